/*
 * Computes a skill hit's damage from a base value plus fractions of the attacker's attack-damage
 * attribute and applies it to one target. The type flag picks the formula and the damage-source
 * id: true uses "generic" and attack damage alone, false uses "cramming" and also the mod's
 * SKILLDAMAGE attribute. The real flag decides whether the computed value is applied as-is or
 * first passed through PenetrateCalculateCommonProcedure with attacker and target. Every branch
 * hits with an armor-bypassing source whose death message names the victim, the attacker and, if
 * custom-named, the attacker's main-hand item.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class KiritoVDamageProcedure {
	/**
	 * entity is the attacker and must be a LivingEntity, since every branch casts it to one to
	 * read attributes; entityiterator is the target that receives the hit, and world is not read.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity entityiterator, boolean real, boolean type, double damage) {
		if (entity == null || entityiterator == null)
			return;
		// DD holds the final damage; each branch overwrites it before hurting the target, so the
		// initial 0 is never applied.
		double DD = 0;
		if (type) {
			if (real) {
				// Example: damage 8 with attack damage 10 gives DD = 8 + 0.8 * 10 = 16, which is
				// applied unchanged.
				DD = damage + 0.8 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
				// The anonymous source overrides the death message: with an attacker it uses the
				// key plus ".player", adding the held item's name only when the stack is non-empty
				// and custom-named, otherwise it falls back to the bare key with just the victim.
				DamageSource _damageSource = new EntityDamageSource("generic", entity) {
					public Component m_6157_(LivingEntity entity) {
						Component component = null;
						Component mdfName = entity.m_5446_();
						ItemStack tempStack = ItemStack.f_41583_;
						Component vanillaName = null;
						Entity sourceEntity = m_7639_();
						if (sourceEntity != null) {
							component = sourceEntity.m_5446_();
						}
						if (sourceEntity instanceof LivingEntity) {
							tempStack = ((LivingEntity) sourceEntity).m_21205_();
						}
						if (!tempStack.m_41619_() && tempStack.m_41788_()) {
							vanillaName = tempStack.m_41611_();
						}
						if (sourceEntity != null && vanillaName != null) {
							return Component.m_237110_(this.f_19326_ + ".player", mdfName, component, vanillaName);
						}
						return sourceEntity != null ? Component.m_237110_(this.f_19326_ + ".player", mdfName, component)
								: Component.m_237110_(this.f_19326_, mdfName);
					}
				}.m_19380_();
				// This first source only feeds the null check; the hit itself uses a second source
				// built the same way.
				if (_damageSource != null) {
					// m_6469_ applies the hit using the armor-bypassing source from m_19380_.
					entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
						public Component m_6157_(LivingEntity entity) {
							Component component = null;
							Component mdfName = entity.m_5446_();
							ItemStack tempStack = ItemStack.f_41583_;
							Component vanillaName = null;
							Entity sourceEntity = m_7639_();
							if (sourceEntity != null) {
								component = sourceEntity.m_5446_();
							}
							if (sourceEntity instanceof LivingEntity) {
								tempStack = ((LivingEntity) sourceEntity).m_21205_();
							}
							if (!tempStack.m_41619_() && tempStack.m_41788_()) {
								vanillaName = tempStack.m_41611_();
							}
							if (sourceEntity != null && vanillaName != null) {
								return Component.m_237110_(this.f_19326_ + ".player", mdfName, component, vanillaName);
							}
							return sourceEntity != null ? Component.m_237110_(this.f_19326_ + ".player", mdfName, component)
									: Component.m_237110_(this.f_19326_, mdfName);
						}
					}.m_19380_(), (float) DD);
				}
			} else {
				// The non-real generic formula uses 0.6 of attack damage, so damage 8 with attack
				// 10 gives 8 + 6 = 14 before penetration.
				DD = damage + 0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
				// A base of exactly 10 switches to the full attack-damage ratio: with attack 10,
				// DD becomes 10 + 10 = 20.
				if (damage == 10) {
					DD = damage + 1.0 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
				}
				DamageSource _damageSource = new EntityDamageSource("generic", entity) {
					public Component m_6157_(LivingEntity entity) {
						Component component = null;
						Component mdfName = entity.m_5446_();
						ItemStack tempStack = ItemStack.f_41583_;
						Component vanillaName = null;
						Entity sourceEntity = m_7639_();
						if (sourceEntity != null) {
							component = sourceEntity.m_5446_();
						}
						if (sourceEntity instanceof LivingEntity) {
							tempStack = ((LivingEntity) sourceEntity).m_21205_();
						}
						if (!tempStack.m_41619_() && tempStack.m_41788_()) {
							vanillaName = tempStack.m_41611_();
						}
						if (sourceEntity != null && vanillaName != null) {
							return Component.m_237110_(this.f_19326_ + ".player", mdfName, component, vanillaName);
						}
						return sourceEntity != null ? Component.m_237110_(this.f_19326_ + ".player", mdfName, component)
								: Component.m_237110_(this.f_19326_, mdfName);
					}
				}.m_19380_();
				if (_damageSource != null) {
					// Here the applied amount is the value returned by
					// PenetrateCalculateCommonProcedure for this attacker, target and DD, not DD
					// itself.
					entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
						public Component m_6157_(LivingEntity entity) {
							Component component = null;
							Component mdfName = entity.m_5446_();
							ItemStack tempStack = ItemStack.f_41583_;
							Component vanillaName = null;
							Entity sourceEntity = m_7639_();
							if (sourceEntity != null) {
								component = sourceEntity.m_5446_();
							}
							if (sourceEntity instanceof LivingEntity) {
								tempStack = ((LivingEntity) sourceEntity).m_21205_();
							}
							if (!tempStack.m_41619_() && tempStack.m_41788_()) {
								vanillaName = tempStack.m_41611_();
							}
							if (sourceEntity != null && vanillaName != null) {
								return Component.m_237110_(this.f_19326_ + ".player", mdfName, component, vanillaName);
							}
							return sourceEntity != null ? Component.m_237110_(this.f_19326_ + ".player", mdfName, component)
									: Component.m_237110_(this.f_19326_, mdfName);
						}
					}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, DD));
				}
			}
		} else {
			if (real) {
				// Real cramming damage mixes both attributes: damage 8, attack 10 and skill damage
				// 20 give 8 + 7 + 6 = 21.
				DD = damage + 0.7 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()
						+ 0.3 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_();
				// The "cramming" id distinguishes these hits from the generic ones, including in
				// the death-message translation key built from f_19326_.
				DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
					public Component m_6157_(LivingEntity entity) {
						Component component = null;
						Component mdfName = entity.m_5446_();
						ItemStack tempStack = ItemStack.f_41583_;
						Component vanillaName = null;
						Entity sourceEntity = m_7639_();
						if (sourceEntity != null) {
							component = sourceEntity.m_5446_();
						}
						if (sourceEntity instanceof LivingEntity) {
							tempStack = ((LivingEntity) sourceEntity).m_21205_();
						}
						if (!tempStack.m_41619_() && tempStack.m_41788_()) {
							vanillaName = tempStack.m_41611_();
						}
						if (sourceEntity != null && vanillaName != null) {
							return Component.m_237110_(this.f_19326_ + ".player", mdfName, component, vanillaName);
						}
						return sourceEntity != null ? Component.m_237110_(this.f_19326_ + ".player", mdfName, component)
								: Component.m_237110_(this.f_19326_, mdfName);
					}
				}.m_19380_();
				if (_damageSource != null) {
					entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
						public Component m_6157_(LivingEntity entity) {
							Component component = null;
							Component mdfName = entity.m_5446_();
							ItemStack tempStack = ItemStack.f_41583_;
							Component vanillaName = null;
							Entity sourceEntity = m_7639_();
							if (sourceEntity != null) {
								component = sourceEntity.m_5446_();
							}
							if (sourceEntity instanceof LivingEntity) {
								tempStack = ((LivingEntity) sourceEntity).m_21205_();
							}
							if (!tempStack.m_41619_() && tempStack.m_41788_()) {
								vanillaName = tempStack.m_41611_();
							}
							if (sourceEntity != null && vanillaName != null) {
								return Component.m_237110_(this.f_19326_ + ".player", mdfName, component, vanillaName);
							}
							return sourceEntity != null ? Component.m_237110_(this.f_19326_ + ".player", mdfName, component)
									: Component.m_237110_(this.f_19326_, mdfName);
						}
					}.m_19380_(), (float) DD);
				}
			} else {
				// With damage 8, attack 10 and skill damage 20 this gives 8 + 5.5 + 5 = 18.5
				// before penetration.
				DD = damage + 0.55 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()
						+ 0.25 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_();
				// As in the generic branch, a base of exactly 10 raises both ratios: with attack
				// 10 and skill 20, DD = 10 + 9 + 7 = 26.
				if (damage == 10) {
					DD = damage + 0.9 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()
							+ 0.35 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_();
				}
				DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
					public Component m_6157_(LivingEntity entity) {
						Component component = null;
						Component mdfName = entity.m_5446_();
						ItemStack tempStack = ItemStack.f_41583_;
						Component vanillaName = null;
						Entity sourceEntity = m_7639_();
						if (sourceEntity != null) {
							component = sourceEntity.m_5446_();
						}
						if (sourceEntity instanceof LivingEntity) {
							tempStack = ((LivingEntity) sourceEntity).m_21205_();
						}
						if (!tempStack.m_41619_() && tempStack.m_41788_()) {
							vanillaName = tempStack.m_41611_();
						}
						if (sourceEntity != null && vanillaName != null) {
							return Component.m_237110_(this.f_19326_ + ".player", mdfName, component, vanillaName);
						}
						return sourceEntity != null ? Component.m_237110_(this.f_19326_ + ".player", mdfName, component)
								: Component.m_237110_(this.f_19326_, mdfName);
					}
				}.m_19380_();
				if (_damageSource != null) {
					// Like the generic non-real branch, the target takes the penetration-adjusted
					// amount rather than DD.
					entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
						public Component m_6157_(LivingEntity entity) {
							Component component = null;
							Component mdfName = entity.m_5446_();
							ItemStack tempStack = ItemStack.f_41583_;
							Component vanillaName = null;
							Entity sourceEntity = m_7639_();
							if (sourceEntity != null) {
								component = sourceEntity.m_5446_();
							}
							if (sourceEntity instanceof LivingEntity) {
								tempStack = ((LivingEntity) sourceEntity).m_21205_();
							}
							if (!tempStack.m_41619_() && tempStack.m_41788_()) {
								vanillaName = tempStack.m_41611_();
							}
							if (sourceEntity != null && vanillaName != null) {
								return Component.m_237110_(this.f_19326_ + ".player", mdfName, component, vanillaName);
							}
							return sourceEntity != null ? Component.m_237110_(this.f_19326_ + ".player", mdfName, component)
									: Component.m_237110_(this.f_19326_, mdfName);
						}
					}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, DD));
				}
			}
		}
	}
}
