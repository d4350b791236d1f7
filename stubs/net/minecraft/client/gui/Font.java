// Stand-in for the game's font: 6 px a character, 9 px lines.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    /**
     * This counts § codes as characters, which the game's font skips.
     */
    public int width(String text) { return text.length() * 6; }
}
