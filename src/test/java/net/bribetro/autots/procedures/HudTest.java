/*
 * Checks the toggle HUD on the 427 x 240 stub screen: nothing is drawn before a toggle. After
 * triggerToggle the pill settles at the right edge, and it has vanished within three seconds. A
 * second toggle shows the Off label.
 */
package net.bribetro.autots.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import org.junit.jupiter.api.Test;

class HudTest {
    /** Renders frames at 1/60 s and returns what the last one drew. */
    private static List<String> frames(int count) {
        // Each frame gets a new extractor, so the returned calls belong to the last frame only.
        GuiGraphicsExtractor gfx = null;
        for (int i = 0; i < count; i++) {
            gfx = new GuiGraphicsExtractor();
            KeybindProcedure.tickAnimation(1 / 60f);
            KeybindProcedure.onRenderHud(gfx, 1f, 1 / 60f);
        }
        return gfx.calls;
    }

    @Test
    void pillSettlesAtRightEdgeThenFades() {
        IEventBus bus = BusBuilder.builder().build();
        bus.register(ClientEventsProcedure.class);
        assertEquals(List.of(), bus.post(new RenderGuiEvent.Post(new GuiGraphicsExtractor(), normal -> 1f)).getGuiGraphics().calls);

        // Box 13 * 6 + 16 = 94 wide at 427 - 94 - 10 = 323, 9 + 10 high, centred on 120.
        KeybindProcedure.triggerToggle();
        List<String> on = frames(60);
        assertEquals("fill 323 112 325 127 99000000", on.get(1));
        assertEquals("text Auto Tool: \u00a7aOn 331 115 ffffffff", on.get(7));
        // Together with the previous 60 frames this covers 180 frames, which is 3 s.
        assertEquals(List.of(), frames(120), "hold of 1.8 s and fade are over");

        KeybindProcedure.triggerToggle();
        // "Off" has one more visible character, so the box is 100 wide at 427 - 100 - 10 = 317,
        // and its text sits at 317 + 8 = 325.
        assertEquals("text Auto Tool: \u00a7cOff 325 115 ffffffff", frames(60).get(7));
    }
}
