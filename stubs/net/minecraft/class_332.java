// Minecraft stand-in: the draw context; records each fill, text and item at its screen position (DrawContext).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

/**
 * Fill corners are recorded as passed, unlike the game, which reorders them before filling.
 */
public class class_332 {
	private final Matrix3x2fStack matrices = new Matrix3x2fStack(16);
	public final List<String> drawn = new ArrayList<>();

	public Matrix3x2fStack method_51448() {
		return matrices;
	}

	private String at(int x, int y) {
		Vector2f p = matrices.transformPosition(x, y, new Vector2f());
		return Math.round(p.x) + "," + Math.round(p.y);
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		drawn.add(String.format("fill %s to %s #%08X", at(x1, y1), at(x2, y2), color));
	}

	public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
		drawn.add(String.format("text \"%s\" at %s #%08X", text, at(x, y), color));
	}

	public void method_51427(class_1799 stack, int x, int y) {
		drawn.add("item " + stack.method_7909().name() + " at " + at(x, y));
	}
}
