// Fabric Loader stand-in: the common entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
