// Stand-in for Forge's net.minecraftforge.common.config.Config: the config annotations, kept at run time (no file is read or written); not Forge's code.
package net.minecraftforge.common.config;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Config {
    String modid();
    String name() default "";
    Type type() default Type.INSTANCE;
    String category() default "general";

    enum Type { INSTANCE }

    @Retention(RetentionPolicy.RUNTIME) @Target({ ElementType.FIELD, ElementType.TYPE })
    @interface Comment { String[] value(); }

    @Retention(RetentionPolicy.RUNTIME) @Target({ ElementType.FIELD, ElementType.TYPE })
    @interface Name { String value(); }

    @Retention(RetentionPolicy.RUNTIME) @Target({ ElementType.FIELD, ElementType.TYPE })
    @interface LangKey { String value(); }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
    @interface RangeInt { int min() default Integer.MIN_VALUE; int max() default Integer.MAX_VALUE; }

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
    @interface RangeDouble { double min() default -Double.MAX_VALUE; double max() default Double.MAX_VALUE; }

    @Retention(RetentionPolicy.RUNTIME) @Target({ ElementType.FIELD, ElementType.TYPE })
    @interface RequiresMcRestart {}

    @Retention(RetentionPolicy.RUNTIME) @Target({ ElementType.FIELD, ElementType.TYPE })
    @interface RequiresWorldRestart {}

    @Retention(RetentionPolicy.RUNTIME) @Target(ElementType.FIELD)
    @interface Ignore {}
}
