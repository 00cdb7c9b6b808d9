/*
 * Runs each tick of a tamed skill entity that pulls nearby targets toward itself and then damages
 * them. Timing comes from a countdown stored as the double "Skilltimer" in the entity's persistent
 * data. The entity is kept weightless, and the rest runs only while it has an owner and the global
 * timeStop flag is off; an entity with no owner is discarded on the server. With the timer between
 * 40 and 1, a pull pass runs every fifth tick, and with it between 50 and 1, a damage pass runs
 * every twentieth, both over the same 3.5-block box. The server lowers the timer by one each tick
 * and discards the entity when it reaches 0.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CursedTechniqueLapseBlueOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only a Player entity takes this branch: it is switched to flying and its abilities are
		// re-sent, so players also move without gravity.
		if (entity instanceof Player _player) {
			_player.m_150110_().f_35934_ = true;
			_player.m_6885_();
		}
		// Gravity is turned off on every tick, even while time is stopped, so the entity hovers
		// instead of falling.
		entity.m_20242_(true);
		// The owner is looked up again in nearly every later expression; this check is what keeps
		// those later owner team and capability calls from running on a null owner.
		if (null != (entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null)) {
			// While timeStop is set nothing below runs, not even the countdown, so the skill
			// resumes from the same timer value once time restarts.
			if (!(AnimeassemblyModVariables.timeStop)) {
				// Pull ticks are timer values 39, 34, 29, 24, 19, 14, 9 and 4, which is eight
				// pulses; 44 also leaves remainder 4 but fails the 40 limit.
				if (((entity.getPersistentData().m_128459_("Skilltimer")) > 0 && (entity.getPersistentData().m_128459_("Skilltimer")) <= 40
						&& (entity.getPersistentData().m_128459_("Skilltimer")) % 5 == 4)) {
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Gathers every entity within 3.5 blocks of the caster on each axis,
						// sorted nearest first; the order does not change which targets are
						// pulled.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// A target is skipped only when the owner and the target both have a
							// team and the two are equal; a missing team on either side lets it
							// through.
							if ((((entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null).m_5647_()) == (null)) || (((entityiterator.m_5647_()) == (null))
									|| ((((entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null).m_5647_()) == (null))
											|| ((entityiterator.m_5647_()) == (null)))
									|| !(((entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null).m_5647_())
											.equals(entityiterator.m_5647_())))) {
								// A target is excluded if it carries the forge:skill_entity tag,
								// is a spectator, is not a LivingEntity, or is this entity or its
								// owner. It is also excluded if it already has SUPER_ARMOR,
								// KNOCK_BACK or SUPER_SKILL, or if
								// AdditionSkillAttackCondProcedure rejects it.
								if (!(entityiterator.m_6095_().m_204039_(
										TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| new Object() {
											// On the server, spectator mode is read from the
											// player's game mode; on the client, it is read from
											// the local connection's player info entry, which may
											// be absent.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft
															.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator)
										&& (entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null) != entityiterator
										&& !((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
												: false)
												|| (entityiterator instanceof LivingEntity _livEnt
														? _livEnt.m_21023_(((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get()))
														: false)
												|| (entityiterator instanceof LivingEntity _livEnt
														? _livEnt.m_21023_(((MobEffect) AnimeassemblyModMobEffects.SUPER_SKILL.get()))
														: false))
										&& AdditionSkillAttackCondProcedure.execute(entity, entityiterator)) {
									// players are pulled through their synced knockback values, other entities directly
									if ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)) {
										// Player knockback is written only on the server, because
										// the capability values are synced from there to the
										// client.
										if (!world.m_5776_()) {
											{
												// The horizontal pull is the offset toward the
												// caster divided by the full 3D distance, times 0.3.
												// A player 3 blocks east at the same height gets
												// knockbackX = -3 * 0.3 / 3 = -0.3; a height
												// difference enlarges the divisor and weakens the
												// horizontal pull.
												double _setval = (entity.m_20185_() - entityiterator.m_20185_()) * 0.3
														/ Math.sqrt((Math.pow(entity.m_20185_() - entityiterator.m_20185_(), 2)
																+ Math.pow(entity.m_20186_() - entityiterator.m_20186_(), 2)
																+ Math.pow(entity.m_20189_() - entityiterator.m_20189_(), 2)));
												// Each knockback component is synced right after it
												// is set, so one pull sends three updates.
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.ifPresent(capability -> {
															capability.knockbackX = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
											}
											{
												// The vertical component copies the player's current
												// vertical velocity, so the pull acts only
												// horizontally.
												double _setval = entityiterator.m_20184_().m_7098_();
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.ifPresent(capability -> {
															capability.knockbackY = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
											}
											{
												double _setval = (entity.m_20189_() - entityiterator.m_20189_()) * 0.3
														/ Math.sqrt((Math.pow(entity.m_20185_() - entityiterator.m_20185_(), 2)
																+ Math.pow(entity.m_20186_() - entityiterator.m_20186_(), 2)
																+ Math.pow(entity.m_20189_() - entityiterator.m_20189_(), 2)));
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.ifPresent(capability -> {
															capability.knockbackZ = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
											}
											// The KNOCK_BACK effect lasts 2 ticks at amplifier 1
											// and runs out before the next pull pulse five ticks
											// later.
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1,
														true, true));
										}
									} else {
										// Non-player targets get their velocity replaced directly,
										// with the larger 0.4 factor: the same target 3 blocks
										// east moves at -0.4 on X and keeps its vertical velocity.
										entityiterator.m_20256_(new Vec3(
												(entity.m_20185_() - entityiterator.m_20185_()) * 0.4 / Math.sqrt((Math
														.pow(entity.m_20185_() - entityiterator.m_20185_(), 2)
														+ Math.pow(entity.m_20186_() - entityiterator.m_20186_(), 2)
														+ Math.pow(entity.m_20189_() - entityiterator.m_20189_(), 2))),
												entityiterator.m_20184_().m_7098_(),
												(entity.m_20189_() - entityiterator.m_20189_()) * 0.4 / Math.sqrt((Math
														.pow(entity.m_20185_() - entityiterator.m_20185_(), 2)
														+ Math.pow(entity.m_20186_() - entityiterator.m_20186_(), 2)
														+ Math.pow(entity.m_20189_() - entityiterator.m_20189_(), 2)))));
									}
								}
							}
						}
					}
				}
				// Particles, damage and the countdown run only on the server, so client copies
				// never change the timer.
				if (!world.m_5776_()) {
					// One particle is sent at the caster's position on every server tick.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.01, 0.01, 0.01, 1);
					// GojoRparticleProcedure is also called on each tick while the timer is
					// between 1 and 50.
					if (((entity.getPersistentData().m_128459_("Skilltimer")) > 0 && (entity.getPersistentData().m_128459_("Skilltimer")) <= 50)) {
						GojoRparticleProcedure.execute(world, entity);
						// Damage ticks are timer values 49, 29 and 9, so a target can be hit at
						// most three times per skill.
						if ((entity.getPersistentData().m_128459_("Skilltimer")) % 20 == 9) {
							{
								final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// Uses the same team rule as the pull pass.
									if ((((entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null).m_5647_()) == (null))
											|| (((entityiterator.m_5647_()) == (null))
													|| ((((entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null).m_5647_()) == (null))
															|| ((entityiterator.m_5647_()) == (null)))
													|| !(((entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null).m_5647_())
															.equals(entityiterator.m_5647_())))) {
										// Applies the same exclusions as the pull pass, except
										// that targets holding SUPER_ARMOR, KNOCK_BACK or
										// SUPER_SKILL are still hit.
										if (!(entityiterator.m_6095_().m_204039_(
												TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
												|| new Object() {
													public boolean checkGamemode(Entity _ent) {
														if (_ent instanceof ServerPlayer _serverPlayer) {
															return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
														} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
															return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																	&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																			.m_105325_() == GameType.SPECTATOR;
														}
														return false;
													}
												}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator)
												&& !((entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null) == entityiterator
														|| !AdditionSkillAttackCondProcedure.execute(entity, entityiterator))) {
											// store target defence and skill damage on the owner before dealing the hit
											if (!world.m_5776_()) {
												{
													// The target's armor and armor toughness are copied
													// into the owner's capability as defence and
													// defencetough. The cast to LivingEntity relies on
													// the LivingEntity filter above.
													double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
													(entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null)
															.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.defence = _setval;
																capability.syncPlayerVariables(entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null);
															});
												}
												{
													double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
													(entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null)
															.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.defencetough = _setval;
																capability.syncPlayerVariables(entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null);
															});
												}
												{
													// Damage is (3 + skill1Level * 0.8 + 0.32 * owner
													// SKILLDAMAGE) * externalDamage. With skill1Level 5,
													// SKILLDAMAGE 10 and externalDamage 1, that is (3 +
													// 4 + 3.2) * 1 = 10.2. If the owner has no
													// capability, default PlayerVariables values are
													// used.
													double _setval = (3 + (((entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null)
															.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) * 0.8 + 0.32
															* ((LivingEntity) (entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null))
																	.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get())
																	.m_22135_())
															* ((entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null)
																	.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
													(entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null)
															.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.ifPresent(capability -> {
																capability.damage = _setval;
																capability.syncPlayerVariables(entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null);
															});
												}
											}
											// The hit uses a "cramming" damage source credited to
											// the owner and marked to bypass armor. Its death
											// message names the killer, and also the killer's
											// main-hand item when that item has a custom name.
											if ((new EntityDamageSource("cramming",
													(entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null)) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _component = null;
													Component _killedComponent = _livingEntity.m_5446_();
													Component _itemComponent = null;
													Entity _sourceEntity = this.m_7639_();
													ItemStack _stack = ItemStack.f_41583_;
													if (_sourceEntity != null)
														_component = _sourceEntity.m_5446_();
													if (_sourceEntity instanceof LivingEntity _livingEntitySource) {
														_stack = _livingEntitySource.m_21205_();
													}
													if (!_stack.m_41619_() && _stack.m_41788_())
														_itemComponent = _stack.m_41611_();
													if (_sourceEntity != null && _itemComponent != null)
														return Component.m_237110_("death.attack.cramming.player",
																new Object[] { _killedComponent, _component, _itemComponent });
													else if (_sourceEntity != null)
														return Component.m_237110_("death.attack.cramming.player",
																new Object[] { _killedComponent, _component });
													// Used when the source has no entity: the message
													// names only the victim.
													return Component.m_237110_("death.attack.cramming", new Object[] { _killedComponent });
												}
											}.m_19380_()) != null) {
												// The damage read back from the owner's capability
												// is the value stored just above. It is multiplied
												// by the factor PenetrateCalculator3Procedure
												// returns for this entity.
												entityiterator.m_6469_(
														(new EntityDamageSource("cramming",
																(entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null)) {
															@Override
															public Component m_6157_(LivingEntity _livingEntity) {
																Component _component = null;
																Component _killedComponent = _livingEntity.m_5446_();
																Component _itemComponent = null;
																Entity _sourceEntity = this.m_7639_();
																ItemStack _stack = ItemStack.f_41583_;
																if (_sourceEntity != null)
																	_component = _sourceEntity.m_5446_();
																if (_sourceEntity instanceof LivingEntity _livingEntitySource) {
																	_stack = _livingEntitySource.m_21205_();
																}
																if (!_stack.m_41619_() && _stack.m_41788_())
																	_itemComponent = _stack.m_41611_();
																if (_sourceEntity != null && _itemComponent != null)
																	return Component.m_237110_("death.attack.cramming.player",
																			new Object[] { _killedComponent, _component, _itemComponent });
																else if (_sourceEntity != null)
																	return Component.m_237110_("death.attack.cramming.player",
																			new Object[] { _killedComponent, _component });
																return Component.m_237110_("death.attack.cramming",
																		new Object[] { _killedComponent });
															}
														}.m_19380_()),
														(float) (((entity instanceof TamableAnimal _pet ? _pet.m_21826_() : null)
																.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
																* (PenetrateCalculator3Procedure.execute(entity))));
											}
										}
									}
								}
							}
						}
					}
					// Counts down one per server tick; a timer starting above 50 spends its first
					// ticks with neither pull nor damage.
					if ((entity.getPersistentData().m_128459_("Skilltimer")) > 0) {
						entity.getPersistentData().m_128347_("Skilltimer", (entity.getPersistentData().m_128459_("Skilltimer")) - 1);
					} else {
						// The entity is removed at exactly 0; a negative timer is neither lowered
						// nor removed here.
						if (((entity.getPersistentData().m_128459_("Skilltimer")) == 0) && !(entity.f_19853_.m_5776_())) {
							entity.m_146870_();
						}
					}
				}
			}
		} else {
			// An entity without an owner is removed immediately, but only on the server side.
			if (!entity.f_19853_.m_5776_()) {
				entity.m_146870_();
			}
		}
	}
}
