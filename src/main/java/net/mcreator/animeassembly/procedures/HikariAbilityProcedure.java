/*
 * Runs one of four skill casts for the caster. The cast is picked by skillnumber in the
 * player-variables capability and, for skills 1 to 3, by whether the held stack's item is
 * CALICULUS or CALICULUS_BLOOM. Each cast applies short mob effects, plays a sound or item
 * animation, and writes timers and cooldowns into the capability as gametime plus a fixed or
 * level-scaled amount, syncing after each write. Skill 2 spawns a dagger entity carrying the
 * caster's direction in its persistent data. Skill 4 puts a CALICULUS_BLOOM in the off hand and
 * spawns a TOKYO_TOWER entity high above a block found by a ray.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.CaliculusDaggerBloomEntity;
import net.mcreator.animeassembly.entity.CaliculusDaggerEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds one static entry point and no fields. Everything it changes lives on the entity, its
 * capability, its item stacks or the world.
 */
public class HikariAbilityProcedure {
	/**
	 * Expects the caster and the world it is in. A null entity returns at once, and spawning
	 * entities or particles happens only when world is a ServerLevel. Only skillnumber values 1 to
	 * 4 do anything; any other value leaves everything unchanged.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack weapon = ItemStack.f_41583_;
		ItemStack weapon2 = ItemStack.f_41583_;
		// gametime is read once, so every timer and cooldown written in this call shares the same
		// base. yyaw and ppitch are filled in only where a dagger is spawned.
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		double yyaw = 0;
		double ppitch = 0;
		// Fresh stacks of the two weapon items, used only for comparison. The checks below compare
		// m_41720_ results with ==, so only the item itself counts, not stack size or tag data.
		weapon = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
		weapon2 = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
		// horizontal look direction, normalized
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Both components become NaN when the two horizontal reads are zero, because 0/0 gives
		// NaN. The fallback then builds the direction from the angle returned by m_146908_, taken
		// as degrees. For an angle of 90 this gives xdir = -sin(90°) = -1 and zdir = cos(90°) = 0.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Every timer and cooldown below is stored as this value plus an amount. The stored
		// numbers are therefore points on one clock, not durations.
		gametime = world.m_6106_().m_6793_();
		// The capability is read with a fresh PlayerVariables fallback, so a missing capability
		// yields that object's default skillnumber instead of failing. The four skillnumber tests
		// run in order, and at most one branch runs.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 1) {
			{
				// Writes the entity's current m_146908_ and m_146909_ values back through its own
				// setters and into f_19859_ and f_19860_. For living entities it also writes them
				// into f_20884_ and f_20886_, so all of these fields carry the same two angles.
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
			// Runs only on a ServerLevel and before the weapon check, so the particles appear even
			// when the held item matches neither weapon.
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ParticleTypes.f_123796_, entity.m_20185_(), entity.m_20186_() + 0.01, entity.m_20189_(), 5, 0.2, 0, 0.2, 0.2);
			}
			// Recomputed with the same rule and NaN fallback as at the top of the method, now
			// after the rotation block has run.
			xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
			zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
			if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
				xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
				zdir = Math.cos(Math.toRadians(entity.m_146908_()));
			}
			// The held stack comes from m_21205_ for living entities and f_41583_ otherwise.
			// CALICULUS leads to the first variant and CALICULUS_BLOOM to the second. Any other
			// item skips both, leaving only the rotation sync and particles.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == weapon.m_41720_()) {
				{
					// movX and movZ receive the horizontal direction computed just above. Each
					// write happens inside ifPresent and is followed by syncPlayerVariables, so
					// with no capability nothing is stored or synced.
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
				// SKILLING and f_19597_ both last 8 ticks. f_19597_ uses amplifier 100, and both
				// are created with ambient and visible set to false.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILLING.get(), 8, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 8, 100, (false), (false)));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
				GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity le ? le.m_21205_() : ItemStack.f_41583_), "caliculus_s1_1", "main");
				// The slash1 sound plays only when m_5776_ reports false, at the entity's block
				// position with volume 1 and pitch 1.1.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.1f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.1f,
								false);
					}
				}
				{
					// skill1Timer ends 15 after gametime; with gametime 1000 it becomes 1015.
					double _setval = (15) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The cooldown shrinks by 35 per skill1Level and is scaled by the factor from
					// CoolDownPercentProcedure before gametime is added. Level 2, factor 1.0 and
					// gametime 1000 give (300 - 70) * 1.0 + 1000 = 1230.
					double _setval = ((300 - 35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level)) * CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == weapon2.m_41720_()) {
				// The CALICULUS_BLOOM variant plays its sound first and uses animation
				// caliculus_s1_2. Otherwise it sets the same movement, timer and effects as the
				// first variant, with f_19597_ applied last.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.1f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, 1, 1.1f,
								false);
					}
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
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILLING.get(), 8, 1, (false), (false)));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
				GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity le ? le.m_21205_() : ItemStack.f_41583_), "caliculus_s1_2", "main");
				{
					double _setval = (15) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Same formula as the first variant on a base of 250. Level 2, factor 1.0 and
					// gametime 1000 give (250 - 70) * 1.0 + 1000 = 1180.
					double _setval = ((250 - 35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Level)) * CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 8, 100, (false), (false)));
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 2) {
			{
				// Skill 2 repeats the rotation sync, then picks its variant from the main-hand
				// item as skill 1 does. Neither variant touches movX or movZ.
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
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == weapon.m_41720_()) {
				{
					// donsan and addiTimer2 are set to the constant 1, and skill2Timer ends 30
					// after gametime.
					double _setval = 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.donsan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (30) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// NO_SKILL_1, NO_SKILL_3 and NO_SKILL_4 run for 30 ticks, while SUPER_ARMOR and
				// NO_ATTACK run for 21. Only SUPER_ARMOR is created with ambient and visible set
				// to true.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.NO_SKILL_1.get(), 30, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.NO_SKILL_3.get(), 30, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.NO_SKILL_4.get(), 30, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 21, 1, (true), (true)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.NO_ATTACK.get(), 21, 1, (false), (false)));
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundSource.PLAYERS, 1.1f, 1.1f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundSource.PLAYERS, 1.1f, 1.1f,
								false);
					}
				}
				// Only players take this step. m_36022_ gets a predicate that matches the
				// CALICULUS item by identity, the number 2, and the container from
				// f_36095_.m_39730_().
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 2, _player.f_36095_.m_39730_());
				}
				{
					// Unlike skills 1, 3 and 4, this cooldown has no level term and no
					// CoolDownPercentProcedure factor. In both skill 2 variants it is gametime +
					// 50.
					double _setval = (50) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof ServerLevel _level) {
					// The dagger is created and fully set up before m_7967_ adds it to the level
					// at the end of this block. Its position is 1.275 above the caster, with a
					// random float from world.m_213780_() times 360 as one angle and 0 as the last
					// argument.
					Entity entityToSpawn = AnimeassemblyModEntities.CALICULUS_DAGGER.get().m_20615_(_level);
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_() + 1.275, entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
					// The Mob, Player, LivingEntity and TamableAnimal checks act only if the
					// dagger type is one of those. The helmet goes into slot 3 of f_35975_ for a
					// player, or into EquipmentSlot.HEAD for any other living entity.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					{
						Entity _ent = entityToSpawn;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
						}
					}
					// After m_20242_(true), the caster's m_146908_ and m_146909_ values are
					// written into the dagger's rotation setters and fields. This works the same
					// way as the caster's own rotation block.
					entityToSpawn.m_20242_(true);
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
					// Timer is stored as 50 in the dagger's persistent data, the same amount that
					// skill2CD adds to gametime.
					entityToSpawn.getPersistentData().m_128347_("Timer", 50);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					yyaw = entity.m_146908_();
					ppitch = entity.m_146909_();
					// xdir, ydir and zdir hold the three raw components from the caster's
					// m_20154_. They are not the normalized horizontal xdir and zdir locals.
					entityToSpawn.getPersistentData().m_128347_("xdir", entity.m_20154_().f_82479_);
					entityToSpawn.getPersistentData().m_128347_("ydir", entity.m_20154_().f_82480_);
					entityToSpawn.getPersistentData().m_128347_("zdir", entity.m_20154_().f_82481_);
					// setYawPitch runs only when the spawned entity is a CaliculusDaggerEntity;
					// yyaw and ppitch are the caster's angles narrowed to float.
					if (entityToSpawn instanceof CaliculusDaggerEntity geoent)
						geoent.setYawPitch((float) yyaw, (float) ppitch);
					_level.m_7967_(entityToSpawn);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == weapon2.m_41720_()) {
				// The bloom variant removes CALICULUS_BLOOM instead, and does so before the sound
				// and capability writes. It spawns CALICULUS_DAGGER_BLOOM with the same setup.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 2, _player.f_36095_.m_39730_());
				}
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_()),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundSource.PLAYERS, 1.1f, 1.1f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundSource.PLAYERS, 1.1f, 1.1f,
								false);
					}
				}
				{
					double _setval = 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.donsan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (30) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.NO_SKILL_1.get(), 30, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.NO_SKILL_3.get(), 30, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.NO_SKILL_4.get(), 30, 1, (false), (false)));
				// Same effects and durations as the first variant, with NO_ATTACK added before
				// SUPER_ARMOR.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.NO_ATTACK.get(), 21, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 21, 1, (true), (true)));
				{
					double _setval = (50) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (world instanceof ServerLevel _level) {
					// Setup mirrors the CALICULUS_DAGGER spawn: 1.275 up, helmet, m_20242_(true),
					// copied angles, Timer 50, raw direction and owner. setYawPitch runs only on a
					// CaliculusDaggerBloomEntity.
					Entity entityToSpawn = AnimeassemblyModEntities.CALICULUS_DAGGER_BLOOM.get().m_20615_(_level);
					entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_() + 1.275, entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					{
						Entity _ent = entityToSpawn;
						if (_ent instanceof Player _player) {
							_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
							_player.m_150109_().m_6596_();
						} else if (_ent instanceof LivingEntity _living) {
							_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
						}
					}
					entityToSpawn.m_20242_(true);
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
					entityToSpawn.getPersistentData().m_128347_("Timer", 50);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					yyaw = entity.m_146908_();
					ppitch = entity.m_146909_();
					entityToSpawn.getPersistentData().m_128347_("xdir", entity.m_20154_().f_82479_);
					entityToSpawn.getPersistentData().m_128347_("ydir", entity.m_20154_().f_82480_);
					entityToSpawn.getPersistentData().m_128347_("zdir", entity.m_20154_().f_82481_);
					if (entityToSpawn instanceof CaliculusDaggerBloomEntity geoent)
						geoent.setYawPitch((float) yyaw, (float) ppitch);
					_level.m_7967_(entityToSpawn);
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 3) {
			{
				// For either weapon, skill 3 sets donsan to 1, applies SKILLING for 13 ticks,
				// starts a variant animation and sets skill3Timer to gametime + 15. A held item
				// matching neither weapon leaves only this rotation sync.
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
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == weapon.m_41720_()) {
				{
					double _setval = 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.donsan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILLING.get(), 13, 1, (false), (false)));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
				GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity le ? le.m_21205_() : ItemStack.f_41583_), "caliculus_s3_1", "main");
				{
					double _setval = (15) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The cooldown drops 30 per skill3Level before the factor. Level 3, factor 1.0
					// and gametime 500 give (300 - 90) * 1.0 + 500 = 710.
					double _setval = ((300 - 30 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level)) * CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// queueServerWork receives 15, the same amount added to skill3Timer, and a task
				// that captures entity. When the task runs it gives f_19596_ at amplifier 2 for 10
				// ticks, with ambient and visible set to true.
				AnimeassemblyMod.queueServerWork(15, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 2, (true), (true)));
				});
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == weapon2.m_41720_()) {
				// The bloom variant differs only in animation caliculus_s3_2 and in setting donsan
				// after skill3Timer. The cooldown formula and the queued effect are the same.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILLING.get(), 13, 1, (false), (false)));
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
				GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity le ? le.m_21205_() : ItemStack.f_41583_), "caliculus_s3_2", "main");
				{
					double _setval = (15) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.donsan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = ((300 - 30 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level)) * CoolDownPercentProcedure.execute(entity)) + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				AnimeassemblyMod.queueServerWork(15, () -> {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 2, (true), (true)));
				});
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 4) {
			{
				// Most of skill 4 does not depend on the held item. The rotation sync, capability
				// writes, effects, off-hand animation, tower spawn, sound, timer and cooldown run
				// in every case.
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
				// The current m_146908_ value is stored in capability yaw, lockview is set to 21
				// and skill1Y to 1, each synced separately.
				double _setval = entity.m_146908_();
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 21;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lockview = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// All five effects last 35 ticks. f_19597_ uses amplifier 100 and f_19606_ amplifier
			// 3, and only SUPER_ARMOR and f_19606_ are created with ambient and visible set to
			// true.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILLING.get(), 35, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 35, 100, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 35, 1, (true), (true)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.NO_ATTACK.get(), 35, 1, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 35, 3, (true), (true)));
			// The three branches test the main hand for CALICULUS, then the stack from m_21206_,
			// then anything else. All three run the same body, so a change to one has to be
			// repeated in the other two.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == weapon.m_41720_()) {
				// A player has CALICULUS matched by item identity through m_36022_ with the number
				// 1. Any living entity then gets a new one-item CALICULUS_BLOOM stack passed to
				// m_21008_ with OFF_HAND.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("skill4Level", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level));
				// skill4Level is copied into the m_21205_ stack's tag right away, and again by a
				// task given to queueServerWork with 1. The task looks up both the stack and the
				// level again when it runs, so it writes to whatever stack m_21205_ returns at
				// that moment.
				AnimeassemblyMod.queueServerWork(1, () -> (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("skill4Level",
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level)));
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == weapon.m_41720_()) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("skill4Level", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level));
				AnimeassemblyMod.queueServerWork(1, () -> (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("skill4Level",
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level)));
			} else {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_()
						.m_128347_("skill4Level", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level));
				AnimeassemblyMod.queueServerWork(1, () -> (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("skill4Level",
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level)));
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
			// The line above resets CustomModelData on the m_21206_ stack, which for a living
			// entity is now the CALICULUS_BLOOM just set for OFF_HAND. The caliculus_s4 animation
			// then plays on the off channel.
			GeoItemAnimationProcedure.execute(entity, (entity instanceof LivingEntity le ? le.m_21206_() : ItemStack.f_41583_), "caliculus_s4", "off");
			// xdir and zdir come from the top of execute, because skill 4 never recomputes them.
			// Adding 0.25 * zdir to x and subtracting 0.25 * xdir from z moves the point 0.25
			// sideways from the facing direction; for example, xdir 0 and zdir 1 shift x by +0.25,
			// with y 2 above the feet.
			AddEnderDiscoEffectProcedure.execute(world, entity.m_20185_() + (0.25 * zdir), (entity.m_20186_() + 2), entity.m_20189_() - (0.25 * xdir));
			if (world instanceof ServerLevel _level) {
				// The ClipContext for the tower's position is built twice with identical
				// arguments, once for the hit position's x and once for its z. It stops at block
				// outlines, ignores fluids, and the yaw is drawn at random as for the dagger.
				Entity entityToSpawn = AnimeassemblyModEntities.TOKYO_TOWER.get().m_20615_(_level);
				// placed 30 blocks above the entity, over the block it looks at (up to 20 blocks away)
				entityToSpawn.m_7678_((entity.f_19853_.m_45547_(new ClipContext(
						entity.m_20299_(1f), entity.m_20299_(1f).m_82549_((entity.m_20252_(1f)).m_82490_(20)),
						ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_()), (entity.m_20186_() + 30),
						(entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_((entity.m_20252_(1f)).m_82490_(20)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_()),
						world.m_213780_().m_188501_() * 360F, 0);
				// Unlike the dagger, the tower gets no helmet, no m_20242_ call, no copied angles
				// and no persistent data. Only the Mob and Player-owner taming checks apply before
				// it is added.
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				_level.m_7967_(entityToSpawn);
			}
			// The flash sound plays 2.1 above the feet at volume 1.5 and pitch 1.2, under the same
			// m_5776_ check as the other sounds.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_() + 2.1, entity.m_20189_()),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash")), SoundSource.PLAYERS, 1.5f, 1.2f);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_() + 2.1, entity.m_20189_(),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:flash")), SoundSource.PLAYERS, 1.5f, 1.2f,
							false);
				}
			}
			{
				// skill4Timer grows with level instead of shrinking and has no
				// CoolDownPercentProcedure factor. Level 2 and gametime 1000 give 140 + 100 + 1000
				// = 1240.
				double _setval = (140 + 50 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level)) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cooldown drops 90 per skill4Level before the factor. Level 2, factor 1.0 and
				// gametime 1000 give (1600 - 180) * 1.0 + 1000 = 2420.
				double _setval = ((1600 - 90 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level)) * CoolDownPercentProcedure.execute(entity)) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
