/*
 * Interrupts a player's running skill when the dizzy effect starts, but only if the player holds
 * STOPAABLE and neither SUPER_ARMOR nor SUPER_SKILL. It replaces the boots slot with fresh
 * SKILL_RECOGNIZER_2_BOOTS tagged AnimationName "blank". For three named characters whose first
 * skill timer is running, it sets skill1CD using the game time. It then zeroes the timer of the
 * current skill number and, one server tick later, hands off to TriggerProcedure. All skill state
 * lives in the player-variables capability, and each write is synced to the entity right after it
 * is made.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class DizzyEffectStartedappliedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double duration = 0;
		// ServerPlayer is itself a Player, so the second test adds nothing; non-player entities
		// are never touched.
		if ((entity instanceof Player || entity instanceof ServerPlayer)) {
			// Either protective effect cancels the whole interruption, including the boots swap,
			// the cooldown and the timer reset.
			if (!((entity instanceof LivingEntity _entGetArmor1 && _entGetArmor1.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
					|| (entity instanceof LivingEntity _entGetArmor2 && _entGetArmor2.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_SKILL.get())))) {
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.STOPAABLE.get())) {
					{
						// The boots are replaced first so that the AnimationName tag written next
						// lands on the new stack; the fresh stack also drops any tag the old boots
						// carried.
						Entity _ent = entity;
						if (_ent instanceof Player _player) {
							// Index 0 of the armor list is the boots slot, and the inventory is
							// marked changed because the list is written directly rather than
							// through an equip call.
							_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _entity)
							_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
					}
					(entity instanceof LivingEntity _entGetArmor4
							? _entGetArmor4.m_6844_(EquipmentSlot.FEET)
							: ItemStack.f_41583_).m_41784_().m_128359_("AnimationName", "blank");
					duration = world.m_6106_().m_6793_();
					// Only flash, megumin and bakugo get a new skill1CD, and only while
					// skill1Timer is above zero; any other name keeps its cooldown. If the
					// capability is absent, reads fall back to a default PlayerVariables and the
					// ifPresent writes are skipped.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 0
							&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("flash")) {
						{
							// The game time is added inside the scaled sum, so the cooldown
							// percent scales it too: flash at skill1Level 3 with time 1000 gives
							// (230 - 45 + 1000) * p = 1185p.
							double _setval = (230 - 15 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level + duration)
									* CoolDownPercentProcedure.execute(entity);
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill1CD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 0
							&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("megumin")) {
						{
							// For megumin the base is 240, minus 14 per skill1Level: at level 5
							// with time 1000 this gives (240 - 70 + 1000) * p = 1170p.
							double _setval = (240 - 14 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level + duration)
									* CoolDownPercentProcedure.execute(entity);
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill1CD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 0
							&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("bakugo")) {
						{
							// Bakugo has the highest base and the steepest drop, 280 minus 22 per
							// skill1Level.
							double _setval = (280 - 22 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level + duration)
									* CoolDownPercentProcedure.execute(entity);
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill1CD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Only the timer matching skillnumber is zeroed, and a skillnumber outside 1
					// to 4 leaves all four timers running.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
						{
							double _setval = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill1Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
						{
							double _setval = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill2Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
						{
							double _setval = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill3Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
						{
							double _setval = 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill4Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// TriggerProcedure runs one server tick later, after the boots, cooldown and
					// timer changes above are already in place.
					AnimeassemblyMod.queueServerWork(1, () -> {
						TriggerProcedure.execute(world, entity);
					});
				}
			}
		}
	}
}
