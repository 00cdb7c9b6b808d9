// Stand-in for net.minecraft.world.entity.SpawnGroupData (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
