/*
 * Drives one entity's time-based state from the world's game time, treating most capability fields
 * as absolute end ticks where zero means inactive. It first clears expired knockback and
 * skill-damage effects, then shows warm-up particles while a return-home is pending. On the
 * logical server, unless the global timeStop flag is set, it does one of two things. Normally it
 * carries out pending teleports and return-home moves and zeroes every timer that has passed.
 * While a time-stop effect freezes the entity and it has no super armor, it instead pushes several
 * end ticks forward by one. On ticks where the game time leaves remainder 1 when divided by 60, it
 * may also send nearby untargeted mobs toward the entity. Every read goes through the
 * player-variables capability, falling back to a fresh default object, and every write re-syncs
 * that capability.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.SkillBipedEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TimerProcedure {
	/**
	 * For an entity without the capability, each read returns a new default PlayerVariables and
	 * each ifPresent write does nothing. For such entities only the effect removals, persistent
	 * data and mob attraction change anything.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 vec = Vec3.f_82478_;

		double zdir = 0;
		double xdir = 0;
		double gametime = 0;
		// gametime is the game time read from the level data. Every timer field below is compared
		// against it as an absolute end tick, not as a countdown.
		gametime = world.m_6106_().m_6793_();
		// Nothing at all runs while gametime is 1 or less.
		if (gametime > 1) {
			// When KNOCK_BACK is present but its m_19557_ reading is zero, the effect is removed
			// and the stored knockback vector is zeroed. The ternary yields 0 when the entity is
			// not living or lacks the effect.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.KNOCK_BACK.get()))
					&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.KNOCK_BACK.get())
							? _livEnt1.m_21124_(AnimeassemblyModMobEffects.KNOCK_BACK.get()).m_19557_()
							: 0) == 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.KNOCK_BACK.get());
				{
					// Each knockback component is zeroed in its own capability update, so this
					// block syncs the capability three times.
					double _setval = (double) 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.knockbackX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.knockbackY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.knockbackZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Same expiry rule as KNOCK_BACK, but only the effect is removed. The pattern variable
			// _entity is bound by the last clause of the condition, which is why the instanceof
			// sits there.
			if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()))
					&& ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get())
							? _livEnt3.m_21124_(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()).m_19557_()
							: 0) == 0 && entity instanceof LivingEntity _entity)) {
				_entity.m_21195_(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get());
			}
			// Mirrors the SKILL_DAMAGE_UP check for SKILL_DAMAGE_DOWN, using its own pattern
			// variable names.
			if ((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get()))
					&& ((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get())
							? _livEnt5.m_21124_(AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get()).m_19557_()
							: 0) == 0 && entity instanceof LivingEntity _entity1)) {
				_entity1.m_21195_(AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get());
			}
			// Return-home warm-up window: true while gohometimer lies 1 to 139 ticks ahead of
			// gametime. Example: gohometimer 1240 at gametime 1100 gives 140 and is skipped, while
			// at 1101 it gives 139 and particles start. This block sits outside the server-only
			// check, so it runs on both sides.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).gohometimer - gametime < 140
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).gohometimer - gametime >= 1) {
				// Entities without isinv get particles broadcast by the server. With isinv set,
				// particles are instead added locally on the client.
				if (!(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).isinv) {
					// Sends 5 particles around the entity's position with spread 0.1, 1, 0.1 and
					// speed 0.3.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123815_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.1, 1, 0.1, 0.3);
				} else {
					// One random direction is rolled per call and shared by all five particles
					// below, so they drift the same way.
					vec = new Object() {
						public Vec3 random() {
							RandomSource _random = RandomSource.m_216327_();
							// Yaw covers 0 to 360 degrees and pitch -90 to 90, so any direction on
							// the sphere can come out.
							float _yaw = _random.m_188501_() * 360;
							float _pitch = _random.m_188501_() * 180 - 90;
							return Vec3.m_82498_(_pitch, _yaw);
						}
					}.random();
					for (int index0 = 0; index0 < 5; index0++) {
						// Only the client adds these. Each particle gets its own jitter of -0.1 to
						// 0.1 on x and z and -0.5 to 1 on y, while its velocity scales the shared
						// direction by 0.1, 0.3 and 0.1.
						if (world.m_5776_())
							world.m_7106_(ParticleTypes.f_123815_, entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1), entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), -0.5, 1),
									entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1), 0.1 * vec.m_7096_(), 0.3 * vec.m_7098_(), 0.1 * vec.m_7094_());
					}
				}
			}
			// Timer bookkeeping happens only on the server. It is skipped entirely while the
			// global timeStop flag is set, so during a global stop nothing is cleared and nothing
			// is pushed back.
			if (!world.m_5776_() && !AnimeassemblyModVariables.timeStop) {
				// The normal path is taken when the entity has SUPER_ARMOR, is not living, or
				// lacks TIME_STOPS. Only a living entity with TIME_STOPS and no SUPER_ARMOR
				// reaches the else branch, so super armor outranks a time stop.
				if ((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) || !(entity instanceof LivingEntity _livEnt7)
						|| !_livEnt7.m_21023_(AnimeassemblyModMobEffects.TIME_STOPS.get())) {
					// Teleport wind-up: tpcd 1 to 79 ticks ahead of gametime shows teleport
					// particles and applies the hold effect. Example: tpcd 2080 at gametime 2000
					// gives 80, still outside, while 2001 gives 79, inside.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).tpcd - gametime < 80
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).tpcd - gametime >= 1) {
						// Particles rise from half a block above the feet with spread 0.5, 1, 0.5
						// and speed 0.05.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(AnimeassemblyModParticleTypes.TELEPORT.get(), entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 5, 0.5, 1, 0.5, 0.05);
						// The effect is reapplied each call with duration 3, amplifier 100,
						// ambient and without particles. It therefore lapses within a few ticks
						// once the window stops refreshing it.
						if (entity instanceof LivingEntity _entity2)
							_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 100, true, false));
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).tpcd - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).tpcd > 0) {
						// Reached once tpcd is non-zero and already behind gametime. Particles
						// mark both the departure spot and the stored tp target before the move.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 0, 5, 0, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_,
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7096_(),
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7098_(),
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7094_(), 10, 0, 5, 0, 0);
						{
							Entity _ent = entity;
							// The entity lands 0.1 above tp's y. For a server player, the
							// connection is also given the new position, keeping the current yaw
							// and pitch.
							_ent.m_6021_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7096_(),
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7098_() + 0.1,
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7094_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7096_(),
										(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7098_() + 0.1,
										(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7094_(),
										_ent.m_146908_(), _ent.m_146909_());
						}
						// Played after the move, so the sound comes from the destination. Inside
						// the server-only check this always takes the first branch.
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, (float) 1, (float) 1);
							else
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
						}
						// Remove the owned skill entity left at the teleport target
						Vec3 _center = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7096_(),
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7098_(),
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).tp.m_7094_());
						// Searches a cube reaching 1.5 blocks from tp on each axis, nearest entity
						// first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Only a SkillBipedEntity whose owner is this entity qualifies. The
							// break means at most one, the nearest, is discarded even if several
							// qualify.
							if ((entityiterator instanceof SkillBipedEntity)
									&& entity == ((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null))) {
								if (!entityiterator.f_19853_.m_5776_())
									entityiterator.m_146870_();
								break;
							}
						}
						{
							// Clearing tpcd stops the teleport repeating on later calls, because
							// the else-if above needs tpcd above 0.
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.tpcd = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Same 1 to 139 tick window as the particle block earlier, here applying the
					// 3-tick hold effect on the server.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).gohometimer
							- gametime < 140 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).gohometimer - gametime >= 1) {
						if (entity instanceof LivingEntity _entity2)
							_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 100, true, false));
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).gohometimer - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).gohometimer > 0) {
						// Return-home fires once gohometimer is non-zero and behind gametime, with
						// particles at the departure spot. If tpcd expired in the same call, the
						// entity has already moved to tp, so these particles appear there.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 0, 5, 0, 0);
						// Send the entity back to its team's base
						if (entity.m_5647_() != null) {
							// Only teams named exactly "blue" or "red" have a base. Any other team
							// keeps its position but still plays the sound below. An entity with
							// no team neither moves nor plays it, yet gohometimer is still
							// cleared.
							if (entity.m_5647_().m_5758_().equals("blue")) {
								{
									Entity _ent = entity;
									// Fixed blue base coordinates. A server player's connection
									// receives the same values with its rotation unchanged.
									_ent.m_6021_(-37, 15, -55);
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(-37, 15, -55, _ent.m_146908_(), _ent.m_146909_());
								}
							} else if (entity.m_5647_().m_5758_().equals("red")) {
								{
									Entity _ent = entity;
									// Fixed red base coordinates, applied the same way as the blue
									// ones.
									_ent.m_6021_(211, 15, 193);
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_(211, 15, 193, _ent.m_146908_(), _ent.m_146909_());
								}
							}
							// Uses the entity's position after the move, so the sound plays at the
							// base.
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, (float) 1, (float) 1);
								else
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
							}
						}
						{
							// Cleared even when no base move happened, so the return-home branch
							// fires only once per setting of gohometimer.
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.gohometimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Reset timers whose end time has passed
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).healingcd - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).healingcd > 0) {
						{
							// Each block in this run uses the same rule: a positive end tick
							// strictly below gametime is set to 0 and synced. Example: healingcd
							// 500 stays at gametime 500 (difference 0) and becomes 0 at gametime
							// 501. A zero field never matches, so each timer is cleared and synced
							// just once.
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.healingcd = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Because sSkillCD is cleared here before the CrashingSkillProcedure check
					// below, an sSkillCD that expires this call can satisfy that check in the same
					// call.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillCD - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillCD > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sSkillCD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.MindControlled = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).lockview - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).lockview > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.lockview = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).Seeinvisible - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).Seeinvisible > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Seeinvisible = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).particlepitch2 - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).particlepitch2 > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.particlepitch2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).deadTimer - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).deadTimer > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.deadTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).hitcd - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).hitcd > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hitcd = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Five assist timers follow. Each is cleared independently by the same rule,
					// with no ordering between them.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.assistTimer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer2 - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer2 > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.assistTimer2 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer3 - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer3 > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.assistTimer3 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer4 - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer4 > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.assistTimer4 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer5 - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).assistTimer5 > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.assistTimer5 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).AttackCD - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).AttackCD > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.AttackCD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).hitcdL - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).hitcdL > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.hitcdL = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// skill1Timer to skill4Timer, skill1CD to skill4CD and AttackCD are the fields
					// the time-stop branch holds still. Their expiry below is therefore delayed by
					// every frozen tick.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill1Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill2Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill3Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill4Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Skill5Timer, skill5CD, SpiderSenceCD and the hit, assist and other timers
					// here are not held during a time stop. They can pass while the entity is
					// frozen and get cleared on the first normal call afterwards.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Skill5Timer = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill1CD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2CD - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2CD > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill2CD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill3CD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4CD - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4CD > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill4CD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).SpiderSenceCD - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).SpiderSenceCD > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.SpiderSenceCD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD - gametime < 0
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD > 0) {
						{
							double _setval = (double) 0;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill5CD = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// CrashingSkillProcedure runs only when both tests hold: sSkillType is 6, and
					// sSkillCD is 0 with smallskill set. With sSkillType 3 and smallskill false,
					// it is not called.
					if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillType == 6) && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).sSkillCD == 0
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).smallskill)) {
						CrashingSkillProcedure.execute(world, entity);
					}
					// healcd lives in persistent NBT rather than the capability. It counts down by
					// one per server call instead of being compared to gametime, so a value of 3
					// reaches 0 after three calls.
					if (entity.getPersistentData().m_128459_("healcd") > 0) {
						entity.getPersistentData().m_128347_("healcd", entity.getPersistentData().m_128459_("healcd") - 1);
					}
				} else {
					// Time is stopped for this entity: push its cooldowns and skill timers back by one tick
					{
						// Adding 1 per call keeps pace with gametime, so the remaining time stays
						// fixed. Example: skill1CD 500 at gametime 400 has 100 left, and 501 at
						// gametime 401 still has 100. Zero fields are bumped too: after 20 frozen
						// ticks an unused 0 becomes 20, which the reset pass sets back to 0 on the
						// first normal call.
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD + 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2CD + 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill2CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD + 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill3CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4CD + 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill4CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Skill duration timers 1 to 4 are held the same way, one capability sync
						// each.
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer + 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer + 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill2Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer + 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill3Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer + 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill4Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// AttackCD is the last field held, and each of these nine updates triggers
						// its own sync.
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AttackCD + 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.AttackCD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Every 60 ticks, send nearby idle mobs walking towards this entity
			if ((new Object() {
				// True for a player in adventure mode. A server player's game mode is read
				// directly, while a client-side player's mode comes from the local connection's
				// player info, which may be absent. Any other entity yields false.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
					}
					return false;
				}
			}.checkGamemode(entity) || (AnimeassemblyModVariables.WorldVariables.get(world).tested))
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).AttackYou && gametime % 60 == 1
					&& !(AnimeassemblyModVariables.WorldVariables.get(world).here)) {
				{
					// Reached when the entity is in adventure mode or the world's tested flag is
					// set, AttackYou is set, the world's here flag is clear, and gametime % 60 ==
					// 1, for example at 61, 121 and 181. This block is not limited to the server.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Searches a cube reaching 150 blocks from the entity on each axis, nearest
					// first, so the list can be large.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// AdditionAttackCondProcedure decides first whether the candidate
						// qualifies against this entity.
						if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							// The mob must not carry the forge:skill_entity tag, must not be owned
							// by this entity, and must have no current target. Mobs already
							// fighting are therefore left alone.
							if (((entityiterator instanceof Mob)
									&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || entity == ((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null))))
									&& (null == ((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) && entityiterator instanceof Mob _entity2)) {
								// The mob's navigation is pointed at the entity's current position
								// at speed 1. This is a one-off order, renewed only when the
								// 60-tick condition next holds.
								_entity2.m_21573_().m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1);
							}
						}
					}
				}
			}
		}
	}
}
