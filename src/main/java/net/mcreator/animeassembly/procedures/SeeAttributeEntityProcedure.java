/*
 * Finds the first qualifying living entity along a line from the given entity. Up to 30 points are
 * sampled: each is the entity's position raised by m_20192_, plus i times the m_20154_ vector, for
 * i from 1 to 30. At each point the hits are sorted by distance, and the first that passes the
 * filter is returned. The walk stops at a cell whose block state's m_60815_ is true, and null
 * comes back if nothing matches.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SeeAttributeEntityProcedure {
	public static Entity execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return null;
		Entity uuid = null;
		double i = 0;
		boolean retrue = false;
		i = 0;
		retrue = false;
		uuid = null;
		for (int index0 = 0; index0 < 30; index0++) {
			i = (double) (i + 1);
			Entity _ent = entity;
			// For example, at (0, 64, 0) with m_20192_ 1.62 and vector (0, 0, 1), step i = 3
			// samples (0, 65.62, 3).
			Vec3 _center = new Vec3((_ent.m_20185_() + (i * _ent.m_20154_().f_82479_)), (_ent.m_20186_() + (entity.m_20192_() + (i * _ent.m_20154_().f_82480_))), (_ent.m_20189_() + (i * _ent.m_20154_().f_82481_)));
			// The 0.5 inflation turns the point into a 1 by 1 by 1 cube around it, and sorting by
			// m_20275_ puts the closest entity first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// A candidate must lack the f_19609_ effect unless it wears
				// KIRITO_ARMOR_CHESTPLATE in the chest slot. It must also carry neither the
				// forge:skill_entity nor the forge:tower tag, not be a spectator, be a
				// LivingEntity, and not be the searching entity itself.
				if (((!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19609_)) || AnimeassemblyModItems.KIRITO_ARMOR_CHESTPLATE.get() == (entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()) && (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
						&& !new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								}
								return false;
							}
						}.checkGamemode(entityiterator) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))) && (entityiterator instanceof LivingEntity)) && !(entity == entityiterator))) {
					retrue = true;
					uuid = entityiterator;
					// This break leaves only the inner loop. The outer loop then stops on retrue,
					// so the first match along the path is returned.
					break;
				}
			}
			if (retrue) {
				break;
			}
			// The block test runs after the entity search at the same step, so an entity inside
			// the first blocking cell can still be returned, while later steps are not searched.
			if (world.m_8055_(new BlockPos((entity.m_20185_() + (i * entity.m_20154_().f_82479_)), (entity.m_20186_() + (entity.m_20192_() + (i * entity.m_20154_().f_82480_))), (entity.m_20189_() + (i * entity.m_20154_().f_82481_)))).m_60815_()) {
				break;
			}
		}
		return uuid;
	}
}
