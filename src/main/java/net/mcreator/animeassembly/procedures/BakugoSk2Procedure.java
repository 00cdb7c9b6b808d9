/*
 * Fires a flash just ahead of the caster's head and blinds nearby living entities that face it
 * with a clear view. It spawns two particle bursts at that point and gathers entities around it,
 * nearest first. After filtering them, it steps from each remaining target's eyes to the point,
 * checking for blocks. Unblocked targets get three timed effects, and mobs among them are sent
 * walking away. The flash point is recomputed inline at each use but stays the same within one
 * call.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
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

public class BakugoSk2Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean blocked = false;
		double i = 0;
		// The flash point adds the look vector's horizontal parts to the caster's position and
		// sits 1.5 above the feet. Looking straight up or down leaves it nearly straight above the
		// caster.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_() + entity.m_20154_().f_82479_, entity.m_20186_() + 1.5,
					entity.m_20189_() + entity.m_20154_().f_82481_, 3, 0.2, 0.2, 0.2, 0);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_() + entity.m_20154_().f_82479_, entity.m_20186_() + 1.5,
					entity.m_20189_() + entity.m_20154_().f_82481_, 20, 0.1, 0.1, 0.1, 0);
		{
			Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_, entity.m_20186_() + 1.5, entity.m_20189_() + entity.m_20154_().f_82481_);
			// Inflating a zero-size box by 25 gives a 50-block cube around the flash point.
			// Sorting by squared distance handles the nearest entities first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			// The facing test divides the dot product of the eye-to-flash vector and the target's
			// look vector by their lengths, which gives the cosine of the angle between them. It
			// must exceed cos 60° = 0.5, so a target looking 45° away (about 0.71) passes and one
			// at 90° (0) is skipped.
			for (Entity entityiterator : _entfound) {
				// skip teammates, skill entities, spectators, super-armored targets and anything not facing the flash within 60 degrees
				if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
						|| ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
								|| (new Object() {
									// Reports spectators: server players by their game mode, and
									// client-side players by the player info on the client
									// connection, returning false if none is listed. Every other
									// entity gives false.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator))
								|| ((entityiterator instanceof LivingEntity _livEnt
										&& _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))
								|| ((!(entityiterator instanceof LivingEntity) || (entity == entityiterator)
										|| (!(new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ - (entityiterator.m_20185_()),
												entity.m_20186_() + 1.5 - ((entityiterator.m_20186_() + entityiterator.m_20192_())),
												entity.m_20189_() + entity.m_20154_().f_82481_ - (entityiterator.m_20189_())).m_82526_(
														Vec3.m_82498_(entityiterator.m_146909_(), entityiterator.m_146908_()))
													/ ((new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ - (entityiterator.m_20185_()),
															entity.m_20186_() + 1.5 - ((entityiterator.m_20186_() + entityiterator.m_20192_())),
															entity.m_20189_() + entity.m_20154_().f_82481_ - (entityiterator.m_20189_()))
																	.m_82553_() * (Vec3.m_82498_(entityiterator.m_146909_(), entityiterator.m_146908_()))
																			.m_82553_())) > Math
																					.cos(Math.toRadians(60))))))))
					continue;
				// The counter and flag are declared once outside the loop, so they must be reset
				// for each target.
				i = 0;
				blocked = false;
				// step from the target's eyes toward the flash; any non-air block on the way shields the target
				for (int index0 = 0; index0 < (int) Math.floor((new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ - (entityiterator.m_20185_()),
						entity.m_20186_() + 1.5 - ((entityiterator.m_20186_() + entityiterator.m_20192_())),
						entity.m_20189_() + entity.m_20154_().f_82481_ - (entityiterator.m_20189_())).m_82553_())); index0++) {
					// The step count is the floored eye-to-flash distance. A distance of 4.7
					// probes points 1 to 4 blocks out and leaves the last 0.7 unchecked; a
					// distance under 1 probes nothing, so the target stays unblocked.
					i = i + 1;
					// Each probe is the eye position plus i times the normalized direction,
					// rounded into a BlockPos.
					if (!world.m_46859_(new BlockPos(
							entityiterator.m_20185_() + i * new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ - entityiterator.m_20185_(),
									entity.m_20186_() + 1.5 - (entityiterator.m_20186_() + entityiterator.m_20192_()),
									entity.m_20189_() + entity.m_20154_().f_82481_ - entityiterator.m_20189_()).m_82541_().m_7096_(),
							entityiterator.m_20186_() + entityiterator.m_20192_() + i
									* new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ - entityiterator.m_20185_(),
											entity.m_20186_() + 1.5 - (entityiterator.m_20186_() + entityiterator.m_20192_()),
											entity.m_20189_() + entity.m_20154_().f_82481_ - entityiterator.m_20189_()).m_82541_().m_7098_(),
							entityiterator.m_20189_() + i * new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ - entityiterator.m_20185_(),
									entity.m_20186_() + 1.5 - (entityiterator.m_20186_() + entityiterator.m_20192_()),
									entity.m_20189_() + entity.m_20154_().f_82481_ - entityiterator.m_20189_()).m_82541_().m_7094_()))) {
						blocked = true;
						break;
					}
				}
				// Effects land only when no probe hit a block.
				if (!(blocked) && !((entityiterator instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
					// All three effects last 40 ticks (2 seconds); the first two use amplifier 1
					// and the third amplifier 0.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.FLASH_LIGHT.get(), 40, 1));
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 1));
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 0));
					// blinded mobs drop their path and walk back opposite to where they look
					if (entityiterator instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					// The destination is 10 blocks against the target's horizontal look, at the
					// caster's height, with speed 1. A target at x 0 facing +x heads for x -10.
					if (entityiterator instanceof Mob _entity)
						_entity.m_21573_().m_26519_(entityiterator.m_20185_() - 10 * entityiterator.m_20154_().f_82479_, entity.m_20186_(),
								entityiterator.m_20189_() - 10 * entityiterator.m_20154_().f_82481_, 1);
				}
			}
		}
	}
}
