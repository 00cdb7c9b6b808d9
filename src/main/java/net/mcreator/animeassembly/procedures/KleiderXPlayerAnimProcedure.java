/*
 * Reports whether a client player is currently playing the mod's player_animation layer from the
 * player animation library. The renderer uses this to leave out the cape during an animation. Any
 * other case returns false: a null entity, a non-client environment, an entity that is not a
 * client player, or missing animation data or layer.
 */
package net.mcreator.animeassembly.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class KleiderXPlayerAnimProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;

		// Only poll playerAnimator on the client, never touch it from a dedicated server
		if (FMLEnvironment.dist != Dist.CLIENT)
			return false;

		return executeClient(entity);
	}

	@OnlyIn(Dist.CLIENT)
	private static boolean executeClient(Entity entity) {
		if (entity instanceof AbstractClientPlayer player) {
			var api = PlayerAnimationAccess.getPlayerAssociatedData(player); // client-only
			if (api == null)
				return false;
			// The layer is looked up under the animeassembly:player_animation id. It counts as
			// playing only if it exists and reports itself active.
			ModifierLayer<IAnimation> l = (ModifierLayer<IAnimation>) api.get(new ResourceLocation("animeassembly", "player_animation"));
			return l != null && l.isActive();
		}
		return false;
	}

	/**
	 * The overload without an entity always returns false.
	 */
	public static boolean execute() {
		return false;
	}
}
