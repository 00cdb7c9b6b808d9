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
		// This clears the tag on whatever is worn on the head, with no item check, unlike the
		// start procedure.
		if (entity instanceof Player || entity instanceof ServerPlayer) {
			(entity instanceof LivingEntity _entGetArmor
					? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
					: ItemStack.f_41583_).m_41784_().m_128379_("SpiderSense", false);
		}
	}
}
