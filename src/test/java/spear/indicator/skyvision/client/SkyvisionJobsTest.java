/*
 * Runs the mod end to end through Host, which builds a floor, places the player and starts the
 * entrypoints named in fabric.mod.json. Each test therefore begins from a freshly started game
 * with the config file deleted first. Tests drive the game by setting entity fields, calling tick
 * to fire the start-of-tick listeners and age every entity, and then calling frame. Frame collects
 * the HUD draw calls as strings, which are matched exactly, text, position and colour alike.
 * Commands go through the dispatcher that Host holds and return the action-bar text or the refusal
 * message. A few tests call SkyvisionClient or SkyVisionConfig directly to pin the damage
 * arithmetic, the pearl hit check and the handling of config keys.
 */
package spear.indicator.skyvision.client;

import static org.junit.jupiter.api.Assertions.*;

import host.Host;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the mod through the host stand-in, as the game does, from a new config each time.
 */
class SkyvisionJobsTest {
    /**
     * Relative to the working directory, the same folder FabricLoader reports as the config dir,
     * so the test reads the very file the mod writes.
     */
    static final Path CONFIG = Path.of("config/SkyVision/config.json");
    Host game;

    /**
     * Deleting the file before Host is built makes every test a first start. Host also clears all
     * event listeners, so nothing registered by an earlier game stays behind.
     */
    @BeforeEach
    void start() throws IOException {
        Files.deleteIfExists(CONFIG);
        game = new Host();
    }

    /**
     * Z is fixed at 0.5, the column the player spawns in over Host's floor, and onGround false
     * marks the entity as in the air.
     */
    void place(class_1297 entity, double x, double y) {
        entity.method_5814(x, y, 0.5);
        entity.onGround = false;
    }

    /**
     * Tick runs before frame, so whatever the tick listeners work out from the new height and fall
     * distance is in place when the HUD is drawn.
     */
    List<String> fallFrame(double y, double fallDistance) {
        place(game.player, 0.5, y);
        game.player.field_6017 = fallDistance;
        game.tick();
        return game.frame();
    }

    @Test
    void configIsWrittenOnFirstStartThenReadAndKept() throws IOException {
        // The start in start() has already written the default config, which has enemyDmg true.
        assertTrue(Files.readString(CONFIG).contains("\"enemyDmg\": true"));
        // A second start with a one-key file must leave that file byte for byte as written, and
        // its false fallHud must hide every Fall line.
        Files.writeString(CONFIG, "{\n  \"fallHud\": false\n}");
        game = new Host();
        assertEquals("{\n  \"fallHud\": false\n}", Files.readString(CONFIG));
        assertTrue(fallFrame(90, 5).stream().noneMatch(line -> line.contains("Fall")));
    }

    @Test
    void configLoadKeepsMissingKeysAndSetRefusesUnknownKeys() throws IOException {
        // The word yes is not a JSON boolean. The test expects fallHud to read as false, the valid
        // enemyDmg to read as true and the absent pitchBar to keep its default of true.
        Files.writeString(CONFIG, "{\n  \"fallHud\": yes,\n  \"enemyDmg\": true\n}");
        SkyVisionConfig config = new SkyVisionConfig();
        config.load();
        assertFalse(config.fallHud);
        assertTrue(config.enemyDmg);
        assertTrue(config.pitchBar);
        // Setting an unknown key must leave the file exactly as it was.
        config.set("noSuchKey", true);
        assertEquals("{\n  \"fallHud\": yes,\n  \"enemyDmg\": true\n}", Files.readString(CONFIG));
    }

