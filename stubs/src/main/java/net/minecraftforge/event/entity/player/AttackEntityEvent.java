// Stand-in for net.minecraftforge.event.entity.player.AttackEntityEvent (host API not served by any registry): only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

// posted when a player attacks an entity; cancelled → no attack
@net.minecraftforge.eventbus.api.Cancelable
public class AttackEntityEvent extends PlayerEvent {
	private final Entity target;

	public AttackEntityEvent(Player player, Entity target) {
		super(player);
		this.target = target;
	}

	// getTarget
	public Entity getTarget() {
		return target;
	}
}
