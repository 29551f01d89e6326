// Minecraft stand-in: turns a projectile toward its velocity (ProjectileUtil).
package net.minecraft;

public final class class_1675 {
	/**
	 * There is no ±180° wrap-around here, unlike Minecraft's ProjectileUtil.
	 */
	public static void method_7484(class_1297 entity, float delta) {
		class_243 v = entity.method_18798();
		float pitch = (float) Math.toDegrees(Math.atan2(v.field_1351, Math.hypot(v.field_1352, v.field_1350)));
		float yaw = (float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350));
		entity.pitch += (pitch - entity.pitch) * delta;
		entity.yaw += (yaw - entity.yaw) * delta;
	}
}
