// Stand-in for the game's net.minecraft.world.storage.loot.conditions.LootCondition: a condition on a loot entry (none are evaluated here); not the game's code.
package net.minecraft.world.storage.loot.conditions;

import java.util.Random;

/**
 * The game's testCondition also takes a loot context; this one gets only the random.
 */
public interface LootCondition {
    /** Plain: whether the condition holds. */
    boolean testCondition(Random rand);
}
