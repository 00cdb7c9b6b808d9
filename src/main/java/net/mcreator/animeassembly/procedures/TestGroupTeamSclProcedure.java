/*
 * Records a loss for every pair of characters in a five-member group stored on the entity,
 * mirroring TestGroupTeamScProcedure. It reads five names from persistent data starting at slot tm
 * and sorts them without regard to case. Then it visits the ten pairs, adds one to each pair's
 * lose objective and recomputes the pair's WR objective. Both procedures build names the same way,
 * as first&second plus wins, lose or WR. Because of that, a win and a loss for the same pair
 * change one shared rate.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class TestGroupTeamSclProcedure {
	public static void execute(Entity entity, double tm) {
		if (entity == null)
			return;
		double i = 0;
		double j = 0;
		List<Object> arrs = new ArrayList<>();
		arrs.clear();
		// Since i is a double, tm = 0 reads keys character0.0 through character4.0. Afterwards i
		// becomes the first index of each pair.
		i = tm;
		for (int index0 = 0; index0 < 5; index0++) {
			arrs.add((entity.getPersistentData().m_128461_("character" + i)));
			i += 1;
		}
		// The sort puts each pair in the same order the win procedure uses. Otherwise a loss for
		// Zed and amy could be filed under Zed&amy while wins go to amy&Zed.
		arrs.sort((o1, o2) -> {
			String s1 = o1 instanceof String ? (String) o1 : "";
			String s2 = o2 instanceof String ? (String) o2 : "";
			return s1.compareToIgnoreCase(s2);
		});
		// for every pair of sorted characters, add a loss and update the win rate (per mille)
		i = 0;
		// j counts down from 4 to i + 1 on each pass, so the passes handle 4, 3, 2, 1 and 0 pairs,
		// ten in all.
		for (int index1 = 0; index1 < 5; index1++) {
			j = 4;
			for (int index2 = 0; index2 < (int) (4 - i); index2++) {
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_((arrs.get((int) i) instanceof String _s ? _s : "") + "&" + (arrs.get((int) j) instanceof String _s1 ? _s1 : "") + "lose");
					// A missing lose or WR objective is created as a dummy integer objective named
					// after the pair.
					if (_so == null) {
						_so = _sc.m_83436_((arrs.get((int) i) instanceof String _s2 ? _s2 : "") + "&" + (arrs.get((int) j) instanceof String _s3 ? _s3 : "") + "lose", ObjectiveCriteria.f_83588_,
								Component.m_237113_((arrs.get((int) i) instanceof String _s4 ? _s4 : "") + "&" + (arrs.get((int) j) instanceof String _s5 ? _s5 : "") + "lose"),
								ObjectiveCriteria.RenderType.INTEGER);
					}
					// Reads the pair's current lose score for this entity, which is 0 when absent,
					// and stores it plus one.
					_sc.m_83471_(_ent.m_6302_(), _so)
							.m_83402_((int) new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore((arrs.get(((int) i)) instanceof String _s2 ? _s2 : "") + "&" + (arrs.get(((int) j)) instanceof String _s3 ? _s3 : "") + "lose", entity) + (1));
				}
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_((arrs.get((int) i) instanceof String _s4 ? _s4 : "") + "&" + (arrs.get((int) j) instanceof String _s5 ? _s5 : "") + "WR");
					if (_so == null) {
						_so = _sc.m_83436_((arrs.get((int) i) instanceof String _s6 ? _s6 : "") + "&" + (arrs.get((int) j) instanceof String _s7 ? _s7 : "") + "WR", ObjectiveCriteria.f_83588_,
								Component.m_237113_((arrs.get((int) i) instanceof String _s8 ? _s8 : "") + "&" + (arrs.get((int) j) instanceof String _s9 ? _s9 : "") + "WR"),
								ObjectiveCriteria.RenderType.INTEGER);
					}
					// WR is 1000 times wins divided by the sum of wins and lose. The lose
					// increment above runs first, so the sum is at least 1 even for a pair with no
					// wins. For example, wins 0 and lose 1 give 1000 * 0 / 1 = 0.
					_sc.m_83471_(_ent.m_6302_(), _so)
							.m_83402_((int) (1000 * new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore((arrs.get(((int) i)) instanceof String _s6 ? _s6 : "") + "&" + (arrs.get(((int) j)) instanceof String _s7 ? _s7 : "") + "wins", entity)
									/ ((new Object() {
										public int getScore(String score, Entity _ent) {
											Scoreboard _sc = _ent.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore((arrs.get(((int) i)) instanceof String _s10 ? _s10 : "") + "&" + (arrs.get(((int) j)) instanceof String _s11 ? _s11 : "") + "wins", entity)
											+ new Object() {
												public int getScore(String score, Entity _ent) {
													Scoreboard _sc = _ent.m_9236_().m_6188_();
													Objective _so = _sc.m_83477_(score);
													if (_so != null)
														return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
													return 0;
												}
											}.getScore((arrs.get(((int) i)) instanceof String _s2 ? _s2 : "") + "&" + (arrs.get(((int) j)) instanceof String _s3 ? _s3 : "") + "lose", entity)))));
				}
				// Stepping j down walks the remaining partners of the name at index i.
				j -= 1;
			}
			i += 1;
		}
	}
}
