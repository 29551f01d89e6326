// Minecraft stand-in: an item.
package net.minecraft;

public record class_1792(String name) {
}
