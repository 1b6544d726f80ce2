/*
 * Static handlers for a player's interactions with golem creatures. Each checks its own conditions
 * and returns true when it has taken the interaction, or false so the caller can try something
 * else. State changes such as moving, healing, stack changes, fluid transfer, equipping and
 * removal run only when the entity's world is not remote. The boolean is still returned on both
 * sides, so the click counts as handled on both. An item handed back to the player goes to the
 * hand or inventory, is dropped when neither takes it, and server players get a container resync
 * after an inventory add.
 */
package obviria.golemist.util.golems;

import obviria.golemist.common.entity.EntityGolemBase;
import obviria.golemist.common.entity.EntitySupplyCube;
import obviria.golemist.common.entity.MaterialCreature;
import obviria.golemist.common.entity.unique.EntityGolem;
import obviria.golemist.common.fluid.FluidBase;
import obviria.golemist.common.item.GlassContainer;
import obviria.golemist.common.registry.GolemistItems;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class GolemsInteract {
	/**
	 * Acts only when both of the player's hands are empty. It moves the creature to the centre of
	 * the player's block column at the block's base height: a player in block (10, 64, -3) puts it
	 * at 10.5, 64, -2.5.
	 */
	public static boolean PullUpGolem(MaterialCreature material, EntityPlayer player) {
		if (player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b()) {
			int x = player.func_180425_c().func_177958_n();
			int y = player.func_180425_c().func_177956_o();
			int z = player.func_180425_c().func_177952_p();
			if (!material.field_70170_p.field_72995_K) {
				material.func_70107_b(x + 0.5D, y, z + 0.5D);
			}
			return true;
		}
		return false;
	}

	/**
	 * Acts only while health is below maximum, with the heal amount taken from
	 * GolemsUtils.getHealingAmount. Unless the player is in creative mode, one item is used. The
	 * method can also hand back an empty container and revive an inactive creature.
	 */
	public static boolean ItemHealing(MaterialCreature material, EntityPlayer player, ItemStack mainHand) {
		// The item type is captured before the held stack is shrunk, because shrinking the last
		// item empties mainHand, and the type checks below would then no longer see the healing
		// item.
		ItemStack Item = new ItemStack(mainHand.func_77973_b());
		if (material.func_110143_aJ() < material.func_110138_aP()) {
			float healAmount = GolemsUtils.getHealingAmount(mainHand);
			float damage = material.func_110138_aP() - material.func_110143_aJ();
			if (!material.field_70170_p.field_72995_K) {
				if (!player.field_71075_bZ.field_75098_d) {
					mainHand.func_190918_g(1);
				}
				// These two items heal at most the missing health: with max 20, health 15 and heal
				// 8, only 5 is healed. Every other item passes its full amount.
				if (Item.func_77973_b() == GolemistItems.BOTTLED_LIFE_ESSENCE || Item.func_77973_b() == GolemistItems.BOTTLED_PUMPKIN_SOUL) {//瓶詰めの生命のエッセンス・カボチャの魂を使った時の挙動
					if (healAmount > damage) {
						healAmount -= damage;
						material.func_70691_i(damage);
					} else {
						material.func_70691_i(healAmount);
					}

				} else {
					material.func_70691_i(healAmount);
				}

				// If using the item emptied the hand, the container takes the hand slot; otherwise
				// it goes to the inventory or is dropped.
				if (GolemsLibraries.isBottled(Item)) {//空の瓶を追加するパート
					ItemStack bottle = new ItemStack(Items.field_151069_bo);
					if (mainHand.func_190926_b()) {
						player.func_184201_a(EntityEquipmentSlot.MAINHAND, bottle);
					} else if (!player.field_71071_by.func_70441_a(bottle)) {
						player.func_71019_a(bottle, false);
					} else if (player instanceof EntityPlayerMP) {
						((EntityPlayerMP) player).func_71120_a(player.field_71069_bz);
					}
				} else if (GolemsLibraries.isGlassTubed(Item)) {//空の試験管を追加するパート
					ItemStack tube = new ItemStack(GolemistItems.GLASS_TUBE);
					if (mainHand.func_190926_b()) {
						player.func_184201_a(EntityEquipmentSlot.MAINHAND, tube);
					} else if (!player.field_71071_by.func_70441_a(tube)) {
						player.func_71019_a(tube, false);
					} else if (player instanceof EntityPlayerMP) {

						((EntityPlayerMP) player).func_71120_a(player.field_71069_bz);
					}

				}

				/** 蘇生アイテム使用時 */
				if (!material.isActivate() && GolemsLibraries.isRevivalItems(Item)) {
					// A revival item switches an inactive creature back to the activity mode it
					// last had.
					material.changeActivityMode(material.getLastActivityMode(), false);
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Steps in order, with the first that succeeds taking the click. An EntitySupplyCube with a
	 * closed hatch opens it. A held item that is neither an empty bottle nor a glass tube is tried
	 * as an injection. Holding either of those extracts 100 fluid when the tank has at least 100.
	 * Failing all of that, an open cube hatch is closed.
	 */
	public static final boolean useItemForGolemTank(EntityPlayer owner, MaterialCreature material, ItemStack mainHand) {
		//生産キューブのふた
		if (material instanceof EntitySupplyCube) {
			EntitySupplyCube cube = (EntitySupplyCube) material;
			if (!cube.getHatch()) {
				if (!cube.field_70170_p.field_72995_K) {
					owner.func_184609_a(EnumHand.MAIN_HAND);
					cube.setHatch(true);
					cube.func_184185_a(SoundEvents.field_187750_dc, 0.5F, 1.0F);
					cube.func_184185_a(SoundEvents.field_187617_cK, 1.0F, 1.0F);
				}
				return true;
			}
		}
		//注入処理
		if (mainHand.func_77973_b() != Items.field_151069_bo && mainHand.func_77973_b() != GolemistItems.GLASS_TUBE) {
			if (mainHand.func_77973_b() instanceof GlassContainer) {
				GlassContainer container = (GlassContainer) mainHand.func_77973_b();
				FluidBase.FluidType type = container.getFluidType();
				// A glass container adds 100 units, and only when it actually carries a fluid and
				// the tank can pump 100 and hold that type.
				if (type != FluidBase.FluidType.NONE && type != FluidBase.FluidType.EMPTY && material.canPumpFluids(100) && material.canContainFluid(type)) {
					// The effective filter is the explicit filter, or, when none is set, the fluid
					// already in a non-empty tank. A tank holding 300 of one fluid with no filter
					// therefore refuses another fluid.
					FluidBase.FluidType fluidFilter = material.getFluidFilterType(null, null);
					if (fluidFilter == FluidBase.FluidType.NONE && material.getFluidAmount(null, null) >= 1) {
						fluidFilter = material.getFluidType(null, null);
					}
					if (fluidFilter == type || fluidFilter == FluidBase.FluidType.NONE) {
						// The empty container handed back matches the kind of container used,
						// bottle or tube.
						ItemStack emptied = container.getGlassContainerType() == GlassContainer.GlassContainerType.BOTTLE ? new ItemStack(Items.field_151069_bo) : new ItemStack(GolemistItems.GLASS_TUBE);

						if (!material.field_70170_p.field_72995_K) {
							// Creative players keep the full container and get no empty one, but
							// the fluid is still added.
							if (!owner.field_71075_bZ.field_75098_d) {
								mainHand.func_190918_g(1);
								if (!owner.field_71071_by.func_70441_a(emptied)) {
									if (mainHand.func_190926_b()) {
										owner.func_184201_a(EntityEquipmentSlot.MAINHAND, emptied);
									} else {
										owner.func_71019_a(emptied, false);
									}
								} else if (owner instanceof EntityPlayerMP) {
									((EntityPlayerMP) owner).func_71120_a(owner.field_71069_bz);
								}
							}
							// The type is overwritten, which is harmless because the filter check
							// above only lets the same type, or any type into an unconstrained
							// tank, through.
							material.setFluidAmount(null, null, material.getFluidAmount(null, null) + 100);
							material.setFluidType(null, null, type);
							material.func_184185_a(SoundEvents.field_191241_J, 1.0F, 1.0F);
						}
						return true;
					}
				}
			} else if (mainHand.func_77973_b() == Items.field_151129_at) {
				// A lava bucket goes through the same filter logic but moves 1000 units and hands
				// back an empty bucket.
				FluidBase.FluidType type = FluidBase.FluidType.LAVA;
				if (material.canPumpFluids(1000) && material.canContainFluid(type)) {
					FluidBase.FluidType fluidFilter = material.getFluidFilterType(null, null);
					if (fluidFilter == FluidBase.FluidType.NONE && material.getFluidAmount(null, null) >= 1) {
						fluidFilter = material.getFluidType(null, null);
					}
					if (fluidFilter == type || fluidFilter == FluidBase.FluidType.NONE) {
						ItemStack bucket = new ItemStack(Items.field_151133_ar);
						if (!material.field_70170_p.field_72995_K) {
							if (!owner.field_71075_bZ.field_75098_d) {
								mainHand.func_190918_g(1);
								if (!owner.field_71071_by.func_70441_a(bucket)) {
									if (mainHand.func_190926_b()) {
										owner.func_184201_a(EntityEquipmentSlot.MAINHAND, bucket);
									} else {
										owner.func_71019_a(bucket, false);
									}
								} else if (owner instanceof EntityPlayerMP) {
									((EntityPlayerMP) owner).func_71120_a(owner.field_71069_bz);
								}
							}
							material.setFluidAmount(null, null, material.getFluidAmount(null, null) + 1000);
							material.setFluidType(null, null, type);
							material.func_184185_a(SoundEvents.field_187624_K, 1.0F, 1.0F);
						}
						return true;
					}
				}
			}
		}
		//抽出処理
		else if (material.getFluidAmount(null, null) >= 100) {
			FluidBase.FluidType tankFluidType = material.getFluidType(null, null);
			ItemStack filled = null;
			if (mainHand.func_77973_b() == Items.field_151069_bo) {
				filled = tankFluidType.getBottle();
			} else {
				filled = tankFluidType.getTube();
			}

			if (!material.field_70170_p.field_72995_K) {
				if (!owner.field_71075_bZ.field_75098_d) {
					mainHand.func_190918_g(1);
					if (!owner.field_71071_by.func_70441_a(filled)) {
						if (mainHand.func_190926_b()) {
							owner.func_184201_a(EntityEquipmentSlot.MAINHAND, filled);
						} else {
							owner.func_71019_a(filled, false);
						}
					} else if (owner instanceof EntityPlayerMP) {
						((EntityPlayerMP) owner).func_71120_a(owner.field_71069_bz);
					}
				}
				material.setFluidAmount(null, null, material.getFluidAmount(null, null) - 100);
				material.func_184185_a(SoundEvents.field_187615_H, 1.0F, 1.0F);
			}
			return true;
		}
		if (material instanceof EntitySupplyCube) {
			EntitySupplyCube cube = (EntitySupplyCube) material;
			if (cube.getHatch()) {
				if (!cube.field_70170_p.field_72995_K) {
					owner.func_184609_a(EnumHand.MAIN_HAND);
					cube.setHatch(false);
					cube.func_184185_a(SoundEvents.field_187750_dc, 0.5F, 1.0F);
					cube.func_184185_a(SoundEvents.field_187614_cJ, 1.0F, 1.0F);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * For a sneaking player holding an empty bottle in the off hand, a non-unique, inactive
	 * creature that is untamed or owned by that player is turned into a bottled pumpkin soul for
	 * the player and removed from the world. Unique creatures always get false.
	 */
	public static boolean PumpkinRod(MaterialCreature golem, EntityPlayer player, ItemStack offHand) {
		if (player.func_70093_af()) {
			if (!golem.isUnique()) {
				if ((golem.isOwner(player) || !golem.isTamed()) && offHand.func_77973_b() == Items.field_151069_bo && !golem.isActivate()) {
					ItemStack soul = new ItemStack(GolemistItems.BOTTLED_PUMPKIN_SOUL);
					if (!golem.field_70170_p.field_72995_K) {
						if (!player.field_71075_bZ.field_75098_d) {
							offHand.func_190918_g(1);
						}
						if (!player.field_71071_by.func_70441_a(soul)) {
							player.func_71019_a(soul, false);
						} else if (player instanceof EntityPlayerMP) {
							((EntityPlayerMP) player).func_71120_a(player.field_71069_bz);
						}
						golem.func_70106_y();
					}
					return true;
				}
			} else {
				if (golem instanceof EntityGolem) {
				}

			}
		}
		return false;
	}

	/**
	 * Gives the player one item from the golem's off hand, copying only the item and its damage
	 * value into a fresh one-item stack. The check looks at the main hand, but the item is placed
	 * into the hand given. The golem's stack is shrunk by one in every server-side case; it is
	 * cleared early when its count is 1 or less, and after a successful inventory add the shrink
	 * empties it. Unique golems get false.
	 */
	public static boolean ReceiveItems(EntityGolemBase golem, EntityPlayer player, EnumHand hand) {
		ItemStack mainHand = player.func_184614_ca();
		if (!golem.isUnique()) {
			ItemStack pickedItem = golem.func_184592_cb();
			ItemStack receiveItem = new ItemStack(pickedItem.func_77973_b());
			receiveItem.func_77964_b(pickedItem.func_77952_i());
			if (!golem.field_70170_p.field_72995_K) {
				if (mainHand.func_190926_b()) {
					player.func_184611_a(hand, receiveItem);
					if (pickedItem.func_190916_E() <= 1) golem.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
				} else if (!player.field_71071_by.func_70441_a(receiveItem)) {
					player.func_71019_a(receiveItem, false);
					if (pickedItem.func_190916_E() <= 1) golem.func_184201_a(EntityEquipmentSlot.OFFHAND, ItemStack.field_190927_a);
				} else if (player instanceof EntityPlayerMP) {
					((EntityPlayerMP) player).func_71120_a(player.field_71069_bz);
				}
				pickedItem.func_190918_g(1);
			}
			return true;
		}
		return false;
	}


	/**
	 * Unique golems other than EntityGolem refuse. The chest slot receives a copy of the whole
	 * held stack, count included, while a non-creative player loses one item.
	 */
	public static boolean EquipArmors(EntityGolemBase golem, EntityPlayer player, ItemStack armorItem) {
		if ((golem.isUnique() && !(golem instanceof EntityGolem))) {
			return false;
		}
		if (!golem.field_70170_p.field_72995_K) {
			golem.func_184201_a(EntityEquipmentSlot.CHEST, armorItem.func_77946_l());
			golem.playChestEquipSound();
			if (!player.field_71075_bZ.field_75098_d) {
				armorItem.func_190918_g(1);
			}
		}
		return true;
	}
}
