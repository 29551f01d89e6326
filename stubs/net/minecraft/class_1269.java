// Minecraft stand-in: the result of an action (ActionResult).
package net.minecraft;

public enum class_1269 {
	field_5811
}
