/*
 * Runs the same watch-and-respawn cycle as the red buff procedure for the mob type
 * EntityType.f_20479_, again only when world.m_5776_() is false. The persistent keys "yourmob",
 * "Texture" and "Timer" carry the link, the texture state and the 1800-call cooldown between
 * calls. The differences are a texture threshold of 8 instead of 10, no kill announcement or chest
 * item, different stat formulas, and tagging the mob "isneutralentity" with the name "spider".
 */
package net.mcreator.animeassembly.procedures;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.entity.Jgentity1Entity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class JungleEntity1OnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		// The single game time read feeds both the 580 grace check and the stat scaling further
		// down.
		gametime = world.m_6106_().m_6793_();
		if (!world.m_5776_()) {
			// Each anonymous lookup returns the first ServerLevel entity whose m_20149_ equals the
			// stored id. It returns null on a non-server level, or when nothing matches, because
			// the exception from findFirst().get() is caught.
			if (null != new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level))
							return null;
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, entity.getPersistentData().m_128461_("yourmob"))) {
				// The flag stops the texture being reset every tick. A false flag with a value
				// above 8 switches to "redcir", and a true flag with a value at or below 8
				// switches back to "greencir"; a value of exactly 8 counts as within range.
				if (!entity.getPersistentData().m_128471_("Texture") && (8) < new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, entity.getPersistentData().m_128461_("yourmob")).m_20182_().m_82554_(entity.m_20182_())) {
					{
						boolean _setval = true;
						entity.getPersistentData().m_128379_("Texture", _setval);
					}
					if (entity instanceof Jgentity1Entity animatable)
						animatable.setTexture("redcir");
				} else if (entity.getPersistentData().m_128471_("Texture") && (8) >= new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, entity.getPersistentData().m_128461_("yourmob")).m_20182_().m_82554_(entity.m_20182_())) {
					{
						boolean _setval = false;
						entity.getPersistentData().m_128379_("Texture", _setval);
					}
					if (entity instanceof Jgentity1Entity animatable)
						animatable.setTexture("greencir");
				}
				// Once the mob's m_6084_ turns false, the entity shows "blankplayer", arms Timer
				// at 1800 and clears its stored id.
				if (!new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, entity.getPersistentData().m_128461_("yourmob")).m_6084_()) {
					{
						boolean _setval = false;
						entity.getPersistentData().m_128379_("Texture", _setval);
					}
					if (entity instanceof Jgentity1Entity animatable)
						animatable.setTexture("blankplayer");
					{
						double _setval = 1800;
						entity.getPersistentData().m_128347_("Timer", _setval);
					}
					{
						String _setval = "";
						entity.getPersistentData().m_128359_("yourmob", _setval);
					}
				}
			} else if (null == new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level))
							return null;
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, entity.getPersistentData().m_128461_("yourmob")) && (gametime - (AnimeassemblyModVariables.WorldVariables.get(world).Time)) > 580
					&& AnimeassemblyModVariables.WorldVariables.get(world).Gamestart && entity.getPersistentData().m_128459_("Timer") == 0) {
				// no mob alive and the cooldown is over: spawn a new neutral mob
				if (entity instanceof Jgentity1Entity animatable)
					animatable.setTexture("greencir");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20479_.m_20615_(_level);
					// The spawn takes this call's x, y, z and a random value scaled to 0–360.
					entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0F);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);

					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_)
							.m_22100_(40L + Math.min(80L, Math.round((gametime - (AnimeassemblyModVariables.WorldVariables.get(world).Time)) * 0.005)));

					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_)
							.m_22100_(4L + Math.min(6L, Math.round((gametime - (AnimeassemblyModVariables.WorldVariables.get(world).Time)) * 0.0008)));

					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22278_).m_22100_(1);

					// The base values set just above use elapsed = game time minus Time: f_22276_
					// is 40 + min(80, round(elapsed × 0.005)), and f_22281_ is 4 + min(6,
					// round(elapsed × 0.0008)). For example, elapsed 10000 gives 90 and 10; the
					// second is already capped, since round(8) exceeds 6.
					entityToSpawn.m_6593_(Component.m_237113_("spider"));

					// The mob records this entity's id in "yourowner", and this entity records the
					// mob's id in "yourmob", which the lookups above depend on.
					entityToSpawn.getPersistentData().m_128379_("PersistenceRequired", true);

					entityToSpawn.getPersistentData().m_128379_("isneutralentity", true);

					{
						String _setval = entityToSpawn.m_20149_();
						entity.getPersistentData().m_128359_("yourmob", _setval);
					}

					{
						String _setval = entity.m_20149_();
						entityToSpawn.getPersistentData().m_128359_("yourowner", _setval);
					}
					// All three effects last 40 and are set before the final _level.m_7967_ call.
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 40, 30, true, true));
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 5, true, true));
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 40, 1, true, true));
					_level.m_7967_(entityToSpawn);
				}
			}
			// The cooldown ticks down after the spawn check, so the spawn comes on the call after
			// Timer reaches 0.
			if (entity.getPersistentData().m_128459_("Timer") > 0) {
				{
					double _setval = entity.getPersistentData().m_128459_("Timer") - 1;
					entity.getPersistentData().m_128347_("Timer", _setval);
				}
			}
		}
	}
}
