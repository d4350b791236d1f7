/*
 * Registers the toggle key and drives a small HUD notice shown when it flips the auto-tool flag.
 * triggerToggle flips AutoUpdateProcedure.enabled and, if idle, starts the animation.
 * tickAnimation steps the shared phase, slideX, alpha and holdTimer through slide-in, hold and
 * fade-out. onRenderHud reads those fields to draw a pill at the right edge, so it expects
 * tickAnimation to run first each frame.
 */
package net.bribetro.autots.procedures;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.util.Lazy;

@EventBusSubscriber(value = Dist.CLIENT, modid = "autots")
public class KeybindProcedure {

    /* ========= REGISTRATION ========= */

    public static final KeyMapping.Category CATEGORY_AUTOTS = new KeyMapping.Category(
            Identifier.fromNamespaceAndPath("autots", "autots")
    );

    // Default key: GLFW key code 260
    public static final Lazy<KeyMapping> KEY_TOGGLE =
            Lazy.of(() -> new KeyMapping("key.autots.toggle",
                    InputConstants.Type.KEYSYM,
                    260,
                    CATEGORY_AUTOTS));

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        // The category is registered before the mapping that refers to it.
        event.registerCategory(CATEGORY_AUTOTS);
        event.register(KEY_TOGGLE.get());
    }

    /* ========= HUD STATE ========= */

    private enum Phase { IDLE, SLIDING_IN, HOLDING, FADING_OUT }

    private static Phase phase = Phase.IDLE;
    private static float slideX  = 200f;   // px offset from target, +120 = off-right, 0 = settled
    private static float alpha   = 0f;
    private static float holdTimer = 0f;

    // Slide start position in pixels off-right of the target slot
    private static final float SLIDE_START   = 120f;
    private static final float SLIDE_SPEED   = 200f;  // unused, spring handles it
    private static final float FADE_IN_SPEED = 10f;
    private static final float FADE_OUT_SPEED= 3.5f;
    private static final float HOLD_DURATION = 1.8f;

    /* ========= ANIMATION TICK ========= */

    /**
     * Called every frame with real delta time. Uses a damped spring for the
     * slide.
     */
    public static void tickAnimation(float delta) {
        switch (phase) {
            case IDLE -> { }
            case SLIDING_IN -> {
                // Damped spring pulling slideX toward 0
                final float stiffness = 28f;
                final float damping   = 10f;
                // Velocity starts at zero each frame, so each step is proportional to the current
                // offset: from slideX 120 with delta 0.016, force is -3360, velocity -53.76,
                // decayed by exp(-0.16) to about -45.8, leaving slideX near 74.
                float velocity = 0f;
                float force = -stiffness * slideX;
                velocity += force * delta;
                velocity  = (float)(velocity * Math.exp(-damping * delta)); // exponential decay
                slideX   += velocity;

                // Settle
                if (Math.abs(slideX) < 0.5f) {
                    // Below half a pixel the offset snaps to zero and the hold timer restarts.
                    slideX = 0f;
                    phase = Phase.HOLDING;
                    holdTimer = 0f;
                }
                // Opacity rises 8 per second, reaching full in 0.125 s.
                alpha = Math.min(1f, alpha + 8f * delta);
            }
            case HOLDING -> {
                alpha = 1f;
                holdTimer += delta;
                // After 1.8 s of accumulated delta the notice starts fading.
                if (holdTimer >= HOLD_DURATION) phase = Phase.FADING_OUT;
            }
            case FADING_OUT -> {
                alpha  = Math.max(0f, alpha  - 4.5f * delta);
                // Drift back off-right as it fades
                slideX += (SLIDE_START - slideX) * (8f * delta);
                // Alpha falls 4.5 per second, so a fade from 1 lasts about 0.22 s, while slideX
                // closes 8*delta of its gap to 120 each frame; at zero everything resets to the
                // idle start.
                if (alpha <= 0f) {
                    alpha = 0f;
                    slideX = SLIDE_START;
                    phase = Phase.IDLE;
                }
            }
        }
    }

    /* ========= RENDERING ========= */

    public static void onRenderHud(GuiGraphicsExtractor gfx, float partialTick, float delta) {
        if (phase == Phase.IDLE) return;

        Minecraft mc = Minecraft.getInstance();
        boolean isEnabled = AutoUpdateProcedure.enabled;

        String label      = "Auto Tool: " + (isEnabled ? "\u00a7aOn" : "\u00a7cOff");
        // Width is measured on the text without colour codes, which only make On green and Off
        // red.
        String labelPlain = "Auto Tool: " + (isEnabled ? "On" : "Off");

        int screenW = mc.getWindow().getGuiScaledWidth();
        int screenH = mc.getWindow().getGuiScaledHeight();

        int textW = mc.font.width(labelPlain);
        int padX  = 8;
        int padY  = 5;
        int boxW  = textW + padX * 2;
        int boxH  = mc.font.lineHeight + padY * 2;

        // The box settles 10 px from the right edge, vertically centred; slideX pushes it right of
        // that.
        float targetX = screenW - boxW - 10f;          // settled position
        float drawX   = targetX + slideX;              // offset by spring
        float drawY   = screenH / 2f - boxH / 2f;

        int   alphaInt = Math.round(alpha * 255f);
        // Frames whose alpha rounds to 0 draw nothing.
        if (alphaInt <= 0) return;

        // Black background with alpha capped at 153 of 255, about 60% opacity; the text is white
        // at the full alpha.
        int bgColor   = Math.min(alphaInt, 153) << 24; // max ~60% opaque
        int textColor = (alphaInt << 24) | 0xFFFFFF;

        int x0 = (int) drawX,   y0 = (int) drawY;
        int x1 = x0 + boxW,    y1 = y0 + boxH;

        // Rounded pill background
        gfx.fill(x0 + 2, y0,     x1 - 2, y1,     bgColor);
        // The centre rectangle is 2 px short on each side, these strips fill the sides except 2 px
        // at top and bottom, and the four 1 px squares below round each corner.
        gfx.fill(x0,     y0 + 2, x0 + 2, y1 - 2, bgColor);
        gfx.fill(x1 - 2, y0 + 2, x1,     y1 - 2, bgColor);
        gfx.fill(x0 + 1, y0 + 1, x0 + 2, y0 + 2, bgColor);
        gfx.fill(x1 - 2, y0 + 1, x1 - 1, y0 + 2, bgColor);
        gfx.fill(x0 + 1, y1 - 2, x0 + 2, y1 - 1, bgColor);
        gfx.fill(x1 - 2, y1 - 2, x1 - 1, y1 - 1, bgColor);

        gfx.text(mc.font, label, x0 + padX, y0 + padY, textColor, false);
    }

    /* ========= HELPER METHODS ========= */

    public static void triggerToggle() {
        // The flag flips at once even mid-animation; the label reads it every render, so it
        // updates without restarting the slide.
        AutoUpdateProcedure.enabled = !AutoUpdateProcedure.enabled;
        // If already animating, let it continue — state is instant, animation is cosmetic
        if (phase != Phase.IDLE) return;
        slideX     = SLIDE_START;
        alpha      = 0f;
        holdTimer  = 0f;
        phase      = Phase.SLIDING_IN;
    }

    /**
     * Moves value toward target by at most step without overshooting, e.g. 5 toward 0 by 2 gives
     * 3.
     */
    private static float approach(float value, float target, float step) {
        return value < target ? Math.min(value + step, target) : Math.max(value - step, target);
    }
}
