// Stand-in for Forge's net.minecraftforge.fml.relauncher.SideOnly: marks side-only members; nothing is stripped here; not Forge's code.
package net.minecraftforge.fml.relauncher;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface SideOnly {
    Side value();
}
