// Minecraft stand-in: a registry of entries by id (Registry).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
	private final Map<String, class_6880<T>> entries = new HashMap<>();

	public class_2378<T> add(class_5321<T> key) {
		entries.put(key.method_29177(), new class_6880<>(key));
		return this;
	}

	public Optional<class_6880<T>> method_10223(String id) {
		return Optional.ofNullable(entries.get(id));
	}
}
