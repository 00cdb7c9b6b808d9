/*
 * Runs one of four active skills for an entity, chosen by the skillnumber stored in its
 * player-variables capability. Every timer and cooldown is stored as an absolute tick: a duration
 * in ticks plus the game time read once at the start. Cooldowns that depend on skill level are
 * also multiplied by CoolDownPercentProcedure. Each capability write happens inside ifPresent and
 * is followed by its own syncPlayerVariables call, so an entity without the capability gets no
 * writes, while its reads fall back to a new PlayerVariables. Skills 1 and 2 store a dash
 * direction and a view lock, skill 3 is a two-press sword swap, and skill 4 swaps gear for 65
 * ticks and restores the swords through queued server work.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class ZoroAbilityProcedure {
	/**
	 * A null entity returns at once; otherwise exactly one skillnumber branch (1 to 4) runs, and
	 * any other value does nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		ItemStack weapon = ItemStack.f_41583_;
		ItemStack weapon2 = ItemStack.f_41583_;
		weapon = new ItemStack(AnimeassemblyModItems.SHUSUI.get());
		weapon2 = new ItemStack(AnimeassemblyModItems.KITETSU.get());
		// Every absolute tick below is built from this one snapshot, so all the timers set in a
		// single call share the same base.
		gametime = (world.m_6106_().m_6793_());
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 1) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 16, 1, (false), (false)));
			{
				// Cooldown falls by 10 ticks per skill1Level before scaling; for example, level 3
				// with a percent of 0.8 gives (200 - 30) * 0.8 = 136 ticks after gametime.
				double _setval = (200
						- 10 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
								* CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Sixteen ticks, the same length as the SUPER_SKILL and SKILLING effects applied
				// in this branch.
				double _setval = 16 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// This is the x part of the horizontal look direction scaled to unit length. For
				// example, x 0.3 and z 0.4 give movX 0.6 and movZ 0.8. If x and z are both 0, the
				// facing yaw gives the direction instead.
				double _setval = Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2) > 0 ? (entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2))) : -Math.sin(Math.toRadians(entity.m_146908_()));
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Z part of the same unit vector as movX; in the yaw fallback, a yaw of 90 degrees
				// gives movX = -sin 90 = -1 and movZ = cos 90 = 0.
				double _setval = Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2) > 0 ? (entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2))) : Math.cos(Math.toRadians(entity.m_146908_()));
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Yaw is stored in degrees exactly as read, next to the direction vector.
				double _setval = (entity.m_146908_());
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The view lock ends at gametime + 13, three ticks before skill1Timer at gametime
				// + 16.
				double _setval = 13 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lockview = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 16, 1, (false), (false)));
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 2) {
			{
				// Skill 2 cooldown loses 25 ticks per level; for example, level 4 gives (320 -
				// 100) times the percent, so 220 ticks at a percent of 1.
				double _setval = (320
						- 25 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
								* CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Same horizontal-direction math as skill 1, but here yaw and lockview are written
				// before movZ, and each write is synced on its own.
				double _setval = Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2) > 0 ? (entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2))) : -Math.sin(Math.toRadians(entity.m_146908_()));
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.m_146908_());
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 13 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lockview = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2) > 0 ? (entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2))) : Math.cos(Math.toRadians(entity.m_146908_()));
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Fifteen ticks, matching the 15-tick SKILLING effect that follows.
				double _setval = 15 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 15, 1, (false), (false)));
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 3) {
			// first use: swap to the stage-one swords; a second use inside the window swaps to the stage-two swords
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) == 0) {
				// Removes one plain KITETSU and one plain SHUSUI from the player's inventory, so
				// the stage-one swords given next are not held alongside them.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.KITETSU.get());
					_player.m_150109_().m_36022_(_stkprov -> {
						return ((ItemStack) _stkprov).m_41720_() == _setstack.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SHUSUI.get());
					_player.m_150109_().m_36022_(_stkprov -> {
						return ((ItemStack) _stkprov).m_41720_() == _setstack.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				}
				// Both hands are overwritten with count 1, and whatever was held there is
				// replaced; for players, the inventory is then marked changed.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SHUSUI_3.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player) {
						_player.m_150109_().m_6596_();
					}
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.KITETSU_3.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player) {
						_player.m_150109_().m_6596_();
					}
				}
				// Thirty particles spread 0.6 blocks around a point 1.4 blocks above the entity's
				// feet.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123765_, entity.m_20185_(), entity.m_20186_() + 1.4, entity.m_20189_(), 30, 0.6, 0.6, 0.6, 0);
				{
					// Opens the stage-two window: with the timer at gametime + 60, a second press
					// counts only when 15 < timer - now < 35, that is 26 to 44 ticks after the
					// first press.
					double _setval = 60 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// A flat 25 ticks that does not depend on level or percent and matches the
					// 25-tick SKILLING effect; the level-based cooldown is set only by the second
					// press.
					double _setval = 25 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Skills 1, 2 and 4 are blocked by effects lasting 60 ticks, the full length of
				// the skill 3 timer.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 60, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 25, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_2.get(), 60, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 60, 1, (false), (false)));
				// Plays the haki1 sound at the entity's block position with volume 1 and pitch
				// 1.1.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:haki1")), SoundSource.NEUTRAL, 1, 1.1f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:haki1")), SoundSource.NEUTRAL, 1, 1.1f, false);
					}
				}
			} else if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime) < 35
					&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) - gametime) > 15) {
				// For example, if the first press was at tick 1000 (timer 1060), a press at tick
				// 1030 leaves 30 and enters this branch; presses at 1010 (50 left) or 1050 (10
				// left) fall through and do nothing.
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.KITETSU_3.get());
					_player.m_150109_().m_36022_(_stkprov -> {
						return ((ItemStack) _stkprov).m_41720_() == _setstack.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SHUSUI_3.get());
					_player.m_150109_().m_36022_(_stkprov -> {
						return ((ItemStack) _stkprov).m_41720_() == _setstack.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SHUSUI_32.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player) {
						_player.m_150109_().m_6596_();
					}
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.KITETSU_32.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player) {
						_player.m_150109_().m_6596_();
					}
				}
				{
					// With 15 ticks left, the remaining time is never above 15 again and the timer
					// is not 0, so neither stage branch can run again from this state.
					double _setval = 15 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The full skill 3 cooldown replaces the 25-tick one; for example, level 2
					// gives (440 - 50) times the percent, so 390 ticks at a percent of 1.
					double _setval = (440
							- 25 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
									* CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The 60-tick blocking effects are removed first because an effect with the same
				// amplifier and a shorter duration would not replace the running one, so the
				// 15-tick versions below would otherwise be ignored.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.NO_SKILL_1.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.NO_SKILL_2.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.NO_SKILL_4.get());
				// Each stage-two use adds one to the current amplifier, up to 4: with no effect
				// the amplifier becomes 1, with amplifier 2 it becomes 3, and with 4 it stays at
				// min(5, 4) = 4. Each use also restarts the 120-tick duration with visible
				// particles and icon.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get(), 120,
							Math.min(
									1 + ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()))
											? _livEnt.m_21124_(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()).m_19564_()
											: 0),
									4),
							(true), (true)));
				// Skills 1, 2 and 4 stay blocked only for the 15 ticks that match the shortened
				// skill3Timer.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 15, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_2.get(), 15, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 15, 1, (false), (false)));
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 4) {
			// Same haki1 sound as skill 3, but under the PLAYERS source, louder (1.5) and lower
			// pitched (0.8).
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:haki1")), SoundSource.PLAYERS, 1.5f, 0.8f);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:haki1")), SoundSource.PLAYERS, 1.5f, 0.8f, false);
				}
			}
			// A vanilla effect lasting 65 ticks, the same length as the queued restore and
			// skill4Timer.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 65, 1, (false), (false)));
			// Runs an item replace command as the entity at permission level 4 to put the asura
			// chestplate in its chest slot, only when the entity's level is not client-side and it
			// has a server.
			if (!(entity).f_19853_.m_5776_() && (entity).m_20194_() != null)
				(entity).m_20194_().m_129892_()
						.m_230957_(new CommandSourceStack(CommandSource.f_80164_, (entity).m_20182_(), (entity).m_20155_(),
								(entity).f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, (entity).m_7755_().getString(), (entity).m_5446_(),
								(entity).f_19853_.m_7654_(), (entity)),
								("item replace entity @s armor.chest with animeassembly:asura_chestplate"));
			// clear the head slot (armor index 3)
			if (entity instanceof Player _player) {
				// Index 3 of the player's armor list is written directly, so setChanged is called
				// after it; other living entities go through their HEAD equipment slot instead.
				_player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _living) {
				_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
			}
			// Takes one plain KITETSU and one plain SHUSUI out of the inventory for the length of
			// the transformation.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.KITETSU.get());
				_player.m_150109_().m_36022_(_stkprov -> {
					return ((ItemStack) _stkprov).m_41720_() == _setstack.m_41720_();
				}, 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SHUSUI.get());
				_player.m_150109_().m_36022_(_stkprov -> {
					return ((ItemStack) _stkprov).m_41720_() == _setstack.m_41720_();
				}, 1, _player.f_36095_.m_39730_());
			}
			// give the swords back once the transformation ends
			AnimeassemblyMod.queueServerWork(65, () -> {
				((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()).m_128347_("HideFlags", 8);
				// Sixty-five ticks later, this task first sets HideFlags to 8 on the head item,
				// replacing the 1000 written just after it is queued. It then puts a new plain
				// KITETSU in the off hand and SHUSUI in the main hand, replacing whatever is held
				// at that moment.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.KITETSU.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player) {
						_player.m_150109_().m_6596_();
					}
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SHUSUI.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player) {
						_player.m_150109_().m_6596_();
					}
				}
			});
			// These three effects last 66 ticks, so they end one tick after the queued restore
			// runs.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 66, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_ATTACK.get(), 66, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 66, 1, (false), (false)));
			// Five particles within 0.3 blocks and eighty particles within 1 block, both centred
			// one block above the entity's feet.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 5, 0.3, 0.3, 0.3, 1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123765_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 80, 1, 1, 1, 0.01);
			((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()).m_128347_("HideFlags", 1000);
			{
				// The longest cooldown loses 90 ticks per level; for example, level 5 gives (1400
				// - 450) times the percent, so 950 ticks at a percent of 1.
				double _setval = (1400
						- 90 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)
								* CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// skill4Timer ends on the same tick that the queued work is scheduled to restore
				// the swords.
				double _setval = 65 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
