/*
 * Drives an entity through four timed skills whose state lives in numeric persistent-data keys,
 * plus the Yaw and Timers tags on its head and leg items. On each server-side call, a random roll
 * may start a skill if the entity is a Mob with a non-null m_5448_ entity and the shared gap
 * skilltimerbetween is 0. Starting a skill sets its phase timer (skilltimerR, skilltimerG,
 * skilltimerC or skilltimerV), its own cooldown, the shared gap and the combo counter skill5.
 * Every server-side call then counts all timers down by one. The later blocks read those values to
 * set velocity, scan boxes for victims, play sounds, spawn Flashs3Entity and Flashs4Entity and
 * send particles, so a timer set to N is first seen there as N - 1.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.FlashEntity;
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
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.registries.ForgeRegistries;

public class FlashOnEntityTickUpdateProcedure {
	/**
	 * Takes the level accessor and the entity being updated, and returns at once for a null
	 * entity. All skill state is read with m_128459_ and written with m_128347_ on
	 * getPersistentData(). Every timer and cooldown below uses 0 as its ready value, and each is
	 * only ever set to whole numbers.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean blck = false;
		double rand = 0;
		double i = 0;
		// sin and cos hold the unit horizontal facing as its x and z parts. They place the G
		// skill's side hit boxes and side particles, and give the V skill a fallback heading when
		// there is no m_5448_ entity.
		double sin = 0;
		double cos = 0;
		// damage is recomputed by each hit phase just before its scan, and
		// PenetrateCalculateCommonProcedure then adjusts it separately for every victim.
		double damage = 0;
		double gametime = 0;
		// CancelTargetProcedure runs on every call, before the m_21223_ check, so it also runs for
		// entities that end up in the else branch at the bottom.
		CancelTargetProcedure.execute(entity);
		// All skill handling needs m_21223_ above 0. A non-living entity yields -1 and goes to the
		// else branch, where the LivingEntity test means nothing is applied to it.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0)) {
			// gametime is only used at the end, to run the leggings bookkeeping on every tenth
			// value.
			gametime = world.m_6106_().m_6793_();
			// horizontal look direction, normalised
			sin = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
			// Dividing x and z by their horizontal length gives a unit vector. For a look vector
			// of (0.6, 0.5, 0.8) the length is sqrt(0.36 + 0.64) = 1.0, giving sin = 0.6 and cos =
			// 0.8; for (0, 0, 1) it gives sin = 0 and cos = 1.
			cos = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
			// When the look vector has no horizontal part, both divisions are 0/0 and give NaN, so
			// the direction falls back to the m_146908_ yaw. Yaw 0 gives sin = -0 and cos = 1; yaw
			// 90 gives sin = -1 and cos close to 0.
			if (Double.isNaN(sin) || Double.isNaN(cos)) {
				sin = -Math.sin(Math.toRadians(entity.m_146908_()));
				cos = Math.cos(Math.toRadians(entity.m_146908_()));
			}
			if (Math.abs(sin) <= 0.1 && Math.abs(cos) <= 0.1) {
				sin = 1;
				cos = 0;
			}
			// When the m_5448_ entity and this entity have equal non-null m_5647_ values,
			// m_6710_(null) is called on the mob. Any exception from that call is printed and
			// swallowed, so the rest of the call still runs.
			if ((entity instanceof Mob _mb ? _mb.m_5448_() : null) != null && ((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)
					&& ((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)) {
				if (((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_5647_().equals(entity.m_5647_())) && (entity instanceof Mob _entity)) {
					try {
						_entity.m_6710_(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// Likewise, m_6710_(null) is called when the m_5448_ entity's type is in the
			// forge:skill_entity tag. Both checks run before the skill block below reads m_5448_.
			if ((entity instanceof Mob _mb ? _mb.m_5448_() : null) != null) {
				if ((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && (entity instanceof Mob _entity)) {
					try {
						_entity.m_6710_(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// keep facing the stored yaw while dashing
			if (1 <= (entity.getPersistentData().m_128459_("skilltimerR")) || 1 <= (entity.getPersistentData().m_128459_("skilltimerV"))) {
				{
					// While skilltimerR or skilltimerV is 1 or more, the yaw is overwritten on
					// every call with the Yaw double that a skill start stored in the HEAD item's
					// tag. The same value is copied into f_19859_ and, for living entities,
					// f_20884_ and f_20886_, so every rotation field holds the stored heading for
					// the whole run.
					Entity _ent = entity;
					_ent.m_146922_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("Yaw"));
					// Pitch is written back unchanged; only the yaw is forced.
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
			// Only a Mob can return a non-null m_5448_, so only a Mob can choose a skill or run
			// the G facing command. Every other entity gets only the countdown and the phase
			// handling further down.
			if (null != (entity instanceof Mob _mb ? _mb.m_5448_() : null)) {
				// Skills are chosen only when world.m_5776_() is false. rand is drawn once and
				// splits [0, 1): below 0.03 the R skill, 0.03 to 0.06 G, 0.06 to 0.09 C, 0.09 to
				// 0.11 and 0.11 to 0.115 the two V variants. From 0.115 up nothing starts on this
				// call.
				if (!world.m_5776_()) {
					rand = Math.random();
					// The shared gap skilltimerbetween must be 0, and the entity must have neither
					// DIZZY nor SILENT. Each skill start sets this gap (3, 21, 31 or 20), so no
					// further skill starts until that many calls have counted it back to 0,
					// however short the skill's own cooldown.
					if (0 == (entity.getPersistentData().m_128459_("skilltimerbetween"))
							&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))
							&& !(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))) {
						// DodgeDirectionProcedure runs on every call that passes the gate, whether
						// or not rand picks a skill.
						DodgeDirectionProcedure.execute(entity);
						if (rand < 0.03) {
							// The R skill also needs its own cooldown skilltimerbetweenr at 0, and
							// either the m_5448_ entity within distance 50 or DodgeCondProcedure
							// returning true. The second case lets the dash start from any range.
							if (0 == (entity.getPersistentData().m_128459_("skilltimerbetweenr"))
									&& (50 >= entity.m_20182_().m_82546_(((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_())).m_82553_() || DodgeCondProcedure.execute(entity))) {
								// The running sound is played with volume 5, through m_5594_ with
								// a null player on the server and m_7785_ otherwise. The stop
								// sounds later use volume 1.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_running")), SoundSource.NEUTRAL, 5, 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_running")), SoundSource.NEUTRAL, 5, 1, false);
									}
								}
								// Every skill start sets the animation to "empty" before its own
								// clip. The skill clip is set last, so it is the one left in
								// place.
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("empty");
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("flash_s1");
								// f_19605_ lasts 100 ticks with amplifier min(skill5, 2), read
								// before skill5 is raised further down. skill5 0 gives 0, 1 gives
								// 1, and 2 or 3 give 2.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, ((int) Math.min((entity.getPersistentData().m_128459_("skill5")), 2)), false, false));
								// STOPAABLE runs for 23 ticks, the same length as the skilltimerR
								// value set below.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOPAABLE.get(), 23, 1, false, false));
								{
									Entity _ent = entity;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
										// Runs a permission-4 command that teleports the entity in
										// place while turning it to face the m_5448_ entity, using
										// the m_20149_ strings of both. It only runs when the
										// entity's own level is not client-side and m_20194_ is
										// not null.
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4,
														_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + (entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20149_()));
									}
								}
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", (new Object() {
									// Turns a direction into a yaw in degrees. r is the horizontal
									// length, acos(z / r) is the angle from +z, and the sign is
									// negative when x is 0 or more. (1, 0, 0) gives -90, (-1, 0,
									// 0) gives 90, (0, 0, 1) gives 0 and (0, 0, -1) gives -180. A
									// vertical vector has r = 0 and returns 0.
									public double yaw(Vec3 vec) {
										double yaw = 0;
										double r = vec.m_165924_();
										double sgnx = vec.m_7096_() >= 0.0 ? -1 : 1;
										if (r > 0)
											yaw = Math.toDegrees(sgnx * Math.acos(vec.m_7094_() / r));
										return yaw;
									}
								}.yaw((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_())));
								// Players get FLASH_PANTS_LEGGINGS at index 1 of f_35975_,
								// followed by m_6596_; other living entities get it in the LEGS
								// slot. Its Timers tag is then zeroed, which restarts the count
								// that later removes the leggings.
								if (entity instanceof Player _player) {
									_player.m_150109_().f_35975_.set(1, new ItemStack(AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get()));
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity) {
									_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get()));
								}
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("Timers", 0);
								// skilltimerR 23 is the run length, skilltimerbetweenr 150 its own
								// cooldown and skilltimerbetween 3 the shared gap. The countdown
								// later in this same call already lowers skilltimerR to 22, so the
								// first speed step happens on this call.
								entity.getPersistentData().m_128347_("skilltimerR", 23);
								entity.getPersistentData().m_128347_("skilltimerbetweenr", 150);
								entity.getPersistentData().m_128347_("skilltimerbetween", 3);
								// movx and movz are the x and z of the unit vector from this
								// entity to the m_5448_ entity, fixed for the whole run. With that
								// entity 3 away in +x and 4 in +z at the same height, movx is 0.6
								// and movz is 0.8.
								entity.getPersistentData().m_128347_("movx", (entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
								entity.getPersistentData().m_128347_("movz", (entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
								// The yaw key gets the same heading as the HEAD item's Yaw tag,
								// using the same conversion as above.
								entity.getPersistentData().m_128347_("yaw", (new Object() {
									public double yaw(Vec3 vec) {
										double yaw = 0;
										double r = vec.m_165924_();
										double sgnx = vec.m_7096_() >= 0.0 ? -1 : 1;
										if (r > 0)
											yaw = Math.toDegrees(sgnx * Math.acos(vec.m_7094_() / r));
										return yaw;
									}
								}.yaw((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_())));
								// skill5 counts chained skill uses, capped at 3: 2 becomes 3 and 3
								// stays 3. additimer1 mirrors it, and skillcd5 restarts the combo
								// window at 70. When skillcd5 counts down to 0, both skill5 and
								// additimer1 are reset to 0 further down.
								entity.getPersistentData().m_128347_("skill5", Math.min(3, (entity.getPersistentData().m_128459_("skill5")) + 1));
								entity.getPersistentData().m_128347_("additimer1", (entity.getPersistentData().m_128459_("skill5")));
								entity.getPersistentData().m_128347_("skillcd5", 70);
							}
						} else if (rand >= 0.03 && rand < 0.06) {
							// The G skill needs its cooldown skilltimerbetweeng at 0, skilltimerR
							// at 0 so no dash is running, and the m_5448_ entity within distance
							// 3.
							if (((0 == (entity.getPersistentData().m_128459_("skilltimerbetweeng")) && 0 == (entity.getPersistentData().m_128459_("skilltimerR"))
									&& (3 >= entity.m_20182_().m_82546_(((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_())).m_82553_())))) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, ((int) Math.min((entity.getPersistentData().m_128459_("skill5")), 2)), false, false));
								// SUPER_ARMOR and f_19606_ for 30 ticks and f_19597_ for 29 all
								// outlast the 20-step skilltimerG set below.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 30, 1, false, false));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 4, false, false));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 29, 2, false, false));
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("empty");
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("flash_s2");
								// skilltimerG is 20, the cooldown 180 and the shared gap 21. After
								// this call's countdown G is 19 and the gap 20, so G reaches 0 one
								// call before the gap does, and no other skill can start during G.
								entity.getPersistentData().m_128347_("skilltimerG", 20);
								entity.getPersistentData().m_128347_("skilltimerbetweeng", 180);
								entity.getPersistentData().m_128347_("skilltimerbetween", 21);
								// GROUNDED, WEBBING and five vanilla effects are removed at the
								// start of G.
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(AnimeassemblyModMobEffects.GROUNDED.get());
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(MobEffects.f_19614_);
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(MobEffects.f_19615_);
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(MobEffects.f_19613_);
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(AnimeassemblyModMobEffects.WEBBING.get());
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(MobEffects.f_19604_);
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(MobEffects.f_19599_);
								// m_20254_(1) is applied only when m_20094_ is above 25; values of
								// 25 or less are left alone.
								if (entity.m_20094_() > 25)
									entity.m_20254_(1);
								// For players, f_35934_ is set and m_6885_ is called.
								// queueServerWork clears it 20 ticks later, and the G end at
								// skilltimerG 1 clears it as well.
								if (entity instanceof Player _player) {
									_player.m_150110_().f_35934_ = true;
									_player.m_6885_();
								}
								AnimeassemblyMod.queueServerWork(20, () -> {
									if (entity instanceof Player _player) {
										_player.m_150110_().f_35934_ = false;
										_player.m_6885_();
									}
								});
								entity.getPersistentData().m_128347_("skill5", Math.min(3, (entity.getPersistentData().m_128459_("skill5")) + 1));
								entity.getPersistentData().m_128347_("additimer1", (entity.getPersistentData().m_128459_("skill5")));
								entity.getPersistentData().m_128347_("skillcd5", 80);
							}
						} else if (rand >= 0.06 && rand < 0.09) {
							// The C skill needs its cooldown skilltimerbetweenc at 0 and the
							// m_5448_ entity within distance 4. Unlike G and V it does not test
							// skilltimerR; it sets it to 0 below, which cancels a dash that is
							// running.
							if ((0 == (entity.getPersistentData().m_128459_("skilltimerbetweenc")) && (4 >= entity.m_20182_().m_82546_(((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_())).m_82553_()))) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, ((int) Math.min((entity.getPersistentData().m_128459_("skill5")), 2)), false, false));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 30, 5, false, false));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.TARGETING_DISABLED.get(), 30, 1, (true), (true)));
								// Removing STOPAABLE ends the 23-tick effect that an R start
								// applies.
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(AnimeassemblyModMobEffects.STOPAABLE.get());
								// The player flag is cleared by the queued work after 30 ticks,
								// and again at the C end.
								if (entity instanceof Player _player) {
									_player.m_150110_().f_35934_ = true;
									_player.m_6885_();
								}
								AnimeassemblyMod.queueServerWork(30, () -> {
									if (entity instanceof Player _player) {
										_player.m_150110_().f_35934_ = false;
										_player.m_6885_();
									}
								});
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("empty");
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("empty");
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("flash_s3");
								// The texture switches to "blankplayer" here and back to "flash"
								// once skilltimerC is 2 or less.
								if (entity instanceof FlashEntity _datEntS)
									_datEntS.setTexture("blankplayer");
								// A shared gap of 31 against skilltimerC 30 keeps other skills
								// from starting during C, for the same reason as G's 21 against
								// 20.
								entity.getPersistentData().m_128347_("skilltimerbetween", 31);
								if (world instanceof ServerLevel _datEntSetServerLevel) {
									// A Flashs3Entity is placed at the m_5448_ entity's
									// coordinates, with yaw m_188501_() * 360 and pitch 0, and
									// plays "flash_s3.animation".
									Entity entityToSpawn = new Flashs3Entity(AnimeassemblyModEntities.FLASHS_3.get(), _datEntSetServerLevel);
									entityToSpawn
											.m_7678_((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20185_(), (entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20186_(),
													(entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
									if (entityToSpawn instanceof Flashs3Entity)
										((Flashs3Entity) entityToSpawn).setAnimation("flash_s3.animation");
									// This entity is passed to the spawned mob's m_6710_. The C
									// end looks for a Flashs3Entity whose m_5448_ is this entity
									// and removes it.
									if (entityToSpawn instanceof Mob _mobToSpawn && entity instanceof LivingEntity _tgt)
										_mobToSpawn.m_6710_(_tgt);
									// m_6518_ runs with MOB_SUMMONED before m_7967_ adds the
									// entity to the world.
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_datEntSetServerLevel, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									world.m_7967_(entityToSpawn);
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 30, 1, false, false));
								// f_19597_ at amplifier 100 for 30 ticks covers the whole C timer.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 100, false, false));
								// skilltimerC is 30, skilltimerR is forced to 0 and the cooldown
								// is 180. skillcd5 90 is the longest combo window of the four
								// skills.
								entity.getPersistentData().m_128347_("skilltimerC", 30);
								entity.getPersistentData().m_128347_("skilltimerR", 0);
								entity.getPersistentData().m_128347_("skilltimerbetweenc", 180);
								entity.getPersistentData().m_128347_("skill5", Math.min(3, (entity.getPersistentData().m_128459_("skill5")) + 1));
								entity.getPersistentData().m_128347_("additimer1", (entity.getPersistentData().m_128459_("skill5")));
								entity.getPersistentData().m_128347_("skillcd5", 90);
							}
						} else if (rand >= 0.09 && rand < 0.11) {
							// This V variant needs skilltimerbetweenv at 0, CanseeProcedure true,
							// skill5 exactly 3 and skilltimerR at 0. It has no distance limit, so
							// it can fire from any range once three skills have been chained.
							if ((0 == (entity.getPersistentData().m_128459_("skilltimerbetweenv")) && (CanseeProcedure.execute(world, entity))
									&& (3 == (entity.getPersistentData().m_128459_("skill5")) && 0 == (entity.getPersistentData().m_128459_("skilltimerR"))))) {
								// Both V variants use f_19605_ at a fixed amplifier 3 for 70
								// ticks, not the min(skill5, 2) of the other skills.
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 70, 3, false, false));
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("empty");
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("empty");
								// The shared gap is 20, which outlasts the 15-step skilltimerV set
								// below.
								entity.getPersistentData().m_128347_("skilltimerbetween", 20);
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("flash_s4");
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", (new Object() {
									public double yaw(Vec3 vec) {
										double yaw = 0;
										double r = vec.m_165924_();
										double sgnx = vec.m_7096_() >= 0.0 ? -1 : 1;
										if (r > 0)
											yaw = Math.toDegrees(sgnx * Math.acos(vec.m_7094_() / r));
										return yaw;
									}
								}.yaw((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_())));
								// V hands out the same leggings as the R skill and zeroes their
								// Timers tag, so the removal count also covers V.
								if (entity instanceof Player _player) {
									_player.m_150109_().f_35975_.set(1, new ItemStack(AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get()));
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity) {
									_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get()));
								}
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("Timers", 0);
								// The yaw key and the HEAD Yaw tag both get the heading toward the
								// m_5448_ entity; the yaw lock above reads the tag from the next
								// call on.
								entity.getPersistentData().m_128347_("yaw", (new Object() {
									public double yaw(Vec3 vec) {
										double yaw = 0;
										double r = vec.m_165924_();
										double sgnx = vec.m_7096_() >= 0.0 ? -1 : 1;
										if (r > 0)
											yaw = Math.toDegrees(sgnx * Math.acos(vec.m_7094_() / r));
										return yaw;
									}
								}.yaw((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_())));
								entity.getPersistentData().m_128347_("movx", (entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
								entity.getPersistentData().m_128347_("movz", (entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
								// skilltimerV is 15 and the cooldown 800. After this call's
								// countdown V is 14, which is also the value that sets the
								// leggings Timers to 1 further down.
								entity.getPersistentData().m_128347_("skilltimerV", 15);
								entity.getPersistentData().m_128347_("skilltimerbetweenv", 800);
								entity.getPersistentData().m_128347_("skill5", Math.min(3, (entity.getPersistentData().m_128459_("skill5")) + 1));
								entity.getPersistentData().m_128347_("additimer1", (entity.getPersistentData().m_128459_("skill5")));
								entity.getPersistentData().m_128347_("skillcd5", 60);
							}
						} else if (rand >= 0.11 && rand < 0.115) {
							// The second V variant needs CanseeProcedure true, the m_5448_ entity
							// within distance 40 and skilltimerR at 0, but not skill5 = 3. It only
							// takes rand in [0.11, 0.115), a quarter of the width of the first
							// variant's [0.09, 0.11).
							if ((0 == (entity.getPersistentData().m_128459_("skilltimerbetweenv")) && (CanseeProcedure.execute(world, entity))
									&& (40 >= entity.m_20182_().m_82546_(((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_())).m_82553_()) && 0 == (entity.getPersistentData().m_128459_("skilltimerR")))) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 70, 3, false, false));
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("empty");
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("empty");
								entity.getPersistentData().m_128347_("skilltimerbetween", 20);
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("flash_s4");
								// It writes the same keys and tags as the first variant in a
								// different order. Apart from Timers following the leggings
								// hand-out, no step reads a value another one writes, so the
								// result is the same.
								entity.getPersistentData().m_128347_("yaw", (new Object() {
									public double yaw(Vec3 vec) {
										double yaw = 0;
										double r = vec.m_165924_();
										double sgnx = vec.m_7096_() >= 0.0 ? -1 : 1;
										if (r > 0)
											yaw = Math.toDegrees(sgnx * Math.acos(vec.m_7094_() / r));
										return yaw;
									}
								}.yaw((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_())));
								entity.getPersistentData().m_128347_("movx", (entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
								if (entity instanceof Player _player) {
									_player.m_150109_().f_35975_.set(1, new ItemStack(AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get()));
									_player.m_150109_().m_6596_();
								} else if (entity instanceof LivingEntity _entity) {
									_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get()));
								}
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("Timers", 0);
								entity.getPersistentData().m_128347_("movz", (entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", (new Object() {
									public double yaw(Vec3 vec) {
										double yaw = 0;
										double r = vec.m_165924_();
										double sgnx = vec.m_7096_() >= 0.0 ? -1 : 1;
										if (r > 0)
											yaw = Math.toDegrees(sgnx * Math.acos(vec.m_7094_() / r));
										return yaw;
									}
								}.yaw((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_())));
								entity.getPersistentData().m_128347_("skilltimerV", 15);
								entity.getPersistentData().m_128347_("skilltimerbetweenv", 800);
								entity.getPersistentData().m_128347_("skill5", Math.min(3, (entity.getPersistentData().m_128459_("skill5")) + 1));
								entity.getPersistentData().m_128347_("additimer1", (entity.getPersistentData().m_128459_("skill5")));
								entity.getPersistentData().m_128347_("skillcd5", 60);
							}
						}
					}
				}
				// While skilltimerG is between 2 and 20, the facing command runs on every call,
				// keeping the entity turned toward the m_5448_ entity for the whole G skill. It
				// sits inside the non-null m_5448_ check, which the command string needs.
				if ((entity.getPersistentData().m_128459_("skilltimerG")) <= 20 && (entity.getPersistentData().m_128459_("skilltimerG")) > 1) {
					{
						Entity _ent = entity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + (entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20149_()));
						}
					}
				}
			}
			// The countdown runs once per call, only when world.m_5776_() is false. It comes after
			// any skill start and before the phase blocks below.
			if (!world.m_5776_()) {
				// velx, vely and velz are the movement since the previous call, measured against
				// the stored posx, posy and posz. Math.min caps them at 3 upward only: moving from
				// x 10 to 14 stores 3, and moving from 14 to 9 stores -5.
				entity.getPersistentData().m_128347_("velx", Math.min(entity.m_20185_() - (entity.getPersistentData().m_128459_("posx")), 3));
				entity.getPersistentData().m_128347_("posx", entity.m_20185_());
				entity.getPersistentData().m_128347_("vely", Math.min(entity.m_20186_() - (entity.getPersistentData().m_128459_("posy")), 3));
				entity.getPersistentData().m_128347_("posy", entity.m_20186_());
				entity.getPersistentData().m_128347_("velz", Math.min(entity.m_20189_() - (entity.getPersistentData().m_128459_("posz")), 3));
				entity.getPersistentData().m_128347_("posz", entity.m_20189_());
				// Each skill timer and cooldown here drops by 1 per call and stops at 0, the ready
				// value tested by the skill starts above.
				if ((entity.getPersistentData().m_128459_("skilltimerR")) > 0)
					entity.getPersistentData().m_128347_("skilltimerR", (entity.getPersistentData().m_128459_("skilltimerR")) - 1);
				if ((entity.getPersistentData().m_128459_("skilltimerG")) > 0)
					entity.getPersistentData().m_128347_("skilltimerG", (entity.getPersistentData().m_128459_("skilltimerG")) - 1);
				if ((entity.getPersistentData().m_128459_("skilltimerC")) > 0)
					entity.getPersistentData().m_128347_("skilltimerC", (entity.getPersistentData().m_128459_("skilltimerC")) - 1);
				if ((entity.getPersistentData().m_128459_("skilltimerV")) > 0)
					entity.getPersistentData().m_128347_("skilltimerV", (entity.getPersistentData().m_128459_("skilltimerV")) - 1);
				if ((entity.getPersistentData().m_128459_("skilltimerbetweenr")) > 0)
					entity.getPersistentData().m_128347_("skilltimerbetweenr", (entity.getPersistentData().m_128459_("skilltimerbetweenr")) - 1);
				if ((entity.getPersistentData().m_128459_("skilltimerbetween")) > 0)
					entity.getPersistentData().m_128347_("skilltimerbetween", (entity.getPersistentData().m_128459_("skilltimerbetween")) - 1);
				if ((entity.getPersistentData().m_128459_("skilltimerbetweeng")) > 0)
					entity.getPersistentData().m_128347_("skilltimerbetweeng", (entity.getPersistentData().m_128459_("skilltimerbetweeng")) - 1);
				if ((entity.getPersistentData().m_128459_("skilltimerbetweenc")) > 0)
					entity.getPersistentData().m_128347_("skilltimerbetweenc", (entity.getPersistentData().m_128459_("skilltimerbetweenc")) - 1);
				if ((entity.getPersistentData().m_128459_("skilltimerbetweenv")) > 0)
					entity.getPersistentData().m_128347_("skilltimerbetweenv", (entity.getPersistentData().m_128459_("skilltimerbetweenv")) - 1);
				if ((entity.getPersistentData().m_128459_("skilltimer5")) > 0)
					entity.getPersistentData().m_128347_("skilltimer5", (entity.getPersistentData().m_128459_("skilltimer5")) - 1);
				// When skillcd5 reaches 0 here, the combo reset further down clears skill5 in the
				// same call.
				if ((entity.getPersistentData().m_128459_("skillcd5")) > 0)
					entity.getPersistentData().m_128347_("skillcd5", (entity.getPersistentData().m_128459_("skillcd5")) - 1);
			}
			// All effect, movement, hit and cleanup blocks below are skipped while
			// AnimeassemblyModVariables.timeStop is true. The countdown above does not check it,
			// so phases that fall in that window pass without their effects.
			if (!((AnimeassemblyModVariables.timeStop) == true) && !world.m_5776_()) {
				// f_19789_ is reset to 0 on every call that gets past this check.
				entity.f_19789_ = (float) 0;
				if ((entity.getPersistentData().m_128459_("skillcd5")) > 0) {
					// While skillcd5 is open, f_19600_ is reapplied for 10 ticks on every call
					// with amplifier round(skill5 / 3 * 0.2 * (SKILLDAMAGE + 1)). With SKILLDAMAGE
					// 9 this gives 0, 1, 1 and 2 for skill5 0, 1, 2 and 3.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 10,
								(int) Math.round(((entity.getPersistentData().m_128459_("skill5")) / 3) * 0.2 * (((LivingEntity) (entity)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 1)), false, false));
					// During G, particles go to both sides at 1.4 along the sideways vector (cos,
					// -sin), at heights +0.5 and +1.3. The +cos side gets a randomly chosen type,
					// the other side always FLASHPARTICLE_1.
					if ((entity.getPersistentData().m_128459_("skilltimerG")) <= 20 && (entity.getPersistentData().m_128459_("skilltimerG")) > 1) {
						// Each test draws two fresh Math.random values, so the branches are not
						// equally likely. The first runs with chance 0.25; the second with 0.75 ×
						// 0.5 × 0.75 ≈ 0.281; the third with about 0.469 × 0.375 ≈ 0.176; the
						// final else takes the remaining ≈ 0.293.
						if (Math.random() <= 0.25 && Math.random() > 0) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), (entity.m_20185_() + 1.4 * cos), (entity.m_20186_() + 0.5), (entity.m_20189_() - 1.4 * sin), 1, 0.3, 0.3,
										0.3, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), (entity.m_20185_() - 1.4 * cos), (entity.m_20186_() + 0.5), (entity.m_20189_() + 1.4 * sin), 1, 0.3, 0.3,
										0.3, 0);
						} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), (entity.m_20185_() + 1.4 * cos), (entity.m_20186_() + 0.5), (entity.m_20189_() - 1.4 * sin), 1, 0.3, 0.3,
										0.3, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), (entity.m_20185_() - 1.4 * cos), (entity.m_20186_() + 0.5), (entity.m_20189_() + 1.4 * sin), 1, 0.3, 0.3,
										0.3, 0);
						} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), (entity.m_20185_() + 1.4 * cos), (entity.m_20186_() + 0.5), (entity.m_20189_() - 1.4 * sin), 1, 0.3, 0.3,
										0.3, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), (entity.m_20185_() - 1.4 * cos), (entity.m_20186_() + 0.5), (entity.m_20189_() + 1.4 * sin), 1, 0.3, 0.3,
										0.3, 0);
						} else {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), (entity.m_20185_() + 1.4 * cos), (entity.m_20186_() + 0.5), (entity.m_20189_() - 1.4 * sin), 1, 0.3, 0.3, 0.3,
										0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), (entity.m_20185_() - 1.4 * cos), (entity.m_20186_() + 0.5), (entity.m_20189_() + 1.4 * sin), 1, 0.3, 0.3,
										0.3, 0);
						}
						if (Math.random() <= 0.25 && Math.random() > 0) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), (entity.m_20185_() + 1.4 * cos), (entity.m_20186_() + 1.3), (entity.m_20189_() - 1.4 * sin), 1, 0.3, 0.3,
										0.3, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), (entity.m_20185_() - 1.4 * cos), (entity.m_20186_() + 1.3), (entity.m_20189_() + 1.4 * sin), 1, 0.3, 0.3,
										0.3, 0);
						} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), (entity.m_20185_() + 1.4 * cos), (entity.m_20186_() + 1.3), (entity.m_20189_() - 1.4 * sin), 1, 0.3, 0.3,
										0.3, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), (entity.m_20185_() - 1.4 * cos), (entity.m_20186_() + 1.3), (entity.m_20189_() + 1.4 * sin), 1, 0.3, 0.3,
										0.3, 0);
						} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), (entity.m_20185_() + 1.4 * cos), (entity.m_20186_() + 1.3), (entity.m_20189_() - 1.4 * sin), 1, 0.3, 0.3,
										0.3, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), (entity.m_20185_() - 1.4 * cos), (entity.m_20186_() + 1.3), (entity.m_20189_() + 1.4 * sin), 1, 0.3, 0.3,
										0.3, 0);
						} else {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), (entity.m_20185_() + 1.4 * cos), (entity.m_20186_() + 1.3), (entity.m_20189_() - 1.4 * sin), 1, 0.3, 0.3, 0.3,
										0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), (entity.m_20185_() - 1.4 * cos), (entity.m_20186_() + 1.3), (entity.m_20189_() + 1.4 * sin), 1, 0.3, 0.3,
										0.3, 0);
						}
					} else if ((entity.getPersistentData().m_128459_("skilltimerV")) <= 7 && (entity.getPersistentData().m_128459_("skilltimerV")) > 1) {
						// While skilltimerV is 2 to 7, the particles are centred on the entity
						// with count 3, again one random type at +1.3 and one at +0.5.
						if (Math.random() <= 0.25 && Math.random() > 0) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
						} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
						} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
						} else {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
						}
						if (Math.random() <= 0.25 && Math.random() > 0) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
						} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
						} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
						} else {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 3, 0.3, 0.3, 0.3, 0);
						}
					} else {
						// Outside those two windows, one random-type particle with count 1 is sent
						// at each height on every call while the combo window is open.
						if (Math.random() <= 0.25 && Math.random() > 0) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
						} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
						} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
						} else {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
						}
						if (Math.random() <= 0.25 && Math.random() > 0) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
						} else if (Math.random() <= 0.5 && Math.random() > 0.25) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
						} else if (Math.random() <= 0.75 && Math.random() > 0.5) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
						} else {
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 1, 0.3, 0.3, 0.3, 0);
						}
					}
				}
				// Once skillcd5 has counted down to 0, skill5 and additimer1 drop back to 0. The
				// next skill then starts a fresh chain, with f_19605_ amplifier 0.
				if ((entity.getPersistentData().m_128459_("skillcd5")) == 0 && (entity.getPersistentData().m_128459_("skill5")) > 0) {
					entity.getPersistentData().m_128347_("skill5", 0);
					entity.getPersistentData().m_128347_("additimer1", 0);
				}
				// dash skill: accelerating start, full speed, then slowing down
				if ((entity.getPersistentData().m_128459_("skilltimerR")) <= 22 && (entity.getPersistentData().m_128459_("skilltimerR")) >= 20) {
					// For skilltimerR 22, 21 and 20 the horizontal velocity is (23 - R) * 0.6
					// times movx and movz, giving 0.6, 1.2 and 1.8. The vertical part of the
					// current motion, m_7098_, is kept.
					entity.m_20256_(new Vec3((23 - (entity.getPersistentData().m_128459_("skilltimerR"))) * 0.6 * (entity.getPersistentData().m_128459_("movx")), entity.m_20184_().m_7098_(),
							(23 - (entity.getPersistentData().m_128459_("skilltimerR"))) * 0.6 * (entity.getPersistentData().m_128459_("movz"))));
					// SummonFlashNpcsProcedure is called on every call of the first three R
					// stages.
					SummonFlashNpcsProcedure.execute(world, entity);
					// Dash damage is 9 + 0.53 × SKILLDAMAGE + 0.1 × the f_22281_ attribute value;
					// with 10 and 5 that is 9 + 5.3 + 0.5 = 14.8 before
					// PenetrateCalculateCommonProcedure. The (LivingEntity) casts require a living
					// entity that has both attributes.
					damage = 9 + (0.53 * ((LivingEntity) (entity)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
							+ (0.1 * ((LivingEntity) (entity)).m_21051_(Attributes.f_22281_).m_22135_());
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Entities in an m_82400_(2.0) box around the entity are gathered and
						// sorted nearest first. Each found entity is handled once per call, so a
						// victim that stays in the box is damaged again on every call of the
						// stage.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Skipped are entities with this entity's non-null m_5647_ value,
							// forge:skill_entity types, spectators, non-living entities, this
							// entity itself, and any that AdditionAttackCondProcedure rejects.
							// This stage does not mark MagicBarrierEntity instances.
							if ((entity.m_5647_() != null && (entityiterator.m_5647_() != null && entity.m_5647_() != null) && (entityiterator.m_5647_() != null) && entity.m_5647_().equals(entityiterator.m_5647_()))
									|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
									|| (new Object() {
										// A ServerPlayer counts as a spectator by the game mode
										// from f_8941_. On the client side, a Player is looked up
										// in the client connection's player info by profile id,
										// and a missing entry counts as not spectating. Everything
										// else returns false.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											return false;
										}
									}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity)
									|| entity == entityiterator || !(AdditionAttackCondProcedure.execute(entity, entityiterator))) {
								continue;
							}
							// Victims without SUPER_ARMOR get f_19597_ for 50 ticks at amplifier
							// 1.
							if ((!(entityiterator instanceof LivingEntity _livEnt1) || !_livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) && entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 1, true, true));
							// The first damage source is built only for the null test; the hit
							// itself uses a second one built the same way, so a change to the
							// death message must be made in both.
							DamageSource _dsrc = (new EntityDamageSource("cramming", entity) {
								@Override
								public Component m_6157_(LivingEntity _msgEntity) {
									// With a killer and a non-empty m_21205_ stack for which
									// m_41788_ is true, the key death.attack.cramming.player gets
									// the victim, the killer and that stack's m_41611_. With only
									// a killer it gets victim and killer; without a killer,
									// death.attack.cramming gets the victim alone.
									Component _comp_attacker = null;
									Component _comp_victim = _msgEntity.m_5446_();
									Component _comp_arg = null;
									Entity killer = this.m_7639_();
									ItemStack _is = ItemStack.f_41583_;
									if (killer != null) {
										_comp_attacker = killer.m_5446_();
									}
									if (killer instanceof LivingEntity _livEntArg)
										_is = _livEntArg.m_21205_();
									if (!_is.m_41619_() && _is.m_41788_()) {
										_comp_arg = _is.m_41611_();
									}
									if (killer != null && _comp_arg != null) {
										return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker, _comp_arg);
									} else if (killer != null) {
										return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker);
									}
									return Component.m_237110_("death.attack.cramming", _comp_victim);
								}
							}).m_19380_();
							if (_dsrc != null) {
								// The amount is PenetrateCalculateCommonProcedure's result for
								// this attacker, victim and base damage, cast to float.
								entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _msgEntity) {
										Component _comp_attacker = null;
										Component _comp_victim = _msgEntity.m_5446_();
										Component _comp_arg = null;
										Entity killer = this.m_7639_();
										ItemStack _is = ItemStack.f_41583_;
										if (killer != null) {
											_comp_attacker = killer.m_5446_();
										}
										if (killer instanceof LivingEntity _livEntArg)
											_is = _livEntArg.m_21205_();
										if (!_is.m_41619_() && _is.m_41788_()) {
											_comp_arg = _is.m_41611_();
										}
										if (killer != null && _comp_arg != null) {
											return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker, _comp_arg);
										} else if (killer != null) {
											return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker);
										}
										return Component.m_237110_("death.attack.cramming", _comp_victim);
									}
								}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage)));
							}
							// Early stop: the victim must be the m_5448_ entity. Then skill5 at 3
							// or more, a forge:archer_character type with a 40% roll, or a
							// forge:normal_character type with a 5% roll sets skilltimerR to 3.
							// The next countdown makes it 2, giving one slowdown step at speed 0.5
							// before the end at 1.
							if ((null != (entity instanceof Mob _mb ? _mb.m_5448_() : null))
									&& ((entityiterator == (entity instanceof Mob _mb ? _mb.m_5448_() : null)) && ((((entity.getPersistentData().m_128459_("skill5"))) >= 3) || (entityiterator.m_6095_()
											.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:archer_character"))) && (Math.random() <= 0.4))
											|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:normal_character"))) && (Math.random() <= 0.05))))) {
								entity.getPersistentData().m_128347_("skilltimerR", 3);
								// The stop sound plays at the moment of the early stop. The usual
								// stop sound at skilltimerR 5 is passed over because the timer
								// jumps below it.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("empty");
							}
						}
					}
				} else if ((entity.getPersistentData().m_128459_("skilltimerR")) <= 19 && (entity.getPersistentData().m_128459_("skilltimerR")) > 5) {
					// From skilltimerR 19 down to 6, the same damage formula and scan apply, and
					// the velocity is set after the scan.
					SummonFlashNpcsProcedure.execute(world, entity);
					damage = 9 + (0.53 * ((LivingEntity) (entity)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
							+ (0.1 * ((LivingEntity) (entity)).m_21051_(Attributes.f_22281_).m_22135_());
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Any MagicBarrierEntity in the box whose m_5647_ value differs from
							// this entity's, or where either value is null, gets the boolean
							// ishit. This happens before, and regardless of, the skip checks
							// below.
							if ((entityiterator instanceof MagicBarrierEntity) && ((entity.m_5647_() == null || entityiterator.m_5647_() == null) || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || !(entity.m_5647_().equals(entityiterator.m_5647_())))) {
								entityiterator.getPersistentData().m_128379_("ishit", true);
							}
							// Same skip checks as the 22..20 scan, including
							// AdditionAttackCondProcedure.
							if ((entity.m_5647_() != null && (entityiterator.m_5647_() != null && entity.m_5647_() != null) && (entityiterator.m_5647_() != null) && entity.m_5647_().equals(entityiterator.m_5647_()))
									|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
									|| (new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											return false;
										}
									}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity)
									|| entity == entityiterator || !(AdditionAttackCondProcedure.execute(entity, entityiterator))) {
								continue;
							}
							// Same 50-tick f_19597_ as the first stage, again only for victims
							// without SUPER_ARMOR.
							if ((!(entityiterator instanceof LivingEntity _livEnt1) || !_livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) && entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 1, true, true));
							// As in the first stage, only the second damage source is used for the
							// hit.
							DamageSource _dsrc = (new EntityDamageSource("cramming", entity) {
								@Override
								public Component m_6157_(LivingEntity _msgEntity) {
									Component _comp_attacker = null;
									Component _comp_victim = _msgEntity.m_5446_();
									Component _comp_arg = null;
									Entity killer = this.m_7639_();
									ItemStack _is = ItemStack.f_41583_;
									if (killer != null) {
										_comp_attacker = killer.m_5446_();
									}
									if (killer instanceof LivingEntity _livEntArg)
										_is = _livEntArg.m_21205_();
									if (!_is.m_41619_() && _is.m_41788_()) {
										_comp_arg = _is.m_41611_();
									}
									if (killer != null && _comp_arg != null) {
										return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker, _comp_arg);
									} else if (killer != null) {
										return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker);
									}
									return Component.m_237110_("death.attack.cramming", _comp_victim);
								}
							}).m_19380_();
							if (_dsrc != null) {
								entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _msgEntity) {
										Component _comp_attacker = null;
										Component _comp_victim = _msgEntity.m_5446_();
										Component _comp_arg = null;
										Entity killer = this.m_7639_();
										ItemStack _is = ItemStack.f_41583_;
										if (killer != null) {
											_comp_attacker = killer.m_5446_();
										}
										if (killer instanceof LivingEntity _livEntArg)
											_is = _livEntArg.m_21205_();
										if (!_is.m_41619_() && _is.m_41788_()) {
											_comp_arg = _is.m_41611_();
										}
										if (killer != null && _comp_arg != null) {
											return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker, _comp_arg);
										} else if (killer != null) {
											return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker);
										}
										return Component.m_237110_("death.attack.cramming", _comp_victim);
									}
								}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage)));
							}
							// Same early-stop rule as the first stage. During this stage it also
							// ends the constant-speed run at once.
							if ((null != (entity instanceof Mob _mb ? _mb.m_5448_() : null))
									&& ((entityiterator == (entity instanceof Mob _mb ? _mb.m_5448_() : null)) && ((((entity.getPersistentData().m_128459_("skill5"))) >= 3) || (entityiterator.m_6095_()
											.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:archer_character"))) && (Math.random() <= 0.4))
											|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:normal_character"))) && (Math.random() <= 0.05))))) {
								entity.getPersistentData().m_128347_("skilltimerR", 3);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1, false);
									}
								}
								if (entity instanceof FlashEntity)
									((FlashEntity) entity).setAnimation("empty");
							}
						}
					}
					// With unit movx and movz, this gives a constant horizontal speed of 2 for
					// each of the 14 calls from 19 to 6.
					entity.m_20256_(new Vec3(2 * (entity.getPersistentData().m_128459_("movx")), entity.m_20184_().m_7098_(), 2 * (entity.getPersistentData().m_128459_("movz"))));
				} else if ((entity.getPersistentData().m_128459_("skilltimerR")) <= 5 && (entity.getPersistentData().m_128459_("skilltimerR")) >= 2) {
					SummonFlashNpcsProcedure.execute(world, entity);
					// From skilltimerR 5 down to 2, the speed is (R - 1) * 0.5, giving 2.0, 1.5,
					// 1.0 and 0.5. Nothing is hit in this stage, and the stop sound plays once, at
					// 5.
					entity.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("skilltimerR")) - 1) * 0.5 * (entity.getPersistentData().m_128459_("movx")), entity.m_20184_().m_7098_(),
							((entity.getPersistentData().m_128459_("skilltimerR")) - 1) * 0.5 * (entity.getPersistentData().m_128459_("movz"))));
					if ((entity.getPersistentData().m_128459_("skilltimerR")) == 5) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
				} else if ((entity.getPersistentData().m_128459_("skilltimerR")) == 1) {
					// At skilltimerR 1 the run ends with SummonFlashNpcs2Procedure and a 2-tick
					// STOP. The next countdown takes R to 0, which releases the yaw lock and meets
					// the R = 0 condition of the G and V starts.
					SummonFlashNpcs2Procedure.execute(world, entity);
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
				}
				// vibrating skill: hits both sides of the entity
				if ((entity.getPersistentData().m_128459_("skilltimerG")) < 20 && (entity.getPersistentData().m_128459_("skilltimerG")) > 1) {
					// The vibrating sound plays once, at skilltimerG 10, inside the 19 to 2 hit
					// window.
					if ((entity.getPersistentData().m_128459_("skilltimerG")) == 10) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:vibrating")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:vibrating")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
					// G damage per hit is 4 + 0.25 × SKILLDAMAGE + 0.05 × f_22281_; with 10 and 5
					// that is 4 + 2.5 + 0.25 = 6.75. It is applied on each of the 18 calls from G
					// 19 to 2.
					damage = 4 + (0.25 * ((LivingEntity) (entity)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
							+ (0.05 * ((LivingEntity) (entity)).m_21051_(Attributes.f_22281_).m_22135_());
					{
						// The first box is centred one block to the side, at position + (cos, 0,
						// -sin); facing +z (sin 0, cos 1) puts it at x + 1, and the second scan
						// uses x - 1. Both are m_82400_(1.5) boxes, so they overlap in the middle,
						// and an entity there can be hit by both scans in one call.
						final Vec3 _center = new Vec3((entity.m_20185_() + cos), entity.m_20186_(), (entity.m_20189_() - sin));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof MagicBarrierEntity) && ((entity.m_5647_() == null || entityiterator.m_5647_() == null) || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || !(entity.m_5647_().equals(entityiterator.m_5647_())))) {
								entityiterator.getPersistentData().m_128379_("ishit", true);
							}
							// The nested checks skip the same set of entities as the dash scans.
							// Unlike them, no f_19597_ is applied here.
							if (entity != entityiterator) {
								if ((entity.m_5647_() == null || entityiterator.m_5647_() == null) || (entity.m_5647_() == null) || (entityiterator.m_5647_() == null)
										|| !(entity.m_5647_().equals(entityiterator.m_5647_()))) {
									if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && (!((new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											return false;
										}
									}.checkGamemode(entityiterator)))) && (entityiterator instanceof LivingEntity)) {
										if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
											{
												// Only the second, identical damage source is used
												// for the hit.
												DamageSource _dsrc = (new EntityDamageSource("cramming", entity) {
													@Override
													public Component m_6157_(LivingEntity _msgEntity) {
														Component _comp_attacker = null;
														Component _comp_victim = _msgEntity.m_5446_();
														Component _comp_arg = null;
														Entity killer = this.m_7639_();
														ItemStack _is = ItemStack.f_41583_;
														if (killer != null) {
															_comp_attacker = killer.m_5446_();
														}
														if (killer instanceof LivingEntity _livEntArg)
															_is = _livEntArg.m_21205_();
														if (!_is.m_41619_() && _is.m_41788_()) {
															_comp_arg = _is.m_41611_();
														}
														if (killer != null && _comp_arg != null) {
															return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker, _comp_arg);
														} else if (killer != null) {
															return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker);
														}
														return Component.m_237110_("death.attack.cramming", _comp_victim);
													}
												}).m_19380_();
												if (_dsrc != null) {
													entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
														@Override
														public Component m_6157_(LivingEntity _msgEntity) {
															Component _comp_attacker = null;
															Component _comp_victim = _msgEntity.m_5446_();
															Component _comp_arg = null;
															Entity killer = this.m_7639_();
															ItemStack _is = ItemStack.f_41583_;
															if (killer != null) {
																_comp_attacker = killer.m_5446_();
															}
															if (killer instanceof LivingEntity _livEntArg)
																_is = _livEntArg.m_21205_();
															if (!_is.m_41619_() && _is.m_41788_()) {
																_comp_arg = _is.m_41611_();
															}
															if (killer != null && _comp_arg != null) {
																return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker, _comp_arg);
															} else if (killer != null) {
																return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker);
															}
															return Component.m_237110_("death.attack.cramming", _comp_victim);
														}
													}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage)));
												}
											}
										}
									}
								}
							}
						}
					}
					{
						// This scan mirrors the first on the other side, centred at position +
						// (-cos, 0, sin).
						final Vec3 _center = new Vec3((entity.m_20185_() - cos), entity.m_20186_(), (entity.m_20189_() + sin));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof MagicBarrierEntity) && ((entity.m_5647_() == null || entityiterator.m_5647_() == null) || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || !(entity.m_5647_().equals(entityiterator.m_5647_())))) {
								entityiterator.getPersistentData().m_128379_("ishit", true);
							}
							// Same checks and damage as the first side.
							if (entity != entityiterator) {
								if ((entity.m_5647_() == null || entityiterator.m_5647_() == null) || (entity.m_5647_() == null) || (entityiterator.m_5647_() == null)
										|| !(entity.m_5647_().equals(entityiterator.m_5647_()))) {
									if (!(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) && (!((new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											return false;
										}
									}.checkGamemode(entityiterator)))) && (entityiterator instanceof LivingEntity)) {
										if ((AdditionAttackCondProcedure.execute(entity, entityiterator))) {
											{
												DamageSource _dsrc = (new EntityDamageSource("cramming", entity) {
													@Override
													public Component m_6157_(LivingEntity _msgEntity) {
														Component _comp_attacker = null;
														Component _comp_victim = _msgEntity.m_5446_();
														Component _comp_arg = null;
														Entity killer = this.m_7639_();
														ItemStack _is = ItemStack.f_41583_;
														if (killer != null) {
															_comp_attacker = killer.m_5446_();
														}
														if (killer instanceof LivingEntity _livEntArg)
															_is = _livEntArg.m_21205_();
														if (!_is.m_41619_() && _is.m_41788_()) {
															_comp_arg = _is.m_41611_();
														}
														if (killer != null && _comp_arg != null) {
															return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker, _comp_arg);
														} else if (killer != null) {
															return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker);
														}
														return Component.m_237110_("death.attack.cramming", _comp_victim);
													}
												}).m_19380_();
												if (_dsrc != null) {
													entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
														@Override
														public Component m_6157_(LivingEntity _msgEntity) {
															Component _comp_attacker = null;
															Component _comp_victim = _msgEntity.m_5446_();
															Component _comp_arg = null;
															Entity killer = this.m_7639_();
															ItemStack _is = ItemStack.f_41583_;
															if (killer != null) {
																_comp_attacker = killer.m_5446_();
															}
															if (killer instanceof LivingEntity _livEntArg)
																_is = _livEntArg.m_21205_();
															if (!_is.m_41619_() && _is.m_41788_()) {
																_comp_arg = _is.m_41611_();
															}
															if (killer != null && _comp_arg != null) {
																return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker, _comp_arg);
															} else if (killer != null) {
																return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker);
															}
															return Component.m_237110_("death.attack.cramming", _comp_victim);
														}
													}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage)));
												}
											}
										}
									}
								}
							}
						}
					}
				} else if ((entity.getPersistentData().m_128459_("skilltimerG")) == 1) {
					// At skilltimerG 1 the skill ends with a 1-tick STOP, and the player f_35934_
					// flag is also cleared here.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
					if (entity instanceof Player _player) {
						_player.m_150110_().f_35934_ = false;
						_player.m_6885_();
					}
				}
				// skill C: spins and stuns nearby enemies, then removes the summoned clone
				if ((entity.getPersistentData().m_128459_("skilltimerC")) <= 30 && (entity.getPersistentData().m_128459_("skilltimerC")) > 1) {
					// C phases run while skilltimerC is 29 down to 2; the start call already
					// leaves it at 29. The texture returns to "flash" at 2.
					if ((entity.getPersistentData().m_128459_("skilltimerC")) <= 2) {
						if (entity instanceof FlashEntity _datEntS)
							_datEntS.setTexture("flash");
					}
					// The stop sound plays when C is a multiple of 5, that is at 25, 20, 15, 10
					// and 5.
					if ((entity.getPersistentData().m_128459_("skilltimerC")) % 5 == 0) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
					// f_19609_ is reapplied for 2 ticks on every call, so it stays on until the C
					// end removes it.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 2, 1, false, false));
					{
						// Victims in an m_82400_(1.0) box get DIZZY and GROUNDED for 5 ticks,
						// refreshed each call, and are turned 53 degrees. Over the 28 calls from
						// 29 to 2, one that stays in range is turned 1484 degrees in all.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// A victim must not be a TamableAnimal whose m_21826_ is this entity,
							// nor this entity itself. It also must not share a non-null m_5647_
							// value, be of a forge:skill_entity type, or be spectating; it must be
							// living and pass AdditionAttackCondProcedure. Unlike the damage
							// scans, SUPER_ARMOR excludes it entirely.
							if (!(((entityiterator instanceof TamableAnimal _tmn ? _tmn.m_21826_() : null) == entity) || entity == entityiterator) && !(entity.m_5647_() != null && (entityiterator.m_5647_() != null)
									&& entity.m_5647_().equals(entityiterator.m_5647_())) && !(entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
									&& !((new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											return false;
										}
									}.checkGamemode(entityiterator))) && (entityiterator instanceof LivingEntity) && AdditionAttackCondProcedure.execute(entity, entityiterator)
									&& !(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 5, 1, false, false));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.GROUNDED.get(), 5, 1, false, false));
								{
									// The victim's yaw is lowered by 53 and copied into all of its
									// rotation fields, the same way the yaw lock does for this
									// entity.
									Entity _ent = entityiterator;
									_ent.m_146922_(entityiterator.m_146908_() - 53.0F);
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
				} else if ((entity.getPersistentData().m_128459_("skilltimerC")) < 2 && (entity.getPersistentData().m_128459_("skilltimerC")) >= 1) {
					// At skilltimerC 1 the skill ends: STOP for 1 tick, f_19609_ removed, the
					// player flag cleared, and then the Flashs3Entity cleanup.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_21195_(MobEffects.f_19609_);
					if (entity instanceof Player _player) {
						_player.m_150110_().f_35934_ = false;
						_player.m_6885_();
					}
					{
						// Searches an m_82400_(10.0) box for a Flashs3Entity whose m_5448_ is this
						// entity and calls m_146870_ on it, but only when its level is not
						// client-side. One that has moved outside the box is not found.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Flashs3Entity) && (entity == (entityiterator instanceof Mob _mb ? _mb.m_5448_() : null) && !(entityiterator.f_19853_.m_5776_()))) {
								entityiterator.m_146870_();
							}
						}
					}
				}
				// skill V: charge forward, then release the Flashs4 projectile
				if ((entity.getPersistentData().m_128459_("skilltimerV")) <= 15 && (entity.getPersistentData().m_128459_("skilltimerV")) > 7) {
					// The V charge runs while skilltimerV is 15 down to 8, starting at 14 because
					// of the countdown. On each call the velocity is a constant 2 × movx and movz.
					entity.m_20256_(new Vec3(2 * (entity.getPersistentData().m_128459_("movx")), entity.m_20184_().m_7098_(), 2 * (entity.getPersistentData().m_128459_("movz"))));
					// V damage is 12 + 0.54 × SKILLDAMAGE + 0.1 × f_22281_; with 10 and 5 that is
					// 17.9 per call, over up to the 7 calls from 14 to 8.
					damage = 12 + (0.54 * ((LivingEntity) (entity)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
							+ (0.1 * ((LivingEntity) (entity)).m_21051_(Attributes.f_22281_).m_22135_());
					// SummonFlashNpcsProcedure is called on each charge call.
					SummonFlashNpcsProcedure.execute(world, entity);
					{
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// MagicBarrierEntity instances are marked with ishit under the same
							// rule as in the dash's constant-speed stage.
							if ((entityiterator instanceof MagicBarrierEntity) && ((entity.m_5647_() == null || entityiterator.m_5647_() == null) || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || !(entity.m_5647_().equals(entityiterator.m_5647_())))) {
								entityiterator.getPersistentData().m_128379_("ishit", true);
							}
							// The same skip rules as the other damage scans, written as one
							// condition.
							if (entity != entityiterator && ((entity.m_5647_() == null || entityiterator.m_5647_() == null) || entity.m_5647_() == null || entityiterator.m_5647_() == null
									|| !(entity.m_5647_().equals(entityiterator.m_5647_())))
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
									}.checkGamemode(entityiterator)) && (entityiterator instanceof LivingEntity) && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
								// Victims without SUPER_ARMOR get f_19597_ for 60 ticks at
								// amplifier 2, longer and stronger than the dash's.
								if ((!(entityiterator instanceof LivingEntity _livEnt1) || !_livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) && entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, false, false));
								DamageSource _dsrc = (new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _msgEntity) {
										Component _comp_attacker = null;
										Component _comp_victim = _msgEntity.m_5446_();
										Component _comp_arg = null;
										Entity killer = this.m_7639_();
										ItemStack _is = ItemStack.f_41583_;
										if (killer != null) {
											_comp_attacker = killer.m_5446_();
										}
										if (killer instanceof LivingEntity _livEntArg)
											_is = _livEntArg.m_21205_();
										if (!_is.m_41619_() && _is.m_41788_()) {
											_comp_arg = _is.m_41611_();
										}
										if (killer != null && _comp_arg != null) {
											return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker, _comp_arg);
										} else if (killer != null) {
											return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker);
										}
										return Component.m_237110_("death.attack.cramming", _comp_victim);
									}
								}).m_19380_();
								// As in the other scans, the hit uses the second damage source.
								if (_dsrc != null) {
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _msgEntity) {
											Component _comp_attacker = null;
											Component _comp_victim = _msgEntity.m_5446_();
											Component _comp_arg = null;
											Entity killer = this.m_7639_();
											ItemStack _is = ItemStack.f_41583_;
											if (killer != null) {
												_comp_attacker = killer.m_5446_();
											}
											if (killer instanceof LivingEntity _livEntArg)
												_is = _livEntArg.m_21205_();
											if (!_is.m_41619_() && _is.m_41788_()) {
												_comp_arg = _is.m_41611_();
											}
											if (killer != null && _comp_arg != null) {
												return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker, _comp_arg);
											} else if (killer != null) {
												return Component.m_237110_("death.attack.cramming.player", _comp_victim, _comp_attacker);
											}
											return Component.m_237110_("death.attack.cramming", _comp_victim);
										}
									}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage)));
								}
							}
						}
					}
				} else if ((entity.getPersistentData().m_128459_("skilltimerV")) < 8 && (entity.getPersistentData().m_128459_("skilltimerV")) >= 7) {
					{
						// At exactly skilltimerV 7 the charge stops with two sounds, the stop
						// sound followed by the lightning sound.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash_stop")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
					{
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:lightning")), SoundSource.PLAYERS, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:lightning")), SoundSource.PLAYERS, 1, 1, false);
							}
						}
					}
					// SummonFlashNpcs2Procedure runs only here and at the end of the R skill.
					SummonFlashNpcsProcedure.execute(world, entity);
					SummonFlashNpcs2Procedure.execute(world, entity);
					// When there is an m_5448_ entity, movx, movz, yaw and the HEAD Yaw tag are
					// re-aimed at it; otherwise they come from the current facing and m_146908_.
					// The yaw lock reads the Yaw tag, so the entity turns to the new heading from
					// the next call on.
					if ((null != (entity instanceof Mob _mb ? _mb.m_5448_() : null))) {
						entity.getPersistentData().m_128347_("movx", (entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
						entity.getPersistentData().m_128347_("movz", (entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
						entity.getPersistentData().m_128347_("yaw", (new Object() {
							public double yaw(Vec3 vec) {
								double yaw = 0;
								double r = vec.m_165924_();
								double sgnx = vec.m_7096_() >= 0.0 ? -1 : 1;
								if (r > 0)
									yaw = Math.toDegrees(sgnx * Math.acos(vec.m_7094_() / r));
								return yaw;
							}
						}.yaw((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_())));
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", (new Object() {
							public double yaw(Vec3 vec) {
								double yaw = 0;
								double r = vec.m_165924_();
								double sgnx = vec.m_7096_() >= 0.0 ? -1 : 1;
								if (r > 0)
									yaw = Math.toDegrees(sgnx * Math.acos(vec.m_7094_() / r));
								return yaw;
							}
						}.yaw((entity instanceof Mob _mb ? _mb.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_())));
					} else {
						// movx takes sin and movz takes cos, because sin is the x part and cos the
						// z part of the facing.
						entity.getPersistentData().m_128347_("movx", sin);
						entity.getPersistentData().m_128347_("movz", cos);
						entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", entity.m_146908_());
					}
					// The speed is (V - 2) × 0.4, which is 2.0 at 7; the next block continues with
					// 1.6, 1.2, 0.8 and 0.4 for 6 to 3.
					entity.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("skilltimerV")) - 2) * 0.4 * (entity.getPersistentData().m_128459_("movx")), entity.m_20184_().m_7098_(),
							((entity.getPersistentData().m_128459_("skilltimerV")) - 2) * 0.4 * (entity.getPersistentData().m_128459_("movz"))));
				} else if ((entity.getPersistentData().m_128459_("skilltimerV")) <= 6 && (entity.getPersistentData().m_128459_("skilltimerV")) > 2) {
					entity.m_20256_(new Vec3(((entity.getPersistentData().m_128459_("skilltimerV")) - 2) * 0.4 * (entity.getPersistentData().m_128459_("movx")), entity.m_20184_().m_7098_(),
							((entity.getPersistentData().m_128459_("skilltimerV")) - 2) * 0.4 * (entity.getPersistentData().m_128459_("movz"))));
					// Two FLASH_PARTICLE_3 bursts with count 6 are sent, at heights +1.3 and +0.5,
					// on each call from V 6 to 3.
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_3.get()), entity.m_20185_(), (entity.m_20186_() + 1.3), entity.m_20189_(), 6, 0.3, 0.3, 0.3, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_3.get()), entity.m_20185_(), (entity.m_20186_() + 0.5), entity.m_20189_(), 6, 0.3, 0.3, 0.3, 0);
					// At V 4 and 3, world.m_46796_ is called with 2001 half a block below the
					// entity. It passes Block.m_49956_ of the block state one block below.
					if ((entity.getPersistentData().m_128459_("skilltimerV")) <= 4 && (entity.getPersistentData().m_128459_("skilltimerV")) > 2) {
						world.m_46796_(2001, new BlockPos(entity.m_20185_(), (entity.m_20186_() - 0.5), entity.m_20189_()),
								Block.m_49956_(world.m_8055_(new BlockPos(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_()))));
					}
					// Timers move in whole steps, so this fires once, at skilltimerV 6.
					if ((entity.getPersistentData().m_128459_("skilltimerV")) <= 6 && (entity.getPersistentData().m_128459_("skilltimerV")) > 5) {
						if (world instanceof ServerLevel _datEntSetServerLevel) {
							Entity entityToSpawn = new Flashs4Entity(AnimeassemblyModEntities.FLASHS_4.get(), _datEntSetServerLevel);
							// The Flashs4Entity appears one unit along (movx, movz) at height
							// +1.3. The random yaw given to m_7678_ is replaced at once by this
							// entity's m_146908_ with pitch 0, copied into all rotation fields.
							entityToSpawn.m_7678_(entity.m_20185_() + (entity.getPersistentData().m_128459_("movx")), (entity.m_20186_() + 1.3),
									entity.m_20189_() + (entity.getPersistentData().m_128459_("movz")), world.m_213780_().m_188501_() * 360F, 0);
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
							// m_20242_(true) is called on the spawned entity, and this entity is
							// passed to its m_6710_.
							entityToSpawn.m_20242_(true);
							if (entityToSpawn instanceof Mob _mobToSpawn && entity instanceof LivingEntity _tgt)
								_mobToSpawn.m_6710_(_tgt);
							{
								Entity _ent = entityToSpawn;
								// The exDamage objective is created on first use, and the spawned
								// entity's score entry for m_6302_ gets skill5 + 1, for example 4
								// after a full three-skill chain. This must run before skill5 is
								// zeroed at the end of this block.
								Scoreboard scoreboard = _ent.m_9236_().m_6188_();
								Objective _sco = scoreboard.m_83477_("exDamage");
								if (_sco == null) {
									_sco = scoreboard.m_83436_("exDamage", ObjectiveCriteria.f_83588_, Component.m_237113_("exDamage"), ObjectiveCriteria.RenderType.INTEGER);
								}
								scoreboard.m_83471_(_ent.m_6302_(), _sco).m_83402_((int) ((entity.getPersistentData().m_128459_("skill5")) + 1));
							}
							// The spawned entity's own persistent data gets Timer 14 and the V
							// heading in movx and movz.
							entityToSpawn.getPersistentData().m_128347_("Timer", 14);
							entityToSpawn.getPersistentData().m_128347_("movx", entity.getPersistentData().m_128459_("movx"));
							entityToSpawn.getPersistentData().m_128347_("movz", entity.getPersistentData().m_128459_("movz"));
							if (entityToSpawn instanceof Flashs4Entity)
								((Flashs4Entity) entityToSpawn).setAnimation("flash_s4.animation");
							// m_6518_ runs with MOB_SUMMONED before m_7967_ adds the entity, as in
							// the Flashs3Entity spawn.
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_datEntSetServerLevel, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
						// skill5 is zeroed once the projectile has read it; additimer1 and
						// skillcd5 are left as they are.
						entity.getPersistentData().m_128347_("skill5", 0);
					}
				} else if ((entity.getPersistentData().m_128459_("skilltimerV")) <= 2 && (entity.getPersistentData().m_128459_("skilltimerV")) > 1) {
					// At skilltimerV 2 the level event runs once more at the entity's own height,
					// and STOP is applied for 2 ticks. No block handles V 1, so the next two calls
					// only count it down to 0.
					world.m_46796_(2001, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							Block.m_49956_(world.m_8055_(new BlockPos(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_()))));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
				}
				// At skilltimerV 14 or skilltimerR 17, if the LEGS item is still
				// FLASH_PANTS_LEGGINGS, its Timers tag is set to 1.
				if (((entity.getPersistentData().m_128459_("skilltimerV")) == 14 || (entity.getPersistentData().m_128459_("skilltimerR")) == 17)
						&& ((AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get()) == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_())))) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("Timers", 1);
				}
				// the skill leggings are removed again a few checks after the skill ends
				if (gametime % 10 == 0) {
					// The leggings are removed when both skill timers are 0, the LEGS item is
					// FLASH_PANTS_LEGGINGS and its Timers count is above 4. Timers is zeroed and
					// the LEGS entry replaced with an ItemStack of Blocks.f_50016_.
					if ((entity.getPersistentData().m_128459_("skilltimerV")) == 0 && (entity.getPersistentData().m_128459_("skilltimerR")) == 0 && ((4 < ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_)
							.m_41784_().m_128459_("Timers")) && (AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get()) == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()))))) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128347_("Timers", 0);
						if (entity instanceof Player _player) {
							_player.m_150109_().f_35975_.set(1, new ItemStack((Blocks.f_50016_)));
							_player.m_150109_().m_6596_();
						} else if (entity instanceof LivingEntity _entity) {
							_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack((Blocks.f_50016_)));
						}
						// Players also go through m_36022_ with a predicate matching
						// FLASH_PANTS_LEGGINGS, the count 10 and f_36095_.m_39730_().
						if (entity instanceof Player _player) {
							_player.m_150109_().m_36022_(p -> new ItemStack(AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get()).m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
						}
					}
					// This runs after the removal test, so a replaced LEGS item no longer matches
					// and is not counted. A count of 1 grows by one per check and first exceeds 4
					// at the fifth check.
					if ((AnimeassemblyModItems.FLASH_PANTS_LEGGINGS.get()) == (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_()))) {
						(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_()
								.m_128347_("Timers", ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41784_().m_128459_("Timers")) + 1);
					}
				}
			}
		} else {
			// When m_21223_ is 0 or below, only SUPER_ARMOR for 200 ticks is applied and no timer
			// counts down, so a skill stopped here keeps its timer values.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 200, 1, false, false));
		}
	}
}
