/*
 * Drives one update of a skill-using mob. It clears unwanted m_5448_ entities, rolls at random for
 * one of four skills (keyed R, G, C and V) when cooldowns allow, and then plays each running skill
 * out by the value of its timer. All state between calls sits in the entity's persistent data as
 * doubles: a phase timer per skill (skilltimerR/G/C/V), a cooldown per skill
 * (skilltimerbetweenr/g/c/v) and a shared lockout (skilltimerbetween). A server-side countdown
 * lowers all of them by one on each call. A skill start only writes timers, directions and yaw;
 * the phase blocks after the countdown read the lowered timer in the same call and pick their
 * action by its range. Hits are found with box searches along a stored direction, and damage and
 * knockback are queued through AnimeassemblyMod.queueServerWork so they land after a delay.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.Wall1x6Entity;
import net.mcreator.animeassembly.entity.ZoroAsuraEntity;
import net.mcreator.animeassembly.entity.ZoroEntity;
import net.mcreator.animeassembly.entity.ZoroWindEntity;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields; every value that must survive between calls lives in the entity's persistent data
 * or in the tag of the item in its HEAD slot.
 */
public class ZoroOnEntityTickUpdateProcedure {
	/**
	 * world supplies the m_5776_ side check, the box searches, block tests and spawning.
	 * Animations and textures apply only when entity is a ZoroEntity; the rest works on any
	 * entity, and some steps need a LivingEntity or Mob.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns before any timer, effect or command is touched.
		if (entity == null)
			return;
		boolean veccondi = false;
		// Set when a dash loop stops early at a blocked step, so the full-length move after the
		// loop is skipped.
		boolean hasent = false;
		// Drawn once per eligible call; its band picks at most one skill to try.
		double rand = 0;
		double tmp = 0;
		// Step distance along the stored direction in the hit loops; each loop resets it before
		// use.
		double i = 0;
		// xdir and zdir are filled in the countdown block from the entity's own facing. They stay
		// 0 when the pitch test there fails, which zeroes every dash velocity built from them.
		double zdir = 0;
		double xdir = 0;
		// vxdir and vzdir hold the direction of the final V dash only, set at V = 10.
		double vxdir = 0;
		double vzdir = 0;
		double damage = 0;
		// Runs before the value test below, so it also runs for entities that take the else branch
		// at the end.
		CancelTargetProcedure.execute(entity);
		// Only a LivingEntity supplies the value. Anything else reads -1 and, like a value of 0 or
		// less, goes to the SUPER_ARMOR else branch at the end.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F) > 0.0F) {
			// When the m_5448_ entity's type is in the forge:skill_entity tag, it is cleared with
			// m_6710_(null). The null test comes first and && short-circuits, so the second clause
			// never dereferences null.
			if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) && ((entity instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null).m_6095_()
					.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))) {
				if (entity instanceof Mob _entity) {
					// Any exception from clearing is printed and swallowed so the rest of the
					// update still runs.
					try {
						_entity.m_6710_(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// Clears the m_5448_ entity the same way when both m_5647_ values are non-null and
			// equal. A null on either side makes the condition false before equals is reached.
			if (null != (entity instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null) && ((entity instanceof Mob _mobEnt3 ? _mobEnt3.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null)
					&& ((entity instanceof Mob _mobEnt4 ? _mobEnt4.m_5448_() : null).m_5647_() != null && entity.m_5647_() != null) && ((entity instanceof Mob _mobEnt5 ? _mobEnt5.m_5448_() : null).m_5647_()
							.equals(entity.m_5647_()))) {
				if (entity instanceof Mob _entity) {
					try {
						_entity.m_6710_(null);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			// && binds tighter than ||, so this reads R >= 1, or G >= 1, or C between 1 and 14.
			// The values are read before this call's countdown. While the test holds, every
			// rotation field is forced to the Yaw that the R and G starts wrote into the HEAD
			// item's tag.
			if (1 <= (entity.getPersistentData().m_128459_("skilltimerR")) || 1 <= (entity.getPersistentData().m_128459_("skilltimerG"))
					|| 1 <= (entity.getPersistentData().m_128459_("skilltimerC")) && 14 >= (entity.getPersistentData().m_128459_("skilltimerC"))) {
				{
					// The braces scope _ent so the same name can be reused by the other rotation
					// blocks in this method.
					Entity _ent = entity;
					// A non-living entity reads from ItemStack.f_41583_ instead. The tag value is
					// a double cast to float.
					_ent.m_146922_((float) (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("Yaw"));
					// Pitch is rewritten with its own value, so only yaw changes here.
					_ent.m_146926_(entity.m_146909_());
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					// The two older-rotation fields and the two LivingEntity fields below all get
					// the same values, so no field keeps an earlier angle.
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			}
			// Skill selection needs an m_5448_ entity and runs only when m_5776_ is false. The
			// countdown and phase blocks further down run even without an m_5448_ entity.
			if ((entity instanceof Mob _mobEnt6 ? _mobEnt6.m_5448_() : null) != null && !world.m_5776_()) {
				// Bands are [0, 0.03) for R, [0.03, 0.06) for G, [0.06, 0.09) for C and [0.09,
				// 0.1) for V; the other 90% does nothing. A band whose own checks fail does not
				// fall through to another skill. For example, 0.071 tries only C, and 0.5 tries
				// nothing.
				rand = Math.random();
				// The shared lockout must be exactly 0, and neither DIZZY nor SILENT may be
				// active. Each start sets the lockout to its own length, so no second skill starts
				// while one runs.
				if (0 == (entity.getPersistentData().m_128459_("skilltimerbetween")) && !((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()) : false)
						|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21023_(AnimeassemblyModMobEffects.SILENT.get()) : false))) {
					// Called on every eligible call before the roll, so it runs whether or not a
					// skill starts.
					DodgeDirectionProcedure.execute(entity);
					if (rand < 0.03) {
						// R needs its own cooldown at 0, an m_82553_ of at most 10 for the offset
						// to the m_5448_ entity, and CanseeProcedure true.
						if (0 == (entity.getPersistentData().m_128459_("skilltimerbetweenr"))
								&& (10 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_()).m_82553_()
										&& CanseeProcedure.execute(world, entity))) {
							// The animation is set to empty and then to zoro_s1 in the same call;
							// every skill start here uses the same pair.
							if (entity instanceof ZoroEntity) {
								((ZoroEntity) entity).setAnimation("empty");
							}
							if (entity instanceof ZoroEntity) {
								((ZoroEntity) entity).setAnimation("zoro_s1");
							}
							// SUPER_SKILL lasts 16 ticks, matching the R timer's start value.
							// f_19597_ lasts 15 ticks at amplifier 100.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 16, 1, false, false));
							if (entity instanceof LivingEntity _entity1)
								_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 100, false, false));
							// movx and movz take the x and z parts (m_7096_, m_7094_) of the
							// m_82541_ result of the offset to the m_5448_ entity. The R strike
							// later steps along these stored values, even if the m_5448_ entity
							// has moved since.
							entity.getPersistentData().m_128347_("movx", (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
							entity.getPersistentData().m_128347_("movz", (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", new Object() {
								// Turns a vector into degrees: acos of z over _d0 gives 0 to 180,
								// and the sign is negative when x >= 0. For example, x = 1, z = 0
								// gives acos(0) = 90 and sign -1, so -90; x = -1, z = 0 gives +90.
								// When _d0 is 0 or less the result stays 0.
								public double yaw(Vec3 _vec3) {
									double _yaw = 0.0;
									double _d0 = _vec3.m_165924_();
									double _sgn = _vec3.m_7096_() >= 0 ? -1.0 : 1.0;
									if (_d0 > 0.0)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
							// Timer 16, cooldown 150, lockout 16. The countdown later in this same
							// call lowers them at once, so the R phases first see 15: 15 to 11
							// wind up, 10 strikes, and 9 to 2 recover.
							entity.getPersistentData().m_128347_("skilltimerR", 16);
							entity.getPersistentData().m_128347_("skilltimerbetweenr", 150);
							entity.getPersistentData().m_128347_("skilltimerbetween", 16);
							// m_5776_ chooses between m_5594_ with a null first argument and
							// m_7785_; both take the same sound, source, volume and pitch.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The sound is looked up by ResourceLocation in
									// ForgeRegistries.SOUND_EVENTS at each play.
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, (float) 1, (float) 1.5);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, (float) 1, (float) 1.5, false);
								}
							}
						}
					} else if (rand >= 0.03 && rand < 0.06) {
						// G allows a larger reach of 20, or DodgeCondProcedure true in place of
						// the reach test. CanseeProcedure must still pass.
						if (0 == (entity.getPersistentData().m_128459_("skilltimerbetweeng"))
								&& ((20 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_()).m_82553_()
										|| DodgeCondProcedure.execute(entity)) && CanseeProcedure.execute(world, entity))) {
							if (entity instanceof ZoroEntity) {
								((ZoroEntity) entity).setAnimation("empty");
							}
							if (entity instanceof ZoroEntity) {
								((ZoroEntity) entity).setAnimation("zoro_s2");
							}
							// Same stored direction as the R start, read later by the spawned wind
							// entity.
							entity.getPersistentData().m_128347_("movx", (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
							entity.getPersistentData().m_128347_("movz", (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("Yaw", new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0.0;
									double _d0 = _vec3.m_165924_();
									double _sgn = _vec3.m_7096_() >= 0 ? -1.0 : 1.0;
									if (_d0 > 0.0)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw((entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
							// Besides the head-item Yaw, G stores the same yaw in persistent data
							// under yaw. The wind entity spawned at G = 5 is turned to this value.
							entity.getPersistentData().m_128347_("yaw", new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0.0;
									double _d0 = _vec3.m_165924_();
									double _sgn = _vec3.m_7096_() >= 0 ? -1.0 : 1.0;
									if (_d0 > 0.0)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw((entity instanceof Mob _mobEnt11 ? _mobEnt11.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
							// Timer 15, cooldown 210, lockout 15. After this call's countdown, G
							// is 14. At 14 and 13 the caster is held, 12 to 4 run the slash phase
							// with its sound at 12, and the wind entity spawns at exactly 5.
							entity.getPersistentData().m_128347_("skilltimerG", 15);
							entity.getPersistentData().m_128347_("skilltimerbetweeng", 210);
							entity.getPersistentData().m_128347_("skilltimerbetween", 15);
						}
					} else if (rand >= 0.06 && rand < 0.09) {
						// C allows a reach of 25, or DodgeCondProcedure true, and always needs
						// CanseeProcedure.
						if (0 == (entity.getPersistentData().m_128459_("skilltimerbetweenc"))
								&& ((25 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_()).m_82553_()
										|| DodgeCondProcedure.execute(entity)) && CanseeProcedure.execute(world, entity))) {
							if (entity instanceof ZoroEntity) {
								((ZoroEntity) entity).setAnimation("empty");
							}
							// The lockout of 60 is written before the animation; it matches the C
							// timer set a few lines further down.
							entity.getPersistentData().m_128347_("skilltimerbetween", 60);
							if (entity instanceof ZoroEntity) {
								((ZoroEntity) entity).setAnimation("zoro_s3");
							}
							// STOP lasts 2 ticks, while SUPER_ARMOR lasts 80, longer than the 60
							// the C timer starts from; f_19606_ and f_19617_ are added as well.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
							if (entity instanceof LivingEntity _entity1)
								_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 80, 1, true, true));
							if (entity instanceof LivingEntity _entity2)
								_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 2, true, false));
							if (entity instanceof LivingEntity _entity3)
								_entity3.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 4, true, false));
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:haki1")), SoundSource.NEUTRAL, (float) 1, (float) 1.2);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:haki1")), SoundSource.NEUTRAL, (float) 1, (float) 1.2, false);
								}
							}
							// 30 particles spread 0.6 on each axis, 1.4 above the entity.
							if (world instanceof ServerLevel _level1)
								_level1.m_8767_(ParticleTypes.f_123765_, entity.m_20185_(), (entity.m_20186_() + 1.4), entity.m_20189_(), 30, 0.6, 0.6, 0.6, 0);
							// After this call's countdown, C is 59. That value triggers the
							// one-time f_19617_ effect at 59 and the 59 to 51 hold phase.
							entity.getPersistentData().m_128347_("skilltimerC", 60);
							{
								// The facing is turned once, straight at the m_5448_ entity, with
								// pitch set to 0. The offset passed here is not put through
								// m_82541_ as in the R and G starts.
								Entity _ent = entity;
								_ent.m_146922_((float) new Object() {
									public double yaw(Vec3 _vec3) {
										double _yaw = 0.0;
										double _d0 = _vec3.m_165924_();
										double _sgn = _vec3.m_7096_() >= 0 ? -1.0 : 1.0;
										if (_d0 > 0.0)
											_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
										return _yaw;
									}
								}.yaw((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_())));
								_ent.m_146926_((float) 0);
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity4) {
									_entity4.f_20884_ = _entity4.m_146908_();
									_entity4.f_20886_ = _entity4.m_146908_();
								}
							}
							// The C cooldown of 310 is written last; nothing between the start of
							// this block and here reads it.
							entity.getPersistentData().m_128347_("skilltimerbetweenc", 310);
						}
					} else if (rand >= 0.09 && rand < 0.1) {
						// V needs its cooldown at 0, m_20096_ true and an m_82553_ of at most 30.
						// Unlike the other three, it calls neither CanseeProcedure nor
						// DodgeCondProcedure.
						if (0 == (entity.getPersistentData().m_128459_("skilltimerbetweenv")) && entity.m_20096_()
								&& (30 >= entity.m_20182_().m_82546_((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null).m_20182_()).m_82553_())) {
							// Two bursts: 70 of one particle and 5 of another, both one block
							// above the caster.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123765_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 70, 1, 1, 1, 0);
							if (world instanceof ServerLevel _level1)
								_level1.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 5, 0.3, 0.3, 0.3, 0);
							if (world instanceof ServerLevel _serverLevel) {
								// A ZoroAsuraEntity is spawned at the caster's position. It is
								// given Timer 65 in its persistent data and the animation
								// mobzoro_s4.
								Entity entityToSpawn = new ZoroAsuraEntity(AnimeassemblyModEntities.ZORO_ASURA.get(), _serverLevel);
								// The random angle from m_188501_ times 360 is overwritten a few
								// lines down by the caster's own m_146908_ value.
								entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
								entityToSpawn.getPersistentData().m_128347_("Timer", 65);
								if (entityToSpawn instanceof ZoroAsuraEntity) {
									((ZoroAsuraEntity) entityToSpawn).setAnimation("mobzoro_s4");
								}
								// m_20242_(true) is called on the spawned entity before it is
								// added.
								entityToSpawn.m_20242_(true);
								// m_6710_ is given the caster itself, not the caster's m_5448_
								// entity.
								if (entityToSpawn instanceof Mob _mobToSpawn && entity instanceof LivingEntity _ent)
									_mobToSpawn.m_6710_(_ent);
								{
									// Every rotation field of the spawned entity takes the
									// caster's m_146908_ value, with pitch 0.
									Entity _ent1 = entityToSpawn;
									_ent1.m_146922_(entity.m_146908_());
									_ent1.m_146926_(0);
									_ent1.m_5618_(_ent1.m_146908_());
									_ent1.m_5616_(_ent1.m_146908_());
									_ent1.f_19859_ = _ent1.m_146908_();
									_ent1.f_19860_ = _ent1.m_146909_();
									if (_ent1 instanceof LivingEntity _entity1) {
										_entity1.f_20884_ = _entity1.m_146908_();
										_entity1.f_20886_ = _entity1.m_146908_();
									}
								}
								// m_6518_ is called with MOB_SUMMONED and two nulls before m_7967_
								// adds the entity to the world.
								if (entityToSpawn instanceof Mob _mobForSpawning)
									_mobForSpawning.m_6518_(_serverLevel, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								world.m_7967_(entityToSpawn);
							}
							// The caster's texture becomes blankplayer for the whole skill. The V
							// timer sets zoroasura again when it reaches 1.
							if (entity instanceof ZoroEntity animatable)
								animatable.setTexture("blankplayer");
							if (entity instanceof ZoroEntity) {
								((ZoroEntity) entity).setAnimation("empty");
							}
							if (world instanceof Level _level2) {
								if (!_level2.m_5776_()) {
									_level2.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:haki1")), SoundSource.NEUTRAL, (float) 1.5, (float) 0.8);
								} else {
									_level2.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:haki1")), SoundSource.NEUTRAL, (float) 1.5, (float) 0.8, false);
								}
							}
							// The lockout of 65 matches the V timer; it is written after the
							// sound, and nothing in between reads it.
							entity.getPersistentData().m_128347_("skilltimerbetween", 65);
							if (entity instanceof ZoroEntity) {
								((ZoroEntity) entity).setAnimation("zoro_s4");
							}
							// STOP lasts a single tick and SUPER_ARMOR 65 ticks, matching the
							// timer.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
							if (entity instanceof LivingEntity _entity1)
								_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 65, 1, false, false));
							// Timer 65, cooldown 1000. After this call's countdown, V is 64. Then
							// 64 to 52 hold, 50 to 36 run a speeding dash, 35 to 12 a fast dash,
							// 10 the final dash, 7 to 2 recovery, and 1 restores the texture. The
							// values 51, 11, 9 and 8 match no branch.
							entity.getPersistentData().m_128347_("skilltimerV", 65);
							entity.getPersistentData().m_128347_("skilltimerbetweenv", 1000);
						}
					}
				}
			}
			// The countdown runs before every phase block, so no phase block ever sees the raw
			// value a start just wrote; each sees that value minus one.
			if (!world.m_5776_()) {
				// Each timer above 0 drops by exactly 1 per server-side call and stops at 0. The
				// starts write whole numbers, so the exact tests elsewhere (== 12, % 3 == 1) are
				// met.
				if (entity.getPersistentData().m_128459_("skilltimerR") > 0) {
					entity.getPersistentData().m_128347_("skilltimerR", ((entity.getPersistentData().m_128459_("skilltimerR")) - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerG") > 0) {
					entity.getPersistentData().m_128347_("skilltimerG", ((entity.getPersistentData().m_128459_("skilltimerG")) - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerC") > 0) {
					entity.getPersistentData().m_128347_("skilltimerC", ((entity.getPersistentData().m_128459_("skilltimerC")) - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerV") > 0) {
					entity.getPersistentData().m_128347_("skilltimerV", ((entity.getPersistentData().m_128459_("skilltimerV")) - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenr") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweenr", ((entity.getPersistentData().m_128459_("skilltimerbetweenr")) - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetween") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetween", ((entity.getPersistentData().m_128459_("skilltimerbetween")) - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweeng") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweeng", ((entity.getPersistentData().m_128459_("skilltimerbetweeng")) - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenc") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweenc", ((entity.getPersistentData().m_128459_("skilltimerbetweenc")) - 1));
				}
				if (entity.getPersistentData().m_128459_("skilltimerbetweenv") > 0) {
					entity.getPersistentData().m_128347_("skilltimerbetweenv", ((entity.getPersistentData().m_128459_("skilltimerbetweenv")) - 1));
				}
				// skilltimer5 and skillcd5 count down the same way.
				if (entity.getPersistentData().m_128459_("skilltimer5") > 0) {
					entity.getPersistentData().m_128347_("skilltimer5", ((entity.getPersistentData().m_128459_("skilltimer5")) - 1));
				}
				if (entity.getPersistentData().m_128459_("skillcd5") > 0) {
					entity.getPersistentData().m_128347_("skillcd5", ((entity.getPersistentData().m_128459_("skillcd5")) - 1));
				}
				// While AnimeassemblyModVariables.timeStop is set, all phase blocks are skipped,
				// yet the countdown above has already run. Timer values passed during the stop are
				// never acted on.
				if (!(AnimeassemblyModVariables.timeStop)) {
					// Only with m_146909_ between -89 and 89 are xdir and zdir taken from the x
					// and z of m_20154_. Each is divided by the pair's combined length, so the two
					// have length 1 together. For example, parts 3 and 4 give 0.6 and 0.8.
					if (entity.m_146909_() >= -89 && entity.m_146909_() <= 89) {
						xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
						zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
					}
					// f_19789_ is reset to 0 on every call that reaches the phase blocks, whether
					// or not a skill is running.
					entity.f_19789_ = (float) 0;
					// R wind-up, 11 to 16 (11 to 15 in practice). Effects with duration 2 are
					// refreshed each call; the 50-tick effects are re-added each call as well.
					if (entity.getPersistentData().m_128459_("skilltimerR") <= 16 && entity.getPersistentData().m_128459_("skilltimerR") > 10) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
						if (entity instanceof LivingEntity _entity1)
							_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 1, false, false));
						if (entity instanceof LivingEntity _entity2)
							_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 50, 1, false, false));
						if (entity instanceof LivingEntity _entity3)
							_entity3.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 50, 2, false, false));
						if (entity instanceof LivingEntity _entity4)
							_entity4.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 50, 2, false, false));
					} else if (entity.getPersistentData().m_128459_("skilltimerR") <= 10 && entity.getPersistentData().m_128459_("skilltimerR") > 9) {
						// The R strike happens only at exactly R = 10, because the range (9, 10]
						// holds just one whole value.
						hasent = false;
						i = 0;
						// Particles mark the start point, before the caster is moved.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), 15, 0.1, 0.1, 0.1, 0.5);
						// 攻撃判定のループ
						for (int index0 = 0; index0 < 20; index0++) {
							// Twenty steps of 0.5 take i from 0.5 to 10. At each step, entities in
							// the box built by m_82400_(1.5) around the point i·(movx, movz) from
							// the caster are handled before that step's block test.
							i = i + 0.5;
							{
								Vec3 _center = new Vec3((entity.m_20185_() + (i * (entity.getPersistentData().m_128459_("movx")))), entity.m_20186_(),
										(entity.m_20189_() + (i * (entity.getPersistentData().m_128459_("movz")))));
								// Found entities are sorted by m_20238_ to the centre, so the
								// nearest is handled first; only the order of the queued hits
								// depends on this.
								List<Entity> _entfound = world.m_6443_(Entity.class, (new AABB(_center, _center)).m_82400_(1.5), e -> true).stream().sorted(Comparator
										.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								// The boxes of neighbouring steps overlap, so one entity can be
								// handled at several steps, and each time queues another hit.
								for (Entity entityiterator : _entfound) {
									// An entity is skipped if it shares a non-null m_5647_ with
									// the caster, carries the forge:skill_entity tag, is a
									// spectator or is not a LivingEntity. The caster itself and
									// entities refused by AdditionAttackCondProcedure are skipped
									// as well.
									if (!(((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entity.m_5647_().equals(entityiterator.m_5647_())))
											|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
											|| new Object() {
												// Spectator test: a ServerPlayer is checked through
												// f_8941_. A Player on a world with m_5776_ true is
												// checked through the Minecraft client's m_104949_
												// lookup by profile id, which must be non-null.
												// Every other entity gives false.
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
											}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity))) {
										if (!(entity == entityiterator)) {
											if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
												// Only entities with m_6084_ true at this moment are
												// hit; the same call after the delay decides whether
												// the R cooldown is cut.
												if (entityiterator.m_6084_()) {
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SLASH.get(), 7, 2, false, false));
													if (!world.m_5776_()) {
														// MaxminusCurrent holds m_21233_ minus m_21223_ at
														// the moment of the hit. The damage bonus uses this
														// snapshot, not the values at the time the queued
														// work runs.
														entityiterator.getPersistentData().m_128347_("MaxminusCurrent",
																((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1.0F) - (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1.0F)));
													}
													// Damage is queued with delay 7. The lambda captures
													// entity and entityiterator, so it acts on them even
													// if they have moved by then.
													AnimeassemblyMod.queueServerWork(7, () -> {
														// A custom EntityDamageSource named cramming. With
														// an attacker, its death message uses
														// death.attack.cramming.player, adding the name of
														// the m_21205_ stack when that stack is non-empty
														// and passes m_41788_. Without an attacker it uses
														// death.attack.cramming.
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
																// The item name is added only when both stack tests
																// pass; otherwise the two-argument message is used.
																if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
																	_itemName = _itemStack.m_41611_();
																}
																if (_attacker != null && _itemName != null) {
																	return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
																}
																if (_attacker != null) {
																	return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
																}
																return Component.m_237110_("death.attack.cramming", _entityName);
															}
														}.m_19380_();
														// Only the non-null test of _damageSource is used.
														// m_6469_ receives a second source built the same
														// way.
														if (_damageSource != null) {
															// The amount is 5.6 + 0.35·SKILLDAMAGE +
															// 0.35·f_22281_ + min(40, 0.06·MaxminusCurrent),
															// passed through PenetrateCalculateCommonProcedure.
															// With both attributes at 10 and MaxminusCurrent
															// 200, that is 5.6 + 3.5 + 3.5 + 12 = 24.6.
															// MaxminusCurrent 1000 would give 60, capped at 40.
															// The (LivingEntity) casts need a living caster.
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
																		return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
																	}
																	if (_attacker != null) {
																		return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
																	}
																	return Component.m_237110_("death.attack.cramming", _entityName);
																}
															}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator,
																	5.6 + 0.35 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
																			+ 0.35 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()
																			+ Math.min(40, (0.06 * (entityiterator.getPersistentData().m_128459_("MaxminusCurrent")))))));
														}
														// If the hit left the entity with m_6084_ false, the
														// R cooldown drops to 3, so R can be rolled again
														// almost at once.
														if (!(entityiterator.m_6084_())) {
															entity.getPersistentData().m_128347_("skilltimerbetweenr", 3);
														}
													});
												}
											}
										}
									}
								}
							}
							// A step counts as blocked unless m_46859_ holds for the block at
							// ceil(y) and the one above it, and no Wall1x6Entity lies in the
							// AABB.m_165882_ box of 1, 1, 1 around the point. The entities at a
							// blocked step were already handled above.
							if (!(world.m_46859_(new BlockPos((entity.m_20185_() + (i * (entity.getPersistentData().m_128459_("movx")))), (Math.ceil(entity.m_20186_())), (entity.m_20189_() + (i * (entity.getPersistentData().m_128459_("movz"))))))
									&& world.m_46859_(new BlockPos((entity.m_20185_() + (i * (entity.getPersistentData().m_128459_("movx")))), ((Math.ceil(entity.m_20186_())) + 1), (entity.m_20189_() + (i * (entity.getPersistentData().m_128459_("movz"))))))
									&& world.m_6443_(Wall1x6Entity.class,
											AABB.m_165882_(new Vec3((entity.m_20185_() + (i * (entity.getPersistentData().m_128459_("movx")))), (Math.ceil(entity.m_20186_())), (entity.m_20189_() + (i * (entity.getPersistentData().m_128459_("movz"))))), 1, 1, 1), e -> true)
											.isEmpty())) {
								// Records the early stop so the full 10-unit move after the loop
								// is skipped.
								hasent = true;
								{
									Entity _ent = entity;
									// m_6021_ places the caster at step i - 1, one unit back: a
									// block at i = 3 puts it at 2, while one at the first step (i
									// = 0.5) puts it at -0.5, just behind the start. The y value
									// is Math.round of the current y.
									_ent.m_6021_((entity.m_20185_() + ((i - 1) * (entity.getPersistentData().m_128459_("movx")))), Math.round(entity.m_20186_()),
											(entity.m_20189_() + ((i - 1) * (entity.getPersistentData().m_128459_("movz")))));
									// A ServerPlayer is also moved through f_8906_.m_9774_, with
									// its current rotation.
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + ((i - 1) * (entity.getPersistentData().m_128459_("movx")))), Math.round(entity.m_20186_()),
												(entity.m_20189_() + ((i - 1) * (entity.getPersistentData().m_128459_("movz")))), _ent.m_146908_(), _ent.m_146909_());
								}
								// Stops at the first blocked step; later steps are neither
								// searched nor tested.
								break;
							}
						}
						// With no block along the way, the caster moves the full 10·(movx, movz),
						// the same point as the last step, i = 10.
						if (!(hasent)) {
							{
								Entity _ent = entity;
								// The y value again goes through Math.round.
								_ent.m_6021_((entity.m_20185_() + (10 * (entity.getPersistentData().m_128459_("movx")))), Math.round(entity.m_20186_()), (entity.m_20189_() + (10 * (entity.getPersistentData().m_128459_("movz")))));
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + (10 * (entity.getPersistentData().m_128459_("movx")))), Math.round(entity.m_20186_()),
											(entity.m_20189_() + (10 * (entity.getPersistentData().m_128459_("movz")))), _ent.m_146908_(), _ent.m_146909_());
							}
						}
						{
							// A second search around the arrival point runs after the move, with
							// the same skip rules and damage formula. An entity already hit along
							// the path can be queued again here.
							Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
							List<Entity> _entfound = world.m_6443_(Entity.class, (new AABB(_center, _center)).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							// Order of handling follows m_20238_ to the arrival point.
							for (Entity entityiterator : _entfound) {
								if (!(((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entity.m_5647_().equals(entityiterator.m_5647_())))
										|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
										|| new Object() {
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
										}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity))) {
									if (!(entity == entityiterator)) {
										if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
											if (entityiterator.m_6084_()) {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SLASH.get(), 7, 2, false, false));
												// The snapshot is written only when m_5776_ is
												// false; in this block that always holds, because
												// the enclosing block tests it.
												if (!world.m_5776_()) {
													entityiterator.getPersistentData().m_128347_("MaxminusCurrent",
															((entityiterator instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1.0F) - (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1.0F)));
												}
												AnimeassemblyMod.queueServerWork(7, () -> {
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
																return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
															}
															if (_attacker != null) {
																return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
															}
															return Component.m_237110_("death.attack.cramming", _entityName);
														}
													}.m_19380_();
													// Same amount as on the path: 5.6 + 0.35·SKILLDAMAGE
													// + 0.35·f_22281_ + min(40, 0.06·MaxminusCurrent),
													// through PenetrateCalculateCommonProcedure.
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
																	return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
																}
																if (_attacker != null) {
																	return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
																}
																return Component.m_237110_("death.attack.cramming", _entityName);
															}
														}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator,
																5.6 + 0.35 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
																		+ 0.35 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()
																		+ Math.min(40, 0.06 * (entityiterator.getPersistentData().m_128459_("MaxminusCurrent"))))));
													}
													if (!(entityiterator.m_6084_())) {
														// isdead is written on the caster, not the target,
														// and only by hits at the arrival point; path hits
														// only cut the cooldown.
														entity.getPersistentData().m_128379_("isdead", true);
														entity.getPersistentData().m_128347_("skilltimerbetweenr", 3);
													}
												});
											}
										}
									}
								}
							}
						}
						// The slash sound plays at pitch 1 after the strike, lower than the 1.5
						// used at the start.
						if (world instanceof Level _level1) {
							if (!_level1.m_5776_()) {
								_level1.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, (float) 1, (float) 1);
							} else {
								_level1.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
							}
						}
						// A second burst of the start-point particles, now at the arrival point.
						if (world instanceof ServerLevel _level2)
							_level2.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), 15, 0.1, 0.1, 0.1, 0.5);
					} else if (entity.getPersistentData().m_128459_("skilltimerR") <= 9 && entity.getPersistentData().m_128459_("skilltimerR") > 1) {
						// R recovery, 2 to 9: STOP and f_19597_ at amplifier 100 are refreshed
						// each call with duration 2, so they run out shortly after R leaves this
						// range.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
						if (entity instanceof LivingEntity _entity1)
							_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, false, false));
					}
					// Exactly at G = 5, a ZoroWindEntity is spawned 1.6 above the caster.
					if (entity.getPersistentData().m_128459_("skilltimerG") <= 5 && entity.getPersistentData().m_128459_("skilltimerG") > 4) {
						if (world instanceof ServerLevel _serverLevel) {
							Entity entityToSpawn = new ZoroWindEntity(AnimeassemblyModEntities.ZORO_WIND.get(), _serverLevel);
							// The random angle given here is replaced below by the persistent yaw
							// stored at the G start.
							entityToSpawn.m_7678_(entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
							// m_6710_ is given the caster itself.
							if (entityToSpawn instanceof Mob _mobToSpawn && entity instanceof LivingEntity _ent)
								_mobToSpawn.m_6710_(_ent);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123766_, entity.m_20185_(), (entity.m_20186_() + 1.5), entity.m_20189_(), 10, 1, 0.1, 1, 0);
							{
								Entity _ent1 = entityToSpawn;
								// The yaw comes from persistent data, not from the head item, and
								// pitch is 0.
								_ent1.m_146922_((float) (entity.getPersistentData().m_128459_("yaw")));
								_ent1.m_146926_(0);
								_ent1.m_5618_(_ent1.m_146908_());
								_ent1.m_5616_(_ent1.m_146908_());
								_ent1.f_19859_ = _ent1.m_146908_();
								_ent1.f_19860_ = _ent1.m_146909_();
								if (_ent1 instanceof LivingEntity _entity1) {
									_entity1.f_20884_ = _entity1.m_146908_();
									_entity1.f_20886_ = _entity1.m_146908_();
								}
							}
							// movx and movz from the G start are copied into the spawned entity's
							// persistent data as xdir and zdir before m_7967_ adds it.
							entityToSpawn.getPersistentData().m_128347_("xdir", (entity.getPersistentData().m_128459_("movx")));
							entityToSpawn.getPersistentData().m_128347_("zdir", (entity.getPersistentData().m_128459_("movz")));
							// m_20242_(true) and m_6518_ with MOB_SUMMONED are applied before the
							// entity is added.
							entityToSpawn.m_20242_(true);
							if (entityToSpawn instanceof Mob _mobForSpawning)
								_mobForSpawning.m_6518_(_serverLevel, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					}
					// G 13 to 15 (14 and 13 in practice): SUPER_SKILL, STOP, f_19597_ and
					// f_19607_, each lasting 14 ticks, re-added every call.
					if (entity.getPersistentData().m_128459_("skilltimerG") <= 15 && entity.getPersistentData().m_128459_("skilltimerG") > 12) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 14, 1, false, false));
						if (entity instanceof LivingEntity _entity1)
							_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 14, 1, false, false));
						if (entity instanceof LivingEntity _entity2)
							_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 14, 100, false, false));
						if (entity instanceof LivingEntity _entity3)
							_entity3.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 14, 1, false, false));
					} else if (entity.getPersistentData().m_128459_("skilltimerG") <= 12 && entity.getPersistentData().m_128459_("skilltimerG") > 3) {
						// The slash2 sound plays once, at exactly G = 12, the first call of this
						// range.
						if (entity.getPersistentData().m_128459_("skilltimerG") == 12 && !world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash2")), SoundSource.PLAYERS, (float) 1, (float) 1.2);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash2")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
								}
							}
						}
						// From 12 down to 4, f_19606_ is refreshed each call with duration 2.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 3, false, false));
					}
					// Between C = 15 and 50 the sound plays at 40, 35 and 30, then at each
					// multiple of 3 below 30: 27, 24, 21, 18 and 15. The % on a double works
					// because the timer only takes whole values.
					if (entity.getPersistentData().m_128459_("skilltimerC") <= 50 && entity.getPersistentData().m_128459_("skilltimerC") > 14) {
						if (((entity.getPersistentData().m_128459_("skilltimerC") == 40) || (entity.getPersistentData().m_128459_("skilltimerC") == 35) || (entity.getPersistentData().m_128459_("skilltimerC") == 30))
								|| ((entity.getPersistentData().m_128459_("skilltimerC")) < 30) && (((entity.getPersistentData().m_128459_("skilltimerC")) % 3) == 0)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:boomerang")), SoundSource.PLAYERS, (float) 1, (float) 1.2);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:boomerang")), SoundSource.PLAYERS, (float) 1, (float) 1.2, false);
								}
							}
						}
					}
					// At exactly C = 59, the call just after the start, f_19617_ is given for 60
					// ticks.
					if (entity.getPersistentData().m_128459_("skilltimerC") <= 59 && entity.getPersistentData().m_128459_("skilltimerC") > 58) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 60, 4, false, false));
					} else if (entity.getPersistentData().m_128459_("skilltimerC") <= 13 && entity.getPersistentData().m_128459_("skilltimerC") > 1) {
						{
							// For C 2 to 13 this runs after the head-item lock at the top of the
							// method, so in those calls the persistent yaw overwrites the head
							// item's Yaw.
							Entity _ent = entity;
							// The yaw stored for the final C slash is held during the dash and
							// recovery.
							_ent.m_146922_((float) (entity.getPersistentData().m_128459_("yaw")));
							// Pitch keeps its current value; only yaw is forced.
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
					// Hold phase, C 51 to 60 (59 to 51 in practice). f_19597_ lasts 50 ticks at
					// amplifier 100, and the short effects are re-added each call.
					if (entity.getPersistentData().m_128459_("skilltimerC") <= 60 && entity.getPersistentData().m_128459_("skilltimerC") > 50) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 100, false, false));
						if (entity instanceof LivingEntity _entity1)
							_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 14, 1, false, false));
						if (entity instanceof LivingEntity _entity2)
							_entity2.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
						if (entity instanceof LivingEntity _entity3)
							_entity3.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 2, false, false));
					} else if (entity.getPersistentData().m_128459_("skilltimerC") <= 50 && entity.getPersistentData().m_128459_("skilltimerC") > 35) {
						// Run-up, C 36 to 50: f_19606_ is refreshed each call.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 0, false, false));
						// SUPER_ARMOR is added only for a Player whose m_6103_ is above 0; other
						// entities read 0 and get none.
						if ((entity instanceof Player _plr ? _plr.m_6103_() : 0.0F) > 0.0F)
							if (entity instanceof LivingEntity _entity1)
								_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 2, 1, false, false));
						// Speed grows as 0.05·(51 - C) along xdir and zdir, keeping the y
						// velocity. C = 50 gives 0.05, C = 40 gives 0.55 and C = 36 gives 0.75.
						entity.m_20256_(new Vec3(0.05 * (51 - (entity.getPersistentData().m_128459_("skilltimerC"))) * xdir, entity.m_20184_().m_7098_(), 0.05 * (51 - (entity.getPersistentData().m_128459_("skilltimerC"))) * zdir));
					} else if (entity.getPersistentData().m_128459_("skilltimerC") <= 35 && entity.getPersistentData().m_128459_("skilltimerC") > 14) {
						// Full-speed run, C 15 to 35, with the same Player-only SUPER_ARMOR rule.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 0, false, false));
						if ((entity instanceof Player _plr ? _plr.m_6103_() : 0.0F) > 0.0F)
							if (entity instanceof LivingEntity _entity1)
								_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 2, 1, false, false));
						// A constant 0.9 along xdir and zdir, the step after the ramp's last value
						// of 0.75.
						entity.m_20256_(new Vec3(0.9 * xdir, entity.m_20184_().m_7098_(), 0.9 * zdir));
					} else if (entity.getPersistentData().m_128459_("skilltimerC") <= 14 && entity.getPersistentData().m_128459_("skilltimerC") > 13) {
						// The C slash happens only at exactly C = 14.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 2, 1, false, false));
						if (world instanceof ServerLevel _level1)
							_level1.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), (entity.m_20186_()), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 1);
						if (world instanceof Level _level2) {
							if (!_level2.m_5776_()) {
								_level2.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.8, (float) 1);
							} else {
								_level2.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.8, (float) 1, false);
							}
						}
						// With no m_5448_ entity, the slash uses the caster's own m_146908_ and
						// xdir/zdir. Otherwise yaw and movx/movz are aimed anew at the m_5448_
						// entity. These values drive the five slash steps, the 3·mov dash at 13 to
						// 11 and the yaw hold for 2 to 13.
						if (null == (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null)) {
							entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
							entity.getPersistentData().m_128347_("movx", xdir);
							entity.getPersistentData().m_128347_("movz", zdir);
						} else {
							entity.getPersistentData().m_128347_("yaw", new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0.0;
									double _d0 = _vec3.m_165924_();
									double _sgn = _vec3.m_7096_() >= 0 ? -1.0 : 1.0;
									if (_d0 > 0.0)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
							entity.getPersistentData().m_128347_("movx", (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_());
							entity.getPersistentData().m_128347_("movz", (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_());
						}
						// i starts at 0 here, unlike the R loop, so the first box is centred on
						// the caster.
						i = 0.0;
						if (world instanceof Level _level3) {
							if (!_level3.m_5776_()) {
								_level3.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, (float) 1.2, (float) 0.8);
							} else {
								_level3.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, (float) 1.2, (float) 0.8, false);
							}
						}
						// Five steps, at i = 0, 2, 4, 6 and 8, each with particles and a box
						// search of half-width 1.5. Boxes of neighbouring steps overlap by one
						// unit, so an entity near a boundary can be queued twice. There is no
						// block test and no m_6084_ test.
						for (int index1 = 0; index1 < 5; index1++) {
							if (world instanceof ServerLevel _level4)
								_level4.m_8767_(ParticleTypes.f_123797_, (entity.m_20185_() + (i * (entity.getPersistentData().m_128459_("movx")))), (entity.m_20186_() + 1),
										(entity.m_20189_() + (i * (entity.getPersistentData().m_128459_("movz")))), 10, 0.4, 0.4, 0.4, 0.5);
							{
								Vec3 _center = new Vec3((entity.m_20185_() + (i * (entity.getPersistentData().m_128459_("movx")))), entity.m_20186_(), (entity.m_20189_() + (i * (entity.getPersistentData().m_128459_("movz")))));
								List<Entity> _entfound = world.m_6443_(Entity.class, (new AABB(_center, _center)).m_82400_(1.5), e -> true).stream().sorted(Comparator
										.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									if (!(((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entity.m_5647_().equals(entityiterator.m_5647_())))
											|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
											|| new Object() {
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
											}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity))) {
										if (!(entity == entityiterator)) {
											if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
												// SLASH at amplifier 3 and DIZZY for 27 ticks are
												// applied at once; only the damage waits 7.
												if (entityiterator instanceof LivingEntity _entity1)
													_entity1.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SLASH.get(), 7, 3, false, false));
												if (entityiterator instanceof LivingEntity _entity2)
													_entity2.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 27, 1, true, true));
												AnimeassemblyMod.queueServerWork(7, () -> {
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
																return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
															}
															if (_attacker != null) {
																return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
															}
															return Component.m_237110_("death.attack.cramming", _entityName);
														}
													}.m_19380_();
													if (_damageSource != null) {
														// The amount is 14 + 0.57·SKILLDAMAGE +
														// 0.4·f_22281_, through
														// PenetrateCalculateCommonProcedure, with no
														// missing-value bonus. With both attributes at 10:
														// 14 + 5.7 + 4 = 23.7.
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
																	return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
																}
																if (_attacker != null) {
																	return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
																}
																return Component.m_237110_("death.attack.cramming", _entityName);
															}
														}.m_19380_(), (float) (PenetrateCalculateCommonProcedure.execute(entity, entityiterator,
																14 + 0.57 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
																		+ 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())));
													}
												});
											}
										}
									}
								}
							}
							i = i + 2;
						}
						// f_19600_ lasts 120 ticks once the slash has fired.
						if (entity instanceof LivingEntity _entity1)
							_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 120, 0, false, false));
						if (world instanceof ServerLevel _level4)
							_level4.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 7, 0.5, 0.5, 0.5, 0.5);
					} else if (entity.getPersistentData().m_128459_("skilltimerC") <= 13 && entity.getPersistentData().m_128459_("skilltimerC") > 10) {
						// Dash after the slash, C 11 to 13, with particles each call.
						if (world instanceof ServerLevel _level1)
							_level1.m_8767_(ParticleTypes.f_123808_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 7, 0.5, 0.5, 0.5, 0.5);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 5, 1, false, false));
						// Velocity is 3·(movx, movz), keeping y, along the direction set at C =
						// 14.
						entity.m_20256_(new Vec3(3 * (entity.getPersistentData().m_128459_("movx")), entity.m_20184_().m_7098_(), 3 * (entity.getPersistentData().m_128459_("movz"))));
					} else if (entity.getPersistentData().m_128459_("skilltimerC") <= 7 && entity.getPersistentData().m_128459_("skilltimerC") > 1) {
						// Recovery, C 2 to 7; C 8 to 10 match no branch in this chain, though the
						// yaw hold above still covers them.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 2, 1, false, false));
						if (entity instanceof LivingEntity _entity1)
							_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, false, false));
						if (entity instanceof LivingEntity _entity2)
							_entity2.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 100, false, false));
					}
					// V hold, 52 to 64: STOP and f_19597_ at amplifier 100 are refreshed each
					// call.
					if (entity.getPersistentData().m_128459_("skilltimerV") <= 65 && entity.getPersistentData().m_128459_("skilltimerV") > 51) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 100, false, false));
						if (entity instanceof LivingEntity _entity1)
							_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, false, false));
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 50 && entity.getPersistentData().m_128459_("skilltimerV") > 35) {
						// At V = 50, the first dash call, an explosion sound and a single particle
						// play once.
						if (entity.getPersistentData().m_128459_("skilltimerV") == 50) {
							if (world instanceof Level _level1) {
								if (!_level1.m_5776_()) {
									_level1.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1.2, (float) 0.8);
								} else {
									_level1.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, (float) 1.2, (float) 0.8, false);
								}
							}
							if (world instanceof ServerLevel _level2)
								_level2.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), (entity.m_20186_() + 0.1), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
						}
						if (world instanceof ServerLevel _level1)
							_level1.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 10, 0.1, 0.1, 0.1, 0.3);
						// Speed 0.07·(51 - V) along xdir and zdir, keeping y. V = 50 gives 0.07, V
						// = 43 gives 0.56 and V = 36 gives 1.05.
						entity.m_20256_(
								new Vec3(xdir * 0.07 * (51 - (entity.getPersistentData().m_128459_("skilltimerV"))), entity.m_20184_().m_7098_(), zdir * 0.07 * (51 - (entity.getPersistentData().m_128459_("skilltimerV")))));
						{
							// The hit box is centred one unit ahead along xdir/zdir and moves with
							// the caster on each call.
							Vec3 _center = new Vec3((entity.m_20185_() + xdir), entity.m_20186_(), (entity.m_20189_() + zdir));
							List<Entity> _entfound = world.m_6443_(Entity.class, (new AABB(_center, _center)).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// Adds a !m_5776_ test to the usual skip rules. No hit flag is
								// kept here, so an entity that stays in the box is queued again on
								// each call.
								if (!world.m_5776_() && !(((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entity.m_5647_().equals(entityiterator.m_5647_())))
										|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
										|| new Object() {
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
										}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity))) {
									if (!(entity == entityiterator)) {
										if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
											// knockx and knockz go into the target's own data. The
											// delayed work reads them back when it runs, so the
											// latest write before then decides the push.
											entityiterator.getPersistentData().m_128347_("knockx", xdir);
											entityiterator.getPersistentData().m_128347_("knockz", zdir);
											if (world instanceof ServerLevel _level2)
												_level2.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SLASH.get(), (int) ((entity.getPersistentData().m_128459_("skilltimerV")) - 6), 9, false, false));
											AnimeassemblyMod.queueServerWork((int) ((entity.getPersistentData().m_128459_("skilltimerV")) - 6), () -> {
												// A target with SUPER_ARMOR gets no push but still
												// takes DIZZY, damage and HEAL_REDUCTION.
												if (!((entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false))) {
													// Players get knockbackX/Y/Z written to
													// PLAYER_VARIABLES_CAPABILITY, each followed by
													// syncPlayerVariables, plus a 2-tick KNOCK_BACK.
													// Other entities have their velocity set straight to
													// (knockx, 0.1, knockz).
													if (((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
														{
															double _setval = entityiterator.getPersistentData().m_128459_("knockx");
															entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.knockbackX = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
														}
														{
															// The vertical part for players is fixed at 0.05,
															// whatever the direction.
															double _setval = 0.05;
															entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.knockbackY = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
														}
														{
															double _setval = entityiterator.getPersistentData().m_128459_("knockz");
															entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.knockbackZ = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
														}
														if (entityiterator instanceof LivingEntity _entity5)
															_entity5.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
													} else {
														entityiterator.m_20256_(
																new Vec3((entityiterator.getPersistentData().m_128459_("knockx")), 0.1, (entityiterator.getPersistentData().m_128459_("knockz"))));
													}
												}
												if (entityiterator instanceof LivingEntity _entity5)
													_entity5.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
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
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														}
														if (_attacker != null) {
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
														}
														return Component.m_237110_("death.attack.cramming", _entityName);
													}
												}.m_19380_();
												if (_damageSource != null) {
													// The amount is 21 + 0.6·SKILLDAMAGE + 1.0·f_22281_,
													// with no PenetrateCalculateCommonProcedure. With
													// both attributes at 10: 21 + 6 + 10 = 37.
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
																return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
															}
															if (_attacker != null) {
																return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
															}
															return Component.m_237110_("death.attack.cramming", _entityName);
														}
													}.m_19380_(), (float) (21 + 0.6 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
															+ 1.0 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
												}
												// HEAL_REDUCTION lasts 120 ticks at amplifier 4 and
												// is added after the damage.
												if (entityiterator instanceof LivingEntity _entity6)
													_entity6.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.HEAL_REDUCTION.get(), 120, 4, true, true));
											});
										}
									}
								}
							}
						}
						// The sweep sound plays when V % 3 == 1: at 49, 46, 43, 40 and 37.
						if ((entity.getPersistentData().m_128459_("skilltimerV")) % 3 == 1) {
							if (world instanceof Level _level2) {
								if (!_level2.m_5776_()) {
									_level2.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.8, (float) 1.8);
								} else {
									_level2.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.8, (float) 1.8, false);
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 35 && entity.getPersistentData().m_128459_("skilltimerV") > 11) {
						// In the fast dash the sweep plays on odd V, from 35 down to 13.
						if (entity.getPersistentData().m_128459_("skilltimerV") % 2 == 1) {
							if (world instanceof Level _level1) {
								if (!_level1.m_5776_()) {
									_level1.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.8, (float) 1.8);
								} else {
									_level1.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.PLAYERS, (float) 0.8, (float) 1.8, false);
								}
							}
						}
						if (world instanceof ServerLevel _level2)
							_level2.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 10, 0.1, 0.1, 0.1, 0.5);
						// A constant 1.2 along xdir and zdir, slightly above the ramp's last value
						// of 1.05.
						entity.m_20256_(new Vec3(xdir * 1.2, entity.m_20184_().m_7098_(), zdir * 1.2));
						{
							Vec3 _center = new Vec3((entity.m_20185_() + xdir), entity.m_20186_(), (entity.m_20189_() + zdir));
							List<Entity> _entfound = world.m_6443_(Entity.class, (new AABB(_center, _center)).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
									.collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// Same skip rules as the ramp phase; entities in the box are again
								// queued on each call.
								if (!world.m_5776_() && !(((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entity.m_5647_().equals(entityiterator.m_5647_())))
										|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
										|| new Object() {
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
										}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity))) {
									if (!(entity == entityiterator)) {
										if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
											entityiterator.getPersistentData().m_128347_("knockx", xdir);
											entityiterator.getPersistentData().m_128347_("knockz", zdir);
											if (world instanceof ServerLevel _level3)
												_level3.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SLASH.get(), (int) ((entity.getPersistentData().m_128459_("skilltimerV")) - 6), 9, false, false));
											// The delay is still V - 6, so a hit at V = 20 waits
											// 14.
											AnimeassemblyMod.queueServerWork((int) ((entity.getPersistentData().m_128459_("skilltimerV")) - 6), () -> {
												if (!((entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false))) {
													if (((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
														{
															double _setval = entityiterator.getPersistentData().m_128459_("knockx");
															entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.knockbackX = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
														}
														{
															double _setval = 0.05;
															entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.knockbackY = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
														}
														{
															double _setval = entityiterator.getPersistentData().m_128459_("knockz");
															entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.knockbackZ = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
														}
														if (entityiterator instanceof LivingEntity _entity5)
															_entity5.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
													} else {
														entityiterator.m_20256_(
																new Vec3((entityiterator.getPersistentData().m_128459_("knockx")), 0.1, (entityiterator.getPersistentData().m_128459_("knockz"))));
													}
												}
												// Here DIZZY is added with both flags false, unlike
												// the ramp phase.
												if (entityiterator instanceof LivingEntity _entity5)
													_entity5.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, false, false));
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
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														}
														if (_attacker != null) {
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
														}
														return Component.m_237110_("death.attack.cramming", _entityName);
													}
												}.m_19380_();
												if (_damageSource != null) {
													// Same amount as the ramp: 21 + 0.6·SKILLDAMAGE +
													// 1.0·f_22281_.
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
																return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
															}
															if (_attacker != null) {
																return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
															}
															return Component.m_237110_("death.attack.cramming", _entityName);
														}
													}.m_19380_(), (float) (21 + 0.6 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
															+ 1.0 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
												}
												if (entityiterator instanceof LivingEntity _entity6)
													_entity6.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.HEAL_REDUCTION.get(), 120, 4, true, true));
											});
										}
									}
								}
							}
						}
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 10 && entity.getPersistentData().m_128459_("skilltimerV") > 9) {
						// Final V dash, only at exactly V = 10.
						hasent = false;
						// With an m_5448_ entity, the yaw and vxdir/vzdir are aimed at it. Without
						// one, they come from the caster's m_146908_ and xdir/zdir. The yaw is
						// stored for the hold at the end of the method.
						if ((entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) != null) {
							entity.getPersistentData().m_128347_("yaw", new Object() {
								public double yaw(Vec3 _vec3) {
									double _yaw = 0.0;
									double _d0 = _vec3.m_165924_();
									double _sgn = _vec3.m_7096_() >= 0 ? -1.0 : 1.0;
									if (_d0 > 0.0)
										_yaw = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
									return _yaw;
								}
							}.yaw((entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_()));
							vxdir = (entity instanceof Mob _mobEnt9 ? _mobEnt9.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_();
							vzdir = (entity instanceof Mob _mobEnt10 ? _mobEnt10.m_5448_() : null).m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_();
						} else {
							entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
							vxdir = xdir;
							vzdir = zdir;
						}
						i = 0;
						if (world instanceof ServerLevel _level1)
							_level1.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), 15, 0.1, 0.1, 0.1, 0.5);
						// Eight steps, i = 1 to 8. Each searches a 1.5 box around i·(vxdir,
						// vzdir), then tests blocks.
						for (int index2 = 0; index2 < 8; index2++) {
							i = i + 1;
							{
								Vec3 _center = new Vec3((entity.m_20185_() + (i * vxdir)), entity.m_20186_(), (entity.m_20189_() + (i * vzdir)));
								List<Entity> _entfound = world.m_6443_(Entity.class, (new AABB(_center, _center)).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : _entfound) {
									// zoroVHit is set on the first hit and cleared only when the
									// queued work runs. Until then, the overlapping boxes of this
									// loop cannot queue a second hit on the same entity.
									if (!world.m_5776_() && !(entityiterator.getPersistentData().m_128471_("zoroVHit"))
											&& !(((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entity.m_5647_().equals(entityiterator.m_5647_())))
													|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
													|| new Object() {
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
													}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity))) {
										if (!(entity == entityiterator)) {
											if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
												if (world instanceof ServerLevel _level2)
													_level2.m_8767_(ParticleTypes.f_123766_, entityiterator.m_20185_(), (entityiterator.m_20186_() + 1), entityiterator.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
												// Knockback uses vxdir and vzdir, the dash
												// direction, not xdir and zdir.
												entityiterator.getPersistentData().m_128347_("knockx", vxdir);
												entityiterator.getPersistentData().m_128347_("knockz", vzdir);
												entityiterator.getPersistentData().m_128379_("zoroVHit", true);
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SLASH.get(), 4, 9, false, false));
												// The delay here is a fixed 4, and SLASH lasts 4 to
												// match.
												AnimeassemblyMod.queueServerWork(4, () -> {
													if (!((entityiterator instanceof LivingEntity _livEnt3 ? _livEnt3.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false))) {
														if (((entityiterator instanceof Player) || (entityiterator instanceof ServerPlayer))) {
															{
																double _setval = entityiterator.getPersistentData().m_128459_("knockx");
																entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.knockbackX = _setval;
																	capability.syncPlayerVariables(entityiterator);
																});
															}
															{
																double _setval = 0.05;
																entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.knockbackY = _setval;
																	capability.syncPlayerVariables(entityiterator);
																});
															}
															{
																double _setval = entityiterator.getPersistentData().m_128459_("knockz");
																entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																	capability.knockbackZ = _setval;
																	capability.syncPlayerVariables(entityiterator);
																});
															}
															if (entityiterator instanceof LivingEntity _entity5)
																_entity5.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
														} else {
															entityiterator.m_20256_(
																	new Vec3((entityiterator.getPersistentData().m_128459_("knockx")), 0.1, (entityiterator.getPersistentData().m_128459_("knockz"))));
														}
													}
													// HEAL_REDUCTION and DIZZY are applied after the
													// push and before the damage.
													if (entityiterator instanceof LivingEntity _entity5)
														_entity5.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.HEAL_REDUCTION.get(), 120, 4, true, true));
													if (entityiterator instanceof LivingEntity _entity6)
														_entity6.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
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
																return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
															}
															if (_attacker != null) {
																return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
															}
															return Component.m_237110_("death.attack.cramming", _entityName);
														}
													}.m_19380_();
													if (_damageSource != null) {
														// Same 21 + 0.6·SKILLDAMAGE + 1.0·f_22281_ amount as
														// the earlier V phases.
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
																	return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
																}
																if (_attacker != null) {
																	return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
																}
																return Component.m_237110_("death.attack.cramming", _entityName);
															}
														}.m_19380_(), (float) (21 + 0.6 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
																+ 1.0 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()));
													}
													// Clearing the flag after the damage lets the entity
													// be hit again by a later V.
													entityiterator.getPersistentData().m_128379_("zoroVHit", false);
												});
											}
										}
									}
								}
							}
							// The dash stops only when m_46859_ fails for both the block at the
							// foot position and the one above; if either passes, it goes on. The y
							// value is used without ceil, unlike R.
							if (!world.m_46859_(new BlockPos((entity.m_20185_() + (i * vxdir)), (entity.m_20186_()), (entity.m_20189_() + (i * vzdir))))
									&& !world.m_46859_(new BlockPos((entity.m_20185_() + (i * vxdir)), ((entity.m_20186_()) + 1), (entity.m_20189_() + (i * vzdir))))) {
								hasent = true;
								// Nothing is teleported. Velocity becomes (i - 1)·(vxdir, vzdir):
								// a block at i = 4 gives 3, one at i = 1 gives 0.
								entity.m_20256_(new Vec3(((i - 1) * vxdir), entity.m_20184_().m_7098_(), ((i - 1) * vzdir)));
								break;
							}
						}
						if (!(hasent)) {
							// With no stop within 8 steps, velocity becomes 7·(vxdir, vzdir),
							// keeping y.
							entity.m_20256_(new Vec3(7 * vxdir, entity.m_20184_().m_7098_(), 7 * vzdir));
						}
						if (world instanceof ServerLevel _level2)
							_level2.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), 15, 0.1, 0.1, 0.1, 0.5);
					} else if (entity.getPersistentData().m_128459_("skilltimerV") <= 7 && entity.getPersistentData().m_128459_("skilltimerV") >= 2) {
						// Recovery, V 2 to 7: three effects with duration 2, refreshed each call.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 4, false, false));
						if (entity instanceof LivingEntity _entity1)
							_entity1.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 1, false, false));
						if (entity instanceof LivingEntity _entity2)
							_entity2.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
					} else if (entity.getPersistentData().m_128459_("skilltimerV") < 2 && entity.getPersistentData().m_128459_("skilltimerV") >= 1) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 1, false, false));
						// At V = 1 the texture set to blankplayer at the V start is replaced with
						// zoroasura.
						if (entity instanceof ZoroEntity animatable)
							animatable.setTexture("zoroasura");
					}
					// slash3 plays at V = 12, the last call of the fast dash.
					if (entity.getPersistentData().m_128459_("skilltimerV") == 12) {
						if (world instanceof Level _level1) {
							if (!_level1.m_5776_()) {
								_level1.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash3")), SoundSource.PLAYERS, (float) 1.2, (float) 1);
							} else {
								_level1.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash3")), SoundSource.PLAYERS, (float) 1.2, (float) 1, false);
							}
						}
					}
				}
			}
			// Outside the server-side and timeStop tests, so it runs on every call. For V 2 to 10,
			// the rotation is held at the persistent yaw written at V = 10.
			if (entity.getPersistentData().m_128459_("skilltimerV") <= 10 && entity.getPersistentData().m_128459_("skilltimerV") > 1) {
				{
					Entity _ent = entity;
					_ent.m_146922_((float) (entity.getPersistentData().m_128459_("yaw")));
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
			// While an m_5448_ entity exists and C is 14 to 60, a command at permission level 4
			// turns the caster in place to face it. The command is execute as <caster m_20149_> at
			// @s run tp @s ~ ~ ~ facing entity <target m_20149_>. It runs only when m_5776_ is
			// false and m_20194_ is non-null.
			if (null != (entity instanceof Mob _mobEnt7 ? _mobEnt7.m_5448_() : null) && entity.getPersistentData().m_128459_("skilltimerC") <= 60 && entity.getPersistentData().m_128459_("skilltimerC") >= 14) {
				{
					Entity _ent = entity;
					// The CommandSourceStack is built from the caster's position, rotation, level,
					// name and display name.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
								_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								("execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + (entity instanceof Mob _mobEnt8 ? _mobEnt8.m_5448_() : null).m_20149_()));
				}
			}
		} else {
			// A value of 0 or less, or a non-living entity, only gets SUPER_ARMOR for 200 ticks.
			// No timer counts down and no skill phase runs in this branch.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 200, 1, false, false));
		}
	}
}
