/*
 * Gives a living entity a fixed starting profile. It first passes a fixed number to m_22100_ on
 * twelve attribute instances taken from m_21051_. It then writes six Growing values into the
 * player-variables capability. Running it again sets the same numbers, so repeated calls are
 * harmless.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class FlashBaseAttributeProcedure {
	public static void execute(Entity entity) {
		// A null entity returns before any change. A non-null entity that is not a LivingEntity
		// makes the first cast throw ClassCastException, so callers must pass a living entity.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22100_(300);
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(62);
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(4);
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(2);
		((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(1);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.14);
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
		((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(6);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22100_(3);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(0);
		((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(0);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(0);
		{
			// Each block looks the capability up again and syncs right after its own write, so the
			// six writes cause six syncPlayerVariables calls. An entity without the capability
			// makes ifPresent skip the write with no error.
			double _setval = (double) 3;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingMH = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingAS = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingAD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 1;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingARM = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingAT = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// GrowingMANA gets 20, the only Growing value above 3. AS, AD and AT are set to 0.
			double _setval = (double) 20;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingMANA = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
