/*
 * Queues a task through queueServerWork with a delay of 40 that calls m_146870_ on the entity
 * unless its f_19853_ reports m_5776_. A null entity queues nothing.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WavesOnInitialEntitySpawnProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        AnimeassemblyMod.queueServerWork(40, () -> {
            if (!entity.f_19853_.m_5776_())
                entity.m_146870_();
        });
    }
}
