/*
 * Drives a humanoid golem carrying the ING rune to its stored place position and sets a block
 * there from the stack returned by func_184592_cb. func_75250_a checks the rune, the place
 * position and that the stack is placeable and not empty. It also records in replace whether
 * HAGALL is present. func_75249_e copies the golem's target block into destinationBlock, and
 * func_75253_b keeps going only while that copy still matches. func_75246_d looks at the position,
 * repaths on a countdown while far away and calls checkAndPerformPlace once close, and
 * func_75251_c clears the place position, target block and navigation.
 */
package obviria.golemist.common.entity.ai;

import obviria.golemist.common.entity.EntityGolemHumanoid;
import obviria.golemist.common.item.RuneBase;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemBlockSpecial;
import net.minecraft.item.ItemPiston;
import net.minecraft.item.ItemRedstone;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Humanoid Golems will place blocks from the inventory when this AI is set.
 * 
 */
public class GolemAIPlaceBlock extends AICheckBlock {

	private EntityGolemHumanoid golem;

	private double speed;
	private boolean replace;

	/**
	 * Countdown of func_75246_d calls between path requests; func_75249_e resets it to 0, so the
	 * first far-away call repaths at once.
	 */
	private int delayCounter;

	public GolemAIPlaceBlock(EntityGolemHumanoid golemIn, double speedIn) {
		super(golemIn, speedIn);
		this.golem = golemIn;
		this.speed = speedIn;
		// 3 is the same value GolemAIReturnHome passes; GolemAIProtectOthers passes 1.
		this.func_75248_a(3); // mutex Bit  0 and 1.
	}

	@Override
	public boolean func_75250_a() {

		EntityGolemHumanoid living = this.golem;

		if( !living.hasRune(RuneBase.Rune.ING) ){
			return false;
		}

		if( living.getPlacePos() == BlockPos.field_177992_a ){
			return false;
		}

		if( living.func_184592_cb().func_190926_b() ){
			// has no item in hand
			return false;
		}


		if( !living.isPlaceable(living.func_184592_cb()) ){
			return false;
		}

		// replace decides where checkAndPerformPlace puts the block: on the place position itself
		// when true, one block above it when false.
		if( living.hasRune(RuneBase.Rune.HAGALL) ){
			replace = true;
		}else{
			replace = false;
		}

		return true;
	}

	@Override
	public void func_75249_e() {
		// reset Ai
		this.destinationBlock = this.golem.getTargetBlock();

		this.delayCounter = 0;
	}


	@Override
	public boolean func_75253_b() {

		// destinationBlock is compared by reference, so a different target block object on the
		// golem ends this AI; without replace, the cell above the place position must also still
		// be Blocks.field_150350_a.
		if( this.func_75250_a() && this.destinationBlock == this.golem.getTargetBlock() ){

			if( this.replace ){
				return true;
			}else{
				return this.golem.field_70170_p.func_180495_p(this.golem.getPlacePos().func_177984_a()).func_177230_c() == Blocks.field_150350_a;
			}

		}else{
			return false;
		}
	}

	@Override
	public void func_75251_c() {
		this.golem.setPlacePos(BlockPos.field_177992_a);
		this.golem.setTargetBlock(null);
		this.golem.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		EntityGolemHumanoid golem = this.golem;

		BlockPos pos = golem.getPlacePos();

		double xPos = pos.func_177958_n();
		double yPos = pos.func_177956_o();
		double zPos = pos.func_177952_p();

		golem.func_70671_ap().func_75650_a(xPos, yPos, zPos, 10.0f, golem.func_70646_bf());

		double distance = golem.func_174831_c(pos);

		if( distance > 3.5d ){	// block too far.
			// Example: at distance 400 the counter goes from 0 to -1, gets +5 and a path request,
			// so the next four calls only count down and the fifth repaths; at 256 or less nothing
			// is added and every call repaths, and a failed path adds 15.
			if( --this.delayCounter <= 0 ){
				if(  distance > 32.0d*32.0d ){
					this.delayCounter += 10;
				}else if(  distance > 16.0d*16.0d ){
					this.delayCounter += 5;
				}

				if( !golem.func_70661_as().func_75492_a(xPos, yPos, zPos, this.speed) ){
					// cant path
					this.delayCounter += 15;
				}
			}
		}else{
			// Between 3.0 and 3.5 the golem keeps its path while placing is tried; below 3.0
			// navigation is cleared first.
			if( distance < 3.0d ){
				golem.func_70661_as().func_75499_g();
			}

			this.checkAndPerformPlace(pos, distance);
		}

	}


	/**
	 * Place block on the target position.
	 * 
	 * @param pos
	 * @param distance
	 */
	protected void checkAndPerformPlace( BlockPos pos, double distance){

		// Placement needs a squared distance of 3.5 or less, the same reach as the walk above.
		if( distance <= 3.5D && !golem.func_184592_cb().func_190926_b() ){

			World world = golem.field_70170_p ;

			if( !this.replace ){
				pos = pos.func_177984_a(); 
			}

			IBlockState blockstate = null;
			Block blockTarget = null;
			ItemStack holdingItem = golem.func_184592_cb();
			Item item = holdingItem.func_77973_b();
			boolean check = false;

			// Only block items other than pistons, ItemBlockSpecial and ItemRedstone can place;
			// any other item leaves check false.
			if( item instanceof ItemBlock ) {
				if( !( item instanceof ItemPiston ) ){
					// The state comes from the stack's func_77952_i value passed through
					// func_77647_b, and a block with a tile entity is refused.
					int meta = item.func_77647_b(holdingItem.func_77952_i());
					blockstate = ((ItemBlock)item).func_179223_d().func_176203_a(meta);
					blockTarget = blockstate.func_177230_c();

					if( !blockTarget.hasTileEntity(blockstate) ){
						check = true;
					}
				}
			}else if( item instanceof ItemBlockSpecial ) {
				blockstate = ((ItemBlockSpecial)item).getBlock().func_176223_P();
				blockTarget = blockstate.func_177230_c();

				if( !blockTarget.hasTileEntity(blockstate) ){
					check = true;
				}
			}else if( item instanceof ItemRedstone ){
				// ItemRedstone always uses the fixed Blocks.field_150488_af state and skips the
				// tile-entity test.
				blockstate = Blocks.field_150488_af.func_176223_P();
				check = true;
			}

			if( check ){
				// The block's own func_176196_c decides whether the cell takes it, and one item is
				// taken from the held stack only after a placement.
				if( blockstate != null && blockstate.func_177230_c().func_176196_c(world, pos) ){
					world.func_180501_a(pos, blockstate, 3);
					holdingItem.func_190918_g(1);
				}
			}
		}
	}

}
