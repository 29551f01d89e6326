/*
 * Immutable value for one line of HUD text, holding the string, an int colour, a float scale and
 * integer screen x and y. Each is set once in the constructor and returned unchanged by its
 * getter, so a caller can build the line once and read it back wherever it is drawn.
 */
package spear.indicator.skyvision.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * One line of HUD text: what to draw, its colour and scale, and where on the screen.
 */
@Environment(EnvType.CLIENT)
public class HudTexts {
    private final String text;
    private final int color;
    private final float scale;
    private final int x;
    private final int y;

    public HudTexts(String text, int color, float scale, int x, int y) {
        this.text = text;
        this.color = color;
        this.scale = scale;
        this.x = x;
        this.y = y;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public float getScale() {
        return scale;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
