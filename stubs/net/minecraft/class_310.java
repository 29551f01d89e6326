// Minecraft stand-in: the running client (MinecraftClient).
package net.minecraft;

/**
 * The window size here is fixed at construction.
 */
public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_1937 field_1687;
	public final class_329 field_1705 = new class_329();
	public final class_327 field_1772 = new class_327();
	private final class_1041 window;

	public class_310(int width, int height) {
		window = new class_1041(width, height);
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_1041 method_22683() {
		return window;
	}
}
