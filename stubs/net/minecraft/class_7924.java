// Minecraft stand-in: the keys of the registries (RegistryKeys).
package net.minecraft;

public final class class_7924 {
	public static final class_5321<class_2378<class_1887>> field_41265 = new class_5321<>("enchantment");
}
