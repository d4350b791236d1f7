/*
 * Checks that a tick of the client's local player drains every queued toggle press, each press
 * flipping AutoUpdateProcedure.enabled. A tick of any other Player leaves presses queued.
 */
package net.bribetro.autots.procedures;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.Test;

class ToggleTest {
    @Test
    void localPlayerTickDrainsEveryQueuedPress() {
        IEventBus bus = BusBuilder.builder().build();
        bus.register(ClientEventsProcedure.class);
        Minecraft mc = Minecraft.getInstance();
        mc.player = new LocalPlayer();
        KeyMapping key = KeybindProcedure.KEY_TOGGLE.get();

        key.press();
        // A new Player is not mc.player, so this tick must be ignored.
        bus.post(new PlayerTickEvent.Pre(new Player()));
        assertFalse(AutoUpdateProcedure.enabled, "another player's tick leaves the press queued");
        bus.post(new PlayerTickEvent.Pre(mc.player));
        assertTrue(AutoUpdateProcedure.enabled);
        // False here proves the tick consumed the press rather than leaving it queued.
        assertFalse(key.consumeClick());

        key.press();
        key.press();
        bus.post(new PlayerTickEvent.Pre(mc.player));
        // Two flips from true end at true again, so this also shows that both presses were
        // handled.
        assertTrue(AutoUpdateProcedure.enabled, "two presses in one tick toggle twice");
        assertFalse(key.consumeClick());
    }
}
