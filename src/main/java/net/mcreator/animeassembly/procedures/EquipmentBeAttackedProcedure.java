/*
 * Reacts to each living-entity attack event by checking what the victim wears and what the
 * attacker holds, then applying item effects in a fixed order. The Forge subscriber passes the
 * event, the victim's level, the damage source, the source's attacking entity and the amount to
 * the private execute. The public overload runs the same logic with no event, so nothing can be
 * cancelled. Victim items (sonic barrier shield, spirit helmet, cavalier cuirass) are tested
 * before attacker items (hacker sword, tech ring, electric katana, scarlet curse, ancient legacy).
 * Per-item cooldowns are numbers in each entity's persistent data, which this code reads and
 * raises but never lowers.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EquipmentBeAttackedProcedure {
	/**
	 * Forge calls this for each LivingAttackEvent, which fires before the damage is applied. When
	 * the source has no attacking entity, such as fall or fire damage, sourceentity is null and
	 * execute returns immediately.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), event.getSource(), entity, event.getSource().m_7639_(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers without an event. Every effect still runs, but the cancellation
	 * steps do nothing because event is null.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, damagesource, entity, sourceentity, amount);
	}

	/**
	 * The body is a series of independent if-blocks, one per item. Cancelling the event in an
	 * earlier block does not stop the later blocks, so several items can act on the same hit.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// Reassigned before each item block to a new one-item stack of the item being checked,
		// which is passed to TestIfContainsProcedure together with the victim or the attacker.
		ItemStack equip = ItemStack.f_41583_;
		double i = 0;
		double absorption = 0;
		// Base splash damage for the ancient legacy block, computed once before its area loop.
		double damage = 0;
		// A player's melee hit finishes off a soldier entity whose health is within reach of the player's attack damage
		if ((sourceentity instanceof Player || sourceentity instanceof ServerPlayer)
				&& entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:soldier_entity")))
				&& damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_())
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) <= 0.85 * ((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_()) {
			// When the hit qualifies, the original hit is cancelled and replaced by damage equal
			// to the victim's maximum health. Example: a player whose attack damage attribute is
			// 10 gives a threshold of 0.85 × 10 = 8.5, so a tagged soldier at 8 health is dealt
			// its full maximum health.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// Builds an entity damage source of type dragonBreath with the attacker attached. Its
			// death message names the victim and the attacker, plus the attacker's held item when
			// that stack is non-empty and custom-named. The same anonymous class is built again
			// for the actual damage call.
			if ((new EntityDamageSource("dragonBreath", sourceentity) {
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
						// The ".player" key is used whenever an attacker exists, with either three
						// arguments (including the item name) or two.
						return Component.m_237110_("death.attack.dragonBreath.player", new Object[]{_entityName, _attackerName, _itemName});
					} else if (_attacker != null) {
						return Component.m_237110_("death.attack.dragonBreath.player", new Object[]{_entityName, _attackerName});
					} else {
						return Component.m_237110_("death.attack.dragonBreath", new Object[]{_entityName});
					}
				}
			}.m_19380_()) != null) {
				// The damage amount comes from the victim's maximum-health getter, so it scales
				// with the target rather than with the attacker.
				entity.m_6469_((new EntityDamageSource("dragonBreath", sourceentity) {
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
							return Component.m_237110_("death.attack.dragonBreath.player", new Object[]{_entityName, _attackerName, _itemName});
						} else if (_attacker != null) {
							return Component.m_237110_("death.attack.dragonBreath.player", new Object[]{_entityName, _attackerName});
						} else {
							return Component.m_237110_("death.attack.dragonBreath", new Object[]{_entityName});
						}
					}
				}.m_19380_()), (float) (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1.0F));
			}
		}
		// The sonic barrier shield on the victim blocks one qualifying hit per SBSCD cooldown.
		equip = new ItemStack(AnimeassemblyModItems.SONIC_BARRIER_SHIELD.get());
		// Four conditions must all hold: the victim carries the shield, SBSCD is 0 or below, the
		// amount exceeds 1, and the source's message id matches one of nine vanilla sources. Hits
		// of 1 or less therefore never use up the shield. Because the test compares message ids, a
		// custom source that shares one of these ids also qualifies. An absent SBSCD key reads as
		// 0, so a fresh entity is ready.
		if (TestIfContainsProcedure.execute(entity, equip) && entity.getPersistentData().m_128459_("SBSCD") <= 0 && amount > 1
				&& (damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_()) || damagesource.m_19385_().equals(DamageSource.f_19307_.m_19385_())
						|| damagesource.m_19385_().equals(DamageSource.f_19305_.m_19385_()) || damagesource.m_19385_().equals(DamageSource.f_19309_.m_19385_())
						|| damagesource.m_19385_().equals(DamageSource.f_146701_.m_19385_()) || damagesource.m_19385_().equals(DamageSource.f_19319_.m_19385_())
						|| damagesource.m_19385_().equals(DamageSource.f_19311_.m_19385_()) || damagesource.m_19385_().equals(DamageSource.f_19310_.m_19385_())
						|| damagesource.m_19385_().equals(DamageSource.f_19316_.m_19385_()))) {
			// The block sound and 20 particles at the victim's mid-height are only produced when
			// the world is not client side.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, entity.m_20185_(), entity.m_20186_() + (entity.m_20206_() / 2), entity.m_20189_(), 20, 0.8, 0.8, 0.8, 0);
			}
			// Gives the mod's super-armor effect for 5 ticks at amplifier 1 and a vanilla effect
			// for 30 ticks at amplifier 3. Both are ambient with visible particles.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 5, 1, (true), (true)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 3, (true), (true)));
			// Flight is granted briefly and revoked again unless the player is in creative or spectator mode
			if (entity instanceof Player _player) {
				// Sets the ability flag and sends the updated abilities to the client. The
				// revocation below is queued with a delay of 5.
				_player.m_150110_().f_35934_ = true;
				_player.m_6885_();
			}
			// Game mode is checked when the queued task runs, not when it is queued. A player who
			// is in creative or spectator mode by then keeps the flag. For any other player it is
			// cleared and synced again.
			AnimeassemblyMod.queueServerWork(5, () -> {
				if (!((new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)) || (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						}
						return false;
					}
				}.checkGamemode(entity)))) {
					if (entity instanceof Player _player) {
						_player.m_150110_().f_35934_ = false;
						_player.m_6885_();
					}
				}
			});
			// Cancelling drops the whole incoming hit, so the shield negates the full amount
			// instead of reducing it.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// SBSCD is set to 1000 only after a successful block. The shield stays unavailable
			// while the value remains above 0.
			entity.getPersistentData().m_128347_("SBSCD", 1000);
		}
		// The spirit helmet on the victim reacts to each qualifying hit from a living attacker,
		// with no cooldown. The victim gets a 10-tick vanilla effect at amplifier 0 and the
		// attacker a 10-tick vanilla effect at amplifier 1.
		equip = new ItemStack(AnimeassemblyModItems.SPIRIT_HELMET.get());
		if (TestIfContainsProcedure.execute(entity, equip) && sourceentity instanceof LivingEntity && damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 0, (true), (true)));
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 10, 1, (true), (true)));
		}
		// The cavalier cuirass on the victim has two parts. It debuffs a living attacker that
		// lacks super armor on qualifying hits, and it heals the wearer on its own CAVCD cooldown.
		equip = new ItemStack(AnimeassemblyModItems.CAVALIER_CUIRASS.get());
		if (TestIfContainsProcedure.execute(entity, equip) && sourceentity instanceof LivingEntity) {
			if (!(sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) && damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_())) {
				// The amplifier stacks: 0 if the attacker lacks the effect, otherwise its current
				// amplifier + 1, capped at 2. Example: amplifier 0 becomes 1, amplifier 1 becomes
				// 2, and amplifier 2 stays 2. Each hit resets the duration to 60 ticks.
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, 60, (int) Math.min(2, (sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19599_)
							? (1 + (sourceentity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(MobEffects.f_19599_) ? _livEnt3.m_21124_(MobEffects.f_19599_).m_19564_() : 0))
							: 0)), (true), (true)));
				// The second debuff also lasts 60 ticks, but it is non-ambient with particles
				// hidden, and its amplifier is always 0.
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 0, (false), (false)));
			}
			// Heals 10% of max health (scaled by heal modifiers) once per cooldown
			if (entity.getPersistentData().m_128459_("CAVCD") <= 0 && (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1.0F) > (amount)
					&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1.0F) <= 0.9 * (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1.0F)) {
				// The heal runs only when current health exceeds the incoming amount and is at
				// most 90% of maximum. It uses pre-hit health, because this event fires before
				// damage. New health = health + 0.1 × max × (1 + 0.1 × (heal-increasing amplifier
				// − heal-reduction amplifier)), capped at max. Example: max 40, health 20,
				// heal-increasing amplifier 2, no reduction gives 20 + 4 × 1.2 = 24.8. A larger
				// reduction amplifier can make the bonus negative.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) Math.min(((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1.0F) + (0.1 * (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21233_() : -1.0F)
							* (1 + (0.1 * (((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
									? _livEnt7.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
									: 0)
									- ((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
											? _livEnt8.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
											: 0)))))),
						(entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21233_() : -1.0)));
				// CAVCD is set only when the heal happens, so a debuff-only hit does not start the
				// cooldown.
				entity.getPersistentData().m_128347_("CAVCD", 500);
			}
		}
		// The hacker sword in the attacker's inventory triggers on a qualifying hit while HSCD is
		// 0 or below. HSCD is set to 260 before any effect is applied.
		equip = new ItemStack(AnimeassemblyModItems.HACKER_SWORD.get());
		if (TestIfContainsProcedure.execute(sourceentity, equip) && sourceentity.getPersistentData().m_128459_("HSCD") <= 0 && damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_())) {
			sourceentity.getPersistentData().m_128347_("HSCD", 260);
			// A player attacker whose f_36078_ value is above 9 gets amplifier 1 instead of 0.
			// Non-players count as 0, so they always get amplifier 0. Either way the effect lasts
			// 100 ticks.
			if ((sourceentity instanceof Player _plr ? _plr.f_36078_ : 0) > 9) {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1, (true), (true)));
			} else {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 0, (true), (true)));
			}
			// Strips the target's absorption and protective effects
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19617_);
			absorption = (entity instanceof Player _plr ? _plr.m_6103_() : 0);
			// Sets the target's absorption to 0 whenever it is positive, for any living target,
			// not only players.
			if ((entity instanceof LivingEntity _plr ? _plr.m_6103_() : 0) > 0 && entity instanceof LivingEntity) {
				((LivingEntity) entity).m_7911_(0);
			}
			// Raises a level event at 1.5 blocks above the target's feet, with a block-state id as
			// its data. This is visual feedback only and does not change any entity.
			world.m_46796_(2001, new BlockPos(entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_()), Block.m_49956_(Blocks.f_50141_.m_49966_()));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19596_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19603_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19598_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19621_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19607_);
		}
		// The tech ring in the attacker's inventory triggers on a qualifying hit. Unlike the other
		// cooldowns, it fires only when THRCD is exactly 0, so a negative value blocks it just as
		// a positive one does. THRCD is set to 100 before the bonus damage is dealt.
		equip = new ItemStack(AnimeassemblyModItems.TECH_RING.get());
		if (TestIfContainsProcedure.execute(sourceentity, equip) && sourceentity.getPersistentData().m_128459_("THRCD") == 0 && damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_())) {
			sourceentity.getPersistentData().m_128347_("THRCD", 100);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123792_, entity.m_20185_(), entity.m_20186_() + (0.5 * entity.m_20206_()), entity.m_20189_(), 5, 0.5, 0.5, 0.5, 0.1);
			// The source is of type generic with the attacker attached. Its death message is built
			// the same way as the dragonBreath source above, using the generic translation keys.
			if ((new EntityDamageSource("generic", sourceentity) {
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
						return Component.m_237110_("death.attack.generic.player", new Object[]{_entityName, _attackerName, _itemName});
					} else if (_attacker != null) {
						return Component.m_237110_("death.attack.generic.player", new Object[]{_entityName, _attackerName});
					} else {
						return Component.m_237110_("death.attack.generic", new Object[]{_entityName});
					}
				}
			}.m_19380_()) != null) {
				// Bonus damage = amount + 0.4·S·E·(1 − max((A−P)/5, A−P−1.6·S·E/(T+8))/25). Here S
				// is the attacker's skill-damage attribute, E is externalDamage from the
				// attacker's player-variables capability (a new PlayerVariables when the
				// capability is absent), A is the target's armor value, P is the attacker's
				// penetrate attribute, and T is the target's Attributes.f_22285_ value. Example:
				// amount 6, S 10, E 1, A 10, P 0, T 0 gives max(2, 8) = 8, so 6 + 4 × 0.68 = 8.72.
				entity.m_6469_((new EntityDamageSource("generic", sourceentity) {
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
							return Component.m_237110_("death.attack.generic.player", new Object[]{_entityName, _attackerName, _itemName});
						} else if (_attacker != null) {
							return Component.m_237110_("death.attack.generic.player", new Object[]{_entityName, _attackerName});
						} else {
							return Component.m_237110_("death.attack.generic", new Object[]{_entityName});
						}
					}
				}.m_19380_()), (float) ((amount)
						+ (0.4 * ((LivingEntity) sourceentity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() * (sourceentity
								.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage * (1 - (Math.max((((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21230_() : 0))
										- (((LivingEntity) sourceentity).m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get()).m_22135_())) / 5,
										((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21230_() : 0))
												- (((LivingEntity) sourceentity).m_21051_((Attribute) AnimeassemblyModAttributes.PENETRATE.get()).m_22135_())
												- (1.6 * ((LivingEntity) sourceentity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
														* (sourceentity
																.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
														/ (((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22135_() + 8)))
										/ 25)))));
			}
		}
		// The electric katana in the attacker's inventory triggers on a qualifying hit with a
		// short EKCD cooldown of 10. It stacks a vanilla effect on the attacker itself.
		equip = new ItemStack(AnimeassemblyModItems.ELECTRIC_KATANA.get());
		if (TestIfContainsProcedure.execute(sourceentity, equip) && damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_())
				&& sourceentity.getPersistentData().m_128459_("EKCD") <= 0) {
			sourceentity.getPersistentData().m_128347_("EKCD", 10);
			// An existing effect is refreshed to 100 ticks with amplifier + 1, capped at 3, so
			// amplifier 3 stays 3. Without the effect, it starts at amplifier 0.
			if (sourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19598_)) {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 100,
							(int) Math.min(3, (((sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19598_))
									? _livEnt2.m_21124_(MobEffects.f_19598_).m_19564_()
									: 0) + 1)),
							(true), (true)));
			} else {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 100, 0, (true), (true)));
			}
		}
		// The scarlet curse in the attacker's inventory acts only on sources whose message id
		// differs from all three listed vanilla sources. This is the reverse of most blocks here,
		// which require a matching id.
		equip = new ItemStack(AnimeassemblyModItems.SCARLET_CURSE.get());
		if (TestIfContainsProcedure.execute(sourceentity, equip) && !damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_())
				&& !damagesource.m_19385_().equals(DamageSource.f_19314_.m_19385_()) && !damagesource.m_19385_().equals(DamageSource.f_19323_.m_19385_())) {
			// A living target hit for more than 0.5 gets the curse for 60 ticks. Its amplifier
			// stacks by 1 per hit up to 3, and it is ambient with particles hidden.
			if (entity instanceof LivingEntity && amount > 0.5) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.CURSE.get(), 60,
							(int) Math.min(3, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.CURSE.get())
									? _livEnt1.m_21124_(AnimeassemblyModMobEffects.CURSE.get()).m_19564_()
									: 0) + 1)),
							(true), (false)));
			}
		}
		// A cursed attacker is weakened in proportion to its curse level
		if (sourceentity instanceof LivingEntity _livEnt1 && (_livEnt1.m_21023_(AnimeassemblyModMobEffects.CURSE.get()) && amount > 0.5)) {
			// The skill-damage-down amplifier equals the attacker's curse amplifier. The vanilla
			// effect uses max(1, curse) − 1: curse 0 or 1 gives 0, curse 2 gives 1, curse 3 gives
			// 2. Both effects last 80 ticks, with default ambient and visibility.
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get(), 80,
						(int) ((sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.CURSE.get())
								? _livEnt2.m_21124_(AnimeassemblyModMobEffects.CURSE.get()).m_19564_()
								: 0))));
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 80,
						(int) Math.max(1, (sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.CURSE.get())
								? _livEnt2.m_21124_(AnimeassemblyModMobEffects.CURSE.get()).m_19564_()
								: 0)) - 1));
		}
		// The ancient legacy in the attacker's inventory acts only on hits over 2. It requires
		// ALCD at 0 or below and a source id from the eight listed, which is the shield's list
		// without f_19318_.
		equip = new ItemStack(AnimeassemblyModItems.ANCIENT_LEGACY.get());
		if (TestIfContainsProcedure.execute(sourceentity, equip) && amount > 2) {
			if (sourceentity.getPersistentData().m_128459_("ALCD") <= 0 && (damagesource.m_19385_().equals(DamageSource.f_19307_.m_19385_())
					|| damagesource.m_19385_().equals(DamageSource.f_19305_.m_19385_()) || damagesource.m_19385_().equals(DamageSource.f_19309_.m_19385_())
					|| damagesource.m_19385_().equals(DamageSource.f_146701_.m_19385_()) || damagesource.m_19385_().equals(DamageSource.f_19319_.m_19385_())
					|| damagesource.m_19385_().equals(DamageSource.f_19311_.m_19385_()) || damagesource.m_19385_().equals(DamageSource.f_19310_.m_19385_())
					|| damagesource.m_19385_().equals(DamageSource.f_19316_.m_19385_()))) {
				// ALCD is set to 160 before the splash, so a hit that finds no nearby entities
				// still uses up the cooldown.
				sourceentity.getPersistentData().m_128347_("ALCD", 160);
				// damage = (3.5 + 0.2 × the attacker's f_36078_ value (0 for non-players) + 0.42 ×
				// skill damage) × externalDamage. Example: 10, 5 and 1 give 3.5 + 2 + 2.1 = 7.6.
				damage = (3.5 + (0.2 * (sourceentity instanceof Player _plr ? _plr.f_36078_ : 0)
						+ (0.42 * ((LivingEntity) sourceentity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())))
						* (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
				// Splash damage to other living entities around the target, skipping teammates, skill entities and spectators
				{
					// The search box is a zero-size box at the target's feet inflated by 4 on
					// every side, an 8-block cube. Results are sorted nearest first by squared
					// distance, which only sets the order in which entities are hit.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator
									.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Skips teammates (both teams non-null and equal), skill-tagged entities,
						// spectators, non-living entities, the struck target, which already takes
						// the original hit, and the attacker itself.
						if ((((sourceentity.m_5647_()) != null && (entityiterator.m_5647_()) != null)
								&& ((sourceentity.m_5647_()) != null && (entityiterator.m_5647_()) != null)
								&& (sourceentity.m_5647_())
										.equals((entityiterator.m_5647_())))
								|| entityiterator.m_6095_().m_204039_(
										TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| ((new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
															.m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator))
										|| !(entityiterator instanceof LivingEntity) || entity == entityiterator || sourceentity == entityiterator))
							continue;
						// Ten particles at each splashed entity's mid-height on the server, before
						// that entity is damaged.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123808_, entityiterator.m_20185_(), entityiterator.m_20186_() + (entityiterator.m_20206_() * 0.5),
									entityiterator.m_20189_(), 10, 0.5, 0.5, 0.5, 0.1);
						// Same dragonBreath source pattern as the soldier finish above, with the
						// attacker recorded as the source of the splash damage.
						if ((new EntityDamageSource("dragonBreath", sourceentity) {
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
									return Component.m_237110_("death.attack.dragonBreath.player", new Object[]{_entityName, _attackerName, _itemName});
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.dragonBreath.player", new Object[]{_entityName, _attackerName});
								} else {
									return Component.m_237110_("death.attack.dragonBreath", new Object[]{_entityName});
								}
							}
						}.m_19380_()) != null) {
							// Each splashed entity takes the amount
							// PenetrateCalculateCommonProcedure returns for this attacker, this
							// entity and the shared base damage. The final value can therefore
							// differ per entity.
							entityiterator.m_6469_((new EntityDamageSource("dragonBreath", sourceentity) {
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
										return Component.m_237110_("death.attack.dragonBreath.player", new Object[]{_entityName, _attackerName, _itemName});
									} else if (_attacker != null) {
										return Component.m_237110_("death.attack.dragonBreath.player", new Object[]{_entityName, _attackerName});
									} else {
										return Component.m_237110_("death.attack.dragonBreath", new Object[]{_entityName});
									}
								}
							}.m_19380_()), (float) PenetrateCalculateCommonProcedure.execute(sourceentity, entityiterator, damage));
						}
					}
				}
			}
		}
	}
}
