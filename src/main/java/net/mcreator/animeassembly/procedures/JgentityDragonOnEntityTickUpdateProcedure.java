/*
 * Runs on each server tick for a spawner entity that keeps one linked dragon. While the id stored
 * under "yourmob" matches a loaded entity, the spawner's texture follows the dragon's distance
 * with a 15-block threshold, and a dead dragon sets a 6000-tick "Timer" cooldown and drops the
 * link. With no linked dragon, a new one is summoned and announced to all players once more than
 * 6000 ticks have passed since the world variable Time, Gamestart is set and the cooldown is zero.
 * The cooldown is decremented at the end of each server-side call.
 */
package net.mcreator.animeassembly.procedures;

import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.entity.JgentityDragonEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class JgentityDragonOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		// gametime is the world's total tick count. It is used for the spawn delay, the dragon's
		// stat and the stored "time" value.
		gametime = world.m_6106_().m_6793_();
		if (!world.m_5776_()) {
			// The lookup scans every entity in the server level for a matching id string. No match
			// makes get() throw, and the catch returns null; a non-server level also gives null.
			// The scan is repeated for each check.
			if (null != (new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level))
							return null;
						java.util.stream.Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, entity.getPersistentData().m_128461_("yourmob")))) {
				// The "Texture" flag keeps each texture change to one per crossing of 15 blocks.
				// For example, a dragon 20 blocks away with the flag false sets the flag and shows
				// "redcir".
				if (!entity.getPersistentData().m_128471_("Texture")
						&& 15 < (new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _level))
										return null;
									java.util.stream.Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, entity.getPersistentData().m_128461_("yourmob"))).m_20182_().m_82554_(entity.m_20182_())) {
					entity.getPersistentData().m_128379_("Texture", true);
					if (entity instanceof JgentityDragonEntity animatable)
						animatable.setTexture("redcir");
				} else if (entity.getPersistentData().m_128471_("Texture")
						&& 15 >= (new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _level))
										return null;
									java.util.stream.Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, entity.getPersistentData().m_128461_("yourmob"))).m_20182_().m_82554_(entity.m_20182_())) {
					// The dragon is back within 15 blocks, with 15 counting as near, and the flag
					// is set: clear it and show "greencir".
					entity.getPersistentData().m_128379_("Texture", false);
					if (entity instanceof JgentityDragonEntity animatable)
						animatable.setTexture("greencir");
				}
				// A linked dragon that is no longer alive resets the texture, sets a 6000-tick
				// cooldown and drops the link, so a new dragon waits until the Timer reaches zero.
				if (!(new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							java.util.stream.Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, entity.getPersistentData().m_128461_("yourmob"))).m_6084_()) {
					entity.getPersistentData().m_128379_("Texture", false);
					if (entity instanceof JgentityDragonEntity animatable)
						animatable.setTexture("blankplayer");
					entity.getPersistentData().m_128347_("Timer", 6000);
					entity.getPersistentData().m_128359_("yourmob", "");
				}
			} else if (null == (new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level))
							return null;
						java.util.stream.Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, entity.getPersistentData().m_128461_("yourmob")))) {
				// A respawn needs more than 6000 ticks since Time, the Gamestart flag, and a Timer
				// of exactly zero, which the one-per-call decrement from 6000 reaches.
				if (gametime - (AnimeassemblyModVariables.WorldVariables.get(world).Time) > 6000
						&& (AnimeassemblyModVariables.WorldVariables.get(world).Gamestart) && (entity.getPersistentData().m_128459_("Timer")) == 0) {
					if (entity instanceof JgentityDragonEntity animatable)
						animatable.setTexture("greencir");
					if (!world.m_5776_()) {
						// Broadcasts to every player through the server's player list. This is
						// skipped when no server instance is available.
						MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
						if (_mcserv != null)
							_mcserv.m_6846_().m_240416_(Component.m_237113_("Dragon is spawned."), false);
					}
					if (world instanceof ServerLevel _level) {
						// Creates the dragon at the spawner's coordinates with a random yaw in [0,
						// 360) and finalizes a Mob's spawn with the local difficulty there.
						Entity entityToSpawn = AnimeassemblyModEntities.DRAGON.get().m_20615_(_level);
						entityToSpawn.m_7678_((x), (y), (z), world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						// The base value is 300 + min(1000, round(e*0.01)), where e is the ticks
						// since Time: e=20000 gives 500, with a cap of 1300 from about e=99950. It
						// is set only when the ticking entity is living and the dragon has this
						// attribute.
						if (entity instanceof LivingEntity && (((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_)) != null)
							((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_).m_22100_(
									(double) (300 + Math.min(1000, Math.round((gametime - (AnimeassemblyModVariables.WorldVariables.get(world).Time)) * 0.01))));
						entityToSpawn.m_6593_(Component.m_237113_("Dragon"));
						entityToSpawn.getPersistentData().m_128379_("PersistenceRequired", true);
						entity.getPersistentData().m_128359_("yourmob", entityToSpawn.m_20149_());
						// "time" keeps the same elapsed count e on the dragon, and the links are
						// stored both ways.
						entityToSpawn.getPersistentData().m_128347_("time", gametime - (AnimeassemblyModVariables.WorldVariables.get(world).Time));
						entityToSpawn.getPersistentData().m_128359_("yourowner", entity.m_20149_());
						// Applies three effects, each lasting 40 ticks, with amplifiers 30, 5 and
						// 1, before the dragon is added to the level.
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 40, 30, true, true));
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 5, true, true));
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 40, 1, true, true));
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// The cooldown falls by one per server call and stops at zero. For example, the 6000
			// set on death reaches zero 6000 calls later.
			if (entity.getPersistentData().m_128459_("Timer") > 0)
				entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") - 1));
		}
	}
}
