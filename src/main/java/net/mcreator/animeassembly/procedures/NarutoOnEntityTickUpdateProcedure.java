/*
 * Runs one tick of a Naruto-style mob's combat behaviour: it drops unwanted targets, lets one
 * random roll start at most one skill, and then counts down the timers that later calls read. All
 * state between calls sits in the entity's persistent data, under keys such as skilltimerR,
 * skilltimerG, skilltimerC, skilltimerV, skilltimer5 and the skilltimerbetween* cooldowns. A skill
 * started in one call is therefore carried out by later calls, in timer windows one or a few
 * values wide. Clones count as owned when their "owner" string resolves to this exact entity
 * through a scan of the server level.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoEntity;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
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
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds one static entry point and no fields, so anything that must last past a call is written to
 * the entity's persistent data or onto spawned entities.
 */
public class NarutoOnEntityTickUpdateProcedure {
	/**
	 * Returns at once for a null entity. Otherwise CancelTargetProcedure runs first on every call,
	 * and the rest splits on whether the entity is alive. World may be client- or server-side;
	 * skill choice and the countdown only act server-side.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) {
			return;
		}
		// These are scratch locals. xdir and zdir hold this call's horizontal facing and are
		// shared by several branches. rotatevec, angle, i and count are reset where they are used,
		// so nothing here carries over to the next call.
		Vec3 rotatevec = Vec3.f_82478_;
		String itsteam = "";
		double rand = 0.0;
		double zdir = 0.0;
		double xdir = 0.0;
		double count = 0.0;
		double angle = 0.0;
		double i = 0.0;
		double rarand = 0.0;
		double damage = 0.0;
		// This runs before the health test, so it is called for dead entities too.
		CancelTargetProcedure.execute(entity);
		// A non-living entity reads as -1 here, so it skips the alive block and also fails the
		// LivingEntity test of the else branch, doing nothing more. A living entity at zero health
		// or below takes the else branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) > 0.0F) {
			// Stop targeting entities owned by this entity, skill entities and teammates
			if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) && null != new Object() {
				// Resolves a string id to an entity by scanning every entity from m_8583_ on the
				// server level and matching m_20149_. It returns null on a client world, and also
				// when nothing matches, because findFirst().get() then throws and the catch turns
				// that into null. Every copy of this helper below works the same way.
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level)) {
							return null;
						}
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e1) {
						return null;
					}
				}
			}.get(world,
					(entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).getPersistentData().m_128461_("owner"))
					&& (entity == new Object() {
				// The second lookup repeats the first. The target is cleared only when the owner
				// it names is this very entity, by reference equality, and not merely when the
				// owner exists.
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel _level)) {
							return null;
						}
						Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
						return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e1) {
						return null;
					}
				}
			}.get(world,
					(entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).getPersistentData().m_128461_("owner"))
					&& entity instanceof Mob)) {
				// The Mob cast was already tested, and the try/catch prints any failure and lets
				// the tick go on.
				try {
					((Mob) entity).m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Drops a target whose type is in the forge:skill_entity tag. The same tag keeps skill
			// entities out of the dash hits further down.
			if (null != (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null) && ((entity instanceof Mob _mobEnt4
					? _mobEnt4.m_5448_() : null).m_6095_()
					.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
					&& entity instanceof Mob)) {
				try {
					((Mob) entity).m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Drops a target on this entity's own team. Both m_5647_ results must be non-null and
			// equal, so a teamless target or a teamless caster keeps its target.
			if (null != (entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null) && ((entity instanceof Mob _mobEnt6
					? _mobEnt6.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)
					&& ((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_5647_() != null
					&& entity.m_5647_() != null) && ((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_()
					: null).m_5647_().equals(entity.m_5647_()) && entity instanceof Mob)) {
				try {
					((Mob) entity).m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Normalizes the horizontal part of the m_20154_ vector. For (0.6, -0.6, 0.8) the
			// horizontal length is sqrt(0.36 + 0.64) = 1, giving xdir 0.6 and zdir 0.8. For (0.3,
			// 0.5, 0.4) the length is 0.5, which gives the same 0.6 and 0.8.
			xdir = entity.m_20154_().f_82479_
					/ Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2.0) + Math.pow(entity.m_20154_().f_82481_, 2.0));
			zdir = entity.m_20154_().f_82481_
					/ Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2.0) + Math.pow(entity.m_20154_().f_82481_, 2.0));
			// When both horizontal parts are zero the division is 0/0 and gives NaN. The direction
			// is then rebuilt from the angle m_146908_ as (-sin, cos) in degrees, so an angle of 0
			// gives (0, 1).
			if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
				xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
				zdir = Math.cos(Math.toRadians(entity.m_146908_()));
			}
			// Skills need a target and a server world. From here on the m_5448_ target is used
			// directly in many calls, so it must stay non-null for the rest of this block.
			if (null != (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null)) {
				if (!world.m_5776_()) {
					// One roll in [0, 1) picks the branch: below 0.1 Rasengan, 0.1 to 0.16 shadow
					// clones, 0.17 to 0.21 multi clones, 0.21 to 0.23 nine-tails, 0.23 to 0.26
					// side clones, 0.26 to 0.29 Rasenshuriken. Rolls from 0.16 to 0.17, and from
					// 0.29 up, start nothing. Each branch also has its own cooldown and distance
					// tests.
					rand = Math.random();
					// skilltimerbetween is the shared gap between any two skills. Every skill that
					// fires sets it to 5, 10, 11, 20 or 25 ticks, and the countdown lowers it by
					// one per call. A DIZZY or SILENT effect on the entity also blocks every
					// skill, including a Rasengan release.
					if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetween")
							&& (!(entity instanceof LivingEntity _livEnt1)
							|| !_livEnt1.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
							&& (!(entity instanceof LivingEntity _livEnt2)
							|| !_livEnt2.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))) {
						// DodgeDirectionProcedure runs whenever this gate passes, before the roll
						// is tested and whichever branch it picks.
						DodgeDirectionProcedure.execute(entity);
						if (rand < 0.1) {
							// Rasengan: start charging
							if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetweenr")
									&& 0.0 == entity.getPersistentData().m_128459_("skilltimerR") && (10.0
									>= entity.m_20182_()
									.m_82546_((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_())
									.m_82553_() && CanseeProcedure.execute(world, entity))) {
								// Starting a charge needs skilltimerR and skilltimerbetweenr both
								// at 0, the target within 10 blocks, and CanseeProcedure true.
								// "empty" is set before "naruto_s1", so the animation value
								// changes even when the previous one was already "naruto_s1".
								if (entity instanceof NarutoEntity) {
									((NarutoEntity) entity).setAnimation("empty");
								}
								if (entity instanceof NarutoEntity) {
									((NarutoEntity) entity).setAnimation("naruto_s1");
								}
								// SUPER_SKILL lasts 10 ticks at amplifier 1, the same span as the
								// skilltimerbetween set below.
								if (entity instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(),
											10, 1, false, false));
								}
								// movx and movz store the unit direction from this entity to the
								// target. A target 3 blocks away along x and 4 along z gives a
								// difference of length 5, so 0.6 and 0.8 are stored. Nothing else
								// in this method reads them.
								entity.getPersistentData()
										.m_128347_("movx",
										(entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_()
										.m_82546_(entity.m_20182_()).m_82541_().m_7096_());
								entity.getPersistentData()
										.m_128347_("movz",
										(entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
										.m_82546_(entity.m_20182_()).m_82541_().m_7094_());
								// skilltimerR 61 opens the charge window, and the countdown makes
								// it 60 within this same call. A release needs skilltimerR at 1 or
								// more and skilltimerbetweenr, set to 20 here, back at 0, so the
								// earliest release comes 20 calls later. Without a release, the
								// timeout fires once skilltimerR falls to 3.
								entity.getPersistentData().m_128347_("skilltimerR", 61.0);
								entity.getPersistentData().m_128347_("skilltimerbetweenr", 20.0);
								entity.getPersistentData().m_128347_("skilltimerbetween", 10.0);
								// The charge sound plays once at the caster's block position. The
								// release later stops it with a stopsound command for players
								// within 12 blocks.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null,
												new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasengan")),
												SoundSource.PLAYERS, 1.0F, 1.0F);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasengan")),
												SoundSource.PLAYERS, 1.0F, 1.0F, false);
									}
								}
								// Collects every entity in a box reaching 15 blocks each way from
								// the caster, sorted nearest first by m_20238_, so owned clones
								// are handled from the closest outward.
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_(15.0), e1 -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// A clone counts as owned when its "owner" string resolves to
									// this exact entity through the same level scan. Clones of
									// another caster, or whose owner is no longer found, are
									// skipped.
									if (entityiterator instanceof NarutoCloneEntity && entity == new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level)) {
													return null;
												}
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_()
														.spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid))
														.findFirst().get();
											} catch (Exception e1) {
												return null;
											}
										}
									}.get(world, entityiterator.getPersistentData().m_128461_("owner"))) {
										if (entityiterator instanceof NarutoCloneEntity) {
											((NarutoCloneEntity) entityiterator).setAnimation("naruto_s1");
										}
										Entity _entity1 = entityiterator;
										// A player keeps armor in inventory list f_35975_, where
										// index 1 is the leg slot; other living entities use
										// EquipmentSlot.LEGS. RASENGAN_TRIGGER_LEGGINGS in that
										// slot is what the side-clone branch and the charge
										// timeout test for.
										if (_entity1 instanceof Player _player) {
											_player.m_150109_().f_35975_
													.set(1,
													new ItemStack(AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get()));
											_player.m_150109_().m_6596_();
										} else if (_entity1 instanceof LivingEntity _living) {
											_living.m_8061_(EquipmentSlot.LEGS,
													new ItemStack(AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get()));
										}
										// The queued task runs 60 ticks later and acts only when
										// the clone is a Player. It calls m_36022_ with a
										// predicate on the leggings' item and a count of 1. For
										// other entities it does nothing, and the release step
										// below empties the slot instead.
										AnimeassemblyMod.queueServerWork(60, () -> {
											if (entityiterator instanceof Player _player1) {
												ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get());
												_player1.m_150109_()
														.m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1,
														_player1.f_36095_.m_39730_());
											}
										});
										if (world instanceof Level _level1) {
											if (!_level1.m_5776_()) {
												_level1.m_5594_(null,
														new BlockPos(entityiterator.m_20185_(),
														entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasengan")),
														SoundSource.PLAYERS, 0.8F, 1.0F);
											} else {
												_level1.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(),
														entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasengan")),
														SoundSource.PLAYERS, 0.8F, 1.0F, false);
											}
										}
										// Spawns a SKILL_RASENGAN 10 blocks above the clone with a
										// random spawn yaw, then replaces that yaw with the
										// clone's. m_6518_ runs only when the spawned entity is a
										// Mob, and m_6710_ points the new entity's target at the
										// clone.
										if (world instanceof ServerLevel _level2) {
											Entity _entityToSpawn = AnimeassemblyModEntities.SKILL_RASENGAN.get()
													.m_20615_(_level2);
											_entityToSpawn.m_7678_(entityiterator.m_20185_(),
													entityiterator.m_20186_() + 10.0, entityiterator.m_20189_(),
													world.m_213780_().m_188501_() * 360.0F, 0.0F);
											if (_entityToSpawn instanceof Mob _mobToSpawn) {
												_mobToSpawn.m_6518_(_level2, _level2.m_6436_(_entityToSpawn.m_20183_()),
														MobSpawnType.MOB_SUMMONED, null, null);
											}
											// m_20242_(true) is applied to every projectile-style
											// entity this method spawns, but not to the clones.
											_entityToSpawn.m_20242_(true);
											if (_entityToSpawn instanceof Mob _entity2
													&& entityiterator instanceof LivingEntity _ent) {
												_entity2.m_6710_(_ent);
											}
											Entity _ent1 = _entityToSpawn;
											// Copies one yaw into m_146922_, m_5618_, m_5616_,
											// f_19859_ and the two LivingEntity fields, with pitch
											// 0. The new entity therefore starts with all its
											// stored angles equal to the clone's facing. The same
											// copy pattern recurs for every spawn and for the
											// caster below.
											_ent1.m_146922_(entityiterator.m_146908_());
											_ent1.m_146926_(0.0F);
											_ent1.m_5618_(_ent1.m_146908_());
											_ent1.m_5616_(_ent1.m_146908_());
											_ent1.f_19859_ = _ent1.m_146908_();
											_ent1.f_19860_ = _ent1.m_146909_();
											if (_ent1 instanceof LivingEntity _entity3) {
												_entity3.f_20884_ = _entity3.m_146908_();
												_entity3.f_20886_ = _entity3.m_146908_();
											}
											// Timer is written before m_7967_ adds the entity to
											// the level, so it is already set on the entity's
											// first tick. The value 60 is close to the 61-tick
											// charge window.
											_entityToSpawn.getPersistentData().m_128347_("Timer", 60.0);
											_level2.m_7967_(_entityToSpawn);
										}
									}
								}
								// The caster's own SKILL_RASENGAN is spawned after the clones'
								// orbs, 10 blocks above the caster, with the caster's facing and
								// m_6710_ pointing at the caster.
								if (world instanceof ServerLevel _level1) {
									Entity _entityToSpawn = AnimeassemblyModEntities.SKILL_RASENGAN.get()
											.m_20615_(_level1);
									_entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_() + 10.0,
											entity.m_20189_(), world.m_213780_().m_188501_() * 360.0F, 0.0F);
									if (_entityToSpawn instanceof Mob _mobToSpawn) {
										_mobToSpawn.m_6518_(_level1, _level1.m_6436_(_entityToSpawn.m_20183_()),
												MobSpawnType.MOB_SUMMONED, null, null);
									}
									_entityToSpawn.m_20242_(true);
									if (_entityToSpawn instanceof Mob _entity1 && entity instanceof LivingEntity _ent) {
										_entity1.m_6710_(_ent);
									}
									Entity _ent1 = _entityToSpawn;
									_ent1.m_146922_(entity.m_146908_());
									_ent1.m_146926_(0.0F);
									_ent1.m_5618_(_ent1.m_146908_());
									_ent1.m_5616_(_ent1.m_146908_());
									_ent1.f_19859_ = _ent1.m_146908_();
									_ent1.f_19860_ = _ent1.m_146909_();
									if (_ent1 instanceof LivingEntity _entity2) {
										_entity2.f_20884_ = _entity2.m_146908_();
										_entity2.f_20886_ = _entity2.m_146908_();
									}
									_entityToSpawn.getPersistentData().m_128347_("Timer", 60.0);
									_level1.m_7967_(_entityToSpawn);
								}
								// The caster gets the trigger leggings last. Both the release
								// branch and the charge timeout clear this slot again.
								Entity _entity1 = entity;
								if (_entity1 instanceof Player _player) {
									_player.m_150109_().f_35975_
											.set(1,
											new ItemStack(AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get()));
									_player.m_150109_().m_6596_();
								} else if (_entity1 instanceof LivingEntity _living) {
									_living.m_8061_(EquipmentSlot.LEGS,
											new ItemStack(AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get()));
								}
								// Re-applies the caster's current yaw and pitch to every stored
								// angle copy, so those fields agree after the animation switch.
								Entity _ent = entity;
								_ent.m_146922_(entity.m_146908_());
								_ent.m_146926_(entity.m_146909_());
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity2) {
									_entity2.f_20884_ = _entity2.m_146908_();
									_entity2.f_20886_ = _entity2.m_146908_();
								}
							} else if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetweenr")
									&& 1.0 <= entity.getPersistentData().m_128459_("skilltimerR") && (5.5
									>= entity.m_20182_()
									.m_82546_((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_())
									.m_82553_() && CanseeProcedure.execute(world, entity)
									|| !world.m_6443_(NarutoCloneEntity.class,
									AABB.m_165882_(new Vec3((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_()
									: null).m_20185_(),
									(entity instanceof Mob _mobEnt13 ? _mobEnt13.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt14 ? _mobEnt14.m_5448_() : null).m_20189_()), 9.0,
									9.0, 9.0), e1 -> true).isEmpty() && null
									!= (Entity) world.m_6443_(NarutoCloneEntity.class,
									AABB.m_165882_(new Vec3((entity instanceof Mob _mobEnt15 ? _mobEnt15.m_5448_()
									: null).m_20185_(),
									(entity instanceof Mob _mobEnt16 ? _mobEnt16.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt17 ? _mobEnt17.m_5448_() : null).m_20189_()), 9.0,
									9.0, 9.0), e1 -> true).stream().sorted(new Object() {
								// Release needs skilltimerbetweenr at 0 and skilltimerR at 1 or
								// more. Then either the target is within 5.5 blocks and visible,
								// or the target is farther than 5.5 and the nearest
								// NarutoCloneEntity in the m_165882_ box of size 9 around the
								// target is owned by this entity. This comparator sorts those
								// clones by m_20275_ distance to the target's coordinates, so only
								// the closest one decides.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf((entity instanceof Mob _mobEnt18 ? _mobEnt18.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt19 ? _mobEnt19.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt20 ? _mobEnt20.m_5448_() : null).m_20189_()))
									.findFirst().orElse(null) && null != new Object() {
								// The owner lookup runs twice on that same nearest clone: first it
								// must be non-null, then it must be this entity.
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level)) {
											return null;
										}
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(),
												false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst()
												.get();
									} catch (Exception e1) {
										return null;
									}
								}
							}.get(world,
									((Entity) world.m_6443_(NarutoCloneEntity.class,
									AABB.m_165882_(new Vec3((entity instanceof Mob _mobEnt21 ? _mobEnt21.m_5448_()
									: null).m_20185_(),
									(entity instanceof Mob _mobEnt22 ? _mobEnt22.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt23 ? _mobEnt23.m_5448_() : null).m_20189_()), 9.0,
									9.0, 9.0), e1 -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf((entity instanceof Mob _mobEnt24 ? _mobEnt24.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt25 ? _mobEnt25.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt26 ? _mobEnt26.m_5448_() : null).m_20189_()))
									.findFirst().orElse(null)).getPersistentData().m_128461_("owner"))
									&& entity == new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level)) {
											return null;
										}
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(),
												false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst()
												.get();
									} catch (Exception e1) {
										return null;
									}
								}
							}.get(world,
									((Entity) world.m_6443_(NarutoCloneEntity.class,
									AABB.m_165882_(new Vec3((entity instanceof Mob _mobEnt27 ? _mobEnt27.m_5448_()
									: null).m_20185_(),
									(entity instanceof Mob _mobEnt28 ? _mobEnt28.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt29 ? _mobEnt29.m_5448_() : null).m_20189_()), 9.0,
									9.0, 9.0), e1 -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf((entity instanceof Mob _mobEnt30 ? _mobEnt30.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt31 ? _mobEnt31.m_5448_() : null).m_20186_(),
									(entity instanceof Mob _mobEnt32 ? _mobEnt32.m_5448_() : null).m_20189_()))
									.findFirst().orElse(null)).getPersistentData().m_128461_("owner")) && 5.5
									< entity.m_20182_()
									.m_82546_((entity instanceof Mob _mobEnt33 ? _mobEnt33.m_5448_() : null).m_20182_())
									.m_82553_())) {
								// Rasengan: release when close to the target or when a clone is near it
								if (entity instanceof NarutoEntity) {
									((NarutoEntity) entity).setAnimation("empty");
								}
								if (entity instanceof NarutoEntity) {
									((NarutoEntity) entity).setAnimation("naruto_s1_2");
								}
								Entity _ent = entity;
								// Runs a stopsound command as this entity at permission level 4
								// through the server's command dispatcher, stopping the charge
								// sound for players within 12 blocks. It is skipped on a client
								// level or when m_20194_ is null.
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
											_ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null,
											4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
											_ent), "stopsound @a[distance=..12] player animeassembly:rasengan");
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null,
												new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenganhit")),
												SoundSource.NEUTRAL, 1.0F, 1.0F);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenganhit")),
												SoundSource.NEUTRAL, 1.0F, 1.0F, false);
									}
								}
								// The release scans 30 blocks, twice the 15 used at the start, so
								// owned clones up to 30 blocks away also release.
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_(30.0), e1 -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof NarutoCloneEntity && entity == new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level)) {
													return null;
												}
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_()
														.spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid))
														.findFirst().get();
											} catch (Exception e1) {
												return null;
											}
										}
									}.get(world, entityiterator.getPersistentData().m_128461_("owner"))) {
										// Each owned clone releases with the caster. Its animation
										// is reset, it is held by f_19597_ at amplifier 100 for 10
										// ticks, and its leg slot is emptied with
										// ItemStack.f_41583_, which removes the charging mark the
										// side-clone branch looks for.
										if (entityiterator instanceof NarutoCloneEntity) {
											((NarutoCloneEntity) entityiterator).setAnimation("empty");
										}
										Entity _ent1 = entityiterator;
										_ent1.m_146922_(entityiterator.m_146908_());
										_ent1.m_146926_(entityiterator.m_146909_());
										_ent1.m_5618_(_ent1.m_146908_());
										_ent1.m_5616_(_ent1.m_146908_());
										_ent1.f_19859_ = _ent1.m_146908_();
										_ent1.f_19860_ = _ent1.m_146909_();
										if (_ent1 instanceof LivingEntity _entity) {
											_entity.f_20884_ = _entity.m_146908_();
											_entity.f_20886_ = _entity.m_146908_();
										}
										if (entityiterator instanceof LivingEntity _entity1) {
											_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 100, false,
													false));
										}
										if (!world.m_5776_() && world instanceof Level _level1) {
											if (!_level1.m_5776_()) {
												_level1.m_5594_(null,
														new BlockPos(entityiterator.m_20185_(),
														entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenganhit")),
														SoundSource.PLAYERS, 1.0F, 1.0F);
											} else {
												_level1.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(),
														entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenganhit")),
														SoundSource.PLAYERS, 1.0F, 1.0F, false);
											}
										}
										Entity _entity2 = entityiterator;
										if (_entity2 instanceof Player _player) {
											_player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
											_player.m_150109_().m_6596_();
										} else if (_entity2 instanceof LivingEntity _living) {
											_living.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
										}
										// The ATTACK_RASENGAN appears 1.6 blocks ahead along the
										// clone's own horizontal facing and 1.15 up. A facing of
										// (0.6, 0.8) puts it 0.96 along x and 1.28 along z. The
										// facing gets the same NaN fallback as the caster's and is
										// stored on the projectile as xdir and zdir, with Timer
										// 30.
										if (world instanceof ServerLevel _level2) {
											Entity _entityToSpawn = AnimeassemblyModEntities.ATTACK_RASENGAN.get()
													.m_20615_(_level2);
											double _xdir = entityiterator.m_20154_().f_82479_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2.0)
													+ Math.pow(entityiterator.m_20154_().f_82481_, 2.0));
											double _zdir = entityiterator.m_20154_().f_82481_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2.0)
													+ Math.pow(entityiterator.m_20154_().f_82481_, 2.0));
											if (Double.isNaN(_xdir) || Double.isNaN(_zdir)) {
												_xdir = -Math.sin(Math.toRadians(entityiterator.m_146908_()));
												_zdir = Math.cos(Math.toRadians(entityiterator.m_146908_()));
											}
											_entityToSpawn.m_7678_(entityiterator.m_20185_() + 1.6 * _xdir, entityiterator.m_20186_() + 1.15,
													entityiterator.m_20189_() + 1.6 * _zdir,
													world.m_213780_().m_188501_() * 360.0F, 0.0F);
											if (_entityToSpawn instanceof Mob _mobToSpawn) {
												_mobToSpawn.m_6518_(_level2, _level2.m_6436_(_entityToSpawn.m_20183_()),
														MobSpawnType.MOB_SUMMONED, null, null);
											}
											_entityToSpawn.m_20242_(true);
											Entity _ent2 = _entityToSpawn;
											_ent2.m_146922_(entityiterator.m_146908_());
											_ent2.m_146926_(0.0F);
											_ent2.m_5618_(_ent2.m_146908_());
											_ent2.m_5616_(_ent2.m_146908_());
											_ent2.f_19859_ = _ent2.m_146908_();
											_ent2.f_19860_ = _ent2.m_146909_();
											if (_ent2 instanceof LivingEntity _entity3) {
												_entity3.f_20884_ = _entity3.m_146908_();
												_entity3.f_20886_ = _entity3.m_146908_();
											}
											// Unlike the charge orb, the attack's m_6710_ target
											// is the caster, not the clone.
											if (_entityToSpawn instanceof Mob _entity4
													&& entity instanceof LivingEntity _ent3) {
												_entity4.m_6710_(_ent3);
											}
											_entityToSpawn.getPersistentData().m_128347_("Timer", 30.0);
											_entityToSpawn.getPersistentData().m_128347_("xdir", _xdir);
											_entityToSpawn.getPersistentData().m_128347_("zdir", _zdir);
											_level2.m_7967_(_entityToSpawn);
										}
										if (entityiterator instanceof NarutoCloneEntity) {
											((NarutoCloneEntity) entityiterator).setAnimation("naruto_s1_2");
										}
									}
								}
								// The caster's ATTACK_RASENGAN uses the xdir and zdir computed
								// near the start of this call, 1.6 blocks ahead and 1.15 up.
								if (world instanceof ServerLevel _level1) {
									Entity _entityToSpawn = AnimeassemblyModEntities.ATTACK_RASENGAN.get()
											.m_20615_(_level1);
									_entityToSpawn.m_7678_(entity.m_20185_() + 1.6 * xdir, entity.m_20186_() + 1.15,
											entity.m_20189_() + 1.6 * zdir, world.m_213780_().m_188501_() * 360.0F,
											0.0F);
									if (_entityToSpawn instanceof Mob _mobToSpawn) {
										_mobToSpawn.m_6518_(_level1, _level1.m_6436_(_entityToSpawn.m_20183_()),
												MobSpawnType.MOB_SUMMONED, null, null);
									}
									_entityToSpawn.m_20242_(true);
									if (_entityToSpawn instanceof Mob _entity && entity instanceof LivingEntity _ent1) {
										_entity.m_6710_(_ent1);
									}
									Entity _ent2 = _entityToSpawn;
									_ent2.m_146922_(entity.m_146908_());
									_ent2.m_146926_(0.0F);
									_ent2.m_5618_(_ent2.m_146908_());
									_ent2.m_5616_(_ent2.m_146908_());
									_ent2.f_19859_ = _ent2.m_146908_();
									_ent2.f_19860_ = _ent2.m_146909_();
									if (_ent2 instanceof LivingEntity _entity1) {
										_entity1.f_20884_ = _entity1.m_146908_();
										_entity1.f_20886_ = _entity1.m_146908_();
									}
									_entityToSpawn.getPersistentData().m_128347_("Timer", 30.0);
									_entityToSpawn.getPersistentData().m_128347_("xdir", xdir);
									_entityToSpawn.getPersistentData().m_128347_("zdir", zdir);
									_level1.m_7967_(_entityToSpawn);
								}
								// After a release, skilltimerbetweenr 180 blocks a new charge for
								// that many calls. skilltimerR 3 reaches 0 within three calls,
								// this one included. The leggings are cleared just below, so the
								// charge timeout, which needs skilltimerR at 3 or less with the
								// leggings still worn, does not fire after a release.
								entity.getPersistentData().m_128347_("skilltimerbetweenr", 180.0);
								entity.getPersistentData().m_128347_("skilltimerR", 3.0);
								entity.getPersistentData().m_128347_("skilltimerbetween", 11.0);
								// yaw records the facing at release time, and the angle copy below
								// writes that facing into every stored angle.
								entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
								Entity _ent1 = entity;
								_ent1.m_146922_(entity.m_146908_());
								_ent1.m_146926_(entity.m_146909_());
								_ent1.m_5618_(_ent1.m_146908_());
								_ent1.m_5616_(_ent1.m_146908_());
								_ent1.f_19859_ = _ent1.m_146908_();
								_ent1.f_19860_ = _ent1.m_146909_();
								if (_ent1 instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
								Entity _entity1 = entity;
								if (_entity1 instanceof Player _player) {
									_player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
									_player.m_150109_().m_6596_();
								} else if (_entity1 instanceof LivingEntity _living) {
									_living.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
								}
							}
						} else if (rand >= 0.1 && rand < 0.16) {
							// Shadow clones: spawn two clones that dash alongside
							if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetweeng") && (15.0
									>= entity.m_20182_()
									.m_82546_((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_())
									.m_82553_() && CanseeProcedure.execute(world, entity)
									&& 0.0 == entity.getPersistentData().m_128459_("skilltimer5")
									&& 0.0 == entity.getPersistentData().m_128459_("skilltimerR"))) {
								// Shadow clones need skilltimerbetweeng at 0, the target within 15
								// blocks and visible, and both skilltimer5 and skilltimerR at 0.
								// The branch is therefore closed while a Rasengan charges and
								// while the Rasenshuriken window in skilltimer5 is open.
								if (entity instanceof NarutoEntity) {
									((NarutoEntity) entity).setAnimation("empty");
								}
								if (entity instanceof NarutoEntity) {
									((NarutoEntity) entity).setAnimation("naruto_s2");
								}
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_(15.0), e1 -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof NarutoCloneEntity && entity == new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level)) {
													return null;
												}
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_()
														.spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid))
														.findFirst().get();
											} catch (Exception e1) {
												return null;
											}
										}
									}.get(world, entityiterator.getPersistentData().m_128461_("owner"))) {
										// Owned clones already within 15 blocks store their own
										// normalized horizontal facing as xdir and zdir, switch to
										// "naruto_s2" and play the jump sound.
										entityiterator.getPersistentData()
												.m_128347_("xdir",
												entityiterator.m_20154_().f_82479_
												/ Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2.0)
												+ Math.pow(entityiterator.m_20154_().f_82481_, 2.0)));
										entityiterator.getPersistentData()
												.m_128347_("zdir",
												entityiterator.m_20154_().f_82481_
												/ Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2.0)
												+ Math.pow(entityiterator.m_20154_().f_82481_, 2.0)));
										if (entityiterator instanceof NarutoCloneEntity) {
											((NarutoCloneEntity) entityiterator).setAnimation("naruto_s2");
										}
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null,
														new BlockPos(entityiterator.m_20185_(),
														entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")),
														SoundSource.PLAYERS, 0.8F, 0.9F);
												// On the server the sound plays and continue moves
												// to the next entity, so the client-side call after
												// it runs only on a client level.
												continue;
											}
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(),
													entityiterator.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")),
													SoundSource.PLAYERS, 0.8F, 0.9F, false);
										}
									}
								}
								// Twenty f_123796_ particles, 1 block up, mark the spot where the
								// new clones appear.
								if (world instanceof ServerLevel _level) {
									_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_() + 1.0,
											entity.m_20189_(), 20, 0.3, 1.0, 0.3, 0.07);
								}
								// Two new clones spawn at the caster's exact position. Each draws
								// its own yaw offset rarand between -15 and 15 degrees through
								// Mth.m_216263_, so the two dash directions fan out around the
								// caster's.
								for (int index0 = 0; index0 < 2; index0++) {
									rarand = Mth.m_216263_(RandomSource.m_216327_(), -15.0, 15.0);
									if (world instanceof ServerLevel _level1) {
										Entity _entityToSpawn = AnimeassemblyModEntities.NARUTO_CLONE.get()
												.m_20615_(_level1);
										_entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												world.m_213780_().m_188501_() * 360.0F, 0.0F);
										if (_entityToSpawn instanceof Mob _mobToSpawn) {
											_mobToSpawn.m_6518_(_level1, _level1.m_6436_(_entityToSpawn.m_20183_()),
													MobSpawnType.MOB_SUMMONED, null, null);
										}
										// While skilltimerV is above 1, each clone takes the
										// nine-tail texture and the remaining skilltimerV, and
										// gets f_19600_ and PERCENT_REGENERATION for that many
										// ticks. A clone made with 120 ticks left gets 120-tick
										// effects.
										if (entity.getPersistentData().m_128459_("skilltimerV") > 1.0) {
											if (_entityToSpawn instanceof NarutoCloneEntity animatable) {
												animatable.setTexture("narutoninetail");
											}
											_entityToSpawn.getPersistentData()
													.m_128347_("skilltimerV",
													entity.getPersistentData().m_128459_("skilltimerV"));
											if (_entityToSpawn instanceof LivingEntity _entity) {
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_,
														(int) entity.getPersistentData().m_128459_("skilltimerV"), 0,
														false, false));
											}
											if (_entityToSpawn instanceof LivingEntity _entity1) {
												_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
														(int) entity.getPersistentData().m_128459_("skilltimerV"), 1,
														false, false));
											}
										}
										if (_entityToSpawn instanceof NarutoCloneEntity) {
											((NarutoCloneEntity) _entityToSpawn).setAnimation("naruto_s2");
										}
										Entity _ent = _entityToSpawn;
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
										// This "owner" string is what every owner lookup in this
										// method compares against the caster.
										_entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
										// Each attribute copy runs only when both sides have an
										// f_22281_ (or f_22276_) instance. The clone's value is
										// set through m_22100_ to the caster's m_22115_ value, and
										// the casts need the spawned entity to be a LivingEntity.
										if (entity instanceof LivingEntity
												&& ((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22281_) != null
												&& entity instanceof LivingEntity
												&& ((LivingEntity) entity).m_21051_(Attributes.f_22281_) != null) {
											((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22281_)
													.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_)
													.m_22115_());
										}
										if (entity instanceof LivingEntity
												&& ((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22276_) != null
												&& entity instanceof LivingEntity
												&& ((LivingEntity) entity).m_21051_(Attributes.f_22276_) != null) {
											((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22276_)
													.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_)
													.m_22115_());
										}
										// Clones take the caster's display name. When the caster
										// has a team, the clone joins it through a "team join"
										// command run as the clone, so the same-team target check
										// and the dash's team filter apply to it.
										_entityToSpawn.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
										if (entity.m_5647_() != null) {
											itsteam = entity.m_5647_().m_5758_();
											Entity _ent1 = _entityToSpawn;
											if (!_ent1.f_19853_.m_5776_() && _ent1.m_20194_() != null) {
												_ent1.m_20194_().m_129892_()
														.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
														_ent1.m_20182_(), _ent1.m_20155_(),
														_ent1.f_19853_ instanceof ServerLevel
														? (ServerLevel) _ent1.f_19853_ : null, 4,
														_ent1.m_7755_().getString(), _ent1.m_5446_(),
														_ent1.f_19853_.m_7654_(), _ent1),
														"team join " + itsteam + " @s");
											}
										}
										// Timer 160 and losshealth are set before the clone is
										// added. losshealth is the caster's m_21233_ minus
										// m_21223_, so 40 - 25 = 15, and m_21153_ below sets the
										// clone's health to the caster's current 25.
										_entityToSpawn.getPersistentData().m_128347_("Timer", 160.0);
										_entityToSpawn.getPersistentData()
												.m_128347_("losshealth",
												(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1.0F)
												- (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1.0F));
										// Rotates the caster's facing (xdir, 0, zdir) by rarand
										// degrees of yaw. The helper recovers the vector's yaw
										// from acos(z / horizontal length), negated when x is 0 or
										// more, and its pitch from acos(y / length) - 90. It adds
										// the requested yaw and pitch and rebuilds the vector with
										// m_82498_, scaled by the original length. For (0, 0, 1)
										// both recovered angles are 0, so only rarand is left.
										_entityToSpawn.getPersistentData().m_128347_("xdir", new Object() {
											public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
												double _d0 = _vec3.m_165924_();
												double _d1 = _vec3.m_82553_();
												double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
												double _yaw1 = 0.0;
												double _pitch1 = 0.0;
												if (_d0 > 0.0) {
													_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
												}
												if (_d1 > 0.0) {
													_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
												}
												return Vec3.m_82498_((float) (_pitch0 + _pitch1),
														(float) (_yaw0 + _yaw1)).m_82490_(_d1);
											}
										}.rotate(new Vec3(xdir, 0.0, zdir), rarand, 0.0).m_7096_());
										// The z part comes from a second, identical rotation of
										// the same vector with the same rarand, so this clone's
										// xdir and zdir stay a matching pair.
										_entityToSpawn.getPersistentData().m_128347_("zdir", new Object() {
											public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
												double _d0 = _vec3.m_165924_();
												double _d1 = _vec3.m_82553_();
												double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
												double _yaw1 = 0.0;
												double _pitch1 = 0.0;
												if (_d0 > 0.0) {
													_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
												}
												if (_d1 > 0.0) {
													_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
												}
												return Vec3.m_82498_((float) (_pitch0 + _pitch1),
														(float) (_yaw0 + _yaw1)).m_82490_(_d1);
											}
										}.rotate(new Vec3(xdir, 0.0, zdir), rarand, 0.0).m_7094_());
										if (_entityToSpawn instanceof LivingEntity _entity1) {
											_entity1.m_21153_(entity instanceof LivingEntity _livEnt5
													? _livEnt5.m_21223_() : -1.0F);
										}
										_level1.m_7967_(_entityToSpawn);
									}
								}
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
								if (world instanceof Level _level1) {
									if (!_level1.m_5776_()) {
										_level1.m_5594_(null,
												new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:poof")),
												SoundSource.PLAYERS, 1.0F, 1.0F);
									} else {
										_level1.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:poof")),
												SoundSource.PLAYERS, 1.0F, 1.0F, false);
									}
								}
								if (world instanceof Level _level2) {
									if (!_level2.m_5776_()) {
										_level2.m_5594_(null,
												new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")),
												SoundSource.PLAYERS, 0.8F, 0.9F);
									} else {
										_level2.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")),
												SoundSource.PLAYERS, 0.8F, 0.9F, false);
									}
								}
								if (entity instanceof LivingEntity _entity1) {
									_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(),
											10, 1, false, false));
								}
								// The caster stores its xdir and zdir with skilltimerG 10. The
								// countdown makes G 9 in this call, and the push and hit windows
								// on skilltimerG run in the following calls.
								entity.getPersistentData().m_128347_("xdir", xdir);
								entity.getPersistentData().m_128347_("zdir", zdir);
								// skilltimerbetweeng 110 closes this branch, the side-clone branch
								// and Rasenshuriken for 110 calls, since all three require it at
								// 0.
								entity.getPersistentData().m_128347_("skilltimerbetweeng", 110.0);
								entity.getPersistentData().m_128347_("skilltimerbetween", 10.0);
								entity.getPersistentData().m_128347_("skilltimerG", 10.0);
							}
						} else if (rand >= 0.17 && rand < 0.21) {
							// Multi shadow clones: prepare the clone circle
							if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetweenc") && (20.0
									>= entity.m_20182_()
									.m_82546_((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_())
									.m_82553_() && 0.0 == entity.getPersistentData().m_128459_("skilltimerR"))) {
								// Multi clones need skilltimerbetweenc at 0, the target within 20
								// blocks, and no Rasengan charge (skilltimerR at 0). Unlike the
								// other clone branches, this one does not call CanseeProcedure.
								if (entity instanceof NarutoEntity) {
									((NarutoEntity) entity).setAnimation("empty");
								}
								if (entity instanceof NarutoEntity) {
									((NarutoEntity) entity).setAnimation("naruto_s3");
								}
								Entity _ent = entity;
								// The tp command, run as this entity at permission level 4, turns
								// it in place to face the target. xdir and zdir are recomputed
								// after the command, so they follow the facing that the command
								// leaves.
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
											_ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null,
											4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
											_ent),
											"execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity "
											+ (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20149_());
								}
								xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2.0)
										+ Math.pow(entity.m_20154_().f_82481_, 2.0));
								zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2.0)
										+ Math.pow(entity.m_20154_().f_82481_, 2.0));
								if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
									xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
									zdir = Math.cos(Math.toRadians(entity.m_146908_()));
								}
								Entity _ent1 = entity;
								_ent1.m_146922_(entity.m_146908_());
								_ent1.m_146926_(entity.m_146909_());
								_ent1.m_5618_(_ent1.m_146908_());
								_ent1.m_5616_(_ent1.m_146908_());
								_ent1.f_19859_ = _ent1.m_146908_();
								_ent1.f_19860_ = _ent1.m_146909_();
								if (_ent1 instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
								if (entity instanceof LivingEntity _entity1) {
									_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 1, false, false));
								}
								// The yaw, xdir and zdir stored here are what the ring code reads
								// when skilltimerC reaches 8 and 7. The ring is therefore laid out
								// around the facing at the moment the skill began.
								entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
								entity.getPersistentData().m_128347_("xdir", xdir);
								entity.getPersistentData().m_128347_("zdir", zdir);
								rotatevec = new Vec3(xdir, 0.0, zdir);
								// skilltimerC 20 drives the ring. The countdown makes it 19 in
								// this call. The jutsu sound plays when it reads 18, particles
								// preview the ring at 8, and five clones spawn at 7. Every value
								// from 19 down to 3 keeps the caster held. skilltimerbetweenc 500
								// is the longest cooldown in this method after the nine-tails one.
								entity.getPersistentData().m_128347_("skilltimerbetweenc", 500.0);
								entity.getPersistentData().m_128347_("skilltimerC", 20.0);
								entity.getPersistentData().m_128347_("skilltimerbetween", 20.0);
								count = 0.0;
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_(15.0), e1 -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof NarutoCloneEntity && entity == new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level)) {
													return null;
												}
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_()
														.spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid))
														.findFirst().get();
											} catch (Exception e1) {
												return null;
											}
										}
									}.get(world, entityiterator.getPersistentData().m_128461_("owner")) && count <= 5.0) {
										// Up to six owned clones within 15 blocks take part. count
										// is tested before it is raised, so the test passes for
										// count 0 through 5. Each clone gets skilltimerC of 20
										// plus a whole number from 0 to 15 from Mth.m_216271_, a
										// Timer raised to at least 35, and the caster's yaw and
										// direction.
										entityiterator.getPersistentData()
												.m_128347_("skilltimerC",
												20 + Mth.m_216271_(RandomSource.m_216327_(), 0, 15));
										entityiterator.getPersistentData()
												.m_128347_("Timer",
												Math.max(35.0, entityiterator.getPersistentData().m_128459_("Timer")));
										angle = 0.0;
										i = 5.0;
										entityiterator.getPersistentData().m_128347_("yaw", entityiterator.m_146908_());
										entityiterator.getPersistentData().m_128347_("xdir", xdir);
										entityiterator.getPersistentData().m_128347_("zdir", zdir);
										count = 1.0 + count;
									}
								}
								angle = 0.0;
								// The caster is held by f_19597_ at amplifier 100 for 20 ticks
								// from the start of the skill.
								if (entity instanceof LivingEntity _entity2) {
									_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 100, false, false));
								}
							}
						} else if (rand >= 0.21 && rand < 0.23) {
							// Nine-tails mode for Naruto and all his clones
							if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetweenv") && 50.0
									>= entity.m_20182_()
									.m_82546_((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_())
									.m_82553_() && ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_()
									: -1.0F) < (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21233_() : -1.0F)
									&& 0.0 == entity.getPersistentData().m_128459_("skilltimerR"))) {
								// Nine-tails needs skilltimerbetweenv at 0, the target within 50
								// blocks, m_21223_ below m_21233_, and no Rasengan charge. An
								// entity at full health never enters this branch.
								if (entity instanceof NarutoEntity) {
									((NarutoEntity) entity).setAnimation("empty");
								}
								if (entity instanceof NarutoEntity) {
									((NarutoEntity) entity).setAnimation("naruto_s4");
								}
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
								// The start holds the entity for 8 ticks with SUPER_ARMOR,
								// f_19606_ at amplifier 3 and f_19597_ at amplifier 100. f_19617_
								// and PERCENT_REGENERATION run for the full 200-tick mode.
								if (entity instanceof LivingEntity _entity1) {
									_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
											8, 1, true, true));
								}
								if (entity instanceof LivingEntity _entity2) {
									_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, 1, true, true));
								}
								if (entity instanceof LivingEntity _entity3) {
									_entity3.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 8, 3, false, false));
								}
								if (entity instanceof LivingEntity _entity4) {
									_entity4.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 8, 100, false, false));
								}
								// The f_19600_ amplifier stacks with each use. With the effect
								// already at amplifier 2 the new one is 3; without the effect it
								// is 0 + 1 = 1; and min caps it at 6, so at 6 it stays 6.
								if (entity instanceof LivingEntity _entity5) {
									_entity5.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200,
											Math.min(6,
											(entity instanceof LivingEntity _livEnt5
											&& _livEnt5.m_21023_(MobEffects.f_19600_)
											? _livEnt5.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 1), false, false));
								}
								if (entity instanceof LivingEntity _entity6) {
									_entity6.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
											200, 1, false, false));
								}
								if (entity instanceof NarutoEntity animatable) {
									animatable.setTexture("narutoninetail");
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null,
												new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutojutsu")),
												SoundSource.PLAYERS, 1.0F, 1.0F);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutojutsu")),
												SoundSource.PLAYERS, 1.0F, 1.0F, false);
									}
								}
								// skilltimerV 200 is the length of the mode. Each call above 2
								// refreshes f_19606_ and NINE_TAIL_MODE, and at 2 and 1 the normal
								// texture returns. additimer1 16 is consumed later in this same
								// call, when timeStop is false, opening the 160-call skilltimer5
								// window that Rasenshuriken needs. skilltimerbetweenv 1100 blocks
								// a repeat.
								entity.getPersistentData().m_128347_("skilltimerbetweenv", 1100.0);
								entity.getPersistentData().m_128347_("additimer1", 16.0);
								entity.getPersistentData().m_128347_("skilltimerbetween", 10.0);
								entity.getPersistentData().m_128347_("skilltimerV", 200.0);
								// Seven particle bursts 1 block up mark the change. Each owned
								// multi clone and shadow clone below gets a similar set.
								if (world instanceof ServerLevel _level1) {
									_level1.m_8767_(AnimeassemblyModParticleTypes.YELLOW_LIGHT.get(),
											entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(), 15, 0.3, 1.0,
											0.3, 0.01);
								}
								if (world instanceof ServerLevel _level2) {
									_level2.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_() + 1.0,
											entity.m_20189_(), 15, 0.3, 1.0, 0.3, 0.07);
								}
								if (world instanceof ServerLevel _level3) {
									_level3.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_() + 1.0,
											entity.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
								}
								if (world instanceof ServerLevel _level4) {
									_level4.m_8767_(AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get(),
											entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(), 4, 0.3, 1.0,
											0.3, 0.01);
								}
								if (world instanceof ServerLevel _level5) {
									_level5.m_8767_(AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get(),
											entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(), 4, 0.3, 1.0,
											0.3, 0.01);
								}
								if (world instanceof ServerLevel _level6) {
									_level6.m_8767_(AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get(),
											entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(), 4, 0.3, 1.0,
											0.3, 0.01);
								}
								if (world instanceof ServerLevel _level7) {
									_level7.m_8767_(AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get(),
											entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_(), 4, 0.3, 1.0,
											0.3, 0.01);
								}
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_(30.0), e1 -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								// Owned multi clones within 30 blocks share the mode. They get the
								// same effects for 200 ticks, the Items.f_42472_ head item with
								// HideFlags 15, and skilltimerV 200 in their own data.
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof NarutoMultiCloneEntity && entity == new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level)) {
													return null;
												}
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_()
														.spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid))
														.findFirst().get();
											} catch (Exception e1) {
												return null;
											}
										}
									}.get(world, entityiterator.getPersistentData().m_128461_("owner"))) {
										if (entityiterator instanceof LivingEntity _entity7) {
											_entity7.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
													200, 1, false, false));
										}
										if (entityiterator instanceof LivingEntity _entity8) {
											_entity8.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 0, false,
													false));
										}
										if (entityiterator instanceof LivingEntity _entity9) {
											_entity9.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 8, 3, false,
													false));
										}
										if (entityiterator instanceof LivingEntity _entity10) {
											_entity10.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, 0, false,
													false));
										}
										if (entityiterator instanceof LivingEntity _entity11) {
											_entity11.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
													8, 1, false, false));
										}
										if (entityiterator instanceof LivingEntity _entity12) {
											_entity12.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 8, 100, false,
													false));
										}
										// A player keeps the head item at armor index 3; other
										// entities use EquipmentSlot.HEAD. HideFlags is then
										// written with m_41784_ into whatever stack the head slot
										// holds after that, or into ItemStack.f_41583_ for a
										// non-living entity.
										Entity _entity13 = entityiterator;
										if (_entity13 instanceof Player _player) {
											_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42472_));
											_player.m_150109_().m_6596_();
										} else if (_entity13 instanceof LivingEntity _living) {
											_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
										}
										(entityiterator instanceof LivingEntity _entGetArmor
												? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
												.m_41784_().m_128347_("HideFlags", 15.0);
										entityiterator.getPersistentData().m_128347_("skilltimerV", 200.0);
										if (world instanceof ServerLevel _level8) {
											_level8.m_8767_(AnimeassemblyModParticleTypes.YELLOW_LIGHT.get(),
													entityiterator.m_20185_(), entityiterator.m_20186_() + 1.0,
													entityiterator.m_20189_(), 15, 0.3, 1.0, 0.3, 0.01);
										}
										if (world instanceof ServerLevel _level9) {
											_level9.m_8767_(ParticleTypes.f_123744_, entityiterator.m_20185_(),
													entityiterator.m_20186_() + 1.0, entityiterator.m_20189_(), 15, 0.3,
													1.0, 0.3, 0.07);
										}
										if (world instanceof ServerLevel _level10) {
											_level10.m_8767_(AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get(),
													entityiterator.m_20185_(), entityiterator.m_20186_() + 1.0,
													entityiterator.m_20189_(), 4, 0.3, 1.0, 0.3, 0.01);
										}
										if (world instanceof ServerLevel _level11) {
											_level11.m_8767_(AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get(),
													entityiterator.m_20185_(), entityiterator.m_20186_() + 1.0,
													entityiterator.m_20189_(), 4, 0.3, 1.0, 0.3, 0.01);
										}
										if (world instanceof ServerLevel _level12) {
											_level12.m_8767_(AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get(),
													entityiterator.m_20185_(), entityiterator.m_20186_() + 1.0,
													entityiterator.m_20189_(), 4, 0.3, 1.0, 0.3, 0.01);
										}
										if (world instanceof ServerLevel _level13) {
											_level13.m_8767_(AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get(),
													entityiterator.m_20185_(), entityiterator.m_20186_() + 1.0,
													entityiterator.m_20189_(), 4, 0.3, 1.0, 0.3, 0.01);
										}
										if (world instanceof ServerLevel _level14) {
											_level14.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(),
													entityiterator.m_20186_() + 1.0, entityiterator.m_20189_(), 1, 0.0,
													0.0, 0.0, 0.01);
										}
									}
								}
								Vec3 _center1 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound1 = world.m_6443_(Entity.class,
										new AABB(_center1, _center1).m_82400_(30.0), e1 -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1)))
										.collect(Collectors.toList());
								// Owned shadow clones within 30 blocks get the same effects and
								// skilltimerV 200. They also get the jutsu sound, animation
								// "naruto_s4" and the nine-tail texture, which the multi clones
								// above do not get.
								for (Entity entityiterator : _entfound1) {
									if (entityiterator instanceof NarutoCloneEntity && entity == new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level)) {
													return null;
												}
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_()
														.spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid))
														.findFirst().get();
											} catch (Exception e1) {
												return null;
											}
										}
									}.get(world, entityiterator.getPersistentData().m_128461_("owner"))) {
										if (entityiterator instanceof LivingEntity _entity7) {
											_entity7.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
													200, 1, false, false));
										}
										if (entityiterator instanceof LivingEntity _entity8) {
											_entity8.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 0, false,
													false));
										}
										if (entityiterator instanceof LivingEntity _entity9) {
											_entity9.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, 0, false,
													false));
										}
										if (entityiterator instanceof LivingEntity _entity10) {
											_entity10.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 8, 3, false,
													false));
										}
										if (entityiterator instanceof LivingEntity _entity11) {
											_entity11.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
													8, 1, false, false));
										}
										if (entityiterator instanceof LivingEntity _entity12) {
											_entity12.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 8, 100, false,
													false));
										}
										if (world instanceof Level _level8) {
											if (!_level8.m_5776_()) {
												_level8.m_5594_(null,
														new BlockPos(entityiterator.m_20185_(),
														entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutojutsu")),
														SoundSource.PLAYERS, 0.7F, 1.0F);
											} else {
												_level8.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(),
														entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutojutsu")),
														SoundSource.PLAYERS, 0.7F, 1.0F, false);
											}
										}
										entityiterator.getPersistentData().m_128347_("skilltimerV", 200.0);
										if (world instanceof ServerLevel _level9) {
											_level9.m_8767_(AnimeassemblyModParticleTypes.YELLOW_LIGHT.get(),
													entityiterator.m_20185_(), entityiterator.m_20186_() + 1.0,
													entityiterator.m_20189_(), 15, 0.3, 1.0, 0.3, 0.01);
										}
										if (world instanceof ServerLevel _level10) {
											_level10.m_8767_(ParticleTypes.f_123744_, entityiterator.m_20185_(),
													entityiterator.m_20186_() + 1.0, entityiterator.m_20189_(), 15, 0.3,
													1.0, 0.3, 0.07);
										}
										if (world instanceof ServerLevel _level11) {
											_level11.m_8767_(AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get(),
													entityiterator.m_20185_(), entityiterator.m_20186_() + 1.0,
													entityiterator.m_20189_(), 4, 0.3, 1.0, 0.3, 0.01);
										}
										if (world instanceof ServerLevel _level12) {
											_level12.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(),
													entityiterator.m_20186_() + 1.0, entityiterator.m_20189_(), 1, 0.0,
													0.0, 0.0, 0.01);
										}
										if (world instanceof ServerLevel _level13) {
											_level13.m_8767_(AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get(),
													entityiterator.m_20185_(), entityiterator.m_20186_() + 1.0,
													entityiterator.m_20189_(), 4, 0.3, 1.0, 0.3, 0.01);
										}
										if (world instanceof ServerLevel _level14) {
											_level14.m_8767_(AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get(),
													entityiterator.m_20185_(), entityiterator.m_20186_() + 1.0,
													entityiterator.m_20189_(), 4, 0.3, 1.0, 0.3, 0.01);
										}
										if (world instanceof ServerLevel _level15) {
											_level15.m_8767_(AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get(),
													entityiterator.m_20185_(), entityiterator.m_20186_() + 1.0,
													entityiterator.m_20189_(), 4, 0.3, 1.0, 0.3, 0.01);
										}
										if (entityiterator instanceof NarutoCloneEntity) {
											((NarutoCloneEntity) entityiterator).setAnimation("naruto_s4");
										}
										if (entityiterator instanceof NarutoCloneEntity animatable1) {
											animatable1.setTexture("narutoninetail");
										}
									}
								}
							}
						} else if (rand >= 0.23 && rand < 0.26) {
							// Clones appear beside Naruto and each rasengan-holding clone
							if (0.0 == entity.getPersistentData().m_128459_("skilltimerbetweeng")
									&& 1.0 <= entity.getPersistentData().m_128459_("skilltimerR")
									&& 0.0 == entity.getPersistentData().m_128459_("skilltimer5")
									&& CanseeProcedure.execute(world, entity) && 6.0 <= entity.m_20182_()
									.m_82546_((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_())
									.m_82553_()) {
								// Side clones need skilltimerbetweeng at 0, skilltimerR at 1 or
								// more, skilltimer5 at 0, sight of the target, and at least 6
								// blocks of distance. After a release the 11-call
								// skilltimerbetween outlasts skilltimerR, so in practice this
								// branch runs only during a charge.
								Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound = world.m_6443_(Entity.class,
										new AABB(_center, _center).m_82400_(30.0), e1 -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if (entityiterator instanceof NarutoCloneEntity && entity == new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (!(_world instanceof ServerLevel _level)) {
													return null;
												}
												Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_()
														.spliterator(), false);
												return _entities.filter(_e -> _e.m_20149_().equals(_uuid))
														.findFirst().get();
											} catch (Exception e1) {
												return null;
											}
										}
									}.get(world, entityiterator.getPersistentData().m_128461_("owner"))
											&& (entityiterator instanceof LivingEntity _entGetArmor
											? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()
											== AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get()) {
										// Only owned clones whose leg slot holds
										// RASENGAN_TRIGGER_LEGGINGS, meaning clones charging their
										// own orb, get a helper here. Each first stores its
										// normalized facing as xdir and zdir.
										entityiterator.getPersistentData()
												.m_128347_("xdir",
												entityiterator.m_20154_().f_82479_
												/ Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2.0)
												+ Math.pow(entityiterator.m_20154_().f_82481_, 2.0)));
										entityiterator.getPersistentData()
												.m_128347_("zdir",
												entityiterator.m_20154_().f_82481_
												/ Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2.0)
												+ Math.pow(entityiterator.m_20154_().f_82481_, 2.0)));
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null,
														new BlockPos(entityiterator.m_20185_(),
														entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")),
														SoundSource.PLAYERS, 0.8F, 0.9F);
											} else {
												_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(),
														entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")),
														SoundSource.PLAYERS, 0.8F, 0.9F, false);
											}
										}
										// Each helper appears one block to the side of its clone,
										// at (x + zdir, z - xdir), which is perpendicular to the
										// facing. A facing of (0.6, 0.8) gives the offset (0.8,
										// -0.6), and its dot product with the facing is 0.48 -
										// 0.48 = 0.
										if (world instanceof ServerLevel _level1) {
											Entity _entityToSpawn = AnimeassemblyModEntities.NARUTO_CLONE.get()
													.m_20615_(_level1);
											double _xdir = entityiterator.m_20154_().f_82479_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2.0)
													+ Math.pow(entityiterator.m_20154_().f_82481_, 2.0));
											double _zdir = entityiterator.m_20154_().f_82481_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2.0)
													+ Math.pow(entityiterator.m_20154_().f_82481_, 2.0));
											if (Double.isNaN(_xdir) || Double.isNaN(_zdir)) {
												_xdir = -Math.sin(Math.toRadians(entityiterator.m_146908_()));
												_zdir = Math.cos(Math.toRadians(entityiterator.m_146908_()));
											}
											_entityToSpawn.m_7678_(entityiterator.m_20185_() + _zdir,
													entityiterator.m_20186_(),
													entityiterator.m_20189_() - _xdir,
													world.m_213780_().m_188501_() * 360.0F, 0.0F);
											if (_entityToSpawn instanceof Mob _mobToSpawn) {
												_mobToSpawn.m_6518_(_level1, _level1.m_6436_(_entityToSpawn.m_20183_()),
														MobSpawnType.MOB_SUMMONED, null, null);
											}
											// While the caster's skilltimerV is above 1, the
											// helper copies it and takes the nine-tail texture and
											// the timed effects, as in the shadow-clone branch.
											if (entity.getPersistentData().m_128459_("skilltimerV") > 1.0) {
												_entityToSpawn.getPersistentData()
														.m_128347_("skilltimerV",
														entity.getPersistentData().m_128459_("skilltimerV"));
												if (_entityToSpawn instanceof NarutoCloneEntity animatable) {
													animatable.setTexture("narutoninetail");
												}
												if (_entityToSpawn instanceof LivingEntity _entity) {
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_,
															(int) entity.getPersistentData().m_128459_("skilltimerV"),
															0, false, false));
												}
												if (_entityToSpawn instanceof LivingEntity _entity1) {
													_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
															(int) entity.getPersistentData().m_128459_("skilltimerV"),
															1, false, false));
												}
											}
											if (_entityToSpawn instanceof NarutoCloneEntity) {
												((NarutoCloneEntity) _entityToSpawn).setAnimation("throw");
											}
											Entity _ent = _entityToSpawn;
											_ent.m_146922_(entityiterator.m_146908_());
											_ent.m_146926_(entityiterator.m_146909_());
											_ent.m_5618_(_ent.m_146908_());
											_ent.m_5616_(_ent.m_146908_());
											_ent.f_19859_ = _ent.m_146908_();
											_ent.f_19860_ = _ent.m_146909_();
											if (_ent instanceof LivingEntity _entity) {
												_entity.f_20884_ = _entity.m_146908_();
												_entity.f_20886_ = _entity.m_146908_();
											}
											if (entity.m_5647_() != null) {
												itsteam = entity.m_5647_().m_5758_();
												Entity _ent1 = _entityToSpawn;
												if (!_ent1.f_19853_.m_5776_() && _ent1.m_20194_() != null) {
													_ent1.m_20194_().m_129892_()
															.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
															_ent1.m_20182_(), _ent1.m_20155_(),
															_ent1.f_19853_ instanceof ServerLevel
															? (ServerLevel) _ent1.f_19853_ : null, 4,
															_ent1.m_7755_().getString(), _ent1.m_5446_(),
															_ent1.f_19853_.m_7654_(), _ent1),
															"team join " + itsteam + " @s");
												}
											}
											_entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
											_entityToSpawn.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
											if (entity instanceof LivingEntity && ((LivingEntity) _entityToSpawn)
													.m_21051_(Attributes.f_22281_) != null
													&& entity instanceof LivingEntity
													&& ((LivingEntity) entity).m_21051_(Attributes.f_22281_) != null) {
												((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22281_)
														.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_)
														.m_22115_());
											}
											if (entity instanceof LivingEntity && ((LivingEntity) _entityToSpawn)
													.m_21051_(Attributes.f_22276_) != null
													&& entity instanceof LivingEntity
													&& ((LivingEntity) entity).m_21051_(Attributes.f_22276_) != null) {
												((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22276_)
														.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_)
														.m_22115_());
											}
											// A helper gets Timer 100. Its losshealth, health and
											// stored yaw come from the clone it stands beside, not
											// from the caster.
											_entityToSpawn.getPersistentData().m_128347_("Timer", 100.0);
											_entityToSpawn.getPersistentData()
													.m_128347_("losshealth",
													(entityiterator instanceof LivingEntity _livEnt3
													? _livEnt3.m_21233_() : -1.0F)
													- (entityiterator instanceof LivingEntity _livEnt4
													? _livEnt4.m_21223_() : -1.0F));
											_entityToSpawn.getPersistentData()
													.m_128347_("yaw", entityiterator.m_146908_());
											if (_entityToSpawn instanceof LivingEntity _entity1) {
												_entity1.m_21153_(entityiterator instanceof LivingEntity _livEnt5
														? _livEnt5.m_21223_() : -1.0F);
											}
											_level1.m_7967_(_entityToSpawn);
										}
									}
								}
								if (world instanceof ServerLevel _level) {
									_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_() + 1.0,
											entity.m_20189_(), 20, 0.3, 1.0, 0.3, 0.07);
								}
								// The caster's own helper uses the same perpendicular offset with
								// the xdir and zdir from the start of this call. A tp command run
								// as the helper then turns it to face the caster.
								if (world instanceof ServerLevel _level1) {
									Entity _entityToSpawn = AnimeassemblyModEntities.NARUTO_CLONE.get()
											.m_20615_(_level1);
									_entityToSpawn.m_7678_(entity.m_20185_() + zdir, entity.m_20186_(),
											entity.m_20189_() - xdir, world.m_213780_().m_188501_() * 360.0F, 0.0F);
									if (_entityToSpawn instanceof Mob _mobToSpawn) {
										_mobToSpawn.m_6518_(_level1, _level1.m_6436_(_entityToSpawn.m_20183_()),
												MobSpawnType.MOB_SUMMONED, null, null);
									}
									if (entity.getPersistentData().m_128459_("skilltimerV") > 1.0) {
										_entityToSpawn.getPersistentData()
												.m_128347_("skilltimerV",
												entity.getPersistentData().m_128459_("skilltimerV"));
										if (_entityToSpawn instanceof NarutoCloneEntity animatable) {
											animatable.setTexture("narutoninetail");
										}
										if (_entityToSpawn instanceof LivingEntity _entity) {
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_,
													(int) entity.getPersistentData().m_128459_("skilltimerV"), 0, false,
													false));
										}
										if (_entityToSpawn instanceof LivingEntity _entity1) {
											_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
													(int) entity.getPersistentData().m_128459_("skilltimerV"), 1, false,
													false));
										}
									}
									if (_entityToSpawn instanceof NarutoCloneEntity) {
										((NarutoCloneEntity) _entityToSpawn).setAnimation("throw");
									}
									Entity _ent = _entityToSpawn;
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
									Entity _ent1 = _entityToSpawn;
									if (!_ent1.f_19853_.m_5776_() && _ent1.m_20194_() != null) {
										_ent1.m_20194_().m_129892_()
												.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
												_ent1.m_20182_(), _ent1.m_20155_(),
												_ent1.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent1.f_19853_
												: null, 4, _ent1.m_7755_().getString(), _ent1.m_5446_(),
												_ent1.f_19853_.m_7654_(), _ent1),
												"execute as @s at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
									}
									_entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
									if (entity.m_5647_() != null) {
										itsteam = entity.m_5647_().m_5758_();
										Entity _ent2 = _entityToSpawn;
										if (!_ent2.f_19853_.m_5776_() && _ent2.m_20194_() != null) {
											_ent2.m_20194_().m_129892_()
													.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
													_ent2.m_20182_(), _ent2.m_20155_(),
													_ent2.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent2.f_19853_
													: null, 4, _ent2.m_7755_().getString(), _ent2.m_5446_(),
													_ent2.f_19853_.m_7654_(), _ent2), "team join " + itsteam + " @s");
										}
									}
									_entityToSpawn.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
									if (entity instanceof LivingEntity
											&& ((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22281_) != null
											&& entity instanceof LivingEntity
											&& ((LivingEntity) entity).m_21051_(Attributes.f_22281_) != null) {
										((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22281_)
												.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_)
												.m_22115_());
									}
									if (entity instanceof LivingEntity
											&& ((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22276_) != null
											&& entity instanceof LivingEntity
											&& ((LivingEntity) entity).m_21051_(Attributes.f_22276_) != null) {
										((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22276_)
												.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_)
												.m_22115_());
									}
									_entityToSpawn.getPersistentData().m_128347_("Timer", 100.0);
									_entityToSpawn.getPersistentData()
											.m_128347_("losshealth",
											(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1.0F)
											- (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1.0F));
									_entityToSpawn.getPersistentData().m_128347_("yaw", entity.m_146908_());
									if (_entityToSpawn instanceof LivingEntity _entity1) {
										_entity1.m_21153_(entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_()
												: -1.0F);
									}
									_level1.m_7967_(_entityToSpawn);
								}
								// The caster then faces the target by command and recomputes xdir
								// and zdir from that facing. They are stored with skilltimerG 10,
								// so the push that follows heads toward the target.
								Entity _ent = entity;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_()
											.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
											_ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null,
											4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(),
											_ent),
											"execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity "
											+ (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20149_());
								}
								xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2.0)
										+ Math.pow(entity.m_20154_().f_82481_, 2.0));
								zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2.0)
										+ Math.pow(entity.m_20154_().f_82481_, 2.0));
								if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
									xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
									zdir = Math.cos(Math.toRadians(entity.m_146908_()));
								}
								Entity _ent1 = entity;
								_ent1.m_146922_(entity.m_146908_());
								_ent1.m_146926_(entity.m_146909_());
								_ent1.m_5618_(_ent1.m_146908_());
								_ent1.m_5616_(_ent1.m_146908_());
								_ent1.f_19859_ = _ent1.m_146908_();
								_ent1.f_19860_ = _ent1.m_146909_();
								if (_ent1 instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
								if (world instanceof Level _level2) {
									if (!_level2.m_5776_()) {
										_level2.m_5594_(null,
												new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:poof")),
												SoundSource.PLAYERS, 1.0F, 1.0F);
									} else {
										_level2.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:poof")),
												SoundSource.PLAYERS, 1.0F, 1.0F, false);
									}
								}
								if (world instanceof Level _level3) {
									if (!_level3.m_5776_()) {
										_level3.m_5594_(null,
												new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")),
												SoundSource.PLAYERS, 0.8F, 0.9F);
									} else {
										_level3.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump")),
												SoundSource.PLAYERS, 0.8F, 0.9F, false);
									}
								}
								if (entity instanceof LivingEntity _entity1) {
									_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(),
											10, 1, false, false));
								}
								// skilltimerbetween 5 here is the shortest gap any skill sets.
								// skilltimerR stays above 0 during a charge, so the skilltimerG
								// windows take their no-charge path: the entity is pushed but
								// deals no damage unless skilltimerR reaches 0 first.
								entity.getPersistentData().m_128347_("xdir", xdir);
								entity.getPersistentData().m_128347_("zdir", zdir);
								entity.getPersistentData().m_128347_("skilltimerbetweeng", 110.0);
								entity.getPersistentData().m_128347_("skilltimerbetween", 5.0);
								entity.getPersistentData().m_128347_("skilltimerG", 10.0);
							}
						} else if (rand >= 0.26 && rand < 0.29
								&& 0.0 == entity.getPersistentData().m_128459_("skilltimerbetweeng")
								&& 1.0 <= entity.getPersistentData().m_128459_("skilltimer5")
								&& 0.0 == entity.getPersistentData().m_128459_("skilltimerR") && 30.0
								>= entity.m_20182_()
								.m_82546_((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_())
								.m_82553_()) {
							// Rasenshuriken from Naruto and his clones
							if (entity instanceof NarutoEntity) {
								((NarutoEntity) entity).setAnimation("empty");
							}
							// Rasenshuriken keeps its tests in the else-if itself: a roll from
							// 0.26 to 0.29, skilltimerbetweeng at 0, skilltimer5 at 1 or more (the
							// window opened after nine-tails), no charge, and the target within 30
							// blocks.
							if (entity instanceof NarutoEntity) {
								((NarutoEntity) entity).setAnimation("naruto_s2_2");
							}
							Entity _ent = entity;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_()
										.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
										_ent.m_20155_(),
										_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
										_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
										"execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity "
										+ (entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20149_());
							}
							xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2.0)
									+ Math.pow(entity.m_20154_().f_82481_, 2.0));
							zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2.0)
									+ Math.pow(entity.m_20154_().f_82481_, 2.0));
							if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
								xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
								zdir = Math.cos(Math.toRadians(entity.m_146908_()));
							}
							Entity _ent1 = entity;
							_ent1.m_146922_(entity.m_146908_());
							_ent1.m_146926_(entity.m_146909_());
							_ent1.m_5618_(_ent1.m_146908_());
							_ent1.m_5616_(_ent1.m_146908_());
							_ent1.f_19859_ = _ent1.m_146908_();
							_ent1.f_19860_ = _ent1.m_146909_();
							if (_ent1 instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null,
											new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenshuriker")),
											SoundSource.PLAYERS, 0.8F, 0.7F);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenshuriker")),
											SoundSource.PLAYERS, 0.8F, 0.7F, false);
								}
							}
							// The throw holds the caster for 22 ticks with f_19597_ at amplifier
							// 100, and gives SUPER_ARMOR and SKILLING for 25 ticks, the same as
							// the skilltimerbetween set below.
							if (entity instanceof LivingEntity _entity1) {
								_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
										25, 1, true, true));
							}
							if (entity instanceof LivingEntity _entity2) {
								_entity2.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(),
										25, 1, false, false));
							}
							if (entity instanceof LivingEntity _entity3) {
								_entity3.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 22, 100, false, false));
							}
							entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
							// skilltimer5 0 closes the window, so in this method each nine-tails
							// use allows one throw. It also reopens the shadow-clone and
							// side-clone branches, which need skilltimer5 at 0, once the 25-call
							// skilltimerbetweeng has run out.
							entity.getPersistentData().m_128347_("skilltimer5", 0.0);
							entity.getPersistentData().m_128347_("skilltimerbetween", 25.0);
							entity.getPersistentData().m_128347_("skilltimerbetweeng", 25.0);
							// The persistent xdir and zdir become the unit direction to the
							// target. The local xdir and zdir, taken from the facing after the tp
							// command, place the projectile and are stored on it.
							entity.getPersistentData()
									.m_128347_("xdir",
									(entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_()
									.m_82546_(entity.m_20182_()).m_82541_().m_7096_());
							entity.getPersistentData()
									.m_128347_("zdir",
									(entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null).m_20182_()
									.m_82546_(entity.m_20182_()).m_82541_().m_7094_());
							// The RASEN_SHURIKEN appears 2.5 blocks up and 0.6 blocks to the side,
							// at (x - 0.6 zdir, z + 0.6 xdir). A facing of (0, 1) moves it 0.6
							// along negative x. Its m_6710_ target is the caster and its Timer is
							// 59.
							if (world instanceof ServerLevel _level1) {
								Entity _entityToSpawn = AnimeassemblyModEntities.RASEN_SHURIKEN.get()
										.m_20615_(_level1);
								_entityToSpawn.m_7678_(entity.m_20185_() - 0.6 * zdir, entity.m_20186_() + 2.5,
										entity.m_20189_() + 0.6 * xdir, world.m_213780_().m_188501_() * 360.0F, 0.0F);
								if (_entityToSpawn instanceof Mob _mobToSpawn) {
									_mobToSpawn.m_6518_(_level1, _level1.m_6436_(_entityToSpawn.m_20183_()),
											MobSpawnType.MOB_SUMMONED, null, null);
								}
								_entityToSpawn.m_20242_(true);
								if (_entityToSpawn instanceof Mob _entity4 && entity instanceof LivingEntity _ent2) {
									_entity4.m_6710_(_ent2);
								}
								Entity _ent3 = _entityToSpawn;
								_ent3.m_146922_(entity.m_146908_());
								_ent3.m_146926_(0.0F);
								_ent3.m_5618_(_ent3.m_146908_());
								_ent3.m_5616_(_ent3.m_146908_());
								_ent3.f_19859_ = _ent3.m_146908_();
								_ent3.f_19860_ = _ent3.m_146909_();
								if (_ent3 instanceof LivingEntity _entity5) {
									_entity5.f_20884_ = _entity5.m_146908_();
									_entity5.f_20886_ = _entity5.m_146908_();
								}
								_entityToSpawn.getPersistentData().m_128347_("Timer", 59.0);
								_entityToSpawn.getPersistentData().m_128347_("xdir", xdir);
								_entityToSpawn.getPersistentData().m_128347_("zdir", zdir);
								_level1.m_7967_(_entityToSpawn);
							}
							// A helper clone stands 1.2 blocks out on the same side and plays
							// "naruto_s2_3". Its f_19597_ at amplifier 101, one above the usual
							// 100, is what the second clone pass below tests to skip it.
							if (world instanceof ServerLevel _level2) {
								Entity _entityToSpawn = AnimeassemblyModEntities.NARUTO_CLONE.get()
										.m_20615_(_level2);
								_entityToSpawn.m_7678_(entity.m_20185_() - 1.2 * zdir, entity.m_20186_(),
										entity.m_20189_() + 1.2 * xdir, world.m_213780_().m_188501_() * 360.0F, 0.0F);
								if (_entityToSpawn instanceof Mob _mobToSpawn) {
									_mobToSpawn.m_6518_(_level2, _level2.m_6436_(_entityToSpawn.m_20183_()),
											MobSpawnType.MOB_SUMMONED, null, null);
								}
								if (entity.getPersistentData().m_128459_("skilltimerV") > 1.0) {
									_entityToSpawn.getPersistentData()
											.m_128347_("skilltimerV",
											entity.getPersistentData().m_128459_("skilltimerV"));
									if (_entityToSpawn instanceof NarutoCloneEntity animatable) {
										animatable.setTexture("narutoninetail");
									}
									if (_entityToSpawn instanceof LivingEntity _entity4) {
										_entity4.m_7292_(new MobEffectInstance(MobEffects.f_19600_,
												(int) entity.getPersistentData().m_128459_("skilltimerV"), 0, false,
												false));
									}
									if (_entityToSpawn instanceof LivingEntity _entity5) {
										_entity5.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
												(int) entity.getPersistentData().m_128459_("skilltimerV"), 1, false,
												false));
									}
								}
								if (_entityToSpawn instanceof NarutoCloneEntity) {
									((NarutoCloneEntity) _entityToSpawn).setAnimation("naruto_s2_3");
								}
								Entity _ent2 = _entityToSpawn;
								_ent2.m_146922_(entity.m_146908_());
								_ent2.m_146926_(entity.m_146909_());
								_ent2.m_5618_(_ent2.m_146908_());
								_ent2.m_5616_(_ent2.m_146908_());
								_ent2.f_19859_ = _ent2.m_146908_();
								_ent2.f_19860_ = _ent2.m_146909_();
								if (_ent2 instanceof LivingEntity _entity4) {
									_entity4.f_20884_ = _entity4.m_146908_();
									_entity4.f_20886_ = _entity4.m_146908_();
								}
								if (_entityToSpawn instanceof LivingEntity _entity5) {
									_entity5.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 22, 101, false, false));
								}
								_entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
								if (entity.m_5647_() != null) {
									itsteam = entity.m_5647_().m_5758_();
									Entity _ent3 = _entityToSpawn;
									if (!_ent3.f_19853_.m_5776_() && _ent3.m_20194_() != null) {
										_ent3.m_20194_().m_129892_()
												.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
												_ent3.m_20182_(), _ent3.m_20155_(),
												_ent3.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent3.f_19853_
												: null, 4, _ent3.m_7755_().getString(), _ent3.m_5446_(),
												_ent3.f_19853_.m_7654_(), _ent3), "team join " + itsteam + " @s");
									}
								}
								_entityToSpawn.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
								if (entity instanceof LivingEntity
										&& ((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22281_) != null
										&& entity instanceof LivingEntity
										&& ((LivingEntity) entity).m_21051_(Attributes.f_22281_) != null) {
									((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22281_)
											.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_());
								}
								if (entity instanceof LivingEntity
										&& ((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22276_) != null
										&& entity instanceof LivingEntity
										&& ((LivingEntity) entity).m_21051_(Attributes.f_22276_) != null) {
									((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22276_)
											.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_());
								}
								_entityToSpawn.getPersistentData().m_128347_("Timer", 100.0);
								_entityToSpawn.getPersistentData()
										.m_128347_("losshealth",
										(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_() : -1.0F)
										- (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1.0F));
								_entityToSpawn.getPersistentData().m_128347_("yaw", entity.m_146908_());
								if (_entityToSpawn instanceof LivingEntity _entity6) {
									_entity6.m_21153_(entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_()
											: -1.0F);
								}
								_level2.m_7967_(_entityToSpawn);
							}
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_(30.0), e1 -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							// First pass: every owned clone within 30 blocks gets a helper 1.2
							// blocks to its side. The helper is built like the caster's, but with
							// that clone's facing, health, losshealth and yaw.
							for (Entity entityiterator : _entfound) {
								if (entityiterator instanceof NarutoCloneEntity && entity == new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level)) {
												return null;
											}
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_()
													.spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid))
													.findFirst().get();
										} catch (Exception e1) {
											return null;
										}
									}
								}.get(world, entityiterator.getPersistentData().m_128461_("owner"))
										&& world instanceof ServerLevel _level3) {
									Entity _entityToSpawn = AnimeassemblyModEntities.NARUTO_CLONE.get()
											.m_20615_(_level3);
									double _xdir = entityiterator.m_20154_().f_82479_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2.0)
											+ Math.pow(entityiterator.m_20154_().f_82481_, 2.0));
									double _zdir = entityiterator.m_20154_().f_82481_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2.0)
											+ Math.pow(entityiterator.m_20154_().f_82481_, 2.0));
									if (Double.isNaN(_xdir) || Double.isNaN(_zdir)) {
										_xdir = -Math.sin(Math.toRadians(entityiterator.m_146908_()));
										_zdir = Math.cos(Math.toRadians(entityiterator.m_146908_()));
									}
									_entityToSpawn.m_7678_(entityiterator.m_20185_() - 1.2 * _zdir, entityiterator.m_20186_(),
											entityiterator.m_20189_() + 1.2 * _xdir,
											world.m_213780_().m_188501_() * 360.0F, 0.0F);
									if (_entityToSpawn instanceof Mob _mobToSpawn) {
										_mobToSpawn.m_6518_(_level3, _level3.m_6436_(_entityToSpawn.m_20183_()),
												MobSpawnType.MOB_SUMMONED, null, null);
									}
									if (entity.getPersistentData().m_128459_("skilltimerV") > 1.0) {
										_entityToSpawn.getPersistentData()
												.m_128347_("skilltimerV",
												entity.getPersistentData().m_128459_("skilltimerV"));
										if (_entityToSpawn instanceof NarutoCloneEntity animatable) {
											animatable.setTexture("narutoninetail");
										}
										if (_entityToSpawn instanceof LivingEntity _entity4) {
											_entity4.m_7292_(new MobEffectInstance(MobEffects.f_19600_,
													(int) entity.getPersistentData().m_128459_("skilltimerV"), 0, false,
													false));
										}
										if (_entityToSpawn instanceof LivingEntity _entity5) {
											_entity5.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
													(int) entity.getPersistentData().m_128459_("skilltimerV"), 1, false,
													false));
										}
									}
									if (_entityToSpawn instanceof NarutoCloneEntity) {
										((NarutoCloneEntity) _entityToSpawn).setAnimation("naruto_s2_3");
									}
									if (_entityToSpawn instanceof LivingEntity _entity4) {
										_entity4.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 22, 101, false,
												false));
									}
									Entity _ent2 = _entityToSpawn;
									_ent2.m_146922_(entityiterator.m_146908_());
									_ent2.m_146926_(entityiterator.m_146909_());
									_ent2.m_5618_(_ent2.m_146908_());
									_ent2.m_5616_(_ent2.m_146908_());
									_ent2.f_19859_ = _ent2.m_146908_();
									_ent2.f_19860_ = _ent2.m_146909_();
									if (_ent2 instanceof LivingEntity _entity5) {
										_entity5.f_20884_ = _entity5.m_146908_();
										_entity5.f_20886_ = _entity5.m_146908_();
									}
									_entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
									if (entity.m_5647_() != null) {
										itsteam = entity.m_5647_().m_5758_();
										Entity _ent3 = _entityToSpawn;
										if (!_ent3.f_19853_.m_5776_() && _ent3.m_20194_() != null) {
											_ent3.m_20194_().m_129892_()
													.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
													_ent3.m_20182_(), _ent3.m_20155_(),
													_ent3.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent3.f_19853_
													: null, 4, _ent3.m_7755_().getString(), _ent3.m_5446_(),
													_ent3.f_19853_.m_7654_(), _ent3), "team join " + itsteam + " @s");
										}
									}
									_entityToSpawn.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
									if (entity instanceof LivingEntity
											&& ((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22281_) != null
											&& entity instanceof LivingEntity
											&& ((LivingEntity) entity).m_21051_(Attributes.f_22281_) != null) {
										((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22281_)
												.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_)
												.m_22115_());
									}
									if (entity instanceof LivingEntity
											&& ((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22276_) != null
											&& entity instanceof LivingEntity
											&& ((LivingEntity) entity).m_21051_(Attributes.f_22276_) != null) {
										((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22276_)
												.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_)
												.m_22115_());
									}
									_entityToSpawn.getPersistentData().m_128347_("Timer", 100.0);
									_entityToSpawn.getPersistentData()
											.m_128347_("losshealth",
											(entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.m_21233_()
											: -1.0F) - (entityiterator instanceof LivingEntity _livEnt4
											? _livEnt4.m_21223_() : -1.0F));
									_entityToSpawn.getPersistentData().m_128347_("yaw", entityiterator.m_146908_());
									if (_entityToSpawn instanceof LivingEntity _entity6) {
										_entity6.m_21153_(entityiterator instanceof LivingEntity _livEnt5
												? _livEnt5.m_21223_() : -1.0F);
									}
									_level3.m_7967_(_entityToSpawn);
								}
							}
							Vec3 _center1 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound1 = world.m_6443_(Entity.class,
									new AABB(_center1, _center1).m_82400_(30.0), e1 -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1)))
									.collect(Collectors.toList());
							// Second pass, queried after the helpers were added. An owned clone
							// whose f_19597_ amplifier is 101 is skipped; one without the effect
							// reads 0 and passes. Every other owned clone is held for 22 ticks at
							// amplifier 101 with SUPER_ARMOR, has its leg slot set to
							// Blocks.f_50016_, and throws its own RASEN_SHURIKEN from above with
							// the caster as m_6710_ target.
							for (Entity entityiterator : _entfound1) {
								if (entityiterator instanceof NarutoCloneEntity && entity == new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel _level)) {
												return null;
											}
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_()
													.spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid))
													.findFirst().get();
										} catch (Exception e1) {
											return null;
										}
									}
								}.get(world, entityiterator.getPersistentData().m_128461_("owner"))
										&& (entityiterator instanceof LivingEntity _livEnt3
										&& _livEnt3.m_21023_(MobEffects.f_19597_)
										? _livEnt3.m_21124_(MobEffects.f_19597_).m_19564_() : 0) != 101) {
									Entity _ent2 = entityiterator;
									_ent2.m_146922_(entityiterator.m_146908_());
									_ent2.m_146926_(entityiterator.m_146909_());
									_ent2.m_5618_(_ent2.m_146908_());
									_ent2.m_5616_(_ent2.m_146908_());
									_ent2.f_19859_ = _ent2.m_146908_();
									_ent2.f_19860_ = _ent2.m_146909_();
									if (_ent2 instanceof LivingEntity _entity4) {
										_entity4.f_20884_ = _entity4.m_146908_();
										_entity4.f_20886_ = _entity4.m_146908_();
									}
									if (entityiterator instanceof LivingEntity _entity5) {
										_entity5.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 22, 101, false,
												false));
									}
									if (entityiterator instanceof LivingEntity _entity6) {
										_entity6.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
												22, 1, false, false));
									}
									if (world instanceof Level _level3) {
										if (!_level3.m_5776_()) {
											_level3.m_5594_(null,
													new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(),
													entityiterator.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenganhit")),
													SoundSource.PLAYERS, 1.0F, 1.0F);
										} else {
											_level3.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(),
													entityiterator.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenganhit")),
													SoundSource.PLAYERS, 1.0F, 1.0F, false);
										}
									}
									Entity _entity7 = entityiterator;
									if (_entity7 instanceof Player _player) {
										_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
										_player.m_150109_().m_6596_();
									} else if (_entity7 instanceof LivingEntity _living) {
										_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
									}
									if (world instanceof ServerLevel _level4) {
										Entity _entityToSpawn = AnimeassemblyModEntities.RASEN_SHURIKEN.get()
												.m_20615_(_level4);
										double _xdir = entityiterator.m_20154_().f_82479_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2.0)
												+ Math.pow(entityiterator.m_20154_().f_82481_, 2.0));
										double _zdir = entityiterator.m_20154_().f_82481_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2.0)
												+ Math.pow(entityiterator.m_20154_().f_82481_, 2.0));
										if (Double.isNaN(_xdir) || Double.isNaN(_zdir)) {
											_xdir = -Math.sin(Math.toRadians(entityiterator.m_146908_()));
											_zdir = Math.cos(Math.toRadians(entityiterator.m_146908_()));
										}
										_entityToSpawn.m_7678_(entityiterator.m_20185_() - 0.6 * _zdir, entityiterator.m_20186_() + 2.5,
												entityiterator.m_20189_() + 0.6 * _xdir,
												world.m_213780_().m_188501_() * 360.0F, 0.0F);
										if (_entityToSpawn instanceof Mob _mobToSpawn) {
											_mobToSpawn.m_6518_(_level4, _level4.m_6436_(_entityToSpawn.m_20183_()),
													MobSpawnType.MOB_SUMMONED, null, null);
										}
										_entityToSpawn.m_20242_(true);
										if (_entityToSpawn instanceof Mob _entity8
												&& entity instanceof LivingEntity _ent3) {
											_entity8.m_6710_(_ent3);
										}
										Entity _ent4 = _entityToSpawn;
										_ent4.m_146922_(entityiterator.m_146908_());
										_ent4.m_146926_(0.0F);
										_ent4.m_5618_(_ent4.m_146908_());
										_ent4.m_5616_(_ent4.m_146908_());
										_ent4.f_19859_ = _ent4.m_146908_();
										_ent4.f_19860_ = _ent4.m_146909_();
										if (_ent4 instanceof LivingEntity _entity9) {
											_entity9.f_20884_ = _entity9.m_146908_();
											_entity9.f_20886_ = _entity9.m_146908_();
										}
										_entityToSpawn.getPersistentData().m_128347_("Timer", 59.0);
										_entityToSpawn.getPersistentData().m_128347_("xdir", _xdir);
										_entityToSpawn.getPersistentData().m_128347_("zdir", _zdir);
										_level4.m_7967_(_entityToSpawn);
									}
									if (entityiterator instanceof NarutoCloneEntity) {
										((NarutoCloneEntity) entityiterator).setAnimation("naruto_s2_2");
									}
								}
							}
						}
					}
				}
				// While skilltimerR, skilltimerG or skilltimerC is above 1, the entity turns to
				// its target by command on every call. The target is non-null here because this
				// block sits inside the target check.
				if (entity.getPersistentData().m_128459_("skilltimerR") > 1.0
						|| entity.getPersistentData().m_128459_("skilltimerG") > 1.0
						|| entity.getPersistentData().m_128459_("skilltimerC") > 1.0) {
					// Keep facing the target while a skill is running
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_()
								.m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(),
								_ent.m_20155_(),
								_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								"execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity "
								+ (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20149_());
					}
				}
			}
			// The countdown runs on the server on every call while the entity is alive, with or
			// without a target. Each positive counter drops by 1, so 61 reaches 0 after 61 calls.
			// It runs before the windows below, so those windows read values already lowered in
			// this call.
			if (!world.m_5776_()) {
				// Tick down skill timers and cooldowns
				if (entity.getPersistentData().m_128459_("additimer2") > 0.0) {
					entity.getPersistentData()
							.m_128347_("additimer2", entity.getPersistentData().m_128459_("additimer2") - 1.0);
				}
				if (entity.getPersistentData().m_128459_("skilltimerR") > 0.0) {
					entity.getPersistentData()
							.m_128347_("skilltimerR", entity.getPersistentData().m_128459_("skilltimerR") - 1.0);
				}
				if (entity.getPersistentData().m_128459_("skilltimerG") > 0.0) {
					entity.getPersistentData()
							.m_128347_("skilltimerG", entity.getPersistentData().m_128459_("skilltimerG") - 1.0);
				}
				if (entity.getPersistentData().m_128459_("skilltimerC") > 0.0) {
					entity.getPersistentData()
							.m_128347_("skilltimerC", entity.getPersistentData().m_128459_("skilltimerC") - 1.0);
				}
				if (entity.getPersistentData().m_128459_("skilltimerV") > 0.0) {
					entity.getPersistentData()
							.m_128347_("skilltimerV", entity.getPersistentData().m_128459_("skilltimerV") - 1.0);
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenr") > 0.0) {
					entity.getPersistentData()
							.m_128347_("skilltimerbetweenr",
							entity.getPersistentData().m_128459_("skilltimerbetweenr") - 1.0);
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetween") > 0.0) {
					entity.getPersistentData()
							.m_128347_("skilltimerbetween",
							entity.getPersistentData().m_128459_("skilltimerbetween") - 1.0);
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweeng") > 0.0) {
					entity.getPersistentData()
							.m_128347_("skilltimerbetweeng",
							entity.getPersistentData().m_128459_("skilltimerbetweeng") - 1.0);
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenc") > 0.0) {
					entity.getPersistentData()
							.m_128347_("skilltimerbetweenc",
							entity.getPersistentData().m_128459_("skilltimerbetweenc") - 1.0);
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenv") > 0.0) {
					entity.getPersistentData()
							.m_128347_("skilltimerbetweenv",
							entity.getPersistentData().m_128459_("skilltimerbetweenv") - 1.0);
				}
				if (entity.getPersistentData().m_128459_("skilltimer5") > 0.0) {
					entity.getPersistentData()
							.m_128347_("skilltimer5", entity.getPersistentData().m_128459_("skilltimer5") - 1.0);
				}
				if (entity.getPersistentData().m_128459_("skillcd5") > 0.0) {
					entity.getPersistentData()
							.m_128347_("skillcd5", entity.getPersistentData().m_128459_("skillcd5") - 1.0);
				}
				// While AnimeassemblyModVariables.timeStop is set, everything below is skipped,
				// yet the counters above keep falling. A window one value wide, such as
				// skilltimerC at 7, passes with no effect if it falls inside a time stop.
				if (!AnimeassemblyModVariables.timeStop) {
					// f_19789_ is reset to 0 on every call that gets this far.
					entity.f_19789_ = 0.0F;
					// additimer1, set to 16 only by the nine-tails branch in this method, is used
					// once. It is zeroed, skilltimer5 gets 160 (the Rasenshuriken window, which
					// also blocks shadow and side clones), and skilltimerbetweeng 5 keeps the
					// first throw at least five calls away.
					if (entity.getPersistentData().m_128459_("additimer1") >= 16.0) {
						entity.getPersistentData().m_128347_("additimer1", 0.0);
						entity.getPersistentData().m_128347_("skilltimer5", 160.0);
						entity.getPersistentData().m_128347_("skilltimerbetweeng", 5.0);
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_() + 1.2,
									entity.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
						}
						if (entity instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
									2, 1, false, false));
						}
						// f_19596_ runs for 160 ticks, the same length as the skilltimer5 window.
						if (entity instanceof LivingEntity _entity1) {
							_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 160, 0, true, true));
						}
					}
					// While skilltimerR is from 61 down to 1, the charge rewrites all stored
					// angles from the current facing on each call.
					if (entity.getPersistentData().m_128459_("skilltimerR") <= 61.0
							&& entity.getPersistentData().m_128459_("skilltimerR") >= 1.0) {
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
						// Charge timeout. If skilltimerR has fallen to 3 or less and the leggings
						// are still worn, no release happened, so skilltimerbetweenr becomes 90
						// and the leg slot gets Blocks.f_50016_. A release empties the slot first,
						// so this never follows a release.
						if (entity.getPersistentData().m_128459_("skilltimerR") <= 3.0
								&& (entity instanceof LivingEntity _entGetArmor
								? _entGetArmor.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()
								== AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get()) {
							entity.getPersistentData().m_128347_("skilltimerbetweenr", 90.0);
							Entity _entity1 = entity;
							if (_entity1 instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
								_player.m_150109_().m_6596_();
							} else if (_entity1 instanceof LivingEntity _living) {
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
							}
						}
					}
					// The push-and-hit path depends on skilltimerR. With no charge (0),
					// skilltimerG from 8 to 5 pushes by (xdir, 0.05, zdir) and hits, and G from 4
					// to 1 hits without pushing. Since G reads 9 in the call that starts it, a 10
					// gives eight hitting calls in all.
					if (entity.getPersistentData().m_128459_("skilltimerR") == 0.0) {
						if (entity.getPersistentData().m_128459_("skilltimerG") < 9.0
								&& entity.getPersistentData().m_128459_("skilltimerG") > 4.0) {
							entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.05,
									entity.getPersistentData().m_128459_("zdir")));
							// damage = 7 + 0.3 × SKILLDAMAGE + 0.3 × f_22281_, both read with
							// m_22135_. With 10 and 20 that is 7 + 3 + 6 = 16 before
							// PenetrateCalculateCommonProcedure works it out per victim. The casts
							// need a LivingEntity that has both attribute instances.
							damage = 7.0 + 0.3 * ((LivingEntity) entity)
									.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
									+ 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
							// The hit box reaches 1.5 blocks each way around a point one step
							// ahead along the stored unit direction, so it moves with the push.
							Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("xdir"),
									entity.m_20186_(), entity.m_20189_() + entity.getPersistentData().m_128459_("zdir"));
							List<Entity> _entfound = world.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_(1.5), e1 -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// A candidate is skipped if it shares this entity's team (unless
								// "mindcontrolled" is 1 or more), is in forge:skill_entity, is a
								// spectator, is not living, is this entity, or fails
								// AdditionAttackCondProcedure. The team test needs both teams
								// non-null, so teamless entities are never spared by it.
								if (entity.m_5647_() != null && entityiterator.m_5647_() != null
										&& entity.m_5647_() != null && entityiterator.m_5647_() != null
										&& entity.m_5647_().equals(entityiterator.m_5647_())
										&& !(entity.getPersistentData().m_128459_("mindcontrolled") >= 1.0)
										|| entityiterator.m_6095_()
										.m_204039_(TagKey.m_203882_(Registry.f_122903_,
										new ResourceLocation("forge:skill_entity"))) || new Object() {
									// A ServerPlayer counts as a spectator when its f_8941_ game
									// type is SPECTATOR. On a client level a Player is looked up
									// by profile id in the client connection's player list. Any
									// other entity counts as not a spectator.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										}
										if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
													!= null && Minecraft.m_91087_().m_91403_()
													.m_104949_(_player.m_36316_().getId()).m_105325_()
													== GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity)
										|| entity == entityiterator
										|| !AdditionAttackCondProcedure.execute(entity, entityiterator)) {
									continue;
								}
								// A "cramming" EntityDamageSource credited to this entity, with
								// its own death message. The ".player" key names the attacker, and
								// adds the held stack's m_41611_ name when that stack is not empty
								// and m_41788_ is true. With no attacker the plain key is used.
								DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = m_7639_();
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
											return Component.m_237110_("death.attack.cramming.player",
													new Object[]{_entityName, _attackerName, _itemName});
										}
										if (_attacker != null) {
											return Component.m_237110_("death.attack.cramming.player",
													new Object[]{_entityName, _attackerName});
										}
										return Component.m_237110_("death.attack.cramming", new Object[]{_entityName});
									}
								}.m_19380_();
								// The first source is built only for this null test. An identical
								// second source, built after it, is the one passed to m_6469_ with
								// the per-victim amount.
								if (_damageSource != null) {
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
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
												return Component.m_237110_("death.attack.cramming.player",
														new Object[]{_entityName, _attackerName, _itemName});
											}
											if (_attacker != null) {
												return Component.m_237110_("death.attack.cramming.player",
														new Object[]{_entityName, _attackerName});
											}
											return Component.m_237110_("death.attack.cramming",
													new Object[]{_entityName});
										}
									}.m_19380_(),
											(float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator,
											damage));
								}
							}
							// When skilltimerG reads 7, with a 34% chance, each mob within 25
							// blocks that targets this entity and passes similar filters has its
							// target cleared. This filter has no "mindcontrolled" exception.
							if (entity.getPersistentData().m_128459_("skilltimerG") < 8.0
									&& entity.getPersistentData().m_128459_("skilltimerG") >= 7.0
									&& Math.random() <= 0.34) {
								Vec3 _center1 = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								List<Entity> _entfound1 = world.m_6443_(Entity.class,
										new AABB(_center1, _center1).m_82400_(25.0), e1 -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound1) {
									if (entity.m_5647_() != null && entityiterator.m_5647_() != null
											&& entity.m_5647_() != null && entityiterator.m_5647_() != null
											&& entity.m_5647_().equals(entityiterator.m_5647_())
											|| entityiterator.m_6095_()
											.m_204039_(TagKey.m_203882_(Registry.f_122903_,
											new ResourceLocation("forge:skill_entity"))) || new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											}
											if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_()
														.m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_()
														.m_104949_(_player.m_36316_().getId()).m_105325_()
														== GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity)
											|| entity == entityiterator
											|| !AdditionAttackCondProcedure.execute(entity, entityiterator) || null
											== (entityiterator instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null)
											|| (entity
											!= (entityiterator instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null)
											|| !(entityiterator instanceof Mob))) {
										continue;
									}
									try {
										((Mob) entityiterator).m_6710_(null);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
						} else if (entity.getPersistentData().m_128459_("skilltimerG") <= 4.0
								&& entity.getPersistentData().m_128459_("skilltimerG") >= 1.0) {
							// G from 4 down to 1 repeats the same damage and filters around a
							// point one step ahead of the entity, with no push.
							damage = 7.0 + 0.3 * ((LivingEntity) entity)
									.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
									+ 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
							Vec3 _center = new Vec3(entity.m_20185_() + entity.getPersistentData().m_128459_("xdir"),
									entity.m_20186_(), entity.m_20189_() + entity.getPersistentData().m_128459_("zdir"));
							List<Entity> _entfound = world.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_(1.5), e1 -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if (entity.m_5647_() != null && entityiterator.m_5647_() != null
										&& entity.m_5647_() != null && entityiterator.m_5647_() != null
										&& entity.m_5647_().equals(entityiterator.m_5647_())
										&& !(entity.getPersistentData().m_128459_("mindcontrolled") >= 1.0)
										|| entityiterator.m_6095_()
										.m_204039_(TagKey.m_203882_(Registry.f_122903_,
										new ResourceLocation("forge:skill_entity"))) || new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										}
										if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
													!= null && Minecraft.m_91087_().m_91403_()
													.m_104949_(_player.m_36316_().getId()).m_105325_()
													== GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity)
										|| entity == entityiterator
										|| !AdditionAttackCondProcedure.execute(entity, entityiterator)) {
									continue;
								}
								DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = m_7639_();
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
											return Component.m_237110_("death.attack.cramming.player",
													new Object[]{_entityName, _attackerName, _itemName});
										}
										if (_attacker != null) {
											return Component.m_237110_("death.attack.cramming.player",
													new Object[]{_entityName, _attackerName});
										}
										return Component.m_237110_("death.attack.cramming", new Object[]{_entityName});
									}
								}.m_19380_();
								if (_damageSource != null) {
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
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
												return Component.m_237110_("death.attack.cramming.player",
														new Object[]{_entityName, _attackerName, _itemName});
											}
											if (_attacker != null) {
												return Component.m_237110_("death.attack.cramming.player",
														new Object[]{_entityName, _attackerName});
											}
											return Component.m_237110_("death.attack.cramming",
													new Object[]{_entityName});
										}
									}.m_19380_(),
											(float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator,
											damage));
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerG") < 10.0
							&& entity.getPersistentData().m_128459_("skilltimerG") > 4.0) {
						// With a charge running, G from 9 down to 5 only pushes and deals no
						// damage. This is the path the side-clone push takes.
						entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.05,
								entity.getPersistentData().m_128459_("zdir")));
					}
					// For skilltimerC from 19 down to 3 the caster is held on every call by 2-tick
					// f_19597_ at amplifier 100 and SUPER_ARMOR.
					if (entity.getPersistentData().m_128459_("skilltimerC") <= 20.0
							&& entity.getPersistentData().m_128459_("skilltimerC") > 2.0) {
						if (entity instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, false, false));
						}
						if (entity instanceof LivingEntity _entity1) {
							_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(),
									2, 1, false, false));
						}
					}
					if (entity.getPersistentData().m_128459_("skilltimerC") < 8.0
							&& entity.getPersistentData().m_128459_("skilltimerC") >= 7.0) {
						// Spawn the ring of multi clones around Naruto
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null,
										new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutomultipoof")),
										SoundSource.PLAYERS, 1.0F, 1.0F);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutomultipoof")),
										SoundSource.PLAYERS, 1.0F, 1.0F, false);
							}
						}
						// The ring is built around the stored unit direction, so 4 times the
						// rotated vector puts each clone 4 blocks out. With i = 5 the step is 360
						// / 5 = 72 degrees, so angle 0 to 4 gives 0, 72, 144, 216 and 288 degrees
						// around the stored facing, 0.1 above the caster's feet.
						rotatevec = new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.0,
								entity.getPersistentData().m_128459_("zdir"));
						angle = 0.0;
						i = 5.0;
						for (int index1 = 0; index1 < (int) i; index1++) {
							if (world instanceof ServerLevel _level1) {
								Entity _entityToSpawn = AnimeassemblyModEntities.NARUTO_MULTI_CLONE.get()
										.m_20615_(_level1);
								_entityToSpawn.m_7678_(entity.m_20185_() + 4.0 * new Object() {
									public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
										double _d0 = _vec3.m_165924_();
										double _d1 = _vec3.m_82553_();
										double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
										double _yaw1 = 0.0;
										double _pitch1 = 0.0;
										if (_d0 > 0.0) {
											_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
										}
										if (_d1 > 0.0) {
											_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
										}
										return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
												.m_82490_(_d1);
									}
								}.rotate(rotatevec, angle * (360.0 / i), 0.0).m_7096_(), entity.m_20186_() + 0.1,
										entity.m_20189_() + 4.0 * new Object() {
									public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
										double _d0 = _vec3.m_165924_();
										double _d1 = _vec3.m_82553_();
										double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
										double _yaw1 = 0.0;
										double _pitch1 = 0.0;
										if (_d0 > 0.0) {
											_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
										}
										if (_d1 > 0.0) {
											_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
										}
										return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
												.m_82490_(_d1);
									}
								}.rotate(rotatevec, angle * (360.0 / i), 0.0).m_7094_(),
										world.m_213780_().m_188501_() * 360.0F, 0.0F);
								if (_entityToSpawn instanceof Mob _mobToSpawn) {
									_mobToSpawn.m_6518_(_level1, _level1.m_6436_(_entityToSpawn.m_20183_()),
											MobSpawnType.MOB_SUMMONED, null, null);
								}
								// With skilltimerV above 1, each ring clone gets the head item
								// with HideFlags 15 and the remaining skilltimerV, as the
								// nine-tails branch gives existing multi clones.
								if (entity.getPersistentData().m_128459_("skilltimerV") > 1.0) {
									Entity _entity = _entityToSpawn;
									if (_entity instanceof Player _player) {
										_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42472_));
										_player.m_150109_().m_6596_();
									} else if (_entity instanceof LivingEntity _living) {
										_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
									}
									(_entityToSpawn instanceof LivingEntity _entGetArmor
											? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
											.m_128347_("HideFlags", 15.0);
									_entityToSpawn.getPersistentData()
											.m_128347_("skilltimerV",
											entity.getPersistentData().m_128459_("skilltimerV"));
								}
								// Ring clones start held by f_19597_ at amplifier 100 and f_19606_
								// at amplifier 5, both for 20 ticks.
								if (_entityToSpawn instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 100, false, false));
								}
								if (_entityToSpawn instanceof LivingEntity _entity1) {
									_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 5, false, false));
								}
								// Ring clones face the yaw stored when the skill began, not the
								// caster's current yaw. They are also given that yaw in their own
								// data below.
								Entity _ent = _entityToSpawn;
								_ent.m_146922_((float) entity.getPersistentData().m_128459_("yaw"));
								_ent.m_146926_(entity.m_146909_());
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity2) {
									_entity2.f_20884_ = _entity2.m_146908_();
									_entity2.f_20886_ = _entity2.m_146908_();
								}
								if (entity.m_5647_() != null) {
									itsteam = entity.m_5647_().m_5758_();
									Entity _ent1 = _entityToSpawn;
									if (!_ent1.f_19853_.m_5776_() && _ent1.m_20194_() != null) {
										_ent1.m_20194_().m_129892_()
												.m_230957_(new CommandSourceStack(CommandSource.f_80164_,
												_ent1.m_20182_(), _ent1.m_20155_(),
												_ent1.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent1.f_19853_
												: null, 4, _ent1.m_7755_().getString(), _ent1.m_5446_(),
												_ent1.f_19853_.m_7654_(), _ent1), "team join " + itsteam + " @s");
									}
								}
								_entityToSpawn.getPersistentData().m_128359_("owner", entity.m_20149_());
								_entityToSpawn.getPersistentData()
										.m_128347_("yaw", entity.getPersistentData().m_128459_("yaw"));
								if (entity instanceof LivingEntity
										&& ((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22281_) != null
										&& entity instanceof LivingEntity
										&& ((LivingEntity) entity).m_21051_(Attributes.f_22281_) != null) {
									((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22281_)
											.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_());
								}
								if (entity instanceof LivingEntity
										&& ((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22276_) != null
										&& entity instanceof LivingEntity
										&& ((LivingEntity) entity).m_21051_(Attributes.f_22276_) != null) {
									((LivingEntity) _entityToSpawn).m_21051_(Attributes.f_22276_)
											.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_());
								}
								_entityToSpawn.m_6593_(Component.m_237113_(entity.m_5446_().getString()));
								// Timer is 160 plus a whole number from -10 to 30, so each ring
								// clone gets a Timer from 150 to 190. losshealth and health copy
								// the caster, as for shadow clones.
								_entityToSpawn.getPersistentData()
										.m_128347_("Timer", 160 + Mth.m_216271_(RandomSource.m_216327_(), -10, 30));
								_entityToSpawn.getPersistentData()
										.m_128347_("losshealth",
										(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1.0F)
										- (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1.0F));
								if (_entityToSpawn instanceof LivingEntity _entity3) {
									_entity3.m_21153_(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_()
											: -1.0F);
								}
								_level1.m_7967_(_entityToSpawn);
							}
							// angle rises after each clone, so the next one sits one 72-degree
							// step further round.
							angle += 1.0;
						}
						// Once the ring is spawned, every mob within 25 blocks that targets this
						// entity and passes the filters has its target cleared. Unlike the push
						// window, there is no random chance here.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class,
								new AABB(_center, _center).m_82400_(25.0), e1 -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
									&& entityiterator.m_5647_() != null
									&& entity.m_5647_().equals(entityiterator.m_5647_())
									|| entityiterator.m_6095_()
									.m_204039_(TagKey.m_203882_(Registry.f_122903_,
									new ResourceLocation("forge:skill_entity"))) || new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									}
									if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
												!= null && Minecraft.m_91087_().m_91403_()
												.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity)
									|| entity == entityiterator
									|| !AdditionAttackCondProcedure.execute(entity, entityiterator)
									|| null == (entityiterator instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null)
									|| (entity != (entityiterator instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null)
									|| !(entityiterator instanceof Mob))) {
								continue;
							}
							try {
								((Mob) entityiterator).m_6710_(null);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerC") < 9.0
							&& entity.getPersistentData().m_128459_("skilltimerC") >= 8.0) {
						// One value earlier, at skilltimerC 8, the same five ring positions get
						// particle bursts 1 block up, one call before the clones appear there.
						rotatevec = new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.0,
								entity.getPersistentData().m_128459_("zdir"));
						angle = 0.0;
						i = 5.0;
						for (int index2 = 0; index2 < (int) i; index2++) {
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_() + 4.0 * new Object() {
									public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
										double _d0 = _vec3.m_165924_();
										double _d1 = _vec3.m_82553_();
										double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
										double _yaw1 = 0.0;
										double _pitch1 = 0.0;
										if (_d0 > 0.0) {
											_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
										}
										if (_d1 > 0.0) {
											_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
										}
										return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
												.m_82490_(_d1);
									}
								}.rotate(rotatevec, angle * (360.0 / i), 0.0).m_7096_(), entity.m_20186_() + 1.0,
										entity.m_20189_() + 4.0 * new Object() {
									public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
										double _d0 = _vec3.m_165924_();
										double _d1 = _vec3.m_82553_();
										double _sgn = _vec3.m_7096_() >= 0.0 ? -1.0 : 1.0;
										double _yaw1 = 0.0;
										double _pitch1 = 0.0;
										if (_d0 > 0.0) {
											_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
										}
										if (_d1 > 0.0) {
											_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90.0;
										}
										return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1))
												.m_82490_(_d1);
									}
								}.rotate(rotatevec, angle * (360.0 / i), 0.0).m_7094_(), 20, 0.3, 1.0, 0.3, 0.07);
							}
							angle += 1.0;
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerC") <= 18.0
							&& entity.getPersistentData().m_128459_("skilltimerC") > 17.0 && !world.m_5776_()
							&& world instanceof Level _level) {
						// skilltimerC at 18, the first value after the starting call, plays the
						// jutsu sound.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutojutsu")),
									SoundSource.PLAYERS, 1.0F, 1.0F);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutojutsu")),
									SoundSource.PLAYERS, 1.0F, 1.0F, false);
						}
					}
					// skilltimerV at 2 and then at 1 covers the last two calls before 0, so the
					// texture reset and its particles happen twice. Above 2, the 10-tick f_19606_
					// and NINE_TAIL_MODE are refreshed on each call, so they run out 10 ticks
					// after the last refresh, at 3.
					if (entity.getPersistentData().m_128459_("skilltimerV") <= 2.0
							&& entity.getPersistentData().m_128459_("skilltimerV") >= 1.0) {
						// Nine-tails mode ends
						if (entity instanceof NarutoEntity animatable) {
							animatable.setTexture("naruto");
						}
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_() + 1.0,
									entity.m_20189_(), 20, 0.3, 1.0, 0.3, 0.03);
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerV") > 2.0) {
						if (entity instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 10, 0, false, false));
						}
						if (entity instanceof LivingEntity _entity1) {
							_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NINE_TAIL_MODE.get(),
									10, 0, false, false));
						}
					}
					// When skilltimerG reads 7, with a 40% chance (a roll of 0.6 or more), a
					// target that is a Mob, is not in forge:skill_entity, and is itself targeting
					// this entity has its target cleared through m_6710_(null).
					if (entity.getPersistentData().m_128459_("skilltimerG") < 8.0
							&& entity.getPersistentData().m_128459_("skilltimerG") > 6.0 && Math.random() >= 0.6
							&& (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null) != null
							&& !(entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							&& null != ((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null) instanceof Mob _mobEnt13
							? _mobEnt13.m_5448_() : null) && entity == ((entity instanceof Mob _mobEnt14
							? _mobEnt14.m_5448_() : null) instanceof Mob _mobEnt15 ? _mobEnt15.m_5448_() : null)
							&& (entity instanceof Mob _mobEnt16 ? _mobEnt16.m_5448_() : null) instanceof Mob) {
						try {
							((Mob) (entity instanceof Mob _mobEnt17 ? _mobEnt17.m_5448_() : null)).m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		} else if (entity instanceof LivingEntity _entity) {
			_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 200, 1,
					false, false));
		}
	}
}
