// Minecraft stand-in: a block position (BlockPos).
package net.minecraft;

public record class_2338(int x, int y, int z) {
	public int method_10264() {
		return y;
	}

	public class_2338 method_10074() {
		return new class_2338(x, y - 1, z);
	}
}
