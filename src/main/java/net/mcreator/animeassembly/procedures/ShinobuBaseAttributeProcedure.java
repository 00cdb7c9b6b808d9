/*
 * Resets a character's combat attributes to fixed base values and stores six Growing numbers in
 * the player-variables capability. The entity is cast to LivingEntity without a check, so a
 * non-living entity throws ClassCastException. Every listed attribute must be registered on the
 * entity, because getAttribute's result is used directly. Only base values change, so modifiers
 * from items or effects still apply on top.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ShinobuBaseAttributeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).getAttribute(AnimeassemblyModAttributes.MANA.get()).setBaseValue(300);
		((LivingEntity) entity).getAttribute(Attributes.ARMOR).setBaseValue(6);
		((LivingEntity) entity).getAttribute(Attributes.MAX_HEALTH).setBaseValue(75);
		((LivingEntity) entity).getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(4);
		((LivingEntity) entity).getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(1);
		((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.13);
		((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(5);
		((LivingEntity) entity).getAttribute(Attributes.ATTACK_SPEED).setBaseValue(4);
		((LivingEntity) entity).getAttribute(AnimeassemblyModAttributes.SKILLDAMAGE.get()).setBaseValue(2);
		((LivingEntity) entity).getAttribute(AnimeassemblyModAttributes.BLOODDRAIN.get()).setBaseValue(0);
		((LivingEntity) entity).getAttribute(AnimeassemblyModAttributes.PENETRATE.get()).setBaseValue(0);
		((LivingEntity) entity).getAttribute(Attributes.LUCK).setBaseValue(0);
		{
			// GrowingMH 4.2, GrowingARM 1 and GrowingMANA 15 are the only nonzero values.
			// GrowingAS, GrowingAD and GrowingAT are written as 0 explicitly, which overwrites
			// whatever was stored before. Each write syncs separately.
			double _setval = 4.2;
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
			double _setval = 0;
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
