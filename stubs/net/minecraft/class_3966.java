// Minecraft stand-in: the entity a crosshair ray hit (EntityHitResult).
package net.minecraft;

public class class_3966 {
}
