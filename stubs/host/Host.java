// Host stand-in: plays the game's part for the mod: starts it from fabric.mod.json, then runs commands, ticks, HUD frames, entities, attacks and data generation.
package host;

import com.mojang.brigadier.CommandDispatcher;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

/**
 * Nothing runs on its own here: commands, ticks, HUD frames, entity loads and attacks happen only
 * when their methods are called, and each calls its Fabric event at once. When every attack
 * listener passes, the game would go on to strike the target; here the only effect is resetting
 * the player's lastAttackedTicks to 0, and the target takes no damage.
 */
public class Host {
	public final class_310 client = new class_310(320, 240);
	public final class_1937 world = new class_1937(class_1937.field_25179);
	public final class_746 player = new class_746(world);
	private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

	// a new game: a floor of solid blocks at y 63 from -16 to 16, the player standing on it at 0.5 64 0.5
	public Host() {
		Stream.of(ClientCommandRegistrationCallback.EVENT, ClientTickEvents.START_CLIENT_TICK, HudRenderCallback.EVENT,
				ClientEntityEvents.ENTITY_LOAD, AttackEntityCallback.EVENT).forEach(event -> event.listeners.clear());
		for (int x = -16; x <= 16; x++) {
			for (int z = -16; z <= 16; z++) world.solidBlocks.add(new class_2338(x, 63, z));
		}
		player.method_5814(0.5, 64, 0.5);
		player.onGround = true;
		world.entities.add(player);
		client.field_1687 = world;
		client.field_1724 = player;
		FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157());
	}

	private String actionBar() {
		String shown = client.field_1705.overlay == null ? "" : client.field_1705.overlay.string();
		System.out.println("action bar: " + shown);
		return shown;
	}

	public String command(String line) {
		client.field_1705.overlay = null;
		try {
			dispatcher.execute(line.substring(1), new FabricClientCommandSource() { });
			return actionBar();
		} catch (IllegalArgumentException refused) {
			System.out.println("refused: " + refused.getMessage());
			return refused.getMessage();
		}
	}

	public void tick() {
		ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(client);
		world.time++;
		world.entities.forEach(class_1297::tick);
	}

	public List<String> frame() {
		class_332 context = new class_332();
		HudRenderCallback.EVENT.invoker().onHudRender(context, 0);
		context.drawn.forEach(System.out::println);
		return context.drawn;
	}

	public void add(class_1297 entity) {
		world.entities.add(entity);
		ClientEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, world);
	}

	public String attack(class_1297 target) {
		client.field_1705.overlay = null;
		if (AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, target, null) == class_1269.field_5811) {
			player.lastAttackedTicks = 0;
		}
		return actionBar();
	}

	public FabricDataGenerator datagen(Path output) throws IOException {
		Files.createDirectories(output);
		FabricDataGenerator generator = new FabricDataGenerator(output);
		FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(e -> e.onInitializeDataGenerator(generator));
		try (Stream<Path> files = Files.walk(generator.output)) {
			System.out.println("data generation: " + generator.packs.size() + " pack(s), files written: " + files.filter(Files::isRegularFile).toList());
		}
		return generator;
	}
}
