/*
 * Runs the timed phases of four abilities and one passive for an entity whose player-variables
 * capability stores each ability's deadline as an absolute game tick (skill1Timer to skill4Timer).
 * For each ability the code computes remaining = timer - current game time and walks an if/else-if
 * chain of half-open windows (low, high], so at most one window per ability acts in a call. The
 * four ability chains and the passive are separate ifs, so they can all act in the same call.
 * Phases set motion, apply effects, spawn the AisV1 to AisV7 entities, hit entities ahead and
 * schedule follow-up damage through AnimeassemblyMod.queueServerWork. Skill 2 hits mark targets
 * with AisTimer and the AisAngle1-3 flags by the caster's stored yaw, and three flags together
 * trigger a combo that shortens cooldowns and extends skill 3. Most writes go through ifPresent
 * followed by syncPlayerVariables, and later reads in the same call see them because the
 * capability is fetched again for every value.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.AisV1Entity;
import net.mcreator.animeassembly.entity.AisV2Entity;
import net.mcreator.animeassembly.entity.AisV3Entity;
import net.mcreator.animeassembly.entity.AisV4Entity;
import net.mcreator.animeassembly.entity.AisV5Entity;
import net.mcreator.animeassembly.entity.AisV6Entity;
import net.mcreator.animeassembly.entity.AisV7Entity;
import net.mcreator.animeassembly.entity.MagicBarrierEntity;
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
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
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

public class AisSkillDetailProcedure {
	/**
	 * Reads the capability afresh for every value. When the entity has none, each read falls back
	 * to a new PlayerVariables object and every ifPresent write is skipped, so the chains run on
	 * default values and store nothing. Both sides run the motion and effect code, while
	 * stored-damage updates, spawns, particles, the frozen dive direction and the passive update
	 * are limited to the server by m_5776_ or ServerLevel checks.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Vec3 vect = Vec3.f_82478_;
		boolean blocked = false;
		// target is filled only by the passive section at the end and stays null otherwise.
		Entity target = null;
		double gametime = 0;
		double zdir = 0;
		double xdir = 0;
		// Every window below compares timerN - gametime, the ticks left before a stored deadline;
		// for example skill2Timer set to gametime + 16 reads remaining 16 now, 15 one game tick
		// later, and so on down to 0 and below.
		gametime = world.m_6106_().m_6793_();
		// These give the unit vector of the first and third components of m_20154_(), so xdir² +
		// zdir² = 1. Dash speed therefore does not depend on the second component. When both
		// components are 0, the division is 0 / 0 and the direction is taken from the yaw instead.
		xdir = (entity.m_20154_().f_82479_) / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = (entity.m_20154_().f_82481_) / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			// Yaw is in degrees, so yaw 0 gives xdir 0, zdir 1 and yaw 90 gives xdir -1, zdir 0;
			// the fallback keeps unit length like the normalised case.
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Skill 1 chain. With whole-number timer and game time each (n-1, n] window is a single
		// tick: remaining 10 only gets a one-tick STOP, 9 gets a three-tick STOP plus the
		// AisSkill1proProcedure call, 4 to 2 dash, and 5 to 8, 1 and anything lower match nothing.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 10
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 9) {
			// STOP is applied with the ambient and visible flags both false, and only on this one
			// tick.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 1, 1, false, false));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 9
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 8) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 3, 1, false, false));
			// Runs once, on the single tick where remaining is 9, after the STOP effect has been
			// applied.
			AisSkill1proProcedure.execute(world, entity);
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime <= 4
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime > 1) {
			// Dash for remaining 4, 3 and 2: speed (5 - remaining) * 0.65 along (xdir, zdir), so
			// 0.65, 1.3 and 1.95, rising as the deadline nears; the second component of the
			// current motion is kept.
			entity.m_20256_(new Vec3((5 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime))
					* 0.65 * xdir, entity.m_20184_().m_7098_(), (5 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime))
							* 0.65 * zdir));
		}
		// Skill 2 chain, first window: remaining 16 down to 12 (five ticks). Each tick emits
		// particles, pushes the entity along the stored movX/movZ and hits entities just ahead of
		// it. movX and movZ come from the capability, not the live facing, so the push follows
		// whatever direction was last stored there; the skill 4 dive is what writes them in this
		// method.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 16
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 11) {
			// Five particles per tick, each placed 2.5 units ahead along (movX, movZ), 0.45 to the
			// side along (-movZ, movX), and 1.2 above the feet. The three offset arguments point
			// back against the push, each with a random term of at most plus or minus 0.25 times
			// the other stored component, and the speed argument is 0.2.
			for (int index0 = 0; index0 < 5; index0++) {
				// Particles are sent only through a ServerLevel, so on the client this loop does
				// nothing.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123763_,
							entity.m_20185_() - 0.45 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
									+ 2.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
							entity.m_20186_() + 1.2, entity.m_20189_() + 0.45 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
									+ 2.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
							1, -(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
									+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * (Math.random() - 0.5) * 0.5,
							(Math.random() - 0.5) * 0.5,
							-(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
									+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX * (Math.random() - 0.5) * 0.5,
							0.2);
			}
			// Forward push of 2.5 times the stored (movX, movZ); a unit-length stored direction
			// gives 2.5 per tick. The current second component of the motion is kept.
			entity.m_20256_(new Vec3(2.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20184_().m_7098_(),
					2.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			{
				// The search point sits one unit ahead of the entity along the stored direction at
				// foot height, so the hit area travels with the push.
				Vec3 _center = new Vec3(entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20186_(),
						entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
				// Inflating a zero-size box by 2 gives a 4 x 4 x 4 cube around the point. The list
				// is sorted by squared distance to the point, so nearer entities are hit, marked
				// and scheduled first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Any MagicBarrierEntity in the area gets ishit set unless both it and the
					// caster have a team and the teams are equal; a missing team on either side
					// counts as foreign. This marking is done only in this five-tick window,
					// before and apart from the filter below, so barriers are marked even when the
					// filter then skips them.
					if (entityiterator instanceof MagicBarrierEntity && (((entity.m_5647_() == null) || (entityiterator.m_5647_() == null))
							|| ((!(entity.m_5647_() == null) && !(entityiterator.m_5647_() == null)) && !((Object) entity.m_5647_()).equals(entityiterator.m_5647_())))) {
						entityiterator.getPersistentData().m_128379_("ishit", true);
					}
					// Targets are skipped when they share the caster's team, carry the
					// forge:skill_entity entity type tag, or are in spectator mode.
					if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && ((Object) entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) || (new Object() {
								// On the server a ServerPlayer's game mode is read directly; on
								// the client a Player's mode comes from the connection's player
								// info looked up by profile id, and missing info counts as not
								// spectating. Any other entity is never treated as a spectator.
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
						// Only living entities other than the caster that
						// AdditionAttackCondProcedure accepts are hit.
						if (entityiterator instanceof LivingEntity && !(entity == entityiterator) && AdditionAttackCondProcedure.execute(entity, entityiterator)
								&& AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							// Damage inputs are computed only on the server, stored in the
							// capability and synced. On the client the damage value read for the
							// hit below is whatever was last stored there.
							if (!world.m_5776_()) {
								// The target's f_22284_ and f_22285_ attribute values are copied
								// into defence and defencetough before damage is set, so any later
								// read of these fields in this call sees this target's values;
								// with several targets the fields end up holding the last one's.
								double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_());
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((AnimeassemblyModVariables.PlayerVariables) capability).defence = _setval;
									capability.syncPlayerVariables(entity);
								});
								double _setval1 = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_());
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((AnimeassemblyModVariables.PlayerVariables) capability).defencetough = _setval1;
									capability.syncPlayerVariables(entity);
								});
								// Stored damage = (6 + 0.8 * skill2Level + 0.5 * SKILLDAMAGE) *
								// externalDamage * ReturnNeuProcedure(target). For example
								// skill2Level 5 and SKILLDAMAGE 10 give 6 + 4 + 5 = 15, which
								// stays 15 with externalDamage 1 and a ReturnNeu factor of 1.
								double _setval2 = (6 + (0.8 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
										+ 0.5 * (((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))) * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage * (ReturnNeuProcedure.execute(entityiterator));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((AnimeassemblyModVariables.PlayerVariables) capability).damage = _setval2;
									capability.syncPlayerVariables(entity);
								});
							}
							// A damage source is built here only to test that
							// m_19380_().m_19389_() is non-null; the hit uses a second source
							// built the same way. Its death message uses the three-argument
							// magic.player key when the attacker holds a non-empty stack for which
							// m_41788_() is true, the two-argument key when there is only an
							// attacker, and the plain magic key with no attacker.
							if (new EntityDamageSource("magic", entity) {
								@Override
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									// m_7639_() returns the entity given to the EntityDamageSource
									// constructor, here the caster, which is non-null after the
									// check at the top.
									Entity _attacker = this.m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null)
										_attackerName = _attacker.m_5446_();
									if (_attacker instanceof LivingEntity _livingAttacker)
										_itemStack = _livingAttacker.m_21205_();
									if (!_itemStack.m_41619_() && _itemStack.m_41788_())
										_itemName = _itemStack.m_41611_();
									if (_attacker != null && _itemName != null) {
										return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName, _itemName });
									} else if (_attacker != null) {
										return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName });
									} else {
										return Component.m_237110_("death.attack.magic", new Object[] { _entityName });
									}
								}
							}.m_19380_().m_19389_() != null) {
								// Amount = stored damage * PenetrateCalculationProcedure(caster),
								// cast to float; continuing the example, 15 with a factor of 0.8
								// deals 12.
								entityiterator.m_6469_(new EntityDamageSource("magic", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker)
											_itemStack = _livingAttacker.m_21205_();
										if (!_itemStack.m_41619_() && _itemStack.m_41788_())
											_itemName = _itemStack.m_41611_();
										if (_attacker != null && _itemName != null) {
											return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName, _itemName });
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName });
										} else {
											return Component.m_237110_("death.attack.magic", new Object[] { _entityName });
										}
									}
								}.m_19380_().m_19389_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* (PenetrateCalculationProcedure.execute(entity))));
							}
							{
								// skillVar1 takes the caster's stored yaw from the capability, not
								// the live rotation, and the sector tests below read it back after
								// this write.
								double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((AnimeassemblyModVariables.PlayerVariables) capability).skillVar1 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Each hit stamps 180 on the target's AisTimer; the passive section
							// shows marks only while this value is at least 1.
							entityiterator.getPersistentData().m_128347_("AisTimer", 180);
							// In this window a sector flag is added only when the target already
							// carries at least one AisAngle flag, so these dash hits extend an
							// existing mark but cannot start one; the 10-tick window below sets
							// flags unconditionally.
							if (entityiterator.getPersistentData().m_128471_("AisAngle1") || entityiterator.getPersistentData().m_128471_("AisAngle3")
									|| entityiterator.getPersistentData().m_128471_("AisAngle2")) {
								// Yaw sectors: (-180, -60] sets AisAngle1, (-60, 60] sets
								// AisAngle2 and (60, 180] sets AisAngle3. For example yaw -90
								// gives AisAngle1, 0 gives AisAngle2 and 120 gives AisAngle3; -180
								// itself or anything outside that range sets nothing.
								if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 > -180
										&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 <= -60) {
									// The pickup sound plays only when the flag is newly set, so
									// hitting the same side again is silent.
									if (!entityiterator.getPersistentData().m_128471_("AisAngle1")) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												// On the server the sound is played at the caster's
												// block position with no excluded player, at volume
												// 0.6 and pitch 1.2 in the PLAYERS category; on the
												// client it plays locally with the same values.
												_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2);
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2, false);
											}
										}
										entityiterator.getPersistentData().m_128379_("AisAngle1", true);
									}
								} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 > -60
										&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 <= 60) {
									if (!entityiterator.getPersistentData().m_128471_("AisAngle2")) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2);
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2, false);
											}
										}
										entityiterator.getPersistentData().m_128379_("AisAngle2", true);
									}
								} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 > 60
										&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 <= 180) {
									if (!entityiterator.getPersistentData().m_128471_("AisAngle3")) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2);
											} else {
												_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2, false);
											}
										}
										entityiterator.getPersistentData().m_128379_("AisAngle3", true);
									}
								}
							}
							{
								// Each hit in this window pulls skill1CD to at most 5 ticks after
								// now: with game time 1000 and skill1CD 1200 it becomes 1005,
								// while a value already below 1005 is kept.
								double _setval = Math.min(5 + gametime, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD);
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((AnimeassemblyModVariables.PlayerVariables) capability).skill1CD = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// All three sectors marked completes the combo; the check comes after
							// the new flag is set, so the hit that adds the last flag triggers it.
							if (entityiterator.getPersistentData().m_128471_("AisAngle1") && entityiterator.getPersistentData().m_128471_("AisAngle3")
									&& entityiterator.getPersistentData().m_128471_("AisAngle2")) {
								{
									// The combo caps both skill1CD and skill2CD at 15 ticks from
									// now with the same min rule, e.g. game time 1000 and skill2CD
									// 1100 give 1015.
									double _setval = Math.min(15 + gametime, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD);
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((AnimeassemblyModVariables.PlayerVariables) capability).skill1CD = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = Math.min(15 + gametime, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2CD);
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((AnimeassemblyModVariables.PlayerVariables) capability).skill2CD = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// While skill 3 is running (more than 1 tick left) and
								// IsCharacterProcedure accepts the pair, the caster gets
								// PERCENT_REGENERATION for 15 ticks at amplifier 4 plus a direct
								// heal.
								if (IsCharacterProcedure.execute(entity, entityiterator)
										&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 1) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.PERCENT_REGENERATION.get()), 15, 4, true, true));
									// Heal = (0.15 * SKILLDAMAGE + 0.7 * skill1Level) * (1 + 0.1 *
									// (HEAL_INCREASING amplifier - HEAL_REDUCTION amplifier)),
									// added to current health, with a missing effect counting as
									// 0. For example 10 and level 5 give 1.5 + 3.5 = 5, and
									// HEAL_INCREASING amplifier 2 alone makes it 5 * 1.2 = 6. The
									// attribute is read through m_22115_ here, not the m_22135_
									// used in the damage formulas.
									if (entity instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												+ (0.15 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_()
														+ 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
														* (1 + 0.1 * (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.HEAL_INCREASING.get())))
																? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
																: 0)
																- ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.HEAL_REDUCTION.get())))
																		? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
																		: 0)))));
								}
								// All three flags are cleared before the combo effects, so the
								// next combo must mark every sector again.
								entityiterator.getPersistentData().m_128379_("AisAngle3", false);
								entityiterator.getPersistentData().m_128379_("AisAngle2", false);
								entityiterator.getPersistentData().m_128379_("AisAngle1", false);
								// The target gets WIND for 15 ticks and DIZZY for 20; the caster
								// then gets f_19606_ for 15 ticks at amplifier 3.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.WIND.get()), 15, 1, false, false));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 20, 1, true, true));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 15, 3, true, true));
								// Skill 3 is extended only while it is running. New deadline =
								// min(skill3Timer + 30 + 6 * skill3Level, gametime + 100): level 5
								// with 40 ticks left gives 40 + 60 = 100 left, exactly the cap,
								// and 50 ticks left is also cut to 100.
								if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 1) {
									{
										double _setval = Math.min(30 + 6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
												+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer, 100 + gametime);
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((AnimeassemblyModVariables.PlayerVariables) capability).skill3Timer = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								// The follow-up runs 15 ticks later through queueServerWork. The
								// lambda keeps the caster and target and reads capability values
								// only when it runs, so level or skill3Timer changes made in
								// between are seen.
								AnimeassemblyMod.queueServerWork(15, () -> {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((MobEffects.f_19596_), 10, 3, false, false));
									// Amplifier round(0.2 * skill1Level): level 5 gives 1, level 7
									// gives round(1.4) = 1 and level 8 gives round(1.6) = 2.
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((MobEffects.f_19606_), 100, (int) Math.round(0.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level),
												true, true));
									// This test reads the stored skill3Timer itself, not the ticks
									// left, so any deadline past tick 1 selects the 60-tick
									// SUPER_ARMOR; otherwise a 2-tick one without particles is
									// applied.
									if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 1) {
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 60, 1, true, true));
									} else {
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 2, 1, false, false));
									}
									if (new EntityDamageSource("magic", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName, _itemName });
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName });
											} else {
												return Component.m_237110_("death.attack.magic", new Object[] { _entityName });
											}
										}
									}.m_19380_().m_19389_() != null) {
										// Bonus hit = (10 + skill1Level + 0.68 * SKILLDAMAGE) *
										// externalDamage * ReturnNeuProcedure(target), with no
										// PenetrateCalculationProcedure factor: level 5 and
										// SKILLDAMAGE 10 give 10 + 5 + 6.8 = 21.8 before the two
										// multipliers.
										entityiterator.m_6469_(new EntityDamageSource("magic", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = this.m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null) {
													return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName, _itemName });
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName });
												} else {
													return Component.m_237110_("death.attack.magic", new Object[] { _entityName });
												}
											}
										}.m_19380_().m_19389_(),
												(float) ((10 + (1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level + 0.68 * ((LivingEntity) entity)
														.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())) * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage * (ReturnNeuProcedure.execute(entityiterator))));
									}
								});
							}
						}
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 10
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 9) {
			// Second skill 2 window: remaining 10 only, one tick with whole numbers. It emits the
			// same particles as the dash window, stops horizontal motion instead of pushing, and
			// hits the area one unit ahead.
			for (int index1 = 0; index1 < 5; index1++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123763_,
							entity.m_20185_() - 0.45 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
									+ 2.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
							entity.m_20186_() + 1.2, entity.m_20189_() + 0.45 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
									+ 2.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ,
							1, -(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX
									+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * (Math.random() - 0.5) * 0.5,
							(Math.random() - 0.5) * 0.5,
							-(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ
									+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX * (Math.random() - 0.5) * 0.5,
							0.2);
			}
			// Horizontal motion is zeroed while the second component is kept, so the entity stands
			// still for this strike.
			entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_(), 0));
			{
				Vec3 _center = new Vec3(entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX, entity.m_20186_(),
						entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ);
				// Same 4 x 4 x 4 search and nearest-first order as the dash window; no
				// MagicBarrierEntity marking is done here.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (!((entity.m_5647_() != null && entityiterator.m_5647_() != null && ((Object) entity.m_5647_()).equals(entityiterator.m_5647_()))
							|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))) || (new Object() {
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
						// Same target rules as the dash window: living, not the caster, and
						// accepted by AdditionAttackCondProcedure.
						if (entityiterator instanceof LivingEntity && !(entity == entityiterator) && AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							if (!world.m_5776_()) {
								double _setval = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_());
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((AnimeassemblyModVariables.PlayerVariables) capability).defence = _setval;
									capability.syncPlayerVariables(entity);
								});
								double _setval1 = (((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_());
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((AnimeassemblyModVariables.PlayerVariables) capability).defencetough = _setval1;
									capability.syncPlayerVariables(entity);
								});
								// Same stored-damage formula as the dash window, recomputed per
								// target and on the server only.
								double _setval2 = (6 + (0.8 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
										+ 0.5 * (((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))) * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage * (ReturnNeuProcedure.execute(entityiterator));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((AnimeassemblyModVariables.PlayerVariables) capability).damage = _setval2;
									capability.syncPlayerVariables(entity);
								});
							}
							if (new EntityDamageSource("magic", entity) {
								@Override
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = this.m_7639_();
									ItemStack _itemStack = ItemStack.f_41583_;
									if (_attacker != null)
										_attackerName = _attacker.m_5446_();
									if (_attacker instanceof LivingEntity _livingAttacker)
										_itemStack = _livingAttacker.m_21205_();
									if (!_itemStack.m_41619_() && _itemStack.m_41788_())
										_itemName = _itemStack.m_41611_();
									if (_attacker != null && _itemName != null) {
										return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName, _itemName });
									} else if (_attacker != null) {
										return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName });
									} else {
										return Component.m_237110_("death.attack.magic", new Object[] { _entityName });
									}
								}
							}.m_19380_().m_19389_() != null) {
								entityiterator.m_6469_(new EntityDamageSource("magic", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker)
											_itemStack = _livingAttacker.m_21205_();
										if (!_itemStack.m_41619_() && _itemStack.m_41788_())
											_itemName = _itemStack.m_41611_();
										if (_attacker != null && _itemName != null) {
											return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName, _itemName });
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName });
										} else {
											return Component.m_237110_("death.attack.magic", new Object[] { _entityName });
										}
									}
								}.m_19380_().m_19389_(),
										(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* (PenetrateCalculationProcedure.execute(entity))));
							}
							{
								double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((AnimeassemblyModVariables.PlayerVariables) capability).skillVar1 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// This strike also stamps AisTimer with 180.
							entityiterator.getPersistentData().m_128347_("AisTimer", 180);
							// Here the sector flag is set without needing an existing mark, so
							// this strike is what starts a mark on a fresh target; the sector
							// ranges and the sound rule are the same as in the dash window.
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 > -180
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 <= -60) {
								if (!entityiterator.getPersistentData().m_128471_("AisAngle1")) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2, false);
										}
									}
									entityiterator.getPersistentData().m_128379_("AisAngle1", true);
								}
							} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 > -60
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 <= 60) {
								if (!entityiterator.getPersistentData().m_128471_("AisAngle2")) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2, false);
										}
									}
									entityiterator.getPersistentData().m_128379_("AisAngle2", true);
								}
							} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 > 60
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 <= 180
									&& !entityiterator.getPersistentData().m_128471_("AisAngle3")) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2);
									} else {
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, (float) 0.6, (float) 1.2, false);
									}
								}
								entityiterator.getPersistentData().m_128379_("AisAngle3", true);
							}
							// Combo check as in the dash window; this window has no per-hit 5-tick
							// skill1CD cap, only the 15-tick caps on both cooldowns.
							if (entityiterator.getPersistentData().m_128471_("AisAngle1") && entityiterator.getPersistentData().m_128471_("AisAngle3")
									&& entityiterator.getPersistentData().m_128471_("AisAngle2")) {
								{
									double _setval = Math.min(15 + gametime, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD);
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((AnimeassemblyModVariables.PlayerVariables) capability).skill1CD = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									double _setval = Math.min(15 + gametime, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2CD);
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((AnimeassemblyModVariables.PlayerVariables) capability).skill2CD = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Same heal rule as the dash-window combo: only while skill 3 is
								// running and IsCharacterProcedure accepts the pair.
								if (IsCharacterProcedure.execute(entity, entityiterator)
										&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 1) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.PERCENT_REGENERATION.get()), 15, 4, true, true));
									if (entity instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												+ (0.15 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_()
														+ 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
														* (1 + 0.1 * (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.HEAL_INCREASING.get())))
																? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
																: 0)
																- ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.HEAL_REDUCTION.get())))
																		? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
																		: 0)))));
								}
								// Flags are cleared, WIND and DIZZY go on the target and skill 3
								// may be extended exactly as in the dash window; here the caster's
								// 15-tick f_19606_ comes after the extension rather than before.
								entityiterator.getPersistentData().m_128379_("AisAngle3", false);
								entityiterator.getPersistentData().m_128379_("AisAngle2", false);
								entityiterator.getPersistentData().m_128379_("AisAngle1", false);
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.WIND.get()), 15, 1, false, false));
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 20, 1, true, true));
								if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 1) {
									{
										double _setval = Math.min(30 + 6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
												+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer, 100 + gametime);
										entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((AnimeassemblyModVariables.PlayerVariables) capability).skill3Timer = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 15, 3, true, true));
								// Queued follow-up 15 ticks later, as in the dash window, with the
								// f_19606_ and f_19596_ effects applied in the opposite order.
								AnimeassemblyMod.queueServerWork(15, () -> {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((MobEffects.f_19606_), 100, (int) Math.round(0.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level),
												true, true));
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((MobEffects.f_19596_), 10, 3, false, false));
									if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 1) {
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 60, 1, true, true));
									} else {
										if (entity instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 2, 1, false, false));
									}
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 2, 1, false, false));
									if (new EntityDamageSource("magic", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemStack = _livingAttacker.m_21205_();
											if (!_itemStack.m_41619_() && _itemStack.m_41788_())
												_itemName = _itemStack.m_41611_();
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName, _itemName });
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName });
											} else {
												return Component.m_237110_("death.attack.magic", new Object[] { _entityName });
											}
										}
									}.m_19380_().m_19389_() != null) {
										// Bonus damage uses the same formula as the dash window's
										// follow-up, again without the
										// PenetrateCalculationProcedure factor.
										entityiterator.m_6469_(new EntityDamageSource("magic", entity) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = this.m_7639_();
												ItemStack _itemStack = ItemStack.f_41583_;
												if (_attacker != null)
													_attackerName = _attacker.m_5446_();
												if (_attacker instanceof LivingEntity _livingAttacker)
													_itemStack = _livingAttacker.m_21205_();
												if (!_itemStack.m_41619_() && _itemStack.m_41788_())
													_itemName = _itemStack.m_41611_();
												if (_attacker != null && _itemName != null) {
													return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName, _itemName });
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.magic.player", new Object[] { _entityName, _attackerName });
												} else {
													return Component.m_237110_("death.attack.magic", new Object[] { _entityName });
												}
											}
										}.m_19380_().m_19389_(),
												(float) ((10 + (1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level + 0.68
														* ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
														* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
														* (ReturnNeuProcedure.execute(entityiterator))));
									}
								});
							}
						}
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 9
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 7) {
			// Remaining 9 and 8: horizontal motion is held at zero.
			entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_(), 0));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 7
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 6) {
			// Remaining 7: horizontal motion is held at zero; remaining 6 matches no window and
			// leaves motion alone.
			entity.m_20256_(new Vec3(0, entity.m_20184_().m_7098_(), 0));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime <= 5
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime > 1) {
			// Closing dash for remaining 5 to 2: speed (6 - remaining) * 0.5, so 0.5, 1.0, 1.5 and
			// 2.0 along (xdir, zdir), keeping the second motion component.
			entity.m_20256_(new Vec3((6 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime)) * 0.5 * xdir,
					entity.m_20184_().m_7098_(), (6 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer - gametime)) * 0.5 * zdir));
		}
		// Skill 3 chain, wind-up: remaining 115 down to 108 (eight ticks) reapplies f_19606_ at
		// amplifier 4 and STOP for 2 ticks each, so both run out shortly after the window ends.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 115
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 107) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 4, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.STOP.get()), 2, 1, false, false));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime == 107) {
			// Remaining exactly 107 starts skill 3: f_19596_ for 60 ticks and f_19617_ for 100
			// ticks at amplifier floor(0.7 * skill3Level), e.g. level 5 gives floor(3.5) = 3.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffects.f_19596_), 60, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffects.f_19617_), 100, (int) Math.floor(0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level),
					false, false));
			// For a player in neither spectator nor creative mode, the abilities flag f_35934_ is
			// set to false and m_6885_ is called after the change; both mode checks use the same
			// server and client lookup as the target filter. The skill 4 chain sets this flag to
			// true at remaining 33 and false again at 4.
			if (!(new Object() {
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
			}.checkGamemode(entity)) && !(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					} else {
						return false;
					}
				}
			}.checkGamemode(entity)) && entity instanceof Player _player) {
				_player.m_150110_().f_35934_ = (false);
				_player.m_6885_();
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 106
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 103) {
			// Dash for remaining 106 to 104: speed (107 - remaining) * 0.65, so 0.65, 1.3 and
			// 1.95, keeping the second motion component; remaining 103 falls between windows.
			entity.m_20256_(new Vec3((107 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime)) * 0.65 * xdir,
					entity.m_20184_().m_7098_(), (107 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime)) * 0.65 * zdir));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime <= 102
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime > 10) {
			// Sustain for remaining 102 down to 11. SUPER_ARMOR is refreshed for 10 ticks only
			// when the raw skill1Timer or skill2Timer is above 0, which means any stored deadline
			// rather than a running one; f_19596_ and f_19600_ at amplifier 0 are refreshed for 10
			// ticks on every call in this window.
			if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer > 0)
					|| ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Timer > 0)) && entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 10, 1, true, true));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffects.f_19596_), 10, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance((MobEffects.f_19600_), 10, 0, false, false));
			// Without WIND_EFFECT on the caster, skill3Timer becomes gametime + 1, so remaining
			// reads 1 at this game time, the value the ending branch matches, and 0 or less at
			// later game times; every sustain test then fails. Combos in the skill 2 chain can
			// push skill3Timer out again through their min rule.
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((AnimeassemblyModMobEffects.WIND_EFFECT.get()))))) {
				double _setval = 1 + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((AnimeassemblyModVariables.PlayerVariables) capability).skill3Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime == 1) {
			{
				Entity _ent = entity;
				// Remaining exactly 1 ends skill 3; remaining 2 to 10 match no window. On the
				// server only, and only when m_20194_() is non-null, a stopsound command for the
				// elytra flying sound on all players runs from a command source built at the
				// caster's position and rotation with permission level 4.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							("stopsound @a player minecraft:item.elytra.flying"));
				}
			}
			// WIND_EFFECT is removed on both sides, which also keeps the sustain window from
			// continuing if the deadline is pushed back.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AnimeassemblyModMobEffects.WIND_EFFECT.get());
		}
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 41
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 33) {
			// Skill 4 chain, first rush: remaining 41 down to 34 (eight ticks). Odd remaining (41,
			// 39, 37, 35) spawns AisV1 and even (40, 38, 36, 34) spawns AisV2, so they alternate
			// each tick; the % test on a whole-number double gives exactly 1 or 0.
			if ((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) % 2) == 1) {
				if (world instanceof ServerLevel _level) {
					// Spawns happen only through a ServerLevel; the client skips them.
					Entity entityToSpawn = new AisV1Entity(AnimeassemblyModEntities.AIS_V_1.get(), _level);
					// Spawn position is the caster's position minus the stored velocityX and
					// velocityZ, at the caster's height, with the caster's yaw and pitch; the same
					// pattern is used for every AisV spawn below, with velocityY also subtracted
					// from AisV4 on.
					entityToSpawn.m_7678_(
							(entity.m_20185_())
									- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
							entity.m_20186_(), (entity.m_20189_())
									- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ),
							entity.m_146908_(), entity.m_146909_());
					entityToSpawn.m_5618_(entity.m_146908_());
					entityToSpawn.m_5616_(entity.m_146908_());
					// Mob spawn setup through m_6518_ runs only when the new entity is a Mob, and
					// always before m_7967_ adds it to the world.
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			} else if (((((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) % 2) == 0)
					&& world instanceof ServerLevel _level) {
				Entity entityToSpawn = new AisV2Entity(AnimeassemblyModEntities.AIS_V_2.get(), _level);
				entityToSpawn.m_7678_(
						(entity.m_20185_()) - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX), entity.m_20186_(),
						(entity.m_20189_()) - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ), entity.m_146908_(),
						entity.m_146909_());
				entityToSpawn.m_5618_(entity.m_146908_());
				entityToSpawn.m_5616_(entity.m_146908_());
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// Rush speed (0.7 + 0.08 * (42 - remaining)) along (xdir, zdir): remaining 41 gives
			// 0.78 and 34 gives 0.7 + 0.64 = 1.34, keeping the second motion component.
			entity.m_20256_(new Vec3((0.7 + 0.08 * (42 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime))) * xdir,
					entity.m_20184_().m_7098_(), (0.7 + 0.08 * (42 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime))) * zdir));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime == 33) {
			// Remaining exactly 33 launches: for a player in neither spectator nor creative mode
			// f_35934_ becomes true with m_6885_ called after, donsan is set to 1, AisV3 spawns,
			// and the motion becomes 1.8 along (xdir, zdir) with 1.5 in the second component.
			if (!(new Object() {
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
			}.checkGamemode(entity)) && !(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					} else {
						return false;
					}
				}
			}.checkGamemode(entity)) && entity instanceof Player _player) {
				_player.m_150110_().f_35934_ = (true);
				_player.m_6885_();
			}
			{
				double _setval = 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((AnimeassemblyModVariables.PlayerVariables) capability).donsan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new AisV3Entity(AnimeassemblyModEntities.AIS_V_3.get(), _level);
				entityToSpawn.m_7678_(
						(entity.m_20185_()) - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX), entity.m_20186_(),
						(entity.m_20189_()) - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ), entity.m_146908_(),
						entity.m_146909_());
				entityToSpawn.m_5618_(entity.m_146908_());
				entityToSpawn.m_5616_(entity.m_146908_());
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// The launch replaces the whole motion, including the second component; remaining 32
			// repeats it once more.
			entity.m_20256_(new Vec3(1.8 * xdir, 1.5, 1.8 * zdir));
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 32
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 30) {
			// Remaining 32 and 31: 32 repeats the launch motion and 31, the only odd value here,
			// spawns AisV4.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime == 32) {
				entity.m_20256_(new Vec3(1.8 * xdir, 1.5, 1.8 * zdir));
			}
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) % 2 == 1) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new AisV4Entity(AnimeassemblyModEntities.AIS_V_4.get(), _level);
					entityToSpawn.m_7678_(
							(entity.m_20185_())
									- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
							(entity.m_20186_())
									- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityY),
							(entity.m_20189_())
									- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ),
							entity.m_146908_(), entity.m_146909_());
					entityToSpawn.m_5618_(entity.m_146908_());
					entityToSpawn.m_5616_(entity.m_146908_());
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 30
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 24) {
			// Aim phase for remaining 30 down to 25: pitch is raised to at least 40 and yaw is
			// kept. Both branches write yaw and pitch back, copy them into f_19859_ and f_19860_,
			// and set f_20884_ and f_20886_ to the yaw, so the stored previous rotation equals the
			// current one for this tick.
			if (entity.m_146909_() < 40) {
				{
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(40);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			} else {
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
			}
			// f_19591_ at amplifier 2 for 2 ticks is reapplied every tick of the phase; odd
			// remaining (29, 27, 25) spawns AisV5.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 2, 2, false, false));
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) % 2 == 1) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new AisV5Entity(AnimeassemblyModEntities.AIS_V_5.get(), _level);
					entityToSpawn.m_7678_(
							(entity.m_20185_())
									- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
							(entity.m_20186_())
									- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityY),
							(entity.m_20189_())
									- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ),
							entity.m_146908_(), entity.m_146909_());
					entityToSpawn.m_5618_(entity.m_146908_());
					entityToSpawn.m_5616_(entity.m_146908_());
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			// From remaining 26 all motion is zeroed, so 30 to 27 keep their launch motion while
			// 26 and 25 hang in place.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 26) {
				entity.m_20256_(new Vec3(0, 0, 0));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 2, 2, false, false));
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 24
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 19) {
			// Hover phase for remaining 24 down to 20: the same pitch floor of 40, all motion
			// zeroed and f_19591_ reapplied; odd remaining (23, 21) spawns AisV6.
			if (entity.m_146909_() < 40) {
				{
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(40);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			} else {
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
			}
			entity.m_20256_(new Vec3(0, 0, 0));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 2, 2, false, false));
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) % 2 == 1) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new AisV6Entity(AnimeassemblyModEntities.AIS_V_6.get(), _level);
					entityToSpawn.m_7678_(
							(entity.m_20185_())
									- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
							(entity.m_20186_())
									- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityY),
							(entity.m_20189_())
									- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ),
							entity.m_146908_(), entity.m_146909_());
					entityToSpawn.m_5618_(entity.m_146908_());
					entityToSpawn.m_5616_(entity.m_146908_());
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
			}
			// Ten particles with 0.1 offsets and speed 0.1 appear 1.4 above the feet on each tick
			// of this phase, server only.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123763_, entity.m_20185_(), entity.m_20186_() + 1.4, entity.m_20189_(), 10, 0.1, 0.1, 0.1, 0.1);
			// At remaining 20, every entity in world.m_6907_() other than the caster gets
			// triggerRenderobj set to aisv and synced; remaining 4 sets it back to an empty
			// string.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime == 20) {
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if (!(entityiterator == entity)) {
						{
							String _setval = "aisv";
							entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((AnimeassemblyModVariables.PlayerVariables) capability).triggerRenderobj = _setval;
								capability.syncPlayerVariables(entityiterator);
							});
						}
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 19
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 5) {
			// Dive phase for remaining 19 down to 6. At 19, on the server only, the slash1 sound
			// plays and the three components of m_20154_() are frozen into movX, movY and movZ, so
			// the dive follows that stored direction even if the caster turns. These are the same
			// fields skill 2 reads for its push.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime == 19 && !world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1.2, (float) 1.2);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.PLAYERS, (float) 1.2, (float) 1.2, false);
					}
				}
				{
					// On the client these fields are not written here and keep whatever values
					// were last synced.
					double _setval = entity.m_20154_().f_82479_;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AnimeassemblyModVariables.PlayerVariables) capability).movX = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20154_().f_82480_;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AnimeassemblyModVariables.PlayerVariables) capability).movY = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20154_().f_82481_;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AnimeassemblyModVariables.PlayerVariables) capability).movZ = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Each tick every other entity from world.m_6907_() receives Aisvector = caster
			// position + (lx - lz, ly, lx + lz), where (lx, ly, lz) are the live m_20154_()
			// components; for example lx 1, lz 0 at the origin gives (1, ly, 1).
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (!(entityiterator == entity)) {
					{
						Vec3 _setval = new Vec3((entity.m_20185_()) + (entity.m_20154_().f_82479_) - (entity.m_20154_().f_82481_), (entity.m_20186_()) + (entity.m_20154_().f_82480_),
								(entity.m_20189_()) + (entity.m_20154_().f_82479_) + (entity.m_20154_().f_82481_));
						entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).Aisvector = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						// skillrendervec1 packs the caster's yaw and pitch in degrees into the
						// first two components; the third is always 0.
						Vec3 _setval = new Vec3(entity.m_146908_(), entity.m_146909_(), 0);
						entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).skillrendervec1 = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123763_, entity.m_20185_(), entity.m_20186_() + 1.4, entity.m_20189_(), 10, 0.1, 0.1, 0.1, 0.1);
			// Pitch is held at 45 or more during the dive, the same rewrite as the aim phase with
			// a higher floor.
			if (entity.m_146909_() < 45) {
				{
					Entity _ent = entity;
					_ent.m_146922_(entity.m_146908_());
					_ent.m_146926_(45);
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			} else {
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
			}
			// Dive motion is 4.5 times the frozen (movX, movY, movZ) in all three components; a
			// unit-length stored direction gives 4.5 per tick. An AisV7 spawns on every tick of
			// this phase.
			entity.m_20256_(new Vec3(4.5
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX,
					4.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movY,
					4.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ));
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new AisV7Entity(AnimeassemblyModEntities.AIS_V_7.get(), _level);
				entityToSpawn.m_7678_(
						(entity.m_20185_())
								- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
						(entity.m_20186_())
								- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityY),
						(entity.m_20189_())
								- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ),
						entity.m_146908_(), entity.m_146909_());
				entityToSpawn.m_5618_(entity.m_146908_());
				entityToSpawn.m_5616_(entity.m_146908_());
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
			// When m_20096_() is true, skill4Timer becomes gametime + 5, so one game tick later
			// remaining is 4 and the finishing branch runs, cutting the dive short; the server
			// also plays big_fall. Without that, the dive runs to remaining 6, and 5 matches no
			// window before 4.
			if (entity.m_20096_()) {
				{
					double _setval = 5 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((AnimeassemblyModVariables.PlayerVariables) capability).skill4Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (!world.m_5776_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.big_fall")), SoundSource.PLAYERS, (float) 1.2, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.big_fall")), SoundSource.PLAYERS, (float) 1.2, 1, false);
						}
					}
				}
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime == 4) {
			// Remaining exactly 4 finishes skill 4: m_7601_ is called with the air block state and
			// a (0.25, 0.05, 0.25) factor vector, f_35934_ is cleared for players in neither
			// spectator nor creative mode, render triggers are cleared, donsan returns to 0,
			// AisSkill4ProProcedure runs and a last AisV7 spawns.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
			if (!(new Object() {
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
			}.checkGamemode(entity)) && !(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					} else {
						return false;
					}
				}
			}.checkGamemode(entity)) && entity instanceof Player _player) {
				_player.m_150110_().f_35934_ = (false);
				_player.m_6885_();
			}
			// The empty string resets triggerRenderobj on every entity from world.m_6907_() except
			// the caster, undoing the aisv value set at remaining 20.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (!(entityiterator == entity)) {
					{
						String _setval = "";
						entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((AnimeassemblyModVariables.PlayerVariables) capability).triggerRenderobj = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
			{
				// donsan returns to 0, pairing with the 1 set at remaining 33.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((AnimeassemblyModVariables.PlayerVariables) capability).donsan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// AisSkill4ProProcedure runs after donsan has been reset and before the final AisV7
			// spawn.
			AisSkill4ProProcedure.execute(world, entity);
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = new AisV7Entity(AnimeassemblyModEntities.AIS_V_7.get(), _level);
				entityToSpawn.m_7678_(
						(entity.m_20185_())
								- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
						(entity.m_20186_())
								- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityY),
						(entity.m_20189_())
								- ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ),
						entity.m_146908_(), entity.m_146909_());
				entityToSpawn.m_5618_(entity.m_146908_());
				entityToSpawn.m_5616_(entity.m_146908_());
				if (entityToSpawn instanceof Mob _mobToSpawn)
					_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
				world.m_7967_(entityToSpawn);
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime <= 3
				&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime > 1) {
			// Recovery dash for remaining 3 and 2: speed (4 - remaining) * 0.9, so 0.9 then 1.8,
			// keeping the second motion component.
			entity.m_20256_(new Vec3((4 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime)) * 0.9 * xdir,
					entity.m_20184_().m_7098_(), (4 - ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime)) * 0.9 * zdir));
		}
		// Passive: when SeeAttriProcedure is true and, on the server, SeeAttributeEntityProcedure
		// returns an entity, aispassive mirrors that entity's marks; the procedure is called twice
		// and the second result is the one used.
		if ((SeeAttriProcedure.execute(world, entity))) {
			if (!(SeeAttributeEntityProcedure.execute(world, entity) == null) && !world.m_5776_()) {
				target = SeeAttributeEntityProcedure.execute(world, entity);
				// Marks are read only while the target's AisTimer is at least 1. Each component
				// becomes 2 when its flag is set and 1 otherwise, AisAngle1 to the first,
				// AisAngle2 to the second and AisAngle3 to the third, so flags 1 and 3 give (2, 1,
				// 2). The new vector is assigned directly, with no syncPlayerVariables call in
				// this section.
				if (target.getPersistentData().m_128459_("AisTimer") >= 1) {
					if (target.getPersistentData().m_128471_("AisAngle1")) {
						{
							Vec3 _vec3 = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive);
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive = new Vec3(2, _vec3.m_7098_(), _vec3.m_7094_());
						}
					} else {
						{
							Vec3 _vec3 = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive);
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive = new Vec3(1, _vec3.m_7098_(), _vec3.m_7094_());
						}
					}
					if (target.getPersistentData().m_128471_("AisAngle2")) {
						{
							Vec3 _vec3 = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive);
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive = new Vec3(_vec3.m_7096_(), 2, _vec3.m_7094_());
						}
					} else {
						{
							Vec3 _vec3 = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive);
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive = new Vec3(_vec3.m_7096_(), 1, _vec3.m_7094_());
						}
					}
					if (target.getPersistentData().m_128471_("AisAngle3")) {
						{
							Vec3 _vec3 = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive);
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive = new Vec3(_vec3.m_7096_(), _vec3.m_7098_(), 2);
						}
					} else {
						{
							Vec3 _vec3 = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive);
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive = new Vec3(_vec3.m_7096_(), _vec3.m_7098_(), 1);
						}
					}
				}
			}
		} else if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).aispassive
				.equals(new Vec3(0, 0, 0)))) {
			{
				// When SeeAttriProcedure is false, a non-zero aispassive is reset to (0, 0, 0) and
				// synced; the equals test skips the sync when it is already zero. When
				// SeeAttriProcedure is true but no marked target is found, aispassive is left as
				// it was.
				Vec3 _setval = new Vec3(0, 0, 0);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((AnimeassemblyModVariables.PlayerVariables) capability).aispassive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
