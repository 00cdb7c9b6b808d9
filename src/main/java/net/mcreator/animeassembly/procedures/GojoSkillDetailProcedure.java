/*
 * Runs one step of a four-skill kit for a single entity. Each skill's timer lives in the entity's
 * player-variables capability, and the timer minus the world's game time gives the ticks left;
 * every action is chosen by the window those ticks fall in. The first skill places a projectile
 * where a walk through blocks ends, and the second fires a four-point blast along the horizontal
 * look direction. The third spawns a side-by-side pair of projectiles and later one merged
 * projectile; the fourth builds a domain in stages through the GojoS4 procedures and then locks
 * down enemies standing on it. Steps pass results only through capability fields that are written
 * and synced: stored positions, a damage value read back right before each hit, and knockback
 * values written onto hit players. The windows are checked in a fixed order, so a tick inside
 * several windows runs all their steps in that order.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.CursedTechniqueLapseBlueCubeEntity;
import net.mcreator.animeassembly.entity.CursedTechniqueLapseBlueEntity;
import net.mcreator.animeassembly.entity.MagicBarrierEntity;
import net.mcreator.animeassembly.entity.MurasakiCubeEntity;
import net.mcreator.animeassembly.entity.MurasakiEntity;
import net.mcreator.animeassembly.entity.SmallAkaCubeEntity;
import net.mcreator.animeassembly.entity.SmallAkaEntity;
import net.mcreator.animeassembly.entity.SmallAoCubeEntity;
import net.mcreator.animeassembly.entity.SmallAoEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModBlocks;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields and one static method, so all state that lasts between calls is kept in the
 * capability, in entities' persistent data or in the world.
 */
