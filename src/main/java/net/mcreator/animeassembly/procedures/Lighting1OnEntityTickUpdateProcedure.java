/*
 * Each call passes true to m_20242_ on the entity and queues work, with a delay argument of 12,
 * that calls m_146870_ on it if its level's m_5776_() is false.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Lighting1OnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.m_20242_(true);
		AnimeassemblyMod.queueServerWork(12, () -> {
			if ((entity.f_19853_.m_5776_()) == false)
				entity.m_146870_();
		});
	}
}
