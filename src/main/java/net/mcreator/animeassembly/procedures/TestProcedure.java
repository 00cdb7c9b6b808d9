/*
 * Keeps running damage totals on the scoreboard whenever a living entity takes damage, but only
 * while the world-level tested flag is set and the amount exceeds 0.2. A victim tagged
 * forge:character_entity has the amount added to an objective named after its display name plus
 * "damaged". A tagged attacker gets it added to its name plus "damage", unless the victim is one
 * of the two clone types. Separately, if the attacker is a clone whose persistent "owner" string
 * resolves to an entity on the server, that owner is credited in its own "damage" objective.
 */
package net.mcreator.animeassembly.procedures;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TestProcedure {
	/**
	 * Forge calls this for each LivingDamageEvent; the attacker is the entity the damage source
	 * reports, which may be null and then ends the procedure early.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent event) {
		Entity entity = event.getEntity();
		if (event == null || entity == null)
			return;
		execute(event, entity.m_9236_(), entity, event.getSource().m_7639_(), event.getAmount());
	}

	/**
	 * Entry for callers without an event; it forwards a null event, which the private overload
	 * never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		// Both entities are needed, since every branch below either scores one of them or reads
		// the attacker's persistent data.
		if (entity == null || sourceentity == null)
			return;
		// tested comes from the world-wide saved variables; amounts of 0.2 or less are ignored
		// entirely.
		if ((AnimeassemblyModVariables.WorldVariables.get(world).tested) && amount > 0.2) {
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					// Objectives are per display name: the name is the entity's display name text
					// plus "damaged", and the row is the entity's scoreboard name, so entities
					// sharing a display name share one objective.
					Objective _so = _sc.m_83477_(entity.m_5446_().getString() + "damaged");
					// Created on first use with the ObjectiveCriteria.f_83588_ criteria and
					// integer rendering, so later hits find it under the same name.
					if (_so == null)
						_so = _sc.m_83436_(entity.m_5446_().getString() + "damaged", ObjectiveCriteria.f_83588_, Component.m_237113_(entity.m_5446_().getString() + "damaged"),
								ObjectiveCriteria.RenderType.INTEGER);
					// New score is the old one plus the amount, cast to int, which truncates: 10
					// plus 4.6 stores 14. If the victim has the f_19606_ effect, the amount is
					// first multiplied by 1 / (0.2 * max(1, 4 - amplifier)): amplifier 0 gives
					// 1.25, amplifier 1 about 1.67, amplifier 3 or more gives 5; without the
					// effect the factor is 1.
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) (new Object() {
						// Returns the current score, or 0 when the objective does not exist yet.
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore(entity.m_5446_().getString() + "damaged", entity) + amount
							* (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_)
									? 1.0 / ((0.2) * (Math.max(1, 4 - ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19606_))
											? (entity instanceof LivingEntity _entGetAmp ? _entGetAmp.m_21124_(MobEffects.f_19606_).m_19564_() : 0)
											: 0))))
									: 1)));
				}
			}
			// Attacker credit needs the attacker's own tag, but the multiplier still comes from
			// the victim's effect, not the attacker's.
			if (sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
				// Hits on either clone type never count toward the attacker's dealt-damage total.
				if (!(entity instanceof NarutoMultiCloneEntity) && !(entity instanceof NarutoCloneEntity)) {
					{
						Entity _ent = sourceentity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(sourceentity.m_5446_().getString() + "damage");
						if (_so == null)
							_so = _sc.m_83436_(sourceentity.m_5446_().getString() + "damage", ObjectiveCriteria.f_83588_, Component.m_237113_(sourceentity.m_5446_().getString() + "damage"),
									ObjectiveCriteria.RenderType.INTEGER);
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore(sourceentity.m_5446_().getString() + "damage", sourceentity) + amount
								* (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_)
										? 1.0 / ((0.2) * (Math.max(1, 4 - ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19606_))
												? (entity instanceof LivingEntity _entGetAmp ? _entGetAmp.m_21124_(MobEffects.f_19606_).m_19564_() : 0)
												: 0))))
										: 1)));
					}
				}
			}
			// Treats the attacker's "owner" persistent string as an entity UUID and scans every
			// entity in the server level for it; a client level, or no match (findFirst().get()
			// throws and is caught), yields null and skips the owner credit.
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
			}.get(world, sourceentity.getPersistentData().m_128461_("owner"))) {
				// Only clones pass damage to their owner; this runs even if the attacker lacks the
				// character tag, can add on top of the attacker credit above if the clone is
				// tagged, and does not exclude clone victims.
				if (sourceentity instanceof NarutoMultiCloneEntity || sourceentity instanceof NarutoCloneEntity) {
					{
						// The owner is looked up afresh for the entity, the objective name, the
						// new objective's name and label, and the score read, each time rescanning
						// the level's entities.
						Entity _ent = new Object() {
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
						}.get(world, sourceentity.getPersistentData().m_128461_("owner"));
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(new Object() {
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
						}.get(world, sourceentity.getPersistentData().m_128461_("owner")).m_5446_().getString() + "damage");
						if (_so == null)
							_so = _sc.m_83436_(
									new Object() {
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
									}.get(world, sourceentity.getPersistentData().m_128461_("owner")).m_5446_().getString() + "damage", ObjectiveCriteria.f_83588_, Component.m_237113_(
											new Object() {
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
											}.get(world, sourceentity.getPersistentData().m_128461_("owner")).m_5446_().getString() + "damage"),
											ObjectiveCriteria.RenderType.INTEGER);
						// Same update as for the attacker: the owner's current damage score plus
						// the amount, scaled by the victim's effect factor and truncated to int.
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) (new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore(new Object() {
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
						}.get(world, sourceentity.getPersistentData().m_128461_("owner")).m_5446_().getString() + "damage", new Object() {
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
						}.get(world, sourceentity.getPersistentData().m_128461_("owner"))) + amount
								* (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_)
										? 1.0 / ((0.2) * (Math.max(1, 4 - ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19606_))
												? (entity instanceof LivingEntity _entGetAmp ? _entGetAmp.m_21124_(MobEffects.f_19606_).m_19564_() : 0)
												: 0))))
										: 1)));
					}
				}
			}
		}
	}
}
