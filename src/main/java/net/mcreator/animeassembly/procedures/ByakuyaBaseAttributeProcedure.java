/*
 * Resets a living entity to fixed starting stats: the base values of four mod attributes and eight
 * vanilla ones are overwritten, then six Growing fields in its player-variables capability are
 * set. Earlier base values are replaced rather than added to.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ByakuyaBaseAttributeProcedure {
	public static void execute(Entity entity) {
		// Every later attribute line casts to LivingEntity, so a non-null entity must be living.
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_((Attribute) (AnimeassemblyModAttributes.MANA.get())).m_22100_(300);
		((LivingEntity) entity).m_21051_((Attribute) (AnimeassemblyModAttributes.PENETRATE.get())).m_22100_(2);
		((LivingEntity) entity).m_21051_((Attribute) (AnimeassemblyModAttributes.SKILLDAMAGE.get())).m_22100_(3);
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(4);
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(2);
		((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(1);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.13);
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(5);
		((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(70);
		((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(5);
		((LivingEntity) entity).m_21051_((Attribute) (AnimeassemblyModAttributes.BLOODDRAIN.get())).m_22100_(0);
		((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(0);
		{
			// Each Growing field gets its own block and its own syncPlayerVariables call, so six
			// syncs go out; an entity without the capability skips all six and keeps only the
			// attribute bases above.
			double _setval = 3.2;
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
			double _setval = 0.2;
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
			double _setval = 30;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GrowingMANA = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
