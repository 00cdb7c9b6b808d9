// Stand-in for dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry (host API not served by any registry): only what the mod calls.
package dev.kosmx.playerAnim.minecraftApi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import net.minecraft.resources.ResourceLocation;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

// Emotes by id, read from assets/<namespace>/player_animation/<path>.json on the classpath (emote format:
// "emote": {"endTick", "stopTick", "isLoop", "returnTick"}). An emote with no file is taken to last
// DEFAULT_TICKS ticks, as the host ships no animation files.
public final class PlayerAnimationRegistry {
	public static int DEFAULT_TICKS = 20;

	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		String s = id.toString();
		int c = s.indexOf(':');
		String path = "assets/" + s.substring(0, c) + "/player_animation/" + s.substring(c + 1) + ".json";
		try (InputStream in = PlayerAnimationRegistry.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null) {
				JsonObject e = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("emote");
				int end = e.has("endTick") ? e.get("endTick").getAsInt() : DEFAULT_TICKS;
				int stop = e.has("stopTick") ? e.get("stopTick").getAsInt() : end;
				boolean loop = e.has("isLoop") && e.get("isLoop").getAsBoolean();
				return new KeyframeAnimation(s.substring(c + 1), end, stop, loop, e.has("returnTick") ? e.get("returnTick").getAsInt() : 0);
			}
		} catch (Exception ignored) {
		}
		return new KeyframeAnimation(s.substring(c + 1), DEFAULT_TICKS, DEFAULT_TICKS, false, 0);
	}
}
