/*
 * Reports whether entityiterator is a character: its type has the forge:character_entity tag, or
 * IsPlayerProcedure accepts it. entity is only null-checked.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class IsCharacterProcedure {

	public static boolean execute(Entity entity, Entity entityiterator) {
		if (entity == null || entityiterator == null)
			return false;
		if ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) || (IsPlayerProcedure.execute(entityiterator))) {
			return true;
		}
		return false;
	}
}
