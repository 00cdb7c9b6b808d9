/*
 * Queues work with a delay of 1 through AnimeassemblyMod.queueServerWork that spawns a
 * WayFlagEntity at the position of a TamableAnimal's m_21826_ result. Both the condition and the
 * position are read when the queued work runs, not when execute is called. Nothing happens if the
 * entity is not a TamableAnimal or its m_21826_ is null.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.WayFlagEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;

public class TriggerOwnerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		AnimeassemblyMod.queueServerWork(1, () -> {
			if ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null) != null) {
				// Nothing spawns unless the world is a ServerLevel, since the new entity is built
				// with that level and initialized in it.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new WayFlagEntity(AnimeassemblyModEntities.WAY_FLAG.get(), _level);
					// The last two arguments are a random value scaled by 360F and 0.
					entityToSpawn.m_7678_((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20185_(), (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20186_(),
							(entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null).m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
					// m_6518_ with MOB_SUMMONED runs only when the WayFlagEntity is a Mob.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					// The entity is added to the world only after it has been positioned and
					// initialized.
					world.m_7967_(entityToSpawn);
				}
			}
		});
	}
}
