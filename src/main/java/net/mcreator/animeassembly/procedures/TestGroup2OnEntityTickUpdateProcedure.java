/*
 * Runs a repeating five-against-five battle between characters owned by the given controller
 * entity, doing all work on the server side. On each call after setup, it scans a box around the
 * controller for owned characters, counts them per team, stops mobs from targeting the controller
 * and applies HEAL_REDUCTION once "CD" passes 300. When either team count is zero, it scores the
 * finished round on the scoreboard, kills the old characters and spawns a new blue row and red
 * row. The choices come from the list returned by ShuffleArrayCharacterProcedure, and the
 * "character" keys and team name strings it stores in the controller's persistent data feed the
 * next round's scoring. Every server-side call then runs TestGroupBackProcedure and may advance
 * "CD" toward its cap of 400.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.AisEntity;
import net.mcreator.animeassembly.entity.BakugoEntity;
import net.mcreator.animeassembly.entity.ByakuyaEntity;
import net.mcreator.animeassembly.entity.CaptainAmericaEntity;
import net.mcreator.animeassembly.entity.FernEntity;
import net.mcreator.animeassembly.entity.FlashEntity;
import net.mcreator.animeassembly.entity.GilgameshEntity;
import net.mcreator.animeassembly.entity.GojoEntity;
import net.mcreator.animeassembly.entity.HomuraEntity;
import net.mcreator.animeassembly.entity.KiritoEntity;
import net.mcreator.animeassembly.entity.KotorimobEntity;
import net.mcreator.animeassembly.entity.KurokoEntity;
import net.mcreator.animeassembly.entity.MeguminEntity;
import net.mcreator.animeassembly.entity.NarutoEntity;
import net.mcreator.animeassembly.entity.ShinobuEntity;
import net.mcreator.animeassembly.entity.SpidermanEntity;
import net.mcreator.animeassembly.entity.SupermanEntity;
import net.mcreator.animeassembly.entity.WolverineEntity;
import net.mcreator.animeassembly.entity.WonderWomanEntity;
import net.mcreator.animeassembly.entity.YonduEntity;
import net.mcreator.animeassembly.entity.ZoroEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

/**
 * Holds no fields, so nothing carries between calls here. All round state lives in the
 * controller's persistent data ("FirstTime", "CD", the "character" keys, "blueTeam", "redTeam")
 * and in world scoreboard objectives.
 */
