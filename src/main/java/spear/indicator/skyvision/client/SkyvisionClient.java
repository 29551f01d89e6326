/*
 * Client initializer that copies boolean feature toggles from SkyVisionConfig into fields,
 * registers a /SkyVision command tree that flips and saves each toggle, and hooks HUD render,
 * attack, start-of-tick and entity-load events. The start-of-tick hook rebuilds HudTexts fields
 * (fall warning, elytra time, mace damage estimates). A second HUD callback gathers the non-null
 * texts and drawRightHud paints them, so texts only change when the tick hook runs. Entity loads
 * track the local player's latest pearl, and a wind charge following it within 20 ticks makes
 * berechnung step copies of both forward up to 25 ticks and set catchText on a predicted contact.
 * All of these callbacks share state through the instance fields below.
 */
package spear.indicator.skyvision.client;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1684;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_7924;
import net.minecraft.class_8956;

@Environment(EnvType.CLIENT)
public class SkyvisionClient implements ClientModInitializer {

    // config
	private Path skyDir;
	/**
	 * Defaults used until onInitializeClient overwrites them with the loaded config; each flag is
	 * then flipped by one /SkyVision subcommand and read by the tick and render hooks.
	 */
	private boolean elytraTimer = true;
	private boolean fallHud = true;
	private boolean attributeHud = true;
	private boolean pitchBar = true;
	private boolean pearlPrediction = true;
	private boolean damageHud = true;
	private boolean playerDmg = true;
	private boolean enemyDmg = true;
	private static final List<class_2338> POSITIONS = new ArrayList<>();

    // elytraTimer
	private int elytraStartTick = 0;
	/**
	 * Previous tick's isWearingElytra; comparing the two gives the start and end edges in
	 * makeElytraText.
	 */
	private boolean wasWearingElytra = false;
	private boolean isWearingElytra;
	/**
	 * Ticks between the last start and end edge; it also times out wornTimeText after landing.
	 */
	private int wornTime;
	private HudTexts wornTimeText;

    // swap indicator
	private int slot;
	/**
	 * swapcount rises by one every tick and returns to 0 on a successful swap; slot above holds
	 * the hotbar index read at the start of each tick, which checkSword compares with the index at
	 * attack time.
	 */
	private int swapcount = 0;

    // pearlPrediction Vars
	private int pearlcounter;
	private class_243 VelP;
	private class_243 VelW;
	private class_243 PosP;
	private class_243 PosW;
	/**
	 * currentpearl and currentwind are fresh entities built from the loaded ones and moved only by
	 * berechnung; lastPearl and lastWind keep the loaded entities.
	 */
	private class_1684 currentpearl = null;
	private class_1684 lastPearl = null;
	private class_8956 currentwind = null;
	private class_8956 lastWind = null;
    private HudTexts catchText;
    /**
     * One slot per simulated tick in berechnung, index t holding the position at the start of tick
     * t; both arrays are replaced on every prediction.
     */
    private class_243[] positionen = new class_243[25];
    private class_243[] positionenw = new class_243[25];
    /**
     * Ticks since the last pearl and wind charge pairing; reset to 0 in the entity-load hook and
     * raised each tick.
     */
    private int seitwurf;

    // giveEmAll count
	private float effectReduction;
	/**
	 * Fractions set by willDie: enchantReduction from armour enchantments, capped at 0.80, and
	 * effectReduction at 0.2 per level of the class_1294.field_5907 effect.
	 */
	private float enchantReduction;
	/**
	 * Rounded result of willDie(): 200 marks the void case, and at or below 0 makeFallText uses
	 * red and drawRightHud adds the icon.
	 */
	private double willDie;

