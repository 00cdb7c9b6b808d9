/*
 * Returns, as text, the m_6103_ value of the entity SeeAttributeEntityProcedure picks when it is a
 * Player and the value is above 0, so 4.0F gives "4.0"; otherwise, or for a null entity, an empty
 * string.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ReturnAbsorbsionProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		String Absorb = "";
		if (null != SeeAttributeEntityProcedure.execute(world, entity)) {
			if ((SeeAttributeEntityProcedure.execute(world, entity) instanceof Player _plr0 ? _plr0.m_6103_() : 0.0F) > 0.0F) {
				Absorb = "" + (SeeAttributeEntityProcedure.execute(world, entity) instanceof Player _plr1 ? _plr1.m_6103_() : 0.0F);
			}
		}
		return Absorb;
	}
}
