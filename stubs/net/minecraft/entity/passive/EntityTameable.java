// Stand-in for the game's net.minecraft.entity.passive.EntityTameable: an animal with an owner id, tamed and sitting flags kept in the data manager; not the game's code.
package net.minecraft.entity.passive;

import com.google.common.base.Optional;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal implements IEntityOwnable {
    /** bit 1: sitting, bit 4: tamed. */
    protected static final DataParameter<Byte> TAME_FLAGS = EntityDataManager.func_187226_a(EntityTameable.class, DataSerializers.field_187191_a);
    protected static final DataParameter<Optional<UUID>> OWNER_ID = EntityDataManager.func_187226_a(EntityTameable.class, DataSerializers.field_187203_m);

    public EntityTameable(World world) { super(world); }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(TAME_FLAGS, Byte.valueOf((byte) 0));
        this.field_70180_af.func_187214_a(OWNER_ID, Optional.<UUID>absent());
    }

    private boolean flag(int bit) { return (this.field_70180_af.func_187225_a(TAME_FLAGS).byteValue() & bit) != 0; }

    private void setFlag(int bit, boolean on) {
        int b = this.field_70180_af.func_187225_a(TAME_FLAGS).byteValue();
        this.field_70180_af.func_187227_b(TAME_FLAGS, Byte.valueOf((byte) (on ? b | bit : b & ~bit)));
    }

    public boolean isTamed() { return flag(4); }
    /**
     * Only flips bit 4 of the flags in this stub; the game's setTamed also calls setupTamedAI so
     * the animal's tamed behaviour is set up.
     */
    public void setTamed(boolean tamed) { setFlag(4, tamed); }
    public boolean isSitting() { return flag(1); }
    public void setSitting(boolean sitting) { setFlag(1, sitting); }

    public void setOwnerId(UUID id) { this.field_70180_af.func_187227_b(OWNER_ID, Optional.fromNullable(id)); }

    /** Plain: tames the animal to the player. */
    public void setTamedBy(EntityPlayer player) {
        setTamed(true);
        setOwnerId(player.func_110124_au());
    }

    @Override
    public UUID func_184753_b() { return this.field_70180_af.func_187225_a(OWNER_ID).orNull(); }

    @Override
    public Entity func_70902_q() { return getOwner(); }

    public EntityLivingBase getOwner() {
        UUID id = func_184753_b();
        return id == null || this.field_70170_p == null ? null : this.field_70170_p.func_152378_a(id);
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        UUID id = func_184753_b();
        tag.func_74778_a("OwnerUUID", id == null ? "" : id.toString());
        tag.func_74757_a("Sitting", isSitting());
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        String s = tag.func_74779_i("OwnerUUID");
        if (!s.isEmpty()) {
            try { setOwnerId(UUID.fromString(s)); setTamed(true); } catch (IllegalArgumentException e) { setTamed(false); }
        }
        setSitting(tag.func_74767_n("Sitting"));
    }
}
