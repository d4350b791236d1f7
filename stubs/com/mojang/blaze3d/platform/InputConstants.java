// Stand-in for the game's input constants: only the key type used.
package com.mojang.blaze3d.platform;

public class InputConstants {
    /**
     * The game also has SCANCODE and MOUSE.
     */
    public enum Type { KEYSYM }
}
