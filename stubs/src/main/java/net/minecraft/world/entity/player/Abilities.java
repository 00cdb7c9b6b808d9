// Stand-in for net.minecraft.world.entity.player.Abilities (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.player;

public class Abilities {
	// invulnerable
	public boolean f_35934_;
	// instabuild
	public boolean f_35937_;
}
