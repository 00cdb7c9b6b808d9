/*
 * Runs the per-tick effects of Byakuya's skills for one caster, reading and writing that caster's
 * PLAYER_VARIABLES capability. Every skill window is a stored skill timer minus the current game
 * time, which is the number of ticks left. A positive skill1Timer triggers
 * ByakuyaRParticleProcedure. Skill 3 hits entities around the stored skill1 point at two moments.
 * Skill 4 holds the caster with effects at its start, refills mana in the middle, and at its end
 * swaps the sword items and starts the skill 4 cooldown.
 * SenbonZakuraNobladeItemInHandTickProcedure then runs on every call.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

public class ByakuyaSkillDetailProcedure {

	/**
	 * A null entity does nothing. The capability is looked up again at every read, and when it is
	 * absent a fresh default PlayerVariables is read instead, so no branch fails on a missing
	 * capability.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		// All windows below compare timer minus this value, so a timer 15 ticks ahead of the world
		// clock gives 15 ticks left.
		gametime = (world.m_6106_().m_6793_());
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 0) {
			ByakuyaRParticleProcedure.execute(world, entity);
		}
		// Skill 3 hits when 14 < ticks left <= 15 or 1 < ticks left <= 2. With whole-tick values
		// that is exactly two ticks, so each target is struck twice over the skill.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
				- gametime) > 14.0
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
						- gametime) <= 15.0
				|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
						- gametime) > 1.0
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
								- gametime) <= 2.0) {
			{
				// The hit centre is one block above the stored skill1 point, not the caster's own
				// position.
				final Vec3 _center_1 = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y + 1,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z);
				// The zero-size box grown by 1.25 on each side makes a 2.5-block cube. Targets are
				// sorted by squared distance to the centre, so the nearest are hit first.
				List<Entity> _entfound = (List<Entity>) world.m_6443_(Entity.class, new AABB(_center_1, _center_1).m_82400_(1.25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center_1))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// A target is skipped when both entities have teams and the teams are equal
					// while the caster's MindControlled is not above zero. It is also skipped when
					// its type carries the forge:skill_entity tag, or when it is a spectator.
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null)
							&& ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
									&& (entity.m_5647_()).equals(entityiterator.m_5647_())
							&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled > 0)))
							|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) || checkGamemode(entityiterator))
						continue;
					// Only living entities other than the caster itself can be hit, and only those
					// that AdditionAttackCondProcedure accepts.
					if (entityiterator instanceof LivingEntity && entity != entityiterator) {
						if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							// These writes happen only on the server. They store the target's two
							// armour attributes and the new damage on the caster before the damage
							// below is applied.
							if (!world.m_5776_()) {
								{
									final double _setval = (entityiterator instanceof LivingEntity _entGetAttr ? _entGetAttr.m_21051_(Attributes.f_22284_).m_22135_() : -1);
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									final double _setval = (entityiterator instanceof LivingEntity _entGetAttr ? _entGetAttr.m_21051_(Attributes.f_22285_).m_22135_() : -1);
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// Damage is (3 + 0.5*skill3Level + 0.3*SKILLDAMAGE +
									// 0.4*attack damage) * externalDamage. For example, level 2
									// with SKILLDAMAGE 10, attack 5 and externalDamage 1 gives
									// 3+1+3+2 = 9.
									final double _setval = (3
											+ 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
											+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
											+ 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
											* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							// The condition builds a throwaway source and compares the result of
							// m_19380_ with null. The same call on a second source is then used
							// for the hit.
							if (new EntityDamageSource("cramming", entity) {
								@Override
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
									// The held item's name is added only when the attacker holds a
									// non-empty stack for which m_41788_ is true.
									if (!_itemStack.m_41619_() && _itemStack.m_41788_())
										_itemName = _itemStack.m_41611_();
									// Both attacker branches use the same player key, with or
									// without the item name. Without an attacker, the plain
									// cramming key is used.
									if (_attacker != null && _itemName != null)
										return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
									else if (_attacker != null)
										return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
									return Component.m_237110_("death.attack.cramming", _entityName);
								}
							}.m_19380_() != null) {
								// The amount is the damage stored on the caster times the
								// PenetrateCalculationProcedure factor for the caster. On the
								// client, the stored damage is whatever the capability last held.
								entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
									@Override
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
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
										else if (_attacker != null)
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
										return Component.m_237110_("death.attack.cramming", _entityName);
									}
								}.m_19380_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* (PenetrateCalculationProcedure.execute(entity))));
							}
							// DIZZY (8 ticks, amplifier 1) is not applied to targets that have
							// SUPER_ARMOR.
							if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 8, 1, (true), (true)));
							}
						}
					}
				}
			}
		}
		// Opening window of skill 4: 173 <= ticks left <= 200, which is 28 whole ticks. The
		// effects last only 2 to 5 ticks, so they hold only while this branch keeps reapplying
		// them each tick.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) >= 173.0
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime) <= 200.0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 5, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 2, (false), (false)));
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) >= 1.0
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) < 2.0) {
			// This branch is reached when 1 <= ticks left < 2, so it is one tick with whole
			// values. Only the item swap is limited to the server. The cooldown below is written
			// on both sides.
			if (!world.m_5776_()) {
				if (entity instanceof Player _player) {
					// Each removal matches by item type and asks for at most one item, so both the
					// BANKAI and PINK forms are cleared if present.
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_BANKAI.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_PINK.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_NOBLADE.get());
					_setstack.m_41764_(1);
					// One NOBLADE item is given through Forge's helper, which drops it near the
					// player if it cannot be stored.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			{
				// The cooldown ends at now + (1100 - 70*skill4Level) * CoolDownPercentProcedure.
				// For example, level 3 at factor 1 gives 890 ticks from now, which CD4Procedure
				// shows as 45 seconds.
				final double _setval = (1100 - 70 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)
						* (CoolDownPercentProcedure.execute(entity)) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Middle window: 1 < ticks left < 173. It shares no tick with the opening window, or with
		// the closing one when values are whole.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) < 173.0
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) > 1.0) {
			// Mana is added only on ticks where the game time is a multiple of 20, which is once
			// every 20 ticks.
			if ((gametime) % 20 == 0) {
				{
					// Adds 2 mana, capped by the MANA attribute value from m_22115_. At 99 of 100,
					// mana becomes 100, not 101.
					final double _setval = Math.min((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana + 2,
							((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22115_());
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Runs on every call, whatever the skill windows are.
		SenbonZakuraNobladeItemInHandTickProcedure.execute(world, entity);
		if (!world.m_5776_())
			gametime = (world.m_6106_().m_6793_());
	}

	/**
	 * True only for players in spectator mode. Server players are checked directly.
	 */
	private static boolean checkGamemode(Entity _ent) {
		if (_ent instanceof ServerPlayer _serverPlayer) {
			return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
		} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
			return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
					&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
		}
		return false;
	}
}
