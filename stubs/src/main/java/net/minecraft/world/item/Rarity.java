// Stand-in for net.minecraft.world.item.Rarity (host API not served by any registry): only what the mod calls.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
