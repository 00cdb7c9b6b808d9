/*
 * Runs one of three skill activations for the entity, chosen by the skillnumber stored in its
 * player-variables capability. Skill 1 records a facing direction and a short timer, skill 2
 * launches a horizontal dash, and skill 4 equips a weapon and queues an animation and sounds for
 * the following ticks. Each branch writes deadlines as gametime plus an offset into capability
 * fields for timers and cooldowns, so readers must compare them with the current game time. Every
 * capability write calls syncPlayerVariables on its own, so a branch syncs once per field it
 * changes. Skill numbers other than 1, 2 and 4 do nothing.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ShinobuAbilityProcedure {
	/**
	 * Returns at once on a null entity; the world must be non-null, because its game time is read
	 * before any branch is chosen.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		double direction1 = 0;
		double direction2 = 0;
		ItemStack distance = ItemStack.EMPTY;
		distance = new ItemStack(AnimeassemblyModItems.FERN_WAND.get());
		gametime = world.getLevelData().getGameTime();
		// horizontal look direction, normalized to unit length
		direction1 = entity.getLookAngle().x / Math.sqrt(Math.pow(entity.getLookAngle().x, 2) + Math.pow(entity.getLookAngle().z, 2));
		// Example: a look vector of (0.6, -0.5, 0.8) has horizontal length 1.0, giving direction1
		// = 0.6 and direction2 = 0.8 with the vertical part dropped.
		direction2 = entity.getLookAngle().z / Math.sqrt(Math.pow(entity.getLookAngle().x, 2) + Math.pow(entity.getLookAngle().z, 2));
		// Looking straight up or down makes x and z both 0, so the division is 0/0 and yields NaN.
		// In that case the yaw supplies the direction instead: a yaw of 90 degrees gives about
		// (-1, 0).
		if (Double.isNaN(direction1) || Double.isNaN(direction2)) {
			direction1 = -Math.sin(Math.toRadians(entity.getYRot()));
			direction2 = Math.cos(Math.toRadians(entity.getYRot()));
		}
		// If the capability is absent, orElse reads skillnumber from a fresh default
		// PlayerVariables, and every ifPresent write below is skipped.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
			{
				// Copies the current yaw onto the body and head rotation and onto the
				// previous-tick rotation fields, so body, head and interpolation state all match
				// the facing at the moment the skill starts.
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
				// movX and movZ store the unit horizontal direction computed above.
				double _setval = direction1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = direction2;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The timer ends 14 ticks from now, the same span as the NO_SKILL_4 effect below.
				double _setval = 14 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Effect durations are in ticks: skill 1 is blocked for 20 ticks and skill 4 for 14,
			// both with amplifier 1, not ambient and not visible.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 20, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 14, 1, false, false));
			{
				// The cooldown deadline is a base of 330 ticks minus 30 per skill1Level, scaled by
				// CoolDownPercentProcedure. For example, level 2 with a factor of 1 gives gametime
				// + 270. A level above 11 makes the base negative, which puts the deadline before
				// the current time.
				double _setval = gametime + (330 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) * 30)
						* CoolDownPercentProcedure.execute(entity);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Particles are sent only on a server level: 10 cloud puffs just above the entity's
			// feet.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CLOUD, entity.getX(), (entity.getY() + 0.02), entity.getZ(), 10, 0.2, 0, 0.2, 0.2);
			// Plays the sound only on the server, with a null player argument, so no nearby player
			// is left out of hearing it.
			if (!world.isClientSide() && world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.small_fall")),
							SoundSource.PLAYERS, 1, 1.1f);
				} else {
					_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.small_fall")),
							SoundSource.PLAYERS, 1, 1.1f, false);
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
			// Skill 2 blocks skills 1, 2 and 4 for 20 ticks, the same span as skill2Timer.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 20, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_2.get(), 20, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 20, 1, false, false));
			// Replaces the current velocity outright with a dash of 2 blocks per tick along the
			// horizontal direction plus a slight 0.01 upward, so any earlier momentum is
			// discarded.
			entity.setDeltaMovement(new Vec3(2 * direction1, 0.01, 2 * direction2));
			{
				double _setval = direction1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movX = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = direction2;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.movZ = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Setting skill1Timer to 0 puts it at a tick that has already passed, which ends
				// any skill 1 timer still running when the dash starts.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 20 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Uses the same form as the skill 1 cooldown, with a base of 300 and 20 per
				// skill2Level: level 3 with a factor of 1 gives gametime + 240.
				double _setval = gametime + (300 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level) * 20)
						* CoolDownPercentProcedure.execute(entity);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// SUPER_SKILL lasts 20 ticks, matching the dash timer.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 20, 1, false, false));
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CLOUD, entity.getX(), (entity.getY() + 0.02), entity.getZ(), 10, 0.2, 0, 0.2, 0.2);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
			{
				// skill4Timer runs for 230 ticks, while the cooldown below is a flat 1200 ticks
				// scaled only by CoolDownPercentProcedure, with no level term.
				double _setval = gametime + 230;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = gametime + 1200 * CoolDownPercentProcedure.execute(entity);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4CD = _setval;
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
			// For 30 ticks the entity gets SUPER_ARMOR, SKILLING, Resistance at amplifier 1 and
			// Slowness at amplifier 100. SUPER_ARMOR and Resistance are ambient and visible; the
			// other two are not.
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 30, 1, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 30, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 30, 1, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 30, 100, false, false));
			// Replaces the current main-hand stack with a single KOKOROWATARI; the previous stack
			// is not stored. setChanged marks a player's inventory as modified.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.KOKOROWATARI.get());
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
			// After a delay of 1, the main-hand item is checked again because it may have changed
			// in the meantime. Only if it is still KOKOROWATARI is its CustomModelData set to 0
			// and the "out" animation started for the main hand.
			AnimeassemblyMod.queueServerWork(1, () -> {
				if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == AnimeassemblyModItems.KOKOROWATARI.get()) {
					(entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().putDouble("CustomModelData", 0);
					GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY), "out", "main");
				}
			});
			// The three sounds are queued with delays of 19, 8 and 10 in that call order. Each
			// callback captures world and entity and repeats the server-side check when it runs.
			AnimeassemblyMod.queueServerWork(19, () -> {
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.1f);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.PLAYERS, 1, 1.1f, false);
					}
				}
			});
			AnimeassemblyMod.queueServerWork(8, () -> {
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")),
								SoundSource.PLAYERS, 1, 0.9f);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")),
								SoundSource.PLAYERS, 1, 0.9f, false);
					}
				}
			});
			// By delay value, blood1 at 8 comes before slash3 at 10 and slash1 at 19.
			AnimeassemblyMod.queueServerWork(10, () -> {
				if (!world.isClientSide() && world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash3")),
								SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash3")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
			});
		}
	}
}
