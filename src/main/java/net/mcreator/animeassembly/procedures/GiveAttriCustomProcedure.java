/*
 * Applies one of seven attribute sets to the entity, chosen by the "FLType" number stored on the
 * item's tag.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class GiveAttriCustomProcedure {
	public static void execute(Entity entity, ItemStack itemA) {
		if (entity == null)
			return;
		// The tag is created if absent, and a missing key reads as 0, so an untagged item gets the
		// archer attributes; values outside 0–6, including fractions, apply nothing.
		if ((itemA.m_41784_().m_128459_("FLType")) == 0) {
			ArcherAttributeProcedure.execute(entity);
		} else if ((itemA.m_41784_().m_128459_("FLType")) == 1) {
			MageAttributeProcedure.execute(entity);
		} else if ((itemA.m_41784_().m_128459_("FLType")) == 2) {
			TankAttributeProcedure.execute(entity);
		} else if ((itemA.m_41784_().m_128459_("FLType")) == 3) {
			WarriorAAttributeProcedure.execute(entity);
		} else if ((itemA.m_41784_().m_128459_("FLType")) == 4) {
			WarriorCAttributeProcedure.execute(entity);
		} else if ((itemA.m_41784_().m_128459_("FLType")) == 5) {
			WarriorMAttributeProcedure.execute(entity);
		} else if ((itemA.m_41784_().m_128459_("FLType")) == 6) {
			AssassinAttributeProcedure.execute(entity);
		}
	}
}
