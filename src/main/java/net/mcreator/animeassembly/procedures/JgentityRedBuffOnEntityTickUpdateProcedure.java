/*
 * Keeps one spawned mob tied to this entity and respawns it on a cooldown, running only when
 * world.m_5776_() is false. The entity's persistent data holds the link between calls: "yourmob"
 * stores the spawned mob's m_20149_ id, "Texture" records which circle texture is shown, "Timer"
 * counts down the respawn delay and "lastkill" names who hears about the rebirth. Each call looks
 * the mob up by id. While the mob exists, the texture follows its m_82554_ value against 10, and
 * its m_6084_ turning false starts an 1800-call cooldown. Once no mob is found and the world
 * conditions hold, a new mob is built, linked both ways and added to the level.
 */
package net.mcreator.animeassembly.procedures;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.entity.JgentityRedBuffEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class JgentityRedBuffOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		// Game time is read once per call and reused for both the 580 grace check and the stat
		// scaling, so every formula below sees the same value.
		gametime = world.m_6106_().m_6793_();
		if (!world.m_5776_()) {
			// The anonymous lookup, repeated throughout, scans the ServerLevel's entities for one
			// whose m_20149_ string equals the stored id. It yields null on a non-server level.
			// When nothing matches, findFirst().get() throws and the catch turns that into null,
			// so null means the linked mob is not currently in the level.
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
				// The "Texture" flag makes each swap happen once per crossing. With the flag false
				// and a value above 10, it flips to true and shows "redcir"; with the flag true
				// and a value at or below 10, it flips back to "greencir". For example, a value of
				// 12 on a false flag switches to red once, and later ticks at 12 change nothing.
				if (!entity.getPersistentData().m_128471_("Texture") && (10) < new Object() {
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
					if (entity instanceof JgentityRedBuffEntity animatable)
						animatable.setTexture("redcir");
				} else if (entity.getPersistentData().m_128471_("Texture") && (10) >= new Object() {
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
					if (entity instanceof JgentityRedBuffEntity animatable)
						animatable.setTexture("greencir");
				}
				// When the linked mob's m_6084_ reports false, the link is torn down: the texture
				// becomes "blankplayer", Timer is armed at 1800 and the stored "yourmob" id is
				// cleared, so later ticks must count down before a respawn.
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
					if (entity instanceof JgentityRedBuffEntity animatable)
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
				// no mob alive and the cooldown is over: spawn a new buff mob
				if (entity instanceof JgentityRedBuffEntity animatable)
					animatable.setTexture("greencir");
				// The announcement needs the "lastkill" id to resolve to an entity, and it is only
				// sent when that entity is a Player whose level m_5776_ is false. The id is
				// cleared inside this block, so the same id is not announced again.
				if (new Object() {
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
				}.get(world, entity.getPersistentData().m_128461_("lastkill")) != null) {
					if (new Object() {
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
					}.get(world, entity.getPersistentData().m_128461_("lastkill")) instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Red Buff is reborn"), false);
					{
						String _setval = "";
						entity.getPersistentData().m_128359_("lastkill", _setval);
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = EntityType.f_20460_.m_20615_(_level);
					// The new mob receives this call's x, y, z and a random value scaled to 0–360
					// with 0 alongside it.
					entityToSpawn.m_7678_(x, y, z, world.m_213780_().m_188501_() * 360F, 0F);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					// The Items.f_42473_ stack goes into inventory slot 2 for a Player and into
					// the CHEST slot otherwise. The CHEST item is then read back twice, once to
					// mark "Unbreakable" and once to set "HideFlags" to 1 in its tag.
					Entity _entity = entityToSpawn;
					if (_entity instanceof Player _player) {
						_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42473_));
						_player.m_150109_().m_6596_();
					} else if (_entity instanceof LivingEntity _living)
						_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_()
							.m_128379_("Unbreakable", true);
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41784_()
							.m_128347_("HideFlags", 1);

					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_)
							.m_22100_(60L + Math.min(110L, Math.round((gametime - (AnimeassemblyModVariables.WorldVariables.get(world).Time)) * 0.007)));

					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_)
							.m_22100_(5L + Math.min(5L, Math.round((gametime - (AnimeassemblyModVariables.WorldVariables.get(world).Time)) * 0.0006)));

					((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22278_).m_22100_(1);

					// The base values set just above scale with elapsed = game time minus Time:
					// f_22276_ is 60 + min(110, round(elapsed × 0.007)), and f_22281_ is 5 +
					// min(5, round(elapsed × 0.0006)). For example, elapsed 10000 gives 130 and
					// 11. The caps are reached from elapsed 15643 and 7500 respectively.
					entityToSpawn.m_6593_(Component.m_237113_("Red_Buff"));

					// Besides the "PersistenceRequired" and "isbuffentity" tags, the mob and this
					// entity store each other's m_20149_ id in "yourowner" and "yourmob". The
					// "yourmob" value is how the lookup finds the mob on later ticks.
					entityToSpawn.getPersistentData().m_128379_("PersistenceRequired", true);

					entityToSpawn.getPersistentData().m_128379_("isbuffentity", true);

					{
						String _setval = entityToSpawn.m_20149_();
						entity.getPersistentData().m_128359_("yourmob", _setval);
					}

					{
						String _setval = entity.m_20149_();
						entityToSpawn.getPersistentData().m_128359_("yourowner", _setval);
					}
					// The three effects last 40 each with amplifiers 30, 5 and 1, all ambient and
					// visible. Every setting, effects included, is applied before the final
					// _level.m_7967_ call.
					if (entityToSpawn instanceof LivingEntity _entity1)
						_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 40, 30, true, true));
					if (entityToSpawn instanceof LivingEntity _entity2)
						_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 5, true, true));
					if (entityToSpawn instanceof LivingEntity _entity3)
						_entity3.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 40, 1, true, true));
					_level.m_7967_(entityToSpawn);
				}
			}
			// Timer drops by one per call, after the spawn check. The death call sets 1800 and
			// immediately decrements it to 1799, so Timer reads 0 after 1800 calls counting that
			// one, and the spawn happens on the following call.
			if (entity.getPersistentData().m_128459_("Timer") > 0) {
				{
					double _setval = entity.getPersistentData().m_128459_("Timer") - 1;
					entity.getPersistentData().m_128347_("Timer", _setval);
				}
			}
		}
	}
}
