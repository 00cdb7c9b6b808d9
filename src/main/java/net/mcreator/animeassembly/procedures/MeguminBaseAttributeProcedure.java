/*
 * Gives an entity a fixed starting profile. Twelve attribute base values are overwritten with
 * constants, four from this mod's attribute registry and eight from the vanilla Attributes class.
 * Then ten fields of the mod's player-variables capability are set: three per-skill levels, an
 * overall skill level and six Growing* values. Every write replaces the old value outright, so
 * running the procedure twice leaves the same state as running it once.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MeguminBaseAttributeProcedure {
	/**
	 * The entity is cast to LivingEntity with no instanceof check, and each attribute lookup is
	 * used directly, so the caller must pass a living entity that has every one of these
	 * attributes registered.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Each block looks up the entity's instance of one attribute and sets its base value.
			// The blocks are independent, so their order does not matter.
			double _setval = (double) 300;
			((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22100_(_setval);
		}
		{
			double _setval = (double) 0;
			((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(_setval);
		}
		{
			double _setval = (double) 3;
			((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22100_(_setval);
		}
		{
			double _setval = (double) 4;
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(_setval);
		}
		{
			double _setval = (double) 2;
			((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(_setval);
		}
		{
			double _setval = (double) 1;
			((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(_setval);
		}
		{
			double _setval = 0.13;
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(_setval);
		}
		{
			double _setval = (double) 5;
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(_setval);
		}
		{
			double _setval = (double) 65;
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(_setval);
		}
		{
			double _setval = (double) 5;
			((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(_setval);
		}
		{
			double _setval = (double) 0;
			((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(_setval);
		}
		{
			double _setval = (double) 0;
			((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(_setval);
		}
		{
			// From here on, each block fetches the capability again and calls syncPlayerVariables
			// after changing a single field, which gives ten syncs per call. If the entity has no
			// such capability, ifPresent skips these writes, but the attribute changes above still
			// take effect.
			final double _value = (double) 1;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
				_vars.skill2Level = _value;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			final double _value = (double) 1;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
				_vars.skill3Level = _value;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			final double _value = (double) 1;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
				_vars.skill4Level = _value;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			// skillLevel starts at -2, the only negative value set here. It is a separate field
			// from skill2Level through skill4Level, which all start at 1.
			final double _value = -2;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
				_vars.skillLevel = _value;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			// The Growing* values are only stored here. Nothing in this procedure applies them to
			// the attributes set above.
			final double _value = 3;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
				_vars.GrowingMH = _value;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			final double _value = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
				_vars.GrowingAS = _value;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			final double _value = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
				_vars.GrowingAD = _value;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			final double _value = 1;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
				_vars.GrowingARM = _value;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			final double _value = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
				_vars.GrowingAT = _value;
				_vars.syncPlayerVariables(entity);
			});
		}
		{
			final double _value = 20;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability;
				_vars.GrowingMANA = _value;
				_vars.syncPlayerVariables(entity);
			});
		}
	}
}
