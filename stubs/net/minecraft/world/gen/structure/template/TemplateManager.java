// Stand-in for the game's net.minecraft.world.gen.structure.template.TemplateManager: templates by name, cached; the mod's resources are looked up under assets/<domain>/structures/<name>.nbt and, as NBT is not read here, every lookup not put in by hand gives an empty template (as an absent one does in the game); not the game's code.
package net.minecraft.world.gen.structure.template;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class TemplateManager {
    private final Map<String, Template> templates = new HashMap<String, Template>();

    /** getTemplate: never null. */
    public Template func_189942_b(MinecraftServer server, ResourceLocation id) {
        String key = id.toString();
        Template t = templates.get(key);
        if (t == null) {
            t = new Template();
            templates.put(key, t);
        }
        return t;
    }

    /** Plain: whether the mod ships this structure file on the class path. */
    public static boolean hasResource(ResourceLocation id) {
        String s = id.toString();
        int i = s.indexOf(':');
        String path = "/assets/" + (i < 0 ? "minecraft" : s.substring(0, i)) + "/structures/" + s.substring(i + 1) + ".nbt";
        return TemplateManager.class.getResource(path) != null;
    }

    /** Plain: supply a template by hand (tests and the example). */
    public void put(ResourceLocation id, Template template) { templates.put(id.toString(), template); }
}
