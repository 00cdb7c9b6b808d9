/*
 * Queues a task through queueServerWork with a delay of 8 that calls m_146870_ unless f_19853_
 * reports m_5776_. Each call queues a separate task.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class Way2OnEntityTickUpdateProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        AnimeassemblyMod.queueServerWork(8, () -> {
            if (!entity.f_19853_.m_5776_())
                entity.m_146870_();
        });
    }
}
