/*
 * On every living-entity tick, server-side only, counts down the KotoriFire value in the entity's
 * persistent data while it is positive. The same ticks spawn BIG_FLAME particles at the entity's
 * mid-height. The public two-argument execute forwards here with no event, and the event is never
 * read.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IsHitByKotoriProcedure {

	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		if (!world.m_5776_()) {
			gametime = world.m_6106_().m_6793_();
			if (entity.getPersistentData().m_128459_("KotoriFire") > 0) {
				// The drop happens only on world ticks that are multiples of 20, by 20 each time
				// and clamped at 0. For example, 45 goes to 25, then 5, then 0.
				if (gametime % 20 == 0) {
					entity.getPersistentData().m_128347_("KotoriFire", Math.max(entity.getPersistentData().m_128459_("KotoriFire") - 20, 0));
				}
				// Two particles are emitted on each tick the value started positive, including the
				// tick it reaches 0.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.BIG_FLAME.get()), entity.m_20185_(), (entity.m_20186_() + entity.m_20206_() / 2), entity.m_20189_(), 2, 0.2, 0.25, 0.2,
							0);
			}
		}
	}
}
