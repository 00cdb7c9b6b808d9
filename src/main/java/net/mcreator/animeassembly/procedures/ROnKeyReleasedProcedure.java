/*
 * Starts skill 1's first sub-skill when its key is released. It only does so if the player
 * variables show no skill 1 cooldown, a skill level above 0, donsan of 1 and skillnumber of 1,
 * none of the blocking effects is active, and NeedManaProcedure agrees. On success it records the
 * sub-skill. If the animated flag was already set, it also equips a boots item tagged with an
 * animation name and calls TriggerProcedure and SkillSelectProcedure. Whatever the outcome, donsan
 * is reset to 0 at the end.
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

public class ROnKeyReleasedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack temp = ItemStack.f_41583_;
		// When the capability is missing, orElse supplies a new PlayerVariables, so each test
		// reads that object's initial values. Because && short-circuits, NeedManaProcedure is
		// called only after every other check has passed.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD == 0
				&& !(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))
				&& !(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.SKILLING.get()))
				&& !(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.NO_SKILL_1.get())) && (entity
						.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level > 0
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).donsan == 1
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1 && NeedManaProcedure.execute(entity)) {
			{
				double _setval = 1;
				// ifPresent does nothing without the capability, so these writes, unlike the
				// reads, have no fallback; each write syncs on its own.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.subskillnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Runs before animateCover is read below, so that read sees any value this call
			// leaves.
			AnimateCoverProcedure.execute(world, entity);
			// animated is tested before the block below sets it true, so the boots and the two
			// calls only follow on a release where the flag was already set.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).animated) {
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).animateCover) {
					temp = new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get());
				} else {
					temp = new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_BOOTS.get());
				}
				// Example with name "abc", skillnumber 1.0 and subskillnumber 1.0: "abc_s" plus
				// 1.0 gives "abc_s1.0", which the first replace trims to "abc_s1". Appending "_"
				// and 1.0 gives "abc_s1_1.0", and the second replace yields "abc_s1_1". A double
				// always concatenates with its decimal part, hence both replaces.
				temp.m_41784_().m_128359_("AnimationName",
						(((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).name + "_s")
								+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber).replace(".0", "")
								+ "_") + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber).replace(".0", ""));
				// Players receive the item at index 0 of this inventory list, the counterpart of
				// the FEET slot set for other living entities.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, temp);
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, temp);
				// Both run only on the animated path, after the boots already carry the new
				// animation name.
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
			// Runs whether or not the skill fired, so every release clears donsan, and the
			// condition above fails until donsan is 1 again.
			double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.donsan = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
