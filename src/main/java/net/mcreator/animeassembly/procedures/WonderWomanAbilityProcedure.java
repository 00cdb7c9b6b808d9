/*
 * Runs one use of a four-skill character kit for an entity, choosing the branch from the
 * skillnumber field of the player-variables capability. Each branch applies timed mob effects,
 * sets CustomModelData on the held sword or shield, aligns body and head rotation with the current
 * yaw, and writes deadlines into cooldown and timer fields. A deadline is the current game time
 * plus a tick count, and the capability is synced after every write. Skills 1 and 3 read
 * addiTimer2 to pick a stage, and skill 1 flips it 0 to 1 and back, so repeated calls alternate.
 * Skill numbers other than 1 to 4 change nothing.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class WonderWomanAbilityProcedure {
	/**
	 * Returns at once on a null entity. The world supplies the game time for every deadline and is
	 * the level where sounds play.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double zdir = 0;
		double xdir = 0;
		double gametime = 0;
		// These stacks are built only so that getItem() can be compared with what the entity
		// holds. They never enter the inventory.
		ItemStack weapon = ItemStack.EMPTY;
		ItemStack weapon2 = ItemStack.EMPTY;
		weapon = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD.get());
		weapon2 = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get());
		// All CD and Timer values below are absolute ticks on this clock. With gametime 1000, "20
		// + gametime" stores 1020.
		gametime = world.getLevelData().getGameTime();
		// Normalizes the horizontal part of the look vector to length 1, ignoring pitch. For a
		// look of (0.3, y, 0.4), the length is 0.5, so xdir is 0.6 and zdir is 0.8. Looking
		// straight up or down makes both squares zero, so the yaw gives the direction.
		xdir = entity.getLookAngle().x / Math.sqrt(Math.pow(entity.getLookAngle().x, 2) + Math.pow(entity.getLookAngle().z, 2));
		zdir = entity.getLookAngle().z / Math.sqrt(Math.pow(entity.getLookAngle().x, 2) + Math.pow(entity.getLookAngle().z, 2));
		// Division by a zero length gives NaN, which is why the check is needed. The fallback uses
		// -sin and cos of the yaw: yaw 0 gives (0, 1), facing +z, and yaw 90 gives (-1, 0), facing
		// -x.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.getYRot()));
			zdir = Math.cos(Math.toRadians(entity.getYRot()));
		}
		// Each read builds a fresh PlayerVariables through orElse when the capability is missing.
		// In that case the branch is chosen from that default object's fields, and the later
		// ifPresent writes do nothing.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
			// First stage of skill 1. It sets addiTimer2 to 1 below, so the next call with
			// skillnumber 1 takes the else-if stage instead.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 0) {
				// playSound with a null player sends the anvil sound to every nearby listener, the
				// user included.
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, 0.7f, 0.85f);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")),
								SoundSource.PLAYERS, 0.7f, 0.85f, false);
					}
				}
				// The match is by Item only, so any sword stack qualifies whatever its tag.
				// getOrCreateTag changes the stack in the hand directly.
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == weapon.getItem()) {
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("CustomModelData", 1);
				}
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == weapon2.getItem()) {
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("CustomModelData", 1);
				}
				// Amplifier 100 on slowness leaves no walking speed for the 20 ticks. The two
				// false flags hide the particles and the icon.
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 100, false, false));
				// SKILLING runs 21 ticks, one tick longer than the 20-tick lockout written below.
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 21, 1, false, false));
				{
					double _setval = 0;
					// _setval is a new local in each block because the lambda can capture only
					// effectively final variables. Each write calls syncPlayerVariables on its
					// own, so this stage syncs seven times.
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// This flag is the only state that carries skill 1 from its first stage to its
					// second.
					double _setval = 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// With gametime 1000, skill1CD and skill1Timer both become 1020, one second
					// ahead.
					double _setval = 20 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 20 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The normalized direction from above is saved so that other code reading
					// movX, movZ and yaw sees the facing at the moment of the cast.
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
					double _setval = entity.getYRot();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Setting yaw and pitch to their own values, then copying them into the body,
					// head and previous-tick (O) fields, removes interpolation between frames. The
					// model snaps to the look direction instead of turning into it.
					Entity _ent = entity;
					_ent.setYRot(entity.getYRot());
					_ent.setXRot(entity.getXRot());
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.yRotO = _ent.getYRot();
					_ent.xRotO = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
				}
				// SUPER_ARMOR_SHIELD and Resistance last 20 ticks, the same as the lockout above.
				// Absorption at amplifier 0 grants 4 extra health points for 60 ticks.
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get(), 20, 1, true, true));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 60, 0, true, true));
				// The amplifier is round(2.01 + 0.15 * skill1Level), which is long cast to int.
				// Level 0 gives 2 (Resistance III, 60%), level 3 gives 2.46, so 2, and level 4
				// gives 2.61, so 3 (80%).
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 20,
							(int) Math.round(2.01 + 0.15 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level), true, true));
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 1) {
				// Sets the sword's model data back to 0, then starts the "ww_s1" animation on the
				// "main" controller for that same held stack.
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == weapon.getItem()) {
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("CustomModelData", 0);
					GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY), "ww_s1", "main");
				}
				{
					// The slash sound is queued one tick later. Position is read from the entity
					// when the task runs, so it plays where the entity is by then.
					final int _delayInTicks = 1;
					AnimeassemblyMod.queueServerWork(_delayInTicks, () -> {
						if (!world.isClientSide() && world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash4")), SoundSource.PLAYERS, (float) 0.9, (float) 0.8);
							} else {
								_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash4")),
										SoundSource.PLAYERS, (float) 0.9, (float) 0.8, false);
							}
						}
					});
				}
				// This slowness lasts 11 ticks, shorter than the 20 of stage one. The damage
				// boosts last 70 ticks, into the time after the lockout ends.
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 11, 100, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get(), 70, 2, true, true));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 70, 0, true, true));
				{
					// Base cooldown is 200 minus 14 per skill1Level, scaled by
					// CoolDownPercentProcedure and added to game time. At level 5 the base is 130
					// ticks, and if the factor is 0.8 that becomes 104, so gametime 1000 stores
					// 1104.
					double _setval = (200 - 14 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
							* CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Resetting addiTimer2 here makes the next skill 1 use start again at stage
					// one.
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// skill1Timer is 13 ticks ahead, matching the 13-tick NO_SKILL effects below.
					double _setval = 13 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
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
					double _setval = entity.getYRot();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// NO_SKILL_1 to NO_SKILL_4 are applied together for the same duration, hidden, so
				// all four slots share one lockout window.
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 13, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_2.get(), 13, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_3.get(), 13, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 13, 1, false, false));
				{
					Entity _ent = entity;
					_ent.setYRot(entity.getYRot());
					_ent.setXRot(entity.getXRot());
					_ent.setYBodyRot(_ent.getYRot());
					_ent.setYHeadRot(_ent.getYRot());
					_ent.yRotO = _ent.getYRot();
					_ent.xRotO = _ent.getXRot();
					if (_ent instanceof LivingEntity _entity) {
						_entity.yBodyRotO = _entity.getYRot();
						_entity.yHeadRotO = _entity.getYRot();
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == weapon.getItem()) {
				(entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("CustomModelData", 1);
			}
			{
				// Direction and yaw are stored before the cooldown, in the same way as skill 1.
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
				double _setval = entity.getYRot();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				_ent.setYRot(entity.getYRot());
				_ent.setXRot(entity.getXRot());
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.yRotO = _ent.getYRot();
				_ent.xRotO = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.yBodyRotO = _entity.getYRot();
					_entity.yHeadRotO = _entity.getYRot();
				}
			}
			{
				// Base cooldown is 300 minus 16 per skill2Level, scaled by
				// CoolDownPercentProcedure. At level 5 the base is 220 ticks before scaling.
				double _setval = (300 - 16 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
						* CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// skill2Timer is 25 ticks ahead. Skill 2 writes no NO_SKILL effects and no
				// slowness here.
				double _setval = 25 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
			// The kick sound is queued three ticks ahead and only on the server side, so a
			// client-side call plays nothing.
			if (!world.isClientSide()) {
				{
					final int _delayInTicks = 3;
					AnimeassemblyMod.queueServerWork(_delayInTicks, () -> {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:kick")), SoundSource.PLAYERS, (float) 1.0, (float) 0.8);
							} else {
								_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:kick")),
										SoundSource.PLAYERS, (float) 1.0, (float) 0.8, false);
							}
						}
					});
				}
			}
			{
				Entity _ent = entity;
				_ent.setYRot(entity.getYRot());
				_ent.setXRot(entity.getXRot());
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.yRotO = _ent.getYRot();
				_ent.xRotO = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.yBodyRotO = _entity.getYRot();
					_entity.yHeadRotO = _entity.getYRot();
				}
			}
			// All four skill slots are locked for 15 ticks, while super armor and slowness run 17
			// ticks, matching skill3Timer.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 15, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_2.get(), 15, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_3.get(), 15, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 15, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 17, 1, true, true));
			// Slowness amplifier 10 is visible with particles, unlike the hidden amplifier 100
			// used by skills 1 and 4.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 17, 10, true, true));
			// With addiTimer2 at 0, this stage stores direction and yaw, then gives Resistance at
			// amplifier 3 (80%) for the 17-tick window.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 0) {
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
					double _setval = entity.getYRot();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 17, 3, true, true));
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 1) {
				if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == weapon.getItem()) {
					(entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("CustomModelData", 0);
					GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY), "ww_s3", "main");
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
					double _setval = entity.getYRot();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 50, 1, true, true));
			}
			{
				// Base cooldown is 180 minus 13 per skill3Level, scaled by
				// CoolDownPercentProcedure. At level 5 the base is 115 ticks before scaling.
				double _setval = (180 - 13 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
						* CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// skill3Timer is 17 ticks ahead, the same length as SUPER_ARMOR and slowness
				// above.
				double _setval = 17 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
			// Skill 4 tags both held items with model data 1 before the inventory removal below.
			// It does not store movX, movZ or yaw.
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getItem() == weapon.getItem()) {
				(entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("CustomModelData", 1);
			}
			if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == weapon2.getItem()) {
				(entity instanceof LivingEntity _livingEntity ? _livingEntity.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("CustomModelData", 1);
			}
			// For players only, each call removes at most one sword, and the next line at most one
			// shield. The search covers the inventory and the crafting slots of the player's own
			// inventory menu. Non-player entities keep their items.
			if (entity instanceof Player _player)
				_player.getInventory().clearOrCountMatchingItems(p -> new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD.get()).getItem() == p.getItem(), 1,
						_player.inventoryMenu.getCraftSlots());
			if (entity instanceof Player _player)
				_player.getInventory().clearOrCountMatchingItems(p -> new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get()).getItem() == p.getItem(), 1,
						_player.inventoryMenu.getCraftSlots());
			{
				Entity _ent = entity;
				_ent.setYRot(entity.getYRot());
				_ent.setXRot(entity.getXRot());
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.yRotO = _ent.getYRot();
				_ent.xRotO = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.yBodyRotO = _entity.getYRot();
					_entity.yHeadRotO = _entity.getYRot();
				}
			}
			// Slots are locked for 17 ticks. Super armor runs 21 ticks, and the hidden
			// amplifier-100 slowness holds the entity in place for 20.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 17, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_2.get(), 17, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_3.get(), 17, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 17, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 21, 1, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 20, 100, false, false));
			// The absorption amplifier is round(0.85 * skill4Level). Level 1 gives 1 and level 3
			// gives 2.55, so 3, and each step adds 4 health points over the 4 that amplifier 0
			// gives. It lasts 80 ticks.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 80, (int) Math
						.round(0.85 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level), true, true));
			{
				// Base cooldown is 900 minus 60 per skill4Level, scaled by
				// CoolDownPercentProcedure. At level 5 the base is 600 ticks, 30 seconds, before
				// scaling.
				double _setval = (900 - 60 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)
						* CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// skill4Timer is 20 ticks ahead, matching the 20-tick slowness rather than the
				// 17-tick slot lock.
				double _setval = 20 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
