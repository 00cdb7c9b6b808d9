/*
 * Runs the per-tick effects of several skills from timers kept in the caster's player-variables
 * capability. Each skillNTimer holds a game time, and left, the timer minus the current game time,
 * picks the phase that runs on this call. A skill-2 snapshot of the horizontal look direction into
 * movX/movZ feeds the skill-1 dash and hit areas, the skill-3 dash and hits, and the spawned
 * lasso, so those phases rely on the snapshot having been taken before them. Each hit phase
 * gathers entities in a cube and filters out teammates, skill entities, spectators, the caster and
 * its pets. On the server it then writes the target's armour values and the computed damage into
 * the caster's capability, and deals that damage times PenetrateCalculationProcedure's multiplier.
 * Closing phases clear per-skill values such as skill1Y and addiTimer1, and set CustomModelData
 * back to 0 on the held sword and off-hand shield.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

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
 * Holds no state of its own: everything carried between calls lives in the caster's capability
 * (timers, direction snapshot, yaw, damage scratch fields) or in the persistent data of the
 * entities it spawns.
 */
public class WonderWomanSkillDetailProcedure {
	/**
	 * Meant to run once per game tick for the caster, because every phase compares a stored timer
	 * with the current game time. Windows one tick wide, such as (16,17] or (9,10], fire once per
	 * cast only when calls come every tick and the timers are whole numbers. Velocity changes,
	 * view locking and hurt calls run on either side. Particles, spawning and the capability
	 * damage writes are limited to the server.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Every capability lookup below dereferences the caster, so a null caster has to leave
		// before any of them.
		if (entity == null)
			return;
		// Timers are compared as doubles. The game time read below is a whole number, so with
		// whole-number timers every left value is whole too and each window maps to a fixed set of
		// ticks.
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		ItemStack weapon = ItemStack.f_41583_;
		ItemStack weapon2 = ItemStack.f_41583_;
		// These fresh stacks serve only as item references: the cleanup blocks compare the held
		// items with their m_41720_() values to decide which stacks get their CustomModelData
		// zeroed.
		weapon = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD.get());
		weapon2 = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get());
		// Read once, so every phase in this call measures left against the same tick, even after
		// the velocity and damage steps have run.
		gametime = world.m_6106_().m_6793_();
		// horizontal look direction, normalized
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Example for both: x 0.3 and z 0.4 give xdir 0.6 and zdir 0.8, whatever the vertical part
		// is. When both are 0, each division is 0/0, so the yaw gives the direction instead.
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// The fallback builds a unit vector from the facing angle alone. Yaw 0 gives xdir -0 and
		// zdir 1, and yaw 90 gives xdir -1 and zdir about 0. The look-based values are replaced
		// only when at least one of them is NaN.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// addiTimer2 selects the skill-1 variant. 0 runs the dash, stop and hit phases, 1 runs
		// only the closing model reset, and any other value skips skill 1 in this method.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 0) {
			// Dash phase, left in (8,12]: horizontal speed falls off linearly as movX/movZ times
			// 0.6 times (left - 8). Left 12 gives 2.4 times the stored direction and left 9 gives
			// 0.6. The y velocity is carried over so vertical motion is not disturbed.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 12
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 8) {
				entity.m_20256_(
						new Vec3(
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX * 0.6
										* ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
												- gametime - 8),
								entity.m_20184_().m_7098_(),
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * 0.6
										* ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer
												- gametime - 8)));
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 7
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 5) {
				// Stop phase, left in (5,7]: horizontal motion is zeroed to end the dash. In the
				// gap (7,8] between the two phases the velocity is left untouched.
				entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_(), 0));
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 1
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 0) {
				{
					// Closing phase: left ≤ 1 also holds long after the skill is over, so this
					// block repeats on every call while skill1Timer stays positive. This method
					// never writes skill1Timer. skill1Y, which adds to the skill-1 damage, is put
					// back to 0 here.
					double _setval = 0;
					// ifPresent writes only when the capability is attached, and every write is
					// followed by a sync. The orElse reads elsewhere fall back to a fresh
					// PlayerVariables, so a caster without the capability is tested against that
					// object's default values.
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The item test keeps the reset from touching other items. When the main-hand
				// stack is the sword item, CustomModelData 0 is written into that held stack's
				// tag.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == weapon.m_41720_()) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
				}
				// Same reset for the off-hand stack when it is the shield item.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == weapon2.m_41720_()) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
				}
			}
			// Hit phase, left in (7,13]: it overlaps the dash, so the hit cube, one block ahead of
			// the caster along movX/movZ, travels with the caster. With whole-number timers it
			// runs on the six ticks from left 13 to 8, and each valid target is hit on every one
			// of them.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 13
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 7) {
				// Particles appear 2.5 blocks ahead at a height of one block. The count of 10 and
				// the 0.35 spread only change the look.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_,
							entity.m_20185_() + 2.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20186_() + 1,
							entity.m_20189_() + 2.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ, 10, 0.35, 0.35, 0.35,
							0.05);
				{
					// The centre is offset by the unit snapshot itself, so it sits one block ahead
					// at foot height. Growing the point by 1.5 on every side gives a 3-block cube.
					Vec3 _center = new Vec3(
							entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20186_(),
							entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
					// The list is sorted nearest first from the centre, so when several targets
					// qualify their hurt calls happen in order of distance.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					// Every entity in the cube comes through here, the caster and its pets
					// included, so the tests below have to exclude them.
					for (Entity entityiterator : _entfound) {
						// skip teammates (unless mind-controlled), skill entities and spectators
						if (!(entity.m_5647_() != null && entityiterator.m_5647_() != null
								&& entity.m_5647_().equals(entityiterator.m_5647_())
								&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1))
								&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								&& !(new Object() {
									// A server player is a spectator when its game mode says so.
									// On the client a player is looked up in the connection's
									// player info, and a player with no entry counts as not
									// spectating.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											// The client lookup goes by profile id, and a missing
											// entry short-circuits before its game mode is read.
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator))) {
							// Only living entities other than the caster go on, which the
							// LivingEntity casts below require.
							if (entityiterator instanceof LivingEntity && entity != entityiterator) {
								// Pets owned by the caster are spared. For a target that is not
								// tamable this yields null, which cannot equal the non-null
								// caster, so the target passes.
								if (!((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entity)) {
									// AdditionAttackCondProcedure gives the final yes or no for
									// the caster–target pair. A false result skips both the
									// capability writes and the hit.
									if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										// The scratch fields are computed and written on the
										// server only. On the client the hurt call below reads
										// whatever damage value was last synced instead of one
										// computed for this target.
										if (!world.m_5776_()) {
											{
												// The target's armour and armour toughness go into
												// the caster's defence and defencetough before the
												// damage is computed. Anything that reads them
												// during this hit therefore sees this target's
												// values and not the previous target's.
												double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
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
												// Skill-1 damage is (5 + 0.6·skill1Level +
												// 0.5·skill1Y + 0.3·skill damage + 0.5·attack
												// damage) × externalDamage. For example, level 2,
												// skill1Y 0, skill damage 10 and attack damage 4
												// give 5 + 1.2 + 0 + 3 + 2 = 11.2, which
												// externalDamage 1 leaves at 11.2.
												double _setval = (5
														+ 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
														+ 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y
														+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
														+ 0.5 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
														* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.damage = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										}
										// The source names the caster as attacker under the
										// "cramming" id, and the chained m_19380_() is applied
										// before it is used. The anonymous override changes only
										// the death message.
										DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												// The attacker's main-hand item is checked for the
												// message, but it is named only when it carries a
												// custom name.
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												// Three forms: with the item's name, the player key
												// with the attacker alone, and the plain key when
												// there is no attacker.
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
												if (_attacker != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}.m_19380_();
										// The damage dealt is the stored damage times
										// PenetrateCalculationProcedure's result for the caster.
										// Both are read after the writes above, in the same call.
										if (_damageSource != null)
											entityiterator.m_6469_(_damageSource, (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
									}
								}
							}
						}
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 7
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 6) {
				// Finishing hit, left in (6,7]: with whole-number timers this is the single tick
				// left 7, which the phase above excludes through its strict lower bound. The burst
				// of 30 particles instead of 10 marks it.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123797_,
							entity.m_20185_() + 2.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20186_() + 1,
							entity.m_20189_() + 2.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ, 30, 0.35, 0.35, 0.35,
							0.05);
				{
					// This centre sits two blocks ahead instead of one, so the finishing hit
					// reaches further forward. Growing it by 1.5 again gives a 3-block cube.
					Vec3 _center = new Vec3(
							entity.m_20185_() + 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20186_(),
							entity.m_20189_() + 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					// The same filters as the earlier hit: teammates unless mind-controlled, skill
					// entities, spectators, the caster and its pets are all skipped.
					for (Entity entityiterator : _entfound) {
						if (!(entity.m_5647_() != null && entityiterator.m_5647_() != null
								&& entity.m_5647_().equals(entityiterator.m_5647_())
								&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1))
								&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								&& !(new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator))) {
							if (entityiterator instanceof LivingEntity && entity != entityiterator) {
								if (!((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entity)) {
									if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										if (!world.m_5776_()) {
											{
												double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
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
												// The formula is the same as for the earlier hit.
												// skill1Y still counts here because it is cleared
												// only once left reaches 1 or less.
												double _setval = (5
														+ 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
														+ 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y
														+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
														+ 0.5 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
														* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.damage = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										}
										// Same cramming source and death-message rules as the
										// earlier hit.
										DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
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
												if (_attacker != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}.m_19380_();
										// On the server the damage read here is the value just
										// written for this target.
										if (_damageSource != null)
											entityiterator.m_6469_(_damageSource, (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
									}
								}
							}
						}
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 1) {
			// Variant 1 has no dash or hit in this method. It only resets both models when skill 1
			// ends, and leaves skill1Y as it is.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 1
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 0) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == weapon.m_41720_()) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == weapon2.m_41720_()) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
				}
			}
		}
		// Skill5Timer picks the skill-2 behaviour: any positive value gives the stance below,
		// exactly 0 gives the lasso throw, and a negative value gives neither.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer > 0) {
			// Super armour lasting 11 ticks is reapplied on each call while Skill5Timer is
			// positive, so it ends up to 11 ticks after the last such call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 11, 1, (true), (true)));
			// In the last 11 ticks of skill 2, and on every later call while skill2Timer stays
			// positive, the current yaw is recorded each time. The stored yaw follows the player
			// instead of being frozen.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 11
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer > 0) {
				{
					double _setval = (entity.m_146908_());
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// While more than 3 ticks remain, 2-tick slowness at amplifier 100 and SKILLING
				// are renewed on each call. Both lapse shortly after left drops to 3.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 3) {
					if (entity instanceof LivingEntity _entity4)
						_entity4.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, (false), (false)));
					if (entity instanceof LivingEntity _entity5)
						_entity5.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SKILLING.get()), 2, 1, (false), (false)));
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer == 0) {
			// Lasso throw, left in [3,25]: slowness holds the caster throughout. The nested tests
			// pick narrower windows for the direction snapshot and the view lock.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 25
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime >= 3) {
				// The single tick with left in (16, 17] snapshots xdir/zdir into movX/movZ and
				// records the yaw. Within this method this is the only place movX/movZ are
				// written. The skill1 hit centres, the skill3 dash and the lasso's stored
				// direction all read this snapshot. If the look had no horizontal part, the
				// direction from the yaw is stored.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 17
						&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 16) {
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
						// This yaw, stored with the snapshot, is the angle the view lock restores
						// on every later tick of the throw.
						double _setval = (entity.m_146908_());
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.yaw = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// From left 16 down to 3 the view stays pinned and lockview is renewed, using the
				// yaw stored on the snapshot tick just before.
				if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 16) {
					// The map-wide Cancelskill flag skips only the rotation. lockview below is
					// written either way.
					if (!((AnimeassemblyModVariables.MapVariables.get(world).Cancelskill))) {
						// lock the view to the stored yaw
						{
							Entity _ent = entity;
							_ent.m_146922_(
									(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw));
							// Pitch is written back unchanged, so only the horizontal facing is
							// forced.
							_ent.m_146926_(entity.m_146909_());
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							// The previous-tick rotations are set to the new values, and body and
							// head follow the same yaw, so the forced turn is not blended in from
							// the old angle.
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
					}
					{
						// lockview holds a game time two ticks ahead. Renewed on each call while
						// left ≤ 16, it lapses two ticks after the last renewal. For example, left
						// 3 at game time 1000 writes 1002.
						double _setval = 2 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.lockview = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// This slowness covers the whole [3,25] window, including the ticks before the
				// snapshot.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, 100, (false), (false)));
			}
			// Launch, left in (15,16]: one tick after the snapshot, so the lasso reads the
			// movX/movZ just stored for this cast and not a direction left over from an earlier
			// one.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 16
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 15) {
				// SKILLING lasts 13 ticks. With whole-number timers it runs out at left 3, where
				// the throw window ends.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SKILLING.get()), 13, 1, (false), (false)));
				// The arrow sound is played from the server at the caster's block position with
				// pitch 0.6, with no player passed to exclude.
				if (!world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, 0.6f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")),
								SoundSource.NEUTRAL, 1, 0.6f, false);
					}
				}
				if (world instanceof ServerLevel _level) {
					// The lasso is created, positioned, configured and given its persistent data
					// before m_7967_ adds it to the world.
					Entity entityToSpawn = AnimeassemblyModEntities.W_WLASSO.get().m_20615_(_level);
					// The start point is 1.375 above the feet and 0.35 blocks to the side, at
					// right angles to the current look. Facing +z (xdir 0, zdir 1), x drops by
					// 0.35 and z stays unchanged. The yaw is random in [0, 360) and the pitch is
					// 0.
					entityToSpawn.m_7678_(entity.m_20185_() - 0.35 * zdir, entity.m_20186_() + 1.375, entity.m_20189_() + 0.35 * xdir, world.m_213780_().m_188501_() * 360F, 0);
					// Mob setup runs only if the spawned type is a Mob, and taming only if it is
					// tamable and the caster is a player.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// Gravity is switched off for the lasso.
					entityToSpawn.m_20242_(true);
					// Timer 14 and the direction are stored for the lasso's own use. The direction
					// comes from the snapshot, while the position above uses this tick's look.
					entityToSpawn.getPersistentData().m_128347_("Timer", 14);
					entityToSpawn.getPersistentData().m_128347_("xdir", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX);
					entityToSpawn.getPersistentData().m_128347_("zdir", (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
		// Skill-2 cleanup, whatever Skill5Timer holds: while left ≤ 1 and skill2Timer is positive,
		// both models are reset on every call.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 1
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer > 0) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == weapon.m_41720_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == weapon2.m_41720_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
			}
		}
		// Skill-3 dash, left in (6,17], for every addiTimer2 value: horizontal velocity is set to
		// 0.8 × movX/movZ each tick and the y velocity is kept. movX 0.6 and movZ 0.8 give 0.48
		// and 0.64 blocks per tick. With whole-number timers the dash covers the 11 ticks from
		// left 17 to 7.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 17
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 6) {
			// The dust is spread flat at the feet, with no vertical spread.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, entity.m_20185_(), entity.m_20186_() + 0.1, entity.m_20189_(), 10, 0.35, 0, 0.35, 0.05);
			entity.m_20256_(new Vec3(0.4 * 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
					entity.m_20184_().m_7098_(), 0.4 * 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
		}
		// addiTimer2 picks the skill-3 hit: 1 hits harder and slows, 0 uses the lighter formula
		// further down. The hit window (4,17] outlasts the dash by the two ticks left 6 and 5.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 1) {
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 17
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 4) {
				{
					// The same one-block-ahead 3-block cube as skill 1, carried along by the dash.
					Vec3 _center = new Vec3(
							entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20186_(),
							entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					// The same filters as the skill-1 hits, applied on every tick of the window.
					for (Entity entityiterator : _entfound) {
						if (!(entity.m_5647_() != null && entityiterator.m_5647_() != null
								&& entity.m_5647_().equals(entityiterator.m_5647_())
								&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1))
								&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								&& !(new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator))) {
							if (entityiterator instanceof LivingEntity && entity != entityiterator) {
								if (!((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entity)) {
									if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
										if (!world.m_5776_()) {
											{
												double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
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
												// Skill-3 damage for variant 1 is (7 +
												// 0.8·skill3Level + 0.5·skill damage + 0.5·attack
												// damage) × externalDamage. Level 3, skill damage 10
												// and attack damage 4 give 7 + 2.4 + 5 + 2 = 16.4.
												double _setval = (7
														+ 0.8 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
														+ 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
														+ 0.5 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
														* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
												entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.damage = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
										}
										DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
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
												if (_attacker != null)
													return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}.m_19380_();
										if (_damageSource != null)
											entityiterator.m_6469_(_damageSource, (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
										// Targets with SUPER_ARMOR escape the slow. Others get
										// slowness for 40 ticks at amplifier 3, reapplied on each
										// tick they are hit.
										if (!(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false)) {
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 3));
										}
									}
								}
							}
						}
					}
				}
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime < 2
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime >= 1) {
				// Closing for variant 1, left in [1,2): with whole-number timers this is the
				// single tick left 1. It has no positive-timer test and does not repeat on later
				// calls.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == weapon.m_41720_()) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
				}
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == weapon2.m_41720_()) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2 == 0
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 17
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 4) {
			{
				// Variant 0 uses the same window (4,17]. This method resets no models when it
				// ends.
				Vec3 _center = new Vec3(entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
						entity.m_20186_(), entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The same filters again. Only the damage formula differs from the variant-1
					// hit, and there is no slow.
					if (!(entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_())
							&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1))
							&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							&& !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator))) {
						if (entityiterator instanceof LivingEntity && entity != entityiterator) {
							if (!((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entity)) {
								if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
									if (!world.m_5776_()) {
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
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
											// The lighter skill-3 damage is (5 + 0.6·skill3Level +
											// 0.4·skill damage + 0.4·attack damage) ×
											// externalDamage. The same inputs (3, 10, 4) give 5 +
											// 1.8 + 4 + 1.6 = 12.4.
											double _setval = (5 + 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
													+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
													+ 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
													* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.damage = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
									DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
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
											if (_attacker != null)
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}.m_19380_();
									if (_damageSource != null)
										entityiterator.m_6469_(_damageSource, (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
								}
							}
						}
					}
				}
			}
		}
		// Skill-4 opening burst, on the tick left is in (9,10]: a sonic-boom entity is spawned,
		// and every valid target in the cube around the caster is hit, dizzied and pushed. The
		// else-if branches below run the expanding ring on the ticks after it.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 10
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 9) {
			if (world instanceof ServerLevel _level) {
				// The sonic boom is placed half a block above the caster's feet with a random yaw.
				Entity entityToSpawn = AnimeassemblyModEntities.SONICBOOM.get().m_20615_(_level);
				entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				// Timer 27 is written before the entity is added, so it is in place once the
				// entity is in the world.
				entityToSpawn.getPersistentData().m_128347_("Timer", 27);
				if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
					_toTame.m_21828_(_owner);
				// Gravity is switched off for it, as for the lasso.
				entityToSpawn.m_20242_(true);
				_level.m_7967_(entityToSpawn);
			}
			{
				// The burst cube is grown by 4 around the feet and has no distance test, so
				// anything in the 8-block cube counts, corners included.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world
						.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				// Filters as for the other hits. The burst is the only skill-4 step with no
				// ring-distance test.
				for (Entity entityiterator : _entfound) {
					if (!(entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_())
							&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1))
							&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							&& !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator))) {
						if (entityiterator instanceof LivingEntity && entity != entityiterator) {
							if (!((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entity)) {
								if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
									if (!world.m_5776_()) {
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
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
											// Burst damage is (9 + 1.2·skill4Level +
											// 0.33·addiTimer1 + 0.5·skill damage + 0.6·attack
											// damage) × externalDamage. Level 1, addiTimer1 10,
											// skill damage 10 and attack damage 4 give 9 + 1.2 +
											// 3.3 + 5 + 2.4 = 20.9.
											double _setval = (9 + 1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
													+ 0.33 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
													+ 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
													+ 0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
													* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.damage = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
									// SUPER_ARMOR blocks both the 20-tick dizziness and the push,
									// but not the damage below.
									if (!(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false)) {
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1));
										// players are knocked back through their capability, other entities directly
										if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
											{
												// The push is the unit vector from the caster to the
												// target. A target 3 blocks east at the same height
												// gets x 1 and z 0.
												double _setval = entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_();
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackX = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												// 0.1 is added to the normalised y, so a target
												// level with the caster is lifted slightly.
												double _setval = entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7098_() + 0.1;
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackY = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_();
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackZ = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											// Player targets get KNOCK_BACK for 2 ticks along with
											// the stored push values. Their velocity is not set
											// here.
											if (entityiterator instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.KNOCK_BACK.get()), 2, 1, (false), (false)));
										} else {
											// A non-player's velocity is replaced outright by the
											// push vector, discarding any motion it had.
											entityiterator.m_20256_(new Vec3(
													entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_(),
													entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7098_() + 0.1,
													entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_()));
										}
									}
									// The burst and the inner rings use a "magic" source, with
									// both m_19380_() and m_19389_() applied before use.
									DamageSource _damageSource = new EntityDamageSource("magic", entity) {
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
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
											if (_attacker != null)
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.magic", _entityName);
										}
									}.m_19380_().m_19389_();
									if (_damageSource != null)
										entityiterator.m_6469_(_damageSource,
												(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
														* PenetrateCalculationProcedure.execute(entity)));
								}
							}
						}
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 9
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1) {
			{
				// Ring phase, left in (1,9], with k = 10 - left: the query cube is grown by (8 +
				// 6k) / 2 = 4 + 3k, exactly the ring's outer radius, so the cube covers the whole
				// ring. Left 9 gives k 1 and 7. Left 2 gives k 8 and 28.
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world
						.m_6443_(Entity.class,
								new AABB(_center, _center)
										.m_82400_(
												(8 + 6 * (10
														- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
																- gametime)))
														/ 2.0),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				// Targets come nearest first. The ring tests below use the straight-line distance
				// between positions, not the cube.
				for (Entity entityiterator : _entfound) {
					if (!(entity.m_5647_() != null && entityiterator.m_5647_() != null
							&& entity.m_5647_().equals(entityiterator.m_5647_())
							&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1))
							&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							&& !(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator))) {
						if (entityiterator instanceof LivingEntity && entity != entityiterator) {
							if (!((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entity)) {
								if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
									// only hit targets inside the expanding ring
									if (4 + 3 * (10
											- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
													- gametime)) >= entityiterator.m_20182_().m_82554_(entity.m_20182_())) {
										// The inner bound 1 + 3k makes each ring 3 blocks wide,
										// and each tick's ring starts where the last one ended: k
										// 1 covers (4,7], k 2 (7,10], and so on up to k 8 with
										// (25,28]. With whole-number timers a target that stays
										// still lies in exactly one ring.
										if (1 + 3 * (10
												- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
														- gametime)) < entityiterator.m_20182_().m_82554_(entity.m_20182_())) {
											// Within 10 blocks (rings k 1 and 2) the full hit
											// applies, with dizziness and push. From 10 to 30 the
											// weaker hit further down applies, without them.
											if (10 >= entityiterator.m_20182_().m_82554_(entity.m_20182_())) {
												if (!world.m_5776_()) {
													{
														double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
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
														// Inner-ring damage matches the burst formula except
														// for 0.35·addiTimer1. The burst's example inputs
														// give 9 + 1.2 + 3.5 + 5 + 2.4 = 21.1.
														double _setval = (9 + 1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
																+ 0.35
																		* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
																+ 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
																+ 0.6 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
																* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
														entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.damage = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												}
												if (!(entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false)) {
													if (entityiterator instanceof LivingEntity _entity)
														_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1));
													// Players are pushed through their own synced
													// capability plus KNOCK_BACK, other targets directly
													// by velocity, as in the burst.
													if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
														{
															double _setval = entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_();
															entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.knockbackX = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
														}
														{
															double _setval = entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7098_() + 0.1;
															entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.knockbackY = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
														}
														{
															double _setval = entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_();
															entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
																capability.knockbackZ = _setval;
																capability.syncPlayerVariables(entityiterator);
															});
														}
														if (entityiterator instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.KNOCK_BACK.get()), 2, 1, (false), (false)));
													} else {
														entityiterator.m_20256_(new Vec3(
																entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7096_(),
																entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7098_() + 0.1,
																entityiterator.m_20182_().m_82546_(entity.m_20182_()).m_82541_().m_7094_()));
													}
												}
												// Inner-ring hits use the same "magic" source as the
												// burst.
												DamageSource _damageSource = new EntityDamageSource("magic", entity) {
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
															return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
														if (_attacker != null)
															return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
														return Component.m_237110_("death.attack.magic", _entityName);
													}
												}.m_19380_().m_19389_();
												if (_damageSource != null)
													entityiterator.m_6469_(_damageSource,
															(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
																	* PenetrateCalculationProcedure.execute(entity)));
											} else if (30 >= entityiterator.m_20182_().m_82554_(entity.m_20182_())
													&& 10 < entityiterator.m_20182_().m_82554_(entity.m_20182_())) {
												// Far band, 10 < distance ≤ 30: because the ring's
												// outer edge stops at 28, this band is reached by
												// rings k 3 to 8.
												if (!world.m_5776_()) {
													{
														double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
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
														// Far damage is (5 + 0.9·skill4Level +
														// 0.15·addiTimer1 + 0.38·skill damage + 0.4·attack
														// damage) × externalDamage. The same inputs give 5 +
														// 0.9 + 1.5 + 3.8 + 1.6 = 12.8.
														double _setval = (5 + 0.9 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
																+ 0.15
																		* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
																+ 0.38 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
																+ 0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
																* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
														entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
															capability.damage = _setval;
															capability.syncPlayerVariables(entity);
														});
													}
												}
												// The far band uses an "indirectMagic" source, also
												// with m_19380_() and m_19389_() applied.
												DamageSource _damageSource = new EntityDamageSource("indirectMagic", entity) {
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
														// Unlike the other sources, the item form uses the
														// .item key and the attacker-only form the plain
														// key.
														if (_attacker != null && _itemName != null)
															return Component.m_237110_("death.attack.indirectMagic.item", _entityName, _attackerName, _itemName);
														if (_attacker != null)
															return Component.m_237110_("death.attack.indirectMagic", _entityName, _attackerName);
														return Component.m_237110_("death.attack.indirectMagic", _entityName);
													}
												}.m_19380_().m_19389_();
												if (_damageSource != null)
													entityiterator.m_6469_(_damageSource,
															(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
																	* PenetrateCalculationProcedure.execute(entity)));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 1
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0) {
			{
				// Skill-4 end: addiTimer1, which raised the burst and ring damage, is cleared.
				// Like the other closings, this repeats on every call while skill4Timer stays
				// positive and left ≤ 1.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Both models are reset at the end of skill 4, as at the end of the other skills.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == weapon.m_41720_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == weapon2.m_41720_()) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 0);
			}
		}
	}
}
