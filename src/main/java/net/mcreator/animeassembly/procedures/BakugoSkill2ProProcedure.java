/*
 * Casts a flash at a point one block out horizontally from the caster and 1.5 blocks up. It spawns
 * particles there and gathers entities around that point. It drops those whose m_5647_() equals
 * the caster's, those tagged as skill entities, spectators, non-living entities and the caster. A
 * remaining target is affected only if it faces the point within 60 degrees and block sampling
 * finds nothing in the way. It is then given three effects whose length grows with the caster's
 * skill2Level, unless it has SUPER_ARMOR.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BakugoSkill2ProProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The locals i and no are shared by every target: i is the sampling step and is later
		// reused as the effect duration in ticks.
		boolean no = false;
		double i = 0;
		double w = 0;
		double zdir = 0;
		double xdir = 0;
		// This scales the x and z parts of m_20154_() to unit length, so x=3 and z=4 give 0.6 and
		// 0.8, and the point sits exactly one block out.
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// When both parts are zero the division is 0/0, which gives NaN. The direction is then
		// rebuilt from m_146908_() read as degrees, so 90 gives xdir -1 and zdir about 0.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_() + xdir), (entity.m_20186_() + 1.5), (entity.m_20189_() + zdir), 3, 0.2, 0.2, 0.2, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123747_, (entity.m_20185_() + xdir), (entity.m_20186_() + 1.5), (entity.m_20189_() + zdir), 20, 0.1, 0.1, 0.1, 0);
		{
			Vec3 _center = new Vec3((entity.m_20185_() + xdir), (entity.m_20186_() + 1.5), (entity.m_20189_() + zdir));
			// The point is inflated by 20 in every direction, which gives a 40-block cube;
			// entities are visited nearest first by m_20238_.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// checkGamemode reads the game mode from a server player, or on the client from
				// the connection's player info, and gives false when that info is missing.
				if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
						&& entity.m_5647_().equals(entityiterator.m_5647_()))
						|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer)
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								return false;
							}
						}.checkGamemode(entityiterator)))
					if ((entityiterator instanceof LivingEntity)) {
						// The empty branch skips the caster. The angle ratio that follows is
						// compared with cos 60°, which is 0.5: a target facing 45° away gives
						// about 0.71 and passes, while 90° gives 0 and fails. A target standing
						// exactly on the point makes a zero-length vector, so the ratio is NaN and
						// the test fails.
						if (!(!(entity == entityiterator))) {
						} else {
							// only targets whose view direction lies within 60 degrees of the flash point
							if (new Vec3(((entity.m_20185_() + xdir) - entityiterator.m_20185_()), (((entity.m_20186_() + 1.5) - (entityiterator.m_20186_() + entityiterator.m_20192_())) + 0),
									((entity.m_20189_() + zdir) - entityiterator.m_20189_()))
											.m_82526_(Vec3.m_82498_(entityiterator.m_146909_(), entityiterator.m_146908_()))
											/ (new Vec3(((entity.m_20185_() + xdir) - entityiterator.m_20185_()), (((entity.m_20186_() + 1.5) - (entityiterator.m_20186_() + entityiterator.m_20192_())) + 0),
													((entity.m_20189_() + zdir) - entityiterator.m_20189_())).m_82553_()
													* Vec3.m_82498_(entityiterator.m_146909_(), entityiterator.m_146908_()).m_82553_()) > Math
															.cos(Math.toRadians(60.0))) {
								// Both locals are reset here because the previous target may have
								// left i holding a duration and no set to true.
								i = 0;
								no = false;
								// step along the line of sight; any solid block blocks the flash
								while (i < Math
										.floor(new Vec3(((entity.m_20185_() + xdir) - entityiterator.m_20185_()), (((entity.m_20186_() + 1.5) - (entityiterator.m_20186_() + entityiterator.m_20192_())) + 0),
												((entity.m_20189_() + zdir) - entityiterator.m_20189_())).m_82553_())) {
									// Samples step one block at a time from the target's m_20186_
									// plus m_20192_ height toward the point, up to the floor of
									// the distance. At 5.7 blocks steps 1 to 5 are checked; under
									// one block nothing is checked.
									i = i + 1;
									if (!world.m_46859_(new BlockPos((entityiterator.m_20185_() + (i * new Vec3(((entity.m_20185_() + xdir) - entityiterator.m_20185_()),
											(((entity.m_20186_() + 1.5) - (entityiterator.m_20186_() + entityiterator.m_20192_())) + 0), ((entity.m_20189_() + zdir) - entityiterator.m_20189_())).m_82541_().m_7096_())),
											(entityiterator.m_20186_() + entityiterator.m_20192_()) + (i * new Vec3(((entity.m_20185_() + xdir) - entityiterator.m_20185_()),
													(((entity.m_20186_() + 1.5) - (entityiterator.m_20186_() + entityiterator.m_20192_())) + 0), ((entity.m_20189_() + zdir) - entityiterator.m_20189_())).m_82541_().m_7098_()),
											(entityiterator.m_20189_() + (i * new Vec3(((entity.m_20185_() + xdir) - entityiterator.m_20185_()),
													(((entity.m_20186_() + 1.5) - (entityiterator.m_20186_() + entityiterator.m_20192_())) + 0), ((entity.m_20189_() + zdir) - entityiterator.m_20189_())).m_82541_().m_7094_()))))) {
										no = true;
										break;
									}
								}
								if (!no) {
									if (!((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false))) {
										// The duration is 20 ticks plus 4 per skill2Level, so
										// level 3 gives 32. If the caster has no capability, a
										// fresh PlayerVariables is used.
										i = 20 + (4 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level));
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.FLASH_LIGHT.get(), (int) i, 1));
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, (int) i, 2));
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) i, 0));
										// Only Mob targets also get m_21573_().m_26573_() called.
										if (entityiterator instanceof Mob _entity)
											_entity.m_21573_().m_26573_();
									}
								}
							}
						}
					}
			}
		}
	}
}
