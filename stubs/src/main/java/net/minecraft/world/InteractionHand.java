// Stand-in for net.minecraft.world.InteractionHand (host API not served by any registry): only what the mod calls.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}
