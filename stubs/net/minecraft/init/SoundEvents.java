// Stand-in for the game's net.minecraft.init.SoundEvents: the sounds the mod names, as plain named instances (nothing plays); not the game's code.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187541_bC = sound("block.fire.extinguish");
    public static final SoundEvent field_187561_bM = sound("entity.golem.melee_finish");
    public static final SoundEvent field_187584_ax = sound("entity.golem.chest_equip");
    public static final SoundEvent field_187614_cJ = sound("entity.supply_cube.hatch_close");
    public static final SoundEvent field_187615_H = sound("item.bottle.fill");
    public static final SoundEvent field_187617_cK = sound("entity.supply_cube.hatch_open");
    public static final SoundEvent field_187620_cL = sound("entity.itemframe.add_item");
    public static final SoundEvent field_187624_K = sound("item.bucket.fill");
    public static final SoundEvent field_187629_cO = sound("entity.itemframe.remove_item");
    public static final SoundEvent field_187638_cR = sound("entity.item.pickup");
    public static final SoundEvent field_187698_i = sound("item.armor.equip_generic");
    public static final SoundEvent field_187716_o = sound("item.armor.equip_diamond");
    public static final SoundEvent field_187725_r = sound("item.armor.equip_iron");
    public static final SoundEvent field_187750_dc = sound("entity.supply_cube.click");
    public static final SoundEvent field_187767_eL = sound("item.shield.block");
    public static final SoundEvent field_187769_eM = sound("item.shield.break");
    public static final SoundEvent field_187805_fE = sound("entity.golem.throw");
    public static final SoundEvent field_187825_fO = sound("entity.splash_potion.break");
    public static final SoundEvent field_187924_gx = sound("entity.catalyst.throw");
    public static final SoundEvent field_187930_hd = sound("entity.golem.action_end");
    public static final SoundEvent field_187934_hh = sound("entity.golem.action_start");
    public static final SoundEvent field_191241_J = sound("item.bucket.empty");
    public static final SoundEvent field_191250_dA = sound("entity.llama.angry");
    public static final SoundEvent field_191252_dC = sound("entity.llama.death");
    public static final SoundEvent field_191254_dE = sound("entity.llama.hurt");
    public static final SoundEvent field_191255_dF = sound("entity.llama.spit");
    public static final SoundEvent field_191256_dG = sound("entity.llama.step");
    public static final SoundEvent field_192793_eq = sound("entity.parrot.death");
    public static final SoundEvent field_192794_er = sound("entity.parrot.hurt");
    public static final SoundEvent field_192795_es = sound("entity.parrot.step");
    public static final SoundEvent field_192796_et = sound("entity.parrot.fly");
    public static final SoundEvent field_193807_ew = sound("entity.golem.humanoid_action");

    /** The names follow how the mod uses each sound; they are labels only. */
    private static SoundEvent sound(String name) {
        // Each call builds a new SoundEvent and puts it in no sound registry, unlike the game,
        // whose SoundEvents looks every name up in SoundEvent.REGISTRY and throws when the name is
        // missing.
        ResourceLocation rl = new ResourceLocation("minecraft", name);
        SoundEvent s = new SoundEvent(rl);
        s.setRegistryName(rl);
        return s;
    }
}
