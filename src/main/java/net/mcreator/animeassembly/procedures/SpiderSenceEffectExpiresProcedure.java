package net.mcreator.animeassembly.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SpiderSenceEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// This clears the tag on the item worn on the head only when that item already carries
		// the tag.
		if (entity instanceof Player || entity instanceof ServerPlayer) {
			ItemStack _head = (entity instanceof LivingEntity _entGetArmor
					? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
					: ItemStack.f_41583_);
			if (!_head.m_41619_() && _head.m_41782_() && _head.m_41783_().m_128441_("SpiderSense"))
				_head.m_41783_().m_128379_("SpiderSense", false);
		}
	}
}
