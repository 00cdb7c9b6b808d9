// Stand-in for net.minecraftforge.event.ItemAttributeModifierEvent (host API not served by any registry): only what the mod calls.
// Posted when a stack's attribute modifiers for a slot are asked for: new ItemAttributeModifierEvent(stack, slot, the item's own
// modifiers), post on MinecraftForge.EVENT_BUS, then read getModifiers() (the item's plus what the handlers added).
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

public class ItemAttributeModifierEvent extends net.minecraftforge.eventbus.api.Event {
	private final ItemStack stack;
	private final EquipmentSlot slotType;
	private final Map<Attribute, List<AttributeModifier>> modifiers = new LinkedHashMap<>();

	public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slotType, Map<Attribute, ? extends Collection<AttributeModifier>> original) {
		this.stack = stack;
		this.slotType = slotType;
		if (original != null)
			original.forEach((a, mods) -> modifiers.put(a, new ArrayList<>(mods)));
	}

	// getItemStack
	public ItemStack getItemStack() {
		return stack;
	}

	// getSlotType
	public EquipmentSlot getSlotType() {
		return slotType;
	}

	// getModifiers: attribute → its modifiers, in the order added
	public Map<Attribute, List<AttributeModifier>> getModifiers() {
		return modifiers;
	}

	// addModifier: false when that exact modifier is already there
	public boolean addModifier(Attribute attribute, AttributeModifier modifier) {
		List<AttributeModifier> list = modifiers.computeIfAbsent(attribute, a -> new ArrayList<>());
		if (list.contains(modifier))
			return false;
		return list.add(modifier);
	}
}
