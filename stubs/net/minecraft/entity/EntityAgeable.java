// Stand-in for the game's net.minecraft.entity.EntityAgeable: a creature with a growing age (below 0 = child); not the game's code.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    private int growingAge;

    public EntityAgeable(World world) { super(world); }

    public int getGrowingAge() { return growingAge; }
    /**
     * The game's version also resizes and syncs the child flag.
     */
    public void setGrowingAge(int age) { this.growingAge = age; }

    /** isChild */
    @Override public boolean func_70631_g_() { return growingAge < 0; }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (growingAge < 0) ++growingAge; else if (growingAge > 0) --growingAge;
    }
}
