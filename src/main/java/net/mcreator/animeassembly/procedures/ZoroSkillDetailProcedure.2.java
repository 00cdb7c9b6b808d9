package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;

// Small helper methods that each set one player variable and then sync it to the entity.
public class ZoroSkillDetailProcedure {

	/**
	 * Every helper here writes exactly one field of the passed capability and then syncs it for
	 * the given entity. The number at the end of a name does not change what it does, so helpers
	 * that share a field, such as the three knockbackZ ones, behave the same.
	 */
	private static void setKnockbackZ71(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		// The write comes before the sync, so the sync already sees the new value; swapping the
		// two lines would sync the old one. A null capability fails on the write, before any sync
		// is attempted.
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackY70(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Each helper syncs on its own, so setting all three knockback axes in a row means three
	 * separate syncs, one per axis.
	 */
	private static void setKnockbackX69(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackZ65(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackY64(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackX63(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackZ59(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackZ = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackY58(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackY = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setKnockbackX57(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.knockbackX = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The value is stored exactly as given: nothing here checks a range or clamps, so negative,
	 * zero or NaN values are synced unchanged.
	 */
	private static void setDonsan50(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.donsan = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * Damage, defence and defencetough each have several helpers that plainly overwrite the field,
	 * so on one capability the last call wins.
	 */
	private static void setDamage49(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough48(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence47(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDamage43(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough42(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence41(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDamage37(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough36(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence35(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDamage31(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough30(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence29(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDamage25(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough24(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence23(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * movZ and movX are written and synced one at a time, so after the first call the entity has
	 * been synced with one new axis and the other still old.
	 */
	private static void setMovZ20(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movZ = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setMovX19(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.movX = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setLockview18(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.lockview = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The yaw is stored as passed; it is not wrapped into any angle range here.
	 */
	private static void setYaw17(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.yaw = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * These helpers only set the cooldown value; nothing in this class counts it down or checks
	 * it.
	 */
	private static void setSkill3CD16(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skill3CD = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSkill1CD13(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skill1CD = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDamage12(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough11(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefence10(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setSkill1CD5(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.skill1CD = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDamage4(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.damage = value;
		capability.syncPlayerVariables(entity);
	}

	private static void setDefencetough3(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defencetough = value;
		capability.syncPlayerVariables(entity);
	}

	/**
	 * The entity is used only as the target of the sync; the field itself lives on the capability.
	 */
	private static void setDefence2(double value, Entity entity, AnimeassemblyModVariables.PlayerVariables capability) {
		capability.defence = value;
		capability.syncPlayerVariables(entity);
	}
}
