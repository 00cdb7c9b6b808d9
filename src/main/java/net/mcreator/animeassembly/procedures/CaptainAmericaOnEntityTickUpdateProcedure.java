/*
 * Runs one update step of a skill-using mob: it picks skills at random, then plays each skill out
 * over later calls through countdown values kept in the entity's persistent data. A call first
 * screens the entity returned by m_5448_ and works out a horizontal unit facing. When m_5448_ is
 * set and the shared skilltimerbetween gate is 0, the call may start one of four skills, R, G, C
 * or V, by writing their timers, cooldowns and directions. It then counts every timer down by one
 * and, unless timeStop is set, acts on whichever timer windows are open: it moves the caster,
 * spawns a shield entity, or damages and knocks back nearby living entities. The additimer1 flag,
 * 0 or 1, switches R, G and C between two variants, and skillvec1 stores a target position for V.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.CaptainAmericaEntity;
import net.mcreator.animeassembly.entity.CaptainAmericaShieldEntityEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for the procedure; all state between calls lives in the entity's persistent
 * data, so two entities never share timers.
 */
public class CaptainAmericaOnEntityTickUpdateProcedure {
	/**
	 * Expects to be called repeatedly, since every skill advances by exactly one count per call; a
	 * null entity returns at once and nothing is touched.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean hasent = false;
		boolean isliv = false;
		double rand = 0;
		double i = 0;
		// xdir and zdir hold a horizontal unit facing that is recomputed on every call, and damage
		// is reassigned before each area hit that uses it.
		double zdir = 0;
		double xdir = 0;
		double vxdir = 0;
		double vzdir = 0;
		double damage = 0;
		// Runs before the health check, so CancelTargetProcedure still reaches non-living entities
		// and entities whose m_21223_ is not positive.
		CancelTargetProcedure.execute(entity);
		// Non-living entities map to -1 and fall to the else branch, which does nothing for them;
		// living entities with a non-positive m_21223_ also go there.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// Clears the m_5448_ entity via m_6710_(null) when that entity's type is in the
			// forge:skill_entity tag; any exception is printed and the update continues.
			if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) && ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && entity instanceof Mob _entity) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Also clears m_5448_ when both sides have a non-null m_5647_ and the two are equal,
			// so the mob drops entities that share its m_5647_ value.
			if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)
					&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_()).equals(entity.m_5647_()) && entity instanceof Mob _entity)) {
				try {
					_entity.m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Scales the first and third components of m_20154_ to length 1 in that plane; for
			// example 3 and 4 give a length of 5, so xdir is 0.6 and zdir is 0.8.
			xdir = (entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
			zdir = (entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
			// When both components are 0 the division is 0/0 and yields NaN; the facing then falls
			// back to the m_146908_ angle, so 90 degrees gives xdir -1 and zdir about 0.
			if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
				xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
				zdir = Math.cos(Math.toRadians(entity.m_146908_()));
			}
			// Skill selection and the facing command below both need a non-null m_5448_ entity,
			// because they read its position and m_20149_.
			if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
				// Selection only happens when world.m_5776_() is false, which keeps the random
				// choice and the timer writes on a single side.
				if (!world.m_5776_()) {
					// One draw per call splits into bands: below 0.07 is R (7%), 0.07 to 0.17 is G
					// (10%), 0.17 to 0.2 is C (3%), 0.2 to 0.23 is V (3%), 0.23 to 0.31 is a
					// second R chance (8%), and the remaining 69% starts nothing.
					rand = Math.random();
					// skilltimerbetween is the shared gap between any two skills; every skill
					// start sets it, so no new skill can begin until it has counted back to 0.
					if ((0 == entity.getPersistentData().m_128459_("skilltimerbetween"))) {
						// DIZZY or SILENT blocks both the dodge and every skill start for this
						// call, although the timers below still count down.
						if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.DIZZY.get()))
								|| (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_((MobEffect) AnimeassemblyModMobEffects.SILENT.get())))) {
							// DodgeDirectionProcedure is invoked on every call where the gate is
							// open, whether or not a skill is then chosen.
							DodgeDirectionProcedure.execute(entity);
							// R has two variants picked by additimer1: with the flag at 0 it
							// throws the shield, and with the flag at 1 it performs the dash
							// variant.
							if (rand < 0.07) {
								// The throw needs both its own cooldown skilltimerbetweenr and
								// additimer1 at 0.
								if (((0 == entity.getPersistentData().m_128459_("skilltimerbetweenr")) && (0 == entity.getPersistentData().m_128459_("additimer1")))) {
									// The throw is limited to a distance of 26 or less between the
									// two m_20182_ positions, and CanseeProcedure must also pass.
									if (((26 >= ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()
											.m_82546_(((entity.m_20182_())))).m_82553_()) && (CanseeProcedure.execute(world, entity)))) {
										if (entity instanceof CaptainAmericaEntity animatable)
											animatable.setAnimation("empty");
										if (entity instanceof CaptainAmericaEntity animatable)
											animatable.setAnimation("captainamerica_s1");
										// Both effects last 10 ticks with amplifier 1, covering
										// the length of the skill.
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_SKILL.get(), 10, 1, false, false));
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 1, false, false));
										{
											// movx and movz store the first and third components
											// of the m_82541_ of the offset toward the m_5448_
											// entity; the shield spawn reads them later as its
											// offset and travel direction.
											double _setval = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_((entity.m_20182_()))).m_82541_().m_7096_();
											entity.getPersistentData().m_128347_("movx", _setval);
										}
										{
											double _setval = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_((entity.m_20182_()))).m_82541_().m_7094_();
											entity.getPersistentData().m_128347_("movz", _setval);
										}
										{
											// skilltimerR is set to 10 and drops to 9 in the
											// countdown of this same call, so the shield spawns in
											// the very call that starts the skill.
											double _setval = 10;
											entity.getPersistentData().m_128347_("skilltimerR", _setval);
										}
										{
											double _setval = 10;
											// The throw itself sets skilltimerbetweenr to only 10;
											// the 120-count cooldown comes from the dash variant.
											entity.getPersistentData().m_128347_("skilltimerbetweenr", _setval);
										}
										{
											double _setval = 10;
											entity.getPersistentData().m_128347_("skilltimerbetween", _setval);
										}
										// On a Level with m_5776_ false the sound goes through
										// m_5594_ with a null player; otherwise it goes through
										// m_7785_ at the entity's coordinates.
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:shieldthrow")), SoundSource.NEUTRAL, 1, 1);
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:shieldthrow")), SoundSource.NEUTRAL, 1, 1, false);
											}
										}
									}
								} else if ((0 == entity.getPersistentData().m_128459_("skilltimerbetweenr")) && (1 == entity.getPersistentData().m_128459_("additimer1"))) {
									// DodgeCondProcedure decides whether the dash may start at
									// all; when it fails, nothing is written and the draw is
									// spent.
									if (DodgeCondProcedure.execute(entity)) {
										if (entity instanceof CaptainAmericaEntity animatable)
											animatable.setAnimation("empty");
										if (entity instanceof CaptainAmericaEntity animatable)
											animatable.setAnimation("captainamerica_s1_1");
										{
											// skilltimerR 8 falls to 7 in this call, and the
											// additimer1 == 1 branch then moves the caster on
											// counts 7 to 3 and resets both the flag and the timer
											// at 2.
											double _setval = 8;
											entity.getPersistentData().m_128347_("skilltimerR", _setval);
										}
										{
											double _setval = 120;
											entity.getPersistentData().m_128347_("skilltimerbetweenr", _setval);
										}
										{
											double _setval = 8;
											entity.getPersistentData().m_128347_("skilltimerbetween", _setval);
										}
										{
											// Unlike the throw, the dash direction comes from the
											// caster's own facing xdir and zdir, not from the
											// offset toward the m_5448_ entity.
											double _setval = xdir;
											entity.getPersistentData().m_128347_("movx", _setval);
										}
										{
											double _setval = zdir;
											entity.getPersistentData().m_128347_("movz", _setval);
										}
										// The SUPER_ARMOR, f_19606_ and TARGETING_DISABLED effects
										// each last 10 ticks, which is longer than the 6 calls the
										// dash actually moves.
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 10, 1, false, false));
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 5, true, true));
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.TARGETING_DISABLED.get(), 10, 1, true, true));
									}
								}
							} else if (rand >= 0.07 && rand < 0.17) {
								if ((0 == entity.getPersistentData().m_128459_("skilltimerbetweeng"))) {
									// G only starts within a distance of 5 and when
									// CanseeProcedure passes.
									if (((5 >= ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()
											.m_82546_(((entity.m_20182_())))).m_82553_()) && (CanseeProcedure.execute(world, entity)))) {
										if (entity instanceof CaptainAmericaEntity animatable)
											animatable.setAnimation("empty");
										{
											// movx and movz point toward the m_5448_ entity and
											// fix the lunge direction for the whole skill, even if
											// that entity moves afterward.
											double _setval = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_((entity.m_20182_()))).m_82541_().m_7096_();
											entity.getPersistentData().m_128347_("movx", _setval);
										}
										{
											double _setval = ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_((entity.m_20182_()))).m_82541_().m_7094_();
											entity.getPersistentData().m_128347_("movz", _setval);
										}
										{
											// skilltimerG 10 becomes 9 after this call's
											// countdown; the hit windows then sit at counts 6 to 4
											// or 7 to 5, depending on the branch.
											double _setval = 10;
											entity.getPersistentData().m_128347_("skilltimerG", _setval);
										}
										{
											double _setval = 160;
											entity.getPersistentData().m_128347_("skilltimerbetweeng", _setval);
										}
										{
											double _setval = 10;
											entity.getPersistentData().m_128347_("skilltimerbetween", _setval);
										}
										// When additimer1 is 0 and m_20096_ is true, s2 plays;
										// when the flag is 1 or m_20096_ is false, s2_1 plays, so
										// exactly one of the two animations is set.
										if ((0 == entity.getPersistentData().m_128459_("additimer1")) && entity.m_20096_()) {
											if (entity instanceof CaptainAmericaEntity animatable)
												animatable.setAnimation("captainamerica_s2");
										} else if ((1 == entity.getPersistentData().m_128459_("additimer1")) || !entity.m_20096_()) {
											if (entity instanceof CaptainAmericaEntity animatable)
												animatable.setAnimation("captainamerica_s2_1");
										}
									}
								}
							} else if (rand >= 0.17 && rand < 0.2) {
								if ((0 == entity.getPersistentData().m_128459_("skilltimerbetweenc"))) {
									// The range of 30 is wider than for any other skill.
									if ((30 >= ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()
											.m_82546_(((entity.m_20182_())))).m_82553_())) {
										// With additimer1 at 0, C is a 37-count forward push; with
										// the flag at 1 it only applies effects to the caster.
										if ((0 == entity.getPersistentData().m_128459_("additimer1"))) {
											if (entity instanceof CaptainAmericaEntity animatable)
												animatable.setAnimation("empty");
											{
												// skilltimerbetween is 40 here, matching
												// skilltimerC, so no other skill can start while C
												// is running.
												double _setval = 40;
												entity.getPersistentData().m_128347_("skilltimerbetween", _setval);
											}
											if (entity instanceof CaptainAmericaEntity animatable)
												animatable.setAnimation("captainamerica_s3");
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
															(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 1, (float) 1.2);
												} else {
													_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
															(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 1, (float) 1.2, false);
												}
											}
											// Both particle bursts are spawned only when world is
											// a ServerLevel; the second one sits one unit ahead
											// along the facing.
											if (world instanceof ServerLevel _level) {
												_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 5, 0.1, 0.1, 0.1, 0.2);
											}
											if (world instanceof ServerLevel _level) {
												_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_() + xdir), (entity.m_20186_() + 1.3), (entity.m_20189_() + zdir), 1, 0.1, 0.1, 0.1, 0.2);
											}
											{
												// skilltimerC 40 falls to 39 in this call, and the
												// window of 38 down to 2 then runs on 37 later
												// calls.
												double _setval = 40;
												entity.getPersistentData().m_128347_("skilltimerC", _setval);
											}
											{
												// Turns the caster toward the m_5448_ entity once at
												// the start of C, so the xdir and zdir computed on
												// the next call follow that heading.
												Entity _ent = entity;
												_ent.m_146922_((float) (new Object() {
													// Converts an offset into degrees from the acos of
													// the third component over _d0, with the sign
													// flipped by the first component; for example, a
													// first component of 1, a third of 0 and _d0 of 1
													// give _sgn -1 and acos(0) = 90 degrees, so the yaw
													// is -90.
													public double yaw(Vec3 _vec3) {
														double _yaw = 0;
														double _d0 = _vec3.m_165924_();
														double _sgn = _vec3.m_7096_() >= 0D ? -1D : 1D;
														// When _d0 is 0 or less the yaw stays 0, which keeps
														// the division out of the acos.
														if (_d0 > 0D)
															_yaw = java.lang.Math.toDegrees(_sgn * java.lang.Math.acos(_vec3.m_7094_() / _d0));
														return _yaw;
													}
												}.yaw((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_((entity.m_20182_())))));
												// After setting the angle, the same value is copied
												// into f_19859_, f_19860_, f_20884_ and f_20886_ and
												// through m_5618_ and m_5616_, so all those rotation
												// fields agree.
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
											{
												// The 280 cooldown is written after the rotation; C
												// cannot start again until it has counted down.
												double _setval = 280;
												entity.getPersistentData().m_128347_("skilltimerbetweenc", _setval);
											}
										} else if ((1 == entity.getPersistentData().m_128459_("additimer1"))) {
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 60, 1, true, true));
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 0, false, false));
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 1, false, false));
											{
												double _setval = 230;
												entity.getPersistentData().m_128347_("skilltimerbetweenc", _setval);
											}
										}
									}
								}
							} else if (rand >= 0.2 && rand < 0.23) {
								if ((0 == entity.getPersistentData().m_128459_("skilltimerbetweenv"))) {
									// CanseeProcedure is evaluated before the range check of 15.
									if (((CanseeProcedure.execute(world, entity)) && (15 >= ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_()
											.m_82546_(((entity.m_20182_())))).m_82553_()))) {
										if (entity instanceof CaptainAmericaEntity animatable)
											animatable.setAnimation("empty");
										if (entity instanceof CaptainAmericaEntity animatable)
											animatable.setAnimation("captainamerica_s4");
										// The amplifier of 100 on f_19597_ comes with a 16-tick
										// length, covering the whole skill.
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 16, 1, true, true));
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 16, 100, false, false));
										{
											double _setval = 16;
											entity.getPersistentData().m_128347_("skilltimerbetween", _setval);
										}
										{
											double _setval = 16;
											// skilltimerV 16 falls to 15 in this call; the windows
											// below then run 15 to 14 (leap), 13 to 8 (glide), 7
											// to 5 (dive, with the hit at 5) and 4 to 1 (drop).
											entity.getPersistentData().m_128347_("skilltimerV", _setval);
										}
										{
											// Its cooldown of 400 is the longest of the four
											// skills.
											double _setval = 400;
											entity.getPersistentData().m_128347_("skilltimerbetweenv", _setval);
										}
										{
											double _setval = 16;
											entity.getPersistentData().m_128347_("skilltimerbetween", _setval);
										}
										{
											// Stores the m_5448_ entity's position in skillvec1 as
											// three DoubleTag values, so V can still steer toward
											// that point on later calls if m_5448_ becomes null.
											ListTag _listTag = new ListTag();
											Vec3 _vec3 = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_();
											_listTag.add(DoubleTag.m_128500_(_vec3.m_7096_()));
											_listTag.add(DoubleTag.m_128500_(_vec3.m_7098_()));
											_listTag.add(DoubleTag.m_128500_(_vec3.m_7094_()));
											entity.getPersistentData().m_128365_("skillvec1", _listTag);
										}
									}
								}
							} else if (rand >= 0.23 && rand < 0.31) {
								if ((0 == entity.getPersistentData().m_128459_("skilltimerbetweenr"))) {
									if ((1 == entity.getPersistentData().m_128459_("additimer1"))) {
										if (DodgeCondProcedure.execute(entity)) {
											if (entity instanceof CaptainAmericaEntity animatable)
												animatable.setAnimation("empty");
											if (entity instanceof CaptainAmericaEntity animatable)
												animatable.setAnimation("captainamerica_s1_1");
											{
												double _setval = 8;
												entity.getPersistentData().m_128347_("skilltimerR", _setval);
											}
											{
												double _setval = 120;
												entity.getPersistentData().m_128347_("skilltimerbetweenr", _setval);
											}
											{
												double _setval = 8;
												entity.getPersistentData().m_128347_("skilltimerbetween", _setval);
											}
											{
												double _setval = xdir;
												entity.getPersistentData().m_128347_("movx", _setval);
											}
											{
												double _setval = zdir;
												entity.getPersistentData().m_128347_("movz", _setval);
											}
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 10, 1, false, false));
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 5, true, true));
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.TARGETING_DISABLED.get(), 10, 1, true, true));
										}
									}
								}
							}
						}
					}
				}
				// The precedence is (additimer1 == 0 and skilltimerR > 1) or skilltimerG > 1 or
				// skilltimerV > 1, so G and V trigger this whatever the flag; the check reads the
				// timers before this call's countdown.
				if ((((entity.getPersistentData().m_128459_("additimer1")) == 0) && (entity.getPersistentData().m_128459_("skilltimerR")) > 1) || (entity.getPersistentData().m_128459_("skilltimerG")) > 1
						|| (entity.getPersistentData().m_128459_("skilltimerV")) > 1) {
					{
						Entity _ent = entity;
						// The command only runs when the entity's level has m_5776_ false and
						// m_20194_ is non-null.
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							// Builds a level-4 command source at the entity, then runs a vanilla
							// tp with "facing entity", which keeps the position and turns the
							// caster toward the m_5448_ entity; both are named by their m_20149_
							// strings. During the throw it therefore runs on the calls where
							// skilltimerR is 10 down to 2.
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), ("execute as " + (entity.m_20149_()) + " at @s run tp @s ~ ~ ~ facing entity "
											+ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20149_())));
						}
					}
				}
			}
			// The countdown runs after selection but before the windows, so every timer set this
			// call is one lower when its windows are checked. It runs even while timeStop is set,
			// so windows that fall during timeStop pass without acting.
			if (!world.m_5776_()) {
				// Each counter steps down by exactly 1 and only while it is above 0; because the
				// values start as whole numbers, they land exactly on 0 and never go negative.
				if ((entity.getPersistentData().m_128459_("additimer2") > 0)) {
					{
						double _setval = (entity.getPersistentData().m_128459_("additimer2")) - 1;
						entity.getPersistentData().m_128347_("additimer2", _setval);
					}
				}
				if ((entity.getPersistentData().m_128459_("skilltimerR") > 0)) {
					{
						double _setval = (entity.getPersistentData().m_128459_("skilltimerR")) - 1;
						entity.getPersistentData().m_128347_("skilltimerR", _setval);
					}
				}
				if ((entity.getPersistentData().m_128459_("skilltimerG") > 0)) {
					{
						double _setval = (entity.getPersistentData().m_128459_("skilltimerG")) - 1;
						entity.getPersistentData().m_128347_("skilltimerG", _setval);
					}
				}
				if ((entity.getPersistentData().m_128459_("skilltimerC") > 0)) {
					{
						double _setval = (entity.getPersistentData().m_128459_("skilltimerC")) - 1;
						entity.getPersistentData().m_128347_("skilltimerC", _setval);
					}
				}
				if ((entity.getPersistentData().m_128459_("skilltimerV") > 0)) {
					{
						double _setval = (entity.getPersistentData().m_128459_("skilltimerV")) - 1;
						entity.getPersistentData().m_128347_("skilltimerV", _setval);
					}
				}
				if ((entity.getPersistentData().m_128459_("skilltimerbetweenr") > 0)) {
					{
						double _setval = (entity.getPersistentData().m_128459_("skilltimerbetweenr")) - 1;
						entity.getPersistentData().m_128347_("skilltimerbetweenr", _setval);
					}
				}
				if ((entity.getPersistentData().m_128459_("skilltimerbetween") > 0)) {
					{
						double _setval = (entity.getPersistentData().m_128459_("skilltimerbetween")) - 1;
						entity.getPersistentData().m_128347_("skilltimerbetween", _setval);
					}
				}
				if ((entity.getPersistentData().m_128459_("skilltimerbetweeng") > 0)) {
					{
						double _setval = (entity.getPersistentData().m_128459_("skilltimerbetweeng")) - 1;
						entity.getPersistentData().m_128347_("skilltimerbetweeng", _setval);
					}
				}
				if ((entity.getPersistentData().m_128459_("skilltimerbetweenc") > 0)) {
					{
						double _setval = (entity.getPersistentData().m_128459_("skilltimerbetweenc")) - 1;
						entity.getPersistentData().m_128347_("skilltimerbetweenc", _setval);
					}
				}
				if ((entity.getPersistentData().m_128459_("skilltimerbetweenv") > 0)) {
					{
						double _setval = (entity.getPersistentData().m_128459_("skilltimerbetweenv")) - 1;
						entity.getPersistentData().m_128347_("skilltimerbetweenv", _setval);
					}
				}
				// skilltimer5 and skillcd5 are counted down here in the same way, although nothing
				// in this method sets them.
				if ((entity.getPersistentData().m_128459_("skilltimer5") > 0)) {
					{
						double _setval = (entity.getPersistentData().m_128459_("skilltimer5")) - 1;
						entity.getPersistentData().m_128347_("skilltimer5", _setval);
					}
				}
				if ((entity.getPersistentData().m_128459_("skillcd5") > 0)) {
					{
						double _setval = (entity.getPersistentData().m_128459_("skillcd5")) - 1;
						entity.getPersistentData().m_128347_("skillcd5", _setval);
					}
				}
				// All window actions below are skipped while timeStop is set; the countdown above
				// is not.
				if (!AnimeassemblyModVariables.timeStop) {
					// f_19789_ is set to 0 on every call that reaches this point.
					entity.f_19789_ = 0;
					// The throw windows, the G branches that check m_20096_, and the C push only
					// run with additimer1 at 0.
					if ((entity.getPersistentData().m_128459_("additimer1") == 0)) {
						// This window holds a single count, 9, so the shield is spawned once per
						// throw.
						if (((entity.getPersistentData().m_128459_("skilltimerR")) <= 9) && (((entity.getPersistentData().m_128459_("skilltimerR")) > 8))) {
							if (world instanceof ServerLevel _level) {
								// The shield is created only on a ServerLevel and set up fully
								// before it is added to the world.
								Entity entityToSpawn = new CaptainAmericaShieldEntityEntity(AnimeassemblyModEntities.CAPTAIN_AMERICA_SHIELD_ENTITY.get(), _level);
								// Placed one unit along movx and movz from the caster, 1.5 lower,
								// with a random angle between 0 and 360 from the world's random
								// source.
								entityToSpawn.m_7678_((entity.m_20185_() + entity.getPersistentData().m_128459_("movx")), (entity.m_20186_() - 1.5), (entity.m_20189_() + entity.getPersistentData().m_128459_("movz")),
										world.m_213780_().m_188501_() * 360, 0);
								entityToSpawn.m_20242_(true);
								// The caster is handed to the shield's m_6710_ whenever the shield
								// is a Mob.
								if (entityToSpawn instanceof Mob _mobToSpawn && entity instanceof LivingEntity _ent)
									_mobToSpawn.m_6710_(_ent);
								if (!world.m_5776_()) {
									{
										// These values seed the shield's own persistent data:
										// Timer starts at 18, ishit starts false, and the shield
										// gets the caster's position plus the stored direction.
										double _setval = 18;
										entityToSpawn.getPersistentData().m_128347_("Timer", _setval);
									}
									{
										boolean _setval = false;
										entityToSpawn.getPersistentData().m_128379_("ishit", _setval);
									}
									{
										double _setval = entity.getPersistentData().m_128459_("movx");
										entityToSpawn.getPersistentData().m_128347_("xdir", _setval);
									}
									{
										double _setval = entity.m_20185_();
										entityToSpawn.getPersistentData().m_128347_("xpos", _setval);
									}
									{
										double _setval = entity.m_20189_();
										entityToSpawn.getPersistentData().m_128347_("zpos", _setval);
									}
									{
										double _setval = entity.getPersistentData().m_128459_("movz");
										entityToSpawn.getPersistentData().m_128347_("zdir", _setval);
									}
								}
								// m_6518_ is called with MOB_SUMMONED before m_7967_ adds the
								// shield, so the shield is set up before it enters the world.
								if (entityToSpawn instanceof Mob _mobToSpawn) {
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								}
								world.m_7967_(entityToSpawn);
							}
						} else if (((entity.getPersistentData().m_128459_("skilltimerR")) <= 4) && (((entity.getPersistentData().m_128459_("skilltimerR")) > 3))) {
							if (entity instanceof CaptainAmericaEntity animatable)
								animatable.setTexture("mobcap2");
						} else if (((entity.getPersistentData().m_128459_("skilltimerR")) <= 1) && (((entity.getPersistentData().m_128459_("skilltimerR")) > 0))) {
							{
								double _setval = 1;
								entity.getPersistentData().m_128347_("additimer1", _setval);
							}
						}
						// The G branches split on m_20096_: when it is true there are hits on
						// counts 6 to 4 and a stop at 1; when it is false there are hits on 7 to
						// 5.
						if (entity.m_20096_()) {
							// The window is inclusive of 4 and exclusive of 7, so it spans counts
							// 6, 5 and 4.
							if (((entity.getPersistentData().m_128459_("skilltimerG")) < 7) && (((entity.getPersistentData().m_128459_("skilltimerG")) >= 4))) {
								{
									// The new Vec3 is 0.9 times movx and movz, with the middle
									// component taken from m_20184_.
									Vec3 _setval = new Vec3((0.9 * entity.getPersistentData().m_128459_("movx")), entity.m_20184_().m_7098_(), (0.9 * entity.getPersistentData().m_128459_("movz")));
									entity.m_20256_(_setval);
								}
								// Example with attribute values, read through m_21051_ and
								// m_22135_, of 10 for SKILLDAMAGE and 6 for Attributes.f_22281_:
								// 9.5 + 5.9 + 2.4 = 17.8 before PenetrateCalculateCommonProcedure.
								damage = (9.5 + (0.59 * (entity instanceof LivingEntity _entGetAttr ? _entGetAttr.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() : 0))
										+ (0.4 * (entity instanceof LivingEntity _entGetAttr ? _entGetAttr.m_21051_(Attributes.f_22281_).m_22135_() : 0)));
								{
									// The hit centre lies one unit ahead along the stored lunge
									// direction, at the caster's m_20186_.
									Vec3 _center = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("movx")), entity.m_20186_(), (entity.m_20189_() + entity.getPersistentData().m_128459_("movz")));
									// Collects every Entity in a box built from the centre and
									// grown by 2 with m_82400_, then sorts the list by m_20238_
									// from the centre so that nearer entities are handled first.
									List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
											.collect(Collectors.toList());
									for (Entity entityiterator : _entfound) {
										// Skips entities sharing a non-null m_5647_ with the
										// caster, entities whose type is in the forge:skill_entity
										// tag, spectators and anything that is not a LivingEntity.
										if ((((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entity.m_5647_() != null && entityiterator.m_5647_() != null))
												&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
													// For a ServerPlayer the game mode is read from
													// f_8941_; for a Player on a level with m_5776_ true
													// it is looked up by profile id through m_91403_,
													// and a missing entry counts as not spectator. Every
													// other entity returns false.
													public boolean checkGamemode(Entity _ent) {
														if (_ent instanceof ServerPlayer _serverPlayer) {
															return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
														} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
															return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																	&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
														} else {
															return false;
														}
													}
												}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity)) {
											continue;
										}
										// The caster is excluded by identity, and
										// AdditionAttackCondProcedure must also approve the pair
										// before any damage is dealt.
										if (!(entity == entityiterator) && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
											if (world instanceof ServerLevel _level) {
												_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 10, 0.1, 0.1, 0.1, 0.5);
											}
											{
												// The anonymous source overrides m_6157_ to build
												// its message from the cramming keys: the player key
												// with the attacker's name and, when present, the
												// held item's name, or the plain key when m_7639_ is
												// null.
												DamageSource _dsc = new EntityDamageSource("cramming", entity) {
													@Override
													public Component m_6157_(LivingEntity _livingEntity) {
														Component _attackerName = null;
														Component _entityName = _livingEntity.m_5446_();
														Component _itemName = null;
														Entity _attacker = this.m_7639_();
														ItemStack _itemStack = ItemStack.f_41583_;
														if (_attacker != null)
															_attackerName = _attacker.m_5446_();
														if (_attacker instanceof LivingEntity _livingAttacker) {
															_itemStack = _livingAttacker.m_21205_();
														}
														// The item name is added only when the stack is not
														// empty by m_41619_ and m_41788_ returns true.
														if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
															_itemName = _itemStack.m_41611_();
														}
														if (_attacker == null || _itemName == null)
															return _attacker != null ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName) : Component.m_237110_("death.attack.cramming", _entityName);
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
													}
												}.m_19380_();
												// The first source serves only as a non-null check
												// after m_19380_; a second, identical source is
												// built and is the one actually passed to m_6469_.
												if (_dsc != null) {
													{
														DamageSource _dsc2 = new EntityDamageSource("cramming", entity) {
															@Override
															public Component m_6157_(LivingEntity _livingEntity) {
																Component _attackerName = null;
																Component _entityName = _livingEntity.m_5446_();
																Component _itemName = null;
																Entity _attacker = this.m_7639_();
																ItemStack _itemStack = ItemStack.f_41583_;
																if (_attacker != null)
																	_attackerName = _attacker.m_5446_();
																if (_attacker instanceof LivingEntity _livingAttacker) {
																	_itemStack = _livingAttacker.m_21205_();
																}
																if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
																	_itemName = _itemStack.m_41611_();
																}
																if (_attacker == null || _itemName == null)
																	return _attacker != null ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName) : Component.m_237110_("death.attack.cramming", _entityName);
																return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
															}
														}.m_19380_();
														// The raw damage value is passed through
														// PenetrateCalculateCommonProcedure with the caster
														// and the hit entity, and the result is cast to
														// float.
														entityiterator
																.m_6469_(_dsc2, (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
													}
												}
											}
											// Damage has already been applied at this point;
											// SUPER_ARMOR only skips the DIZZY and knockback steps
											// that follow.
											if (entityiterator instanceof LivingEntity _li ? _li.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false) {
												continue;
											}
											// DIZZY lasts 25 ticks for a ground-lunge hit.
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 25, 1, true, true));
											// Non-players get their velocity set directly, while
											// Player or ServerPlayer targets get the knockback
											// values written into their capability instead.
											if (!((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
												{
													// The push is 1.2 times the lunge direction with a
													// fixed 0.15 middle component; because the lunge
													// repeats on counts 6 to 4, a target caught each
													// time is pushed again.
													Vec3 _setval = new Vec3((1.2 * entity.getPersistentData().m_128459_("movx")), 0.15, (1.2 * entity.getPersistentData().m_128459_("movz")));
													entityiterator.m_20256_(_setval);
												}
											} else {
												{
													// Each knockback component is written through the
													// capability and synced right away, giving three
													// syncs per hit.
													double _setval = (1.2 * entity.getPersistentData().m_128459_("movx"));
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackX = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												{
													double _setval = 0.1;
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackY = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												{
													double _setval = (1.2 * entity.getPersistentData().m_128459_("movz"));
													entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.knockbackZ = _setval;
														capability.syncPlayerVariables(entityiterator);
													});
												}
												// The 2-tick KNOCK_BACK effect is only applied to
												// player targets, alongside the capability values.
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
											}
										}
									}
								}
							} else if (((entity.getPersistentData().m_128459_("skilltimerG")) < 2) && (((entity.getPersistentData().m_128459_("skilltimerG")) >= 1))) {
								{
									Vec3 _setval = new Vec3(0, entity.m_20184_().m_7098_(), 0);
									entity.m_20256_(_setval);
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
							}
						} else if (((entity.getPersistentData().m_128459_("skilltimerG")) <= 7) && (((entity.getPersistentData().m_128459_("skilltimerG")) > 4))) {
							// Using the same example attributes (10 and 6): 12.5 + 6.6 + 2.7 =
							// 21.8 before PenetrateCalculateCommonProcedure.
							damage = (12.5 + (0.66 * (entity instanceof LivingEntity _entGetAttr ? _entGetAttr.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() : 0))
									+ (0.45 * (entity instanceof LivingEntity _entGetAttr ? _entGetAttr.m_21051_(Attributes.f_22281_).m_22135_() : 0)));
							{
								Vec3 _setval = new Vec3((0.8 * entity.getPersistentData().m_128459_("movx")), entity.m_20184_().m_7098_(), (0.8 * entity.getPersistentData().m_128459_("movz")));
								entity.m_20256_(_setval);
							}
							{
								// This branch uses the same centre, box, sort and filters as the
								// ground lunge; only the damage, DIZZY length and knockback
								// differ.
								Vec3 _center = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("movx")), entity.m_20186_(), (entity.m_20189_() + entity.getPersistentData().m_128459_("movz")));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entity.m_5647_() != null && entityiterator.m_5647_() != null))
											&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													} else {
														return false;
													}
												}
											}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity)) {
										continue;
									}
									if (!(entity == entityiterator) && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
										if (world instanceof ServerLevel _level) {
											_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 10, 0.1, 0.1, 0.1, 0.5);
										}
										{
											DamageSource _dsc = new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker) {
														_itemStack = _livingAttacker.m_21205_();
													}
													if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
														_itemName = _itemStack.m_41611_();
													}
													if (_attacker == null || _itemName == null)
														return _attacker != null ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName) : Component.m_237110_("death.attack.cramming", _entityName);
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												}
											}.m_19380_();
											if (_dsc != null) {
												{
													DamageSource _dsc2 = new EntityDamageSource("cramming", entity) {
														@Override
														public Component m_6157_(LivingEntity _livingEntity) {
															Component _attackerName = null;
															Component _entityName = _livingEntity.m_5446_();
															Component _itemName = null;
															Entity _attacker = this.m_7639_();
															ItemStack _itemStack = ItemStack.f_41583_;
															if (_attacker != null)
																_attackerName = _attacker.m_5446_();
															if (_attacker instanceof LivingEntity _livingAttacker) {
																_itemStack = _livingAttacker.m_21205_();
															}
															if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
																_itemName = _itemStack.m_41611_();
															}
															if (_attacker == null || _itemName == null)
																return _attacker != null ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName) : Component.m_237110_("death.attack.cramming", _entityName);
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														}
													}.m_19380_();
													entityiterator.m_6469_(_dsc2, (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
												}
											}
										}
										if (entityiterator instanceof LivingEntity _li ? _li.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false) {
											continue;
										}
										// DIZZY lasts 15 ticks here, shorter than the 25 on the
										// ground.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 15, 1, true, true));
										if (!((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
											{
												// The knockback is weaker horizontally (0.3 times
												// the direction) but carries a larger middle
												// component of 0.3.
												Vec3 _setval = new Vec3((0.3 * entity.getPersistentData().m_128459_("movx")), 0.3, (0.3 * entity.getPersistentData().m_128459_("movz")));
												entityiterator.m_20256_(_setval);
											}
										} else {
											{
												// For players the same three values go into the
												// capability, each synced on its own.
												double _setval = (0.3 * entity.getPersistentData().m_128459_("movx"));
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackX = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = 0.3;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackY = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = (0.3 * entity.getPersistentData().m_128459_("movz"));
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackZ = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
										}
									}
								}
							}
						}
						// The C push runs while skilltimerC is between 38 and 2, which is 37
						// calls, each dealing a small hit.
						if (((entity.getPersistentData().m_128459_("skilltimerC")) <= 38) && (((entity.getPersistentData().m_128459_("skilltimerC")) > 1))) {
							// With the example attributes: 2.5 + 0.9 + 0.6 = 4.0 per call, before
							// PenetrateCalculateCommonProcedure, on every call in which an entity
							// is caught.
							damage = (2.5 + (0.09 * (entity instanceof LivingEntity _entGetAttr ? _entGetAttr.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() : 0))
									+ (0.1 * (entity instanceof LivingEntity _entGetAttr ? _entGetAttr.m_21051_(Attributes.f_22281_).m_22135_() : 0)));
							{
								// The centre follows the caster's current facing (xdir and zdir
								// from this call), not the stored movx and movz, so turning steers
								// the push.
								Vec3 _center = new Vec3((entity.m_20185_() + xdir), entity.m_20186_(), (entity.m_20189_() + zdir));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entity.m_5647_() != null && entityiterator.m_5647_() != null))
											&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													} else {
														return false;
													}
												}
											}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity)) {
										continue;
									}
									if (!(entity == entityiterator) && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
										{
											DamageSource _dsc = new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker) {
														_itemStack = _livingAttacker.m_21205_();
													}
													if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
														_itemName = _itemStack.m_41611_();
													}
													if (_attacker == null || _itemName == null)
														return _attacker != null ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName) : Component.m_237110_("death.attack.cramming", _entityName);
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												}
											}.m_19380_();
											if (_dsc != null) {
												{
													DamageSource _dsc2 = new EntityDamageSource("cramming", entity) {
														@Override
														public Component m_6157_(LivingEntity _livingEntity) {
															Component _attackerName = null;
															Component _entityName = _livingEntity.m_5446_();
															Component _itemName = null;
															Entity _attacker = this.m_7639_();
															ItemStack _itemStack = ItemStack.f_41583_;
															if (_attacker != null)
																_attackerName = _attacker.m_5446_();
															if (_attacker instanceof LivingEntity _livingAttacker) {
																_itemStack = _livingAttacker.m_21205_();
															}
															if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
																_itemName = _itemStack.m_41611_();
															}
															if (_attacker == null || _itemName == null)
																return _attacker != null ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName) : Component.m_237110_("death.attack.cramming", _entityName);
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														}
													}.m_19380_();
													entityiterator.m_6469_(_dsc2, (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
												}
											}
										}
										if (entityiterator instanceof LivingEntity _li ? _li.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false) {
											continue;
										}
										if (!((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
											{
												// Each hit entity is pushed away from the caster
												// along the m_82541_ of its own offset, scaled by
												// 0.6, with its middle velocity component unchanged.
												Vec3 _setval = new Vec3((0.6 * entityiterator.m_20182_().m_82546_(((entity.m_20182_()))).m_82541_().m_7096_()), entityiterator.m_20184_().m_7098_(),
														(0.6 * entityiterator.m_20182_().m_82546_(((entity.m_20182_()))).m_82541_().m_7094_()));
												entityiterator.m_20256_(_setval);
											}
										} else {
											{
												double _setval = (0.6 * entityiterator.m_20182_().m_82546_(((entity.m_20182_()))).m_82541_().m_7096_());
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackX = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												// Player targets receive their current m_20184_
												// middle component as knockbackY, so the push leaves
												// their vertical motion as it was.
												double _setval = entityiterator.m_20184_().m_7098_();
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackY = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = (0.6 * entityiterator.m_20182_().m_82546_(((entity.m_20182_()))).m_82541_().m_7094_());
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackZ = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
										}
									}
								}
							}
							// These three self effects last 5 ticks and are reapplied on every
							// call of the window, so they hold for the whole push.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 5, 1, true, true));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 2, false, false));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 3, false, false));
							{
								// The caster advances 0.6 along its current facing on each call of
								// the window.
								Vec3 _setval = new Vec3((0.6 * xdir), entity.m_20184_().m_7098_(), (0.6 * zdir));
								entity.m_20256_(_setval);
							}
						}
					} else if ((entity.getPersistentData().m_128459_("additimer1") == 1)) {
						// The dash moves the caster on counts 7 to 3, at 0.6 times the stored
						// facing direction.
						if (((entity.getPersistentData().m_128459_("skilltimerR")) <= 7) && (((entity.getPersistentData().m_128459_("skilltimerR")) > 2))) {
							{
								Vec3 _setval = new Vec3((0.6 * entity.getPersistentData().m_128459_("movx")), entity.m_20184_().m_7098_(), (0.6 * entity.getPersistentData().m_128459_("movz")));
								entity.m_20256_(_setval);
							}
						} else if (((entity.getPersistentData().m_128459_("skilltimerR")) <= 2) && (((entity.getPersistentData().m_128459_("skilltimerR")) > 1))) {
							{
								double _setval = 0;
								entity.getPersistentData().m_128347_("additimer1", _setval);
								entity.getPersistentData().m_128347_("skilltimerR", _setval);
							}
						}
						// Unlike the branch for additimer1 == 0, this G hit has no m_20096_ check
						// and always uses counts 7 to 5.
						if (((entity.getPersistentData().m_128459_("skilltimerG")) <= 7) && (((entity.getPersistentData().m_128459_("skilltimerG")) > 4))) {
							{
								Vec3 _setval = new Vec3((0.8 * entity.getPersistentData().m_128459_("movx")), entity.m_20184_().m_7098_(), (0.8 * entity.getPersistentData().m_128459_("movz")));
								entity.m_20256_(_setval);
							}
							// With the example attributes: 14 + 6.6 + 2.7 = 23.3, the strongest of
							// the G variants.
							damage = (14 + (0.66 * (entity instanceof LivingEntity _entGetAttr ? _entGetAttr.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() : 0))
									+ (0.45 * (entity instanceof LivingEntity _entGetAttr ? _entGetAttr.m_21051_(Attributes.f_22281_).m_22135_() : 0)));
							{
								// Same centre, box, sort and filters as the other G hits.
								Vec3 _center = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("movx")), entity.m_20186_(), (entity.m_20189_() + entity.getPersistentData().m_128459_("movz")));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entity.m_5647_() != null && entityiterator.m_5647_() != null))
											&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													} else {
														return false;
													}
												}
											}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity)) {
										continue;
									}
									if (!(entity == entityiterator) && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
										if (world instanceof ServerLevel _level) {
											_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 10, 0.1, 0.1, 0.1, 0.5);
										}
										{
											DamageSource _dsc = new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker) {
														_itemStack = _livingAttacker.m_21205_();
													}
													if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
														_itemName = _itemStack.m_41611_();
													}
													if (_attacker == null || _itemName == null)
														return _attacker != null ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName) : Component.m_237110_("death.attack.cramming", _entityName);
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												}
											}.m_19380_();
											if (_dsc != null) {
												{
													DamageSource _dsc2 = new EntityDamageSource("cramming", entity) {
														@Override
														public Component m_6157_(LivingEntity _livingEntity) {
															Component _attackerName = null;
															Component _entityName = _livingEntity.m_5446_();
															Component _itemName = null;
															Entity _attacker = this.m_7639_();
															ItemStack _itemStack = ItemStack.f_41583_;
															if (_attacker != null)
																_attackerName = _attacker.m_5446_();
															if (_attacker instanceof LivingEntity _livingAttacker) {
																_itemStack = _livingAttacker.m_21205_();
															}
															if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
																_itemName = _itemStack.m_41611_();
															}
															if (_attacker == null || _itemName == null)
																return _attacker != null ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName) : Component.m_237110_("death.attack.cramming", _entityName);
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														}
													}.m_19380_();
													entityiterator
															.m_6469_(_dsc2, (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
												}
											}
										}
										if (entityiterator instanceof LivingEntity _li ? _li.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false) {
											continue;
										}
										// DIZZY lasts 15 ticks, matching the G hit used when
										// m_20096_ is false.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 15, 1, true, true));
										// Knockback uses the same 0.3 horizontal factor and 0.3
										// middle component as the G hit used when m_20096_ is
										// false.
										if (!((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
											{
												Vec3 _setval = new Vec3((0.3 * entity.getPersistentData().m_128459_("movx")), 0.3, (0.3 * entity.getPersistentData().m_128459_("movz")));
												entityiterator.m_20256_(_setval);
											}
										} else {
											{
												double _setval = (0.3 * entity.getPersistentData().m_128459_("movx"));
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackX = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = 0.3;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackY = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = (0.3 * entity.getPersistentData().m_128459_("movz"));
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackZ = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
										}
									}
								}
							}
						}
					}
					// V runs whatever the value of additimer1. On counts 15 and 14 the caster
					// leaps toward the m_5448_ entity or, if it is gone, toward skillvec1.
					if (((entity.getPersistentData().m_128459_("skilltimerV")) <= 16) && (((entity.getPersistentData().m_128459_("skilltimerV")) > 13))) {
						// SUPER_ARMOR runs for 16 ticks and is reapplied on both leap counts;
						// f_19597_ and f_19591_ last 5 ticks.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 16, 1, false, false));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 100, false, false));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 5, false, false));
						// The leap velocity is 0.15 times the full offset, not a unit vector, so a
						// target 10 units away gives a horizontal component of 1.5, with a fixed
						// 1.1 upward.
						if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
							{
								Vec3 _setval = new Vec3(
										(0.15 * ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(((entity.m_20182_())))).m_7096_()),
										1.1, (0.15
												* ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(((entity.m_20182_())))).m_7094_()));
								entity.m_20256_(_setval);
							}
						} else {
							{
								Vec3 _setval = new Vec3(
										(0.15 * (new Object() {
											// Reads the three list entries by index into a Vec3;
											// any exception leaves the result at Vec3.f_82478_.
											public Vec3 get(Entity _entity, String _name) {
												Vec3 _vec3 = Vec3.f_82478_;
												try {
													ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
													_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
												} catch (Exception ignored) {
												}
												return _vec3;
											}
										}.get(entity, "skillvec1").m_82546_(((entity.m_20182_())))).m_7096_()),
										1.1,
										(0.15 * (new Object() {
											public Vec3 get(Entity _entity, String _name) {
												Vec3 _vec3 = Vec3.f_82478_;
												try {
													ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
													_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
												} catch (Exception ignored) {
												}
												return _vec3;
											}
										}.get(entity, "skillvec1").m_82546_(((entity.m_20182_())))).m_7094_()));
								entity.m_20256_(_setval);
							}
						}
					} else if (((entity.getPersistentData().m_128459_("skilltimerV")) <= 13) && (((entity.getPersistentData().m_128459_("skilltimerV")) > 7))) {
						if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
							{
								Vec3 _setval = new Vec3((0.5 * ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(((entity.m_20182_())))).m_7096_()), 0,
										(0.5 * ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82546_(((entity.m_20182_())))).m_7094_()));
								entity.m_20256_(_setval);
							}
						} else {
							{
								Vec3 _setval = new Vec3((0.5 * (new Object() {
									public Vec3 get(Entity _entity, String _name) {
										Vec3 _vec3 = Vec3.f_82478_;
										try {
											ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
											_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
										} catch (Exception ignored) {
										}
										return _vec3;
									}
								}.get(entity, "skillvec1").m_82546_(((entity.m_20182_())))).m_7096_()), 0,
										(0.5 * (new Object() {
											public Vec3 get(Entity _entity, String _name) {
												Vec3 _vec3 = Vec3.f_82478_;
												try {
													ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
													_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
												} catch (Exception ignored) {
												}
												return _vec3;
											}
										}.get(entity, "skillvec1").m_82546_(((entity.m_20182_())))).m_7094_()));
								entity.m_20256_(_setval);
							}
						}
					} else if (((entity.getPersistentData().m_128459_("skilltimerV")) <= 7) && (((entity.getPersistentData().m_128459_("skilltimerV")) >= 5))) {
						if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
							{
								Vec3 _setval = new Vec3(0, -2.4, 0);
								entity.m_20256_(_setval);
							}
						} else {
							{
								Vec3 _setval = new Vec3(0, -2.4, 0);
								entity.m_20256_(_setval);
							}
						}
						// The two sounds play on count 6 only; an exact equality test is safe
						// because the timer holds whole numbers.
						if ((entity.getPersistentData().m_128459_("skilltimerV") == 6)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:uppercut")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:uppercut")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 1, (float) 0.8);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 1, (float) 0.8, false);
								}
							}
						}
						// The slam hit lands on count 5 only, once per V.
						if ((entity.getPersistentData().m_128459_("skilltimerV") == 5)) {
							// With the example attributes: 16.5 + 7.5 + 3.9 = 27.9, the largest
							// single hit in this method.
							damage = (16.5 + (0.75 * (entity instanceof LivingEntity _entGetAttr ? _entGetAttr.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() : 0))
									+ (0.65 * (entity instanceof LivingEntity _entGetAttr ? _entGetAttr.m_21051_(Attributes.f_22281_).m_22135_() : 0)));
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 1.2, 0.1, 1.2, 0.5);
							}
							{
								// The centre is the caster itself, with the box grown by 2.5,
								// larger than the 2 used by the other skills.
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entity.m_5647_() != null && entityiterator.m_5647_() != null))
											&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
													} else {
														return false;
													}
												}
											}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity)) {
										continue;
									}
									if (!(entity == entityiterator) && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
										{
											DamageSource _dsc = new EntityDamageSource("cramming", entity) {
												@Override
												public Component m_6157_(LivingEntity _livingEntity) {
													Component _attackerName = null;
													Component _entityName = _livingEntity.m_5446_();
													Component _itemName = null;
													Entity _attacker = this.m_7639_();
													ItemStack _itemStack = ItemStack.f_41583_;
													if (_attacker != null)
														_attackerName = _attacker.m_5446_();
													if (_attacker instanceof LivingEntity _livingAttacker) {
														_itemStack = _livingAttacker.m_21205_();
													}
													if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
														_itemName = _itemStack.m_41611_();
													}
													if (_attacker == null || _itemName == null)
														return _attacker != null ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName) : Component.m_237110_("death.attack.cramming", _entityName);
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												}
											}.m_19380_();
											if (_dsc != null) {
												{
													DamageSource _dsc2 = new EntityDamageSource("cramming", entity) {
														@Override
														public Component m_6157_(LivingEntity _livingEntity) {
															Component _attackerName = null;
															Component _entityName = _livingEntity.m_5446_();
															Component _itemName = null;
															Entity _attacker = this.m_7639_();
															ItemStack _itemStack = ItemStack.f_41583_;
															if (_attacker != null)
																_attackerName = _attacker.m_5446_();
															if (_attacker instanceof LivingEntity _livingAttacker) {
																_itemStack = _livingAttacker.m_21205_();
															}
															if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
																_itemName = _itemStack.m_41611_();
															}
															if (_attacker == null || _itemName == null)
																return _attacker != null ? Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName) : Component.m_237110_("death.attack.cramming", _entityName);
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														}
													}.m_19380_();
													entityiterator
															.m_6469_(_dsc2, (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
												}
											}
										}
										if (entityiterator instanceof LivingEntity _li ? _li.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false) {
											continue;
										}
										// DIZZY lasts 30 ticks, the longest in this method.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 30, 1, true, true));
										// The slam only lifts its targets: non-players get a
										// velocity of (0, 0.4, 0), and players get 0, 0.4 and 0
										// through the capability.
										if (!((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
											{
												Vec3 _setval = new Vec3(0, 0.4, 0);
												entityiterator.m_20256_(_setval);
											}
										} else {
											{
												double _setval = 0;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackX = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = 0.4;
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
										}
									}
								}
							}
						}
					} else if (((entity.getPersistentData().m_128459_("skilltimerV")) <= 4) && (((entity.getPersistentData().m_128459_("skilltimerV")) >= 1))) {
						{
							Vec3 _setval = new Vec3(entity.m_20184_().m_7096_(), -2, entity.m_20184_().m_7094_());
							entity.m_20256_(_setval);
						}
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, 1, false, false));
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 0.1, 0.1, 0.1, 0.5);
						}
					}
				}
			}
		} else {
			// A living entity whose m_21223_ is not positive gets a 200-tick SUPER_ARMOR instead
			// of any skill logic; timers are not counted down in this case.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 200, 1, false, false));
		}
	}
}
