/*
 * Adds reach and attack bonuses to the KOKOROWATARI item when it sits in the main-hand slot, by
 * subscribing to Forge's item attribute modifier event. The handler passes the event to the
 * private execute, which acts only when given an ItemAttributeModifierEvent for that slot. The
 * public overload passes a null event, so it never adds anything.
 */
package net.mcreator.animeassembly.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KokorowatariReachDistProcedure {
	@SubscribeEvent
	public static void addAttributeModifier(ItemAttributeModifierEvent event) {
		execute(event, event.getItemStack());
	}

	public static void execute(ItemStack itemstack) {
		execute(null, itemstack);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack) {
		AttributeModifier ld = null;
		AttributeModifier rd = null;
		if (event instanceof ItemAttributeModifierEvent _ea && _ea.getSlotType() == EquipmentSlot.MAINHAND && itemstack.m_41720_() == AnimeassemblyModItems.KOKOROWATARI.get()) {
			// Fixed UUIDs give both modifiers the same identity every time the event fires for
			// this item.
			ld = new AttributeModifier(UUID.fromString("7b0c53c5-2f7a-47d6-841c-1943404e1bd3"), "animeassembly.longhand", 3.5, AttributeModifier.Operation.ADDITION);
			rd = new AttributeModifier(UUID.fromString("05b57c79-ec9d-489f-90b2-4da063754523"), "animeassembly.longhand2", (double) 3, AttributeModifier.Operation.ADDITION);
			_ea.addModifier(ForgeMod.REACH_DISTANCE.get(), ld);
			// The single modifier rd adds 3 to each of two vanilla attributes, on top of the 3.5
			// that ld adds to reach distance.
			_ea.addModifier(Attributes.f_22281_, rd);
			_ea.addModifier(Attributes.f_22283_, rd);
		}
	}
}
