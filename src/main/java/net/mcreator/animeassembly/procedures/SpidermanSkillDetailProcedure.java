/*
 * Runs a character's skills one step per call. It reads the current game tick and compares it with
 * timer fields in the entity's PlayerVariables capability; those timers hold an absolute end tick,
 * so `timer - gametime` is the number of ticks left. Independent blocks handle, in order: the
 * spider-sense scan and warning sound, the JFXFJX helmet tag, the three-stage skill1 combo keyed
 * by addiTimer2, and skills 2 to 4. Skills 2 to 4 are split by whether Skill5Timer is zero, and a
 * skill3 hit switches to the other branch by setting it. State is shared through capability fields
 * that are synced after each write, and later steps are scheduled with
 * AnimeassemblyMod.queueServerWork.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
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
import net.minecraft.world.entity.TamableAnimal;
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
 * Holds no state of its own: everything that lasts from one call to the next lives in the
 * capability of the entity or its targets, or in the persistent data of spawned entities.
 */
public class SpidermanSkillDetailProcedure {
	/**
	 * Returns at once for a null entity. Every read uses orElse(new PlayerVariables()), so an
	 * entity without the capability reads default values, and its ifPresent writes do nothing.
	 * Several blocks can fire in one call, and each reads the capability again, so a value written
	 * early in the call is seen by the checks after it.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Hit flag for the area scans. Each scan resets it before it starts, and it is read only
		// right after its own scan.
		boolean found = false;
		double zdir = 0;
		double xdir = 0;
		// Reset at the start of the skill4 pull scan and raised once for each target that is
		// pulled.
		double count = 0;
		double gametime = 0;
		double i = 0;
		// Directions 2 and 3 are packed into the z component of the sense vector as 10 and 1, so a
		// sum of 0, 1, 10 or 11 still shows which of them were seen.
		double direction2Flag = 0;
		double direction3Flag = 0;
		// The x and y components flag directions 0 and 1. The vector starts as the constant
		// Vec3.f_82478_ and is rebuilt for each scan.
		Vec3 directionFlags = Vec3.f_82478_;
		// Every timer field in this method is written as gametime plus a duration, so each window
		// test below counts ticks left in the current world.
		gametime = world.m_6106_().m_6793_();
		// spider sense: every 140 ticks, record from which sides nearby threats are coming
		if (gametime % 140 == 4 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).SpiderSenceCD <= 0) {
			// Cleared here so that one scan reports only the directions found in that scan.
			directionFlags = new Vec3(0, 0, 0);
			{
				// Search box of size 16 around the entity's own coordinates. The result is sorted
				// by m_20238_ distance, but order does not matter here, since each match only
				// raises a flag.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// An entity is flagged only when none of these holds: it shares the entity's
					// non-null m_5647_() value; it is neither a player nor tagged
					// forge:character_entity; it is a spectator; it is the entity itself; its
					// m_6084_() is false; or the grouped test holds. The grouped test needs
					// m_142582_ to accept it (or the entity to be non-living), no
					// INV_HELMET_HELMET or HALF_INV_HELMET in its head slot, a direction other
					// than 3, and m_20177_ false. So a player wearing either helmet, or standing
					// in direction 3, is still flagged.
					if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_()))
							|| (!(entityiterator instanceof Player) && !(entityiterator instanceof ServerPlayer)
									&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))
							|| new Object() {
								// Spectator check shared by every scan in this method. Only
								// players can count as spectators; any other entity returns false.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										// A ServerPlayer is judged by the game mode held in its
										// f_8941_ field.
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										// Other players, when f_19853_.m_5776_() holds, are looked
										// up by profile id through the Minecraft client's
										// m_91403_() table. A missing entry counts as not
										// spectating.
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
														.m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator)
							|| ((!(entity instanceof LivingEntity _livEnt) || _livEnt.m_142582_(entityiterator))
									&& AnimeassemblyModItems.INV_HELMET_HELMET.get() != (entityiterator instanceof LivingEntity _entGetArmor
											? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
											: ItemStack.f_41583_).m_41720_()
									&& AnimeassemblyModItems.HALF_INV_HELMET.get() != (entityiterator instanceof LivingEntity _entGetArmor
											? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
											: ItemStack.f_41583_).m_41720_()
									&& CalculateDirectionProcedure.execute(entity, entityiterator) != 3
									&& !entityiterator.m_20177_((Player) entity))
							|| entity == entityiterator || !entityiterator.m_6084_())) {
						// CalculateDirectionProcedure is run again for each comparison, up to
						// three times for one entity. The chain maps 0 to x, 1 to y, 2 to the
						// value 10 and any other result to the value 1.
						if (CalculateDirectionProcedure.execute(entity, entityiterator) == 0) {
							// Rebuilt rather than changed in place, because the other two
							// components must be kept.
							directionFlags = new Vec3(1, directionFlags.m_7098_(), directionFlags.m_7094_());
						} else {
							if (CalculateDirectionProcedure.execute(entity, entityiterator) == 1) {
								directionFlags = new Vec3(directionFlags.m_7096_(), 1, directionFlags.m_7094_());
							} else {
								// A second entity in direction 2 just sets the same 10 again, so
								// repeats never add up past 10.
								if (CalculateDirectionProcedure.execute(entity, entityiterator) == 2) {
									direction2Flag = 10;
								} else {
									// Any code other than 0, 1 or 2 lands here, including 3 from a
									// helmet wearer who passed the filter.
									direction3Flag = 1;
								}
							}
						}
					}
				}
				// The z part is filled in once, after the loop. Example: threats in directions 0
				// and 2 give (1, 0, 10); one threat in direction 3 gives (0, 0, 1).
				directionFlags = new Vec3(directionFlags.m_7096_(), directionFlags.m_7098_(), direction2Flag + direction3Flag);
				// All components are 0 or positive, so this fails only when no direction was
				// flagged. In that case nothing is stored and the cooldown is not set.
				if (directionFlags.m_82553_() != 0) {
					{
						// The cooldown is stored as gametime + 50. Example: a scan at tick 144
						// stores 194, so at the sound check below 194 > 193 and 194 <= 194, and
						// the warning plays in this same call. From tick 145 on, the window is
						// shut. While the value stays positive, both the scan above and
						// DetectBigDamageProcedure stay gated off.
						double _setval = 50 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.SpiderSenceCD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The sound block below compares this stored vector against exact patterns
						// to choose where the warning plays.
						Vec3 _setval = directionFlags;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillVec2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The SPIDER_SENCE effect lasts 20 ticks. The 10-tick helmet check below tests
					// for it.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SPIDER_SENCE.get(), 20, 1));
				}
			}
		}
		// Runs once every 10 ticks, at an offset of 5.
		if (gametime % 10 == 5) {
			// The condition simplifies to: the head slot holds JFXFJX_HELMET, its "SpiderSense"
			// tag boolean is true, and the entity lacks SPIDER_SENCE. So the tag is cleared once
			// the effect has lapsed, and left alone while it lasts.
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SPIDER_SENCE.get()))
					|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41720_() == AnimeassemblyModItems.JFXFJX_HELMET.get()
							&& (!(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
									.m_128471_("SpiderSense"))))
					&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
							.m_41720_() == AnimeassemblyModItems.JFXFJX_HELMET.get())) {
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("SpiderSense",
						false);
			}
		}
		// Checked on every call, not just on scan ticks, but only while the cooldown is zero or
		// less.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SpiderSenceCD <= 0) {
			DetectBigDamageProcedure.execute(world, entity);
		}
		// warning sound played on the side the threat was sensed from
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SpiderSenceCD > 49 + gametime
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SpiderSenceCD <= 50
						+ gametime) {
			// The exact pattern chooses the offset angle passed to Vec3.m_82498_: (1,0,0) uses yaw
			// − 90, (0,1,0) uses yaw, (0,0,10) uses yaw + 90 and (0,0,1) uses yaw + 180. Any other
			// non-zero mix, such as (1,1,0), plays at the entity itself at volume 1.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec2
					.equals(new Vec3(1, 0, 0))) {
				// Unlike the other sounds in this method, this one needs world.m_5776_() to be
				// true.
				if (world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The offset is added to the entity position, and the second coordinate is
						// raised by 1. The same three-part calculation repeats for each
						// coordinate.
						_level.m_5594_(null,
								new BlockPos(
										entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() - 90))).m_7096_(), entity
												.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() - 90))).m_7098_()
												+ (1),
										entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() - 90))).m_7094_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:spidersence")), SoundSource.PLAYERS, (float) (1.3), 1);
					} else {
						// The m_7785_ form takes raw coordinates, uses the same volume 1.3 and
						// pitch 1, and passes false as its last argument.
						_level.m_7785_(entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() - 90))).m_7096_(),
								entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() - 90))).m_7098_()
										+ (1),
								entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() - 90))).m_7094_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:spidersence")), SoundSource.PLAYERS, (float) (1.3), 1,
								false);
					}
				}
			} else {
				// A single threat in direction 1 gives (0,1,0), so the offset uses the unrotated
				// yaw.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec2
						.equals(new Vec3(0, 1, 0))) {
					if (world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null,
									new BlockPos(
											entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() - 0))).m_7096_(), entity
													.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() - 0))).m_7098_()
													+ (1),
											entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() - 0))).m_7094_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:spidersence")), SoundSource.PLAYERS, (float) (1.3), 1);
						} else {
							_level.m_7785_(entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() - 0))).m_7096_(),
									entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() - 0))).m_7098_()
											+ (1),
									entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() - 0))).m_7094_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:spidersence")), SoundSource.PLAYERS, (float) (1.3), 1,
									false);
						}
					}
				} else {
					// Only direction 2 alone gives exactly (0,0,10). Adding direction 3 gives
					// (0,0,11), which falls through to the fallback below.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec2.equals(new Vec3(0, 0, 10))) {
						if (world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null,
										new BlockPos(
												entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() + 90))).m_7096_(), entity
														.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() + 90))).m_7098_()
														+ (1),
												entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() + 90))).m_7094_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:spidersence")), SoundSource.PLAYERS, (float) (1.3), 1);
							} else {
								_level.m_7785_(entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() + 90))).m_7096_(),
										entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() + 90))).m_7098_()
												+ (1),
										entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() + 90))).m_7094_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:spidersence")), SoundSource.PLAYERS, (float) (1.3), 1,
										false);
							}
						}
					} else {
						// Only direction 3 alone gives exactly (0,0,1).
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec2.equals(new Vec3(0, 0, 1))) {
							if (world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null,
											new BlockPos(
													entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() + 180))).m_7096_(), entity
															.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() + 180))).m_7098_()
															+ (1),
													entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() + 180))).m_7094_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:spidersence")), SoundSource.PLAYERS, (float) (1.3), 1);
								} else {
									_level.m_7785_(entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() + 180))).m_7096_(),
											entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() + 180))).m_7098_()
													+ (1),
											entity.m_20182_().m_82549_(Vec3.m_82498_(0, (float) (entity.m_146908_() + 180))).m_7094_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:spidersence")), SoundSource.PLAYERS, (float) (1.3), 1,
											false);
								}
							}
						} else {
							// Fallback for mixed directions. It skips the all-zero vector, which a
							// scan never stores.
							if (!(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec2.equals(new Vec3(0, 0, 0))) {
								if (world.m_5776_() && world instanceof Level _level) {
									if (!_level.m_5776_()) {
										// Plays at the entity's own position, raised by 1, at the
										// lower volume of 1.
										_level.m_5594_(null, new BlockPos(entity.m_20182_().m_7096_(), entity.m_20182_().m_7098_() + (1), entity.m_20182_().m_7094_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:spidersence")), SoundSource.PLAYERS, (float) 1, 1);
									} else {
										_level.m_7785_(entity.m_20182_().m_7096_(), entity.m_20182_().m_7098_() + (1), entity.m_20182_().m_7094_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:spidersence")), SoundSource.PLAYERS, (float) 1, 1,
												false);
									}
								}
							}
						}
					}
				}
			}
		}
		// Skill5Timer is tested against 0 here, not against gametime, so these 3-tick effects are
		// renewed on every call for as long as the stored value is positive. They lapse within
		// three ticks after it stops being positive.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer > 0) {
			// f_19606_ at amplifier 2 and SUPER_ARMOR at amplifier 1, both with the last two flags
			// false.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 2, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1, false, false));
		}
		// addiTimer2 picks the skill1 combo stage (1, 2 or 3). All stages time themselves from
		// skill1Timer − gametime.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 > 0) {
			// Stage 1 keeps the effects up while 5 to 25 ticks remain, both ends included.
			// Example: skill1Timer 1025 covers ticks 1000 to 1020.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 1) {
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
						- gametime <= 25
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime >= 5) {
					// f_19597_ and SUPER_SKILL last 5 ticks each and are renewed every tick inside
					// the window.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 1, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 5, 1, false, false));
				}
			} else {
				// Stage 2 has two parts: effects while 20 or fewer ticks remain, and a single tick
				// at 19 ticks left, because the window (18, 19] holds one whole tick.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 2) {
					// Here the lower bound is skill1Timer > 0, not a remaining count. The effects
					// keep being renewed even after the end tick passes, as long as the timer
					// stays positive and addiTimer2 stays 2.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
							- gametime <= 20
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 0) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 1, false, false));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_SKILL.get(), 5, 1, false, false));
					}
					// Example: skill1Timer 1020 triggers only at tick 1001.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 19
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 18) {
						{
							// Each setter is fed the entity's current m_146908_()/m_146909_()
							// values, and those values are copied into f_19859_, f_19860_,
							// f_20884_ and f_20886_. This makes all the rotation fields agree
							// before TriggerProcedure runs.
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
						// Runs after the rotation fields are aligned, so it reads the synced
						// values.
						TriggerProcedure.execute(world, entity);
					}
				} else {
					// Stage 3 adds an area hit on top of the same effect window.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 3) {
						// f_19597_ lasts 3 ticks, for remaining counts in (1, 8].
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 8
								&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 1
								&& entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 1, false, false));
						// The (6, 8] window takes in two ticks, 8 and 7 left, so the hit scan and
						// TriggerProcedure run twice.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 8
								&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 6) {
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
							// Runs before the scan on both hit ticks.
							TriggerProcedure.execute(world, entity);
							// Reset so that this scan's result alone decides whether the punch
							// sound plays.
							found = false;
							{
								// The centre is moved from the entity by the stored movX/movY/movZ
								// vector. Example: a position of (10, 64, 10) and mov (1, 0, 0)
								// give a centre of (11, 64, 10).
								final Vec3 _center = new Vec3((entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX),
										(entity.m_20186_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movY),
										(entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
								// Search box of size 2.5. Targets are handled nearest first, with
								// no limit on how many.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
								// Every matching target takes the full hit; unlike the skill3
								// scans, this loop does not break after the first match.
								for (Entity entityiterator : _entfound) {
									// Skips teammates that share a non-null m_5647_() value,
									// entities tagged forge:skill_entity, and spectators.
									if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
											&& entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
											|| entityiterator.m_6095_()
													.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| (new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																		.m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator)))) {
										// Only living targets other than the attacker go on, and
										// AdditionAttackCondProcedure has the final say.
										if ((entityiterator instanceof LivingEntity)) {
											if (!(entity == entityiterator)) {
												// Super armor below blocks only the push. The stats
												// and damage further down apply in either case.
												if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
													// A target under SUPER_ARMOR keeps its velocity.
													if (!((entityiterator instanceof LivingEntity _livEnt
															&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
														// Players are pushed through their own capability
														// knockback fields and a 2-tick KNOCK_BACK effect,
														// at half the mov vector. Other mobs have their
														// velocity set straight away to 0.6 × mov. Example:
														// mov (1, 0, 0) gives knockbackX 0.5 for a player
														// and an x velocity of 0.6 for a mob.
														if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
															{
																// Each knockback component is synced on its own, so
																// a player target gets three syncs per hit.
																double _setval = 0.5
																		* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX;
																entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.ifPresent(capability -> {
																			capability.knockbackX = _setval;
																			capability.syncPlayerVariables(entityiterator);
																		});
															}
															{
																double _setval = 0.5 * (entity
																		.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new AnimeassemblyModVariables.PlayerVariables())).movY;
																entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.ifPresent(capability -> {
																			capability.knockbackY = _setval;
																			capability.syncPlayerVariables(entityiterator);
																		});
															}
															{
																double _setval = 0.5 * (entity
																		.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																		.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ;
																entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.ifPresent(capability -> {
																			capability.knockbackZ = _setval;
																			capability.syncPlayerVariables(entityiterator);
																		});
															}
															// KNOCK_BACK lasts only 2 ticks, which fits a push
															// that is set again on each hit tick.
															if (entityiterator instanceof LivingEntity _entity)
																_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
														} else {
															// Velocity is replaced outright rather than added
															// to, so the target's earlier motion is dropped.
															entityiterator.m_20256_(new Vec3(0.6 * (entity
																	.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
																	0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new AnimeassemblyModVariables.PlayerVariables())).movY,
																	0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
														}
													}
													// Set for any target that passed the condition, even
													// one whose push was blocked by super armor.
													found = true;
													// The stat fields are written only when
													// world.m_5776_() is false. Otherwise the damage
													// call below reads whatever values were stored last.
													if (!world.m_5776_()) {
														{
															// Defence is the target's f_22284_ value minus half
															// the WEBBING amplifier, with a floor of 0. Example:
															// 10 with amplifier 4 gives 8; amplifier 0 gives no
															// reduction.
															double _setval = Math.max(0,
																	((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_() - 0.5
																			* ((entityiterator instanceof LivingEntity _livEnt
																					&& _livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))
																							? _livEnt.m_21124_(AnimeassemblyModMobEffects.WEBBING.get())
																									.m_19564_()
																							: 0));
															entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.ifPresent(capability -> {
																		capability.defence = _setval;
																		capability.syncPlayerVariables(entity);
																	});
														}
														{
															// Stored on the attacker's capability, like defence,
															// just before
															// PenetrateCalculationProcedure.execute(entity) runs
															// for this target.
															double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
															entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.ifPresent(capability -> {
																		capability.defencetough = _setval;
																		capability.syncPlayerVariables(entity);
																	});
														}
														{
															// damage = (5 + 0.6 × skill1Level + 0.4 ×
															// SKILLDAMAGE + 0.4 × f_22281_) × externalDamage.
															// Example: level 2, skill damage 10, f_22281_ 5 and
															// an external factor of 1 give 5 + 1.2 + 4 + 2 =
															// 12.2.
															double _setval = (5
																	+ 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
																	+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
																	+ 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
																	* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
															entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.ifPresent(capability -> {
																		capability.damage = _setval;
																		capability.syncPlayerVariables(entity);
																	});
														}
													}
													// This source is used only for the null test below;
													// the damage call builds a second, identical source.
													DamageSource _damageSource = new EntityDamageSource("generic", entity) {
														// Death message: "death.attack.generic.player" with
														// the attacker's name, plus the held item's name
														// when that stack is non-empty and m_41788_() is
														// true. It falls back to "death.attack.generic" when
														// there is no attacker.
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
															// Only a held stack that passes m_41788_() adds its
															// m_41611_() name as the third argument.
															if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
																_itemName = _itemStack.m_41611_();
															}
															if (_attacker != null && _itemName != null) {
																return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
															} else if (_attacker != null) {
																return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
															} else {
																return Component.m_237110_("death.attack.generic", _entityName);
															}
														}
													}.m_19380_();
													// The amount is the stored damage times
													// PenetrateCalculationProcedure.execute(entity),
													// cast to float. Example: 12.2 with a factor of 0.9
													// deals 10.98.
													if (_damageSource != null) {
														// Fresh instance with the same message logic as
														// _damageSource.
														entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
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
																	return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
																} else if (_attacker != null) {
																	return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
																} else {
																	return Component.m_237110_("death.attack.generic", _entityName);
																}
															}
														}.m_19380_(),
																(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
																		* (PenetrateCalculationProcedure.execute(entity))));
													}
												}
											}
										}
									}
								}
								// Needs a hit in this scan and exactly 8 ticks left, so the punch
								// sound plays on the first of the two hit ticks only.
								if ((found == true)
										&& (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 8)
												&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 7))) {
									// Server-side only. The inner else is kept in the same shape
									// as the other sound calls.
									if (!world.m_5776_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:punch1")), SoundSource.PLAYERS, (float) 0.8, 1.1f);
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:punch1")), SoundSource.PLAYERS, (float) 0.8, 1.1f,
														false);
											}
										}
									}
								}
								// Cleared so that a later scan in this call starts from a known
								// state.
								found = false;
							}
						}
					}
				}
			}
			// Checked for every stage. Once 1 or fewer ticks remain and the timer is still
			// positive, addiTimer2 is reset to 0, which ends the combo and gates this whole block
			// off.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 1
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 0) {
				{
					// Zero turns off the addiTimer2 > 0 test, so the combo stops on the next call.
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.addiTimer2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Skills 2, 3 and 4 behave one way while Skill5Timer is exactly 0. Any other value, such
		// as the gametime + 30 set by a skill3 hit, sends them to the else branch near the end.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0) {
			// Skill2 fires on the single tick when 5 ticks remain.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
					- gametime <= 5
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer
							- gametime > 4)) {
				{
					// Makes the rotation fields agree before the webs are aimed with the stored
					// yaw.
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
				// Plays once, server-side, before the two webs spawn.
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:webshoot")), SoundSource.PLAYERS, (float) 0.9, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:webshoot")), SoundSource.PLAYERS, (float) 0.9, 1, false);
						}
					}
				}
				// two webs, one on each side of the player
				if (world instanceof ServerLevel _level) {
					// First web. The rest of the setup must come before m_7967_ adds it to the
					// level.
					Entity entityToSpawn = AnimeassemblyModEntities.WEB.get().m_20615_(_level);
					// The offset (−0.3 × movZ, +1.2, +0.3 × movX) is perpendicular to the
					// horizontal mov vector. Example: mov (0, 0, 1) puts this web at x − 0.3 and
					// the second at x + 0.3.
					entityToSpawn.m_7678_(
							(entity.m_20185_() - (0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)),
							(entity.m_20186_() + 1.2),
							(entity.m_20189_() + (0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX)),
							world.m_213780_().m_188501_() * 360F, 0F);
					// Only runs for WEB types that extend Mob.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					// m_20242_(true) is set before spawning and applies to both webs.
					entityToSpawn.m_20242_(true);
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 2, 1, false, false));
					// Timer 12, together with the mov direction in xdir and zdir, is stored as
					// persistent data for the WEB entity to read. The "yaw" value goes into the
					// tag of its head-slot stack.
					entityToSpawn.getPersistentData().m_128347_("Timer", 12);
					entityToSpawn.getPersistentData()
							.m_128347_("xdir",
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yaw",
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
					entityToSpawn.getPersistentData()
							.m_128347_("zdir",
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
					// Ownership is set only for a TamableAnimal spawned by a Player.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					{
						// The web faces the stored yaw with pitch 0, written through the same
						// alignment pattern used for the player.
						Entity _ent = entityToSpawn;
						_ent.m_146922_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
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
					// One tick after spawning, the web is moved to the offset worked out again
					// from the entity's position at that time, so it follows the player's movement
					// during that tick.
					AnimeassemblyMod.queueServerWork(1, () -> {
						{
							Entity _ent = entityToSpawn;
							// Uses the same perpendicular offset as at spawn, with the player's
							// new position.
							_ent.m_6021_(
									(entity.m_20185_() - (0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)),
									(entity.m_20186_() + 1.2),
									(entity.m_20189_() + (0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX)));
							// ServerPlayer instances also need their connection's teleport call. A
							// web is unlikely to be one, but the pattern covers it.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.m_20185_() - (0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)),
										(entity.m_20186_() + 1.2),
										(entity.m_20189_() + (0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX)),
										_ent.m_146908_(), _ent.m_146909_());
						}
					});
					// The entity is added to the level after the task is queued; the task itself
					// runs later.
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					// Second web: the same setup with the offset mirrored to (+0.3 × movZ, −0.3 ×
					// movX).
					Entity entityToSpawn = AnimeassemblyModEntities.WEB.get().m_20615_(_level);
					// Example: mov (1, 0, 0) puts this web at z − 0.3 and the first at z + 0.3.
					entityToSpawn.m_7678_(
							(entity.m_20185_() + (0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)),
							(entity.m_20186_() + 1.2),
							(entity.m_20189_() - (0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX)),
							world.m_213780_().m_188501_() * 360F, 0F);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					// The "yaw" tag write comes before the effect here, the reverse of the first
					// web; the order has no effect.
					entityToSpawn.m_20242_(true);
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yaw",
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
					if (entityToSpawn instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 2, 1, false, false));
					entityToSpawn.getPersistentData().m_128347_("Timer", 12);
					entityToSpawn.getPersistentData()
							.m_128347_("xdir",
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
					entityToSpawn.getPersistentData()
							.m_128347_("zdir",
									(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					{
						Entity _ent = entityToSpawn;
						_ent.m_146922_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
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
							_ent.m_6021_(
									(entity.m_20185_() + (0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)),
									(entity.m_20186_() + 1.2),
									(entity.m_20189_() - (0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX)));
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + (0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)),
										(entity.m_20186_() + 1.2),
										(entity.m_20189_() - (0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX)),
										_ent.m_146908_(), _ent.m_146909_());
						}
					});
					_level.m_7967_(entityToSpawn);
				}
			}
			// Skill3 wind-up while 34 to 40 ticks remain: super armor, strong f_19597_, and a
			// small backward drift.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
					- gametime <= 40 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 33) {
				// SUPER_ARMOR lasts 3 ticks and is renewed every tick of the window. Its last two
				// flags are true here, unlike in the combo blocks.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1, (true), (true)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, false, false));
				// Horizontal velocity is set to −0.15 × mov, and the current vertical speed is
				// kept. Example: mov (1, 0, 0) gives an x velocity of −0.15.
				entity.m_20256_(new Vec3(-0.15 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
						(entity.m_20184_().m_7098_()), -0.15 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			} else {
				// Hold phase while 22 to 33 ticks remain: the same effects without the drift.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
						- gametime <= 33
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 21) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1, (true), (true)));
					// The throw sound fires on the single tick when 23 remain.
					if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
							- gametime <= 23)
							&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 22)) {
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.PLAYERS, (float) 1.3, (float) 0.5);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.PLAYERS, (float) 1.3, (float) 0.5,
											false);
								}
							}
						}
					}
				} else {
					// Dash phase while 1 to 21 ticks remain: it moves forward and checks every
					// tick for a target.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
							- gametime <= 21
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime >= 1) {
						// Velocity is forced only while 9 or more ticks remain. During the last 8
						// ticks the scan still runs, but the entity keeps its own motion.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime >= 9) {
							entity.m_20256_(
									new Vec3(
											1.5 * (entity
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
													.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
											0.12,
											1.5 * (entity
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
													.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
						}
						// Reset before each tick's scan, so one earlier hit cannot trigger the
						// grab again.
						found = false;
						{
							// The centre sits 4 mov-lengths ahead and 1 above the entity. Example:
							// position (0, 64, 0) and mov (0, 0, 1) give (0, 65, 4).
							final Vec3 _center = new Vec3(
									(entity.m_20185_()
											+ (4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX)),
									(entity.m_20186_() + 1),
									(entity.m_20189_()
											+ (4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)));
							// Search box of size 2. Nearest-first order matters because the loop
							// stops at the first valid target.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							// No damage is dealt here; the scan only decides whether the grab
							// starts.
							for (Entity entityiterator : _entfound) {
								if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
										&& entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
										|| entityiterator.m_6095_()
												.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| (new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																	.m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator)))) {
									if ((entityiterator instanceof LivingEntity)) {
										if (!(entity == entityiterator)) {
											// First passing target: sets found and breaks, so
											// farther targets are never checked.
											if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
												found = true;
												break;
											}
										}
									}
								}
							}
						}
						// The grab stores gametime + 30 in both Skill5Timer and skill3Timer, so
						// from the next call on the else branch runs the follow-up. Example: a hit
						// at tick 1000 stores 1030. At 1001, 29 remain (grab window), at 1004 the
						// kick lands, and from 1006 to 1012 the lift runs.
						if (found == true) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.TARGETING_DISABLED.get(), 10, 1));
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									// For a Player, the boots go into slot 0 of
									// m_150109_().f_35975_, and m_6596_() is called after the
									// write.
									_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
									_player.m_150109_().m_6596_();
								} else if (_ent instanceof LivingEntity _living) {
									// Non-player living entities get the boots through m_8061_ in
									// the FEET slot instead.
									_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
								}
							}
							(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_()
									.m_128359_("AnimationName", "spiderman_s3_2");
							// The tag is written to whatever stack is in the FEET slot after the
							// swap above, so the recognizer boots carry the animation name.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 10, 0, false, false));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 30, 10, false, false));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(), 10, 1, false, false));
							{
								// subskillnumber 2 is stored in the capability alongside the
								// timers.
								double _setval = 2;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.subskillnumber = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// A non-zero Skill5Timer also turns on the f_19606_ and
								// SUPER_ARMOR renewal at the top of the method.
								double _setval = 30 + gametime;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Skill5Timer = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Resetting skill3Timer starts the follow-up timeline at 30 ticks
								// left.
								double _setval = 30 + gametime;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skill3Timer = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			}
			// Skill4 hold while 4 to 22 ticks remain. The single-tick slam at 2 left sits in the
			// else below.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
					- gametime <= 22 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1, (true), (true)));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 3, 10, false, false));
				// Both the 9-left and 8-left ticks pass this check, so yaw goes up by 90 twice.
				// Example: 0 becomes 90, then 180.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime <= 9
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime >= 8)) {
					{
						Entity _ent = entity;
						// The new yaw is m_146908_() + 90. The fields after it copy that value, as
						// in the other alignment blocks.
						_ent.m_146922_((float) (entity.m_146908_() + 90));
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
			} else {
				// Slam tick, with exactly 2 ticks left: renew the effects, then act around the
				// entity whose UUID string is stored in uuident.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime <= 2
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1, (true), (true)));
					// slam around the grabbed target, looked up by its stored UUID
					if (null != new Object() {
						// The lookup walks every entity from _level.m_8583_() and compares
						// m_20149_() with the string. findFirst().get() throws when nothing
						// matches, and the catch turns that into null, as it does for a world that
						// is not a ServerLevel. Each copy of this helper below repeats the full
						// walk.
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (_world instanceof ServerLevel _level) {
									Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
									// The first match in iteration order is returned.
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								}
							} catch (Exception e) {
								// The catch covers every exception in the lookup, not just the
								// missing-match case.
								return null;
							}
							return null;
						}
					}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)) {
						// Server-side only. The sound plays at the looked-up entity's coordinates,
						// each found by a separate lookup.
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null,
											new BlockPos(
													(new Object() {
														public Entity get(LevelAccessor _world, String _uuid) {
															try {
																if (_world instanceof ServerLevel _level) {
																	Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
																	return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
																}
															} catch (Exception e) {
																return null;
															}
															return null;
														}
													}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)).m_20185_(),
													(new Object() {
														public Entity get(LevelAccessor _world, String _uuid) {
															try {
																if (_world instanceof ServerLevel _level) {
																	Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
																	return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
																}
															} catch (Exception e) {
																return null;
															}
															return null;
														}
													}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)).m_20186_(),
													(new Object() {
														public Entity get(LevelAccessor _world, String _uuid) {
															try {
																if (_world instanceof ServerLevel _level) {
																	Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
																	return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
																}
															} catch (Exception e) {
																return null;
															}
															return null;
														}
													}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)).m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.big_fall")), SoundSource.PLAYERS, (float) 2, (float) 0.6);
								} else {
									_level.m_7785_((new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (_world instanceof ServerLevel _level) {
													Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												}
											} catch (Exception e) {
												return null;
											}
											return null;
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)).m_20185_(),
											(new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (_world instanceof ServerLevel _level) {
													Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												}
											} catch (Exception e) {
												return null;
											}
											return null;
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)).m_20186_(),
											(new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (_world instanceof ServerLevel _level) {
													Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												}
											} catch (Exception e) {
												return null;
											}
											return null;
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)).m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.big_fall")), SoundSource.PLAYERS, (float) 2, (float) 0.6,
											false);
								}
							}
						}
						// Thirty particles at the grabbed entity, with spreads of 0.3, 0.2 and 0.3
						// and a speed of 0.05.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123796_,
									(new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (_world instanceof ServerLevel _level) {
													Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												}
											} catch (Exception e) {
												return null;
											}
											return null;
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)).m_20185_(),
									(new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (_world instanceof ServerLevel _level) {
													Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												}
											} catch (Exception e) {
												return null;
											}
											return null;
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)).m_20186_(),
									(new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (_world instanceof ServerLevel _level) {
													Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												}
											} catch (Exception e) {
												return null;
											}
											return null;
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)).m_20189_(),
									30, 0.3, 0.2, 0.3, 0.05);
						{
							// The damage area is centred on the grabbed entity rather than on the
							// attacker.
							final Vec3 _center = new Vec3((new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (_world instanceof ServerLevel _level) {
											Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
											return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
										}
									} catch (Exception e) {
										return null;
									}
									return null;
								}
							}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)).m_20185_(),
									(new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (_world instanceof ServerLevel _level) {
													Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												}
											} catch (Exception e) {
												return null;
											}
											return null;
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)).m_20186_(),
									(new Object() {
										public Entity get(LevelAccessor _world, String _uuid) {
											try {
												if (_world instanceof ServerLevel _level) {
													Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
													return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
												}
											} catch (Exception e) {
												return null;
											}
											return null;
										}
									}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)).m_20189_());
							// Search box of size 4 around the grabbed entity.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// Same filters as the other damage scans: team, skill_entity tag
								// and spectators.
								if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
										&& entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
										|| (entityiterator.m_6095_()
												.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
												|| (new Object() {
													public boolean checkGamemode(Entity _ent) {
														if (_ent instanceof ServerPlayer _serverPlayer) {
															return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
														} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
															return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																	&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																			.m_105325_() == GameType.SPECTATOR;
														}
														return false;
													}
												}.checkGamemode(entityiterator))))) {
									if ((entityiterator instanceof LivingEntity)) {
										if (!(entity == entityiterator)) {
											if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
												// The grabbed entity itself, and super-armored
												// targets, are spared the DIZZY and the push only.
												// The stat writes and damage below sit outside this
												// test, so every target that passes, the grabbed one
												// included, takes damage.
												if (!((entityiterator instanceof LivingEntity _livEnt
														&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))
														&& entityiterator != new Object() {
															public Entity get(LevelAccessor _world, String _uuid) {
																try {
																	if (_world instanceof ServerLevel _level) {
																		Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
																		return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
																	}
																} catch (Exception e) {
																	return null;
																}
																return null;
															}
														}.get(world, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables())).uuident)) {
													// DIZZY lasts 35 ticks at amplifier 1.
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 35, 1, (true), (true)));
													// Players get an upward push of 0.65 through their
													// knockback fields, with X and Z set to 0.
													if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
														{
															double _setval = 0;
															entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.knockbackX = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
														}
														{
															double _setval = 0.65;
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
															_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
													} else {
														// Non-player targets are launched straight up at a
														// velocity of 0.7.
														entityiterator
																.m_20256_(new Vec3(0,
																		0.7, 0));
													}
												}
												// Written only when world.m_5776_() is false, as in
												// the other hits.
												if (!world.m_5776_()) {
													{
														// Same defence rule: the target's f_22284_ value
														// minus half its WEBBING amplifier, with a floor of
														// 0.
														double _setval = Math.max(0,
																((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_()
																		- 0.5 * ((entityiterator instanceof LivingEntity _livEnt
																				&& _livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))
																						? _livEnt.m_21124_(AnimeassemblyModMobEffects.WEBBING.get())
																								.m_19564_()
																						: 0));
														entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.defence = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
													{
														double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
														entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.defencetough = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
													{
														// damage = (8 + 1.2 × skill4Level + 0.55 ×
														// SKILLDAMAGE + 0.6 × f_22281_) × externalDamage.
														// Example: level 3, skill damage 10, f_22281_ 5 and
														// a factor of 1 give 8 + 3.6 + 5.5 + 3 = 20.1.
														double _setval = (8
																+ 1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
																+ 0.55 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
																+ 0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
																* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
														entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.damage = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												}
												// Skill4 uses the "cramming" death-message keys,
												// with the same attacker and item fallback as the
												// combo hit.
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
														} else if (_attacker != null) {
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
														} else {
															return Component.m_237110_("death.attack.cramming", _entityName);
														}
													}
												}.m_19380_();
												// The source above is used only for this null test;
												// the damage call builds its own.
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
															} else if (_attacker != null) {
																return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
															} else {
																return Component.m_237110_("death.attack.cramming", _entityName);
															}
														}
													}.m_19380_(),
															(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
																	* (PenetrateCalculationProcedure.execute(entity))));
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Follow-up grab check on the ticks with 30 and 29 left, right after the skill3 hit
			// set both timers to gametime + 30.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
					- gametime <= 30)
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 28)) {
				// TriggerProcedure runs on both ticks, before the scan.
				TriggerProcedure.execute(world, entity);
				found = false;
				{
					// A closer centre than the dash: 1 mov-length ahead and 1 above.
					final Vec3 _center = new Vec3(
							(entity.m_20185_() + (1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX)),
							(entity.m_20186_() + 1),
							(entity.m_20189_() + (1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)));
					// Search box of size 2. The loop stops at the first valid target, nearest
					// first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
								&& entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
								|| entityiterator.m_6095_()
										.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)))) {
							if ((entityiterator instanceof LivingEntity)) {
								if (!(entity == entityiterator)) {
									if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										found = true;
										break;
									}
								}
							}
						}
					}
				}
				// With a target, the entity is held in place: STOP, the two effects, and m_7601_
				// with Blocks.f_50016_'s state and a factor of (0.25, 0.05, 0.25).
				if (found == true) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 10, 0, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 30, 10, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
					// Called with the state of Blocks.f_50016_ and a factor of 0.25, 0.05, 0.25.
					entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
				} else {
					// With no target, it keeps driving forward at 1.3 × mov with a small lift of
					// 0.05. Example: mov (0, 0, 1) gives a velocity of (0, 0.05, 1.3).
					entity.m_20256_(new Vec3(1.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, 0.05,
							1.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
				}
			} else {
				// Kick on the single tick when 26 remain.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
						- gametime <= 26
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 25) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 2, 1, false, false));
					if (!world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:kick")), SoundSource.PLAYERS, (float) 1.1, (float) 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:kick")), SoundSource.PLAYERS, (float) 1.1, (float) 1, false);
							}
						}
					}
					{
						// The centre is 1.5 mov-lengths ahead horizontally, raised by movY.
						final Vec3 _center = new Vec3(
								(entity.m_20185_()
										+ (1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX)),
								(entity.m_20186_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).movY),
								(entity.m_20189_()
										+ (1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)));
						// Search box of size 2.5. Every passing target is hit, with no early
						// break.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
									&& entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
									|| (entityiterator.m_6095_()
											.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| (new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																		.m_105325_() == GameType.SPECTATOR;
													}
													return false;
												}
											}.checkGamemode(entityiterator))))) {
								if ((entityiterator instanceof LivingEntity)) {
									if (!(entity == entityiterator)) {
										if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
											// Super armor blocks the DIZZY and the push, but not
											// the webbing and damage after it.
											if (!((entityiterator instanceof LivingEntity _livEnt
													&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, (true), (true)));
												// Players are pushed at half the horizontal mov
												// vector with a fixed 0.5 upward, through their
												// knockback fields.
												if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
													{
														double _setval = 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX;
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.knockbackX = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
													}
													{
														double _setval = 0.5;
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.knockbackY = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
													}
													{
														double _setval = 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ;
														entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.knockbackZ = _setval;
															capability.syncPlayerVariables(entityiterator);
														});
													}
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
												} else {
													// Non-player targets have their velocity set to 0.5
													// × mov horizontally and 0.5 up.
													entityiterator.m_20256_(new Vec3(0.5 * (entity
															.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
															0.5, 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
												}
											}
											// webbing stacks one level higher each time an already webbed target is hit
											if ((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))) {
												// The new instance takes the current amplifier plus
												// 1 and a fresh 100-tick duration. Example:
												// amplifier 2 becomes 3.
												if (entityiterator instanceof LivingEntity _entity)
													_entity
															.m_7292_(new MobEffectInstance(
																	AnimeassemblyModMobEffects.WEBBING.get(), 100,
																	((entityiterator instanceof LivingEntity _livEnt2
																			&& _livEnt2.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))
																					? _livEnt2.m_21124_(AnimeassemblyModMobEffects.WEBBING.get())
																							.m_19564_()
																					: 0)
																			+ 1,
																	(true), (true)));
											} else {
												// A target with no webbing starts at amplifier 0 for
												// 100 ticks.
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WEBBING.get(), 100, 0, (true), (true)));
											}
											// The webbing is updated before this, so defence uses
											// the new amplifier. Example: a first hit at amplifier
											// 0 removes nothing; a second hit at amplifier 1
											// removes 0.5.
											if (!world.m_5776_()) {
												{
													// Defence is the target's f_22284_ value minus half
													// the just-updated WEBBING amplifier, with a floor
													// of 0.
													double _setval = Math.max(0,
															((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_()
																	- 0.5 * ((entityiterator instanceof LivingEntity _livEnt
																			&& _livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))
																					? _livEnt.m_21124_(AnimeassemblyModMobEffects.WEBBING.get())
																							.m_19564_()
																					: 0));
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.defence = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												{
													double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.defencetough = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
												{
													// damage = (7 + 0.6 × skill3Level + 0.7 ×
													// SKILLDAMAGE + 0.7 × f_22281_) × externalDamage.
													// Example: level 1, skill damage 10, f_22281_ 4 and
													// a factor of 1 give 7 + 0.6 + 7 + 2.8 = 17.4.
													double _setval = (7
															+ 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
															+ 0.7 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
															+ 0.7 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
															* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
													entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
														capability.damage = _setval;
														capability.syncPlayerVariables(entity);
													});
												}
											}
											// The same paired source pattern: one instance for the
											// null test, a second one passed to m_6469_.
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
													} else if (_attacker != null) {
														return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
													} else {
														return Component.m_237110_("death.attack.cramming", _entityName);
													}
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
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
														} else if (_attacker != null) {
															return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
														} else {
															return Component.m_237110_("death.attack.cramming", _entityName);
														}
													}
												}.m_19380_(),
														(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
																* (PenetrateCalculationProcedure.execute(entity))));
											}
										}
									}
								}
							}
						}
					}
				} else {
					// Lift phase while 18 to 24 ticks remain; the horizontal velocity is kept.
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
							- gametime <= 24
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 17) {
						// Upward speed is 0.3 × (remaining − 17), so it eases off: 2.1 at 24 left,
						// 0.9 at 20, and 0.3 at 18.
						entity.m_20256_(new Vec3((entity.m_20184_().m_7096_()), 0.3 * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime - 17), (entity.m_20184_().m_7094_())));
					}
				}
			}
			// The same two-tick spin as in the zero branch: +90 at 9 left and again at 8, for 180
			// in total.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
					- gametime <= 9 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime >= 8) {
				{
					Entity _ent = entity;
					// Adds 90 to the current m_146908_(). The fields after it copy the result.
					_ent.m_146922_((float) (entity.m_146908_() + 90));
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
			// The pull starts on the single tick when 20 remain.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
					- gametime <= 20 && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 19) {
				// This SUPER_ARMOR lasts 25 ticks instead of the 3-tick renewals, which covers the
				// pull.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 25, 1, (true), (true)));
				// Reset so the tally covers only this scan.
				count = 0;
				// No m_5776_() gate here, unlike the other sounds, so either call form can run.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:web1")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:web1")), SoundSource.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				{
					// The centre is 4 mov-lengths ahead and 6 below the entity.
					final Vec3 _center = new Vec3(
							(entity.m_20185_()
									+ (4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movX)),
							(entity.m_20186_() - 6),
							(entity.m_20189_()
									+ (4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ)));
					// Search box of size 4.5. Every passing target is handled, in nearest-first
					// order.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null
								&& entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
								|| (entityiterator.m_6095_()
										.m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
										|| (new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
																	.m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator))))) {
							if ((entityiterator instanceof LivingEntity)) {
								if (!(entity == entityiterator)) {
									if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										// Super-armored targets are skipped entirely here, damage
										// included, unlike the kick and slam.
										if (!(((entityiterator instanceof LivingEntity _livEnt
												&& _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))))) {
											// only targets that are already webbed or dizzy get pulled up
											if (((entityiterator instanceof LivingEntity _livEnt
													&& _livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))
													|| (entityiterator instanceof LivingEntity _livEnt3
															&& _livEnt3.m_21023_(AnimeassemblyModMobEffects.DIZZY.get())))) {
												{
													// Raised once for each target that is pulled.
													count += 1;
												}
												if ((entityiterator instanceof LivingEntity _livEnt
														&& _livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))) {
													// Stacks the same way as the kick: current amplifier
													// + 1, for 100 ticks.
													if (entityiterator instanceof LivingEntity _entity)
														_entity
																.m_7292_(new MobEffectInstance(
																		AnimeassemblyModMobEffects.WEBBING.get(), 100,
																		((entityiterator instanceof LivingEntity _livEnt2
																				&& _livEnt2.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))
																						? _livEnt2
																								.m_21124_(AnimeassemblyModMobEffects.WEBBING.get())
																								.m_19564_()
																						: 0)
																				+ 1,
																		(true), (true)));
												} else {
													// Reached only by a target that passed on DIZZY
													// alone; it starts at amplifier 0.
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WEBBING.get(), 100, 0, (true), (true)));
												}
												if (!world.m_5776_()) {
													{
														// The defence reduction uses the amplifier just
														// raised above.
														double _setval = Math.max(0,
																((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_()
																		- 0.5 * ((entityiterator instanceof LivingEntity _livEnt
																				&& _livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))
																						? _livEnt.m_21124_(AnimeassemblyModMobEffects.WEBBING.get())
																								.m_19564_()
																						: 0));
														entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.defence = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
													{
														double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
														entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.defencetough = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
													{
														// Initial hit: (4 + 0.6 × skill4Level + 0.3 ×
														// SKILLDAMAGE + 0.3 × f_22281_) × externalDamage.
														// Example: level 3, skill damage 10, f_22281_ 5 and
														// a factor of 1 give 4 + 1.8 + 3 + 1.5 = 10.3.
														double _setval = (4
																+ 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
																+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get())
																		.m_22135_()
																+ 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
																* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
														entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.damage = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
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
															} else if (_attacker != null) {
																return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
															} else {
																return Component.m_237110_("death.attack.cramming", _entityName);
															}
														}
													}.m_19380_(),
															(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
																	* (PenetrateCalculationProcedure.execute(entity))));
												}
												// DIZZY lasts 22 ticks. The pull steps renew it at
												// 35 and the final hit at 40.
												if (entityiterator instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 22, 1, (true), (true)));
												// Holds the target the same way the grab holds the
												// player, with the same block state and factors.
												entityiterator.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
												found = true;
												// A SPIDER_WEB_2 spawns at the target's position,
												// with Timer 24 in persistent data. If it is a Mob,
												// m_6710_ is given the target.
												if (world instanceof ServerLevel _level) {
													Entity entityToSpawn = AnimeassemblyModEntities.SPIDER_WEB_2.get().m_20615_(_level);
													entityToSpawn.m_7678_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
															world.m_213780_().m_188501_() * 360F, 0F);
													if (entityToSpawn instanceof Mob _mobToSpawn)
														_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()),
																MobSpawnType.MOB_SUMMONED, null, null);
													entityToSpawn.m_20242_(true);
													if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
														_toTame.m_21828_(_owner);
													// Stored before spawning so the web has its timer
													// from its first tick.
													entityToSpawn.getPersistentData().m_128347_("Timer", 24);
													// Only applies when the web type is a Mob and the
													// target is living.
													if (entityToSpawn instanceof Mob _entity) {
														if (entityiterator instanceof LivingEntity _ent)
															_entity.m_6710_(_ent);
													}
													_level.m_7967_(entityToSpawn);
												}
												// Nineteen ticks after the hit, big_fall plays at
												// wherever the target is then. The lambda reads
												// entityiterator's position when it runs, not when
												// it is queued.
												AnimeassemblyMod.queueServerWork(19, () -> {
													if (!world.m_5776_()) {
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.big_fall")),
																		SoundSource.PLAYERS, (float) 1, (float) 0.6);
															} else {
																_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.big_fall")),
																		SoundSource.PLAYERS, (float) 1, (float) 0.6, false);
															}
														}
													}
												});
												// launch the target upwards, then pull it back towards the player in four steps
												AnimeassemblyMod.queueServerWork(8, () -> {
													// Runs 8 ticks after the hit. f_19591_ lasts 13
													// ticks at amplifier 10.
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 13, 10, false, false));
													if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
														{
															double _setval = 0;
															entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.knockbackX = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
														}
														{
															// A fixed upward push of 4.5 through the player's
															// knockback Y field, with X and Z zeroed.
															double _setval = 4.5;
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
															_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
													} else {
														// Non-player targets have their velocity set
														// straight to (0, 4.5, 0).
														entityiterator.m_20256_(new Vec3(0, 4.5, 0));
													}
													// Runs 5 ticks after the launch, 13 after the hit.
													// The pull vector is measured then, from the
													// target's raised position.
													AnimeassemblyMod.queueServerWork(5, () -> {
														// Points from the target to a spot 5 below the
														// entity. Example: entity at y 64 and target
														// directly above at y 75 give (0, −16, 0).
														final Vec3 _pullVec = (entity.m_20182_().m_82546_(new Vec3(0, 5, 0))).m_82546_(entityiterator.m_20182_());
														// A quarter of the distance, because the pull is
														// split into four steps. Example: a length of 16
														// gives 4.
														final double _pullSpeed = _pullVec.m_82553_() / 4;
														{
															// Reset to 1 so the step delays below start at 1 for
															// each target's setup task.
															double _setval = 1;
															entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.ifPresent(capability -> {
																		capability.varDistance = _setval;
																		capability.syncPlayerVariables(entity);
																	});
														}
														{
															// Recomputed here, rather than copied from _pullVec.
															// When several targets are pulled, the last setup
															// task to run leaves its values in skillVec1 and
															// skill1Y.
															Vec3 _setval = (entity.m_20182_().m_82546_(new Vec3(0, 5, 0))).m_82546_(entityiterator.m_20182_());
															entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.skillVec1 = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
														{
															// Worked out from the skillVec1 just stored: its
															// m_82553_() divided by 4, the same way as
															// _pullSpeed.
															double _setval = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVec1).m_82553_() / 4;
															entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.skill1Y = _setval;
																capability.syncPlayerVariables(entity);
															});
														}
														// Each delay is varDistance as read when the task is
														// queued, and varDistance is bumped after every
														// queue call, giving delays of 1, 2, 3 and 4 ticks.
														// The queued steps use this target's own pull vector
														// and speed, taken when this setup task runs.
														for (int index0 = 0; index0 < 4; index0++) {
															// The delay is read from varDistance before the bump
															// at the end of this pass.
															AnimeassemblyMod.queueServerWork(
																	(int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance,
																	() -> {
																		// Each step clears f_19789_ and renews DIZZY for 35
																		// ticks, then applies the same quarter-vector push.
																		entityiterator.f_19789_ = 0;
																		if (entityiterator instanceof LivingEntity _entity)
																			_entity.m_7292_(
																					new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 35, 1, (true), (true)));
																		if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
																			{
																				// _pullSpeed times a component of the normalised
																				// _pullVec, which makes each component one quarter
																				// of _pullVec. Example: (0, −16, 0) gives knockbackY
																				// −4.
																				double _setval = _pullSpeed * (_pullVec.m_82541_()).m_7096_();
																				entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																						.ifPresent(capability -> {
																							capability.knockbackX = _setval;
																							capability.syncPlayerVariables(entityiterator);
																						});
																			}
																			{
																				double _setval = _pullSpeed * (_pullVec.m_82541_()).m_7098_();
																				entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																						.ifPresent(capability -> {
																							capability.knockbackY = _setval;
																							capability.syncPlayerVariables(entityiterator);
																						});
																			}
																			{
																				double _setval = _pullSpeed * (_pullVec.m_82541_()).m_7094_();
																				entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																						.ifPresent(capability -> {
																							capability.knockbackZ = _setval;
																							capability.syncPlayerVariables(entityiterator);
																						});
																			}
																			if (entityiterator instanceof LivingEntity _entity)
																				_entity.m_7292_(new MobEffectInstance(
																						AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
																		} else {
																			// For non-players, the whole quarter vector becomes
																			// the new velocity in one call.
																			entityiterator.m_20256_(new Vec3(_pullSpeed * (_pullVec.m_82541_()).m_7096_(),
																					_pullSpeed * (_pullVec.m_82541_()).m_7098_(),
																					_pullSpeed * (_pullVec.m_82541_()).m_7094_()));
																		}
																	});
															{
																// Raising varDistance after each queue gives the
																// 1-to-4-tick spacing; without it, all four steps
																// would land on the same tick.
																double _setval = (entity
																		.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance + 1;
																entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.ifPresent(capability -> {
																			capability.varDistance = _setval;
																			capability.syncPlayerVariables(entity);
																		});
															}
														}
														// Six ticks after setup, 19 after the hit: after the
														// last pull step at setup + 4, and on the same tick
														// as the big_fall task.
														AnimeassemblyMod.queueServerWork(6, () -> {
															if (entityiterator instanceof LivingEntity _entity)
																_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 40, 1, (true), (true)));
															if (!world.m_5776_()) {
																{
																	// Defence is read again here, since the target's
																	// WEBBING amplifier can have changed since the first
																	// hit.
																	double _setval = Math.max(0,
																			((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_()
																					- 0.5 * ((entityiterator instanceof LivingEntity _livEnt
																							&& _livEnt.m_21023_(AnimeassemblyModMobEffects.WEBBING.get()))
																									? _livEnt
																											.m_21124_(
																													AnimeassemblyModMobEffects.WEBBING.get())
																											.m_19564_()
																									: 0));
																	entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.ifPresent(capability -> {
																				capability.defence = _setval;
																				capability.syncPlayerVariables(entity);
																			});
																}
																{
																	double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
																	entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.ifPresent(capability -> {
																				capability.defencetough = _setval;
																				capability.syncPlayerVariables(entity);
																			});
																}
																{
																	// Final hit: (10 + 1.2 × skill4Level + 0.6 ×
																	// SKILLDAMAGE + 0.65 × f_22281_) × externalDamage.
																	// Example: level 3, skill damage 10, f_22281_ 5 and
																	// a factor of 1 give 10 + 3.6 + 6 + 3.25 = 22.85.
																	double _setval = (10
																			+ 1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
																			+ 0.6 * ((LivingEntity) entity)
																					.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
																			+ 0.65
																					* ((LivingEntity) entity)
																							.m_21051_(Attributes.f_22281_).m_22135_())
																			* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																					.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
																	entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																			.ifPresent(capability -> {
																				capability.damage = _setval;
																				capability.syncPlayerVariables(entity);
																			});
																}
															}
															// Twenty particles at the target's position at
															// landing time.
															if (world instanceof ServerLevel _level)
																_level.m_8767_(ParticleTypes.f_123796_, entityiterator.m_20185_(), entityiterator.m_20186_(),
																		entityiterator.m_20189_(), 20, 0.3, 0.2, 0.3, 0.05);
															DamageSource _damageSource1 = new EntityDamageSource("cramming", entity) {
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
																	} else if (_attacker != null) {
																		return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
																	} else {
																		return Component.m_237110_("death.attack.cramming", _entityName);
																	}
																}
															}.m_19380_();
															// The paired source pattern again: _damageSource1 is
															// used only for this null test.
															if (_damageSource1 != null) {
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
																		} else if (_attacker != null) {
																			return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
																		} else {
																			return Component.m_237110_("death.attack.cramming", _entityName);
																		}
																	}
																}.m_19380_(),
																		(float) ((entity
																				.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																				.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
																				* (PenetrateCalculationProcedure.execute(entity))));
															}
														});
													});
												});
											}
										}
									}
								}
							}
						}
					}
				}
			} else {
				// From 1 tick left on, as long as skill4Timer stays positive, the effects are
				// renewed on every call. This sits in the else of the 20-left test.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
						- gametime <= 1
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0) {
					// f_19597_ lasts 5 ticks at amplifier 10, with a 3-tick SUPER_ARMOR, the same
					// pair used at the end of the zero-branch slam.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 10, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 3, 1, (true), (true)));
				}
			}
		}
	}
}
