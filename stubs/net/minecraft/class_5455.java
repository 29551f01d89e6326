// Minecraft stand-in: the registries of a world (DynamicRegistryManager), with the enchantments the game has.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
	private final Map<class_5321<?>, class_2378<?>> registries = new HashMap<>();

	public class_5455() {
		registries.put(class_7924.field_41265, new class_2378<class_1887>().add(class_1893.field_9111).add(class_1893.field_9129).add(class_1893.field_50157));
	}

	@SuppressWarnings("unchecked")
	public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) {
		return (class_2378<T>) registries.get(key);
	}
}
