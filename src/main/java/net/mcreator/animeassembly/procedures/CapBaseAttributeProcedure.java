/*
 * Resets a living entity's attributes to a fixed base profile, then writes six growth rates into
 * its player-variables capability. The attributes are set first, with mana 300, max health via
 * f_22276_ 75, and f_22281_ 5. Each growth value is then written and synced on its own, so one
 * call sends six syncs.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class CapBaseAttributeProcedure {
	public static void execute(Entity entity) {
		// Each attribute line below casts to LivingEntity, so a non-living entity throws a
		// ClassCastException after this null check. m_22100_ replaces the attribute's value
		// outright instead of adding to it.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22100_(300);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(0);
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(4);
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(3);
		((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(1);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.135);
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(75);
		((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(4);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22100_(2);
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(0);
		((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(0);
		{
			// Growth values go through ifPresent, so an entity without the capability keeps its
			// attributes reset but gets no growth values.
			final double _newFloat = 3.5;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingMH = _newFloat;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _newFloat = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingAS = _newFloat;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _newFloat = 0.1;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingAD = _newFloat;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _newFloat = 1.2;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingARM = _newFloat;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// GrowingAT, GrowingMANA and GrowingAS are set to 0, while the other three are set to
			// nonzero values.
			final double _newFloat = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingAT = _newFloat;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _newFloat = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingMANA = _newFloat;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
