// Stand-in for net.minecraftforge.event.entity.player.PlayerInteractEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent extends PlayerEvent {
	private final InteractionHand hand;

	public PlayerInteractEvent(Player player, InteractionHand hand) {
		super(player);
		this.hand = hand;
	}

	// getHand
	public InteractionHand getHand() {
		return hand;
	}

	// getLevel: the player's level
	public Level getLevel() {
		return getEntity().f_19853_;
	}

	// right-click on an entity; cancelled → the interaction does not happen
	@net.minecraftforge.eventbus.api.Cancelable
	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;

		public EntityInteract(Player player, InteractionHand hand, Entity target) {
			super(player, hand);
			this.target = target;
		}

		// getTarget
		public Entity getTarget() {
			return target;
		}
	}
}
