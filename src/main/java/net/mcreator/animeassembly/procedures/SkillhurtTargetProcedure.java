/*
 * Deals a skill hit from entity to entitybehit, where the caller sets both the amount and the kind
 * of damage. When world.m_5776_() returns false, it first copies two attribute values of the
 * target (Attributes.f_22284_ and f_22285_) and the requested damage into the attacker's
 * PLAYER_VARIABLES_CAPABILITY, syncing after each write. It then matches damagetype against a
 * fixed set of lowercase strings and builds an EntityDamageSource with the matching message id and
 * the attacker attached. That source goes to entitybehit.m_6469_ with an amount read back from the
 * capability and multiplied by PenetrateCalculationProcedure.execute(entity), so the capability
 * writes must come before that call. Each source carries its own death-message override that picks
 * among message keys by what it knows of the attacker.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds one static entry point and no fields; anything this class needs to keep between steps is
 * written into the attacker's capability, not held here.
 */
public class SkillhurtTargetProcedure {
	/**
	 * damage is the base amount before the penetration multiplier. damagetype is compared with
	 * String.equals, which is case-sensitive, so "Magic" or "LAVA" match no named branch and end
	 * in the final generic branch. world is used only for the m_5776_() test, and entity is both
	 * the attacker named in every source and the owner of the capability that holds the stored
	 * values.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity entitybehit, double damage,
			String damagetype) {
		// A null attacker, target or type string ends the call at once, with no capability writes
		// and no damage. world is not checked here, so it must be non-null, because m_5776_() is
		// called on it directly below.
		if (entity == null || entitybehit == null || damagetype == null)
			return;
		if (entitybehit != null) {
			// The three fields are written only when world.m_5776_() is false. When it is true,
			// the damage branches below still run, and the amount they compute uses whatever
			// damage value the capability already held from an earlier call, not the damage
			// argument passed now.
			if (!world.m_5776_()) {
				// store the target's armour values and the base damage for PenetrateCalculationProcedure
				{
					// The cast requires entitybehit to be a LivingEntity. Any other entity throws
					// ClassCastException here, before anything is stored or dealt. The m_22135_()
					// result is put in a local that is never reassigned, so the lambda below may
					// capture it.
					double _setval = ((LivingEntity) entitybehit).m_21051_(Attributes.f_22284_).m_22135_();
					// ifPresent skips the write without error when the attacker has no such
					// capability. In that case the orElse further down falls back to a fresh
					// PlayerVariables and uses its damage field instead. Each of the three blocks
					// calls syncPlayerVariables, so it runs three times per hit, once after each
					// field changes.
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.defence = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The second attribute, Attributes.f_22285_, goes into defencetough. The cast
					// requirement and the absent-capability behaviour are the same as in the block
					// above.
					double _setval = ((LivingEntity) entitybehit).m_21051_(Attributes.f_22285_).m_22135_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.defencetough = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The damage argument is stored unchanged and unscaled, and the multiplier is
					// applied only when the hit is dealt. Every branch below reads this stored
					// field rather than the parameter, so a change to this block changes the
					// damage of every branch at once.
					double _setval = damage;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.damage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Exactly one branch runs per call, chosen by exact string match in this order. Each
			// branch has the same shape: build a source, test it against null, then build a second
			// source of the same form and hurt the target with stored damage times
			// PenetrateCalculationProcedure.execute(entity), cast to float. For example, stored
			// damage 10.0 with a multiplier of 0.75 gives 7.5f. That procedure runs once per hit,
			// after the capability writes.
			if (damagetype.equals("magic")) {
				// The message id is "magic" and entity is attached as the source's attacker. The
				// chain m_19380_().m_19389_() is called on the new anonymous instance, and
				// whatever that chain returns is what _damageSource holds.
				DamageSource _damageSource = new EntityDamageSource("magic", entity) {
					// Overrides the death-message method. It reads the dying entity's name with
					// m_5446_() and takes the attacker from the source's own m_7639_(). It then
					// assembles a message from a key plus one to three name arguments.
					public Component m_6157_(LivingEntity _livingEntity) {
						// Stays null when the source reports no attacker. Only the attacker cases
						// below use it, so a null name is never passed as a message argument.
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
						// Starts as the ItemStack.f_41583_ constant, so the checks below always
						// have a stack to inspect even when there is no living attacker to take
						// one from.
						ItemStack _itemStack = ItemStack.f_41583_;
						if (_attacker != null) {
							_attackerName = _attacker.m_5446_();
						}
						// A pattern-matching instanceof is false for null, so a missing or
						// non-living attacker leaves the stack at its starting value. A living
						// attacker supplies the stack from m_21205_() instead.
						if (_attacker instanceof LivingEntity _livingAttacker) {
							_itemStack = _livingAttacker.m_21205_();
						}
						// Both tests must hold: the stack must answer false to m_41619_() and true
						// to m_41788_(). Only then does its m_41611_() name become the third
						// message argument. Otherwise _itemName stays null and the item is left
						// out of the message.
						if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
							_itemName = _itemStack.m_41611_();
						}
						// Three outcomes are tested in order. With an attacker and an item name,
						// the key gets victim, attacker and item. With an attacker but no item
						// name, it gets victim and attacker. With no attacker, the plain key gets
						// the victim alone. For example, a living attacker holding a stack that
						// passes both checks above yields the three-argument form.
						if (_attacker != null && _itemName != null) {
							// For magic, the three-argument and two-argument cases share one key,
							// "death.attack.magic.player", and differ only in how many names they
							// pass.
							return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
						} else if (_attacker != null) {
							return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
						} else
							return Component.m_237110_("death.attack.magic", _entityName);
					}
				}.m_19380_().m_19389_();
				// This local exists only for this test. The source the target actually receives is
				// a second object built with the same id, override and chain on the following
				// lines.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("magic", entity) {
						// A copy of the message override above. Keep the two in step, or the
						// source that is tested and the source that is applied will produce
						// different death messages.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
								return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
							} else
								return Component.m_237110_("death.attack.magic", _entityName);
						}
					}.m_19380_().m_19389_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("anvil")) {
				// "anvil" keeps the same spelling as its message id. This branch chains only
				// m_146706_() and, unlike the magic branch, makes no m_19380_() call.
				DamageSource _damageSource = new EntityDamageSource("anvil", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
							// An attacker with a qualifying item name gives
							// "death.attack.anvil.player" with three names; an attacker without
							// one gives the same key with two.
							return Component.m_237110_("death.attack.anvil.player", _entityName, _attackerName, _itemName);
						} else if (_attacker != null) {
							return Component.m_237110_("death.attack.anvil.player", _entityName, _attackerName);
						} else
							return Component.m_237110_("death.attack.anvil", _entityName);
					}
				}.m_146706_();
				// When this passes, a freshly built anvil source with the same m_146706_() chain
				// carries the hit. For example, stored damage 8.0 with a multiplier of 0.5 gives
				// 4.0f.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("anvil", entity) {
						// This mirrors the anvil message builder above, so both must change
						// together.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.anvil", _entityName);
						}
					}.m_146706_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("cactus")) {
				// No call is chained here, so _damageSource is the anonymous instance itself, and
				// its override is exactly what the message will use.
				DamageSource _damageSource = new EntityDamageSource("cactus", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.cactus", _entityName);
					}
				};
				// The tested local is a plain new expression, which Java never evaluates to null,
				// so the cactus hit is dealt whenever this branch is reached.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("cactus", entity) {
						// The applied cactus source is also unchained, so both the tested source
						// and the applied one are plain anonymous instances with this override.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.cactus", _entityName);
						}
					}, (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("dragonbreath")) {
				// The lowercase input "dragonbreath" selects the camel-cased message id
				// "dragonBreath", and its message keys use that spelling too. Callers must pass
				// the all-lowercase form to reach this branch. Only m_19380_() is chained.
				DamageSource _damageSource = new EntityDamageSource("dragonBreath", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.dragonBreath", _entityName);
					}
				}.m_19380_();
				// On success, the target receives a dragonBreath source with the same single
				// m_19380_() chain, scaled by the penetration multiplier.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("dragonBreath", entity) {
						// This must stay identical to the dragonBreath builder above, including
						// the camel-cased keys.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.dragonBreath", _entityName);
						}
					}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("indirectmagic")) {
				// "indirectmagic" maps to the id "indirectMagic" and takes the same
				// m_19380_().m_19389_() chain as the magic branch, but its message keys follow a
				// different pattern.
				DamageSource _damageSource = new EntityDamageSource("indirectMagic", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
							// Unlike most branches, the three-argument case here uses the ".item"
							// key.
							return Component.m_237110_("death.attack.indirectMagic.item", _entityName, _attackerName, _itemName);
						} else if (_attacker != null) {
							// With an attacker but no item name, this uses the bare
							// "death.attack.indirectMagic" key with two names. That is the same
							// key the no-attacker case uses with only the victim's name.
							return Component.m_237110_("death.attack.indirectMagic", _entityName, _attackerName);
						} else
							return Component.m_237110_("death.attack.indirectMagic", _entityName);
					}
				}.m_19380_().m_19389_();
				// When the test passes, the indirectMagic source built next, with the same chain,
				// is applied at stored damage times the multiplier.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("indirectMagic", entity) {
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
								// The ".item" and bare-key choices must match the tested source
								// above exactly.
								return Component.m_237110_("death.attack.indirectMagic.item", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.indirectMagic", _entityName, _attackerName);
							} else
								return Component.m_237110_("death.attack.indirectMagic", _entityName);
						}
					}.m_19380_().m_19389_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("cramming")) {
				// "cramming" is used unchanged as the message id, with only m_19380_() chained,
				// the same as several later branches.
				DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.cramming", _entityName);
					}
				}.m_19380_();
				// For example, stored damage 12.0 and a multiplier of 1.0 deal 12.0f through the
				// cramming source built below.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("cramming", entity) {
						// This mirrors the cramming message builder above.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.cramming", _entityName);
						}
					}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("explosion")) {
				// Explosion is one of the few branches with no m_19380_() call. Its chain is
				// m_19386_().m_19375_() instead.
				DamageSource _damageSource = new EntityDamageSource("explosion", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
							// Explosion has three distinct keys. ".player.item" is used with three
							// names, for example a living attacker holding a stack that passes
							// both checks.
							return Component.m_237110_("death.attack.explosion.player.item", _entityName, _attackerName, _itemName);
						} else if (_attacker != null) {
							// With an attacker but no qualifying item, the ".player" key is used
							// with two names; with no attacker, the bare "death.attack.explosion"
							// key is used.
							return Component.m_237110_("death.attack.explosion.player", _entityName, _attackerName);
						} else
							return Component.m_237110_("death.attack.explosion", _entityName);
					}
				}.m_19386_().m_19375_();
				// When this passes, the applied explosion source repeats the m_19386_().m_19375_()
				// chain and carries the scaled amount.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("explosion", entity) {
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
								// The three explosion keys here must match the tested source's
								// keys.
								return Component.m_237110_("death.attack.explosion.player.item", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.explosion.player", _entityName, _attackerName);
							} else
								return Component.m_237110_("death.attack.explosion", _entityName);
						}
					}.m_19386_().m_19375_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("lava")) {
				// Lava chains only m_19383_() and makes no m_19380_() call. hotfloor below uses
				// the same chain.
				DamageSource _damageSource = new EntityDamageSource("lava", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.lava", _entityName);
					}
				}.m_19383_();
				// The hit uses a second lava source with the same m_19383_() chain. For example,
				// stored damage 6.0 and a multiplier of 0.5 give 3.0f.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("lava", entity) {
						// Copy of the lava message builder; change both together.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.lava", _entityName);
						}
					}.m_19383_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("lightningbolt")) {
				// "lightningbolt" selects the id "lightningBolt". As in the cactus branch, no call
				// is chained, so _damageSource is the new instance itself.
				DamageSource _damageSource = new EntityDamageSource("lightningBolt", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
							return Component.m_237110_("death.attack.lightningBolt.player", _entityName, _attackerName, _itemName);
						} else if (_attacker != null) {
							return Component.m_237110_("death.attack.lightningBolt.player", _entityName, _attackerName);
						} else
							return Component.m_237110_("death.attack.lightningBolt", _entityName);
					}
				};
				// The test is on a new expression, so it always passes when reached, and the
				// lightningBolt hit is then dealt.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("lightningBolt", entity) {
						// The applied lightningBolt source is unchained as well, matching the
						// tested one.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
								return Component.m_237110_("death.attack.lightningBolt.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.lightningBolt.player", _entityName, _attackerName);
							} else
								return Component.m_237110_("death.attack.lightningBolt", _entityName);
						}
					}, (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("fall")) {
				// Fall chains m_19380_().m_146708_(); it is the only branch that calls
				// m_146708_().
				DamageSource _damageSource = new EntityDamageSource("fall", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.fall", _entityName);
					}
				}.m_19380_().m_146708_();
				// On success, the target receives a fall source with the same two chained calls,
				// at stored damage times the multiplier.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("fall", entity) {
						// This mirrors the fall message builder, which uses
						// "death.attack.fall.player" for both attacker cases.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.fall", _entityName);
						}
					}.m_19380_().m_146708_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("flyintowall")) {
				// The lowercase "flyintowall" selects the id "flyIntoWall", with only m_19380_()
				// chained.
				DamageSource _damageSource = new EntityDamageSource("flyIntoWall", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.flyIntoWall", _entityName);
					}
				}.m_19380_();
				// When this passes, the flyIntoWall source built next carries the scaled hit.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("flyIntoWall", entity) {
						// Copy of the flyIntoWall message builder above; keep the key spellings
						// identical.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.flyIntoWall", _entityName);
						}
					}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("freeze")) {
				// "freeze" keeps its spelling as the id and chains only m_19380_().
				DamageSource _damageSource = new EntityDamageSource("freeze", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.freeze", _entityName);
					}
				}.m_19380_();
				// For example, stored damage 5.0 with a multiplier of 2.0 deals 10.0f through the
				// freeze source below.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("freeze", entity) {
						// This mirrors the freeze message builder.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.freeze", _entityName);
						}
					}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("generic")) {
				// An explicit "generic" builds the same id, chain and keys as the final fallback
				// branch, so passing "generic" and passing an unmatched string both produce a
				// generic source.
				DamageSource _damageSource = new EntityDamageSource("generic", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.generic", _entityName);
					}
				}.m_19380_();
				// On success, the generic source built next is applied with the scaled stored
				// damage.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("generic", entity) {
						// This copy of the generic message builder also matches the fallback
						// branch's builder.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.generic", _entityName);
						}
					}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("hotfloor")) {
				// "hotfloor" maps to "hotFloor" and, like lava, chains only m_19383_() with no
				// m_19380_().
				DamageSource _damageSource = new EntityDamageSource("hotFloor", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.hotFloor", _entityName);
					}
				}.m_19383_();
				// When this passes, the hotFloor source with the same m_19383_() chain is applied
				// to the target.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("hotFloor", entity) {
						// This mirrors the hotFloor message builder.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.hotFloor", _entityName);
						}
					}.m_19383_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("inwall")) {
				// "inwall" maps to "inWall" and chains only m_19380_().
				DamageSource _damageSource = new EntityDamageSource("inWall", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.inWall", _entityName);
					}
				}.m_19380_();
				// The hit is dealt through a second inWall source. For example, stored damage 3.0
				// and a multiplier of 1.0 give 3.0f.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("inWall", entity) {
						// Copy of the inWall builder; keep the two in step.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.inWall", _entityName);
						}
					}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("infire")) {
				// "infire" maps to "inFire" with the chain m_19380_().m_19383_(). The onfire
				// branch below uses the same chain and differs only in message id and keys.
				DamageSource _damageSource = new EntityDamageSource("inFire", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.inFire", _entityName);
					}
				}.m_19380_().m_19383_();
				// On success, the inFire source built next, with both chained calls, carries the
				// scaled damage.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("inFire", entity) {
						// This mirrors the inFire message builder above.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.inFire", _entityName);
						}
					}.m_19380_().m_19383_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("onfire")) {
				// "onfire" maps to "onFire" and shares the m_19380_().m_19383_() chain with the
				// infire branch.
				DamageSource _damageSource = new EntityDamageSource("onFire", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.onFire", _entityName);
					}
				}.m_19380_().m_19383_();
				// When this passes, the onFire source below is applied at stored damage times the
				// multiplier.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("onFire", entity) {
						// Copy of the onFire message builder; change both together.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.onFire", _entityName);
						}
					}.m_19380_().m_19383_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("sonicboom")) {
				// "sonicboom" maps to "sonic_boom", the one id here written with an underscore
				// rather than camel case. It also has the longest chain,
				// m_19380_().m_238403_().m_19389_().
				DamageSource _damageSource = new EntityDamageSource("sonic_boom", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
							// With an attacker and a qualifying item name, the ".item" key is used
							// with three names.
							return Component.m_237110_("death.attack.sonic_boom.item", _entityName, _attackerName, _itemName);
						} else if (_attacker != null) {
							// With an attacker but no item, this uses the ".player" key; with no
							// attacker, the bare "death.attack.sonic_boom" key with the victim's
							// name only.
							return Component.m_237110_("death.attack.sonic_boom.player", _entityName, _attackerName);
						} else
							return Component.m_237110_("death.attack.sonic_boom", _entityName);
					}
				}.m_19380_().m_238403_().m_19389_();
				// On success, the applied sonic_boom source repeats the full three-call chain
				// before taking the scaled amount.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("sonic_boom", entity) {
						// This mirrors the sonic_boom builder, including its ".item" and ".player"
						// keys.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.sonic_boom", _entityName);
						}
					}.m_19380_().m_238403_().m_19389_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("outofworld")) {
				// "outofworld" maps to "outOfWorld" with the chain m_19380_().m_19381_(); no other
				// branch calls m_19381_().
				DamageSource _damageSource = new EntityDamageSource("outOfWorld", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.outOfWorld", _entityName);
					}
				}.m_19380_().m_19381_();
				// When this passes, the outOfWorld source with the same chain receives the scaled
				// hit.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("outOfWorld", entity) {
						// Copy of the outOfWorld message builder above.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.outOfWorld", _entityName);
						}
					}.m_19380_().m_19381_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("drown")) {
				// "drown" keeps its spelling as the id and chains only m_19380_().
				DamageSource _damageSource = new EntityDamageSource("drown", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.drown", _entityName);
					}
				}.m_19380_();
				// For example, stored damage 7.0 and a multiplier of 0.5 give 3.5f through the
				// drown source below.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("drown", entity) {
						// This mirrors the drown message builder.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.drown", _entityName);
						}
					}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("wither")) {
				// "wither" keeps its spelling as the id and chains only m_19380_().
				DamageSource _damageSource = new EntityDamageSource("wither", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.wither", _entityName);
					}
				}.m_19380_();
				// On success, the wither source built next is applied with the scaled stored
				// damage.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("wither", entity) {
						// Copy of the wither message builder; keep both identical.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.wither", _entityName);
						}
					}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("dryout")) {
				// "dryout" is spelled the same as the input and, like cactus and lightningbolt,
				// has no chained call.
				DamageSource _damageSource = new EntityDamageSource("dryout", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.dryout", _entityName);
					}
				};
				// The tested local is a new expression, so this always passes when reached, and
				// the dryout hit is dealt.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("dryout", entity) {
						// The applied dryout source is unchained too, matching the tested
						// instance.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.dryout", _entityName);
						}
					}, (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else if (damagetype.equals("starve")) {
				// "starve" chains m_19380_().m_19382_(); no other branch calls m_19382_().
				DamageSource _damageSource = new EntityDamageSource("starve", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.starve", _entityName);
					}
				}.m_19380_().m_19382_();
				// When this passes, the starve source with both chained calls is applied to the
				// target.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("starve", entity) {
						// This mirrors the starve message builder above.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.starve", _entityName);
						}
					}.m_19380_().m_19382_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			} else {
				// Catch-all for any damagetype that no branch above matched, such as "Magic" or
				// "fire". It builds the same "generic" source with m_19380_() as the explicit
				// generic branch.
				DamageSource _damageSource = new EntityDamageSource("generic", entity) {
					public Component m_6157_(LivingEntity _livingEntity) {
						Component _attackerName = null;
						Component _entityName = _livingEntity.m_5446_();
						Component _itemName = null;
						Entity _attacker = m_7639_();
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
						} else
							return Component.m_237110_("death.attack.generic", _entityName);
					}
				}.m_19380_();
				// The final test. On success, the fallback generic source carries stored damage
				// times the multiplier, for example 9.0 × 1.0 = 9.0f.
				if (_damageSource != null)
					entitybehit.m_6469_(new EntityDamageSource("generic", entity) {
						// Copy of the fallback message builder; it also matches the explicit
						// generic branch's builder.
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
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
							} else
								return Component.m_237110_("death.attack.generic", _entityName);
						}
					}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
							* PenetrateCalculationProcedure.execute(entity)));
			}
		}
	}
}