    public void onInitializeClient() {
        // Config values are copied into the fields only here; afterwards the fields are the live
        // state and each command writes its new value back through config.set.
        Path configDir = FabricLoader.getInstance().getConfigDir();
        skyDir = configDir.resolve("SkyVision");
        SkyVisionConfig.createDefault();
        SkyVisionConfig config = new SkyVisionConfig();
        config.load();
        elytraTimer = config.elytraTimer;
        fallHud = config.fallHud;
        attributeHud = config.attributeHud;
        pitchBar = config.pitchBar;
        pearlPrediction = config.pearlPrediction;
        damageHud = config.damageHud;
        playerDmg = config.playerDmg;
        enemyDmg = config.enemyDmg;

        // Commands
        class_310 client = class_310.method_1551();
        // Each subcommand flips one flag, shows the new value as an overlay message coloured
        // class_124.field_1068, stores it under its config key and returns 1 for success.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, commandRegistryAccess) ->
                dispatcher.register(ClientCommandManager.literal("SkyVision")
                        .then(ClientCommandManager.literal("toggleElytraTimer")
                                .executes(ctx -> {
                                    elytraTimer = !elytraTimer;
                                    client.field_1705.method_1758(
                                            class_2561.method_43470("Set elytraTimer to: " + elytraTimer)
                                                    .method_27692(class_124.field_1068),
                                            false
                                    );
                                    config.set("elytraTimer", elytraTimer);
                                    return 1;
                                })
                        )
                        .then(ClientCommandManager.literal("toggleFallHud")
                                .executes(ctx -> {
                                    fallHud = !fallHud;
                                    client.field_1705.method_1758(
                                            class_2561.method_43470("Set fallHud to: " + fallHud)
                                                    .method_27692(class_124.field_1068),
                                            false
                                    );
                                    config.set("fallHud", fallHud);
                                    return 1;
                                })
                        )
                    .then(ClientCommandManager.literal("toggleAttributeHud")
                            .executes(ctx -> {
                                attributeHud = !attributeHud;
                                client.field_1705.method_1758(
                                        class_2561.method_43470("Set attributeHud to: " + attributeHud)
                                                .method_27692(class_124.field_1068),
                                        false
                                );
                                config.set("attributeHud", attributeHud);
                                return 1;
                            })
                    )
                    .then(ClientCommandManager.literal("togglePitchBar")
                            .executes(ctx -> {
                                pitchBar = !pitchBar;
                                client.field_1705.method_1758(
                                        class_2561.method_43470("Set pitchBar to: " + pitchBar)
                                                .method_27692(class_124.field_1068),
                                        false
                                );
                                config.set("pitchBar", pitchBar);
                                return 1;
                            })
                    )
                    .then(ClientCommandManager.literal("togglePearlPrediction")
                            .executes(ctx -> {
                                pearlPrediction = !pearlPrediction;
                                client.field_1705.method_1758(
                                        class_2561.method_43470("Set pearlPrediction to: " + pearlPrediction)
                                                .method_27692(class_124.field_1068),
                                        false
                                );
                                config.set("pearlPrediction", pearlPrediction);
                                return 1;
                            })
                    )
                    .then(ClientCommandManager.literal("toggleDamageHud")
                            .executes(ctx -> {
                                damageHud = !damageHud;
                                client.field_1705.method_1758(
                                        class_2561.method_43470("Set damageHud to: " + damageHud)
                                                .method_27692(class_124.field_1068),
                                        false
                                );
                                config.set("damageHud", damageHud);
                                return 1;
                            })
                    )
                    .then(ClientCommandManager.literal("togglePlayerDmgHud")
                            .executes(ctx -> {
                                playerDmg = !playerDmg;
                                client.field_1705.method_1758(
                                        class_2561.method_43470("Set playerHud to: " + playerDmg)
                                                .method_27692(class_124.field_1068),
                                        false
                                );
                                config.set("playerDmg", playerDmg);
                                return 1;
                            })
                    )
                        .then(ClientCommandManager.literal("toggleEnemyDmgHud")
                                .executes(ctx -> {
                                    enemyDmg = !enemyDmg;
                                    client.field_1705.method_1758(
                                            class_2561.method_43470("Set enemyHud to: " + enemyDmg)
                                                    .method_27692(class_124.field_1068),
                                            false
                                    );
                                    config.set("enemyDmg", enemyDmg);
                                    return 1;
                                })
                    )
            ));
            // First HUD callback: the damage border, plus the pitch bar through renderBorder.
            HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
                class_310 mc = class_310.method_1551();
                renderBorder(drawContext, mc);
            });
            // checkSword returns class_1269.field_5811 on every path, so this hook only observes
            // the attack.
            AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> checkSword(player, entity));

            // Client Tick Event
            ClientTickEvents.START_CLIENT_TICK.register(mc -> {
            // slot is sampled here, before any attack in the same tick, so checkSword can tell
            // whether the selected hotbar index changed since the tick began.
            class_746 player = mc.field_1724;
                if (player == null) return;
                slot = player.method_31548().method_67532();
                if (fallHud) {
                    class_2378<class_1887> enchantmentRegistry = player.method_73183().method_30349().method_30530(class_7924.field_41265);
    			// get() throws if the registry has no entry for the key.
    			class_6880<class_1887> featherFalling = enchantmentRegistry.method_10223(class_1893.field_9129.method_29177()).get();
    			class_6880<class_1887> protection = enchantmentRegistry.method_10223(class_1893.field_9111.method_29177()).get();
                    // Runs before makeMaceText because willDie, called inside, sets
                    // groundDistance, which makeMaceText uses when no enemy is found; with fallHud
                    // off, groundDistance keeps its last value (0 at start).
                    makeFallText(mc, protection, featherFalling);
                }
                if (elytraTimer) {
                    makeElytraText(mc);
                }
                // Looked up again outside the fallHud branch because makeMaceText runs every tick
                // whatever the toggles.
                class_2378<class_1887> enchantmentRegistry = player.method_73183().method_30349().method_30530(class_7924.field_41265);

			class_6880<class_1887> density = enchantmentRegistry.method_10223(class_1893.field_50157.method_29177()).get();
                makeMaceText(mc, density);
                // counter for pearl
                pearlcounter++;
				swapcount++;
                seitwurf++;
                // Example: a pearl loading at counter 0 keeps its collision text until the counter
                // reaches 31, then it is removed.
                if (pearlcounter > 30) {
                    catchText = null;
                }
                if (lastPearl != null && seitwurf == 23  && positionen[seitwurf - 1] != null) {
                }
                if (lastWind != null && seitwurf == 23  && positionenw[seitwurf - 1] != null) {
                }
		    });

            // Second HUD callback: texts are gathered in the order catch, elytra, fall, mace,
            // enemy mace. The two mace texts may be null, which drawRightHud skips. Each HudTexts
            // carries its own position, so list order only decides which text is painted over
            // another.
            HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
                List<HudTexts> hudLines = new ArrayList<>();
                if ( catchText !=null) {
                    hudLines.add( catchText);
                }
                if (wornTimeText != null && elytraTimer) {
                    hudLines.add(wornTimeText);
                }
                if (fallText != null && fallHud) {
                    hudLines.add(fallText);
                }
                hudLines.add(maceDmgText);
                hudLines.add(enemyMaceText);
                drawRightHud(drawContext, hudLines);
		    });
            // A pearl from the local player restarts pearlcounter and becomes lastPearl. A wind
            // charge from the same player within 20 ticks of that pearl starts a prediction. The
            // new entities built from lastPearl and windcharge are the ones berechnung moves, so the
            // loaded entities stay untouched.
            ClientEntityEvents.ENTITY_LOAD.register((entity, world) -> {
                // When player is null no owner comparison can match, since each owner is checked
                // to be non-null first.
                class_746 player = client.field_1724;
                // pearl abfang
                if (entity instanceof class_1684 pearl) {
                    if (pearl.method_24921() != null && pearl.method_24921() == player) {
                        pearlcounter = 0;
                        lastPearl = pearl;
                    }
                }
                if (entity instanceof class_8956 windcharge) {
                    if (windcharge.method_24921() != null && lastPearl != null) {
                        // Example: a pearl at counter 0 and a wind charge 12 ticks later give
                        // pearlcounter 12 and pair; at 20 or more they do not.
                        if (pearlcounter < 20 && windcharge.method_24921() == player) {
                            lastWind = windcharge;
                            class_1937 weltderpearl = lastPearl.method_73183();
                            currentpearl = new class_1684(class_1299.field_6082, weltderpearl);
                            currentpearl.method_5878(lastPearl);
                            class_1937 windwelt = windcharge.method_73183();
                            currentwind = new class_8956(class_1299.field_47243, windwelt);
                            currentwind.method_5878(windcharge);
                            if (pearlPrediction) {
                                berechnung();
                            }
                            // Reset even when pearlPrediction is off, so seitwurf always counts
                            // from the latest pairing.
                            seitwurf = 0;
                        }
                    }
                }
            });
    }

    // mace damage
    private HudTexts maceDmgText;
    /**
     * Both are set to null at the start of every makeMaceText call and rebuilt only when their
     * estimate exceeds 5, so stale numbers disappear in the next tick.
     */
    private HudTexts enemyMaceText;


    /**
     * Estimates a mace hit in both directions against the nearest other player within 200 blocks:
     * damageDealt gives raw damage, damageTaken applies a fixed armour reduction and the result is
     * scaled by 0.4 and truncated. The player's figure is drawn 5 px below the screen centre and
     * the enemy's 10 px above it, both at half scale.
     */
    public void makeMaceText(class_310 client, class_6880<class_1887> density) {
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();
        maceDmgText = null;
        enemyMaceText = null;
        class_746 player = client.field_1724;
        if (player == null) {
            return;
        }
        int maceDmg = 0;
        class_1657 enemy = (class_1657) getNearestPlayer(client, 200);
        // With no enemy, adding 3 undoes the -3 in willDie's distance. Example: standing at y 70.0
        // over a block at y 60, willDie gives (int)(70 - 60) - 1 - 3 = 6, so playerDiff is 9.
        double playerDiff = groundDistance+3;
        if (enemy != null) {
            playerDiff = player.method_23318() - enemy.method_23318();
        }
        // A positive difference means this player stands above the enemy. The enemy's figure
        // below uses the negated difference.
        if (playerDiff >= 0 && playerDmg) {
            // Example: raw damage 22 becomes 7 after damageTaken, then (int)(7 * 0.4) = 2, which
            // is not above 5, so no text is made.
            maceDmg = (int) (damageTaken(damageDealt( player, playerDiff, density)) * 0.4);

            double scale = 0.5D;
            // Half the screen width minus half the scaled text width centres the text
            // horizontally.
            int x = (int) (screenWidth / 2 - (client.field_1772.method_1727(":" + maceDmg + ":") * scale) / 2D );
            int y = screenHeight / 2 + 5;


            // Values up to 5 show nothing, 6 to 20 use one colour and above 20 another.
            if (maceDmg >5) {
                if (maceDmg > 20) {
                    maceDmgText = new HudTexts(":" + maceDmg + ":", 0x90A52A2A, (float) scale, x, y);
                    System.out.println(maceDmg);
                } else {
                    maceDmgText = new HudTexts(":" + maceDmg + ":", 0x70006600, (float) scale, x, y);
                }
            }
        }
        // The enemy's figure uses the enemy's own fall value, main-hand item and cooldown, with
        // the height difference negated.
        if (enemy != null && enemyDmg) {
            maceDmg = (int) (damageTaken(damageDealt( enemy, -playerDiff, density)) * 0.4);
            double scale = 0.5D;
            int x = (int) (screenWidth / 2 - (client.field_1772.method_1727(":" + maceDmg + ":") * scale) / 2D );
            int y = screenHeight / 2 - 10;
            if (maceDmg >5) {
                if (maceDmg > 20) {
                    enemyMaceText = new HudTexts(":" + maceDmg + ":", 0x90FFD700, (float) scale, x, y);
                } else {
                    enemyMaceText = new HudTexts(":" + maceDmg + ":", 0x704169E1, (float) scale, x, y);
                }
            }
        }
    }
    /**
     * Raw damage from the entity's field_6017 plus the height difference: only when that total
     * exceeds 1.5 does the loop add 4 + ench/2 for each of the first three steps, 2 + ench/2 for
     * steps 3 and 4, and 1 + ench/2 after that. Then method_7261(4) times 6 is added and the sum
     * is rounded. Example: fall 4.2 with ench 0 runs i = 0 to 4, giving 12 + 4 = 16; a progress of
     * 1 adds 6, for 22.
     */
    public int damageDealt(class_1657 entity, double playerDiff, class_6880<class_1887> density) {
        double maceDmg = 0;
        double fall = entity.field_6017 + playerDiff;
        if (fall > 1.5) {
            class_1799 mainStack = entity.method_6047();
            int ench = class_1890.method_8225(density, mainStack);
            // When the main hand holds anything other than class_1802.field_49814, the level read
            // above is replaced by 5.
            if (!(mainStack.method_7909() == class_1802.field_49814)) {
                ench = 5;
            }
            for (double i = 0; i < fall; i++) {
                if (i < 3) {
                    maceDmg += 4 + (ench * 0.5);
                } else if (i >= 3 && i < 5) {
                    maceDmg += 2 + (ench * 0.5);
                } else {
                    maceDmg += (1 + (ench * 0.5));
                }
            }
        }
        //calculate cooldown
        double progress = entity.method_7261(4);
        maceDmg = maceDmg + (progress * 6);
        maceDmg = Math.round(maceDmg);
        return (int) maceDmg;
    }
    /**
     * Math.min(12, 20) is 12, so the divisor is 20 and the division is integer; the resulting
     * armour value is clamped to 4..20 and removes armour/25 of the damage. Example: damage 22
     * gives 20 - 88/20 = 16, so 22 * 0.36 = 7.92 truncates to 7; damage 100 gives 0, clamped to 4,
     * so 84.
     */
    public int damageTaken(int damage) {
        int effectiveArmor = Math.min( 20, Math.max( 4, 20 - 4 * damage / (Math.min( 12, 20 ) + 8 ) ) );
        return (int) (damage * ( 1 - (effectiveArmor / 25F) ));
    }
    /**
     * Candidates come from the local player's box grown by maxDistance and are filtered to other
     * class_1657 instances for which method_29504 is false; the closest one strictly nearer than
     * maxDistance is returned. It returns null when there is no player or world, or when nothing
     * is in range. The filter is why the cast in makeMaceText holds.
     */
    public static class_1309 getNearestPlayer(class_310 mc, double maxDistance) {
        if (mc.field_1724 == null || mc.field_1687 == null) return null;
        class_243 playerPos = mc.field_1724.method_73189();
        List<class_1309> entities = mc.field_1687.method_8390(class_1309.class, mc.field_1724.method_5829().method_1014(maxDistance),
        e -> !e.method_29504() && e != mc.field_1724 && e instanceof class_1657);
        class_1309 nearest = null;
        double closestDist = maxDistance;
        for (class_1309 entity : entities) {
            double dist = playerPos.method_1022(entity.method_73189());
            if (dist < closestDist) {
                closestDist = dist;
                nearest = entity;
            }
        }
        return nearest;
    }
    // formel anzeige pearl
    public double computeFinalPosition(double initialPosition, double v0, double a, float d, double t) {
        // Closed-form position after t ticks when each tick first sets velocity to d * v + a and
        // then adds it to the position. d must not be 1, where denom is zero. Example: start 0, v0
        // 1, a 0, d 0.5, t 2 gives 0.5 * 0.75 / 0.5 = 0.75, matching the steps 0.5 + 0.25.
        double denom = 1.0 - d;  // gemeinsamer Nenner
        double result = initialPosition;
        double dragTerm = d * (1.0 - Math.pow(d, t)) / denom;  // Dämpfung der Anfangsgeschwindigkeit,
        double velocityTerm = v0 - (1.0 / denom) * a;          // effektive Anfangsgeschwindigkeit minus konstanter Push
        result += dragTerm * velocityTerm;
        //              = Beitrag der Anfangsgeschwindigkeit

        // Konstante Kraft-Zusatzbewegung addieren
        result += a * (t / denom);
        //              = Beitrag der konstanten Beschleunigung x(t) = a·t/(1−d)
        System.out.println("das resultx:" + result);
        return result;
    }

    /**
     * Steps the pearl and wind charge copies together one tick at a time for up to 25 ticks,
     * recording each start position. After each step it tests for contact. The first contact after
     * tick 1 sets catchText to the tick count, placed 4 px from the right edge and 20 px above the
     * bottom, and ends the loop. The text stays until pearlcounter passes 30.
     */
    public void berechnung() {
            class_310 client = class_310.method_1551();
            int screenWidth = client.method_22683().method_4486();
            int screenHeight = client.method_22683().method_4502();
            PosP = currentpearl.method_73189();
            PosW = currentwind.method_73189();
            positionen = new class_243[25];
            positionenw = new class_243[25];
            for (int t = 0; t < 25; t++)  {
                positionen[t] = PosP;
                positionenw[t] = PosW;
                VelP = currentpearl.method_18798();
                // The new position uses the velocity from before drag and gravity, so each tick
                // moves by the old velocity.
                double pearlX = currentpearl.method_23317() + VelP.field_1352;
                double pearlY = currentpearl.method_23318() + VelP.field_1351;
                double pearlZ = currentpearl.method_23321() + VelP.field_1350;
                float drag = 0.99F;
                // Drag, then gravity: a vertical velocity of 0.5 becomes 0.495 - 0.03 = 0.465 for
                // the next tick.
                currentpearl.method_18799(VelP.method_1021(drag));
                double gravity = 0.03;
                currentpearl.method_18799(currentpearl.method_18798().method_1031(0, -gravity, 0));
                currentpearl.method_5814(pearlX, pearlY, pearlZ);
                PosP = currentpearl.method_73189();

                VelW = currentwind.method_18798();
                double windX = currentwind.method_23317() + VelW.field_1352;
                double windY = currentwind.method_23318() + VelW.field_1351;
                double windZ = currentwind.method_23321() + VelW.field_1350;
                // drehen + konst beschleunigung
                class_1675.method_7484(currentwind, 0.2F);
                // Built from VelW as read before method_7484. The new velocity is VelW plus its
                // unit vector times field_51893, so its length grows by that amount each tick
                // while its direction stays the same.
                currentwind.method_18799(VelW.method_1019(VelW.method_1029().method_1021(currentwind.field_51893)).method_1021(1));
                currentwind.method_5814(windX, windY, windZ);
                PosW = currentwind.method_73189();
                if (t == -2) {
                    client.field_1724.method_7353(class_2561.method_43470("pearl pos:" + PosP + "wind pos:" + PosW), false);
                    client.field_1724.field_3944.method_45730("tick freeze");
                }

                    if (checkPearlHit(currentpearl, currentwind) && t > 1) {
                    System.out.println(">>> Possible collision in " + (t) + " ticks!");
                    int textWidth = client.field_1772.method_1727("Collision in " + (t) + " ticks");
                    catchText = new HudTexts("Collision in " + (t) + " ticks", 0xFF2E8B8B, 1.0F, screenWidth - textWidth - 4, screenHeight - 20);
                        break;
                    }
                }
        // Only the pearl copy is cleared; currentwind keeps its last simulated state until the
        // next pairing replaces it.
        currentpearl = null;
    }

    /**
     * Two-stage test. A coarse method_994 check compares the wind box with the pearl's box, which
     * is first passed through method_18804 with the pearl's velocity and method_1014(1). Only if
     * that passes does method_992 run on the wind box after method_1014(0.3), with the segment
     * from the pearl's position to that position plus its velocity. A present Optional counts as
     * contact.
     */
    public boolean checkPearlHit(class_1684 pearl, class_8956 wind) {
        class_238 pearlBox = pearl.method_5829().method_18804(pearl.method_18798()).method_1014(1);
        class_238 windbox = wind.method_5829();
        if (windbox.method_994(pearlBox)) {
            // wo hitet es
            windbox = windbox.method_1014(0.3);
            Optional<class_243> optional = windbox.method_992(pearl.method_73189(), pearl.method_73189().method_1019(pearl.method_18798()));
            if (optional.isPresent()) {
                return true;
            }
            System.out.println(optional);
        }
        return false;
    }
    /**
     * Called on every attack. With attributeHud on, a hotbar index different from the
     * start-of-tick sample, together with method_7261(0.5F) equal to 1, reports "Successful swap"
     * and restarts swapcount. An attack landing when swapcount is exactly 10 replaces the overlay
     * with an empty message.
     */
    public class_1269 checkSword(class_1657 player, class_1297 entity) {
        if (attributeHud) {
            class_310 client = class_310.method_1551();
            if (slot != player.method_31548().method_67532() && player.method_7261(0.5F) == 1) {
                client.field_1705.method_1758(class_2561.method_43470("Successful swap")
                        .method_27692(class_124.field_1077), false);
                swapcount = 0;
            }
            if (swapcount == 10) {
                client.field_1705.method_1758(class_2561.method_43470(""), false);
            }
        }
        return class_1269.field_5811;
    }
    /**
     * isWearingElytra is false whenever method_6128 is false, so landing is a falling edge. The
     * falling edge records wornTime in ticks. Example: start at tick 100 and end at 130
     * give 30, shown in the second colour since it is at least 20. The text is cleared once the
     * tick passes 134.
     */
    public void makeElytraText(class_310 client){
        if (client.field_1724 == null) return;
        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        class_1799 chest = client.field_1724.method_6118(class_1304.field_6174);

        if (client.field_1724.method_6128()) {
            isWearingElytra = chest.method_7909() == class_1802.field_8833;
        } else {
            isWearingElytra = false;
        }
        // field_6012 of the player serves as the clock for both edges, so start and end ticks come
        // from the same counter.
        int currentTick = client.field_1724.field_6012;
        if (isWearingElytra && !wasWearingElytra) {
            elytraStartTick = currentTick;
        }
        if (!isWearingElytra && wasWearingElytra) {
            wornTime = currentTick - elytraStartTick;

            double scale = 0.7D;
            // Centred like the mace texts, then moved 30 px right of the screen centre.
            int x = (int) (screenWidth / 2 - (client.field_1772.method_1727(":" + wornTime + ":") * scale) / 2D) + 30;
            int y = screenHeight / 2;

            if (wornTime < 20) {
                wornTimeText = new HudTexts(":" + wornTime + ":", 0x808B8FA0, (float) scale, x, y);
            } else {
                wornTimeText = new HudTexts(":" + wornTime + ":", 0x80A52A2A, (float) scale, x, y);
            }
        }
        wasWearingElytra = isWearingElytra;

        // On the landing tick the difference is 0, so the new text survives it.
        if (currentTick - (elytraStartTick + wornTime) > 4) {
            wornTimeText = null;
        }
    }

    /**
     * The border is drawn every frame while damageHud is on: 0x4DFF0000 while field_6235 is above
     * 0, otherwise a colour with zero alpha. The pitch bar is reached only from here, so it needs
     * damageHud and pitchBar both on, with method_6128 true.
     */
    public void renderBorder(class_332 drawContext, class_310 client){
        if (client.field_1724 != null && damageHud) {

            int screenWidth = client.method_22683().method_4486();
            int screenHeight = client.method_22683().method_4502();

            boolean isInDamageTick = client.field_1724.field_6235 > 0;

            int color = isInDamageTick ? 0x4DFF0000 : 0x00000000;

            drawBorder(drawContext, screenWidth, screenHeight, color);

            if (client.field_1724.method_6128()) {

                renderPitchBar(drawContext, client);
            }
        }
    }

    /**
     * Maps method_36455 + 1 to a 1 px line a sixth of the screen wide. Values from 40 up to 90
     * scale to 0..1, values from 40 down to -10 scale to 0..-1. The result is clamped and raised
     * to the power 1.5 with its sign kept. The line's y is centerY * (1 - p). Example: 65 gives
     * 0.5, then 0.354, so y = 0.646 * centerY; 90 puts it at the top and -10 at the bottom.
     */
    public void renderPitchBar(class_332 context, class_310 client) {
        if (client.field_1724 == null || !pitchBar) return;

        int screenWidth = client.method_22683().method_4486();
        int screenHeight = client.method_22683().method_4502();

        float pitch = client.field_1724.method_36455() + 1;

        int centerX = screenWidth / 2;
        int centerY = screenHeight / 2;

        int pitchTop = 90;
        int pitchCenter = 40;
        int pitchBottom = -10;

        int barWidth = screenWidth / 6;
        int barHeight = 1;
        int color = 0x667F9FBF;

        float prozent;
        if (pitch >= pitchCenter) {
            prozent = (pitch - pitchCenter) / (pitchTop - pitchCenter);
        } else {
            prozent = (pitch - pitchCenter) / (float)(pitchCenter - pitchBottom);
        }
        prozent = Math.max(-1.0F, Math.min(1.0F, prozent));

        // nichtlinear
        prozent = Math.copySign((float) Math.pow(Math.abs(prozent), 1.5), prozent);

        // Y Pos
        int yPos = (int)(centerY - centerY * prozent);

        int x1 = centerX - barWidth / 2;
        int x2 = centerX + barWidth / 2;
        int y1 = yPos;
        int y2 = y1 + barHeight;

        context.method_25294(x1, y1, x2, y2, color);
    }

    /**
     * The top and bottom strips span the full width and the side strips the full height, so each
     * 2x2 corner is drawn twice.
     */
    public void drawBorder(class_332 drawContext, int width, int height, int color) {
        int borderThickness = 2;

        drawContext.method_25294(0, 0, width, borderThickness, color); // oben
        drawContext.method_25294(0, height - borderThickness, width, height, color); // unten
        drawContext.method_25294(0, 0, borderThickness, height, color); // links
        drawContext.method_25294(width - borderThickness, 0, width, height, color); // rechts
    }
    /**
     * nextBlock is the y of the first block willDie's downward scan accepts and keeps its old
     * value when a scan finds none. voidpos is the y at which the scan reports void.
     */
    private int nextBlock;
    private int voidpos;
    private  HudTexts fallText;

    /**
     * Chooses the fall text from willDie's margin. 200 shows "VOID" at a fixed spot. Standing on
     * the ground with no fall distance clears the text. Otherwise the rounded fall distance is
     * shown in red at or below 0, a lighter red between 0 and 5, and grey from 5 up, right-aligned
     * 4 px from the edge.
     */
    public void makeFallText(class_310 client, class_6880<class_1887> prot, class_6880<class_1887> feather) {
        class_746 player = client.field_1724;
        if (player != null) {
            int screenWidth = client.method_22683().method_4486();
            int screenHeight = client.method_22683().method_4502();
            double falldistance = player.field_6017;
            // Rounding the float result makes the comparison with 200 exact.
            willDie = Math.round( willDie(client, prot, feather));
            if (willDie == 200) {
                fallText = new HudTexts("VOID", 0xFF000022, 1.0F, screenWidth - 24, screenHeight - 10);
                return;
            } else if (player.method_24828() && !(falldistance > 0)) {
                fallText = null;
            } else {
                long distance = Math.round(falldistance);
                int textWidth = client.field_1772.method_1727("Fall: " + distance);
                if (willDie <= 0) {
                    fallText = new HudTexts("Fall: " + distance, 0xFFFF0000, 1.0F, screenWidth - textWidth - 4, screenHeight - 10);
                } else if (willDie > 0 && willDie < 5) {
                    fallText = new HudTexts("Fall: " + distance, 0xFFFF6347, 1.0F, screenWidth - textWidth - 4, screenHeight - 10);
                } else {
                    fallText = new HudTexts("Fall: " + distance, 0xFF708090, 1.0F, screenWidth - textWidth - 4, screenHeight - 10);
                }
            }
        }
    }
    // brechnung savety
    public float willDie(class_310 client, class_6880<class_1887> prot, class_6880<class_1887> feather) {
        // Returns health plus method_6067 minus the predicted fall damage, or 200 when the scan
        // below reaches voidpos. The damage is the blocks to the next solid block (less 4) plus
        // the rounded field_6017, reduced by both fractions. Example: y 80.5 over a block at 60
        // with field_6017 3.4 gives 16 + 3 = 19; 16 protection levels (0.64) leave 6.84, so 20
        // health gives 13.16. As a side effect it sets groundDistance.
        class_746 player = client.field_1724;
        class_1937 world = player.method_73183();
        if (player == null) return 0;
        float health = player.method_6032();
        // multi enchant armor value
        int totalProtLevel = 0;
        int totalFeatherLevel = 0;
        class_1799[] armorStacks = new class_1799[] {player.method_6118(class_1304.field_6166),
                player.method_6118(class_1304.field_6174), player.method_6118(class_1304.field_6169), player.method_6118(class_1304.field_6172)};
        for (class_1799 stack : armorStacks) {
            totalFeatherLevel += class_1890.method_8225(feather, stack);
            totalProtLevel += class_1890.method_8225(prot, stack);
        }
    	// The main-hand item's protection level counts as well as the four armour slots.
    	totalProtLevel += class_1890.method_8225(prot, player.method_6047());
        enchantReduction = Math.min(totalProtLevel * 0.04f + 0.12f * totalFeatherLevel, 0.80f);
        effectReduction = 0;
        // resistance effect
        if (player.method_6059(class_1294.field_5907)) {
            class_1293 resistance = player.method_6112(class_1294.field_5907);
            int level = resistance.method_5578() +1;
            // method_5578() + 1 turns the amplifier into a level, so amplifier 1 gives 0.4.
            effectReduction = (float) (level * 0.2);
        }
        // der erste block unter einem
        class_2338 checkPos = player.method_24515();
        class_5321<class_1937> dimension = player.method_73183().method_27983();
        // A dimension matching none of the three keys leaves voidpos at its previous value, 0 at
        // start.
        if (dimension == class_1937.field_25179) voidpos = -64;
        else if (dimension == class_1937.field_25180) voidpos = 0;
        else if (dimension == class_1937.field_25181) voidpos = 0;
        // Starts at the player's own block and moves down one block per pass until method_26168
        // accepts a block or y reaches -65.
        while (checkPos.method_10264() > -65) {
            class_2680 state = world.method_8320(checkPos);
            if (state.method_26168(world, checkPos, player)) {
                nextBlock = checkPos.method_10264();
                break;
            }
            checkPos = checkPos.method_10074();
            // Checked after stepping down, so the block at voidpos itself is never tested.
            if (checkPos.method_10264() == voidpos) {
                return 200;
            }
        }
        int distance = (int) (player.method_23318() - nextBlock) - 1 - 3;
        groundDistance = distance;
        return health + player.method_6067() - ((distance + Math.round(player.field_6017)) * (1 - enchantReduction) * (1 - effectReduction));
    }
    // fall abstand
    private int groundDistance;
    // zeichenfunktion
    public void drawRightHud(class_332 drawContext, List<HudTexts> hudLines) {
    // Draws the texts from last to first, skipping nulls. Each one is drawn inside a push/pop of
    // the pose scaled by its own scale, with its x and y divided by that scale so the stored
    // coordinates stay screen pixels. When willDie is at or below 0 and fallHud is on, an item
    // icon is also drawn at 0.6 scale, 12 px above the screen centre.
    class_310 client = class_310.method_1551();
        for (int i = hudLines.size() - 1; i >= 0; i--) {
            if (hudLines.get(i) != null) {
                HudTexts element = hudLines.get(i);
                float scale = element.getScale();
                int x = element.getX();
                int y = element.getY();
                int color = element.getColor();
                drawContext.method_51448().pushMatrix();
                drawContext.method_51448().scale(scale, scale);
                // Dividing by scale cancels the scale applied above. Example: x 200 at scale 0.5
                // is drawn at 400 in the scaled space, which lands at 200 on screen.
                drawContext.method_25303(client.field_1772, element.getText(), (int) (x / scale), (int) (y / scale), color);
                drawContext.method_51448().popMatrix();
            }
        }
        if (willDie <= 0 && fallHud) {
            int screenWidth = client.method_22683().method_4486();
            int screenHeight = client.method_22683().method_4502();
            class_1799 feather = new class_1799(class_1802.field_8153);
            int centerX = screenWidth / 2;
            int centerY = screenHeight / 2;
            int iconSize = 9;
            int x = centerX - (iconSize / 2);
            int y = centerY - 12 - (iconSize / 2);
            double time = (client.field_1687 != null) ?
                    client.field_1687.method_75260() :
                    System.currentTimeMillis() / 50.0;
            double speed = 0.05;
            double t = Math.sin(time * speed * 2 * Math.PI);
            float redIntensity = (float) Math.pow((t + 1) / 2.0, 1.5);
            float scale = 0.6f;
            drawContext.method_51448().pushMatrix();
            drawContext.method_51448().scale(scale, scale);
            // The same divide-by-scale step places the icon's corner at the unscaled x and y
            // computed above.
            drawContext.method_51427(feather, (int) (x / scale), (int) (y / scale));
            drawContext.method_51448().popMatrix();
        }
    }
}
