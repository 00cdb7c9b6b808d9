// Stand-in for net.minecraftforge.common.util.FakePlayer (host API not served by any registry): only what the mod calls.
// A server player with no client behind it (the mod only tests for it with instanceof).
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerLevel;

public class FakePlayer extends net.minecraft.server.level.ServerPlayer {
	public FakePlayer(ServerLevel level, GameProfile name) {
		super(level.m_7654_(), level, name);
	}
}
