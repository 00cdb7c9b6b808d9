/*
 * Drives the skills of a fighter mob through countdown values kept in its persistent data. Each
 * call first drops unwanted m_5448_ entities. Then, only where world.m_5776_() is false, it counts
 * every skill timer down by one. Unless AnimeassemblyModVariables.timeStop is set, it then tests
 * each timer against fixed windows to apply effects, set motion, turn the mob, play sounds, spawn
 * web entities and damage entities found in boxes around it. The value of skilltimer5 picks the
 * branch: at 0 the first stage of each skill runs, and while it is non-zero the follow-up stages
 * run, which a hit during the C dash sets up. Delayed steps go through
 * AnimeassemblyMod.queueServerWork and capture the caster and the hit entity.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.SpidermanEntity;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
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
 * Holds only the static execute entry and keeps no fields. All state between calls lives in the
 * entity's persistent data, in its head-slot item tag and in the closures queued with
 * queueServerWork.
 */
public class SpidermanOnEntityTickUpdateProcedure {
	/**
	 * Takes the level and the entity being updated, and returns at once for a null entity. The
	 * keys movx, movy, movz, yaw and uuid are read here but never written by this method, so they
	 * must be set before the skills are used.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Reused by the hit scans: it is set when an entity passes the filters and reset to false
		// around most scans, so a later scan in the same call starts clean.
		boolean found = false;
		Entity temp = null;
		double rand = 0;
		double zdir = 0;
		double xdir = 0;
		double gametime = 0;
		// Number of entities caught by the web pull at skilltimerV 20; it restarts at 0 before
		// that scan.
		double count = 0;
		// Centre of the additimer2 3 strike box. It is taken from the m_5448_ entity when there is
		// one, and otherwise from the caster position offset by movx, movy and movz.
		double attx = 0;
		double atty = 0;
		double attz = 0;
		// Base damage for the current scan: a fixed amount plus fractions of the caster's
		// SKILLDAMAGE and Attributes.f_22281_ values. PenetrateCalculateCommonProcedure turns it
		// into the amount actually dealt to each entity.
		double damage = 0;
		// CancelTargetProcedure runs before every other step, including for entities whose
		// m_21223_ is not positive.
		CancelTargetProcedure.execute(entity);
		// This value is read once per call and is used only by the modulo test below.
		gametime = world.m_6106_().m_6793_();
		// Only a LivingEntity can pass, because any other entity maps to -1. For a non-living
		// entity the else branch does nothing, since its instanceof check fails too. The same test
		// is why the (LivingEntity) casts in the damage formulas further down cannot fail.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// Fires when the counter leaves remainder 1 after division by 140, for example at 1,
			// 141 and 281. Each time it applies a 20-tick effect at amplifier 3.
			if (gametime % 140 == 1 && entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 3));
			// If the mob's m_5448_ entity has a type in the forge:skill_entity tag, it is replaced
			// with null through m_6710_. Every m_5448_() call here reads the current value again.
			if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							&& entity instanceof Mob _entity)) {
				// Any exception from m_6710_ is printed and swallowed, so the rest of the update
				// still runs.
				try {
					((Mob) _entity).m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Second clearing rule: when both the m_5448_ entity and the caster have a non-null
			// m_5647_ and the two are equal, the m_5448_ entity is cleared the same way. A null
			// m_5647_ on either side keeps it.
			if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entity.m_5647_()) && entity instanceof Mob _entity)) {
				try {
					((Mob) _entity).m_6710_(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Horizontal unit direction from m_20154_(): x and z are divided by their combined
			// length, so components 3 and 4 give 0.6 and 0.8. When both are 0 the division is 0/0
			// and both values become NaN.
			xdir = (entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
			zdir = (entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
			// Heading lock. It applies while skilltimerC is at least 1 with skilltimer5 at 0 (the
			// first-stage C windows), or while skilltimerR is at least 3 with additimer2 at 1. In
			// those cases the caster's yaw is forced each call to the double stored under Yaw, and
			// its current pitch is kept.
			if ((1 <= entity.getPersistentData().m_128459_("skilltimerC") && 0 == entity.getPersistentData().m_128459_("skilltimer5"))
					|| (3 <= entity.getPersistentData().m_128459_("skilltimerR") && 1 == entity.getPersistentData().m_128459_("additimer2"))) {
				{
					Entity _ent = entity;
					// The entity is always a LivingEntity at this point, so the head-slot stack is
					// always the one read. Its tag from m_41784_ supplies Yaw, and the value is
					// cast to float.
					_ent.m_146922_((float) (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("Yaw"));
					_ent.m_146926_(entity.m_146909_());
					// The new yaw is copied into m_5618_, m_5616_ and the f_19859_, f_20884_ and
					// f_20886_ fields, and the pitch into f_19860_. This makes every stored
					// rotation value agree after the write. The same block appears wherever the
					// caster or a web is turned below.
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
			// SpidermanNPCAbilityProcedure runs only while an m_5448_ entity exists and m_5776_ is
			// false. It runs before the countdown below, so it sees this call's timer values
			// before they drop.
			if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) && !world.m_5776_()) {
				SpidermanNPCAbilityProcedure.execute(world, entity);
			}
			// All remaining logic is limited to calls where world.m_5776_() is false. On the other
			// side, only the steps above run.
			if (!world.m_5776_()) {
				// Each timer drops by 1 per call while it is above 0 and is left alone at or below
				// 0, so a value set to 30 reaches 0 after 30 calls. The decrements run before the
				// skill checks, so a value written during one call is first tested one lower on
				// the next call.
				if (entity.getPersistentData().m_128459_("skilltimerR") > 0) {
					entity.getPersistentData().m_128347_("skilltimerR", (entity.getPersistentData().m_128459_("skilltimerR") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerG") > 0) {
					entity.getPersistentData().m_128347_("skilltimerG", (entity.getPersistentData().m_128459_("skilltimerG") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerC") > 0) {
					entity.getPersistentData().m_128347_("skilltimerC", (entity.getPersistentData().m_128459_("skilltimerC") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerV") > 0) {
					entity.getPersistentData().m_128347_("skilltimerV", (entity.getPersistentData().m_128459_("skilltimerV") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenr") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweenr", (entity.getPersistentData().m_128459_("skilltimerbetweenr") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetween") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetween", (entity.getPersistentData().m_128459_("skilltimerbetween") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweeng") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweeng", (entity.getPersistentData().m_128459_("skilltimerbetweeng") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenc") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweenc", (entity.getPersistentData().m_128459_("skilltimerbetweenc") - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenv") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweenv", (entity.getPersistentData().m_128459_("skilltimerbetweenv") - 1));
				}
				// skilltimer5 marks the follow-up stage. While it is non-zero, the checks further
				// down go to the final else branch; at 0 they go to the first-stage checks.
				if (entity.getPersistentData().m_128459_("skilltimer5") > 0) {
					entity.getPersistentData().m_128347_("skilltimer5", (entity.getPersistentData().m_128459_("skilltimer5") - 1));
				}
				if (entity.getPersistentData().m_128459_("skillcd5") > 0) {
					entity.getPersistentData().m_128347_("skillcd5", (entity.getPersistentData().m_128459_("skillcd5") - 1));
				}
				// While timeStop is true, the timers above still count down but no skill window
				// acts. Windows passed during a stop are therefore skipped, not delayed.
				if (!AnimeassemblyModVariables.timeStop) {
					entity.f_19789_ = (float) 0;
					// The same normalised direction as above, recomputed after the countdown, with
					// the same NaN result when both horizontal components are 0.
					xdir = (entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
					zdir = (entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
					// While skilltimer5 is above 1, m_20260_(true) is called and both effects are
					// renewed with 5-tick durations. They therefore lapse a few ticks after the
					// stage stops renewing them.
					if (entity.getPersistentData().m_128459_("skilltimer5") > 1) {
						entity.m_20260_(true);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 2, (false), (false)));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 5, 1, (false), (false)));
					}
					// m_20260_(false) is called only when skilltimer5 is 0 and both m_20096_ and
					// m_6144_ are true; otherwise the flag set above stays.
					if (entity.m_20096_() && entity.m_6144_() && entity.getPersistentData().m_128459_("skilltimer5") == 0) {
						entity.m_20260_(false);
					}
					// additimer2 picks the R-skill variant (1, 2 or 3). Each variant acts only
					// inside its own skilltimerR window, and any other positive value only reaches
					// the reset check at the end of this block.
					if (entity.getPersistentData().m_128459_("additimer2") > 0) {
						if (entity.getPersistentData().m_128459_("additimer2") == 1) {
							// Variant 1 window is skilltimerR 20 down to 5 inclusive. On each of
							// those calls it renews a 5-tick effect at amplifier 2 and
							// SUPER_SKILL.
							if (entity.getPersistentData().m_128459_("skilltimerR") <= 20 && entity.getPersistentData().m_128459_("skilltimerR") >= 5) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 2, (false), (false)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 5, 1, (false), (false)));
							}
						} else if (entity.getPersistentData().m_128459_("additimer2") == 2) {
							// Variant 2 keeps a 5-tick effect at amplifier 10 and SUPER_SKILL from
							// skilltimerR 20 down to 1.
							if (entity.getPersistentData().m_128459_("skilltimerR") <= 20 && entity.getPersistentData().m_128459_("skilltimerR") > 0) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, (false), (false)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 5, 1, (false), (false)));
							}
							// For skilltimerR 20 and 19 (the window from 18 exclusive to 20), the
							// caster's own yaw and pitch are rewritten into every rotation field.
							// Then, if there is an m_5448_ entity, a command turns the caster to
							// face it.
							if (entity.getPersistentData().m_128459_("skilltimerR") <= 20 && entity.getPersistentData().m_128459_("skilltimerR") > 18) {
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
								if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
									{
										Entity _ent = entity;
										if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
											// The command runs at permission level 4 from a source
											// built on the caster: execute as <caster m_20149_> at
											// @s run tp @s ~ ~ ~ facing entity <m_5448_ m_20149_>.
											// It keeps the position and changes only the facing.
											// It is sent only when the caster's level has m_5776_
											// false and m_20194_() is non-null.
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4,
															_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
													("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20149_()));
										}
									}
								}
							}
						} else if (entity.getPersistentData().m_128459_("additimer2") == 3) {
							// Variant 3 renews a 3-tick effect at amplifier 10 from skilltimerR 8
							// down to 2.
							if (entity.getPersistentData().m_128459_("skilltimerR") <= 8 && entity.getPersistentData().m_128459_("skilltimerR") > 1) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 10, (false), (false)));
							}
							// Strike frames are skilltimerR 8 and 7 (from 6 exclusive to 8). On
							// both calls the caster faces its m_5448_ entity and hits everything
							// valid around a centre point, so the strike can land twice.
							if (entity.getPersistentData().m_128459_("skilltimerR") <= 8 && entity.getPersistentData().m_128459_("skilltimerR") > 6) {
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
								if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
									{
										Entity _ent = entity;
										if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4,
															_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
													("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20149_()));
										}
									}
									// With an m_5448_ entity, the box is centred on that entity's
									// own coordinates.
									attx = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_();
									atty = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_();
									attz = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_();
								} else {
									// Without one, the centre is the caster position offset by
									// movx, movy and movz. For example, a caster at (10, 64, 10)
									// with movx 1, movy 0 and movz 0 gives (11, 64, 10).
									attx = entity.m_20185_() + entity.getPersistentData().m_128459_("movx");
									atty = entity.m_20186_() + entity.getPersistentData().m_128459_("movy");
									attz = entity.m_20189_() + entity.getPersistentData().m_128459_("movz");
								}
								found = false;
								// Example: SKILLDAMAGE 10 and f_22281_ 6 give 8 + 4 + 2.7 = 14.7,
								// before PenetrateCalculateCommonProcedure adjusts it for each
								// entity hit.
								damage = 8 + 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.45 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
								Vec3 _center = new Vec3(attx, atty, attz);
								// Collects every entity in a box grown by 2.5 around the single
								// centre point, then sorts the list by m_20238_ to that centre so
								// nearer entities are handled first.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								// The continue chain skips entities that share a non-null m_5647_
								// with the caster, entity types in forge:skill_entity, spectators,
								// non-living entities, the caster itself and anything
								// AdditionAttackCondProcedure rejects. Only entities that pass all
								// of these are pushed and damaged.
								for (Entity entityiterator : _entfound) {
									if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
											&& entity.m_5647_().equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| ((new Object() {
												// checkGamemode returns true only for spectators. A
												// ServerPlayer is judged by the game type from
												// f_8941_. A Player on a level whose m_5776_ is true
												// is judged by the entry that Minecraft.m_91087_()
												// holds for its m_36316_ id, and a missing entry
												// counts as false. Every other entity gives false.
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
											}.checkGamemode(entityiterator)))) {
										continue;
									} else if (!(entityiterator instanceof LivingEntity)) {
										continue;
									} else if (entity == entityiterator) {
										continue;
									} else if (!(AdditionAttackCondProcedure.execute(entity, entityiterator))) {
										continue;
									}
									// Entities holding SUPER_ARMOR take no push, but they still
									// count for found and are still damaged below.
									if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false) == true) {
									} else {
										// Players are pushed through the
										// PLAYER_VARIABLES_CAPABILITY knockback fields at half of
										// movx, movy and movz, plus a 2-tick KNOCK_BACK effect.
										// Other entities have m_20256_ set directly to 0.6 times
										// the same values, so movx 1 gives 0.5 for a player and
										// 0.6 for a mob.
										if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
											{
												double _setval = (0.5 * entity.getPersistentData().m_128459_("movx"));
												// Each axis is written and synced with
												// syncPlayerVariables on its own. Through ifPresent,
												// a player without the capability gets no knockback
												// values at all.
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													((AnimeassemblyModVariables.PlayerVariables) capability).knockbackX = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = (0.5 * entity.getPersistentData().m_128459_("movy"));
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													((AnimeassemblyModVariables.PlayerVariables) capability).knockbackY = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = (0.5 * entity.getPersistentData().m_128459_("movz"));
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													((AnimeassemblyModVariables.PlayerVariables) capability).knockbackZ = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
										} else {
											entityiterator.m_20256_(new Vec3(0.6 * entity.getPersistentData().m_128459_("movx"), 0.6 * entity.getPersistentData().m_128459_("movy"), 0.6 * entity.getPersistentData().m_128459_("movz")));
										}
									}
									// found is set for every entity that passes the filters,
									// armoured or not, and it feeds the punch sound check after
									// the loop.
									found = true;
									// This first source is built only for the null test below; the
									// damage call builds a second source of the same form.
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
											// An item name is included only when the held stack is
											// not m_41619_ and m_41788_ is true.
											if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
												_itemName = _itemStack.m_41611_();
											}
											// With an attacker and an item name, the key
											// death.attack.cramming.player gets the victim,
											// attacker and item names. With an attacker but no
											// item name, it gets the two names. Without an
											// attacker, the key death.attack.cramming gets only
											// the victim name.
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}
									}.m_19380_();
									if (_damageSource != null) {
										// The amount dealt is PenetrateCalculateCommonProcedure's
										// result for this caster, this entity and damage, cast to
										// float.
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
										}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage)));
									}
								}
								// The punch sound plays at most once per strike: only on the
								// skilltimerR 7 call (from 6 exclusive to 7), and only if that
								// call's scan passed at least one entity.
								if (found && entity.getPersistentData().m_128459_("skilltimerR") <= 7 && entity.getPersistentData().m_128459_("skilltimerR") > 6 && !world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											// With m_5776_ false, the sound is sent through
											// m_5594_ with a null player at the caster's block
											// position, at volume 0.8 and pitch 1.1.
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:punch1")), SoundSource.PLAYERS, 0.8f, 1.1f);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:punch1")), SoundSource.PLAYERS, 0.8f, 1.1f, false);
										}
									}
								}
								// Cleared so that the next scan in this call starts from false.
								found = false;
							}
						}
						// additimer2 returns to 0 when skilltimerR is at least 1 and below 2,
						// which is the value 1 for whole-number timers. This ends whichever
						// variant was running.
						if (entity.getPersistentData().m_128459_("skilltimerR") < 2 && entity.getPersistentData().m_128459_("skilltimerR") >= 1) {
							entity.getPersistentData().m_128347_("additimer2", 0);
						}
					}
					// First-stage checks, which run only while skilltimer5 is 0. The G, C and V
					// windows below are independent, so more than one can act in the same call.
					if (entity.getPersistentData().m_128459_("skilltimer5") == 0) {
						// G window (from 4 exclusive to 5): at skilltimerG 5 the caster's current
						// rotation is rewritten into every field, the webshoot sound plays at
						// volume 0.9, and two webs are spawned.
						if (entity.getPersistentData().m_128459_("skilltimerG") <= 5 && entity.getPersistentData().m_128459_("skilltimerG") > 4) {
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
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:webshoot")), SoundSource.PLAYERS, 0.9f, 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:webshoot")), SoundSource.PLAYERS, 0.9f, 1, false);
									}
								}
							}
							// one web on each side of the caster
							if (world instanceof ServerLevel _level) {
								// This web is placed 1.2 above the caster at x - 0.3*movz and z +
								// 0.3*movx, and the second at x + 0.3*movz and z - 0.3*movx. With
								// movx 1 and movz 0 they sit at z + 0.3 and z - 0.3, at right
								// angles to the (movx, movz) direction.
								Entity entityToSpawn = AnimeassemblyModEntities.WEB.get().m_20615_(_level);
								// The random yaw from m_213780_().m_188501_() * 360 given here is
								// replaced a few lines down by the caster's stored yaw.
								entityToSpawn.m_7678_((entity.m_20185_() + (0.3 * entity.getPersistentData().m_128459_("movz")) * (-1)), entity.m_20186_() + 1.2, (entity.m_20189_() + (0.3 * entity.getPersistentData().m_128459_("movx"))),
										world.m_213780_().m_188501_() * 360F, 0);
								// Only a Mob spawn gets the m_6518_ call, with MOB_SUMMONED as the
								// spawn type and the level's m_6436_ value at the web's block
								// position.
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								// m_20242_(true) and a 2-tick effect are set before the web is
								// added to the level.
								entityToSpawn.m_20242_(true);
								if (entityToSpawn instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 2, 1, (false), (false)));
								// Timer 12 and the web's xdir and zdir are stored in its own
								// persistent data. movx and movz are copied as they stand, not the
								// normalised xdir and zdir computed above.
								entityToSpawn.getPersistentData().m_128347_("Timer", 12);
								entityToSpawn.getPersistentData().m_128347_("xdir", entity.getPersistentData().m_128459_("movx"));
								(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yaw", entity.getPersistentData().m_128459_("yaw"));
								entityToSpawn.getPersistentData().m_128347_("zdir", entity.getPersistentData().m_128459_("movz"));
								// The web's m_6710_ is set to the caster, and its head-slot tag
								// gets the caster's yaw under yaw.
								if (entityToSpawn instanceof Mob _entity && entity instanceof LivingEntity _ent)
									_entity.m_6710_(_ent);
								{
									Entity _ent = entityToSpawn;
									// Yaw comes from the caster's yaw key and pitch is forced to
									// 0; both are copied into all the rotation fields as above.
									_ent.m_146922_((float) (entity.getPersistentData().m_128459_("yaw")));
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
								// One queued step later the web is moved again with m_6021_ to the
								// same side offset. The offset is recomputed from the caster's
								// position, movx and movz at that time, so a caster that moved in
								// between still has the web beside it.
								AnimeassemblyMod.queueServerWork(1, () -> {
									{
										Entity _ent = entityToSpawn;
										_ent.m_6021_((entity.m_20185_() + (0.3 * entity.getPersistentData().m_128459_("movz")) * (-1)), entity.m_20186_() + 1.2, (entity.m_20189_() + (0.3 * entity.getPersistentData().m_128459_("movx"))));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + (0.3 * entity.getPersistentData().m_128459_("movz")) * (-1)), entity.m_20186_() + 1.2,
													(entity.m_20189_() + (0.3 * entity.getPersistentData().m_128459_("movx"))), _ent.m_146908_(), _ent.m_146909_());
									}
								});
								// The web joins the level only after all its fields are set; the
								// queued move runs afterwards.
								_level.m_7967_(entityToSpawn);
							}
							// Mirror web on the opposite side. It gets the same setup as the
							// first, with the writes in a different order; none of them reads
							// another.
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.WEB.get().m_20615_(_level);
								entityToSpawn.m_7678_((entity.m_20185_() + (0.3 * entity.getPersistentData().m_128459_("movz"))), entity.m_20186_() + 1.2, (entity.m_20189_() + (0.3 * entity.getPersistentData().m_128459_("movx")) * (-1)),
										world.m_213780_().m_188501_() * 360F, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								entityToSpawn.m_20242_(true);
								if (entityToSpawn instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 2, 1, (false), (false)));
								(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yaw", entity.getPersistentData().m_128459_("yaw"));
								if (entityToSpawn instanceof Mob _entity && entity instanceof LivingEntity _ent)
									_entity.m_6710_(_ent);
								entityToSpawn.getPersistentData().m_128347_("zdir", entity.getPersistentData().m_128459_("movz"));
								entityToSpawn.getPersistentData().m_128347_("xdir", entity.getPersistentData().m_128459_("movx"));
								entityToSpawn.getPersistentData().m_128347_("Timer", 12);
								{
									Entity _ent = entityToSpawn;
									_ent.m_146922_((float) (entity.getPersistentData().m_128459_("yaw")));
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
								AnimeassemblyMod.queueServerWork(1, () -> {
									{
										Entity _ent = entityToSpawn;
										_ent.m_6021_((entity.m_20185_() + (0.3 * entity.getPersistentData().m_128459_("movz"))), entity.m_20186_() + 1.2, (entity.m_20189_() + (0.3 * entity.getPersistentData().m_128459_("movx")) * (-1)));
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + (0.3 * entity.getPersistentData().m_128459_("movz"))), entity.m_20186_() + 1.2,
													(entity.m_20189_() + (0.3 * entity.getPersistentData().m_128459_("movx")) * (-1)), _ent.m_146908_(), _ent.m_146909_());
									}
								});
								_level.m_7967_(entityToSpawn);
							}
						}
						// C stage 1, skilltimerC 40 down to 34. SUPER_ARMOR and a 5-tick effect at
						// amplifier 10 are renewed, and the caster drifts backwards at 0.15 of
						// movx and movz while keeping its current vertical speed from m_20184_.
						// For example, movx 1 gives an x speed of -0.15.
						if (entity.getPersistentData().m_128459_("skilltimerC") <= 40 && entity.getPersistentData().m_128459_("skilltimerC") > 33) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1, (true), (true)));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, (false), (false)));
							entity.m_20256_(new Vec3((-0.15 * entity.getPersistentData().m_128459_("movx")), entity.m_20184_().m_7098_(), (-0.15 * entity.getPersistentData().m_128459_("movz"))));
						} else if (entity.getPersistentData().m_128459_("skilltimerC") <= 33 && entity.getPersistentData().m_128459_("skilltimerC") > 21) {
							// C stage 2, skilltimerC 33 down to 22. The same effects hold the
							// caster, and at 23 (from 22 exclusive to 23) the
							// entity.snowball.throw sound plays at volume 1.3 and pitch 0.5.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, (false), (false)));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1, (true), (true)));
							if (entity.getPersistentData().m_128459_("skilltimerC") <= 23 && entity.getPersistentData().m_128459_("skilltimerC") > 22 && !world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.PLAYERS, 1.3f, 0.5f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.PLAYERS, 1.3f, 0.5f, false);
									}
								}
							}
						} else if (entity.getPersistentData().m_128459_("skilltimerC") <= 21 && entity.getPersistentData().m_128459_("skilltimerC") > 1) {
							// C stage 3, skilltimerC 21 down to 2, is the dash. The run animation
							// is set, the caster is turned to face its m_5448_ entity when there
							// is one, and its speed is set on each call.
							if (entity instanceof SpidermanEntity) {
								((SpidermanEntity) entity).setAnimation("run");
							}
							if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
								{
									Entity _ent = entity;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20149_()));
									}
								}
							}
							// The speed is 1.3 times movx and movz with a lift of 0.1 while
							// skilltimerC is 8 or more, then plain movx and movz with -0.04. For
							// example, movx 1 moves at 1.3 on calls 21 to 8 and at 1.0 on calls 7
							// to 2.
							if (entity.getPersistentData().m_128459_("skilltimerC") >= 8) {
								entity.m_20256_(new Vec3((1.3 * entity.getPersistentData().m_128459_("movx")), 0.1, (1.3 * entity.getPersistentData().m_128459_("movz"))));
							} else {
								entity.m_20256_(new Vec3((1 * entity.getPersistentData().m_128459_("movx")), -0.04, (1 * entity.getPersistentData().m_128459_("movz"))));
							}
							found = false;
							// The probe box is centred 4 ahead along movx and movz and 1 up, grown
							// by 2. The first entity that passes the filters sets found and ends
							// the loop, so no one is damaged here.
							Vec3 _center = new Vec3(entity.m_20185_() + 4 * entity.getPersistentData().m_128459_("movx"), entity.m_20186_() + 1, entity.m_20189_() + 4 * entity.getPersistentData().m_128459_("movz"));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// This applies the same filters as the continue chains elsewhere,
								// written as one positive test. The entity must not share the
								// caster's m_5647_, be tagged or be a spectator. It must be
								// living, must not be the caster, and must be accepted by
								// AdditionAttackCondProcedure.
								if ((!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
										&& entity.m_5647_().equals(entityiterator.m_5647_()))
										|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| ((new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																	.m_105325_() == GameType.SPECTATOR;
												} else {
													return false;
												}
											}
										}.checkGamemode(entityiterator)))))
										&& (entityiterator instanceof LivingEntity) && entity != entityiterator && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
									found = true;
									break;
								}
							}
							// A hit ends the dash and starts the follow-up. On the next call the
							// countdown turns skilltimer5 40 into 39 and skilltimerC 30 into 29,
							// so the else branch runs with skilltimerC inside its window from 28
							// exclusive to 30.
							if (found == true) {
								// The animation is set to empty right before spiderman_s3_2, both
								// in the same call.
								if (entity instanceof SpidermanEntity) {
									((SpidermanEntity) entity).setAnimation("empty");
								}
								if (entity instanceof SpidermanEntity) {
									((SpidermanEntity) entity).setAnimation("spiderman_s3_2");
								}
								// The caster gets a 16-tick effect and a 40-tick effect at
								// amplifier 10, then m_20260_(true).
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 16, 0, (false), (false)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 40, 10, (false), (false)));
								entity.m_20260_(true);
								entity.getPersistentData().m_128347_("skilltimerbetween", 10);
								entity.getPersistentData().m_128347_("skilltimer5", 40);
								entity.getPersistentData().m_128347_("skilltimerC", 30);
							}
						} else if (entity.getPersistentData().m_128459_("skilltimerC") < 2 && entity.getPersistentData().m_128459_("skilltimerC") >= 1) {
							// At skilltimerC 1, m_6858_(false) is called. This is reached only
							// when the dash found nothing: after a hit, skilltimer5 is still 11
							// when skilltimerC reaches 1, so the else branch runs instead.
							entity.m_6858_(false);
						}
						// V stage 1, skilltimerV 22 down to 4: SUPER_ARMOR and a 3-tick effect at
						// amplifier 10 are renewed on each call.
						if (entity.getPersistentData().m_128459_("skilltimerV") <= 22 && entity.getPersistentData().m_128459_("skilltimerV") > 3) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1, (true), (true)));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 10, (false), (false)));
							// Both 9 and 8 fall inside this inclusive window. With whole-number
							// timers the yaw therefore turns by 90 twice, 180 in total across the
							// two calls, while the pitch is kept.
							if (entity.getPersistentData().m_128459_("skilltimerV") <= 9 && entity.getPersistentData().m_128459_("skilltimerV") >= 8) {
								{
									Entity _ent = entity;
									_ent.m_146922_(entity.m_146908_() + 90);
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
						} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 2 && entity.getPersistentData().m_128459_("skilltimerV") > 1) {
							// V stage 2, at skilltimerV 2 (from 1 exclusive to 2), is the slam.
							// The effects are renewed, and then the entity whose m_20149_ matches
							// the caster's uuid string is looked up.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, (false), (false)));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1, (true), (true)));
							// The lookup scans every entity from the ServerLevel's m_8583_() for a
							// matching m_20149_. It returns null on any other level type, and also
							// when nothing matches, because findFirst().get() throws and the catch
							// returns null. The block runs only for a non-null result, and each
							// later use repeats the same search.
							if (null != new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, (entity.getPersistentData().m_128461_("uuid")))) {
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											// The entity.generic.big_fall sound plays at the
											// looked-up entity's block position at volume 2 and
											// pitch 0.6, and f_123796_ particles are sent at its
											// coordinates.
											_level.m_5594_(null,
													new BlockPos(
															(new Object() {
																public Entity get(LevelAccessor _world, String _uuid) {
																	try {
																		if (!(_world instanceof ServerLevel))
																			return null;
																		Stream<Entity> _entities = StreamSupport.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
																		return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
																	} catch (Exception e) {
																		return null;
																	}
																}
															}.get(world, (entity.getPersistentData().m_128461_("uuid"))).m_20185_()),
															(new Object() {
																public Entity get(LevelAccessor _world, String _uuid) {
																	try {
																		if (!(_world instanceof ServerLevel))
																			return null;
																		Stream<Entity> _entities = StreamSupport.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
																		return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
																	} catch (Exception e) {
																		return null;
																	}
																}
															}.get(world, (entity.getPersistentData().m_128461_("uuid"))).m_20186_()),
															(new Object() {
																public Entity get(LevelAccessor _world, String _uuid) {
																	try {
																		if (!(_world instanceof ServerLevel))
																			return null;
																		Stream<Entity> _entities = StreamSupport.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
																		return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
																	} catch (Exception e) {
																		return null;
																	}
																}
															}.get(world, (entity.getPersistentData().m_128461_("uuid"))).m_20189_())),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.big_fall")), SoundSource.PLAYERS, 2f, 0.6f);
										} else {
											_level.m_7785_(
													(new Object() {
														public Entity get(LevelAccessor _world, String _uuid) {
															try {
																if (!(_world instanceof ServerLevel))
																	return null;
																Stream<Entity> _entities = StreamSupport.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
																return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
															} catch (Exception e) {
																return null;
															}
														}
													}.get(world, (entity.getPersistentData().m_128461_("uuid"))).m_20185_()),
													(new Object() {
														public Entity get(LevelAccessor _world, String _uuid) {
															try {
																if (!(_world instanceof ServerLevel))
																	return null;
																Stream<Entity> _entities = StreamSupport.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
																return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
															} catch (Exception e) {
																return null;
															}
														}
													}.get(world, (entity.getPersistentData().m_128461_("uuid"))).m_20186_()),
													(new Object() {
														public Entity get(LevelAccessor _world, String _uuid) {
															try {
																if (!(_world instanceof ServerLevel))
																	return null;
																Stream<Entity> _entities = StreamSupport.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
																return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
															} catch (Exception e) {
																return null;
															}
														}
													}.get(world, (entity.getPersistentData().m_128461_("uuid"))).m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.big_fall")), SoundSource.PLAYERS, 2f, 0.6f, false);
										}
									}
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123796_,
												(new Object() {
													public Entity get(LevelAccessor _world, String _uuid) {
														try {
															if (!(_world instanceof ServerLevel))
																return null;
															Stream<Entity> _entities = StreamSupport.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
															return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
														} catch (Exception e) {
															return null;
														}
													}
												}.get(world, (entity.getPersistentData().m_128461_("uuid"))).m_20185_()),
												(new Object() {
													public Entity get(LevelAccessor _world, String _uuid) {
														try {
															if (!(_world instanceof ServerLevel))
																return null;
															Stream<Entity> _entities = StreamSupport.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
															return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
														} catch (Exception e) {
															return null;
														}
													}
												}.get(world, (entity.getPersistentData().m_128461_("uuid"))).m_20186_()),
												(new Object() {
													public Entity get(LevelAccessor _world, String _uuid) {
														try {
															if (!(_world instanceof ServerLevel))
																return null;
															Stream<Entity> _entities = StreamSupport.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
															return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
														} catch (Exception e) {
															return null;
														}
													}
												}.get(world, (entity.getPersistentData().m_128461_("uuid"))).m_20189_()),
												30, 0.3, 0.2, 0.3, 0.05);
								}
								// Example: SKILLDAMAGE 10 and f_22281_ 6 give 16 + 6 + 3.6 = 25.6.
								damage = 16 + 0.6 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
								// The scan centre is the looked-up entity's position rather than
								// the caster's, and the box is grown by 4.
								Vec3 _center = new Vec3((new Object() {
									public Entity get(LevelAccessor _world, String _uuid) {
										try {
											if (!(_world instanceof ServerLevel))
												return null;
											Stream<Entity> _entities = StreamSupport.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										} catch (Exception e) {
											return null;
										}
									}
								}.get(world, (entity.getPersistentData().m_128461_("uuid"))).m_20185_()),
										(new Object() {
											public Entity get(LevelAccessor _world, String _uuid) {
												try {
													if (!(_world instanceof ServerLevel))
														return null;
													Stream<Entity> _entities = StreamSupport.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												} catch (Exception e) {
													return null;
												}
											}
										}.get(world, (entity.getPersistentData().m_128461_("uuid"))).m_20186_()),
										(new Object() {
											public Entity get(LevelAccessor _world, String _uuid) {
												try {
													if (!(_world instanceof ServerLevel))
														return null;
													Stream<Entity> _entities = StreamSupport.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												} catch (Exception e) {
													return null;
												}
											}
										}.get(world, (entity.getPersistentData().m_128461_("uuid"))).m_20189_()));
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
											&& entity.m_5647_().equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| ((new Object() {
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
											}.checkGamemode(entityiterator)))) {
										continue;
									} else if (!(entityiterator instanceof LivingEntity)) {
										continue;
									} else if (entity == entityiterator) {
										continue;
									} else if (!(AdditionAttackCondProcedure.execute(entity, entityiterator))) {
										continue;
									}
									// The push and DIZZY skip both SUPER_ARMOR holders and the
									// looked-up entity itself. Every entity that passes the
									// filters, those two included, is still damaged below.
									if ((!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false) == true)
											&& entityiterator != new Object() {
												public Entity get(LevelAccessor _world, String _uuid) {
													try {
														if (!(_world instanceof ServerLevel))
															return null;
														Stream<Entity> _entities = StreamSupport.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
														return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
													} catch (Exception e) {
														return null;
													}
												}
											}.get(world, (entity.getPersistentData().m_128461_("uuid"))))) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 35, 1, (true), (true)));
										// Unarmoured entities get DIZZY for 35 ticks. Players get
										// a straight-up knockback of 0.65 through the capability,
										// with x and z set to 0, while other entities get motion
										// (0, 0.7, 0).
										if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
											{
												double _setval = (0);
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													((AnimeassemblyModVariables.PlayerVariables) capability).knockbackX = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = (0.65);
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													((AnimeassemblyModVariables.PlayerVariables) capability).knockbackY = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = (0);
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													((AnimeassemblyModVariables.PlayerVariables) capability).knockbackZ = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
										} else {
											entityiterator.m_20256_(new Vec3(0, 0.7, 0));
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
									if (_damageSource != null) {
										// Damage here uses the 16-based value computed once before
										// the loop.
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
										}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage)));
									}
								}
							}
						}
					} else {
						// Follow-up stage, reached after a dash hit has set skilltimer5. At
						// skilltimerC 30 and 29 (from 28 exclusive to 30), a probe box 1 ahead of
						// the caster, grown by 2, is checked for any valid entity.
						if (entity.getPersistentData().m_128459_("skilltimerC") <= 30 && entity.getPersistentData().m_128459_("skilltimerC") > 28) {
							found = false;
							Vec3 _center = new Vec3(entity.m_20185_() + 1 * entity.getPersistentData().m_128459_("movx"), entity.m_20186_(), entity.m_20189_() + 1 * entity.getPersistentData().m_128459_("movz"));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if ((!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
										&& entity.m_5647_().equals(entityiterator.m_5647_()))
										|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| ((new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																	.m_105325_() == GameType.SPECTATOR;
												} else {
													return false;
												}
											}
										}.checkGamemode(entityiterator)))))
										&& (entityiterator instanceof LivingEntity) && entity != entityiterator && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
									found = true;
									break;
								}
							}
							// If one is there, the caster gets a 15-tick effect, a 35-tick effect
							// and TARGETING_DISABLED for 10 ticks, and m_7601_ is called with the
							// m_49966_ state of Blocks.f_50016_ and factors (0.25, 0.05, 0.25). If
							// not, the caster keeps moving forward at 1.3 times movx and movz with
							// a lift of 0.05.
							if (found == true) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 15, 0, (false), (false)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 35, 10, (false), (false)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.TARGETING_DISABLED.get(), 10, 1));
								entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							} else {
								entity.m_20256_(new Vec3((1.3 * entity.getPersistentData().m_128459_("movx")), 0.05, (1.3 * entity.getPersistentData().m_128459_("movz"))));
							}
						} else if (entity.getPersistentData().m_128459_("skilltimerC") <= 26 && entity.getPersistentData().m_128459_("skilltimerC") > 25) {
							// At skilltimerC 26 (from 25 exclusive to 26) comes the kick. m_7601_
							// is applied again, the kick sound plays, and everything valid in a
							// box 1.5 ahead, grown by 2.5, is pushed, webbed and damaged.
							entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
							if (!world.m_5776_()) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:kick")), SoundSource.PLAYERS, 1.1f, 1f);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:kick")), SoundSource.PLAYERS, 1.1f, 1f, false);
									}
								}
							}
							// Example: SKILLDAMAGE 10 and f_22281_ 6 give 12 + 7 + 4.5 = 23.5.
							damage = 12 + 0.7 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.75 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
							Vec3 _center = new Vec3(entity.m_20185_() + 1.5 * entity.getPersistentData().m_128459_("movx"), entity.m_20186_(), entity.m_20189_() + 1.5 * entity.getPersistentData().m_128459_("movz"));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
										&& entity.m_5647_().equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| ((new Object() {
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
										}.checkGamemode(entityiterator)))) {
									continue;
								} else if (!(entityiterator instanceof LivingEntity)) {
									continue;
								} else if (entity == entityiterator) {
									continue;
								} else if (!(AdditionAttackCondProcedure.execute(entity, entityiterator))) {
									continue;
								}
								if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false) == true) {
								} else {
									// Unarmoured entities get DIZZY for 25 ticks and a push of
									// half movx and movz with 0.5 upward. Players get it through
									// the capability fields, and others get it as direct motion.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 25, 1, (true), (true)));
									if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
										{
											double _setval = (0.5 * entity.getPersistentData().m_128459_("movx"));
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												((AnimeassemblyModVariables.PlayerVariables) capability).knockbackX = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										{
											double _setval = (0.5);
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												((AnimeassemblyModVariables.PlayerVariables) capability).knockbackY = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										{
											double _setval = (0.5 * entity.getPersistentData().m_128459_("movz"));
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												((AnimeassemblyModVariables.PlayerVariables) capability).knockbackZ = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
									} else {
										entityiterator.m_20256_(new Vec3((0.5 * entity.getPersistentData().m_128459_("movx")), 0.5, (0.5 * entity.getPersistentData().m_128459_("movz"))));
									}
								}
								// WEBBING stacks: an entity that already has it gets a fresh
								// 100-tick WEBBING one amplifier higher, so amplifier 2 becomes 3,
								// and one without it gets amplifier 0. This also applies to
								// SUPER_ARMOR holders.
								if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()) : false) == true) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WEBBING.get(), 100,
												(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get())
														? _livEnt.m_21124_(AnimeassemblyModMobEffects.WEBBING.get()).m_19564_()
														: 0) + 1,
												(true), (true)));
								} else {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WEBBING.get(), 100, 0, (true), (true)));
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
								if (_damageSource != null) {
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
									}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage)));
								}
							}
							// m_20260_(true) is set after the kick scan, whether or not anything
							// was hit.
							entity.m_20260_(true);
						} else if (entity.getPersistentData().m_128459_("skilltimerC") <= 24 && entity.getPersistentData().m_128459_("skilltimerC") > 17) {
							// From skilltimerC 24 down to 18, horizontal speed is kept and
							// vertical speed is set to 0.3 times (skilltimerC - 17). It falls from
							// 2.1 at 24 to 0.3 at 18.
							entity.m_20260_(true);
							entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (0.3 * (entity.getPersistentData().m_128459_("skilltimerC") - 17)), entity.m_20184_().m_7094_()));
						}
						// The same two 90-degree turns at skilltimerV 9 and 8 as in the first
						// stage, here while skilltimer5 is non-zero.
						if (entity.getPersistentData().m_128459_("skilltimerV") <= 9 && entity.getPersistentData().m_128459_("skilltimerV") >= 8) {
							{
								Entity _ent = entity;
								_ent.m_146922_(entity.m_146908_() + 90);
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
						// At skilltimerV 20 (from 19 exclusive to 20) comes the web pull. The
						// caster gets SUPER_ARMOR for 25 ticks and the web1 sound plays. A box
						// centred 4 ahead and 6 below the caster, grown by 4.5, is then scanned.
						if (entity.getPersistentData().m_128459_("skilltimerV") <= 20 && entity.getPersistentData().m_128459_("skilltimerV") > 19) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 25, 1, (true), (true)));
							count = 0;
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:web1")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:web1")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							Vec3 _center = new Vec3(entity.m_20185_() + 4 * entity.getPersistentData().m_128459_("movx"), entity.m_20186_() - 6, entity.m_20189_() + 4 * entity.getPersistentData().m_128459_("movz"));
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
										&& entity.m_5647_().equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| ((new Object() {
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
										}.checkGamemode(entityiterator)))) {
									continue;
								} else if (!(entityiterator instanceof LivingEntity)) {
									continue;
								} else if (entity == entityiterator) {
									continue;
								} else if (!(AdditionAttackCondProcedure.execute(entity, entityiterator))) {
									continue;
								} else if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false) == true) {
									continue;
								} else if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()) : false) == true
										|| (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()) : false) == true)) {
									continue;
								}
								// Each caught entity raises count by one and gets DIZZY for 22
								// ticks. Its damage comes from 7 + 0.3*SKILLDAMAGE + 0.3*f_22281_,
								// which is 7 + 3 + 1.8 = 11.8 with values 10 and 6.
								count = count + 1;
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 22, 1, (true), (true)));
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
								if (_damageSource != null) {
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
									}.m_19380_(),
											(float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, 7 + 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
													+ 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())));
								}
								// m_7601_ is called on the caught entity with the same state and
								// factors the caster gets in the follow-up probe.
								entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
								found = true;
								// A SPIDER_WEB_NPC_2 entity is spawned at the caught entity's
								// position and passed to m_20329_ with it. Its m_6710_ is the
								// caster, it keeps Timer 24 in persistent data, and its head-slot
								// tag stores the caster's m_20149_ under owner.
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = AnimeassemblyModEntities.SPIDER_WEB_NPC_2.get().m_20615_(_level);
									entityToSpawn.m_7678_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									entityToSpawn.m_20329_(entityiterator);
									if (entityToSpawn instanceof Mob _entity && entity instanceof LivingEntity _ent)
										_entity.m_6710_(_ent);
									entityToSpawn.m_20242_(true);
									entityToSpawn.getPersistentData().m_128347_("Timer", 24);
									(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("owner", entity.m_20149_());
									_level.m_7967_(entityToSpawn);
								}
								// The big_fall sound is queued 19 steps ahead and plays wherever
								// the caught entity is by then. 19 equals the sum 8 + 5 + 6 of the
								// nested delays for the final hit below.
								AnimeassemblyMod.queueServerWork(19, () -> {
									if (!world.m_5776_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.big_fall")), SoundSource.PLAYERS, 1f, 0.6f);
											} else {
												_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.big_fall")), SoundSource.PLAYERS, 1f, 0.6f, false);
											}
										}
									}
								});
								// launch the target upward, then pull it in steps toward a point below the caster
								AnimeassemblyMod.queueServerWork(8, () -> {
									// After 8 steps the caught entity gets a 13-tick effect at
									// amplifier 10 and a vertical speed of 4.5 with no horizontal
									// part. Players get this through the capability and others
									// through m_20256_.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 13, 10, (false), (false)));
									if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
										{
											double _setval = (0);
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												((AnimeassemblyModVariables.PlayerVariables) capability).knockbackX = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										{
											double _setval = (4.5);
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												((AnimeassemblyModVariables.PlayerVariables) capability).knockbackY = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										{
											double _setval = (0);
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												((AnimeassemblyModVariables.PlayerVariables) capability).knockbackZ = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
									} else {
										entityiterator.m_20256_(new Vec3(0, 4.5, 0));
									}
									// Five steps after the launch, var is reset to 1. The vector
									// from the caught entity to the spot 5 below the caster is
									// then stored as skill1vec, with skill1y set to a quarter of
									// its length.
									AnimeassemblyMod.queueServerWork(5, () -> {
										entity.getPersistentData().m_128347_("var", 1);
										{
											ListTag _listTag = new ListTag();
											// The vector is the caster position minus (0, 5, 0),
											// minus the caught entity's position at this step. The
											// three axes are written as a list of doubles.
											_listTag.add(DoubleTag.m_128500_((entity.m_20182_().m_82546_(new Vec3(0, 5, 0))).m_82546_(entityiterator.m_20182_()).m_7096_()));
											_listTag.add(DoubleTag.m_128500_((entity.m_20182_().m_82546_(new Vec3(0, 5, 0))).m_82546_(entityiterator.m_20182_()).m_7098_()));
											_listTag.add(DoubleTag.m_128500_((entity.m_20182_().m_82546_(new Vec3(0, 5, 0))).m_82546_(entityiterator.m_20182_()).m_7094_()));
											entity.getPersistentData().m_128365_("skill1vec", _listTag);
										}
										// skill1y is a quarter of the stored vector's length, read
										// back through the helper below. For example, an offset of
										// (0, -8, 6) has length 10, so skill1y is 2.5.
										entity.getPersistentData().m_128347_("skill1y",
												(new Object() {
													// Rebuilds a Vec3 from the list under the given key,
													// read with type 6. Any failure leaves
													// Vec3.f_82478_, and the catch swallows the
													// exception.
													public Vec3 get(Entity _entity, String _name) {
														Vec3 _vec3 = Vec3.f_82478_;
														try {
															ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
															_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
														} catch (Exception e) {
														}
														return _vec3;
													}
												}.get(entity, "skill1vec")).m_82553_() / 4);
										// Snapshots of this caught entity's values, taken right
										// after they are written, for its pulses to restore.
										final double _skill1y = entity.getPersistentData().m_128459_("skill1y");
										final ListTag _skill1vec = entity.getPersistentData().m_128437_("skill1vec", 6);
										// Four pulses are queued with delays 1, 2, 3 and 4. var is
										// read as each pulse is queued and raised by one
										// afterwards, so the pulses run on four consecutive steps.
										for (int index0 = 0; index0 < 4; index0++) {
											// Each pulse resets the caught entity's f_19789_ to 0,
											// renews DIZZY for 35 ticks and sets its speed to
											// skill1y times the unit skill1vec. In the example
											// above, each pulse gives (0, -2, 1.5), and four
											// pulses of length 2.5 add up to the offset length of
											// 10.
											AnimeassemblyMod.queueServerWork((int) (entity.getPersistentData().m_128459_("var")), () -> {
												entity.getPersistentData().m_128365_("skill1vec", _skill1vec);
												entity.getPersistentData().m_128347_("skill1y", _skill1y);
												{
													Entity _ent = entityiterator;
													_ent.f_19789_ = (float) 0;
												}
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 35, 1, (true), (true)));
												if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
													{
														// Each pulse first writes this target's own skill1y
														// and skill1vec back to the caster, so another
														// caught target reaching the offset step does not
														// change the pulses still waiting.
														double _setval = (entity.getPersistentData().m_128459_("skill1y") * (new Object() {
															public Vec3 get(Entity _entity, String _name) {
																Vec3 _vec3 = Vec3.f_82478_;
																try {
																	ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
																	_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
																} catch (Exception e) {
																}
																return _vec3;
															}
														}.get(entity, "skill1vec")).m_82541_().m_7096_());
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															((AnimeassemblyModVariables.PlayerVariables) capability).knockbackX = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
													}
													{
														double _setval = (entity.getPersistentData().m_128459_("skill1y") * (new Object() {
															public Vec3 get(Entity _entity, String _name) {
																Vec3 _vec3 = Vec3.f_82478_;
																try {
																	ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
																	_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
																} catch (Exception e) {
																}
																return _vec3;
															}
														}.get(entity, "skill1vec")).m_82541_().m_7098_());
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															((AnimeassemblyModVariables.PlayerVariables) capability).knockbackY = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
													}
													{
														double _setval = (entity.getPersistentData().m_128459_("skill1y") * (new Object() {
															public Vec3 get(Entity _entity, String _name) {
																Vec3 _vec3 = Vec3.f_82478_;
																try {
																	ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
																	_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
																} catch (Exception e) {
																}
																return _vec3;
															}
														}.get(entity, "skill1vec")).m_82541_().m_7094_());
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															((AnimeassemblyModVariables.PlayerVariables) capability).knockbackZ = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
													}
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
												} else {
													// Non-players get the same vector directly as
													// motion. Players get its x, y and z through the
													// capability knockback fields, each synced, plus a
													// 2-tick KNOCK_BACK effect.
													entityiterator.m_20256_(new Vec3(
															(entity.getPersistentData().m_128459_("skill1y") * (new Object() {
																public Vec3 get(Entity _entity, String _name) {
																	Vec3 _vec3 = Vec3.f_82478_;
																	try {
																		ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
																		_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
																	} catch (Exception e) {
																	}
																	return _vec3;
																}
															}.get(entity, "skill1vec")).m_82541_().m_7096_()),
															(entity.getPersistentData().m_128459_("skill1y") * (new Object() {
																public Vec3 get(Entity _entity, String _name) {
																	Vec3 _vec3 = Vec3.f_82478_;
																	try {
																		ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
																		_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
																	} catch (Exception e) {
																	}
																	return _vec3;
																}
															}.get(entity, "skill1vec")).m_82541_().m_7098_()),
															(entity.getPersistentData().m_128459_("skill1y") * (new Object() {
																public Vec3 get(Entity _entity, String _name) {
																	Vec3 _vec3 = Vec3.f_82478_;
																	try {
																		ListTag _listTag = _entity.getPersistentData().m_128437_(_name, 6);
																		_vec3 = new Vec3(_listTag.m_128772_(0), _listTag.m_128772_(1), _listTag.m_128772_(2));
																	} catch (Exception e) {
																	}
																	return _vec3;
																}
															}.get(entity, "skill1vec")).m_82541_().m_7094_())));
												}
											});
											entity.getPersistentData().m_128347_("var", (entity.getPersistentData().m_128459_("var") + 1));
										}
										// Six steps after the offset step, after the four pulses
										// with delays 1 to 4, the final hit lands. The caught
										// entity gets DIZZY for 40 ticks, damage from 18.4 +
										// 0.7*SKILLDAMAGE + 0.7*f_22281_ (29.6 with values 10 and
										// 6), and f_123796_ particles at its position.
										AnimeassemblyMod.queueServerWork(6, () -> {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 40, 1, (true), (true)));
											DamageSource _damageSource1 = new EntityDamageSource("cramming", entity) {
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
											if (_damageSource1 != null) {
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
												}.m_19380_(),
														(float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, 18.4
																+ 0.7 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
																+ 0.7 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())));
											}
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123796_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 15, 0.3, 0.2, 0.3, 0.05);
										});
									});
								});
							}
						} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 1 && entity.getPersistentData().m_128459_("skilltimerV") > 0) {
							// At skilltimerV 1 in this stage, the caster only renews a 5-tick
							// effect at amplifier 10 and a 3-tick SUPER_ARMOR.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, (false), (false)));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1, (true), (true)));
						}
					}
				}
			}
		} else {
			// A LivingEntity whose m_21223_ is 0 or below gets SUPER_ARMOR for 200 ticks at
			// amplifier 1 on each call. None of the timers count down on this path.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 200, 1, (false), (false)));
		}
	}
}
