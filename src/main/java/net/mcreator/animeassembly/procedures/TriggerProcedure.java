package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.entity.WayFlagEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Plays the animation the entity has just prepared. Callers first put a recognizer boots item in
 * the feet slot (SKILL_RECOGNIZER_BOOTS, SKILL_RECOGNIZER_2_BOOTS, BLANK_BOOTS, REBIRTH_BOOTS,
 * TIMESTOP_BOOTS or TIMEMOVE_BOOTS) and, for the recognizers, an "AnimationName" tag on it. This
 * spawns a WayFlagEntity at the entity's position; when the flag joins a client level,
 * PlayAnimationProcedure plays the animation on the nearest player from those boots. The flag
 * removes itself (WayFlagOnEntityTickUpdateProcedure). Same as TriggerOwnerProcedure, but at the
 * entity itself and at once, since callers already queue any delay they need.
 */
public class TriggerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the server spawns the flag; clients see it arrive.
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = new WayFlagEntity(AnimeassemblyModEntities.WAY_FLAG.get(), _level);
			entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
			if (entityToSpawn instanceof Mob _mobToSpawn)
				_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
			world.m_7967_(entityToSpawn);
		}
	}
}
