// Minecraft stand-in: the status effects the mod names (StatusEffects).
package net.minecraft;

public final class class_1294 {
	public static final class_6880<class_1291> field_5907 = new class_6880<>(new class_5321<>("resistance"));
}
