/*
 * Runs on every living-entity tick on the server so that owned iron golems, spiders, polar bears
 * and DragonEntity mobs guard the owner whose string UUID is stored under "yourowner". While the
 * mob has a target it may fight, but straying too far starts an 80-tick Timer2 countdown. If that
 * countdown runs out, an 80-tick Timer recall begins, during which the mob drops its target and
 * walks back. With no target, the mob waits out Timer2, then follows its owner and may regenerate
 * when no player is near. Timer2, Timer, isout and noattack carry the state between ticks.
 */
package net.mcreator.animeassembly.procedures;

import java.util.stream.StreamSupport;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.DragonEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JgMobTickProcedure {
	/**
	 * Forge calls this for each living entity every tick, and the entity's own level is passed as
	 * the world.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Client-side ticks are skipped, so all state changes and movement happen only on the
		// server.
		if (!world.m_5776_()) {
			// The entity qualifies only when its type matches, its owner UUID is non-empty, and
			// that UUID resolves to an entity loaded in the level. Anything else is not touched
			// here.
			if (((entity instanceof IronGolem || entity instanceof DragonEntity || entity instanceof Spider || entity instanceof PolarBear)
					&& (!("").equals((entity.getPersistentData().m_128461_("yourowner"))) && !((new Object() {
						// Each of these lookups scans every entity in the server level for a
						// matching string UUID. findFirst().get() throws when nothing matches, and
						// the catch turns that, or a non-server level, into null.
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (_world instanceof ServerLevel _level)
									return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
							}
							return null;
						}
					}.get(world, (entity.getPersistentData().m_128461_("yourowner")))) == null)))) {
				if (!(((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) == null)) {
					// Gaining a target ends the idle state, so the next loss of target starts a
					// fresh 80-tick idle wait.
					if (entity.getPersistentData().m_128471_("noattack")) {
						entity.getPersistentData().m_128379_("noattack", (false));
					}
					// Leash check: a spider 9.5 blocks from its owner is past 8 and starts the
					// countdown, while a dragon at that distance is still within its 12-block
					// limit.
					if (((entity instanceof DragonEntity) ? 12 : 8) < (((new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (_world instanceof ServerLevel _level)
									return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
							}
							return null;
						}
					}.get(world, (entity.getPersistentData().m_128461_("yourowner")))).m_20182_().m_82554_(entity.m_20182_())))) {
						// The isout flag keeps Timer2 from being set again, so it is set to 80
						// once per trip away rather than on every tick.
						if (!(entity.getPersistentData().m_128471_("isout"))) {
							entity.getPersistentData().m_128379_("isout", (true));
							entity.getPersistentData().m_128347_("Timer2", (80));
						}
					}
				} else {
					// On the first idle tick the mob is marked idle and waits 80 ticks before
					// following. The block below cuts that wait to zero if the owner is within 8
					// blocks.
					if (!(entity.getPersistentData().m_128471_("noattack"))) {
						entity.getPersistentData().m_128379_("noattack", (true));
						entity.getPersistentData().m_128347_("Timer2", (80));
					} else if ((entity.getPersistentData().m_128471_("noattack")) && entity.getPersistentData().m_128459_("Timer2") == 0) {
						// Following starts only beyond 1 block, so a mob already beside its owner
						// is not given a new path each tick.
						if (1 < (((new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level)
										return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
								}
								return null;
							}
						}.get(world, (entity.getPersistentData().m_128461_("yourowner")))).m_20182_().m_82554_(entity.m_20182_())))) {
							if (entity instanceof Mob _entity)
								_entity.m_21573_().m_26519_((new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (_world instanceof ServerLevel _level)
												return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
										}
										return null;
									}
								}.get(world, (entity.getPersistentData().m_128461_("yourowner")))).m_20185_(), (new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (_world instanceof ServerLevel _level)
												return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
										}
										return null;
									}
								}.get(world, (entity.getPersistentData().m_128461_("yourowner")))).m_20186_(), (new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (_world instanceof ServerLevel _level)
												return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
										}
										return null;
									}
								}.get(world, (entity.getPersistentData().m_128461_("yourowner")))).m_20189_(), (0.8));
						}
						// A non-living entity reads -1 for both values here, so the comparison is
						// false and it never heals.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1)) {
							// AABB.ofSize with 6 on each axis builds a 6-block box centred on the
							// mob, so any player within 3 blocks on every axis stops the heal.
							if ((world.m_6443_(ServerPlayer.class,
									AABB.m_165882_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), (6), (6), (6)), e -> true)).isEmpty()
									&& (world.m_6443_(Player.class,
											AABB.m_165882_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), (6), (6), (6)), e -> true)).isEmpty()) {
								// The effect is added only when absent, so its 20-tick duration is
								// not restarted every tick. It is applied at amplifier 4, not
								// ambient and without visible particles.
								if (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) AnimeassemblyModMobEffects.PERCENT_REGENERATION.get()))) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), (20), (4), (false), (false)));
								}
							}
						}
					}
				}
				// Timer2 counts down here for both the idle wait and the leash countdown,
				// including on the tick it was set, so a value of 80 lasts 80 calls.
				if ((entity.getPersistentData().m_128459_("Timer2")) > 0) {
					entity.getPersistentData().m_128347_("Timer2", ((entity.getPersistentData().m_128459_("Timer2")) - 1));
					// Coming back within 8 blocks cancels the countdown and clears isout, so no
					// recall follows. The same step ends an idle wait at once.
					if ((8) >= (((new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (_world instanceof ServerLevel _level)
									return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
							}
							return null;
						}
					}.get(world, (entity.getPersistentData().m_128461_("yourowner")))).m_20182_().m_82554_(entity.m_20182_())))) {
						entity.getPersistentData().m_128347_("Timer2", (0));
						entity.getPersistentData().m_128379_("isout", (false));
					}
				}
				// If the mob is still out when Timer2 reaches 0, it stayed out of range for the
				// whole countdown, so an 80-tick recall starts.
				if ((entity.getPersistentData().m_128471_("isout")) && entity.getPersistentData().m_128459_("Timer2") == 0) {
					entity.getPersistentData().m_128379_("isout", (false));
					entity.getPersistentData().m_128347_("Timer", (80));
				}
				// Timer is decremented before the check below, so a recall set to 80 moves the mob
				// while Timer is 79 down to 2, which is 78 calls.
				if ((entity.getPersistentData().m_128459_("Timer")) > 0) {
					entity.getPersistentData().m_128347_("Timer", ((entity.getPersistentData().m_128459_("Timer")) - 1));
				}
				// During a recall the mob paths to its owner at speed 0.8 and its target is
				// cleared every tick, so it cannot fight again until Timer falls to 1.
				if ((entity.getPersistentData().m_128459_("Timer")) > 1) {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_((new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level)
										return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
								}
								return null;
							}
						}.get(world, (entity.getPersistentData().m_128461_("yourowner")))).m_20185_(), (new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level)
										return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
								}
								return null;
							}
						}.get(world, (entity.getPersistentData().m_128461_("yourowner")))).m_20186_(), (new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level)
										return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
								}
								return null;
							}
						}.get(world, (entity.getPersistentData().m_128461_("yourowner")))).m_20189_(), (0.8));
					if (entity instanceof Mob _entity) {
						try {
							_entity.m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

}
