/*
 * Moves a weapon entity and deals its hits, one call at a time, then writes its rotation. While
 * the persistent projStop flag is unset and world.m_5776_() is false, it moves the weapon along
 * the stored xdir, ydir and zdir, plays a whoosh once a slow phase is reached, and damages nearby
 * living entities during the fast phases. The attacker is the m_21826_ of a TamableAnimal weapon
 * when that is non-null, otherwise the m_5448_ of a Mob weapon. The isskill and isstr flags then
 * pick one of three attack styles for each attacker. Each phase is chosen by comparing the
 * persistent Timer against fixed windows, and Timer drops by one per call until the weapon is
 * removed.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.GilWeapon1Entity;
import net.mcreator.animeassembly.entity.GilWeapon2Entity;
import net.mcreator.animeassembly.entity.GilWeapon3Entity;
import net.mcreator.animeassembly.entity.GilWeapon4Entity;
import net.mcreator.animeassembly.entity.GilWeapon5Entity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class GilWeapon1OnEntityTickUpdateProcedure {
	/**
	 * Each call lowers Timer by one, so every window below is measured in calls of this method. A
	 * null entity returns at once. The persistent keys read are projStop, isskill, isstr, Timer,
	 * xdir, ydir, zdir and addifly. The only key written is Timer, near the end. The mob branches
	 * also read skilltimerR from the Mob's m_5448_ entity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean entt = false;
		// In the mob branches, tmp holds the Mob's m_5448_ entity, read once before the hits and
		// used as attacker and for damage scaling. It stays null in the owner branches.
		Entity tmp = null;
		// Only the mob branches use damage. The owner branches store their computed amount in the
		// owner's capability instead and read it back from there for the hit.
		double damage = 0;
		// yaw and pitch start at 0. An entity that is none of the five GilWeapon types is therefore
		// set to yaw 0 and pitch 0 at the end of every call.
		double yaw = 0;
		double pitch = 0;
		// Movement, hits and the Timer countdown all sit inside this test. With m_5776_ true, only
		// the rotation step at the end runs, so timing advances only where m_5776_ is false.
		if (!world.m_5776_()) {
			// With projStop set, the weapon neither moves nor hits. Timer below still counts down
			// and still removes the weapon at 0. With no owner and no mob target, the same
			// countdown-only behaviour applies.
			if (entity.getPersistentData().m_128471_("projStop") == false) {
				// weapon fired on behalf of its owner
				if (!((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == null)) {
					// isskill is tested before isstr, so a weapon with both flags set takes the
					// isskill path. With neither flag set, the third style applies, whose window
					// depends on the owner's REACH_DISTANCE value.
					if (entity.getPersistentData().m_128471_("isskill") == true) {
						// Timer counts down, so values above 26 and values below 16 both land in
						// the else branch, where the weapon flies and hits. From 26 down to 16 it
						// only drifts; with whole-number Timer values that slow phase lasts 11
						// calls.
						if (entity.getPersistentData().m_128459_("Timer") >= 16 && entity.getPersistentData().m_128459_("Timer") <= 26) {
							// The slow drift sets m_20256_ to 0.04 times the stored direction; for
							// example, a direction of (0, 0, 1) gives (0, 0, 0.04).
							entity.m_20256_(new Vec3(0.04 * entity.getPersistentData().m_128459_("xdir"), 0.04 * entity.getPersistentData().m_128459_("ydir"), 0.04 * entity.getPersistentData().m_128459_("zdir")));
							// The half-open range [16, 17) is met by a single call when Timer
							// holds whole numbers, namely at Timer 16. The whoosh therefore plays
							// once, on the last drift call before the fast phase resumes.
							if (entity.getPersistentData().m_128459_("Timer") >= 16 && entity.getPersistentData().m_128459_("Timer") < 17) {
								if (world instanceof Level _level) {
									// With m_5776_ false, the sound goes through m_5594_ with a
									// null first argument and a BlockPos built from the weapon's
									// coordinates. Otherwise m_7785_ takes the raw coordinates and
									// a trailing false. Both use volume 1 and pitch 1.3.
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:whoosh")), SoundSource.NEUTRAL, (float) 1, (float) 1.3);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:whoosh")), SoundSource.NEUTRAL, (float) 1, (float) 1.3, false);
									}
								}
							}
						} else {
							{
								// Unlike the other fast phases, this one moves the weapon by
								// passing m_6021_ the current coordinates plus 2.2 times the
								// direction, rather than going through m_20256_. For example, at x
								// 10 with xdir 0.5, the new x is 11.1. The ServerPlayer call
								// applies only when the weapon is itself a ServerPlayer.
								Entity _ent = entity;
								_ent.m_6021_(entity.m_20185_() + 2.2 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_() + 2.2 * entity.getPersistentData().m_128459_("ydir"), entity.m_20189_() + 2.2 * entity.getPersistentData().m_128459_("zdir"));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 2.2 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_() + 2.2 * entity.getPersistentData().m_128459_("ydir"), entity.m_20189_() + 2.2 * entity.getPersistentData().m_128459_("zdir"), _ent.m_146908_(), _ent.m_146909_());
							}
							// One YELLOW_LIGHT particle, with zero spread and speed, is placed 2.2
							// times the direction behind the coordinates read at this point. The
							// particle calls run only on a ServerLevel.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.YELLOW_LIGHT.get()), entity.m_20185_() - 2.2 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_() - 2.2 * entity.getPersistentData().m_128459_("ydir"), entity.m_20189_() - 2.2 * entity.getPersistentData().m_128459_("zdir"), 1, 0, 0, 0, 0);
							{
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								// Candidates are every Entity in the zero-size box at the weapon's
								// coordinates after m_82400_(1), sorted ascending by m_20238_ to
								// that point. This style damages every candidate that passes the
								// filter, not just the first one.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// A candidate is skipped when the owner's and candidate's
									// m_5647_ values are both non-null and equal, or when its type
									// is in the forge:skill_entity tag. It is also skipped when it
									// is a spectator player, is not a LivingEntity, or is the
									// weapon or the owner. Finally, it is skipped when
									// AdditionSkillAttackCondProcedure returns false or
									// BulletsHitGojoProcedure returns true. Because non-living
									// candidates are skipped, the LivingEntity casts of
									// entityiterator below cannot fail.
									if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null
											&& ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
											&& (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_())
											|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
												// Returns true only for a player whose game type is
												// SPECTATOR. A ServerPlayer is read through f_8941_.
												// A player whose level reports m_5776_ true is
												// looked up by profile id through the client's
												// m_91403_; a null lookup counts as not spectator.
												// Every other entity gives false.
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													} else {
														return false;
													}
												}
											}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator)
											|| ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entityiterator || !AdditionSkillAttackCondProcedure.execute(entity, entityiterator)
													|| BulletsHitGojoProcedure.execute(entity, entityiterator)))
										continue;
									// Writes into the owner's capability in a fixed order, syncing
									// after each write: the candidate's f_22284_ value as defence,
									// its f_22285_ value as defencetough, then the computed amount
									// as damage. Each candidate overwrites the previous one's
									// values, so after the loop they hold those of the last
									// candidate hit.
									if (!world.m_5776_()) {
										{
											final double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
											(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.defence = _setval;
												capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
											});
										}
										{
											final double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
											(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.defencetough = _setval;
												capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
											});
										}
										{
											// The amount is 2.5 plus 0.4 times skill3Level, plus a
											// share of the candidate's m_21233_, plus 0.3 times
											// SKILLDAMAGE, plus 0.4 times f_22281_, all times
											// externalDamage. The share is capped at 0.05.
											// Example: skill3Level 2, SKILLDAMAGE 10, f_22281_ 20
											// and m_21233_ 100 give a share of min(0.034, 0.05) ×
											// 100 = 3.4. The total is 2.5 + 0.8 + 3.4 + 3 + 8 =
											// 17.7, times an externalDamage of 1.
											final double _setval = (2.5 + 0.4 * (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level
													+ Math.min(0.01 + 0.001 * ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null))
															.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.0007 * ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null))
																	.m_21051_(Attributes.f_22281_).m_22135_(), 0.05)
															* (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)
													+ 0.3 * ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
													+ 0.4 * ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_())
													* (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
											(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.damage = _setval;
												capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
											});
										}
									}
									// This source is built under id cramming with the owner as
									// attacker. Its m_6157_ override chooses the
									// death.attack.cramming.player key with three arguments when
									// the attacker is living and holds a non-empty stack for which
									// m_41788_ is true. It uses the same key with two arguments
									// for any other attacker, and death.attack.cramming with the
									// victim only when m_7639_ is null.
									DamageSource _damageSource = new EntityDamageSource("cramming", entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) {
										@Override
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
											if ((_attacker != null) && (_itemName != null)) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}
									}.m_19380_();
									if (_damageSource != null) {
										// The hit uses a second source built the same way as the
										// one above. Its amount is the capability damage just
										// stored, times
										// PenetrateCalculator3Procedure.execute(entity). If the
										// owner lacks the capability, the writes above do nothing
										// and a fresh PlayerVariables supplies the value. Example:
										// stored damage 17.7 with a factor of 0.8 deals 14.16.
										entityiterator.m_6469_(new EntityDamageSource("cramming", entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) {
											@Override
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
												if ((_attacker != null) && (_itemName != null)) {
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
												} else {
													return Component.m_237110_("death.attack.cramming", _entityName);
												}
											}
										}.m_19380_(), (float) ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage
												* PenetrateCalculator3Procedure.execute(entity)));
									}
									// Removal is checked after every hit and the loop carries on,
									// so when the owner's skill1Timer is 0, the remaining
									// candidates in the box are still hit in this same call. While
									// skill1Timer is non-zero, the weapon stays and can hit the
									// same entities again on the next call.
									if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer == 0 && !entity.f_19853_.m_5776_()) {
										entity.m_146870_();
									}
								}
							}
						}
					} else if (entity.getPersistentData().m_128471_("isstr") == true) {
						// Both bounds shift with the owner's REACH_DISTANCE value and addifly.
						// With reach 4.5 and addifly 0, the window is 15.75 to 20.75, so
						// whole-number Timer values 20 down to 16 drift, which is five calls. An
						// addifly of 2 moves the window to 17.75 to 22.75.
						if (entity.getPersistentData().m_128459_("Timer") >= 9 + 1.5 * (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22135_()
								+ entity.getPersistentData().m_128459_("addifly")
								&& entity.getPersistentData().m_128459_("Timer") <= 14 + 1.5 * (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22135_()
										+ entity.getPersistentData().m_128459_("addifly")) {
							entity.m_20256_(new Vec3(0.06 * entity.getPersistentData().m_128459_("xdir"), 0.06 * entity.getPersistentData().m_128459_("ydir"), 0.06 * entity.getPersistentData().m_128459_("zdir")));
							// The lower bound starts a range one unit wide; with reach 4.5 and
							// addifly 0 that is [15.75, 16.75), which whole-number Timer values
							// meet only at 16. The whoosh therefore plays once, on the last drift
							// call.
							if (entity.getPersistentData().m_128459_("Timer") >= 9 + 1.5 * (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22135_()
									+ entity.getPersistentData().m_128459_("addifly")
									&& entity.getPersistentData().m_128459_("Timer") < 10 + 1.5 * (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22135_()
											+ entity.getPersistentData().m_128459_("addifly")) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:whoosh")), SoundSource.NEUTRAL, (float) 1, (float) 1.3);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:whoosh")), SoundSource.NEUTRAL, (float) 1, (float) 1.3, false);
									}
								}
							}
						} else {
							// Outside the window, this style sets m_20256_ to 2.4 times the
							// direction, faster than the 2.2 of the other styles. It also trails
							// its particle by the same 2.4.
							entity.m_20256_(new Vec3(2.4 * entity.getPersistentData().m_128459_("xdir"), 2.4 * entity.getPersistentData().m_128459_("ydir"), 2.4 * entity.getPersistentData().m_128459_("zdir")));
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.YELLOW_LIGHT.get()), entity.m_20185_() - 2.4 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_() - 2.4 * entity.getPersistentData().m_128459_("ydir"), entity.m_20189_() - 2.4 * entity.getPersistentData().m_128459_("zdir"), 1, 0,
										0, 0, 0);
							{
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								// The box uses 0.8 instead of 1. This loop has no removal, so
								// during the fast phase the weapon keeps hitting every qualifying
								// entity on each call until Timer runs out.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null
											&& ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
											&& (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_())
											|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													} else {
														return false;
													}
												}
											}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator)
											|| ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entityiterator || !AdditionSkillAttackCondProcedure.execute(entity, entityiterator)
													|| BulletsHitGojoProcedure.execute(entity, entityiterator)))
										continue;
									if (!world.m_5776_()) {
										{
											final double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
											(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.defence = _setval;
												capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
											});
										}
										{
											final double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
											(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.defencetough = _setval;
												capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
											});
										}
										{
											// The amount is the owner's f_22281_ plus f_22286_,
											// plus 0.25 times SKILLDAMAGE times externalDamage. By
											// operator precedence, only the SKILLDAMAGE term is
											// scaled by externalDamage. Example: 10 + 2 + 0.25 × 8
											// × 1.5 = 15. Unlike the isskill formula, the
											// candidate's m_21233_ plays no part.
											final double _setval = ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_()
													+ ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(Attributes.f_22286_).m_22135_()
													+ 0.25 * ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
															* (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
											(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.damage = _setval;
												capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
											});
										}
									}
									// The id here is generic, so the message override picks
									// between death.attack.generic.player, with or without the
									// held item's name, and death.attack.generic. The logic is
									// otherwise the same as the cramming source.
									DamageSource _damageSource = new EntityDamageSource("generic", entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) {
										@Override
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
											if ((_attacker != null) && (_itemName != null)) {
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.generic", _entityName);
											}
										}
									}.m_19380_();
									if (_damageSource != null) {
										// As in the isskill path, the hit deals the capability
										// damage just written times
										// PenetrateCalculator3Procedure.execute(entity). The
										// amount is read back through orElse, and the result is
										// cast to float.
										entityiterator.m_6469_(new EntityDamageSource("generic", entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) {
											@Override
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
												if ((_attacker != null) && (_itemName != null)) {
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
												} else {
													return Component.m_237110_("death.attack.generic", _entityName);
												}
											}
										}.m_19380_(), (float) ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage
												* PenetrateCalculator3Procedure.execute(entity)));
									}
								}
							}
						}
					} else if (!(entity.getPersistentData().m_128459_("Timer") >= 9 + 1.5 * (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22135_()
							+ entity.getPersistentData().m_128459_("addifly"))
							|| !(entity.getPersistentData().m_128459_("Timer") <= 19 + 1.5 * (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22135_()
									+ entity.getPersistentData().m_128459_("addifly"))) {
						// The third owner style inverts the window test. Timer outside 9 to 19
						// (each plus 1.5 times reach plus addifly) gives the fast phase here, and
						// the last else below is the slow drift. With reach 4.5 and addifly 0, the
						// drift covers whole-number Timer values 25 down to 16, ten calls, and the
						// whoosh plays at 16.
						entity.m_20256_(new Vec3(2.2 * entity.getPersistentData().m_128459_("xdir"), 2.2 * entity.getPersistentData().m_128459_("ydir"), 2.2 * entity.getPersistentData().m_128459_("zdir")));
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.YELLOW_LIGHT.get()), entity.m_20185_() - 2.2 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_() - 2.2 * entity.getPersistentData().m_128459_("ydir"), entity.m_20189_() - 2.2 * entity.getPersistentData().m_128459_("zdir"), 1, 0, 0, 0, 0);
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// The box uses 0.8, and the loop leaves after the first candidate that
							// passes the filter. The ascending m_20238_ sort therefore decides
							// which single entity is hit.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null
										&& ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
										&& (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_())
										|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												} else {
													return false;
												}
											}
										}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator)
										|| ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entityiterator || !AdditionSkillAttackCondProcedure.execute(entity, entityiterator)
												|| BulletsHitGojoProcedure.execute(entity, entityiterator)))
									continue;
								// The player-id source's override uses death.attack.player.item
								// with the held item's name when the attacker is living and holds
								// a stack for which m_41788_ is true. Otherwise it uses
								// death.attack.player, with the attacker's name when there is one
								// and with the victim only when there is not.
								DamageSource _damageSource = new EntityDamageSource("player", entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) {
									@Override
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
										if ((_attacker != null) && (_itemName != null)) {
											return Component.m_237110_("death.attack.player.item", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack.player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack.player", _entityName);
										}
									}
								};
								if (_damageSource != null) {
									// This style deals the owner's raw f_22281_ value, cast to
									// float. It writes nothing to the capability and calls no
									// penetration procedure, so an f_22281_ of 12 is passed as 12.
									entityiterator.m_6469_(new EntityDamageSource("player", entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) {
										@Override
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
											if ((_attacker != null) && (_itemName != null)) {
												return Component.m_237110_("death.attack.player.item", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.player", _entityName);
											}
										}
									}, (float) ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_());
								}
								// The weapon is removed after its single hit, whatever amount was
								// dealt.
								if (!entity.f_19853_.m_5776_()) {
									entity.m_146870_();
								}
								// only the nearest valid target is hit
								break;
							}
						}
					} else {
						// Inside the window, only the 0.04 drift happens, plus the whoosh in the
						// one-unit range at the lower bound. No targets are searched during this
						// phase.
						entity.m_20256_(new Vec3(0.04 * entity.getPersistentData().m_128459_("xdir"), 0.04 * entity.getPersistentData().m_128459_("ydir"), 0.04 * entity.getPersistentData().m_128459_("zdir")));
						if (entity.getPersistentData().m_128459_("Timer") >= 9 + 1.5 * (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22135_()
								+ entity.getPersistentData().m_128459_("addifly")
								&& (entity.getPersistentData().m_128459_("Timer") < 10 + 1.5 * (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22135_()
										+ entity.getPersistentData().m_128459_("addifly"))) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:whoosh")), SoundSource.NEUTRAL, (float) 1, (float) 1.3);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:whoosh")), SoundSource.NEUTRAL, (float) 1, (float) 1.3, false);
								}
							}
						}
					}
				} else if (!((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == null)) {
					// weapon fired by a mob; the mob's target is used as the attacker
					if (entity.getPersistentData().m_128471_("isskill") == true) {
						// Mob isskill window: whole-number Timer values from 35 down to 25 drift,
						// which is 11 calls. The whoosh plays at Timer 25, the last drift call;
						// values above 35 and below 25 fly and hit.
						if (entity.getPersistentData().m_128459_("Timer") >= 25 && entity.getPersistentData().m_128459_("Timer") <= 35) {
							entity.m_20256_(new Vec3(0.04 * entity.getPersistentData().m_128459_("xdir"), 0.04 * entity.getPersistentData().m_128459_("ydir"), 0.04 * entity.getPersistentData().m_128459_("zdir")));
							if (entity.getPersistentData().m_128459_("Timer") >= 25 && entity.getPersistentData().m_128459_("Timer") < 26) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:whoosh")), SoundSource.NEUTRAL, (float) 1, (float) 1.3);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:whoosh")), SoundSource.NEUTRAL, (float) 1, (float) 1.3, false);
									}
								}
							}
						} else {
							{
								Entity _ent = entity;
								// Same position-based move as the owner's isskill path: the
								// coordinates plus 2.2 times the direction are passed to m_6021_.
								_ent.m_6021_(entity.m_20185_() + 2.2 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_() + 2.2 * entity.getPersistentData().m_128459_("ydir"), entity.m_20189_() + 2.2 * entity.getPersistentData().m_128459_("zdir"));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 2.2 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_() + 2.2 * entity.getPersistentData().m_128459_("ydir"), entity.m_20189_() + 2.2 * entity.getPersistentData().m_128459_("zdir"),
											_ent.m_146908_(), _ent.m_146909_());
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.YELLOW_LIGHT.get()), entity.m_20185_() - 2.2 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_() - 2.2 * entity.getPersistentData().m_128459_("ydir"), entity.m_20189_() - 2.2 * entity.getPersistentData().m_128459_("zdir"), 1, 0, 0,
										0, 0);
							// tmp is the same entity whose m_5647_ value the filter compares and
							// who is excluded from being hit. It is also the attacker on every
							// source below and the scaling base for damage.
							tmp = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
							{
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								// The box uses 1.25, larger than the owner's 1. Every qualifying
								// candidate is hit, and the filter below calls
								// AdditionAttTargetCondProcedure where the owner branches call
								// AdditionSkillAttackCondProcedure.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null
											&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
											&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())
											|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													} else {
														return false;
													}
												}
											}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator)
											|| ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator || !AdditionAttTargetCondProcedure.execute(entity, entityiterator)
													|| BulletsHitGojoProcedure.execute(entity, entityiterator)))
										continue;
									// Recomputed per candidate because it depends on the
									// candidate's m_21233_. It is 4.5 plus min(0.01 + 0.001 ×
									// SKILLDAMAGE + 0.0007 × f_22281_, 0.05) × m_21233_, plus 0.3
									// × SKILLDAMAGE and 0.4 × f_22281_, all read from tmp.
									// Example: SKILLDAMAGE 0, f_22281_ 10 and m_21233_ 40 give 4.5
									// + 0.017 × 40 + 4 = 9.18. An f_22281_ of 100 pushes the share
									// to 0.08, which is capped at 0.05.
									damage = 4.5 + Math.min(0.01 + 0.001 * ((LivingEntity) tmp).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.0007 * ((LivingEntity) tmp).m_21051_(Attributes.f_22281_).m_22135_(), 0.05)
											* (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) + 0.3 * ((LivingEntity) tmp).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
											+ 0.4 * ((LivingEntity) tmp).m_21051_(Attributes.f_22281_).m_22135_();
									DamageSource _damageSource = new EntityDamageSource("cramming", tmp) {
										@Override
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
											if ((_attacker != null) && (_itemName != null)) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}
									}.m_19380_();
									if (_damageSource != null) {
										// The amount dealt is
										// PenetrateCalculateCommonProcedure.execute(tmp,
										// candidate, damage), cast to float. No capability is read
										// or written in the mob branches.
										entityiterator.m_6469_(new EntityDamageSource("cramming", tmp) {
											@Override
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
												if ((_attacker != null) && (_itemName != null)) {
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
												} else {
													return Component.m_237110_("death.attack.cramming", _entityName);
												}
											}
										}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
									}
									// Removal follows every hit without a condition, and the loop
									// is not left. The other candidates in the box are still hit
									// during this call.
									if (!entity.f_19853_.m_5776_()) {
										entity.m_146870_();
									}
								}
							}
						}
					} else if (entity.getPersistentData().m_128471_("isstr") == true) {
						// Mob isstr window: whole-number Timer values from 19 down to 14 drift,
						// which is six calls. The whoosh plays at 14, and the fast phase uses 2.4
						// times the direction, as in the owner's isstr path.
						if (entity.getPersistentData().m_128459_("Timer") >= 14 && entity.getPersistentData().m_128459_("Timer") <= 19) {
							entity.m_20256_(new Vec3(0.06 * entity.getPersistentData().m_128459_("xdir"), 0.06 * entity.getPersistentData().m_128459_("ydir"), 0.06 * entity.getPersistentData().m_128459_("zdir")));
							if (entity.getPersistentData().m_128459_("Timer") >= 14 && entity.getPersistentData().m_128459_("Timer") < 15) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:whoosh")), SoundSource.NEUTRAL, (float) 1, (float) 1.3);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:whoosh")), SoundSource.NEUTRAL, (float) 1, (float) 1.3, false);
									}
								}
							}
						} else {
							entity.m_20256_(new Vec3(2.4 * entity.getPersistentData().m_128459_("xdir"), 2.4 * entity.getPersistentData().m_128459_("ydir"), 2.4 * entity.getPersistentData().m_128459_("zdir")));
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.YELLOW_LIGHT.get()), entity.m_20185_() - 2.4 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_() - 2.4 * entity.getPersistentData().m_128459_("ydir"), entity.m_20189_() - 2.4 * entity.getPersistentData().m_128459_("zdir"), 1, 0, 0, 0, 0);
							tmp = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
							// Computed once before the loop because it depends only on tmp:
							// f_22286_ + 0.25 × SKILLDAMAGE + f_22281_. Example: 2 + 0.25 × 8 + 10
							// = 14. With no externalDamage term, the same amount goes to every
							// candidate before penetration.
							damage = ((LivingEntity) tmp).m_21051_(Attributes.f_22286_).m_22135_() + 0.25 * ((LivingEntity) tmp).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + ((LivingEntity) tmp).m_21051_(Attributes.f_22281_).m_22135_();
							{
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								// The 0.8 box hits every qualifying candidate. Whether the weapon
								// survives the hit depends on tmp's skilltimerR, checked below.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null
											&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
											&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())
											|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													} else {
														return false;
													}
												}
											}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator)
											|| ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator || !AdditionAttTargetCondProcedure.execute(entity, entityiterator)
													|| BulletsHitGojoProcedure.execute(entity, entityiterator)))
										continue;
									DamageSource _damageSource = new EntityDamageSource("generic", tmp) {
										@Override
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
											if ((_attacker != null) && (_itemName != null)) {
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.generic", _entityName);
											}
										}
									}.m_19380_();
									if (_damageSource != null) {
										entityiterator.m_6469_(new EntityDamageSource("generic", tmp) {
											@Override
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
												if ((_attacker != null) && (_itemName != null)) {
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
												} else {
													return Component.m_237110_("death.attack.generic", _entityName);
												}
											}
										}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
									}
									// The weapon is removed only when the persistent skilltimerR
									// of the Mob's current m_5448_ reads 0. The m_5448_ is read
									// again here rather than taken from tmp, and the check runs
									// after each hit.
									if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerR") == 0 && !entity.f_19853_.m_5776_()) {
										entity.m_146870_();
									}
								}
							}
						}
					} else if (!(entity.getPersistentData().m_128459_("Timer") >= 14) || !(entity.getPersistentData().m_128459_("Timer") <= 24)) {
						// Default mob window: Timer outside 14 to 24 flies at 2.2 times the
						// direction. Whole-number values 24 down to 14, eleven calls, drift in the
						// final else, with the whoosh at 14.
						tmp = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
						entity.m_20256_(new Vec3(2.2 * entity.getPersistentData().m_128459_("xdir"), 2.2 * entity.getPersistentData().m_128459_("ydir"), 2.2 * entity.getPersistentData().m_128459_("zdir")));
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.YELLOW_LIGHT.get()), entity.m_20185_() - 2.2 * entity.getPersistentData().m_128459_("xdir"), entity.m_20186_() - 2.2 * entity.getPersistentData().m_128459_("ydir"), entity.m_20189_() - 2.2 * entity.getPersistentData().m_128459_("zdir"), 1, 0, 0, 0, 0);
						{
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							// The 0.8 box is used here, and the loop breaks after the first
							// qualifying candidate. That candidate gets one roll for the stronger
							// hit below.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.8), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null
										&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
										&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())
										|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												} else {
													return false;
												}
											}
										}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator)
										|| ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator || !AdditionAttTargetCondProcedure.execute(entity, entityiterator)
												|| BulletsHitGojoProcedure.execute(entity, entityiterator)))
									continue;
								// critical hit chance scales with the attacker's f_22286_ attribute, capped at 80%
								if (Math.random() <= Math.min(0.8, 0.1 * ((LivingEntity) tmp).m_21051_(Attributes.f_22286_).m_22135_())) {
									// Crit damage is 0.9 × f_22281_ × 1.75, so 1.575 times the
									// attribute. An f_22281_ of 10 gives 15.75 here, against 9 on
									// the normal path, before PenetrateCalculateCommonProcedure.
									// The chance is 0.1 per point of f_22286_; for example, 3
									// gives 0.3, and 8 or more reaches the cap.
									damage = 0.9 * ((LivingEntity) tmp).m_21051_(Attributes.f_22281_).m_22135_() * 1.75;
									DamageSource _damageSource = new EntityDamageSource("generic", tmp) {
										@Override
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
											if ((_attacker != null) && (_itemName != null)) {
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.generic", _entityName);
											}
										}
									}.m_19380_();
									if (_damageSource != null) {
										// The crit hit goes through the same generic source and
										// penetration procedure as the normal hit. Only the amount
										// passed in differs.
										entityiterator.m_6469_(new EntityDamageSource("generic", tmp) {
											@Override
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
												if ((_attacker != null) && (_itemName != null)) {
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
												} else {
													return Component.m_237110_("death.attack.generic", _entityName);
												}
											}
										}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
									}
									// Fifteen f_123797_ particles appear at the candidate's x and
									// z, at m_20186_ plus 0.7 of its m_20206_, with spreads 0.1,
									// 0.15 and 0.1 and speed 0.3. They only appear on a
									// ServerLevel and only on the crit path.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123797_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 0.7 * entityiterator.m_20206_()), (entityiterator.m_20189_()), 15,
												0.1, 0.15, 0.1, 0.3);
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											// The crit sound uses the plain
											// entity.player.attack.crit key at pitch 1, positioned
											// at the candidate rather than at the weapon.
											_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, (float) 1, (float) 1);
										} else {
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, (float) 1, (float) 1,
													false);
										}
									}
								} else {
									// The normal path deals 0.9 times tmp's f_22281_ value; for
									// example, 10 gives 9 before
									// PenetrateCalculateCommonProcedure.
									damage = 0.9 * ((LivingEntity) tmp).m_21051_(Attributes.f_22281_).m_22135_();
									DamageSource _damageSource = new EntityDamageSource("generic", tmp) {
										@Override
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
											if ((_attacker != null) && (_itemName != null)) {
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.generic", _entityName);
											}
										}
									}.m_19380_();
									if (_damageSource != null) {
										// Same source construction as on the crit path; the damage
										// differs only through the amount set just above.
										entityiterator.m_6469_(new EntityDamageSource("generic", tmp) {
											@Override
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
												if ((_attacker != null) && (_itemName != null)) {
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
												} else {
													return Component.m_237110_("death.attack.generic", _entityName);
												}
											}
										}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
									}
								}
								// The weapon is removed after this single hit, whether or not it
								// was a crit.
								if (!entity.f_19853_.m_5776_()) {
									entity.m_146870_();
								}
								// only the nearest valid target is hit
								break;
							}
						}
					} else {
						// Drift phase for the default mob style: only the 0.04 move and, at Timer
						// 14, the whoosh. No targets are searched.
						entity.m_20256_(new Vec3(0.04 * entity.getPersistentData().m_128459_("xdir"), 0.04 * entity.getPersistentData().m_128459_("ydir"), 0.04 * entity.getPersistentData().m_128459_("zdir")));
						if (entity.getPersistentData().m_128459_("Timer") >= 14 && entity.getPersistentData().m_128459_("Timer") < 15) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:whoosh")), SoundSource.NEUTRAL, (float) 1, (float) 1.3);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:whoosh")), SoundSource.NEUTRAL, (float) 1, (float) 1.3, false);
								}
							}
						}
					}
				}
			}
			// count the lifetime down and remove the weapon once it runs out
			if (entity.getPersistentData().m_128459_("Timer") > 0) {
				// Math.max keeps Timer from going below 0; for example, 0.5 becomes 0. A Timer of
				// 1 becomes 0 on one call, and the next call removes the weapon through the else
				// branch, so removal happens one call after Timer reaches 0.
				entity.getPersistentData().m_128347_("Timer", Math.max(entity.getPersistentData().m_128459_("Timer") - 1, 0));
			} else if (!entity.f_19853_.m_5776_()) {
				entity.m_146870_();
			}
		}
		if (entity instanceof GilWeapon1Entity) {
			entt = true;
		} else if (entity instanceof GilWeapon2Entity) {
			entt = true;
		} else if (entity instanceof GilWeapon3Entity) {
			entt = true;
		} else if (entity instanceof GilWeapon4Entity) {
			entt = true;
		} else if (entity instanceof GilWeapon5Entity) {
			entt = true;
		}
		// The instanceof checks run in a fixed order and the first match wins. Each GilWeapon type
		// supplies its own getYawG and getPitchG values for this call.
		if (entity instanceof GilWeapon1Entity geo1) {
			yaw = geo1.getYawG();
			pitch = geo1.getPitchG();
		} else if (entity instanceof GilWeapon2Entity geo2) {
			yaw = geo2.getYawG();
			pitch = geo2.getPitchG();
		} else if (entity instanceof GilWeapon3Entity geo3) {
			yaw = geo3.getYawG();
			pitch = geo3.getPitchG();
		} else if (entity instanceof GilWeapon4Entity geo4) {
			yaw = geo4.getYawG();
			pitch = geo4.getPitchG();
		} else if (entity instanceof GilWeapon5Entity geo5) {
			yaw = geo5.getYawG();
			pitch = geo5.getPitchG();
		}
		{
			Entity _ent = entity;
			// The yaw and pitch just set are copied into m_5618_, m_5616_ and f_19859_, into
			// f_20884_ and f_20886_ for living entities, and f_19860_ takes the pitch. None of
			// them keeps an older value after this call. This step runs whatever m_5776_ returns.
			_ent.m_146922_((float) yaw);
			_ent.m_146926_((float) pitch);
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
}
