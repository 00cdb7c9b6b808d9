/*
 * Gives an entity a fixed set of base stats. The code writes a set number into each of twelve
 * attribute entries, four of them from the mod's attributes and eight from Attributes, and then
 * stores six Growing values in the player-variables capability. Each capability write calls
 * syncPlayerVariables on its own.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class WolverineBaseAttributeProcedure {
	public static void execute(Entity entity) {
		// A null entity returns early; a non-living entity throws ClassCastException at the first
		// cast, before any value is changed.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22100_(300);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(0);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22100_(2);
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(4);
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(2);
		((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(1);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.135);
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(72);
		((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(5);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(0);
		((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(0);
		{
			// GrowingMH is 5 × 0.64 = 3.2. If the capability is absent, these writes are skipped
			// even though the attributes above are already set.
			final double _setval = 5 * 0.64;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingMH = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Setting the value to zero clears any GrowingAS left over from before, instead of
			// leaving it unchanged.
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingAS = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// GrowingAD becomes 1 × 0.2 = 0.2, and GrowingARM below becomes 1 × 0.5 = 0.5.
			final double _setval = 1 * 0.2;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingAD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 1 * 0.5;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingARM = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingAT = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingMANA = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
