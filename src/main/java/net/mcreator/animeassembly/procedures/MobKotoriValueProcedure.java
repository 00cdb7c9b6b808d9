/*
 * Formats two scoreboard values of an entity as one string: the "kotori" score, then " , ", then
 * the "kotorih" score. For example, scores 3 and 7 give "3 , 7", and a null entity gives an empty
 * string.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

public class MobKotoriValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				// An objective missing from the scoreboard reads as 0 instead of failing.
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("kotori", entity) + " , " + new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("kotorih", entity);
	}
}
