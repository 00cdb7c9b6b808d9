// Stand-in for net.minecraft.world.entity.MobCategory (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, CREATURE, MISC;
}
