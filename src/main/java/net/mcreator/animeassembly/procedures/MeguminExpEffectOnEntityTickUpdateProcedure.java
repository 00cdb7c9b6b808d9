/*
 * Draws a particle ring around a TamableAnimal or Mob and applies effects to living entities
 * standing on the ring's edge. When the entity's m_21826_ result is non-null, the ring's size,
 * step count and effect strength come from that entity's skill3Level and skill4Level. Otherwise,
 * when its m_5448_ result is non-null, the values are fixed. Each branch walks a point around the
 * circle one step per loop pass, then scans entities within 18 blocks, filters them and applies
 * effects. Every call ends by counting down the entity's "Timer" value.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MeguminExpEffectOnEntityTickUpdateProcedure {
	/**
	 * Returns at once on a null entity. If neither branch matches, only the "Timer" countdown at
	 * the end runs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean sweep = false;
		Vec3 vecparticle = new Vec3(0, 0, 0);
		double zdir = 0;
		double xdir = 0;
		double angle = 0;
		double gametime = 0;
		// The m_21826_ result is looked up again in every later expression rather than kept in a
		// local, so each read sees its current value.
		if (null != (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
			// Kept for the skill4Timer comparison after the entity scan.
			gametime = world.m_6106_().m_6793_();
			// The step count for the ring grows by 20 per skill4Level; for example, skill4Level 2
			// gives 60 + 40 = 100 steps.
			angle = (double) (60 + 20 * (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level);
			// Starts at a random heading with radius min(18, max(9, 6 + 3 * skill3Level)) * 0.5.
			// For example, skill3Level 1 gives 9 and radius 4.5, level 3 gives 15 and radius 7.5,
			// and level 4 or higher is capped at 18 and radius 9.
			vecparticle = Vec3.m_82498_((float) 0, (float) Mth.m_216271_(RandomSource.m_216327_(), 0, 359)).m_82490_(Math.min(18, Math.max(9, (6 + 3 * (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level))) * 0.5);
			// Each step may emit ParticleTypes.f_123762_ (5% chance) or f_123744_ (1% chance) at
			// the current point, one block above the entity. With 100 steps that averages about 5
			// and 1 per call.
			for (int index0 = 0; index0 < (int) angle; index0++) {
				if (Math.random() <= 0.05) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_() + vecparticle.m_7096_()), (entity.m_20186_() + 1), (entity.m_20189_() + vecparticle.m_7094_()), 1, 0.1, 1, 0.1, 0.1);
				}
				if (Math.random() <= 0.01) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_() + vecparticle.m_7096_()), (entity.m_20186_() + 1), (entity.m_20189_() + vecparticle.m_7094_()), 1, 0.1, 1, 0.1, 0.01);
				}
				// Advances the point by 360 / angle degrees of yaw, so the loop makes exactly one
				// full turn; 100 steps gives 3.6 degrees each.
				vecparticle = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						// The yaw and pitch are recovered from the vector's components, then
						// rebuilt through Vec3.m_82498_ and scaled back to the original magnitude
						// _d1. The radius therefore stays fixed while the heading turns.
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						// acos only yields 0 to 180 degrees, so this sign taken from m_7096_ picks
						// the half-circle and lets the yaw cover a full turn.
						double _sgn = _vec3.m_7096_() >= 0 ? -1.0 : 1.0;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(vecparticle, 360 / angle, 0);
			}
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				// The box reaches 18 blocks from the entity in each direction. Results are sorted
				// nearest first, which sets the order in which effects are applied.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(18), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				// Besides the ring band, a candidate must pass all of these: "diameter" at least
				// 1; a m_5647_ that is null on either side or unequal, or MindControlled at least
				// 1; not tagged forge:skill_entity; not in spectator; a LivingEntity other than
				// this entity and the m_21826_ entity; AdditionSkillAttackCondProcedure true; and
				// no SUPER_ARMOR. For example, diameter 10 accepts distances from 4.3 to 5.7.
				for (Entity entityiterator : _entfound) {
					// Only living entities standing on the ring's edge (radius +/- 0.7) are affected
					if ((entity.getPersistentData().m_128459_("diameter") >= 1) && (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() == null
							|| entityiterator.m_5647_() == null
							|| (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() == null || entityiterator.m_5647_() == null)
									|| !(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_()))
							|| (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables()).MindControlled >= 1)
							&& (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									&& !(new Object() {
										// Server players are checked through f_8941_. A Player
										// under the m_5776_ branch is looked up in the Minecraft
										// client's player info, and a missing entry counts as not
										// spectator. Any other entity returns false.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											} else {
												return false;
											}
										}
									}.checkGamemode(entityiterator))
									&& (entityiterator instanceof LivingEntity) && entity != entityiterator)
							&& (entityiterator != (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
									&& (entity.m_20182_().m_82554_(entityiterator.m_20182_()) >= entity.getPersistentData().m_128459_("diameter") / 2 - 0.7
											&& entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= entity.getPersistentData().m_128459_("diameter") / 2 + 0.7)
									&& AdditionSkillAttackCondProcedure.execute(entity, entityiterator))
							&& !(entityiterator instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR.get()))))) {
						// skill3Level 3 or below gets only f_19597_, scaled by level. Higher
						// levels get the stronger fixed set below.
						if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level <= 3) {
							// Lasts 20 ticks at amplifier skill3Level + 3; for example, level 2
							// gives amplifier 5.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20,
										(int) ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level + 3), true, true));
						} else {
							// Levels above 3 use a fixed amplifier 7 instead of scaling.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 7, true, true));
							// While the target carries f_19613_, this whole block is skipped, so
							// DIZZY is not reapplied until f_19613_ is gone.
							if (!(entityiterator instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19613_))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 5, 1, true, true));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 0, true, true));
								// Only exactly level 5 adds f_19615_ at amplifier 2.
								if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level == 5) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 20, 2, true, true));
								}
							}
						}
					}
				}
			}
			// Matches only on a call where skill4Timer is exactly one more than the stored game
			// time; then m_146870_ is called under the !m_5776_ guard.
			if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer - gametime == 1) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		} else if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
			// 140 steps gives 360 / 140, about 2.57 degrees per step, with no dependence on skill
			// levels.
			angle = 140;
			// Fixed radius 9, equal to the cap of the skill-scaled branch.
			vecparticle = Vec3.m_82498_((float) 0, (float) Mth.m_216271_(RandomSource.m_216327_(), 0, 359)).m_82490_(9);
			for (int index1 = 0; index1 < (int) angle; index1++) {
				if (Math.random() <= 0.05) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_() + vecparticle.m_7096_()), (entity.m_20186_() + 1), (entity.m_20189_() + vecparticle.m_7094_()), 1, 0.1, 1, 0.1, 0.1);
				}
				if (Math.random() <= 0.01) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_() + vecparticle.m_7096_()), (entity.m_20186_() + 1), (entity.m_20189_() + vecparticle.m_7094_()), 1, 0.1, 1, 0.1, 0.01);
				}
				vecparticle = new Object() {
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						double _sgn = _vec3.m_7096_() >= 0 ? -1.0 : 1.0;
						double _yaw1 = 0;
						double _pitch1 = 0;
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(vecparticle, 360 / angle, 0);
			}
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				// Same nearest-first search, 18 blocks out.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(18), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Same ring test as the owner mode, but the target takes the owner's place. It
					// reads "mindcontrolled" from the target's persistent data and runs the
					// attack-condition check with the target as caster.
					if ((entity.getPersistentData().m_128459_("diameter") >= 1) && (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() == null
							|| entityiterator.m_5647_() == null
							|| (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() == null || entityiterator.m_5647_() == null)
									|| !(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_()))
							|| (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("mindcontrolled") >= 1)
							&& (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									&& !(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											} else {
												return false;
											}
										}
									}.checkGamemode(entityiterator))
									&& (entityiterator instanceof LivingEntity) && entity != entityiterator)
							&& (entityiterator != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
									&& (entity.m_20182_().m_82554_(entityiterator.m_20182_()) >= entity.getPersistentData().m_128459_("diameter") / 2 - 0.7
											&& entity.m_20182_().m_82554_(entityiterator.m_20182_()) <= entity.getPersistentData().m_128459_("diameter") / 2 + 0.7)
									&& AdditionAttTargetCondProcedure.execute(entity, entityiterator))
							&& !(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR.get()))))) {
						// Fixed amplifier 6. This branch never applies f_19615_.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 6, true, true));
						if (!(entityiterator instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(MobEffects.f_19613_))) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 5, 1, true, true));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 20, 0, true, true));
						}
					}
				}
			}
			// Here the trigger is the m_5448_ entity's "skilltimerV" being exactly 1.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") == 1) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		}
		// Runs on every call after either branch. For example, "Timer" 3 is lowered to 2, 1 and 0
		// over three calls, and the fourth call reaches m_146870_.
		if (entity.getPersistentData().m_128459_("Timer") > 0) {
			entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") - 1));
		} else {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
	}
}
