// Minecraft stand-in: a block state, solid or air.
package net.minecraft;

public record class_2680(boolean solid) {
	public boolean method_26168(class_1937 world, class_2338 pos, class_1297 entity) {
		return solid;
	}
}
