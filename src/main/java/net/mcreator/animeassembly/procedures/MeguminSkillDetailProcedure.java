/*
 * Runs a timed cast sequence for one entity, one call at a time, and keeps its state in the
 * PLAYER_VARIABLES_CAPABILITY capability. Each call reads gametime from the world and compares it
 * with skill1Timer and skill4Timer. On the skill1 side, a waiting state regains Mana and shortens
 * skill4CD, and a switch-out sets skill1CD and queues TriggerProcedure. On the skill4 side, a
 * countdown on skill4Timer minus gametime opens narrow windows that spawn helper entities around
 * the stored point skill1X, skill1Y, skill1Z, play sounds, start item animations and set skill4CD.
 * One final window spends Mana and passes nearby living targets to AdditionAttackCondProcedure,
 * and every capability change is written through ifPresent followed by syncPlayerVariables.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.MeguminExpBallEntity;
import net.mcreator.animeassembly.entity.MeguminExpCircleEntity;
import net.mcreator.animeassembly.entity.MeguminExpEffectEntity;
import net.mcreator.animeassembly.entity.MeguminExpMidEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point, so no instance of this class is ever made here.
 */
public class MeguminSkillDetailProcedure {
	/**
	 * Entry point, called with the world and the casting entity. A null entity returns before
	 * anything is read. Each capability read falls back to orElse(new PlayerVariables()), so an
	 * entity without the capability sees default field values, and every ifPresent write below
	 * does nothing for it. The method keeps nothing between calls; what it must remember goes into
	 * the capability, into the persistent data of spawned entities, or into item tags.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Placeholder direction, overwritten before its only use as the step vector of the
		// particle trail in the final-explosion window.
		Vec3 tempvec = Vec3.f_82478_;
		// Together with xdir, a unit direction in the horizontal plane, used to place the vertical
		// circle and the start of its trail 2.5 blocks out from the caster.
		double zdir = 0;
		double xdir = 0;
		// Running offset along a particle line; it is reset to 0 before each of the two particle
		// loops in the final-explosion window.
		double i = 0;
		double gametime = 0;
		// Becomes true once AdditionAttackCondProcedure returns true for at least one target, and
		// that alone decides whether addiTimer1 is raised.
		boolean hit = false;
		ItemStack weapon = ItemStack.f_41583_;
		weapon = new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND.get());
		// Normalizes the x and z components of m_20154_() to unit length in the horizontal plane.
		// The vertical circle and the trail are placed along this vector. Example: components 3
		// and 4 give xdir 0.6 and zdir 0.8. When both components are 0 the division is 0/0, and
		// the facing yaw gives the direction instead.
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			// Example for the fallback: an m_146908_ of 90 gives xdir -1 and zdir about 0, still a
			// unit vector, so the later offset of 2.5 keeps its length.
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Every timer in the capability holds an absolute game time, and the code always works
		// with differences against this value. Below, skill4Timer minus gametime is written r, the
		// remaining count of the cast.
		gametime = world.m_6106_().m_6793_();
		//选技能NoMana
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).Mana <= 30 && entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 5, true, true));
		// Waiting state: holds while skill1Timer is at least 2 ahead of gametime, for example
		// skill1Timer 1050 at gametime 1040, a gap of 10. Once the gap falls below 2, the else-if
		// below runs instead, but only while skill1Timer is positive. A skill1Timer of 0 therefore
		// matches neither branch, and the skill1 part does nothing.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime >= 2) {//在静候
			// Renewed on every call as a 3-tick MobEffects.f_19597_ instance at amplifier 5, with
			// the visible flag false. It lapses a few ticks after the waiting state stops calling.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 5, true, false));
			// True only on game times divisible by 10, so Mana regain and the skill4CD step below
			// happen once per 10 ticks of game time, not on every call.
			if (gametime % 10 == 0)//魔力回复
			{
				{
					// New Mana is the old value plus 1 plus half of skill1Level, capped at the
					// m_22115_ value of the caster's MANA attribute. Example: Mana 50, skill1Level
					// 2 and a cap of 100 give min(100, 50 + 1 + 1) = 52; at Mana 99.5 the cap
					// holds it at 100. The cast to LivingEntity requires the caster to be living
					// and to carry the MANA attribute.
					double _setval = Math.min(((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22115_(),
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).Mana + 1 + 0.5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level);
					// Writing through ifPresent and then calling syncPlayerVariables is the
					// pattern every capability update in this method follows. A value computed
					// from the orElse default is simply dropped when the capability is absent.
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// skill4CD is an absolute game time. While it is more than 5 ticks ahead of gametime,
			// it is pulled 5 ticks closer once every 10 ticks; otherwise it is set to 0. Example:
			// skill4CD 1200 at gametime 1000 becomes 1195, and at gametime 1010 it becomes 1190,
			// so while waiting the cooldown runs about one and a half times as fast as game time.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4CD - gametime > 5) {//4CD
				if (gametime % 10 == 0) {
					{
						// The outer test already requires a gap above 5, so skill4CD minus 5 stays
						// above gametime, and Math.max never picks gametime. Example: 1006 at
						// gametime 1000 gives max(1001, 1000) = 1001.
						double _setval = Math.max(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4CD - 5, gametime);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill4CD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// A cooldown within 5 ticks of its end, or already past, is cleared to 0. This
					// happens on every call in that case, not only on multiples of 10, and it also
					// keeps a stale past value from lingering as a negative gap.
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// On server levels only, each waiting call sends f_123744_ particles one block above
			// the caster's position, with 0.02 as the last argument.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 1, 1, 1, 1, 0.02);
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer > 0 && entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer - gametime < 2)//与静候切换
		{
			{
				// Switch-out: skill1CD becomes gametime plus 240 minus 14 per skill1Level.
				// Example: skill1Level 3 at gametime 1000 gives 240 - 42 + 1000 = 1198. This
				// branch runs on every call where skill1Timer is positive and less than 2 ahead,
				// so the same computation repeats across those calls.
				double _setval = 240 - entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level * 14 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Swaps the caster's boots. A Player gets BLANK_BOOTS at index 0 of
				// m_150109_().f_35975_, followed by m_6596_(). Any other living entity gets them
				// in the FEET slot, and a non-living entity is left as it is.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.BLANK_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.BLANK_BOOTS.get()));
			}
			// TriggerProcedure is not called inline. It is handed to
			// AnimeassemblyMod.queueServerWork with a delay argument of 1, and the lambda captures
			// world and entity for when it runs.
			AnimeassemblyMod.queueServerWork(1, () -> {
				TriggerProcedure.execute(world, entity);
			});
		}
		//动画粒子
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 97 && entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime >= 70) {
			// For r from 97 down to 70, both ends included, f_123744_ particles appear at the
			// caster on each call. Their last argument, 0.05, is larger than the 0.02 of the
			// waiting-state burst.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 1, 1, 1, 1, 0.05);
		}
		// For r from 100 down to 1 inclusive, which is the whole cast, the caster gets a 10-tick
		// MobEffects.f_19597_ at amplifier 100 and a 2-tick STOP, both refreshed on each call.
		// They therefore end shortly after r leaves this range.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 100 && entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime >= 1) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 100, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
		}
		// Within (70, 95], a MEGUMIN_HOLLOW_CIRCLE spawns whenever r modulo 8 equals 1. With
		// whole-number counts that is 89, 81 and 73, so three circles; 97 and 65 also leave
		// remainder 1 but fall outside the range. This test sits outside the else-if chain below,
		// so it can fire on the same call as one of that chain's windows.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 95 && entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 70 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime) % 8 == 1) {//弹幕
			if (world instanceof ServerLevel _level) {
				// Setup shared by every helper entity in this method. The entity comes from
				// m_20615_ and is placed by m_7678_ with a yaw of m_188501_() times 360 and a
				// pitch of 0. A Mob gets m_6518_ with MOB_SUMMONED, and a TamableAnimal gets the
				// caster as owner when the caster is a Player. m_20242_(true) is set, numbers go
				// into persistent data, and the entity is passed to m_7967_ last. This one stands
				// at the caster's own position, not at the stored point.
				Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_HOLLOW_CIRCLE.get().m_20615_(_level);
				entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				entityToSpawn.m_20242_(true);
				// Each spawned entity carries a Timer number in its persistent data. This method
				// only writes it: 30 for hollow circles, 95 for the effect entity, 90 for stack
				// circles, 20 for the vertical circle, 35 for the mid entity and 45 for the ball.
				entityToSpawn.getPersistentData().m_128347_("Timer", 30);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Start of one else-if chain over r. Its windows do not overlap, so at most one runs per
		// call. Most windows are one tick wide with an open lower end, so with gametime rising by
		// one between calls each fires on a single call. This first window is (94, 95].
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 95
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 94) {//子弹第一下
			// A skill3Level of 0 or less skips the spawn entirely. This window still claims the
			// chain for that call, so no later window is tried.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level > 0 && world instanceof ServerLevel _level) {
				Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_EFFECT.get().m_20615_(_level);
				// The stored point skill1X, skill1Y, skill1Z, not the caster, is where every later
				// explosion piece is placed. This method reads that point but never writes it.
				entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
						world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				entityToSpawn.m_20242_(true);
				// Any spawned entity that is a LivingEntity gets a 100-tick STOP. Every helper
				// below gets the same treatment; only the hollow circles are spawned without it.
				if (entityToSpawn instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
				// diameter is 6 + 3 × skill3Level, clamped to [9, 18]: levels 1 to 4 give 9, 12,
				// 15 and 18, and level 5 would give 21 but is cut to 18. The animation name below
				// is built from the same expression, so name and diameter always agree.
				entityToSpawn.getPersistentData().m_128347_("diameter", Math.min(Math.max(9, 6 + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level * 3), 18));
				entityToSpawn.getPersistentData().m_128347_("Timer", 95);
				// Math.round on a double returns a long, so the concatenation gives names such as
				// expr12 for skill3Level 2, and the replace call leaves such a name unchanged.
				if (entityToSpawn instanceof MeguminExpEffectEntity _datEntL1)
					_datEntL1.setAnimation(("expr" + (Math.round(Math.min(Math.max(9, 6 + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level * 3), 18)) + "")).replace(".0", ""));
				_level.m_7967_(entityToSpawn);
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 90
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 89) {//子弹第二下
			// Window (89, 90]: one MEGUMIN_EXP_CIRCLE 7 above the stored point, with animation
			// exp6. It is the lowest circle of the stack for every skill4Level.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
				entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 7, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
						world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				entityToSpawn.m_20242_(true);
				if (entityToSpawn instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
				// Timer 90 equals r when this first stack circle spawns. Every later stack circle
				// reuses 90, even those spawned at a smaller r.
				entityToSpawn.getPersistentData().m_128347_("Timer", 90);
				if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
					_datEntL1.setAnimation("exp6");
				_level.m_7967_(entityToSpawn);
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 89
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 70) {//子弹下面
			// Window (70, 89]: the circles stacked above the stored point depend on skill4Level.
			// Each level has its own one-tick sub-windows at rising heights as r falls. Level 1
			// gets one circle, level 2 three, level 3 four and level 4 six; any other level spawns
			// nothing here.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level == 1) {//一级
				// Level 1: a single circle at r in (79, 80], 13 above the stored point, with
				// animation exp9. The top-window circle then sits at +19, 6 higher.
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 80
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 79) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 13, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp9");
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level == 2)//二级
			{
				// Level 2 sub-windows are 5 ticks apart: (84, 85] at +12 with exp9, (79, 80] at
				// +17 with exp12, and (74, 75] at +22 with exp6. Each circle is 5 higher than the
				// one before.
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 85
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 84) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 12, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp9");
						_level.m_7967_(entityToSpawn);
					}
				} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 80
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 79) {
					// Second level-2 circle, 5 ticks and 5 blocks after the first, with animation
					// exp12.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 17, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp12");
						_level.m_7967_(entityToSpawn);
					}
				} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 75
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 74) {
					// Last level-2 circle at +22. The top window then places the next at +27,
					// keeping the 5-block spacing.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 22, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp6");
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level == 3)//三级
			{
				// Level 3 sub-windows are 4 ticks apart: (85, 86], (81, 82], (77, 78] and (73,
				// 74], at heights +11, +15, +19 and +23. The top window continues this 4-block
				// step at +27, and the queued follow-ups at +31 and +35.
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 86
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 85) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						// The first level-3 circle uses the literal animation name exp4.5, set as
						// written rather than built from a number.
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 11, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp4.5");
						_level.m_7967_(entityToSpawn);
					}
				} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 82
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 81) {
					// Second level-3 circle at +15 with exp9.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 15, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp9");
						_level.m_7967_(entityToSpawn);
					}
				} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 78
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 77) {
					// Third level-3 circle at +19 with exp10.5.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 19, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp10.5");
						_level.m_7967_(entityToSpawn);
					}
				} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 74
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 73) {
					// Fourth level-3 circle at +23 with exp12. Its window (73, 74] is the same as
					// the fifth level-4 window, and only the skill4Level test tells the two apart.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 23, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp12");
						_level.m_7967_(entityToSpawn);
					}
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level == 4)//四级
			{
				// Level 4 sub-windows are 3 ticks apart, from (86, 87] down to (70, 71]. Six
				// circles appear at +10.5, +14, +17.5, +21, +24.5 and +28, a 3.5-block step that
				// the top window continues at +31.5, +35 and +38.5.
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 87
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 86) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 10.5, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp9");
						_level.m_7967_(entityToSpawn);
					}
				} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 84
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 83) {
					// Second level-4 circle at +14 with exp3.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 14, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp3");
						_level.m_7967_(entityToSpawn);
					}
				} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 81
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 80) {
					// Third level-4 circle at +17.5 with exp6.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 17.5, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp6");
						_level.m_7967_(entityToSpawn);
					}
				} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 77
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 76) {
					// Fourth level-4 circle at +21 with exp9.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 21, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp9");
						_level.m_7967_(entityToSpawn);
					}
				} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 74
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 73) {
					// Fifth level-4 circle at +24.5 with exp12.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 24.5, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp12");
						_level.m_7967_(entityToSpawn);
					}
				} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 71
						&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 70) {
					// Last level-4 sub-window, (70, 71], at +28 with exp15. Its lower end touches
					// the edge of the (70, 89] range, so the next call falls into the top window.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 28, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp15");
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 70
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 69) {//子弹顶部
			// Window (69, 70], the top of the stack: one circle per skill4Level, at +19, +27, +27
			// and +31.5 for levels 1 to 4. Levels 3 and 4 also queue two more circles, each with a
			// delay argument of 3 after the one before. Any other skill4Level spawns nothing here.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level == 1) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
					entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 19, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
							world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					entityToSpawn.m_20242_(true);
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
					entityToSpawn.getPersistentData().m_128347_("Timer", 90);
					if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
						_datEntL1.setAnimation("exp12");
					_level.m_7967_(entityToSpawn);
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level == 2) {
				// Level 2 top circle at +27 with exp12, 5 above the last level-2 sub-window
				// circle.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
					entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 27, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
							world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					entityToSpawn.m_20242_(true);
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
					entityToSpawn.getPersistentData().m_128347_("Timer", 90);
					if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
						_datEntL1.setAnimation("exp12");
					_level.m_7967_(entityToSpawn);
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level == 3) {
				// Level 3 top circle at +27 with exp6, 4 above its last sub-window circle. The
				// queued chain below adds the rest.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
					entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 27, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
							world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					entityToSpawn.m_20242_(true);
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
					entityToSpawn.getPersistentData().m_128347_("Timer", 90);
					if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
						_datEntL1.setAnimation("exp6");
					_level.m_7967_(entityToSpawn);
				}
				// The level-3 follow-ups are chained. This task spawns the +31 circle with exp4.5
				// and then queues the +35 circle with exp18, using another delay argument of 3, so
				// the second is only queued once the first task runs. Both lambdas read skill1X,
				// skill1Y and skill1Z from the capability when they run, so they use the stored
				// point as it is at that moment.
				AnimeassemblyMod.queueServerWork(3, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 31, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp4.5");
						_level.m_7967_(entityToSpawn);
					}
					AnimeassemblyMod.queueServerWork(3, () -> {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
							entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 35, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
									world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							entityToSpawn.m_20242_(true);
							if (entityToSpawn instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
							entityToSpawn.getPersistentData().m_128347_("Timer", 90);
							if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
								_datEntL1.setAnimation("exp18");
							_level.m_7967_(entityToSpawn);
						}
					});
				});
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level == 4) {
				// Level 4 top circle at +31.5 with exp6, 3.5 above the last level-4 sub-window
				// circle.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
					entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 31.5, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
							world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					entityToSpawn.m_20242_(true);
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
					entityToSpawn.getPersistentData().m_128347_("Timer", 90);
					if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
						_datEntL1.setAnimation("exp6");
					_level.m_7967_(entityToSpawn);
				}
				// The same chained follow-ups as level 3, but 3.5 blocks apart: +35 with exp4.5,
				// then +38.5 with exp21 from the inner task.
				AnimeassemblyMod.queueServerWork(3, () -> {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 35, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 90);
						if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
							_datEntL1.setAnimation("exp4.5");
						_level.m_7967_(entityToSpawn);
					}
					AnimeassemblyMod.queueServerWork(3, () -> {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get().m_20615_(_level);
							entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 38.5, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
									world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							entityToSpawn.m_20242_(true);
							if (entityToSpawn instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
							entityToSpawn.getPersistentData().m_128347_("Timer", 90);
							if (entityToSpawn instanceof MeguminExpCircleEntity _datEntL1)
								_datEntL1.setAnimation("exp21");
							_level.m_7967_(entityToSpawn);
						}
					});
				});
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 20
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 19)//声音
		{
			// Window (19, 20]. The sound animeassembly:meguminexp is looked up in
			// ForgeRegistries.SOUND_EVENTS and played one block above the caster under
			// SoundSource.PLAYERS, with 2 and 1 as its last two arguments. That only happens when
			// world.m_5776_() is false; the effect and boot changes after it run either way.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:meguminexp")), SoundSource.PLAYERS, 2, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:meguminexp")), SoundSource.PLAYERS, 2, 1, false);
					}
				}
			}
			// STOPAABLE and NO_SKILL_1 are each passed to m_21195_, and a 20-tick SUPER_ARMOR is
			// given that spans the 20 ticks left on the countdown.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.STOPAABLE.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.NO_SKILL_1.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 20, 1, true, true));
			{
				// Boot swap as in the skill1 switch-out, but with SKILL_RECOGNIZER_2_BOOTS, player
				// inventory index 0 for a Player and the FEET slot for other living entities.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _living)
					_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
			}
			(entity instanceof LivingEntity _livingEntity25 ? (_livingEntity25.m_6844_((EquipmentSlot.FEET))) : ItemStack.f_41583_).m_41784_().m_128359_("AnimationName", ("megumin_s4_2"));
			// The line above writes AnimationName megumin_s4_2 into the tag of whatever the FEET
			// slot holds after the swap. A 20-tick SKILLING with visible flag false follows.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 20, 1, true, false));
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 19
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 18) {//静候第二段
			// Window (18, 19]: TriggerProcedure runs directly on this call, whereas the skill1
			// switch-out queues it.
			TriggerProcedure.execute(world, entity);
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 18
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 17) {//检查魔杖
			// Window (17, 18]. The check passes only for a Player who has MEGUMIN_WAND in the
			// inventory (m_36063_) and whose main-hand item is that wand. That player gets
			// CustomModelData 0 written into the held stack's tag and the megs4 animation started
			// on it through GeoItemAnimationProcedure, with main as the last argument. A
			// non-player skips only this part; the cooldown, effects and spawn below still run.
			if (entity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND.get()))
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.MEGUMIN_WAND.get())) {
				(entity instanceof LivingEntity _livingEntityDisplay
						? _livingEntityDisplay.m_21205_()
						: ItemStack.f_41583_)
						.m_41784_()
						.m_128347_("CustomModelData", 0);
				GeoItemAnimationProcedure.execute(entity, entity instanceof LivingEntity _livingEntityProcedure ? _livingEntityProcedure.m_21205_() : ItemStack.f_41583_, "megs4", "main");
			}
			{
				// skill4CD becomes gametime plus (1300 - 30 × skill4Level - 70 × skill2Level)
				// times the CoolDownPercentProcedure factor. Example: skill4Level 2, skill2Level 3
				// and a factor of 0.8 give (1300 - 270) × 0.8 = 824, so at gametime 5000 skill4CD
				// becomes 5824. While the waiting state holds, the skill1 branch pulls this value
				// down by 5 every 10 ticks.
				double _setval = (1300
						- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level * 30 + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Level * 70))
								* CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The same effect changes as in the sound window, with 18-tick SUPER_SKILL and
			// SKILLING matching the 18 ticks left on the countdown.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.STOPAABLE.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) AnimeassemblyModMobEffects.NO_SKILL_1.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 18, 1, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 18, 1, true, false));
			// MEGUMIN_VERTI_CLRCLE stands 2.5 out along (xdir, zdir) and 1.8 above the caster's
			// position. The particle trail in the final window starts from this same point, so the
			// two line up.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_VERTI_CLRCLE.get().m_20615_(_level);
				entityToSpawn.m_7678_((entity.m_20185_() + xdir * (2.5)), entity.m_20186_() + 1.8, (entity.m_20189_() + zdir * (2.5)), world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// Its m_146922_ value is copied from the caster's m_146908_, the same value the
				// NaN fallback turns into a direction, and 0 goes to m_146926_. The extra rotation
				// fields below get the same numbers, so every rotation value on the new entity
				// agrees.
				entityToSpawn.m_146922_(entity.m_146908_());
				entityToSpawn.m_146926_(0);
				entityToSpawn.m_5618_(entityToSpawn.m_146908_());
				entityToSpawn.m_5616_(entityToSpawn.m_146908_());
				entityToSpawn.f_19859_ = entityToSpawn.m_146908_();
				entityToSpawn.f_19860_ = entityToSpawn.m_146909_();
				if (entityToSpawn instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
				entityToSpawn.m_20242_(true);
				if (entityToSpawn instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
				// Timer 20 for the vertical circle, a much shorter value than the 90 of the stack
				// circles.
				entityToSpawn.getPersistentData().m_128347_("Timer", 20);
				_level.m_7967_(entityToSpawn);
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 10
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 9) {//最终爆炸
			// Window (9, 10], the final explosion. Only when world.m_5776_() is false does it play
			// animeassembly:explosionmeg one block above the stored point and take 300 Mana,
			// floored at 0: Mana 450 becomes 150 and Mana 200 becomes 0. The particles, spawned
			// entities and target checks after this block run regardless of that test.
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								new BlockPos(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 1),
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:explosionmeg")), SoundSource.PLAYERS, 3, 1);
					} else {
						_level.m_7785_(
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 1),
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:explosionmeg")), SoundSource.PLAYERS, 3, 1, false);
					}
				}
				{
					// The Mana cost is charged on the explosion call, not when the cast starts. A
					// caster with less than 300 Mana is drained to 0 and still gets the full
					// explosion.
					double _setval = Math.max(0, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).Mana - 300);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// 从法阵到爆炸点的粒子轨迹
				tempvec = Vec3.m_82498_(-20, entity.m_146908_());
				// tempvec comes from Vec3.m_82498_ with -20 and the caster's m_146908_. Each trail
				// point is the vertical-circle position plus i times tempvec's components.
				i = 0;
				// The point count is max(1, ceil(1.5 × distance)), where distance runs from the
				// caster's m_20182_ position to the stored point, and i grows by 0.75 per point,
				// so the trail reaches 0.75 × count. Example: a distance of 20 gives 30 points and
				// a final i of 22.5. A distance of 0 still gives one point, at i = 0.75.
				for (int index0 = 0; index0 < (int) Math.max(1, Math.ceil(1.5 * (entity.m_20182_().m_82554_(new Vec3(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z))))); index0++) {
					i += 0.75;
					// Two particle types per point: f_123813_ with count 1 and a last argument of
					// 0, and f_123756_ with count 2 and a last argument of 0.1, both with 0.1
					// spread.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_() + xdir * (2.5) + i * tempvec.m_7096_()), (entity.m_20186_() + 1.8 + i * tempvec.m_7098_()), (entity.m_20189_() + zdir * (2.5) + i * tempvec.m_7094_()), 1, 0.1, 0.1, 0.1, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123756_, (entity.m_20185_() + xdir * (2.5) + i * tempvec.m_7096_()), (entity.m_20186_() + 1.8 + i * tempvec.m_7098_()), (entity.m_20189_() + zdir * (2.5) + i * tempvec.m_7094_()), 2, 0.1, 0.1, 0.1, 0.1);
				}
//爆炸高溅射半径粒子
				i = 0;
				// A vertical column of 100 f_123747_ particles above the stored point, with i
				// stepping by 0.5, so heights run from 0.5 to 50 above skill1Y.
				for (int index1 = 0; index1 < 100; index1++) {
					i += 0.5;
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + i),
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z, 1, 0.1, 0.1, 0.1, 0);
				}
				// A skill4Level of 2 or less, including 0 and negative values, spawns
				// MEGUMIN_EXP_MID with animation expr6; any higher level gets expr9. Both versions
				// use Timer 35 and sit exactly at the stored point.
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level <= 2) {//0到2级
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_MID.get().m_20615_(_level);
						entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y,
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z, world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_20242_(true);
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
						entityToSpawn.getPersistentData().m_128347_("Timer", 35);
						if (entityToSpawn instanceof MeguminExpMidEntity _datEntL1)
							_datEntL1.setAnimation("expr6");
						_level.m_7967_(entityToSpawn);
					}
				} else if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_MID.get().m_20615_(_level);
					entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y,
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z, world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					entityToSpawn.m_20242_(true);
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
					entityToSpawn.getPersistentData().m_128347_("Timer", 35);
					if (entityToSpawn instanceof MeguminExpMidEntity _datEntL1)
						_datEntL1.setAnimation("expr9");
					_level.m_7967_(entityToSpawn);
				}
				// A wider f_123812_ burst 3 above the stored point: count 5, spreads 3, 2 and 3,
				// and a last argument of 1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123812_, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 3),
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z, 5, 3, 2, 3, 1);
				// MEGUMIN_EXP_BALL sits half a block below the stored point with Timer 45. Its
				// diameter is 10 + 3 × skill3Level clamped to [13, 22], and the same number is
				// used as the hit radius below. Levels 1 to 4 give 13, 16, 19 and 22, matching the
				// animation names expr13 to expr22 chosen next.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.MEGUMIN_EXP_BALL.get().m_20615_(_level);
					entityToSpawn.m_7678_(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y - 0.5),
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z, world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					entityToSpawn.m_20242_(true);
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 100, 1, false, false));
					entityToSpawn.getPersistentData().m_128347_("Timer", 45);
					//直径
					entityToSpawn.getPersistentData().m_128347_("diameter", Math.min(Math.max(13, 10 + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level * 3), 22));
					// A skill3Level of 0 or below still records diameter 13, but no animation is
					// set because none of these branches matches. Levels 4 and above all use
					// expr22, since the diameter reaches its cap of 22 at level 4.
					if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level == 1) {
						if (entityToSpawn instanceof MeguminExpBallEntity _datEntL1)
							_datEntL1.setAnimation("expr13");
					} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level == 2) {
						if (entityToSpawn instanceof MeguminExpBallEntity _datEntL1)
							_datEntL1.setAnimation("expr16");
					} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level == 3) {
						if (entityToSpawn instanceof MeguminExpBallEntity _datEntL1)
							_datEntL1.setAnimation("expr19");
					} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level >= 4) {
						if (entityToSpawn instanceof MeguminExpBallEntity _datEntL1)
							_datEntL1.setAnimation("expr22");
					}
					_level.m_7967_(entityToSpawn);
				}
				//终极大爆炸范围内的目标
				Vec3 center = new Vec3(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y,
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z);
				// Candidates come from a box 22 out in every direction from the target point,
				// and each must still pass the distance test below. Sorting nearest first only
				// fixes the order in which AdditionAttackCondProcedure sees them.
				List<Entity> foundEntities = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(22), e -> true).stream().sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center))).collect(Collectors.toList());
				// Each candidate must pass every test below: not on the caster's team when both
				// teams are non-null and equal; no forge:skill_entity tag on its type; not a
				// spectator; a LivingEntity; not the caster itself; and within the ball's radius
				// of the stored point. Example: skill3Level 2 gives radius 16, so a mob 17 away,
				// though inside the box of 22, is skipped. A candidate with no team, or a caster
				// with none, passes the team test.
				for (Entity entityiterator : foundEntities) {
					if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null) && ((Object) entity.m_5647_()).equals(entityiterator.m_5647_()))
							&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							&& !(new Object() {
								// Game-mode test: for a ServerPlayer, f_8941_.m_9290_() is
								// compared with SPECTATOR. On a client-side level, a Player is
								// looked up by profile id through Minecraft.m_91087_().m_91403_()
								// and counts only if it is found and in SPECTATOR. Every other
								// entity returns false.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									}
									if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator))
							&& (entityiterator instanceof LivingEntity) && !(entity == entityiterator)
							&& entityiterator.m_20182_().m_82554_(
							new Vec3(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y,
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z))
									<= Math.min(Math.max(13, 10 + entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level * 3), 22)) {
						// This loop keeps only whether any call to AdditionAttackCondProcedure
						// returned true, whatever that procedure does to the target. A false
						// result does not stop the loop, so every passing candidate is still
						// handed over, nearest first.
						if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							hit = true;
						}
					}
				}
				// addiTimer1 rises by one per explosion that returns true for at least one target,
				// however many there are, and is capped at 60: 59 becomes 60, and 60 stays 60.
				if (hit) {
					{
						double _setval = Math.min(60, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1 + 1);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime <= 15
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime > 10) {
			// Window (10, 15], the five calls before the explosion for whole-number counts: one
			// SHINY_STAR particle 4 above the stored point on each call, with spread 3 in every
			// direction. This test comes after the (9, 10] window in the chain, but the two ranges
			// do not overlap.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SHINY_STAR.get()), entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1X,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y + 4),
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Z, 1, 3, 3, 3, 0);
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime < 2
				&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime >= 1 && entity instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND.get()))
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.MEGUMIN_WAND.get())) {
			// On the last cast tick, remaining in [1, 2), the "idle" animation runs for a player
			// carrying MEGUMIN_WAND anywhere in the inventory while holding MEGUMIN_WAND in the
			// main hand. Both checks name the same item.
			GeoItemAnimationProcedure.execute(entity, entity instanceof LivingEntity _livingEntityProcedure ? _livingEntityProcedure.m_21205_() : ItemStack.f_41583_, "idle", "main");
		}
	}
}
