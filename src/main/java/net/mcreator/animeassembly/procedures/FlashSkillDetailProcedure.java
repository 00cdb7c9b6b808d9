/*
 * Runs one step of a multi-phase skill routine for an entity. Everything it does is driven by
 * timers and levels kept in the entity's PLAYER_VARIABLES_CAPABILITY, each compared against
 * gametime read from the world. First it works out a horizontal unit facing (xdir, zdir), shows
 * particles and adds a short effect while Skill5Timer is positive, clears addiTimer1, and sets a
 * cooldown when certain effects are present. It also counts a "Timers" tag on
 * FLASH_PANTS_LEGGINGS. When subskillnumber is 1 it then runs four independent timer windows
 * (skill1 to skill4), each picking its phase from the gap between its stored timer and gametime:
 * setting movement, damaging nearby living entities, spawning helper entities and queuing
 * TriggerProcedure.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.Flashs3Entity;
import net.mcreator.animeassembly.entity.Flashs4Entity;
import net.mcreator.animeassembly.entity.MagicBarrierEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields. State between calls lives in the entity's capability, in NBT on the worn leggings
 * stack and on a spawned entity's head stack, and in the "exDamage" scoreboard objective.
 */
public class FlashSkillDetailProcedure {
	/**
	 * Several branches match exact gap values (such as 1, 7, 10, 14, 15 or 17) as well as ranges.
	 * If no call sees a given gap, the exact-match actions tied to it, like the skill1 cooldown at
	 * gap 1, do not happen. Capability reads use orElse(new PlayerVariables()), so an entity
	 * without the capability reads that fresh object's default fields each time, and every
	 * ifPresent write is skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Returns before any read, so every later use of entity can rely on it being non-null.
		if (entity == null)
			return;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		boolean blocked = false;
		// Read once and reused for every window test in this call, so all comparisons below see
		// the same value even though the capability is written in between.
		gametime = world.m_6106_().m_6793_();
		// horizontal unit vector of the look direction
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Both components are divided by the same horizontal length, so (xdir, zdir) has length 1
		// and the vertical part of the look is dropped. A look of (0.3, -0.5, 0.4) has horizontal
		// length 0.5, which gives xdir 0.6 and zdir 0.8.
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// A look with no horizontal part, such as (0, -1, 0), gives 0/0 and so NaN. The fallback
		// rebuilds the facing from the angle m_146908_() instead: 90 gives xdir -1 and zdir about
		// 0. The same angle is what the skill4 branch later stores as yaw.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// This whole block only shows particles or adds a short self effect. It runs whatever
		// subskillnumber is, and Skill5Timer is only compared against zero here, never against
		// gametime.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer > 0) {
			// The amplifier is round(addiTimer1 / 3 * 0.2 * SKILLDAMAGE value). With addiTimer1 6
			// and SKILLDAMAGE 10 that is round(2 * 0.2 * 10) = 4. The duration is only 10, so the
			// effect is kept up only while this branch keeps re-adding it.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 >= 1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10, (int) Math.round((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 / 3 * 0.2 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()),
							false, false));
			}
			// Particle placement depends on which skill is running. In the skill2 gap range 2 to
			// 20 the puffs go to both sides of the entity; in the skill4 gap range 2 to 7 three
			// puffs go at its centre; otherwise one puff goes at its centre. This range includes
			// gap 20, while the skill2 hit window further down uses a strict < 20.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 20 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 1) {
				// Particles are only sent from the server side. The ServerLevel pattern checks
				// repeat that restriction and also skip any world that is not a ServerLevel.
				if (!world.m_5776_()) {
					// Fresh Math.random() draws pick which of four particle types goes at the
					// first side; the opposite side always gets FLASHPARTICLE_1. The choice
					// affects no game state.
					if (Math.random() <= 0.25 && Math.random() > 0) {
						// (x + 1.4 * zdir, z - 1.4 * xdir) lies 1.4 blocks to one side,
						// perpendicular to the facing, and the next call mirrors it. Facing xdir
						// 0, zdir 1 puts the two puffs at x + 1.4 and x - 1.4 with z unchanged.
						// Each call sends 1 particle with spread 0.3 on every axis and speed 0.
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_() + 1.4 * zdir, entity.m_20186_() + 0.5, entity.m_20189_() - 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_() - 1.4 * zdir, entity.m_20186_() + 0.5, entity.m_20189_() + 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
					} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entity.m_20185_() + 1.4 * zdir, entity.m_20186_() + 0.5, entity.m_20189_() - 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_() - 1.4 * zdir, entity.m_20186_() + 0.5, entity.m_20189_() + 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
					} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entity.m_20185_() + 1.4 * zdir, entity.m_20186_() + 0.5, entity.m_20189_() - 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_() - 1.4 * zdir, entity.m_20186_() + 0.5, entity.m_20189_() + 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entity.m_20185_() + 1.4 * zdir, entity.m_20186_() + 0.5, entity.m_20189_() - 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_() - 1.4 * zdir, entity.m_20186_() + 0.5, entity.m_20189_() + 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
					}
				}
				// Same side placement and random choice as the block above, but 1.3 above the
				// entity instead of 0.5, so each call shows two pairs of puffs.
				if (!world.m_5776_()) {
					if (Math.random() <= 0.25 && Math.random() > 0) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_() + 1.4 * zdir, entity.m_20186_() + 1.3, entity.m_20189_() - 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_() - 1.4 * zdir, entity.m_20186_() + 1.3, entity.m_20189_() + 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
					} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entity.m_20185_() + 1.4 * zdir, entity.m_20186_() + 1.3, entity.m_20189_() - 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_() - 1.4 * zdir, entity.m_20186_() + 1.3, entity.m_20189_() + 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
					} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entity.m_20185_() + 1.4 * zdir, entity.m_20186_() + 1.3, entity.m_20189_() - 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_() - 1.4 * zdir, entity.m_20186_() + 1.3, entity.m_20189_() + 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entity.m_20185_() + 1.4 * zdir, entity.m_20186_() + 1.3, entity.m_20189_() - 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_() - 1.4 * zdir, entity.m_20186_() + 1.3, entity.m_20189_() + 1.4 * xdir, 1, 0.3, 0.3, 0.3, 0);
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 7 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1) {
				// No sideways offset here. Each call sends three particles at the entity's own x
				// and z, once at height 1.3 and once at 0.5, each with a separately drawn type.
				if (!world.m_5776_()) {
					if (Math.random() <= 0.25 && Math.random() > 0) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_(), entity.m_20186_() + 1.3, entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
					} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entity.m_20185_(), entity.m_20186_() + 1.3, entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
					} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entity.m_20185_(), entity.m_20186_() + 1.3, entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entity.m_20185_(), entity.m_20186_() + 1.3, entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
					}
					if (Math.random() <= 0.25 && Math.random() > 0) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
					} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
					} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
					}
				}
			} else {
				// Fallback when neither the skill2 nor the skill4 range holds: the same two
				// heights as the skill4 case, but with a count of 1.
				if (!world.m_5776_()) {
					if (Math.random() <= 0.25 && Math.random() > 0) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_(), entity.m_20186_() + 1.3, entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
					} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entity.m_20185_(), entity.m_20186_() + 1.3, entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
					} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entity.m_20185_(), entity.m_20186_() + 1.3, entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entity.m_20185_(), entity.m_20186_() + 1.3, entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
					}
					if (Math.random() <= 0.25 && Math.random() > 0) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
					} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
					} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
					} else {
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
					}
				}
			}
		}
		// Clears addiTimer1 once Skill5Timer is exactly 0. The skill4 spawn step sets Skill5Timer
		// to 0 after reading addiTimer1 into the spawned entity's score, so the value is used
		// there and wiped on a following call. A negative Skill5Timer leaves addiTimer1 untouched.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 > 0) {
			{
				double _setval = 0;
				// Writes go through ifPresent, so they are dropped for an entity without the
				// capability, and each one calls syncPlayerVariables right after. Every capability
				// write below follows this same pattern.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Sets the skill1 cooldown while the skill1 gap is above 1 and the entity has STOPAABLE,
		// lacks SUPER_ARMOR, and has DIZZY or SILENT. skill1Timer itself is not changed here, so
		// the skill1 phases below still run on this call and later ones.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 1 && entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(AnimeassemblyModMobEffects.STOPAABLE.get())
				&& (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) && ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()) || entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.SILENT.get())))))
			{
				// Cooldown end = (230 - 18 * skill1Level) * CoolDownPercentProcedure result +
				// gametime. With skill1Level 3 and a percent of 0.8 that is (230 - 54) * 0.8 =
				// 140.8 past gametime. The gap-1 ending of skill1 computes the same value.
				double _setval = (230 - 18 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) * CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		// Starts the leggings counter at 1 when the skill4 gap is exactly 14 or the skill1 gap is
		// exactly 17, but only if the LEGS slot holds FLASH_PANTS_LEGGINGS. The write goes to that
		// stack's tag through m_41784_().
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime == 14 || (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime == 17)
				&& AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get() == ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_())) {
			(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("Timers", 1);
		}
		// Runs only on calls where gametime is a multiple of 10. The removal test comes before the
		// increment, so a counter set to 1 reads 1, 2, 3, 4 and then 5 on successive multiples,
		// and is removed on the fifth, when 5 > 4 passes.
		if (gametime % 10 == 0) {
			// Here skill4Timer and skill1Timer are compared to 0 as stored values, not as gaps
			// against gametime. Removal therefore waits until both stored timers equal 0, as well
			// as the counter being above 4 and the leggings being worn.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer == 0 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer == 0
					&& 4 < (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128459_("Timers") && AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get() == ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_())) {
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("Timers", 0);
				// The counter is zeroed first. Then, for players, stacks whose item equals
				// FLASH_PANTS_LEGGINGS are matched by the predicate passed to m_36022_, together
				// with a count of 10 and the container from m_39730_(). Non-players keep the
				// leggings.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
				}
			}
			// Adds 1 to "Timers" whenever the leggings are still worn. After a player's removal
			// the LEGS check fails, but for a non-player the counter goes straight from 0 to 1
			// again on the same call.
			if (AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get() == (entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()) {
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_()
						.m_128347_("Timers", ((entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128459_("Timers") + 1));
			}
		}
		// Everything from here to the end of the method runs only when subskillnumber is 1. The
		// four timer blocks inside are independent ifs, so several skills can act in the same
		// call.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber == 1) {
			// The skill1 phases form one chain keyed on the gap skill1Timer - gametime: 16 to 18
			// hits and speeds up, 6 to 15 hits at constant speed, 2 to 5 slows down, and exactly 1
			// finishes the skill.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 18 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime >= 16) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Collects entities in a box inflated by 1.5 around the entity's position, in
					// ascending m_20238_ order to the centre. The attacker's defence, defencetough
					// and damage fields are overwritten for each target hit, so after the loop
					// they hold the values of the last target processed.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Any MagicBarrierEntity not on the attacker's team gets the persistent
						// flag "ishit", whether or not it passes the damage filter below. If
						// either side's m_5647_() is null the pair counts as not on the same team,
						// so unteamed entities are always treated as opposing.
						if ((entityiterator instanceof MagicBarrierEntity) && !((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null) ? false
								: entity.m_5647_().equals(entityiterator.m_5647_())))
							entityiterator.getPersistentData().m_128379_("ishit", true);
						// A target is hit only if it is not a teammate, its type is not in the
						// forge:skill_entity tag, it is not a spectator, it is a LivingEntity, it
						// is not the attacker, and AdditionAttackCondProcedure accepts it.
						if (!((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null) ? false : (entity.m_5647_().equals(entityiterator.m_5647_())))
								&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
								&& !(new Object() {
								// Server players report their game mode directly. On the client
								// side, a player's game mode comes from the connection's player
								// info entry, and a missing entry counts as not spectator. Any
								// other entity counts as not spectator.
								public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										return false;
									}
								}.checkGamemode(entityiterator))) {
							if ((entityiterator instanceof LivingEntity)) {
								// The self test sits inside the filter here; the skill2 and skill4
								// hit filters put it first in one combined condition instead.
								if (entity != entityiterator) {
									// AdditionAttackCondProcedure receives both attacker and
									// target and has the final say before any capability write,
									// effect or damage.
									if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										// Capability values are only written on the server side.
										// The effect and hurt calls below run on both sides and
										// read whatever damage the capability holds at that
										// moment.
										if (!world.m_5776_()) {
											if (entityiterator instanceof LivingEntity) {
												{
													// The target's f_22284_ and f_22285_ attribute
													// values are copied onto the attacker as defence and
													// defencetough. This happens just before
													// PenetrateCalculationProcedure.execute(entity),
													// which is called with only the attacker, so any
													// per-target figure it uses has to arrive through
													// the capability. Keep these writes ahead of the
													// hurt call.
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
													// Opening damage = (5 + 0.8 * skill1Level + 0.53 *
													// SKILLDAMAGE + 0.1 * f_22281_) * externalDamage.
													// With skill1Level 2, SKILLDAMAGE 10 and f_22281_ 4
													// that is 5 + 1.6 + 5.3 + 0.4 = 12.3 before
													// externalDamage. The hurt amount is this value
													// times the PenetrateCalculationProcedure result,
													// cast to float.
													double _setval = (5 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level * 0.8
															+ 0.53 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
															* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.damage = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											}
										}
										// Targets without SUPER_ARMOR get f_19597_ at amplifier 1
										// for 50. In this phase it is applied before the damage;
										// the skill4 hits apply their effect after the damage
										// instead.
										if (!(entityiterator instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 1, true, true));
										}
										// A throwaway source is built only to test that m_19380_()
										// returns non-null. The hurt call then builds a second
										// source with the same id and message override.
										if (new EntityDamageSource("cramming", entity) {
											// Death message override. The key is "death.attack."
											// plus the source id f_19326_, with ".player" appended
											// whenever m_7639_() is non-null. The arguments are
											// the victim's name, the source's name, and the held
											// stack's m_41611_() when that stack is non-empty and
											// m_41788_() is true. The local entity here shadows
											// the method parameter. For id "cramming" with a
											// source present, the key is
											// "death.attack.cramming.player".
											public Component m_6157_(LivingEntity livingEntity) {
												Component component = null;
												Component component1 = livingEntity.m_5446_();
												Component component2 = null;
												Entity entity = m_7639_();
												ItemStack itemStack = ItemStack.f_41583_;
												if (entity != null)
													component = entity.m_5446_();
												if (entity instanceof LivingEntity) {
													itemStack = ((LivingEntity) entity).m_21205_();
												}
												if (!itemStack.m_41619_() && itemStack.m_41788_())
													component2 = itemStack.m_41611_();
												if (entity != null && component2 != null)
													return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component, component2});
												else if (entity != null)
													return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component});
												else
													return Component.m_237110_("death.attack." + this.f_19326_, new Object[]{component1});
											}
										}.m_19380_() != null) {
											// Uses damage id "cramming" with the attacker as
											// source; the amount is the stored damage *
											// PenetrateCalculationProcedure.execute(entity).
											entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
												public Component m_6157_(LivingEntity livingEntity) {
													Component component = null;
													Component component1 = livingEntity.m_5446_();
													Component component2 = null;
													Entity entity = m_7639_();
													ItemStack itemStack = ItemStack.f_41583_;
													if (entity != null)
														component = entity.m_5446_();
													if (entity instanceof LivingEntity) {
														itemStack = ((LivingEntity) entity).m_21205_();
													}
													if (!itemStack.m_41619_() && itemStack.m_41788_())
														component2 = itemStack.m_41611_();
													if (entity != null && component2 != null)
														return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component, component2});
													else if (entity != null)
														return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component});
													else
														return Component.m_237110_("death.attack." + this.f_19326_, new Object[]{component1});
												}
											}.m_19380_(),
													(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
										}
									}
								}
							}
						}
					}
				}
				// Horizontal speed grows as the gap falls: 0.6 * (19 - gap) along the facing. Gaps
				// 18, 17 and 16 give 0.6, 1.2 and 1.8, while the y component of m_20184_() is
				// kept.
				entity.m_20256_(new Vec3(0.6 * (19 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime)) * xdir, entity.m_20184_().m_7098_(),
						0.6 * (19 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime)) * zdir));
				// SummonFlashProcedure is called after the hits and movement in this phase,
				// whereas the 6-to-15 phase calls it before its hits.
				SummonFlashProcedure.execute(world, entity);
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 15
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 5) {
				// Gaps 6 to 15 call SummonFlashProcedure, then run the same 1.5 box hit, then set
				// a fixed speed of 2 along the facing.
				SummonFlashProcedure.execute(world, entity);
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Same box, ordering and filters as the opening phase. Only the damage formula
					// and damage source differ, and no f_19597_ effect is added.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof MagicBarrierEntity) && !((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null) ? false
								: entity.m_5647_().equals(entityiterator.m_5647_())))
							entityiterator.getPersistentData().m_128379_("ishit", true);
						if (!((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null) ? false : (entity.m_5647_().equals(entityiterator.m_5647_())))
								&& !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
								&& !(new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										return false;
									}
								}.checkGamemode(entityiterator))) {
							if ((entityiterator instanceof LivingEntity)) {
								if (entity != entityiterator) {
									if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										if (!world.m_5776_()) {
											if (entityiterator instanceof LivingEntity) {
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
													// Damage here uses 1.0 per skill1Level instead of
													// 0.8. With skill1Level 2, SKILLDAMAGE 10 and
													// f_22281_ 4 that is 5 + 2 + 5.3 + 0.4 = 12.7 before
													// externalDamage.
													double _setval = (5 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level * 1
															+ 0.53 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
															* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.damage = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											}
										}
										// Uses a "magic" source with m_19389_() chained after
										// m_19380_(). As before, the first copy only serves the
										// non-null test and the second is passed to the hurt call.
										if (new EntityDamageSource("magic", entity) {
											public Component m_6157_(LivingEntity livingEntity) {
												Component component = null;
												Component component1 = livingEntity.m_5446_();
												Component component2 = null;
												Entity entity = m_7639_();
												ItemStack itemStack = ItemStack.f_41583_;
												if (entity != null)
													component = entity.m_5446_();
												if (entity instanceof LivingEntity) {
													itemStack = ((LivingEntity) entity).m_21205_();
												}
												if (!itemStack.m_41619_() && itemStack.m_41788_())
													component2 = itemStack.m_41611_();
												if (entity != null && component2 != null)
													return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component, component2});
												else if (entity != null)
													return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component});
												else
													return Component.m_237110_("death.attack." + this.f_19326_, new Object[]{component1});
											}
										}.m_19380_().m_19389_() != null) {
											entityiterator.m_6469_(new EntityDamageSource("magic", entity) {
												public Component m_6157_(LivingEntity livingEntity) {
													Component component = null;
													Component component1 = livingEntity.m_5446_();
													Component component2 = null;
													Entity entity = m_7639_();
													ItemStack itemStack = ItemStack.f_41583_;
													if (entity != null)
														component = entity.m_5446_();
													if (entity instanceof LivingEntity) {
														itemStack = ((LivingEntity) entity).m_21205_();
													}
													if (!itemStack.m_41619_() && itemStack.m_41788_())
														component2 = itemStack.m_41611_();
													if (entity != null && component2 != null)
														return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component, component2});
													else if (entity != null)
														return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component});
													else
														return Component.m_237110_("death.attack." + this.f_19326_, new Object[]{component1});
												}
											}.m_19380_().m_19389_(),
													(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
										}
									}
								}
							}
						}
					}
				}
				// Constant horizontal speed of 2 along the facing across the whole 6-to-15 range,
				// keeping the y component.
				entity.m_20256_(new Vec3(2 * xdir, entity.m_20184_().m_7098_(), 2 * zdir));
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 5
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime >= 2) {
				// Gaps 2 to 5 do no hits, just SummonFlashProcedure and a slowing dash.
				SummonFlashProcedure.execute(world, entity);
				// Speed is 0.5 * (gap - 1) along the facing. Gaps 5, 4, 3 and 2 give 2.0, 1.5, 1.0
				// and 0.5, easing down from the speed of 2 used in the previous phase.
				entity.m_20256_(new Vec3(0.5 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime - 1) * xdir,
						entity.m_20184_().m_7098_(), 0.5 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime - 1) * zdir));
				if (!world.m_5776_()) {
					// The flash_stop sound plays once, at gap exactly 5, at the entity's block
					// position on the server.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime == 5) {
						if (world instanceof Level) {
							if (!world.m_5776_()) {
								((Level) world).m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1);
							} else {
								((Level) world).m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime == 1) {
				// Gap exactly 1 ends skill1. Both summon procedures run, the cooldown is set with
				// the same formula as the effect-triggered case above, STOP is applied, the feet
				// slot is replaced with BLANK_BOOTS, and TriggerProcedure is queued.
				SummonFlashProcedure.execute(world, entity);
				SummonFlash2Procedure.execute(world, entity);
				{
					double _setval = (230 - 18 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) * CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// STOP lasts 2 here; the skill2 and skill3 endings use 1.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
				{
					Entity _ent = ((Entity) entity);
					if (_ent instanceof Player _player) {
						// For players, index 0 of f_35975_ is set directly and m_6596_() is called
						// on the inventory. Other living entities use EquipmentSlot.FEET, the slot
						// these two paths pair up with. Whatever stack was there before is
						// overwritten.
						_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.BLANK_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.BLANK_BOOTS.get()));
				}
				// TriggerProcedure is deferred through AnimeassemblyMod.queueServerWork with a
				// delay of 1, capturing world and entity, instead of running inside this call.
				AnimeassemblyMod.queueServerWork(1, () -> {
					TriggerProcedure.execute(world, entity);
				});
			}
			// Skill2 hit window covers gaps strictly between 1 and 20. Each call locks the
			// entity's facing and strikes two boxes, one on each side of it.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime < 20 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 1) {
				if (!world.m_5776_()) {
					// The vibrating sound plays once, at gap exactly 10, on the server.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime == 10) {
						if (world instanceof Level) {
							if (!world.m_5776_()) {
								((Level) world).m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:vibrating")), SoundSource.PLAYERS, 1, 1);
							} else {
								((Level) world).m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:vibrating")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
				}
				{
					// Writes the current m_146908_ and m_146909_ angles back, and also copies them
					// into the head, body and previous-angle fields (f_19859_, f_19860_, f_20884_,
					// f_20886_), so the stored old and new angles agree after this call.
					Entity _ent = ((Entity) entity);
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
					// The box centre is one block to the side, perpendicular to the facing, at (x
					// + zdir, z - xdir); facing xdir 0, zdir 1 puts it at x + 1. The mirrored box
					// below is 2 blocks from this one. With a 1.5 inflation the two overlap around
					// the entity, so a target close to it can be hit by both in one call.
					Vec3 _center = new Vec3(entity.m_20185_() + zdir, entity.m_20186_(), entity.m_20189_() - xdir);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof MagicBarrierEntity) && !((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null) ? false
								: entity.m_5647_().equals(entityiterator.m_5647_())))
							entityiterator.getPersistentData().m_128379_("ishit", true);
						// Same filter as the skill1 hits, written as one condition with the
						// attacker test first.
						if (entity != entityiterator && !((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null) ? false
								: entity.m_5647_().equals(entityiterator.m_5647_())) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && !(new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										return false;
									}
								}.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity)) {
							// AdditionAttackCondProcedure again decides per target before any
							// capability write or damage.
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								if (!world.m_5776_()) {
									if (entityiterator instanceof LivingEntity) {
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
											// Side damage = (2 + 0.3 * skill2Level + 0.25 *
											// SKILLDAMAGE + 0.05 * f_22281_) * externalDamage.
											// With skill2Level 2, SKILLDAMAGE 10 and f_22281_ 4
											// that is 2 + 0.6 + 2.5 + 0.2 = 5.3 before
											// externalDamage.
											double _setval = (2 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 0.3
													+ 0.25 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.05 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
													* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.damage = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
								}
								// Uses a "flyIntoWall" source, checked through a throwaway copy
								// and then built again for the hurt call, as in the other phases.
								if (new EntityDamageSource("flyIntoWall", entity) {
									public Component m_6157_(LivingEntity livingEntity) {
										Component component = null;
										Component component1 = livingEntity.m_5446_();
										Component component2 = null;
										Entity entity = m_7639_();
										ItemStack itemStack = ItemStack.f_41583_;
										if (entity != null)
											component = entity.m_5446_();
										if (entity instanceof LivingEntity) {
											itemStack = ((LivingEntity) entity).m_21205_();
										}
										if (!itemStack.m_41619_() && itemStack.m_41788_())
											component2 = itemStack.m_41611_();
										if (entity != null && component2 != null)
											return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component, component2});
										else if (entity != null)
											return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component});
										else
											return Component.m_237110_("death.attack." + this.f_19326_, new Object[]{component1});
									}
								}.m_19380_() != null) {
									entityiterator.m_6469_(new EntityDamageSource("flyIntoWall", entity) {
										public Component m_6157_(LivingEntity livingEntity) {
											Component component = null;
											Component component1 = livingEntity.m_5446_();
											Component component2 = null;
											Entity entity = m_7639_();
											ItemStack itemStack = ItemStack.f_41583_;
											if (entity != null)
												component = entity.m_5446_();
											if (entity instanceof LivingEntity) {
												itemStack = ((LivingEntity) entity).m_21205_();
											}
											if (!itemStack.m_41619_() && itemStack.m_41788_())
												component2 = itemStack.m_41611_();
											if (entity != null && component2 != null)
												return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component, component2});
											else if (entity != null)
												return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component});
											else
												return Component.m_237110_("death.attack." + this.f_19326_, new Object[]{component1});
										}
									}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
								}
							}
						}
					}
				}
				{
					// Mirror box at (x - zdir, z + xdir), on the other side of the entity.
					Vec3 _center = new Vec3(entity.m_20185_() - zdir, entity.m_20186_(), entity.m_20189_() + xdir);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof MagicBarrierEntity) && !((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null) ? false
								: entity.m_5647_().equals(entityiterator.m_5647_())))
							entityiterator.getPersistentData().m_128379_("ishit", true);
						if (!(entity == entityiterator) && !((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null) ? false
								: entity.m_5647_().equals(entityiterator.m_5647_())) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && !(new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										return false;
									}
								}.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity)) {
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								if (!world.m_5776_()) {
									if (entityiterator instanceof LivingEntity) {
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
											// This side uses 0.23 * SKILLDAMAGE. With skill2Level
											// 2, SKILLDAMAGE 10 and f_22281_ 4 it gives 2 + 0.6 +
											// 2.3 + 0.2 = 5.1 before externalDamage.
											double _setval = (2 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 0.3
													+ 0.23 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.05 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
													* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.damage = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
								}
								if (new EntityDamageSource("flyIntoWall", entity) {
									public Component m_6157_(LivingEntity livingEntity) {
										Component component = null;
										Component component1 = livingEntity.m_5446_();
										Component component2 = null;
										Entity entity = m_7639_();
										ItemStack itemStack = ItemStack.f_41583_;
										if (entity != null)
											component = entity.m_5446_();
										if (entity instanceof LivingEntity) {
											itemStack = ((LivingEntity) entity).m_21205_();
										}
										if (!itemStack.m_41619_() && itemStack.m_41788_())
											component2 = itemStack.m_41611_();
										if (entity != null && component2 != null)
											return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component, component2});
										else if (entity != null)
											return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component});
										else
											return Component.m_237110_("death.attack." + this.f_19326_, new Object[]{component1});
									}
								}.m_19380_() != null) {
									entityiterator.m_6469_(new EntityDamageSource("flyIntoWall", entity) {
										public Component m_6157_(LivingEntity livingEntity) {
											Component component = null;
											Component component1 = livingEntity.m_5446_();
											Component component2 = null;
											Entity entity = m_7639_();
											ItemStack itemStack = ItemStack.f_41583_;
											if (entity != null)
												component = entity.m_5446_();
											if (entity instanceof LivingEntity) {
												itemStack = ((LivingEntity) entity).m_21205_();
											}
											if (!itemStack.m_41619_() && itemStack.m_41788_())
												component2 = itemStack.m_41611_();
											if (entity != null && component2 != null)
												return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component, component2});
											else if (entity != null)
												return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component});
											else
												return Component.m_237110_("death.attack." + this.f_19326_, new Object[]{component1});
										}
									}.m_19380_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
								}
							}
						}
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime == 1) {
				// Gap exactly 1 ends skill2: STOP for 1, the player flag reset below, BLANK_BOOTS
				// in the feet slot, and a queued TriggerProcedure.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
				// The flag is reset only for players who are neither spectators nor in creative.
				// checkGamemode returns false for non-players, so they pass both tests but are
				// then skipped by the Player check.
				if (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						return false;
					}
				}.checkGamemode(entity))) {
					if (!(new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(entity))) {
						if (entity instanceof Player _player) {
							// Sets f_35934_ on m_150110_() to false and calls m_6885_() right
							// after; keep the two steps together.
							_player.m_150110_().f_35934_ = false;
							_player.m_6885_();
						}
					}
				}
				{
					Entity _ent = ((Entity) entity);
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.BLANK_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _entity)
						_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.BLANK_BOOTS.get()));
				}
				AnimeassemblyMod.queueServerWork(1, () -> {
					TriggerProcedure.execute(world, entity);
				});
			}
			// Skill3 window covers gaps 2 to 30. Each call may play a sound, refreshes a short
			// effect on the entity, and disorients nearby targets.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 30 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 1) {
				// gametime % 2 == 0 means flash_stop plays only on every other gametime value
				// across the window.
				if (gametime % 2 == 0) {
					if (world instanceof Level) {
						if (!world.m_5776_()) {
							((Level) world).m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1);
						} else {
							((Level) world).m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1, false);
						}
					}
				}
				// f_19609_ for 3 at amplifier 1 is re-added on every call in the window and
				// explicitly removed at gap 1.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 3, 1, false, false));
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Smaller box here, inflated by 1.0, with no damage or capability writes;
					// targets only receive effects and a turn.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Besides the usual filters, this excludes entities whose owner via
						// TamableAnimal.m_21826_() is the caster, and types in the forge:tower
						// tag. A non-tamable entity gets a null owner, which never equals the
						// non-null caster, so that test never excludes it.
						if (!((entityiterator instanceof TamableAnimal _tamIsTame5 ? _tamIsTame5.m_21826_() : null) == entity) && !(entity == entityiterator) && !((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null) ? false
								: entity.m_5647_().equals(entityiterator.m_5647_())) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && !(entityiterator.m_6095_()
										.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))) && !(new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer)
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												return false;
											}
										}.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity)) {
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								// DIZZY and GROUNDED both last 5 and are refreshed on every call
								// while the target stays in range.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 5, 1, true, true));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.GROUNDED.get(), 5, 1, true, true));
								{
									Entity _ent = ((Entity) entityiterator);
									// Turns the target by 53 degrees per call from its current
									// m_146908_(), so it keeps turning while in range: 0 becomes
									// -53, then -106, and so on. The head, body and previous-angle
									// fields are set to match.
									_ent.m_146922_(entityiterator.m_146908_() - (float) 53);
									_ent.m_146926_(entityiterator.m_146909_());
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
						}
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime == 1) {
				// Gap exactly 1 ends skill3. STOP is applied for 1, the f_19609_ effect added
				// during the window is removed, the player flag is reset as in skill2, and owned
				// Flashs3Entity instances nearby are discarded.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19609_);
				if (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						return false;
					}
				}.checkGamemode(entity))) {
					if (!(new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							return false;
						}
					}.checkGamemode(entity))) {
						if (entity instanceof Player _player) {
							_player.m_150110_().f_35934_ = false;
							_player.m_6885_();
						}
					}
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Searches a box inflated by 10, much wider than the hit boxes, so owned
					// Flashs3Entity instances up to 10 blocks away on each axis are found.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Flashs3Entity) {
							// Only instances whose owner from m_21826_() is this entity are
							// removed. The owner expression is null for anything that is not a
							// TamableAnimal, so such entities are kept.
							if (entity == (entityiterator instanceof TamableAnimal _tamIsTame5 ? _tamIsTame5.m_21826_() : null)) {
								// m_146870_() is only called when the instance's own level is not
								// client side.
								if (!entityiterator.f_19853_.m_5776_())
									entityiterator.m_146870_();
							}
						}
					}
				}
			}
			// Skill4 charge covers gaps 8 to 15, where each call summons, moves at speed 2 and
			// hits a box inflated by 2. Gap 7 then locks the direction, gaps 3 to 6 slow down
			// along it, gap 5 spawns Flashs4Entity, and gap 2 ends the skill.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 15
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 7)) {
				// donsan is set to 1 at gap exactly 15 and back to 0 at gap 7, marking the charge
				// range.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime == 15) {
					{
						double _setval = 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.donsan = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				SummonFlashProcedure.execute(world, entity);
				// Speed 2 along the current facing, so the charge follows where the entity looks.
				// From gap 7 on, the stored movX and movZ are used instead.
				entity.m_20256_(new Vec3(2 * xdir, entity.m_20184_().m_7098_(), 2 * zdir));
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Box inflated by 2, the widest hit box in this method.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof MagicBarrierEntity) && !((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null) ? false
								: entity.m_5647_().equals(entityiterator.m_5647_())))
							entityiterator.getPersistentData().m_128379_("ishit", true);
						if (!(entity == entityiterator) && !((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null || entityiterator.m_5647_() == null) ? false
								: entity.m_5647_().equals(entityiterator.m_5647_())) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && !(new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer)
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										return false;
									}
								}.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity)) {
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								if (!world.m_5776_()) {
									if (entityiterator instanceof LivingEntity) {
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
											// Skill4 damage = (7 + 1.2 × skill4Level + 0.54 ×
											// SKILLDAMAGE + 0.1 × f_22281_) × externalDamage.
											// Example: skill4Level 2, SKILLDAMAGE 10, f_22281_ 4
											// gives 7 + 2.4 + 5.4 + 0.4 = 15.2.
											double _setval = (7 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level * 1.2
													+ 0.54 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
													* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.damage = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
								}
								if (new EntityDamageSource("magic", entity) {
									public Component m_6157_(LivingEntity livingEntity) {
										Component component = null;
										Component component1 = livingEntity.m_5446_();
										Component component2 = null;
										Entity entity = m_7639_();
										ItemStack itemStack = ItemStack.f_41583_;
										if (entity != null)
											component = entity.m_5446_();
										if (entity instanceof LivingEntity) {
											itemStack = ((LivingEntity) entity).m_21205_();
										}
										if (!itemStack.m_41619_() && itemStack.m_41788_())
											component2 = itemStack.m_41611_();
										if (entity != null && component2 != null)
											return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component, component2});
										else if (entity != null)
											return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component});
										else
											return Component.m_237110_("death.attack." + this.f_19326_, new Object[]{component1});
									}
								}.m_19380_().m_19389_() != null) {
									entityiterator.m_6469_(new EntityDamageSource("magic", entity) {
										public Component m_6157_(LivingEntity livingEntity) {
											Component component = null;
											Component component1 = livingEntity.m_5446_();
											Component component2 = null;
											Entity entity = m_7639_();
											ItemStack itemStack = ItemStack.f_41583_;
											if (entity != null)
												component = entity.m_5446_();
											if (entity instanceof LivingEntity) {
												itemStack = ((LivingEntity) entity).m_21205_();
											}
											if (!itemStack.m_41619_() && itemStack.m_41788_())
												component2 = itemStack.m_41611_();
											if (entity != null && component2 != null)
												return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component, component2});
											else if (entity != null)
												return Component.m_237110_("death.attack." + this.f_19326_ + ".player", new Object[]{component1, component});
											else
												return Component.m_237110_("death.attack." + this.f_19326_, new Object[]{component1});
										}
									}.m_19380_().m_19389_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
								}
								// f_19597_ at amplifier 2 for 50, one higher than in the skill1
								// opening, applied after the damage; SUPER_ARMOR targets are
								// skipped.
								if (!(entityiterator instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 2, true, true));
								}
							}
						}
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime == 7) {
				// Gap exactly 7 starts the locked dash: summon, two sounds, then the facing and
				// yaw are frozen into the capability.
				SummonFlash2Procedure.execute(world, entity);
				if (world instanceof Level) {
					if (!world.m_5776_()) {
						((Level) world).m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1);
					} else {
						((Level) world).m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				if (world instanceof Level) {
					if (!world.m_5776_()) {
						((Level) world).m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:lightning")), SoundSource.PLAYERS, 1, 1);
					} else {
						((Level) world).m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:lightning")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					// donsan goes back to 0, closing the range opened at gap 15.
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.donsan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// movX and movZ keep this call's facing, so gaps 3 to 7 dash in a fixed
					// direction whatever the entity does afterwards. The Flashs4Entity spawn
					// offset uses them too.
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
					// yaw holds m_146908_() at this moment. It is read back below and also written
					// into the spawned entity's head stack tag.
					double _setval = entity.m_146908_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = ((Entity) entity);
					// Reads yaw back from the capability just written. For an entity without the
					// capability this is the default of a new PlayerVariables, not the current
					// angle.
					_ent.m_146922_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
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
					// lockview is set to gametime + 7; with gametime 1000 it becomes 1007.
					double _setval = 7 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lockview = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Speed is 0.4 * (gap - 2) along the stored direction. At gap 7 that is 0.4 * 5 =
				// 2.0, matching the charge speed; gaps 6, 5, 4 and 3 give 1.6, 1.2, 0.8 and 0.4.
				entity.m_20256_(new Vec3(0.4 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime - 2)
						* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20184_().m_7098_(),
						0.4 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime - 2)
								* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 6
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 2) {
				// Gaps 3 to 6 continue the same slowdown formula along the stored movX and movZ.
				entity.m_20256_(new Vec3(0.4 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime - 2)
						* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20184_().m_7098_(),
						0.4 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime - 2)
								* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
				// FLASH_PARTICLE_3 at the two usual heights, 6 per call, only on a ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_3.get()), entity.m_20185_(), entity.m_20186_() + 1.3, entity.m_20189_(), 6, 0.3, 0.3, 0.3, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_3.get()), entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 6, 0.3, 0.3, 0.3, 0);
				// Gaps 3 and 4 fire level event 2001 half a block below the entity, with the state
				// id from Block.m_49956_ of the block one below. Unlike the particles, this call
				// is not limited to server levels.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 4
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 2) {
					world.m_46796_(2001, new BlockPos(entity.m_20185_(), entity.m_20186_() - 0.5, entity.m_20189_()),
							Block.m_49956_(world.m_8055_(new BlockPos(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_()))));
				}
				// Gap 5 only: spawn Flashs4Entity and clear Skill5Timer.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 5
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 4) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new Flashs4Entity(AnimeassemblyModEntities.FLASHS_4.get(), _level);
						// Places the entity one movX/movZ step ahead of the caster and 1.3 up. The
						// random yaw from the world random is overwritten by the rotation block
						// below.
						entityToSpawn.m_7678_(
								entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20186_() + 1.3,
								entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
								world.m_213780_().m_188501_() * 360, 0);
						{
							Entity _ent = entityToSpawn;
							if (_ent instanceof Player _player) {
								// For a Player, index 3 of f_35975_ is used, paired with
								// EquipmentSlot.HEAD for other living entities. The helmet must be
								// on before the head stack tag is written a few steps later, or
								// the "yaw" tag lands on whatever stack the head slot held.
								_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
								_player.m_150109_().m_6596_();
							} else if (_ent instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
						}
						// Ownership is set only when the new entity is a TamableAnimal and the
						// caster is a Player. The skill3 cleanup relies on the same owner check
						// for Flashs3Entity.
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						{
							// Sets yaw to the caster's m_146908_(), pitch to 0, and the head, body
							// and previous-angle fields to match, replacing the random yaw given
							// at placement.
							Entity _ent = entityToSpawn;
							_ent.m_146922_(entity.m_146908_());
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
						(entityToSpawn instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yaw", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
						// Just before this, "yaw" from the capability was written to the head
						// stack's tag, which is why the helmet is equipped first. The persistent
						// "Timer" is written here with value 13.
						entityToSpawn.getPersistentData().m_128347_("Timer", 13);
						// m_20242_(true) is applied before the entity is added to the world.
						entityToSpawn.m_20242_(true);
						{
							Entity _ent = entityToSpawn;
							// Uses the spawned entity's level scoreboard and creates the
							// "exDamage" objective with INTEGER rendering when it is missing, so
							// later spawns reuse it.
							Scoreboard _sc = _ent.m_9236_().m_6188_();
							Objective _so = _sc.m_83477_("exDamage");
							if (_so == null)
								_so = _sc.m_83436_("exDamage", ObjectiveCriteria.f_83588_, Component.m_237113_("exDamage"), ObjectiveCriteria.RenderType.INTEGER);
							// The score for the spawned entity's m_6302_() is (int)(addiTimer1 +
							// 0.5 * skill4Level), truncated toward zero: addiTimer1 3 and
							// skill4Level 3 give 4.5, stored as 4. addiTimer1 is read here before
							// Skill5Timer is cleared below, and addiTimer1 is then wiped on a
							// later call.
							_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(
									(int) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 + 0.5
											* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level));
						}
						// setAnimation with "flash_s4.animation" runs whenever the spawned object
						// is a Flashs4Entity, which the constructor above guarantees.
						if (entityToSpawn instanceof Flashs4Entity _datEntSetS)
							_datEntSetS.setAnimation("flash_s4.animation");
						// Mobs get m_6518_ with MOB_SUMMONED and the difficulty at their block
						// position before being added; the last two arguments are null.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						// Added only after position, rotation, equipment, owner, tags, score and
						// animation are all set.
						world.m_7967_(entityToSpawn);
					}
					{
						// Skill5Timer is cleared on this call whether or not the world was a
						// ServerLevel. That ends the particle block at the top and lets the
						// addiTimer1 reset run on a later call.
						double _setval = 0;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Skill5Timer = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 2
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1) {
				// Gap 2 ends skill4: level event 2001 at the entity's own height this time, then
				// STOP for 2.
				world.m_46796_(2001, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						Block.m_49956_(world.m_8055_(new BlockPos(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_()))));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
			}
		}
	}
}
