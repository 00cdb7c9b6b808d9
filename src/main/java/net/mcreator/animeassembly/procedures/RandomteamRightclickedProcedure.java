/*
 * Builds a list of twenty quoted spawn-egg item ids, shuffles it and hands out the first eighteen
 * as two shulker boxes of nine. Each box is given through a /give command run on the server.
 * Entries 0 to 8 fill the first box and entries 9 to 17 fill the second, so no id appears in both
 * boxes, and the two ids shuffled into the last positions are left out. On a level that is not a
 * ServerLevel, neither command runs.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class RandomteamRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Entries carry their own double quotes so they can be pasted straight into the NBT as
		// string values. The list is typed as Object, hence the instanceof checks when reading it.
		List<Object> namelist = new ArrayList<>();
		namelist.add(("\"animeassembly:superman_spawn_egg\""));
		namelist.add(("\"animeassembly:flash_spawn_egg\""));
		namelist.add(("\"animeassembly:ais_spawn_egg\""));
		namelist.add(("\"animeassembly:kotorimob_spawn_egg\""));
		namelist.add(("\"animeassembly:bakugo_spawn_egg\""));
		namelist.add(("\"animeassembly:gojo_spawn_egg\""));
		namelist.add(("\"animeassembly:zoro_spawn_egg\""));
		namelist.add(("\"animeassembly:captain_america_spawn_egg\""));
		namelist.add(("\"animeassembly:kirito_spawn_egg\""));
		namelist.add(("\"animeassembly:wolverine_spawn_egg\""));
		namelist.add(("\"animeassembly:kuroko_spawn_egg\""));
		namelist.add(("\"animeassembly:gilgamesh_spawn_egg\""));
		namelist.add(("\"animeassembly:naruto_spawn_egg\""));
		namelist.add(("\"animeassembly:megumin_spawn_egg\""));
		namelist.add(("\"animeassembly:homura_spawn_egg\""));
		namelist.add(("\"animeassembly:byakuya_spawn_egg\""));
		namelist.add(("\"animeassembly:fern_spawn_egg\""));
		namelist.add(("\"animeassembly:spiderman_spawn_egg\""));
		namelist.add(("\"animeassembly:wonder_woman_spawn_egg\""));
		namelist.add(("\"animeassembly:shinobu_spawn_egg\""));
		// Shuffling decides both which eighteen ids are given and their slot order. For example,
		// an id moved to index 12 lands in slot 3 of the second box (12 minus 9).
		Collections.shuffle(namelist);
		// The command source sits at the entity's position with permission level 4, so @p resolves
		// against that point and picks the player nearest to it.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(),
					"/give @p shulker_box{BlockEntityTag:{Items:[{Slot:0,id:" + (namelist.get(0) instanceof String _s ? _s : "") + ",Count:1},{Slot:1,id:"
							+ (namelist.get(1) instanceof String _s ? _s : "") + ",Count:1},{Slot:2,id:"
							+ (namelist.get(2) instanceof String _s ? _s : "") + ",Count:1},{Slot:3,id:"
							+ (namelist.get(3) instanceof String _s ? _s : "") + ",Count:1},{Slot:4,id:"
							+ (namelist.get(4) instanceof String _s ? _s : "") + ",Count:1},{Slot:5,id:"
							+ (namelist.get(5) instanceof String _s ? _s : "") + ",Count:1},{Slot:6,id:"
							+ (namelist.get(6) instanceof String _s ? _s : "") + ",Count:1},{Slot:7,id:"
							+ (namelist.get(7) instanceof String _s ? _s : "") + ",Count:1},{Slot:8,id:"
							+ (namelist.get(8) instanceof String _s ? _s : "") + ",Count:1}]}}");
		// Same command again with indices 9 to 17, giving a second box of nine; indices 18 and 19
		// are never read.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
					new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(),
					"/give @p shulker_box{BlockEntityTag:{Items:[{Slot:0,id:" + (namelist.get(9) instanceof String _s ? _s : "") + ",Count:1},{Slot:1,id:"
							+ (namelist.get(10) instanceof String _s ? _s : "") + ",Count:1},{Slot:2,id:"
							+ (namelist.get(11) instanceof String _s ? _s : "") + ",Count:1},{Slot:3,id:"
							+ (namelist.get(12) instanceof String _s ? _s : "") + ",Count:1},{Slot:4,id:"
							+ (namelist.get(13) instanceof String _s ? _s : "") + ",Count:1},{Slot:5,id:"
							+ (namelist.get(14) instanceof String _s ? _s : "") + ",Count:1},{Slot:6,id:"
							+ (namelist.get(15) instanceof String _s ? _s : "") + ",Count:1},{Slot:7,id:"
							+ (namelist.get(16) instanceof String _s ? _s : "") + ",Count:1},{Slot:8,id:"
							+ (namelist.get(17) instanceof String _s ? _s : "") + ",Count:1}]}}");
	}
}
