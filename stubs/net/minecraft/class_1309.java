// Minecraft stand-in: a living entity with health, hurt time, gliding, equipment and effects (LivingEntity).
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Health starts at 20 for any type here; the game starts each living entity at its maximum health.
 */
public class class_1309 extends class_1297 {
	public float health = 20, absorption;
	public int field_6235;
	public boolean gliding;
	public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	public final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();

	public class_1309(class_1299 type, class_1937 world) {
		super(type, world);
	}

	public boolean method_29504() {
		return health <= 0;
	}

	public float method_6032() {
		return health;
	}

	public float method_6067() {
		return absorption;
	}

	public boolean method_6128() {
		return gliding;
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, new class_1799(class_1802.field_8162));
	}

	public class_1799 method_6047() {
		return method_6118(class_1304.field_6173);
	}

	public boolean method_6059(class_6880<class_1291> effect) {
		return effects.containsKey(effect);
	}

	public class_1293 method_6112(class_6880<class_1291> effect) {
		return effects.get(effect);
	}
}
