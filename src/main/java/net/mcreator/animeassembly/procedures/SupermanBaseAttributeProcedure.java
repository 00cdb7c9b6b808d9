/*
 * Gives an entity the fixed starting stats for Superman. First it assigns a constant to each
 * attribute through the m_21051_/m_22100_ chain, both custom attributes such as MANA and
 * attributes from the Attributes registry. Then it writes six Growing* fields into the
 * player-variables capability. Each field is written in its own block, and each block calls
 * syncPlayerVariables, so one call can sync up to six times. The method keeps no state of its own,
 * so calling it again simply writes the same values again.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SupermanBaseAttributeProcedure {
	/**
	 * The entity must be a LivingEntity, because every attribute line casts it; any other non-null
	 * entity makes the cast throw ClassCastException before any value is set.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once and changes nothing.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22100_(300);
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(80);
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(6);
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(4);
		((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(1);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.135);
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
		((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(4);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(0);
		((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(0);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22100_(2);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(0);
		{
			// The six Growing* values are 4, 0, 0, 1.2, 0 and 10, written in that order. Whatever
			// reads them decides what they mean.
			double _setval = (double) 4;
			// If the entity has no player-variables capability, ifPresent skips the lambda, so the
			// attributes above are set but no Growing* field changes.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingMH = _setval;
				// Syncing inside each block means the GrowingMH change is sent before the next
				// field is written.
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
			double _setval = 1.2;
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
			double _setval = (double) 10;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingMANA = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
