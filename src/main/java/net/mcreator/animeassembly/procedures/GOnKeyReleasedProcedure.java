/*
 * Casts skill 2 when its key is released, after a press has armed it. The guard repeats the
 * cooldown, level and effect checks, also rejects DIZZY and SILENT, needs donsan == 1 and
 * skillnumber == 2, and calls NeedManaProcedure last. On success it sets subskillnumber to 1 and
 * runs AnimateCoverProcedure. If animated is then true, it equips skill recognizer boots tagged
 * with an animation name and runs TriggerProcedure and SkillSelectProcedure, then sets animated to
 * true. donsan is reset to 0 at the end of every call with a non-null entity, whether or not the
 * cast went ahead.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GOnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// && short-circuits, so NeedManaProcedure.execute runs only after every earlier check has
		// passed.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2CD == 0
				&& ((!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.DIZZY.get()) : false))
						&& (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SILENT.get()) : false))
								&& (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SKILLING.get()) : false))
										&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.NO_SKILL_2.get()) : false)))))
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
								.skill2Level > 0 && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
										.donsan == 1
										&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
												.skillnumber == 2 && NeedManaProcedure.execute(entity)))))) {
			{
				// skillnumber already had to be 2 to pass the guard; writing it again also
				// triggers another sync.
				double _setval = 2;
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
			// AnimateCoverProcedure runs before animated and animateCover are read below, so any
			// values it writes are the ones used.
			AnimateCoverProcedure.execute(world, entity);
			// If animated is false here, the boots, tag and both follow-up procedures are skipped
			// for this cast; the block after this sets it to true.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).animated) {
				// animateCover picks the boots: SKILL_RECOGNIZER_2_BOOTS when true,
				// SKILL_RECOGNIZER_BOOTS when false.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).animateCover) {
					if (entity instanceof Player _player) {
						// Players get the boots placed directly at index 0 of f_35975_, followed
						// by m_6596_ on the inventory; other living entities go through m_8061_
						// with EquipmentSlot.FEET.
						_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
					}
				} else {
					if (entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (entity instanceof LivingEntity _entity) {
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_BOOTS.get()));
					}
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_()
						.m_128359_("AnimationName",
								(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name
										+ "_s" + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber).replace(".0", "")
										+ "_" + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber)
										.replace(".0", ""));
				// The AnimationName tag on the feet item above is name + _s + skillnumber + _ +
				// subskillnumber with each .0 removed: megumin with 2.0 and 1.0 gives
				// megumin_s2.0, then megumin_s2, then megumin_s2_1.
				TriggerProcedure.execute(world, entity);
				SkillSelectProcedure.execute(world, entity);
			}
			{
				// Set even when the block above was skipped, so the next successful cast takes the
				// animated path.
				boolean _setval = true;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// This sits outside the guard, so every release clears donsan; a later release then
			// fails the donsan == 1 check until donsan is set to 1 again, as
			// GOnKeyPressedProcedure does.
			double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.donsan = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
