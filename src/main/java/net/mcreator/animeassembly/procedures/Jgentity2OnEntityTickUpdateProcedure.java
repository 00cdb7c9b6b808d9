/*
 * Ties this entity to one spawned mob through the "yourmob" and "yourowner" UUID keys. While the
 * mob exists, this entity's texture shows whether the mob is more than 8 blocks away, and the
 * mob's death starts an 1800-tick cooldown in Timer. With no mob, a new one spawns at this
 * entity's position once four things hold: the game has started, more than 580 ticks have passed
 * since the world Time variable, and Timer is 0. The new mob's health and damage grow with that
 * elapsed time.
 */
package net.mcreator.animeassembly.procedures;

import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.entity.Jgentity2Entity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class Jgentity2OnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		// Game time is read once per call. Subtracting the world variable Time gives the elapsed
		// ticks used for both the 580-tick gate and the stat scaling.
		gametime = (world.m_6106_().m_6793_());
		if (!world.m_5776_()) {
			if (!((new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (_world instanceof ServerLevel _level)
							return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
					}
					return null;
				}
			}.get(world, (entity.getPersistentData().m_128461_("yourmob")))) == null)) {
				// The Texture flag records which texture is showing, so setTexture runs only when
				// the mob crosses the 8-block line: red at 9 blocks, green again at 8 or less.
				if (!(entity.getPersistentData().m_128471_("Texture")) && (8) < (((new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (_world instanceof ServerLevel _level)
								return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
						}
						return null;
					}
				}.get(world, (entity.getPersistentData().m_128461_("yourmob")))).m_20182_().m_82554_(entity.m_20182_())))) {
					entity.getPersistentData().m_128379_("Texture", (true));
					if (entity instanceof Jgentity2Entity animatable)
						animatable.setTexture("redcir");
				} else if ((entity.getPersistentData().m_128471_("Texture")) && (8) >= (((new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (_world instanceof ServerLevel _level)
								return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
						}
						return null;
					}
				}.get(world, (entity.getPersistentData().m_128461_("yourmob")))).m_20182_().m_82554_(entity.m_20182_())))) {
					entity.getPersistentData().m_128379_("Texture", (false));
					if (entity instanceof Jgentity2Entity animatable)
						animatable.setTexture("greencir");
				}
				// A dead mob clears the link, and the empty "yourmob" string then matches no
				// entity. That makes the spawn branch reachable once Timer, set here to 30*60 =
				// 1800 ticks, has counted down.
				if (!((new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (_world instanceof ServerLevel _level)
								return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
						}
						return null;
					}
				}.get(world, (entity.getPersistentData().m_128461_("yourmob")))).m_6084_())) {
					entity.getPersistentData().m_128379_("Texture", (false));
					if (entity instanceof Jgentity2Entity animatable)
						animatable.setTexture("blankplayer");
					entity.getPersistentData().m_128347_("Timer", (30 * 60));
					entity.getPersistentData().m_128359_("yourmob", (""));
				}
			} else if ((((new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (_world instanceof ServerLevel _level)
							return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
					}
					return null;
				}
			}.get(world, (entity.getPersistentData().m_128461_("yourmob")))) == null))
					&& (((gametime - ((AnimeassemblyModVariables.WorldVariables.get(world).Time))) > 580))
					&& ((AnimeassemblyModVariables.WorldVariables.get(world).Gamestart)) && ((entity.getPersistentData().m_128459_("Timer")) == 0)) {
				if (entity instanceof Jgentity2Entity animatable)
					animatable.setTexture("greencir");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20514_.m_20615_(_level);
					// The mob is placed at the given coordinates, facing a random yaw from 0 to
					// 360 degrees with level pitch.
					entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_).m_22100_(40 + (Math.min((80), Math.round(((gametime - ((AnimeassemblyModVariables.WorldVariables.get(world).Time))) * 0.005)))));
					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_).m_22100_(4 + (Math.min((6), Math.round(((gametime - ((AnimeassemblyModVariables.WorldVariables.get(world).Time))) * 0.0008)))));
					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22278_).m_22100_(1);
					entityToSpawn.m_6593_(Component.m_237113_("goat"));
					entityToSpawn.getPersistentData().m_128379_("PersistenceRequired", (true));
					entityToSpawn.getPersistentData().m_128379_("isneutralentity", (true));
					// The two-way UUID link lets this procedure find its mob. "yourowner" is the
					// same key JgMobTickProcedure reads for owned golems, dragons, spiders and
					// polar bears.
					entity.getPersistentData().m_128359_("yourmob", (entityToSpawn.m_20149_()));
					entityToSpawn.getPersistentData().m_128359_("yourowner", (entity.m_20149_()));
					// Each of the three effects lasts 40 ticks and is ambient and visible.
					// PERCENT_REGENERATION is at amplifier 30 and DIZZY at amplifier 1.
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), (40), (30), (true), (true)));
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (40), (5), (true), (true)));
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), (40), (1), (true), (true)));
					// The mob is added to the level only after its attributes, name, data and
					// effects are set.
					_level.m_7967_(entityToSpawn);
				}
			}
			// Timer counts down on every server tick whether or not a mob exists, so the death
			// cooldown runs to 0 and then stays there.
			if ((entity.getPersistentData().m_128459_("Timer")) > 0) {
				entity.getPersistentData().m_128347_("Timer", ((entity.getPersistentData().m_128459_("Timer")) - 1));
			}
		}
	}
}
