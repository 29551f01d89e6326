// Minecraft stand-in: an item stack with its enchantment levels (ItemStack).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
	private final class_1792 item;
	public final Map<class_5321<class_1887>, Integer> enchantments = new HashMap<>();

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public class_1792 method_7909() {
		return item;
	}
}
