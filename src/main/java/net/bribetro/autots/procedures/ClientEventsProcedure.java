/*
 * Routes client events into the toggle HUD: each tick of the local player drains pending
 * toggle-key presses, and after each GUI render it measures real elapsed time, advances the HUD
 * animation with it, then draws the HUD.
 */
package net.bribetro.autots.procedures;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Handles client-side ticking and GUI rendering.
 */
@EventBusSubscriber(Dist.CLIENT)
public class ClientEventsProcedure {

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Pre event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || event.getEntity() != mc.player) return;

        // Loops until the click count is drained, so two presses queued in one tick toggle twice.
        while (KeybindProcedure.KEY_TOGGLE.get().consumeClick()) {
            KeybindProcedure.triggerToggle();
        }
    }

    /**
     * Negative means no frame has been timed yet.
     */
    private static long lastNanoTime = -1L;

    @SubscribeEvent
    public static void onRenderGuiPost(RenderGuiEvent.Post event) {
        long now = System.nanoTime();
        float delta;
        if (lastNanoTime < 0) {
            delta = 0f;
        } else {
            // Seconds since the last frame, capped at 0.1 so a long stall cannot jump the
            // animation ahead; the first frame uses 0.
            delta = (now - lastNanoTime) / 1_000_000_000f;
            if (delta > 0.1f) delta = 0.1f;
        }
        lastNanoTime = now;

        KeybindProcedure.tickAnimation(delta);
        KeybindProcedure.onRenderHud(event.getGuiGraphics(), event.getPartialTick().getGameTimeDeltaPartialTick(true), delta);
    }
}