    @Test
    void commandsFlipTheirFlagsWriteThemAndRefuseUnknownOnes() throws IOException {
        // Even with nothing hurt, the top border strip is drawn across the full 320-pixel width in
        // an all-zero colour.
        assertTrue(game.frame().contains("fill 0,0 to 320,2 #00000000"));
        // Each row holds the command word, the name echoed in the action bar and the config key
        // written. For the last two rows the echoed name differs from the key.
        String[][] commands = {{"toggleElytraTimer", "elytraTimer", "elytraTimer"}, {"toggleFallHud", "fallHud", "fallHud"},
                {"toggleAttributeHud", "attributeHud", "attributeHud"}, {"togglePitchBar", "pitchBar", "pitchBar"},
                {"togglePearlPrediction", "pearlPrediction", "pearlPrediction"}, {"toggleDamageHud", "damageHud", "damageHud"},
                {"togglePlayerDmgHud", "playerHud", "playerDmg"}, {"toggleEnemyDmgHud", "enemyHud", "enemyDmg"}};
        for (String[] command : commands) {
            assertEquals("Set " + command[1] + " to: false", game.command("/SkyVision " + command[0]));
            assertTrue(Files.readString(CONFIG).contains("\"" + command[2] + "\": false"), command[0]);
        }
        // With every flag off, the HUD draws nothing at all, not even the border.
        assertEquals(List.of(), game.frame());
        String written = Files.readString(CONFIG);
        // Host returns the dispatcher's refusal message, and a refused command must not touch the
        // config file.
        assertEquals("Unknown command: SkyVision toggleEverything", game.command("/SkyVision toggleEverything"));
        assertEquals("Incomplete command: SkyVision", game.command("/SkyVision"));
        assertEquals(written, Files.readString(CONFIG));
    }

    @Test
    void damageBorderShowsWhileHurt() {
        // While field_6235 is above zero, four strips are drawn two pixels deep on the 320 by 240
        // screen: top 0–2, bottom 238–240, left 0–2 and right 318–320.
        game.player.field_6235 = 3;
        assertTrue(game.frame().containsAll(List.of("fill 0,0 to 320,2 #4DFF0000", "fill 0,238 to 320,240 #4DFF0000",
                "fill 0,0 to 2,240 #4DFF0000", "fill 318,0 to 320,240 #4DFF0000")));
        game.player.field_6235 = 0;
        assertTrue(game.frame().contains("fill 0,0 to 320,2 #00000000"));
    }

    @Test
    void pitchBarFollowsThePitchWhileGliding() {
        // Pitch alone adds nothing beyond the four border fills. Once gliding at pitch 64, the bar
        // is drawn from x 134 to 186 at y 77–78.
        game.player.pitch = 64;
        assertEquals(4, game.frame().stream().filter(line -> line.startsWith("fill")).count());
        game.player.gliding = true;
        assertTrue(game.frame().contains("fill 134,77 to 186,78 #667F9FBF"));
    }

    @Test
    void fallHudWarnsOfAKillingFallAndClearsOnTheGround() {
        // At y 90, above the floor at 63, a fall distance of 5 must give the Fall text at 274,230
        // plus a feather at 156,104. Standing on the floor with zero fall distance clears both.
        List<String> frame = fallFrame(90, 5);
        assertTrue(frame.contains("text \"Fall: 5\" at 274,230 #FFFF0000"));
        assertTrue(frame.contains("item feather at 156,104"));
        game.player.method_5814(0.5, 64, 0.5);
        game.player.onGround = true;
        game.player.field_6017 = 0;
        game.tick();
        assertTrue(game.frame().stream().noneMatch(line -> line.contains("Fall") || line.startsWith("item")));
    }

    @Test
    void fallTextColoursAndVoid() {
        // Lower heights and shorter falls give other colours. With the floor removed, the text
        // changes to VOID and moves to x 296.
        assertTrue(fallFrame(80, 3).contains("text \"Fall: 3\" at 274,230 #FFFF6347"));
        assertTrue(fallFrame(70, 2).contains("text \"Fall: 2\" at 274,230 #FF708090"));
        game.world.solidBlocks.clear();
        assertTrue(fallFrame(70, 2).contains("text \"VOID\" at 296,230 #FF000022"));
    }

