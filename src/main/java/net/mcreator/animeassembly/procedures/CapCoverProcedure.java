/*
 * Runs the cover skill for an entity whose per-player state lives in PLAYER_VARIABLES_CAPABILITY.
 * It first sets animateCover and zeroes skill3Timer, then branches on skillnumber. Skills 1 to 3
 * act only when the Captain America shield is not where that skill expects it: they set
 * subskillnumber to 2, and skill 3 also buffs the entity and starts skill3CD. Skill 4 walks up to
 * 15 blocks along the horizontal look direction, first looking for enemy players and then for
 * other living entities, and stores the hit's UUID and position in uuident and skillVec1. Every
 * capability write is followed by its own syncPlayerVariables call.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CapCoverProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean isliv = false;
		double i = 0;
		double zdir = 0;
		double xdir = 0;
		double gametime = 0;
		// horizontal look direction, normalised
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// For a look vector with x 3 and z 4 the length is 5, which gives xdir 0.6 and zdir 0.8,
		// so each step of i moves one block horizontally.
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// When both horizontal components are zero the division is 0/0 and yields NaN, so the
		// direction is rebuilt as (-sin, cos) of the angle in degrees returned by m_146908_.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Read once up front; skill 3 adds it to a duration, so skill3CD holds an absolute game
		// time rather than a remaining count.
		gametime = world.m_6106_().m_6793_();
		{
			// These two writes come before any branch, so animateCover is set and skill3Timer is
			// reset even when skillnumber matches none of 1 to 4.
			boolean _setval = (true);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.animateCover = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill3Timer = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// When the capability is absent, orElse supplies a fresh PlayerVariables, so reads fall
		// back to its defaults and every ifPresent write is skipped.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 2) {
			// subskillnumber becomes 2 unless m_20096_ holds and the entity is a Player whose
			// inventory contains the shield, so a non-player always gets 2.
			if (!((entity.m_20096_()) && (((entity instanceof Player _plr ? _plr.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get())) : false))))) {
				double _setval = 2;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.subskillnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 1) {
			// m_21205_ is read only for a LivingEntity; any other entity is compared through the
			// empty stack, which is never the shield, so it gets subskillnumber 2.
			if (((AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get() != (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()))) {
				double _setval = 2;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.subskillnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 3) {
			// This branch runs only when the shield is in neither the m_21205_ stack nor the
			// m_21206_ stack.
			if (!((AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_())
					|| (AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get() == (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_()))) {
				{
					boolean _setval = (false);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 2;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.subskillnumber = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// All three effects last 60 ticks. The first and third are ambient and visible,
				// while the second has both flags false.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 1, (true), (true)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 0, (false), (false)));
				// The amplifier scales with skill3Level: level 3 gives round(1.2) = 1, and level 5
				// gives round(2.0) = 2.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 60, (int) Math.round(0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level), (true), (true)));
				{
					// This is the tick at which the cooldown ends. With skill3Level 3, a
					// CoolDownPercentProcedure factor of 1.0 and gametime 1000, it is (310 - 60) *
					// 1.0 + 1000 = 1250.
					double _setval = (310 - 20 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
							* CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber) == 4) {
			{
				// animated is cleared first, so it stays false when neither pass finds a target.
				boolean _setval = (false);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// first pass: look for a player of another team in front
			i = 0;
			// Probe centres sit 1 to 15 blocks ahead, one block above m_20186_. At each step the
			// found entities are ordered by their m_20238_ value against the centre, and the first
			// qualifying one in that order is taken.
			for (int index0 = 0; index0 < 15; index0++) {
				i = i + 1;
				{
					Vec3 _center = new Vec3((entity.m_20185_()) + (i * xdir), (entity.m_20186_()) + 1, (entity.m_20189_()) + (i * zdir));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// The check accepts a Player for which m_5833_ is false. It excludes the
						// caster and any entity whose team is non-null and equal to the caster's;
						// a null team on either side never counts as the same team.
						if (((((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player))) && !entityiterator.m_5833_()
								&& !((!(((entity.m_5647_()) == null) || ((entityiterator.m_5647_()) == null))) && ((entity.m_5647_()).equals(entityiterator.m_5647_())) || (entity == entityiterator)))) {
							{
								String _setval = entityiterator.m_20149_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.uuident = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								Vec3 _setval = entityiterator.m_20182_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skillVec1 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// This break only leaves the current step's entity list; the isliv
							// check below ends the outer scan, so the earliest step with a hit is
							// kept.
							isliv = true;
							break;
						}
					}
				}
				if ((!(isliv == false))) {
					// On a hit, the caster gets a one-tick STOP effect with amplifier 1, and
					// animated is set true.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, (false), (false)));
					{
						boolean _setval = (true);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animated = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					break;
				}
			}
			// second pass: any living entity of another team that is not a skill entity, tower or spectator
			if ((isliv == false)) {
				i = 0;
				for (int index1 = 0; index1 < 15; index1++) {
					i = i + 1;
					{
						Vec3 _center = new Vec3((entity.m_20185_()) + (i * xdir), (entity.m_20186_()) + 1, (entity.m_20189_()) + (i * zdir));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// The team rule is the same as in the first pass. The caster is
							// excluded separately below, after the tag and game-mode checks.
							if (!((!(((entity.m_5647_()) == null) || ((entityiterator.m_5647_()) == null))) && ((entity.m_5647_()).equals(entityiterator.m_5647_())))) {
								if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))) || ((new Object() {
											// On the server, the game mode comes from the
											// ServerPlayer. On a level where m_5776_ is true, it
											// is looked up in the client connection's player info
											// by profile id, and a player with no entry counts as
											// not spectating. Any other entity is never treated as
											// a spectator here.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_()
															.m_104949_(_player.m_36316_().getId()) != null
																	&& Minecraft.m_91087_().m_91403_()
																			.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												} else {
													return false;
												}
											}
										}.checkGamemode(entityiterator))))) {
									// Non-living entities that pass the tag checks are skipped
									// without ending the scan.
									if (entityiterator instanceof LivingEntity) {
										if (!(entity == entityiterator)) {
											{
												String _setval = entityiterator.m_20149_();
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.uuident = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											{
												Vec3 _setval = entityiterator.m_20182_();
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.skillVec1 = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											isliv = true;
											break;
										}
									}
								}
							}
						}
					}
					// The finish matches the first pass: the scan stops at the first step that
					// produced a target.
					if (!(isliv == false)) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, (false), (false)));
						{
							boolean _setval = (true);
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.animated = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						break;
					}
				}
			}
		}
	}
}
