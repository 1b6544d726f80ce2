// Stand-in for the game's net.minecraft.entity.IRangedAttackMob: a mob that attacks from range; not the game's code.
package net.minecraft.entity;

public interface IRangedAttackMob {
    /** attackEntityWithRangedAttack */
    void func_82196_d(EntityLivingBase target, float distanceFactor);
    /** setSwingingArms */
    void func_184724_a(boolean swingingArms);
}
