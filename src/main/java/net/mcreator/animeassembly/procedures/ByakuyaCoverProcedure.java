/*
 * Carries out one cast of a numbered skill for the given entity, picking the branch from the
 * skillnumber stored in its player-variables capability. Every deadline is stored as a time value
 * read from the world's level data plus an offset, so other code can compare these fields against
 * that same clock. Branch 1 sets a short timer and a level-scaled cooldown. Branch 2 looks for a
 * valid target and clears the animated flag if none is found. Branch 4 starts a 90-tick
 * transformation with effects, an item swap and a summoned entity, and branch 3 only calls
 * MinusManaProcedure. Each capability write is followed by a sync call.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; all state lives in the entity's capability, the world and the
 * summoned entity.
 */
public class ByakuyaCoverProcedure {
	/**
	 * Returns at once for a null entity. Reads use orElse with a fresh PlayerVariables, so an
	 * entity without the capability is read as all defaults, while every write goes through
	 * ifPresent and is skipped for such an entity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double timer = 0;
		double radius = 0;
		// Set by either target search in branch 2, and decides whether MinusManaProcedure runs or
		// the animated flag is cleared.
		boolean detected = false;
		// Base for every stored deadline below, so timers and cooldowns are absolute values of
		// this clock rather than durations.
		timer = world.m_6106_().m_6793_();
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 1) {
			{
				// Example: with timer at 1000 the skill1 timer becomes 1080.
				double _setval = 80 + timer;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			MinusManaProcedure.execute(entity);
			// While skill4Timer is above zero, the cooldown shrinks by 25 per skill4 level on top
			// of the 20 per skill1 level.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer > 0) {
				{
					// Example: skill4Level 1, skill1Level 2 and a cooldown factor of 1 at timer
					// 1000 give (280 - 25 - 40) * 1 + 1000 = 1215.
					double _setval = (280 - 25 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level - 20
							* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level) * CoolDownPercentProcedure.execute(entity)
							+ timer;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Example: skill1Level 2 and a cooldown factor of 0.5 at timer 1000 give (280
					// - 40) * 0.5 + 1000 = 1120.
					double _setval = (280 - 20 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level) * CoolDownPercentProcedure.execute(entity) + timer;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Clears the animated flag once the cast has been applied.
				boolean _setval = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The side check chooses between playing the sound at the block position with a null
			// player and playing it only locally. A LevelAccessor that is not a Level plays
			// nothing.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyar")), SoundSource.PLAYERS, 1,
							1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyar")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 2) {
			// The narrow line search runs only when skill4Timer is exactly zero. Any other value,
			// including a deadline already passed, uses the wide area search below.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer == 0) {
				// Walks 30 probe points along the look vector from eye height, with radius going
				// from 0 through 29 in steps of 1.
				for (int index0 = 0; index0 < 30; index0++) {
					{
						// At radius 0 the probe sits at the eye position. At radius 5 it is offset
						// from the eye by five times the look vector.
						Vec3 _center = new Vec3(entity.m_20185_() + radius * entity.m_20154_().m_7096_(), entity.m_20186_() + entity.m_20192_() + radius * entity.m_20154_().m_7098_(), entity.m_20189_() + radius * entity.m_20154_().m_7094_());
						// Each probe is a box reaching 0.65 in every direction. Hits are sorted
						// nearest to the probe first, so the closest valid entity in that probe is
						// taken.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.65), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// A target passes only if all of these hold: the two m_5647_ values
							// differ or one is null; the target lacks the forge:skill_entity tag;
							// it is not a spectator; it is living; it is neither the caster nor a
							// tamable animal the caster owns; and AdditionAttackCondProcedure
							// accepts the pair.
							if ((((entity.m_5647_()) == null || (entityiterator.m_5647_()) == null || (entity.m_5647_()) == null || (entityiterator.m_5647_()) == null)
									|| !((entity.m_5647_()).equals((entityiterator.m_5647_())))) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									&& !new Object() {
										// Server players are checked through their game mode. On
										// the client, a player is looked up in the connection's
										// player list by profile id, and a missing entry counts as
										// not spectating. Any other entity is never treated as a
										// spectator.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											if (_ent.f_19853_.m_5776_() && _ent instanceof Player _plr)
												return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											return false;
										}
									}.checkGamemode(entityiterator)
									&& entityiterator instanceof LivingEntity && entity != entityiterator && (entity != (entityiterator instanceof TamableAnimal _tamIsIt ? _tamIsIt.m_21826_() : null)
											&& AdditionAttackCondProcedure.execute(entity, entityiterator))) {
								detected = true;
								{
									// Stores the target's UUID string in uuident so later code can
									// find this same entity.
									String _setval = entityiterator.m_20149_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.uuident = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Stops at the first match in this probe. The detected check below
								// then ends the walk, so nearer probes take priority over farther
								// ones.
								break;
							}
						}
					}
					if (detected) {
						break;
					}
					radius = radius + 1;
				}
				// With no target found, the animation is cancelled and MinusManaProcedure is not
				// called.
				if (!detected) {
					{
						boolean _setval = false;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animated = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					MinusManaProcedure.execute(entity);
				}
			} else {
				{
					// The wide search is a 35-block cube, 17.5 each way, centred on the feet. It
					// uses the same filter as the line search but only confirms that a target
					// exists and stores no UUID.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((((entity.m_5647_()) == null || (entityiterator.m_5647_()) == null || (entity.m_5647_()) == null || (entityiterator.m_5647_()) == null)
								|| !((entity.m_5647_()).equals((entityiterator.m_5647_())))) && !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								&& !new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										if (_ent.f_19853_.m_5776_() && _ent instanceof Player _plr)
											return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										return false;
									}
								}.checkGamemode(entityiterator)
								&& entityiterator instanceof LivingEntity && entity != entityiterator && (entity != (entityiterator instanceof TamableAnimal _tamIsIt ? _tamIsIt.m_21826_() : null)
										&& AdditionAttackCondProcedure.execute(entity, entityiterator))) {
							detected = true;
							break;
						}
					}
				}
				if (!detected) {
					{
						boolean _setval = false;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animated = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					MinusManaProcedure.execute(entity);
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 4) {
			// Runs only when skill4Timer is at least 2 ahead of timer. Example: at timer 1000 it
			// needs skill4Timer of 1002 or more, otherwise this branch does nothing.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - timer >= 2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyav2")), SoundSource.PLAYERS, 1,
								1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyav2")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					boolean _setval = false;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Effect durations are in ticks. Most effects last 90 ticks, matching the timers
				// set below and the summoned entity's Timer, while a few last only 5 or 10 ticks.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 90, 1, true, true));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 100, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SKILLING.get()), 5, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.NO_SKILL_2.get()), 85, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.NO_SKILL_3.get()), 85, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 3, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 90, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 90, 1, true, true));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 90, 1, true, true));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 90, 1, true, true));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.BLOOD_DRAINING.get()), 90, 1, true, true));
				{
					// skill4Timer and Skill5Timer both end 90 ticks from now, and skill4CD ends
					// 2000 ticks from now. At timer 1000 these are 1090, 1090 and 3000.
					double _setval = timer + 90;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = timer + 90;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Skill5Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = timer + 2000;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Records the cast position in skill2X, skill2Y and skill2Z, read at this
					// moment.
					double _setval = entity.m_20185_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2X = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20186_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20189_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				MinusManaProcedure.execute(entity);
				// For a player, removes items matching SENBON_ZAKURA_BANKAI with 1 passed as the
				// limit. After that, any living entity gets a single SENBON_ZAKURA_PINK in the
				// main hand, replacing whatever was held there.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_BANKAI.get());
					_player.m_150109_().m_36022_(stackInSlot -> stackInSlot.m_41720_() == _stktoremove.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_PINK.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				// Summoning happens only on a ServerLevel. The entity is placed at the caster with
				// a random yaw from 0 to 360 and a pitch of 0.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.SENBON_ZAKURA_BANKAI_2.get().m_20615_(_level);
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360, 0);
					// Mobs are finalized with spawn type MOB_SUMMONED, and tamable ones get a
					// player caster as their owner.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// The persistent Timer of 90 matches the 90-tick skill duration above. Both
					// settings are made before the entity is added to the world.
					entityToSpawn.getPersistentData().m_128347_("Timer", 90);
					entityToSpawn.m_20242_(true);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 3) {
			// Branch 3 only calls MinusManaProcedure. Skill numbers other than 1 to 4 change
			// nothing here.
			MinusManaProcedure.execute(entity);
		}
		if (!world.m_5776_()) {
			timer = world.m_6106_().m_6793_();
		}
	}
}
