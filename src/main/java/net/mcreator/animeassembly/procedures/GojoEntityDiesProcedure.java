/*
 * On the server side only, clears the entity's four skill timers in its persistent data and sets
 * each listed entity type back to the "empty" animation; a Gojo entity also switches to the
 * "gojonomask" texture.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.AisEntity;
import net.mcreator.animeassembly.entity.BakugoEntity;
import net.mcreator.animeassembly.entity.GojoEntity;
import net.mcreator.animeassembly.entity.KotorimobEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GojoEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			entity.getPersistentData().m_128347_("skilltimerR", 0);
			entity.getPersistentData().m_128347_("skilltimerG", 0);
			entity.getPersistentData().m_128347_("skilltimerC", 0);
			entity.getPersistentData().m_128347_("skilltimerV", 0);
			if (entity instanceof BakugoEntity) {
				((BakugoEntity) entity).setAnimation("empty");
			}
			// A Gojo entity passes both this check and the next one, so it gets the texture change
			// and the animation reset together.
			if (entity instanceof GojoEntity animatable) {
				animatable.setTexture("gojonomask");
			}
			if (entity instanceof GojoEntity) {
				((GojoEntity) entity).setAnimation("empty");
			}
			if (entity instanceof KotorimobEntity) {
				((KotorimobEntity) entity).setAnimation("empty");
			}
			if (entity instanceof AisEntity) {
				((AisEntity) entity).setAnimation("empty");
			}
		}
	}
}
