/*
 * Picks a target for the entity and records its UUID in the teleuuid capability field. Three
 * passes run in order, each starting only if the previous one settled nothing. The first keeps the
 * stored target if it is still found near the entity and passes the filters. The second takes the
 * nearest qualifying non-player LivingEntity. The third takes the nearest qualifying player. Every
 * pass searches around a point one block above the entity, with candidates sorted ascending by
 * m_20238_ to that point, so the first match wins.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CrashingSkillProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity temp = null;
		boolean isliv = false;
		double zdir = 0;
		double xdir = 0;
		// isliv records whether a target has been settled; the second and third passes run only
		// while it is false.
		isliv = false;
		// keep the current target if it is still a valid one nearby
		if (null != new Object() {
			// Scans every entity of a ServerLevel for a matching UUID. It returns null on a
			// non-server level, and also when nothing matches, because the exception from
			// findFirst().get() is caught.
			public Entity get(LevelAccessor _world, String _uuid) {
				try {
					if (_world instanceof ServerLevel _level)
						return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
				} catch (Exception e) {
				}
				return null;
			}
		}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).teleuuid)) {
			{
				// xdir and zdir are never changed from 0, so the search centre is the entity's
				// position raised by 1, and the box is built from that point with a size argument
				// of 4 / 2d = 2.0.
				Vec3 _center = new Vec3((entity.m_20185_() + (2 * xdir)), (entity.m_20186_() + 1), (entity.m_20189_() + (2 * zdir)));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The stored target is kept only if it is not a player, is not tagged tower,
					// soldier_entity or skill_entity, and does not share a non-null m_5647_ value
					// with the entity. It must also be the very object returned by the UUID
					// lookup. Success leaves teleuuid as it is.
					if ((!((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)))
							&& (!(entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))) && (!(entityiterator.m_6095_())
									.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:soldier_entity")))) && (!(entityiterator.m_6095_())
											.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							&& (!(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
									&& (entity.m_5647_()).equals(entityiterator.m_5647_())))
							&& (entityiterator == new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (_world instanceof ServerLevel _level)
											return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
									}
									return null;
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).teleuuid))) {
						isliv = true;
						break;
					}
				}
			}
		}
		if (!isliv) {
			{
				Vec3 _center = new Vec3((entity.m_20185_() + (2 * xdir)), (entity.m_20186_() + 1), (entity.m_20189_() + (2 * zdir)));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Unlike the first pass, soldier_entity is not excluded here, so tagged
					// soldiers can become a new target.
					if ((!(entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))) && (!(entityiterator.m_6095_())
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && (!(entityiterator instanceof Player))
							&& (!(entityiterator instanceof ServerPlayer))
							&& (!(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
									&& (entity.m_5647_()).equals(entityiterator.m_5647_())))) {
						// Candidates that pass the filters but are not LivingEntity are skipped,
						// and the loop moves on to the next nearest.
						if (entityiterator instanceof LivingEntity) {
							temp = entityiterator;
							{
								String _setval = entityiterator.m_20149_();
								// If the capability is absent, nothing is stored, but isliv still
								// becomes true, so the player pass is skipped.
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.teleuuid = _setval;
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
		if (!isliv) {
			{
				Vec3 _center = new Vec3((entity.m_20185_() + (2 * xdir)), (entity.m_20186_() + 1), (entity.m_20189_() + (2 * zdir)));
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Player pass: a player qualifies if it lacks the MobEffects.f_19609_ effect,
					// is not spectating, is not the entity itself, and does not share its m_5647_
					// value. If no player qualifies, teleuuid keeps its previous value.
					if ((((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer)))
							&& (!((entityiterator instanceof LivingEntity _entGetEffect && _entGetEffect.m_21023_(MobEffects.f_19609_))))
							&& (!((new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_()
												.m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator))))
							&& ((entity != entityiterator) && (!(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
									&& entityiterator.m_5647_() != null && (entity.m_5647_()).equals(entityiterator.m_5647_()))))) {
						temp = entityiterator;
						{
							String _setval = entityiterator.m_20149_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.teleuuid = _setval;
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
