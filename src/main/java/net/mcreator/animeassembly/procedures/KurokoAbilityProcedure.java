/*
 * Runs one of three ability branches for the entity, picked by the skillnumber in its
 * player-variables capability; any other number does nothing. Values are read through orElse with
 * a fresh PlayerVariables, so a missing capability gives default reads, while every write goes
 * through ifPresent and is skipped in that case. Each write calls syncPlayerVariables on its own.
 * Cooldowns and timers are stored as gametime plus a duration, with cooldowns scaled by
 * CoolDownPercentProcedure.execute.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class KurokoAbilityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double zdir = 0;
		double xdir = 0;
		double gametime = 0;
		// Divides the f_82479_ and f_82481_ components of m_20154_ by their joint length, so xdir
		// and zdir form a unit vector in that plane; components 3 and 4 give 0.6 and 0.8.
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Every cooldown and timer written below is this value plus a duration in the same units.
		gametime = world.m_6106_().m_6793_();
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 1) {
			// Skill 1 fires only while skill5CD is above zero; otherwise this branch changes
			// nothing.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill5CD > 0) {
				// Applies MobEffects.f_19597_ for 5 ticks at amplifier 100, with the ambient and
				// visible flags both false.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 100, false, false));
				{
					// With skill1Level 2 and a factor of 1, the cooldown ends at gametime + 200
					// (240 - 40).
					double _setval = (240 - 20 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level)
							* (CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 3, 1, false, false));
				{
					double _setval = 5 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Reads the current m_146908_ and m_146909_ values and writes them into their
					// setters, the f_19859_/f_19860_ fields and, for living entities, f_20884_ and
					// f_20886_, so all these copies hold the same numbers.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DISPLAYPANTS_LEGGINGS.get());
					// The predicate compares only the m_41720_ value, so any stack of that item
					// matches whatever its other data; 10 is passed as the count limit.
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
				}
				// Unlike the steps above, the needle grant and the addiTimer1 increment run only
				// when m_5776_ is false.
				if (!world.m_5776_()) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
						_setstack.m_41764_(1);
						// giveItemToPlayer puts the single needle into the inventory and drops it
						// in the world if it does not fit.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						// Read-then-write increment: with addiTimer1 at 2 the stored value becomes
						// 3.
						double _setval = entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1 + 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 3) {
			// Skill 3 fires only while Skill5Timer lies more than 1 ahead of gametime; at exactly
			// 1 ahead, or once passed, nothing happens.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).Skill5Timer - gametime > 1) {
				{
					// With skill3Level 3 and a factor of 1, the cooldown ends at gametime + 234
					// (300 - 66).
					double _setval = (300 - 22 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level)
							* (CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 7 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (!world.m_5776_()) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					{
						double _setval = entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1 + 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 4) {
			// Skill 4 has no guard: SKILLING lasts 58 ticks and SUPER_ARMOR 60, matching the 60
			// used for skill4Timer below.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 58, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 60, 1, false, false));
			{
				// With skill4Level 5 and a factor of 1, the cooldown ends at gametime + 750 (1100
				// - 350).
				double _setval = (1100 - 70 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level)
						* (CoolDownPercentProcedure.execute(entity)) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 60 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
