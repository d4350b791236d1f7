// Stand-in for NeoForge's marker of classes whose static listeners the loader registers.
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    /**
     * This has no default, whereas NeoForge's defaults to both sides.
     */
    Dist[] value();
    String modid() default "";
}
