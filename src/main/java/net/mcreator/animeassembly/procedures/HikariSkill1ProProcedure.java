/*
 * Drives a three-stage timed skill from the gap between the caster's stored skill1Timer and the
 * current game time, choosing one branch per call. With 10 to 15 ticks left it probes a point
 * ahead of the caster along its stored movX/movZ, striking every valid target there or, if none is
 * found, pushing the caster forward; a hit resets the timer to 10 ticks ahead. With 9 to 10 ticks
 * left it holds the caster's facing and roots it, and with 8 to 9 ticks left it strikes around the
 * caster's own position with a larger base damage. Each strike filters targets, writes the
 * target's armor values and a computed damage into the caster's player-variable capability, then
 * applies armor-bypassing damage scaled by PenetrateCalculationProcedure, particles and a dizzy
 * effect. Outside all three windows the call does nothing.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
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
import net.minecraft.world.entity.TamableAnimal;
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
 * Holds only the static entry point; nothing is kept between calls, and all skill progress lives
 * in the caster's capability.
 */
public class HikariSkill1ProProcedure {
	/**
	 * Expects a living caster, since the attribute lookups cast entity to LivingEntity and throw
	 * ClassCastException for any other entity. Capability reads fall back to a fresh
	 * PlayerVariables when the capability is absent, and the writes through ifPresent are then
	 * dropped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		// Stays false unless some target passes every check in the first window.
		boolean fnd = false;
		// Game time in ticks; every window compares skill1Timer minus this value, so a timer of
		// 1012 at game time 1000 leaves 12 and selects the first branch.
		gametime = (world.m_6106_().m_6793_());
		// First window, remaining ticks in (10, 15]. The half-open bounds keep consecutive windows
		// from overlapping: exactly 10 falls to the next branch.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime) <= 15
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime) > 10) {
			{
				// Probe point 1.9 blocks ahead along movX/movZ and half a block above the feet;
				// with movX 1, movZ 0 and the caster at x=100 the center is at x=101.9.
				Vec3 _center = new Vec3(
						entity.m_20185_()
								+ 1.9
										* ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables()).movX)),
						entity.m_20186_() + 0.5,
						entity.m_20189_()
								+ 1.9
										* ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ)));
				// Inflating a zero-size box by 1.25 gives a 2.5-block cube around the probe point;
				// results are sorted by squared distance, so targets are struck nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Skips a candidate on the caster's team unless the caster's MindControlled is
					// 1 or more, and also any entity whose type carries the forge:skill_entity tag
					// and any spectator player. Because of the OR chain, the tag and spectator
					// checks apply whatever the team.
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()) != null && (entityiterator.m_5647_()) != null
							&& ((entity.m_5647_()).equals((entityiterator.m_5647_()))))
							&& (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables()).MindControlled) >= 1))
							|| (entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| new Object() {
								// A server player is checked through its game-mode manager; on the
								// client a player is looked up in the connection's player info,
								// and a missing entry counts as not spectating.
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
							}.checkGamemode(entityiterator)) {
						continue;
					}
					// Only living entities other than the caster itself can be struck.
					if ((entityiterator instanceof LivingEntity) && (entity != entityiterator)) {
						// Animals tamed by the caster are spared; for non-tamable entities the
						// owner side is null, which never equals the non-null caster.
						if (!(((entityiterator instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_21826_() : null) == (entity)))) {
							// Per-target gate from AdditionAttackCondProcedure; only targets
							// passing it take damage, particles and dizziness and set fnd.
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								// These capability values are written only on the server, each
								// followed by a sync so the client copy matches.
								if (!world.m_5776_()) {
									{
										// Target's armor and armor toughness are stored on the
										// caster as defence and defencetough; they are overwritten
										// per target, so after the loop they hold the last struck
										// target's values.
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
										// Damage = (5 + 0.7*skill1Level + 0.4*skill damage +
										// 0.4*attack damage) * externalDamage * (1 + 0.05*(10 -
										// addiTimer1)). With level 2, skill damage 10, attack 4,
										// externalDamage 1 and addiTimer1 10 this is 12 * 1 * 1 =
										// 12; with addiTimer1 0 the last factor is 1.5, giving 18,
										// and it reaches zero at addiTimer1 30.
										double _setval = (5
												+ 0.7
														* ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level))
												+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
												+ 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
												* ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage))
												* (1
														+ 0.05 * ((10) - (entity
																.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1)));
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.damage = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								{
									// Source named cramming with the caster as attacker; its death
									// message uses the .player key with the attacker's name, adds
									// the weapon name only when the attacker's main-hand item has
									// a custom name, and uses the plain key when there is no
									// attacker. m_19380_ marks the source as bypassing armor.
									DamageSource _dsrc = new EntityDamageSource("cramming", entity) {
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
											// An empty hand or an item without a custom name
											// leaves _itemName null, selecting the two-argument
											// message.
											if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
												_itemName = _itemStack.m_41611_();
											}
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.cramming" + ".player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.cramming" + ".player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}
									}.m_19380_();
									// Deals the capability's damage times
									// PenetrateCalculationProcedure's factor; damage is written
									// only on the server, so a client-side call uses whatever
									// value the capability already held.
									if (_dsrc != null)
										entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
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
													return Component.m_237110_("death.attack.cramming" + ".player", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.cramming" + ".player", _entityName, _attackerName);
												} else {
													return Component.m_237110_("death.attack.cramming", _entityName);
												}
											}
										}.m_19380_(),
												(float) (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables()).damage))
														* (PenetrateCalculationProcedure.execute(entity))));
								}
								// Ten teleport particles at the target's mid-height, spread 0.1 on
								// each axis with speed 0.2; only a server level can broadcast
								// them.
								if (world instanceof ServerLevel _level)
									_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.TELEPORT.get()), entityiterator.m_20185_(),
											entityiterator.m_20186_() + (0.5 * entityiterator.m_20206_()), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1, 0.2);
								// Targets carrying SUPER_ARMOR are not dizzied; others get DIZZY
								// for 20 ticks at amplifier 1.
								if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt
										.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR.get()))))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 20, 1));
								}
								// Marks that at least one target was struck, which chooses between
								// the hit follow-up and the forward push below.
								fnd = true;
							}
						}
					}
				}
				if (fnd == true) {
					{
						// Setting the timer to 10 ticks ahead ends this window at once: a call one
						// tick later sees 9 remaining, which lands in the last window, so a
						// connecting probe goes straight to the second strike.
						double _setval = gametime + 10;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Plays animeassembly:blood1 at the caster's block position with a null
					// player, so every nearby player hears it.
					if (!world.m_5776_() && (world instanceof Level _level)) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")),
									SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blood1")),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
				} else {
					// No target found: the caster's horizontal velocity is set to 1.9 times
					// movX/movZ while its vertical velocity is kept.
					entity.m_20256_(
							new Vec3((1.9 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables()).movX))), (entity.m_20184_().m_7098_()), (1.9
									* ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ)))));
				}
				// Slowness at amplifier 100 and SKILLING for 3 ticks, particles hidden; each call
				// in this window reapplies them, so they lapse shortly after it ends.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 100, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SKILLING.get()), 3, 1, (false), (false)));
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime) <= 10
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime) > 9) {
			{
				// Second window, (9, 10] remaining: the caster's own yaw and pitch are re-applied,
				// including body and head rotation.
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// Copying the current rotation into the previous-tick fields removes
				// interpolation, so the facing snaps instead of turning across frames.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// Roots the caster with STOP for 2 ticks plus slowness at amplifier 100 and SKILLING
			// for 5 ticks, all with hidden particles.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 2, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 100, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SKILLING.get()), 5, 1, (false), (false)));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime) <= 9
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime) > 8) {
			{
				// Third window, (8, 9] remaining: the probe is centered on the caster itself, half
				// a block up, with the same 2.5-block cube and nearest-first order.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.25), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Same filter as the first strike: teammates unless mind-controlled,
					// forge:skill_entity types and spectators are skipped.
					if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && (entity.m_5647_()) != null && (entityiterator.m_5647_()) != null
							&& ((entity.m_5647_()).equals((entityiterator.m_5647_()))))
							&& (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables()).MindControlled) >= 1))
							|| (entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| new Object() {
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
							}.checkGamemode(entityiterator)) {
						continue;
					}
					if ((entityiterator instanceof LivingEntity) && (entity != entityiterator)) {
						if (!(((entityiterator instanceof TamableAnimal _tamIsEnt ? _tamIsEnt.m_21826_() : null) == (entity)))) {
							// Same gate and sequence as the first strike, but this pass sets no
							// flag, plays no sound and moves no one.
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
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
										// Heavier formula: (7 + 0.7*skill1Level + 0.5*skill damage
										// + 0.5*attack damage) * externalDamage * (1 + 0.05*(10 -
										// addiTimer1)); with level 2, skill damage 10, attack 4,
										// externalDamage 1 and addiTimer1 10 it gives 15.4,
										// against 12 for the first strike.
										double _setval = (7
												+ 0.7
														* ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level))
												+ 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
												+ 0.5 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
												* ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage))
												* (1
														+ 0.05 * ((10) - (entity
																.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1)));
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.damage = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								{
									// Same armor-bypassing cramming source with the same
									// death-message rules as the first strike.
									DamageSource _dsrc = new EntityDamageSource("cramming", entity) {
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
												return Component.m_237110_("death.attack.cramming" + ".player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.cramming" + ".player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}
									}.m_19380_();
									// The hit again scales the stored damage by
									// PenetrateCalculationProcedure's factor for the caster.
									if (_dsrc != null)
										entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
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
													return Component.m_237110_("death.attack.cramming" + ".player", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.cramming" + ".player", _entityName, _attackerName);
												} else {
													return Component.m_237110_("death.attack.cramming", _entityName);
												}
											}
										}.m_19380_(),
												(float) (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables()).damage))
														* (PenetrateCalculationProcedure.execute(entity))));
								}
								// Same ten-particle teleport burst at the struck target's
								// mid-height.
								if (world instanceof ServerLevel _level)
									_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.TELEPORT.get()), entityiterator.m_20185_(),
											entityiterator.m_20186_() + (0.5 * entityiterator.m_20206_()), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1, 0.2);
								// Again spares SUPER_ARMOR holders from the 20-tick DIZZY.
								if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt
										.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR.get()))))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 20, 1));
								}
							}
						}
					}
				}
			}
		}
	}
}
