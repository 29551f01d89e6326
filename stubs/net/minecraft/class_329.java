// Minecraft stand-in: the in-game HUD, which keeps the action-bar message (InGameHud).
package net.minecraft;

public class class_329 {
	public class_2561 overlay;

	/**
	 * The tinted flag is ignored and no display time is set, unlike Minecraft, which keeps the
	 * message for a limited number of ticks.
	 */
	public void method_1758(class_2561 message, boolean tinted) {
		overlay = message;
	}
}
