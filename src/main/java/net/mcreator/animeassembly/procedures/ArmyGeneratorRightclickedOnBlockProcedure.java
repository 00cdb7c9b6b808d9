/*
 * Spawns a 6 by 6 grid of one entity type around the given x and z, choosing the type from the
 * HideFlags number stored on the calling entity's head-slot item. The if/else chain re-reads that
 * number for each test, and each branch runs the same nested loop with only the entity class, its
 * registry entry and the type id in the command changed. For each cell a new mob is first added to
 * a server level, then a server-side team join command runs at that cell, so the fresh mob is
 * already in the world when the selector searches. A non-server world, or a number that matches no
 * branch, produces no spawns and no commands.
 */
package net.mcreator.animeassembly.procedures;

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
import net.mcreator.animeassembly.entity.SpidermanEntity;
import net.mcreator.animeassembly.entity.SupermanEntity;
import net.mcreator.animeassembly.entity.WolverineEntity;
import net.mcreator.animeassembly.entity.WonderWomanEntity;
import net.mcreator.animeassembly.entity.ZoroEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Holds a single static procedure and keeps no fields, so each call builds its grid from its
 * arguments alone and calls never share state.
 */
public class ArmyGeneratorRightclickedOnBlockProcedure {
	/**
	 * world decides whether anything spawns, x and z fix the grid origin, and entity supplies the
	 * head item, the height, the facing and the optional team. There is no y parameter, so every
	 * mob is placed at the height m_20186_() returns for entity, not at any block position.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		boolean fizyka = false;
		double powiekszanie = 0;
		double varequipitem = 0;
		double varequipiterator = 0;
		double lit = 0;
		// prev is the z offset of the current cell; each row sets it to -6 before the first
		// column, so this starting 0 is never read.
		double prev = 0;
		// lit is the x offset of the current row and is set once per call: it starts at -6 and
		// grows by 2 per row, giving rows at x-6, x-4, x-2, x, x+2 and x+4. Only one branch of the
		// chain runs, so it is never advanced past a single grid.
		lit = -6;
		// the HideFlags value on the worn helmet selects which character the 6x6 army is made of
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 1) {
			// Reaching this loop means the head item's HideFlags value equals 1 exactly; a
			// LivingEntity is asked for its head slot, while any other entity is tested against
			// the tag of ItemStack.f_41583_. Six rows by six columns at 2-block spacing give 36
			// spawns, and since both offsets run from -6 to +4 the grid's centre lies one block
			// toward negative x and z: x=100, z=50 covers x 94..104 and z 44..54.
			for (int index0 = 0; index0 < 6; index0++) {
				// Resetting prev here, not once before the outer loop, is what makes each row
				// start again at z-6 instead of continuing from z+6.
				prev = -6;
				for (int index1 = 0; index1 < 6; index1++) {
					// Both the spawn and the team command are guarded by ServerLevel, so a call
					// with any other LevelAccessor leaves the world unchanged.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new SupermanEntity(AnimeassemblyModEntities.SUPERMAN.get(), _level);
						// Places the mob at the current cell with yaw 180 minus entity.m_146908_()
						// and pitch 0; a value of 30 gives 150, a value of 0 gives 180, and a
						// value of 200 gives -20. m_5618_ and m_5616_ on the next lines receive
						// the same angle, so all three calls agree.
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						// Only a Mob gets the m_6518_ call, with the difficulty looked up at the
						// mob's own block position and MOB_SUMMONED as the spawn type; the last
						// two arguments are passed as null.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						// The mob joins the world before the team command below; reversing the two
						// steps would let the selector run while this mob is not yet in the level,
						// so it would not be found.
						world.m_7967_(entityToSpawn);
					}
					// The command runs only when entity.m_5647_() is non-null, and that object's
					// m_5758_() string is pasted in as the team name. It is issued at this cell's
					// position with permission level 4, and the selector takes every entity of
					// this type within 1 block, so a same-type mob already standing on the cell
					// would join as well, while grid neighbours 2 blocks away are out of reach.
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:superman]");
					// Advances one column; after the sixth step prev holds 6, which nothing reads
					// before the next row resets it.
					prev = prev + 2;
				}
				// Advances one row; after the sixth row lit holds 6, and the method ends without
				// reading it again.
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 2) {
			// Value 2 builds the same 36-cell grid from FlashEntity; its selector names
			// animeassembly:flash, so the team command cannot pick up mobs spawned by other
			// branches.
			for (int index2 = 0; index2 < 6; index2++) {
				prev = -6;
				for (int index3 = 0; index3 < 6; index3++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new FlashEntity(AnimeassemblyModEntities.FLASH.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:flash]");
					// prev steps 2 blocks here exactly as in the first branch, keeping the Flash
					// grid's shape identical to the others.
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 3) {
			// Value 3 uses AisEntity; as in every branch, AnimeassemblyModEntities.AIS.get() runs
			// inside the inner loop, once for each of the 36 spawns.
			for (int index4 = 0; index4 < 6; index4++) {
				prev = -6;
				for (int index5 = 0; index5 < 6; index5++) {
					if (world instanceof ServerLevel _level) {
						// The class built here, the registry entry passed to it and the type id in
						// the command below must name the same type, or the selector would look
						// for something other than the mob just spawned.
						Entity entityToSpawn = new AisEntity(AnimeassemblyModEntities.AIS.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:ais]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 4) {
			// Value 4 uses KotorimobEntity with the kotorimob id in the selector, following the
			// same spawn-then-command order per cell.
			for (int index6 = 0; index6 < 6; index6++) {
				prev = -6;
				for (int index7 = 0; index7 < 6; index7++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new KotorimobEntity(AnimeassemblyModEntities.KOTORIMOB.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:kotorimob]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 5) {
			// Value 5 uses BakugoEntity; because each else-if reads the head item's tag afresh, a
			// value of 5 causes five reads before this loop starts.
			for (int index8 = 0; index8 < 6; index8++) {
				prev = -6;
				for (int index9 = 0; index9 < 6; index9++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new BakugoEntity(AnimeassemblyModEntities.BAKUGO.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:bakugo]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 6) {
			// Value 6 uses GojoEntity. No branch tests 7, so a head item holding 7 skips this one,
			// fails the test for 8 and every later test, and spawns nothing.
			for (int index10 = 0; index10 < 6; index10++) {
				prev = -6;
				for (int index11 = 0; index11 < 6; index11++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new GojoEntity(AnimeassemblyModEntities.GOJO.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:gojo]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 8) {
			// Value 8 uses ZoroEntity; the grid still starts at x-6 and z-6 because lit was set to
			// -6 before the chain and no earlier branch ran.
			for (int index12 = 0; index12 < 6; index12++) {
				prev = -6;
				for (int index13 = 0; index13 < 6; index13++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ZoroEntity(AnimeassemblyModEntities.ZORO.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:zoro]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 9) {
			// Value 9 uses CaptainAmericaEntity; the id in its selector is captain_america,
			// matching the CAPTAIN_AMERICA registry constant with an underscore rather than the
			// class name.
			for (int index14 = 0; index14 < 6; index14++) {
				prev = -6;
				for (int index15 = 0; index15 < 6; index15++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new CaptainAmericaEntity(AnimeassemblyModEntities.CAPTAIN_AMERICA.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:captain_america]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 10) {
			// Value 10 uses KiritoEntity; as elsewhere the yaw given to each mob depends only on
			// entity, so all 36 face the same direction.
			for (int index16 = 0; index16 < 6; index16++) {
				prev = -6;
				for (int index17 = 0; index17 < 6; index17++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new KiritoEntity(AnimeassemblyModEntities.KIRITO.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:kirito]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 11) {
			// Value 11 uses WolverineEntity, and its team selector is limited to
			// animeassembly:wolverine.
			for (int index18 = 0; index18 < 6; index18++) {
				prev = -6;
				for (int index19 = 0; index19 < 6; index19++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new WolverineEntity(AnimeassemblyModEntities.WOLVERINE.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:wolverine]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 12) {
			// Value 12 uses KurokoEntity with the kuroko id; its 36 team commands each target one
			// cell, so one team join runs per spawned mob.
			for (int index20 = 0; index20 < 6; index20++) {
				prev = -6;
				for (int index21 = 0; index21 < 6; index21++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new KurokoEntity(AnimeassemblyModEntities.KUROKO.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:kuroko]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 13) {
			// Value 13 uses GilgameshEntity with the same 6 by 6 loop and 2-block spacing.
			for (int index22 = 0; index22 < 6; index22++) {
				prev = -6;
				for (int index23 = 0; index23 < 6; index23++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new GilgameshEntity(AnimeassemblyModEntities.GILGAMESH.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:gilgamesh]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 14) {
			// Value 14 uses NarutoEntity. No branch tests 15, so that value falls through to the
			// tests for 16 and beyond and matches none.
			for (int index24 = 0; index24 < 6; index24++) {
				prev = -6;
				for (int index25 = 0; index25 < 6; index25++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new NarutoEntity(AnimeassemblyModEntities.NARUTO.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:naruto]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 16) {
			// Value 16 uses MeguminEntity; the mob is still positioned and rotated before it is
			// added to the world.
			for (int index26 = 0; index26 < 6; index26++) {
				prev = -6;
				for (int index27 = 0; index27 < 6; index27++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new MeguminEntity(AnimeassemblyModEntities.MEGUMIN.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:megumin]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 17) {
			// Value 17 uses HomuraEntity, with homura as the id the team selector filters on.
			for (int index28 = 0; index28 < 6; index28++) {
				prev = -6;
				for (int index29 = 0; index29 < 6; index29++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new HomuraEntity(AnimeassemblyModEntities.HOMURA.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:homura]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 18) {
			// Value 18 uses ByakuyaEntity; as in every branch, a non-ServerLevel world skips both
			// the spawn and the command for each cell.
			for (int index30 = 0; index30 < 6; index30++) {
				prev = -6;
				for (int index31 = 0; index31 < 6; index31++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ByakuyaEntity(AnimeassemblyModEntities.BYAKUYA.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:byakuya]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 19) {
			// Value 19 uses FernEntity. No branch tests 20, so that value spawns nothing.
			for (int index32 = 0; index32 < 6; index32++) {
				prev = -6;
				for (int index33 = 0; index33 < 6; index33++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new FernEntity(AnimeassemblyModEntities.FERN.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:fern]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 21) {
			// Value 21 uses SpidermanEntity. No branch tests 22, so that value falls through to
			// the final test for 23 and fails it.
			for (int index34 = 0; index34 < 6; index34++) {
				prev = -6;
				for (int index35 = 0; index35 < 6; index35++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new SpidermanEntity(AnimeassemblyModEntities.SPIDERMAN.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:spiderman]");
					prev = prev + 2;
				}
				lit = lit + 2;
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 23) {
			// Value 23 uses WonderWomanEntity, whose id wonder_woman matches the WONDER_WOMAN
			// constant. This is the last test: any value below 1, above 23, missing from the
			// listed set or not a whole number spawns nothing and runs no command.
			for (int index36 = 0; index36 < 6; index36++) {
				prev = -6;
				for (int index37 = 0; index37 < 6; index37++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new WonderWomanEntity(AnimeassemblyModEntities.WONDER_WOMAN.get(), _level);
						entityToSpawn.m_7678_(x + lit, entity.m_20186_(), z + prev, 180 - entity.m_146908_(), 0);
						entityToSpawn.m_5618_(180 - entity.m_146908_());
						entityToSpawn.m_5616_(180 - entity.m_146908_());
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					// As in the other branches, when m_5647_() returns null the mobs are still
					// spawned but left with no team assignment.
					if (world instanceof ServerLevel _level && entity.m_5647_() != null)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x + lit, entity.m_20186_(), z + prev), Vec2.f_82462_, _level, 4, "",
								Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"team join " + entity.m_5647_().m_5758_() + " @e[distance=..1,type=animeassembly:wonder_woman]");
					prev = prev + 2;
				}
				// Same row step as in every branch; once this loop ends the method returns, having
				// placed at most 36 mobs.
				lit = lit + 2;
			}
		}
	}
}
