/*
 * Starts skill 5 when the shield is right-clicked, but only for a "captainamerica" player that is
 * not SILENT, DIZZY or SKILLING and whose skill5CD is 0. It applies three short effects and stores
 * Skill5Timer and skill5CD as ticks ahead of gametime. It then replaces the feet slot with
 * SKILL_RECOGNIZER_2_BOOTS tagged with an animation name, sets skillnumber to 5 and calls
 * TriggerProcedure last.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CaptainAmericaShieldRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("captainamerica")) {
			gametime = world.m_6106_().m_6793_();
			if (!(entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(AnimeassemblyModMobEffects.SILENT.get())) && !(entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
					&& !(entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21023_(AnimeassemblyModMobEffects.SKILLING.get()))
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill5CD == 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 4, false, false));
				// The same effect is added twice, first for 5 ticks at amplifier 2 and then for 20
				// ticks at amplifier 1, so the second add meets the first while it is still
				// active.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 2, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 1, false, false));
				{
					// Both values are absolute ticks: at gametime 1000, Skill5Timer becomes 1020
					// and skill5CD becomes 1200.
					double _setval = gametime + 20;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Skill5Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// A nonzero skill5CD closes the == 0 gate above, so the skill cannot start
					// again until something resets it to 0.
					double _setval = gametime + 200;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill5CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Players get the boots written into index 0 of the inventory's f_35975_ list,
					// after which the inventory is marked changed; other living entities use the
					// FEET slot. Whatever was there is overwritten. The boots must be placed first
					// because the next statement writes AnimationName "captainamerica_s5_1" into
					// the tag of whatever now sits in the feet slot.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
				}
				(entity instanceof LivingEntity _entity ? _entity.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128359_("AnimationName",
						("captainamerica_s5" + "_" + "1"));
				{
					// skillnumber 5 and the boot tag are both set before TriggerProcedure runs on
					// the final line.
					double _setval = 5;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skillnumber = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				TriggerProcedure.execute(world, entity);
			}
		}
	}
}
