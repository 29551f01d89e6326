// Minecraft stand-in: text formatting (Formatting).
package net.minecraft;

public enum class_124 {
	field_1068, field_1077
}
