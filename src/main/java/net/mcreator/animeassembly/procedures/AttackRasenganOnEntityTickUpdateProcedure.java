/*
 * Runs once per tick for an AttackRasenganEntity and drives its whole life from a countdown stored
 * as the double "Timer" in its persistent data. The caster is the owner when the entity is a
 * TamableAnimal with an owner, otherwise the current attack target of a Mob; with neither, only
 * the countdown runs. While Timer is above 15 the entity creeps along its stored xdir/zdir and
 * damages eligible entities in a 4-block cube every tick. From 13 down to 6 it stops steering,
 * hits harder, applies DIZZY, shows particles above 8 and pushes targets from 8 down to 6. Owner
 * casters keep their damage figures in their synced player capability, while target casters use
 * local variables and persistent data; each call ends by decrementing Timer, and the server
 * discards the entity once it reaches zero.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.entity.AttackRasenganEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only the static tick handler and keeps no state between calls. Everything that must last
 * across ticks lives in the entity's persistent data or in the caster's capability.
 */
public class AttackRasenganOnEntityTickUpdateProcedure {
	/**
	 * Returns at once on a null entity. Timer is read fresh in every check but only changed at the
	 * very end, so all checks within one call see the same value.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean find = false;
		// hits is a damage multiplier. Each damaging phase resets it to 1, then raises it for each
		// other AttackRasenganEntity of the same caster inside the box, so overlapping casts stack
		// up to a cap.
		double hits = 0;
		// Only the target-caster branch uses this; it computes damage locally instead of through a
		// capability.
		double i4Damage = 0;
		// Holds the caster in the target-caster branch and stays null in the owner branch.
		Entity Sentity = null;
		// Owner branch, taken when the entity is a TamableAnimal whose owner is set. From here on
		// the owner is cast to LivingEntity and the mod's player-variables capability is read from
		// it. When that capability is absent, orElse supplies fresh default variables for reads,
		// and ifPresent writes are skipped.
		if ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null) != null) {
			// Travel phase for Timer above 15; with Timer counting 20, 19 … 16 this branch would
			// run five times.
			if (entity.getPersistentData().m_128459_("Timer") > 15) {
				// Velocity is a tenth of the stored direction and has no vertical part: xdir = 1
				// and zdir = 0 move 0.1 blocks per tick along x. The knockback later uses the same
				// xdir/zdir unscaled.
				entity.m_20256_(new Vec3(0.1 * (entity.getPersistentData().m_128459_("xdir")), 0, 0.1 * (entity.getPersistentData().m_128459_("zdir"))));
				hits = 1;
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box is a zero-size box at the entity's position grown by 2 in each
					// direction, which gives a 4×4×4 cube. The query also returns this entity, so
					// every filter below excludes entity == entityiterator. Results are sorted
					// nearest first by squared distance, so hits are applied in distance order.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Counts other rasengan entities that have the same owner. Each adds 0.15,
						// capped at 1.45: one other gives 1.15, two give 1.30, and three or more
						// give 1.45. Because the owner is non-null here, entities with no owner
						// never match.
						if (entityiterator instanceof AttackRasenganEntity && ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null) == (entityiterator instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null)) && entity != entityiterator) {
							hits = Math.min(1.45, 0.15 + hits);
						}
					}
				}
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// This is a skip rule, and && binds tighter than ||. An entity is skipped
						// if it shares a non-null team with the owner while the owner's
						// MindControlled is below 1. It is also skipped if its type has the
						// forge:skill_entity tag, if it is a spectator, if it is not a
						// LivingEntity, or if it is this entity. A mind-controlled owner therefore
						// also hits teammates.
						if (!((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null
								&& ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_())
								&& !(((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
								|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| new Object() {
											// On the server, a ServerPlayer's game mode is read
											// directly. On the client, a Player is looked up by
											// profile id in the connection's player list, and a
											// missing entry counts as not spectating. Any other
											// entity is never treated as a spectator.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer)
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													PlayerInfo _npi = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
													return _npi != null && _npi.m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator))) {
							// The owner itself and any tamable with the same owner are never hit.
							// AdditionSkillAttackCondProcedure can also veto the hit. A
							// non-tamable yields a null owner, which cannot equal the non-null
							// owner here.
							if (entityiterator == (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null) || (((entityiterator instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null) == (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null)))
									|| !(AdditionSkillAttackCondProcedure.execute(entity, entityiterator))) {
								continue;
							}
							// Only the server writes defence, defencetough and damage into the
							// owner's capability, and each write is followed by a sync to that
							// owner. On the client, the hurt call below uses whatever damage the
							// capability already holds.
							if (!world.m_5776_()) {
								{
									// The target's armor and armor toughness are stored before
									// damage. By the time PenetrateCalculator3Procedure runs, the
									// owner's capability therefore holds the current target's
									// values.
									final double _value = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
									(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _value;
										capability.syncPlayerVariables(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null);
									});
								}
								{
									final double _value = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
									(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _value;
										capability.syncPlayerVariables(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null);
									});
								}
								{
									// Travel damage = (3 + 0.27·skill damage + 0.2·attack damage +
									// 0.6·skill1Level) · externalDamage · hits. Example: skill
									// damage 10, attack damage 5, skill1Level 2, externalDamage 1
									// and hits 1.15 give (3 + 2.7 + 1 + 1.2) · 1.15 = 9.085.
									final double _value = (3 + 0.27 * ((LivingEntity) (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.2
											* ((LivingEntity) (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_()
											+ 0.6
													* (((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level))
											* (((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage)
											* hits;
									(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _value;
										capability.syncPlayerVariables(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null);
									});
								}
							}
							// Hurts the target with a custom source named cramming, attributed to
							// the owner, with bypassArmor applied. The amount is the capability's
							// damage times whatever PenetrateCalculator3Procedure returns for this
							// entity.
							entityiterator
									.m_6469_(new EntityDamageSource("cramming", entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null) {
										@Override
										public Component m_6157_(LivingEntity player) {
											Component entityName = null;
											Component itemName = player.m_5446_();
											Component itemName1 = null;
											Entity sourceentity = this.m_7639_();
											ItemStack stackSource = ItemStack.f_41583_;
											if (sourceentity != null)
												entityName = sourceentity.m_5446_();
											if (sourceentity instanceof LivingEntity _livingEntity)
												stackSource = _livingEntity.m_21205_();
											if (!stackSource.m_41619_() && stackSource.m_41788_())
												itemName1 = stackSource.m_41611_();
											if ((sourceentity != null) && (itemName1 != null)) {
												return Component.m_237110_("death.attack.cramming.player", new Object[] { itemName, entityName, itemName1 });
											} else if (sourceentity != null) {
												return Component.m_237110_("death.attack.cramming.player", new Object[] { itemName, entityName });
											}
											return Component.m_237110_("death.attack.cramming", new Object[] { itemName });
										}
									}.m_19380_(),
											(float) ((((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage)
													* ((PenetrateCalculator3Procedure.execute(entity)))));
							// Targets with SUPER_ARMOR still take the damage but get no follow-up
							// effect; the empty branch is that exemption.
							if ((entityiterator instanceof LivingEntity _livEnt43 && _livEnt43.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
							} else {
								// Every other living target gets the vanilla effect for 5 ticks at
								// amplifier 10, marked ambient and visible. Because it is
								// reapplied every travel tick, it lasts while the target stays in
								// range.
								if (entityiterator instanceof LivingEntity _entGetArmor)
									_entGetArmor.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, true, true));
							}
						}
					}
				}
			} else {
				// Strike phase for Timer 6 to 13 inclusive. At 14 and 15, and below 6, nothing
				// happens except the countdown.
				if (entity.getPersistentData().m_128459_("Timer") >= 6 && entity.getPersistentData().m_128459_("Timer") <= 13) {
					// Only in the (12, 13] slice, which with whole-number steps is the single tick
					// at 13, does the server count eligible targets into the owner's addiTimer1.
					if (entity.getPersistentData().m_128459_("Timer") > 12 && entity.getPersistentData().m_128459_("Timer") <= 13) {
						if (!world.m_5776_()) {
							{
								final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// This filter is stricter than the damage filter. Besides
									// teammates, skill entities, spectators and this entity, it
									// also skips anything that is neither tagged
									// forge:character_entity nor a Player, so ordinary mobs do not
									// raise the count.
									if (!((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null
											&& ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
											&& (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_())
											&& !(((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
											|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
													|| new Object() {
														public boolean checkGamemode(Entity _ent) {
															if (_ent instanceof ServerPlayer _serverPlayer)
																return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
															else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
																PlayerInfo _npi = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
																return _npi != null && _npi.m_105325_() == GameType.SPECTATOR;
															}
															return false;
														}
													}.checkGamemode(entityiterator)
													|| (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))) && !(entityiterator instanceof ServerPlayer) && !(entityiterator instanceof Player))
													|| entity == entityiterator))) {
										if (entityiterator == (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null) || (((entityiterator instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null) == (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null)))
												|| !(AdditionSkillAttackCondProcedure.execute(entity, entityiterator))) {
											continue;
										}
										{
											// Each qualifying target adds 1 to the owner's
											// addiTimer1 and syncs it, so two targets in range at
											// Timer 13 raise it by 2. Nothing here resets the
											// counter.
											final double _value = 1 + (((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1);
											(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.addiTimer1 = _value;
												capability.syncPlayerVariables(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null);
											});
										}
									}
								}
							}
						}
					}
					// The multiplier is recomputed on every strike tick, independent of the travel
					// phase.
					hits = 1;
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof AttackRasenganEntity && ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null) == (entityiterator instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null)) && entity != entityiterator) {
								// Same stacking as in travel, but steeper: +0.3 per other rasengan
								// of the same owner, capped at 2. That gives 1.3, 1.6 and 1.9,
								// then 2 from four others on.
								hits = Math.min(2, 0.3 + hits);
							}
						}
					}
					// Particles appear only for Timer above 8, on the server. One is sent with a
					// 0.8 spread per axis and one exactly at the entity, both at zero speed.
					if (entity.getPersistentData().m_128459_("Timer") > 8 && entity.getPersistentData().m_128459_("Timer") <= 13) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.8, 0.8, 0.8, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0, 0, 0, 0);
					}
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Same skip rule as in travel, including the teammate exception for a
							// mind-controlled owner.
							if (!((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null
									&& ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
									&& (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_())
									&& !(((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
									|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer)
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														PlayerInfo _npi = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
														return _npi != null && _npi.m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator))) {
								// Same owner and AdditionSkillAttackCondProcedure checks as in
								// travel.
								if (entityiterator == (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null) || (((entityiterator instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null) == (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null)))
										|| !(AdditionSkillAttackCondProcedure.execute(entity, entityiterator))) {
									continue;
								}
								// Same server-only capability writes as in travel; only the damage
								// formula below differs.
								if (!world.m_5776_()) {
									{
										final double _value = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
										(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.defence = _value;
											capability.syncPlayerVariables(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null);
										});
									}
									{
										final double _value = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
										(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.defencetough = _value;
											capability.syncPlayerVariables(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null);
										});
									}
									{
										// Strike damage = (6 + 0.5·skill damage + 0.3·attack
										// damage + 0.7·skill1Level) · externalDamage · hits. With
										// skill damage 10, attack damage 5, skill1Level 2,
										// externalDamage 1 and hits 1.3 this is (6 + 5 + 1.5 +
										// 1.4) · 1.3 = 18.07.
										final double _value = (6 + 0.5 * ((LivingEntity) (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.3
												* ((LivingEntity) (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_()
												+ 0.7
														* (((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level))
												* (((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage)
												* hits;
										(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.damage = _value;
											capability.syncPlayerVariables(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null);
										});
									}
								}
								// Same damage source and multiplication as in travel, using the
								// strike damage just stored on the owner.
								entityiterator
										.m_6469_(new EntityDamageSource("cramming", entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null) {
											@Override
											public Component m_6157_(LivingEntity player) {
												Component entityName = null;
												Component itemName = player.m_5446_();
												Component itemName1 = null;
												Entity sourceentity = this.m_7639_();
												ItemStack stackSource = ItemStack.f_41583_;
												if (sourceentity != null)
													entityName = sourceentity.m_5446_();
												if (sourceentity instanceof LivingEntity _livingEntity)
													stackSource = _livingEntity.m_21205_();
												if (!stackSource.m_41619_() && stackSource.m_41788_())
													itemName1 = stackSource.m_41611_();
												if ((sourceentity != null) && (itemName1 != null)) {
													return Component.m_237110_("death.attack.cramming.player", new Object[] { itemName, entityName, itemName1 });
												} else if (sourceentity != null) {
													return Component.m_237110_("death.attack.cramming.player", new Object[] { itemName, entityName });
												}
												return Component.m_237110_("death.attack.cramming", new Object[] { itemName });
											}
										}.m_19380_(),
												(float) ((((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage)
														* ((PenetrateCalculator3Procedure.execute(entity)))));
								// SUPER_ARMOR targets skip both DIZZY and the knockback below,
								// since both sit in the else branch.
								if ((entityiterator instanceof LivingEntity _livEnt16 && _livEnt16.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
								} else {
									if (entityiterator instanceof LivingEntity _entGetArmor) {
										// DIZZY lasts 20 ticks at amplifier 1 and is refreshed on
										// each strike tick the target stays in range.
										_entGetArmor.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
									}
									// Knockback applies only on Timer 6 to 8, the last three
									// whole-number ticks of the strike. The push uses the unscaled
									// xdir/zdir, ten times the travel speed, plus 0.05 upward.
									if (entity.getPersistentData().m_128459_("Timer") >= 6 && entity.getPersistentData().m_128459_("Timer") <= 8) {
										// Non-players get their velocity replaced outright; the
										// instanceof Player test already covers ServerPlayer.
										if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
											entityiterator.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.05, entity.getPersistentData().m_128459_("zdir")));
										} else {
											{
												// Players instead get knockbackX, knockbackY and
												// knockbackZ written into their own capability, each
												// synced to that player. If the player has no
												// capability, ifPresent skips the write.
												final double _value = entity.getPersistentData().m_128459_("xdir");
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackX = _value;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												final double _value = 0.05;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackY = _value;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												final double _value = entity.getPersistentData().m_128459_("zdir");
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackZ = _value;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											// A 2-tick KNOCK_BACK effect with hidden particles
											// accompanies the stored knockback values.
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
										}
									}
								}
							}
						}
					}
				}
			}
		} else if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null) {
			// Target branch: the caster is the Mob's current attack target, read again in each
			// check. The owner branch is tested first, so a tamable with an owner never gets here.
			if (entity.getPersistentData().m_128459_("Timer") > 15) {
				entity.m_20256_(new Vec3(0.1 * (entity.getPersistentData().m_128459_("xdir")), 0, 0.1 * (entity.getPersistentData().m_128459_("zdir"))));
				hits = 1;
				// Caches the target for the damage formula and as the damage source.
				Sentity = (entity instanceof Mob _entity ? _entity.m_5448_() : null);
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Stacking compares targets instead of owners: each other rasengan Mob
						// aiming at the same entity adds 0.15, capped at 1.45.
						if (entityiterator instanceof AttackRasenganEntity && ((entity instanceof Mob _entity ? _entity.m_5448_() : null) == (entityiterator instanceof Mob _entity ? _entity.m_5448_() : null)) && entity != entityiterator) {
							hits = Math.min(1.45, 0.15 + hits);
						}
					}
				}
				// Travel damage is computed once per tick and shared by all hits: (6 + 0.27·skill
				// damage + 0.2·attack damage) · hits, with no skill level or external multiplier.
				// Skill damage 10 and attack damage 5 at hits 1 give 6 + 2.7 + 1 = 9.7. The target
				// must carry both attributes, because their instances are read without a check.
				i4Damage = (6 + 0.27 * ((LivingEntity) Sentity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.2 * ((LivingEntity) Sentity).m_21051_(Attributes.f_22281_).m_22135_()) * hits;
				{
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Same skip rule as the owner branch, except that mind control is read
						// from the caster's persistent double mindcontrolled instead of a
						// capability.
						if (!((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null
								&& ((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())
								&& !((entity instanceof Mob _entity ? _entity.m_5448_() : null).getPersistentData().m_128459_("mindcontrolled") >= 1)
								|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer)
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													PlayerInfo _npi = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
													return _npi != null && _npi.m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator))) {
							// The caster itself is skipped, as is any entity whose persistent
							// owner string resolves to the caster. AdditionAttTargetCondProcedure
							// can also veto the hit.
							if (entityiterator == (entity instanceof Mob _entity ? _entity.m_5448_() : null) || (((entity instanceof Mob _entity ? _entity.m_5448_() : null) == new Object() {
								// Scans all entities of a ServerLevel for one whose string UUID
								// equals id. It returns null on a client or when nothing matches,
								// and null never equals the non-null caster.
								public Entity get(LevelAccessor world, String id) {
									Entity _ent2 = null;
									try {
										if (!(world instanceof ServerLevel _sl))
											return null;
										Stream<Entity> _stream = StreamSupport.stream(_sl.m_8583_().spliterator(), false);
										// findFirst().get() throws when no entity matches, and the
										// catch below turns that into the null result.
										_ent2 = _stream.filter(_ent1 -> _ent1.m_20149_().equals(id)).findFirst().get();
									} catch (Exception e) {
										// no entity with this UUID: return null
									}
									return _ent2;
								}
							}.get(world, entityiterator.getPersistentData().m_128461_("owner")))) || !(AdditionAttTargetCondProcedure.execute(entity, entityiterator))) {
								continue;
							}
							// The source is attributed to Sentity. The amount comes from
							// PenetrateCalculateCommonProcedure given the caster, the victim and
							// i4Damage, so no capability is involved.
							entityiterator
									.m_6469_(new EntityDamageSource("cramming", Sentity) {
										@Override
										public Component m_6157_(LivingEntity player) {
											Component entityName = null;
											Component itemName = player.m_5446_();
											Component itemName1 = null;
											Entity sourceentity = this.m_7639_();
											ItemStack stackSource = ItemStack.f_41583_;
											if (sourceentity != null)
												entityName = sourceentity.m_5446_();
											if (sourceentity instanceof LivingEntity _livingEntity)
												stackSource = _livingEntity.m_21205_();
											if (!stackSource.m_41619_() && stackSource.m_41788_())
												itemName1 = stackSource.m_41611_();
											if ((sourceentity != null) && (itemName1 != null)) {
												return Component.m_237110_("death.attack.cramming.player", new Object[] { itemName, entityName, itemName1 });
											} else if (sourceentity != null) {
												return Component.m_237110_("death.attack.cramming.player", new Object[] { itemName, entityName });
											}
											return Component.m_237110_("death.attack.cramming", new Object[] { itemName });
										}
									}.m_19380_(),
											(float) ((PenetrateCalculateCommonProcedure.execute(Sentity, entityiterator, i4Damage))));
							// Same SUPER_ARMOR exemption and 5-tick effect as the owner's travel
							// phase.
							if ((entityiterator instanceof LivingEntity _livEnt101 && _livEnt101.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
							} else {
								if (entityiterator instanceof LivingEntity _entGetArmor) {
									_entGetArmor.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, true, true));
								}
							}
						}
					}
				}
			} else {
				// Strike phase for the target caster, over the same Timer window as the owner
				// branch.
				if (entity.getPersistentData().m_128459_("Timer") >= 6 && entity.getPersistentData().m_128459_("Timer") <= 13) {
					Sentity = (entity instanceof Mob _entity ? _entity.m_5448_() : null);
					// At Timer 13 the server adds 1 to the caster's persistent additimer1 for each
					// eligible target.
					if (entity.getPersistentData().m_128459_("Timer") > 12 && entity.getPersistentData().m_128459_("Timer") <= 13) {
						if (!world.m_5776_()) {
							{
								final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// This counting pass keeps the plain damage filter, with no
									// character-tag or player clause. Any living, non-skill,
									// non-teammate entity counts, unlike the owner branch's count.
									if (!((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null
											&& ((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
											&& (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())
											&& !((entity instanceof Mob _entity ? _entity.m_5448_() : null).getPersistentData().m_128459_("mindcontrolled") >= 1)
											|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
													|| new Object() {
														public boolean checkGamemode(Entity _ent) {
															if (_ent instanceof ServerPlayer _serverPlayer)
																return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
															else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
																PlayerInfo _npi = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
																return _npi != null && _npi.m_105325_() == GameType.SPECTATOR;
															}
															return false;
														}
													}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator))) {
										// Same owner-string resolution and
										// AdditionAttTargetCondProcedure veto as in travel.
										if (entityiterator == (entity instanceof Mob _entity ? _entity.m_5448_() : null) || (((entity instanceof Mob _entity ? _entity.m_5448_() : null) == new Object() {
											public Entity get(LevelAccessor world, String id) {
												Entity _ent2 = null;
												try {
													if (!(world instanceof ServerLevel _sl))
														return null;
													Stream<Entity> _stream = StreamSupport.stream(_sl.m_8583_().spliterator(), false);
													_ent2 = _stream.filter(_ent1 -> _ent1.m_20149_().equals(id)).findFirst().get();
												} catch (Exception e) {
													// no entity with this UUID: return null
												}
												return _ent2;
											}
										}.get(world, entityiterator.getPersistentData().m_128461_("owner")))) || !(AdditionAttTargetCondProcedure.execute(entity, entityiterator))) {
											continue;
										}
										{
											// Reads and writes go through the current target. A
											// missing additimer1 key reads as 0, so the first
											// qualifying target stores 1.
											Entity _ent = (entity instanceof Mob _entity ? _entity.m_5448_() : null);
											_ent.getPersistentData().m_128347_("additimer1", 1 + (((entity instanceof Mob _entity ? _entity.m_5448_() : null).getPersistentData().m_128459_("additimer1"))));
										}
									}
								}
							}
						}
					}
					// Reset before stacking, as in every damaging phase.
					hits = 1;
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof AttackRasenganEntity && ((entity instanceof Mob _entity ? _entity.m_5448_() : null) == (entityiterator instanceof Mob _entity ? _entity.m_5448_() : null)) && entity != entityiterator) {
								// +0.35 per other rasengan with the same target, capped at 2:
								// 1.35, 1.7, then 2.
								hits = Math.min(2, 0.35 + hits);
							}
						}
					}
					// Strike damage = (10 + 0.5·skill damage + 0.3·attack damage) · hits. Skill
					// damage 10, attack damage 5 and hits 1.35 give (10 + 5 + 1.5) · 1.35 =
					// 22.275.
					i4Damage = (10 + 0.5 * ((LivingEntity) Sentity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.3 * ((LivingEntity) Sentity).m_21051_(Attributes.f_22281_).m_22135_()) * hits;
					// Same particle window as the owner branch: Timer above 8, server only.
					if (entity.getPersistentData().m_128459_("Timer") > 8 && entity.getPersistentData().m_128459_("Timer") <= 13) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.8, 0.8, 0.8, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0, 0, 0, 0);
					}
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Same skip rule as this branch's travel phase, with mind control read
							// from persistent data.
							if (!((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null
									&& ((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
									&& (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())
									&& !((entity instanceof Mob _entity ? _entity.m_5448_() : null).getPersistentData().m_128459_("mindcontrolled") >= 1)
									|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer)
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														PlayerInfo _npi = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
														return _npi != null && _npi.m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator))) {
								// Skips the caster and anything whose stored owner resolves to it,
								// using the same UUID scan.
								if (entityiterator == (entity instanceof Mob _entity ? _entity.m_5448_() : null) || (((entity instanceof Mob _entity ? _entity.m_5448_() : null) == new Object() {
									public Entity get(LevelAccessor world, String id) {
										Entity _ent2 = null;
										try {
											if (!(world instanceof ServerLevel _sl))
												return null;
											Stream<Entity> _stream = StreamSupport.stream(_sl.m_8583_().spliterator(), false);
											_ent2 = _stream.filter(_ent1 -> _ent1.m_20149_().equals(id)).findFirst().get();
										} catch (Exception e) {
											// no entity with this UUID: return null
										}
										return _ent2;
									}
								}.get(world, entityiterator.getPersistentData().m_128461_("owner")))) || !(AdditionAttTargetCondProcedure.execute(entity, entityiterator))) {
									continue;
								}
								// Same source and PenetrateCalculateCommonProcedure call as in
								// travel, using the strike-phase i4Damage.
								entityiterator
										.m_6469_(new EntityDamageSource("cramming", Sentity) {
											@Override
											public Component m_6157_(LivingEntity player) {
												Component entityName = null;
												Component itemName = player.m_5446_();
												Component itemName1 = null;
												Entity sourceentity = this.m_7639_();
												ItemStack stackSource = ItemStack.f_41583_;
												if (sourceentity != null)
													entityName = sourceentity.m_5446_();
												if (sourceentity instanceof LivingEntity _livingEntity)
													stackSource = _livingEntity.m_21205_();
												if (!stackSource.m_41619_() && stackSource.m_41788_())
													itemName1 = stackSource.m_41611_();
												if ((sourceentity != null) && (itemName1 != null)) {
													return Component.m_237110_("death.attack.cramming.player", new Object[] { itemName, entityName, itemName1 });
												} else if (sourceentity != null) {
													return Component.m_237110_("death.attack.cramming.player", new Object[] { itemName, entityName });
												}
												return Component.m_237110_("death.attack.cramming", new Object[] { itemName });
											}
										}.m_19380_(),
												(float) ((PenetrateCalculateCommonProcedure.execute(Sentity, entityiterator, i4Damage))));
								// SUPER_ARMOR again blocks both DIZZY and knockback.
								if ((entityiterator instanceof LivingEntity _livEnt131 && _livEnt131.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
								} else {
									if (entityiterator instanceof LivingEntity _entGetArmor) {
										_entGetArmor.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
									}
									// Knockback only on Timer 6 to 8, using the unscaled xdir/zdir
									// plus 0.05 upward.
									if (entity.getPersistentData().m_128459_("Timer") >= 6 && entity.getPersistentData().m_128459_("Timer") <= 8) {
										// Non-players get their velocity replaced. Players get the
										// three knockback values stored in their capability, each
										// synced, plus a 2-tick KNOCK_BACK effect.
										if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
											entityiterator.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.05, entity.getPersistentData().m_128459_("zdir")));
										} else {
											{
												final double _value = entity.getPersistentData().m_128459_("xdir");
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackX = _value;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												final double _value = 0.05;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackY = _value;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												final double _value = entity.getPersistentData().m_128459_("zdir");
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackZ = _value;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// The countdown runs on both sides on every call, whatever branch ran. A Timer of 1
		// becomes 0 this tick, and removal happens on the next call.
		if (entity.getPersistentData().m_128459_("Timer") > 0) {
			entity.getPersistentData().m_128347_("Timer", entity.getPersistentData().m_128459_("Timer") - 1);
		} else {
			// Only the server discards the entity.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
	}
}
