// Minecraft stand-in: a player, with inventory and attack cooldown (PlayerEntity).
package net.minecraft;

public class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();
	public int lastAttackedTicks = 100;
	/**
	 * Here this is a plain field, not the player's attack speed attribute.
	 */
	public double attackSpeed = 4;

	public class_1657(class_1937 world) {
		super(class_1299.field_6097, world);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public float method_7261(float baseTime) {
		return (float) Math.min(1, (lastAttackedTicks + baseTime) / (20 / attackSpeed));
	}

	@Override
	public void tick() {
		super.tick();
		lastAttackedTicks++;
	}
}
