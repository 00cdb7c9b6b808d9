/*
 * Each tick keeps a sakura entity alive only while the entity whose UUID is stored under "owner"
 * still exists in the server level. While the owner exists, it emits SAKURA particles; otherwise
 * it removes the entity at once. Every call also queues a delayed removal.
 */
package net.mcreator.animeassembly.procedures;

import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SenbonZakuraRouteOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The anonymous lookup scans every entity in the server level for a UUID string equal to
		// "owner". findFirst().get() throws when nothing matches, and the catch turns that into
		// null. A level that is not a server level also yields null.
		if (null != new Object() {
			public Entity get(LevelAccessor world, String uuid) {
				try {
					if (world instanceof ServerLevel _servLevel)
						return StreamSupport.stream(_servLevel.m_8583_().spliterator(), false).filter(e -> e.m_20149_().equals(uuid)).findFirst().get();
					return null;
				} catch (Exception e) {
					return null;
				}
			}
		}.get(world, (entity.getPersistentData().m_128461_("owner")))) {
			// The "num" flag picks 8 particles instead of 5, with a spread of 0.35 on each axis
			// and speed 0.01 in both cases.
			if ((entity.getPersistentData().m_128471_("num"))) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 8, 0.35, 0.35, 0.35, 0.01);
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 0.35, 0.35, 0.35, 0.01);
			}
		} else {
			// Removal happens only off the client side.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
		// Each call queues another removal with delay 100, so the earliest queued task ends the
		// entity even while its owner still exists.
		AnimeassemblyMod.queueServerWork(100, () -> {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		});
	}
}
