// Stand-in for net.minecraft.client.player.LocalPlayer (host API not served by any registry): only what the mod calls.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

// The client's copy of the player: its own object, kept in step only through the mod's messages.
public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	// isSpectator / isCreative: nothing tells the client copy a game mode, so it stays in survival
	@Override
	public boolean m_5833_() {
		return false;
	}

	@Override
	public boolean m_7500_() {
		return false;
	}

	// closeContainer: the close-container packet makes the server's player close its menu (on the server's next tick),
	// then the client closes its own
	@Override
	public void m_6915_() {
		net.minecraft.server.MinecraftServer server = net.minecraftforge.server.ServerLifecycleHooks.getCurrentServer();
		if (server != null)
			for (net.minecraft.server.level.ServerPlayer sp : server.m_6846_().m_11314_())
				if (sp.m_20148_().equals(m_20148_()))
					server.execute(sp::m_9230_);
		clientSideCloseContainer();
	}

	// host: clientSideCloseContainer, the open screen closes too
	public void clientSideCloseContainer() {
		super.m_6915_();
		Minecraft.m_91087_().m_91152_(null);
	}
}
