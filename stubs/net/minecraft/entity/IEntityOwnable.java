// Stand-in for the game's net.minecraft.entity.IEntityOwnable: an entity with an owner; not the game's code.
package net.minecraft.entity;

import java.util.UUID;
import javax.annotation.Nullable;

public interface IEntityOwnable {
    /** getOwnerId */
    @Nullable UUID func_184753_b();
    /** getOwner */
    @Nullable Entity func_70902_q();
}
