// Stand-in for net.minecraft.world.entity.MobType (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity;

public class MobType {
	// UNDEFINED
	public static final MobType f_21640_ = new MobType();
}
