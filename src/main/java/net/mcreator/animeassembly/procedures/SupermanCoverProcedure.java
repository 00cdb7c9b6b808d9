/*
 * Runs when Superman's cover skill is used. It works out the entity's horizontal facing, marks the
 * cover animation as active, and then branches on the stored skillnumber. For skill 2 it looks for
 * the nearest valid living target within 1.5 blocks and stops at the first one that
 * AdditionAttackCondProcedure accepts. It then stores the direction, puts skill 2 on cooldown and
 * sets addiTimer1 and subskillnumber. For skill 3 with addiTimer1 already at 1 it sets
 * subskillnumber to 2. MinusManaProcedure runs at the end in every case.
 */
package net.mcreator.animeassembly.procedures;

import java.util.List;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SupermanCoverProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		// gametime is read from the world's level data and is the base for the skill 2 cooldown
		// deadline.
		gametime = world.m_6106_().m_6793_();
		// hlen is the length of the m_20154_ vector with its vertical part dropped. Dividing by it
		// below gives a unit direction on the ground plane.
		double hlen = Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// For example, the vector (0.6, -0.8, 0) gives hlen 0.6, so xdir is 1 and zdir is 0. When
		// hlen is 0 (looking straight up or down) the direction comes from the m_146908_ angle
		// instead, read in degrees. An angle of 90 gives xdir -sin(90°) = -1 and zdir cos(90°) ≈
		// 0.
		xdir = hlen > 0 ? entity.m_20154_().f_82479_ / hlen : -Math.sin(Math.toRadians(entity.m_146908_()));
		zdir = hlen > 0 ? entity.m_20154_().f_82481_ / hlen : Math.cos(Math.toRadians(entity.m_146908_()));
		{
			// animateCover is set to true before any skill check, so it is set even when no target
			// is found.
			boolean _setval = true;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.animateCover = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// A missing capability falls back to a fresh PlayerVariables, so this branch runs only if
		// its default skillnumber is 2.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
			for (Entity entityiterator : new Object() {
				public List<Entity> getEntitiesInAABB(double x, double y, double z, double r) {
					// The box reaches r in every direction from the point (a cube, not a sphere).
					// The list is sorted by m_20238_ to the centre, so the loop below meets the
					// nearest entities first.
					AABB aabb = new AABB(x, y, z, x, y, z).m_82400_(r);
					Vec3 player = new Vec3(x, y, z);
					List<Entity> entities = world.m_6443_(Entity.class, aabb, e -> true);
					entities.sort((l, r2) -> Double.compare(l.m_20238_(player), r2.m_20238_(player)));
					return entities;
				}
			}.getEntitiesInAABB(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1.5)) {
				// An entity is skipped if it is on the same team as the caster (both teams
				// non-null and equal), carries the forge:skill_entity type tag, is a spectator, is
				// not a LivingEntity, or is the caster itself.
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null ? entity.m_5647_().equals(entityiterator.m_5647_()) : false)
						|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
						|| (new Object() {
							public boolean checkGamemode(Entity _ent) {
								// A ServerPlayer is checked through its own game mode. Any other
								// Player is looked up in the client game instance's player list by
								// profile id, and a missing entry counts as not spectator. Every
								// other entity returns false.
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
						}.checkGamemode(entityiterator))
						|| !(entityiterator instanceof LivingEntity)
						|| entity == entityiterator)
					continue;
				// Only the first entity, in nearest-first order, that passes
				// AdditionAttackCondProcedure gets these writes; the break below ends the scan.
				if ((AdditionAttackCondProcedure.execute(entity, entityiterator)) == true) {
					{
						// The facing from the top of the method is stored so that later ticks can
						// move along it.
						double _setval = (double) xdir;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.movX = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) zdir;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.movZ = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Cooldown ends at gametime + (260 - skill2Level * 15) *
						// CoolDownPercentProcedure. At level 2 with a percent of 1 this is
						// gametime + 230; with 0.8 it is gametime + 184.
						double _setval = gametime + (260 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 15)
								* (CoolDownPercentProcedure.execute(entity));
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill2CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							// addiTimer1 at 1 is the state that the skill 3 check below looks for.
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 2;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.subskillnumber = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					break;
				}
			}
		}
		// skillnumber does not change in this method, so the skill 2 branch and this skill 3
		// branch never both run in one call.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3)
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 == 1) {
			{
				double _setval = (double) 2;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.subskillnumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Mana is taken whether or not any target was found.
		MinusManaProcedure.execute(entity);
	}
}
