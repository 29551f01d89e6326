// Fabric Loader stand-in: the config folder of the game and the entrypoints named in fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	// the game directory is the working directory
	public Path getConfigDir() {
		return Path.of("config").toAbsolutePath();
	}

	/**
	 * Only one fabric.mod.json is read, and each entry is constructed by class name, whereas
	 * Fabric Loader gathers every mod's entrypoints.
	 */
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		try (Reader in = new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			List<T> entrypoints = new ArrayList<>();
			for (JsonElement name : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
				entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
			}
			return entrypoints;
		} catch (Exception e) {
			throw new IllegalStateException("cannot load the " + key + " entrypoints", e);
		}
	}
}
