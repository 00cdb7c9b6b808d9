/*
 * Runs one step of a repeating two-character match owned by the given entity, and only on the
 * server side. Each call scans a box reaching 250 blocks around the owner for character-tagged
 * entities whose Owners tag equals the owner's UUID string, and counts them by team name. When the
 * blue or red count is zero, it records the round on the scoreboard, using names read from the
 * owner's persistent keys character0.0 and character1.0. It then kills and discards the old
 * characters, draws two of 21 character kinds, and spawns one on team blue and one on team red,
 * aimed at each other. Every call then pulls distant characters back to the owner, applies heal
 * reduction once CD passes 240, and raises CD.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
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
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

/**
 * Holds only the static execute step and keeps no fields. All match state lives elsewhere: in the
 * owner's persistent data (CD, character0.0, character1.0), in each character's Owners tag and
 * team, and on the level's scoreboard.
 */
public class TestentityUpdateProcedure {
	/**
	 * Meant to be called repeatedly for the same owner entity; CD only advances on calls made when
	 * game time is a multiple of 20. A null entity returns at once, and on the client side the
	 * method does nothing at all.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		// Pool of candidate character indices, filled with 1.0 to 21.0 only when a new round
		// starts and read at positions 0 and 1.
		List<Object> ind = new ArrayList<>();
		// tarR and tarB receive the red and blue spawns of a new round so the two can be set
		// against each other at the end; they stay null when no round starts or the world is not a
		// ServerLevel.
		Entity tarR = null;
		Entity tarB = null;
		double rand = 0;
		double posx = 0;
		double posz = 0;
		// Per-call counts of owned characters on each team, rebuilt from zero by the first scan,
		// so they never carry over between calls.
		double blueteam = 0;
		double redteam = 0;
		// i is a double, so "character" + i yields keys such as character0.0 and character1.0;
		// slot 0 is the blue spawn and slot 1 the red one.
		double i = 0;
		double j = 0;
		// Random half-distance along z between the two spawns, drawn once per new round.
		double posiz = 0;
		double gametime = 0;
		// Game time feeds the once-per-20-ticks CD increment at the end of the method.
		gametime = (world.m_6106_().m_6793_());
		found = false;
		rand = Math.random();
		// Everything below needs server access for spawning, commands and scoreboard writes, so
		// the client side skips it.
		if (!world.m_5776_()) {
			{
				// Collects every entity in a box reaching 250 blocks from the owner along each
				// axis, sorted nearest first; the order only affects iteration, not the counts.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(250), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Any mob in range whose current target is the owner is made to drop that
					// target on every call, whether or not it is a character.
					if (((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entity) && entityiterator instanceof Mob) {
						try {
							((Mob) entityiterator).m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					// Counts only entities whose type is in the forge:character_entity tag and
					// whose Owners string equals this owner's UUID string; characters owned by
					// others in the same area are ignored.
					if ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))
							&& (((entityiterator.getPersistentData().m_128461_("Owners")).equals((entity.m_20149_()))))) {
						// The team is matched by its exact name; a team named anything other than
						// blue or red adds to neither count.
						if ((entityiterator.m_5647_().m_5758_()).equals("blue")) {
							{
								blueteam = (blueteam + 1);
								found = true;
							}
						} else if ((entityiterator.m_5647_().m_5758_()).equals("red")) {
							{
								redteam = (redteam + 1);
								found = true;
							}
						}
					}
				}
			}
			// A round ends when either side has no owned character left. When neither side has
			// any, as before the first round, both counts are zero and the blue==0 branches below
			// treat slot 1 as the winner.
			if (((blueteam == 0) || (redteam == 0))) {
				{
					// CD restarts at 0 for the new round, which also stops the heal reduction that
					// is applied while CD is above 240.
					entity.getPersistentData().m_128347_("CD", (0));
				}
				// Picks the winner slot: if blue is empty, the red spawn in slot 1 won; otherwise
				// red is empty and the blue spawn in slot 0 won.
				if (blueteam == 0) {
					{
						i = 1;
					}
				} else {
					if (redteam == 0) {
						{
							i = 0;
						}
					}
				}
				// Runs exactly once; it scores the winner slot and then moves i past it, though i
				// is reassigned before its next use.
				for (int index0 = 0; index0 < 1; index0++) {
					{
						Entity _ent = entity;
						// Looks up the objective named after the winner's stored name plus wins,
						// for example gojowins when character1.0 holds gojo. If it is absent, it
						// is created as a dummy integer objective that displays the same text.
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = (_sc.m_83477_((((entity.getPersistentData().m_128461_("character" + (i))) + "wins")))) != null ? _sc.m_83477_((((entity.getPersistentData().m_128461_("character" + (i))) + "wins")))
								: _sc.m_83436_((((entity.getPersistentData().m_128461_("character" + (i))) + "wins")), ObjectiveCriteria.f_83588_,
										(Component.m_237113_((((entity.getPersistentData().m_128461_("character" + (i))) + "wins")))), ObjectiveCriteria.RenderType.INTEGER);
						// The owner's score in that objective is set to its previous value plus
						// one. The score is held under the owner entity's scoreboard name, so each
						// owner keeps its own tally per character.
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
							// Reads a score by objective name and returns 0 when that objective
							// does not exist yet, so first-time reads cannot fail.
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore(((entity.getPersistentData().m_128461_("character" + (i))) + "wins"), entity) + 1);
					}
					{
						Entity _ent = entity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						// Win-rate objective named after the winner's stored name plus WR, created
						// the same way when absent.
						Objective _so = (_sc.m_83477_((((entity.getPersistentData().m_128461_("character" + (i))) + "WR")))) != null ? _sc.m_83477_((((entity.getPersistentData().m_128461_("character" + (i))) + "WR")))
								: _sc.m_83436_((((entity.getPersistentData().m_128461_("character" + (i))) + "WR")), ObjectiveCriteria.f_83588_, (Component.m_237113_((((entity.getPersistentData().m_128461_("character" + (i))) + "WR")))),
										ObjectiveCriteria.RenderType.INTEGER);
						// Rebuilds the winner's win rate from its stored wins and lose scores,
						// scaled by 1000. Wins was just incremented, so wins + lose is at least 1
						// and the division never divides by zero.
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((1000) * ((new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore(((entity.getPersistentData().m_128461_("character" + (i))) + "wins"), entity))
								/ ((new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore(((entity.getPersistentData().m_128461_("character" + (i))) + "wins"), entity))
										+ (new Object() {
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore(((entity.getPersistentData().m_128461_("character" + (i))) + "lose"), entity)))));
					}
					// Moves i past the scored slot; this is harmless because the loser branch sets
					// i again.
					i = (i + 1);
				}
				// The loser slot is the opposite of the winner slot: blue empty gives slot 0,
				// otherwise slot 1.
				if (blueteam == 0) {
					{
						i = 0;
					}
				} else {
					if (redteam == 0) {
						{
							i = 1;
						}
					}
				}
				// Runs once and adds one to the loser's lose objective for the owner, creating
				// that objective first if needed.
				for (int index1 = 0; index1 < 1; index1++) {
					{
						Entity _ent = entity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = (_sc.m_83477_((((entity.getPersistentData().m_128461_("character" + (i))) + "lose")))) != null ? _sc.m_83477_((((entity.getPersistentData().m_128461_("character" + (i))) + "lose")))
								: _sc.m_83436_((((entity.getPersistentData().m_128461_("character" + (i))) + "lose")), ObjectiveCriteria.f_83588_,
										(Component.m_237113_((((entity.getPersistentData().m_128461_("character" + (i))) + "lose")))), ObjectiveCriteria.RenderType.INTEGER);
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore(((entity.getPersistentData().m_128461_("character" + (i))) + "lose"), entity) + 1);
					}
					{
						// Loser's win-rate objective, created on first use like the others.
						Entity _ent = entity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = (_sc.m_83477_((((entity.getPersistentData().m_128461_("character" + (i))) + "WR")))) != null ? _sc.m_83477_((((entity.getPersistentData().m_128461_("character" + (i))) + "WR")))
								: _sc.m_83436_((((entity.getPersistentData().m_128461_("character" + (i))) + "WR")), ObjectiveCriteria.f_83588_, (Component.m_237113_((((entity.getPersistentData().m_128461_("character" + (i))) + "WR")))),
										ObjectiveCriteria.RenderType.INTEGER);
						// The loser's win rate uses its just-raised lose count, so wins + lose is
						// again at least 1 even for a character with no wins.
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_((1000) * ((new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore(((entity.getPersistentData().m_128461_("character" + (i))) + "wins"), entity))
								/ ((new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore(((entity.getPersistentData().m_128461_("character" + (i))) + "wins"), entity))
										+ (new Object() {
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore(((entity.getPersistentData().m_128461_("character" + (i))) + "lose"), entity)))));
					}
					// Moves i past the loser slot; the head-to-head branch below sets i
					// explicitly.
					i = (i + 1);
				}
				// Records the pairing as winner name + defeat + loser name. With blue empty, slot
				// 1 beat slot 0; for example, gojo over naruto is stored as gojodefeatnaruto.
				if (blueteam == 0) {
					{
						i = 1;
					}
					{
						Entity _ent = entity;
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						// Here i - 1 is 0.0, so the loser's name is read from character0.0.
						Objective _so = (_sc
								.m_83477_(((((entity.getPersistentData().m_128461_("character" + (i))) + "defeat") + (entity.getPersistentData().m_128461_("character" + ((i - 1)))))))) != null
										? _sc.m_83477_(
												(((((entity.getPersistentData().m_128461_("character" + (i))) + "defeat") + (entity.getPersistentData().m_128461_("character" + ((i - 1)))))))) : _sc
														.m_83436_(
																(((((entity.getPersistentData().m_128461_("character" + (i))) + "defeat") + (entity.getPersistentData().m_128461_("character" + ((i - 1))))))),
																ObjectiveCriteria.f_83588_,
																(Component.m_237113_(
																		(((entity.getPersistentData().m_128461_("character" + (i))) + "defeat") + (entity.getPersistentData().m_128461_("character" + ((i - 1))))))),
																ObjectiveCriteria.RenderType.INTEGER);
						// Adds one to the head-to-head count held under the owner's scoreboard
						// name.
						_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore(((entity.getPersistentData().m_128461_("character" + (i))) + "defeat" + (entity.getPersistentData().m_128461_("character" + ((i - 1))))), entity)
								+ 1);
					}
				} else {
					// Red empty while blue is not: slot 0 beat slot 1, so the name uses i + 1 and
					// reads the loser from character1.0.
					if (redteam == 0) {
						{
							i = 0;
						}
						{
							Entity _ent = entity;
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							// The same winner + defeat + loser name is looked up and, if missing,
							// created as a dummy integer objective.
							Objective _so = (_sc
									.m_83477_(((((entity.getPersistentData().m_128461_("character" + (i))) + "defeat") + (entity.getPersistentData().m_128461_("character" + ((i + 1)))))))) != null
											? _sc.m_83477_(
													(((((entity.getPersistentData().m_128461_("character" + (i))) + "defeat") + (entity.getPersistentData().m_128461_("character" + ((i + 1)))))))) : _sc
															.m_83436_(
																	(((((entity.getPersistentData().m_128461_("character" + (i))) + "defeat") + (entity.getPersistentData().m_128461_("character" + ((i + 1))))))),
																	ObjectiveCriteria.f_83588_,
																	(Component.m_237113_((((((entity.getPersistentData().m_128461_("character" + (i))) + "defeat"))
																			+ (entity.getPersistentData().m_128461_("character" + ((i + 1)))))))),
																	ObjectiveCriteria.RenderType.INTEGER);
							// Increments that head-to-head score, reading 0 when the objective is
							// new.
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(new Object() {
								public int getScore(String score, Entity _ent) {
									Scoreboard _sc = _ent.m_9236_().m_6188_();
									Objective _so = _sc.m_83477_(score);
									if (_so != null)
										return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
									return 0;
								}
							}.getScore(((entity.getPersistentData().m_128461_("character" + (i))) + "defeat" + (entity.getPersistentData().m_128461_("character" + ((i + 1))))), entity)
									+ 1);
						}
					}
				}
				{
					// A fresh scan, taken before any spawning below, so it lists only characters
					// from earlier rounds and the new spawns are not removed.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(250), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Uses the same tag and Owners filter as the counting scan, so characters
						// of other owners survive a round change.
						if ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))
								&& (((entityiterator.getPersistentData().m_128461_("Owners")).equals((entity.m_20149_()))))) {
							{
								// Runs kill @s with the character itself as the command source at
								// permission level 4. The server null check skips the command for
								// an entity that has no server.
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "kill @s");
								}
							}
							// Queues a follow-up with a delay of 2. The lambda captures this
							// iteration's entity, so each queued task acts on its own character.
							AnimeassemblyMod.queueServerWork(2, () -> {
								// If the character is still alive after the first kill, the kill
								// is repeated and a further delayed discard removes it whatever
								// its health.
								if (entityiterator.m_6084_()) {
									{
										Entity _ent = entityiterator;
										if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
													"kill @s");
										}
									}
									{
										Entity _ent = entityiterator;
										// The second queued step discards the entity on the server
										// side, so it is gone even if neither kill ended it.
										AnimeassemblyMod.queueServerWork(2, () -> {
											if (!_ent.f_19853_.m_5776_())
												_ent.m_146870_();
										});
									}
								} else {
									{
										// A character that is already dead is discarded at once so
										// it does not linger in later scans.
										Entity _ent = entityiterator;
										if (!_ent.f_19853_.m_5776_())
											_ent.m_146870_();
									}
								}
							});
						}
					}
				}
				// Builds the pool 1.0 through 21.0; j starts at 0 and rises before each add, so
				// each value appears once. Each value is boxed as a Double, so the instanceof
				// Double checks below match.
				for (int index2 = 0; index2 < 21; index2++) {
					j = (j + 1);
					ind.add((j));
				}
				{
					final java.util.List _inputArray = ind;
					// ShuffleArrayProcedure receives the same list object, so any reordering it
					// does is seen through ind. Positions 0 and 1 then choose the blue and red
					// characters, and they differ as long as the list keeps its 21 distinct
					// values.
					ShuffleArrayProcedure.execute(_inputArray);
				}
				// Slot 0 is the blue side; its chosen name goes to character0.0.
				i = 0;
				posx = (entity.m_20185_());
				// A random whole number from 1 to 40 inclusive. Blue spawns that far toward
				// negative z from the owner and red the same distance toward positive z, so a draw
				// of 12 puts them 24 blocks apart on the owner's x.
				posiz = (Mth.m_216271_(RandomSource.m_216327_(), 1, 40));
				// Blue's z lies posiz below the owner's z.
				posz = (entity.m_20189_() - posiz);
				// A single pass that spawns the blue character. The value at position 0 selects
				// one of 21 branches; each branch stores a name under character0.0 and builds the
				// matching entity.
				for (int index3 = 0; index3 < 1; index3++) {
					// A value outside 1 to 21, or a non-Double element, matches no branch; nothing
					// spawns for that side and tarB stays null.
					if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 1) {
						// Value 1: the name ais is stored, to be used next round in objective
						// names, and the entity is set up with WarriorMAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "ais");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new AisEntity((EntityType) AnimeassemblyModEntities.AIS.get(), _serverLevelForEntitySpawn);
							// Places the entity on the owner's x, 3 blocks above the owner, at the
							// blue z, facing a random yaw from 0 up to 360 degrees with level
							// pitch.
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							// Owners ties the character to this owner, so later scans count it,
							// pull it back and remove it.
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								// team join blue @s runs with the new entity as the source,
								// putting it on team blue, which the next call's count reads.
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							// Kept so the red spawn can be set against it once both exist.
							tarB = _entityForSpawning;
							WarriorMAttributeProcedure.execute(_entityForSpawning);
							// Only Mob subclasses get finalizeSpawn, called with the local
							// difficulty at the spawn block and the summoned spawn type.
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							// The entity is added to the level last, after its position, tags,
							// team and attributes are set.
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 2) {
						// Value 2: bakugo; here ArcherAttributeProcedure runs before the team join
						// rather than after it.
						entity.getPersistentData().m_128359_("character" + (i), "bakugo");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new BakugoEntity((EntityType) AnimeassemblyModEntities.BAKUGO.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							ArcherAttributeProcedure.execute(_entityForSpawning);
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							tarB = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 3) {
						// Value 3: byakuya, set up with ArcherAttributeProcedure before its Owners
						// tag is written.
						entity.getPersistentData().m_128359_("character" + (i), "byakuya");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new ByakuyaEntity((EntityType) AnimeassemblyModEntities.BYAKUYA.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							ArcherAttributeProcedure.execute(_entityForSpawning);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							tarB = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 4) {
						// Value 4: captainamerica, given WarriorAAttributeProcedure after joining
						// team blue.
						entity.getPersistentData().m_128359_("character" + (i), "captainamerica");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new CaptainAmericaEntity((EntityType) AnimeassemblyModEntities.CAPTAIN_AMERICA.get(),
									_serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							WarriorAAttributeProcedure.execute(_entityForSpawning);
							tarB = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 5) {
						// Value 5: fern, set up with MageAttributeProcedure before Owners and the
						// team are assigned.
						entity.getPersistentData().m_128359_("character" + (i), "fern");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new FernEntity((EntityType) AnimeassemblyModEntities.FERN.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							MageAttributeProcedure.execute(_entityForSpawning);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							tarB = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 6) {
						// Value 6: flash, also given MageAttributeProcedure, after tarB is
						// recorded.
						entity.getPersistentData().m_128359_("character" + (i), "flash");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new FlashEntity((EntityType) AnimeassemblyModEntities.FLASH.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							tarB = _entityForSpawning;
							MageAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 7) {
						// Value 7: gilgamesh, given ArcherAttributeProcedure after joining team
						// blue.
						entity.getPersistentData().m_128359_("character" + (i), "gilgamesh");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new GilgameshEntity((EntityType) AnimeassemblyModEntities.GILGAMESH.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							ArcherAttributeProcedure.execute(_entityForSpawning);
							tarB = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 8) {
						// Value 8: gojo, set up with MageAttributeProcedure before the team join.
						entity.getPersistentData().m_128359_("character" + (i), "gojo");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new GojoEntity((EntityType) AnimeassemblyModEntities.GOJO.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							MageAttributeProcedure.execute(_entityForSpawning);
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							tarB = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 9) {
						// Value 9: homura, given ArcherAttributeProcedure after joining team blue.
						entity.getPersistentData().m_128359_("character" + (i), "homura");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new HomuraEntity((EntityType) AnimeassemblyModEntities.HOMURA.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							ArcherAttributeProcedure.execute(_entityForSpawning);
							tarB = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 10) {
						// Value 10: kirito, the only kind given WarriorCAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "kirito");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new KiritoEntity((EntityType) AnimeassemblyModEntities.KIRITO.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							WarriorCAttributeProcedure.execute(_entityForSpawning);
							tarB = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 11) {
						// Value 11: the name kotori is stored while a KotorimobEntity is spawned;
						// objective names use the stored text kotori.
						entity.getPersistentData().m_128359_("character" + (i), "kotori");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new KotorimobEntity((EntityType) AnimeassemblyModEntities.KOTORIMOB.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							tarB = _entityForSpawning;
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							// Kotori gets TankAttributeProcedure after the team join, like
							// wonderwoman and shinobu.
							TankAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 12) {
						// Value 12: kuroko, given MageAttributeProcedure after tarB is recorded.
						entity.getPersistentData().m_128359_("character" + (i), "kuroko");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new KurokoEntity((EntityType) AnimeassemblyModEntities.KUROKO.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							tarB = _entityForSpawning;
							MageAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 13) {
						// Value 13: superman, set up with WarriorAAttributeProcedure before the
						// team join.
						entity.getPersistentData().m_128359_("character" + (i), "superman");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new SupermanEntity((EntityType) AnimeassemblyModEntities.SUPERMAN.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							WarriorAAttributeProcedure.execute(_entityForSpawning);
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							tarB = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 14) {
						// Value 14: wolverine, given WarriorAAttributeProcedure after the team
						// join.
						entity.getPersistentData().m_128359_("character" + (i), "wolverine");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new WolverineEntity((EntityType) AnimeassemblyModEntities.WOLVERINE.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							tarB = _entityForSpawning;
							WarriorAAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 15) {
						// Value 15: zoro, also given WarriorAAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "zoro");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new ZoroEntity((EntityType) AnimeassemblyModEntities.ZORO.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							tarB = _entityForSpawning;
							WarriorAAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 16) {
						// Value 16: naruto, set up with WarriorAAttributeProcedure even before its
						// Owners tag is written.
						entity.getPersistentData().m_128359_("character" + (i), "naruto");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new NarutoEntity((EntityType) AnimeassemblyModEntities.NARUTO.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							WarriorAAttributeProcedure.execute(_entityForSpawning);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							tarB = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 17) {
						// Value 17: megumin, given MageAttributeProcedure after joining team blue.
						entity.getPersistentData().m_128359_("character" + (i), "megumin");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new MeguminEntity((EntityType) AnimeassemblyModEntities.MEGUMIN.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							tarB = _entityForSpawning;
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							MageAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 18) {
						// Value 18: spiderman, given WarriorAAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "spiderman");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new SpidermanEntity((EntityType) AnimeassemblyModEntities.SPIDERMAN.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							tarB = _entityForSpawning;
							WarriorAAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 19) {
						// Value 19: wonderwoman, set up with TankAttributeProcedure before the
						// team join.
						entity.getPersistentData().m_128359_("character" + (i), "wonderwoman");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new WonderWomanEntity((EntityType) AnimeassemblyModEntities.WONDER_WOMAN.get(),
									_serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							TankAttributeProcedure.execute(_entityForSpawning);
							tarB = _entityForSpawning;
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 20) {
						// Value 20: shinobu, also a TankAttributeProcedure kind.
						entity.getPersistentData().m_128359_("character" + (i), "shinobu");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new ShinobuEntity((EntityType) AnimeassemblyModEntities.SHINOBU.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							tarB = _entityForSpawning;
							TankAttributeProcedure.execute(_entityForSpawning);
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 21) {
						// Value 21: yondu, given ArcherAttributeProcedure before its Owners tag is
						// written.
						entity.getPersistentData().m_128359_("character" + (i), "yondu");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new YonduEntity((EntityType) AnimeassemblyModEntities.YONDU.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							ArcherAttributeProcedure.execute(_entityForSpawning);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							tarB = _entityForSpawning;
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join blue @s");
								}
							}
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					}
					// Moves posx 5 blocks along x, but posx is reset to the owner's x before the
					// red spawn, so both sides spawn on the same x.
					posx = (posx + 5);
					// i becomes 1, so the red pass reads position 1 of the pool and writes
					// character1.0.
					i = (i + 1);
				}
				// Red spawns on the owner's x at posiz above the owner's z, mirroring blue across
				// the owner.
				posx = (entity.m_20185_());
				posz = (entity.m_20189_() + posiz);
				// A single pass over the same 21 branches for the red side. Each branch joins team
				// red, records into tarR and uses the same attribute procedure as on the blue
				// side.
				for (int index4 = 0; index4 < 1; index4++) {
					if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 1) {
						// Value 1 at position 1: ais for the red slot, written to character1.0 and
						// given WarriorMAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "ais");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new AisEntity((EntityType) AnimeassemblyModEntities.AIS.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									// team join red @s places this spawn on team red, which the
									// counting scan reads as the red side.
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							// Recorded as the red side's target partner.
							tarR = _entityForSpawning;
							WarriorMAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 2) {
						// Value 2: bakugo for red, given ArcherAttributeProcedure after the team
						// join.
						entity.getPersistentData().m_128359_("character" + (i), "bakugo");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new BakugoEntity((EntityType) AnimeassemblyModEntities.BAKUGO.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							ArcherAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 3) {
						// Value 3: byakuya for red, given ArcherAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "byakuya");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new ByakuyaEntity((EntityType) AnimeassemblyModEntities.BYAKUYA.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							ArcherAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 4) {
						// Value 4: captainamerica for red, given WarriorAAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "captainamerica");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new CaptainAmericaEntity((EntityType) AnimeassemblyModEntities.CAPTAIN_AMERICA.get(),
									_serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							WarriorAAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 5) {
						// Value 5: fern for red, given MageAttributeProcedure before tarR is
						// recorded.
						entity.getPersistentData().m_128359_("character" + (i), "fern");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new FernEntity((EntityType) AnimeassemblyModEntities.FERN.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							MageAttributeProcedure.execute(_entityForSpawning);
							tarR = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 6) {
						// Value 6: flash for red, given MageAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "flash");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new FlashEntity((EntityType) AnimeassemblyModEntities.FLASH.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							MageAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 7) {
						// Value 7: gilgamesh for red, given ArcherAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "gilgamesh");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new GilgameshEntity((EntityType) AnimeassemblyModEntities.GILGAMESH.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							ArcherAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 8) {
						// Value 8: gojo for red, given MageAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "gojo");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new GojoEntity((EntityType) AnimeassemblyModEntities.GOJO.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							MageAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 9) {
						// Value 9: homura for red, given ArcherAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "homura");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new HomuraEntity((EntityType) AnimeassemblyModEntities.HOMURA.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							ArcherAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 10) {
						// Value 10: kirito for red; WarriorCAttributeProcedure runs before the
						// team join here.
						entity.getPersistentData().m_128359_("character" + (i), "kirito");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new KiritoEntity((EntityType) AnimeassemblyModEntities.KIRITO.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							WarriorCAttributeProcedure.execute(_entityForSpawning);
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 11) {
						// Value 11: kotori is stored and a KotorimobEntity is spawned for red, set
						// up with TankAttributeProcedure before Owners is written.
						entity.getPersistentData().m_128359_("character" + (i), "kotori");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new KotorimobEntity((EntityType) AnimeassemblyModEntities.KOTORIMOB.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							TankAttributeProcedure.execute(_entityForSpawning);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 12) {
						// Value 12: kuroko for red, given MageAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "kuroko");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new KurokoEntity((EntityType) AnimeassemblyModEntities.KUROKO.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							MageAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 13) {
						// Value 13: superman for red, given WarriorAAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "superman");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new SupermanEntity((EntityType) AnimeassemblyModEntities.SUPERMAN.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							WarriorAAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 14) {
						// Value 14: wolverine for red, given WarriorAAttributeProcedure before
						// Owners is written.
						entity.getPersistentData().m_128359_("character" + (i), "wolverine");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new WolverineEntity((EntityType) AnimeassemblyModEntities.WOLVERINE.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							WarriorAAttributeProcedure.execute(_entityForSpawning);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							tarR = _entityForSpawning;
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 15) {
						// Value 15: zoro for red, given WarriorAAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "zoro");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new ZoroEntity((EntityType) AnimeassemblyModEntities.ZORO.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							WarriorAAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 16) {
						// Value 16: naruto for red, given WarriorAAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "naruto");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new NarutoEntity((EntityType) AnimeassemblyModEntities.NARUTO.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							WarriorAAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 17) {
						// Value 17: megumin for red, given MageAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "megumin");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new MeguminEntity((EntityType) AnimeassemblyModEntities.MEGUMIN.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							MageAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 18) {
						// Value 18: spiderman for red, given WarriorAAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "spiderman");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new SpidermanEntity((EntityType) AnimeassemblyModEntities.SPIDERMAN.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							WarriorAAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 19) {
						// Value 19: wonderwoman for red, given TankAttributeProcedure.
						entity.getPersistentData().m_128359_("character" + (i), "wonderwoman");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new WonderWomanEntity((EntityType) AnimeassemblyModEntities.WONDER_WOMAN.get(),
									_serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							TankAttributeProcedure.execute(_entityForSpawning);
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 20) {
						// Value 20: shinobu for red, given TankAttributeProcedure before the team
						// join.
						entity.getPersistentData().m_128359_("character" + (i), "shinobu");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new ShinobuEntity((EntityType) AnimeassemblyModEntities.SHINOBU.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							TankAttributeProcedure.execute(_entityForSpawning);
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					} else if ((((ind.get((int) (i)) instanceof Double _d ? _d.doubleValue() : 0))) == 21) {
						// Value 21: yondu for red, given ArcherAttributeProcedure before the team
						// join.
						entity.getPersistentData().m_128359_("character" + (i), "yondu");
						if (world instanceof ServerLevel _serverLevelForEntitySpawn) {
							Entity _entityForSpawning = new YonduEntity((EntityType) AnimeassemblyModEntities.YONDU.get(), _serverLevelForEntitySpawn);
							_entityForSpawning.m_7678_(posx, (entity.m_20186_() + 3), posz,
									world.m_213780_().m_188501_() * 360, 0);
							_entityForSpawning.getPersistentData().m_128359_("Owners", entity.m_20149_());
							ArcherAttributeProcedure.execute(_entityForSpawning);
							{
								Entity _ent = _entityForSpawning;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
											"team join red @s");
								}
							}
							tarR = _entityForSpawning;
							if (_entityForSpawning instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevelForEntitySpawn, world.m_6436_(_entityForSpawning.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(_entityForSpawning);
						}
					}
					// posx and i advance past the red slot; neither is read again before the
					// method ends.
					posx = (posx + 5);
					i = (i + 1);
				}
				// Each side is set on the other only when both spawns exist. If the world is not a
				// ServerLevel, or a pool value matched no branch, at least one stays null and no
				// targets are set.
				if (tarR != null && tarB != null) {
					// The red mob targets the blue character and then the blue mob targets the red
					// one, so the fight starts without either having to find the other.
					if (tarR instanceof Mob _entity && tarB instanceof LivingEntity _ent)
						_entity.m_6710_(_ent);
					if (tarB instanceof Mob _entity && tarR instanceof LivingEntity _ent)
						_entity.m_6710_(_ent);
				}
			}
			{
				// A third scan, run on every server-side call whether or not a round started, to
				// keep owned characters close to the owner.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(250), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Uses the same tag and Owners filter, so only this owner's characters are
					// pulled in or weakened.
					if ((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))
							&& (((entityiterator.getPersistentData().m_128461_("Owners")).equals((entity.m_20149_()))))) {
						// Beyond 90 blocks straight-line distance, a mob character is sent
						// pathfinding to the owner's position at speed factor 1.
						if ((entityiterator.m_20182_().m_82554_(entity.m_20182_())) > 90) {
							if (entityiterator instanceof Mob _entity)
								_entity.m_21573_().m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1);
						}
						// Beyond 150 blocks, the character is teleported 2 blocks above the owner,
						// with x and z each offset by a random whole number from -10 to 10. At a
						// distance of 160, both the pathfinding order and the teleport happen in
						// the same call.
						if ((entityiterator.m_20182_().m_82554_(entity.m_20182_())) > 150) {
							{
								Entity _ent = entityiterator;
								_ent.m_6021_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10), entity.m_20186_() + 2, entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10));
								// For a server player, the connection teleport draws new random
								// offsets, so its x and z may differ from the first move while
								// keeping its rotation.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10), entity.m_20186_() + 2,
											entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -10, 10), _ent.m_146908_(), _ent.m_146909_());
							}
						}
						// Once CD exceeds 240, each owned living character receives HEAL_REDUCTION
						// for 20 ticks at amplifier 8 on every call, so the effect keeps renewing
						// until a new round resets CD.
						if (entity.getPersistentData().m_128459_("CD") > 240) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.HEAL_REDUCTION.get(), 20, 8));
						}
					}
				}
			}
			// CD stops climbing at 250: from 249 it reaches 250, and the check then fails. Passing
			// 240 takes 241 increments, which span about 4800 game ticks when the method is called
			// every tick.
			if ((entity.getPersistentData().m_128459_("CD")) < 250) {
				// Only calls on ticks where game time is divisible by 20 raise CD, so the counter
				// rate depends on game time, not on how often the method is called.
				if (((gametime % 20) == 0)) {
					{
						double _setval = ((entity.getPersistentData().m_128459_("CD")) + 1);
						entity.getPersistentData().m_128347_("CD", _setval);
					}
				}
			}
		}
	}
}
