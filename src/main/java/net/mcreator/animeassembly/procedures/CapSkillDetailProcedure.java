/*
 * Runs one tick of a caster's shield skill set. For each skill, the stored end tick minus the
 * current game time decides which phase runs now, if any. A phase whose window covers a single
 * tick runs only if the method is called on that exact tick. The caster's capability record
 * supplies timers, levels, movX/movZ, skillVec1 and uuident, and also carries defence,
 * defencetough and damage, which are written per target right before damage is dealt from them.
 * subskillnumber 1 and 2 pick separate skill sets, whose hits gather entities in boxes, filter
 * them, ask AdditionAttackCondProcedure, then damage and push them.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.CaptainAmericaShieldEntityEntity;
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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; every value is read from the world, the entity and the entity's
 * capability on each call.
 */
public class CapSkillDetailProcedure {
	/**
	 * Returns at once for a null entity. When the capability is absent, reads fall back to a fresh
	 * PlayerVariables while the ifPresent writes do nothing, so such an entity runs the phases on
	 * default values without storing anything.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double xdir = 0;
		double zdir = 0;
		double gametime = 0;
		ItemStack temp = ItemStack.f_41583_;
		// The game time is held as a double, so every "timer minus gametime" test below is the
		// number of ticks left before that timer, and all phase windows compare against that
		// difference.
		gametime = world.m_6106_().m_6793_();
		// addiTimer2 drops by 20 once every 20 ticks and is clamped at 0: 35 becomes 15, then 0
		// rather than -5. It is only written while positive, so a timer already at 0 is not
		// re-synced every second.
		if (gametime % 20 == 0 && entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer2 > 0) {
			double _setval = Math
					.max(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer2 - 20, 0);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.addiTimer2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// xdir and zdir are the horizontal part of m_20154_ scaled to length 1: components 0.3 and
		// 0.4 have length 0.5 and become 0.6 and 0.8. Only the skill 3 phase of set 1 reads them.
		xdir = entity.m_20154_().f_82479_
				/ Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_
				/ Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// When both horizontal components are 0 the divisions are 0/0 and give NaN, so the
		// direction is rebuilt from the angle m_146908_ as -sin and cos; an angle of 0 gives (0,
		// 1) and 90 gives about (-1, 0).
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Skill set 1. Its four timer checks are separate if statements, so phases of several
		// skills can run in the same tick.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).subskillnumber == 1) {
			// With whole-tick values the window (8, 9] matches only when exactly 9 ticks remain,
			// so the shield entity is spawned once per cast, and only on a ServerLevel.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer
					- gametime <= 9
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer
							- gametime > 8) {
				if (world instanceof ServerLevel) {
					Entity entityToSpawn = new CaptainAmericaShieldEntityEntity(
							(EntityType<CaptainAmericaShieldEntityEntity>) AnimeassemblyModEntities.CAPTAIN_AMERICA_SHIELD_ENTITY.get(), (ServerLevel) world);
					// The shield starts one movX/movZ step ahead of the caster and 1.5 below its
					// m_20186_ value, turned to a random angle between 0 and 360.
					entityToSpawn.m_7678_(
							(entity.m_20185_()
									+ entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX),
							entity.m_20186_() - 1.5,
							(entity.m_20189_()
									+ entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ),
							world.m_213780_().m_188501_() * 360F, 0);
					entityToSpawn.m_20242_(true);
					// The owner is set only when the spawned shield is a TamableAnimal and the
					// caster is a Player; otherwise this step does nothing.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// It is launched at 1.8 times the stored direction: movX 0.6 and movZ 0.8 give
					// (1.08, 0, 1.44).
					entityToSpawn.m_20256_(new Vec3(
							1.8 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX, 0,
							1.8 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
					// These persistent keys are written on the shield only here. The launch
					// direction and the caster's position are copied as they are at spawn time, so
					// the caster moving afterwards does not change them.
					if (!world.m_5776_())
						entityToSpawn.getPersistentData().m_128347_("Timer", 18);
					if (!world.m_5776_())
						entityToSpawn.getPersistentData().m_128379_("ishit", false);
					if (!world.m_5776_())
						entityToSpawn.getPersistentData().m_128347_("xdir",
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX);
					if (!world.m_5776_())
						entityToSpawn.getPersistentData().m_128347_("xpos", entity.m_20185_());
					if (!world.m_5776_())
						entityToSpawn.getPersistentData().m_128347_("zpos", entity.m_20189_());
					if (!world.m_5776_())
						entityToSpawn.getPersistentData().m_128347_("zdir",
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ);
					// Only a Mob gets the m_6518_ step with MOB_SUMMONED, and that step runs
					// before m_7967_ adds the entity to the world.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(((ServerLevel) world), world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer
					- gametime <= 4
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer
							- gametime > 3) {
				// When exactly 4 ticks remain, the main hand is set to ItemStack.f_41583_. Then
				// one CAPTAIN_AMERICA_SHIELD, matched by item alone, is removed from a player's
				// inventory through m_36022_.
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = (ItemStack.f_41583_);
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
			}
			// Skill 2 of set 1 matches 7, 6 and 5 ticks left ([5, 8) with whole-tick values). Each
			// of those ticks is a fresh hit, so a target that stays in the box can be hit three
			// times.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer
					- gametime < 8
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer
							- gametime >= 5) {
				// The dash velocity is applied only while m_20096_ is true, keeping vertical
				// velocity. The hit box below follows the caster either way.
				if (entity.m_20096_()) {
					entity.m_20256_(new Vec3(
							1 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX,
							entity.m_20184_().m_7098_(),
							1 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
				}
				{
					// The search box is a zero-size box centred one movX/movZ step ahead and grown
					// by 2 each way, a 4 by 4 by 4 cube. Results are sorted by m_20238_ to the
					// centre, so nearer entities are handled first.
					final Vec3 _center = new Vec3(
							(entity.m_20185_()
									+ entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX),
							entity.m_20186_(),
							(entity.m_20189_()
									+ entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// A target is kept only if all of these hold: its m_5647_ is not equal to
						// the caster's (null on either side counts as not equal), its type lacks
						// the forge:skill_entity tag, it is not a spectator, it is a LivingEntity,
						// and it is not the caster.
						if (!(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
								&& entity.m_5647_().equals(entityiterator.m_5647_()))
								&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && !(new Object() {
									// A ServerPlayer's spectator state is read from its game mode
									// directly. A Player on a level whose m_5776_ is true is
									// looked up in the client connection's player info, and a
									// missing entry counts as not spectator. Any other entity
									// returns false.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
													.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) && entityiterator instanceof LivingEntity && (!(entity == entityiterator))) {
							// AdditionAttackCondProcedure has the final say on each filtered
							// target; nothing below is applied unless it returns true.
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								if (!world.m_5776_()) {
									if (world instanceof ServerLevel _level) {
										// Three particles with spread 0.1 appear at the target's x
										// and z but at the caster's height plus 1.5, and only on a
										// ServerLevel.
										_level.m_8767_(ParticleTypes.f_123797_, (entityiterator.m_20185_()), (entity.m_20186_() + 1.5),
												(entityiterator.m_20189_()), 3, 0.1, 0.1, 0.1, 0.5);
									}
									// The target's f_22284_ and f_22285_ values are copied into
									// the caster's defence and defencetough just before the damage
									// call. PenetrateCalculationProcedure.execute receives only
									// the caster, and these values are in the caster's capability
									// when it runs. With several targets they are overwritten for
									// each one in turn.
									double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables(entity);
									});
									double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _setval1;
										capability.syncPlayerVariables(entity);
									});
									// Damage is (6 + 0.7 x skill2Level + 0.59 x SKILLDAMAGE + 0.4
									// x f_22281_ value) x externalDamage. Level 2, SKILLDAMAGE 10,
									// f_22281_ 4 and externalDamage 1 give 6 + 1.4 + 5.9 + 1.6 =
									// 14.9. When this block is skipped, the hit reads whatever
									// damage the capability already holds.
									double _setval2 = (6
											+ 0.7
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Level
											+ 0.59 * ((LivingEntity) entity).m_21051_((net.minecraft.world.entity.ai.attributes.Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
											+ 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
											* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval2;
										capability.syncPlayerVariables(entity);
									});
								}
								// The death message names the victim, adds the attacker when one
								// exists, and adds the attacker's main-hand item name when
								// m_21205_ is non-empty and m_41788_ is true. It uses the
								// cramming.player key when there is an attacker and the cramming
								// key otherwise. The source is built twice, once for this non-null
								// test and once for the hit.
								if (new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker)
											_itemStack = _livingAttacker.m_21205_();
										if (!_itemStack.m_41619_() && _itemStack.m_41788_())
											_itemName = _itemStack.m_41611_();
										if (_attacker != null && _itemName != null)
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
										else if (_attacker != null)
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
										else
											return Component.m_237110_("death.attack.cramming", _entityName);
									}
								}.m_19380_() != null) {
									// The amount passed to m_6469_ is the stored damage times
									// PenetrateCalculationProcedure.execute(entity), cast to
									// float: 14.9 with a factor of 0.8 gives about 11.92.
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											else
												return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}.m_19380_(), (float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables()).damage * PenetrateCalculationProcedure.execute(entity)));
								}
								// DIZZY, 20 ticks at amplifier 1, reaches every target that passed
								// AdditionAttackCondProcedure, whether or not it holds
								// SUPER_ARMOR.
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, (true), (true)));
								}
								// SUPER_ARMOR targets take the damage and DIZZY but are not
								// pushed. Players are not moved here directly: their
								// knockbackX/Y/Z fields are set and synced and a 2-tick KNOCK_BACK
								// effect is added. Other mobs get their velocity set outright.
								if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
									if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
										double _setval = 1
												* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackX = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
										double _setval1 = (0.1);
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackY = _setval1;
											capability.syncPlayerVariables(entityiterator);
										});
										double _setval2 = 1 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackZ = _setval2;
											capability.syncPlayerVariables(entityiterator);
										});
										if (entityiterator instanceof LivingEntity _entity) {
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
										}
									} else {
										// Non-players are pushed harder than the player knockback
										// values, 1.2 times the direction against 1.0, and 0.15 up
										// against 0.1.
										entityiterator.m_20256_(new Vec3(
												1.2 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX, 0.15,
												1.2 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
									}
								}
							}
						}
					}
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer
					- gametime < 2
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer
							- gametime >= 1) {
				// With exactly 1 tick left ([1, 2) with whole-tick values), horizontal velocity is
				// zeroed, vertical velocity is kept, and STOP is applied for a single tick.
				entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_(), 0));
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 1, 1, (false), (false)));
				}
			}
			// Skill 3 runs on every tick with 2 to 38 ticks left, 37 ticks in all. Each tick it
			// hits whatever is in a box centred one block ahead along xdir/zdir, and that centre
			// is recomputed from the caster's current position every tick.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer
					- gametime <= 38
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Timer
							- gametime > 1) {
				{
					final Vec3 _center = new Vec3((entity.m_20185_() + xdir), entity.m_20186_(), (entity.m_20189_() + zdir));
					// Growing the zero-size box by 1.5 gives a 3 by 3 by 3 cube, again sorted so
					// nearer entities come first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
								&& entity.m_5647_().equals(entityiterator.m_5647_()))
								&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && !(new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
													.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) && entityiterator instanceof LivingEntity && (!(entity == entityiterator))) {
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								if (!world.m_5776_()) {
									double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables(entity);
									});
									double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _setval1;
										capability.syncPlayerVariables(entity);
									});
									// Per-tick damage is (2 + 0.1 x skill3Level + 0.09 x
									// SKILLDAMAGE + 0.1 x f_22281_ value) x externalDamage. Level
									// 5, SKILLDAMAGE 10, f_22281_ 4 and externalDamage 1 give 2 +
									// 0.5 + 0.9 + 0.4 = 3.8.
									double _setval2 = (2
											+ 0.1
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill3Level
											+ 0.09 * ((LivingEntity) entity).m_21051_((net.minecraft.world.entity.ai.attributes.Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
											+ 0.1 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
											* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval2;
										capability.syncPlayerVariables(entity);
									});
								}
								if (new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker)
											_itemStack = _livingAttacker.m_21205_();
										if (!_itemStack.m_41619_() && _itemStack.m_41788_())
											_itemName = _itemStack.m_41611_();
										if (_attacker != null && _itemName != null)
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
										else if (_attacker != null)
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
										else
											return Component.m_237110_("death.attack.cramming", _entityName);
									}
								}.m_19380_() != null) {
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											else
												return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}.m_19380_(), (float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables()).damage * PenetrateCalculationProcedure.execute(entity)));
								}
								// Both SUPER_ARMOR and SUPER_SKILL block the push here. The push
								// is the target's m_20182_ minus the caster's, made unit length by
								// m_82541_, times 0.4: an offset of 3 along x and 4 along z gives
								// (0.24, 0.32). The vertical value is the target's own current
								// vertical velocity.
								if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
										&& !(entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_SKILL.get()))) {
									if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
										double _setval = 0.4 * (entityiterator.m_20182_().m_82546_(entity.m_20182_())).m_82541_().m_7096_();
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackX = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
										double _setval1 = entityiterator.m_20184_().m_7098_();
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackY = _setval1;
											capability.syncPlayerVariables(entityiterator);
										});
										double _setval2 = 0.4 * (entityiterator.m_20182_().m_82546_(entity.m_20182_())).m_82541_().m_7094_();
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackZ = _setval2;
											capability.syncPlayerVariables(entityiterator);
										});
										if (entityiterator instanceof LivingEntity _entity) {
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
										}
									} else {
										// Non-players get the same 0.4 outward push as the player
										// knockback values, set straight onto their velocity with
										// their vertical velocity unchanged.
										entityiterator.m_20256_(new Vec3(0.4 * (entityiterator.m_20182_().m_82546_(entity.m_20182_())).m_82541_().m_7096_(), entityiterator.m_20184_().m_7098_(),
												0.4 * (entityiterator.m_20182_().m_82546_(entity.m_20182_())).m_82541_().m_7094_()));
									}
								}
							}
						}
					}
				}
				// After the hit loop the caster gets SUPER_ARMOR, f_19606_ at amplifier 2 and
				// f_19597_ at amplifier 3, each for 5 ticks, and they are reapplied on every tick
				// of the window. Its horizontal velocity is then set to 0.6 along xdir/zdir, with
				// vertical velocity kept.
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 5, 1, (true), (true)));
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 5, 2, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 3, (false), (false)));
				}
				entity.m_20256_(new Vec3((0.6 * xdir), entity.m_20184_().m_7098_(), (0.6 * zdir)));
			}
			// Skill 4 runs four back-to-back phases chosen by ticks left: 14 to 16 rise toward the
			// target, 8 to 13 close in level, 5 to 7 drop and slam, 1 to 4 keep falling and gain
			// buffs.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer
					- gametime <= 16
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer
							- gametime > 13) {
				// In the first phase the caster gets SUPER_ARMOR for 16 ticks, plus f_19597_ at
				// amplifier 100 and f_19591_ at amplifier 5 for 5 ticks, reapplied on each of its
				// three ticks.
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 16, 1, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 5, 100, (false), (false)));
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 5, 5, (false), (false)));
				}
				// The anonymous get finds the entity whose m_20149_ string equals uuident by
				// scanning every entity from m_8583_ on a ServerLevel. With no match,
				// findFirst().get() throws, and the catch returns null; a world that is not a
				// ServerLevel also gives null. The scan is repeated for this test and for each
				// velocity component, so it runs up to three times per tick.
				if (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							java.util.stream.Stream<Entity> _entities = StreamSupport.stream((_level.m_8583_().spliterator()), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}

				}.get(world, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).uuident) != null) {
					// With a target found, velocity is 0.15 times the horizontal offset from
					// caster to target, with 1.1 upward: a target 10 blocks away along x gives 1.5
					// along x.
					entity.m_20256_(new Vec3(0.15 * new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								java.util.stream.Stream<Entity> _entities = StreamSupport.stream((_level.m_8583_().spliterator()), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).uuident)
							.m_20182_().m_82546_(entity.m_20182_()).m_7096_(), 1.1, 0.15 * new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										java.util.stream.Stream<Entity> _entities = StreamSupport.stream((_level.m_8583_().spliterator()), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).uuident)
									.m_20182_().m_82546_(entity.m_20182_()).m_7094_()));
				} else {
					// Without a target, the stored point skillVec1 stands in for the target's
					// position with the same 0.15 scaling and 1.1 lift.
					entity.m_20256_(new Vec3(0.15
							* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillVec1.m_82546_(entity.m_20182_()).m_7096_(), 1.1,
							0.15 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillVec1.m_82546_(entity.m_20182_()).m_7094_()));
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer
					- gametime <= 13
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer
							- gametime > 7) {
				// Phase two, 8 to 13 ticks left, makes the same target-or-skillVec1 choice but
				// uses 0.5 times the offset and zero vertical velocity: a 4-block offset along z
				// becomes 2 along z.
				if (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel _level))
								return null;
							java.util.stream.Stream<Entity> _entities = StreamSupport.stream((_level.m_8583_().spliterator()), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}

				}.get(world, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).uuident) != null) {
					entity.m_20256_(new Vec3(0.5 * new Object() {
						public Entity get(LevelAccessor _world, String _uuid) {
							try {
								if (!(_world instanceof ServerLevel _level))
									return null;
								java.util.stream.Stream<Entity> _entities = StreamSupport.stream((_level.m_8583_().spliterator()), false);
								return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} catch (Exception e) {
								return null;
							}
						}
					}.get(world, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).uuident)
							.m_20182_().m_82546_(entity.m_20182_()).m_7096_(), 0, 0.5 * new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										java.util.stream.Stream<Entity> _entities = StreamSupport.stream((_level.m_8583_().spliterator()), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).uuident)
									.m_20182_().m_82546_(entity.m_20182_()).m_7094_()));
				} else {
					entity.m_20256_(new Vec3(
							0.5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillVec1.m_82546_(entity.m_20182_()).m_7096_(),
							0,
							0.5 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillVec1.m_82546_(entity.m_20182_()).m_7094_()));
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer
					- gametime <= 7
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer
							- gametime >= 5) {
				// Phase three, 5 to 7 ticks left, sets velocity to -2 straight down with no
				// horizontal part on each of its ticks.
				entity.m_20256_(new Vec3(0, -2, 0));
				// The two sounds play once, at exactly 6 ticks left and only when m_5776_ is
				// false, at the caster's block position; the second plays at pitch 0.8.
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer
						- gametime == 6 && !world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:uppercut")), SoundSource.PLAYERS, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:uppercut")),
									SoundSource.PLAYERS, 1, 1, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 1, 0.8f);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")),
									SoundSource.PLAYERS, 1, 0.8f, false);
						}
					}
				}
				// At exactly 5 ticks left the landing hit happens. Particles spread 1.2 wide
				// around the caster, and the area hit is centred on the caster itself rather than
				// ahead of it.
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer
						- gametime == 5 && !world.m_5776_()) {
					if (world instanceof ServerLevel _level) {
						_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 5, 1.2, 0.1, 1.2, 0.5);
					}
					{
						final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
						// Growing the zero-size box by 2.5 gives a 5 by 5 by 5 cube, the widest of
						// the skills, sorted nearest first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (!(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
									&& entity.m_5647_().equals(entityiterator.m_5647_()))
									&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && !(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator)) && entityiterator instanceof LivingEntity && (!(entity == entityiterator))) {
								if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
									// Here DIZZY comes before the damage writes, unlike skill 2 of
									// this set, where it follows the hit; it still reaches every
									// target that passed AdditionAttackCondProcedure.
									if (entityiterator instanceof LivingEntity _entity) {
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, (true), (true)));
									}
									if (!world.m_5776_()) {
										double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.defence = _setval;
											capability.syncPlayerVariables(entity);
										});
										double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.defencetough = _setval1;
											capability.syncPlayerVariables(entity);
										});
										// Slam damage is (9 + 1.5 x skill4Level + 0.7 x
										// SKILLDAMAGE + 0.65 x f_22281_ value) x externalDamage.
										// Level 3, SKILLDAMAGE 0, f_22281_ 2 and externalDamage
										// 1.2 give (9 + 4.5 + 0 + 1.3) x 1.2 = 17.76.
										double _setval2 = (9
												+ 1.5
														* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Level
												+ 0.7 * ((LivingEntity) entity).m_21051_((net.minecraft.world.entity.ai.attributes.Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
												+ 0.65 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
												* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.damage = _setval2;
											capability.syncPlayerVariables(entity);
										});
									}
									if (new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											else
												return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}.m_19380_() != null) {
										entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												else if (_attacker != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
												else
													return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}.m_19380_(), (float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables()).damage * PenetrateCalculationProcedure.execute(entity)));
									}
									// Targets without SUPER_ARMOR are thrown straight up. Players
									// get knockback fields (0, 0.4, 0) plus KNOCK_BACK; others get
									// velocity (0, 0.4, 0).
									if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
										if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
											double _setval = 0;
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackX = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
											double _setval1 = (0.4);
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackY = _setval1;
												capability.syncPlayerVariables(entityiterator);
											});
											double _setval2 = 0;
											entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockbackZ = _setval2;
												capability.syncPlayerVariables(entityiterator);
											});
											if (entityiterator instanceof LivingEntity _entity) {
												_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
											}
										} else {
											entityiterator.m_20256_(new Vec3(0, 0.4, 0));
										}
									}
								}
							}
						}
					}
				}
			} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer
					- gametime <= 4
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer
							- gametime >= 1) {
				// Phase four, 1 to 4 ticks left, keeps horizontal velocity and forces vertical
				// velocity to -2. Particles are spawned on each of these ticks.
				entity.m_20256_(
						new Vec3(entity.m_20184_().m_7096_(), -2, entity.m_20184_().m_7094_()));
				// The buffs are granted once, at exactly 3 ticks left. SKILL_DAMAGE_UP lasts 100
				// ticks with amplifier min(5, current + 2): no effect gives 2, and amplifier 4
				// gives 5.
				if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer
						- gametime == 3 && !world.m_5776_()) {
					if (entity instanceof LivingEntity _entity) {
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get(), 100,
								(int) Math.min(5, ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()))
										? _livEnt.m_21124_(AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get()).m_19564_()
										: 0) + 2),
								(true), (true)));
					}
					// For f_19600_ the amplifier is 0 when the caster lacks it and min(3, current
					// + 1) when it has it: 1 becomes 2, and 3 stays 3.
					if (entity instanceof LivingEntity _entity) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100,
								(int) (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_))
										? Math.min(3, ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19600_))
												? _livEnt1.m_21124_(MobEffects.f_19600_).m_19564_()
												: 0) + 1)
										: 0)),
								(true), (true)));
					}
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_(ParticleTypes.f_123796_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 10, 0.1, 0.1, 0.1, 0.5);
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).subskillnumber == 2) {
			// Skill set 2. Skill 1 dashes at 0.6 times movX/movZ, keeping vertical velocity, while
			// 3 to 7 ticks remain.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer
					- gametime <= 7
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer
							- gametime > 2) {
				entity.m_20256_(new Vec3(
						0.6 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX,
						entity.m_20184_().m_7098_(),
						0.6 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
			}
			// This test holds on every tick once at most 1 tick remains, as long as skill1Timer
			// stays positive. The boots swap, the tag write and the queued TriggerProcedure repeat
			// on each such tick.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer
					- gametime <= 1
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill1Timer > 0) {
				{
					// Players get the boots in armor list slot 0 of their inventory; other living
					// entities get them through m_8061_ on FEET. The tag write below reads the
					// FEET slot back through m_6844_, so it has to come after the swap.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
					}
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128359_("AnimationName", "blank");
				// TriggerProcedure is deferred by one tick through queueServerWork instead of
				// being called here, so it runs after the boots are placed and tagged.
				AnimeassemblyMod.queueServerWork(1, () -> {
					TriggerProcedure.execute(world, entity);
				});
			}
			// Skill 2 of set 2 runs while 6 to 8 ticks remain. Each tick it dashes at 0.8 times
			// movX/movZ and hits the 4 by 4 by 4 box one step ahead.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer
					- gametime <= 8
					&& entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Timer
							- gametime > 5) {
				entity.m_20256_(new Vec3(
						0.8 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX,
						entity.m_20184_().m_7098_(),
						0.8 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
				{
					final Vec3 _center = new Vec3(
							(entity.m_20185_()
									+ entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX),
							entity.m_20186_(),
							(entity.m_20189_()
									+ entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null
								&& entity.m_5647_().equals(entityiterator.m_5647_()))
								&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && !(new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_()
													.m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) && entityiterator instanceof LivingEntity && (!(entity == entityiterator))) {
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								if (!world.m_5776_()) {
									double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables(entity);
									});
									double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _setval1;
										capability.syncPlayerVariables(entity);
									});
									// Damage is (8 + 0.9 x skill2Level + 0.63 x SKILLDAMAGE + 0.45
									// x f_22281_ value) x externalDamage. Level 1, SKILLDAMAGE 10,
									// f_22281_ 0 and externalDamage 1 give 8 + 0.9 + 6.3 = 15.2.
									double _setval2 = (8
											+ 0.9
													* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Level
											+ 0.63 * ((LivingEntity) entity).m_21051_((net.minecraft.world.entity.ai.attributes.Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
											+ 0.45 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
											* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).externalDamage;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval2;
										capability.syncPlayerVariables(entity);
									});
								}
								// Particles here are spawned whatever m_5776_ returns, as long as
								// the world is a ServerLevel, at the target's x and z and the
								// caster's height plus 1.5.
								if (world instanceof ServerLevel _level) {
									_level.m_8767_(ParticleTypes.f_123797_, (entityiterator.m_20185_()), (entity.m_20186_() + 1.5),
											(entityiterator.m_20189_()), 3, 0.1, 0.1, 0.1, 0.5);
								}
								// This skill uses the generic damage key and its death messages
								// instead of cramming; the message layout is otherwise the same.
								if (new EntityDamageSource("generic", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker)
											_itemStack = _livingAttacker.m_21205_();
										if (!_itemStack.m_41619_() && _itemStack.m_41788_())
											_itemName = _itemStack.m_41611_();
										if (_attacker != null && _itemName != null)
											return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
										else if (_attacker != null)
											return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
										else
											return Component.m_237110_("death.attack.generic", _entityName);
									}
								}.m_19380_() != null) {
									entityiterator.m_6469_(new EntityDamageSource("generic", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
											else
												return Component.m_237110_("death.attack.generic", _entityName);
										}
									}.m_19380_(), (float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables()).damage * PenetrateCalculationProcedure.execute(entity)));
								}
								// A SUPER_ARMOR target has already taken the damage; continue
								// skips only its slow and push and moves on to the next entity.
								if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
									continue;
								// The other targets get f_19597_ at amplifier 4 for 15 ticks, then
								// a push. Players get knockback fields of 0.3 times movX/movZ with
								// 0.22 up, plus KNOCK_BACK. Other mobs get velocity of 0.35 times
								// movX/movZ with 0.3 up.
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 15, 4, (true), (true)));
								}
								if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
									double _setval = 0.3
											* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackX = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
									double _setval1 = (0.22);
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackY = _setval1;
										capability.syncPlayerVariables(entityiterator);
									});
									double _setval2 = 0.3
											* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackZ = _setval2;
										capability.syncPlayerVariables(entityiterator);
									});
									if (entityiterator instanceof LivingEntity _entity) {
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
									}
								} else {
									entityiterator.m_20256_(new Vec3(
											0.35 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movX, 0.3,
											0.35 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).movZ));
								}
							}
						}
					}
				}
			}
		}
	}
}
