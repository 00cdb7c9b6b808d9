/*
 * Ends one round of a two-team match run around the given entity and starts the next. It scans
 * entities in a 250-unit box around the entity and counts the tagged characters it owns on the
 * blue and red teams. It returns early while both teams still have members. Once a side is empty,
 * it adds a point to the winner's wins, the loser's lose and a winner-defeat-loser objective,
 * using character names kept in the entity's persistent data under keys built from a double index.
 * It then kills the owned characters, picks two of twelve character kinds from a shuffled list,
 * spawns one 40 units to each side on the blue and red teams, stores their names for the next
 * round and turns every owned character to face the entity.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.AisEntity;
import net.mcreator.animeassembly.entity.ByakuyaEntity;
import net.mcreator.animeassembly.entity.CaptainAmericaEntity;
import net.mcreator.animeassembly.entity.FlashEntity;
import net.mcreator.animeassembly.entity.KiritoEntity;
import net.mcreator.animeassembly.entity.KotorimobEntity;
import net.mcreator.animeassembly.entity.KurokoEntity;
import net.mcreator.animeassembly.entity.NarutoEntity;
import net.mcreator.animeassembly.entity.SpidermanEntity;
import net.mcreator.animeassembly.entity.SupermanEntity;
import net.mcreator.animeassembly.entity.WolverineEntity;
import net.mcreator.animeassembly.entity.ZoroEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class TestEntityUpdate2Procedure {
	/**
	 * Does nothing when entity is null. The world supplies the entity scans and the spawning; the
	 * scoreboard and the stored character names come from entity itself. Any call that gets past
	 * the early return scores the round and spawns a fresh pair. Later calls return early again
	 * only if both new characters are found by the tag-and-Owner check, which needs world to be a
	 * ServerLevel so they really spawn.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double rand = 0;
		double posx = 0;
		double posz = 0;
		double blueteam = 0;
		double redteam = 0;
		// i is a double, so "character" + i builds keys such as "character0.0" and "character1.0",
		// not "character0". Every read and write in this method uses that same form, so any other
		// code reading these keys must match it.
		double i = 0;
		double j = 0;
		// Filled below with the boxed Double values 1.0 to 12.0. After shuffling, position 0 picks
		// the blue character's kind and position 1 picks the red one's.
		List<Object> ind = new ArrayList<>();
		found = false;
		rand = Math.random();
		{
			// The center is the entity's current position; the box reaches 250 units from it on
			// each axis, and the filter e -> true keeps every entity in it, sorted nearest first.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(250), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// Any mob whose m_5448_ result is this entity gets m_6710_(null). The try block
				// prints and swallows any exception, so one failing mob does not stop the scan or
				// the team counts that share this loop.
				if ((entityiterator instanceof Mob _mobT0 ? _mobT0.m_5448_() : null) == entity) {
					if (entityiterator instanceof Mob _entity) {
						try {
							_entity.m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				// A character counts only if its type has the forge:character_entity tag and its
				// Owner string equals this entity's m_20149_ value. Characters owned by other
				// entities in range are ignored.
				if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))
						&& entityiterator.getPersistentData().m_128461_("Owner").equals((entity.m_20149_()))) {
					// The team name comes from m_5647_().m_5758_(); an owned character on a team
					// other than blue or red adds to neither count.
					if (entityiterator.m_5647_().m_5758_().equals("blue")) {
						blueteam++;
						found = true;
					} else if (entityiterator.m_5647_().m_5758_().equals("red")) {
						redteam++;
						found = true;
					}
				}
			}
		}
		// The round goes on while both sides still have an owned character; scoring starts only
		// once a count reaches zero. If both are zero, the blueteam branches below are taken, so
		// slot 1.0 is scored as the winner.
		if (!(blueteam == 0 || redteam == 0)) {
			return;
		}
		// i picks the winner's slot. Blue empty means red won (slot 1.0), and red empty means blue
		// won (slot 0.0). Slot 0.0 is the blue spawn and slot 1.0 the red spawn, as the spawn
		// loops below assign them.
		if (blueteam == 0) {
			i = 1;
		} else if (redteam == 0) {
			i = 0;
		}
		// Runs exactly once. The objective name is the stored character name plus "wins"; for
		// example, "naruto" under character1.0 gives "narutowins".
		for (int index0 = 0; index0 < 1; index0++) {
			{
				Scoreboard _sc = entity.m_9236_().m_6188_();
				// Looks up the objective by name and creates it on first use, with the same string
				// as its display text and integer rendering, so the score update below always has
				// an objective to write to.
				Objective _so = _sc.m_83477_(entity.getPersistentData().m_128461_("character" + i) + "wins");
				if (_so == null)
					_so = _sc.m_83436_(entity.getPersistentData().m_128461_("character" + i) + "wins", ObjectiveCriteria.f_83588_,
							Component.m_237113_(entity.getPersistentData().m_128461_("character" + i) + "wins"), ObjectiveCriteria.RenderType.INTEGER);
				// Stores the entity's current score plus one. A score that has never been set
				// reads 0, so the first win on a new objective stores 1.
				_sc.m_83471_(entity.m_6302_(), _so).m_83402_(new Object() {
					// Reads the named objective's score for _ent and returns 0 instead of failing
					// when no objective has that name.
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null) {
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						}
						return 0;
					}
				}.getScore((entity.getPersistentData().m_128461_("character" + i) + "wins"), entity) + 1);
			}
			// The value left in i is overwritten just below before it is read again.
			i = i + 1;
		}
		// The reverse of the choice above, so the losing slot gets the lose point: blue empty
		// scores slot 0.0, and red empty scores slot 1.0.
		if (blueteam == 0) {
			i = 0;
		} else if (redteam == 0) {
			i = 1;
		}
		for (int index1 = 0; index1 < 1; index1++) {
			{
				Scoreboard _sc = entity.m_9236_().m_6188_();
				// The objective name is the loser's stored name plus "lose"; it is created on
				// demand in the same way as the wins objective.
				Objective _so = _sc.m_83477_(entity.getPersistentData().m_128461_("character" + i) + "lose");
				if (_so == null)
					_so = _sc.m_83436_(entity.getPersistentData().m_128461_("character" + i) + "lose", ObjectiveCriteria.f_83588_,
							Component.m_237113_(entity.getPersistentData().m_128461_("character" + i) + "lose"), ObjectiveCriteria.RenderType.INTEGER);
				// Adds one to the entity's score in the lose objective, treating a missing
				// objective as 0.
				_sc.m_83471_(entity.m_6302_(), _so).m_83402_(new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null) {
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						}
						return 0;
					}
				}.getScore((entity.getPersistentData().m_128461_("character" + i) + "lose"), entity) + 1);
			}
			i = i + 1;
		}
		// Records the pairing as one objective named winner, then "defeat", then loser. With blue
		// empty, i is 1.0 and i - 1 is 0.0, so red's name comes first, for example
		// "zorodefeatkirito".
		if (blueteam == 0) {
			i = 1;
			{
				Scoreboard _sc = entity.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(entity.getPersistentData().m_128461_("character" + i) + "defeat"
						+ (entity.getPersistentData().m_128461_("character" + (i - 1))));
				if (_so == null)
					_so = _sc.m_83436_(entity.getPersistentData().m_128461_("character" + i) + "defeat"
							+ (entity.getPersistentData().m_128461_("character" + (i - 1))), ObjectiveCriteria.f_83588_,
							Component.m_237113_(entity.getPersistentData().m_128461_("character" + i) + "defeat"
									+ (entity.getPersistentData().m_128461_("character" + (i - 1)))),
							ObjectiveCriteria.RenderType.INTEGER);
				// The same read-plus-one update as for wins and lose, keyed by the pairing name
				// built just above.
				_sc.m_83471_(entity.m_6302_(), _so).m_83402_(new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null) {
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						}
						return 0;
					}
				}.getScore((entity.getPersistentData().m_128461_("character" + i) + "defeat"
						+ (entity.getPersistentData().m_128461_("character" + (i - 1)))), entity) + 1);
			}
		} else if (redteam == 0) {
			// With red empty the order is reversed: i is 0.0 and i + 1 is 1.0, so blue's stored
			// name leads the pairing.
			i = 0;
			{
				Scoreboard _sc = entity.m_9236_().m_6188_();
				Objective _so = _sc.m_83477_(entity.getPersistentData().m_128461_("character" + i) + "defeat"
						+ (entity.getPersistentData().m_128461_("character" + (i + 1))));
				if (_so == null)
					_so = _sc.m_83436_(entity.getPersistentData().m_128461_("character" + i) + "defeat"
							+ (entity.getPersistentData().m_128461_("character" + (i + 1))), ObjectiveCriteria.f_83588_,
							Component.m_237113_(entity.getPersistentData().m_128461_("character" + i) + "defeat"
									+ (entity.getPersistentData().m_128461_("character" + (i + 1)))),
							ObjectiveCriteria.RenderType.INTEGER);
				// Increments the pairing score for the entity; a name seen for the first time
				// starts from 0.
				_sc.m_83471_(entity.m_6302_(), _so).m_83402_(new Object() {
					public int getScore(String score, Entity _ent) {
						Scoreboard _sc = _ent.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(score);
						if (_so != null) {
							return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
						}
						return 0;
					}
				}.getScore((entity.getPersistentData().m_128461_("character" + i) + "defeat"
						+ (entity.getPersistentData().m_128461_("character" + (i + 1)))), entity) + 1);
			}
		}
		{
			// A second scan of the same box, made after scoring, that removes the finished round's
			// owned characters; characters owned by other entities stay.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(250), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))
						&& entityiterator.getPersistentData().m_128461_("Owner").equals((entity.m_20149_()))) {
					{
						// The kill command runs as the character itself, at its own position and
						// rotation with permission level 4. It runs only when the character's
						// level is not client side and a server is present.
						Entity _ent = entityiterator;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("kill @s"));
					}
					// Two ticks after the kill, m_146870_ is called on the same character on the
					// server side. The lambda may capture entityiterator because each pass of the
					// enhanced for loop has its own variable.
					AnimeassemblyMod.queueServerWork(2, () -> {
						if (!entityiterator.f_19853_.m_5776_())
							entityiterator.m_146870_();
					});
				}
			}
		}
		// Fills ind with 1.0 through 12.0 in order. Because j is a double, each element is boxed
		// as a Double, which the instanceof Double checks below rely on.
		for (int index2 = 0; index2 < 12; index2++) {
			j = j + 1;
			ind.add(j);
		}
		// The list goes to ShuffleArrayProcedure.execute, and the picks below read ind by position
		// afterwards, so whatever ends up at positions 0 and 1 decides the two kinds.
		ShuffleArrayProcedure.execute(ind);
		i = 0;
		// The blue slot uses the entity's own m_20185_ value and 40 less than its m_20189_ value.
		posx = entity.m_20185_();
		posz = entity.m_20189_() - 40;
		// Runs once with i = 0.0, so ind.get(0) chooses the blue kind and its name goes under
		// character0.0. A value outside 1 to 12, or a non-Double element read as 0, matches no
		// branch and spawns nothing.
		for (int index3 = 0; index3 < 1; index3++) {
			if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 1) {
				// Value 1 selects ais. The name is written before the ServerLevel check, so
				// character0.0 is updated even when nothing spawns, and the next round scores
				// against it either way.
				entity.getPersistentData().m_128359_(("character" + i), "ais");
				if (world instanceof ServerLevel _level) {
					// Every branch runs the same steps. It builds the entity, places it and sets
					// Owner, joins it to the team by command, runs m_6518_ with MOB_SUMMONED for
					// mobs, and only then adds it to the world with m_7967_.
					Entity entityToSpawn = new AisEntity(AnimeassemblyModEntities.AIS.get(), _level);
					// The spawn point is three above the entity's m_20186_ value; the yaw is a
					// value from the world's random source scaled by 360F, and the pitch is 0.
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					// Owner ties the new character to this entity; the tag-and-Owner checks in
					// this method's three scans depend on it.
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						// The team command runs as the new entity, using the level it was built
						// with, and only when that level is not client side and has a server.
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join blue @s"));
					}
					// Runs before m_7967_, so the mob is set up before it enters the world.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 2) {
				// Value 2 selects kuroko. Objective names are built from the stored string, not
				// from the entity type, for example "kurokowins".
				entity.getPersistentData().m_128359_(("character" + i), "kuroko");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new KurokoEntity(AnimeassemblyModEntities.KUROKO.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join blue @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 3) {
				// Value 3 selects byakuya and stores it under the current slot key, character0.0.
				entity.getPersistentData().m_128359_(("character" + i), "byakuya");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new ByakuyaEntity(AnimeassemblyModEntities.BYAKUYA.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join blue @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 4) {
				// Value 4 stores "captainamerica" while the type comes from CAPTAIN_AMERICA;
				// objectives use the stored form, such as "captainamericalose".
				entity.getPersistentData().m_128359_(("character" + i), "captainamerica");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new CaptainAmericaEntity(AnimeassemblyModEntities.CAPTAIN_AMERICA.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join blue @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 5) {
				// Value 5 selects superman. Each value maps to exactly one branch, so at most one
				// blue character spawns per call.
				entity.getPersistentData().m_128359_(("character" + i), "superman");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new SupermanEntity(AnimeassemblyModEntities.SUPERMAN.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join blue @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 6) {
				// Value 6 selects flash. Like every branch in this loop, it joins the blue team,
				// because the loop handles only slot 0.0.
				entity.getPersistentData().m_128359_(("character" + i), "flash");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new FlashEntity(AnimeassemblyModEntities.FLASH.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join blue @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 7) {
				// Value 7 selects wolverine, stored under character0.0 for the next round's
				// scoring.
				entity.getPersistentData().m_128359_(("character" + i), "wolverine");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new WolverineEntity(AnimeassemblyModEntities.WOLVERINE.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join blue @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 8) {
				// Value 8 selects zoro; a defeat pairing with it as winner would be "zorodefeat"
				// followed by the red slot's stored name.
				entity.getPersistentData().m_128359_(("character" + i), "zoro");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new ZoroEntity(AnimeassemblyModEntities.ZORO.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join blue @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 9) {
				// Value 9 selects naruto, spawned at the blue position computed before this loop.
				entity.getPersistentData().m_128359_(("character" + i), "naruto");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new NarutoEntity(AnimeassemblyModEntities.NARUTO.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join blue @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 10) {
				// Value 10 selects kirito; its stored name also appears as the loser part of
				// pairings.
				entity.getPersistentData().m_128359_(("character" + i), "kirito");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new KiritoEntity(AnimeassemblyModEntities.KIRITO.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join blue @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 11) {
				// Value 11 stores "kotori" while the spawned type is KotorimobEntity; the
				// scoreboard only sees the stored string.
				entity.getPersistentData().m_128359_(("character" + i), "kotori");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new KotorimobEntity(AnimeassemblyModEntities.KOTORIMOB.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join blue @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 12) {
				// Value 12 selects spiderman, the last branch. Any other value falls through with
				// no spawn and no stored name.
				entity.getPersistentData().m_128359_(("character" + i), "spiderman");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new SpidermanEntity(AnimeassemblyModEntities.SPIDERMAN.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join blue @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			}
			// Both values move on after the single pass: i now holds 1.0 for the red slot, while
			// posx is reset just below.
			posx = posx + 5;
			i = i + 1;
		}
		posx = entity.m_20185_();
		// The red slot uses the same x as the blue one and the opposite z offset, so the two
		// characters start 80 units apart along that axis.
		posz = entity.m_20189_() + 40;
		// Runs once with i = 1.0, so ind.get(1) picks the red kind and its name goes under
		// character1.0. As long as ind keeps twelve distinct values, the red kind differs from the
		// blue one.
		for (int index4 = 0; index4 < 1; index4++) {
			if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 1) {
				// Value 1 selects ais for the red slot, stored under character1.0 whether or not
				// the world is a ServerLevel.
				entity.getPersistentData().m_128359_(("character" + i), "ais");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new AisEntity(AnimeassemblyModEntities.AIS.get(), _level);
					// Placed at the red position: the entity's m_20189_ value plus 40 and three
					// above its m_20186_ value.
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					// With Owner set, the scans in later calls count this character for this
					// entity.
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						// Follows the same command path as the blue slot, but joins red, so the
						// next call's scan counts this character in redteam.
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join red @s"));
					}
					// Initialization runs before the world add, as in the blue loop.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 2) {
				// Value 2 selects kuroko for the red side.
				entity.getPersistentData().m_128359_(("character" + i), "kuroko");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new KurokoEntity(AnimeassemblyModEntities.KUROKO.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join red @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 3) {
				// Value 3 selects byakuya; if red later loses, "byakuyalose" is the objective that
				// gains a point.
				entity.getPersistentData().m_128359_(("character" + i), "byakuya");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new ByakuyaEntity(AnimeassemblyModEntities.BYAKUYA.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join red @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 4) {
				// Value 4 stores "captainamerica" under character1.0.
				entity.getPersistentData().m_128359_(("character" + i), "captainamerica");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new CaptainAmericaEntity(AnimeassemblyModEntities.CAPTAIN_AMERICA.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join red @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 5) {
				// Value 5 selects superman for the red side.
				entity.getPersistentData().m_128359_(("character" + i), "superman");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new SupermanEntity(AnimeassemblyModEntities.SUPERMAN.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join red @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 6) {
				// Value 6 selects flash; if red wins, this name leads the defeat pairing.
				entity.getPersistentData().m_128359_(("character" + i), "flash");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new FlashEntity(AnimeassemblyModEntities.FLASH.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join red @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 7) {
				// Value 7 selects wolverine for the red side.
				entity.getPersistentData().m_128359_(("character" + i), "wolverine");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new WolverineEntity(AnimeassemblyModEntities.WOLVERINE.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join red @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 8) {
				// Value 8 selects zoro, joined to red by the command below.
				entity.getPersistentData().m_128359_(("character" + i), "zoro");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new ZoroEntity(AnimeassemblyModEntities.ZORO.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join red @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 9) {
				// Value 9 selects naruto for the red side.
				entity.getPersistentData().m_128359_(("character" + i), "naruto");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new NarutoEntity(AnimeassemblyModEntities.NARUTO.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join red @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 10) {
				// Value 10 selects kirito for the red side.
				entity.getPersistentData().m_128359_(("character" + i), "kirito");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new KiritoEntity(AnimeassemblyModEntities.KIRITO.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join red @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 11) {
				// Value 11 stores "kotori" while the type spawned is KotorimobEntity.
				entity.getPersistentData().m_128359_(("character" + i), "kotori");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new KotorimobEntity(AnimeassemblyModEntities.KOTORIMOB.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join red @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			} else if ((ind.get((int) i) instanceof Double _datEntD ? _datEntD.doubleValue() : 0) == 12) {
				// Value 12 selects spiderman; a value matching no branch leaves character1.0
				// unchanged from the previous round.
				entity.getPersistentData().m_128359_(("character" + i), "spiderman");
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new SpidermanEntity(AnimeassemblyModEntities.SPIDERMAN.get(), _level);
					entityToSpawn.m_7678_(posx, (entity.m_20186_() + 3), posz, world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("team join red @s"));
					}
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null,
								null);
					world.m_7967_(entityToSpawn);
				}
			}
			posx = posx + 5;
			i = i + 1;
		}
		{
			// The third scan runs after both spawns, so it can reach the newly added pair as well
			// as any other owned characters still in the box.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(250), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))
						&& entityiterator.getPersistentData().m_128461_("Owner").equals((entity.m_20149_()))) {
					{
						// Each owned character runs an execute command that teleports it in place
						// (~ ~ ~) while facing this entity, so only its rotation changes. Both
						// m_20149_ strings are written into the command text as selectors, and the
						// command runs only server side with a server present.
						Entity _ent = entityiterator;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									(("execute as " + entityiterator.m_20149_()) + " " + "at @s run tp @s ~ ~ ~"
											+ " " + "facing entity " + entity.m_20149_()));
					}
				}
			}
		}
	}
}
