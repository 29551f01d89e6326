// Minecraft stand-in: an entity with position, velocity, box, rotation, fall distance and age (Entity).
package net.minecraft;

public class class_1297 {
	private final class_1299 type;
	private final class_1937 world;
	public class_243 pos = class_243.ZERO;
	public class_243 velocity = class_243.ZERO;
	public float pitch, yaw;
	public boolean onGround;
	public double field_6017;
	public int field_6012;

	public class_1297(class_1299 type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public double method_23317() {
		return pos.field_1352;
	}

	public double method_23318() {
		return pos.field_1351;
	}

	public double method_23321() {
		return pos.field_1350;
	}

	public class_243 method_73189() {
		return pos;
	}

	public void method_5814(double x, double y, double z) {
		pos = new class_243(x, y, z);
	}

	public class_243 method_18798() {
		return velocity;
	}

	public void method_18799(class_243 velocity) {
		this.velocity = velocity;
	}

	public class_238 method_5829() {
		double w = type.width() / 2;
		return new class_238(pos.field_1352 - w, pos.field_1351, pos.field_1350 - w, pos.field_1352 + w, pos.field_1351 + type.height(), pos.field_1350 + w);
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
	}

	public boolean method_24828() {
		return onGround;
	}

	public float method_36455() {
		return pitch;
	}

	public class_1937 method_73183() {
		return world;
	}

	public void method_5878(class_1297 other) {
		pos = other.pos;
		velocity = other.velocity;
		pitch = other.pitch;
		yaw = other.yaw;
		onGround = other.onGround;
		field_6017 = other.field_6017;
	}

	/**
	 * Only the age advances here, whereas in Minecraft a thrown pearl also moves by its velocity
	 * each tick.
	 */
	public void tick() {
		field_6012++;
	}
}
