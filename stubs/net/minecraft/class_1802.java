// Minecraft stand-in: the items the mod names (Items).
package net.minecraft;

public final class class_1802 {
	public static final class_1792 field_8162 = new class_1792("air");
	public static final class_1792 field_8833 = new class_1792("elytra");
	public static final class_1792 field_8153 = new class_1792("feather");
	public static final class_1792 field_49814 = new class_1792("mace");
}