public class GojoSkillDetailProcedure {
	/**
	 * Every capability read falls back through orElse to a fresh PlayerVariables, so an entity
	 * without the capability reads that default object's values, and the ifPresent writes are
	 * skipped for it. One-tick windows such as (48, 49] ticks left fire once per skill use only if
	 * the method runs once per game tick and the timers hold whole numbers.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Every later step reads or changes the entity, so a null entity ends the call with no
		// effect.
		if (entity == null)
			return;
		// offset serves three separate walks: steps along the first skill's line, which starts
		// from this 0 because it runs first, distance of each blast point, which resets it to 2,
		// and the lift step count in the domain, which resets it to 0 per entity.
		double offset = 0;
		// dx, dy and dz carry the stored domain centre, skill3X, skill3Y and skill3Z, into the
		// GojoS4 procedures.
		double dx = 0;
		double dy = 0;
		double dz = 0;
		// xdir and zdir form a unit vector on the horizontal plane. Example: look vector (0.6,
		// -0.5, 0.8) drops its y part and divides by sqrt(0.36 + 0.64) = 1, giving xdir 0.6 and
		// zdir 0.8. They aim the blast, set the side offsets of the small projectiles and give the
		// merged projectile its heading.
		double xdir = 0;
		double zdir = 0;
		double gametime = 0;
		// Set when the line walk meets a non-empty block, so the fallback spawn at 20 steps runs
		// only when the walk found nothing.
		boolean hasskill1 = false;
		boolean blocked = false;
		// Horizontal look direction, normalised
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Both components share one denominator. When the look vector is straight up or down, x
		// and z are both 0, the division is 0/0, and the horizontal direction is taken from the
		// yaw instead.
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Yaw fallback example: yaw 90 gives xdir = -sin(90°) = -1 and zdir = cos(90°) ≈ 0, again
		// a unit vector, so later multiplications keep their scale.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// All skill timers are compared against this game time; a timer equal to gametime + 130
		// means 130 ticks are left.
		gametime = world.m_6106_().m_6793_();
		// While more than 105 ticks are left on the fourth skill, the hold is renewed on each
		// call. The three effects last only 2 ticks, so they lapse within 2 ticks once the window
		// passes: a timer of gametime + 130 applies here, and at 105 left it no longer does.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 105) {
			// Two vanilla effects at amplifier 100 and STOP at amplifier 1 all pass false for both
			// flags, so none of them shows particles or an icon.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 2, 100, (false), (false)));

			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, (false), (false)));

			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, (false), (false)));

			// Holds the caster in place as if stuck in a block
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		}
		// addiTimer1 is only read here; while it is positive a 12-tick effect at amplifier 5 is
		// reapplied on each call, so it lapses about 12 ticks after addiTimer1 stops being
		// positive.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 > 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 12, 5, (false), (false)));
		}
		// Cleanup runs on the server side only; the check on each projectile's own level below
		// repeats that condition per entity.
		if (!world.m_5776_()) {
			// Acts only while more than 10 ticks are left on the third skill, and only when the
			// caster carries STOPAABLE together with DIZZY or SILENT.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 10) {
				if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.STOPAABLE.get()) : false) {
					// Interrupted while casting: remove own projectiles nearby
					if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()) : false) || (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(AnimeassemblyModMobEffects.SILENT.get()) : false)) {
						{
							// The search box is a cube reaching 7.5 blocks each way from the
							// caster's feet. It is sorted nearest first, but every match is
							// discarded, so the order does not change the result.
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// A projectile counts as the caster's when its tame owner is the
								// caster; non-tamable entities yield null and never match, since
								// entity is non-null here. Only the six listed projectile types
								// are removed.
								if (entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
										&& ((entityiterator instanceof MurasakiEntity || entityiterator instanceof SmallAoEntity || entityiterator instanceof SmallAkaEntity || entityiterator instanceof MurasakiCubeEntity
												|| entityiterator instanceof SmallAoCubeEntity || entityiterator instanceof SmallAkaCubeEntity) && !entityiterator.f_19853_.m_5776_()))
									entityiterator.m_146870_();
							}
						}
					}
				}
			}
		}
		// addiTimer2 counts down by one per server-side call while positive: a value of 3 reaches
		// 0 after three calls and then stays there, and a value of 0.5 ends at -0.5.
		if (!world.m_5776_()) {
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 > 0) {
				{
					// Reads through the default fallback, but the write and sync below happen only
					// when the capability exists.
					double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 - 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Exactly 61 ticks left starts the first skill's placement, once per use. The walk starts
		// at skill1X, skill1Y plus the caster's eye height, skill1Z and moves by movX, movY, movZ
		// per step, for at most 20 steps.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime == 61) {
			// Walk along the stored direction until a solid block is hit
			for (int index0 = 0; index0 < 20; index0++) {
				// Each step tests whether the block at that point is empty, and the first
				// non-empty block stops the walk. Example: start x 100, movX 1, movY and movZ 0,
				// empty at steps 0 to 4 and solid at step 5 gives offset 5 and a spawn at x 105.
				if (world.m_46859_(
						new BlockPos((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX * offset,
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y + entity.m_20192_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movY * offset,
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * offset))) {
					offset = offset + 1;
				} else {
					// Set before the texture check, so the fallback after the loop is skipped even
					// when no texture value matches below.
					hasskill1 = true;
					// texture 0 spawns CursedTechniqueLapseBlueEntity and texture 1 the cube
					// entity; any other value spawns nothing, but the break still ends the walk.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).texture == 0) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new CursedTechniqueLapseBlueEntity(AnimeassemblyModEntities.CURSED_TECHNIQUE_LAPSE_BLUE.get(), _level);
							// The spawn height is skill1Y + 1, not the eye-height line the walk
							// tested, and movY is not applied, so the entity appears one block
							// above the start height over the hit column. It gets a random yaw
							// from 0 to 360 and pitch 0.
							entityToSpawn.m_7678_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX * offset,
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y + 1, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z
											+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * offset,
									world.m_213780_().m_188501_() * 360F, 0);
							// With a player caster the projectile becomes tamed by that player,
							// and this owner is what the cleanup near the top of the method
							// matches.
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							// Only the non-cube entity gets the idle animation set.
							if (entityToSpawn instanceof CursedTechniqueLapseBlueEntity) {
								((CursedTechniqueLapseBlueEntity) entityToSpawn).setAnimation("idle");
							}
							if (!world.m_5776_()) {
								// Skilltimer 60 goes into the entity's persistent data before it
								// joins the world.
								entityToSpawn.getPersistentData().m_128347_("Skilltimer", 60);
							}
							// Only Mob subclasses get spawn finalisation, using the difficulty at
							// the spawn block.
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							// Added last, so position, owner, animation and data are already set
							// when the entity joins the world.
							world.m_7967_(entityToSpawn);
						}
					} else {
						// Same spawn steps for the cube entity, without an animation call.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).texture == 1) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new CursedTechniqueLapseBlueCubeEntity(AnimeassemblyModEntities.CURSED_TECHNIQUE_LAPSE_BLUE_CUBE.get(), _level);
								entityToSpawn.m_7678_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX * offset,
										(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y + 1, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z
										+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * offset,
										world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
								if (!world.m_5776_()) {
									entityToSpawn.getPersistentData().m_128347_("Skilltimer", 60);
								}
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
						}
					}
					break;
				}
			}
			// When all 20 steps are empty the loop ends without a hit and the entity goes straight
			// to step 20: movX 1 from x 100 gives x 120.
			if (hasskill1 == false) {
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).texture == 0) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new CursedTechniqueLapseBlueEntity(AnimeassemblyModEntities.CURSED_TECHNIQUE_LAPSE_BLUE.get(), _level);
						entityToSpawn.m_7678_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX * 20,
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y + 1, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * 20,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						if (entityToSpawn instanceof CursedTechniqueLapseBlueEntity) {
							((CursedTechniqueLapseBlueEntity) entityToSpawn).setAnimation("idle");
						}
						if (!world.m_5776_()) {
							entityToSpawn.getPersistentData().m_128347_("Skilltimer", 60);
						}
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else {
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).texture == 1) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new CursedTechniqueLapseBlueCubeEntity(AnimeassemblyModEntities.CURSED_TECHNIQUE_LAPSE_BLUE_CUBE.get(), _level);
							entityToSpawn.m_7678_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX * 20,
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y + 1, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * 20,
									world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							if (!world.m_5776_()) {
								entityToSpawn.getPersistentData().m_128347_("Skilltimer", 60);
							}
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				}
			}
		} else {
			// Outside the 61 tick, the cooldown is set while between 1 (inclusive) and 2
			// (exclusive) ticks are left, which with whole-number timers means exactly 1 tick
			// left.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime < 2 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime >= 1) {
				{
					// Stored as an absolute game time: (240 - 14 * skill1Level) times the factor
					// from CoolDownPercentProcedure, plus gametime. Example: level 5 and factor
					// 1.0 give 240 - 70 = 170 ticks, so skill1CD = gametime + 170.
					double _setval = (240 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level * 14) * CoolDownPercentProcedure.execute(entity) + gametime;
					// Written through ifPresent and synced, so an entity without the capability
					// gets no cooldown stored.
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// From 25 down to 4 ticks left on the second skill, the caster's current yaw and pitch are
		// written back and copied into its other rotation fields on each call, so all of them
		// agree during the wind-up.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 25
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 3)) {
			{
				// Setting yaw and pitch to their own values changes nothing by itself; the lines
				// after it copy those values into the body, head and previous-tick rotation
				// fields.
				Entity _ent = entity;
				_ent.m_146922_((entity.m_146908_()));
				_ent.m_146926_((entity.m_146909_()));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		}
		// From 25 down to 6 ticks left, a 5-tick vanilla effect at amplifier 50 is reapplied on
		// each call. The blast is the else branch, so it never runs in the same call as this hold.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 25
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 5)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 50, (false), (false)));
		} else {
			// With whole-number timers, (4, 5] means exactly 5 ticks left, so the blast below
			// fires once per use.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 5
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 4)) {
				// The inner client check repeats the outer one, so only the branch that plays the
				// sound to nearby players is reached here.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:energyblast")), SoundSource.PLAYERS, (float) 1, (float) 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:energyblast")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
						}
					}
				}
				// Four blast points in front of the caster, 4 blocks apart
				offset = 2;
				// offset takes the values 2, 6, 10 and 14 across the four passes; each point lies
				// that far along (xdir, zdir) from the caster's feet, and its particles appear 1.4
				// blocks higher.
				for (int index1 = 0; index1 < 4; index1++) {
					// Both particle calls need a ServerLevel; the second scatters 16 particles
					// over 1.5 blocks each way.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_() + xdir * offset, entity.m_20186_() + 1.4, entity.m_20189_() + zdir * offset, 1, 0.01, 0.01, 0.01, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_() + xdir * offset, entity.m_20186_() + 1.4, entity.m_20189_() + zdir * offset, 16, 1.5, 1.5, 1.5, 0);
					{
						// Each point's box reaches 2.5 blocks each way, so boxes are 5 wide.
						// Centres 4 apart leave a 1-block overlap, and an entity standing there is
						// collected by two points and hit by both.
						Vec3 _center = new Vec3(entity.m_20185_() + xdir * offset, entity.m_20186_(), entity.m_20189_() + zdir * offset);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Barriers of another team, or where either side has no team, are
							// marked ishit before the skip test below, so they are marked even
							// when that test then skips them.
							if (entityiterator instanceof MagicBarrierEntity) {
								if (entity.m_5647_() == null || entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_())) {
									entityiterator.getPersistentData().m_128379_("ishit", true);
								}
							}
							// Skips teammates, anything tagged forge:skill_entity, spectators and
							// non-living entities. && binds tighter than ||, so the whole team
							// comparison is one alternative.
							if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									|| new Object() {
										// On the server the player's game mode is read directly;
										// on the client the player info is looked up by profile
										// id, and a missing entry counts as not a spectator.
										public boolean checkGamemode(Entity entity) {
											if (entity instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (entity.f_19853_.m_5776_() && entity instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity))
								continue;
							// The caster is never hit by its own blast, and
							// AdditionAttackCondProcedure must also allow the hit.
							if (entity != entityiterator) {
								if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
									// The writes for defence, defencetough and damage happen on
									// the server side only.
									if (!world.m_5776_()) {
										{
											// The target's values of two vanilla attributes go
											// into the caster's defence and defencetough before
											// PenetrateCalculationProcedure is called with the
											// caster below. The -1 branch is not reached, since
											// non-living entities were skipped above.
											double _setval = (entityiterator instanceof LivingEntity _entity ? _entity.m_21051_(Attributes.f_22284_).m_22135_() : -1);
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.defence = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										{
											double _setval = (entityiterator instanceof LivingEntity _entity ? _entity.m_21051_(Attributes.f_22285_).m_22135_() : -1);
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.defencetough = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										{
											// Damage falls off with distance from the caster
											double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage * (7 + 1.8 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
													+ 0.7 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) * (1 - 0.025 * (offset - 2));
											// The stored damage is externalDamage * (7 + 1.8 *
											// skill2Level + 0.7 * SKILLDAMAGE) * (1 - 0.025 *
											// (offset - 2)), so the falloff is 1.0, 0.9, 0.8 and
											// 0.7 for the four points. Example: externalDamage 1,
											// level 3, SKILLDAMAGE 10 at the third point gives (7
											// + 5.4 + 7) * 0.8 = 15.52.
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.damage = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
									{
										// A new damage source is built for each hit, with the
										// caster as attacker. Its death message uses
										// death.attack.magic.player with the attacker and the
										// attacker's named held item when there is one, with the
										// attacker alone otherwise, and death.attack.magic with
										// the victim alone when there is no attacker.
										DamageSource _damageSource = new EntityDamageSource("magic", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = this.m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null) {
													return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
												}
												return Component.m_237110_("death.attack.magic", _entityName);
											}
										}.m_19380_().m_19389_();
										// The amount is the caster's damage field, written just
										// above on the server side, times the factor from
										// PenetrateCalculationProcedure.
										if (_damageSource != null)
											entityiterator.m_6469_(_damageSource, (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
									}
									// A target with SUPER_ARMOR still takes the damage, but
									// continue skips its dizziness and knockback.
									if (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false) {
										continue;
									}
									// DIZZY for 20 ticks, with particles and icon shown.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, (true), (true)));
									// Players get no direct velocity change. Their own capability
									// receives 1.5 * xdir, 0.15 and 1.5 * zdir as knockback
									// values, each written and synced for that player, along with
									// a 2-tick KNOCK_BACK effect.
									if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
										// Players are knocked back through their synced variables
										if (!world.m_5776_()) {
											{
												double _setval = 1.5 * xdir;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackX = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = 0.15;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackY = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = 1.5 * zdir;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackZ = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
										}
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
									} else {
										{
											// Other living targets have their velocity replaced:
											// xdir 1 and zdir 0 give (2.5, 0.3, 0).
											Entity _ent = entityiterator;
											_ent.m_20256_(new Vec3(2.5 * xdir, 0.3, 2.5 * zdir));
										}
									}
								}
							}
						}
					}
					// The next point is 4 blocks further along the same direction.
					offset = offset + 4;
				}
				// After all four points the blast sound plays again, together with an explosion
				// sound at pitch 0.7, on the server side only.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:energyblast")), SoundSource.PLAYERS, (float) 1, (float) 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:energyblast")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, (float) 1, (float) 0.7);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, (float) 1, (float) 0.7, false);
						}
					}
				}
			}
		}
		// Exactly 49 ticks left on the third skill, with whole-number timers: spawns a pair of
		// small projectiles one block ahead, one on each side.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 49
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 48)) {
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).texture == 0) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new SmallAoEntity(AnimeassemblyModEntities.SMALL_AO.get(), _level);
					// Placed ahead by (xdir, zdir) and sideways by (-zdir, xdir): with zdir 1 it
					// lands at x - 1, z + 1, and with xdir 1 at x + 1, z + 1. Timer 25 is written
					// before it is added.
					entityToSpawn.m_7678_(entity.m_20185_() + xdir + -zdir, entity.m_20186_() + 1.4, entity.m_20189_() + xdir + zdir, world.m_213780_().m_188501_() * 360F, 0);
					if (!world.m_5776_()) {
						entityToSpawn.getPersistentData().m_128347_("Timer", 25);
					}
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new SmallAkaEntity(AnimeassemblyModEntities.SMALL_AKA.get(), _level);
					// Mirror side, sideways by (zdir, -xdir): zdir 1 gives x + 1, z + 1 and xdir 1
					// gives x + 1, z - 1, so the pair sits on either side of the point one block
					// ahead.
					entityToSpawn.m_7678_(entity.m_20185_() + xdir + zdir, entity.m_20186_() + 1.4, entity.m_20189_() + -xdir + zdir, world.m_213780_().m_188501_() * 360F, 0);
					if (!world.m_5776_()) {
						entityToSpawn.getPersistentData().m_128347_("Timer", 25);
					}
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			} else {
				// texture 1 swaps in the cube variants at the same positions and Timer; only the
				// second cube gets the caster's yaw with pitch 0 before it is added. Other texture
				// values spawn nothing.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).texture == 1) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new SmallAoCubeEntity(AnimeassemblyModEntities.SMALL_AO_CUBE.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_() + xdir + -zdir, entity.m_20186_() + 1.4, entity.m_20189_() + xdir + zdir, world.m_213780_().m_188501_() * 360F, 0);
						if (!world.m_5776_()) {
							entityToSpawn.getPersistentData().m_128347_("Timer", 25);
						}
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new SmallAkaCubeEntity(AnimeassemblyModEntities.SMALL_AKA_CUBE.get(), _level);
						entityToSpawn.m_7678_(entity.m_20185_() + xdir + zdir, entity.m_20186_() + 1.4, entity.m_20189_() + -xdir + zdir, world.m_213780_().m_188501_() * 360F, 0);
						if (!world.m_5776_()) {
							entityToSpawn.getPersistentData().m_128347_("Timer", 25);
						}
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						{
							Entity _ent = entityToSpawn;
							_ent.m_146922_((entity.m_146908_()));
							_ent.m_146926_(0);
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				}
			}
			{
				// After the pair spawns, the caster's rotation fields are matched to its current
				// yaw and pitch, as in the second skill's wind-up.
				Entity _ent = entity;
				_ent.m_146922_((entity.m_146908_()));
				_ent.m_146926_((entity.m_146909_()));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		} else {
			// Exactly 27 ticks left spawns the merged projectile. This is the else of the 49-tick
			// check, so the two never run in the same call.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 27
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 26) {
				{
					Entity _ent = entity;
					_ent.m_146922_((entity.m_146908_()));
					_ent.m_146926_((entity.m_146909_()));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).texture == 0) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new MurasakiEntity(AnimeassemblyModEntities.MURASAKI.get(), _level);
						// Placed 3 blocks ahead along (xdir, zdir) and 1.5 above the feet: facing
						// +x from x 10 puts it at x 13.
						entityToSpawn.m_7678_(entity.m_20185_() + xdir * 3, entity.m_20186_() + 1.5, entity.m_20189_() + 3 * zdir, world.m_213780_().m_188501_() * 360F, 0);
						if (!world.m_5776_()) {
							// The heading at cast time is copied into the projectile with an
							// 80-tick Timer before it is added, so later turns of the caster do
							// not change the stored values. The gojoc2 sound plays on the server
							// side.
							entityToSpawn.getPersistentData().m_128347_("xdir", xdir);
							entityToSpawn.getPersistentData().m_128347_("zdir", zdir);
							entityToSpawn.getPersistentData().m_128347_("Timer", 80);
							if (world instanceof Level _soundLevel) {
								if (!_soundLevel.m_5776_()) {
									_soundLevel.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:gojoc2")), SoundSource.PLAYERS, (float) 1, (float) 1);
								} else {
									_soundLevel.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:gojoc2")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
								}
							}
						}
						{
							// Faces the caster's yaw with level pitch, and its other rotation
							// fields are matched to that.
							Entity _ent = entityToSpawn;
							_ent.m_146922_((entity.m_146908_()));
							_ent.m_146926_(0);
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						// Only the non-cube entity gets the mura animation.
						if (entityToSpawn instanceof MurasakiEntity) {
							((MurasakiEntity) entityToSpawn).setAnimation("mura");
						}
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						world.m_7967_(entityToSpawn);
					}
				} else {
					// texture 1 spawns MurasakiCubeEntity with the same position, data, sound and
					// rotation; other values spawn nothing.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).texture == 1) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new MurasakiCubeEntity(AnimeassemblyModEntities.MURASAKI_CUBE.get(), _level);
							entityToSpawn.m_7678_(entity.m_20185_() + xdir * 3, entity.m_20186_() + 1.5, entity.m_20189_() + 3 * zdir, world.m_213780_().m_188501_() * 360F, 0);
							if (!world.m_5776_()) {
								entityToSpawn.getPersistentData().m_128347_("xdir", xdir);
								entityToSpawn.getPersistentData().m_128347_("zdir", zdir);
								entityToSpawn.getPersistentData().m_128347_("Timer", 80);
								if (world instanceof Level _soundLevel) {
									if (!_soundLevel.m_5776_()) {
										_soundLevel.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:gojoc2")), SoundSource.PLAYERS, (float) 1, (float) 1);
									} else {
										_soundLevel.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:gojoc2")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
									}
								}
							}
							{
								Entity _ent = entityToSpawn;
								_ent.m_146922_((entity.m_146908_()));
								_ent.m_146926_(0);
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
		// Exactly 29 ticks left, two ticks before the merged projectile: the caster's yaw at that
		// moment is stored and lockview set to 28, each written and synced.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 29
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 28)) {
			{
				double _setval = entity.m_146908_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 28;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lockview = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Fourth skill in ticks left: (125, 130] opening hold, (113, 120] setup with
		// GojoS4Block3Procedure, (99, 113] GojoS4Block2Procedure and then the domain entity with
		// GojoS4BlockProcedure, (30, 99] the active domain, exactly 1 the end. From 125 down to
		// 121 none of these branches acts, but the hold at the top of the method still applies
		// there because more than 105 are left.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 130
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 125)) {
			{
				// skillVar1 is set to 1 again on each call in this window.
				double _setval = 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillVar1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Held in place, with STOP and a 10-tick effect at amplifier 50 refreshed on each
			// call.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 10, 1, (false), (false)));

			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 50, (false), (false)));

		} else {
			// With whole-number timers this covers 120 down to 114, seven calls.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 120
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 113)) {
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 15, 1, (false), (false)));

				// At exactly 120 left the cast position is recorded. skill3X, skill3Y and skill3Z
				// get the full position and become the centre for all later stages; skill2X and
				// skill2Z get x and z, with skill2Y 0. SUPER_ARMOR for 130 ticks outlasts the 120
				// ticks still left.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime == 120) {
					// Remember where the domain is cast
					{
						double _setval = entity.m_20185_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill2X = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0.0;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill2Y = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_20189_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill2Z = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_20185_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill3X = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_20186_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill3Y = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = entity.m_20189_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill3Z = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 130, 1, (false), (false)));
				}
				{
					// skill2Y is zeroed on every call in this window, not only at 120.
					double _setval = 0.0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 10, 1, (false), (false)));

				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 50, (false), (false)));

				// The centre is read back from the capability; an entity without it gets the
				// default object's values, not the ones just read off the entity.
				dx = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3X;
				dy = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Y;
				dz = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Z;
				// Runs on each call from 120 down to 114 left, with the centre recorded at 120.
				GojoS4Block3Procedure.execute(world, dx, dy, dz, entity);
			} else {
				if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 113
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 99)) {
					dx = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3X;
					dy = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Y;
					dz = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Z;
					entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
					// 113 left is the first call of this window, where skillVar1 is set to 1
					// again.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime == 113) {
						{
							double _setval = 1;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skillVar1 = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// From here the hold effects last 5 ticks instead of 10.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 5, 1, (false), (false)));

					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 50, (false), (false)));

					// Runs on each call from 113 down to 100 left, before GojoS4BlockProcedure
					// within the same call.
					GojoS4Block2Procedure.execute(world, dx, dy, dz, entity);
					// True for each call from 106 down to 100 left. GojoS4BlockProcedure runs on
					// each of those calls, the spawn only while more than 105 are left.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 106) {
						dx = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3X;
						dy = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Y;
						dz = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Z;
						if (world instanceof ServerLevel _level && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 105) {
							// The domain entity is created from its registered type at the stored
							// centre. It gets no gravity, a 70-tick Timer, and the caster as tame
							// owner when the caster is a player.
							Entity entityToSpawn = AnimeassemblyModEntities.DOMAIN_EXP.get().m_20615_(_level);
							entityToSpawn.m_7678_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3X, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Y,
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Z, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							entityToSpawn.m_20242_(true);
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							entityToSpawn.getPersistentData().m_128347_("Timer", 70);
							_level.m_7967_(entityToSpawn);
						}
						GojoS4BlockProcedure.execute(world, dx, dy, dz, entity);
					}
				} else {
					// Active domain, from 99 down to 31 ticks left.
					if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 99
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 30)) {
						// Only at 99 and 98 left: store the view angles of enemies on the floor
						// and lift every entity found out of the domain blocks.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 99
								&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 97) {
							{
								Vec3 _center = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3X, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Y,
										(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Z);
								// 15 blocks each way from the stored centre, a cube 30 blocks
								// wide.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// Store the view of every enemy standing on the domain floor
									if ((entity.m_5647_() == null || entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_()))
											&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && !new Object() {
												public boolean checkGamemode(Entity entity) {
													if (entity instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (entity.f_19853_.m_5776_() && entity instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator) && entityiterator instanceof LivingEntity) {
										// On the floor means a DOMAIN_VOID block at the entity's
										// own block or up to 3 blocks below; the caster is
										// excluded. The yaw and pitch stored here are what the
										// freeze below restores.
										if (entity != entityiterator && (world.m_8055_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_() - 1, entityiterator.m_20189_())).m_60734_() == AnimeassemblyModBlocks.DOMAIN_VOID.get()
												|| world.m_8055_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_() - 2, entityiterator.m_20189_())).m_60734_() == AnimeassemblyModBlocks.DOMAIN_VOID.get()
												|| world.m_8055_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_() - 0, entityiterator.m_20189_())).m_60734_() == AnimeassemblyModBlocks.DOMAIN_VOID.get()
												|| world.m_8055_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_() - 3, entityiterator.m_20189_())).m_60734_() == AnimeassemblyModBlocks.DOMAIN_VOID.get())) {
											entityiterator.getPersistentData().m_128347_("gojovoidyaw", entityiterator.m_146908_());
											entityiterator.getPersistentData().m_128347_("gojovoidpitch", entityiterator.m_146909_());
										}
									}
									// Lift entities out of the domain blocks, at most 20 steps
									offset = 0;
									// Every entity found is lifted, including the caster,
									// teammates and skill entities, since this loop sits outside
									// the filter above. Each step raises 0.1 while DOMAIN_VOID is
									// at the feet block or the one above; offset restarts at 0 for
									// each entity, so 20 steps cap the lift at 2 blocks.
									while ((AnimeassemblyModBlocks.DOMAIN_VOID.get() == world.m_8055_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())).m_60734_()
											|| AnimeassemblyModBlocks.DOMAIN_VOID.get() == world.m_8055_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_())).m_60734_())
											&& 20 > offset) {
										offset = 1 + offset;
										{
											Entity _ent = entityiterator;
											// Each step moves up from the current position, and
											// the next loop test reads the new position.
											_ent.m_6021_(entityiterator.m_20185_(), entityiterator.m_20186_() + 0.1, entityiterator.m_20189_());
											// Server players are also moved through their
											// connection, keeping their current yaw and pitch.
											if (_ent instanceof ServerPlayer _serverPlayer)
												_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), entityiterator.m_20186_() + 0.1, entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
										}
									}
								}
							}
						}
						// With whole-number timers, ticks left % 3 == 1 holds at 97, 94 and so on
						// down to 31, which is 23 spark calls over the window.
						if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) % 3 == 1) {
							dx = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3X;
							dy = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Y;
							dz = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Z;
							// GojoS4SparkProcedure receives only the stored centre, not the
							// caster.
							GojoS4SparkProcedure.execute(world, dx, dy, dz);
						}
						{
							Vec3 _center = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3X, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Y,
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// DOMAIN_EFFECT for 10 ticks, with default flags, goes to every
								// living non-spectator in range that is not tagged
								// forge:skill_entity, including the caster and teammates.
								if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && !new Object() {
									public boolean checkGamemode(Entity entity) {
										if (entity instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (entity.f_19853_.m_5776_() && entity instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator) && entityiterator instanceof LivingEntity) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DOMAIN_EFFECT.get(), 10, 1));
								}
								// The same enemy filter as at 99 and 98 picks the targets for the
								// lockdown.
								if ((entity.m_5647_() == null || entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_()))
										&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && !new Object() {
											public boolean checkGamemode(Entity entity) {
												if (entity instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (entity.f_19853_.m_5776_() && entity instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator) && entityiterator instanceof LivingEntity) {
									if (entity != entityiterator) {
										// Same floor test as when the angles were stored:
										// DOMAIN_VOID at the entity's block or up to 3 blocks
										// below.
										if (world.m_8055_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_() - 1, entityiterator.m_20189_())).m_60734_() == AnimeassemblyModBlocks.DOMAIN_VOID.get()
												|| world.m_8055_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_() - 2, entityiterator.m_20189_())).m_60734_() == AnimeassemblyModBlocks.DOMAIN_VOID.get()
												|| world.m_8055_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_() - 0, entityiterator.m_20189_())).m_60734_() == AnimeassemblyModBlocks.DOMAIN_VOID.get()
												|| world.m_8055_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_() - 3, entityiterator.m_20189_())).m_60734_() == AnimeassemblyModBlocks.DOMAIN_VOID.get()) {
											// SUPER_ARMOR spares a target the view freeze, the
											// effects and the AI reset.
											if (!(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false)) {
												// Freeze the view at the stored angles
												{
													// The view is reset on each call, so a target that
													// turns is turned back. Only targets that were on
													// the floor at 99 or 98 left had their angles stored
													// by this method.
													Entity _ent = entityiterator;
													_ent.m_146922_((float) entityiterator.getPersistentData().m_128459_("gojovoidyaw"));
													_ent.m_146926_((float) entityiterator.getPersistentData().m_128459_("gojovoidpitch"));
													_ent.m_5618_(_ent.m_146908_());
													_ent.m_5616_(_ent.m_146908_());
													_ent.f_19859_ = _ent.m_146908_();
													_ent.f_19860_ = _ent.m_146909_();
													if (_ent instanceof LivingEntity _entity) {
														_entity.f_20884_ = _entity.m_146908_();
														_entity.f_20886_ = _entity.m_146908_();
													}
												}
												// SILENT, DIZZY and BRAIN_CRASH last 40 + 5 *
												// skill4Level ticks, so level 4 gives 60. They are
												// reapplied on each call while the target stays on
												// the floor during this window.
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SILENT.get(), (int) (40 + 5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level), 1));
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), (int) (40 + 5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level),
															1));
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.BRAIN_CRASH.get(), (int) (40 + 5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level),
															1));
												// Mobs have their target cleared and their path
												// stopped on each call. Any exception from clearing
												// the target has its stack trace printed instead of
												// being passed up, and the path is still stopped.
												if (entityiterator instanceof Mob) {
													try {
														((Mob) entityiterator).m_6710_(null);
													} catch (Exception e) {
														e.printStackTrace();
													}
												}
												if (entityiterator instanceof Mob _entity) {
													_entity.m_21573_().m_26573_();
												}
											}
										}
									}
								}
							}
						}
					} else {
						// At exactly 1 tick left the caster's head item gets HideFlags 6 in its
						// tag.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime == 1) {
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 6);
							// SKILLING for 80 ticks, with particles and icon shown.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 80, 1, (true), (true)));
						}
					}
				}
			}
		}
	}
}
