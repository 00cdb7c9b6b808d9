/*
 * Lets the hand cannon NPC fire only when its persistent "attackCD" value is exactly 0 and it
 * lacks the mod's DIZZY effect; a null entity never fires.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HandCannonnpcCanUseRangedItemProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getPersistentData().m_128459_("attackCD") == 0) && !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()) : false));
	}
}
