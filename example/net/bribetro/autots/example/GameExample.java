/*
 * Runs the mod's listeners outside the game on a plain event bus. It registers each class under
 * net/bribetro/autots that carries EventBusSubscriber, posts key registration, then fakes ticks
 * and frames. For each argument it queues that many presses of the first registered key and posts
 * one local-player tick. It then renders 160 frames and prints the last drawn call of some of
 * them.
 */
package net.bribetro.autots.example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/** Plays the game's part; each argument is a number of key presses to queue before one tick. */
public class GameExample {
    public static void main(String[] args) throws Exception {
        // The bus logs through log4j; its own simple logger writes to the console.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        IEventBus bus = BusBuilder.builder().build();
        // The code source is the classpath entry holding this class, and the walk below treats it
        // as a directory.
        Path root = Path.of(GameExample.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve("net/bribetro/autots"))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                // For example, net/bribetro/autots/Foo.class becomes the binary name
                // net.bribetro.autots.Foo, which relies on '/' as the path separator.
                Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
                // Classes without the annotation are loaded but not registered; bus.register on a
                // Class adds its static listeners.
                if (type.isAnnotationPresent(EventBusSubscriber.class)) bus.register(type);
            }
        }

        RegisterKeyMappingsEvent keys = bus.post(new RegisterKeyMappingsEvent());
        // get(0) needs at least one registered mapping and throws if the list is empty.
        KeyMapping toggle = keys.mappings.get(0);
        System.out.println("category " + keys.categories.get(0).id() + ", key " + toggle.name + " = " + toggle.key);

        Minecraft mc = Minecraft.getInstance();
        mc.player = new LocalPlayer();
        // With the default two single presses, the toggle turns on and then off again, since it
        // starts off.
        for (String presses : args.length > 0 ? args : new String[] {"1", "1"}) {
            for (int i = Integer.parseInt(presses); i > 0; i--) toggle.press();
            // The tick carries mc.player because presses are only drained on the local player's
            // tick.
            bus.post(new PlayerTickEvent.Pre(mc.player));
            System.out.println("tick after " + presses + " press(es)");
            for (int frame = 0; frame < 160; frame++) {
                // A fresh extractor each frame means calls holds only that frame's drawing, and
                // the partial tick is always 1.
                GuiGraphicsExtractor gfx = bus.post(new RenderGuiEvent.Post(new GuiGraphicsExtractor(), normal -> 1f)).getGuiGraphics();
                // This prints frames 3, 28, 53 and so on up to 153, which is seven lines per
                // argument.
                if (frame % 25 == 3) {
                    System.out.println("  frame " + frame + ": " + (gfx.calls.isEmpty() ? "nothing drawn" : gfx.calls.get(gfx.calls.size() - 1)));
                }
                // The sleep paces frames near 60 per second.
                Thread.sleep(16);
            }
        }
    }
}
