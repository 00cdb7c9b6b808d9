/*
 * Runs one stage of a four-ability kit for a caster and the clone entities it owns. Two numbers in
 * the caster's PlayerVariables capability choose the branch: subskillnumber picks stage 1 or 2,
 * and skillnumber picks ability 1 to 4. Each branch spawns projectiles or clones, applies effects,
 * plays sounds and particles, and writes cooldowns, timers and facing data back into the
 * capability as game-time deadlines, syncing after each write. Owned clones are found by scanning
 * a box around the caster, nearest first, and keeping only clone entities whose owner is the
 * caster. Stages pass state through the world rather than locals: trigger leggings from ability 1
 * stage 1 are looked for in stage 2, and skill4Timer set by ability 4 is read by later clone
 * spawns.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only the static entry point and keeps no instance state, so every value lives in the
 * caster's capability, in entities' persistent data or in locals of a single call.
 */
public class NarutoAbilityProcedure {
	/**
	 * Does nothing for a null entity, or when subskillnumber or skillnumber holds a value no
	 * branch handles. The horizontal direction and game time are computed once at the start and
	 * shared by every branch. Capability reads fall back to a fresh PlayerVariables when the
	 * capability is absent, while every write goes through ifPresent and is dropped in that case.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 rotatevec = Vec3.f_82478_;
		double zdir = 0;
		double xdir = 0;
		// rand keeps its starting 0 unless the ability 2 stage 1 branch draws it, so the rotations
		// in the ability 2 stage 2 branch turn the direction by 0 degrees.
		double rand = 0;
		double angle = 0;
		double i = 0;
		double count = 0;
		double gametime = 0;
		// horizontal facing direction, normalized on the XZ plane
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Both components share one divisor, the length of the look vector's X/Z part. If that
		// part is zero, both are 0/0, and the facing yaw gives the direction instead.
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Example: a caster whose look vector has no X/Z part, with yaw 90, gets xdir = -sin 90° =
		// -1 and zdir = cos 90° = 0 from the fallback.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Every cooldown, timer and lockview value below is stored as this game time plus a
		// duration in ticks, so readers compare it against the current time; skill4Timer minus
		// gametime is read back this way in the clone spawns of ability 2.
		gametime = world.m_6106_().m_6793_();
		// The capability is re-read for every check and value rather than cached, so each read
		// sees what earlier writes in the same call stored.
		if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber == 1) {
			// Ability 1 stage 1: each owned clone and the caster get a SKILL_RASENGAN above them
			// and the trigger leggings that the ability 1 stage 2 branch checks for before letting
			// a clone fire.
			if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
				// Plays the rasengan sound at the caster at volume 1.5, on the server side only.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasengan"))), SoundSource.PLAYERS, 1.5f, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasengan"))), SoundSource.PLAYERS, 1.5f, 1, false);
					}
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Scans a box grown by 25 blocks on each side of the caster, sorted by squared
					// distance so the nearest entities come first; the list is built before any
					// spawn below, so projectiles spawned inside the loop are never visited by it.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// only clones owned by this entity
						if (entityiterator instanceof NarutoCloneEntity && entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
							if (entityiterator instanceof NarutoCloneEntity) {
								((NarutoCloneEntity) entityiterator).setAnimation("naruto_s1");
							}
							// Armor list index 1 pairs with EquipmentSlot.LEGS in the else branch:
							// a Player gets the item through its inventory, which is then marked
							// changed, and other living entities get it through their legs slot.
							if (entityiterator instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get()));
								_player.m_150109_().m_6596_();
							} else if (entityiterator instanceof LivingEntity _livingEntity)
								_livingEntity.m_8061_(EquipmentSlot.LEGS, new ItemStack(AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get()));
							// After 60 ticks, matching the projectile's Timer, removes one trigger
							// leggings item from a Player's inventory; for a clone that is not a
							// Player the queued task does nothing, so its leggings stay until the
							// stage 2 branch replaces them.
							AnimeassemblyMod.queueServerWork(60, () -> {
								if (entityiterator instanceof Player) {
									ItemStack _setstack = (new ItemStack(AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get()));
									((Player) entityiterator).m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, ((Player) entityiterator).f_36095_.m_39730_());
								}
							});
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The clone's copy of the rasengan sound plays quieter, at
									// volume 0.8, than the caster's.
									_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasengan"))), SoundSource.PLAYERS, 0.8f, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasengan"))), SoundSource.PLAYERS, 0.8f, 1, false);
								}
							}
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.SKILL_RASENGAN.get().m_20615_(_level);
								// Places the rasengan 10 blocks above the clone; the random yaw
								// passed here is replaced right after by the clone's yaw with
								// pitch 0.
								entityToSpawn.m_7678_(entityiterator.m_20185_(), entityiterator.m_20186_() + 10, entityiterator.m_20189_(), world.m_213780_().m_188501_() * 360, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								entityToSpawn.m_20242_(true);
								// Unlike the caster's own rasengan, which is tamed to a Player
								// caster, this one takes the clone as its target when it is a Mob.
								if (entityToSpawn instanceof Mob _entity && entityiterator instanceof LivingEntity _ent)
									_entity.m_6710_(_ent);
								{
									// Sets yaw and a zero pitch, then copies them into the body,
									// head and stored rotation fields so every rotation field of
									// the projectile agrees.
									Entity _ent = entityToSpawn;
									_ent.m_146922_(entityiterator.m_146908_());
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
								// Timer 60 goes into persistent data for the projectile's own code
								// and equals the 60-tick delay queued for the leggings removal.
								entityToSpawn.getPersistentData().m_128347_("Timer", 60);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.SKILL_RASENGAN.get().m_20615_(_level);
					// The caster's rasengan is spawned the same way as the clones', 10 blocks
					// above it with the caster's yaw and zero pitch.
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_() + 10, entity.m_20189_(), world.m_213780_().m_188501_() * 360, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					entityToSpawn.m_20242_(true);
					// Only a Player caster becomes the owner; for any other caster this projectile
					// stays untamed.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					{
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
					entityToSpawn.getPersistentData().m_128347_("Timer", 60);
					_level.m_7967_(entityToSpawn);
				}
				// Puts the trigger leggings on the caster the same way as on the clones; no
				// removal is queued for the caster, and the stage 2 branch replaces them when it
				// fires.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get()));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _livingEntity)
					_livingEntity.m_8061_(EquipmentSlot.LEGS, new ItemStack(AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get()));
				{
					// skill1CD becomes a deadline only 11 ticks ahead; the level-based cooldown is
					// written later by the ability 1 stage 2 branch, which overwrites this value.
					double _setval = 11 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// skill1Timer runs 61 ticks, one tick past the projectiles' 60-tick Timer and
					// the queued removal.
					double _setval = 61 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Re-applies the caster's own yaw and pitch, which has the effect of copying
					// them into its body, head and stored rotation fields.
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
				// NO_SKILL_3 and NO_SKILL_4 last 60 ticks, the same span as the charge; the
				// ability 1 stage 2 branch removes them early when it fires.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_3.get(), 60, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_4.get(), 60, 1, false, false));
			} else if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
				{
					// Ability 2 stage 1: before any new clone appears, each owned clone within 25
					// blocks stores its own horizontal facing, switches to the naruto_s2 animation
					// and plays the jump sound.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof NarutoCloneEntity && entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
							// The clone's look vector is normalised on X/Z the same way as the
							// caster's, using a shared divisor for both components, but without
							// the yaw fallback.
							entityiterator.getPersistentData().m_128347_("xdir", entityiterator.m_20154_().f_82479_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2) + Math.pow(entityiterator.m_20154_().f_82481_, 2)));
							entityiterator.getPersistentData().m_128347_("zdir", entityiterator.m_20154_().f_82481_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2) + Math.pow(entityiterator.m_20154_().f_82481_, 2)));
							if (entityiterator instanceof NarutoCloneEntity) {
								((NarutoCloneEntity) entityiterator).setAnimation("naruto_s2");
							}
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump"))), SoundSource.PLAYERS, 0.8f, 0.9f);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump"))), SoundSource.PLAYERS, 0.8f, 0.9f, false);
								}
							}
						}
					}
				}
				// rand becomes a yaw offset between -15 and 15 degrees from a new random source;
				// it is drawn only on the server, and a client-side call keeps 0.
				if (!world.m_5776_())
					rand = Mth.m_216263_(RandomSource.m_216327_(), -15, 15);
				// Sends 20 f_123796_ particles around the caster's body, spread 0.3, 1 and 0.3, at
				// speed 0.07.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 20, 0.3, 1, 0.3, 0.07);
				if (world instanceof ServerLevel _level) {
					// Spawns one clone at the caster's feet; a second one with the same setup
					// follows when skill2Level is at least 4.
					Entity entityToSpawn = AnimeassemblyModEntities.NARUTO_CLONE.get().m_20615_(_level);
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					// skill4Timer is set 200 ticks ahead by the ability 4 branch, so a remainder
					// above 1 means that ability is still running. Example: a cast at time 1000
					// gives 1200; a clone made at 1150 gets skilltimerV 50 and both effects for 50
					// ticks. At a remainder of 1 or less the clone keeps its default texture and
					// gets neither effect.
					if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1) {
						entityToSpawn.getPersistentData().m_128347_("skilltimerV", ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime);
						if (entityToSpawn instanceof NarutoCloneEntity animatable)
							animatable.setTexture("narutoninetail");
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_,
									(int) (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime), 0, false, false));
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
									(int) (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime), 1, false, false));
					}
					// The naruto_s2 animation is set on every new clone, powered up or not.
					if (entityToSpawn instanceof NarutoCloneEntity) {
						((NarutoCloneEntity) entityToSpawn).setAnimation("naruto_s2");
					}
					{
						// Copies the caster's yaw and pitch onto the clone and into all its
						// rotation fields, replacing the random spawn yaw.
						Entity _ent = entityToSpawn;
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
					// Taming to a Player caster is what lets the owner checks in the clone scans
					// match this clone on later calls; with a non-Player caster the clone has no
					// owner and is never picked up by them.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// The clone carries the caster's display name as a literal text component; the
					// command further down makes the name visible.
					entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
					// Attack damage is 0.20 of the caster's SKILLDAMAGE attribute plus 0.85 of its
					// attack damage attribute, both read with m_22115_. Example: 10 and 4 give 2 +
					// 3.4 = 5.4. The step is skipped when the clone has no attack damage
					// attribute.
					if (entity instanceof LivingEntity && ((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_) != null)
						((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_)
								.m_22100_(((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_() * 0.20 + 0.85 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_());
					// Max health copies the caster's value read with m_22115_, so the clone's cap
					// follows the caster before its current health is copied over.
					if (entity instanceof LivingEntity && ((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_) != null)
						((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_());
					// Lifetime grows by 12 per skill2Level: level 0 gives Timer 100 and level 5
					// gives 160.
					entityToSpawn.getPersistentData().m_128347_("Timer", 100 + ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 12);
					// losshealth is the caster's max health minus its current health, e.g. 40 - 25
					// = 15; a non-living caster gives -1 - -1 = 0.
					entityToSpawn.getPersistentData().m_128347_("losshealth", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1));
					{
						// facing direction turned by rand degrees of yaw
						final double _setval = (new Object() {
							// Turns a vector by yaw and pitch offsets in degrees. d0 and d1 are
							// its horizontal and full lengths, d3 its own yaw from acos(z / d0)
							// with a sign opposite to x, and d4 its own pitch from acos(y / d1)
							// minus 90. Both guards leave an angle at 0 for a zero-length part
							// instead of dividing by zero. The offsets are added, and m_82498_
							// builds a direction that is scaled back to length d1.
							public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
								double d0 = vec.m_165924_();
								double d1 = vec.m_82553_();
								double d2 = vec.m_7096_() >= 0.0D ? -1.0D : 1.0D;
								double d3 = 0.0D;
								double d4 = 0.0D;
								if (d0 > 0.0D) {
									// Example: (0, 0, 1) has d0 = 1 and x >= 0, so d2 = -1 and d3
									// = -acos(1) = 0 degrees; with rand = 10 the result has yaw 10
									// and pitch 0.
									d3 = Math.toDegrees((double) d2 * Math.acos(vec.m_7094_() / d0));
								}

								if (d1 > 0.0D) {
									// A flat vector has y = 0, so acos(0) gives 90 and d4 = 0;
									// every input in this file is built with y = 0, so only the
									// yaw is changed.
									d4 = Math.toDegrees(Math.acos(vec.m_7098_() / d1)) - 90.0D;
								}

								return Vec3.m_82498_((float) (pitch + d4), (float) (yaw + d3)).m_82490_(d1);
							}
						}.rotate(new Vec3(xdir, 0, zdir), rand, 0)).m_7096_();
						// xdir and zdir come from two separate calls with the same inputs, so
						// together they describe one rotated direction.
						entityToSpawn.getPersistentData().m_128347_("xdir", _setval);
					}
					{
						final double _setval = (new Object() {
							public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
								double d0 = vec.m_165924_();
								double d1 = vec.m_82553_();
								double d2 = vec.m_7096_() >= 0.0D ? -1.0D : 1.0D;
								double d3 = 0.0D;
								double d4 = 0.0D;
								if (d0 > 0.0D) {
									d3 = Math.toDegrees((double) d2 * Math.acos(vec.m_7094_() / d0));
								}

								if (d1 > 0.0D) {
									d4 = Math.toDegrees(Math.acos(vec.m_7098_() / d1)) - 90.0D;
								}

								return Vec3.m_82498_((float) (pitch + d4), (float) (yaw + d3)).m_82490_(d1);
							}
						}.rotate(new Vec3(xdir, 0, zdir), rand, 0)).m_7094_();
						entityToSpawn.getPersistentData().m_128347_("zdir", _setval);
					}
					{
						Entity _ent = entityToSpawn;
						// Runs the data command as the clone at permission level 4 to set
						// CustomNameVisible to 1; it only runs when the clone's level is not
						// client-side and a server is present.
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("data modify entity @s CustomNameVisible set value 1"));
					}
					// The clone starts with the caster's current health, or -1 for a non-living
					// caster.
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
					// The clone is added to the level last, after its persistent data, attributes,
					// name and health are in place.
					_level.m_7967_(entityToSpawn);
				}
				// From skill2Level 4 a second clone is made with the same setup and a freshly
				// drawn rand, so the two clones get different rotated xdir and zdir values.
				if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level >= 4) {
					if (!world.m_5776_())
						rand = Mth.m_216263_(RandomSource.m_216327_(), -15, 15);
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = AnimeassemblyModEntities.NARUTO_CLONE.get().m_20615_(_level);
						// Same spawn point and random starting yaw as the first clone; the
						// rotation block below replaces the yaw with the caster's.
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360, 0);
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1) {
							if (entityToSpawn instanceof NarutoCloneEntity animatable)
								animatable.setTexture("narutoninetail");
							entityToSpawn.getPersistentData().m_128347_("skilltimerV", ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime);
							if (entityToSpawn instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_,
										(int) (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime), 0, false, false));
							if (entityToSpawn instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
										(int) (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime), 1, false, false));
						}
						if (entityToSpawn instanceof NarutoCloneEntity) {
							((NarutoCloneEntity) entityToSpawn).setAnimation("naruto_s2");
						}
						{
							Entity _ent = entityToSpawn;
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
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						if (entity instanceof LivingEntity && ((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_) != null)
							((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_)
									.m_22100_(((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_() * 0.20 + 0.85 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_());
						if (entity instanceof LivingEntity && ((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_) != null)
							((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_());
						entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
						entityToSpawn.getPersistentData().m_128347_("Timer", 100 + ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 12);
						entityToSpawn.getPersistentData().m_128347_("losshealth", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1));
						{
							final double _setval = (new Object() {
								public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
									double d0 = vec.m_165924_();
									double d1 = vec.m_82553_();
									double d2 = vec.m_7096_() >= 0.0D ? -1.0D : 1.0D;
									double d3 = 0.0D;
									double d4 = 0.0D;
									if (d0 > 0.0D) {
										d3 = Math.toDegrees((double) d2 * Math.acos(vec.m_7094_() / d0));
									}

									if (d1 > 0.0D) {
										d4 = Math.toDegrees(Math.acos(vec.m_7098_() / d1)) - 90.0D;
									}

									return Vec3.m_82498_((float) (pitch + d4), (float) (yaw + d3)).m_82490_(d1);
								}
							}.rotate(new Vec3(xdir, 0, zdir), rand, 0)).m_7096_();
							// Uses the rand drawn for this second clone, not the first clone's
							// offset.
							entityToSpawn.getPersistentData().m_128347_("xdir", _setval);
						}
						{
							final double _setval = (new Object() {
								public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
									double d0 = vec.m_165924_();
									double d1 = vec.m_82553_();
									double d2 = vec.m_7096_() >= 0.0D ? -1.0D : 1.0D;
									double d3 = 0.0D;
									double d4 = 0.0D;
									if (d0 > 0.0D) {
										d3 = Math.toDegrees((double) d2 * Math.acos(vec.m_7094_() / d0));
									}

									if (d1 > 0.0D) {
										d4 = Math.toDegrees(Math.acos(vec.m_7098_() / d1)) - 90.0D;
									}

									return Vec3.m_82498_((float) (pitch + d4), (float) (yaw + d3)).m_82490_(d1);
								}
							}.rotate(new Vec3(xdir, 0, zdir), rand, 0)).m_7094_();
							entityToSpawn.getPersistentData().m_128347_("zdir", _setval);
						}
						{
							Entity _ent = entityToSpawn;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
										("data modify entity @s CustomNameVisible set value 1"));
						}
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
						_level.m_7967_(entityToSpawn);
					}
				}
				{
					// Re-applies the caster's rotation, copying it into the body, head and stored
					// fields.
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
				// Both the poof and jump sounds play at the caster, on the server only.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:poof"))), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:poof"))), SoundSource.PLAYERS, 1, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump"))), SoundSource.PLAYERS, 0.8f, 0.9f);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.jump"))), SoundSource.PLAYERS, 0.8f, 0.9f, false);
						}
					}
				}
				// SUPER_SKILL lasts 10 ticks, the same span as the skill2Timer set below.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 10, 1, false, false));
				{
					// movX and movZ store the caster's normalised facing, including the yaw
					// fallback when the look vector had no X/Z part.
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
					// Cooldown is (150 - 11 × skill2Level) ticks scaled by
					// CoolDownPercentProcedure, plus gametime. Example: level 3 with a factor of
					// 1.0 gives 117 ticks; a factor of 0.8 gives 93.6.
					double _setval = (150 - 11 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
							* CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// skill2Timer ends 10 ticks ahead.
					double _setval = 10 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 3) {
				{
					// Ability 3 stage 1: the caster's view and direction are locked for a short
					// span, and up to six owned clones receive its facing and a staggered timer.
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
				// f_19606_ at amplifier 1 for 20 ticks, the same span as skill3Timer.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 1, false, false));
				{
					// yaw, movX, movZ and lockview together record the direction the caster faced
					// when the ability began; lockview runs 16 ticks.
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
					double _setval = 16 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lockview = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				rotatevec = new Vec3(xdir, 0, zdir);
				{
					// Cooldown is 500 - 10 × skill3Level ticks with no CoolDownPercentProcedure
					// factor, e.g. level 5 gives 450.
					double _setval = 500 - 10 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 20 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// SKILLING lasts 20 ticks, matching skill3Timer.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 20, 1, false, false));
				// count limits how many clones receive the order and is raised only for clones
				// that pass the check.
				count = 0;
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// count runs from 0 to 5 before the check fails, so at most six clones
						// take part, and since the list is sorted these are the six nearest owned
						// clones; further ones are still iterated but skipped.
						if (entityiterator instanceof NarutoCloneEntity && entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) && count <= 5) {
							// skilltimerC is 20 plus a random integer from Mth.m_216271_ between 0
							// and 15, so each chosen clone gets its own value.
							entityiterator.getPersistentData().m_128347_("skilltimerC", 20 + Mth.m_216271_(RandomSource.m_216327_(), 0, 15));
							{
								Entity _ent = entityiterator;
								// Timer is raised to at least 35 and never lowered: 20 becomes 35,
								// 80 stays 80.
								_ent.getPersistentData().m_128347_("Timer", Math.max(35, entityiterator.getPersistentData().m_128459_("Timer")));
							}
							angle = 0;
							i = Math.round(((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level * 0.5) + 2;

							{
								Entity _ent = entityiterator;
								// Each clone stores its own current yaw but the caster's xdir and
								// zdir, so every chosen clone shares the caster's direction.
								_ent.getPersistentData().m_128347_("yaw", entityiterator.m_146908_());
							}
							{
								Entity _ent = entityiterator;
								_ent.getPersistentData().m_128347_("xdir", xdir);
							}
							{
								Entity _ent = entityiterator;
								_ent.getPersistentData().m_128347_("zdir", zdir);
							}
							count = 1 + count;
						}
					}
				}
				angle = 0;
				i = Math.round(((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level * 0.5) + 2;
				// f_19597_ at amplifier 100 for 20 ticks on the caster, the same span as
				// skill3Timer.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 100, false, false));
			} else if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 4) {
				{
					// Ability 4 stage 1: buffs the caster, restores mana, starts skill4Timer, and
					// powers up every owned multi-clone and clone within 50 blocks.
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
				// SUPER_ARMOR, f_19606_ at amplifier 3 and f_19597_ at amplifier 100 all last 8
				// ticks; the multi-clones and clones found below get the same three.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 8, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 8, 3, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 8, 100, false, false));
				// f_19617_ is added with its ambient and visible flags set to true, unlike the
				// other effects in this branch.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, 0, true, true));
				// SKILL_DAMAGE_UP stacks by 2 per cast up to amplifier 6: no current effect gives
				// 2, amplifier 3 gives 5, and amplifier 5 gives min(6, 7) = 6. The new instance
				// lasts 200 ticks.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get(), 200,
							Math.min(6, ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get())) ? _livEnt.m_21124_(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()).m_19564_() : 0) + 2), false, false));
				// f_19600_ stacks by 1 per cast up to amplifier 6 the same way, e.g. amplifier 0
				// becomes 1 and 6 stays 6.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, Math.min(6, ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 1), false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 200, 1, false, false));
				(entity instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 15);
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutojutsu"))), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutojutsu"))), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					// Mana gains 80 + 20 × skill4Level but is capped at the MANA attribute's
					// value. Example: level 2, Mana 50 and an attribute of 200 give min(170, 200)
					// = 170; with Mana 150 the result is min(270, 200) = 200.
					double _setval = Math.min(80 + 20 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
							+ ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana, ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22135_());
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Cooldown is 1200 - 60 × skill4Level ticks with no CoolDownPercentProcedure
					// factor, e.g. level 5 gives 900.
					double _setval = 1200 - 60 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The same burst of custom and vanilla particles is repeated on each powered-up
				// multi-clone and clone below.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.YELLOW_LIGHT.get()), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 15, 0.3, 1, 0.3, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123744_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 15, 0.3, 1, 0.3, 0.07);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 1, 0, 0, 0, 0);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 4, 0.3, 1, 0.3, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 4, 0.3, 1, 0.3, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 4, 0.3, 1, 0.3, 0.01);
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 4, 0.3, 1, 0.3, 0.01);
				{
					// skill4Timer ends 200 ticks ahead, the same span as the 200-tick buffs; clone
					// spawns in both ability 2 branches read its remainder to decide whether a new
					// clone is powered up.
					double _setval = 200 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Unlike the deadlines above, addiTimer1 is set to a plain 16 with no gametime
					// added.
					double _setval = 16;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Multi-clones are searched in a box grown by 50 blocks, twice the reach of
					// the stage 1 scans of abilities 1 to 3.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof NarutoMultiCloneEntity && entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
							// Each matching multi-clone reapplies f_19617_ to the caster, so it is
							// refreshed once per multi-clone found; with none found only the
							// earlier application counts.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, 0, true, true));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 0, false, false));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 8, 3, false, false));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 8, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 8, 100, false, false));
							// Armor index 3 pairs with EquipmentSlot.HEAD in the else branch, as
							// index 1 pairs with LEGS elsewhere; the head item then gets HideFlags
							// 15 in its tag.
							if (entityiterator instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42472_));
								_player.m_150109_().m_6596_();
							} else if (entityiterator instanceof LivingEntity _livingEntity)
								_livingEntity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
							(entityiterator instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 15);
							{
								Entity _ent = entityiterator;
								// skilltimerV 200 matches the caster's skill4Timer span; it is the
								// same key that clones spawned later get from the remaining
								// skill4Timer.
								_ent.getPersistentData().m_128347_("skilltimerV", 200);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.YELLOW_LIGHT.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 15, 0.3, 1, 0.3, 0.01);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123744_, entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 15, 0.3, 1, 0.3, 0.07);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 4, 0.3, 1, 0.3, 0.01);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 4, 0.3, 1, 0.3, 0.01);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 4, 0.3, 1, 0.3, 0.01);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 4, 0.3, 1, 0.3, 0.01);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 1, 0, 0, 0, 0.01);
						}
					}
				}
				{
					// Regular owned clones within 50 blocks get the same buffs, particles and
					// skilltimerV, plus PERCENT_REGENERATION, the narutojutsu sound, the naruto_s4
					// animation and the narutoninetail texture.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof NarutoCloneEntity && entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 200, 1, false, false));
							// As with the multi-clones, the caster's f_19617_ is reapplied once
							// per clone found.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, 0, true, true));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 0, false, false));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 8, 3, false, false));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 8, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 8, 100, false, false));
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutojutsu"))), SoundSource.PLAYERS, 0.7f, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:narutojutsu"))), SoundSource.PLAYERS, 0.7f, 1,
											false);
								}
							}
							{
								Entity _ent = entityiterator;
								_ent.getPersistentData().m_128347_("skilltimerV", 200);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.YELLOW_LIGHT.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 15, 0.3, 1, 0.3, 0.01);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123744_, entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 15, 0.3, 1, 0.3, 0.07);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_UP.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 4, 0.3, 1, 0.3, 0.01);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123747_, entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 1, 0, 0, 0, 0.01);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASHPARTICLE_1.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 4, 0.3, 1, 0.3, 0.01);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_RIGHT.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 4, 0.3, 1, 0.3, 0.01);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.FLASH_PARTICLE_LEFT.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + 1, entityiterator.m_20189_(), 4, 0.3, 1, 0.3, 0.01);
							if (entityiterator instanceof NarutoCloneEntity) {
								((NarutoCloneEntity) entityiterator).setAnimation("naruto_s4");
							}
							// The narutoninetail texture is the same one that clones spawned while
							// skill4Timer runs receive.
							if (entityiterator instanceof NarutoCloneEntity animatable)
								animatable.setTexture("narutoninetail");
						}
					}
				}
			}
		} else if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber == 2) {
			// Ability 1 stage 2: stops the charging sound, fires an ATTACK_RASENGAN from the
			// caster and from each clone still wearing the trigger leggings, and writes the real
			// cooldown.
			if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 1) {
				{
					Entity _ent = entity;
					// Runs stopsound as the caster at permission level 4, silencing the
					// player-category rasengan sound for every player within 12 blocks.
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								("stopsound @a[distance=..12] player animeassembly:rasengan"));
				}
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenganhit"))), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenganhit"))), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Searches 50 blocks out, further than the 25 used when the leggings were
					// handed out, so a clone that moved away still fires.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Besides ownership, the clone must still wear the trigger leggings in its
						// legs slot, so only clones that took part in stage 1 fire; replacing the
						// leggings further down keeps a clone from firing twice.
						if (entityiterator instanceof NarutoCloneEntity && entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
								&& (entityiterator instanceof LivingEntity _ent ? _ent.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.RASENGAN_TRIGGER_LEGGINGS.get()) {
							if (entityiterator instanceof NarutoCloneEntity) {
								((NarutoCloneEntity) entityiterator).setAnimation("empty");
							}
							{
								// Self-assignment copies the clone's yaw and pitch into its body,
								// head and stored rotation fields.
								Entity _ent = entityiterator;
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
							}
							// f_19597_ at amplifier 100 for 10 ticks on the firing clone.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 100, false, false));
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenganhit"))), SoundSource.PLAYERS, 1,
											1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenganhit"))), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							// Replaces the trigger leggings with an ItemStack of Blocks.f_50016_,
							// after which the leggings check no longer matches this clone.
							if (entityiterator instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
								_player.m_150109_().m_6596_();
							} else if (entityiterator instanceof LivingEntity _livingEntity)
								_livingEntity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.ATTACK_RASENGAN.get().m_20615_(_level);
								// The shot starts 1.6 blocks ahead of the clone along its
								// normalised horizontal look and 1.15 up. Example: a clone looking
								// along +X spawns it at x + 1.6 and unchanged z.
								entityToSpawn.m_7678_(entityiterator.m_20185_() + 1.6 * (entityiterator.m_20154_().f_82479_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2) + Math.pow(entityiterator.m_20154_().f_82481_, 2))),
										entityiterator.m_20186_() + 1.15, entityiterator.m_20189_() + 1.6 * (entityiterator.m_20154_().f_82481_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2) + Math.pow(entityiterator.m_20154_().f_82481_, 2))), world.m_213780_().m_188501_() * 360,
										0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								// Each projectile in this file is flagged with m_20242_(true)
								// before it is added, while the clones are not.
								entityToSpawn.m_20242_(true);
								if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
								{
									Entity _ent = entityToSpawn;
									_ent.m_146922_(entityiterator.m_146908_());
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
								// Timer 30 and the clone's own xdir and zdir go into persistent
								// data for the projectile's own code.
								entityToSpawn.getPersistentData().m_128347_("Timer", 30);

								{
									Entity _ent = entityToSpawn;
									_ent.getPersistentData().m_128347_("xdir", entityiterator.m_20154_().f_82479_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2) + Math.pow(entityiterator.m_20154_().f_82481_, 2)));
								}
								{
									Entity _ent = entityToSpawn;
									_ent.getPersistentData().m_128347_("zdir", entityiterator.m_20154_().f_82481_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2) + Math.pow(entityiterator.m_20154_().f_82481_, 2)));
								}
								_level.m_7967_(entityToSpawn);
							}
							// naruto_s1_2 is set last, replacing the empty animation set at the
							// start of this clone's step.
							if (entityiterator instanceof NarutoCloneEntity) {
								((NarutoCloneEntity) entityiterator).setAnimation("naruto_s1_2");
							}
						}
					}
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.ATTACK_RASENGAN.get().m_20615_(_level);
					// The caster's shot uses the shared xdir and zdir, so it also covers the yaw
					// fallback that the clones' shots lack.
					entityToSpawn.m_7678_(entity.m_20185_() + 1.6 * xdir, entity.m_20186_() + 1.15, entity.m_20189_() + 1.6 * zdir, world.m_213780_().m_188501_() * 360, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					entityToSpawn.m_20242_(true);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					{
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
					// Same Timer 30 as the clones' shots, so all rasengans of one cast share the
					// same lifetime.
					entityToSpawn.getPersistentData().m_128347_("Timer", 30);
					{
						Entity _ent = entityToSpawn;
						_ent.getPersistentData().m_128347_("xdir", xdir);
					}
					{
						Entity _ent = entityToSpawn;
						_ent.getPersistentData().m_128347_("zdir", zdir);
					}

					_level.m_7967_(entityToSpawn);
				}
				// Removes the NO_SKILL_3 and NO_SKILL_4 effects that stage 1 applied for 60 ticks,
				// plus NO_SKILL_2, so they end when the shot fires.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.NO_SKILL_2.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.NO_SKILL_3.get());
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(AnimeassemblyModMobEffects.NO_SKILL_4.get());
				{
					// Cooldown is (230 - 15 × skill1Level) ticks times CoolDownPercentProcedure
					// plus gametime, overwriting the 11-tick value from stage 1. Example: level 4
					// with a factor of 1.0 gives 170 ticks.
					double _setval = (230
							- 15 * ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) * CoolDownPercentProcedure.execute(entity) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// skill1Timer ends 3 ticks ahead.
					double _setval = 3 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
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
				{
					// yaw and lockview hold the caster's facing for 5 ticks.
					double _setval = entity.m_146908_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 5 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lockview = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// SKILLING lasts 10 ticks on the caster.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 10, 1, false, false));
				// The caster's leggings are replaced the same way as the clones'.
				if (entity instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
					_player.m_150109_().m_6596_();
				} else if (entity instanceof LivingEntity _livingEntity)
					_livingEntity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
			} else if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillnumber == 2) {
				{
					// Ability 2 stage 2: each owned clone gets a new companion clone beside it and
					// throws a RASEN_SHURIKEN, and the caster does the same.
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
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenshuriker"))), SoundSource.PLAYERS, 0.8f, 0.7f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenshuriker"))), SoundSource.PLAYERS, 0.8f, 0.7f,
								false);
					}
				}
				{
					// This first scan collects its list before any spawn, so it visits only clones
					// that existed when the call began.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof NarutoCloneEntity && entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.NARUTO_CLONE.get().m_20615_(_level);
								// The companion stands 1.2 blocks to the side of the existing
								// clone: the offset is the clone's normalised horizontal look
								// turned 90 degrees, (-z, x). Example: a clone looking along +Z
								// gives an offset of (-1.2, 0).
								entityToSpawn.m_7678_(entityiterator.m_20185_() - 1.2 * (entityiterator.m_20154_().f_82481_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2) + Math.pow(entityiterator.m_20154_().f_82481_, 2))), entityiterator.m_20186_(),
										entityiterator.m_20189_() + 1.2 * (entityiterator.m_20154_().f_82479_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2) + Math.pow(entityiterator.m_20154_().f_82481_, 2))), world.m_213780_().m_188501_() * 360, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								{
									Entity _ent = entityToSpawn;
									// This clone yaw with zero pitch is overwritten further down
									// by the caster's yaw and pitch, so the later block wins.
									_ent.m_146922_(entityiterator.m_146908_());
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
								// Powered-up state comes from the remaining skill4Timer exactly as
								// in ability 2 stage 1.
								if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1) {
									entityToSpawn.getPersistentData().m_128347_("skilltimerV", ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime);
									if (entityToSpawn instanceof NarutoCloneEntity animatable)
										animatable.setTexture("narutoninetail");
									if (entityToSpawn instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_,
												(int) (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime), 0, false, false));
									if (entityToSpawn instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
												(int) (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime), 1, false, false));
								}
								if (entityToSpawn instanceof NarutoCloneEntity) {
									((NarutoCloneEntity) entityToSpawn).setAnimation("naruto_s2_3");
								}
								// The f_19597_ amplifier 101 marker, 25 ticks long, is what the
								// second scan uses to tell these fresh companions apart; that scan
								// collects its list after all spawns, so without the marker the
								// new clones would also throw shurikens.
								if (entityToSpawn instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 101, false, false));
								{
									Entity _ent = entityToSpawn;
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
								if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
								entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
								if (entity instanceof LivingEntity && ((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_) != null)
									((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_)
											.m_22100_(((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_() * 0.20 + 0.85 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_());
								if (entity instanceof LivingEntity && ((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_) != null)
									((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_());
								// Lifetime is 60 + 8 × skill2Level, shorter than stage 1's clones:
								// level 3 gives 84.
								entityToSpawn.getPersistentData().m_128347_("Timer", 60 + ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 8);
								entityToSpawn.getPersistentData().m_128347_("losshealth", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1));
								{
									// rand is 0 in this branch, so the rotation returns the
									// caster's own xdir and zdir, changed only by float rounding.
									final double _setval = (new Object() {
										public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
											double d0 = vec.m_165924_();
											double d1 = vec.m_82553_();
											double d2 = vec.m_7096_() >= 0.0D ? -1.0D : 1.0D;
											double d3 = 0.0D;
											double d4 = 0.0D;
											if (d0 > 0.0D) {
												d3 = Math.toDegrees((double) d2 * Math.acos(vec.m_7094_() / d0));
											}

											if (d1 > 0.0D) {
												d4 = Math.toDegrees(Math.acos(vec.m_7098_() / d1)) - 90.0D;
											}

											return Vec3.m_82498_((float) (pitch + d4), (float) (yaw + d3)).m_82490_(d1);
										}
									}.rotate(new Vec3(xdir, 0, zdir), rand, 0)).m_7096_();
									entityToSpawn.getPersistentData().m_128347_("xdir", _setval);
								}
								{
									final double _setval = (new Object() {
										public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
											double d0 = vec.m_165924_();
											double d1 = vec.m_82553_();
											double d2 = vec.m_7096_() >= 0.0D ? -1.0D : 1.0D;
											double d3 = 0.0D;
											double d4 = 0.0D;
											if (d0 > 0.0D) {
												d3 = Math.toDegrees((double) d2 * Math.acos(vec.m_7094_() / d0));
											}

											if (d1 > 0.0D) {
												d4 = Math.toDegrees(Math.acos(vec.m_7098_() / d1)) - 90.0D;
											}

											return Vec3.m_82498_((float) (pitch + d4), (float) (yaw + d3)).m_82490_(d1);
										}
									}.rotate(new Vec3(xdir, 0, zdir), rand, 0)).m_7094_();
									entityToSpawn.getPersistentData().m_128347_("zdir", _setval);
								}
								{
									Entity _ent = entityToSpawn;
									// Makes the companion's copied name visible, as for the stage
									// 1 clones.
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
												("data modify entity @s CustomNameVisible set value 1"));
								}
								// The companion starts with the caster's current health, or -1 for
								// a non-living caster.
								if (entityToSpawn instanceof LivingEntity _entity)
									_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
								_level.m_7967_(entityToSpawn);
							}
						}
					}
				}
				// SUPER_ARMOR and SKILLING last 25 ticks, like the markers on the clones; f_19597_
				// at amplifier 100 lasts 22, matching lockview.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 25, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 25, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 22, 100, false, false));
				{
					double _setval = entity.m_146908_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 22 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.lockview = _setval;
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
					// skill2CD is a fixed 25 ticks here, with no level or CoolDownPercentProcedure
					// term, and replaces the stage 1 cooldown.
					double _setval = 25 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Skill5Timer is reset to an absolute 0 rather than a deadline.
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Skill5Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.RASEN_SHURIKEN.get().m_20615_(_level);
					// The caster's shuriken sits 0.6 blocks to its side along (-zdir, xdir) and
					// 2.5 blocks up, with Timer 59 and the caster's direction in persistent data.
					entityToSpawn.m_7678_(entity.m_20185_() - 0.6 * zdir, entity.m_20186_() + 2.5, entity.m_20189_() + 0.6 * xdir, world.m_213780_().m_188501_() * 360, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					entityToSpawn.m_20242_(true);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					{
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
					entityToSpawn.getPersistentData().m_128347_("Timer", 59);
					{
						Entity _ent = entityToSpawn;
						_ent.getPersistentData().m_128347_("xdir", xdir);
					}
					{
						Entity _ent = entityToSpawn;
						_ent.getPersistentData().m_128347_("zdir", zdir);
					}

					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.NARUTO_CLONE.get().m_20615_(_level);
					// The caster's own companion goes 1.2 blocks to the same side as the shuriken
					// and gets the same setup as the clones' companions, including the 101 marker.
					entityToSpawn.m_7678_(entity.m_20185_() - 1.2 * zdir, entity.m_20186_(), entity.m_20189_() + 1.2 * xdir, world.m_213780_().m_188501_() * 360, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					{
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
					if (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1) {
						entityToSpawn.getPersistentData().m_128347_("skilltimerV", ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime);
						if (entityToSpawn instanceof NarutoCloneEntity animatable)
							animatable.setTexture("narutoninetail");
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_,
									(int) (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime), 0, false, false));
						if (entityToSpawn instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(),
									(int) (((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime), 1, false, false));
					}
					if (entityToSpawn instanceof NarutoCloneEntity) {
						((NarutoCloneEntity) entityToSpawn).setAnimation("naruto_s2_3");
					}
					{
						Entity _ent = entityToSpawn;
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
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					entityToSpawn.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
					if (entity instanceof LivingEntity && ((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_) != null)
						((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22281_)
								.m_22100_(((LivingEntity) entity).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_() * 0.20 + 0.85 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_());
					if (entity instanceof LivingEntity && ((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_) != null)
						((LivingEntity) entityToSpawn).m_21051_(Attributes.f_22276_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_());
					// Without this marker the second scan would treat the caster's companion as an
					// older clone and make it throw.
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 101, false, false));
					entityToSpawn.getPersistentData().m_128347_("Timer", 60 + ((AnimeassemblyModVariables.PlayerVariables) entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 8);
					entityToSpawn.getPersistentData().m_128347_("losshealth", (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1));
					{
						final double _setval = (new Object() {
							public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
								double d0 = vec.m_165924_();
								double d1 = vec.m_82553_();
								double d2 = vec.m_7096_() >= 0.0D ? -1.0D : 1.0D;
								double d3 = 0.0D;
								double d4 = 0.0D;
								// With rand at 0 and a flat input, d3 reproduces the caster's own
								// yaw, so the stored direction is the caster's.
								if (d0 > 0.0D) {
									d3 = Math.toDegrees((double) d2 * Math.acos(vec.m_7094_() / d0));
								}

								if (d1 > 0.0D) {
									d4 = Math.toDegrees(Math.acos(vec.m_7098_() / d1)) - 90.0D;
								}

								return Vec3.m_82498_((float) (pitch + d4), (float) (yaw + d3)).m_82490_(d1);
							}
						}.rotate(new Vec3(xdir, 0, zdir), rand, 0)).m_7096_();
						entityToSpawn.getPersistentData().m_128347_("xdir", _setval);
					}
					{
						final double _setval = (new Object() {
							public Vec3 rotate(Vec3 vec, double yaw, double pitch) {
								double d0 = vec.m_165924_();
								double d1 = vec.m_82553_();
								double d2 = vec.m_7096_() >= 0.0D ? -1.0D : 1.0D;
								double d3 = 0.0D;
								double d4 = 0.0D;
								if (d0 > 0.0D) {
									d3 = Math.toDegrees((double) d2 * Math.acos(vec.m_7094_() / d0));
								}

								if (d1 > 0.0D) {
									d4 = Math.toDegrees(Math.acos(vec.m_7098_() / d1)) - 90.0D;
								}

								return Vec3.m_82498_((float) (pitch + d4), (float) (yaw + d3)).m_82490_(d1);
							}
						}.rotate(new Vec3(xdir, 0, zdir), rand, 0)).m_7094_();
						entityToSpawn.getPersistentData().m_128347_("zdir", _setval);
					}
					{
						Entity _ent = entityToSpawn;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("data modify entity @s CustomNameVisible set value 1"));
					}
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
					_level.m_7967_(entityToSpawn);
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The list is gathered after every spawn in this branch, including the
					// caster's companion, and again reaches 50 blocks.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// clones just spawned above carry slowness 101 and are skipped
						if (entityiterator instanceof NarutoCloneEntity && entity == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) && (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_) ? _livEnt.m_21124_(MobEffects.f_19597_).m_19564_() : 0) != 101) {
							{
								Entity _ent = entityiterator;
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
							}
							// Each older clone now gets the 101 marker itself for 25 ticks, so
							// another call within that span skips it too.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 101, false, false));
							// SUPER_ARMOR lasts 22 ticks on each throwing clone.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 22, 1, false, false));
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenganhit"))), SoundSource.PLAYERS, 1,
											1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:rasenganhit"))), SoundSource.PLAYERS, 1, 1, false);
								}
							}
							// The legs slot is replaced with Blocks.f_50016_, as in the ability 1
							// stage 2 branch.
							if (entityiterator instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
								_player.m_150109_().m_6596_();
							} else if (entityiterator instanceof LivingEntity _livingEntity)
								_livingEntity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = AnimeassemblyModEntities.RASEN_SHURIKEN.get().m_20615_(_level);
								// The clone's shuriken is placed 0.6 blocks to its side along its
								// own turned look and 2.5 up. Example: a clone looking along +X
								// puts it at z + 0.6.
								entityToSpawn.m_7678_(entityiterator.m_20185_() - 0.6 * (entityiterator.m_20154_().f_82481_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2) + Math.pow(entityiterator.m_20154_().f_82481_, 2))), entityiterator.m_20186_() + 2.5,
										entityiterator.m_20189_() + 0.6 * (entityiterator.m_20154_().f_82479_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2) + Math.pow(entityiterator.m_20154_().f_82481_, 2))), world.m_213780_().m_188501_() * 360, 0);
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								entityToSpawn.m_20242_(true);
								if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
									_toTame.m_21828_(_owner);
								{
									Entity _ent = entityToSpawn;
									_ent.m_146922_(entityiterator.m_146908_());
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
								// Timer 59 and the clone's own xdir and zdir match what the
								// caster's shuriken gets, except that the direction is the
								// clone's.
								entityToSpawn.getPersistentData().m_128347_("Timer", 59);
								{
									Entity _ent = entityToSpawn;
									_ent.getPersistentData().m_128347_("xdir", entityiterator.m_20154_().f_82479_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2) + Math.pow(entityiterator.m_20154_().f_82481_, 2)));
								}
								{
									Entity _ent = entityToSpawn;
									_ent.getPersistentData().m_128347_("zdir", entityiterator.m_20154_().f_82481_ / Math.sqrt(Math.pow(entityiterator.m_20154_().f_82479_, 2) + Math.pow(entityiterator.m_20154_().f_82481_, 2)));
								}
								_level.m_7967_(entityToSpawn);
							}
							// The throwing clones switch to naruto_s2_2, while the companions
							// beside them use naruto_s2_3.
							if (entityiterator instanceof NarutoCloneEntity) {
								((NarutoCloneEntity) entityiterator).setAnimation("naruto_s2_2");
							}
						}
					}
				}
			}
		}
	}
}
