/*
 * Runs one mob's combat behaviour each time execute is called: it starts abilities at random,
 * keeps their countdowns in the entity's persistent data, and plays them out over later calls. A
 * selection pass runs only while m_5448_ is non-null and world.m_5776_() is false. It rolls
 * Math.random() into bands and, when that ability's gate counters are zero, starts the ability by
 * writing timers plus the movx, movz, yaw and head-stack Yaw aim values. In the same call, a
 * second pass lowers every counter by one and then, unless timeStop is set, runs motion, hit
 * boxes, spawns and knockback keyed to exact counter values.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.WonderWomanEntity;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder. All state lives in the entity's persistent data, its head-slot stack tag and,
 * for players it knocks back, their capability.
 */
public class WonderWomanOnEntityTickUpdateProcedure {
	/**
	 * Expects to be called once per tick for the same entity, because every counter assumes one
	 * decrement per call. Selection must run before the countdown block: an ability set to N this
	 * call is already N-1 when its effects are checked.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns at once, before CancelTargetProcedure or any counter is touched.
		if (entity == null)
			return;
		ItemStack temp = ItemStack.f_41583_;
		double zdir = 0;
		double xdir = 0;
		double rand = 0;
		double gametime = 0;
		// damage is shared scratch space. Each hit window writes it right before its own search
		// loop, and the V burst rewrites it per target inside the loop.
		double damage = 0;
		// Runs on every call, including the one where the m_21223_ check below fails.
		CancelTargetProcedure.execute(entity);
		// A non-living entity yields -1.0F here and falls to the else branch. The LivingEntity
		// test there also fails, so such an entity gets no effect at all.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) > 0) {
			// If the m_5448_ entity's type carries the forge:skill_entity tag, m_6710_ is given
			// null so the mob does not keep it.
			if ((null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)
					&& (entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_6095_()
							.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
					&& entity instanceof Mob)) {
				// Any exception from m_6710_ is printed and swallowed, so the rest of the tick
				// still runs.
				try {
					((Mob) entity).m_6710_((LivingEntity) (null));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Passes null to m_6710_ when both m_5647_ values are non-null and equal. Each check
			// re-reads m_5448_, so if the block above already cleared it, the first null test
			// short-circuits and the chained calls never run on null.
			if ((null != (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null)
					&& (entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_5647_() != null
					&& entity.m_5647_() != null && (entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null)
							.m_5647_() != null
							&& entity.m_5647_() != null && (entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null)
									.m_5647_().equals(entity.m_5647_())
									&& entity instanceof Mob)) {
				try {
					((Mob) entity).m_6710_((LivingEntity) (null));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			xdir = (entity.m_20154_().f_82479_
					/ Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
			zdir = (entity.m_20154_().f_82481_
					/ Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
			// Everything up to the countdown block needs a non-null m_5448_: the two rotation
			// blocks and the whole ability selection.
			if (null != (entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null)) {
				// Applies the stored head-stack Yaw while a C dash is active (skilltimerC above 2)
				// or while an R second strike runs (skilltimerR at least 2 with additimer2 0).
				// Example: C is set to 17 and drops to 16 in the same call, so the copy runs on
				// the following calls for C values 16 down to 3.
				if (2 < entity.getPersistentData().m_128459_("skilltimerC")
						|| (2 <= entity.getPersistentData().m_128459_("skilltimerR")
								&& 0 == entity.getPersistentData().m_128459_("additimer2"))) {
					{
						// Writes the head-slot stack's Yaw tag through m_146922_, keeps m_146909_,
						// then copies m_146908_ into m_5618_, m_5616_, f_19859_ and, for living
						// entities, f_20884_ and f_20886_, so all of them hold one value. A
						// non-living entity reads the EMPTY stack's tag instead.
						Entity _ent = entity;
						_ent.m_146922_((float) ((entity instanceof LivingEntity _entGetArmor
								? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
								: ItemStack.f_41583_).m_41784_().m_128459_("Yaw")));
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
				// Turns the mob to face the m_5448_ entity while a V cast runs (skilltimerV above
				// 2), during the early part of skill 5, or during an R first stage (skilltimerR
				// above 2 with additimer2 1). Example: skill 5 sets skillcd5 to 220, and the same
				// call drops it to 219. The following calls see 219, 218 and so on, and the
				// command runs while the value is 183 or more, about 37 calls.
				if (2 < entity.getPersistentData().m_128459_("skilltimerV")
						|| 182 < entity.getPersistentData().m_128459_("skillcd5")
						|| (2 < entity.getPersistentData().m_128459_("skilltimerR")
								&& 1 == entity.getPersistentData().m_128459_("additimer2"))) {
					{
						Entity _ent = entity;
						// The command runs only where m_5776_ is false and m_20194_ returns a
						// server to send it to.
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							// Builds a command source at the entity's position with permission
							// level 4. It then runs the vanilla teleport command in place with
							// "facing entity" aimed at the m_5448_ entity's m_20149_ string, so
							// only the rotation changes.
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("execute as " + entity.m_20149_()
											+ " at @s run tp @s ~ ~ ~ facing entity "
											+ (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20149_()));
						}
					}
				}
				// Picking a skill happens only where world.m_5776_() is false, so the persistent
				// counters are written in a single place.
				if (!world.m_5776_()) {
					// One draw per call chooses the band. [0,0.05) is R, [0.05,0.1) is G,
					// [0.1,0.15) is C, [0.15,0.18) is skill 5 and [0.18,0.195) is V. A second V
					// band starts at 0.2, and [0.195,0.2) starts nothing.
					rand = Math.random();
					// Global gate: skilltimerbetween must have counted down to 0, and the entity
					// must carry neither DIZZY nor SILENT. Every ability below resets
					// skilltimerbetween, so two of them never start in the same call.
					if (0 == entity.getPersistentData().m_128459_("skilltimerbetween")
							&& !(entity instanceof LivingEntity _livEnt1
									&& _livEnt1.m_21023_((MobEffect) AnimeassemblyModMobEffects.DIZZY.get()))
							&& !(entity instanceof LivingEntity _livEnt2
									&& _livEnt2.m_21023_((MobEffect) AnimeassemblyModMobEffects.SILENT.get()))) {
						// Called every time the gate passes, before the band is checked, so it
						// also runs on calls where no ability starts.
						DodgeDirectionProcedure.execute(entity);
						// R band. Its inner else-if can run for any draw below 0.05, so a failed
						// first-stage test still lets the second stage be tried on the same draw.
						if (rand < 0.05) {
							// First stage of R, only for draws below 0.02. It needs
							// skilltimerbetweenr at 0, DodgeCondProcedure true and additimer2 at
							// 0, meaning no first stage is pending.
							if (rand < 0.02 && (0 == entity.getPersistentData().m_128459_("skilltimerbetweenr")
									&& DodgeCondProcedure.execute(entity)
									&& 0 == entity.getPersistentData().m_128459_("additimer2"))) {
								// Both branches play the block.anvil.land sound at the entity's
								// position: m_5594_ when m_5776_ is false, m_7785_ otherwise. The
								// same two-way pattern repeats for every sound below.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.7, (float) 0.85);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.7, (float) 0.85, false);
									}
								}
								// The animation is set to "empty" first and then to the skill
								// animation, so the clip restarts even if it was already the
								// current one.
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("empty");
								}
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("wonderwoman_s1_1");
								}
								{
									// movx holds the m_7096_ component, and movz (next block) the
									// m_7094_ component, of m_82541_ applied to the offset from
									// this entity to the m_5448_ entity. Dashes and hit boxes
									// later reuse this stored pair, so the aim stays fixed once
									// the skill starts.
									double _setval = (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_();
									entity.getPersistentData().m_128347_("movx", _setval);
								}
								{
									double _setval = (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_();
									entity.getPersistentData().m_128347_("movz", _setval);
								}
								// skill1Y feeds the R hit damage at 0.5 per unit. It is reset here
								// so a new R cycle starts from 0.
								entity.getPersistentData().m_128347_("skill1Y", 0);
								// Setting skilltimerR to 20 together with additimer2 = 1 keeps the
								// facing command running while skilltimerR stays above 2. That
								// works out to calls seeing 19 down to 3.
								entity.getPersistentData().m_128347_("skilltimerR", 20);
								entity.getPersistentData().m_128347_("additimer2", 1);
								// skilltimerbetweenr = 20 blocks the second stage for 20 calls.
								// The second stage needs it back at 0 with additimer2 still 1.
								entity.getPersistentData().m_128347_("skilltimerbetweenr", 20);
								entity.getPersistentData().m_128347_("skilltimerbetween", 20);
								// Gives MobEffects.f_19597_ for 20 ticks at amplifier 100 with
								// both flags false, then SUPER_ARMOR_SHIELD, f_19617_ for 60 ticks
								// and f_19606_ at amplifier 3. Each one is given only to a
								// LivingEntity.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 100, (false), (false)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get(), 20, 1, (true), (true)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 60, 0, (true), (true)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 3, (true), (true)));
							} else if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenr")
									&& (7 >= entity
											.m_20182_().m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null)
											.m_20182_())
											.m_82553_()
											&& 1 == entity.getPersistentData().m_128459_("additimer2"))) {
								// Second stage of R. It needs skilltimerbetweenr at 0, additimer2
								// at 1 (a first stage happened) and the m_82553_ length of the
								// offset to the m_5448_ entity (the gap, below) at most 7.
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("empty");
								}
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("wonderwoman_s1_2");
								}
								// The slash4 sound goes through AnimeassemblyMod.queueServerWork
								// with a delay of 1 instead of playing at once. The lambda
								// captures world and entity and tests world again when it runs.
								AnimeassemblyMod.queueServerWork(1, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash4")), SoundSource.PLAYERS, (float) 0.9, (float) 0.8);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash4")), SoundSource.PLAYERS, (float) 0.9, (float) 0.8, false);
										}
									}
								});
								// f_19597_ here lasts 11 ticks. That spans the dash and hits
								// driven by skilltimerR from 12 down to 8, plus a little more.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 11, 100, (false), (false)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 70, 1, (true), (true)));
								{
									// Recomputes movx and movz right now, so the second-stage
									// lunge aims at where the m_5448_ entity stands at this
									// moment, not where it stood at the first stage.
									double _setval = (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_();
									entity.getPersistentData().m_128347_("movx", _setval);
								}
								{
									double _setval = (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_();
									entity.getPersistentData().m_128347_("movz", _setval);
								}
								{
									// Angle helper. With a = m_7096_, c = m_7094_ and d =
									// m_165924_ of the vector, it returns toDegrees(s * acos(c /
									// d)), where s is -1 when a >= 0 and 1 otherwise. It returns 0
									// when d is 0. Example: a = 1, c = 0, d = 1 gives acos(0) = 90
									// degrees, times -1, so -90.
									double _setval = new Object() {
										public double yaw(Vec3 _vec3) {
											double _yaw = 0.0;
											double _d0 = _vec3.m_165924_();
											double _sgn = (_vec3.m_7096_() >= 0.0f ? -1.0 : 1.0);
											if (_d0 > 0.0) {
												_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
											}
											return _yaw;
										}
									}.yaw((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_());
									// Kept under lowercase "yaw" in persistent data. The rotation
									// block at the top reads the head stack's "Yaw" tag instead,
									// written just below.
									entity.getPersistentData().m_128347_("yaw", _setval);
								}
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_).m_41784_()
								.m_128347_("Yaw",
										new Object() {
											// Same helper as above. Its result becomes the
											// head-slot stack's Yaw tag, which the rotation block
											// applies on every later call while skilltimerR is at
											// least 2.
											public double yaw(Vec3 _vec3) {
												double _yaw = 0.0;
												double _d0 = _vec3.m_165924_();
												double _sgn = (_vec3.m_7096_() >= 0.0f ? -1.0 : 1.0);
												if (_d0 > 0.0) {
													_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
												}
												return _yaw;
											}
										}.yaw((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null)
												.m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
								// Clearing additimer2 ends the first stage and switches on the R
								// motion and hit windows in the countdown block. Those windows run
								// only while additimer2 is 0.
								entity.getPersistentData().m_128347_("additimer2", 0);
								entity.getPersistentData().m_128347_("skilltimerbetween", 13);
								// skilltimerbetweenr = 130 is the long cooldown before another R
								// first stage. skilltimerR = 13 is decremented to 12 in this same
								// call, so the fast-dash window begins at once.
								entity.getPersistentData().m_128347_("skilltimerbetweenr", 130);
								entity.getPersistentData().m_128347_("skilltimerR", 13);
								{
									// Writes the current m_146908_ and m_146909_ back through the
									// setters and copies them into the other rotation fields, so
									// they all agree before the dash starts.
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
							}
						} else if (rand >= 0.05 && rand < 0.1) {
							// G band. It needs skilltimerbetweeng at 0, a gap from 3 to 18
							// inclusive, and CanseeProcedure true.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweeng")
									&& 18 >= entity.m_20182_()
											.m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null)
													.m_20182_())
											.m_82553_()
									&& (3 <= entity.m_20182_()
											.m_82546_((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null)
													.m_20182_())
											.m_82553_()
											&& CanseeProcedure.execute(world, entity))) {
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("empty");
								}
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("wonderwoman_s2_1");
								}
								{
									// Aim for the G throw. The countdown block re-aims once more
									// just before the throw spawns.
									double _setval = (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_();
									entity.getPersistentData().m_128347_("movx", _setval);
								}
								{
									double _setval = (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_();
									entity.getPersistentData().m_128347_("movz", _setval);
								}
								{
									double _setval = new Object() {
										public double yaw(Vec3 _vec3) {
											double _yaw = 0.0;
											double _d0 = _vec3.m_165924_();
											double _sgn = (_vec3.m_7096_() >= 0.0f ? -1.0 : 1.0);
											if (_d0 > 0.0) {
												_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
											}
											return _yaw;
										}
									}.yaw((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_());
									entity.getPersistentData().m_128347_("yaw", _setval);
								}
								// skilltimerG = 25 becomes 24 in the same call. skilltimerbetween
								// is also 25, so no other ability can start until G has run its
								// course. skilltimerbetweeng = 220 is G's own cooldown.
								entity.getPersistentData().m_128347_("skilltimerG", 25);
								entity.getPersistentData().m_128347_("skilltimerbetweeng", 220);
								entity.getPersistentData().m_128347_("skilltimerbetween", 25);
							}
						} else if (rand >= 0.1 && rand < 0.15) {
							// First C variant, used only when no R first stage is pending
							// (additimer2 0). It also needs skilltimerbetweenc at 0 and one of:
							// DodgeCondProcedure, SkillWillDamageProcedure, or a visible m_5448_
							// entity within a gap of 8.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenc")
									&& 0 == entity.getPersistentData().m_128459_("additimer2")
									&& (DodgeCondProcedure.execute(entity) || SkillWillDamageProcedure.execute(entity)
											|| (8 >= entity.m_20182_()
													.m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null)
													.m_20182_())
													.m_82553_()
													&& CanseeProcedure.execute(world, entity)))) {
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("empty");
								}
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("wonderwoman_s3_1");
								}
								{
									double _setval = (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_();
									entity.getPersistentData().m_128347_("movx", _setval);
								}
								{
									double _setval = (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_();
									entity.getPersistentData().m_128347_("movz", _setval);
								}
								{
									double _setval = new Object() {
										public double yaw(Vec3 _vec3) {
											double _yaw = 0.0;
											double _d0 = _vec3.m_165924_();
											double _sgn = (_vec3.m_7096_() >= 0.0f ? -1.0 : 1.0);
											if (_d0 > 0.0) {
												_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
											}
											return _yaw;
										}
									}.yaw((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_());
									entity.getPersistentData().m_128347_("yaw", _setval);
								}
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_).m_41784_()
								.m_128347_("Yaw",
										new Object() {
											public double yaw(Vec3 _vec3) {
												double _yaw = 0.0;
												double _d0 = _vec3.m_165924_();
												double _sgn = (_vec3.m_7096_() >= 0.0f ? -1.0 : 1.0);
												if (_d0 > 0.0) {
													_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
												}
												return _yaw;
											}
										}.yaw((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null)
												.m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
								// skilltimerC = 17 drives both the dash (C from 16 down to 7 after
								// this call's decrement) and the hit window (C from 16 down to 5).
								// skilltimerbetweenc = 110 is the cooldown shared by both C
								// variants.
								entity.getPersistentData().m_128347_("skilltimerC", 17);
								entity.getPersistentData().m_128347_("skilltimerbetweenc", 110);
								entity.getPersistentData().m_128347_("skilltimerbetween", 17);
								// SUPER_ARMOR and f_19606_ (amplifier 3) last 17 ticks, matching
								// skilltimerC.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 17, 1, (true), (true)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 17, 3, (true), (true)));
								// The kick sound is queued with a delay of 3 instead of playing at
								// once.
								AnimeassemblyMod.queueServerWork(3, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:kick")), SoundSource.PLAYERS, (float) 1, (float) 0.8);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:kick")), SoundSource.PLAYERS, (float) 1, (float) 0.8, false);
										}
									}
								});
							} else if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenc")
									&& 1 == entity.getPersistentData().m_128459_("additimer2")
									&& (10 >= entity.m_20182_()
											.m_82546_((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_())
											.m_82553_()
											&& CanseeProcedure.execute(world, entity))) {
								// Second C variant, allowed only while an R first stage is pending
								// (additimer2 1), with a visible m_5448_ entity within a gap of
								// 10. additimer2 is left at 1, so the countdown block uses the
								// stronger C hit with f_19597_ on targets.
								AnimeassemblyMod.queueServerWork(3, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:kick")), SoundSource.PLAYERS, (float) 1, (float) 0.8);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:kick")), SoundSource.PLAYERS, (float) 1, (float) 0.8, false);
										}
									}
								});
								// Uses the second C animation. Aim, timers and SUPER_ARMOR match
								// the first variant, but f_19596_ for 50 ticks replaces f_19606_.
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("empty");
								}
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("wonderwoman_s3_2");
								}
								{
									double _setval = (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_();
									entity.getPersistentData().m_128347_("movx", _setval);
								}
								{
									double _setval = (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_();
									entity.getPersistentData().m_128347_("movz", _setval);
								}
								{
									double _setval = new Object() {
										public double yaw(Vec3 _vec3) {
											double _yaw = 0.0;
											double _d0 = _vec3.m_165924_();
											double _sgn = (_vec3.m_7096_() >= 0.0f ? -1.0 : 1.0);
											if (_d0 > 0.0) {
												_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
											}
											return _yaw;
										}
									}.yaw((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_());
									entity.getPersistentData().m_128347_("yaw", _setval);
								}
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_).m_41784_()
								.m_128347_("Yaw",
										new Object() {
											public double yaw(Vec3 _vec3) {
												double _yaw = 0.0;
												double _d0 = _vec3.m_165924_();
												double _sgn = (_vec3.m_7096_() >= 0.0f ? -1.0 : 1.0);
												if (_d0 > 0.0) {
													_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
												}
												return _yaw;
											}
										}.yaw((entity instanceof Mob _mobEnt12 ? _mobEnt12.m_5448_() : null)
												.m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
								// Same timer values as the first C variant, so the shared
								// skilltimerbetweenc cooldown blocks both variants alike.
								entity.getPersistentData().m_128347_("skilltimerC", 17);
								entity.getPersistentData().m_128347_("skilltimerbetweenc", 110);
								entity.getPersistentData().m_128347_("skilltimerbetween", 17);
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 17, 1, (true), (true)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 50, 1, (true), (true)));
							}
						} else if (rand >= 0.15 && rand < 0.18) {
							// Skill 5 needs skillcd5 at 0 and either DodgeCondProcedure or
							// SkillWillDamageProcedure to be true.
							if (0 == entity.getPersistentData().m_128459_("skillcd5")
									&& (DodgeCondProcedure.execute(entity) || SkillWillDamageProcedure.execute(entity))) {
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("empty");
								}
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("wonderwoman_s5_1");
								}
								// Plays item.shield.block in SoundSource.NEUTRAL where the other
								// skills use PLAYERS.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL, (float) 0.8, (float) 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.NEUTRAL, (float) 0.8, (float) 1, false);
									}
								}
								// skillcd5 = 220 is both the cooldown and the clock for the facing
								// command at the top, which runs while skillcd5 is above 182.
								entity.getPersistentData().m_128347_("skilltimerbetween", 20);
								entity.getPersistentData().m_128347_("skillcd5", 220);
								// f_19606_ at amplifier 1 and f_19597_ at amplifier 4, both for 20
								// ticks, matching skilltimerbetween. This is the whole of skill
								// 5's effect in this method.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 1, (true), (true)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 4, (true), (true)));
							}
						} else if (rand >= 0.18 && rand < 0.195) {
							// First V band. It needs skilltimerbetweenv at 0, additimer1 above 20,
							// a gap of at most 26, and DodgeCondProcedure true.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenv")
									&& 20 < entity.getPersistentData().m_128459_("additimer1")
									&& (26 >= entity.m_20182_()
											.m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_())
											.m_82553_()
											&& DodgeCondProcedure.execute(entity))) {
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("empty");
								}
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("wonderwoman_s4_1");
								}
								// SUPER_ARMOR lasts 20 ticks, matching skilltimerV. f_19617_ lasts
								// 80 ticks at amplifier 4.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 20, 1, (true), (true)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 80, 4, (true), (true)));
								// skilltimerV = 20 becomes 19 in this call. The burst fires when V
								// is 10, the ring runs for V from 9 down to 2, and additimer1
								// resets at 1. skilltimerbetween = 21 outlasts V by one call, and
								// skilltimerbetweenv = 730 is the cooldown.
								entity.getPersistentData().m_128347_("skilltimerV", 20);
								entity.getPersistentData().m_128347_("skilltimerbetweenv", 730);
								entity.getPersistentData().m_128347_("skilltimerbetween", 21);
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 100, (false), (false)));
							}
						} else if (rand >= 0.2 && rand < (0.2001 + 0.0007 * entity.getPersistentData().m_128459_("additimer1"))) {
							// Second V band. Its width grows with additimer1. Example: additimer1
							// = 30 gives an upper bound of 0.2001 + 0.021 = 0.2211, a band of
							// about 0.021, and additimer1 = 0 still leaves a band of 0.0001. Only
							// the gap of at most 11 is checked here.
							if (0 == entity.getPersistentData().m_128459_("skilltimerbetweenv")
									&& 11 >= entity.m_20182_()
											.m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_())
											.m_82553_()) {
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("empty");
								}
								if (entity instanceof WonderWomanEntity) {
									((WonderWomanEntity) entity).setAnimation("wonderwoman_s4_1");
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 20, 1, (true), (true)));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 80, 4, (true), (true)));
								// Same setup as the first V band, so both start an identical cast.
								entity.getPersistentData().m_128347_("skilltimerV", 20);
								entity.getPersistentData().m_128347_("skilltimerbetweenv", 730);
								entity.getPersistentData().m_128347_("skilltimerbetween", 21);
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 100, (false), (false)));
							}
						}
					}
				}
			}
			// The countdown runs only where world.m_5776_() is false. It also runs when m_5448_ is
			// null, so abilities already started finish even after the m_5448_ entity is gone.
			if (!world.m_5776_()) {
				// Each counter above 0 drops by exactly 1 and stops at 0. A counter left at a
				// fractional value would drop below 0 once and then stay there.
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
				// skilltimer5 is only counted down here. While it is above 0, the G handling below
				// takes its first branch.
				if (entity.getPersistentData().m_128459_("skilltimer5") > 0) {
					entity.getPersistentData().m_128347_("skilltimer5", (entity.getPersistentData().m_128459_("skilltimer5") - 1));
				}
				if (entity.getPersistentData().m_128459_("skillcd5") > 0) {
					entity.getPersistentData().m_128347_("skillcd5", (entity.getPersistentData().m_128459_("skillcd5") - 1));
				}
				// While AnimeassemblyModVariables.timeStop is true, the counters above still count
				// down but no motion, spawn or hit runs. Windows that fall within a time stop are
				// skipped, not delayed.
				if (!AnimeassemblyModVariables.timeStop) {
					// f_19789_ is reset to 0 on every call that gets past the timeStop check.
					entity.f_19789_ = 0;
					// xdir and zdir are m_20154_'s f_82479_ and f_82481_ divided by the length of
					// that pair. Example: 3 and 4 give 3/5 = 0.6 and 4/5 = 0.8.
					xdir = (entity.m_20154_().f_82479_
							/ Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
					zdir = (entity.m_20154_().f_82481_
							/ Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2)));
					// When both components are 0 the division gives 0/0 = NaN, so the pair is
					// rebuilt from m_146908_ in degrees. Example: 90 gives xdir = -sin(90 degrees)
					// = -1 and zdir = cos(90 degrees), which is about 0.
					if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
						xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
						zdir = Math.cos(Math.toRadians(entity.m_146908_()));
					}
					// R motion and hits run only once the second stage has cleared additimer2.
					if (entity.getPersistentData().m_128459_("additimer2") == 0) {
						if (entity.getPersistentData().m_128459_("skilltimerR") <= 12 && entity.getPersistentData().m_128459_("skilltimerR") > 8) {
							// Sets velocity along movx and movz scaled by 0.6 * (skilltimerR - 8),
							// keeping the m_7098_ component. skilltimerR values 12, 11, 10 and 9
							// give 2.4, 1.8, 1.2 and 0.6, so the lunge slows down. Value 8 matches
							// neither branch.
							entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("movx") * 0.6 * (entity.getPersistentData().m_128459_("skilltimerR") - 8), entity.m_20184_().m_7098_(), entity.getPersistentData().m_128459_("movz") * 0.6 * (entity.getPersistentData().m_128459_("skilltimerR") - 8)));
						} else if (entity.getPersistentData().m_128459_("skilltimerR") <= 7 && entity.getPersistentData().m_128459_("skilltimerR") > 5) {
							// For skilltimerR values 7 and 6 the horizontal velocity is zeroed,
							// stopping the lunge.
							entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_(), 0));
						} else if (entity.getPersistentData().m_128459_("skilltimerR") <= 1 && entity.getPersistentData().m_128459_("skilltimerR") > 0) {
							// skill1Y is cleared when skilltimerR is 1.
							entity.getPersistentData().m_128347_("skill1Y", 0);
						}
						// Main R hit window, for skilltimerR values 12 down to 8 (13 is already 12
						// when this runs). Nothing records targets already hit, so a target
						// staying in the box is hit again on each of these five calls.
						if (entity.getPersistentData().m_128459_("skilltimerR") <= 13 && entity.getPersistentData().m_128459_("skilltimerR") > 7) {
							if (world instanceof ServerLevel _level) {
								// 10 particles of ParticleTypes.f_123797_, 2.5 times movx and movz
								// ahead and one block up, with spread 0.35 on each axis and speed
								// 0.05.
								_level.m_8767_(ParticleTypes.f_123797_, (entity.m_20185_() + 2.5 * entity.getPersistentData().m_128459_("movx")), (entity.m_20186_() + 1), (entity.m_20189_() + 2.5 * entity.getPersistentData().m_128459_("movz")), 10, 0.35, 0.35, 0.35, 0.05);
							}
							// R damage: 8 + 0.3 * SKILLDAMAGE attribute value + 0.5 *
							// Attributes.f_22281_ value + 0.5 * skill1Y. Example: 10, 4 and 0 give
							// 8 + 3 + 2 + 0 = 13. The cast to LivingEntity fails for other entity
							// types.
							damage = (8 + 0.3 * ((LivingEntity) entity)
									.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.5
									* ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()
									+ 0.5 * entity.getPersistentData().m_128459_("skill1Y"));
							{
								// Hit box centre sits one movx/movz step ahead of the entity, at
								// its feet height.
								Vec3 _center = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("movx")), entity.m_20186_(), (entity.m_20189_() + entity.getPersistentData().m_128459_("movz")));
								// A zero-size AABB at the centre, grown by 1.5 on every side,
								// forms a 3-block cube. The found entities are sorted by m_20238_
								// to the centre, so nearer ones are handled first.
								List<Entity> _entfound = world
										.m_6443_(Entity.class,
												new AABB(_center, _center).m_82400_(1.5), e -> true)
										.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd
												.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// Skips a target when: both m_5647_ values are non-null and
									// equal and this entity's mindcontrolled value is below 1; or
									// its type has the forge:skill_entity tag; or it is in
									// spectator mode; or it is not a LivingEntity. A
									// mindcontrolled value of 1 or more lets same-team targets
									// through.
									if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
											&& entityiterator.m_5647_() != null
											&& entity.m_5647_().equals(entityiterator.m_5647_())
											&& !(entity.getPersistentData().m_128459_("mindcontrolled") >= 1))
											|| entityiterator
													.m_6095_().m_204039_(TagKey
															.m_203882_(Registry.f_122903_,
																	new ResourceLocation("forge:skill_entity")))
											|| new Object() {
												// For a ServerPlayer it checks the game mode held in
												// f_8941_. For a Player on a side where m_5776_ is
												// true, it looks up the player's entry by profile id
												// through Minecraft.m_91087_(). A missing entry
												// counts as not spectator, and every other entity
												// returns false.
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_
																.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_()
																.m_91403_()
																.m_104949_(_player.m_36316_()
																		.getId()) != null
																&& Minecraft
																		.m_91087_()
																		.m_91403_()
																		.m_104949_(_player.m_36316_().getId())
																		.m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator)
											|| !(entityiterator instanceof LivingEntity)) {
										// Skipped entities are never damaged, and the loop moves
										// on to the next one.
										continue;
									}
									// Also excludes this entity itself, any TamableAnimal whose
									// m_21826_ is this entity, and any target that
									// AdditionAttackCondProcedure rejects.
									if ((entity != entityiterator)
											&& ((((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) != (entity))
													&& (AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
										// Builds a "cramming" EntityDamageSource with this entity
										// as the source and applies m_19380_ to it. The result is
										// only tested for null before a second, identical source
										// is built for the actual hit.
										DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												// The death message has three forms. It uses
												// death.attack.cramming.player with the item name
												// when the attacker's m_21205_ stack is not empty
												// and m_41788_ is true. It uses the same key without
												// the item when there is only an attacker, and
												// death.attack.cramming with the victim alone
												// otherwise.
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
												if (!_itemStack.m_41619_())
													if (_itemStack.m_41788_()) {
														_itemName = _itemStack.m_41611_();
													}
												if (_attacker != null && _itemName != null) {
													return Component.m_237110_("death.attack.cramming.player",
															new Object[] { _entityName, _attackerName, _itemName });
												}
												if (_attacker != null) {
													return Component.m_237110_("death.attack.cramming.player",
															new Object[] { _entityName, _attackerName });
												}
												return Component.m_237110_("death.attack.cramming",
														new Object[] { _entityName });
											}
										}.m_19380_();
										// The amount is what PenetrateCalculateCommonProcedure
										// returns for this entity, the target and damage, cast to
										// float, so the raw formula above is only its input.
										if (_damageSource != null)
											entityiterator.m_6469_(
													(new EntityDamageSource("cramming", entity) {
														@Override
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
															if (!_itemStack.m_41619_())
																if (_itemStack.m_41788_()) {
																	_itemName = _itemStack.m_41611_();
																}
															if (_attacker != null && _itemName != null) {
																return Component.m_237110_(
																		"death.attack.cramming.player",
																		new Object[] {
																				_entityName, _attackerName, _itemName });
															}
															if (_attacker != null) {
																return Component.m_237110_(
																		"death.attack.cramming.player",
																		new Object[] { _entityName, _attackerName });
															}
															return Component.m_237110_("death.attack.cramming",
																	new Object[] { _entityName });
														}
													}.m_19380_()),
													(float) (PenetrateCalculateCommonProcedure.execute(entity,
															entityiterator, damage)));
									}
								}
							}
						} else if (entity.getPersistentData().m_128459_("skilltimerR") <= 7 && entity.getPersistentData().m_128459_("skilltimerR") > 6) {
							// Final R strike when skilltimerR is 7, after the stop. There are 20
							// particles instead of 10, and the box moves twice as far ahead.
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123797_, (entity.m_20185_() + 2.5 * entity.getPersistentData().m_128459_("movx")), (entity.m_20186_() + 1), (entity.m_20189_() + 2.5 * entity.getPersistentData().m_128459_("movz")), 20, 0.35, 0.35, 0.35, 0.05);
							}
							// Same formula as the main R window, so skill1Y still adds 0.5 per
							// unit here.
							damage = (8 + 0.3 * ((LivingEntity) entity)
									.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.5
									* ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()
									+ 0.5 * entity.getPersistentData().m_128459_("skill1Y"));
							{
								// Centre at 2 times movx and movz ahead, one step further out than
								// the main window's box.
								Vec3 _center = new Vec3((entity.m_20185_() + 2.0 * entity.getPersistentData().m_128459_("movx")), entity.m_20186_(), (entity.m_20189_() + 2.0 * entity.getPersistentData().m_128459_("movz")));
								List<Entity> _entfound = world
										.m_6443_(Entity.class,
												new AABB(_center, _center).m_82400_(1.5), e -> true)
										.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd
												.m_20238_(_center)))
										.collect(Collectors.toList());
								// Same skip rules and damage path as the main R window.
								for (Entity entityiterator : _entfound) {
									if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
											&& entityiterator.m_5647_() != null
											&& entity.m_5647_().equals(entityiterator.m_5647_())
											&& !(entity.getPersistentData().m_128459_("mindcontrolled") >= 1))
											|| entityiterator
													.m_6095_().m_204039_(TagKey
															.m_203882_(Registry.f_122903_,
																	new ResourceLocation("forge:skill_entity")))
											|| new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_
																.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_()
																.m_91403_()
																.m_104949_(_player.m_36316_()
																		.getId()) != null
																&& Minecraft
																		.m_91087_()
																		.m_91403_()
																		.m_104949_(_player.m_36316_().getId())
																		.m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator)
											|| !(entityiterator instanceof LivingEntity)) {
										continue;
									}
									if ((entity != entityiterator)
											&& ((((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) != (entity))
													&& (AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
										// Same "cramming" source and death message layout as the
										// main R window.
										DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
											@Override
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
												if (!_itemStack.m_41619_())
													if (_itemStack.m_41788_()) {
														_itemName = _itemStack.m_41611_();
													}
												if (_attacker != null && _itemName != null) {
													return Component.m_237110_("death.attack.cramming.player",
															new Object[] { _entityName, _attackerName, _itemName });
												}
												if (_attacker != null) {
													return Component.m_237110_("death.attack.cramming.player",
															new Object[] { _entityName, _attackerName });
												}
												return Component.m_237110_("death.attack.cramming",
														new Object[] { _entityName });
											}
										}.m_19380_();
										if (_damageSource != null)
											entityiterator.m_6469_(
													(new EntityDamageSource("cramming", entity) {
														@Override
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
															if (!_itemStack.m_41619_())
																if (_itemStack.m_41788_()) {
																	_itemName = _itemStack.m_41611_();
																}
															if (_attacker != null && _itemName != null) {
																return Component.m_237110_(
																		"death.attack.cramming.player",
																		new Object[] {
																				_entityName, _attackerName, _itemName });
															}
															if (_attacker != null) {
																return Component.m_237110_(
																		"death.attack.cramming.player",
																		new Object[] { _entityName, _attackerName });
															}
															return Component.m_237110_("death.attack.cramming",
																	new Object[] { _entityName });
														}
													}.m_19380_()),
													(float) (PenetrateCalculateCommonProcedure.execute(entity,
															entityiterator, damage)));
									}
								}
							}
						}
					}
					// While skilltimer5 is above 0, each call gives SUPER_ARMOR for 11 ticks and,
					// for skilltimerG values 11 down to 4, holds skilltimerbetween at 2 so no new
					// ability can start. Nothing in this method raises skilltimer5 above 0.
					if (entity.getPersistentData().m_128459_("skilltimer5") > 0) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 11, 1, (true), (true)));
						if (entity.getPersistentData().m_128459_("skilltimerG") <= 11 && entity.getPersistentData().m_128459_("skilltimerG") > 0
								&& entity.getPersistentData().m_128459_("skilltimerG") > 3) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, (false), (false)));
							// Setting skilltimerbetween to 2 here, after the countdown, means the
							// next selection pass sees it as 2, not 0.
							entity.getPersistentData().m_128347_("skilltimerbetween", 2);
						}
					} else if (entity.getPersistentData().m_128459_("skilltimer5") == 0) {
						// With skilltimer5 at 0, skilltimerG values 24 down to 3 each renew
						// f_19597_ for 2 ticks at amplifier 100, covering the whole G wind-up.
						if (entity.getPersistentData().m_128459_("skilltimerG") <= 25
								&& entity.getPersistentData().m_128459_("skilltimerG") >= 3) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, (false), (false)));
							// When skilltimerG is 17, and only if m_5448_ is still non-null, the
							// head Yaw and movx/movz are refreshed. This runs one call before the
							// throw, so the thrown entity takes up-to-date values.
							if (entity.getPersistentData().m_128459_("skilltimerG") <= 17
									&& (entity.getPersistentData().m_128459_("skilltimerG") > 16
											&& null != (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null))) {
								(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_).m_41784_()
								.m_128347_("Yaw",
										new Object() {
											// Same angle helper as in selection, applied to the
											// offset toward the m_5448_ entity, and its result
											// becomes the head-stack Yaw.
											public double yaw(Vec3 _vec3) {
												double _yaw = 0.0;
												double _d0 = _vec3.m_165924_();
												double _sgn = (_vec3.m_7096_() >= 0.0f ? -1.0 : 1.0);
												if (_d0 > 0.0) {
													_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
												}
												return _yaw;
											}
										}.yaw((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null)
												.m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
								{
									double _setval = (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_();
									entity.getPersistentData().m_128347_("movx", _setval);
								}
								{
									double _setval = (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_();
									entity.getPersistentData().m_128347_("movz", _setval);
								}
							}
						}
						// When skilltimerG is 16 the throw happens. This branch does not check
						// m_5448_, so it uses whatever movx and movz hold.
						if (entity.getPersistentData().m_128459_("skilltimerG") <= 16
								&& (entity.getPersistentData().m_128459_("skilltimerG") > 15)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, (float) 1, (float) 0.6);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, (float) 1, (float) 0.6, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								// Creates a W_WLASSO entity. The spawn steps below run only for a
								// ServerLevel.
								Entity entityToSpawn = ((EntityType<?>) AnimeassemblyModEntities.W_WLASSO.get()).m_20615_(_level);
								// The start point is moved 0.35 along (-zdir, xdir), which is
								// (xdir, zdir) turned a quarter turn, and raised by 1.375.
								// Example: xdir 0.6 and zdir 0.8 give x - 0.28 and z + 0.21. The
								// first angle argument is random in [0, 360).
								entityToSpawn.m_7678_((entity.m_20185_() - 0.35 * zdir),
										(entity.m_20186_() + 1.375),
										(entity.m_20189_() + 0.35 * xdir),
										world.m_213780_().m_188501_() * 360, 0);
								// m_6518_ runs with MOB_SUMMONED only when the new entity is a
								// Mob.
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()),
											MobSpawnType.MOB_SUMMONED, null, null);
								(entityToSpawn instanceof LivingEntity _entGetArmor
										? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
										: ItemStack.f_41583_).m_41784_()
								.m_128359_("owner", entity.m_20149_());
								// When the new entity is a Mob and this one is living, this entity
								// is passed to its m_6710_. A non-living spawn gets its "owner"
								// string on the EMPTY stack's tag instead of its own.
								if (entityToSpawn instanceof Mob _entity && entity instanceof LivingEntity _ent)
									_entity.m_6710_(_ent);
								// m_20242_(true) is set before the entity is added to the level.
								entityToSpawn.m_20242_(true);
								// Timer, xdir and zdir go into the new entity's persistent data
								// for its own tick logic. xdir and zdir copy movx and movz, not
								// the local xdir and zdir.
								entityToSpawn.getPersistentData()
								.m_128347_("Timer", 14);
								entityToSpawn.getPersistentData()
								.m_128347_("xdir", entity.getPersistentData().m_128459_("movx"));
								entityToSpawn.getPersistentData()
								.m_128347_("zdir", entity.getPersistentData().m_128459_("movz"));
								// The entity appears in the world only once m_7967_ adds it, so
								// every setting above is in place before it is added.
								_level.m_7967_(entityToSpawn);
							}
						}
					}
					// C dash runs for skilltimerC values 16 down to 7, with particles at the feet.
					if (entity.getPersistentData().m_128459_("skilltimerC") <= 17 && entity.getPersistentData().m_128459_("skilltimerC") > 6) {
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + 0.1), entity.m_20189_(), 10, 0.35, 0, 0.35, 0.05);
						}
						// Horizontal velocity is movx and movz times 0.8, the same every call. The
						// R lunge, by contrast, slows as its timer drops.
						entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("movx") * 0.8, entity.m_20184_().m_7098_(), entity.getPersistentData().m_128459_("movz") * 0.8));
					}
					// The C hit window covers skilltimerC values 16 down to 5. Its strength
					// depends on additimer2: 1 (an R first stage pending) gives the stronger hit
					// with f_19597_, 0 gives the weaker one.
					if (entity.getPersistentData().m_128459_("additimer2") == 1) {
						if (entity.getPersistentData().m_128459_("skilltimerC") <= 17 && entity.getPersistentData().m_128459_("skilltimerC") > 4) {
							// Stronger C damage: 11 + 0.5 * SKILLDAMAGE + 0.5 * f_22281_. Example:
							// 10 and 4 give 11 + 5 + 2 = 18.
							damage = (11 + 0.5 * ((LivingEntity) entity)
									.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.5
									* ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_());
							{
								// Same 3-block cube one movx/movz step ahead as the main R window,
								// and it moves with the dash.
								Vec3 _center = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("movx")), entity.m_20186_(), (entity.m_20189_() + entity.getPersistentData().m_128459_("movz")));
								List<Entity> _entfound = world
										.m_6443_(Entity.class,
												new AABB(_center, _center).m_82400_(1.5), e -> true)
										.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd
												.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
											&& entityiterator.m_5647_() != null
											&& entity.m_5647_().equals(entityiterator.m_5647_())
											&& !(entity.getPersistentData().m_128459_("mindcontrolled") >= 1))
											|| entityiterator
													.m_6095_().m_204039_(TagKey
															.m_203882_(Registry.f_122903_,
																	new ResourceLocation("forge:skill_entity")))
											|| new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_
																.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_()
																.m_91403_()
																.m_104949_(_player.m_36316_()
																		.getId()) != null
																&& Minecraft
																		.m_91087_()
																		.m_91403_()
																		.m_104949_(_player.m_36316_().getId())
																		.m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator)
											|| !(entityiterator instanceof LivingEntity)) {
										continue;
									}
									if ((entity != entityiterator)
											&& ((((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) != (entity))
													&& (AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
										DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
											@Override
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
												if (!_itemStack.m_41619_())
													if (_itemStack.m_41788_()) {
														_itemName = _itemStack.m_41611_();
													}
												if (_attacker != null && _itemName != null) {
													return Component.m_237110_("death.attack.cramming.player",
															new Object[] { _entityName, _attackerName, _itemName });
												}
												if (_attacker != null) {
													return Component.m_237110_("death.attack.cramming.player",
															new Object[] { _entityName, _attackerName });
												}
												return Component.m_237110_("death.attack.cramming",
														new Object[] { _entityName });
											}
										}.m_19380_();
										if (_damageSource != null)
											entityiterator.m_6469_(
													(new EntityDamageSource("cramming", entity) {
														@Override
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
															if (!_itemStack.m_41619_())
																if (_itemStack.m_41788_()) {
																	_itemName = _itemStack.m_41611_();
																}
															if (_attacker != null && _itemName != null) {
																return Component.m_237110_(
																		"death.attack.cramming.player",
																		new Object[] {
																				_entityName, _attackerName, _itemName });
															}
															if (_attacker != null) {
																return Component.m_237110_(
																		"death.attack.cramming.player",
																		new Object[] { _entityName, _attackerName });
															}
															return Component.m_237110_("death.attack.cramming",
																	new Object[] { _entityName });
														}
													}.m_19380_()),
													(float) (PenetrateCalculateCommonProcedure.execute(entity,
															entityiterator, damage)));
										// After the damage call, a target without SUPER_ARMOR gets
										// f_19597_ for 40 ticks at amplifier 3. This uses the
										// two-argument MobEffectInstance constructor, unlike the
										// others here.
										if (!(((entityiterator instanceof LivingEntity _livEnt3
												&& _livEnt3.m_21023_(
														(MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get()))))) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3));
										}
									}
								}
							}
						}
					} else if ((entity.getPersistentData().m_128459_("additimer2") == 0
							&& (entity.getPersistentData().m_128459_("skilltimerC") <= 17
									&& entity.getPersistentData().m_128459_("skilltimerC") > 4))) {
						// Weaker C damage: 8 + 0.4 * SKILLDAMAGE + 0.4 * f_22281_. Example: 10 and
						// 4 give 8 + 4 + 1.6 = 13.6. No extra effect is applied to targets.
						damage = (8 + 0.4 * ((LivingEntity) entity)
								.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.4
								* ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_());
						{
							Vec3 _center = new Vec3((entity.m_20185_() + entity.getPersistentData().m_128459_("movx")), entity.m_20186_(), (entity.m_20189_() + entity.getPersistentData().m_128459_("movz")));
							List<Entity> _entfound = world
									.m_6443_(Entity.class,
											new AABB(_center, _center).m_82400_(1.5), e -> true)
									.stream()
									.sorted(Comparator
											.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							// Same skip rules and "cramming" damage path as the other short-range
							// hits.
							for (Entity entityiterator : _entfound) {
								if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
										&& entityiterator.m_5647_() != null
										&& entity.m_5647_().equals(entityiterator.m_5647_())
										&& !(entity.getPersistentData().m_128459_("mindcontrolled") >= 1))
										|| entityiterator
												.m_6095_().m_204039_(TagKey
														.m_203882_(Registry.f_122903_,
																new ResourceLocation("forge:skill_entity")))
										|| new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_
															.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_()
															.m_91403_()
															.m_104949_(_player.m_36316_()
																	.getId()) != null
															&& Minecraft
																	.m_91087_()
																	.m_91403_()
																	.m_104949_(_player.m_36316_().getId())
																	.m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator)
										|| !(entityiterator instanceof LivingEntity)) {
									continue;
								}
								if ((entity != entityiterator)
										&& ((((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) != (entity))
												&& (AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
									DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
										@Override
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
											if (!_itemStack.m_41619_())
												if (_itemStack.m_41788_()) {
													_itemName = _itemStack.m_41611_();
												}
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.cramming.player",
														new Object[] { _entityName, _attackerName, _itemName });
											}
											if (_attacker != null) {
												return Component.m_237110_("death.attack.cramming.player",
														new Object[] { _entityName, _attackerName });
											}
											return Component.m_237110_("death.attack.cramming",
													new Object[] { _entityName });
										}
									}.m_19380_();
									if (_damageSource != null)
										entityiterator.m_6469_(
												(new EntityDamageSource("cramming", entity) {
													@Override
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
														if (!_itemStack.m_41619_())
															if (_itemStack.m_41788_()) {
																_itemName = _itemStack.m_41611_();
															}
														if (_attacker != null && _itemName != null) {
															return Component.m_237110_(
																	"death.attack.cramming.player",
																	new Object[] {
																			_entityName, _attackerName, _itemName });
														}
														if (_attacker != null) {
															return Component.m_237110_(
																	"death.attack.cramming.player",
																	new Object[] { _entityName, _attackerName });
														}
														return Component.m_237110_("death.attack.cramming",
																new Object[] { _entityName });
													}
												}.m_19380_()),
												(float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator,
														damage)));
								}
							}
						}
					}
					// The burst fires when skilltimerV is exactly 10. Since V drops by 1 from 19,
					// only that value falls in (9, 10].
					if (entity.getPersistentData().m_128459_("skilltimerV") <= 10 && entity.getPersistentData().m_128459_("skilltimerV") > 9) {
						if (world instanceof ServerLevel _level) {
							// Spawns a SONICBOOM half a block up at a random angle. Its persistent
							// Timer of 27 and m_20242_(true) are set before m_7967_ adds it.
							Entity entityToSpawn = ((EntityType<?>) AnimeassemblyModEntities.SONICBOOM.get()).m_20615_(_level);
							entityToSpawn.m_7678_(entity.m_20185_(),
									(entity.m_20186_() + 0.5),
									entity.m_20189_(),
									world.m_213780_().m_188501_() * 360, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()),
										MobSpawnType.MOB_SUMMONED, null, null);
							entityToSpawn.getPersistentData()
							.m_128347_("Timer", 27);
							entityToSpawn.m_20242_(true);
							_level.m_7967_(entityToSpawn);
						}
						{
							// The burst covers a cube reaching 4 out from the entity's own
							// position. That is the ring's first layer, which the shell below then
							// pushes outward.
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true)
									.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
										&& entityiterator.m_5647_() != null
										&& entity.m_5647_().equals(entityiterator.m_5647_())
										&& !(entity.getPersistentData().m_128459_("mindcontrolled") >= 1))
										|| entityiterator
												.m_6095_().m_204039_(TagKey
														.m_203882_(Registry.f_122903_,
																new ResourceLocation("forge:skill_entity")))
										|| new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_
															.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_()
															.m_91403_()
															.m_104949_(_player.m_36316_()
																	.getId()) != null
															&& Minecraft
																	.m_91087_()
																	.m_91403_()
																	.m_104949_(_player.m_36316_().getId())
																	.m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator)
										|| !(entityiterator instanceof LivingEntity)) {
									continue;
								}
								if ((entity != entityiterator)
										&& ((((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) != (entity))
												&& (AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
									// Burst damage: 14 + 0.35 * additimer1 + 0.5 * SKILLDAMAGE +
									// 0.6 * f_22281_. Example: 20, 10 and 5 give 14 + 7 + 5 + 3 =
									// 29. It is computed per target because it sits inside the
									// loop.
									damage = (14
											+ 0.35 * entity.getPersistentData().m_128459_("additimer1")
											+ 0.5 * ((LivingEntity) entity)
													.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get())
													.m_22135_()
											+ 0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_());
									// A target with SUPER_ARMOR still takes damage but gets no
									// DIZZY and no knockback.
									if (!((entityiterator instanceof LivingEntity _livEnt6
											&& _livEnt6.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 20, 1));
										// A non-player's velocity is set to the m_82541_ of the
										// offset from this entity to the target, with 0.1 added to
										// its m_7098_ component. This pushes the target away and
										// slightly up.
										if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
											entityiterator.m_20256_(new Vec3(
													entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_(),
													(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7098_() + 0.1),
													entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_()));
										} else {
											// players get the knockback through their synced capability
											{
												double _setval = entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_();
												// Each axis is written and synced by itself, so a
												// player's capability is synced three times for one
												// hit.
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.ifPresent(capability -> {
															capability.knockbackX = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
											}
											{
												double _setval = entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7098_() + 0.1;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.ifPresent(capability -> {
															capability.knockbackY = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
											}
											{
												double _setval = entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_();
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.ifPresent(capability -> {
															capability.knockbackZ = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
											}
											// The two-tick KNOCK_BACK effect goes with the stored
											// knockback values, and only players take this path.
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
										}
									}
									// The "magic" source gets m_19389_ applied on top of m_19380_.
									// This differs from the short-range "cramming" hits.
									DamageSource _damageSource = new EntityDamageSource("magic", entity) {
										@Override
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
											if (!_itemStack.m_41619_())
												if (_itemStack.m_41788_()) {
													_itemName = _itemStack.m_41611_();
												}
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.magic.player",
														new Object[] { _entityName, _attackerName, _itemName });
											}
											if (_attacker != null) {
												return Component.m_237110_("death.attack.magic.player",
														new Object[] { _entityName, _attackerName });
											}
											return Component.m_237110_("death.attack.magic", new Object[] { _entityName });
										}
									}.m_19380_().m_19389_();
									// As elsewhere, the final amount comes from
									// PenetrateCalculateCommonProcedure, and the null-checked
									// first source is not the one used.
									if (_damageSource != null)
										entityiterator.m_6469_(
												(new EntityDamageSource("magic", entity) {
													@Override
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
														if (!_itemStack.m_41619_())
															if (_itemStack.m_41788_()) {
																_itemName = _itemStack.m_41611_();
															}
														if (_attacker != null && _itemName != null) {
															return Component.m_237110_(
																	"death.attack.magic.player",
																	new Object[] {
																			_entityName, _attackerName, _itemName });
														}
														if (_attacker != null) {
															return Component.m_237110_(
																	"death.attack.magic.player",
																	new Object[] { _entityName, _attackerName });
														}
														return Component.m_237110_("death.attack.magic",
																new Object[] { _entityName });
													}
												}.m_19380_().m_19389_()),
												(float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator,
														damage)));
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 9
							&& entity.getPersistentData().m_128459_("skilltimerV") > 1) {
						{
							// For skilltimerV from 9 down to 2, the search cube reaches (8 + 6k) /
							// 2 = 4 + 3k, where k = 10 - V. This equals the shell's outer radius
							// below. Example: V = 9 gives 7 and V = 2 gives 28.
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world
									.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((8 + 6 * (10 - entity.getPersistentData().m_128459_("skilltimerV"))) / 2), e -> true)
									.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								if ((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
										&& entityiterator.m_5647_() != null
										&& entity.m_5647_().equals(entityiterator.m_5647_())
										&& !(entity.getPersistentData().m_128459_("mindcontrolled") >= 1))
										|| entityiterator
												.m_6095_().m_204039_(TagKey
														.m_203882_(Registry.f_122903_,
																new ResourceLocation("forge:skill_entity")))
										|| new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_
															.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_()
															.m_91403_()
															.m_104949_(_player.m_36316_()
																	.getId()) != null
															&& Minecraft
																	.m_91087_()
																	.m_91403_()
																	.m_104949_(_player.m_36316_().getId())
																	.m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator)
										|| !(entityiterator instanceof LivingEntity)) {
									continue;
								}
								if ((entity != entityiterator)
										&& ((((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) != (entity))
												&& (AdditionAttackCondProcedure.execute(entity, entityiterator)))) {
									// Only a shell is hit: m_82554_ must be above 1 + 3k and at
									// most 4 + 3k. V = 9 gives (4, 7], V = 8 gives (7, 10] and V =
									// 5 gives (16, 19]. Each call moves 3 blocks further out, so a
									// target that stays still is hit once as the wave passes.
									if ((1 + 3 * (10 - entity.getPersistentData().m_128459_("skilltimerV")) < entityiterator
											.m_20182_().m_82554_(entity.m_20182_())
											&& (4 + 3 * (10 - entity.getPersistentData().m_128459_("skilltimerV")) >= entityiterator
													.m_20182_().m_82554_(entity.m_20182_())))) {
										// Near targets, up to 10 out (only V values 9 and 8 reach
										// them), get the full burst damage, DIZZY and knockback.
										if (10 >= entityiterator.m_20182_().m_82554_(entity.m_20182_())) {
											// Same formula and same "magic" path as the burst at V
											// = 10.
											damage = (14
													+ 0.35 * entity.getPersistentData().m_128459_("additimer1")
													+ 0.5 * ((LivingEntity) entity)
															.m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get())
															.m_22135_()
													+ 0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_());
											// Same SUPER_ARMOR rule: a protected target takes
											// damage but gets no DIZZY or knockback.
											if (!((entityiterator instanceof LivingEntity _livEnt9
													&& _livEnt9.m_21023_((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.DIZZY.get(), 20, 1));
												if (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)) {
													entityiterator.m_20256_(new Vec3(
															entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_(),
															(entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7098_() + 0.1),
															entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_()));
												} else {
													// players get the knockback through their synced capability
													{
														double _setval = entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_();
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.ifPresent(capability -> {
																	capability.knockbackX = _setval;
																	capability.syncPlayerVariables(entityiterator);
																});
													}
													{
														double _setval = entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7098_() + 0.1;
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.ifPresent(capability -> {
																	capability.knockbackY = _setval;
																	capability.syncPlayerVariables(entityiterator);
																});
													}
													{
														double _setval = entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_();
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.ifPresent(capability -> {
																	capability.knockbackZ = _setval;
																	capability.syncPlayerVariables(entityiterator);
																});
													}
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
												}
											}
											// Built the same way as the burst's "magic" source,
											// with m_19389_ applied.
											DamageSource _damageSource = new EntityDamageSource("magic", entity) {
												@Override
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
													if (!_itemStack.m_41619_())
														if (_itemStack.m_41788_()) {
															_itemName = _itemStack.m_41611_();
														}
													if (_attacker != null && _itemName != null) {
														return Component.m_237110_(
																"death.attack.magic.player",
																new Object[] { _entityName, _attackerName, _itemName });
													}
													if (_attacker != null) {
														return Component.m_237110_("death.attack.magic.player",
																new Object[] { _entityName, _attackerName });
													}
													return Component.m_237110_("death.attack.magic",
															new Object[] { _entityName });
												}
											}.m_19380_().m_19389_();
											if (_damageSource != null)
												entityiterator.m_6469_(
														(new EntityDamageSource("magic", entity) {
															@Override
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
																if (!_itemStack.m_41619_())
																	if (_itemStack.m_41788_()) {
																		_itemName = _itemStack.m_41611_();
																	}
																if (_attacker != null && _itemName != null) {
																	return Component.m_237110_(
																			"death.attack.magic.player",
																			new Object[] {
																					_entityName, _attackerName, _itemName });
																}
																if (_attacker != null) {
																	return Component.m_237110_(
																			"death.attack.magic.player",
																			new Object[] { _entityName, _attackerName });
																}
																return Component.m_237110_("death.attack.magic",
																		new Object[] { _entityName });
															}
														}.m_19380_().m_19389_()),
														(float) (PenetrateCalculateCommonProcedure.execute(entity,
																entityiterator, damage)));
										} else if (30 >= entityiterator.m_20182_().m_82554_(entity.m_20182_())
												&& 10 < entityiterator.m_20182_().m_82554_(entity.m_20182_())) {
											// Far targets, above 10 and up to 30 out, take reduced
											// damage with no DIZZY or knockback: 8.6 + 0.14 *
											// additimer1 + 0.38 * SKILLDAMAGE + 0.4 * f_22281_.
											// Example: 20, 10 and 5 give 8.6 + 2.8 + 3.8 + 2 =
											// 17.2. The shell's outer radius stops at 28.
											damage = (8.6 + 0.14 * entity.getPersistentData().m_128459_("additimer1")
													+ 0.38 * ((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get())
															.m_22135_()
													+ 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_());
											// For "indirectMagic" the three-part message uses the
											// death.attack.indirectMagic.item key. Both the
											// attacker-only form and the victim-only form use
											// death.attack.indirectMagic.
											DamageSource _damageSource = new EntityDamageSource("indirectMagic", entity) {
												@Override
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
													if (!_itemStack.m_41619_())
														if (_itemStack.m_41788_()) {
															_itemName = _itemStack.m_41611_();
														}
													if (_attacker != null && _itemName != null) {
														return Component.m_237110_(
																"death.attack.indirectMagic.item",
																new Object[] { _entityName, _attackerName, _itemName });
													}
													if (_attacker != null) {
														return Component.m_237110_("death.attack.indirectMagic",
																new Object[] { _entityName, _attackerName });
													}
													return Component.m_237110_("death.attack.indirectMagic",
															new Object[] { _entityName });
												}
											}.m_19380_().m_19389_();
											if (_damageSource != null)
												entityiterator.m_6469_(
														(new EntityDamageSource("indirectMagic", entity) {
															@Override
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
																if (!_itemStack.m_41619_())
																	if (_itemStack.m_41788_()) {
																		_itemName = _itemStack.m_41611_();
																	}
																if (_attacker != null && _itemName != null) {
																	return Component.m_237110_(
																			"death.attack.indirectMagic.item",
																			new Object[] {
																					_entityName, _attackerName, _itemName });
																}
																if (_attacker != null) {
																	return Component.m_237110_(
																			"death.attack.indirectMagic",
																			new Object[] { _entityName, _attackerName });
																}
																return Component.m_237110_("death.attack.indirectMagic",
																		new Object[] { _entityName });
															}
														}.m_19380_().m_19389_()),
														(float) (PenetrateCalculateCommonProcedure.execute(entity,
																entityiterator, damage)));
										}
									}
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 1
							&& entity.getPersistentData().m_128459_("skilltimerV") > 0) {
						// When skilltimerV is 1, additimer1 returns to 0. The first V band, which
						// needs it above 20, is then closed, and the second band shrinks to its
						// 0.0001 minimum width.
						entity.getPersistentData().m_128347_("additimer1", 0);
					}
				}
			}
		} else {
			// Reached when m_21223_ is not above 0. A LivingEntity then gets SUPER_ARMOR for 200
			// ticks at amplifier 1 with both flags false, and no counter is touched.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 200, 1, (false), (false)));
		}
	}
}
