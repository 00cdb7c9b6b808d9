/*
 * Applies one of three skill activations to an entity when the subskillnumber field of its
 * player-variables capability is 1, choosing the branch by skillnumber (1, 2 or 4). Each branch
 * plays a sound when m_5776_() is false, applies or removes mob effects, and writes cooldown and
 * timer fields as absolute game times (current game time plus an offset), calling
 * syncPlayerVariables after every single write. Branches 1 and 4 also put FLASH_PANTS_LEGGINGS in
 * the legs slot, reset its "Timers" tag, and store a unit horizontal direction and the m_146908_()
 * value in movX, movZ and yaw. Whenever subskillnumber is 1, Skill5Timer is then set and
 * addiTimer1 counts up toward 3.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FlashAbilityProcedure {
	/**
	 * Returns at once for a null entity. Reads use orElse(new PlayerVariables()), so an entity
	 * without the capability sees default field values, while the ifPresent writes are simply
	 * skipped for it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		// horizontal look direction, normalized to unit length
		if (Math.sqrt(Math.pow(entity.m_20154_().m_7096_(), 2) + Math.pow(entity.m_20154_().m_7094_(), 2)) > 0) {
			// Dividing each component by the horizontal length gives (xdir, zdir) length 1; for
			// example, components 0.3 and 0.4 have length 0.5 and give (0.6, 0.8).
			xdir = (entity.m_20154_().m_7096_() / Math.sqrt(Math.pow(entity.m_20154_().m_7096_(), 2) + Math.pow(entity.m_20154_().m_7094_(), 2)));
			zdir = (entity.m_20154_().m_7094_() / Math.sqrt(Math.pow(entity.m_20154_().m_7096_(), 2) + Math.pow(entity.m_20154_().m_7094_(), 2)));
		} else {
			// Fallback when the horizontal length is zero, which would otherwise divide by zero:
			// m_146908_() is taken as degrees, and -sin and cos of it also give a vector of length
			// 1.
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Every cooldown and timer below is stored as this game time plus an offset, not as a
		// remaining duration.
		gametime = (world.m_6106_().m_6793_());
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber == 1) {
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
				// Skill 1 fires only when skill1Timer is exactly 0; since this branch sets it to
				// gametime + 19, further calls skip the branch until the field is set back to 0.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer == 0) {
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_running")), SoundSource.PLAYERS, 5, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_running")), SoundSource.PLAYERS, 5, 1, false);
						}
					}
					// Lasts 100 ticks, with the amplifier set to addiTimer1 capped at 2, so 3
					// gives 2; it reads addiTimer1 before the increment at the end of this call.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, (int) Math.min((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1, 2), false, false));
					// The 19-tick durations below match the 19-tick offset given to skill1Timer.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 5, 1, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOPAABLE.get(), 19, 1, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 19, 1, false, false));
					Entity _ent = (entity);
					// For players the stack goes straight into index 1 of f_35975_, replacing
					// whatever is there, followed by m_6596_(); other living entities use the LEGS
					// slot. The leg stack's "Timers" tag is then set to 0.
					if (_ent instanceof Player _player) {
						ItemStack _setstack = new ItemStack(AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get());
						_player.m_150109_().f_35975_.set(1, _setstack);
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get()));
					}
					(((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_())).m_128347_("Timers", 0);
					{
						// With gametime 1000, skill1CD becomes 1005 and skill1Timer 1019.
						double _setval = (gametime + 5);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (gametime + 19);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// movX and movZ keep the unit direction from above, and yaw keeps
						// m_146908_(), so they stay fixed while the entity turns.
						double _setval = xdir;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.movX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = zdir;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.movZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_146908_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.yaw = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Only the horizontal velocity is replaced, scaled to 0.6; the m_7098_()
					// component is kept, so a direction of (0.6, 0.8) gives (0.36, current, 0.48).
					entity.m_20256_(new Vec3(0.6 * xdir, entity.m_20184_().m_7098_(), 0.6 * zdir));
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
				// Skill 2 has no timer guard and runs on every call that reaches it.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, (int) Math.min((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1, 2), false, false));
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:vibrating")), SoundSource.NEUTRAL, (float) 0.8, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:vibrating")), SoundSource.NEUTRAL, (float) 0.8, 1, false);
					}
				}
				{
					// The offset is (300 - 20 * skill2Level) scaled by CoolDownPercentProcedure;
					// level 5 with a factor of 1.0 gives gametime + 200. Level 15 gives zero, and
					// higher levels give a negative offset.
					double _setval = gametime
							+ ((300
									- 20 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level))
									* (CoolDownPercentProcedure.execute(entity)));
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// skill2Timer runs 20 ticks, the same as the SUPER_ARMOR effect applied below.
					double _setval = (gametime + 20);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// After two effects are applied, eight effects are removed in turn, four from this
				// mod and four from MobEffects; removing one the entity lacks has no effect.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 20, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 19, 2, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.GROUNDED.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19615_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19613_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.WEBBING.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19599_);
				// Values of m_20094_() above 28 are cut to 1; values of 28 or less are left alone.
				if (entity.m_20094_() > 28) {
					entity.m_20254_(1);
				}
				// The flag is set first so that the following m_6885_() call works with the new
				// value.
				if (entity instanceof Player _player) {
					_player.m_150110_().f_35934_ = true;
					_player.m_6885_();
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
				// Same legs-slot swap and "Timers" reset as in skill 1.
				Entity _ent = (entity);
				if (_ent instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get());
					_player.m_150109_().f_35975_.set(1, _setstack);
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living) {
					_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get()));
				}
				(((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_())).m_128347_("Timers", 0);
				// Unlike skills 1 and 2, the amplifier here is fixed at 3 for 70 ticks, not taken
				// from addiTimer1.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 70, 3, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 20, 1, false, false));
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_running")), SoundSource.PLAYERS, 3, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_running")), SoundSource.PLAYERS, 3, 1, false);
					}
				}
				{
					// The offset is (1100 - 70 * skill4Level) times the cooldown factor; level 3
					// with a factor of 0.8 gives (1100 - 210) * 0.8 = 712 ticks.
					double _setval = (gametime + (1100 - 70 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)) * (CoolDownPercentProcedure.execute(entity)));
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Skill 4 stores the direction and yaw below but, unlike skill 1, leaves the
					// velocity unchanged.
					double _setval = (gametime + 15);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_146908_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Runs whenever subskillnumber is 1, even if skill1Timer blocked skill 1 or
				// skillnumber matched none of the three branches.
				double _setval = (gametime + 70);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill5Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// addiTimer1 rises by one per call only while it is below 3, so it goes 0, 1, 2, 3 and
			// then stays at 3. The min(..., 2) in skills 1 and 2 keeps their amplifier at 2 or
			// below either way.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 < 3) {
				{
					double _setval = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 + 1);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
