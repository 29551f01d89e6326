// Minecraft stand-in: the local player (ClientPlayerEntity).
package net.minecraft;

public class class_746 extends class_1657 {
	public final class_634 field_3944 = new class_634();

	public class_746(class_1937 world) {
		super(world);
	}

	/**
	 * The overlay flag is ignored and every message goes to standard output, unlike Minecraft,
	 * which shows an overlay message on the action bar.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
		System.out.println("chat: " + message.string());
	}
}
