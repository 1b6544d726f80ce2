// Stand-in for the game's net.minecraft.util.EntitySelectors: entity predicates the mod uses; not the game's code.
package net.minecraft.util;

import com.google.common.base.Predicate;
import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public final class EntitySelectors {
    private EntitySelectors() {}

    /** IS_ALIVE */
    public static final Predicate<Entity> field_94557_a = new Predicate<Entity>() {
        public boolean apply(@Nullable Entity e) { return e != null && e.func_70089_S(); }
    };
    /** NOT_SPECTATING */
    public static final Predicate<Entity> field_180132_d = new Predicate<Entity>() {
        public boolean apply(@Nullable Entity e) { return !(e instanceof EntityPlayer) || !((EntityPlayer) e).func_175149_v(); }
    };

    /** getTeamCollisionPredicate: entities other than the given one that can be pushed (func_70104_M). */
    public static <T extends Entity> Predicate<T> func_188442_a(final Entity self) {
        return new Predicate<T>() {
            public boolean apply(@Nullable T e) {
                // Team collision rules and spectators are not checked here, unlike the game's
                // predicate.
                return e != null && e != self && e.func_70104_M() && !e.isPassengerOf(self) && !self.isPassengerOf(e);
            }
        };
    }
}
