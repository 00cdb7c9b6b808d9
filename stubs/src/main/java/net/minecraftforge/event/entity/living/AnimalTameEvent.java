// Stand-in for net.minecraftforge.event.entity.living.AnimalTameEvent (host API not served by any registry): posted by
// ForgeEventFactory.onAnimalTame; cancelled → the animal is not tamed.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;

@net.minecraftforge.eventbus.api.Cancelable
public class AnimalTameEvent extends LivingEvent {
	public AnimalTameEvent(Animal animal, Player tamer) {
		super(animal);
	}
}
