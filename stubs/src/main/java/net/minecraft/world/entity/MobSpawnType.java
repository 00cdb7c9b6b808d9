// Stand-in for net.minecraft.world.entity.MobSpawnType (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity;

public enum MobSpawnType {
	// BREEDING, MOB_SUMMONED as the mod uses them; COMMAND for the launcher's summon (as /summon)
	BREEDING, MOB_SUMMONED, COMMAND;
}
