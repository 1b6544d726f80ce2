// Stand-in for Forge's net.minecraftforge.fml.common.Loader: only the id of the mod being loaded; not Forge's code.
package net.minecraftforge.fml.common;

public class Loader {
    /** Mod id used to prefix registry names that have no domain; the loader sets it while a mod loads. */
    public static String activeModId = "minecraft";

    /** Plain: the mod id an object stands for: a String is the id, else the @Mod modid of the object (or class); null gives the active mod. */
    public static String modIdOf(Object mod) {
        if (mod == null) return activeModId;
        if (mod instanceof String) return (String) mod;
        Class<?> c = mod instanceof Class ? (Class<?>) mod : mod.getClass();
        Mod m = c.getAnnotation(Mod.class);
        return m != null ? m.modid() : c.getName();
    }
}
