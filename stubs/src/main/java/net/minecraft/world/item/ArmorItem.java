// Stand-in for net.minecraft.world.item.ArmorItem (host API not served by any registry): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
	private final EquipmentSlot slot;
	private final int defense;
	private final float toughness;

	public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
		super(properties.m_41499_(material.m_7366_(slot)));
		this.slot = slot;
		this.defense = material.m_7365_(slot);
		this.toughness = material.m_6651_();
	}

	// getSlot
	public EquipmentSlot m_40402_() {
		return slot;
	}

	// getDefense
	public int m_40404_() {
		return defense;
	}

	// getToughness
	public float m_40405_() {
		return toughness;
	}
}
