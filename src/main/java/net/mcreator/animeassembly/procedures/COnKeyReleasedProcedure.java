/*
 * Fires skill 3 on key release, but only if the press handler armed it and the entity is free to
 * act. It then records skill 3 and sub-skill 1. When animated is set, it also equips
 * skill-recognizer boots tagged with an animation name and runs TriggerProcedure and
 * SkillSelectProcedure. donsan is cleared on every call, so each press allows at most one firing.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class COnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The following must all hold: skill3CD is exactly 0; the entity has none of DIZZY,
		// SILENT, SKILLING or NO_SKILL_3; skill3Level is above 0; donsan is 1 and skillnumber is
		// 3. NeedManaProcedure is last in the && chain, so it runs only after every other check
		// passes.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3CD == 0)
				&& ((!(entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(AnimeassemblyModMobEffects.DIZZY.get())))
						&& (!(entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21023_(AnimeassemblyModMobEffects.SILENT.get())))
						&& (!(entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21023_(AnimeassemblyModMobEffects.SKILLING.get())))
						&& (!(entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_3.get())))
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level > 0)
								&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables()).donsan == 1)
								&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 3))
						&& (NeedManaProcedure.execute(entity)))) {
			{
				double _setval = 3;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.subskillnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This runs before animated and animateCover are read below, so anything it writes to
			// them is seen by those checks.
			AnimateCoverProcedure.execute(world, entity);
			// animated is read before it is set true further down, so the boots, tag and triggers
			// run only if animated was already true at release.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables()).animated)) {
				if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).animateCover))) {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get());
							// Players get the boots at index 0 of an inventory list, and other
							// living entities get them through EquipmentSlot.FEET.
							_player.m_150109_().f_35975_.set(0, _setstack);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
						}
					}
				} else {
					{
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_BOOTS.get());
							_player.m_150109_().f_35975_.set(0, _setstack);
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_BOOTS.get()));
						}
					}
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128359_(
						"AnimationName",
						((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables()).name
								+ "_s" + entity
										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber).replace(".0", "")
								+ "_" + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables()).subskillnumber)
								.replace(".0", ""));
				// Both run only after the boots and their AnimationName tag are in place.
				TriggerProcedure.execute(world, entity);
				SkillSelectProcedure.execute(world, entity);
			}
			{
				boolean _setval = true;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// This sits outside the if, so every release resets donsan to 0, whether or not the
			// skill fired, and a later release without a new press fails the donsan check.
			double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.donsan = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
