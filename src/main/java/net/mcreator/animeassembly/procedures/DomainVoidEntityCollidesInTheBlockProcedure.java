/*
 * Calls m_146870_ on an entity whose type is in the forge:attack_skill tag, but only when its
 * level's m_5776_ returns false; any other entity is left untouched.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DomainVoidEntityCollidesInTheBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:attack_skill"))) && !entity.f_19853_.m_5776_()) {
			entity.m_146870_();
		}
	}
}
