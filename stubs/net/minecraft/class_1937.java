// Minecraft stand-in: a world of one dimension, with the solid blocks placed in it and its entities (World).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class class_1937 {
	public static final class_5321<class_1937> field_25179 = new class_5321<>("overworld");
	public static final class_5321<class_1937> field_25180 = new class_5321<>("the_nether");
	public static final class_5321<class_1937> field_25181 = new class_5321<>("the_end");
	private final class_5321<class_1937> dimension;
	private final class_5455 registries = new class_5455();
	public final Set<class_2338> solidBlocks = new HashSet<>();
	public final List<class_1297> entities = new ArrayList<>();
	public long time;

	public class_1937(class_5321<class_1937> dimension) {
		this.dimension = dimension;
	}

	public class_5321<class_1937> method_27983() {
		return dimension;
	}

	/**
	 * Any position gives only a solid block or air here, unlike Minecraft, which returns the block
	 * state stored in the world.
	 */
	public class_2680 method_8320(class_2338 pos) {
		return new class_2680(solidBlocks.contains(pos));
	}

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> box.method_994(e.method_5829()) && predicate.test(e)).toList();
	}

	public long method_75260() {
		return time;
	}

	public class_5455 method_30349() {
		return registries;
	}
}
