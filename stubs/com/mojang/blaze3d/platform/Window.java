// Stand-in for the game's window: a fixed 427 x 240 GUI-scaled screen.
package com.mojang.blaze3d.platform;

public class Window {
    public int getGuiScaledWidth() { return 427; }
    public int getGuiScaledHeight() { return 240; }
}
