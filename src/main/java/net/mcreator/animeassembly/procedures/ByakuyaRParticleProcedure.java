/*
 * Spawns SAKURA particles on circles around an entity, or as a burst at a stored point, and every
 * fifth game tick damages living entities standing on those circles or near the caster.
 * Non-players read their state from persistent-data numbers (skilltimerV, skillcd5, skill2x/y/z).
 * Players read it from PlayerVariables capability fields (skill4Timer, Skill5Timer, skill5CD,
 * skill1Level, skill2X/Y/Z, externalDamage). For players, the damage is staged first: the target's
 * attribute values and a computed amount are written and synced into the caster's capability, then
 * read back for the hurt call and multiplied by PenetrateCalculationProcedure.execute(entity).
 * Non-players pass a locally computed amount through PenetrateCalculateCommonProcedure instead. A
 * final inner-ring section runs for both kinds of caster.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.ByakuyaEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Stateless holder for one static procedure. All of its state lives in the entity's persistent
 * data or capability, so repeated calls carry nothing over between ticks except what those stores
 * hold.
 */
public class ByakuyaRParticleProcedure {
	/**
	 * Does nothing for a null entity. Each call can draw particles, but every hurt call sits
	 * inside a gametime % 5 == 0 check, so damage lands at most once per five game ticks however
	 * often this runs. The world is used both for the particle calls, which happen only when it is
	 * a ServerLevel, and for the entity searches.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 vec = Vec3.f_82478_;
		double particleRadius = 0;
		double particleAmount = 0;
		double gametime = 0;
		double damage = 0;
		// The game time is read once, so every "% 5" test in this call sees the same value. For
		// example, times 100 and 105 deal damage and 101 to 104 only draw particles.
		gametime = world.m_6106_().m_6793_();
		// Any entity that is neither Player nor ServerPlayer takes the persistent-data path. The
		// else branch is therefore reached only by players.
		if (!(entity instanceof Player) && !(entity instanceof ServerPlayer)) {
			// A stored skilltimerV of 0 selects the plain state with 20 inner-ring particles. Any
			// other value selects the enhanced state, which adds the outer ring or the burst and
			// the periodic hits below.
			if (entity.getPersistentData().m_128459_("skilltimerV") == 0) {
				particleAmount = 20;
			} else {
				// The value 30 is used only by the outer-ring loop just below, which runs 30 + 3 =
				// 33 times. It is reset to 20 before the inner-ring loop at the end reads it.
				particleAmount = 30;
				// A skillcd5 of exactly 0 draws the ring around the entity, a positive value draws
				// the burst at the stored skill2 point, and a negative value draws neither.
				if (entity.getPersistentData().m_128459_("skillcd5") == 0) {
					for (int index0 = 0; index0 < (int) (particleAmount + 3); index0++) {
						// A random angle from 0 to 360 becomes a flat direction scaled to length
						// 11, so each particle lands on a circle of radius 11 around the entity, 1
						// above its y. This matches the 10.5 to 11.5 band used for hits further
						// down.
						vec = Vec3.m_82498_(0.0F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 360)).m_82490_(11);
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20185_() + vec.m_7096_()), (1 + entity.m_20186_()), (entity.m_20189_() + vec.m_7094_()), 5, 0.2, 1,
									0.2, 0);
					}
				} else if (entity.getPersistentData().m_128459_("skillcd5") > 0) {
					// One call spawns the burst at the skill2x/skill2z point, 0.2 above skill2y,
					// with count 180 and spread 3, 0, 3. No ring is drawn in this state.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), entity.getPersistentData().m_128459_("skill2x"),
								(0.2 + entity.getPersistentData().m_128459_("skill2y")), entity.getPersistentData().m_128459_("skill2z"), 180, 3, 0, 3, 0.05);
				}
				// Reset so the shared inner-ring loop near the end draws 20 particles for a
				// non-player caster.
				particleAmount = 20;
				if (gametime % 5 == 0) {
					// Only a ByakuyaEntity deals this outer-ring damage. Other non-player entities
					// that reach this path get the particles but no hits.
					if (entity.getPersistentData().m_128459_("skillcd5") == 0 && entity instanceof ByakuyaEntity) {
						{
							// The search centre is 1 above the caster's y. The ring test below
							// still measures from the caster's own position.
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
							// The box is the centre point grown 15 each way, which covers the
							// whole 11.5 outer band. Found entities are sorted by m_20238_ to the
							// centre, so the nearest are processed first.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// A candidate is skipped when both it and the caster have a
								// non-null m_5647_ value and the two are equal, when its type
								// carries the forge:skill_entity tag, or when it is in spectator
								// mode.
								if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
										|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| (new Object() {
											// On the server a ServerPlayer's game mode is read
											// directly. On a client-side level a Player is looked
											// up in the client connection's player info by profile
											// id. A missing entry counts as not a spectator, and
											// so does any entity that is not a player.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator))) {
									continue;
								}
								// A hit needs a LivingEntity other than the caster for which
								// AdditionAttackCondProcedure.execute also returns true.
								if (entityiterator instanceof LivingEntity && !(entity == entityiterator) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
									// only entities standing on the outer petal ring are hit
									if (entityiterator.m_20182_().m_82554_(entity.m_20182_()) >= 10.5
											&& entityiterator.m_20182_().m_82554_(entity.m_20182_()) <= 11.5) {
										if (entity.getPersistentData().m_128459_("skilltimerV") == 0) {
											damage = (2.5 + 0.16 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
													+ 0.18 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_());
											// The message override chooses the four-argument
											// "death.attack.cramming.player" form when the
											// attacker is a LivingEntity whose m_21205_ stack is
											// non-empty and passes m_41788_. An attacker without
											// such an item gets the three-argument form, and no
											// attacker gives plain "death.attack.cramming".
											DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_itemStack = _livingAttacker.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
													else if (_attacker != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
													return Component.m_237110_("death.attack.cramming", _entityName);
												}
											}.m_19380_();
											// This source is only null-checked. The hurt call
											// builds a second, identical source, so a change to
											// the message logic has to be made in both copies.
											if (_damageSource != null) {
												entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = this.m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_itemStack = _livingAttacker.m_21205_();
														if (!_itemStack.m_41619_() && _itemStack.m_41788_())
															_itemName = _itemStack.m_41611_();
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														else if (_attacker != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
														return Component.m_237110_("death.attack.cramming", _entityName);
													}
												}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
											}
										} else {
											// Enhanced non-player amount before
											// PenetrateCalculateCommonProcedure adjusts it for
											// this target. With SKILLDAMAGE 10 and the other
											// attribute 5, it is 4.0 + 1.9 + 1.15 = 7.05.
											damage = (4.0 + 0.19 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
													+ 0.23 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_());
											DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_itemStack = _livingAttacker.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
													else if (_attacker != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
													return Component.m_237110_("death.attack.cramming", _entityName);
												}
											}.m_19380_();
											if (_damageSource != null) {
												entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = this.m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_itemStack = _livingAttacker.m_21205_();
														if (!_itemStack.m_41619_() && _itemStack.m_41788_())
															_itemName = _itemStack.m_41611_();
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														else if (_attacker != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
														return Component.m_237110_("death.attack.cramming", _entityName);
													}
												}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
											}
										}
									}
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("skillcd5") >= 1) {
						if (entity instanceof ByakuyaEntity) {
							// Computed once before the loop because it depends only on the caster.
							// With SKILLDAMAGE 10 and the other attribute 5, it is 4.0 + 2.0 +
							// 1.15 = 7.15. Each target then passes it through
							// PenetrateCalculateCommonProcedure.
							damage = (4.0 + 0.2 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
									+ 0.23 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_());
							{
								// The search centres on the stored skill2 point, 1 above skill2y,
								// rather than on the caster.
								Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("skill2x"), (entity.getPersistentData().m_128459_("skill2y") + 1), entity.getPersistentData().m_128459_("skill2z"));
								// The box is grown 10 each way around the stored point, smaller
								// than the 15 used for the outer ring.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
											|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| (new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator))) {
										continue;
									}
									if (entityiterator instanceof LivingEntity && !(entity == entityiterator) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										// The distance is measured from the caster's position, not
										// the stored point, so a target must be both inside the
										// box around that point and within 6 of the caster.
										if (entityiterator.m_20182_().m_82554_(entity.m_20182_()) <= 6) {
											DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_itemStack = _livingAttacker.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
													else if (_attacker != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
													return Component.m_237110_("death.attack.cramming", _entityName);
												}
											}.m_19380_();
											if (_damageSource != null) {
												entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = this.m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_itemStack = _livingAttacker.m_21205_();
														if (!_itemStack.m_41619_() && _itemStack.m_41788_())
															_itemName = _itemStack.m_41611_();
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														else if (_attacker != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
														return Component.m_237110_("death.attack.cramming", _entityName);
													}
												}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
											}
											// After the hit, a LivingEntity without SUPER_ARMOR
											// gets a MobEffects.f_19597_ instance lasting 10 ticks
											// at amplifier 2. Targets that have SUPER_ARMOR are
											// still damaged, just not given the effect.
											if (!(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Every capability read uses orElse with a fresh PlayerVariables, so a missing
			// capability yields that object's defaults. Every write goes through ifPresent, so on
			// a missing capability the writes are silently skipped.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0) {
				// Plain player count grows with skill1Level. At level 2 it is 10 + 4 = 14.
				particleAmount = (10 + 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level);
			} else {
				// Enhanced count for the outer-ring loop. At level 3 it is 14 + 9 = 23, so the
				// loop below runs 26 times.
				particleAmount = (14 + 3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level);
				// A Skill5Timer of 0 draws the outer ring around the player, 1 or more draws the
				// burst at skill2X/Y/Z, and a negative value draws neither.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0) {
					for (int index1 = 0; index1 < (int) (particleAmount + 3); index1++) {
						// The ring radius grows with skill1Level. At level 2 it is 8.5 + 1.0 =
						// 9.5, the same radius the hit band below is centred on.
						vec = Vec3.m_82498_(0.0F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 360))
								.m_82490_((8.5 + 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level));
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20185_() + vec.m_7096_()), (1 + entity.m_20186_()), (entity.m_20189_() + vec.m_7094_()), 5, 0.2, 1,
									0.2, 0);
					}
				} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer >= 1) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2X,
								(0.2 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Y),
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Z, 180, 3, 0, 3, 0.05);
				}
				// Reset to the plain count so the shared inner-ring loop near the end uses 10 + 2
				// × skill1Level, not the enhanced figure.
				particleAmount = (10 + 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level);
				if (gametime % 5 == 0) {
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0) {
						// This check always holds, because this branch is entered only for a
						// Player or ServerPlayer.
						if (entity instanceof ServerPlayer || entity instanceof Player) {
							{
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
								// The box grows 15 each way around a centre 1 above the player.
								// Found entities are sorted by m_20238_ to that centre.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
											|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| (new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator))) {
										continue;
									}
									if (entityiterator instanceof LivingEntity && !(entity == entityiterator) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										// The band is the ring radius ±0.5, measured from the
										// player's position. At skill1Level 2 a target counts when
										// its distance lies between 9.0 and 10.0.
										if (entityiterator.m_20182_().m_82554_(entity.m_20182_()) >= (8.5 + 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) - 0.5
												&& entityiterator.m_20182_().m_82554_(entity.m_20182_()) <= (8.5 + 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) + 0.5) {
											if ((entity instanceof ServerPlayer || entity instanceof Player)) {
												// These writes run only when world.m_5776_() is
												// false. The hurt call further down reads damage
												// back from the capability, so this write must come
												// first. When it is skipped, the previously stored
												// damage is used.
												if (!world.m_5776_()) {
													// The target's attribute values are copied into the
													// caster's defence and defencetough fields before
													// the hurt. PenetrateCalculationProcedure.execute
													// receives only the caster, so the capability is the
													// only channel through which it could see them.
													double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.defence = _setval;
														capability.syncPlayerVariables(entity);
													});
													double _setval2 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.defencetough = _setval2;
														capability.syncPlayerVariables(entity);
													});
													if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0) {
														double _setval22 = (1.5 + 0.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
																+ 0.16 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.18 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
																* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
														entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.damage = _setval22;
															capability.syncPlayerVariables(entity);
														});
													} else {
														// In this state the target also gets a
														// MobEffects.f_19597_ instance for 10 ticks at
														// amplifier 1, with both trailing flags true.
														if (entityiterator instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 1, true, true));
														// The amount is scaled by externalDamage. At
														// skill1Level 2, SKILLDAMAGE 10, the other attribute
														// 5 and externalDamage 1, it is (2.0 + 0.8 + 1.9 +
														// 1.15) × 1 = 5.85, then synced to the client.
														double _setval22 = (2.0 + 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
																+ 0.19 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.23 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
																* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
														entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.damage = _setval22;
															capability.syncPlayerVariables(entity);
														});
													}
												}
											}
											// The same death-message rules as the other sources
											// apply. Only the second copy built below reaches the
											// hurt call.
											DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_itemStack = _livingAttacker.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
													else if (_attacker != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
													return Component.m_237110_("death.attack.cramming", _entityName);
												}
											}.m_19380_();
											// The hurt amount is the capability's damage field
											// times PenetrateCalculationProcedure.execute(entity),
											// cast to float. It depends on the write above, and on
											// the field still being present, for its value.
											if (_damageSource != null) {
												entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = this.m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_itemStack = _livingAttacker.m_21205_();
														if (!_itemStack.m_41619_() && _itemStack.m_41788_())
															_itemName = _itemStack.m_41611_();
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														else if (_attacker != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
														return Component.m_237110_("death.attack.cramming", _entityName);
													}
												}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
														* PenetrateCalculationProcedure.execute(entity)));
											}
										}
									}
								}
							}
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer > 0) {
						if ((entity instanceof ServerPlayer || entity instanceof Player)) {
							{
								// The centre is the stored skill2X/skill2Z point, 1 above skill2Y,
								// taken from the capability.
								Vec3 _center = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2X,
										((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Y + 1),
										(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Z);
								// The player version searches a box grown 15 around the stored
								// point, while the non-player version uses 10.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
											|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| (new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator))) {
										continue;
									}
									if (entityiterator instanceof LivingEntity && !(entity == entityiterator) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										// As in the non-player branch, the 6 limit is measured
										// from the player's position, not from the stored point.
										if (entityiterator.m_20182_().m_82554_(entity.m_20182_()) <= 6) {
											if ((entity instanceof ServerPlayer || entity instanceof Player)) {
												if (!world.m_5776_()) {
													double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.defence = _setval;
														capability.syncPlayerVariables(entity);
													});
													double _setval2 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.defencetough = _setval2;
														capability.syncPlayerVariables(entity);
													});
													// Only the enhanced formula applies here,
													// independent of skill4Timer. At skill1Level 1,
													// SKILLDAMAGE 10, the other attribute 5 and
													// externalDamage 2, it is (2.0 + 0.4 + 1.9 + 1.15) ×
													// 2 = 10.9.
													double _setval22 = (2.0 + 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
															+ 0.19 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
															+ 0.23 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
															* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.damage = _setval22;
														capability.syncPlayerVariables(entity);
													});
												}
											}
											DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_itemStack = _livingAttacker.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
													else if (_attacker != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
													return Component.m_237110_("death.attack.cramming", _entityName);
												}
											}.m_19380_();
											if (_damageSource != null) {
												entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = this.m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_itemStack = _livingAttacker.m_21205_();
														if (!_itemStack.m_41619_() && _itemStack.m_41788_())
															_itemName = _itemStack.m_41611_();
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														else if (_attacker != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
														return Component.m_237110_("death.attack.cramming", _entityName);
													}
												}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
														* PenetrateCalculationProcedure.execute(entity)));
											}
											// This effect has amplifier 2 and both trailing flags
											// true, and it is skipped for targets that have
											// SUPER_ARMOR.
											if (!(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 2, true, true));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The inner ring runs for a player whose Skill5Timer is 0, or for a ByakuyaEntity whose
		// skillcd5 is 0, in both plain and enhanced states. A non-Byakuya non-player never reaches
		// it.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0
				&& (entity instanceof ServerPlayer || entity instanceof Player))
				|| (entity.getPersistentData().m_128459_("skillcd5") == 0 && entity instanceof ByakuyaEntity)) {
			// The count is whatever the branches above left. That is 20 for a non-player, or 10 +
			// 2 × skill1Level for a player, e.g. 16 at level 3.
			for (int index2 = 0; index2 < (int) particleAmount; index2++) {
				// The radius is 5.5 + 0.5 × skill1Level. For a non-player caster, the capability
				// read falls back to a fresh PlayerVariables, so its default skill1Level sets the
				// radius.
				vec = Vec3.m_82498_(0.0F, (float) Mth.m_216263_(RandomSource.m_216327_(), 0, 360))
						.m_82490_((5.5 + 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level));
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20185_() + vec.m_7096_()), (1 + entity.m_20186_()), (entity.m_20189_() + vec.m_7094_()), 5, 0.2, 1, 0.2, 0);
			}
			// Like the other hit sections, this runs only on ticks where the game time is
			// divisible by 5.
			if (gametime % 5 == 0) {
				// This gate reads skill5CD, which is a different capability field from the
				// Skill5Timer used to enter this section.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD == 0
						&& (entity instanceof ServerPlayer || entity instanceof Player)) {
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
						// The box grows 10 each way around a centre 1 above the caster.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
									|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									|| (new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator))) {
								continue;
							}
							if (entityiterator instanceof LivingEntity && !(entity == entityiterator) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								// At skill1Level 2 the ring radius is 6.5, so targets between 6.0
								// and 7.0 from the player are hit.
								if (entityiterator.m_20182_().m_82554_(entity.m_20182_()) >= (5.5 + 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) - 0.5
										&& entityiterator.m_20182_().m_82554_(entity.m_20182_()) <= (5.5 + 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) + 0.5) {
									if ((entity instanceof ServerPlayer || entity instanceof Player)) {
										if (!world.m_5776_()) {
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.defence = _setval;
												capability.syncPlayerVariables(entity);
											});
											double _setval2 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.defencetough = _setval2;
												capability.syncPlayerVariables(entity);
											});
											// The stored damage formula depends on whether
											// skill4Timer is 0 at the moment of the hit, so the
											// amount follows the current state rather than the
											// state when the skill started.
											if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0) {
												double _setval22 = (1.5 + 0.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
														+ 0.16 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.18 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
														* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.damage = _setval22;
													capability.syncPlayerVariables(entity);
												});
											} else {
												// The enhanced state adds a 10-tick, amplifier 1
												// effect and uses the larger coefficients, scaled by
												// externalDamage.
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 1, true, true));
												double _setval22 = (2.0 + 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
														+ 0.19 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.23 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
														* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.damage = _setval22;
													capability.syncPlayerVariables(entity);
												});
											}
										}
									}
									// This runs outside the world.m_5776_() check. On the server,
									// with skill4Timer above 0, the target therefore receives the
									// same effect here and again at the step above.
									if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 1, true, true));
									}
									// The hurt below reads the capability's damage as written just
									// above, times PenetrateCalculationProcedure.execute(entity).
									DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}.m_19380_();
									if (_damageSource != null) {
										entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = this.m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												else if (_attacker != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculationProcedure.execute(entity)));
									}
								}
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("skillcd5") == 0) {
					if (entity instanceof ByakuyaEntity) {
						{
							// The centre is 1 above the caster, and the box grows 10 each way.
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
										|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| (new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator))) {
									continue;
								}
								if (entityiterator instanceof LivingEntity && !(entity == entityiterator) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
									// The band again uses the capability's skill1Level. For a
									// ByakuyaEntity this comes from the fallback PlayerVariables,
									// giving radius 5.5 + 0.5 × that default, ±0.5.
									if (entityiterator.m_20182_().m_82554_(entity.m_20182_()) >= (5.5 + 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) - 0.5
											&& entityiterator.m_20182_().m_82554_(entity.m_20182_()) <= (5.5 + 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) + 0.5) {
										if (entity.getPersistentData().m_128459_("skilltimerV") == 0) {
											// Plain non-player amount before
											// PenetrateCalculateCommonProcedure adjusts it for
											// this target. With SKILLDAMAGE 10 and the other
											// attribute 5, it is 2.5 + 1.6 + 0.9 = 5.0.
											damage = (2.5 + 0.16 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
													+ 0.18 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_());
											DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_itemStack = _livingAttacker.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
													else if (_attacker != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
													return Component.m_237110_("death.attack.cramming", _entityName);
												}
											}.m_19380_();
											if (_damageSource != null) {
												entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = this.m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_itemStack = _livingAttacker.m_21205_();
														if (!_itemStack.m_41619_() && _itemStack.m_41788_())
															_itemName = _itemStack.m_41611_();
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														else if (_attacker != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
														return Component.m_237110_("death.attack.cramming", _entityName);
													}
												}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
											}
										} else {
											// When skilltimerV is non-zero the inner ring uses the
											// enhanced coefficients. With the same attributes it
											// gives 7.05 instead of 5.0.
											damage = (4.0 + 0.19 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
													+ 0.23 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_());
											DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker)
														_itemStack = _livingAttacker.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
													else if (_attacker != null)
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
													return Component.m_237110_("death.attack.cramming", _entityName);
												}
											}.m_19380_();
											if (_damageSource != null) {
												entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = this.m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker)
															_itemStack = _livingAttacker.m_21205_();
														if (!_itemStack.m_41619_() && _itemStack.m_41788_())
															_itemName = _itemStack.m_41611_();
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														else if (_attacker != null)
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
														return Component.m_237110_("death.attack.cramming", _entityName);
													}
												}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
