// Stand-in for dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess (host API not served by any registry): only what the mod calls.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

// Each client player's animation layers (from PlayerAnimationFactory); tickAll advances them each client tick.
public final class PlayerAnimationAccess {
	private static final Map<AbstractClientPlayer, PlayerAssociatedAnimationData> DATA = new WeakHashMap<>();

	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		return DATA.computeIfAbsent(player, p -> {
			PlayerAssociatedAnimationData d = new PlayerAssociatedAnimationData();
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.forEach((id, f) -> d.set(id, f.apply(p)));
			return d;
		});
	}

	// host: one animation tick for every player's layers
	public static void tickAll() {
		for (PlayerAssociatedAnimationData d : DATA.values())
			for (IAnimation a : d.layers.values())
				a.tick();
	}

	public static class PlayerAssociatedAnimationData {
		final Map<ResourceLocation, IAnimation> layers = new LinkedHashMap<>();

		public IAnimation get(ResourceLocation id) {
			return layers.get(id);
		}

		public void set(ResourceLocation id, IAnimation animation) {
			layers.put(id, animation);
		}
	}
}
