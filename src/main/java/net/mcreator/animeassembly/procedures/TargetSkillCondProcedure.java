/*
 * Makes a mob drop its current target when that target's entity type carries the
 * forge:skill_entity tag. Entities that aren't mobs, or that have no current target, are left as
 * they are.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class TargetSkillCondProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        // The && short-circuits, so the tag check runs only after the first m_5448_ call returned
        // non-null.
        if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_6095_()
                .m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))) {
            if (entity instanceof Mob _entity) {
                try {
                    // Passing null clears the target. Any exception is printed and swallowed, so
                    // the procedure always returns normally.
                    _entity.m_6710_(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
