/*
 * Applies a projectile hit from sourceentity to a living entity. Teammates, entities tagged
 * forge:skill_entity and spectators are skipped. Otherwise EquipmentOnProjectileProcedure runs and
 * damage is dealt in one of two ways: while skill1Timer is more than 1 ahead of gametime, from
 * capability values with a crit roll and the PenetrateCalculation2Procedure multiplier; otherwise
 * from the raw f_22281_ attribute. When skill5CD is 0, the target is stunned, entities within 3
 * blocks are damaged and stunned, and skill5CD moves 300 past gametime. Capability reads fall back
 * to a fresh PlayerVariables, while writes go through ifPresent plus syncPlayerVariables.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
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

public class HandCannonProjectileHitsLivingEntityProcedure {
	/**
	 * All four arguments must be non-null or the call does nothing. entity is the one hit,
	 * sourceentity supplies the capability and attributes, and immediatesourceentity is only ever
	 * passed to m_146870_ near the end.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (damagesource == null || entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		double gametime = 0;
		// gametime is read once and reused as the reference point for every cooldown comparison
		// and cooldown write below.
		gametime = (world.m_6106_().m_6793_());
		// Returns with no effect in three cases: target and source have equal non-null m_5647_
		// results; the target's type carries the forge:skill_entity tag; or checkGamemode finds it
		// in SPECTATOR mode. The null test inside the ternary makes the team comparison false
		// whenever either side is null.
		if ((!(((entity.m_5647_()) == null) || ((sourceentity.m_5647_()) == null)) && (!(((entity.m_5647_()) == null) || ((sourceentity.m_5647_()) == null))
				? ((entity.m_5647_())).equals((sourceentity.m_5647_()))
				: false)
				|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
				|| new Object() {
					// For a ServerPlayer it compares f_8941_.m_9290_() with SPECTATOR. For a
					// Player whose f_19853_.m_5776_() is true, it looks up the player's entry by
					// profile id through Minecraft.m_91087_().m_91403_() and gives false if that
					// entry is absent. Any other entity yields false.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						else
							return false;
					}
				}.checkGamemode(entity)))
			return;
		// Non-living targets and a source hitting itself skip everything below, including the
		// m_146870_ call, the sound, the particles and the skill3CD reduction.
		if (entity instanceof LivingEntity && !(entity == sourceentity)) {
			// Called before either damage branch, with the same damage source and both entities.
			EquipmentOnProjectileProcedure.execute(world, damagesource, entity, sourceentity);
			// Example: skill1Timer 1005 at gametime 1000 gives 5 > 1, so the capability-based hit
			// is used; at 1001 the difference is 1 and the plain-attribute branch below runs
			// instead.
			if (((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
					.skill1Timer
					- gametime) > 1) {
				{
					// The target's f_22284_ and f_22285_ values are copied into the source's
					// defence and defencetough before PenetrateCalculation2Procedure.execute is
					// called, and that call is handed only sourceentity.
					double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22135_();
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.defence = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22135_();
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.defencetough = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Crit chance is 0.1 per point of the source's f_22286_ value, capped at 0.8. A
				// value of 5 gives 0.5, while 10 or more gives 0.8. At 0 the test passes only if
				// Math.random() returns exactly 0.
				if (Math.random() <= Math.min(0.8, 0.1 * (((LivingEntity) sourceentity).m_21051_(Attributes.f_22286_).m_22135_()))) {
					{
						// A crit stores f_22281_ times (1.75 + CriiticalDamage). With 4 and a
						// CriiticalDamage of 0.25, that is 4 * 2.0 = 8.
						double _setval = ((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_()
								* (1.75 + (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).CriiticalDamage);
						sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.damage = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else {
					{
						// Without a crit, the stored damage is the unscaled f_22281_ value.
						double _setval = ((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_();
						sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.damage = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
				// The damage source is built once for this test and again for the hit. The hit
				// deals the stored damage times the PenetrateCalculation2Procedure.execute result,
				// cast to float.
				if ((new EntityDamageSource("generic", sourceentity) {
					@Override
					public net.minecraft.network.chat.Component m_6157_(net.minecraft.world.entity.LivingEntity ent) {
						// The death message depends on the source. With a source whose main-hand
						// stack (m_21205_) is non-empty and passes m_41788_, the key gets the
						// target, the source and the stack's m_41611_ name. With a source but no
						// such item, it gets only the target and source. With no source it falls
						// back to death.attack.generic and the target alone.
						net.minecraft.network.chat.Component mci = null;
						net.minecraft.network.chat.Component ment = ent.m_5446_();
						net.minecraft.network.chat.Component mei = null;
						Entity sourceent = this.m_7639_();
						ItemStack _seiitem = ItemStack.f_41583_;
						if (sourceent != null) {
							mci = sourceent.m_5446_();
						}
						if (sourceent instanceof LivingEntity livingEntity)
							_seiitem = livingEntity.m_21205_();
						if (!_seiitem.m_41619_() && _seiitem.m_41788_()) {
							mei = _seiitem.m_41611_();
						}
						if (sourceent != null && mei != null) {
							return net.minecraft.network.chat.Component.m_237110_("death.attack.generic.player", ment, mci, mei);
						} else if (sourceent != null) {
							return net.minecraft.network.chat.Component.m_237110_("death.attack.generic.player", ment, mci);
						} else {
							return net.minecraft.network.chat.Component.m_237110_("death.attack.generic", ment);
						}
					}
				}.m_19380_()) != null) {
					entity.m_6469_(new EntityDamageSource("generic", sourceentity) {
						@Override
						public net.minecraft.network.chat.Component m_6157_(net.minecraft.world.entity.LivingEntity ent) {
							net.minecraft.network.chat.Component mci = null;
							net.minecraft.network.chat.Component ment = ent.m_5446_();
							net.minecraft.network.chat.Component mei = null;
							Entity sourceent = this.m_7639_();
							ItemStack _seiitem = ItemStack.f_41583_;
							if (sourceent != null) {
								mci = sourceent.m_5446_();
							}
							if (sourceent instanceof LivingEntity livingEntity)
								_seiitem = livingEntity.m_21205_();
							if (!_seiitem.m_41619_() && _seiitem.m_41788_()) {
								mei = _seiitem.m_41611_();
							}
							if (sourceent != null && mei != null) {
								return net.minecraft.network.chat.Component.m_237110_("death.attack.generic.player", ment, mci, mei);
							} else if (sourceent != null) {
								return net.minecraft.network.chat.Component.m_237110_("death.attack.generic.player", ment, mci);
							} else {
								return net.minecraft.network.chat.Component.m_237110_("death.attack.generic", ment);
							}
						}
					}.m_19380_(), (float) ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
							.damage * PenetrateCalculation2Procedure.execute(sourceentity)));
				}
			} else {
				// Fallback hit: damage is the source's raw f_22281_ value, with no crit roll, no
				// stored defence values and no multiplier. Its messages use the player keys, with
				// death.attack.player.item when an item name is present.
				if ((new EntityDamageSource("player", sourceentity) {
					@Override
					public net.minecraft.network.chat.Component m_6157_(net.minecraft.world.entity.LivingEntity ent) {
						net.minecraft.network.chat.Component mci = null;
						net.minecraft.network.chat.Component ment = ent.m_5446_();
						net.minecraft.network.chat.Component mei = null;
						Entity sourceent = this.m_7639_();
						ItemStack _seiitem = ItemStack.f_41583_;
						if (sourceent != null) {
							mci = sourceent.m_5446_();
						}
						if (sourceent instanceof LivingEntity livingEntity)
							_seiitem = livingEntity.m_21205_();
						if (!_seiitem.m_41619_() && _seiitem.m_41788_()) {
							mei = _seiitem.m_41611_();
						}
						if (sourceent != null && mei != null) {
							return net.minecraft.network.chat.Component.m_237110_("death.attack.player.item", ment, mci, mei);
						} else if (sourceent != null) {
							return net.minecraft.network.chat.Component.m_237110_("death.attack.player", ment, mci);
						} else {
							return net.minecraft.network.chat.Component.m_237110_("death.attack.player", ment);
						}
					}
				}) != null) {
					entity.m_6469_(new EntityDamageSource("player", sourceentity) {
						@Override
						public net.minecraft.network.chat.Component m_6157_(net.minecraft.world.entity.LivingEntity ent) {
							net.minecraft.network.chat.Component mci = null;
							net.minecraft.network.chat.Component ment = ent.m_5446_();
							net.minecraft.network.chat.Component mei = null;
							Entity sourceent = this.m_7639_();
							ItemStack _seiitem = ItemStack.f_41583_;
							if (sourceent != null) {
								mci = sourceent.m_5446_();
							}
							if (sourceent instanceof LivingEntity livingEntity)
								_seiitem = livingEntity.m_21205_();
							if (!_seiitem.m_41619_() && _seiitem.m_41788_()) {
								mei = _seiitem.m_41611_();
							}
							if (sourceent != null && mei != null) {
								return net.minecraft.network.chat.Component.m_237110_("death.attack.player.item", ment, mci, mei);
							} else if (sourceent != null) {
								return net.minecraft.network.chat.Component.m_237110_("death.attack.player", ment, mci);
							} else {
								return net.minecraft.network.chat.Component.m_237110_("death.attack.player", ment);
							}
						}
					}, (float) ((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_());
				}
			}
			// The stun and splash run only when skill5CD is exactly 0; nothing in this method sets
			// it back to 0.
			if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))
					.skill5CD == 0) {
				// DIZZY lasts 10 ticks at amplifier 1, with both boolean flags false.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 10, 1, (false), (false)));
				{
					// Example: at gametime 1000, skill5CD becomes 1300, so the equality test above
					// fails on later hits.
					double _setval = 300 + gametime;
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill5CD = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Particles are spawned only on a ServerLevel: one f_123812_ one block above the
				// target's base, then 15 f_123777_ spread 1.5 on each axis.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123812_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0.1, 0.1, 0.1, 1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123777_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 15, 1.5, 1.5, 1.5, 0.05);
				{
					Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
					// Collects every entity in a box reaching 3 out from the target's position on
					// each axis. The list is sorted by m_20238_ distance, so nearer entities are
					// processed first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Same filter as the opening check, but applied relative to the source; a
						// filtered entity is skipped with continue rather than ending the call.
						if ((!(((sourceentity.m_5647_()) == null) || ((entityiterator.m_5647_()) == null)) && (!(((sourceentity.m_5647_()) == null)
								|| ((entityiterator.m_5647_()) == null))
								? ((sourceentity.m_5647_())).equals((entityiterator.m_5647_()))
								: false)
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								else
									return false;
							}
						}.checkGamemode(entityiterator)))
							continue;
						// The shooter and the primary target are excluded, so the primary target
						// is not hit a second time by its own splash.
						if ((entityiterator instanceof LivingEntity) && !(sourceentity == entityiterator)) {
							if (!(entity == entityiterator)) {
								// The defence copy and damage roll run only when world.m_5776_()
								// is false; otherwise the stored damage keeps its last value. Each
								// splash target overwrites defence and defencetough and gets its
								// own crit roll, replacing values left by the primary hit or an
								// earlier target.
								if (!world.m_5776_()) {
									{
										double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
										sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.defence = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
									{
										double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
										sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.defencetough = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
									}
									if (Math.random() <= Math.min(0.8, 0.1 * (((LivingEntity) sourceentity).m_21051_(Attributes.f_22286_).m_22135_()))) {
										{
											double _setval = ((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_()
													* (1.75 + (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AnimeassemblyModVariables.PlayerVariables())).CriiticalDamage);
											sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.damage = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
									} else {
										{
											double _setval = ((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_();
											sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.damage = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
									}
								}
								// The splash hit uses the same generic source and
								// damage-times-multiplier formula as the capability path, whatever
								// skill1Timer holds.
								if ((new EntityDamageSource("generic", sourceentity) {
									@Override
									public net.minecraft.network.chat.Component m_6157_(net.minecraft.world.entity.LivingEntity ent) {
										net.minecraft.network.chat.Component mci = null;
										net.minecraft.network.chat.Component ment = ent.m_5446_();
										net.minecraft.network.chat.Component mei = null;
										Entity sourceent = this.m_7639_();
										ItemStack _seiitem = ItemStack.f_41583_;
										if (sourceent != null) {
											mci = sourceent.m_5446_();
										}
										if (sourceent instanceof LivingEntity livingEntity)
											_seiitem = livingEntity.m_21205_();
										if (!_seiitem.m_41619_() && _seiitem.m_41788_()) {
											mei = _seiitem.m_41611_();
										}
										if (sourceent != null && mei != null) {
											return net.minecraft.network.chat.Component.m_237110_("death.attack.generic.player", ment, mci, mei);
										} else if (sourceent != null) {
											return net.minecraft.network.chat.Component.m_237110_("death.attack.generic.player", ment, mci);
										} else {
											return net.minecraft.network.chat.Component.m_237110_("death.attack.generic", ment);
										}
									}
								}.m_19380_()) != null) {
									entityiterator.m_6469_(new EntityDamageSource("generic", sourceentity) {
										@Override
										public net.minecraft.network.chat.Component m_6157_(net.minecraft.world.entity.LivingEntity ent) {
											net.minecraft.network.chat.Component mci = null;
											net.minecraft.network.chat.Component ment = ent.m_5446_();
											net.minecraft.network.chat.Component mei = null;
											Entity sourceent = this.m_7639_();
											ItemStack _seiitem = ItemStack.f_41583_;
											if (sourceent != null) {
												mci = sourceent.m_5446_();
											}
											if (sourceent instanceof LivingEntity livingEntity)
												_seiitem = livingEntity.m_21205_();
											if (!_seiitem.m_41619_() && _seiitem.m_41788_()) {
												mei = _seiitem.m_41611_();
											}
											if (sourceent != null && mei != null) {
												return net.minecraft.network.chat.Component.m_237110_("death.attack.generic.player", ment, mci, mei);
											} else if (sourceent != null) {
												return net.minecraft.network.chat.Component.m_237110_("death.attack.generic.player", ment, mci);
											} else {
												return net.minecraft.network.chat.Component.m_237110_("death.attack.generic", ment);
											}
										}
									}.m_19380_(), (float) ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
											* PenetrateCalculation2Procedure.execute(sourceentity)));
								}
								// Each splash target also receives the same 10-tick DIZZY effect.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 10, 1, (false), (false)));
							}
						}
					}
				}
			}
			// The projectile entity is passed to m_146870_ only when its f_19853_.m_5776_() is
			// false.
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
			// Plays entity.generic.explode at the target's block position with volume 0.6 and
			// pitch 1.2, through m_5594_ with a null player argument. The inner check repeats the
			// outer m_5776_ condition.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.NEUTRAL, (float) 0.6, (float) 1.2);
				} else {
					_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.NEUTRAL, (float) 0.6, (float) 1.2, false);
				}
			}
			// Spawns one SMALL_EXPLODE particle 0.6 of the target's m_20206_ above its base, with
			// zero speed.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SMALL_EXPLODE.get()), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.6),
						(entity.m_20189_()), 1, 0.1, 0.1, 0.1, 0);
			// Only a positive skill3CD is shortened; a value of 0 or below is left as is.
			if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD
					> 0) {
				{
					// Reduced by 15 but never below gametime. At gametime 1000, a skill3CD of 1100
					// becomes 1085 and 1010 becomes 1000.
					double _setval = Math.max(
							(sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD
									- 15,
							gametime);
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