    @Test
    void enchantmentsAreCappedAt80PercentAndResistanceLowersTheFall() {
        // Four armour pieces each carry both enchantments at level 4. With them, the fall from y
        // 90 takes the harmless colour, yet from y 200 it is back to the killing colour.
        // Resistance alone, without armour, gives the middle colour.
        for (class_1304 slot : List.of(class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169)) {
            class_1799 armour = new class_1799(new class_1792("diamond_armour"));
            armour.enchantments.put(class_1893.field_9111, 4);
            armour.enchantments.put(class_1893.field_9129, 4);
            game.player.equipment.put(slot, armour);
        }
        assertTrue(fallFrame(90, 5).contains("text \"Fall: 5\" at 274,230 #FF708090"));
        assertTrue(fallFrame(200, 5).contains("text \"Fall: 5\" at 274,230 #FFFF0000"));
        game.player.equipment.clear();
        game.player.effects.put(class_1294.field_5907, new class_1293(class_1294.field_5907, 1));
        assertTrue(fallFrame(90, 5).contains("text \"Fall: 5\" at 274,230 #FFFF6347"));
    }

    @Test
    void elytraTimerShowsTheTicksWornThenGoes() {
        game.player.gliding = true;
        game.player.equipment.put(class_1304.field_6174, new class_1799(class_1802.field_8833));
        // After 25 ticks gliding with elytra, the elytra is removed. The count 25 is then shown on
        // the removal tick and four more, and is gone on the sixth tick.
        for (int i = 0; i < 25; i++) game.tick();
        game.player.equipment.remove(class_1304.field_6174);
        game.tick();
        assertTrue(game.frame().contains("text \":25:\" at 181,120 #80A52A2A"));
        for (int i = 0; i < 4; i++) game.tick();
        assertTrue(game.frame().contains("text \":25:\" at 181,120 #80A52A2A"));
        game.tick();
        assertTrue(game.frame().stream().noneMatch(line -> line.contains(":25:")));
        // Stopping gliding while still wearing elytra also ends the count, shown here as 12 in its
        // own colour.
        game.player.equipment.put(class_1304.field_6174, new class_1799(class_1802.field_8833));
        for (int i = 0; i < 12; i++) game.tick();
        game.player.gliding = false;
        game.tick();
        assertTrue(game.frame().contains("text \":12:\" at 181,120 #808B8FA0"));
    }

    @Test
    void maceDamageAgainstTheGroundAndTheNearestPlayer() {
        // Airborne over the floor with no other player, the mace text 22 sits at y 125.
        place(game.player, 0.5, 80);
        game.tick();
        assertTrue(game.frame().contains("text \":22:\" at 154,125 #90A52A2A"));
        // With a second player added at 3.5, 80, the 22 moves to y 110 in another colour, and the
        // line in the ground colour must be gone.
        game.player.method_5814(0.5, 64, 0.5);
        class_1657 enemy = new class_1657(game.world);
        place(enemy, 3.5, 80);
        game.add(enemy);
        game.tick();
        List<String> frame = game.frame();
        assertTrue(frame.contains("text \":22:\" at 154,110 #90FFD700"));
        assertTrue(frame.stream().noneMatch(line -> line.endsWith("#90A52A2A")));
    }

    @Test
    void damageDealtStepsPerBlockOfFallAndDamageTakenCutsIt() {
        SkyvisionClient client = new SkyvisionClient();
        class_6880<class_1887> density = new class_6880<>(class_1893.field_50157);
        class_1657 enemy = new class_1657(game.world);
        class_1799 mace = new class_1799(class_1802.field_49814);
        enemy.equipment.put(class_1304.field_6173, mace);
        // For an enemy holding the mace, falls of 1.5, 4, 4.2 and 6 blocks give 6, 20, 22 and 23,
        // so the gain per block drops past 4. Density 2 on the mace makes 4 blocks give 24.
        assertEquals(6, client.damageDealt(enemy, 1.5, density));
        assertEquals(20, client.damageDealt(enemy, 4, density));
        assertEquals(22, client.damageDealt(enemy, 4.2, density));
        assertEquals(23, client.damageDealt(enemy, 6, density));
        mace.enchantments.put(class_1893.field_50157, 2);
        assertEquals(24, client.damageDealt(enemy, 4, density));
        enemy.equipment.clear();
        // With the enemy's equipment cleared, 4 blocks gives 30. With lastAttackedTicks at 0 and
        // no fall, the result is 5. damageTaken turns 30 into 13.
        assertEquals(30, client.damageDealt(enemy, 4, density));
        enemy.lastAttackedTicks = 0;
        assertEquals(5, client.damageDealt(enemy, 0, density));
        assertEquals(13, client.damageTaken(30));
    }

