// Minecraft stand-in: the registry access handed to command registration (CommandRegistryAccess).
package net.minecraft;

public class class_7157 {
}
