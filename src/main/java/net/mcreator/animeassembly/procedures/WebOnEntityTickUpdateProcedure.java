/*
 * Runs once per tick for a web entity and moves it, hits what it touches, then removes it. If the
 * entity has a tame owner, the owner is the attacker; otherwise, if it is a mob with a target,
 * that target is the attacker. In both cases it faces the yaw stored on its head item and moves
 * flat at twice its stored direction. It damages, slows and webs every eligible living entity
 * within one block, and is discarded after any hit or inside an occluding block. With neither an
 * owner nor a target it is discarded at once, and EntTimerProcedure runs at the end in every case.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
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
import net.minecraft.world.entity.EquipmentSlot;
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

public class WebOnEntityTickUpdateProcedure {
	/**
	 * Expects the web entity itself; a null entity returns before anything runs, including
	 * EntTimerProcedure.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Set when at least one entity is hit this tick; after the scan it decides whether the web
		// is removed.
		boolean entiteEffect = false;
		// In the target branch this holds the web's mob target, which is then used as the attacker
		// and as the source of damage attributes.
		Entity allies = null;
		double base_damage = 0;
		// The owner branch runs only for a tameable entity whose owner is set; any other entity
		// falls through to the target check.
		if (null != ((entity instanceof TamableAnimal _tamIsTamed ? _tamIsTamed.m_21826_() : null))) {
			{
				Entity _ent = entity;
				// Yaw comes from the double "yaw" in the head-slot item's tag, so a missing key
				// gives yaw 0; pitch is forced to 0.
				_ent.m_146922_((float) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("yaw")));
				_ent.m_146926_(0);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// Copying the current rotation into the previous-tick fields stops the client from
				// interpolating from an old angle, so the model snaps to the new facing.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entBodyRot) {
					_entBodyRot.f_20884_ = _ent.m_146908_();
					_entBodyRot.f_20886_ = _ent.m_146908_();
				}
			}
			// Velocity is reset every tick to twice the stored xdir/zdir with no vertical part, so
			// the web flies level; for example xdir 0.5 and zdir 0 give 1 block per tick along x.
			entity.m_20256_(new Vec3(2 * (entity.getPersistentData().m_128459_("xdir")), 0, 2 * (entity.getPersistentData().m_128459_("zdir"))));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
			// The search box is the web's position grown by 1 in every direction, so it is a 2×2×2
			// cube; results are sorted nearest first by squared distance.
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList())) {
				// Skips an entity only when both it and the owner have a team and the teams are
				// equal; an entity with no team is never skipped here.
				if (((entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)) {
					if (((entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)) {
						if ((entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_())) {
							continue;
						}
					}
				}
				// Skips entity types in the forge:skill_entity tag and any player in spectator
				// mode.
				if (!((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) || (new Object() {
					public boolean checkGamemode(Entity _ent) {
						// On the server the player's own game mode is read; on a client the mode
						// comes from the connection's player info, and an unknown player counts as
						// not a spectator.
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
							PlayerInfo _npi = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
							return _npi != null && _npi.m_105325_() == GameType.SPECTATOR;
						}
						return false;
					}
				}.checkGamemode(entityiterator)))) {
					// Only living entities other than the web itself and its owner can be hit;
					// AdditionSkillAttackCondProcedure has the final say.
					if (entityiterator instanceof LivingEntity && entity != entityiterator) {
						if (!(entityiterator == (entity instanceof TamableAnimal _tamIsTamed ? _tamIsTamed.m_21826_() : null))) {
							if (AdditionSkillAttackCondProcedure.execute(entity, entityiterator)) {
								// The capability writes below happen only on the server; on a
								// client the damage read later is whatever the owner's capability
								// last held.
								if (!world.m_5776_()) {
									// store the hit entity's defence values and the skill damage on the owner's variables
									{
										// Defence stored on the owner is the target's armor less
										// half its current webbing amplifier, floored at 0; armor
										// 4 with amplifier 2 gives 4 − 1 = 3. It is read before
										// the webbing is raised further down, so this hit's stack
										// does not count.
										double _setval = Math.max(0,
												((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_).m_22135_() : 0) - 0.5
														* ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get())
																? _livEnt.m_21124_(AnimeassemblyModMobEffects.WEBBING.get()).m_19564_()
																: 0))));
										(entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.defence = _setval;
											capability.syncPlayerVariables((entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null));
										});
									}
									{
										// Armor toughness is stored unchanged; an entity without
										// the attribute gives 0 only because of the type check.
										double _setval = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22285_).m_22135_() : 0);
										(entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.defencetough = _setval;
											capability.syncPlayerVariables((entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null));
										});
									}
									{
										// Damage is (4.5 + 0.4 × owner attack damage + 0.3 × owner
										// skill damage + 0.5 × skill2Level) × externalDamage. For
										// attack 10, skill damage 20, level 2 and externalDamage
										// 1, that is 4.5 + 4 + 6 + 1 = 15.5. A missing capability
										// gives a fresh default PlayerVariables.
										double _setval = (4.5 + 0.4 * (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_21051_(Attributes.f_22281_).m_22135_() + 0.3
												* (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.5 * ((entity instanceof TamableAnimal _owner
														? _owner.m_21826_()
														: null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
										* ((entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
										(entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.damage = _setval;
											capability.syncPlayerVariables((entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null));
										});
									}
								}
								// Set before the damage is dealt, so the web is removed even if
								// the hit does no harm.
								entiteEffect = true;
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123754_, entityiterator.m_20185_(), entity.m_20186_(), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1, 0);
								{
									// The death message uses "death.attack.cramming"; when there
									// is an attacker it uses the ".player" variant with the
									// attacker's name, and adds the held item's custom name when
									// it has one.
									DamageSource _dsc = new EntityDamageSource("cramming", (entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null)) {
										@Override
										public Component m_6157_(LivingEntity _entity) {
											Component _component = null;
											Component _component0 = _entity.m_5446_();
											Component _component1 = null;
											Entity _tentity = this.m_7639_();
											ItemStack _stack = ItemStack.f_41583_;
											if (_tentity != null)
												_component = _tentity.m_5446_();
											if (_tentity instanceof LivingEntity _livingEntity1)
												_stack = _livingEntity1.m_21205_();
											if (!_stack.m_41619_() && _stack.m_41788_()) {
												_component1 = _stack.m_41611_();
											}
											if (_tentity != null && _component1 != null)
												return Component.m_237110_("death.attack.cramming.player", new Object[] { _component0, _component, _component1 });
											else if (_tentity != null)
												return Component.m_237110_("death.attack.cramming.player", new Object[] { _component0, _component });
											else
												return Component.m_237110_("death.attack.cramming", new Object[] { _component0 });
										}
									}.m_19380_();
									// The hit uses a matching armor-bypassing source owned by the
									// owner; the amount is the stored damage times the factor from
									// PenetrateCalculator3Procedure.
									if (_dsc != null)
										entityiterator.m_6469_(new EntityDamageSource("cramming", (entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null)) {
											@Override
											public Component m_6157_(LivingEntity _entity) {
												Component _component = null;
												Component _component0 = _entity.m_5446_();
												Component _component1 = null;
												Entity _tentity = this.m_7639_();
												ItemStack _stack = ItemStack.f_41583_;
												if (_tentity != null)
													_component = _tentity.m_5446_();
												if (_tentity instanceof LivingEntity _livingEntity1)
													_stack = _livingEntity1.m_21205_();
												if (!_stack.m_41619_() && _stack.m_41788_()) {
													_component1 = _stack.m_41611_();
												}
												if (_tentity != null && _component1 != null)
													return Component.m_237110_("death.attack.cramming.player", new Object[] { _component0, _component, _component1 });
												else if (_tentity != null)
													return Component.m_237110_("death.attack.cramming.player", new Object[] { _component0, _component });
												else
													return Component.m_237110_("death.attack.cramming", new Object[] { _component0 });
											}
										}.m_19380_(), (float) (((entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculator3Procedure.execute(entity)));
								}
								// Slowness with amplifier 3 for 20 ticks, hidden as ambient, is
								// skipped for targets holding SUPER_ARMOR.
								if (!(entityiterator instanceof LivingEntity _entity && _entity.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, true, true));
								}
								// Webbing stacks: an existing effect is replaced by one whose
								// amplifier is one higher, for 100 ticks, so amplifier 1 becomes
								// 2. A target without webbing starts at amplifier 0.
								if (entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.WEBBING.get())) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WEBBING.get(), 100, ((entityiterator instanceof LivingEntity _livEnt
												&& _livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))
														? _livEnt.m_21124_(AnimeassemblyModMobEffects.WEBBING.get()).m_19564_()
														: 0) + 1,
												true, true));
								} else {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WEBBING.get(), 100, 0, true, true));
								}
							}
						}
					}
				}
			}
			// Removal happens only on the server and only after the whole scan, so every entity in
			// range is hit in the same tick.
			if (entiteEffect) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
			// The block at the web's floored position is checked; if its state can occlude, the
			// web is removed on the server.
			if (world.m_8055_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		} else if (null != ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))) {
			{
				Entity _ent = entity;
				_ent.m_146922_((float) ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("yaw")));
				_ent.m_146926_(0);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entBodyRot) {
					_entBodyRot.f_20884_ = _ent.m_146908_();
					_entBodyRot.f_20886_ = _ent.m_146908_();
				}
			}
			entity.m_20256_(new Vec3(2 * (entity.getPersistentData().m_128459_("xdir")), 0, 2 * (entity.getPersistentData().m_128459_("zdir"))));
			allies = (entity instanceof Mob _entity ? _entity.m_5448_() : null);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
			// Base damage is 7 + 0.3 × skill damage + 0.4 × attack damage, both read from the
			// target stored in allies; skill damage 10 and attack 5 give 7 + 3 + 2 = 12. The cast
			// relies on the target being a living entity.
			base_damage = 7 + 0.3 * ((LivingEntity) allies).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.4 * ((LivingEntity) allies).m_21051_(Attributes.f_22281_).m_22135_();
			final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList())) {
				// As in the owner branch, only same-team pairs in which both sides have a team are
				// skipped; here the team is the target's.
				if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)) {
					if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)) {
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())) {
							continue;
						}
					}
				}
				if (!((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) || (new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
							PlayerInfo _npi = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
							return _npi != null && _npi.m_105325_() == GameType.SPECTATOR;
						}
						return false;
					}
				}.checkGamemode(entityiterator)))) {
					if (entityiterator instanceof LivingEntity && entity != entityiterator) {
						// The web's own target is never hit by it; AdditionAttTargetCondProcedure
						// decides for everyone else.
						if (!(entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null))) {
							if (AdditionAttTargetCondProcedure.execute(entity, entityiterator)) {
								// Unlike the owner branch, nothing is written to player
								// capabilities; the damage is worked out per victim from
								// base_damage.
								entiteEffect = true;
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123754_, entityiterator.m_20185_(), entity.m_20186_(), entityiterator.m_20189_(), 10, 0.1, 0.1, 0.1, 0);
								{
									DamageSource _dsc = new EntityDamageSource("cramming", allies) {
										@Override
										public Component m_6157_(LivingEntity _entity) {
											Component _component = null;
											Component _component0 = _entity.m_5446_();
											Component _component1 = null;
											Entity _tentity = this.m_7639_();
											ItemStack _stack = ItemStack.f_41583_;
											if (_tentity != null)
												_component = _tentity.m_5446_();
											if (_tentity instanceof LivingEntity _livingEntity1)
												_stack = _livingEntity1.m_21205_();
											if (!_stack.m_41619_() && _stack.m_41788_()) {
												_component1 = _stack.m_41611_();
											}
											if (_tentity != null && _component1 != null)
												return Component.m_237110_("death.attack.cramming.player", new Object[] { _component0, _component, _component1 });
											else if (_tentity != null)
												return Component.m_237110_("death.attack.cramming.player", new Object[] { _component0, _component });
											else
												return Component.m_237110_("death.attack.cramming", new Object[] { _component0 });
										}
									}.m_19380_();
									if (_dsc != null)
										entityiterator.m_6469_(new EntityDamageSource("cramming", allies) {
											@Override
											public Component m_6157_(LivingEntity _entity) {
												Component _component = null;
												Component _component0 = _entity.m_5446_();
												Component _component1 = null;
												Entity _tentity = this.m_7639_();
												ItemStack _stack = ItemStack.f_41583_;
												if (_tentity != null)
													_component = _tentity.m_5446_();
												if (_tentity instanceof LivingEntity _livingEntity1)
													_stack = _livingEntity1.m_21205_();
												if (!_stack.m_41619_() && _stack.m_41788_()) {
													_component1 = _stack.m_41611_();
												}
												if (_tentity != null && _component1 != null)
													return Component.m_237110_("death.attack.cramming.player", new Object[] { _component0, _component, _component1 });
												else if (_tentity != null)
													return Component.m_237110_("death.attack.cramming.player", new Object[] { _component0, _component });
												else
													return Component.m_237110_("death.attack.cramming", new Object[] { _component0 });
											}
										}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(allies, entityiterator, base_damage)));
								}
								// Slowness and webbing are applied with the same rules and
								// durations as in the owner branch.
								if (!(entityiterator instanceof LivingEntity _entity && _entity.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, true, true));
								}
								if (entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.WEBBING.get())) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WEBBING.get(), 100, ((entityiterator instanceof LivingEntity _livEnt
												&& _livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))
														? _livEnt.m_21124_(AnimeassemblyModMobEffects.WEBBING.get()).m_19564_()
														: 0) + 1,
												true, true));
								} else {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WEBBING.get(), 100, 0, true, true));
								}
							}
						}
					}
				}
			}
			// Same removal rules as the owner branch: removed after any hit, or when inside an
			// occluding block, and only on the server.
			if (entiteEffect) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
			if (world.m_8055_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_60815_()) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		} else {
			// With neither an owner nor a mob target the web has no attacker, so the server
			// discards it before it moves or hits anything.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
		// Runs on every call, whichever branch was taken and even after the entity was discarded
		// this tick.
		EntTimerProcedure.execute(world, entity);
	}
}
