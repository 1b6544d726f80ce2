// Stand-in for the game's net.minecraft.network.datasync.DataSerializers: the value kinds the mod uses; not the game's code.
package net.minecraft.network.datasync;

import com.google.common.base.Optional;
import java.util.UUID;
import net.minecraft.item.ItemStack;

public class DataSerializers {
    public static final DataSerializer<Byte> field_187191_a = new DataSerializer<Byte>() {};
    public static final DataSerializer<Integer> field_187192_b = new DataSerializer<Integer>() {};
    public static final DataSerializer<String> field_187194_d = new DataSerializer<String>() {};
    /**
     * copyValue keeps this very stack, while the game's stack serializer returns a copy.
     */
    public static final DataSerializer<ItemStack> field_187196_f = new DataSerializer<ItemStack>() {};
    public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<Boolean>() {};
    public static final DataSerializer<Optional<UUID>> field_187203_m = new DataSerializer<Optional<UUID>>() {};
}
