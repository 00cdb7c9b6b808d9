/*
 * Replaces melee hits made by entities in the "forge:character_entity" tag. The original attack is
 * cancelled and the same amount is dealt again as a "generic" entity damage source that passes
 * through PenetrateCalculateCommonProcedure. A roll against the attacker's f_22286_ attribute can
 * raise the amount by 1.75 and spawn particles. The replacement source's id differs from the
 * mob-attack id, so the re-dealt hit fails the tag-and-id test when it raises its own attack
 * event, and the handler does not loop.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AiNormalAttackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The attacker is taken from the damage source's entity; when it is null, execute returns
		// before doing anything.
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), event.getSource(), entity, event.getSource().m_7639_(), event.getAmount());
		}
	}

	/**
	 * Calls without an event skip the cancel step, so the original hit stays and the rerouted
	 * damage is added on top of it.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, damagesource, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		// Damage with no attacking entity, such as fall or fire damage, is left untouched.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// This stays 0 unless the tag-and-id test below passes, and only that branch uses it.
		double damage = 0;
		// Only a plain melee hit passes: the attacker's type must be in the tag, and the source id
		// must equal the id that DamageSource.m_19370_ gives for that attacker. Projectiles and
		// the "generic" sources built below have other ids.
		if ((sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))
				&& (damagesource.m_19385_().equals(DamageSource.m_19370_((LivingEntity) (sourceentity)).m_19385_()))) {
			damage = amount;
			// The event is cancelled before the new damage is dealt, so the hit lands only once.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// If the target is not living or the attacker has no f_22286_ attribute, the roll is
			// skipped and the plain amount is dealt.
			if (entity instanceof LivingEntity && (((LivingEntity) sourceentity).m_21051_(Attributes.f_22286_)) != null) {
				// The roll is a value in [0, 10) compared with the attribute capped at 8. An
				// attribute of 3 succeeds about 30% of the time, and 12 is capped to about 80%. At
				// 0 the roll succeeds only when the random value is exactly 0, and a negative
				// value never succeeds.
				if (Math.random() * 10 <= Math.min((((LivingEntity) sourceentity).m_21051_(Attributes.f_22286_)).m_22135_(), 8)) {
					{
						// This source is built only for the null test and is discarded; a second,
						// identical source is the one passed to the hurt call below.
						DamageSource _damageSource = new EntityDamageSource("generic", sourceentity) {
							// Death message override: the victim's name, plus the attacker's name
							// when there is an attacker, plus the main-hand item's name when that
							// item is non-empty and has a custom name.
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null)
									_attackerName = _attacker.m_5446_();
								if (_attacker instanceof LivingEntity _livingAttacker)
									_itemStack = _livingAttacker.m_21205_();
								// An unrenamed or empty held item adds no item name, so the
								// two-argument message is used.
								if (!_itemStack.m_41619_() && _itemStack.m_41788_())
									_itemName = _itemStack.m_41611_();
								if (_attacker != null && _itemName != null)
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
								else if (_attacker != null)
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
								return Component.m_237110_("death.attack.generic", _entityName);
							}
						}.m_19380_();
						if (_damageSource != null)
							entity.m_6469_(new EntityDamageSource("generic", sourceentity) {
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null)
										_attackerName = _attacker.m_5446_();
									if (_attacker instanceof LivingEntity _livingAttacker)
										_itemStack = _livingAttacker.m_21205_();
									if (!_itemStack.m_41619_() && _itemStack.m_41788_())
										_itemName = _itemStack.m_41611_();
									if (_attacker != null && _itemName != null)
										return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
									else if (_attacker != null)
										return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
									return Component.m_237110_("death.attack.generic", _entityName);
								}
							}.m_19380_(), (float) (net.mcreator.animeassembly.procedures.PenetrateCalculateCommonProcedure.execute(sourceentity, entity, damage * 1.75)));
					}
					// The particles spawn at the target's x and z but at the attacker's mid-height
					// (its y plus half its height): 10 of them, with 0.1 spread on each axis and
					// speed 0.5. They appear only on the server, and only on a successful roll.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, (entity.m_20185_()), (sourceentity.m_20186_() + (sourceentity.m_20206_() / 2f)), (entity.m_20189_()), 10, 0.1, 0.1, 0.1, 0.5);
				} else {
					{
						DamageSource _damageSource = new EntityDamageSource("generic", sourceentity) {
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null)
									_attackerName = _attacker.m_5446_();
								if (_attacker instanceof LivingEntity _livingAttacker)
									_itemStack = _livingAttacker.m_21205_();
								if (!_itemStack.m_41619_() && _itemStack.m_41788_())
									_itemName = _itemStack.m_41611_();
								if (_attacker != null && _itemName != null)
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
								else if (_attacker != null)
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
								return Component.m_237110_("death.attack.generic", _entityName);
							}
						}.m_19380_();
						// On a failed roll the original amount goes through the same penetration
						// calculation without the 1.75 multiplier.
						if (_damageSource != null)
							entity.m_6469_(new EntityDamageSource("generic", sourceentity) {
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null)
										_attackerName = _attacker.m_5446_();
									if (_attacker instanceof LivingEntity _livingAttacker)
										_itemStack = _livingAttacker.m_21205_();
									if (!_itemStack.m_41619_() && _itemStack.m_41788_())
										_itemName = _itemStack.m_41611_();
									if (_attacker != null && _itemName != null)
										return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
									else if (_attacker != null)
										return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
									return Component.m_237110_("death.attack.generic", _entityName);
								}
							}.m_19380_(), (float) (net.mcreator.animeassembly.procedures.PenetrateCalculateCommonProcedure.execute(sourceentity, entity, damage)));
					}
				}
			} else {
				{
					DamageSource _damageSource = new EntityDamageSource("generic", sourceentity) {
						public Component m_6157_(LivingEntity _livingEntity) {
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = m_7639_();
							ItemStack _itemStack = ItemStack.f_41583_;
							if (_attacker != null)
								_attackerName = _attacker.m_5446_();
							if (_attacker instanceof LivingEntity _livingAttacker)
								_itemStack = _livingAttacker.m_21205_();
							if (!_itemStack.m_41619_() && _itemStack.m_41788_())
								_itemName = _itemStack.m_41611_();
							if (_attacker != null && _itemName != null)
								return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
							else if (_attacker != null)
								return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
							return Component.m_237110_("death.attack.generic", _entityName);
						}
					}.m_19380_();
					// This is the fallback when the roll was skipped; it uses the same
					// plain-damage path as a failed roll.
					if (_damageSource != null)
						entity.m_6469_(new EntityDamageSource("generic", sourceentity) {
							public Component m_6157_(LivingEntity _livingEntity) {
								Component _attackerName = null;
								Component _entityName = _livingEntity.m_5446_();
								Component _itemName = null;
								Entity _attacker = m_7639_();
								ItemStack _itemStack = ItemStack.f_41583_;
								if (_attacker != null)
									_attackerName = _attacker.m_5446_();
								if (_attacker instanceof LivingEntity _livingAttacker)
									_itemStack = _livingAttacker.m_21205_();
								if (!_itemStack.m_41619_() && _itemStack.m_41788_())
									_itemName = _itemStack.m_41611_();
								if (_attacker != null && _itemName != null)
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
								else if (_attacker != null)
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
								return Component.m_237110_("death.attack.generic", _entityName);
							}
						}.m_19380_(), (float) (net.mcreator.animeassembly.procedures.PenetrateCalculateCommonProcedure.execute(sourceentity, entity, damage)));
				}
			}
		}
	}
}
