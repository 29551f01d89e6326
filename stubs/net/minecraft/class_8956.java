// Minecraft stand-in: a wind charge, pushed on by its acceleration (WindChargeEntity).
package net.minecraft;

public class class_8956 extends class_1676 {
	public double field_51893 = 0.1;

	public class_8956(class_1299 type, class_1937 world) {
		super(type, world);
	}

	@Override
	public void method_5878(class_1297 other) {
		super.method_5878(other);
		if (other instanceof class_8956 wind) field_51893 = wind.field_51893;
	}
}
