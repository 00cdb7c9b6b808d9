/*
 * Builds a display string from two scoreboard scores of the entity, "ais" and "aish", joined by "
 * , ". A null entity gives an empty string.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;

public class MobAisValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ((new Object() {
			// Looks the objective up by name and returns 0 when it does not exist. For example, a
			// missing "aish" with "ais" at 5 gives "5 , 0".
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(score);
				if (_so != null)
					return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
				return 0;
			}
		}.getScore("ais", entity))
				+ " , " + new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null)
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						return 0;
					}
				}.getScore("aish", entity));
	}
}
