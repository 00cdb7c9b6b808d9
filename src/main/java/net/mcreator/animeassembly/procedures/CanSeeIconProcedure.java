/*
 * Decides whether the caller sees a marker for another entity, and never for itself. Only Naruto
 * clones, multi clones and players that are not spectators qualify. Those with a non-null m_5647_
 * value equal to the caller's always pass. Any other must have MobEffects.f_19619_, or must have
 * neither HALF_INV_HELMET nor INV_HELMET_HELMET on the head and also pass CanSeeEntityProcedure.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public class CanSeeIconProcedure {
	public static boolean execute(Entity entity, Entity entityiterator) {
		if (entity == null || entityiterator == null) {
			return false;
		}
		if (entity == entityiterator) {
			return false;
		}
		if (null != entityiterator && (entityiterator instanceof NarutoCloneEntity || entityiterator instanceof NarutoMultiCloneEntity || entityiterator instanceof ServerPlayer || entityiterator instanceof Player)) {
			// For example, an enemy player with no effect and no such helmet, 30 blocks away in
			// the open, gives true; the same player behind a wall or wearing INV_HELMET_HELMET
			// gives false; an enemy with the effect gives true anywhere.
			if (!(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
						 && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					}
					return false;
				}
			}.checkGamemode(entityiterator)) && ((entity.m_5647_() != null && entityiterator.m_5647_() != null
					&& entity.m_5647_().equals(entityiterator.m_5647_()))
					|| (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19619_)
							|| (entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != AnimeassemblyModItems.HALF_INV_HELMET.get()
									&& (entityiterator instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() != AnimeassemblyModItems.INV_HELMET_HELMET.get())
							&& (entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19619_)
									|| (entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null
											|| !(entity.m_5647_().equals(entityiterator.m_5647_()))) && CanSeeEntityProcedure.execute(entity, entityiterator)))) {
				return true;
			}
		}
		return false;
	}
}
