// Stand-in for com.mojang.authlib.GameProfile (host API not served by any registry): only what the mod calls (reached through Player.getGameProfile).
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	private final UUID id;
	private final String name;

	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	// getId
	public UUID getId() {
		return id;
	}

	// getName
	public String getName() {
		return name;
	}
}
