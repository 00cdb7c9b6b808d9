/*
 * Adds combat bonuses to the CALICULUS_BLOOM item while Forge gathers its attribute modifiers. The
 * subscribed handler forwards each event with its stack. For the main-hand slot only, it adds a
 * flat +3 to PENETRATE and one scaled modifier shared by attack damage, attack speed and
 * SKILLDAMAGE.
 */
package net.mcreator.animeassembly.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CaliculusModifierProcedure {
	@SubscribeEvent
	public static void addAttributeModifier(ItemAttributeModifierEvent event) {
		execute(event, event.getItemStack());
	}

	public static void execute(ItemStack itemstack) {
		// With a null event the instanceof test below fails, so this entry adds nothing.
		execute(null, itemstack);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack) {
		AttributeModifier rd = null;
		AttributeModifier ld = null;
		if (event instanceof ItemAttributeModifierEvent _event) {
			if (_event.getSlotType() == EquipmentSlot.MAINHAND && (itemstack).getItem() == AnimeassemblyModItems.CALICULUS_BLOOM.get()) {
				// Fixed UUIDs keep each modifier's identity the same every time the event fires.
				ld = new AttributeModifier(UUID.fromString("1f02b74c-eaff-42fa-b52c-b432be025fc1"), "animeassembly.starlight", 3, AttributeModifier.Operation.ADDITION);
				// MULTIPLY_BASE adds base times amount. A missing skill4Level reads as 0, giving
				// 0.4; level 2 gives 0.6, so a base of 10 becomes 16.
				rd = new AttributeModifier(UUID.fromString("53bcb795-3b00-4d29-ba48-f84c192f20ba"), "animeassembly.starlight2", (0.4 + 0.1 * (itemstack).getOrCreateTag().getDouble("skill4Level")), AttributeModifier.Operation.MULTIPLY_BASE);
				_event.addModifier(AnimeassemblyModAttributes.PENETRATE.get(), ld);
				_event.addModifier(Attributes.ATTACK_DAMAGE, rd);
				_event.addModifier(Attributes.ATTACK_SPEED, rd);
				_event.addModifier(AnimeassemblyModAttributes.SKILLDAMAGE.get(), rd);
			}
		}
	}
}
