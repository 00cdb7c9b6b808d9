/*
 * Drives a tamable projectile-like entity each tick from values held on the entity that `m_21826_`
 * returns. When that value is non-null, it moves the entity from the stored `movX`/`movZ`, spawns
 * particles, and scans nearby entities, nearest first. For each target that passes the filters, it
 * writes defence and damage numbers into that player capability, sets fire data and a status
 * effect, deals damage, and removes the entity. A failed `m_46859_` check at its position also
 * ends it with the same effects. Every call, owned or not, queues a delayed removal.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.registries.ForgeRegistries;

public class BombOnEntityTickUpdateProcedure {
	/**
	 * Returns at once on a null entity; everything else depends on the entity being a
	 * TamableAnimal whose `m_21826_` result is non-null.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (null != (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21826_() : null)) {
			// The motion vector is 3×movX, 0, 3×movZ, read from the capability of the `m_21826_`
			// result; a missing capability falls back to a fresh PlayerVariables, so its default
			// fields are used. Example: movX 0.2 and movZ -0.1 give (0.6, 0, -0.3).
			entity.m_20256_(new Vec3(3
					* ((AnimeassemblyModVariables.PlayerVariables) (entity instanceof TamableAnimal _tamPly ? _tamPly.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
					0, 3 * ((AnimeassemblyModVariables.PlayerVariables) (entity instanceof TamableAnimal _tamPly ? _tamPly.m_21826_() : null)
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 2, 0.1, 0.1, 0.1, 0);
			// Particle work for the sphere effect is delegated each tick before any target is
			// looked for.
			FlameSphereParticleProcedure.execute(world, entity);
			{
				// The search center is the entity's current coordinates, taken after the motion
				// vector was set above.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box is built from the single center point and grown by `m_82400_(4 / 2d)`,
				// which is 2.0. The matches are then ordered by ascending `m_20238_` to the
				// center, so the closest candidates are handled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				// Each candidate runs through two skip branches with empty bodies. Only entities
				// that fall through to the final else are hit.
				for (Entity entityiterator : _entfound) {
					// Skips a candidate when both it and the `m_21826_` result have a non-null
					// `m_5647_` and the two are equal. It also skips candidates whose type is
					// tagged `forge:skill_entity`, spectators, non-living entities and the entity
					// itself.
					if ((((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null) && (entityiterator.m_5647_() != null)
							&& (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null) && (entityiterator.m_5647_() != null))
							&& (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_()).equals(entityiterator.m_5647_())))
							|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									|| (new Object() {
										// On the server side the check reads the ServerPlayer's
										// game mode directly. On the client it looks up the
										// player's entry by profile id, and a missing entry yields
										// false rather than a null dereference.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											// Non-player entities are never treated as spectators.
											return false;
										}
									}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity) || entity == entityiterator)) {
					} else if ((entityiterator == (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) || !(AdditionSkillAttackCondProcedure.execute(entity, entityiterator))) {
					} else {
						// Capability writes, the KotoriFire value and the sound happen only when
						// the world is not client-side. The fire, particles, damage, effect and
						// removal below run on both sides.
						if (!world.m_5776_()) {
							{
								// The target's `f_22284_` and `f_22285_` attribute values are
								// copied into the capability before damage is computed. This
								// leaves them stored on that capability for other code to read.
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
								(entity instanceof TamableAnimal _tamPly ? _tamPly.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defence = _setval;
									capability.syncPlayerVariables(entity instanceof TamableAnimal _tamPly ? _tamPly.m_21826_() : null);
								});
							}
							{
								double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
								(entity instanceof TamableAnimal _tamPly ? _tamPly.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defencetough = _setval;
									capability.syncPlayerVariables(entity instanceof TamableAnimal _tamPly ? _tamPly.m_21826_() : null);
								});
							}
							{
								// damage = (6 + 0.4×SKILLDAMAGE + max(0, 0.4×exDamage score)) ×
								// externalDamage. Example: SKILLDAMAGE 10, score 5 and
								// externalDamage 1 give (6 + 4 + 2) × 1 = 12. A score of -10 gives
								// max(0, -4) = 0, so a negative score never lowers the result.
								double _setval = (6 + 0.4 * ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
										+ Math.max(0, 0.4 * new Object() {
											// Returns 0 when no objective named by `score` exists,
											// so a missing exDamage objective adds nothing.
											public int getScore(String score, Entity entity) {
												Scoreboard _sc = entity.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore("exDamage", entity)))
												* ((AnimeassemblyModVariables.PlayerVariables) (entity instanceof TamableAnimal _tamPly ? _tamPly.m_21826_() : null)
														.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								(entity instanceof TamableAnimal _tamPly ? _tamPly.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									// This write must come before the damage call further down,
									// which reads the same field as its amount.
									capability.damage = _setval;
									capability.syncPlayerVariables(entity instanceof TamableAnimal _tamPly ? _tamPly.m_21826_() : null);
								});
							}
							// The target is tagged with KotoriFire = 100 in its persistent data
							// each time it is hit.
							entityiterator.getPersistentData().m_128347_("KotoriFire", 100);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
						}
						// Sets `m_20254_(5)` on the target whether or not the world is
						// client-side.
						entityiterator.m_20254_(5);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 30, 0.1, 0.1, 0.1, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 2, 0.1, 0.1, 0.1, 0);
						{
							// Overrides the death message. It uses the `.player.item` key when
							// `m_7639_` is non-null and its main-hand stack passes `m_41788_`, the
							// `.player` key when only the source entity exists, and plain
							// `death.attack.explosion` otherwise.
							DamageSource dsource = new EntityDamageSource("explosion", entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) {
								public Component m_6157_(LivingEntity entityLivingBaseIn) {
									Component itextcomponent = null;
									Component itextcomponent1 = entityLivingBaseIn.m_5446_();
									Component itextcomponent2 = null;
									Entity entity = this.m_7639_();
									ItemStack itemstack = ItemStack.f_41583_;
									if (entity != null) {
										itextcomponent = entity.m_5446_();
										if (entity instanceof LivingEntity) {
											LivingEntity livingentity = (LivingEntity) entity;
											itemstack = livingentity.m_21205_();
										}
									}
									if (!itemstack.m_41619_() && itemstack.m_41788_()) {
										itextcomponent2 = itemstack.m_41611_();
									}
									return entity != null && itextcomponent2 != null
											? Component.m_237110_("death.attack.explosion.player.item", new Object[] { itextcomponent1, itextcomponent, itextcomponent2 })
											: entity != null ? Component.m_237110_("death.attack.explosion.player", new Object[] { itextcomponent1, itextcomponent })
													: Component.m_237110_("death.attack.explosion", new Object[] { itextcomponent1 });
								}
							}.m_19386_().m_19375_();
							if (dsource != null) {
								// The amount is the capability's damage field cast to float. On
								// the server it holds the value just computed; on the client no
								// new value was written in this call, so whatever is already
								// stored is used.
								entityiterator.m_6469_(new EntityDamageSource("explosion", entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) {
									public Component m_6157_(LivingEntity entityLivingBaseIn) {
										Component itextcomponent = null;
										Component itextcomponent1 = entityLivingBaseIn.m_5446_();
										Component itextcomponent2 = null;
										Entity entity = this.m_7639_();
										ItemStack itemstack = ItemStack.f_41583_;
										if (entity != null) {
											itextcomponent = entity.m_5446_();
											if (entity instanceof LivingEntity) {
												LivingEntity livingentity = (LivingEntity) entity;
												itemstack = livingentity.m_21205_();
											}
										}
										if (!itemstack.m_41619_() && itemstack.m_41788_()) {
											itextcomponent2 = itemstack.m_41611_();
										}
										return entity != null && itextcomponent2 != null
												? Component.m_237110_("death.attack.explosion.player.item", new Object[] { itextcomponent1, itextcomponent, itextcomponent2 })
												: entity != null ? Component.m_237110_("death.attack.explosion.player", new Object[] { itextcomponent1, itextcomponent })
														: Component.m_237110_("death.attack.explosion", new Object[] { itextcomponent1 });
									}
								}.m_19386_().m_19375_(),
										(float) ((AnimeassemblyModVariables.PlayerVariables) (entity instanceof TamableAnimal _tamPly ? _tamPly.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage);
							}
						}
						// Targets carrying SUPER_ARMOR are spared the `f_19597_` effect. Others
						// get it for 60 ticks at amplifier 1, with both trailing flags true.
						if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())) && entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, true, true));
						// Removing the entity does not break the loop, so later candidates in the
						// sorted list can still be hit during the same call.
						if (!entity.f_19853_.m_5776_())
							entity.m_146870_();
					}
				}
			}
			// When `m_46859_` is false for the block half a unit above the entity, the explosion
			// sound, particles and sphere effect are replayed and the entity is removed, with no
			// damage dealt.
			if (!world.m_46859_(new BlockPos(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_()))) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 30, 0.1, 0.1, 0.1, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 2, 0.1, 0.1, 0.1, 0);
				FlameSphereParticleProcedure.execute(world, entity);
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		}
		// Runs on every call, including when `m_21826_` is null, so each tick queues another task.
		// The task passes 14 as the delay and removes the entity only off the client side.
		AnimeassemblyMod.queueServerWork(14, () -> {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		});
	}
}
