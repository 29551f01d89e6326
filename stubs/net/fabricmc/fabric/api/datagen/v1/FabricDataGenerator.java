// Fabric API stand-in: the data generator; its packs write to the output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class FabricDataGenerator {
	public final Path output;
	public final List<Pack> packs = new ArrayList<>();

	public FabricDataGenerator(Path output) {
		this.output = output;
	}

	public Pack createPack() {
		Pack pack = new Pack();
		packs.add(pack);
		return pack;
	}

	/**
	 * Unlike Fabric's Pack, this one takes no providers.
	 */
	public final class Pack {
	}
}
