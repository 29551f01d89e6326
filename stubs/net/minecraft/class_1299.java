// Minecraft stand-in: an entity type with its size (EntityType).
package net.minecraft;

public record class_1299(float width, float height) {
	public static final class_1299 field_6097 = new class_1299(0.6F, 1.8F);
	public static final class_1299 field_6082 = new class_1299(0.25F, 0.25F);
	public static final class_1299 field_47243 = new class_1299(0.3125F, 0.3125F);
}
