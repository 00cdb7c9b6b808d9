/*
 * Runs one activation of a four-skill kit, chosen by the caster's skillnumber capability value
 * and, for skills 2 to 4, by whether Skill5Timer is zero. Each branch lines up the caster's
 * rotation fields and writes timers and cooldowns into the caster's PlayerVariables capability as
 * absolute game-time deadlines. It also applies effects and, on a ServerLevel, spawns web entities
 * with a Timer value in their persistent data. Skill 4 scans up to 18 steps along the horizontal
 * look direction for a single target, then damages and webs it. It then queues delayed server work
 * that lifts the target and pulls it toward the caster over several ticks. Each capability write
 * is followed by syncPlayerVariables, and values read back later, such as damage, varDistance and
 * skill1Y, only hold what the earlier writes in this call stored.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute entry point and keeps no fields of its own. Everything carried
 * between calls or between delayed tasks lives in the entities' PlayerVariables capabilities and
 * in the spawned entities' persistent data.
 */
public class SpidermanAbilityProcedure {
	/**
	 * Returns at once for a null entity. The world may be client or server side. Sounds and spawns
	 * are gated on the server side or on a ServerLevel, but capability writes, rotation changes
	 * and effects run on whichever side calls this. If skillnumber is 1 while addiTimer2 is not 0,
	 * or skillnumber is outside 1 to 4, no branch is taken and the call changes nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// gametime holds the world's current game time. Each timer and cooldown below is stored as
		// gametime plus a duration in ticks, so it is an absolute deadline. distance and found are
		// only used by the skill 4 search.
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		double distance = 0;
		boolean found = false;
		// xdir and zdir are the two horizontal look components divided by their combined length,
		// so together they form a unit vector. For example, 0.3 and 0.4 give 0.6 and 0.8. If both
		// components are 0, both results are 0/0, so the direction is taken from the yaw instead.
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			// The fallback is the unit vector of the yaw in degrees. Yaw 0 gives (0, 1), facing
			// +z, and yaw 90 gives (-1, 0), facing -x. This keeps the two values finite when the
			// caster looks straight up or down.
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Read once per call, so every deadline written during this invocation shares the same
		// base value.
		gametime = (double) world.m_6106_().m_6793_();
		// Skill 1 needs addiTimer2 at exactly 0. The write of 1 below closes this gate, so a
		// repeat call takes no branch at all while addiTimer2 stays at 1. When the capability is
		// missing, orElse supplies a fresh PlayerVariables for the read, and every ifPresent write
		// in this method is skipped.
		if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1
				&& ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 0) {
			{
				// Sets the yaw and pitch to their own current values and copies them into the
				// body, head and previous-tick rotation fields. All rotation fields then agree
				// with the look direction at the moment of casting, with no leftover interpolation
				// from the last tick.
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_());
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// Applies the NO_SKILL_1, NO_SKILL_3 and NO_SKILL_4 effects for 20 ticks at amplifier
			// 1, with ambient and visible both false. NO_SKILL_2 is not among them.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.NO_SKILL_1.get(), 20, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.NO_SKILL_3.get(), 20, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.NO_SKILL_4.get(), 20, 1, false, false));
			// Clears one vanilla effect from the caster at cast time, so skill 1 starts without
			// it.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19620_);
			{
				// addiTimer2 is used here as a flag, not a deadline. The value 1 is exactly what
				// makes the skill 1 condition above fail on the next call.
				double _setval = 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Clearing Skill5Timer puts skills 2, 3 and 4 back on their Skill5Timer == 0
				// branches for later calls, because each of them tests that value first.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill5Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// skill3Timer is cleared as well, so any skill 3 deadline still pending from an
				// earlier cast reads as 0 from here on.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// skill1Timer is a deadline 25 ticks ahead. At game time 1000 it becomes 1025.
				double _setval = 25 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cooldown starts at 180 ticks, drops 15 per skill1Level and is scaled by
				// CoolDownPercentProcedure's factor. Level 2 with a factor of 1 gives 150, so at
				// game time 1000 skill1CD becomes 1150. At level 12 the duration part reaches 0,
				// and higher levels make it negative.
				double _setval = (180 - 15 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level) * CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The web1 sound plays at the caster's block position, volume 0.8 and pitch 1, only
			// when this runs with a server-side world.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:web1")), SoundSource.PLAYERS, 0.8f, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:web1")), SoundSource.PLAYERS, 0.8f, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				// Creates the SPIDER_WEB entity 1.2 blocks above the caster's feet, with a random
				// yaw from 0 to 360 and pitch 0. finalizeSpawn runs only if it is a Mob, and
				// taming by the caster happens only if it is tamable and the caster is a player.
				Entity entityToSpawn = ((EntityType) AnimeassemblyModEntities.SPIDER_WEB.get()).m_20615_(_level);
				entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_() + 1.2, entity.m_20189_(), world.m_213780_().m_188501_() * 360, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				// Gravity is turned off on the spawned web, so it does not fall on its own.
				entityToSpawn.m_20242_(true);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// Stores the raw look vector, including its vertical part, rather than the
				// normalized horizontal xdir and zdir. The entity also gets ishit set to false and
				// a Timer of 17 in its persistent data.
				entityToSpawn.getPersistentData().m_128347_("xdir", (entity.m_20154_().f_82479_));
				entityToSpawn.getPersistentData().m_128347_("ydir", (entity.m_20154_().f_82480_));
				entityToSpawn.getPersistentData().m_128379_("ishit", (false));
				entityToSpawn.getPersistentData().m_128347_("zdir", (entity.m_20154_().f_82481_));
				entityToSpawn.getPersistentData().m_128347_("Timer", (17));
				// Adds the entity to the level only after all of its data is written, so it enters
				// the world with those values already set.
				_level.m_7967_(entityToSpawn);
			}
		} else if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
			// Skill 2 has two forms. With Skill5Timer at 0 it only stores the direction, applies a
			// short effect and writes its timer and cooldown. Otherwise it also plays webnet,
			// pushes Skill5Timer forward, applies two effects and drops a GROUND_WEB ahead. Both
			// forms write the same skill2Timer and skill2CD.
			if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0) {
				{
					// Same rotation alignment as in skill 1.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				{
					// yaw, movX and movZ capture the cast direction in the capability. The
					// horizontal unit vector from the top of the method is stored here, not the
					// raw look vector.
					double _setval = entity.m_146908_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The caster gets a 5-tick vanilla effect at amplifier 2, with ambient and visible
				// both false.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 2, false, false));
				{
					// skill2Timer is gametime + 6. skill2CD is (160 - 13 * skill2Level) * factor +
					// gametime, so level 3 with a factor of 1 gives 121 ticks after the current
					// game time.
					double _setval = 6 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (160 - 13 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Level) * CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// This form runs whenever Skill5Timer is nonzero, whether or not that deadline has
				// already passed, because only equality with 0 is tested. The webnet sound plays
				// on the server side at volume 0.9.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:webnet")), SoundSource.PLAYERS, 0.9f, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:webnet")), SoundSource.PLAYERS, 0.9f, 1, false);
					}
				}
				{
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				{
					// Skill5Timer becomes a deadline 25 ticks ahead. Because it stays nonzero,
					// later calls for skills 2, 3 and 4 keep taking their nonzero branches until
					// something sets it back to 0, as skill 1 does.
					double _setval = 25 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Skill5Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Two vanilla effects are applied to the caster, for 25 and 8 ticks at amplifier
				// 1.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 25, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 8, 1, false, false));
				{
					// Same rotation alignment again. Nothing between the two alignments changes
					// the rotation, so the caster ends up facing the same way.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				{
					// The direction and timers are written exactly as in the Skill5Timer == 0
					// form, so later readers see the same fields whichever form ran.
					double _setval = entity.m_146908_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 6 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (160 - 13 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Level) * CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ((EntityType) AnimeassemblyModEntities.GROUND_WEB.get()).m_20615_(_level);
					// GROUND_WEB is placed 2 blocks ahead along the horizontal unit vector and 1
					// block below the caster's feet. Facing +x (xdir 1, zdir 0) from (10, 64, 5),
					// it lands at (12, 63, 5).
					entityToSpawn.m_7678_(entity.m_20185_() + 2 * xdir, entity.m_20186_() - 1, entity.m_20189_() + 2 * zdir, world.m_213780_().m_188501_() * 360, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// The entity gets a Timer of 86 in its persistent data and, if it is living, a
					// 2-tick vanilla effect. It is also given a downward velocity of 5 before it
					// is added to the level.
					entityToSpawn.getPersistentData().m_128347_("Timer", (86));
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 2, 1, false, false));
					entityToSpawn.m_20256_(new Vec3(0, -5, 0));
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
			// Skill 3 acts only while Skill5Timer is 0. When it is nonzero, this branch does
			// nothing, not even a cooldown write.
			if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0) {
				// On the server side, two sounds play at the caster's block position: web1 at
				// pitch 1.1 and bowdraw at pitch 0.7.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:web1")), SoundSource.PLAYERS, 0.9f, 1.1f);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:web1")), SoundSource.PLAYERS, 0.9f, 1.1f, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:bowdraw")), SoundSource.PLAYERS, 0.9f, 0.7f);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:bowdraw")), SoundSource.PLAYERS, 0.9f, 0.7f, false);
						}
					}
				}
				{
					// Same rotation alignment as in skill 1.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// SKILLING is applied for 20 ticks, half of the 40-tick skill3Timer written below.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILLING.get(), 20, 1, false, false));
				{
					double _setval = entity.m_146908_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// xdir and zdir are recomputed with the same formula as at the top, so the same
				// zero-length fallback applies.
				xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
				zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
				if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
					xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
					zdir = Math.cos(Math.toRadians(entity.m_146908_()));
				}
				{
					// movX and movZ hold the direction recomputed just above, which matches the
					// value from the top of the method unless the look vector changed in between.
					double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A 5-tick vanilla effect at amplifier 1. Skill 2 applies the same effect at
				// amplifier 2, and skill 4 at amplifier 10.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 1, false, false));
				{
					// skill3Timer is 40 ticks ahead. skill3CD is (320 - 20 * skill3Level) * factor
					// + gametime, so level 4 with a factor of 1 gives 240 ticks.
					double _setval = 40 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (320 - 20 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level) * CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Two SPIDER_WEB_2 entities flank the cast direction at the caster's foot height.
				// Each is 3 blocks forward, one offset 2 blocks along (-zdir, xdir) and the other
				// along (zdir, -xdir). Facing +z (xdir 0, zdir 1) from (0, 64, 0) puts them at
				// (-2, 64, 3) and (2, 64, 3).
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ((EntityType) AnimeassemblyModEntities.SPIDER_WEB_2.get()).m_20615_(_level);
					entityToSpawn.m_7678_(entity.m_20185_() - 2 * zdir + 3 * xdir, entity.m_20186_(), entity.m_20189_() + 2 * xdir + 3 * zdir, world.m_213780_().m_188501_() * 360, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					entityToSpawn.m_20242_(true);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// Both webs get gravity off and a Timer of 19 in their persistent data.
					entityToSpawn.getPersistentData().m_128347_("Timer", (19));
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = ((EntityType) AnimeassemblyModEntities.SPIDER_WEB_2.get()).m_20615_(_level);
					entityToSpawn.m_7678_(entity.m_20185_() + 2 * zdir + 3 * xdir, entity.m_20186_(), entity.m_20189_() - 2 * xdir + 3 * zdir, world.m_213780_().m_188501_() * 360, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					entityToSpawn.m_20242_(true);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					entityToSpawn.getPersistentData().m_128347_("Timer", (19));
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
			// Skill 4 with Skill5Timer at 0 performs the grab search below. When Skill5Timer is
			// nonzero it takes the final else branch instead, which searches for nothing and
			// pushes Skill5Timer forward.
			if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0) {
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:web1")), SoundSource.PLAYERS, 0.8f, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:web1")), SoundSource.PLAYERS, 0.8f, 1, false);
					}
				}
				{
					// Same rotation alignment as in skill 1.
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// SKILLING lasts 22 ticks, the same length as skill4Timer below.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILLING.get(), 22, 1, false, false));
				{
					double _setval = entity.m_146908_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
				zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
				if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
					xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
					zdir = Math.cos(Math.toRadians(entity.m_146908_()));
				}
				{
					double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A 5-tick vanilla effect at amplifier 10 on the caster while the grab resolves.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, false, false));
				{
					// skill4Timer is 22 ticks ahead. skill4CD is (1000 - 70 * skill4Level) *
					// factor + gametime, so level 3 with a factor of 0.8 gives 790 * 0.8 = 632
					// ticks.
					double _setval = 22 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (1000 - 70 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level) * CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// First pass along the look direction: webbed or dizzy characters and players only
				distance = 0;
				found = false;
				// distance steps from 0 to 17 blocks along (xdir, zdir). At each step, a cube 2.5
				// blocks wide, centred 1 block above the caster's foot height, is searched with
				// entities sorted nearest to its centre first. The caster is inside the first box
				// and is dropped by the self check.
				for (int index0 = 0; index0 < 18; index0++) {
					{
						Vec3 _center = new Vec3((entity.m_20185_() + distance * xdir), (entity.m_20186_() + 1), (entity.m_20189_() + distance * zdir));
						// The predicate accepts every entity, so all filtering happens in the skip
						// condition below. Sorting by squared distance means the first entity to
						// pass the filter is the closest one in that box.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// An entity is skipped in any of these cases: it shares a non-null
							// team with the caster, carries the forge:skill_entity tag, or is a
							// spectator. It is also skipped if it is neither tagged
							// forge:character_entity nor a player, is the caster, fails
							// AdditionAttackCondProcedure, has SUPER_ARMOR, or has neither WEBBING
							// nor DIZZY. A first-pass target is therefore a character or player
							// that is already webbed or dizzy.
							if (((((entity.m_5647_() != null ? true : false) && (entityiterator.m_5647_() != null ? true : false) && (entity.m_5647_() != null ? true : false) && (entityiterator.m_5647_() != null ? true : false)) && entity.m_5647_().equals(entityiterator.m_5647_())))
									|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
									|| (new Object() {
										// A server player's game mode comes from its game mode
										// manager. On the client, the game mode is looked up in
										// the connection's player info by profile id, and a
										// missing entry counts as not spectator. Any other entity
										// returns false, so it is never treated as a spectator.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR
														: false;
											return false;
										}
									}.checkGamemode(entityiterator)) || (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))
											&& !((entityiterator instanceof Player || entityiterator instanceof ServerPlayer))) || entity == entityiterator
											|| !AdditionAttackCondProcedure.execute(entity, entityiterator)
											|| (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false)
											|| (!(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.WEBBING.get()) : false)
													&& !(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.DIZZY.get()) : false)))
								continue;
							// These writes happen only on the server side. They run before the
							// hurt call below, so the caster's capability holds this target's
							// defence and defencetough values when
							// PenetrateCalculationProcedure.execute(entity) runs.
							if (!world.m_5776_()) {
								{
									// The cast to LivingEntity cannot fail here. For a non-living
									// entity the WEBBING and DIZZY ternaries both yield false, so
									// such an entity was skipped by the filter.
									double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									// damage = (4 + 0.6 * skill4Level + 0.3 * SKILLDAMAGE + 0.3 *
									// attack damage) * externalDamage. Level 2, SKILLDAMAGE 10,
									// attack damage 5 and externalDamage 1 give 4 + 1.2 + 3 + 1.5
									// = 9.7.
									double _setval = (4 + 0.6 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level
											+ 0.3 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
											* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
								@Override
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = this.m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null) {
										_attackerName = _attacker.m_5446_();
									}
									if (_attacker instanceof LivingEntity _livingAttacker) {
										_itemStack = _livingAttacker.m_21205_();
									}
									if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
										_itemName = _itemStack.m_41611_();
									}
									if (_attacker != null && _itemName != null) {
										return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
									} else if (_attacker != null) {
										return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
									} else {
										return Component.m_237110_("death.attack.cramming", _entityName);
									}
								}
							}.m_19380_();
							if (_damageSource != null)
								entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null) {
											_attackerName = _attacker.m_5446_();
										}
										if (_attacker instanceof LivingEntity _livingAttacker) {
											_itemStack = _livingAttacker.m_21205_();
										}
										if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
											_itemName = _itemStack.m_41611_();
										}
										if (_attacker != null && _itemName != null) {
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}
								}.m_19380_(), (float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage * PenetrateCalculationProcedure.execute(entity)));
							// DIZZY is applied for 22 ticks at amplifier 1, with ambient and
							// visible both true.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 22, 1, (true), (true)));
							// WEBBING lasts 100 ticks and stacks. A target without it gets
							// amplifier 0, and a target already at amplifier 1 gets 1 + 1 = 2.
							// Because the first pass only accepts webbed or dizzy targets, a
							// dizzy-only target starts at 0.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.WEBBING.get(), 100,
										(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.WEBBING.get()) : false)
												? 1 + (int) (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.WEBBING.get())
														? _livEnt.m_21124_((MobEffect) AnimeassemblyModMobEffects.WEBBING.get()).m_19564_()
														: 0)
												: 0,
										true, true));
							// Sticks the target in an air state with factors (0.25, 0.05, 0.25),
							// which cuts its horizontal motion to a quarter and nearly stops
							// vertical motion on its next movement.
							entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							// found makes both the inner and the outer loop stop, so at most one
							// entity is grabbed per cast.
							found = true;
							if (world instanceof ServerLevel _level) {
								// A SPIDER_WEB_2 entity is spawned on the target with gravity off
								// and a Timer of 22. If the web is a Mob, the target is set as its
								// attack target.
								Entity entityToSpawn = ((EntityType) AnimeassemblyModEntities.SPIDER_WEB_2.get()).m_20615_(_level);
								entityToSpawn.m_7678_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), world.m_213780_().m_188501_() * 360, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								entityToSpawn.m_20242_(true);
								if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
								entityToSpawn.getPersistentData().m_128347_("Timer", 22);
								if (entityToSpawn instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
									_entity.m_6710_(_ent);
								_level.m_7967_(entityToSpawn);
							}
							{
								// The target's string UUID is saved in the caster's uuident, so
								// the grabbed entity can be identified after this call returns.
								String _setval = entityiterator.m_20149_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.uuident = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// The target then goes through a timeline. Eight ticks later it gets a
							// 13-tick effect at amplifier 10 and is launched upward at 3.5. Five
							// ticks after that, four pulls toward the caster are queued. The
							// lambdas capture entity and entityiterator directly, so each one acts
							// on these same objects.
							AnimeassemblyMod.queueServerWork(8, () -> {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 13, 10, false, false));
								// Players are moved through their own capability's knockback
								// components plus a 2-tick KNOCK_BACK effect. Other entities get
								// their velocity set directly. ServerPlayer is itself a Player, so
								// the second test adds no case.
								if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
									{
										double _setval = 0;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackX = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										double _setval = 3.5;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackY = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										double _setval = 0;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackZ = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
								} else {
									entityiterator.m_20256_(new Vec3(0, 3.5, 0));
								}
								AnimeassemblyMod.queueServerWork(5, () -> {
									{
										// varDistance is reset to 1 here and then used as the
										// growing delay for the four queued pulls.
										double _setval = 1;
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.varDistance = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										// skill1Y is a quarter of the caster-to-target distance,
										// measured once when the pulls are queued. For a target 8
										// blocks away it is 2, so each pull moves the target at
										// speed 2.
										double _setval = entity.m_20182_().m_82546_(entityiterator.m_20182_()).m_82553_() / 4;
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.skill1Y = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									// varDistance is read when each task is queued and incremented
									// afterward. With the capability present, the four pulls run
									// 1, 2, 3 and 4 ticks after this task.
									for (int index1 = 0; index1 < 4; index1++) {
										AnimeassemblyMod.queueServerWork((int) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).varDistance, () -> {
											// Each pull resets the target's fall distance to 0 and
											// renews DIZZY for 35 ticks.
											entityiterator.f_19789_ = (float) (0);
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 35, 1, (true), (true)));
											if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
												{
													// The direction is the normalized vector from the
													// target to the caster, recomputed at each pull,
													// while its length stays the fixed skill1Y. With the
													// caster at (0, 64, 0), a target at (8, 64, 0) and
													// skill1Y 2, the components are (-2, 0, 0).
													double _setval = entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y * entity.m_20182_()
															.m_82546_(entityiterator.m_20182_()).m_82541_().m_7096_();
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackX = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												{
													double _setval = entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y * entity.m_20182_()
															.m_82546_(entityiterator.m_20182_()).m_82541_().m_7098_();
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackY = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												{
													double _setval = entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y * entity.m_20182_()
															.m_82546_(entityiterator.m_20182_()).m_82541_().m_7094_();
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackZ = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
											} else {
												entityiterator.m_20256_(new Vec3(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y * entity.m_20182_()
														.m_82546_(entityiterator.m_20182_()).m_82541_().m_7096_(),
														entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y * entity.m_20182_()
																.m_82546_(entityiterator.m_20182_()).m_82541_().m_7098_(),
														entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y * entity.m_20182_()
																.m_82546_(entityiterator.m_20182_()).m_82541_().m_7094_()));
											}
										});
										{
											double _setval = entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).varDistance + 1;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.varDistance = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
								});
							});
							// Only the nearest passing entity in this box is handled.
							break;
						}
					}
					// Ends the distance stepping as soon as a target was handled, so farther boxes
					// are never searched.
					if (found)
						break;
					distance = distance + 1;
				}
				if (!found) {
					// Second pass: any webbed or dizzy living entity
					distance = 0;
					// Uses the same stepping and boxes as the first pass. The filter drops the
					// character-or-player requirement and instead requires only a LivingEntity, so
					// any webbed or dizzy living entity can be grabbed.
					for (int index2 = 0; index2 < 18; index2++) {
						{
							Vec3 _center = new Vec3((entity.m_20185_() + distance * xdir), (entity.m_20186_() + 1), (entity.m_20189_() + distance * zdir));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// Apart from that change, the skip rules match the first pass:
								// same team, skill_entity tag, spectator, the caster itself, a
								// failed AdditionAttackCondProcedure, SUPER_ARMOR, or neither
								// WEBBING nor DIZZY.
								if (((((entity.m_5647_() != null ? true : false) && (entityiterator.m_5647_() != null ? true : false) && (entity.m_5647_() != null ? true : false) && (entityiterator.m_5647_() != null ? true : false)) && entity.m_5647_().equals(entityiterator.m_5647_())))
										|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
										|| (new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer)
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR
															: false;
												return false;
											}
										}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity) || entity == entityiterator
										|| !AdditionAttackCondProcedure.execute(entity, entityiterator)
										|| (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false)
										|| (!(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.WEBBING.get()) : false)
												&& !(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.DIZZY.get()) : false)))
									continue;
								// As in the first pass, defence, defencetough and damage are
								// written on the server side before the hurt call that reads them.
								if (!world.m_5776_()) {
									{
										double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.defence = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.defencetough = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
									{
										double _setval = (4 + 0.6 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level
												+ 0.3 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
												* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.damage = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								// Here WEBBING is stacked before the hurt call, the reverse of the
								// first pass, using the same rule: 0 when absent, otherwise one
								// above the current amplifier.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.WEBBING.get(), 100,
											(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.WEBBING.get()) : false)
													? 1 + (int) (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.WEBBING.get())
															? _livEnt.m_21124_((MobEffect) AnimeassemblyModMobEffects.WEBBING.get()).m_19564_()
															: 0)
													: 0,
											true, true));
								DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null) {
											_attackerName = _attacker.m_5446_();
										}
										if (_attacker instanceof LivingEntity _livingAttacker) {
											_itemStack = _livingAttacker.m_21205_();
										}
										if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
											_itemName = _itemStack.m_41611_();
										}
										if (_attacker != null && _itemName != null) {
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}
								}.m_19380_();
								if (_damageSource != null)
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null) {
												_attackerName = _attacker.m_5446_();
											}
											if (_attacker instanceof LivingEntity _livingAttacker) {
												_itemStack = _livingAttacker.m_21205_();
											}
											if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
												_itemName = _itemStack.m_41611_();
											}
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}
									}.m_19380_(), (float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage * PenetrateCalculationProcedure.execute(entity)));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 22, 1, (true), (true)));
								// Same air-state slowdown, after which found ends both loops.
								entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								found = true;
								// Same SPIDER_WEB_2 spawn on the target as in the first pass, with
								// a Timer of 22 and the target set as its attack target when the
								// web is a Mob.
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = ((EntityType) AnimeassemblyModEntities.SPIDER_WEB_2.get()).m_20615_(_level);
									entityToSpawn.m_7678_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), world.m_213780_().m_188501_() * 360, 0);
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									entityToSpawn.m_20242_(true);
									if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
										_toTame.m_21828_(_owner);
									entityToSpawn.getPersistentData().m_128347_("Timer", 22);
									if (entityToSpawn instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
										_entity.m_6710_(_ent);
									_level.m_7967_(entityToSpawn);
								}
								{
									String _setval = entityiterator.m_20149_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.uuident = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Same 8-tick lift followed by four pulls at 1 to 4 ticks as in
								// the first pass, driven by the caster's varDistance and skill1Y.
								AnimeassemblyMod.queueServerWork(8, () -> {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 13, 10, false, false));
									if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
										{
											double _setval = 0;
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackX = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										{
											double _setval = 3.5;
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackY = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										{
											double _setval = 0;
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackZ = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
									} else {
										entityiterator.m_20256_(new Vec3(0, 3.5, 0));
									}
									AnimeassemblyMod.queueServerWork(5, () -> {
										{
											double _setval = 1;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.varDistance = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										{
											double _setval = entity.m_20182_().m_82546_(entityiterator.m_20182_()).m_82553_() / 4;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.skill1Y = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										for (int index3 = 0; index3 < 4; index3++) {
											AnimeassemblyMod.queueServerWork((int) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).varDistance, () -> {
												entityiterator.f_19789_ = (float) (0);
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 35, 1, (true), (true)));
												if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
													{
														double _setval = entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y * entity.m_20182_()
																.m_82546_(entityiterator.m_20182_()).m_82541_().m_7096_();
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.knockbackX = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
													}
													{
														double _setval = entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y * entity.m_20182_()
																.m_82546_(entityiterator.m_20182_()).m_82541_().m_7098_();
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.knockbackY = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
													}
													{
														double _setval = entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y * entity.m_20182_()
																.m_82546_(entityiterator.m_20182_()).m_82541_().m_7094_();
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.knockbackZ = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
													}
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
												} else {
													entityiterator.m_20256_(new Vec3(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y * entity
															.m_20182_().m_82546_(entityiterator.m_20182_()).m_82541_().m_7096_(),
															entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y * entity
																	.m_20182_().m_82546_(entityiterator.m_20182_()).m_82541_().m_7098_(),
															entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Y * entity
																	.m_20182_().m_82546_(entityiterator.m_20182_()).m_82541_().m_7094_()));
												}
											});
											{
												double _setval = entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).varDistance + 1;
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.varDistance = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										}
									});
								});
								break;
							}
						}
						if (found)
							break;
						distance = distance + 1;
					}
					// Neither pass found a target within 18 steps.
					if (!found) {
						// A short-lived SPIDER_WEB_2 with a Timer of 5 is spawned 18 blocks ahead
						// and 1 block up, one step past the last searched box. Facing +z from (0,
						// 64, 0), it lands at (0, 65, 18).
						distance = 18;
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = ((EntityType) AnimeassemblyModEntities.SPIDER_WEB_2.get()).m_20615_(_level);
							entityToSpawn.m_7678_((entity.m_20185_() + distance * xdir), (entity.m_20186_() + 1), (entity.m_20189_() + distance * zdir), world.m_213780_().m_188501_() * 360, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							entityToSpawn.m_20242_(true);
							if (entity instanceof TamableAnimal _toTame && entityToSpawn instanceof Player _owner)
								_toTame.m_21828_(_owner);
							entityToSpawn.getPersistentData().m_128347_("Timer", (5));
							_level.m_7967_(entityToSpawn);
						}
						// Four ticks later, the caster's feet slot is replaced with BLANK_BOOTS,
						// overwriting whatever was there. A player gets it through armor index 0
						// with the inventory marked changed, and any other living entity through
						// the FEET slot. skill4Timer is then reset to 0.
						AnimeassemblyMod.queueServerWork(4, () -> {
							if (entity instanceof Player _player) {
								ItemStack _setEquip = new ItemStack((ItemLike) AnimeassemblyModItems.BLANK_BOOTS.get());
								_player.m_150109_().f_35975_.set(0, _setEquip);
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _intargetEntity)
								_intargetEntity.m_8061_(EquipmentSlot.FEET, new ItemStack((ItemLike) AnimeassemblyModItems.BLANK_BOOTS.get()));
							{
								double _setval = 0;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skill4Timer = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// TriggerProcedure runs one tick after that, so it sees skill4Timer
							// already at 0 and the boots already equipped.
							AnimeassemblyMod.queueServerWork(1, () -> {
								TriggerProcedure.execute(world, entity);
							});
						});
					}
				}
			} else {
				{
					// With a nonzero Skill5Timer, skill 4 does no search. It writes the same
					// skill4Timer and skill4CD, aligns the rotation, stores the direction, pushes
					// Skill5Timer 35 ticks ahead and applies three effects.
					double _setval = 22 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (1000 - 70 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level) * CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILLING.get(), 22, 1, false, false));
				// zdir is computed before xdir here. The order does not change the result, because
				// both read the same look vector and share the same fallback.
				zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
				xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
				if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
					xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
					zdir = Math.cos(Math.toRadians(entity.m_146908_()));
				}
				{
					double _setval = entity.m_146908_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, false, false));
				{
					double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Skill5Timer moves to 35 ticks ahead, so following calls for skills 2 to 4
					// keep taking their nonzero branches.
					double _setval = 35 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Skill5Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Two vanilla effects are applied: 35 ticks at amplifier 10, matching the new
				// Skill5Timer span, and 14 ticks at amplifier 0.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 35, 10, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 14, 0, false, false));
			}
		}
	}
}
