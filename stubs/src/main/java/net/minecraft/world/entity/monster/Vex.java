// Stand-in for net.minecraft.world.entity.monster.Vex (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Vex extends Monster {
	public Vex(EntityType<? extends Vex> type, Level level) {
		super(type, level);
	}
}
