// Stand-in for net.minecraft.world.entity.Pose (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity;

public enum Pose {
	STANDING, DYING
}
