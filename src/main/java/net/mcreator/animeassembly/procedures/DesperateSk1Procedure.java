/*
 * When a living entity holds the DESPERATE item in its main hand, this writes
 * "desperate_1.animation" into the item's "geckoAnim" tag. On the server it then broadcasts an
 * equipment packet carrying a copy of that stack, so other clients receive the changed tag.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.network.protocol.game.ClientboundSetEquipmentPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DesperateSk1Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
	if(entity instanceof LivingEntity livingEntity) {
		ItemStack itemInHand = livingEntity.m_21205_();
		 // An empty main hand ends the call before any item comparison.
		 if (itemInHand.m_41619_()) return;
		if(itemInHand.m_41720_() == AnimeassemblyModItems.DESPERATE.get()) {
			itemInHand.m_41784_().m_128359_("geckoAnim", "desperate_1.animation");
  			if (!entity.f_19853_.m_5776_() && entity.f_19853_ instanceof ServerLevel serverLevel) {
                List<Pair<EquipmentSlot, ItemStack>> equipmentList = List.of(

                        Pair.of(EquipmentSlot.MAINHAND, itemInHand.m_41777_())

                );

                ClientboundSetEquipmentPacket packet = new ClientboundSetEquipmentPacket(entity.m_19879_(), equipmentList);
                serverLevel.m_7726_().m_8394_(entity, packet);
            }
			}

		}
	}
}
