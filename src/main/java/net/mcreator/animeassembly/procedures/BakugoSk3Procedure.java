/*
 * Performs a ground burst around the caster that lifts, dazes and damages nearby enemies. It
 * spawns two particle bursts at the caster's feet and computes damage from two attributes. It then
 * takes entities within 3 blocks, nearest first. Teammates, skill entities, spectators, non-living
 * entities, the caster and targets AdditionAttackCondProcedure rejects are skipped. Targets
 * without super armor get knockback state (players only), an upward push and a dizzy effect; every
 * target that passes the filter, armored or not, takes damage scaled by
 * PenetrateCalculateCommonProcedure.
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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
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

public class BakugoSk3Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double damage = 0;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_(), 5, 0.3, 0.01, 0.3, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_(), 10, 0.3, 0.2, 0.3, 0);
		// Damage is 11 plus 0.4 of the caster's skill-damage attribute plus 0.4 of a vanilla
		// attribute, so values of 10 and 5 give 11 + 4 + 2 = 17. The cast is unchecked, so the
		// caster must be a LivingEntity.
		damage = 11 + 0.4 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
				+ 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_());
			// Inflating by 3 gives a 6-block cube centered 0.1 above the caster's feet, sorted by
			// squared distance.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
						|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
						|| (new Object() {
							// Server players are judged by game mode and client-side players by
							// the connection's player info; any other entity counts as not
							// spectating.
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								}
								return false;
							}
						}.checkGamemode(entityiterator))
						|| (!(entityiterator instanceof LivingEntity) || (entity == entityiterator) || !(AdditionAttackCondProcedure.execute(entity, entityiterator))))
					continue;
				// Super armor skips only the knockback, push and dizzy steps below; the damage
				// further down still applies.
				if (!((entityiterator instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
					// On the server, player targets get knockback components 0, 0.2 and 0 written
					// to their capability, each write synced right away.
					if (!world.m_5776_() && ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
						double _setval = 0;
						entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.knockbackX = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					if (!world.m_5776_() && ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
						double _setval = 0.2;
						entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.knockbackY = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					if (!world.m_5776_() && ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
						double _setval = 0;
						entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.knockbackZ = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// The knockback effect lasts 2 ticks at amplifier 1, marked neither ambient
					// nor visible.
					if (!world.m_5776_() && ((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
					}
					// Motion is replaced, not added, so horizontal velocity is cleared and the
					// target moves straight up at 0.3.
					entityiterator.m_20256_(new Vec3(0, 0.3, 0));
					// Dizzy lasts 20 ticks (1 second) at amplifier 1, marked ambient and visible.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
				}
				// This source is only built and tested for null; the hit below constructs its own
				// matching source.
				DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
					@Override
					public Component m_6157_(LivingEntity _msgEntity) {
						// The death message names the attacker and, when its main-hand item is
						// non-empty and custom-named, that item too. Without an attacker it falls
						// back to the plain cramming key.
						Component _attackerName = null;
						Component _entityName = _msgEntity.m_5446_();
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
						if (_attacker != null)
							return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
						return Component.m_237110_("death.attack.cramming", _entityName);
					}
				}.m_19380_();
				if (_damageSource != null) {
					// The hurt amount is whatever PenetrateCalculateCommonProcedure returns for
					// this caster, target and base damage, narrowed to float.
					entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
						@Override
						public Component m_6157_(LivingEntity _msgEntity) {
							Component _attackerName = null;
							Component _entityName = _msgEntity.m_5446_();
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
							if (_attacker != null)
								return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
							return Component.m_237110_("death.attack.cramming", _entityName);
						}
					}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage)));
				}
			}
		}
	}
}
