/*
 * Gives an entity a fixed set of stats: twelve attribute instances from m_21051_ (four from the
 * mod, eight from Attributes) each get a constant through m_22100_, and six Growing values are
 * stored in the player-variables capability.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class HomuraBaseAttributeProcedure {
	public static void execute(Entity entity) {
		// Only null is rejected here; an entity that is not a LivingEntity passes this check, and
		// the first cast below throws ClassCastException before any value is set.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.MANA.get()).m_22100_(300);
		((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(0);
		((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22100_(2);
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(4);
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(2);
		((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(1);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.13);
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(63);
		((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(5);
		((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(0);
		((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(0);
		{
			// Each Growing field is written in its own block through ifPresent, and
			// syncPlayerVariables runs after each of the six writes. If the entity lacks the
			// capability, the attributes above are still set but none of these fields are, and
			// nothing fails.
			double _setval = 3;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingMH = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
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
			double _setval = 15;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingMANA = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
