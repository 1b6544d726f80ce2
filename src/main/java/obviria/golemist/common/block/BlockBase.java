/*
 * Shared base for the mod's blocks. The constructor uses one name as both the translation key and
 * the registry name, puts the block in the mod's creative tab and records two flags. One flag adds
 * a localised tooltip line. The other is only exposed through shouldRegisterItem.
 */
package obviria.golemist.common.block;

import java.util.List;

import javax.annotation.Nullable;

import obviria.golemist.Golemist;
import obviria.golemist.client.render.IHasModel;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockBase extends Block implements IHasModel {

    private boolean description;
    private boolean registerItem;

    public BlockBase(String name, Material material, boolean registerItem, boolean description) {
        super(material);
        func_149663_c(name);
        setRegistryName(name);
        func_149647_a(Golemist.GOLEMIST_TAB);

        this.setDescription(description);
        this.setRegisterItem(registerItem);
    }

    @Override
    public void registerModels() {
        // Registers the block's item form at meta 0 with the "inventory" variant through the
        // proxy.
        Golemist.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        if(this.hasDescription()) {
            // The description gets a Minecraft formatting-code prefix and is added before the
            // lines the superclass contributes.
            tooltip.add("\u00A79" + this.getDescription(stack, worldIn, tooltip, flagIn));
        }

        super.func_190948_a(stack, worldIn, tooltip, flagIn);
    }

    public String getDescription(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn){
        // The key is the translation key plus ".description". The stack and world arguments are
        // unused here but let subclasses vary the text.
        return I18n.func_74838_a(this.func_149739_a() + ".description");
    }

    private boolean hasDescription() {
        return description;
    }
    private void setDescription(boolean description) {
        this.description = description;
    }

    public boolean shouldRegisterItem() {
        return registerItem;
    }
    private void setRegisterItem(boolean registerItem) {
        this.registerItem = registerItem;
    }
}
