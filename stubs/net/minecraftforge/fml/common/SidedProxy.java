// Stand-in for Forge's net.minecraftforge.fml.common.SidedProxy: names the proxy class per side, kept at run time; not Forge's code.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SidedProxy {
    String clientSide() default "";
    String serverSide() default "";
    String modId() default "";
}