public class TestGroup2OnEntityTickUpdateProcedure {
	/**
	 * Returns at once for a null entity and does nothing on the client. Entity scans, spawning and
	 * game time go through the world argument. Scoreboard reads and writes go through the
	 * controller's own level, so both should refer to the same level for the scores and the
	 * spawned characters to line up.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// found and rand are set at the start of every call, but no branch below makes a decision
		// based on them.
		boolean found = false;
		double rand = 0;
		// i does two jobs: it is the read position into ind and the suffix of the "character"
		// keys. Because i is a double, "character" + i gives keys such as "character0.0" through
		// "character9.0". Every reader and writer of those keys in the method builds them the same
		// way, so the form has to stay the same.
		double i = 0;
		// These counts are raised only by the scan below, which runs only when "FirstTime" is set.
		// On the very first call both stay 0, and that sends control into the round-end branch,
		// which then does the initial setup instead of scoring.
		double redteam = 0;
		double blueteam = 0;
		double j = 0;
		double posx = 0;
		double posz = 0;
		double gametime = 0;
		// ind2 is filled with the numbers 1 to 21, one for each character branch in the spawn
		// loops. ind receives the list that ShuffleArrayCharacterProcedure returns for it, and the
		// two spawn loops read its first ten entries.
		List<Object> ind = new ArrayList<>();
		List<Object> ind2 = new ArrayList<>();
		// nm collects names of live blue characters and nm2 names of live red characters. Both are
		// rebuilt after every setup, so only the roster just spawned is recorded.
		List<String> nm = new ArrayList<>();
		List<String> nm2 = new ArrayList<>();
		String tmpstr = "";
		found = false;
		rand = Math.random();
		// Everything that changes entities, scores or persistent data runs only on the server side
		// of the world.
		if (!world.m_5776_()) {
			// Counting runs only after a round has been set up. The flag reads false until the
			// setup branch below stores true, so the first call skips this scan entirely.
			if (entity.getPersistentData().m_128471_("FirstTime")) {
				{
					// The scan is centred on the controller's exact position taken at the start of
					// the call.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The zero-size box at the centre is grown by 500 in every direction, so
					// entities up to 500 blocks away on each axis are found. The predicate accepts
					// every entity. Sorting by squared distance fixes the visit order but does not
					// change the team counts.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1000 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Any mob in range whose current target is the controller has its target
						// cleared, so characters and other mobs stop pursuing it. Because this
						// runs on every counting call, a mob that targets it again is cleared
						// again on the next call.
						if (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entity) && (entityiterator instanceof Mob)) {
							// The try/catch makes a failure to clear one mob's target print its
							// stack trace and move on, rather than stop the scan before the team
							// counts are finished.
							try {
								((Mob) entityiterator).m_6710_(null);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						// Only entity types in the "forge:character_entity" tag take part in
						// counting and heal reduction. Any other entity in the box is only
						// affected by the target clearing above.
						if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
							// The "Owner" string is written at spawn time as the controller's UUID
							// string. Matching on it keeps characters spawned by a different
							// controller in the same area out of this controller's counts.
							if (entityiterator.getPersistentData().m_128461_("Owner").equals(entity.m_20149_())) {
								// Teams are told apart by team name only: "blue" and "red" are the
								// names the spawn commands join. An owned character on any other
								// team is not counted for either side, although it can still
								// receive heal reduction below.
								if ((entityiterator.m_5647_().m_5758_()).equals("blue")) {
									blueteam = blueteam + 1;
									// found is set whenever a counted character is seen, whichever
									// team it is on.
									found = true;
								} else if ((entityiterator.m_5647_().m_5758_()).equals("red")) {
									redteam = redteam + 1;
									found = true;
								}
								// Once "CD" exceeds 300, every owned character in range gets
								// HEAL_REDUCTION for 20 ticks at amplifier 8, with the ambient and
								// visible flags set. This happens on every counting call, so the
								// effect keeps renewing until "CD" is reset to 0 at round end. For
								// example, with CD at 301 each call re-applies it, and at CD 300
								// nothing is applied.
								if (entity.getPersistentData().m_128459_("CD") > 300) {
									{
										Entity _ent = entityiterator;
										// The effect can only be given to living entities, so any
										// tagged owned entity that is not a LivingEntity is
										// skipped without error.
										if ((_ent instanceof LivingEntity _entity))
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.HEAL_REDUCTION.get(), 20, 8, true, true));
									}
								}
							}
						}
					}
				}
			}
			// A round ends when either side has no counted characters. Examples: blue 0 and red 3
			// is a red win; blue 2 and red 0 is a blue win. With both at 0 and "FirstTime" set,
			// the blueteam test comes first, so the round is scored as a red win.
			if (blueteam == 0 || redteam == 0) {
				// "CD" goes back to 0 at every round end and at the first setup, which restarts
				// the countdown toward the heal-reduction threshold of 300.
				entity.getPersistentData().m_128347_("CD", 0);
				// Scoring runs only when the flag was already set, meaning a round really ended.
				// Otherwise the else branch only sets the flag before the first spawn.
				if (entity.getPersistentData().m_128471_("FirstTime")) {
					// Blue has no characters left, so red won. i is set to 5 so the wins loop
					// below walks keys "character5.0" to "character9.0", which are the red row
					// filled by the second spawn loop in the previous setup.
					if (blueteam == 0) {
						i = 5;
						// The four TestGroup procedures receive fixed number pairs that are the
						// mirror image of the red-lost branch, so they can tell which side won
						// from their arguments alone.
						TestGroupTeamScProcedure.execute(entity, 5);
						TestGroupTeamSclProcedure.execute(entity, 0);
						TestGroupBattleScProcedure.execute(entity, 5, 0);
						TestGroupBattleSclProcedure.execute(entity, 0, 5);
						// The red side's wins go on an objective named after the stored "redTeam"
						// string plus "_win". That string was built at the previous setup, for
						// example "&Gojo&Zoro" gives "&Gojo&Zoro_win". The step is skipped when
						// the stored string is empty, as it is when no live red character was
						// recorded.
						if (!"".equals(entity.getPersistentData().m_128461_("redTeam"))) {
							{
								Entity _ent = entity;
								// Scores are held against the controller's scoreboard name, not
								// against any character. All per-team and per-character tallies
								// therefore build up under that one holder for as long as the same
								// controller is used.
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(entity.getPersistentData().m_128461_("redTeam") + "_win");
								// The objective is created on demand the first time a roster or
								// character name is scored, with its display name equal to its
								// internal name and integer rendering. Later rounds with the same
								// name reuse it.
								if (_so == null)
									_so = _sc.m_83436_((entity.getPersistentData().m_128461_("redTeam") + "_win"), ObjectiveCriteria.f_83588_,
											(Component.m_237113_(entity.getPersistentData().m_128461_("redTeam") + "_win")), ObjectiveCriteria.RenderType.INTEGER);
								// The new score is the current score plus one. The anonymous
								// helper looks the objective up again and returns 0 when it does
								// not exist, so the first increment on a fresh objective stores 1.
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore((entity.getPersistentData().m_128461_("redTeam") + "_win"), (entity)) + 1));
							}
						}
						// The blue side's loss goes on the stored "blueTeam" string plus "_lose",
						// built the same way as the red name. It is skipped when that string is
						// empty.
						if (!"".equals(entity.getPersistentData().m_128461_("blueTeam"))) {
							{
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(entity.getPersistentData().m_128461_("blueTeam") + "_lose");
								if (_so == null)
									_so = _sc.m_83436_((entity.getPersistentData().m_128461_("blueTeam") + "_lose"), ObjectiveCriteria.f_83588_,
											(Component.m_237113_(entity.getPersistentData().m_128461_("blueTeam") + "_lose")), ObjectiveCriteria.RenderType.INTEGER);
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore((entity.getPersistentData().m_128461_("blueTeam") + "_lose"), (entity)) + 1));
							}
						}
					} else if (redteam == 0) {
						// Red has no characters left, so blue won. i is set to 0 so the wins loop
						// walks keys "character0.0" to "character4.0", which are the blue row from
						// the previous setup.
						i = 0;
						// These are the same four procedures with the number pairs swapped
						// compared with the blue-lost branch.
						TestGroupTeamScProcedure.execute(entity, 0);
						TestGroupTeamSclProcedure.execute(entity, 5);
						TestGroupBattleScProcedure.execute(entity, 0, 5);
						TestGroupBattleSclProcedure.execute(entity, 5, 0);
						// The blue roster string plus "_win" is raised by one, using the same
						// create-if-missing and read-then-add steps as the red win above.
						if (!"".equals(entity.getPersistentData().m_128461_("blueTeam"))) {
							{
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(entity.getPersistentData().m_128461_("blueTeam") + "_win");
								if (_so == null)
									_so = _sc.m_83436_((entity.getPersistentData().m_128461_("blueTeam") + "_win"), ObjectiveCriteria.f_83588_,
											(Component.m_237113_(entity.getPersistentData().m_128461_("blueTeam") + "_win")), ObjectiveCriteria.RenderType.INTEGER);
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore((entity.getPersistentData().m_128461_("blueTeam") + "_win"), (entity)) + 1));
							}
						}
						// The red roster string plus "_lose" is raised by one. It is skipped if no
						// red names were stored at the previous setup.
						if (!"".equals(entity.getPersistentData().m_128461_("redTeam"))) {
							{
								Entity _ent = entity;
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(entity.getPersistentData().m_128461_("redTeam") + "_lose");
								if (_so == null)
									_so = _sc.m_83436_((entity.getPersistentData().m_128461_("redTeam") + "_lose"), ObjectiveCriteria.f_83588_,
											(Component.m_237113_(entity.getPersistentData().m_128461_("redTeam") + "_lose")), ObjectiveCriteria.RenderType.INTEGER);
								_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore((entity.getPersistentData().m_128461_("redTeam") + "_lose"), (entity)) + 1));
							}
						}
					}
					// Each of the five winning characters gets two updates: its "<name>wins"
					// objective is raised by one, then its "<name>WR" objective is recomputed. The
					// names come from keys written at the previous setup, so scoring must stay
					// ahead of the spawn loops that overwrite them. The same character drawn in
					// several rounds keeps adding to one objective.
					for (int index0 = 0; index0 < 5; index0++) {
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							// The objective name is the stored character string with "wins"
							// appended, for example "gojo" gives "gojowins". The "lose" and "WR"
							// objectives use the same stem.
							Objective _so = _sc.m_83477_(entity.getPersistentData().m_128461_("character" + i) + "wins");
							if (_so == null)
								_so = _sc.m_83436_((entity.getPersistentData().m_128461_("character" + i) + "wins"), ObjectiveCriteria.f_83588_,
										(Component.m_237113_(entity.getPersistentData().m_128461_("character" + i) + "wins")), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore((entity.getPersistentData().m_128461_("character" + i) + "wins"), (entity)) + 1));
						}
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(entity.getPersistentData().m_128461_("character" + i) + "WR");
							if (_so == null)
								_so = _sc.m_83436_((entity.getPersistentData().m_128461_("character" + i) + "WR"), ObjectiveCriteria.f_83588_,
										(Component.m_237113_(entity.getPersistentData().m_128461_("character" + i) + "WR")), ObjectiveCriteria.RenderType.INTEGER);
							// "WR" is 1000 times wins divided by wins plus "lose", using integer
							// arithmetic evaluated left to right. For example, 3 wins and 1 lose
							// gives 3000 / 4 = 750, and 1 win and 2 lose gives 1000 / 3, which
							// truncates to 333. Wins was raised just before, so with scores
							// starting from 0 the divisor is at least 1.
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((1000 * new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore((entity.getPersistentData().m_128461_("character" + i) + "wins"), (entity)) / (new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore((entity.getPersistentData().m_128461_("character" + i) + "wins"), (entity)) + new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore((entity.getPersistentData().m_128461_("character" + i) + "lose"), (entity)))));
						}
						// i moves to the next key in the winning row. After five steps it has
						// covered five consecutive character slots.
						i = i + 1;
					}
					// i is reset to the first key of the losing row: 0 when blue lost and 5 when
					// red lost. This is the opposite of the start chosen for the wins loop.
					if (blueteam == 0) {
						i = 0;
					} else if (redteam == 0) {
						i = 5;
					}
					// Each of the five losing characters has its "<name>lose" objective raised by
					// one, then "WR" is recomputed with the new loss. For example, 2 wins and 1
					// lose becomes 2 and 2, and "WR" drops from 666 to 500.
					for (int index1 = 0; index1 < 5; index1++) {
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(entity.getPersistentData().m_128461_("character" + i) + "lose");
							if (_so == null)
								_so = _sc.m_83436_((entity.getPersistentData().m_128461_("character" + i) + "lose"), ObjectiveCriteria.f_83588_,
										(Component.m_237113_(entity.getPersistentData().m_128461_("character" + i) + "lose")), ObjectiveCriteria.RenderType.INTEGER);
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore((entity.getPersistentData().m_128461_("character" + i) + "lose"), (entity)) + 1));
						}
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_(entity.getPersistentData().m_128461_("character" + i) + "WR");
							if (_so == null)
								_so = _sc.m_83436_((entity.getPersistentData().m_128461_("character" + i) + "WR"), ObjectiveCriteria.f_83588_,
										(Component.m_237113_(entity.getPersistentData().m_128461_("character" + i) + "WR")), ObjectiveCriteria.RenderType.INTEGER);
							// The same integer formula is used as in the wins loop, so a
							// character's "WR" stays between 0 and 1000 whichever loop last
							// updated it.
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((1000 * new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore((entity.getPersistentData().m_128461_("character" + i) + "wins"), (entity)) / (new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore((entity.getPersistentData().m_128461_("character" + i) + "wins"), (entity)) + new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore((entity.getPersistentData().m_128461_("character" + i) + "lose"), (entity)))));
						}
						// i advances through the losing row's five keys in step with the loop
						// counter.
						i = i + 1;
					}
					{
						// A second scan of the same size finds every owned character from the
						// finished round so it can be removed before new ones are spawned.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1000 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						// Removes every owned character of the finished round. This box spans 1000
						// blocks (500 each way), the same as the counting scan, so every counted
						// owned character is killed here.
						for (Entity entityiterator : _entfound) {
							// The tag test and "Owner" match are the same filters used for
							// counting, so only this controller's characters are killed, and other
							// characters or players in the box are left alone.
							if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
								if (entityiterator.getPersistentData().m_128461_("Owner").equals(entity.m_20149_())) {
									{
										Entity _ent = entityiterator;
										if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
											// The kill runs as a server command with the character
											// itself as source at permission level 4, so "kill @s"
											// resolves to exactly that character and goes through
											// the game's normal kill handling.
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
													("kill @s"));
										}
									}
									// A follow-up is queued through
									// AnimeassemblyMod.queueServerWork with a delay of 2. If the
									// character still passes the alive check, it is killed again,
									// and then it is discarded outright on the server, so nothing
									// from the old round remains even if the first kill did not
									// finish it.
									AnimeassemblyMod.queueServerWork(2, () -> {
										if (entityiterator.m_6084_()) {
											{
												Entity _ent = entityiterator;
												if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
													_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), ("kill @s"));
												}
											}
										}
										// The discard happens whether or not the second kill ran,
										// which makes sure the old entity leaves the world.
										if (!entityiterator.f_19853_.m_5776_())
											entityiterator.m_146870_();
									});
								}
							}
						}
					}
				} else {
					// First-ever call for this controller: nothing is scored, and setting the flag
					// means the next call starts counting the characters spawned below.
					entity.getPersistentData().m_128379_("FirstTime", true);
				}
				// j counts from 1 to 21 and each value is added as a boxed Double, because j is a
				// double. That matches the Double checks in the spawn branches.
				j = 0;
				ind2.clear();
				ind.clear();
				i = 0;
				for (int index2 = 0; index2 < 21; index2++) {
					j = j + 1;
					ind2.add(j);
				}
				// The unchecked cast assumes the returned object is a list. Only positions 0 to 9
				// are read, so the returned list needs at least ten entries, or get throws
				// IndexOutOfBoundsException.
				ind = (List<Object>) (ShuffleArrayCharacterProcedure.execute(ind2));
				// The blue row starts 17 blocks west and 35 blocks north of the controller in x
				// and z. With five 8.5-block steps the x offsets are -17, -8.5, 0, 8.5 and 17,
				// centring the row on the controller.
				posx = entity.m_20185_() - 17;
				posz = entity.m_20189_() - 35;
				// i runs from 0 to 4 here, so the blue row uses ind positions 0 to 4 and keys
				// "character0.0" to "character4.0". Values 1 to 21 each choose one character type.
				// Any other value, or an entry that is not a Double, spawns nothing and writes no
				// key, but the slot is still used up.
				for (int index3 = 0; index3 < 5; index3++) {
					// An entry that is not a Double is read as 0, which matches no branch.
					if ((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0) == 1) {
						// The character name is stored under this slot's key before the
						// ServerLevel check. It is written even if no entity can be spawned, and
						// the next round end scores under this name.
						entity.getPersistentData().m_128359_("character" + i, "ais");
						if (world instanceof ServerLevel _level) {
							// Each branch builds its character in the same order: construct it,
							// place it with a random yaw between 0 and 360 and pitch 0, tag the
							// owner, join it to the team, apply class attributes, finalize it as
							// MOB_SUMMONED, then add it to the world.
							Entity entityToSpawn = new AisEntity(AnimeassemblyModEntities.AIS.get(), _level);
							// The spawn height is three blocks above the controller's current y.
							// The random yaw comes from the world's random source, so facing
							// varies from round to round.
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							// This "Owner" value is what the counting, kill and roster scans match
							// on. It is set before the entity is added so that no scan can see the
							// character without it.
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								// The team is joined by running "team join blue @s" with the new
								// character as command source. That team name is what the counting
								// scan uses to place it on the blue side.
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							// Value 1 is the only value that uses WarriorMAttributeProcedure. The
							// attribute procedure runs before finalize and before the entity joins
							// the world.
							WarriorMAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							// The entity is added last, after owner, team and attributes are all
							// in place.
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d1 ? _d1.doubleValue() : 0) == 2) {
						entity.getPersistentData().m_128359_("character" + i, "bakugo");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new BakugoEntity(AnimeassemblyModEntities.BAKUGO.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							ArcherAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d2 ? _d2.doubleValue() : 0) == 3) {
						entity.getPersistentData().m_128359_("character" + i, "byakuya");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new ByakuyaEntity(AnimeassemblyModEntities.BYAKUYA.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							ArcherAttributeProcedure.execute(entityToSpawn);
							// The +5 is added to SKILLDAMAGE's base value after
							// ArcherAttributeProcedure has run, so it builds on whatever base that
							// call leaves. It is skipped if the entity has no such attribute. For
							// example, a base of 10 becomes 15.
							if (entityToSpawn instanceof LivingEntity _livingEntity && _livingEntity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()) != null)
								_livingEntity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get())
										.m_22100_((_livingEntity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_()) + (5));
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d3 ? _d3.doubleValue() : 0) == 4) {
						entity.getPersistentData().m_128359_("character" + i, "captainamerica");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new CaptainAmericaEntity(AnimeassemblyModEntities.CAPTAIN_AMERICA.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							// Values 4, 15 and 16 share WarriorAAttributeProcedure. None of them
							// gets any further attribute change here.
							WarriorAAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d4 ? _d4.doubleValue() : 0) == 5) {
						entity.getPersistentData().m_128359_("character" + i, "fern");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new FernEntity(AnimeassemblyModEntities.FERN.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							MageAttributeProcedure.execute(entityToSpawn);
							// The mage in slot value 5 gets +6 on the SKILLDAMAGE base after
							// MageAttributeProcedure, for example 10 becomes 16. Values 6, 8 and
							// 17 use the same procedure without this bonus.
							if (entityToSpawn instanceof LivingEntity _livingEntity && _livingEntity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()) != null)
								_livingEntity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get())
										.m_22100_((_livingEntity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_()) + (6));
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d5 ? _d5.doubleValue() : 0) == 6) {
						entity.getPersistentData().m_128359_("character" + i, "flash");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new FlashEntity(AnimeassemblyModEntities.FLASH.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							MageAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d6 ? _d6.doubleValue() : 0) == 7) {
						entity.getPersistentData().m_128359_("character" + i, "gilgamesh");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new GilgameshEntity(AnimeassemblyModEntities.GILGAMESH.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							ArcherAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d7 ? _d7.doubleValue() : 0) == 8) {
						entity.getPersistentData().m_128359_("character" + i, "gojo");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new GojoEntity(AnimeassemblyModEntities.GOJO.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							MageAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d8 ? _d8.doubleValue() : 0) == 9) {
						entity.getPersistentData().m_128359_("character" + i, "homura");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new HomuraEntity(AnimeassemblyModEntities.HOMURA.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							ArcherAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d9 ? _d9.doubleValue() : 0) == 10) {
						entity.getPersistentData().m_128359_("character" + i, "kirito");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new KiritoEntity(AnimeassemblyModEntities.KIRITO.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							// Value 10 is the only one set up with WarriorCAttributeProcedure.
							WarriorCAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d10 ? _d10.doubleValue() : 0) == 11) {
						// The stored name for value 11 is "kotori", and that is the stem its
						// "wins", "lose" and "WR" objectives use, while the entity spawned is a
						// KotorimobEntity.
						entity.getPersistentData().m_128359_("character" + i, "kotori");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new KotorimobEntity(AnimeassemblyModEntities.KOTORIMOB.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							// Values 11, 13, 14, 19 and 20 share TankAttributeProcedure, the
							// largest group of the 21 values.
							TankAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d11 ? _d11.doubleValue() : 0) == 12) {
						entity.getPersistentData().m_128359_("character" + i, "kuroko");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new KurokoEntity(AnimeassemblyModEntities.KUROKO.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							// Value 12 is the only one using PureMageAttributeProcedure.
							PureMageAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d12 ? _d12.doubleValue() : 0) == 13) {
						entity.getPersistentData().m_128359_("character" + i, "superman");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new SupermanEntity(AnimeassemblyModEntities.SUPERMAN.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							TankAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d13 ? _d13.doubleValue() : 0) == 14) {
						entity.getPersistentData().m_128359_("character" + i, "wolverine");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new WolverineEntity(AnimeassemblyModEntities.WOLVERINE.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							TankAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d14 ? _d14.doubleValue() : 0) == 15) {
						entity.getPersistentData().m_128359_("character" + i, "zoro");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new ZoroEntity(AnimeassemblyModEntities.ZORO.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							WarriorAAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d15 ? _d15.doubleValue() : 0) == 16) {
						entity.getPersistentData().m_128359_("character" + i, "naruto");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new NarutoEntity(AnimeassemblyModEntities.NARUTO.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							WarriorAAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d16 ? _d16.doubleValue() : 0) == 17) {
						entity.getPersistentData().m_128359_("character" + i, "megumin");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new MeguminEntity(AnimeassemblyModEntities.MEGUMIN.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							// For value 17, "additimer1" is set to 15 in the new character's
							// persistent data before it is added. Nothing else in this method
							// reads that key.
							entityToSpawn.getPersistentData().m_128347_("additimer1", 15);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							MageAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d17 ? _d17.doubleValue() : 0) == 18) {
						entity.getPersistentData().m_128359_("character" + i, "spiderman");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new SpidermanEntity(AnimeassemblyModEntities.SPIDERMAN.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							// Value 18 is the only one using AssassinAttributeProcedure.
							AssassinAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d18 ? _d18.doubleValue() : 0) == 19) {
						entity.getPersistentData().m_128359_("character" + i, "wonderwoman");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new WonderWomanEntity(AnimeassemblyModEntities.WONDER_WOMAN.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							TankAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d19 ? _d19.doubleValue() : 0) == 20) {
						entity.getPersistentData().m_128359_("character" + i, "shinobu");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new ShinobuEntity(AnimeassemblyModEntities.SHINOBU.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							TankAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d20 ? _d20.doubleValue() : 0) == 21) {
						entity.getPersistentData().m_128359_("character" + i, "yondu");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new YonduEntity(AnimeassemblyModEntities.YONDU.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join blue @s"));
								}
							}
							ArcherAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
					// posx and i advance even when no branch matched, so a skipped slot leaves a
					// gap in the row and uses up its key.
					posx = posx + 8.5;
					i = i + 1;
				}
				// The red row uses the same x offsets as blue but sits 35 blocks south instead of
				// north, so the two rows face each other 70 blocks apart.
				posx = entity.m_20185_() - 17;
				posz = entity.m_20189_() + 35;
				// i is not reset, so this loop continues from 5 to 9, reading ind positions 5 to 9
				// and writing keys "character5.0" to "character9.0". The round-end loops rely on
				// exactly that split.
				for (int index4 = 0; index4 < 5; index4++) {
					if ((ind.get((int) i) instanceof Double _d ? _d.doubleValue() : 0) == 1) {
						entity.getPersistentData().m_128359_("character" + i, "ais");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new AisEntity(AnimeassemblyModEntities.AIS.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									// The only change from the blue loop is the team joined, which
									// is what places these characters in the red count.
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							WarriorMAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d1 ? _d1.doubleValue() : 0) == 2) {
						entity.getPersistentData().m_128359_("character" + i, "bakugo");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new BakugoEntity(AnimeassemblyModEntities.BAKUGO.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							ArcherAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d2 ? _d2.doubleValue() : 0) == 3) {
						entity.getPersistentData().m_128359_("character" + i, "byakuya");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new ByakuyaEntity(AnimeassemblyModEntities.BYAKUYA.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							ArcherAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof LivingEntity _livingEntity && _livingEntity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()) != null)
								_livingEntity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get())
										.m_22100_((_livingEntity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_()) + (5));
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d3 ? _d3.doubleValue() : 0) == 4) {
						entity.getPersistentData().m_128359_("character" + i, "captainamerica");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new CaptainAmericaEntity(AnimeassemblyModEntities.CAPTAIN_AMERICA.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							WarriorAAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d4 ? _d4.doubleValue() : 0) == 5) {
						entity.getPersistentData().m_128359_("character" + i, "fern");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new FernEntity(AnimeassemblyModEntities.FERN.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							MageAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof LivingEntity _livingEntity && _livingEntity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()) != null)
								_livingEntity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get())
										.m_22100_((_livingEntity.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_()) + (6));
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d5 ? _d5.doubleValue() : 0) == 6) {
						entity.getPersistentData().m_128359_("character" + i, "flash");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new FlashEntity(AnimeassemblyModEntities.FLASH.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							MageAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d6 ? _d6.doubleValue() : 0) == 7) {
						entity.getPersistentData().m_128359_("character" + i, "gilgamesh");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new GilgameshEntity(AnimeassemblyModEntities.GILGAMESH.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							ArcherAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d7 ? _d7.doubleValue() : 0) == 8) {
						entity.getPersistentData().m_128359_("character" + i, "gojo");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new GojoEntity(AnimeassemblyModEntities.GOJO.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							MageAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d8 ? _d8.doubleValue() : 0) == 9) {
						entity.getPersistentData().m_128359_("character" + i, "homura");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new HomuraEntity(AnimeassemblyModEntities.HOMURA.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							ArcherAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d9 ? _d9.doubleValue() : 0) == 10) {
						entity.getPersistentData().m_128359_("character" + i, "kirito");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new KiritoEntity(AnimeassemblyModEntities.KIRITO.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							WarriorCAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d10 ? _d10.doubleValue() : 0) == 11) {
						entity.getPersistentData().m_128359_("character" + i, "kotori");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new KotorimobEntity(AnimeassemblyModEntities.KOTORIMOB.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							TankAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d11 ? _d11.doubleValue() : 0) == 12) {
						entity.getPersistentData().m_128359_("character" + i, "kuroko");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new KurokoEntity(AnimeassemblyModEntities.KUROKO.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							PureMageAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d12 ? _d12.doubleValue() : 0) == 13) {
						entity.getPersistentData().m_128359_("character" + i, "superman");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new SupermanEntity(AnimeassemblyModEntities.SUPERMAN.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							TankAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d13 ? _d13.doubleValue() : 0) == 14) {
						entity.getPersistentData().m_128359_("character" + i, "wolverine");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new WolverineEntity(AnimeassemblyModEntities.WOLVERINE.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							TankAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d14 ? _d14.doubleValue() : 0) == 15) {
						entity.getPersistentData().m_128359_("character" + i, "zoro");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new ZoroEntity(AnimeassemblyModEntities.ZORO.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							WarriorAAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d15 ? _d15.doubleValue() : 0) == 16) {
						entity.getPersistentData().m_128359_("character" + i, "naruto");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new NarutoEntity(AnimeassemblyModEntities.NARUTO.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							WarriorAAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d16 ? _d16.doubleValue() : 0) == 17) {
						entity.getPersistentData().m_128359_("character" + i, "megumin");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new MeguminEntity(AnimeassemblyModEntities.MEGUMIN.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128347_("additimer1", 15);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							MageAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d17 ? _d17.doubleValue() : 0) == 18) {
						entity.getPersistentData().m_128359_("character" + i, "spiderman");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new SpidermanEntity(AnimeassemblyModEntities.SPIDERMAN.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							AssassinAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d18 ? _d18.doubleValue() : 0) == 19) {
						entity.getPersistentData().m_128359_("character" + i, "wonderwoman");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new WonderWomanEntity(AnimeassemblyModEntities.WONDER_WOMAN.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							TankAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d19 ? _d19.doubleValue() : 0) == 20) {
						entity.getPersistentData().m_128359_("character" + i, "shinobu");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new ShinobuEntity(AnimeassemblyModEntities.SHINOBU.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							TankAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else if ((ind.get((int) i) instanceof Double _d20 ? _d20.doubleValue() : 0) == 21) {
						entity.getPersistentData().m_128359_("character" + i, "yondu");
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new YonduEntity(AnimeassemblyModEntities.YONDU.get(), _level);
							entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
							entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
							{
								Entity _ent = entityToSpawn;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
													_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											("team join red @s"));
								}
							}
							ArcherAttributeProcedure.execute(entityToSpawn);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
					// After both loops i is 10, and posx has moved five steps along the red row.
					posx = posx + 8.5;
					i = i + 1;
				}
				// Briefly replace the block below with air and put it back
				if (entity != null && !entity.f_19853_.f_46443_) {
					// The block directly under the controller's block position is read first, so
					// it can be put back after air is placed there.
					BlockPos entPos = entity.m_20183_().m_7495_();
					BlockState state = entity.f_19853_.m_8055_(entPos);
					state.m_60734_();
					Level level = entity.f_19853_;
					// The block is set to air and then to the saved state with update-triggering
					// calls. The final block matches what was there before, but neighbours receive
					// two block changes.
					level.m_46597_(entPos, Blocks.f_50016_.m_49966_());
					level.m_46597_(entPos, state);
				}
				// The rosters are rebuilt from scratch after every setup, so names from earlier
				// rounds never carry over.
				nm.clear();
				nm2.clear();
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// This scan keeps only tagged entity types in the stream. It does not sort,
					// since the names are sorted afterwards.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1000 / 2d), e -> true).stream()
							.filter(e -> e.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
							// Only this controller's characters are rostered, matched through the
							// "Owner" UUID string set at spawn.
							if (entityiterator.getPersistentData().m_128461_("Owner").equals(entity.m_20149_())) {
								{
									Entity _ent = entityiterator;
									// Each owned character turns to face the controller. The
									// command teleports it to its own position ("~ ~ ~"), so it
									// does not move, while "facing entity" with the controller's
									// UUID sets its rotation.
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_()
												.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
														_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												("execute as " + entityiterator.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_()));
									}
								}
								// Only characters that pass the same alive check used by the
								// queued cleanup are named. The characters killed earlier in this
								// call are meant to drop out here, leaving the new roster.
								if (entityiterator.m_6084_()) {
									if ((entityiterator.m_5647_().m_5758_()).equals("blue")) {
										// Spaces are stripped from the display name before
										// storing. For example, "Ab Cd" becomes "AbCd", so roster
										// strings and the objective names built from them contain
										// no spaces.
										nm.add((entityiterator.m_5446_().getString()).replace(" ", ""));
									} else if ((entityiterator.m_5647_().m_5758_()).equals("red")) {
										nm2.add((entityiterator.m_5446_().getString()).replace(" ", ""));
									}
								}
							}
						}
					}
				}
				// Sorting makes the same set of characters give the same roster string whatever
				// order the scan returned. Sorting uses natural String order, which is
				// case-sensitive.
				Collections.sort(nm);
				Collections.sort(nm2);
				tmpstr = "";
				i = 0;
				// Each name is appended with a leading "&". For example, ["Gojo", "Zoro"] gives
				// "&Gojo&Zoro", and an empty list gives an empty string, which makes the next
				// round end skip that side's "_win" or "_lose" update.
				for (int index5 = 0; index5 < nm.size(); index5++) {
					tmpstr = tmpstr + "&" + ((nm.get((int) (i))).toString());
					i = i + 1;
				}
				// The blue string is stored on the controller and read back at the next round end
				// to name the blue side's objective.
				entity.getPersistentData().m_128359_("blueTeam", tmpstr);
				tmpstr = "";
				i = 0;
				for (int index6 = 0; index6 < nm2.size(); index6++) {
					tmpstr = tmpstr + "&" + ((nm2.get((int) (i))).toString());
					i = i + 1;
				}
				// The red string is stored the same way, and the next red win or loss is recorded
				// under it.
				entity.getPersistentData().m_128359_("redTeam", tmpstr);
			}
			// This runs on every server-side call, whether or not a round ended or was set up.
			TestGroupBackProcedure.execute(world, entity);
			if (!world.m_5776_()) {
				// "CD" advances only on calls made when the world's game time is a multiple of 20,
				// once for each such call.
				gametime = world.m_6106_().m_6793_();
				if (gametime % 20 == 0) {
					// The check before adding caps "CD" at 400. For example, 399 becomes 400 and
					// then stays there. Starting from the reset value of 0, it first exceeds the
					// heal-reduction threshold after 301 such increments.
					if (entity.getPersistentData().m_128459_("CD") < 400) {
						entity.getPersistentData().m_128347_("CD", (entity.getPersistentData().m_128459_("CD") + 1));
					}
				}
			}
		}
	}
}
