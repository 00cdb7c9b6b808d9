/*
 * Returns true for players, for either Naruto clone entity type, or for any entity whose type
 * carries the forge:character_entity tag. It returns false for every other entity and for null.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ReturnRevealProcedure {
	public static boolean execute(Entity entityiterator) {
		if (entityiterator == null)
			return false;
		if (entityiterator instanceof ServerPlayer || entityiterator instanceof NarutoCloneEntity || entityiterator instanceof Player || entityiterator instanceof NarutoMultiCloneEntity
				|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
			return true;
		}
		return false;
	}
}
