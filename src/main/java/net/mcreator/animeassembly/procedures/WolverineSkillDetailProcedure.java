package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no fields of its own, so all progress
 * between calls lives in the entity's capability and in the timers stored there.
 */
public class WolverineSkillDetailProcedure {
	/**
	 * Meant to be called repeatedly with the same entity, since every phase is gated on the gap
	 * between a stored timer and the current gametime; a null entity returns before anything is
	 * read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double zdir = 0;
		double xdir = 0;
		double gametime = 0;
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// gametime is read once and reused for every window test below, so all phases in one call
		// agree on the same remaining-tick counts even though capability fields are written in
		// between.
		gametime = world.m_6106_().m_6793_();
		// addiTimer2 acts as a hold on addiTimer1: while addiTimer2 is positive it drops by
		// exactly one per call and addiTimer1 is left alone. Example: addiTimer2 = 3 becomes 2, 1
		// and then 0 over three calls, and only the fourth call reaches the addiTimer1 decay.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 > 0) {
			{
				// The new value is computed from a fresh read before ifPresent so the lambda
				// captures an effectively final copy; when the capability is missing the read
				// comes from a new PlayerVariables and the write is dropped.
				double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 - 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer2 = _setval;
					// syncPlayerVariables follows every write in this method, so each field change
					// is pushed on its own rather than batched at the end of the call.
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Once the hold is over, addiTimer1 decays by one only on calls where gametime % 7 ==
			// 1, about one call in seven. With gametime 701 (7 * 100 + 1), a value of 4 becomes 3;
			// at 702 it stays 4.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 > 0 && gametime % 7 == 1) {
				{
					// Math.max clamps the result at 0, so a fractional value such as 0.5 lands on
					// 0 rather than going negative.
					double _setval = Math.max(0, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 - 1);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Below 10 the entity gets a passive tier; at 10 or more the else branch spends the stack
		// as a burst and resets it to 0. The test reads addiTimer1 after the decay above, so a
		// value of exactly 10 on a gametime % 7 == 1 call drops to 9 and does not burst on that
		// call.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 < 10) {
			// The passive tier is applied only when the f_19605_ effect is absent, so an active
			// instance, including the stronger one from the burst, is not overwritten here; a
			// non-living entity counts as not having it.
			if (!(entity instanceof LivingEntity _livEnt19 ? _livEnt19.m_21023_(MobEffects.f_19605_) : false)) {
				// The tier comes from the ratio m_21223_ / m_21233_. Above 0.5 gives amplifier 0.
				// Above 0.05 up to 0.5 gives amplifier 1. At 0.05 or less the amplifier is also 1,
				// and PERCENT_REGENERATION is added when the Player field f_36078_ is at least 11.
				// Example: 8 / 20 = 0.4 picks the middle branch.
				if (((entity instanceof LivingEntity _livEnt40 ? _livEnt40.m_21223_() : -1) / (entity instanceof LivingEntity _lvLoc42 ? _lvLoc42.m_21233_() : -1)) > 0.5) {
					if (entity instanceof LivingEntity _entity) {
						// Each passive instance lasts 100 ticks with both flags false; because it
						// is added only when missing, a new one starts only after the previous one
						// is gone.
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 0, false, false));
					}
				} else if (((entity instanceof LivingEntity _livEnt65 ? _livEnt65.m_21223_() : -1) / (entity instanceof LivingEntity _lvLoc67 ? _lvLoc67.m_21233_() : -1)) <= 0.5
						&& ((entity instanceof LivingEntity _livEnt74 ? _livEnt74.m_21223_() : -1) / (entity instanceof LivingEntity _lvLoc76 ? _lvLoc76.m_21233_() : -1)) > 0.05) {
					if (entity instanceof LivingEntity _entity) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1, false, false));
					}
				} else {
					if (entity instanceof LivingEntity _entity) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1, false, false));
					}
					// Non-players read as 0 here, so only a Player can pass the threshold of 11.
					if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 11) {
						if (entity instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 100, 1, false, false));
						}
					}
				}
			}
		} else {
			// The burst plays its sound only when m_5776_ is false on the level. The event is
			// looked up by name in the Forge sound registry and played at the caster's block
			// position with volume 1 and pitch 0.6.
			if (!world.m_5776_() && world instanceof Level _level107) {
				if (!_level107.m_5776_()) {
					_level107.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.scream")), SoundSource.PLAYERS, 1, (float) 0.6);
				} else {
					_level107.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.scream")), SoundSource.PLAYERS, 1, (float) 0.6,
							false);
				}
			}
			// When f_36078_ is at least 11, the burst grants PERCENT_REGENERATION at amplifier 3;
			// otherwise it grants amplifier 2. f_19605_ gets amplifier 3 in both cases. All
			// instances last 100 ticks with both flags true.
			if ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 11) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 100, 3, true, true));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 3, true, true));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 100, 2, true, true));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 3, true, true));
			}
			// Two further 100-tick effects at amplifier 1 are added whatever the f_36078_ value
			// is.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, 1, true, true));
			{
				// Skill5Timer is set 120 ahead, which opens the blood-effect window checked below.
				// With gametime 1000 it becomes 1120, and the check passes while 1120 - gametime >
				// 20, up to gametime 1099.
				double _setval = 120 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill5Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Resetting addiTimer1 to 0 means the burst fires once per build-up; nothing in
				// this method raises addiTimer1, so it must return to 10 by other means before
				// another burst.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Runs BloodeffectProcedure on every call where more than 20 ticks remain on Skill5Timer;
		// this includes the burst call itself, since that call has just stored 120 ahead.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer - gametime > 20) {
			BloodeffectProcedure.execute(world, entity);
		}
		// each skill phase is chosen by how many ticks remain on its timer
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime < 7
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime >= 5) {
			{
				// Skill 1 strikes while skill1Timer - gametime is 6 or 5, the window [5, 7). With
				// skill1Timer = 1006 it runs at gametime 1000 and 1001, and a target still in
				// range is hit on both calls. The centre is one movX/movZ step from the caster, at
				// the caster's height.
				final Vec3 _center = new Vec3((entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX), entity.m_20186_(),
						(entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
				// The point box is grown by 1.5 through m_82400_, and the predicate keeps
				// everything found. Sorting by m_20238_ to the centre puts the nearest target
				// first, which sets the order in which targets rewrite the caster's defence and
				// damage fields.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Skips a candidate in any of these cases: both it and the caster have equal,
					// non-null m_5647_ values; its type carries the forge:skill_entity tag; it is
					// a spectator; or it is not a LivingEntity. The later casts to LivingEntity
					// rely on this last test.
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| new Object() {
								// For a ServerPlayer the game type is read from f_8941_. For a
								// Player on a client-side level, it is looked up in the client's
								// player info by the id from m_36316_(), and a missing entry
								// counts as not spectating. Any other entity is treated as not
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
							}.checkGamemode(entityiterator)
							|| !(entityiterator instanceof LivingEntity)) {
						continue;
					}
					// The caster can fall inside its own search box, so it is skipped by identity.
					if (entity == entityiterator) {
						continue;
					}
					// AdditionAttackCondProcedure decides whether this caster may hit this target;
					// a false result skips the target before any state is written.
					if (!AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						continue;
					}
					// The target's f_22284_ and f_22285_ values and the new damage are written
					// into the caster's capability only when m_5776_ is false. Otherwise, the hit
					// below reuses whatever damage value the capability already held.
					if (!world.m_5776_()) {
						{
							// The cast cannot fail here because non-living candidates were skipped
							// above. Each target in the loop overwrites the previous target's
							// values, so after the loop the caster holds the last one's.
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defence = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defencetough = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Skill 1 damage is (4.5 + 0.7*skill1Level + 0.5*f_22281_ +
							// 0.2*SKILLDAMAGE) * externalDamage. Example: level 2, f_22281_ 6,
							// SKILLDAMAGE 10 and externalDamage 1 give 4.5 + 1.4 + 3 + 2 = 10.9,
							// before the penetration factor applied at the hit.
							double _setval = (4.5 + (0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
									+ (0.5 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
									+ (0.2 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.damage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// A new EntityDamageSource with id cramming and the caster as its entity is
					// built for each target. Only its death message is overridden, and m_19380_ is
					// called on it before it is used.
					DamageSource _damageSource = (new EntityDamageSource("cramming", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							String translationKey = "death.attack.cramming";
							Component _attackerName = null;
							Component _entityName = _livingEntity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							// Starting from the empty stack lets a non-living attacker pass the
							// emptiness test below without a separate null check.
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
								return Component.m_237110_(translationKey + ".player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_(translationKey + ".player", _entityName, _attackerName);
							}
							return Component.m_237110_(translationKey, _entityName);
						}
					}.m_19380_());
					if (_damageSource != null) {
						// The hit amount is the stored damage times
						// PenetrateCalculationProcedure.execute(entity), narrowed to float. With
						// damage 10.9 and a factor of 0.8, the target receives 8.72. The factor
						// call receives only the caster, which is why the target's defence values
						// were written onto the caster just before.
						entityiterator.m_6469_(_damageSource,
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
					}
					// Particles are spawned only on a ServerLevel: 16 of them with spread 0.1 and
					// speed 0.5, at the target's X and Z but 1.3 above the caster's height rather
					// than the target's.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, (entityiterator.m_20185_()), (entity.m_20186_() + 1.3), (entityiterator.m_20189_()), 16, 0.1, 0.1, 0.1, 0.5);
					// DIZZY lasts 15 ticks when m_20096_ is true on the target and 30 ticks
					// otherwise, both at amplifier 1. Across the two hit calls, the second call
					// simply reapplies it.
					if (entityiterator.m_20096_()) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 15, 1, true, true));
					} else {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 30, 1, true, true));
					}
				}
			}
		}
		// Skill 2 has two exclusive windows: remaining in [12, 15) is the lunge, and (1, 12) is
		// the follow-through handled by the else-if below. With skill2Timer = 1015, the lunge runs
		// at gametime 1001 to 1003 and the follow-through from 1004 to 1013.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime < 15
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime >= 12) {
			// Each lunge call overwrites the caster's velocity with 1.5 times movX/movZ and a
			// fixed upward part of 0.4, discarding the previous vertical motion.
			entity.m_20256_(
					new Vec3(1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0.4,
							1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			{
				// Lunge hits use a box grown by 2 around the point one movX/movZ step ahead; a
				// target that stays in range is hit once per lunge call, up to three times.
				final Vec3 _center = new Vec3((entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX), entity.m_20186_(),
						(entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The same exclusion rules as skill 1 apply: shared m_5647_, the skill_entity
					// tag, spectator mode, or not living.
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)
							|| !(entityiterator instanceof LivingEntity)) {
						continue;
					}
					if (entity == entityiterator) {
						continue;
					}
					if (!AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						continue;
					}
					// As in skill 1, the target's values are written into the caster right before
					// the hit, so after the loop the capability holds the figures for the last,
					// farthest target.
					if (!world.m_5776_()) {
						{
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defence = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defencetough = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Skill 2 damage is (3 + 0.7*skill2Level + 0.4*f_22281_ +
							// 0.3*SKILLDAMAGE) * externalDamage. Example: level 1, f_22281_ 5,
							// SKILLDAMAGE 10 and externalDamage 1.5 give (3 + 0.7 + 2 + 3) * 1.5 =
							// 13.05.
							double _setval = (3 + (0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
									+ (0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
									+ (0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.damage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// This is the same death-message override as in skill 1, rebuilt for each
					// target.
					DamageSource _damageSource = (new EntityDamageSource("cramming", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							String translationKey = "death.attack.cramming";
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
								return Component.m_237110_(translationKey + ".player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_(translationKey + ".player", _entityName, _attackerName);
							}
							return Component.m_237110_(translationKey, _entityName);
						}
					}.m_19380_());
					if (_damageSource != null) {
						// Skill 2 adds no effect, particles or push to its targets; it only deals
						// damage.
						entityiterator.m_6469_(_damageSource,
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime < 12
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 1) {
			{
				// The follow-through centre is one movX/movZ step ahead and 1.5 below the caster's
				// height. This window does not touch the caster's velocity. Any target in range is
				// hit on each of its ten calls (remaining 11 down to 2).
				final Vec3 _center = new Vec3((entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX), (entity.m_20186_() - 1.5),
						(entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)
							|| !(entityiterator instanceof LivingEntity)) {
						continue;
					}
					if (entity == entityiterator) {
						continue;
					}
					if (!AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						continue;
					}
					// The follow-through uses the same skill 2 damage formula as the lunge,
					// recomputed for each target.
					if (!world.m_5776_()) {
						{
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defence = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defencetough = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (3 + (0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
									+ (0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
									+ (0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.damage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					DamageSource _damageSource = (new EntityDamageSource("cramming", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							String translationKey = "death.attack.cramming";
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
								return Component.m_237110_(translationKey + ".player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_(translationKey + ".player", _entityName, _attackerName);
							}
							return Component.m_237110_(translationKey, _entityName);
						}
					}.m_19380_());
					if (_damageSource != null) {
						entityiterator.m_6469_(_damageSource,
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
					}
				}
			}
		}
		// Skill 3 lasts while remaining is in (1, 25]. For that whole span, the caster's facing is
		// pinned to the stored yaw, separately from the movement and hit phases that follow.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 25
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 1) {
			{
				// m_146922_ receives capability yaw as a float, and m_146926_ receives the
				// entity's own m_146909_. The value read back from m_146908_ is then copied into
				// m_5618_, m_5616_ and f_19859_ (with f_19860_ taking m_146909_), and for living
				// entities into f_20884_ and f_20886_, so all stored rotations agree on this call.
				Entity _ent = entity;
				_ent.m_146922_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		}
		// The slash phase covers remaining (8, 25]; the else-if chain after it handles (5, 8] and
		// then (1, 5], so at most one of these three runs per call.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 25
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 8) {
			// The caster is driven at 0.9 times movX/movZ, and its current vertical motion from
			// m_20184_() is kept.
			entity.m_20256_(new Vec3(0.9 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20184_().m_7098_(),
					0.9 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			// Scratch particles alternate by remaining % 6: 5 gives the left one and 2 the right
			// one, each 2.7 movX/movZ steps ahead and 1.2 above the caster. Over (8, 25], the left
			// fires at 23, 17 and 11 and the right at 20 and 14.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) % 6 == 5) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(AnimeassemblyModParticleTypes.SCRATCHES_LEFT.get(),
							(entity.m_20185_()
									+ (2.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX)),
							(entity.m_20186_() + 1.2), (entity.m_20189_()
									+ (2.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)),
							1, 0.01, 0.01, 0.01, 0);
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) % 6 == 2) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(AnimeassemblyModParticleTypes.SCRATCHES_RIGHT.get(),
							(entity.m_20185_() + (2.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX)), (entity.m_20186_() + 1.2),
							(entity.m_20189_() + (2.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)), 1, 0.01, 0.01, 0.01, 0);
			}
			// Slashes land when remaining % 3 == 2, which inside (8, 25] is 23, 20, 17, 14 and 11,
			// five hits in all. Each one plays claw2 at pitch 1.1 and searches a box grown by 1.75
			// around the point one step ahead.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) % 3 == 2) {
				if (!world.m_5776_() && world instanceof Level _level282) {
					if (!_level282.m_5776_()) {
						_level282.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, 1, (float) 1.1);
					} else {
						_level282.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, 1, (float) 1.1, false);
					}
				}
				{
					final Vec3 _center = new Vec3((entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX), entity.m_20186_(),
							(entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
								&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)
								|| !(entityiterator instanceof LivingEntity)) {
							// A candidate that fails any of the exclusion tests is skipped before
							// the daze, the push or the damage.
							continue;
						}
						if (entity == entityiterator) {
							continue;
						}
						if (!AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							continue;
						}
						// Targets with SUPER_ARMOR skip the daze and the push but are still
						// damaged below. Other targets get 10 ticks of DIZZY and are carried along
						// at 1.5 times the caster's movX/movZ, keeping their own vertical motion.
						if (!(entityiterator instanceof LivingEntity _livEnt38 ? _livEnt38.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false)) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, true, true));
							// Only non-players have their velocity set directly. A Player or
							// ServerPlayer instead has knockbackX/Y/Z written into its own
							// capability and receives a 2-tick KNOCK_BACK effect, so for players
							// the push is carried by those fields rather than applied here.
							if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
								entityiterator.m_20256_(new Vec3((1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX),
										entityiterator.m_20184_().m_7098_(), (1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)));
							} else {
								{
									double _setval = 1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackX = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									// knockbackY is filled with the player's current vertical
									// motion, mirroring how non-players keep theirs.
									double _setval = entityiterator.m_20184_().m_7098_();
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackY = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									double _setval = 1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackZ = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
							}
						}
						if (!world.m_5776_()) {
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defence = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defencetough = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Slash damage is (3 + 0.7*skill3Level + 0.4*f_22281_ +
								// 0.3*SKILLDAMAGE) * externalDamage per hit. A target kept in
								// range across all five slash calls takes it five times; at 8.7
								// per hit that is 43.5 before penetration.
								double _setval = (3 + (0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
										+ (0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
										+ (0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.damage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						DamageSource _damageSource = (new EntityDamageSource("cramming", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingEntity) {
								String translationKey = "death.attack.cramming";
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
									return Component.m_237110_(translationKey + ".player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_(translationKey + ".player", _entityName, _attackerName);
								}
								return Component.m_237110_(translationKey, _entityName);
							}
						}.m_19380_());
						if (_damageSource != null) {
							entityiterator.m_6469_(_damageSource,
									(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
						}
					}
				}
			}
			// At remaining 10 and 9, still inside the slash phase, targets in a box grown by 1.75
			// lose their horizontal motion, which ends the carry from the slash at 11. Neither
			// value satisfies % 3 == 2, so these calls deal no damage.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 10
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime >= 9) {
				{
					final Vec3 _center = new Vec3((entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX), entity.m_20186_(),
							(entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
								&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)
								|| !(entityiterator instanceof LivingEntity)) {
							continue;
						}
						if (entity == entityiterator) {
							continue;
						}
						if (!AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							continue;
						}
						// Unlike the slash loop, SUPER_ARMOR here skips the target entirely, since
						// this pass only dazes and stops.
						if ((entityiterator instanceof LivingEntity _livEnt79 ? _livEnt79.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false)) {
							continue;
						}
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, true, true));
						if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
							// Zeroes X and Z while keeping the vertical part; players get the same
							// through knockback fields of 0, current Y and 0.
							entityiterator.m_20256_(new Vec3(0, entityiterator.m_20184_().m_7098_(), 0));
						} else {
							{
								// The zero is written into the target's own capability, not the
								// caster's, and is synced for that target.
								double _setval = 0;
								entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.knockbackX = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = entityiterator.m_20184_().m_7098_();
								entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.knockbackY = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = 0;
								entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.knockbackZ = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
						}
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 8
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 5) {
			{
				// Remaining (5, 8] means calls at 8, 7 and 6. This is the same hold as at 10 and 9
				// but over a box grown by 2, with no damage, while the caster is held by the
				// effects added after the loop.
				final Vec3 _center = new Vec3((entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX), entity.m_20186_(),
						(entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)
							|| !(entityiterator instanceof LivingEntity)) {
						continue;
					}
					if (entity == entityiterator) {
						continue;
					}
					if (!AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						continue;
					}
					if ((entityiterator instanceof LivingEntity _livEnt100 ? _livEnt100.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false)) {
						continue;
					}
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, true, true));
					if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
						entityiterator.m_20256_(new Vec3(0, entityiterator.m_20184_().m_7098_(), 0));
					} else {
						{
							// Players receive knockback 0, current Y, 0 along with KNOCK_BACK,
							// just as in the hold at 10 and 9.
							double _setval = 0;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.knockbackX = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = entityiterator.m_20184_().m_7098_();
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.knockbackY = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.knockbackZ = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
					}
				}
			}
			// The caster gets 5 ticks of f_19597_ at amplifier 100 and 5 ticks of STOP. Both are
			// reapplied on each of the three calls, so they last through the whole window.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 100, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 5, 1, false, false));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 5
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 1) {
			// The final slash covers remaining (1, 5], that is 5 down to 2. The claw2 sound plays
			// only at 5, the (4, 5] test, and only when m_5776_ is false.
			if (!world.m_5776_()) {
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 5
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 4) {
					if (world instanceof Level _level507) {
						if (!_level507.m_5776_()) {
							_level507.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, 1,
									(float) 1);
						} else {
							_level507.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, 1, (float) 1, false);
						}
					}
				}
			}
			// Both the left and right scratch particles are drawn on every call of this window,
			// 1.5 movX/movZ steps ahead and 1.2 up, closer in than in the slash phase.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.SCRATCHES_LEFT.get(),
						(entity.m_20185_()
								+ (1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX)),
						(entity.m_20186_() + 1.2), (entity.m_20189_()
								+ (1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)),
						1, 0.01, 0.01, 0.01, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.SCRATCHES_RIGHT.get(),
						(entity.m_20185_()
								+ (1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX)),
						(entity.m_20186_() + 1.2), (entity.m_20189_()
								+ (1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)),
						1, 0.01, 0.01, 0.01, 0);
			{
				// Hits use a box grown by 2.25, larger than in the slash phase, and every call in
				// the window deals damage, so a target held in range is hit four times.
				final Vec3 _center = new Vec3((entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX), entity.m_20186_(),
						(entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)
							|| !(entityiterator instanceof LivingEntity)) {
						continue;
					}
					if (entity == entityiterator) {
						continue;
					}
					if (!AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						continue;
					}
					// DIZZY is applied here even to SUPER_ARMOR targets, since this loop does not
					// test for that effect.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, true, true));
					if (!world.m_5776_()) {
						{
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defence = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defencetough = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Final slash damage is (7 + 1*skill3Level + 0.6*f_22281_ +
							// 0.3*SKILLDAMAGE) * externalDamage. Example: level 3, f_22281_ 5,
							// SKILLDAMAGE 10 and externalDamage 1 give 7 + 3 + 3 + 3 = 16 per
							// call.
							double _setval = (7 + (1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
									+ (0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
									+ (0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.damage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					DamageSource _damageSource = (new EntityDamageSource("cramming", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							String translationKey = "death.attack.cramming";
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
								return Component.m_237110_(translationKey + ".player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_(translationKey + ".player", _entityName, _attackerName);
							}
							return Component.m_237110_(translationKey, _entityName);
						}
					}.m_19380_());
					if (_damageSource != null) {
						entityiterator.m_6469_(_damageSource,
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
					}
				}
			}
		}
		// Skill 4 runs as a chain of exclusive windows on remaining: [18, 20) dash, [16, 18)
		// launch, [10, 16) hang, (6, 10) hold and (3, 6) slam. The values 6 and 3 fall into none
		// of these. With skill4Timer = 1020, the dash runs at gametime 1001 and 1002.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime < 20
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime >= 18) {
			// The dash sets the horizontal velocity to twice movX/movZ and keeps the vertical
			// part.
			entity.m_20256_(new Vec3(2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20184_().m_7098_(),
					2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime < 18
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime >= 16) {
			// The launch pushes the caster slightly backward, at -0.1 times movX/movZ, with a
			// fixed upward part of 1. It hits everything in a box grown by 3 around the caster's
			// own position rather than a point ahead.
			entity.m_20256_(new Vec3(-0.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 1,
					-0.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)
							|| !(entityiterator instanceof LivingEntity)) {
						continue;
					}
					if (entity == entityiterator) {
						continue;
					}
					if (!AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						continue;
					}
					// Every valid target is dazed for 30 ticks before the damage is dealt, even if
					// it has SUPER_ARMOR.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 30, 1, true, true));
					if (!world.m_5776_()) {
						{
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defence = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defencetough = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Launch damage is (5 + 1*skill4Level + 0.55*f_22281_ +
							// 0.3*SKILLDAMAGE) * externalDamage. Example: level 2, f_22281_ 4,
							// SKILLDAMAGE 10 and externalDamage 1 give 5 + 2 + 2.2 + 3 = 12.2,
							// dealt on both launch calls.
							double _setval = (5 + (1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)
									+ (0.55 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
									+ (0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.damage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					DamageSource _damageSource = (new EntityDamageSource("cramming", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							String translationKey = "death.attack.cramming";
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
								return Component.m_237110_(translationKey + ".player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_(translationKey + ".player", _entityName, _attackerName);
							}
							return Component.m_237110_(translationKey, _entityName);
						}
					}.m_19380_());
					if (_damageSource != null) {
						entityiterator.m_6469_(_damageSource,
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
					}
					// The SUPER_ARMOR check comes after the hit, so an armoured target is still
					// dazed and damaged but is not lifted and does not get the f_19591_ effect
					// below.
					if (entityiterator instanceof LivingEntity _livEnt290 ? _livEnt290.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false) {
						continue;
					}
					// Non-players are set to a straight upward velocity of 0.8, which wipes their
					// horizontal motion; players get knockback 0, 0.8, 0 plus KNOCK_BACK.
					if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
						entityiterator.m_20256_(new Vec3(0, 0.8, 0));
					} else {
						{
							double _setval = 0;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.knockbackX = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							// Unlike the skill 3 pushes, this knockbackY is a fixed 0.8 rather
							// than the player's current vertical motion.
							double _setval = 0.8;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.knockbackY = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 0;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.knockbackZ = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
					}
					// Every unarmoured launched target gets f_19591_ at amplifier 10 for 20 ticks;
					// the slam later removes it from the targets it hits.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 20, 10, false, false));
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime < 16
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime >= 10) {
			// From remaining 15 down to 10, the caster only receives a 15-tick f_19591_ at
			// amplifier 10, refreshed on each call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 15, 10, false, false));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime < 10
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 6) {
			// From remaining 9 down to 7, the caster gets a 2-tick STOP on each call, holding it
			// until the slam starts at 5.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
			// Only at remaining 7, the (6, 7] test, and only when m_5776_ is false, the slam's
			// particle point is fixed and claw2 plays.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 7
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 6) {
				if (!world.m_5776_()) {
					// remember where the big scratch effect will be drawn
					{
						// skill1X and skill1Z lie five movX/movZ steps ahead of the caster, and
						// skill1Y three below it. They are written on this one call and read back
						// later, so the drawing stays where it was placed while the caster moves.
						double _setval = entity.m_20185_() + (5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1X = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (entity.m_20186_() - 3);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1Y = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_20189_() + (5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1Z = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (world instanceof Level _level520) {
						if (!_level520.m_5776_()) {
							_level520.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, 1,
									(float) 1);
						} else {
							_level520.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, 1, (float) 1, false);
						}
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime < 6
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 3) {
			// The slam drives the caster forward at 1.5 times movX/movZ and down at -1.2 over
			// remaining 5 and 4. On each of those calls it hits a box grown by 3 around the
			// caster's own position.
			entity.m_20256_(new Vec3((1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX), -1.2,
					(1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)));
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)
							|| !(entityiterator instanceof LivingEntity)) {
						continue;
					}
					if (entity == entityiterator) {
						continue;
					}
					if (!AdditionAttackCondProcedure.execute(entity, entityiterator)) {
						continue;
					}
					if (!world.m_5776_()) {
						{
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defence = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defencetough = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Slam damage is (12 + 1.5*skill4Level + 1*f_22281_ + 0.5*SKILLDAMAGE)
							// * externalDamage. Example: level 2, f_22281_ 4, SKILLDAMAGE 10 and
							// externalDamage 1 give 12 + 3 + 4 + 5 = 24, dealt on both slam calls.
							double _setval = (12 + (1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)
									+ (1 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
									+ (0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.damage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					DamageSource _damageSource = (new EntityDamageSource("cramming", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingEntity) {
							String translationKey = "death.attack.cramming";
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
								return Component.m_237110_(translationKey + ".player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_(translationKey + ".player", _entityName, _attackerName);
							}
							return Component.m_237110_(translationKey, _entityName);
						}
					}.m_19380_());
					if (_damageSource != null) {
						entityiterator.m_6469_(_damageSource,
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
					}
					// The f_19615_ effect (40 ticks, amplifier 2) is applied before the
					// SUPER_ARMOR check, so armoured targets receive it too.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 40, 2, true, true));
					if (entityiterator instanceof LivingEntity _livEnt563 ? _livEnt563.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false) {
						continue;
					}
					// Unarmoured targets get 40 ticks of f_19597_, lose f_19591_ and STOP through
					// m_21195_, and are dazed for 30 ticks, so the f_19591_ from the launch no
					// longer applies to them.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 1, false, false));
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19591_);
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_(AnimeassemblyModMobEffects.STOP.get());
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 30, 1, true, true));
					// Non-players are driven at 1.2 times movX/movZ and -1.2 vertically, close to
					// the caster's own downward push; players get the same vector through
					// knockbackX/Y/Z.
					if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
						entityiterator.m_20256_(new Vec3((1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX), -1.2,
								(1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)));
					} else {
						{
							double _setval = 1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.knockbackX = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							// A fixed -1.2 is stored for players, matching the vertical value set
							// directly on non-players.
							double _setval = -1.2;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.knockbackY = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						{
							double _setval = 1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ;
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.knockbackZ = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
					}
				}
			}
		}
		// The scratch window (0, 6] runs from remaining 6, the call after the point is stored,
		// down to remaining 1. It overlaps the slam at 5 and 4, and each call draws the big left
		// and right particles at skill1X/Y/Z.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 6
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 0) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.SCRATCHES_LEFT_BIG.get(),
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z, 1, 0.01, 0.01, 0.01, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(AnimeassemblyModParticleTypes.SCRATCHES_RIGHT_BIG.get(),
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z, 1, 0.01, 0.01, 0.01, 0);
			// Each call also queues the same two particles through queueServerWork with a delay of
			// 6. The lambda reads the capability when it runs, so it uses the stored point as it
			// is at that moment; with calls at remaining 6 to 1, the delayed copies trail the
			// direct ones by that delay.
			AnimeassemblyMod.queueServerWork(6, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(AnimeassemblyModParticleTypes.SCRATCHES_LEFT_BIG.get(),
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y,
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z, 1, 0.01, 0.01, 0.01, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(AnimeassemblyModParticleTypes.SCRATCHES_RIGHT_BIG.get(),
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y,
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z, 1, 0.01, 0.01, 0.01, 0);
			});
			// Odd remaining values 5, 3 and 1 play claw2 at volume 0.6 through m_5594_ when
			// m_5776_ is false, or m_7785_ otherwise. Each also queues a second copy with the same
			// delay, giving six sounds in all.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) % 2 == 1) {
				if (world instanceof Level _level742) {
					if (!_level742.m_5776_()) {
						_level742.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, (float) 0.6, 1);
					} else {
						_level742.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, (float) 0.6, 1, false);
					}
				}
				// The delayed sound re-checks the level inside the lambda and uses the caster's
				// position when it runs, not where the first copy was played.
				AnimeassemblyMod.queueServerWork(6, () -> {
					if (world instanceof Level _level743) {
						if (!_level743.m_5776_()) {
							_level743.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, (float) 0.6, 1);
						} else {
							_level743.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:claw2")), SoundSource.PLAYERS, (float) 0.6, 1, false);
						}
					}
				});
			}
		}
	}
}
