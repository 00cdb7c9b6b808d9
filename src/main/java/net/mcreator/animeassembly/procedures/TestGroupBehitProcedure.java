/*
 * Makes allies react when a character is hurt by an enemy, and runs on every hurt event. It acts
 * only if all of these hold: the victim is a tagged character or a player; the attacker is a clone
 * entity, a tagged character or a player; both are alive and on different non-null teams; the
 * attacker lacks one mob effect; AdditionSourceEventCondProcedure allows the hit; and the world
 * variable entitystop is off. If the attacker is already the victim's target, nearby same-team
 * entities may be set to target the attacker. Assist characters also store whom they help and whom
 * they attack in assistID and attackID. Otherwise the victim itself may switch to the attacker,
 * and each choice is a Math.random roll.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TestGroupBehitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The attacker passed on is the entity the damage source credits. It can be null for
			// damage with no source entity, and execute then returns at once.
			execute(event, entity.m_9236_(), entity, event.getSource().m_7639_());
		}
	}

	/**
	 * Runs the same logic without an event. The private overload never reads the event, so the
	 * result is the same as the event path.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double gametime = 0;
		// Teams are compared by reference, so both teams must exist and be different objects.
		// While entitystop is set in the world variables, no hurt event changes any target.
		if (((entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))
				|| (entity instanceof Player) || (entity instanceof ServerPlayer))
				&& ((sourceentity instanceof NarutoCloneEntity) || (sourceentity instanceof NarutoMultiCloneEntity)
						|| sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))
						|| (sourceentity instanceof Player) || (sourceentity instanceof ServerPlayer))
				&& sourceentity.m_6084_() && (!(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19609_) : false)))
				&& (AdditionSourceEventCondProcedure.execute(entity, sourceentity) && (entity.m_6084_()) && (!(entity.m_5647_() == null || sourceentity.m_5647_() == null)) && (!(entity.m_5647_() == sourceentity.m_5647_())))
				&& !((AnimeassemblyModVariables.WorldVariables.get(world).entitystop))) {
			// the attacker is the entity's current target: call nearby allies of the same team
			if (sourceentity == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
				// An archer victim recruits assist characters. Each free one joins with a 60%
				// chance (Math.random() > 0.4) against a non-archer attacker, but only 10% (> 0.9)
				// against another archer.
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:archer_character")))) {
					if (!sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:archer_character")))) {
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// Takes every entity within 125 blocks of the victim on each axis, a
							// 250-block cube. It sorts them nearest first by squared distance, so
							// closer assistants are rolled first. The attacker is in the list too
							// but fails the team test.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(125), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// An assist character counts as free when either stored link is
								// empty or names no entity in the level. The empty-string test
								// comes first, so the full entity scan runs only for a non-empty
								// ID. Its team must be the same object as the victim's.
								if ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:assist_character"))))
										&& ("".equals(entityiterator.getPersistentData().m_128461_("assistID"))
												|| null == new Object() {
													// Finds an entity by its string UUID by streaming
													// every entity of the server level.
													// findFirst().get() throws when nothing matches, and
													// the catch turns that into null. A non-server level
													// also gives null.
													public Entity get(LevelAccessor _world, String _uuid) {
														try {
															if (_world instanceof ServerLevel _level) {
																java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
																		.stream(_level.m_8583_().spliterator(), false);
																return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
															}
														} catch (Exception _ex) {
														}
														return null;
													}
												}.get(world, entityiterator.getPersistentData().m_128461_("assistID"))
												|| "".equals(entityiterator.getPersistentData().m_128461_("attackID"))
												|| null == new Object() {
													public Entity get(LevelAccessor _world, String _uuid) {
														try {
															if (_world instanceof ServerLevel _level) {
																java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
																		.stream(_level.m_8583_().spliterator(), false);
																return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
															}
														} catch (Exception _ex) {
														}
														return null;
													}
												}.get(world, entityiterator.getPersistentData().m_128461_("attackID")))
										&& (entity.m_5647_() == entityiterator.m_5647_()) && (Math.random() > 0.4)) {
									if (entityiterator instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
										_entity.m_6710_(_ent);
									// Storing the victim and attacker UUIDs marks the assistant as
									// busy. Later hurt events skip it while both entities still
									// exist.
									entityiterator.getPersistentData().m_128359_("assistID", entity.m_20149_());
									entityiterator.getPersistentData().m_128359_("attackID", sourceentity.m_20149_());
								}
							}
						}
					} else {
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(125), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:assist_character"))))
										&& ("".equals(entityiterator.getPersistentData().m_128461_("assistID"))
												|| null == new Object() {
													public Entity get(LevelAccessor _world, String _uuid) {
														try {
															if (_world instanceof ServerLevel _level) {
																java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
																		.stream(_level.m_8583_().spliterator(), false);
																return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
															}
														} catch (Exception _ex) {
														}
														return null;
													}
												}.get(world, entityiterator.getPersistentData().m_128461_("assistID"))
												|| "".equals(entityiterator.getPersistentData().m_128461_("attackID"))
												|| null == new Object() {
													public Entity get(LevelAccessor _world, String _uuid) {
														try {
															if (_world instanceof ServerLevel _level) {
																java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
																		.stream(_level.m_8583_().spliterator(), false);
																return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
															}
														} catch (Exception _ex) {
														}
														return null;
													}
												}.get(world, entityiterator.getPersistentData().m_128461_("attackID")))
										&& (entity.m_5647_() == entityiterator.m_5647_()) && (Math.random() > 0.9)) {
									if (entityiterator instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
										_entity.m_6710_(_ent);
									entityiterator.getPersistentData().m_128359_("assistID", entity.m_20149_());
									entityiterator.getPersistentData().m_128359_("attackID", sourceentity.m_20149_());
								}
							}
						}
					}
				} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:normal_character")))) {
					{
						// A normal character calls on any nearby tagged character of its own team,
						// not just assist characters.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(125), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Only entities with no current target qualify. An entity that is not
							// a Mob always passes this test, but setTarget is then skipped for it.
							if (null == (entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
								if ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))
										&& (entity.m_5647_() == entityiterator.m_5647_())) {
									// Each helper joins with a 50% chance. No assistID or attackID
									// is written here, so the new target is the only thing that
									// stops a helper from being rolled again on a later hit.
									if (Math.random() > 0.5) {
										if (entityiterator instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
											_entity.m_6710_(_ent);
									}
								}
							}
						}
					}
				}
			} else {
				// The attacker is not the victim's target. The victim considers switching only
				// when its own assistID or attackID is empty or stale, so an assistant still bound
				// to live entities keeps its target.
				if ("".equals(entity.getPersistentData().m_128461_("assistID"))
						|| (null == new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level) {
										java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
												.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									}
								} catch (Exception _ex) {
								}
								return null;
							}
						}.get(world, entity.getPersistentData().m_128461_("assistID")))
						|| ("".equals(entity.getPersistentData().m_128461_("attackID")) || (null == new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ServerLevel _level) {
										java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
												.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									}
								} catch (Exception _ex) {
								}
								return null;
							}
						}.get(world, entity.getPersistentData().m_128461_("attackID"))))) {
					if (Math.random() > 0.5) {
						// This half of the rolls switches only if the victim has a target that is
						// not targeting it back. A target that is not a Mob counts as not fighting
						// back. In that case the overall chance is 0.5 × 0.6 = 30% here plus 1%
						// from the fallback, 31% in all. With no target, or a target fighting
						// back, only the 1% remains.
						if ((!(null == (entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null))
								&& (!(entity == ((entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null) instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null))))
								&& (Math.random() > 0.4)) {
							if (entity instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
								_entity.m_6710_(_ent);
						}
					} else if (Math.random() > 0.98) {
						// This is the other half of the rolls. A 2% chance (> 0.98) switches to
						// the attacker whatever the current target, so 0.5 × 0.02 = 1% overall.
						if (entity instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
							_entity.m_6710_(_ent);
					}
				}
			}
		}
	}
}
