/*
 * Resets a Gilgamesh character to fixed starting stats. It first writes base values straight onto
 * the living entity's attributes, including MANA, PENETRATE, SKILLDAMAGE and BLOODDRAIN. It then
 * stores six growth rates in the player-variables capability, syncing the player after each write.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GilgameshBaseAttributeProcedure {
	/**
	 * Gilgamesh is an archer like Homura and Bakugo and gets their base: 63 max health, f_22284_ 4,
	 * f_22285_ 2 and f_22283_ 5, with SKILLDAMAGE 2. Growth favours attack damage (0.3 a level) as
	 * for Homura. The cast throws for entities that are not LivingEntity.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before anything changes, so neither the attributes nor the growth
		// rates are touched.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22100_(300);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(0);
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(4);
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(2);
		((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(1);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.13);
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(63);
		((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(5);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22100_(2);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(0);
		((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(0);
		{
			double _setval = 3;
			// ifPresent skips the write when the capability is missing, so a non-player living
			// entity still gets the attribute base values above but no growth rates. Each block
			// syncs on its own, which makes six sync calls per run.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingMH = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// GrowingAS here and GrowingAT below are set to 0, so GrowingMH, GrowingAD, GrowingARM
			// and GrowingMANA are the only rates that get nonzero values.
			double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingAS = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0.3;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingAD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 1;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingARM = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingAT = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The mana rate of 15 sits beside a base MANA of 300 set above.
			double _setval = 15;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingMANA = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
