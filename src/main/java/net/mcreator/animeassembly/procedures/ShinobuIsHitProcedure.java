/*
 * Listens for every living-entity attack and runs two independent Shinobu mechanics in order. In
 * the first, a Shinobu attacker lands a matching hit on a character-tagged entity or a player
 * while her skill timer has more than 5 ticks left. The hit extends that timer, shows particles,
 * and deals bonus damage of 1.5 times the hit to buff- or neutral-tagged targets and to whoever is
 * recorded as holding an arm. In the second, a Shinobu victim whose health is under a threshold
 * from skillVec1 starts skill 5, gives up 10% of max health, plays a sound and summons an arm. A
 * Shinobu is either a player whose capability name is "shinobu" or a ShinobuEntity mob. Players
 * keep absolute game-time deadlines in the synced capability, and mobs keep plain counts in
 * persistent NBT.
 */
package net.mcreator.animeassembly.procedures;

import java.util.stream.StreamSupport;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.ShinobuArmEntity;
import net.mcreator.animeassembly.entity.ShinobuEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus, so the static method annotated below receives every
 * LivingAttackEvent without manual registration.
 */
@Mod.EventBusSubscriber
public class ShinobuIsHitProcedure {
	/**
	 * Forwards the attacked entity, its level, the damage source, the entity credited for the
	 * attack (read from the source with m_7639_) and the amount to the shared private routine.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), event.getSource(), entity, event.getSource().m_7639_(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers that have no event object; it delegates with a null event, which the
	 * routine never reads.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, damagesource, entity, sourceentity, amount);
	}

	/**
	 * Returns early when the source, the victim or the credited attacker is null, so environmental
	 * damage with no attacking entity never reaches either mechanic. Both mechanics use the same
	 * gametime snapshot taken at the start.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		double gametime = 0;
		// The current world game time, in ticks. The player branches compare and store deadlines
		// relative to it, so a stored timer means "active until this tick".
		gametime = (world.m_6106_().m_6793_());
		// First mechanic, player version. The attacker needs the capability name "shinobu", the
		// source id must equal that of DamageSource.f_19318_, and the victim must carry the
		// forge:character_entity type tag or be a player. An attacker without the capability falls
		// back to a new default PlayerVariables and is judged by its default name. If any
		// condition fails, control moves to the ShinobuEntity check below.
		if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("shinobu")
				&& (damagesource.m_19385_()).equals(DamageSource.f_19318_.m_19385_())
				&& (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))) || entity instanceof Player || entity instanceof ServerPlayer)) {
			// Proceeds only while more than 5 ticks of skill 4 remain. For example, at gametime
			// 1000 a skill4Timer of 1006 qualifies and 1005 does not.
			if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > (5 + gametime)) {
				{
					// Adds 20 ticks, capped at 200 ticks past now. With gametime 1000 and
					// skill4Timer 1010 the result is min(1200, 1030) = 1030. A timer already at
					// 1190 becomes 1200, not 1210.
					double _setval = Math.min((200 + gametime),
							(sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer + 20);
					// Writes only when the capability is present, then syncs the attacker's
					// variables so other sides see the new deadline.
					sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Particles spawn only on a server level, at the victim's mid-height: 5 particles
				// with a 0.2 spread on each axis and speed 0.05.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123798_, (entity.m_20185_()), (entity.m_20186_() + 0.5 * entity.m_20206_()), (entity.m_20189_()), 5, 0.2, 0.2, 0.2, 0.05);
				// The buff and neutral tags are exclusive branches, so a victim flagged with both
				// takes only the buff-branch bonus. Either branch deals amount * 1.5, so a 4-point
				// hit adds 6.
				if (entity.getPersistentData().m_128471_("isbuffentity")) {
					// Builds a throwaway "cramming" source credited to the attacker only to check
					// that m_19380_ returns non-null; an identical source is built again for the
					// damage call.
					if (new EntityDamageSource("cramming", sourceentity) {
						@Override
						public Component m_6157_(LivingEntity livingEntity) {
							Component entityName = null;
							Component attackerName = null;
							Component itemName = null;
							Entity sourceentity = this.m_7639_();
							ItemStack sourceItem = ItemStack.f_41583_;
							// The victim's name is always read; the attacker name stays null when
							// the source has no entity.
							entityName = livingEntity.m_5446_();
							if (sourceentity != null)
								attackerName = sourceentity.m_5446_();
							if (sourceentity instanceof LivingEntity _livEnt)
								sourceItem = _livEnt.m_21205_();
							// The item name is used only when the stack is non-empty and m_41788_
							// holds for it; otherwise the two-argument player message is used.
							if (!sourceItem.m_41619_() && sourceItem.m_41788_())
								itemName = sourceItem.m_41611_();
							// The keys are tried most specific first: attacker plus item, then
							// attacker only, then the victim-only "death.attack.cramming"
							// fallback.
							if (sourceentity != null && itemName != null)
								return Component.m_237110_("death.attack.cramming.player", entityName, attackerName, itemName);
							if (sourceentity != null)
								return Component.m_237110_("death.attack.cramming.player", entityName, attackerName);
							return Component.m_237110_("death.attack.cramming", entityName);
						}
					}.m_19380_() != null) {
						// Deals the bonus as a separate damage call with the cramming source, on
						// top of the hit that raised this event.
						entity.m_6469_(new EntityDamageSource("cramming", sourceentity) {
							@Override
							public Component m_6157_(LivingEntity livingEntity) {
								Component entityName = null;
								Component attackerName = null;
								Component itemName = null;
								Entity sourceentity = this.m_7639_();
								ItemStack sourceItem = ItemStack.f_41583_;
								entityName = livingEntity.m_5446_();
								if (sourceentity != null)
									attackerName = sourceentity.m_5446_();
								if (sourceentity instanceof LivingEntity _livEnt)
									sourceItem = _livEnt.m_21205_();
								if (!sourceItem.m_41619_() && sourceItem.m_41788_())
									itemName = sourceItem.m_41611_();
								if (sourceentity != null && itemName != null)
									return Component.m_237110_("death.attack.cramming.player", entityName, attackerName, itemName);
								if (sourceentity != null)
									return Component.m_237110_("death.attack.cramming.player", entityName, attackerName);
								return Component.m_237110_("death.attack.cramming", entityName);
							}
						}.m_19380_(), (float) (amount * 1.5));
					}
				} else if (entity.getPersistentData().m_128471_("isneutralentity")) {
					// Same guard-and-damage pattern as the buff branch, for neutral-flagged
					// victims; the bonus is again amount * 1.5.
					if (new EntityDamageSource("cramming", sourceentity) {
						@Override
						public Component m_6157_(LivingEntity livingEntity) {
							Component entityName = null;
							Component attackerName = null;
							Component itemName = null;
							Entity sourceentity = this.m_7639_();
							ItemStack sourceItem = ItemStack.f_41583_;
							entityName = livingEntity.m_5446_();
							if (sourceentity != null)
								attackerName = sourceentity.m_5446_();
							if (sourceentity instanceof LivingEntity _livEnt)
								sourceItem = _livEnt.m_21205_();
							if (!sourceItem.m_41619_() && sourceItem.m_41788_())
								itemName = sourceItem.m_41611_();
							if (sourceentity != null && itemName != null)
								return Component.m_237110_("death.attack.cramming.player", entityName, attackerName, itemName);
							if (sourceentity != null)
								return Component.m_237110_("death.attack.cramming.player", entityName, attackerName);
							return Component.m_237110_("death.attack.cramming", entityName);
						}
					}.m_19380_() != null) {
						entity.m_6469_(new EntityDamageSource("cramming", sourceentity) {
							@Override
							public Component m_6157_(LivingEntity livingEntity) {
								Component entityName = null;
								Component attackerName = null;
								Component itemName = null;
								Entity sourceentity = this.m_7639_();
								ItemStack sourceItem = ItemStack.f_41583_;
								entityName = livingEntity.m_5446_();
								if (sourceentity != null)
									attackerName = sourceentity.m_5446_();
								if (sourceentity instanceof LivingEntity _livEnt)
									sourceItem = _livEnt.m_21205_();
								if (!sourceItem.m_41619_() && sourceItem.m_41788_())
									itemName = sourceItem.m_41611_();
								if (sourceentity != null && itemName != null)
									return Component.m_237110_("death.attack.cramming.player", entityName, attackerName, itemName);
								if (sourceentity != null)
									return Component.m_237110_("death.attack.cramming.player", entityName, attackerName);
								return Component.m_237110_("death.attack.cramming", entityName);
							}
						}.m_19380_(), (float) (amount * 1.5));
					}
				}
				// Extra damage when the hit entity is the one holding the first arm (looked up by UUID)
				if (new Object() {
					// Resolves a UUID string to an entity by scanning every entity in the server
					// level. When nothing matches, findFirst().get() throws, and the empty catch
					// turns that into null. A non-server level also yields null. Each call walks
					// the whole entity list, and each arm is looked up twice.
					public Entity get(LevelAccessor levelAccessor, String uuid) {
						try {
							if (levelAccessor instanceof ServerLevel _servLevel)
								return StreamSupport.stream(_servLevel.m_8583_().spliterator(), false).filter(entityiterator -> entityiterator.m_20149_().equals(uuid)).findFirst().get();
						} catch (Exception e) {
						}
						// Also reached when the level is not a ServerLevel, so arm bonuses apply
						// only server-side.
						return null;
					}
				}.get(world, sourceentity.getPersistentData().m_128461_("WhoHasArm1")) != null) {
					// The second lookup compares by reference with the victim, so the bonus
					// applies only when the hit entity is itself the recorded holder of arm 1.
					if (new Object() {
						public Entity get(LevelAccessor levelAccessor, String uuid) {
							try {
								if (levelAccessor instanceof ServerLevel _servLevel)
									return StreamSupport.stream(_servLevel.m_8583_().spliterator(), false).filter(entityiterator -> entityiterator.m_20149_().equals(uuid)).findFirst().get();
							} catch (Exception e) {
							}
							return null;
						}
					}.get(world, sourceentity.getPersistentData().m_128461_("WhoHasArm1")) == entity) {
						// Arm-1 bonus, independent of the buff and neutral bonuses above. A
						// buff-flagged victim holding arm 1 with a 4-point hit takes two extra
						// 6-point hits.
						if (new EntityDamageSource("cramming", sourceentity) {
							@Override
							public Component m_6157_(LivingEntity livingEntity) {
								Component entityName = null;
								Component attackerName = null;
								Component itemName = null;
								Entity sourceentity = this.m_7639_();
								ItemStack sourceItem = ItemStack.f_41583_;
								entityName = livingEntity.m_5446_();
								if (sourceentity != null)
									attackerName = sourceentity.m_5446_();
								if (sourceentity instanceof LivingEntity _livEnt)
									sourceItem = _livEnt.m_21205_();
								if (!sourceItem.m_41619_() && sourceItem.m_41788_())
									itemName = sourceItem.m_41611_();
								if (sourceentity != null && itemName != null)
									return Component.m_237110_("death.attack.cramming.player", entityName, attackerName, itemName);
								if (sourceentity != null)
									return Component.m_237110_("death.attack.cramming.player", entityName, attackerName);
								return Component.m_237110_("death.attack.cramming", entityName);
							}
						}.m_19380_() != null) {
							// Bonus damage of amount * 1.5 for the arm-1 holder, using the same
							// cramming death message as the other bonuses.
							entity.m_6469_(new EntityDamageSource("cramming", sourceentity) {
								@Override
								public Component m_6157_(LivingEntity livingEntity) {
									Component entityName = null;
									Component attackerName = null;
									Component itemName = null;
									Entity sourceentity = this.m_7639_();
									ItemStack sourceItem = ItemStack.f_41583_;
									entityName = livingEntity.m_5446_();
									if (sourceentity != null)
										attackerName = sourceentity.m_5446_();
									if (sourceentity instanceof LivingEntity _livEnt)
										sourceItem = _livEnt.m_21205_();
									if (!sourceItem.m_41619_() && sourceItem.m_41788_())
										itemName = sourceItem.m_41611_();
									if (sourceentity != null && itemName != null)
										return Component.m_237110_("death.attack.cramming.player", entityName, attackerName, itemName);
									if (sourceentity != null)
										return Component.m_237110_("death.attack.cramming.player", entityName, attackerName);
									return Component.m_237110_("death.attack.cramming", entityName);
								}
							}.m_19380_(), (float) (amount * 1.5));
						}
					}
				}
				// Arm 2 is checked independently after arm 1, using the UUID stored under
				// "WhoHasArm2" on the attacker.
				if (new Object() {
					public Entity get(LevelAccessor levelAccessor, String uuid) {
						try {
							if (levelAccessor instanceof ServerLevel _servLevel)
								return StreamSupport.stream(_servLevel.m_8583_().spliterator(), false).filter(entityiterator -> entityiterator.m_20149_().equals(uuid)).findFirst().get();
						} catch (Exception e) {
						}
						return null;
					}
				}.get(world, sourceentity.getPersistentData().m_128461_("WhoHasArm2")) != null) {
					// Matches the victim by identity, as for arm 1, so an entity holding both arms
					// receives both bonuses.
					if (new Object() {
						public Entity get(LevelAccessor levelAccessor, String uuid) {
							try {
								if (levelAccessor instanceof ServerLevel _servLevel)
									return StreamSupport.stream(_servLevel.m_8583_().spliterator(), false).filter(entityiterator -> entityiterator.m_20149_().equals(uuid)).findFirst().get();
							} catch (Exception e) {
							}
							return null;
						}
					}.get(world, sourceentity.getPersistentData().m_128461_("WhoHasArm2")) == entity) {
						if (new EntityDamageSource("cramming", sourceentity) {
							@Override
							public Component m_6157_(LivingEntity livingEntity) {
								Component entityName = null;
								Component attackerName = null;
								Component itemName = null;
								Entity sourceentity = this.m_7639_();
								ItemStack sourceItem = ItemStack.f_41583_;
								entityName = livingEntity.m_5446_();
								if (sourceentity != null)
									attackerName = sourceentity.m_5446_();
								if (sourceentity instanceof LivingEntity _livEnt)
									sourceItem = _livEnt.m_21205_();
								if (!sourceItem.m_41619_() && sourceItem.m_41788_())
									itemName = sourceItem.m_41611_();
								if (sourceentity != null && itemName != null)
									return Component.m_237110_("death.attack.cramming.player", entityName, attackerName, itemName);
								if (sourceentity != null)
									return Component.m_237110_("death.attack.cramming.player", entityName, attackerName);
								return Component.m_237110_("death.attack.cramming", entityName);
							}
						}.m_19380_() != null) {
							// Bonus damage of amount * 1.5 for the arm-2 holder.
							entity.m_6469_(new EntityDamageSource("cramming", sourceentity) {
								@Override
								public Component m_6157_(LivingEntity livingEntity) {
									Component entityName = null;
									Component attackerName = null;
									Component itemName = null;
									Entity sourceentity = this.m_7639_();
									ItemStack sourceItem = ItemStack.f_41583_;
									entityName = livingEntity.m_5446_();
									if (sourceentity != null)
										attackerName = sourceentity.m_5446_();
									if (sourceentity instanceof LivingEntity _livEnt)
										sourceItem = _livEnt.m_21205_();
									if (!sourceItem.m_41619_() && sourceItem.m_41788_())
										itemName = sourceItem.m_41611_();
									if (sourceentity != null && itemName != null)
										return Component.m_237110_("death.attack.cramming.player", entityName, attackerName, itemName);
									if (sourceentity != null)
										return Component.m_237110_("death.attack.cramming.player", entityName, attackerName);
									return Component.m_237110_("death.attack.cramming", entityName);
								}
							}.m_19380_(), (float) (amount * 1.5));
						}
					}
				}
			}
		} else if (sourceentity instanceof ShinobuEntity) {
			// First mechanic, mob version. It reached here because the player conditions failed,
			// and it requires the same damage-source id match.
			if ((damagesource.m_19385_()).equals(DamageSource.f_19318_.m_19385_())) {
				// The same victim filter as the player branch: the character_entity type tag or a
				// player.
				if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))) || entity instanceof Player || entity instanceof ServerPlayer) {
					// The mob timer is a plain tick count in NBT rather than a game-time deadline,
					// so "more than 5 left" is simply skilltimerV > 5.
					if (sourceentity.getPersistentData().m_128459_("skilltimerV") > 5) {
						// Identical particle burst to the player branch, shown before the timer is
						// extended.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123798_, (entity.m_20185_()), (entity.m_20186_() + 0.5 * entity.m_20206_()), (entity.m_20189_()), 5, 0.2, 0.2, 0.2, 0.05);
						{
							// Adds 20 with a cap of 200: 150 becomes 170, and 190 becomes 200.
							// Unlike the player version, this branch never calls
							// syncPlayerVariables.
							sourceentity.getPersistentData().m_128347_("skilltimerV", Math.min(200, (sourceentity.getPersistentData().m_128459_("skilltimerV") + 20)));
						}
						// The arm-1 holder lookup reads the UUID from the mob's own persistent
						// data.
						if (new Object() {
							public Entity get(LevelAccessor levelAccessor, String uuid) {
								try {
									if (levelAccessor instanceof ServerLevel _servLevel)
										return StreamSupport.stream(_servLevel.m_8583_().spliterator(), false).filter(entityiterator -> entityiterator.m_20149_().equals(uuid)).findFirst().get();
								} catch (Exception e) {
								}
								return null;
							}
						}.get(world, sourceentity.getPersistentData().m_128461_("WhoHasArm1")) != null) {
							// Bonus applies only when the found holder is the victim itself.
							if (new Object() {
								public Entity get(LevelAccessor levelAccessor, String uuid) {
									try {
										if (levelAccessor instanceof ServerLevel _servLevel)
											return StreamSupport.stream(_servLevel.m_8583_().spliterator(), false).filter(entityiterator -> entityiterator.m_20149_().equals(uuid)).findFirst().get();
									} catch (Exception e) {
									}
									return null;
								}
							}.get(world, sourceentity.getPersistentData().m_128461_("WhoHasArm1")) == entity) {
								// Guard-then-damage pattern for the mob's arm-1 bonus, with the
								// same death-message logic.
								if (new EntityDamageSource("cramming", sourceentity) {
									@Override
									public Component m_6157_(LivingEntity livingEntity) {
										Component entityName = null;
										Component attackerName = null;
										Component itemName = null;
										Entity sourceentity = this.m_7639_();
										ItemStack sourceItem = ItemStack.f_41583_;
										entityName = livingEntity.m_5446_();
										if (sourceentity != null)
											attackerName = sourceentity.m_5446_();
										if (sourceentity instanceof LivingEntity _livEnt)
											sourceItem = _livEnt.m_21205_();
										if (!sourceItem.m_41619_() && sourceItem.m_41788_())
											itemName = sourceItem.m_41611_();
										if (sourceentity != null && itemName != null)
											return Component.m_237110_("death.attack.cramming.player", entityName, attackerName, itemName);
										if (sourceentity != null)
											return Component.m_237110_("death.attack.cramming.player", entityName, attackerName);
										return Component.m_237110_("death.attack.cramming", entityName);
									}
								}.m_19380_() != null) {
									// Deals amount * 1.5 to the arm-1 holder. The mob branch has
									// no buff or neutral bonuses, only the arm bonuses.
									entity.m_6469_(new EntityDamageSource("cramming", sourceentity) {
										@Override
										public Component m_6157_(LivingEntity livingEntity) {
											Component entityName = null;
											Component attackerName = null;
											Component itemName = null;
											Entity sourceentity = this.m_7639_();
											ItemStack sourceItem = ItemStack.f_41583_;
											entityName = livingEntity.m_5446_();
											if (sourceentity != null)
												attackerName = sourceentity.m_5446_();
											if (sourceentity instanceof LivingEntity _livEnt)
												sourceItem = _livEnt.m_21205_();
											if (!sourceItem.m_41619_() && sourceItem.m_41788_())
												itemName = sourceItem.m_41611_();
											if (sourceentity != null && itemName != null)
												return Component.m_237110_("death.attack.cramming.player", entityName, attackerName, itemName);
											if (sourceentity != null)
												return Component.m_237110_("death.attack.cramming.player", entityName, attackerName);
											return Component.m_237110_("death.attack.cramming", entityName);
										}
									}.m_19380_(), (float) (amount * 1.5));
								}
							}
						}
						// The arm-2 check follows independently, so both arm bonuses can land on
						// one victim.
						if (new Object() {
							public Entity get(LevelAccessor levelAccessor, String uuid) {
								try {
									if (levelAccessor instanceof ServerLevel _servLevel)
										return StreamSupport.stream(_servLevel.m_8583_().spliterator(), false).filter(entityiterator -> entityiterator.m_20149_().equals(uuid)).findFirst().get();
								} catch (Exception e) {
								}
								return null;
							}
						}.get(world, sourceentity.getPersistentData().m_128461_("WhoHasArm2")) != null) {
							// Reference comparison against the victim, as above.
							if (new Object() {
								public Entity get(LevelAccessor levelAccessor, String uuid) {
									try {
										if (levelAccessor instanceof ServerLevel _servLevel)
											return StreamSupport.stream(_servLevel.m_8583_().spliterator(), false).filter(entityiterator -> entityiterator.m_20149_().equals(uuid)).findFirst().get();
									} catch (Exception e) {
									}
									return null;
								}
							}.get(world, sourceentity.getPersistentData().m_128461_("WhoHasArm2")) == entity) {
								// Guard-then-damage pattern for the mob's arm-2 bonus.
								if (new EntityDamageSource("cramming", sourceentity) {
									@Override
									public Component m_6157_(LivingEntity livingEntity) {
										Component entityName = null;
										Component attackerName = null;
										Component itemName = null;
										Entity sourceentity = this.m_7639_();
										ItemStack sourceItem = ItemStack.f_41583_;
										entityName = livingEntity.m_5446_();
										if (sourceentity != null)
											attackerName = sourceentity.m_5446_();
										if (sourceentity instanceof LivingEntity _livEnt)
											sourceItem = _livEnt.m_21205_();
										if (!sourceItem.m_41619_() && sourceItem.m_41788_())
											itemName = sourceItem.m_41611_();
										if (sourceentity != null && itemName != null)
											return Component.m_237110_("death.attack.cramming.player", entityName, attackerName, itemName);
										if (sourceentity != null)
											return Component.m_237110_("death.attack.cramming.player", entityName, attackerName);
										return Component.m_237110_("death.attack.cramming", entityName);
									}
								}.m_19380_() != null) {
									// Deals amount * 1.5 to the arm-2 holder.
									entity.m_6469_(new EntityDamageSource("cramming", sourceentity) {
										@Override
										public Component m_6157_(LivingEntity livingEntity) {
											Component entityName = null;
											Component attackerName = null;
											Component itemName = null;
											Entity sourceentity = this.m_7639_();
											ItemStack sourceItem = ItemStack.f_41583_;
											entityName = livingEntity.m_5446_();
											if (sourceentity != null)
												attackerName = sourceentity.m_5446_();
											if (sourceentity instanceof LivingEntity _livEnt)
												sourceItem = _livEnt.m_21205_();
											if (!sourceItem.m_41619_() && sourceItem.m_41788_())
												itemName = sourceItem.m_41611_();
											if (sourceentity != null && itemName != null)
												return Component.m_237110_("death.attack.cramming.player", entityName, attackerName, itemName);
											if (sourceentity != null)
												return Component.m_237110_("death.attack.cramming.player", entityName, attackerName);
											return Component.m_237110_("death.attack.cramming", entityName);
										}
									}.m_19380_(), (float) (amount * 1.5));
								}
							}
						}
					}
				}
			}
		}
		// Health dropped below the threshold: spend 10% max health and summon an arm
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("shinobu")) {
			// Fires only when the victim is alive, skill 5 is neither running nor cooling down
			// (both exactly 0), and health is below the active threshold. addiTimer1 == 1 uses
			// skillVec1.x and addiTimer1 == 0 uses skillVec1.y; any other value never triggers.
			// Health is checked when the attack event fires. This method only ever raises these
			// fields to future ticks, never back to 0.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD == 0
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0
					&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7096_()
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 1)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1.m_7098_()
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 0))) {
				{
					// Marks skill 5 as running for 90 ticks from now; for example, gametime 1000
					// gives 1090.
					double _setval = 90 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Skill5Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The cooldown deadline is 390 ticks ahead (1390 at gametime 1000), so it
					// outlasts the 90-tick run by 300 ticks.
					double _setval = 390 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill5CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Counts how many times this trigger has fired for the player.
					double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 + 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Removes 10% of max health but never drops below 1: health 14 with max 20
					// becomes 12, while health 1.5 becomes max(-0.5, 1) = 1. This payment cannot
					// kill by itself.
					Entity _ent = entity;
					if (_ent instanceof LivingEntity _livingEntity3)
						_livingEntity3.m_21153_((float) Math.max((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.1 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1), 1));
				}
				// Writes a HideFlags value of 27 or 28, chosen by addiTimer1, into the tag of the
				// head-slot stack, creating the tag if needed.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 0) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 27);
				} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 1) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 28);
				}
				// A server level broadcasts the sound to nearby players, with no excluded player.
				// A client level plays it locally with no distance delay. Volume is 1.2 and pitch
				// 0.9.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, (float) 1.2, (float) 0.9);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")),
								SoundSource.PLAYERS, (float) 1.2, (float) 0.9, false);
					}
				}
				// A larger burst of 20 particles with no vertical spread and speed 0.7 marks the
				// trigger.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123798_, (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_() / 2f)), (entity.m_20189_()), 20, 0.2, 0, 0.2, 0.7);
				if (world instanceof ServerLevel _serverLevel) {
					// The arm is created and fully configured before being added to the world, so
					// its NBT and texture are already set when it first ticks.
					Entity entityToSpawn = AnimeassemblyModEntities.SHINOBU_ARM.get().m_20615_(_serverLevel);
					// Placed at the victim's feet with a random yaw in [0, 360) and pitch 0; that
					// yaw also fixes the xdir and zdir stored below.
					entityToSpawn.m_7678_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), world.m_213780_().m_188501_() * 360, 0);
					// Finalizes the spawn as MOB_SUMMONED using the difficulty at the arm's block
					// position.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_serverLevel, _serverLevel.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					// Makes the player the owner when the arm type is tameable; the mob path
					// records its owner by UUID instead.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// The texture follows the same addiTimer1 form: "shinobu_m" for 1 and
					// "shinobu_b" for 0. Other values leave the default texture.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 1) {
						if (entityToSpawn instanceof ShinobuArmEntity _datEntI)
							_datEntI.setTexture("shinobu_m");
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 0) {
						if (entityToSpawn instanceof ShinobuArmEntity _datEntI)
							_datEntI.setTexture("shinobu_b");
					}
					// Starting values for the arm's own Timer and SkillTimer counters, kept in its
					// persistent data.
					entityToSpawn.getPersistentData().m_128347_("Timer", 5000);
					entityToSpawn.getPersistentData().m_128347_("SkillTimer", 25);
					// Saves the horizontal x and z of the arm's facing vector at spawn, so a later
					// turn of the arm does not change the stored heading.
					entityToSpawn.getPersistentData().m_128347_("xdir", entityToSpawn.m_20154_().f_82479_);
					entityToSpawn.getPersistentData().m_128347_("zdir", entityToSpawn.m_20154_().f_82481_);
					// Adds the configured arm to the server level; nothing above is visible in the
					// world until this call.
					_serverLevel.m_7967_(entityToSpawn);
				}
			}
		} else if (entity instanceof ShinobuEntity) {
			// Second mechanic, mob version. It mirrors the player trigger but reads skillcd5,
			// skilltimer5, additimer1 and skillvec1 from persistent NBT.
			if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) && entity.getPersistentData().m_128459_("skillcd5") == 0)
					&& entity.getPersistentData().m_128459_("skilltimer5") == 0
					&& (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < new Object() {
						// Reads a three-double list tag (type 6) as a Vec3. If reading throws, the
						// result is Vec3.f_82478_. Only the x or y component is compared, chosen
						// by additimer1.
						public Vec3 get(Entity entity, String tagName) {
							Vec3 _vec = Vec3.f_82478_;
							try {
								ListTag nbtTagList = entity.getPersistentData().m_128437_(tagName, 6);
								_vec = new Vec3(nbtTagList.m_128772_(0), nbtTagList.m_128772_(1), nbtTagList.m_128772_(2));
							} catch (Exception e) {
							}
							return _vec;
						}
					}.get(entity, "skillvec1").m_7096_() && entity.getPersistentData().m_128459_("additimer1") == 1)
							|| ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < new Object() {
								public Vec3 get(Entity entity, String tagName) {
									Vec3 _vec = Vec3.f_82478_;
									try {
										ListTag nbtTagList = entity.getPersistentData().m_128437_(tagName, 6);
										_vec = new Vec3(nbtTagList.m_128772_(0), nbtTagList.m_128772_(1), nbtTagList.m_128772_(2));
									} catch (Exception e) {
									}
									return _vec;
								}
							}.get(entity, "skillvec1").m_7098_() && entity.getPersistentData().m_128459_("additimer1") == 0))) {
				{
					// The mob timers are relative counts, so the values are plain 90 and 390
					// rather than offsets from gametime.
					double _setval = 90;
					entity.getPersistentData().m_128347_("skilltimer5", _setval);
				}
				{
					double _setval = 390;
					entity.getPersistentData().m_128347_("skillcd5", _setval);
				}
				{
					// Increments the mob's trigger counter, matching addiTimer2 on players.
					double _setval = entity.getPersistentData().m_128459_("additimer2") + 1;
					entity.getPersistentData().m_128347_("additimer2", _setval);
				}
				{
					// Same 10% payment with a floor of 1 as the player branch.
					Entity _ent = entity;
					if (_ent instanceof LivingEntity _livingEntity3)
						_livingEntity3.m_21153_((float) Math.max((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - 0.1 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1), 1));
				}
				// The texture is chosen by form (additimer1 0 → "_b", 1 → "_m") and by whether
				// skilltimerV is exactly 0 (the "mobshinobu2" variant) or not ("mobshinobu").
				if (entity.getPersistentData().m_128459_("additimer1") == 0) {
					if (entity.getPersistentData().m_128459_("skilltimerV") == 0) {
						if (entity instanceof ShinobuEntity _datEntI)
							_datEntI.setTexture("mobshinobu2_b_na");
					} else {
						if (entity instanceof ShinobuEntity _datEntI)
							_datEntI.setTexture("mobshinobu_b_na");
					}
				} else if (entity.getPersistentData().m_128459_("additimer1") == 1) {
					if (entity.getPersistentData().m_128459_("skilltimerV") == 0) {
						if (entity instanceof ShinobuEntity _datEntI)
							_datEntI.setTexture("mobshinobu2_m_na");
					} else {
						if (entity instanceof ShinobuEntity _datEntI)
							_datEntI.setTexture("mobshinobu_m_na");
					}
				}
				// Same sound handling as the player branch: broadcast from the server, local on
				// the client.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.PLAYERS, (float) 1.2, (float) 0.9);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")),
								SoundSource.PLAYERS, (float) 1.2, (float) 0.9, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123798_, (entity.m_20185_()), (entity.m_20186_() + (entity.m_20206_() / 2f)), (entity.m_20189_()), 20, 0.2, 0, 0.2, 0.7);
				// Spawns the arm exactly as in the player branch, except for ownership and the
				// m_6710_ call.
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = AnimeassemblyModEntities.SHINOBU_ARM.get().m_20615_(_serverLevel);
					entityToSpawn.m_7678_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), world.m_213780_().m_188501_() * 360, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_serverLevel, _serverLevel.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					// Records the summoning mob's UUID string as "owner", since a mob cannot be a
					// tame owner.
					entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
					if (entityToSpawn instanceof Mob _entityToSpawn && entity instanceof LivingEntity _ent)
						_entityToSpawn.m_6710_(_ent);
					// The arm texture follows the mob's additimer1 with the same mapping as for
					// players.
					if (entity.getPersistentData().m_128459_("additimer1") == 1) {
						if (entityToSpawn instanceof ShinobuArmEntity _datEntI)
							_datEntI.setTexture("shinobu_m");
					} else if (entity.getPersistentData().m_128459_("additimer1") == 0) {
						if (entityToSpawn instanceof ShinobuArmEntity _datEntI)
							_datEntI.setTexture("shinobu_b");
					}
					// The same initial Timer and SkillTimer values as the player-summoned arm.
					entityToSpawn.getPersistentData().m_128347_("Timer", 5000);
					entityToSpawn.getPersistentData().m_128347_("SkillTimer", 25);
					// Stores the facing direction from the random spawn yaw, as in the player
					// branch.
					entityToSpawn.getPersistentData().m_128347_("xdir", entityToSpawn.m_20154_().f_82479_);
					entityToSpawn.getPersistentData().m_128347_("zdir", entityToSpawn.m_20154_().f_82481_);
					// Adds the configured arm to the world last, after all its data is set.
					_serverLevel.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
