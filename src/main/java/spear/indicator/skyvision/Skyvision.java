/*
 * Common mod entrypoint whose initializer does no setup work.
 */
package spear.indicator.skyvision;

import net.fabricmc.api.ModInitializer;

public class Skyvision implements ModInitializer {
	@Override
	public void onInitialize() {
	}
}
