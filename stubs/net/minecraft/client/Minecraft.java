// Stand-in for the game client: one instance holding the local player, the font and the window.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Window window = new Window();
    public LocalPlayer player;
    public final Font font = new Font();

    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }
}
