// Minecraft stand-in: the enchantment keys the mod reads (Enchantments).
package net.minecraft;

public final class class_1893 {
	public static final class_5321<class_1887> field_9111 = new class_5321<>("protection");
	public static final class_5321<class_1887> field_9129 = new class_5321<>("feather_falling");
	public static final class_5321<class_1887> field_50157 = new class_5321<>("density");
}
