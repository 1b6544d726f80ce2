// Stand-in for Forge's net.minecraftforge.fml.common.eventhandler.SubscribeEvent: marks event handler methods, kept at run time; not Forge's code.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
    EventPriority priority() default EventPriority.NORMAL;
    boolean receiveCanceled() default false;
}
