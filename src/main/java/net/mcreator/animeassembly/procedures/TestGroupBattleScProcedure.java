/*
 * Credits a win to every pairing of two five-character groups named in the entity's persistent
 * data. For each of the 25 pairs, with x from the first group and y from the second, it raises the
 * entity's x/ywins score by one. It then rewrites x/yWR from that wins score and the x/ylose score
 * that TestGroupBattleSclProcedure keeps. Objectives are created on first use, and all scores are
 * held under the entity's scoreboard name.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

//战斗获胜一方的记分板，重要
public class TestGroupBattleScProcedure {
	/**
	 * tm and tml are the first key numbers of the two groups. Each group is read from five
	 * consecutive numbers starting there.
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
			// The counter is a double, so with tm = 1 the keys read character1.0 through
			// character5.0.
			arrs.add(entity.getPersistentData().m_128461_(("character") + i));
			i = i + 1;
		}
		for (int index1 = 0; index1 < 5; index1++) {
			arrs2.add(entity.getPersistentData().m_128461_(("character") + j));
			j = j + 1;
		}
		// From here i and j are reused as list indexes 0 to 4. Each outer pass pairs one
		// first-group name with all five second-group names.
		i = 0;
		j = 0;
		for (int index2 = 0; index2 < 5; index2++) {
			j = 0;
			for (int index3 = 0; index3 < 5; index3++) {
				// 对每一组已经记录的角色组合进行初始化、添加分数和计算胜率
				// 每当x,y角色组合胜利时，x/ywins记录器就会+1，因为没有这个记录器里的数值为0，所以就会直接创建这个记录器并赋值为1
				// 每当x,y角色组合胜利时，x/yWR记录器就会乘1000再除以x/ywins+x/ylose的分数，就可以得到胜率
				{
					Entity _ent = entity;
					Scoreboard _sc = _ent.m_9236_().m_6188_();
					Objective _so = _sc.m_83477_((arrs.get((int) i) instanceof String _tmp ? _tmp : "") + "/"
							+ (arrs2.get((int) j) instanceof String _tmp ? _tmp : "") + "wins");
					// A missing objective is created with its name as its title and is shown as an
					// integer.
					if (_so == null)
						_so = _sc.m_83436_((arrs.get((int) i) instanceof String _tmp ? _tmp : "") + "/" + (arrs2.get((int) j) instanceof String _tmp ? _tmp : "") + "wins",
								ObjectiveCriteria.f_83588_, Component.m_237113_((arrs.get((int) i) instanceof String _tmp ? _tmp : "") + "/" + (arrs2.get((int) j) instanceof String _tmp ? _tmp : "") + "wins"),
								ObjectiveCriteria.RenderType.INTEGER);
					// The wins update must come before the WR block, because WR reads this freshly
					// raised value.
					_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((int) ((new Object() {
						public int getScore(String score, Entity _ent) {
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(score);
							if (_so != null)
								return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
							return 0;
						}
					}.getScore((arrs.get((int) i) instanceof String _tmp ? _tmp : "") + "/" + (arrs2.get((int) j) instanceof String _tmp ? _tmp : "") + "wins", entity)) + 1));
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
					// Integer division truncates: 3 wins and 1 loss give 3000 / 4 = 750
					// thousandths. A missing lose objective counts as 0. Since wins was just
					// raised, the divisor is at least 1 as long as scores stay non-negative.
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
