// Stand-in for NeoForge's GUI render events.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.neoforged.bus.api.Event;

public class RenderGuiEvent {
    public static class Post extends Event {
        private final GuiGraphicsExtractor graphics;
        private final DeltaTracker partialTick;

        public Post(GuiGraphicsExtractor graphics, DeltaTracker partialTick) {
            this.graphics = graphics;
            this.partialTick = partialTick;
        }

        public GuiGraphicsExtractor getGuiGraphics() { return graphics; }
        public DeltaTracker getPartialTick() { return partialTick; }
    }
}
