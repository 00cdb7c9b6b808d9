/*
 * Runs per tick for an area-damage entity on the server side, hitting each qualifying living
 * entity within half its persistent "diameter" during two windows of its persistent "Timer".
 * Control splits on who the entity works for. If it is a TamableAnimal with a non-null m_21826_(),
 * that entity's PlayerVariables capability is rewritten for each victim with defence, defencetough
 * and damage, and the hit is scaled by PenetrateCalculator3Procedure. Otherwise, if it is a Mob
 * with a non-null m_5448_(), damage is computed once from that entity's persistent data and passed
 * through PenetrateCalculateCommonProcedure. Every server-side call ends with EntTimerProcedure.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.MagicBarrierEntity;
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
import net.minecraft.world.damagesource.DamageSource;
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
 * Has only the static execute entry point and keeps no state of its own. Everything that lasts
 * between ticks lives in persistent data or in the capability.
 */
public class MeguminExpBallOnEntityTickUpdateProcedure {
	/**
	 * Does nothing for a null entity or when world.m_5776_() is true. target, damage and cnt are
	 * only set in the Mob branch, and cnt restarts at zero on each call, so its count never
	 * carries across ticks.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean livcnd = false;
		boolean ishit = false;
		Entity target = null;
		double damage = 0;
		double cnt = 0;
		if (!world.m_5776_()) {
			// This branch is taken only when the entity is a TamableAnimal whose m_21826_() is
			// non-null. A TamableAnimal with a null result falls through to the Mob test below,
			// since TamableAnimal extends Mob. m_21826_() is re-evaluated at every use in this
			// branch rather than kept in a local.
			if (null != (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)) {
				// Timer is read as a double. Above 15 selects the first hit, and 5 through 10
				// inclusive selects the second. Anything above 10 up to 15, or below 5, deals no
				// hit. Example: Timer 12 skips both blocks and only reaches EntTimerProcedure.
				if (entity.getPersistentData().m_128459_("Timer") > 15) {
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Candidates come from a box reaching 17.5 blocks each way from the
						// entity's position, sorted nearest first by squared distance. The later
						// diameter/2 test cannot reach past this box, so a diameter above 35 still
						// only hits entities within 17.5 along each axis.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Barriers are flagged with ishit before any other filter, including
							// the team skip, the tag check and the diameter range. So every
							// MagicBarrierEntity in the box is marked unless both it and this
							// entity have a team and it is the same one. The team compared is this
							// entity's own, not the m_21826_() entity's.
							if (entityiterator instanceof MagicBarrierEntity && (entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_())))
								entityiterator.getPersistentData().m_128379_("ishit", true);
							// teammates of the owner are spared unless the owner is mind-controlled
							if ((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null).m_5647_() != null
									&& entityiterator.m_5647_() != null
									&& (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null).m_5647_() != null
									&& entityiterator.m_5647_() != null
									&& (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null).m_5647_()
											.equals(entityiterator.m_5647_())) {
								// The capability lookup falls back to a fresh PlayerVariables when
								// absent, so a missing capability reads a default MindControlled
								// value. When the skip applies, continue bypasses every later
								// check for that candidate.
								if (!((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).MindControlled >= 1))
									continue;
							}
							// Entities whose type is in the forge:skill_entity tag are never hit.
							// Neither are entities that the nested checkGamemode reports as
							// spectators.
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									&& !(new Object() {
										// ServerPlayer instances are judged by their own game
										// mode. The second branch reads the client's player-info
										// list and applies only to a non-server Player whose level
										// reports m_5776_() true. Anything else counts as not
										// spectating.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											return false;
										}
									}.checkGamemode(entityiterator))) {
								// Non-living candidates and this entity itself are skipped here,
								// though barriers among them were already flagged above.
								if (entityiterator instanceof LivingEntity && entity != entityiterator) {
									// The m_21826_() entity is excluded by identity. The distance
									// is measured between positions, not bounding boxes.
									// AdditionSkillAttackCondProcedure gets the final say and
									// receives this entity, not the m_21826_() entity.
									if (!(entityiterator == (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null))
											&& entityiterator.m_20182_().m_82554_(entity.m_20182_()) <= entity.getPersistentData().m_128459_("diameter") / 2
											&& AdditionSkillAttackCondProcedure.execute(entity, entityiterator)) {
										// Victims that have SUPER_ARMOR are spared this 20-tick
										// MobEffects.f_19597_ effect at amplifier 1. They still
										// take the damage below.
										if (!(entityiterator instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1));
										// Always true here, because the outer check already
										// required world.m_5776_() to be false, so the three
										// writes run for every victim. They overwrite one shared
										// capability per victim. Given the nearest-first order, it
										// ends up holding the values written for the farthest
										// victim processed.
										if (!world.m_5776_()) {
											{
												// Copied from the victim's f_22284_ and f_22285_
												// attribute values into the capability and synced.
												// If the capability is absent, ifPresent stores
												// nothing.
												double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
												(entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.defence = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null));
												});
											}
											{
												double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
												(entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.defencetough = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null));
												});
											}
											{
												// First-hit damage: start at 7.5, subtract 2 unless
												// the m_21826_() entity is a Player with f_36078_ of
												// 5 or more, then add 0.3 per addiTimer1, (0.18 +
												// 0.005 per addiTimer1) times SKILLDAMAGE, 0.5 per
												// skill4Level and 0.018 per Mana capped at 300;
												// multiply the sum by externalDamage. Example:
												// f_36078_ 10, addiTimer1 0, SKILLDAMAGE 10,
												// skill4Level 1, Mana 500, externalDamage 1 gives
												// 7.5 + 1.8 + 0.5 + 5.4 = 15.2. A non-Player always
												// loses the 2.
												double _setval = (7.5 - (((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null) instanceof Player _plr ? _plr.f_36078_ : 0) >= 5 ? 0 : 2)
														+ 0.3 * (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
																.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1
														+ (0.18
																+ 0.005 * (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
																		.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1)
																* ((LivingEntity) (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null))
																		.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
														+ 0.5 * (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
																.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level
														+ 0.018 * Math.min(300, (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
																.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables()).Mana))
														* (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
																.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
												(entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.damage = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null));
												});
											}
										}
										// This path passes 3, while the Mob branch's first hit and
										// both second-hit paths pass 10.
										entityiterator.m_20254_(3);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123813_, entityiterator.m_20185_(), entityiterator.m_20186_() + (entityiterator.m_20206_() / 2), entityiterator.m_20189_(), 1, 0.8,
													0.8, 0.8, 0);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123756_, entityiterator.m_20185_(), entityiterator.m_20186_() + (entityiterator.m_20206_() / 2), entityiterator.m_20189_(), 2, 0.8,
													0.8, 0.8, 0.05);
										{
											// The magic damage source names the m_21826_() entity
											// as attacker. Its death message uses
											// death.attack.magic.player with the attacker's name.
											// It adds the m_41611_() name of the attacker's
											// m_21205_() stack only when that stack is non-empty
											// and m_41788_() holds. With no attacker it falls back
											// to death.attack.magic.
											DamageSource _dsrc = new EntityDamageSource("magic", (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _entity)
														_itemStack = _entity.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
													else if (_attacker != null)
														return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
													else
														return Component.m_237110_("death.attack.magic", _entityName);
												}
											}.m_19380_().m_19389_();
											// The amount is the capability damage just stored,
											// times PenetrateCalculator3Procedure evaluated on
											// this entity rather than on the victim. Without the
											// capability it reads the default PlayerVariables
											// damage instead.
											if (_dsrc != null)
												entityiterator.m_6469_(_dsrc, (float) (((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
														.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage
														* PenetrateCalculator3Procedure.execute(entity))));
										}
									}
								}
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("Timer") >= 5 && entity.getPersistentData().m_128459_("Timer") <= 10) {
					{
						// The second window repeats the first window's gathering, barrier flag,
						// team skip and filters. It runs on every call while Timer stays within 5
						// to 10, so the same victim can be hit on each of those calls. It differs
						// in its formula, its particle and the DIZZY effect.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof MagicBarrierEntity && (entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_())))
								entityiterator.getPersistentData().m_128379_("ishit", true);
							// teammates of the owner are spared unless the owner is mind-controlled
							if ((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null).m_5647_() != null
									&& entityiterator.m_5647_() != null
									&& (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null).m_5647_() != null
									&& entityiterator.m_5647_() != null
									&& (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null).m_5647_()
											.equals(entityiterator.m_5647_())) {
								if (!((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).MindControlled >= 1))
									continue;
							}
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									&& !(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											return false;
										}
									}.checkGamemode(entityiterator))) {
								if (entityiterator instanceof LivingEntity && entity != entityiterator) {
									if (!(entityiterator == (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null))
											&& entityiterator.m_20182_().m_82554_(entity.m_20182_()) <= entity.getPersistentData().m_128459_("diameter") / 2
											&& AdditionSkillAttackCondProcedure.execute(entity, entityiterator)) {
										if (!world.m_5776_()) {
											{
												double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
												(entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.defence = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null));
												});
											}
											{
												double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
												(entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.defencetough = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null));
												});
											}
											{
												// Second-hit damage: start at 15, subtract 3 unless
												// the m_21826_() entity is a Player with f_36078_ of
												// 5 or more, then add 0.6 per addiTimer1, (0.6 +
												// 0.01 per addiTimer1) times SKILLDAMAGE, 1.2 per
												// skill4Level and 0.04 per Mana capped at 300;
												// multiply by (externalDamage + 0.01 per
												// addiTimer1). Example: f_36078_ 10, addiTimer1 10,
												// SKILLDAMAGE 10, skill4Level 1, Mana 100,
												// externalDamage 1 gives (15 + 6 + 7 + 1.2 + 4) ×
												// 1.1 = 36.52.
												double _setval = (15 - (((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null) instanceof Player _plr ? _plr.f_36078_ : 0) >= 5 ? 0 : 3) + 0.6
														* (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
																.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1
														+ (0.6
																+ 0.01 * (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
																		.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1)
																* ((LivingEntity) (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null))
																		.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
														+ 1.2 * (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
																.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level
														+ 0.04 * Math.min(300, (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
																.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables()).Mana))
														* ((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
																.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage
																+ 0.01 * (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
																		.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1);
												(entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.damage = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null));
												});
											}
										}
										entityiterator.m_20254_(10);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123812_, entityiterator.m_20185_(), entityiterator.m_20186_() + (entityiterator.m_20206_() / 2), entityiterator.m_20189_(), 1, 0,
													0, 0, 0);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123756_, entityiterator.m_20185_(), entityiterator.m_20186_() + (entityiterator.m_20206_() / 2), entityiterator.m_20189_(), 2, 0.8,
													0.8, 0.8, 0.05);
										// DIZZY lasts 10 ticks at amplifier 1 and is applied
										// whether or not the victim has SUPER_ARMOR, unlike the
										// first hit's effect.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, true, true));
										{
											DamageSource _dsrc = new EntityDamageSource("magic", (entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _entity)
														_itemStack = _entity.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
													else if (_attacker != null)
														return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
													else
														return Component.m_237110_("death.attack.magic", _entityName);
												}
											}.m_19380_().m_19389_();
											// The damage is applied the same way as in the first
											// window. Since the capability was just overwritten
											// for this victim, the amount only depends on the
											// m_21826_() entity's stats, not on earlier victims.
											if (_dsrc != null)
												entityiterator.m_6469_(_dsrc, (float) (((entity instanceof TamableAnimal _ta ? _ta.m_21826_() : null)
														.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage
														* PenetrateCalculator3Procedure.execute(entity))));
										}
									}
								}
							}
						}
					}
				}
			} else if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
				// In this branch the m_5448_() entity takes the caster's role. Its persistent
				// additimer1, its SKILLDAMAGE attribute and its mindcontrolled value feed the hit,
				// and it is credited as attacker. It is cast to LivingEntity for the attribute
				// read.
				target = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
				if (entity.getPersistentData().m_128459_("Timer") > 15) {
					// Computed once per call before the loop, so every victim this tick gets the
					// same base: (7.5 + 0.3a + (0.2 + 0.008a) × SKILLDAMAGE + 7.4) × (1 + 0.007a),
					// where a is the target's additimer1. Example: a 0 and SKILLDAMAGE 10 gives
					// 7.5 + 2 + 7.4 = 16.9.
					damage = (7.5 + 0.3 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("additimer1")
							+ (0.2
									+ 0.008 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("additimer1"))
									* ((LivingEntity) (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
							+ 2 + 0.9 * 6)
							* (1 + 0.007 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("additimer1"));
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof MagicBarrierEntity && (entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_())))
								entityiterator.getPersistentData().m_128379_("ishit", true);
							// teammates of the target are spared unless the target is mind-controlled
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null
									&& entityiterator.m_5647_() != null
									&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null
									&& entityiterator.m_5647_() != null
									&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())
									&& !((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
											.getPersistentData().m_128459_("mindcontrolled") >= 1)) {
								// Unlike the owner branch, the mind-control test is folded into
								// the skip condition. It reads mindcontrolled from the target's
								// persistent data rather than from a capability.
								continue;
							}
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									&& !(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											return false;
										}
									}.checkGamemode(entityiterator))) {
								if (entityiterator instanceof LivingEntity && entity != entityiterator) {
									// The target itself is never hit.
									// AdditionAttTargetCondProcedure takes the place of the owner
									// branch's condition procedure.
									if (!(entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
											&& entityiterator.m_20182_().m_82554_(entity.m_20182_()) <= entity.getPersistentData().m_128459_("diameter") / 2
											&& AdditionAttTargetCondProcedure.execute(entity, entityiterator)) {
										// As in the owner branch, SUPER_ARMOR only blocks the
										// effect, not the damage that follows.
										if (!(entityiterator instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1));
										{
											// The attacker named in this source is the m_5448_()
											// entity held in target. Its death-message rules match
											// the owner branch.
											DamageSource _dsrc = new EntityDamageSource("magic", target) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _entity)
														_itemStack = _entity.m_21205_();
													if (!_itemStack.m_41619_() && _itemStack.m_41788_())
														_itemName = _itemStack.m_41611_();
													if (_attacker != null && _itemName != null)
														return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
													else if (_attacker != null)
														return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
													else
														return Component.m_237110_("death.attack.magic", _entityName);
												}
											}.m_19380_().m_19389_();
											// PenetrateCalculateCommonProcedure receives the
											// target, the victim and the precomputed damage, and
											// its result is the amount dealt.
											if (_dsrc != null)
												entityiterator.m_6469_(_dsrc, (float) (PenetrateCalculateCommonProcedure.execute(target, entityiterator, damage)));
										}
										entityiterator.m_20254_(10);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123813_, entityiterator.m_20185_(), entityiterator.m_20186_() + (entityiterator.m_20206_() / 2), entityiterator.m_20189_(), 1, 0.8,
													0.8, 0.8, 0);
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123756_, entityiterator.m_20185_(), entityiterator.m_20186_() + (entityiterator.m_20206_() / 2), entityiterator.m_20189_(), 2, 0.8,
													0.8, 0.8, 0.05);
									}
								}
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("Timer") >= 5 && entity.getPersistentData().m_128459_("Timer") <= 10) {
					// Second-hit base: (15 + 0.6a + (0.55 + 0.012a) × SKILLDAMAGE + 16) × (1 +
					// 0.012a). Example: a 10 and SKILLDAMAGE 10 gives (15 + 6 + 6.7 + 16) × 1.12 =
					// 48.944.
					damage = (15 + 0.6 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("additimer1")
							+ (0.55
									+ 0.012 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("additimer1"))
									* ((LivingEntity) (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
							+ 4 + 1.5 * 8)
							* (1 + 0.012 * (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("additimer1"));
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(17.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof MagicBarrierEntity && (entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_())))
								entityiterator.getPersistentData().m_128379_("ishit", true);
							// teammates of the target are spared unless the target is mind-controlled
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null
									&& entityiterator.m_5647_() != null
									&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null
									&& entityiterator.m_5647_() != null
									&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())
									&& !((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
											.getPersistentData().m_128459_("mindcontrolled") >= 1)) {
								continue;
							}
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									&& !(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											return false;
										}
									}.checkGamemode(entityiterator))) {
								if (entityiterator instanceof LivingEntity && entity != entityiterator) {
									// Every qualifying victim gets damage, fire, particles and
									// DIZZY. Only the additimer1 raise below is limited.
									if (!(entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))
											&& entityiterator.m_20182_().m_82554_(entity.m_20182_()) <= entity.getPersistentData().m_128459_("diameter") / 2)
										if (AdditionAttTargetCondProcedure.execute(entity, entityiterator)) {
											// Only when Timer is above 9 and at most 10 does each
											// qualifying victim count toward cnt. The first five,
											// in nearest-first order, each raise the target's
											// additimer1 by one, capped at 60. Example: additimer1
											// 58 with seven victims ends at 60. Because damage was
											// computed before the loop, a raise only affects later
											// calls.
											if (entity.getPersistentData().m_128459_("Timer") > 9 && entity.getPersistentData().m_128459_("Timer") <= 10) {
												cnt = cnt + 1;
												if (cnt < 6) {
													(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128347_("additimer1",
															Math.min(60,
																	((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("additimer1") + 1)));
												}
											}
											{
												DamageSource _dsrc = new EntityDamageSource("magic", target) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = this.m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _entity)
															_itemStack = _entity.m_21205_();
														if (!_itemStack.m_41619_() && _itemStack.m_41788_())
															_itemName = _itemStack.m_41611_();
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
														else if (_attacker != null)
															return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
														else
															return Component.m_237110_("death.attack.magic", _entityName);
													}
												}.m_19380_().m_19389_();
												if (_dsrc != null)
													entityiterator.m_6469_(_dsrc, (float) (PenetrateCalculateCommonProcedure.execute(target, entityiterator, damage)));
											}
											entityiterator.m_20254_(10);
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123812_, entityiterator.m_20185_(), entityiterator.m_20186_() + (entityiterator.m_20206_() / 2), entityiterator.m_20189_(),
														1, 0, 0, 0, 0);
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123756_, entityiterator.m_20185_(), entityiterator.m_20186_() + (entityiterator.m_20206_() / 2), entityiterator.m_20189_(),
														2, 0.8, 0.8, 0.8, 0.05);
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, true, true));
										}
								}
							}
						}
					}
				}
			}
			// Runs after the hit logic on every server-side call, whichever branch applied. It
			// also runs when neither an m_21826_() nor an m_5448_() entity exists. Any change it
			// makes to persistent data is only seen by the next call.
			EntTimerProcedure.execute(world, entity);
		}
	}
}
