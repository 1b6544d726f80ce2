// Stand-in for the game's net.minecraft.item.ItemShield: a shield item, one per stack; not the game's code.
package net.minecraft.item;

public class ItemShield extends Item {
    public ItemShield() {
        // Max damage stays 0, so this shield is never damageable. The game gives shields 336.
        this.field_77777_bU = 1;
    }
}
