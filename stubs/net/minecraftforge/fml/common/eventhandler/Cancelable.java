// Stand-in for Forge's net.minecraftforge.fml.common.eventhandler.Cancelable: marks events that may be cancelled; not Forge's code.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface Cancelable {}
