/*
 * Spawns a character for a numbered slot, chosen by the spawn-egg stack itemS. For the slot, a tag
 * for that egg is passed to m_128359_ on the caller's persistent data under "character" plus num.
 * Then, when world is a ServerLevel, the matching entity is made at (dx, dy, dz). Each spawned
 * entity gets the caller's m_20149_ string as its "Owner" entry. Two server commands turn it to
 * face the caller and put it on the team named by types. Then itemA may give it attributes through
 * GiveAttriCustomProcedure, and last it is handed to m_7967_. A stack that matches no branch only
 * writes an empty tag.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no fields, so calls share no state through this class; each call works only from its
 * arguments and the objects they reach.
 */
public class GetCharacterEggEntityProcedure {
	/**
	 * itemS picks the character, itemA is an optional attribute source, (dx, dy, dz) is the spawn
	 * point, num is the slot number folded into the persistent-data key, and types is the team
	 * name put into a command. Because num is a double, Java writes it with a decimal point when
	 * it is joined to text: num = 2 gives the key "character2.0". Any code that reads this key has
	 * to build it the same way.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemA, ItemStack itemS, double dx, double dy, double dz, double num, String types) {
		// Returns before any write when the caller or the team name is missing. itemS and itemA
		// are not checked, and m_41720_ is called on them, so callers must pass non-null stacks.
		if (entity == null || types == null)
			return;
		// Each branch compares with == against the object from a registry entry's .get(), so the
		// match is by identity of what m_41720_ returns. Branches are tried from top to bottom,
		// and the first equal one wins. Twenty-one branches test mod eggs, and one tests a field
		// of the vanilla Items class.
		if (itemS.m_41720_() == AnimeassemblyModItems.AIS_SPAWN_EGG.get()) {
			// The slot tag is written before the ServerLevel check, so it is set even on a call
			// that spawns nothing.
			entity.getPersistentData().m_128359_("character" + num, "ais");
			// Every step after this one needs serverLevel, both to create the entity and to hand
			// it to m_7967_. On any other LevelAccessor the branch ends after the tag write.
			if (world instanceof ServerLevel serverLevel) {
				// m_20615_ on the registered type is given serverLevel, and its result is used
				// with no null check. The type must therefore return an entity here, or the next
				// line throws a NullPointerException.
				Entity entitytospawn = AnimeassemblyModEntities.AIS.get().m_20615_(serverLevel);
				// Position is the caller's coordinates. The next argument is a random angle,
				// m_188501_ times 360F: a draw of 0.25 gives 90.0F. The last argument is 0.
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				// Only Mob instances get m_6518_, called with MobSpawnType.MOB_SUMMONED, the value
				// m_6436_ returns for the entity's m_20183_, and two nulls. Entities that are not
				// a Mob still go through every later step.
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				// The caller's m_20149_ string is stored under "Owner". The facing command below
				// splices the same string in as its target, so both steps refer to one value.
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					// Each command step sits in its own block. That lets the local _ent and the
					// pattern variable _servLevel be declared again in the next block without a
					// name clash.
					Entity _ent = entitytospawn;
					// The command runs only when m_5776_ on the entity's f_19853_ is false and
					// m_20194_ is not null. Otherwise it is skipped with no notice, and the branch
					// carries on.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						// The source stack holds the entity's m_20182_ and m_20155_, its level,
						// permission level 4, the values from m_7755_ and m_5446_, and the entity
						// itself, so @s in the command means this entity. In the command text, "at
						// @s" with "tp @s ~ ~ ~" keeps the entity where it stands, and "facing
						// entity" turns it toward the caller.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					// This is a second, independent run of the same guard for the team step.
					// Nothing checks the value m_230957_ returns, so the code reaches the
					// attribute step whether or not the team join took effect.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						// types goes into the command unquoted as the team name. For example,
						// types = "red" gives "team join red @s". The team has to exist on the
						// server for the join to succeed.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				// GiveAttriCustomProcedure runs only when itemA's m_41720_ result is a different
				// object from that of ItemStack.f_41583_. When the two match, itemA plays no part
				// in the spawn.
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				// m_7967_ comes last, so the owner entry, both commands and the attribute step all
				// act on entitytospawn before serverLevel receives it through this call.
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.BAKUGO_SPAWN_EGG.get()) {
			// Repeats the first branch step for step; only the tag literal and the registry entry
			// differ. A change to the shared steps has to be copied into every branch by hand.
			entity.getPersistentData().m_128359_("character" + num, "bakugo");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.BAKUGO.get().m_20615_(serverLevel);
				// If m_188501_ returns 0.5, the angle passed here is 180.0F. The facing command
				// below then points the entity at the caller whatever this angle was.
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				// The "Owner" key is spelled the same in every branch. Code that reads it on any
				// character depends on that single spelling.
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				// As in each branch, this call follows the attribute step, so attributes from
				// itemA are present on the entity before m_7967_ sees it.
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.BYAKUYA_SPAWN_EGG.get()) {
			// With num = 3 the key becomes "character3.0". A later call with the same num
			// overwrites this slot's key whichever egg it carries.
			entity.getPersistentData().m_128359_("character" + num, "byakuya");
			if (world instanceof ServerLevel serverLevel) {
				// The egg tested above and the entity type fetched here are paired only by where
				// they sit in this chain. Changing one without the other spawns a mismatched
				// entity.
				Entity entitytospawn = AnimeassemblyModEntities.BYAKUYA.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				// The comparison uses ItemStack.f_41583_'s m_41720_ result, not itemA itself, so
				// it matches on the item object alone, whatever the stack's count or other data.
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.CAPTAIN_AMERICA_SPAWN_EGG.get()) {
			// The tag literal is all lowercase with no separator, unlike the underscored constant
			// names that pick this branch.
			entity.getPersistentData().m_128359_("character" + num, "captainamerica");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.CAPTAIN_AMERICA.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				// The owner entry is set before either command, so it is present even when both
				// command guards skip their commands.
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.FERN_SPAWN_EGG.get()) {
			// With num = 0 the key is "character0.0". num is never range-checked, so negative or
			// fractional values such as -1 or 1.5 also give keys, "character-1.0" and
			// "character1.5".
			entity.getPersistentData().m_128359_("character" + num, "fern");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.FERN.get().m_20615_(serverLevel);
				// m_213780_ is read from world rather than serverLevel. They are the same object
				// here, since serverLevel is world bound by the instanceof test above.
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.FLASH_SPAWN_EGG.get()) {
			// The tag here, like every literal in this chain, is written before the ServerLevel
			// test, so a call on a non-server level still fills the slot key.
			entity.getPersistentData().m_128359_("character" + num, "flash");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.FLASH.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					// The guard reads the entity's own f_19853_ rather than serverLevel, and
					// m_20194_ is looked up again for each of the two commands.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.GILGAMESH_SPAWN_EGG.get()) {
			// Same sequence as the branches above, with this branch's literal tag and registry
			// entry.
			entity.getPersistentData().m_128359_("character" + num, "gilgamesh");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.GILGAMESH.get().m_20615_(serverLevel);
				// A draw of 0.1 from m_188501_ gives 36.0F for the angle argument; the last
				// argument stays 0 in every branch.
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.GOJO_SPAWN_EGG.get()) {
			// The tag literal is the only per-character value the caller keeps. The spawned entity
			// does not receive it; its persistent data gets only the "Owner" entry.
			entity.getPersistentData().m_128359_("character" + num, "gojo");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.GOJO.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				// The caller keeps no reference to the spawned entity. The "Owner" string on the
				// new entity is the only link that any step here writes between them.
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.HOMURA_SPAWN_EGG.get()) {
			// Same steps again. The tag and the entity type below must name the same character for
			// the slot key to describe what was spawned.
			entity.getPersistentData().m_128359_("character" + num, "homura");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.HOMURA.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					// Because the guard is checked per command, a level where m_20194_ is null
					// still gets the entity, but unturned and with no team.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.KIRITO_SPAWN_EGG.get()) {
			// Same steps, with this branch's literal tag.
			entity.getPersistentData().m_128359_("character" + num, "kirito");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.KIRITO.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					// The command text is built with string concatenation of two m_20149_ values.
					// Both go into entity selector positions, so the text they produce must be
					// valid there for the command to parse.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.KOTORIMOB_SPAWN_EGG.get()) {
			// The tag written here leaves out the MOB part of the KOTORIMOB constant, so the
			// stored tag and the registry names do not share one spelling.
			entity.getPersistentData().m_128359_("character" + num, "kotori");
			if (world instanceof ServerLevel serverLevel) {
				// The registry constant here keeps the MOB suffix that the tag above drops, so
				// search for both spellings when renaming.
				Entity entitytospawn = AnimeassemblyModEntities.KOTORIMOB.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.KUROKO_SPAWN_EGG.get()) {
			// Same sequence once more; only the tag and registry entry change.
			entity.getPersistentData().m_128359_("character" + num, "kuroko");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.KUROKO.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.MEGUMIN_SPAWN_EGG.get()) {
			// Same steps as the branches above. The slot key built from num is shared across
			// branches, so the most recent call for a slot decides its tag.
			entity.getPersistentData().m_128359_("character" + num, "megumin");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.MEGUMIN.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					// The facing step runs before the team step, and both run before m_7967_. That
					// order is the same in every branch, the final vanilla branch included.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.NARUTO_SPAWN_EGG.get()) {
			// Same steps, with this branch's tag.
			entity.getPersistentData().m_128359_("character" + num, "naruto");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.NARUTO.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.SHINOBU_SPAWN_EGG.get()) {
			// Same sequence, with this branch's tag and entity type.
			entity.getPersistentData().m_128359_("character" + num, "shinobu");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.SHINOBU.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.SPIDERMAN_SPAWN_EGG.get()) {
			// Same steps again, with this branch's literal tag.
			entity.getPersistentData().m_128359_("character" + num, "spiderman");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.SPIDERMAN.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.SUPERMAN_SPAWN_EGG.get()) {
			// Same sequence, with this branch's tag and registry entry.
			entity.getPersistentData().m_128359_("character" + num, "superman");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.SUPERMAN.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						// With types = "blue", the command text is "team join blue @s", run with
						// this entity as the source.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.WOLVERINE_SPAWN_EGG.get()) {
			// Same steps, with this branch's tag.
			entity.getPersistentData().m_128359_("character" + num, "wolverine");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.WOLVERINE.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				// The attribute step is skipped when itemA's item is the same object as
				// f_41583_'s, so passing that stack is how a caller spawns with no attributes.
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.WONDER_WOMAN_SPAWN_EGG.get()) {
			// The tag joins the two words of the constant with no separator, like the other
			// two-word tags in this chain.
			entity.getPersistentData().m_128359_("character" + num, "wonderwoman");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.WONDER_WOMAN.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				// By this call the entity already has its owner entry, its facing, its team and
				// any attributes from itemA.
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.YONDU_SPAWN_EGG.get()) {
			// Same steps, with this branch's tag.
			entity.getPersistentData().m_128359_("character" + num, "yondu");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.YONDU.get().m_20615_(serverLevel);
				// With a draw of 0.75, the angle is 270.0F.
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == AnimeassemblyModItems.ZORO_SPAWN_EGG.get()) {
			// Last of the mod-egg branches; the same sequence with its own tag.
			entity.getPersistentData().m_128359_("character" + num, "zoro");
			if (world instanceof ServerLevel serverLevel) {
				Entity entitytospawn = AnimeassemblyModEntities.ZORO.get().m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				if (itemA.m_41720_() != ItemStack.f_41583_.m_41720_())
					GiveAttriCustomProcedure.execute(entitytospawn, itemA);
				serverLevel.m_7967_(entitytospawn);
			}
		} else if (itemS.m_41720_() == Items.f_220215_) {
			// The only matched branch driven by fields of the vanilla Items and EntityType classes
			// instead of the mod registries. Its tag is the literal on this line.
			entity.getPersistentData().m_128359_("character" + num, "warden");
			if (world instanceof ServerLevel serverLevel) {
				// EntityType.f_217015_ is used directly, with no .get(), unlike the mod entries,
				// which are read through .get().
				Entity entitytospawn = EntityType.f_217015_.m_20615_(serverLevel);
				entitytospawn.m_7678_(dx, dy, dz, world.m_213780_().m_188501_() * 360F, 0);
				if (entitytospawn instanceof Mob mobToSpawn)
					mobToSpawn.m_6518_(serverLevel, serverLevel.m_6436_(entitytospawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entitytospawn.getPersistentData().m_128359_("Owner", entity.m_20149_());
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"execute as " + entitytospawn.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
					}
				}
				{
					Entity _ent = entitytospawn;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
										_ent),
								"team join " + types + " @s");
					}
				}
				// This branch has no attribute step: itemA is ignored, and m_7967_ follows the
				// team command directly.
				serverLevel.m_7967_(entitytospawn);
			}
		} else {
			// An unmatched itemS writes an empty string under the slot key and spawns nothing. The
			// coordinates, itemA and types go unused here, and world is not checked.
			entity.getPersistentData().m_128359_("character" + num, "");
		}
	}
}
