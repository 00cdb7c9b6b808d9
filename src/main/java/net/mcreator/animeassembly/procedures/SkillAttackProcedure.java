/*
 * Applies one skill hit to the living entities found in a box around a point, skipping the caster,
 * its teammates, spectators and any entity whose type carries the forge:skill_entity tag. The
 * single execute method queries the world for every entity in the box and visits them
 * nearest-first by m_20238_ to the center. For each entity that passes the filters it writes that
 * target's two attribute values and the raw damage into the caster's PlayerVariables capability,
 * unless world.m_5776_() is true. It then picks a damage source from the damagetype string,
 * falling back to generic, and calls m_6469_ with the capability's damage times
 * PenetrateCalculationProcedure.execute(entity). Each target overwrites the same capability
 * fields, so the last target processed leaves its values there.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no fields; all per-call state lives in locals and in the caster's PlayerVariables
 * capability, which each iteration overwrites.
 */
public class SkillAttackProcedure {
	/**
	 * entity is the caster: it is excluded from the hits, it is passed as the attacker of every
	 * source, and its capability is written and read. damage is copied unchanged into that
	 * capability for each target. xpos and ypos are taken as given, while zpos is added to the
	 * caster's m_20189_(). damagetype is matched case-sensitively against lowercase keys, and any
	 * unmatched string takes the generic branch.
	 */
	public static void execute(LevelAccessor world, Entity entity, double damage, double squaresize, double xpos, double ypos, double zpos, String damagetype) {
		// A null caster or null type returns before any query, write or hit; world is not checked,
		// so callers must pass a non-null level.
		if ((entity == null) || (damagetype == null))
			return;
		{
			// Only the z coordinate is relative to the caster: with xpos 10, ypos 64, zpos 2 and a
			// caster whose m_20189_() is 5, the center is (10, 64, 7).
			Vec3 _center = new Vec3(xpos, ypos, (entity.m_20189_() + zpos));
			// The query predicate accepts everything, so all filtering happens in the loop. The
			// box starts as a zero-size AABB at the center and is passed to m_82400_ with
			// squaresize halved. Sorting ascending by m_20238_(_center) fixes the visit order:
			// values 9.0, 1.0 and 4.0 are visited as 1.0, 4.0, 9.0. The order matters because each
			// visit overwrites the caster's capability fields.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(squaresize / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList());
			// The list is collected before the loop starts, so a target killed or moved by an
			// earlier hit in this loop does not change which entities are visited.
			for (Entity entityiterator : _entfound) {
				// Short-circuit skip test. The team clause needs both m_5647_() results to be
				// non-null and equal, so a caster without a team never matches on it. The tag
				// clause skips any type in Registry.f_122903_ tagged forge:skill_entity; the
				// TagKey and ResourceLocation are built anew for each candidate that reaches this
				// clause.
				if ((((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (((entity.m_5647_()).equals(entityiterator.m_5647_())))) || (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))))
						|| new Object() {
							// Returns true only for a player resolved as a spectator; every
							// non-player entity falls through to false.
							public boolean checkGamemode(Entity _ent) {
								// A ServerPlayer's game mode is read directly from
								// f_8941_.m_9290_(), without touching the Minecraft client class.
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
									// The player's entry is looked up by the id from m_36316_();
									// when no entry exists the lookup yields null and the check
									// returns false instead of throwing. The same lookup runs a
									// second time to read m_105325_().
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								}
								// Any entity matched by neither branch counts as not spectating,
								// so it stays a valid target.
								return false;
							}
						}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || (entity == entityiterator)) {
					// A skipped candidate gets no capability write and no hit, so the values left
					// by the previous target stay in place.
					continue;
				}
				// When m_5776_() is true nothing is written here, and the hit below reads the
				// defence, defencetough and damage values the capability already holds.
				if (!world.m_5776_()) {
					// expose the target's armor values and the skill damage to the penetration calculation
					double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
					// ifPresent makes the write conditional: a caster without the capability gets
					// no write and no sync, and the method carries on with the hit.
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.defence = _setval;
						// syncPlayerVariables runs after each field, so a single target triggers
						// three syncs of the caster's variables.
						capability.syncPlayerVariables(entity);
					});
					// The second attribute, f_22285_, goes into defencetough under the same
					// present-only rule as defence.
					double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.defencetough = _setval1;
						capability.syncPlayerVariables(entity);
					});
					// damage is the caller's raw value and is the same for every target; only
					// defence and defencetough change from one target to the next.
					double _setval2 = damage;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.damage = _setval2;
						capability.syncPlayerVariables(entity);
					});
				}
				// Dispatch is a chain of case-sensitive equals tests on lowercase keys. The first
				// match wins and the final else uses generic, so "Magic" or "dragonBreath" would
				// hit as generic. The source id built inside a branch can differ in case from its
				// key: key dragonbreath builds id dragonBreath.
				if (damagetype.equals("magic")) {
					// Magic branch: a source with id magic and the caster as its entity, chained
					// through m_19380_() and m_19389_(). The anonymous subclass overrides m_6157_
					// so the death message is built with the magic translation keys.
					DamageSource _damageSource = new EntityDamageSource("magic", entity) {
						// m_6157_ receives the dying entity and returns its translated death
						// message. Every source in this file uses this same body and differs only
						// in the keys it passes.
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							// The attacker is read back through this source's m_7639_(); when that
							// returns null, only the victim's name is passed, with the base key.
							Entity _attacker = this.m_7639_();
							// Starting from the empty stack constant f_41583_ means the item
							// checks below need no null test when the attacker is not living.
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							// Only a living attacker has its held item read, through m_21205_().
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							// An item name is used only when the stack is not m_41619_() and
							// m_41788_() is true; a held stack that fails either check leaves the
							// message without an item.
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							// Three outcomes: attacker and item name give the .player key with
							// three arguments, attacker alone gives the same key with two, no
							// attacker gives the base key with one.
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.magic", _entityName);
							}
						}
					}.m_19380_().m_19389_();
					// The hit does not use _damageSource itself; it gets a second source with the
					// same id, chain and message body, so both copies must be edited together. The
					// amount is the capability's damage times
					// PenetrateCalculationProcedure.execute(entity), narrowed to float: damage 10
					// and a result of 0.8 give 8.0f.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("magic", entity) {
							// This second copy of m_6157_ is the one attached to the hit, so any
							// change to the magic message logic belongs here as well as in the
							// source above.
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								// Mirrors the first magic source: with a living attacker holding a
								// stack that passes both checks, the message gets victim, attacker
								// and item names.
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.magic", _entityName);
								}
							}
						}.m_19380_().m_19389_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("anvil")) {
					// Anvil branch: id anvil with only m_146706_() chained, and no m_19380_()
					// call, unlike most branches.
					DamageSource _damageSource = new EntityDamageSource("anvil", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								// With an attacker and an item name, the anvil message takes three
								// arguments on the .player key; without an item it takes two on
								// the same key.
								return Component.m_237110_("death.attack.anvil.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.anvil.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.anvil", _entityName);
							}
						}
					}.m_146706_();
					// The hit source repeats the anvil id and the m_146706_() call. The amount is
					// the same capability damage times
					// PenetrateCalculationProcedure.execute(entity), cast to float.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("anvil", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.anvil.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.anvil.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.anvil", _entityName);
								}
							}
						}.m_146706_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("cactus")) {
					// Cactus branch: the source is the bare anonymous EntityDamageSource subclass
					// with id cactus and no chained calls.
					DamageSource _damageSource = new EntityDamageSource("cactus", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.cactus", _entityName);
							}
						}
					};
					// The cactus source passed to m_6469_ also has no chain; the comma before the
					// amount sits right after the anonymous class body for this reason.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("cactus", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.cactus.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.cactus", _entityName);
								}
							}
						}, (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("dragonbreath")) {
					// The dragonbreath key builds the camel-case id dragonBreath, chained only
					// through m_19380_(); the translation keys use the same camel-case spelling.
					DamageSource _damageSource = new EntityDamageSource("dragonBreath", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.dragonBreath.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.dragonBreath.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.dragonBreath", _entityName);
							}
						}
					}.m_19380_();
					// The hit source repeats dragonBreath and m_19380_(). With damage 4 and a
					// penetration result of 1.5 the target receives 6.0f.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("dragonBreath", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.dragonBreath.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.dragonBreath.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.dragonBreath", _entityName);
								}
							}
						}.m_19380_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("indirectmagic")) {
					// The indirectmagic key builds id indirectMagic with m_19380_() and
					// m_19389_(), the same chain as the magic branch but with different message
					// keys.
					DamageSource _damageSource = new EntityDamageSource("indirectMagic", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								// The indirectMagic keys differ from the .player pattern: an item
								// name selects a .item key.
								return Component.m_237110_("death.attack.indirectMagic.item", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								// With an attacker but no item name, the base indirectMagic key is
								// reused with two arguments, so it serves both the attacker and
								// no-attacker cases.
								return Component.m_237110_("death.attack.indirectMagic", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.indirectMagic", _entityName);
							}
						}
					}.m_19380_().m_19389_();
					// The hit copy must keep the same .item and base-key choices as the first
					// indirectMagic source.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("indirectMagic", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									// As above, three arguments go with the .item key only when
									// both the attacker and an item name exist.
									return Component.m_237110_("death.attack.indirectMagic.item", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.indirectMagic", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.indirectMagic", _entityName);
								}
							}
						}.m_19380_().m_19389_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("cramming")) {
					// Cramming branch: id cramming with m_19380_() as the only chained call.
					DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.cramming", _entityName);
							}
						}
					}.m_19380_();
					// The hit source repeats the cramming id and chain; the amount formula is
					// shared with every other branch.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.cramming", _entityName);
								}
							}
						}.m_19380_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("explosion")) {
					// Explosion branch: id explosion chained through m_19386_() and then
					// m_19375_(), and the only branch using that pair.
					DamageSource _damageSource = new EntityDamageSource("explosion", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								// Explosion uses a distinct .player.item key for the
								// three-argument case, not the plain .player key.
								return Component.m_237110_("death.attack.explosion.player.item", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								// Attacker without an item name falls back to the two-argument
								// .player key.
								return Component.m_237110_("death.attack.explosion.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.explosion", _entityName);
							}
						}
					}.m_19386_().m_19375_();
					// Both explosion sources must keep the m_19386_().m_19375_() chain and the
					// .player.item and .player keys in step.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("explosion", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.explosion.player.item", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									// Same two-argument fallback as the first explosion source,
									// keeping the hit's message consistent with it.
									return Component.m_237110_("death.attack.explosion.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.explosion", _entityName);
								}
							}
						}.m_19386_().m_19375_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("lava")) {
					// Lava branch: id lava with only m_19383_() chained, and no m_19380_() before
					// it.
					DamageSource _damageSource = new EntityDamageSource("lava", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.lava.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.lava.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.lava", _entityName);
							}
						}
					}.m_19383_();
					// The hit source repeats lava and m_19383_(). With damage 12 and a penetration
					// result of 0.5 the target receives 6.0f.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("lava", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.lava.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.lava.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.lava", _entityName);
								}
							}
						}.m_19383_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("lightningbolt")) {
					// The lightningbolt key builds id lightningBolt with no chained calls.
					DamageSource _damageSource = new EntityDamageSource("lightningBolt", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								// The key is built by concatenating ".player" onto the base key,
								// which yields the same text the hit copy below writes as one
								// literal.
								return Component.m_237110_("death.attack.lightningBolt" + ".player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.lightningBolt" + ".player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.lightningBolt", _entityName);
							}
						}
					};
					// The lightningBolt hit source also has no chain, so the amount follows
					// directly after the class body.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("lightningBolt", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									// Single-literal form of the same .player key built by
									// concatenation in the first lightningBolt source.
									return Component.m_237110_("death.attack.lightningBolt.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.lightningBolt.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.lightningBolt", _entityName);
								}
							}
						}, (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("fall")) {
					// Fall branch: id fall chained through m_19380_() and then m_146708_().
					DamageSource _damageSource = new EntityDamageSource("fall", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.fall.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.fall.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.fall", _entityName);
							}
						}
					}.m_19380_().m_146708_();
					// The hit source repeats the fall id and both chained calls; dropping either
					// would make it differ from _damageSource.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("fall", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.fall.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.fall.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.fall", _entityName);
								}
							}
						}.m_19380_().m_146708_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("flyintowall")) {
					// The flyintowall key builds camel-case id flyIntoWall, chained only through
					// m_19380_().
					DamageSource _damageSource = new EntityDamageSource("flyIntoWall", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.flyIntoWall.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.flyIntoWall.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.flyIntoWall", _entityName);
							}
						}
					}.m_19380_();
					// The hit source repeats flyIntoWall and m_19380_(), and its message keys use
					// the same camel-case spelling.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("flyIntoWall", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.flyIntoWall.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.flyIntoWall.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.flyIntoWall", _entityName);
								}
							}
						}.m_19380_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("freeze")) {
					// Freeze branch: id freeze with m_19380_() as its only chained call.
					DamageSource _damageSource = new EntityDamageSource("freeze", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.freeze.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.freeze.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.freeze", _entityName);
							}
						}
					}.m_19380_();
					// The freeze hit source mirrors the first one; the amount is computed at this
					// point, after any capability writes for this target.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("freeze", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.freeze.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.freeze.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.freeze", _entityName);
								}
							}
						}.m_19380_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("generic")) {
					// An explicit generic key builds the same source, chain and message as the
					// final else branch, so both paths behave identically.
					DamageSource _damageSource = new EntityDamageSource("generic", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.generic", _entityName);
							}
						}
					}.m_19380_();
					// The hit source repeats generic and m_19380_(). With damage 3 and a
					// penetration result of 2.0 the target receives 6.0f.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.generic", _entityName);
								}
							}
						}.m_19380_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("hotfloor")) {
					// The hotfloor key builds id hotFloor with only m_19383_() chained, the same
					// single call as the lava branch.
					DamageSource _damageSource = new EntityDamageSource("hotFloor", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.hotFloor.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.hotFloor.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.hotFloor", _entityName);
							}
						}
					}.m_19383_();
					// The hit source repeats hotFloor and m_19383_(); keys use the camel-case
					// spelling.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("hotFloor", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.hotFloor.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.hotFloor.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.hotFloor", _entityName);
								}
							}
						}.m_19383_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("inwall")) {
					// The inwall key builds id inWall, chained only through m_19380_().
					DamageSource _damageSource = new EntityDamageSource("inWall", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.inWall.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.inWall.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.inWall", _entityName);
							}
						}
					}.m_19380_();
					// The hit source repeats inWall and m_19380_(); editing one copy without the
					// other makes the null-tested source and the applied source differ.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("inWall", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.inWall.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.inWall.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.inWall", _entityName);
								}
							}
						}.m_19380_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("infire")) {
					// The infire key builds id inFire chained through m_19380_() and m_19383_(),
					// the same pair used by the onfire branch.
					DamageSource _damageSource = new EntityDamageSource("inFire", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.inFire.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.inFire.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.inFire", _entityName);
							}
						}
					}.m_19380_().m_19383_();
					// The inFire hit source must keep both chained calls.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("inFire", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.inFire.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.inFire.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.inFire", _entityName);
								}
							}
						}.m_19380_().m_19383_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("onfire")) {
					// The onfire key builds id onFire with m_19380_() and m_19383_(), matching the
					// inFire chain but with onFire message keys.
					DamageSource _damageSource = new EntityDamageSource("onFire", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.onFire.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.onFire.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.onFire", _entityName);
							}
						}
					}.m_19380_().m_19383_();
					// The onFire hit source repeats the id and both calls; the amount is the same
					// capability-based product.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("onFire", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.onFire.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.onFire.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.onFire", _entityName);
								}
							}
						}.m_19380_().m_19383_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("sonicboom")) {
					// The sonicboom key builds id sonic_boom, with an underscore, chained through
					// m_19380_(), m_238403_() and m_19389_(), the longest chain in this file.
					DamageSource _damageSource = new EntityDamageSource("sonic_boom", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								// sonic_boom uses a .item key when an item name exists.
								return Component.m_237110_("death.attack.sonic_boom.item", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								// With an attacker but no item name, sonic_boom uses the .player
								// key with two arguments.
								return Component.m_237110_("death.attack.sonic_boom.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.sonic_boom", _entityName);
							}
						}
					}.m_19380_().m_238403_().m_19389_();
					// The hit source must keep the three-call chain and the .item and .player
					// choices identical to the source above.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("sonic_boom", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.sonic_boom.item", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.sonic_boom.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.sonic_boom", _entityName);
								}
							}
						}.m_19380_().m_238403_().m_19389_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("outofworld")) {
					// The outofworld key builds id outOfWorld chained through m_19380_() and
					// m_19381_().
					DamageSource _damageSource = new EntityDamageSource("outOfWorld", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.outOfWorld.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.outOfWorld.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.outOfWorld", _entityName);
							}
						}
					}.m_19380_().m_19381_();
					// The outOfWorld hit source repeats both calls. With damage 20 and a
					// penetration result of 0.25 the target receives 5.0f.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("outOfWorld", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.outOfWorld.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.outOfWorld.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.outOfWorld", _entityName);
								}
							}
						}.m_19380_().m_19381_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("drown")) {
					// Drown branch: id drown with m_19380_() as the only chained call.
					DamageSource _damageSource = new EntityDamageSource("drown", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.drown.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.drown.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.drown", _entityName);
							}
						}
					}.m_19380_();
					// The drown hit source mirrors the first; per-target values were written above
					// before this amount is computed.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("drown", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.drown.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.drown.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.drown", _entityName);
								}
							}
						}.m_19380_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("wither")) {
					// Wither branch: id wither chained only through m_19380_().
					DamageSource _damageSource = new EntityDamageSource("wither", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.wither.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.wither.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.wither", _entityName);
							}
						}
					}.m_19380_();
					// The wither hit source repeats the id and chain; the shared amount formula
					// applies.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("wither", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.wither.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.wither.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.wither", _entityName);
								}
							}
						}.m_19380_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("dryout")) {
					// Dryout branch: the bare source with id dryout and no chained calls, like
					// cactus and lightningBolt.
					DamageSource _damageSource = new EntityDamageSource("dryout", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.dryout.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.dryout.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.dryout", _entityName);
							}
						}
					};
					// Without a chain, the dryout hit source's class body is followed directly by
					// the float amount.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("dryout", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.dryout.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.dryout.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.dryout", _entityName);
								}
							}
						}, (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else if (damagetype.equals("starve")) {
					// Starve branch: id starve chained through m_19380_() and m_19382_().
					DamageSource _damageSource = new EntityDamageSource("starve", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.starve.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.starve.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.starve", _entityName);
							}
						}
					}.m_19380_().m_19382_();
					// The starve hit source repeats both calls and the starve message keys.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("starve", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.starve.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.starve.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.starve", _entityName);
								}
							}
						}.m_19380_().m_19382_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				} else {
					// Fallback for any unmatched damagetype, including differently cased spellings
					// of the keys above; it matches the explicit generic branch.
					DamageSource _damageSource = new EntityDamageSource("generic", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null) {
								_attackerName = _attacker.m_5446_();
							}
							if (_attacker instanceof LivingEntity _livingAttacker) {
								_itemStack = _livingAttacker.m_21205_();
							}
							if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
								_itemName = _itemStack.m_41611_();
							}
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.generic", _entityName);
							}
						}
					}.m_19380_();
					// The fallback hit uses generic with m_19380_(), so an unknown type still
					// deals the full penetration-scaled damage instead of being ignored.
					if (_damageSource != null)
						entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null) {
									_attackerName = _attacker.m_5446_();
								}
								if (_attacker instanceof LivingEntity _livingAttacker) {
									_itemStack = _livingAttacker.m_21205_();
								}
								if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
									_itemName = _itemStack.m_41611_();
								}
								if (_attacker != null && _itemName != null) {
									// Same three-argument generic message as the explicit generic
									// branch, so the fallback path produces identical death
									// messages.
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.generic", _entityName);
								}
							}
						}.m_19380_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
				}
			}
		}
	}
}
