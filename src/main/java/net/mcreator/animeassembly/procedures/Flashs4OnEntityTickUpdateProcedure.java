/*
 * Drives a moving lightning projectile each tick: it is pushed level at 2.9 times a stored
 * direction, emits four flash particle kinds, and strikes eligible entities within 2 blocks with
 * scaled damage, a sound and two short effects. Which path runs depends on the entity. When it has
 * an owner, the direction, team filter and damage credit come from that owner and its
 * player-variable capability. With no owner but a mob target, direction comes from the flash's own
 * persistent "movx"/"movz" values and the target takes the owner's place. A persistent "Timer" is
 * counted down on the server for every flash, whichever path ran.
 */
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
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static tick handler and keeps no fields. All state lives in the entity's
 * persistent data, the owner's capability and the scoreboard.
 */
public class Flashs4OnEntityTickUpdateProcedure {
	/**
	 * Expected to run once per tick for the flash on whichever side calls it. Movement and
	 * rotation apply on both sides, while particles, sounds and removals are limited to the server
	 * by the checks below. A null entity returns at once.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Owned flash: moves along the owner's stored direction
		if (null != (entity instanceof TamableAnimal _tamIsTam1 ? _tamIsTam1.m_21826_() : null)) {
			// Velocity is 2.9 times the owner's stored movX/movZ with no vertical part, so the
			// flash glides level. For example, movX 0.5 and movZ 0 give 1.45 blocks per tick along
			// X. The owner is non-null here because of the enclosing check.
			entity.m_20256_(new Vec3(2.9
					* ((entity instanceof TamableAnimal _tamIsTam2 ? _tamIsTam2.m_21826_() : null)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
							.movX,
					0, 2.9 * ((entity instanceof TamableAnimal _tamIsTam3 ? _tamIsTam3.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			{
				// Facing comes from a "yaw" number in the tag of the item in the flash's head
				// slot. Pitch is forced to 0, and body and head yaw are matched to that facing.
				final Entity _ent = entity;
				_ent.m_146922_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("yaw"));
				_ent.m_146926_(0);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// The previous-tick rotation fields get the new values too, so the rendered turn
				// does not blend from an older angle.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// Four particle kinds are sent from the same spot, five of each, with a 0.5 spread on
			// every axis and zero speed. Only a server level broadcasts them, so nothing is
			// emitted when this runs on the client.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 0.5, 0.5, 0.5, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 0.5, 0.5, 0.5, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 0.5, 0.5, 0.5, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 0.5, 0.5, 0.5, 0);
			{
				// The search area is a point inflated by 2, a 4 by 4 by 4 cube centred on the
				// flash. Hits are sorted nearest first by squared distance, so closer entities are
				// handled earlier in the tick.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// A hit must pass every check: it is not the flash itself and not the owner,
					// and it is not on the owner's team (this passes whenever either side has no
					// team). It must also not be tagged forge:skill_entity, which skips other
					// skill projectiles, must not be a spectator, and must be accepted by
					// AdditionSkillAttackCondProcedure.
					if ((entityiterator != entity)
							&& (entityiterator != (entity instanceof TamableAnimal _tamIsTam ? _tamIsTam.m_21826_() : null))
							&& ((entity instanceof TamableAnimal _tamIsTam5 ? _tamIsTam5.m_21826_() : null).m_5647_() == null || entityiterator.m_5647_() == null
									|| ((entity instanceof TamableAnimal _tamIsTam6 ? _tamIsTam6.m_21826_() : null).m_5647_() == null || entityiterator.m_5647_() == null)
									|| !((entity instanceof TamableAnimal _tamIsTam7 ? _tamIsTam7.m_21826_() : null).m_5647_()).equals(entityiterator.m_5647_()))
							&& (!entityiterator.m_6095_().m_204039_(
									TagKey.m_203882_(Registry.f_122903_, new ResourceLocation(("forge:skill_entity")))) && !new Object() {
										// On the server, the spectator test reads the player's
										// game mode directly. On the client, it looks the player
										// up in the connection's player list and treats a missing
										// entry as not a spectator. Non-players always return
										// false.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if ((_ent.f_19853_.m_5776_()) && (_ent instanceof Player _player))
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																.m_105325_() == GameType.SPECTATOR;
											return false;
										}
									}.checkGamemode(entityiterator)
									&& AdditionSkillAttackCondProcedure.execute(entity, entityiterator))) {
						// The lightning sound plays at the hit entity's position only from the
						// server, with no excluded player.
						if (!(world.m_5776_())) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:lightning")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:lightning")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
						}
						// The death message names the owner. When the owner's main-hand item has a
						// custom name, that item is named too. With no source entity, it falls
						// back to the plain lightningBolt message.
						DamageSource _dsrc = (new EntityDamageSource("lightningBolt", (entity instanceof TamableAnimal _tamIsTam4 ? _tamIsTam4.m_21826_() : null)) {
							@Override
							public Component m_6157_(LivingEntity _ent) {
								Component _component = null;
								Component _mouseOver = _ent.m_5446_();
								Component _itemName = null;
								Entity _sourceEntity = this.m_7639_();
								ItemStack _stack = ItemStack.f_41583_;
								if (_sourceEntity != null)
									_component = _sourceEntity.m_5446_();
								if (_sourceEntity instanceof LivingEntity _livingSource)
									_stack = _livingSource.m_21205_();
								if (!_stack.m_41619_() && _stack.m_41788_())
									_itemName = _stack.m_41611_();
								if ((_sourceEntity != null) && (_itemName != null))
									return Component.m_237110_("death.attack.lightningBolt.player", _mouseOver, _component, _itemName);
								else if (_sourceEntity != null)
									return Component.m_237110_("death.attack.lightningBolt.player", _mouseOver, _component);
								else
									return Component.m_237110_("death.attack.lightningBolt", _mouseOver);
							}
						});
						// The hit is credited to the owner. Damage is (9 + 1.3 × skill4Level + 4 ×
						// exDamage + (0.6 + 0.1 × exDamage) × owner SKILLDAMAGE) × owner
						// externalDamage. skill4Level and exDamage are read from the flash itself,
						// not the owner. With skill4Level 2, exDamage 0, SKILLDAMAGE 10 and
						// externalDamage 1, this gives 9 + 2.6 + 0 + 6 = 17.6.
						if (_dsrc != null)
							entityiterator
									.m_6469_(
											(new EntityDamageSource("lightningBolt", (entity instanceof TamableAnimal _tamIsTam21 ? _tamIsTam21.m_21826_() : null)) {
												@Override
												public Component m_6157_(LivingEntity _ent) {
													Component _component = null;
													Component _mouseOver = _ent.m_5446_();
													Component _itemName = null;
													Entity _sourceEntity = this.m_7639_();
													ItemStack _stack = ItemStack.f_41583_;
													if (_sourceEntity != null)
														_component = _sourceEntity.m_5446_();
													if (_sourceEntity instanceof LivingEntity _livingSource)
														_stack = _livingSource.m_21205_();
													if (!_stack.m_41619_() && _stack.m_41788_())
														_itemName = _stack.m_41611_();
													if ((_sourceEntity != null) && (_itemName != null))
														return Component.m_237110_("death.attack.lightningBolt.player", _mouseOver, _component, _itemName);
													else if (_sourceEntity != null)
														return Component.m_237110_("death.attack.lightningBolt.player", _mouseOver, _component);
													else
														return Component.m_237110_("death.attack.lightningBolt", _mouseOver);
												}
											}),
											(float) ((9
													+ 1.3
															* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
													+ 4 * new Object() {
														// Reads the entity's score in the named objective.
														// When the objective does not exist, the result is
														// 0, which drops the exDamage terms and leaves the
														// 0.6 base multiplier.
														public int getScore(String score, Entity entity) {
															int _retval = 0;
															Scoreboard _sc = entity.m_9236_().m_6188_();
															Objective _so = _sc.m_83477_(score);
															if (_so != null) {
																Score _sco = _sc.m_83471_(entity.m_6302_(), _so);
																_retval = _sco.m_83400_();
															}
															return _retval;
														}
													}.getScore("exDamage", entity)
													+ (0.6 + 0.1 * new Object() {
														// The same lookup again, so one exDamage value feeds
														// both the flat bonus and the SKILLDAMAGE
														// multiplier. For example, exDamage 5 makes the
														// multiplier 1.1.
														public int getScore(String score, Entity entity) {
															int _retval = 0;
															Scoreboard _sc = entity.m_9236_().m_6188_();
															Objective _so = _sc.m_83477_(score);
															if (_so != null) {
																Score _sco = _sc.m_83471_(entity.m_6302_(), _so);
																_retval = _sco.m_83400_();
															}
															return _retval;
														}
													}.getScore("exDamage", entity))
															* (((LivingEntity) (entity instanceof TamableAnimal _tamIsTam9 ? _tamIsTam9.m_21826_() : null))
																	.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
													* (entity instanceof TamableAnimal _tamIsTam12 ? _tamIsTam12.m_21826_() : null)
															.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage));
						// Hitting a player or a forge:character_entity does not remove the flash
						// at once. Its removal is queued 3 ticks later on the server, so it keeps
						// moving and can strike others in that window.
						if ((entityiterator instanceof Player) || ((entityiterator instanceof Player)
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation(("forge:character_entity")))))) {
							AnimeassemblyMod.queueServerWork(3, () -> {
								if (!(entity.f_19853_.m_5776_())) {
									entity.m_146870_();
								}
							});
						}
						// Entities with SUPER_ARMOR skip these effects but have already taken the
						// damage above. Others get SILENT for 20 ticks at amplifier 1 and a
						// vanilla effect for 30 ticks at amplifier 3, both ambient with visible
						// particles.
						if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SILENT.get(), 20, 1, (true), (true)));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 3, (true), (true)));
						}
					}
				}
			}
			// Looks one step ahead by adding the unscaled movX/movZ to the position at the current
			// height. If that block is not air, the flash is removed on the server, so it stops at
			// walls instead of entering them.
			if (!(world.m_46859_(new BlockPos(
					(entity.m_20185_()
							+ (entity instanceof TamableAnimal _tamIsTam14 ? _tamIsTam14.m_21826_() : null)
									.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX),
					(entity.m_20186_()),
					(entity.m_20189_() + (entity instanceof TamableAnimal _tamIsTam15 ? _tamIsTam15.m_21826_() : null)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ))))) {
				if (!(entity.f_19853_.m_5776_())) {
					entity.m_146870_();
				}
			}
		} else if (null == (entity instanceof TamableAnimal _tamOwner ? _tamOwner.m_21826_() : null)) {
			// Unowned flash: moves along its own stored direction while its mob has a target
			if (null != (entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null)) {
				// Without an owner, the direction comes from the flash's own persistent movx/movz,
				// scaled by the same 2.9. A flash with neither owner nor mob target is not moved
				// and only runs the timer at the end.
				entity.m_20256_(new Vec3(2.9 * ((entity.getPersistentData().m_128459_("movx"))), 0, 2.9 * ((entity.getPersistentData().m_128459_("movz")))));
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 0.5, 0.5, 0.5, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 0.5, 0.5,
							0.5, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 0.5, 0.5, 0.5, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 0.5, 0.5, 0.5, 0);
				{
					// Uses the same 2-block search and nearest-first order as the owned branch.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Mirrors the owned filter with the mob's target in the owner's place. The
						// target itself is skipped, its team is excluded, and
						// AdditionAttTargetCondProcedure decides the rest.
						if ((entityiterator != entity)
								&& (entityiterator != (entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null))
								&& ((entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_5647_() == null || entityiterator.m_5647_() == null
										|| ((entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_5647_() == null || entityiterator.m_5647_() == null)
										|| !((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_5647_()).equals(entityiterator.m_5647_()))
								&& (!entityiterator.m_6095_().m_204039_(
										TagKey.m_203882_(Registry.f_122903_, new ResourceLocation(("forge:skill_entity")))) && !new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer)
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												else if ((_ent.f_19853_.m_5776_()) && (_ent instanceof Player _player))
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																	.m_105325_() == GameType.SPECTATOR;
												return false;
											}
										}.checkGamemode(entityiterator)
										&& AdditionAttTargetCondProcedure.execute(entity, entityiterator))) {
							// Here the effects are applied before the sound and damage, the
							// reverse of the owned branch. SUPER_ARMOR again blocks only the
							// effects.
							if (!((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SILENT.get(), 20, 1, (true), (true)));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 3, (true), (true)));
							}
							if (!(world.m_5776_())) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:lightning")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:lightning")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
							}
							// Damage is credited to the mob's target, with the same death-message
							// rules as the owned branch.
							DamageSource _dsrc = (new EntityDamageSource("lightningBolt", (entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null)) {
								@Override
								public Component m_6157_(LivingEntity _ent) {
									Component _component = null;
									Component _mouseOver = _ent.m_5446_();
									Component _itemName = null;
									Entity _sourceEntity = this.m_7639_();
									ItemStack _stack = ItemStack.f_41583_;
									if (_sourceEntity != null)
										_component = _sourceEntity.m_5446_();
									if (_sourceEntity instanceof LivingEntity _livingSource)
										_stack = _livingSource.m_21205_();
									if (!_stack.m_41619_() && _stack.m_41788_())
										_itemName = _stack.m_41611_();
									if ((_sourceEntity != null) && (_itemName != null))
										return Component.m_237110_("death.attack.lightningBolt.player", _mouseOver, _component, _itemName);
									else if (_sourceEntity != null)
										return Component.m_237110_("death.attack.lightningBolt.player", _mouseOver, _component);
									else
										return Component.m_237110_("death.attack.lightningBolt", _mouseOver);
								}
							});
							// Damage has no skill-level or externalDamage factor here: 15 + 3 ×
							// exDamage + (0.6 + 0.1 × exDamage) × the target's SKILLDAMAGE. With
							// exDamage 2 and SKILLDAMAGE 10, this gives 15 + 6 + 8 = 29.
							if (_dsrc != null)
								entityiterator.m_6469_(
										(new EntityDamageSource("lightningBolt", (entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null)) {
											@Override
											public Component m_6157_(LivingEntity _ent) {
												Component _component = null;
												Component _mouseOver = _ent.m_5446_();
												Component _itemName = null;
												Entity _sourceEntity = this.m_7639_();
												ItemStack _stack = ItemStack.f_41583_;
												if (_sourceEntity != null)
													_component = _sourceEntity.m_5446_();
												if (_sourceEntity instanceof LivingEntity _livingSource)
													_stack = _livingSource.m_21205_();
												if (!_stack.m_41619_() && _stack.m_41788_())
													_itemName = _stack.m_41611_();
												if ((_sourceEntity != null) && (_itemName != null))
													return Component.m_237110_("death.attack.lightningBolt.player", _mouseOver, _component, _itemName);
												else if (_sourceEntity != null)
													return Component.m_237110_("death.attack.lightningBolt.player", _mouseOver, _component);
												else
													return Component.m_237110_("death.attack.lightningBolt", _mouseOver);
											}
										}),
										(float) (15 + 3 * new Object() {
											// A missing exDamage objective yields 0 here, leaving
											// 15 + 0.6 × SKILLDAMAGE.
											public int getScore(String score, Entity entity) {
												int _retval = 0;
												Scoreboard _sc = entity.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null) {
													Score _sco = _sc.m_83471_(entity.m_6302_(), _so);
													_retval = _sco.m_83400_();
												}
												return _retval;
											}
										}.getScore("exDamage", entity) + (0.6 + 0.1 * new Object() {
											public int getScore(String score, Entity entity) {
												int _retval = 0;
												Scoreboard _sc = entity.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null) {
													Score _sco = _sc.m_83471_(entity.m_6302_(), _so);
													_retval = _sco.m_83400_();
												}
												return _retval;
											}
										}.getScore("exDamage", entity))
												* ((LivingEntity) (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null))
														.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()));
							// Queues the same removal 3 ticks later after hitting a player or
							// character entity.
							if ((entityiterator instanceof Player) || ((entityiterator instanceof Player)
									|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation(("forge:character_entity")))))) {
								AnimeassemblyMod.queueServerWork(3, () -> {
									if (!(entity.f_19853_.m_5776_())) {
										entity.m_146870_();
									}
								});
							}
						}
					}
				}
				// Unlike the owned branch, this checks the block at the flash's current position,
				// not one step ahead. The flash is removed only once it already sits in a non-air
				// block.
				if (!(world.m_46859_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())))) {
					if (!(entity.f_19853_.m_5776_())) {
						entity.m_146870_();
					}
				}
			}
		}
		// The lifetime countdown runs on the server for every flash after movement and hits. Timer
		// is read as a double and drops by 1 per tick, so a value of 40 keeps the flash for 40
		// more ticks. A flash whose Timer was never set reads 0 and is removed on its first server
		// tick.
		if (!(world.m_5776_())) {
			if (entity.getPersistentData().m_128459_("Timer") > 0) {
				entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") - 1));
			} else if (entity.getPersistentData().m_128459_("Timer") <= 0) {
				if (!(entity.f_19853_.m_5776_())) {
					entity.m_146870_();
				}
			}
		}
	}
}
