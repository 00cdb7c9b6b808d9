/*
 * Runs one pass of equipped-item effects for an entity on the server side, skipping the whole pass
 * while AnimeassemblyModVariables.timeStop is set. For each item, TestIfContainsProcedure decides
 * whether its branch runs; the branch then adds effects to the wearer, scans nearby entities for
 * targets or allies, or edits capability fields. Cooldowns live as doubles in the entity's
 * persistent data: some are counted down only while their item is held, others on every pass. Some
 * timers are tied to the world value read into xyz rather than to a counter. Because the branches
 * run in a fixed order, one call is one tick of every timer.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.GilTrapEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EquipmentEffectProcedure {
	// Applies passive equipment effects and counts down the equipment cooldowns stored in persistent data.
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any persistent data is read.
		if (entity == null)
			return;
		// These three stacks only hold placeholders until each item branch builds its own stack.
		ItemStack stack1 = ItemStack.f_41583_;
		ItemStack stack2 = ItemStack.f_41583_;
		ItemStack stack3 = ItemStack.f_41583_;
		// xyz holds the world value used for modulo timing, target records whether the helmet scan
		// matched anyone, and xbranch records whether the branch scan reached an ally.
		double xyz = 0;
		double heal = 0;
		boolean target = false;
		boolean xbranch = false;
		// Nothing runs when m_5776_ is true, so effects and cooldown writes happen only on the
		// other side.
		if (!world.m_5776_()) {
			// While timeStop is true the whole body is skipped, so no cooldown below ticks and
			// every counter stays frozen at its current value.
			if (AnimeassemblyModVariables.timeStop == false) {
				// The later checks xyz % 10, % 20 and % 60 use this value to fire on every 10th,
				// 20th or 60th value.
				xyz = world.m_6106_().m_6793_();
				// Counting down only while the value is positive keeps the counter at zero instead
				// of going negative.
				if (entity.getPersistentData().m_128459_("MasCD") > 0) {
					entity.getPersistentData().m_128347_("MasCD", entity.getPersistentData().m_128459_("MasCD") - 1);
				}
				stack1 = new ItemStack(AnimeassemblyModItems.SOLDIER_BOOTS.get());
				stack2 = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
				stack3 = new ItemStack(AnimeassemblyModItems.ANGEL_BOOTS.get());
				// Any one of the three boots is enough, and holding more than one still applies
				// the effect once.
				if (TestIfContainsProcedure.execute(entity, stack1) || TestIfContainsProcedure.execute(entity, stack2) || TestIfContainsProcedure.execute(entity, stack3)) {
					// The amplifier is speedPotion cast to int, so 1.9 becomes 1; a missing
					// capability falls back to a fresh PlayerVariables default.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, (int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).speedPotion, false, false));
				}
				stack1 = new ItemStack(AnimeassemblyModItems.SPARTAN_HELMET.get());
				if ((TestIfContainsProcedure.execute(entity, stack1))) {
					// The scan runs only when xyz is a multiple of 10, so on nine out of ten
					// values this branch does nothing.
					if (xyz % 10 == 0) {
						{
							// The box is built from this one point and grown by 2.5 on every side,
							// and the found entities are sorted by m_20238_ to the point, nearest
							// first.
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// The outer negation over an OR of negations works as an AND: the
								// target must lack SUPER_ARMOR, pass AdditionAttackCondProcedure,
								// share no team with the wearer, lack the skill_entity tag, not be
								// a spectator, be a LivingEntity and not be the wearer.
								if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false)
										|| !(AdditionAttackCondProcedure.execute(entity, entityiterator) && !(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
												&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_())))
										|| !(!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && !(new Object() {
											// Spectator mode is read from the server player's game
											// mode object; on the m_5776_ side it comes from the
											// client connection's entry for the player's id.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													// A missing connection entry makes the result false
													// rather than throwing.
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												} else {
													// Entities that are not players are never treated as
													// spectators.
													return false;
												}
											}
										}.checkGamemode(entityiterator)))
										|| !(entityiterator instanceof LivingEntity) || !(!(entity == entityiterator)))) {
									// target stays true for the rest of the call once any entity
									// has matched.
									target = true;
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 0, true, true));
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get(), 20, 1, true, true));
								}
							}
						}
						heal = (entity instanceof Player _plrCldCheck ? _plrCldCheck.m_6103_() : 0);
						// Multiples of 60 are also multiples of 10, so this runs on every sixth
						// scan; the wearer gains the effect only if that scan matched at least one
						// target.
						if (target == true && xyz % 60 == 0) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 70, 0, true, true));
						}
					}
				}
				stack1 = new ItemStack(AnimeassemblyModItems.DRAGON_SLAYER_HELMET.get());
				if ((TestIfContainsProcedure.execute(entity, stack1))) {
					if (!world.m_5776_()) {
						// With the counter at zero or below, the effect is applied and the counter
						// is reset to 20; otherwise it drops by one.
						if (!(entity.getPersistentData().m_128459_("DSHCD") > 0)) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 20, 1, true, true));
							// Trace: applied on call 1 with the counter set to 20, calls 2 to 21
							// bring it down to 0, and call 22 applies it again, so one application
							// every 21 calls.
							entity.getPersistentData().m_128347_("DSHCD", 20);
						} else if (entity.getPersistentData().m_128459_("DSHCD") > 0) {
							entity.getPersistentData().m_128347_("DSHCD", entity.getPersistentData().m_128459_("DSHCD") - 1);
						}
					}
				}
				stack1 = new ItemStack(AnimeassemblyModItems.FROST_ROBE.get());
				if ((TestIfContainsProcedure.execute(entity, stack1))) {
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The robe scans a box grown by 2, and its filter matches the helmet's but
						// also requires m_6084_ to be true on the target.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false)
									|| !(AdditionAttackCondProcedure.execute(entity, entityiterator) && !(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
											&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_())))
									|| !(!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && !(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											} else {
												return false;
											}
										}
									}.checkGamemode(entityiterator)))
									|| !(entityiterator instanceof LivingEntity) || !(!(entity == entityiterator)) || !(entityiterator.m_6084_()))) {
								// The wearer's effect is reapplied once per matched target, so
								// three targets mean three applications in the same call.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 0, true, true));
								// Each matched target gets a 60-long effect at amplifier 2.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, true, true));
								// 60 is written only when m_146888_ reads 0 or less, so a positive
								// value there is never overwritten.
								if (!(entityiterator.m_146888_() > 0)) {
									entityiterator.m_146917_(60);
								}
							}
						}
					}
				}
				stack1 = new ItemStack(AnimeassemblyModItems.LAVA_HELMET.get());
				if ((TestIfContainsProcedure.execute(entity, stack1))) {
					// While LAVHCD is positive the whole lava branch only counts down, with no
					// effect and no scan.
					if (entity.getPersistentData().m_128459_("LAVHCD") > 0) {
						entity.getPersistentData().m_128347_("LAVHCD", entity.getPersistentData().m_128459_("LAVHCD") - 1);
					} else {
						// This effect is renewed on every call in which the counter is at zero,
						// whether or not anyone is nearby.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 60, 0, false, false));
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// The lava scan uses a box grown by 1.5 and the positive form of the
							// same filter, including m_6084_.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (AdditionAttackCondProcedure.execute(entity, entityiterator) && !(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
										&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))
										&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
										&& !(new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												} else {
													return false;
												}
											}
										}.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity) && !(entity == entityiterator) && (entityiterator.m_6084_())) {
									// Every matched target gets m_20254_(3), not only the nearest
									// one.
									entityiterator.m_20254_(3);
									// The reset to 20 happens only when a target matched; with
									// nobody in range the counter stays at zero and the scan
									// repeats next call.
									entity.getPersistentData().m_128347_("LAVHCD", 20);
								}
							}
						}
					}
				}
				// SBSCD counts down on every pass, held item or not, so any value written to it
				// drains one per call.
				if (entity.getPersistentData().m_128459_("SBSCD") > 0) {
					entity.getPersistentData().m_128347_("SBSCD", entity.getPersistentData().m_128459_("SBSCD") - 1);
				}
				// DWACD is counted down only while the leggings are held, so the timer pauses when
				// they are removed.
				stack1 = new ItemStack(AnimeassemblyModItems.DWARF_LEGGINGS.get());
				if ((TestIfContainsProcedure.execute(entity, stack1))) {
					if (entity.getPersistentData().m_128459_("DWACD") > 0) {
						entity.getPersistentData().m_128347_("DWACD", entity.getPersistentData().m_128459_("DWACD") - 1);
					} else {
						// The amplifier is floor(m_21233_ × 0.12 / 4): 20 gives 0.6, so 0; 40
						// gives 1.2, so 1.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, (int) Math.floor((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.12 / 4), true, true));
						// Set to 200, then decremented once per call, so the effect recurs every
						// 201 calls while the leggings are held.
						entity.getPersistentData().m_128347_("DWACD", 200);
					}
				}
				// DBCD counts down on every pass, held item or not.
				if (entity.getPersistentData().m_128459_("DBCD") > 0) {
					entity.getPersistentData().m_128347_("DBCD", entity.getPersistentData().m_128459_("DBCD") - 1);
				}
				stack1 = new ItemStack(AnimeassemblyModItems.SNIPER_RIFLE.get());
				if ((TestIfContainsProcedure.execute(entity, stack1))) {
					// Nothing here ever raises SRCD, so once it reaches zero additionflying is set
					// to 3 and synced on every call.
					if (entity.getPersistentData().m_128459_("SRCD") > 0) {
						entity.getPersistentData().m_128347_("SRCD", entity.getPersistentData().m_128459_("SRCD") - 1);
					} else {
						{
							// If the capability is absent, ifPresent skips the write and nothing
							// is synced.
							double _setval = (double) 3;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.additionflying = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				stack1 = new ItemStack(AnimeassemblyModItems.NIGHTMARE_AXE.get());
				if ((TestIfContainsProcedure.execute(entity, stack1))) {
					// NACD2 is checked before NACD, so NACD waits until NACD2 is spent.
					if (entity.getPersistentData().m_128459_("NACD2") > 0) {
						entity.getPersistentData().m_128347_("NACD2", entity.getPersistentData().m_128459_("NACD2") - 1);
					}
					// Because this reads NACD2 after its decrement, both can tick in one call:
					// NACD2 1 and NACD 5 become 0 and 4.
					if (!(entity.getPersistentData().m_128459_("NACD2") > 0) && entity.getPersistentData().m_128459_("NACD") > 0) {
						entity.getPersistentData().m_128347_("NACD", entity.getPersistentData().m_128459_("NACD") - 1);
					}
				}
				// These counters count down on every pass regardless of equipment; each one stops
				// at zero.
				if (entity.getPersistentData().m_128459_("CAVCD") > 0) {
					entity.getPersistentData().m_128347_("CAVCD", entity.getPersistentData().m_128459_("CAVCD") - 1);
				}
				if (entity.getPersistentData().m_128459_("HSCD") > 0) {
					entity.getPersistentData().m_128347_("HSCD", entity.getPersistentData().m_128459_("HSCD") - 1);
				}
				if (entity.getPersistentData().m_128459_("REBCD") > 0) {
					entity.getPersistentData().m_128347_("REBCD", entity.getPersistentData().m_128459_("REBCD") - 1);
				}
				if (entity.getPersistentData().m_128459_("TNTCD") > 0) {
					entity.getPersistentData().m_128347_("TNTCD", entity.getPersistentData().m_128459_("TNTCD") - 1);
				}
				if (entity.getPersistentData().m_128459_("ESPCD") > 0) {
					entity.getPersistentData().m_128347_("ESPCD", entity.getPersistentData().m_128459_("ESPCD") - 1);
				}
				if (entity.getPersistentData().m_128459_("EOCD") > 0) {
					entity.getPersistentData().m_128347_("EOCD", entity.getPersistentData().m_128459_("EOCD") - 1);
				}
				if (entity.getPersistentData().m_128459_("EKCD") > 0) {
					entity.getPersistentData().m_128347_("EKCD", entity.getPersistentData().m_128459_("EKCD") - 1);
				}
				if (entity.getPersistentData().m_128459_("SACCD") > 0) {
					entity.getPersistentData().m_128347_("SACCD", entity.getPersistentData().m_128459_("SACCD") - 1);
				}
				// The effect lasts 20 and is renewed on every call, so it holds only while the
				// wand is held.
				stack1 = new ItemStack(AnimeassemblyModItems.HEAL_WAND.get());
				if ((TestIfContainsProcedure.execute(entity, stack1))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.HEAL_INCREASING.get(), 20, 2, true, false));
				}
				stack1 = new ItemStack(AnimeassemblyModItems.HOLY_RUNES.get());
				if ((TestIfContainsProcedure.execute(entity, stack1))) {
					// HOLCD counts down while the runes are held, and the pulse fires only when it
					// is at zero or below.
					if (entity.getPersistentData().m_128459_("HOLCD") > 0) {
						entity.getPersistentData().m_128347_("HOLCD", entity.getPersistentData().m_128459_("HOLCD") - 1);
					} else {
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// The rune scan covers a box grown by 4.5 and first requires
							// AdditionAttackCondProcedure and no shared team.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (AdditionAttackCondProcedure.execute(entity, entityiterator) && !(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
										&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))) {
									// A GilTrapEntity passes even though it may carry the
									// skill_entity tag; spectators are still excluded.
									if (((entityiterator instanceof GilTrapEntity) || !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))))
											&& !(new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													} else {
														return false;
													}
												}
											}.checkGamemode(entityiterator))) {
										// Targets tagged soldier_entity or tower are excluded, as
										// are the wearer, entities that are not living and
										// entities for which m_6084_ is false.
										if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:soldier_entity"))))
												&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower"))))
												&& (entityiterator instanceof LivingEntity) && !(entity == entityiterator) && (entityiterator.m_6084_())) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 20, 0, true, true));
										}
									}
								}
							}
						}
						// The reset to 120 and the wearer's SUPER_ARMOR happen whether or not any
						// target matched, so a pulse fires every 121 calls.
						entity.getPersistentData().m_128347_("HOLCD", 120);
						// A duration of 2 only covers the wearer until the next call or so.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 2, 0, true, true));
					}
				}
				// Renewed each call at amplifier 2 with both flags off.
				stack1 = new ItemStack(AnimeassemblyModItems.SORCERER_HAT.get());
				if ((TestIfContainsProcedure.execute(entity, stack1))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get(), 20, 2, false, false));
				}
				stack1 = new ItemStack(AnimeassemblyModItems.BISHOP_RING.get());
				if ((TestIfContainsProcedure.execute(entity, stack1))) {
					// Mana is topped up only when xyz is a multiple of 20.
					if (xyz % 20 == 0) {
						// Mana below the MANA attribute value is required, so a full or over-full
						// pool is left unchanged.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana < ((LivingEntity) entity)
								.m_21051_((Attribute) AnimeassemblyModAttributes.MANA.get()).m_22135_()) {
							{
								// Math.min caps the gain: with a maximum of 10 and Mana at 9.0,
								// min(10.6, 10) gives 10.
								double _setval = Math.min((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana + 1.6,
										((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.MANA.get()).m_22135_());
								// The new value is written and synced only when the capability is
								// present.
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Mana = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
				stack1 = new ItemStack(AnimeassemblyModItems.MAGICAL_BRANCH.get());
				if ((TestIfContainsProcedure.execute(entity, stack1))) {
					// The countdown runs before the check, so going from 1 to 0 fires the pulse in
					// the same call.
					if (entity.getPersistentData().m_128459_("MBCD") > 0) {
						entity.getPersistentData().m_128347_("MBCD", entity.getPersistentData().m_128459_("MBCD") - 1);
					}
					// Trace: fire and set 60, then 60 decrements bring it back to 0 on the 60th
					// call, which fires again, so one pulse every 60 calls.
					if (!(entity.getPersistentData().m_128459_("MBCD") > 0)) {
						if (!world.m_5776_()) {
							entity.getPersistentData().m_128347_("MBCD", 60);
						}
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// Unlike the other scans, this one looks for allies in a box grown by
							// 6.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
									.sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// Allies need a non-null team equal to the wearer's, must not be
								// spectators or tagged skill_entity or tower, and must be a Player
								// or tagged character_entity.
								if (entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_())
										&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
										&& !(new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												} else {
													return false;
												}
											}
										}.checkGamemode(entityiterator)) && ((entityiterator instanceof Player || (entityiterator instanceof ServerPlayer)
												|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))))
										&& !(entity == entityiterator) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower"))))) {
									// Each ally gets a 70-long BRANCH_EFFECT and a 55-long second
									// effect.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.BRANCH_EFFECT.get(), 70, 0, true, true));
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 55, 0, true, true));
									// One matching ally is enough for the wearer to share the
									// effect below.
									xbranch = true;
								}
							}
						}
						// A wearer with no team matches no one, so xbranch stays false and the
						// wearer receives nothing.
						if (xbranch == true) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.BRANCH_EFFECT.get(), 70, 0, true, true));
						}
					}
				}
				// The counters from here on also count down on every pass whatever is equipped.
				if (entity.getPersistentData().m_128459_("VAMWCD") > 0) {
					entity.getPersistentData().m_128347_("VAMWCD", entity.getPersistentData().m_128459_("VAMWCD") - 1);
				}
				if (entity.getPersistentData().m_128459_("LIGWCD") > 0) {
					entity.getPersistentData().m_128347_("LIGWCD", entity.getPersistentData().m_128459_("LIGWCD") - 1);
				}
				if (entity.getPersistentData().m_128459_("THRCD") > 0) {
					entity.getPersistentData().m_128347_("THRCD", entity.getPersistentData().m_128459_("THRCD") - 1);
				}
				if (entity.getPersistentData().m_128459_("ALCD") > 0) {
					entity.getPersistentData().m_128347_("ALCD", entity.getPersistentData().m_128459_("ALCD") - 1);
				}
				if (entity.getPersistentData().m_128459_("COSCD") > 0) {
					entity.getPersistentData().m_128347_("COSCD", entity.getPersistentData().m_128459_("COSCD") - 1);
				}
				if (entity.getPersistentData().m_128459_("GSCD") > 0) {
					// GSCD is the last counter; all of them move only while timeStop is false.
					entity.getPersistentData().m_128347_("GSCD", entity.getPersistentData().m_128459_("GSCD") - 1);
				}
			}
		}
	}
}
