// Stand-in for NeoForge's key registration event: keeps what was registered.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    public final List<KeyMapping.Category> categories = new ArrayList<>();
    public final List<KeyMapping> mappings = new ArrayList<>();

    public void registerCategory(KeyMapping.Category category) { categories.add(category); }
    /**
     * This stub only lists the mapping, whereas NeoForge adds it to the game's options.
     */
    public void register(KeyMapping mapping) { mappings.add(mapping); }
}
