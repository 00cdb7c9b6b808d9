/*
 * Broadcasts the entity's recorded damage per name. For each of 21 fixed names it reads the
 * entity's score in the objective named by that name plus "damage", and for each positive score it
 * sends one chat line through the current server.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.server.ServerLifecycleHooks;

public class TrainingDummyEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The order of this list sets the order of the broadcast lines, and i walks it as a double
		// cast to int.
		List<Object> name = new ArrayList<>();
		String display = "";
		double i = 0;
		name.add("Superman");
		name.add("Flash");
		name.add("Ais");
		name.add("Kotori");
		name.add("Bakugo");
		name.add("Gojo");
		name.add("Zoro");
		name.add("Captain America");
		name.add("Kirito");
		name.add("Wolverine");
		name.add("Kuroko");
		name.add("Gilgamesh");
		name.add("Naruto");
		name.add("Megumin");
		name.add("Homura");
		name.add("Byakuya");
		name.add("Fern");
		name.add("Spiderman");
		name.add("WonderWoman");
		name.add("Shinobu");
		name.add("Yondu");
		// The bound of 21 must match the number of names added above: a 22nd name would never be
		// read, and fewer names would make name.get fail.
		for (int index0 = 0; index0 < 21; index0++) {
			// A missing objective reads as 0, so a name without an objective is skipped in the
			// same way as a zero score.
			if (new Object() {
				public int getScore(String score, Entity entity) {
					Scoreboard _sc = entity.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_(score);
					if (_so != null)
						return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
					return 0;
				}
			}.getScore(("" + (name.get((int) (i)) instanceof String _s ? _s : "") + "damage"), entity) > 0) {
				// The score is read a second time for the text; for example, a score of 37 under
				// Gojodamage yields "Gojo damage 37 points."
				display = (((name.get((int) (i)) instanceof String _s ? _s : "") + " damage " + new Object() {
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(entity.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore(("" + (name.get((int) (i)) instanceof String _s ? _s : "") + "damage"), entity) + " points."));
				if (!world.m_5776_()) {
					MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
					// No message is sent when no server is running.
					if (_mcserv != null)
						_mcserv.m_6846_().m_240416_(Component.m_237113_(display), false);
				}
			}
			i = i + 1;
		}
	}
}
