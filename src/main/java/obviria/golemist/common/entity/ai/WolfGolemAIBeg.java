package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityWolfGolem;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * Makes a tamed wolf golem look at a nearby player holding the temptation item and set its begging
 * state.
 */
public class WolfGolemAIBeg extends EntityAIBase
{
    private final EntityWolfGolem golemwolf;
    private EntityPlayer player;
    private final World world;
    private final float minPlayerDistance;
    private int timeoutCounter;

    public WolfGolemAIBeg(EntityWolfGolem golemwolf, float minDistance)
    {
        this.golemwolf = golemwolf;
        this.world = golemwolf.field_70170_p;
        this.minPlayerDistance = minDistance;
        // Mutex bit 2 only, so begging blocks other look goals but not movement.
        this.func_75248_a(2);
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a()
    {
        // Finds the closest player within minPlayerDistance; with none in range the goal does not
        // start.
        this.player = this.world.func_72890_a(this.golemwolf, (double)this.minPlayerDistance);
        return this.player == null ? false : this.hasTemptationItemInHand(this.player);
    }

    /**
     * Returns whether an in-progress EntityAIBase should continue executing
     */
    @Override
    public boolean func_75253_b()
    {
        if (!this.player.func_70089_S())
        {
            return false;
        }
        else if (this.golemwolf.func_70068_e(this.player) > (double)(this.minPlayerDistance * this.minPlayerDistance))
        {
            return false;
        }
        else
        {
            // Stops when the timeout runs out, or the item or tame state is lost.
            return this.timeoutCounter > 0 && this.hasTemptationItemInHand(this.player);
        }
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void func_75249_e()
    {
        this.golemwolf.setBegging(true);
        // Begging lasts 40 to 79 ticks before it times out.
        this.timeoutCounter = 40 + this.golemwolf.func_70681_au().nextInt(40);
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    public void func_75251_c()
    {
        this.golemwolf.setBegging(false);
        this.player = null;
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    @Override
    public void func_75246_d()
    {
        this.golemwolf.func_70671_ap().func_75650_a(this.player.field_70165_t, this.player.field_70163_u + (double)this.player.func_70047_e(), this.player.field_70161_v, 10.0F, (float)this.golemwolf.func_70646_bf());
        --this.timeoutCounter;
    }

    /**
     * Gets if the golem is tamed and the Player holds the temptation item in a hand.
     */
    private boolean hasTemptationItemInHand(EntityPlayer player)
    {
        for (EnumHand enumhand : EnumHand.values())
        {
            ItemStack itemstack = player.func_184586_b(enumhand);

            // The tame check is repeated for each hand; an untamed golem never begs whatever the
            // player holds.
            if (this.golemwolf.isTamed() && itemstack.func_77973_b() == Items.field_151103_aS)
            {
                return true;
            }
        }

        return false;
    }
}
