/*
 * Posts key registration to a bus holding only KeybindProcedure. It checks for the autots:autots
 * category and exactly one mapping, the toggle key, bound to code 260.
 */
package net.bribetro.autots.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import org.junit.jupiter.api.Test;

class KeyRegistrationTest {
    @Test
    void registersCategoryAndToggleKey() {
        IEventBus bus = BusBuilder.builder().build();
        bus.register(KeybindProcedure.class);
        RegisterKeyMappingsEvent event = bus.post(new RegisterKeyMappingsEvent());

        assertEquals("autots:autots", event.categories.get(0).id().toString());
        // List equality needs exactly one mapping, and it must be the same object that KEY_TOGGLE
        // hands out.
        assertEquals(List.of(KeybindProcedure.KEY_TOGGLE.get()), event.mappings);
        assertEquals(260, event.mappings.get(0).key);
    }
}
