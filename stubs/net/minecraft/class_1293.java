// Minecraft stand-in: an active status effect with its amplifier (StatusEffectInstance).
package net.minecraft;

public record class_1293(class_6880<class_1291> effect, int amplifier) {
	public int method_5578() {
		return amplifier;
	}
}
