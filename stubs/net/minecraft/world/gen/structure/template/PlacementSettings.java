// Stand-in for the game's net.minecraft.world.gen.structure.template.PlacementSettings: mirror, rotation and ignore-entities for placing a template; not the game's code.
package net.minecraft.world.gen.structure.template;

import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;

public class PlacementSettings {
    private Mirror mirror = Mirror.NONE;
    private Rotation rotation = Rotation.NONE;
    private boolean ignoreEntities;

    /** setMirror */
    public PlacementSettings func_186214_a(Mirror mirror) { this.mirror = mirror; return this; }
    /** setRotation */
    public PlacementSettings func_186220_a(Rotation rotation) { this.rotation = rotation; return this; }
    /** setIgnoreEntities */
    public PlacementSettings func_186226_b(boolean ignore) { this.ignoreEntities = ignore; return this; }

    public Mirror getMirror() { return mirror; }
    public Rotation getRotation() { return rotation; }
    public boolean getIgnoreEntities() { return ignoreEntities; }
}
