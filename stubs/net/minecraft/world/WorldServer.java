// Stand-in for the game's net.minecraft.world.WorldServer: the plain world plus its structure template manager; not the game's code.
package net.minecraft.world;

import net.minecraft.world.gen.structure.template.TemplateManager;

public class WorldServer extends World {
    private final TemplateManager templateManager = new TemplateManager();

    public WorldServer(long seed) { super(seed); }

    /** getStructureTemplateManager */
    public TemplateManager func_184163_y() { return templateManager; }
}
