// Minecraft stand-in: the text renderer; every glyph is 6 pixels wide here.
package net.minecraft;

public class class_327 {
	public int method_1727(String text) {
		return text.length() * 6;
	}
}