    /**
     * The pearl starts at 0,70,0 moving +1 in x per tick. The wind charge starts at 8,69.7 moving
     * -0.2 in x. Its 0.3125-high box reaches y 70.0125, so it overlaps the pearl's box, which
     * starts at y 70. The wind charge is added after one tick, so its load event fires with the
     * pearl already in the world.
     */
    void throwPearlAndWindCharge() {
        class_1684 pearl = new class_1684(class_1299.field_6082, game.world);
        pearl.owner = game.player;
        pearl.method_5814(0, 70, 0);
        pearl.velocity = new class_243(1, 0, 0);
        game.add(pearl);
        game.tick();
        class_8956 wind = new class_8956(class_1299.field_47243, game.world);
        wind.owner = game.player;
        wind.method_5814(8, 69.7, 0);
        wind.velocity = new class_243(-0.2, 0, 0);
        game.add(wind);
    }

    @Test
    void pearlPredictionShowsTheCollisionForThirtyTicks() {
        throwPearlAndWindCharge();
        String collision = "text \"Collision in 4 ticks\" at 196,220 #FF2E8B8B";
        // The collision text shows at once, stays through 29 more ticks and is gone on the 30th.
        assertTrue(game.frame().contains(collision));
        for (int i = 0; i < 29; i++) game.tick();
        assertTrue(game.frame().contains(collision));
        game.tick();
        assertFalse(game.frame().contains(collision));
    }

    @Test
    void pearlPredictionOffShowsNothingAndDoesNotCrash() {
        // With prediction off, the same pearl and wind charge over 25 ticks must draw no Collision
        // line and throw nothing.
        game.command("/SkyVision togglePearlPrediction");
        throwPearlAndWindCharge();
        for (int i = 0; i < 25; i++) game.tick();
        assertTrue(game.frame().stream().noneMatch(line -> line.contains("Collision")));
    }

    @Test
    void checkPearlHitNeedsTheRayToReachTheWindCharge() {
        SkyvisionClient client = new SkyvisionClient();
        class_1684 pearl = new class_1684(class_1299.field_6082, game.world);
        pearl.velocity = new class_243(1, 0, 0);
        class_8956 wind = new class_8956(class_1299.field_47243, game.world);
        wind.method_5814(1, 0, 0);
        // The pearl sits at the origin moving one block in x. A wind charge one block ahead on
        // that line is a hit, while raised by 1.2 or by 5 it is a miss.
        assertTrue(client.checkPearlHit(pearl, wind));
        wind.method_5814(1, 1.2, 0);
        assertFalse(client.checkPearlHit(pearl, wind));
        wind.method_5814(1, 5, 0);
        assertFalse(client.checkPearlHit(pearl, wind));
    }

    @Test
    void swapIsShownOnlyWhenTheSlotChangedWithAFullCooldown() {
        class_1657 enemy = new class_1657(game.world);
        game.add(enemy);
        game.tick();
        // The player starts with lastAttackedTicks at 100 and the slot unchanged, so the first
        // attack shows nothing. Host resets the counter to 0 because the attack passed.
        assertEquals("", game.attack(enemy));
        // Five ticks bring the counter to 5, and at attack speed 4 a full cooldown takes 20 / 4 =
        // 5 ticks. The slot change then reports a swap, but the change right after, back at 0,
        // does not.
        for (int i = 0; i < 5; i++) game.tick();
        game.player.method_31548().selectedSlot = 1;
        assertEquals("Successful swap", game.attack(enemy));
        game.player.method_31548().selectedSlot = 2;
        assertEquals("", game.attack(enemy));
    }

    @Test
    void dataGenerationCreatesItsPackAndWritesNothing() throws IOException {
        Path output = Path.of("generated");
        // Data generation must create exactly one pack and leave the output folder empty.
        assertEquals(1, game.datagen(output).packs.size());
        try (Stream<Path> files = Files.list(output)) {
            assertEquals(0, files.count());
        }
    }
}
