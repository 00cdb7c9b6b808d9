/*
 * Each call steps a character's skills forward by reading and writing the player-variables
 * capability and comparing stored skill fields against gametime to find the current phase. First,
 * when addiTimer1 is above 5, it trims the caster's GilTrapEntity traps. Then, in a fixed order,
 * it fires skill 5 weapon volleys, locks facing and fires the skill 3 barrages, and runs a skill 4
 * sequence of effects, item swaps, a decoy, a beam and area hits. Spawned weapons get direction,
 * Timer and flag entries in their persistent data. Skill 4 saves movX, movZ and yaw one window
 * before the windows that read them, so the block order and window bounds must stay in step.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.GilTrapEntity;
import net.mcreator.animeassembly.entity.GilWeapon1Entity;
import net.mcreator.animeassembly.entity.GilWeapon3Entity;
import net.mcreator.animeassembly.entity.GilWeapon4Entity;
import net.mcreator.animeassembly.entity.GilWeapon5Entity;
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
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only the static execute entry point lives here. Between calls, state persists only in the
 * capability, in the static AnimeassemblyModVariables.timeStop flag and in the persistent data of
 * spawned entities.
 */
public class GilgameshSkillDetailProcedure {
	/**
	 * A null entity returns at once. The skill 5 volleys and the skill 4 damage cast entity to
	 * LivingEntity without checking, so those phases need a living caster. Without the capability,
	 * each read goes to a new default PlayerVariables instance and each write through ifPresent is
	 * skipped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// timers and entities are parallel lists, where index i of each describes the same trap,
		// so every swap in the pass below must move both lists together. Both hold Object, which
		// is why each read goes through an instanceof check.
		List<Object> timers = new ArrayList<>();
		List<Object> entities = new ArrayList<>();
		Entity tempEntity = null;
		// randVec is never read again and direction is always reassigned before use, so the
		// Vec3.f_82478_ start values do not reach any result.
		Vec3 randVec = Vec3.f_82478_;
		Vec3 direction = Vec3.f_82478_;
		double zdir = 0;
		double xdir = 0;
		double offsetY = 0;
		double offsetXZ = 0;
		double roll = 0;
		// count has two uses: first the number of qualifying traps, then the extra weapon count
		// for skill 5. The trap block resets it to 0 before the second use.
		double count = 0;
		double tempTimer = 0;
		double swapIndex = 0;
		double gametime = 0;
		double yyaw = 0;
		double ppitch = 0;
		// gametime is read once, so every window test in this call compares against the same
		// value. The skill fields hold absolute values and field - gametime is the remainder the
		// windows test, e.g. skill4Timer 1080 at gametime 1000 gives 80.
		gametime = world.m_6106_().m_6793_();
		// f_19789_ is zeroed only while the static timeStop flag is false and the capability name
		// equals "gilgamesh" exactly; the comparison is case-sensitive.
		if (!AnimeassemblyModVariables.timeStop
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gilgamesh")) {
			entity.f_19789_ = 0;
		}
		// xdir and zdir scale two components of m_20154_ to unit length in the horizontal plane.
		// For example, components 0.3 and 0.4 give 0.6 and 0.8. When both components are zero the
		// quotient is NaN, and the direction is taken from the yaw instead.
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			// Fallback unit vector from the m_146908_ angle: 0 gives (0, 1), and 90 gives (-1,
			// about 0).
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Trap trimming runs only while addiTimer1 is above 5. Each qualifying call removes at
		// most one trap and lowers addiTimer1 by one, so a value of 8 takes three such calls to
		// get back to 5.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 > 5) {
			// count restarts at 0 so that after the scan it equals the number of qualifying traps.
			count = 0;
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Gathers every entity in a box grown by 60 around the caster's position and sorts
			// them nearest first by m_20238_ to that point. This order is the starting order of
			// the lists, so it decides which of two equal Timer values ends up last.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(60), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// Only GilTrapEntity instances whose m_21826_ result is this very caster pass; the
				// test is a reference comparison. Anything that is not a TamableAnimal yields null
				// and never matches the non-null caster.
				if (entityiterator instanceof GilTrapEntity && ((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entity)) {
					// A trap also needs the f_19609_ effect to count. Its Timer entry is read once
					// at collection time and stored boxed as a Double, which the instanceof Double
					// reads below rely on.
					if (entityiterator instanceof LivingEntity _livEnt && (_livEnt.m_21023_(MobEffects.f_19609_))) {
						entities.add(entityiterator);
						// timers.add pairs this value with the entity added on the line before.
						// Both lists therefore grow by exactly one per qualifying trap.
						timers.add(entityiterator.getPersistentData().m_128459_("Timer"));
						count = count + 1;
					}
				}
			}
			// swapIndex walks from 0 to count - 2, comparing each neighbouring pair once.
			swapIndex = 0;
			// With fewer than two qualifying traps, nothing is removed and addiTimer1 stays above
			// 5, so the scan repeats on the next call.
			if (count >= 2) {
				// a single bubble pass moves the trap with the highest Timer to the end, which is then removed
				for (int index0 = 0; index0 < (int) (count - 1); index0++) {
					// Because the test is a strict >, equal timers are not swapped, and on a tie
					// the later one in distance order stays last. Example: timers [30, 10, 20]
					// become [10, 30, 20], then [10, 20, 30], and the trap holding 30 is removed.
					if ((timers.get((int) swapIndex) instanceof Double _d ? _d.doubleValue() : 0) > (timers.get((int) (swapIndex + 1)) instanceof Double _d1 ? _d1.doubleValue() : 0)) {
						tempTimer = timers.get((int) (swapIndex + 1)) instanceof Double _d2 ? _d2.doubleValue() : 0;
						tempEntity = entities.get((int) (swapIndex + 1)) instanceof Entity _e ? _e : null;
						timers.set((int) (swapIndex + 1), (timers.get((int) swapIndex) instanceof Double _d3 ? _d3 : 0));
						entities.set((int) (swapIndex + 1), (entities.get((int) swapIndex) instanceof Entity _e1 ? _e1 : null));
						// The left slot receives the right-hand values saved in tempTimer and
						// tempEntity. Both lists are written at the same index, so each Timer
						// stays paired with its trap.
						timers.set((int) (swapIndex), tempTimer);
						entities.set((int) (swapIndex), tempEntity);
					}
					swapIndex = swapIndex + 1;
				}
				if (null != (entities.get((int) (count - 1)) instanceof Entity _e ? _e : null)) {
					// m_146870_ is skipped when the trap's world reports m_5776_ true. The
					// decrement block that follows runs either way.
					if (!(entities.get((int) (count - 1)) instanceof Entity _e1 ? _e1 : null).f_19853_.m_5776_())
						(entities.get((int) (count - 1)) instanceof Entity _e2 ? _e2 : null).m_146870_();
					{
						// _setval is computed outside the lambda because a lambda may only capture
						// effectively final locals. As with every capability write here,
						// syncPlayerVariables follows the assignment.
						double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 - 1;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Clears count so the skill 5 volley size starts from 0 whether or not trimming found
			// traps.
			count = 0;
		}
		// Skill 5 volleys run only on the side where m_5776_ is false, and only while skill5CD -
		// gametime lies in (1, 11]. With whole numbers that means the ten calls where the
		// remainder runs from 11 down to 2.
		if (!world.m_5776_() && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD - gametime > 1
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD - gametime <= 11) {
			// f_19597_ at amplifier 3 is reapplied with a 5-tick duration on every call in the
			// window, not only on calls that fire.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 3, (false), (false)));
			// While skill1Timer - gametime is above 1, each volley adds ceil(0.3 * skill1Level)
			// extra weapons. Level 5 gives ceil(1.5) = 2, so three weapons per volley; otherwise
			// count stays 0 and one weapon spawns.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 1) {
				count = Math.ceil(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level * 0.3));
			}
			// A volley fires only on calls where AttackCD is at or below 0. Firing stores AttackCD
			// as an absolute value, gametime plus a delay.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).AttackCD <= 0) {
				{
					// delay = max(3, 20 / max(0.5, 0.5 + 0.1 * attribute f_22283_ + AdditionAS)).
					// With attribute 4 and AdditionAS 0 this is 20 / 0.9 ≈ 22.2. The 0.5 floor
					// caps the delay at 40, and any denominator above 6.67 hits the floor of 3.
					// The unchecked cast needs a LivingEntity caster.
					double _setval = Math.max(3, (20 / Math.max(0.5, (0.5 + 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22135_()
							+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).AdditionAS)))) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AttackCD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Spawns count + 1 weapons; count is a double and is cast to int for the loop
				// bound.
				for (int index1 = 0; index1 < (int) (count + 1); index1++) {
					roll = Math.random();
					// offsetY is a random height change in [-1, 1], lowered by a further 0.5 when
					// m_6144_ is true.
					offsetY = Mth.m_216263_(RandomSource.m_216327_(), -1, 1) - (entity.m_6144_() ? 0.5 : 0);
					// The sideways spread widens by 0.3 per extra weapon: count 0 gives ±1.5,
					// count 1 gives ±1.8 and count 2 gives ±2.1.
					offsetXZ = Mth.m_216263_(RandomSource.m_216327_(), -1.8 - 0.3 * (count - 1), 1.8 + 0.3 * (count - 1));
					// The gate particle marks the spawn point of this weapon. That point is one
					// block back along (xdir, zdir), offsetXZ along the perpendicular (-zdir,
					// xdir), and offsetY above m_20186_ + m_20192_. Example: with xdir 0, zdir 1
					// and offsetXZ 1, it lands at x - 1, z - 1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.GATE_OF_BABYLON.get()),
								entity.m_20185_() - xdir - offsetXZ * zdir, entity.m_20186_() + entity.m_20192_() + offsetY, entity.m_20189_() - zdir + offsetXZ * xdir, 1,
								0, 0, 0, 0);
					// roll picks the weapon type in bands of 0.2. GIL_WEAPON_1 takes rolls below
					// 0.2, GIL_WEAPON_4 takes [0.2, 0.4) and [0.6, 0.8), GIL_WEAPON_3 takes [0.4,
					// 0.6), and GIL_WEAPON_5 takes 0.8 and up. Type 4 therefore gets about 40% of
					// spawns and each other type about 20%.
					if (roll < 0.2) {
						if (world instanceof ServerLevel _level) {
							// Each branch creates the entity with m_20615_ and places it at the
							// spawn point, using the angle m_188501_() * 360 for m_7678_. Mob
							// types also go through m_6518_ as MOB_SUMMONED. The branch then fills
							// in the entity's data.
							Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_1.get()).m_20615_(_level);
							entityToSpawn.m_7678_(entity.m_20185_() - xdir - offsetXZ * zdir, entity.m_20186_() + entity.m_20192_() + offsetY,
									entity.m_20189_() - zdir + offsetXZ * xdir, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							// addifly copies the caster's additionflying; the same value is also
							// added into Timer below.
							entityToSpawn.getPersistentData().m_128347_("addifly",
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying);
							// Unlike the count check above, skill1Timer is compared raw here
							// rather than as skill1Timer - gametime. Any stored value above 1
							// therefore selects the isstr branch.
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 1) {
								entityToSpawn.getPersistentData().m_128379_("isstr", (true));
								// isstr weapons get a Timer 5 lower than plain ones. With reach 5
								// and additionflying 0, this branch stores 13 + 7.5 = 20.5 against
								// 18 + 7.5 = 25.5 in the else branch. Reach comes from
								// ForgeMod.REACH_DISTANCE through an unchecked LivingEntity cast.
								entityToSpawn.getPersistentData().m_128347_("Timer",
										(13 + 1.5 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_()
												+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying));
							} else {
								entityToSpawn.getPersistentData().m_128347_("Timer",
										(18 + 1.5 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_()
												+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying));
							}
							entityToSpawn.m_20242_(true);
							{
								// A living spawn gets a new JFXFJX_HELMET stack in
								// EquipmentSlot.HEAD. A Player spawn would instead have slot 3 of
								// f_35975_ set and m_6596_ called, and a non-living spawn gets
								// nothing.
								Entity _setTarget = entityToSpawn;
								if (_setTarget instanceof Player _player) {
									ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
									_player.m_150109_().f_35975_.set(3, _setstack);
									_player.m_150109_().m_6596_();
								} else if (_setTarget instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
							}
							// The caster goes to m_21828_ only when the spawn is a TamableAnimal
							// and the caster a Player; other casters leave it untouched.
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							// direction takes m_20154_ scaled by 18 + 4 * reach through m_82490_
							// and applies m_82546_ with the sideways vector (-(offsetXZ * zdir),
							// 0, offsetXZ * xdir), the same displacement the spawn point used. It
							// then applies m_82541_. With reach 5 the factor is 38, which dwarfs a
							// sideways term of at most about 2.
							direction = entity.m_20154_().m_82490_(18 + 4 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_())
									.m_82546_(new Vec3(-(offsetXZ * zdir), 0, offsetXZ * xdir)).m_82541_();
							// The yaw helper sets _sgn to -1 when the first component, later
							// stored as xdir, is at least 0. It returns acos of the third
							// component over _d0 from m_165924_, in degrees. (0, y, 1) with _d0 1
							// gives 0, and (1, y, 0) gives -90. A zero _d0 returns 0 and avoids
							// dividing by zero.
							yyaw = new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0;
									double _d0 = _vec3.m_165924_();
									double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
									if (_d0 > 0)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw(direction);
							// The pitch helper returns acos of the middle component over m_82553_,
							// in degrees, minus 90. A level vector gives 0, (0, 1, 0) gives -90
							// and (0, -1, 0) gives 90. A zero length returns 0.
							ppitch = new Object() {
								public double pitch(Vec3 _vec3) {
									double _pitch = 0;
									double _d0 = _vec3.m_82553_();
									if (_d0 > 0)
										_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
									return _pitch;
								}
							}.pitch(direction);
							// setYawPitch runs only when the spawn is a GilWeapon1Entity. The
							// direction entries below are written either way.
							if (entityToSpawn instanceof GilWeapon1Entity geoent)
								geoent.setYawPitch((float) yyaw, (float) ppitch);
							// The three direction components are stored as the spawn's xdir, ydir
							// and zdir entries, which are separate from this method's local xdir
							// and zdir.
							entityToSpawn.getPersistentData().m_128347_("xdir", direction.m_7096_());
							entityToSpawn.getPersistentData().m_128347_("ydir", direction.m_7098_());
							entityToSpawn.getPersistentData().m_128347_("zdir", direction.m_7094_());
							// m_7967_ comes last, after every entry and angle has been set; all
							// other spawn branches keep this rule.
							_level.m_7967_(entityToSpawn);
						}
					} else if (roll < 0.4 && roll >= 0.2) {
						if (world instanceof ServerLevel _level) {
							// Same steps as the GIL_WEAPON_1 branch, with GIL_WEAPON_4 and
							// setYawPitch on GilWeapon4Entity. Only the statement order differs;
							// the keys and values match.
							Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_4.get()).m_20615_(_level);
							entityToSpawn.m_7678_(entity.m_20185_() - xdir - offsetXZ * zdir, entity.m_20186_() + entity.m_20192_() + offsetY,
									entity.m_20189_() - zdir + offsetXZ * xdir, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 1) {
								entityToSpawn.getPersistentData().m_128379_("isstr", (true));
								entityToSpawn.getPersistentData().m_128347_("Timer",
										(13 + 1.5 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_()
												+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying));
							} else {
								entityToSpawn.getPersistentData().m_128347_("Timer",
										(18 + 1.5 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_()
												+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying));
							}
							entityToSpawn.getPersistentData().m_128347_("addifly",
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying);
							entityToSpawn.m_20242_(true);
							{
								Entity _setTarget = entityToSpawn;
								if (_setTarget instanceof Player _player) {
									ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
									_player.m_150109_().f_35975_.set(3, _setstack);
									_player.m_150109_().m_6596_();
								} else if (_setTarget instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
							}
							direction = entity.m_20154_().m_82490_(18 + 4 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_())
									.m_82546_(new Vec3(-(offsetXZ * zdir), 0, offsetXZ * xdir)).m_82541_();
							yyaw = new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0;
									double _d0 = _vec3.m_165924_();
									double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
									if (_d0 > 0)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw(direction);
							ppitch = new Object() {
								public double pitch(Vec3 _vec3) {
									double _pitch = 0;
									double _d0 = _vec3.m_82553_();
									if (_d0 > 0)
										_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
									return _pitch;
								}
							}.pitch(direction);
							if (entityToSpawn instanceof GilWeapon4Entity geoent)
								geoent.setYawPitch((float) yyaw, (float) ppitch);
							entityToSpawn.getPersistentData().m_128347_("xdir", direction.m_7096_());
							entityToSpawn.getPersistentData().m_128347_("ydir", direction.m_7098_());
							entityToSpawn.getPersistentData().m_128347_("zdir", direction.m_7094_());
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_level.m_7967_(entityToSpawn);
						}
					} else if (roll < 0.6 && roll >= 0.4) {
						if (world instanceof ServerLevel _level) {
							// GIL_WEAPON_3 branch with the same keys and values; setYawPitch
							// applies only to GilWeapon3Entity.
							Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_3.get()).m_20615_(_level);
							entityToSpawn.m_7678_(entity.m_20185_() - xdir - offsetXZ * zdir, entity.m_20186_() + entity.m_20192_() + offsetY,
									entity.m_20189_() - zdir + offsetXZ * xdir, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 1) {
								entityToSpawn.getPersistentData().m_128379_("isstr", (true));
								entityToSpawn.getPersistentData().m_128347_("Timer",
										(13 + 1.5 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_()
												+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying));
							} else {
								entityToSpawn.getPersistentData().m_128347_("Timer",
										(18 + 1.5 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_()
												+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying));
							}
							entityToSpawn.getPersistentData().m_128347_("addifly",
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying);
							entityToSpawn.m_20242_(true);
							{
								Entity _setTarget = entityToSpawn;
								if (_setTarget instanceof Player _player) {
									ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
									_player.m_150109_().f_35975_.set(3, _setstack);
									_player.m_150109_().m_6596_();
								} else if (_setTarget instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
							}
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							direction = entity.m_20154_().m_82490_(18 + 4 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_())
									.m_82546_(new Vec3(-(offsetXZ * zdir), 0, offsetXZ * xdir)).m_82541_();
							yyaw = new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0;
									double _d0 = _vec3.m_165924_();
									double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
									if (_d0 > 0)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw(direction);
							ppitch = new Object() {
								public double pitch(Vec3 _vec3) {
									double _pitch = 0;
									double _d0 = _vec3.m_82553_();
									if (_d0 > 0)
										_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
									return _pitch;
								}
							}.pitch(direction);
							if (entityToSpawn instanceof GilWeapon3Entity geoent)
								geoent.setYawPitch((float) yyaw, (float) ppitch);
							entityToSpawn.getPersistentData().m_128347_("xdir", direction.m_7096_());
							entityToSpawn.getPersistentData().m_128347_("ydir", direction.m_7098_());
							entityToSpawn.getPersistentData().m_128347_("zdir", direction.m_7094_());
							_level.m_7967_(entityToSpawn);
						}
					} else if (roll < 0.8 && roll >= 0.6) {
						if (world instanceof ServerLevel _level) {
							// Second band for GIL_WEAPON_4, taking rolls in [0.6, 0.8). It matches
							// the [0.2, 0.4) branch apart from statement order.
							Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_4.get()).m_20615_(_level);
							entityToSpawn.m_7678_(entity.m_20185_() - xdir - offsetXZ * zdir, entity.m_20186_() + entity.m_20192_() + offsetY,
									entity.m_20189_() - zdir + offsetXZ * xdir, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 1) {
								entityToSpawn.getPersistentData().m_128379_("isstr", (true));
								entityToSpawn.getPersistentData().m_128347_("Timer",
										(13 + 1.5 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_()
												+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying));
							} else {
								entityToSpawn.getPersistentData().m_128347_("Timer",
										(18 + 1.5 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_()
												+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying));
							}
							entityToSpawn.m_20242_(true);
							entityToSpawn.getPersistentData().m_128347_("addifly",
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying);
							{
								Entity _setTarget = entityToSpawn;
								if (_setTarget instanceof Player _player) {
									ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
									_player.m_150109_().f_35975_.set(3, _setstack);
									_player.m_150109_().m_6596_();
								} else if (_setTarget instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
							}
							direction = entity.m_20154_().m_82490_(18 + 4 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_())
									.m_82546_(new Vec3(-(offsetXZ * zdir), 0, offsetXZ * xdir)).m_82541_();
							yyaw = new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0;
									double _d0 = _vec3.m_165924_();
									double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
									if (_d0 > 0)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw(direction);
							ppitch = new Object() {
								public double pitch(Vec3 _vec3) {
									double _pitch = 0;
									double _d0 = _vec3.m_82553_();
									if (_d0 > 0)
										_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
									return _pitch;
								}
							}.pitch(direction);
							if (entityToSpawn instanceof GilWeapon4Entity geoent)
								geoent.setYawPitch((float) yyaw, (float) ppitch);
							entityToSpawn.getPersistentData().m_128347_("xdir", direction.m_7096_());
							entityToSpawn.getPersistentData().m_128347_("ydir", direction.m_7098_());
							entityToSpawn.getPersistentData().m_128347_("zdir", direction.m_7094_());
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							_level.m_7967_(entityToSpawn);
						}
					} else {
						if (world instanceof ServerLevel _level) {
							// Last band, rolls 0.8 and up, spawns GIL_WEAPON_5 with the same
							// entries, turning through GilWeapon5Entity.setYawPitch.
							Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_5.get()).m_20615_(_level);
							entityToSpawn.m_7678_(entity.m_20185_() - xdir - offsetXZ * zdir, entity.m_20186_() + entity.m_20192_() + offsetY,
									entity.m_20189_() - zdir + offsetXZ * xdir, world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 1) {
								entityToSpawn.getPersistentData().m_128379_("isstr", (true));
								entityToSpawn.getPersistentData().m_128347_("Timer",
										(13 + 1.5 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_()
												+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying));
							} else {
								entityToSpawn.getPersistentData().m_128347_("Timer",
										(18 + 1.5 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_()
												+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying));
							}
							entityToSpawn.m_20242_(true);
							{
								Entity _setTarget = entityToSpawn;
								if (_setTarget instanceof Player _player) {
									ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
									_player.m_150109_().f_35975_.set(3, _setstack);
									_player.m_150109_().m_6596_();
								} else if (_setTarget instanceof LivingEntity _entity)
									_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
							}
							entityToSpawn.getPersistentData().m_128347_("addifly",
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).additionflying);
							if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
								_toTame.m_21828_(_owner);
							direction = entity.m_20154_().m_82490_(18 + 4 * ((LivingEntity) entity).m_21051_((Attribute) ForgeMod.REACH_DISTANCE.get()).m_22135_())
									.m_82546_(new Vec3(-(offsetXZ * zdir), 0, offsetXZ * xdir)).m_82541_();
							yyaw = new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0;
									double _d0 = _vec3.m_165924_();
									double _sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
									if (_d0 > 0)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw(direction);
							ppitch = new Object() {
								public double pitch(Vec3 _vec3) {
									double _pitch = 0;
									double _d0 = _vec3.m_82553_();
									if (_d0 > 0)
										_pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
									return _pitch;
								}
							}.pitch(direction);
							if (entityToSpawn instanceof GilWeapon5Entity geoent)
								geoent.setYawPitch((float) yyaw, (float) ppitch);
							entityToSpawn.getPersistentData().m_128347_("xdir", direction.m_7096_());
							entityToSpawn.getPersistentData().m_128347_("ydir", direction.m_7098_());
							entityToSpawn.getPersistentData().m_128347_("zdir", direction.m_7094_());
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
		// The skill 3 aim lock runs on both sides while skill3Timer - gametime is strictly between
		// 65 and 85, which is the remainders 84 down to 66 with whole numbers. Each call reapplies
		// f_19597_ at amplifier 50 for 2 ticks.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime < 85
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 65) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 50, (false), (false)));
			{
				// m_146922_ receives the stored capability yaw and m_146926_ receives the current
				// m_146909_. The values read back from m_146908_ and m_146909_ are then copied
				// into m_5618_, m_5616_, f_19859_, f_19860_ and, for living entities, f_20884_ and
				// f_20886_, so all of them agree for this call.
				Entity _ent = entity;
				_ent.m_146922_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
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
		}
		// The first skill 3 barrage runs only where m_5776_ is false, with a remainder in (80, 85)
		// that is odd. With whole numbers, 84 to 81 pass the range and only 83 and 81 pass % 2 ==
		// 1, giving two bursts of six. A fractional remainder never equals 1 and fires nothing.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime < 85
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 80 && !world.m_5776_()
				&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) % 2) == 1) {
			for (int index2 = 0; index2 < 6; index2++) {
				roll = Math.random();
				// The sideways offset keeps a gap around the centre line: half the time it is
				// drawn from [-8, -0.6], otherwise from [0.6, 8].
				if (Math.random() > 0.5) {
					offsetXZ = Mth.m_216263_(RandomSource.m_216327_(), -8, -0.6);
				} else {
					offsetXZ = Mth.m_216263_(RandomSource.m_216327_(), 0.6, 8);
				}
				offsetY = Mth.m_216263_(RandomSource.m_216327_(), -1.8, 3.5);
				// One draw in ten overrides both offsets with a narrow [-0.6, 0.6] sideways spread
				// and a height of 0 to 6.
				if (Math.random() < 0.1) {
					offsetXZ = Mth.m_216263_(RandomSource.m_216327_(), -0.6, 0.6);
					offsetY = Mth.m_216263_(RandomSource.m_216327_(), 0, 6);
				}
				// These positions use the stored movX and movZ rather than this call's xdir and
				// zdir: one step back along (movX, movZ) and offsetXZ along (-movZ, movX). The
				// barrage therefore keeps the heading saved in the capability even while the
				// caster turns.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.GATE_OF_BABYLON.get()),
							entity.m_20185_() - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
									- offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
							entity.m_20186_() + entity.m_20192_() + offsetY,
							entity.m_20189_() - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
									+ offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
							1, 0, 0, 0, 0);
				// Bands for this barrage: GIL_WEAPON_1 below 0.2, GIL_WEAPON_5 for [0.2, 0.4) and
				// from 0.8 up, GIL_WEAPON_3 for [0.4, 0.6), and GIL_WEAPON_4 for [0.6, 0.8).
				if (roll < 0.2) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_1.get()).m_20615_(_level);
						entityToSpawn.m_7678_(entity.m_20185_()
								- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
								- offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
								entity.m_20186_() + entity.m_20192_() + offsetY,
								entity.m_20189_()
										- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
										+ offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						entityToSpawn.m_20242_(true);
						{
							Entity _setTarget = entityToSpawn;
							if (_setTarget instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
								_player.m_150109_().f_35975_.set(3, _setstack);
								_player.m_150109_().m_6596_();
							} else if (_setTarget instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
						}
						// Barrage weapons carry isskill instead of isstr or addifly, with a fixed
						// Timer of 26 and ydir 0. Their xdir and zdir are the stored movX and
						// movZ, so every weapon in a burst shares one level heading.
						entityToSpawn.getPersistentData().m_128379_("isskill", (true));
						// The model angle is the stored yaw with pitch 0; the yaw and pitch
						// helpers used by skill 5 are not involved.
						yyaw = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw;
						ppitch = 0;
						if (entityToSpawn instanceof GilWeapon1Entity geoent)
							geoent.setYawPitch((float) yyaw, (float) ppitch);
						entityToSpawn.getPersistentData().m_128347_("ydir", (0));
						entityToSpawn.getPersistentData().m_128347_("Timer", (26));
						entityToSpawn.getPersistentData().m_128347_("xdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
						entityToSpawn.getPersistentData().m_128347_("zdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_level.m_7967_(entityToSpawn);
					}
				} else if (roll < 0.4 && roll >= 0.2) {
					if (world instanceof ServerLevel _level) {
						// GIL_WEAPON_5 branch with the same isskill, Timer, heading and angle
						// entries; only statement order differs.
						Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_5.get()).m_20615_(_level);
						entityToSpawn.m_7678_(entity.m_20185_()
								- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
								- offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
								entity.m_20186_() + entity.m_20192_() + offsetY,
								entity.m_20189_()
										- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
										+ offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						entityToSpawn.m_20242_(true);
						{
							Entity _setTarget = entityToSpawn;
							if (_setTarget instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
								_player.m_150109_().f_35975_.set(3, _setstack);
								_player.m_150109_().m_6596_();
							} else if (_setTarget instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
						}
						entityToSpawn.getPersistentData().m_128379_("isskill", (true));
						entityToSpawn.getPersistentData().m_128347_("Timer", (26));
						entityToSpawn.getPersistentData().m_128347_("xdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
						entityToSpawn.getPersistentData().m_128347_("zdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						yyaw = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw;
						ppitch = 0;
						if (entityToSpawn instanceof GilWeapon5Entity geoent)
							geoent.setYawPitch((float) yyaw, (float) ppitch);
						entityToSpawn.getPersistentData().m_128347_("ydir", (0));
						_level.m_7967_(entityToSpawn);
					}
				} else if (roll < 0.6 && roll >= 0.4) {
					if (world instanceof ServerLevel _level) {
						// GIL_WEAPON_3 branch with the same entries, turning through
						// GilWeapon3Entity.setYawPitch.
						Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_3.get()).m_20615_(_level);
						entityToSpawn.m_7678_(entity.m_20185_()
								- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
								- offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
								entity.m_20186_() + entity.m_20192_() + offsetY,
								entity.m_20189_()
										- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
										+ offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						entityToSpawn.m_20242_(true);
						{
							Entity _setTarget = entityToSpawn;
							if (_setTarget instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
								_player.m_150109_().f_35975_.set(3, _setstack);
								_player.m_150109_().m_6596_();
							} else if (_setTarget instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
						}
						entityToSpawn.getPersistentData().m_128379_("isskill", (true));
						entityToSpawn.getPersistentData().m_128347_("Timer", (26));
						entityToSpawn.getPersistentData().m_128347_("xdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
						entityToSpawn.getPersistentData().m_128347_("zdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						yyaw = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw;
						ppitch = 0;
						if (entityToSpawn instanceof GilWeapon3Entity geoent)
							geoent.setYawPitch((float) yyaw, (float) ppitch);
						entityToSpawn.getPersistentData().m_128347_("ydir", (0));
						_level.m_7967_(entityToSpawn);
					}
				} else if (roll < 0.8 && roll >= 0.6) {
					if (world instanceof ServerLevel _level) {
						// GIL_WEAPON_4 branch with the same entries, turning through
						// GilWeapon4Entity.setYawPitch.
						Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_4.get()).m_20615_(_level);
						entityToSpawn.m_7678_(entity.m_20185_()
								- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
								- offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
								entity.m_20186_() + entity.m_20192_() + offsetY,
								entity.m_20189_()
										- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
										+ offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						entityToSpawn.m_20242_(true);
						{
							Entity _setTarget = entityToSpawn;
							if (_setTarget instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
								_player.m_150109_().f_35975_.set(3, _setstack);
								_player.m_150109_().m_6596_();
							} else if (_setTarget instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
						}
						entityToSpawn.getPersistentData().m_128379_("isskill", (true));
						entityToSpawn.getPersistentData().m_128347_("Timer", (26));
						entityToSpawn.getPersistentData().m_128347_("xdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
						entityToSpawn.getPersistentData().m_128347_("zdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						yyaw = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw;
						ppitch = 0;
						if (entityToSpawn instanceof GilWeapon4Entity geoent)
							geoent.setYawPitch((float) yyaw, (float) ppitch);
						entityToSpawn.getPersistentData().m_128347_("ydir", (0));
						_level.m_7967_(entityToSpawn);
					}
				} else {
					if (world instanceof ServerLevel _level) {
						// Second GIL_WEAPON_5 band, rolls 0.8 and up. zdir is written after ydir
						// here, but the values match the [0.2, 0.4) branch.
						Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_5.get()).m_20615_(_level);
						entityToSpawn.m_7678_(entity.m_20185_()
								- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
								- offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
								entity.m_20186_() + entity.m_20192_() + offsetY,
								entity.m_20189_()
										- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
										+ offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						entityToSpawn.m_20242_(true);
						{
							Entity _setTarget = entityToSpawn;
							if (_setTarget instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
								_player.m_150109_().f_35975_.set(3, _setstack);
								_player.m_150109_().m_6596_();
							} else if (_setTarget instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
						}
						entityToSpawn.getPersistentData().m_128379_("isskill", (true));
						entityToSpawn.getPersistentData().m_128347_("Timer", (26));
						entityToSpawn.getPersistentData().m_128347_("xdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						yyaw = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw;
						ppitch = 0;
						if (entityToSpawn instanceof GilWeapon5Entity geoent)
							geoent.setYawPitch((float) yyaw, (float) ppitch);
						entityToSpawn.getPersistentData().m_128347_("ydir", (0));
						entityToSpawn.getPersistentData().m_128347_("zdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// The main skill 3 barrage runs where m_5776_ is false, with a remainder in (10, 80) and
		// remainder % 3 == 1. With whole numbers that is 79, 76 and so on down to 13: 23 bursts of
		// three, 69 weapons. A remainder of 10 also gives 1 but lies outside the range.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime < 80
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 10 && !world.m_5776_() && (((entity
								.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) % 3) == 1) {
			for (int index3 = 0; index3 < 3; index3++) {
				// Height is drawn from [-1.8, 3.5] and the sideways offset from anywhere in [-8,
				// 8]; unlike the first barrage, there is no gap around the centre and no narrow
				// override.
				offsetY = Mth.m_216263_(RandomSource.m_216327_(), -1.8, 3.5);
				roll = Math.random();
				offsetXZ = Mth.m_216263_(RandomSource.m_216327_(), -8, 8);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.GATE_OF_BABYLON.get()),
							entity.m_20185_() - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
									- offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
							entity.m_20186_() + entity.m_20192_() + offsetY,
							entity.m_20189_() - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
									+ offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
							1, 0, 0, 0, 0);
				// Bands here: GIL_WEAPON_1 below 0.2, GIL_WEAPON_3 for both [0.2, 0.4) and [0.4,
				// 0.6), GIL_WEAPON_4 for [0.6, 0.8), and GIL_WEAPON_5 from 0.8 up. Type 3 thus
				// gets about 40%.
				if (roll < 0.2) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_1.get()).m_20615_(_level);
						entityToSpawn.m_7678_(entity.m_20185_()
								- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
								- offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
								entity.m_20186_() + entity.m_20192_() + offsetY,
								entity.m_20189_()
										- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
										+ offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						entityToSpawn.m_20242_(true);
						{
							Entity _setTarget = entityToSpawn;
							if (_setTarget instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
								_player.m_150109_().f_35975_.set(3, _setstack);
								_player.m_150109_().m_6596_();
							} else if (_setTarget instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
						}
						// Same isskill flag, Timer 26, level stored heading and stored yaw as the
						// first barrage.
						entityToSpawn.getPersistentData().m_128379_("isskill", (true));
						yyaw = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw;
						ppitch = 0;
						if (entityToSpawn instanceof GilWeapon1Entity geoent)
							geoent.setYawPitch((float) yyaw, (float) ppitch);
						entityToSpawn.getPersistentData().m_128347_("ydir", (0));
						entityToSpawn.getPersistentData().m_128347_("Timer", (26));
						entityToSpawn.getPersistentData().m_128347_("xdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
						entityToSpawn.getPersistentData().m_128347_("zdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_level.m_7967_(entityToSpawn);
					}
				} else if (roll < 0.4 && roll >= 0.2) {
					if (world instanceof ServerLevel _level) {
						// First GIL_WEAPON_3 band, rolls in [0.2, 0.4), with the same entries as
						// the GIL_WEAPON_1 branch.
						Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_3.get()).m_20615_(_level);
						entityToSpawn.m_7678_(entity.m_20185_()
								- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
								- offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
								entity.m_20186_() + entity.m_20192_() + offsetY,
								entity.m_20189_()
										- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
										+ offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						entityToSpawn.m_20242_(true);
						{
							Entity _setTarget = entityToSpawn;
							if (_setTarget instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
								_player.m_150109_().f_35975_.set(3, _setstack);
								_player.m_150109_().m_6596_();
							} else if (_setTarget instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
						}
						entityToSpawn.getPersistentData().m_128379_("isskill", (true));
						yyaw = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw;
						ppitch = 0;
						if (entityToSpawn instanceof GilWeapon3Entity geoent)
							geoent.setYawPitch((float) yyaw, (float) ppitch);
						entityToSpawn.getPersistentData().m_128347_("ydir", (0));
						entityToSpawn.getPersistentData().m_128347_("Timer", (26));
						entityToSpawn.getPersistentData().m_128347_("xdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
						entityToSpawn.getPersistentData().m_128347_("zdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_level.m_7967_(entityToSpawn);
					}
				} else if (roll < 0.6 && roll >= 0.4) {
					if (world instanceof ServerLevel _level) {
						// Second GIL_WEAPON_3 band, rolls in [0.4, 0.6). It writes the same
						// entries in a different order.
						Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_3.get()).m_20615_(_level);
						entityToSpawn.m_7678_(entity.m_20185_()
								- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
								- offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
								entity.m_20186_() + entity.m_20192_() + offsetY,
								entity.m_20189_()
										- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
										+ offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						entityToSpawn.m_20242_(true);
						{
							Entity _setTarget = entityToSpawn;
							if (_setTarget instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
								_player.m_150109_().f_35975_.set(3, _setstack);
								_player.m_150109_().m_6596_();
							} else if (_setTarget instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
						}
						entityToSpawn.getPersistentData().m_128379_("isskill", (true));
						entityToSpawn.getPersistentData().m_128347_("Timer", (26));
						entityToSpawn.getPersistentData().m_128347_("xdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
						entityToSpawn.getPersistentData().m_128347_("zdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						yyaw = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw;
						ppitch = 0;
						if (entityToSpawn instanceof GilWeapon3Entity geoent)
							geoent.setYawPitch((float) yyaw, (float) ppitch);
						entityToSpawn.getPersistentData().m_128347_("ydir", (0));
						_level.m_7967_(entityToSpawn);
					}
				} else if (roll < 0.8 && roll >= 0.6) {
					if (world instanceof ServerLevel _level) {
						// GIL_WEAPON_4 band with the same entries; m_21828_ runs after the angle
						// is set, just before m_7967_.
						Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_4.get()).m_20615_(_level);
						entityToSpawn.m_7678_(entity.m_20185_()
								- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
								- offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
								entity.m_20186_() + entity.m_20192_() + offsetY,
								entity.m_20189_()
										- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
										+ offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						entityToSpawn.m_20242_(true);
						{
							Entity _setTarget = entityToSpawn;
							if (_setTarget instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
								_player.m_150109_().f_35975_.set(3, _setstack);
								_player.m_150109_().m_6596_();
							} else if (_setTarget instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
						}
						entityToSpawn.getPersistentData().m_128379_("isskill", (true));
						entityToSpawn.getPersistentData().m_128347_("Timer", (26));
						entityToSpawn.getPersistentData().m_128347_("xdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
						entityToSpawn.getPersistentData().m_128347_("zdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						yyaw = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw;
						ppitch = 0;
						if (entityToSpawn instanceof GilWeapon4Entity geoent)
							geoent.setYawPitch((float) yyaw, (float) ppitch);
						entityToSpawn.getPersistentData().m_128347_("ydir", (0));
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_level.m_7967_(entityToSpawn);
					}
				} else {
					if (world instanceof ServerLevel _level) {
						// GIL_WEAPON_5 band, rolls 0.8 and up, with the same entries.
						Entity entityToSpawn = (AnimeassemblyModEntities.GIL_WEAPON_5.get()).m_20615_(_level);
						entityToSpawn.m_7678_(entity.m_20185_()
								- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
								- offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
								entity.m_20186_() + entity.m_20192_() + offsetY,
								entity.m_20189_()
										- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
										+ offsetXZ * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
								world.m_213780_().m_188501_() * 360F, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						entityToSpawn.m_20242_(true);
						{
							Entity _setTarget = entityToSpawn;
							if (_setTarget instanceof Player _player) {
								ItemStack _setstack = new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get());
								_player.m_150109_().f_35975_.set(3, _setstack);
								_player.m_150109_().m_6596_();
							} else if (_setTarget instanceof LivingEntity _entity)
								_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
						}
						entityToSpawn.getPersistentData().m_128379_("isskill", (true));
						entityToSpawn.getPersistentData().m_128347_("Timer", (26));
						entityToSpawn.getPersistentData().m_128347_("xdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
						yyaw = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw;
						ppitch = 0;
						if (entityToSpawn instanceof GilWeapon5Entity geoent)
							geoent.setYawPitch((float) yyaw, (float) ppitch);
						entityToSpawn.getPersistentData().m_128347_("ydir", (0));
						entityToSpawn.getPersistentData().m_128347_("zdir",
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
		// In the first skill 4 branch, while 46 < skill4Timer - gametime < 80, each call reapplies
		// STOP for 2 ticks at amplifier 1 and f_19597_ for 46 ticks at amplifier 100. It also pins
		// the stored yaw while keeping the current pitch. The else branch covers remainders in (2,
		// 16] and pins the stored yaw with a pitch of 50 instead.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime < 80
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 46) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, (false), (false)));
			// Because f_19597_ is refreshed on every call in the window, it still has 46 ticks
			// left after the last call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 46, 100, (false), (false)));
			{
				Entity _ent = entity;
				_ent.m_146922_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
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
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 16
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 2) {
			{
				Entity _ent = entity;
				_ent.m_146922_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
				// The fixed pitch of 50 holds through the beam and area-damage phase. The yaw is
				// the one saved at remainder 17 below, so the caster stays turned toward the
				// beam's heading.
				_ent.m_146926_((float) 50);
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
		// A single hit at remainder 16, the range (15, 16]. The centre lies 11.32 along the stored
		// (movX, movZ) and 8.8 below the caster; movX 0, movZ 1 puts it at x, y - 8.8, z + 11.32.
		// The box grows 7 from that point through m_82400_.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 16
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 15) {
			Vec3 _center = new Vec3(
					entity.m_20185_() + 11.32 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
					entity.m_20186_() - 8.8,
					entity.m_20189_() + 11.32 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// A target is skipped if it shares the caster's m_5647_ team, with both non-null
				// and equal, or has the forge:skill_entity or forge:tower entity-type tag. It is
				// also skipped if it is in SPECTATOR or CREATIVE mode, is a Player whose
				// m_150110_().f_35937_ is true, or carries f_19606_ with m_19564_ of 4 or more.
				if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
						? entity.m_5647_().equals(entityiterator.m_5647_())
						: false) || (entityiterator
								.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
						? true
						: (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower"))) ? true
								: new Object() {
									// checkGamemode tests a ServerPlayer through
									// f_8941_.m_9290_(). On the client side it looks a Player up
									// by profile id through Minecraft's m_91403_() connection, and
									// a missing entry counts as no match. Every other entity
									// returns false.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft
													.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
															.m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)
										? true
										: (new Object() {
											// Second copy of checkGamemode, identical except that
											// it tests for CREATIVE.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft
															.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																	.m_105325_() == GameType.CREATIVE;
												}
												return false;
											}
										}.checkGamemode(entityiterator)
												? true
												: (entityiterator instanceof Player _plr ? _plr.m_150110_().f_35937_ : false))))
						|| ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_)
								? _livEnt.m_21124_(MobEffects.f_19606_).m_19564_()
								: 0) >= 4)) {
				} else if (!(entityiterator instanceof LivingEntity)) {
				} else if (((entity == entityiterator) ? false : (AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
					// Non-living entities and the caster itself are passed over, and the rest must
					// pass AdditionAttackCondProcedure.execute. Each survivor has m_21223_ lowered
					// by a quarter of m_21233_ through m_21153_, floored at 0. Example: 20 of 20
					// becomes 15, and 4 of 20 becomes 0.
					if (entityiterator instanceof LivingEntity _entity) {
						_entity.m_21153_((float) Math.max(0, (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1f)
								- ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1f) * 0.25)));
					}
				}
			}
		}
		// This chain takes at most one branch per call, keyed on skill4Timer - gametime
		// (whole-number remainders in each (low, high] range). At 73 it spawns a decoy and at 46
		// it swaps effects and items. From 45 to 36 it plays a sound once and pushes upward, from
		// 35 to 18 it shows particles, and at 17 it saves the heading and spawns the beam. From 16
		// to 6 it hits the area, and at 2 it swaps the items back.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 73
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 72) {
			if (world instanceof ServerLevel _level) {
				// The GILVFAKE decoy spawns half a block along the stored (movX, movZ) and 2.75
				// below the caster. It faces the stored yaw with pitch 0 through the same
				// angle-copy steps as the aim lock.
				Entity entityToSpawn = (AnimeassemblyModEntities.GILVFAKE.get()).m_20615_(_level);
				entityToSpawn.m_7678_(
						entity.m_20185_() + 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
						entity.m_20186_() - 2.75,
						entity.m_20189_() + 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
						world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				entityToSpawn.m_20242_(true);
				{
					Entity _ent = entityToSpawn;
					_ent.m_146922_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
					_ent.m_146926_((float) 0);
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
				// Like the weapons, the decoy is handed to m_7967_ only after its angles and owner
				// are set.
				_level.m_7967_(entityToSpawn);
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 46
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 45) {
			// Applies f_19620_ for 24 ticks and strips six effects: STOPAABLE, DIZZY, BRAIN_CRASH,
			// SILENT, GROUNDED and f_19613_. It then grants SUPER_ARMOR and f_19606_ for 47 ticks.
			// The f_19606_ amplifier of 5 is at or above the 4 that the remainder-16 hit uses to
			// skip targets.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 24, 0, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.STOPAABLE.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.DIZZY.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.BRAIN_CRASH.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.SILENT.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.GROUNDED.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19613_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 47, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 47, 5, (false), (false)));
			// m_36022_ gets a predicate matching the GILWEAPON item and a count of 1, so at most
			// one such item is taken. A new single SWORDOF_RUPTURE stack then goes into MAIN_HAND,
			// with m_6596_ for players.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.GILWEAPON.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SWORDOF_RUPTURE.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 45
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 35) {
			// The sound plays once, at remainder 45 (the range (44, 45]) on the side where m_5776_
			// is false. It uses animeassembly:gilbeam at volume 2 and pitch 1 from the caster's
			// block position.
			if (!world.m_5776_() && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 45 && (entity
							.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 44
					&& world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:gilbeam")),
							SoundSource.PLAYERS, (float) (float) 2, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:gilbeam")),
							SoundSource.PLAYERS, (float) (float) 2, 1, false);
				}
			}
			// m_20256_ receives (0, 0.9, 0) on every call with a remainder in (35, 45], ten calls
			// with whole numbers, with no horizontal part.
			entity.m_20256_(new Vec3((0), (0.9), (0)));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 35
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 17) {
			// Particles appear at y + 3.5 above the caster's feet on each call with a remainder
			// from 35 down to 18, in four m_8767_ calls including FLASHPARTICLE_1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_() + 3.5, entity.m_20189_(), 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_(), entity.m_20186_() + 3.5, entity.m_20189_(), 10, 0.02, 0.02, 0.02, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_() + 3.5, entity.m_20189_(), 10, 0.02, 0.02, 0.02, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_(), entity.m_20186_() + 3.5,
						entity.m_20189_(), 10, 0.3, 0.3, 0.3, 0);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 17
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 16) {
			{
				// Saves this call's xdir, zdir and m_146908_ as movX, movZ and yaw, each with its
				// own sync. Every later skill 4 window and the pitch-50 lock read these, so this
				// save must stay in the window just before them.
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
				double _setval = entity.m_146908_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				// GIL_BEAM spawns 0.6 along the heading and 0.8 above the caster. It reads movX
				// and movZ back from the capability, so it sees the values saved just above;
				// without a capability it gets a fresh default instance's fields.
				Entity entityToSpawn = (AnimeassemblyModEntities.GIL_BEAM.get()).m_20615_(_level);
				entityToSpawn.m_7678_(
						entity.m_20185_() + 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
						entity.m_20186_() + 0.8,
						entity.m_20189_() + 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
						world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				{
					Entity _ent = entityToSpawn;
					// The beam takes the caster's current m_146908_ with pitch 0. That same value
					// also goes under yawangle in the m_41784_ tag of the beam's HEAD stack.
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_((float) 0);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				entityToSpawn.m_20242_(true);
				(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yawangle",
						entity.m_146908_());
				_level.m_7967_(entityToSpawn);
			}
			// STOP at amplifier 1 is applied once, at remainder 17, for 16 ticks.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 16, 1, (false), (false)));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 16
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 5) {
			// Area damage for remainders 16 to 6 uses the same centre and box as the remainder-16
			// hit. Here only same-team, forge:skill_entity and SPECTATOR targets are skipped, so
			// tower-tagged, CREATIVE and high-f_19606_ targets are not exempt.
			Vec3 _center = new Vec3(
					entity.m_20185_() + 11.32 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
					entity.m_20186_() - 8.8,
					entity.m_20189_() + 11.32 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
						? entity.m_5647_().equals(entityiterator.m_5647_())
						: false)
						|| entityiterator.m_6095_()
								.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
						|| new Object() {
					// Third copy of checkGamemode, testing SPECTATOR only.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
							return Minecraft
									.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
											.m_105325_() == GameType.SPECTATOR;
						}
						return false;
					}
				}.checkGamemode(entityiterator)) {
				} else if (!(entityiterator instanceof LivingEntity)) {
				} else if (((entity == entityiterator) ? false : (AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
					// DIZZY at amplifier 1 for 10 ticks is reapplied on every call, so targets hit
					// in successive calls stay dizzy through the window.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, (true), (true)));
					// The death message uses death.attack.magic.player with the attacker's m_5446_
					// name. It adds the m_41611_ name of the attacker's m_21205_ stack when that
					// stack is non-empty and passes m_41788_. With no attacker it falls back to
					// death.attack.magic.
					if ((new EntityDamageSource("magic", entity) {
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
							if (_attacker != null && _itemName != null)
								return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName, _itemName });
							else if (_attacker != null)
								return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName });
							return Component.m_237110_("death.attack.magic", new Object[] { _entityName });
						}
					}.m_19380_().m_19389_()) != null) {
						// Damage is (8 + 2 * skill4Level + 0.5 * SKILLDAMAGE + 0.7 * attribute
						// f_22281_) * externalDamage, applied on each call. Level 3, SKILLDAMAGE
						// 10, attribute 6 and externalDamage 1 give 8 + 6 + 5 + 4.2 = 23.2. At
						// remainder 16 it lands in the same call as the quarter-health cut, which
						// runs first.
						entityiterator.m_6469_(new EntityDamageSource("magic", entity) {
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
								if (_attacker != null && _itemName != null)
									return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName, _itemName });
								else if (_attacker != null)
									return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName });
								return Component.m_237110_("death.attack.magic", new Object[] { _entityName });
							}
						}.m_19380_().m_19389_(), (float) ((8 + 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
								+ 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.7
										* ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
								* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
					}
				}
			}
			// Impact particles sit at the area centre but 9.5 below the caster rather than 8.8,
			// and repeat on every call of the window.
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123813_,
						entity.m_20185_() + 11.32 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
						entity.m_20186_() - 9.5,
						entity.m_20189_() + 11.32 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
						3, 0.8, 0.2, 0.8, 0);
			}
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123756_,
						entity.m_20185_() + 11.32 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
						entity.m_20186_() - 9.5,
						entity.m_20189_() + 11.32 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
						20, 1, 0.2, 1, 0.1);
			}
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123744_,
						entity.m_20185_() + 11.32 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
						entity.m_20186_() - 9.5,
						entity.m_20189_() + 11.32 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
						20, 1, 0.2, 1, 0.1);
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()),
						entity.m_20185_() + 11.32 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
						entity.m_20186_() - 9.5,
						entity.m_20189_() + 11.32 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
						20, 1, 0.2, 1, 0);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 2
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1) {
			// At remainder 2, one SWORDOF_RUPTURE is taken through the same m_36022_ predicate. A
			// new GILWEAPON stack goes into OFF_HAND, whereas the sword was placed in MAIN_HAND.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SWORDOF_RUPTURE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.GILWEAPON.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
