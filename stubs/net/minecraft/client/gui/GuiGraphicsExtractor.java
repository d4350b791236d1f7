// Stand-in for the game's GUI renderer: draws nothing, writes each call down as a line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphicsExtractor {
    public final List<String> calls = new ArrayList<>();

    public void fill(int x0, int y0, int x1, int y1, int argb) {
        calls.add(String.format("fill %d %d %d %d %08x", x0, y0, x1, y1, argb));
    }

    public void text(Font font, String text, int x, int y, int argb, boolean shadow) {
        calls.add(String.format("text %s %d %d %08x", text, x, y, argb));
    }
}
