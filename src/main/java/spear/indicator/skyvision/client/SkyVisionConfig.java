/*
 * Holds on/off switches for the client HUD features and stores them in config.json inside a
 * SkyVision folder under the loader's config directory. load reads the file line by line, writing
 * defaults first if it is absent. set re-reads the file, changes one flag and rewrites the whole
 * file. File errors are printed and leave the flags unchanged.
 */
package spear.indicator.skyvision.client;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class SkyVisionConfig {
    /**
     * Resolved once when the class loads, so every instance shares these paths.
     */
    static Path configDir = FabricLoader.getInstance().getConfigDir();
    static Path skyDir = configDir.resolve("SkyVision");
    static File configFile = skyDir.resolve("config.json").toFile();

    /**
     * A default holds until load finds its key in the file; a key missing from the file leaves its
     * field untouched.
     */
    public boolean elytraTimer = true;
    public boolean fallHud = true;
    public boolean attributeHud = true;
    public boolean pitchBar = true;
    public boolean pearlPrediction = true;
    public boolean damageHud = true;
    public boolean playerDmg = true;
    public boolean enemyDmg = false;

    /**
     * Writes only when no file exists, creating the SkyVision folder first so the write has a
     * parent; an existing file is kept.
     */
    public static void createDefault() {
        if (!configFile.exists()) {
            System.out.println("Test");
            // Each key sits on its own line because load matches lines by their leading quoted
            // key.
            String json = """
            {
              "elytraTimer": true,
              "fallHud": true,
              "attributeHud": true,
              "pitchBar": true,
              "pearlPrediction": true,
              "damageHud": true,
              "playerDmg": true,
              "enemyDmg": true
            }""";
            try {
                Files.createDirectories(skyDir);
                Files.writeString(configFile.toPath(), json);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void load() {
        try {
            if (!configFile.exists()) {
                createDefault();
            }

            String json = Files.readString(configFile.toPath());
            // Trimming each split line also drops a trailing carriage return, so CRLF files parse
            // the same way.
            for (String line : json.split("\n")) {
                line = line.trim();
                if (line.startsWith("\"elytraTimer\"")) {
                    // A flag becomes true if its line contains the text true, so "fallHud": false,
                    // gives false and "fallHud": true, gives true.
                    elytraTimer = line.contains("true");
                } else if (line.startsWith("\"fallHud\"")) {
                    fallHud = line.contains("true");
                } else if (line.startsWith("\"attributeHud\"")) {
                    attributeHud = line.contains("true");
                } else if (line.startsWith("\"pitchBar\"")) {
                    pitchBar = line.contains("true");
                } else if (line.startsWith("\"pearlPrediction\"")) {
                    pearlPrediction = line.contains("true");
                } else if (line.startsWith("\"damageHud\"")) {
                    damageHud = line.contains("true");
                } else if (line.startsWith("\"playerDmg\"")) {
                    playerDmg = line.contains("true");
                } else if (line.startsWith("\"enemyDmg\"")) {
                    enemyDmg = line.contains("true");
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-reads the file so the rewrite keeps the values already on disk, then changes one flag and
     * writes all eight back.
     */
    public void set(String key, boolean value) {
        load(); // get current values before change

        switch(key) {
            case "elytraTimer": elytraTimer = value; break;
            case "fallHud": fallHud = value; break;
            case "attributeHud": attributeHud = value; break;
            case "pitchBar": pitchBar = value; break;
            case "pearlPrediction": pearlPrediction = value; break;
            case "damageHud": damageHud = value; break;
            case "playerDmg": playerDmg = value; break;
            case "enemyDmg": enemyDmg = value; break;
            // An unknown key is reported and nothing is written.
            default:
                System.out.println("Unknown config key: " + key);
                return;
        }

        // Build JSON manually
        String json = "{\n" +
                "  \"elytraTimer\": " + elytraTimer + ",\n" +
                "  \"fallHud\": " + fallHud + ",\n" +
                "  \"attributeHud\": " + attributeHud + ",\n" +
                "  \"pitchBar\": " + pitchBar + ",\n" +
                "  \"pearlPrediction\": " + pearlPrediction + ",\n" +
                "  \"damageHud\": " + damageHud + ",\n" +
                "  \"playerDmg\": " + playerDmg + ",\n" +
                "  \"enemyDmg\": " + enemyDmg + "\n" +
                "}";

        // Overwrites the whole file in the one-key-per-line layout load expects; on failure the
        // in-memory change remains.
        try {
            Files.writeString(configFile.toPath(), json);
            System.out.println("Config updated: " + key + " = " + value);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
