// Stand-in for net.minecraft.world.effect.MobEffectCategory (host API not served by any registry): only what the mod calls.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}
