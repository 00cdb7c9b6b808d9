/*
 * Drives a per-entity countdown kept in persistent data under "AisTimer", together with three
 * "AisAngle" flags, and runs on every living-entity tick. A positive timer with no flag set plays
 * an anvil hit sound once and zeroes the timer. With any flag set, the timer counts down by one
 * each tick, and once it reaches zero all three flags are cleared together. While flags remain,
 * each set flag spawns a particle at one of three points spaced evenly around the entity at half
 * of m_20206_ above its y. Nothing here raises the timer or sets a flag; those values are only
 * read, decremented or cleared.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class IfHitByAisProcedure {
	/**
	 * Forge calls this for every living entity on each tick, taking the world from the entity's
	 * f_19853_ field.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	/**
	 * Entry point for callers outside the event bus; it passes a null event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// A null entity has no persistent data to read, so the method returns at once.
		if (entity == null)
			return;
		double timer = 0;
		boolean Ais1 = false;
		boolean Ais2 = false;
		boolean Ais3 = false;
		// All state changes and particles are skipped when the world's m_5776_ check returns true.
		if (!world.m_5776_()) {
			// A set timer with no angle flag is handled as a plain hit: the sound plays once, and
			// the timer is then zeroed so it cannot repeat next tick.
			if (entity.getPersistentData().m_128459_("AisTimer") > 0 && (entity.getPersistentData().m_128471_("AisAngle1") == false && (entity.getPersistentData().m_128471_("AisAngle2") == false && entity.getPersistentData().m_128471_("AisAngle3") == false))) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.hit")),
								SoundSource.NEUTRAL, (float) 1, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.hit")), SoundSource.NEUTRAL, (float) 1, (float) 1.2,
								false);
					}
				}
				// Zeroing here also keeps both countdown branches below from firing on this same
				// tick.
				entity.getPersistentData().m_128347_("AisTimer", 0);
			}
			// Example: a timer of 3 becomes 2, 1 and then 0 over three ticks, and the flags are
			// cleared on the fourth.
			if (entity.getPersistentData().m_128459_("AisTimer") > 0 && (entity.getPersistentData().m_128471_("AisAngle1") == true || (entity.getPersistentData().m_128471_("AisAngle2") == true || entity.getPersistentData().m_128471_("AisAngle3") == true))) {
				entity.getPersistentData().m_128347_("AisTimer", entity.getPersistentData().m_128459_("AisTimer") - 1);
				timer = entity.getPersistentData().m_128459_("AisTimer");
			} else if (entity.getPersistentData().m_128459_("AisTimer") <= 0 && (entity.getPersistentData().m_128471_("AisAngle1") == true || (entity.getPersistentData().m_128471_("AisAngle2") == true || entity.getPersistentData().m_128471_("AisAngle3") == true))) {
				// The flags are cleared before the particle code runs, so no particle appears from
				// this tick on.
				entity.getPersistentData().m_128379_("AisAngle1", false);
				entity.getPersistentData().m_128379_("AisAngle2", false);
				entity.getPersistentData().m_128379_("AisAngle3", false);
			}
			Ais1 = entity.getPersistentData().m_128471_("AisAngle1");
			Ais2 = entity.getPersistentData().m_128471_("AisAngle2");
			Ais3 = entity.getPersistentData().m_128471_("AisAngle3");
			// x and z offsets of (-0.866, 0.5), (0, -1) and (0.866, 0.5) lie 120 degrees apart on
			// a circle, scaled by m_20205_ times 0.8 here, or times 2 when m_20205_ is below
			// m_20206_.
			if (entity.m_20205_() >= entity.m_20206_()) {
				// Example: an m_20205_ of 1.0 gives a radius of 0.8, which puts this particle at x
				// - 0.69 and z + 0.4.
				if (entity.getPersistentData().m_128471_("AisAngle1") == true) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123763_, entity.m_20185_() - 0.866 * entity.m_20205_() * 0.8, entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_() + 0.5 * entity.m_20205_() * 0.8, 1, 0.01,
								0.01, 0.01, 0);
				}
				if (entity.getPersistentData().m_128471_("AisAngle2") == true) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123763_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_() - 1 * entity.m_20205_() * 0.8, 1, 0.01, 0.01, 0.01, 0);
				}
				if (entity.getPersistentData().m_128471_("AisAngle3") == true) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123763_, entity.m_20185_() + 0.866 * entity.m_20205_() * 0.8, entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_() + 0.5 * entity.m_20205_() * 0.8, 1, 0.01,
								0.01, 0.01, 0);
				}
			} else if (entity.m_20205_() < entity.m_20206_()) {
				// Example: an m_20205_ of 0.6 gives a radius of 1.2, which puts this particle at x
				// - 1.04 and z + 0.6.
				if (entity.getPersistentData().m_128471_("AisAngle1") == true) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123763_, entity.m_20185_() - 0.866 * entity.m_20205_() * 2, entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_() + 0.5 * entity.m_20205_() * 2, 1, 0.01, 0.01,
								0.01, 0);
				}
				if (entity.getPersistentData().m_128471_("AisAngle2") == true) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123763_, entity.m_20185_() - 0 * entity.m_20205_() * 2, entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_() - 1 * entity.m_20205_() * 2, 1, 0.01, 0.01, 0.01, 0);
				}
				if (entity.getPersistentData().m_128471_("AisAngle3") == true) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123763_, entity.m_20185_() + 0.866 * entity.m_20205_() * 2, entity.m_20186_() + entity.m_20206_() * 0.5, entity.m_20189_() + 0.5 * entity.m_20205_() * 2, 1, 0.01, 0.01,
								0.01, 0);
				}
			}
		}
	}
}
