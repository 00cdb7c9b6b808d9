// Stand-in for net.minecraft.sounds.SoundSource (host API not served by any registry): only what the mod calls.
package net.minecraft.sounds;

public enum SoundSource {
	HOSTILE, NEUTRAL, PLAYERS
}
