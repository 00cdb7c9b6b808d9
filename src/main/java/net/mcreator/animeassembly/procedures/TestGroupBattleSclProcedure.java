/*
 * Credits a loss to every pairing of two five-character groups named in the entity's persistent
 * data, mirroring TestGroupBattleScProcedure. For each of the 25 pairs, with first-group name x
 * and second-group name y, it adds one to the entity's x/ylose score and then recomputes x/yWR.
 * This way a loss lowers the stored rate as soon as it is recorded. Scores are held under the
 * entity's scoreboard name.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

//这里的记分板记录失败的一方，因为胜率计算要利用到失败和胜利的分数之和
public class TestGroupBattleSclProcedure {
	/**
	 * tm and tml give the starting key number of each group. A group is read from five consecutive
	 * numbers.
	 */
	public static void execute(Entity entity, double tm, double tml) {
		if (entity == null)
			return;
		double i = 0;
		double j = 0;
		List<Object> arrs = new ArrayList<>();
		List<Object> arrs2 = new ArrayList<>();
		arrs.clear();
		arrs2.clear();
		i = tm;
		j = tml;
		for (int index0 = 0; index0 < 5; index0++) {
			// The double counter shapes the key: with tm = 6 the group reads character6.0 through
			// character10.0.
			arrs.add(entity.getPersistentData().m_128461_(("character") + i));
			i = i + 1;
		}
		for (int index1 = 0; index1 < 5; index1++) {
			arrs2.add(entity.getPersistentData().m_128461_(("character") + j));
			j = j + 1;
		}
		// i and j now serve as list indexes. j is reset inside the outer loop so that each
		// first-group name meets all five second-group names.
		i = 0;
		j = 0;
		for (int index2 = 0; index2 < 5; index2++) {
			j = 0;
			for (int index3 = 0; index3 < 5; index3++) {
				// 对每一组已经记录的角色组合进行初始化、添加分数和计算胜率
				// x/ylose记录器+1，记录器不存在时先创建
				// x/yWR记录器为x/ywins乘1000再除以x/ywins+x/ylose的分数，就可以得到胜率
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_((arrs.get((int) i) instanceof String _tmp ? _tmp : "") + "/"
							+ (arrs2.get((int) j) instanceof String _tmp ? _tmp : "") + "lose");
					// A lose objective is created on first use, with its name as its title, and is
					// shown as an integer.
					if (_so == null)
						_so = _sc.m_83436_((arrs.get((int) i) instanceof String _tmp ? _tmp : "") + "/" + (arrs2.get((int) j) instanceof String _tmp ? _tmp : "") + "lose",
								ObjectiveCriteria.f_83588_, Component.m_237113_((arrs.get((int) i) instanceof String _tmp ? _tmp : "") + "/" + (arrs2.get((int) j) instanceof String _tmp ? _tmp : "") + "lose"),
								ObjectiveCriteria.RenderType.INTEGER);
					// The loss is stored before the rate block runs, so the rate below already
					// includes it.
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) ((new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore((arrs.get((int) i) instanceof String _tmp ? _tmp : "") + "/" + (arrs2.get((int) j) instanceof String _tmp ? _tmp : "") + "lose", entity)) + 1));
				}
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_((arrs.get((int) i) instanceof String _tmp ? _tmp : "") + "/"
							+ (arrs2.get((int) j) instanceof String _tmp ? _tmp : "") + "WR");
					if (_so == null)
						_so = _sc.m_83436_((arrs.get((int) i) instanceof String _tmp ? _tmp : "") + "/" + (arrs2.get((int) j) instanceof String _tmp ? _tmp : "") + "WR",
								ObjectiveCriteria.f_83588_, Component.m_237113_((arrs.get((int) i) instanceof String _tmp ? _tmp : "") + "/" + (arrs2.get((int) j) instanceof String _tmp ? _tmp : "") + "WR"),
								ObjectiveCriteria.RenderType.INTEGER);
					// With 3 wins and now 2 losses, the rate becomes 3000 / 5 = 600, with integer
					// division. If the wins objective does not exist yet, getScore gives 0 and the
					// rate is 0. The lose score just raised keeps the divisor at least 1 as long
					// as scores stay non-negative.
					_sc.m_83471_(_ent.m_6302_(), _so)
							.m_83402_((int) ((new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore((arrs.get((int) i) instanceof String _tmp ? _tmp : "") + "/" + (arrs2.get((int) j) instanceof String _tmp ? _tmp : "") + "wins", entity) * 1000)
									/ (new Object() {
										public int getScore(String score, Entity _ent) {
											Scoreboard _sc = _ent.m_9236_().m_6188_();
											Objective _so = _sc.m_83477_(score);
											if (_so != null)
												return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
											return 0;
										}
									}.getScore((arrs.get((int) i) instanceof String _tmp ? _tmp : "") + "/" + (arrs2.get((int) j) instanceof String _tmp ? _tmp : "") + "wins", entity)
											+ new Object() {
												public int getScore(String score, Entity _ent) {
													Scoreboard _sc = _ent.m_9236_().m_6188_();
													Objective _so = _sc.m_83477_(score);
													if (_so != null)
														return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
													return 0;
												}
											}.getScore((arrs.get((int) i) instanceof String _tmp ? _tmp : "") + "/" + (arrs2.get((int) j) instanceof String _tmp ? _tmp : "") + "lose", entity))));
				}
				j = j + 1;
			}
			i = i + 1;
		}
	}
}
