/*
 * Gives a living entity a vanilla effect for 10 ticks at amplifier 0, and for a player wearing
 * JFXFJX_HELMET it sets a boolean on the helmet's tag, creating the tag if needed.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class SpiderSenceEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double ccc = 0;
		double ddd = 0;
		Vec3 tmpvec = Vec3.f_82478_;
		// Non-living entities get no effect; the helmet check below needs the same cast, so for
		// them it reads the empty stack and fails.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 0));
		// The SpiderSense tag is set only when the head slot holds JFXFJX_HELMET. The expiry
		// procedure clears it only on a head item that carries it.
		if ((entity instanceof ServerPlayer || entity instanceof Player)
				&& (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41720_() == AnimeassemblyModItems.JFXFJX_HELMET.get()) {
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128379_("SpiderSense", true);
		}
	}
}
