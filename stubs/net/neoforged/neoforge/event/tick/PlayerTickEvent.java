// Stand-in for NeoForge's player tick events.
package net.neoforged.neoforge.event.tick;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public class PlayerTickEvent {
    public static class Pre extends Event {
        private final Player player;

        public Pre(Player player) { this.player = player; }

        public Player getEntity() { return player; }
    }
}
