// Stand-in for net.minecraft.world.item.ArmorMaterials (host API not served by any registry): the vanilla materials of the vanilla armour items in Items.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
	// DIAMOND (equip sound and repair item are not part of the host)
	DIAMOND("diamond", 33, new int[] {3, 6, 8, 3}, 10, 2.0F, 0.0F);

	// HEALTH_PER_SLOT: feet, legs, chest, head
	private static final int[] HEALTH_PER_SLOT = {13, 15, 16, 11};
	private final String name;
	private final int durabilityMultiplier;
	private final int[] slotProtections;
	private final int enchantmentValue;
	private final float toughness;
	private final float knockbackResistance;

	ArmorMaterials(String name, int durabilityMultiplier, int[] slotProtections, int enchantmentValue, float toughness, float knockbackResistance) {
		this.name = name;
		this.durabilityMultiplier = durabilityMultiplier;
		this.slotProtections = slotProtections;
		this.enchantmentValue = enchantmentValue;
		this.toughness = toughness;
		this.knockbackResistance = knockbackResistance;
	}

	private static int index(EquipmentSlot slot) {
		switch (slot.name()) {
			case "FEET": return 0;
			case "LEGS": return 1;
			case "CHEST": return 2;
			case "HEAD": return 3;
			default: throw new IllegalArgumentException("not an armour slot: " + slot);
		}
	}

	// getDurabilityForSlot
	public int m_7366_(EquipmentSlot slot) {
		return HEALTH_PER_SLOT[index(slot)] * durabilityMultiplier;
	}

	// getDefenseForSlot
	public int m_7365_(EquipmentSlot slot) {
		return slotProtections[index(slot)];
	}

	// getEnchantmentValue
	public int m_6646_() {
		return enchantmentValue;
	}

	// getEquipSound
	public SoundEvent m_7344_() {
		return null;
	}

	// getRepairIngredient
	public Ingredient m_6230_() {
		return Ingredient.f_43901_;
	}

	// getName
	public String m_6082_() {
		return name;
	}

	// getToughness
	public float m_6651_() {
		return toughness;
	}

	// getKnockbackResistance
	public float m_6649_() {
		return knockbackResistance;
	}
}
