/*
 * Runs on each server tick for a spawner entity that keeps one linked buff mob alive. The spawner
 * stores the mob's id under "yourmob". While that id matches a loaded entity, the spawner switches
 * its texture by the mob's distance, and once the mob is dead it starts an 1800-tick "Timer"
 * cooldown and drops the link. While no linked mob is found, a new one is summoned once the game
 * has run long enough, the shared world variables say the game has started, and the cooldown is
 * zero. The cooldown then counts down at the end of every server-side call.
 */
package net.mcreator.animeassembly.procedures;

import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.entity.JgentityBlueBuffEntity;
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

public class JgentityBlueBuffOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// gametime is the world's total game tick count. It sets the respawn delay and scales the
		// new mob's stats.
		double gametime = 0;
		gametime = world.m_6106_().m_6793_();
		// All logic runs only on the server side, so on a client this method does nothing and the
		// Timer never changes there.
		if (!world.m_5776_()) {
			// Each anonymous lookup scans every entity in the server level for one whose id string
			// equals the stored value. With no match, get() on the empty Optional throws, and the
			// catch turns that into null; a non-server level also gives null. The same scan runs
			// again for each later check in this tick.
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
				// The "Texture" flag records which texture is shown, so the texture is set once
				// when the mob crosses 10 blocks rather than on every tick. For example, a mob 12
				// blocks away with the flag false sets the flag and shows "redcir".
				if (!entity.getPersistentData().m_128471_("Texture")
						&& 10 < (new Object() {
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
					if (entity instanceof JgentityBlueBuffEntity animatable)
						animatable.setTexture("redcir");
				} else if (entity.getPersistentData().m_128471_("Texture")
						&& 10 >= (new Object() {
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
					// The mob is back within 10 blocks, with 10 itself counting as near, and the
					// flag is set: clear the flag and show "greencir".
					entity.getPersistentData().m_128379_("Texture", false);
					if (entity instanceof JgentityBlueBuffEntity animatable)
						animatable.setTexture("greencir");
				}
				// A linked mob that is no longer alive triggers the reset: a blank texture, an
				// 1800-tick cooldown and a dropped link. The respawn branch then waits until the
				// Timer has counted down to zero.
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
					if (entity instanceof JgentityBlueBuffEntity animatable)
						animatable.setTexture("blankplayer");
					entity.getPersistentData().m_128347_("Timer", 1800);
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
				// A respawn needs more than 580 ticks since the world variable Time, the Gamestart
				// flag, and a Timer of exactly zero. Starting from 1800 and falling by one per
				// call, the Timer reaches zero exactly.
				if (gametime - (AnimeassemblyModVariables.WorldVariables.get(world).Time) > 580
						&& (AnimeassemblyModVariables.WorldVariables.get(world).Gamestart) && (entity.getPersistentData().m_128459_("Timer")) == 0) {
					// If the entity stored under "lastkill" is still loaded, it is told of the
					// respawn when it is a server-side player. The key is then cleared so the
					// message is sent only once.
					if (new Object() {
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
					}.get(world, entity.getPersistentData().m_128461_("lastkill")) != null) {
						if ((new Object() {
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
						}.get(world, entity.getPersistentData().m_128461_("lastkill"))) instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("Blue Buff is reborn"), false);
						entity.getPersistentData().m_128359_("lastkill", "");
					}
					if (entity instanceof JgentityBlueBuffEntity animatable)
						animatable.setTexture("greencir");
					if (world instanceof ServerLevel _level) {
						// Creates the mob at the spawner's coordinates with a random yaw in [0,
						// 360) and finalizes a Mob's spawn with the local difficulty at that
						// position.
						Entity entityToSpawn = EntityType.f_20460_.m_20615_(_level);
						entityToSpawn.m_7678_((x), (y), (z), world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						Entity entity1 = entityToSpawn;
						// Puts a fresh item stack in the chest slot. For a player, armor index 2
						// is written directly and the inventory is marked changed.
						if (entity1 instanceof Player _player) {
							_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42473_));
							_player.m_150109_().m_6596_();
						} else if (entity1 instanceof LivingEntity _living)
							_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
						// The stack now in the chest slot is read back twice, and "Unbreakable"
						// true and "HideFlags" 2 are written into its tag.
						ItemStack _setstack = (entityToSpawn instanceof LivingEntity livingChest ? livingChest.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
						_setstack.m_41784_().m_128379_("Unbreakable", true);
						ItemStack _setstack2 = (entityToSpawn instanceof LivingEntity livingChest2 ? livingChest2.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_);
						_setstack2.m_41784_().m_128347_("HideFlags", 2);
						((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_)
								.m_22100_((double) (60 + Math.min(110, Math.round((gametime - (AnimeassemblyModVariables.WorldVariables.get(world).Time)) * 0.007))));
						((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_)
								.m_22100_((double) (5 + Math.min(5, Math.round((gametime - (AnimeassemblyModVariables.WorldVariables.get(world).Time)) * 0.0006))));
						((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22278_).m_22100_(1);
						// The three base values set above grow with e, the ticks since Time. The
						// first is 60 + min(110, round(e*0.007)): e=10000 gives 130, with a cap of
						// 170. The second is 5 + min(5, round(e*0.0006)): e=10000 gives 11, with a
						// cap of 10 + 0... that is, a cap of 10. The third is fixed at 1.
						entityToSpawn.m_6593_(Component.m_237113_("Blue_Buff"));
						// Persistent flags mark the mob. Ids are stored both ways: "yourmob" on
						// this spawner, which every lookup above reads, and "yourowner" on the
						// mob.
						entityToSpawn.getPersistentData().m_128379_("PersistenceRequired", true);
						entityToSpawn.getPersistentData().m_128379_("isbuffentity", true);
						entity.getPersistentData().m_128359_("yourmob", entityToSpawn.m_20149_());
						entityToSpawn.getPersistentData().m_128359_("yourowner", entity.m_20149_());
						// Applies three effects, each lasting 40 ticks, with amplifiers 30, 5 and
						// 1.
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 40, 30, true, true));
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 5, true, true));
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 40, 1, true, true));
						// The mob joins the level only here, after its stats, tags, links and
						// effects are all set.
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			// The cooldown falls by one per server call and stops at zero. For example, the 1800
			// set on death reaches zero 1800 calls later.
			if (entity.getPersistentData().m_128459_("Timer") > 0)
				entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") - 1));
		}
	}
}
