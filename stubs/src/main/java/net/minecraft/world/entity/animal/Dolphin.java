// Stand-in for net.minecraft.world.entity.animal.Dolphin (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Dolphin extends net.minecraft.world.entity.PathfinderMob {
	public Dolphin(EntityType<? extends Dolphin> type, Level level) {
		super(type, level);
	}
}
