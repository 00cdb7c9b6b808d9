package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

/**
 * Builds one map structure of a match at (posx, posy, posz). type follows the spawn loops of
 * StartEntitySwingsItemProcedure: 0 red towers (the eleven posts on the positive side of the map),
 * 1 blue towers (the eleven on the negative side, where the blue row starts), 2 and 3 the two kinds
 * of jungle monsters, 4 the blue buff, 5 the red buff and 6 the dragon. Towers join their team by a
 * command run as the new tower, the way characters join theirs. Any other type spawns nothing.
 */
public class SpawnTowerProcedure {
	public static void execute(LevelAccessor world, double type, double posx, double posy, double posz) {
		EntityType<?> entityType = null;
		String team = "";
		if (type == 0) {
			entityType = AnimeassemblyModEntities.RED_TOWER.get();
			team = "red";
		} else if (type == 1) {
			entityType = AnimeassemblyModEntities.BLUE_TOWER.get();
			team = "blue";
		} else if (type == 2) {
			entityType = AnimeassemblyModEntities.JGENTITY_1.get();
		} else if (type == 3) {
			entityType = AnimeassemblyModEntities.JGENTITY_2.get();
		} else if (type == 4) {
			entityType = AnimeassemblyModEntities.JGENTITY_BLUE_BUFF.get();
		} else if (type == 5) {
			entityType = AnimeassemblyModEntities.JGENTITY_RED_BUFF.get();
		} else if (type == 6) {
			entityType = AnimeassemblyModEntities.JGENTITY_DRAGON.get();
		}
		if (entityType != null && world instanceof ServerLevel _level) {
			Entity entityToSpawn = entityType.m_20615_(_level);
			if (entityToSpawn != null) {
				// Towers and monsters face a fixed direction, yaw 0 and pitch 0.
				entityToSpawn.m_7678_(posx, posy, posz, 0, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
				if (!team.equals("")) {
					Entity _ent = entityToSpawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_()
								.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
										("team join " + team + " @s"));
					}
				}
			}
		}
	}
}
