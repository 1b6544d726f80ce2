/*
 * Keeps one unique golem per player across sessions by storing its id and its saved NBT in a
 * compound inside the player's entity data. summonGolem drives the flow. It reads the stored id
 * and moves the live golem if the world still has it. If not, it rebuilds the golem from the saved
 * NBT. On first use it creates a golem, a wolf and a horse linked by partner ids. The compound
 * from getPlayerPersistTag is the shared state that the other methods read or write.
 */
package obviria.golemist.common.entity.unique;

import java.util.UUID;

import obviria.golemist.common.entity.EntityHorseGolem;
import obviria.golemist.common.entity.EntityWolfGolem;
import obviria.golemist.common.entity.MagicalCreature;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class UniqueUtils
{
	private UniqueUtils()
	{

	}

	/**
	 * Returns the golem only when it was found alive in the world; when the golem is rebuilt or
	 * newly created, the result is null.
	 */
	public static final EntityGolem summonGolem(EntityPlayer player, NBTTagCompound persistTag, BlockPos pos, double correctionY)
	{
		EntityGolem partner = null;
		UUID uuid = UniqueUtils.getPartnerUniqueID(persistTag);
		EntityGolem golem = null;

		// The spawn point is the block's centre raised by correctionY: block (10, 64, -3) with
		// correctionY 1.0 gives (10.5, 65.5, -2.5).
		double posX = (double) pos.func_177958_n() + 0.5D;
		double posY = (double) pos.func_177956_o() + 0.5D + correctionY;
		double posZ = (double) pos.func_177952_p() + 0.5D;

		if (uuid != null)
		{
			partner = UniqueUtils.getPartnerGolem(player, uuid);
			if (partner != null)
			{
				// Saving before the move refreshes the stored NBT with the live golem's current
				// state.
				UniqueUtils.saveUniqueGolem(persistTag, partner);
				partner.func_70107_b(posX, posY, posZ);
			}
			else
			{
				golem = new EntityGolem(player.field_70170_p);

				UniqueUtils.loadUniqueGolem(persistTag, golem);
				golem.func_70107_b(posX, posY, posZ);
				// The rebuilt golem joins the world only when the world is not the client's; on a
				// client it is built and recorded but never added.
				if (!player.field_70170_p.field_72995_K)
				{
					player.field_70170_p.func_72838_d((Entity) golem);
				}
				// The rebuilt golem has a new id, so it is saved as the one to find next time.
				UniqueUtils.saveUniqueGolem(persistTag, golem);
			}
		}
		else
		{
			golem = new EntityGolem(player.field_70170_p);

			EntityWolfGolem wolf = new EntityWolfGolem(player.field_70170_p);

			EntityHorseGolem horse = new EntityHorseGolem(player.field_70170_p);

			// The golem's partner id is the wolf, while the wolf and the horse both point back at
			// the golem; only the golem's id and NBT go into the persist tag.
			golem.setTamedBy((EntityPlayer) player);
			golem.setPartnerId(wolf.func_110124_au());
			golem.func_70107_b(posX, posY, posZ);

			wolf.setTamedBy((EntityPlayer) player);
			wolf.setPartnerId(golem.func_110124_au());
			wolf.func_70107_b(posX + 0.30D, posY, posZ + 0.30D);

			horse.setTamedBy((EntityPlayer) player);
			horse.setPartnerId(golem.func_110124_au());
			horse.func_70107_b(posX - 0.20D, posY, posZ - 0.20D);

			UniqueUtils.saveUniqueGolem(persistTag, golem);

			// All three entities are added only on the server side.
			if (!player.field_70170_p.field_72995_K)
			{
				player.field_70170_p.func_72838_d((Entity) golem);
				player.field_70170_p.func_72838_d((Entity) wolf);
				player.field_70170_p.func_72838_d((Entity) horse);
			}
		}

		return partner;
	}

	/**
	 * Creates the PlayerPersisted compound on the first call, so the result is never null and
	 * later writes land in the player's entity data.
	 */
	public static final NBTTagCompound getPlayerPersistTag(EntityPlayer player)
	{
		NBTTagCompound persistTag = null;

		NBTTagCompound tag = player.getEntityData();
		if (!tag.func_74764_b("PlayerPersisted"))
		{
			tag.func_74782_a("PlayerPersisted", new NBTTagCompound());
		}

		persistTag = tag.func_74775_l("PlayerPersisted");

		return persistTag;
	}

	public static final UUID getPartnerUniqueID(NBTTagCompound persistTag)
	{
		UUID uuid = null;

		// A null tag and a tag without GolemID both give null, which summonGolem treats as a first
		// summon.
		if (persistTag != null && persistTag.func_186855_b("GolemID"))
		{
			uuid = persistTag.func_186857_a("GolemID");
		}

		return uuid;
	}

	public static final EntityGolem getPartnerGolem(EntityPlayer player, UUID uuid)
	{
		if (uuid != null)
		{
			Entity entity = MagicalCreature.getEntityUUID(uuid, player.field_70170_p);
			// If nothing is found under that id, or the entity found is not an EntityGolem, the
			// result is null.
			if (entity instanceof EntityGolem)
			{
				return (EntityGolem)entity;
			}
		}

		return null;
	}

	/**
	 * Writes the id and the current state together and replaces any earlier UniqueGolem entry, so
	 * the two keys stay in step.
	 */
	public static final void saveUniqueGolem(NBTTagCompound persistTag, EntityGolem golem)
	{
		NBTTagCompound golemNBT = new NBTTagCompound();
		golem.func_70014_b(golemNBT);

		persistTag.func_186854_a("GolemID", golem.func_110124_au());
		persistTag.func_74782_a("UniqueGolem", golemNBT);
	}

	public static final void loadUniqueGolem(NBTTagCompound persistTag, EntityGolem golem)
	{
		// Type 10 is the NBT compound tag id; if the entry is missing or has another type, the
		// golem is left as it was constructed.
		if (persistTag.func_150297_b("UniqueGolem", 10))
		{
			NBTTagCompound golemNBT = new NBTTagCompound();
			golemNBT = persistTag.func_74775_l("UniqueGolem");
			golem.func_70037_a(golemNBT);
		}
	}
}
