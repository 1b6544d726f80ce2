// Stand-in for the game's net.minecraft.entity.ai.EntityAIBase: a task with start/continue/update/reset and mutex bits; not the game's code.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    private int mutexBits;

    /** shouldExecute */
    public abstract boolean func_75250_a();
    /** shouldContinueExecuting */
    public boolean func_75253_b() { return this.func_75250_a(); }
    /** startExecuting */
    public void func_75249_e() {}
    /** resetTask */
    public void func_75251_c() {}
    /** updateTask */
    public void func_75246_d() {}
    /** setMutexBits */
    public void func_75248_a(int bits) { this.mutexBits = bits; }
    public int getMutexBits() { return mutexBits; }
    public boolean isInterruptible() { return true; }
}
