// Stand-in for net.minecraft.client.player.AbstractClientPlayer (host API not served by any registry): only what the mod calls.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
	protected AbstractClientPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	// getModelName: the default skin's model, chosen from the UUID as vanilla does
	public String m_108564_() {
		return (m_20148_().hashCode() & 1) == 1 ? "slim" : "default";
	}
}
