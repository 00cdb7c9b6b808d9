/*
 * Runs one update of the dragon mob's combat behaviour, and it reads and writes all of its state
 * as numbers in the entity's persistent data: "skilltimer", "skilltimer1", "skilltimer2",
 * "attacktimer" and "hitTimer". While m_6084_ holds and the mob has a target, one call may start a
 * close strike or roll for one of two skills by setting those timers. Later calls run fixed
 * windows of each timer: an area slam for skill 1, and a frontal area burst plus a particle sweep
 * for skill 2. The timers are counted down only at the very end, so every window check reads the
 * value from before this call's decrement.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.entity.DragonEntity;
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
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DragonOnEntityTickUpdateProcedure {
	/**
	 * Takes the level and the entity being updated and returns nothing; a null entity makes it
	 * return at once. Each call moves every running timer by one step, so the spacing between
	 * skill phases is counted in calls.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double Damage = 0;
		double gametime = 0;
		double rand = 0;
		double zdir = 0;
		double xdir = 0;
		// Reused by the eight particle stages below: pos holds the emission point and velo the
		// direction of one particle.
		Vec3 velo = Vec3.f_82478_;
		Vec3 pos = Vec3.f_82478_;
		Entity entt = null;
		gametime = world.m_6106_().m_6793_();
		// These are the horizontal parts of the facing vector scaled to length 1, used to put the
		// skill 2 area in front of the entity. If the vector has no horizontal part, this is 0/0
		// and the direction is taken from the yaw instead.
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			// Worked example of the yaw fallback: at yaw 90 this gives xdir = -sin(90°) = -1 and
			// zdir = cos(90°) ≈ 0, so the skill 2 area moves 5 blocks along negative x.
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Reapplied on every call with a duration of 10, so the dragon keeps SUPER_ARMOR at
		// amplifier 1 as long as the calls keep coming. The same effect is what lets a struck
		// entity skip the dizzy and second effects further down.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 10, 1, false, false));
		if (entity.m_6084_()) {
			// With no Mob target, no new strike or skill can start. Skill windows that are already
			// counting down still play out below, because those checks sit outside this block.
			if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
				// Drawn once per call and used only by the skill roll at the end of this block.
				rand = Math.random();
				// The close strike needs every skill window finished and the target within 12, as
				// measured by m_82554_ between the two positions. attacktimer must also be 0,
				// which makes 40 calls the minimum spacing between strikes.
				if (entity.getPersistentData().m_128459_("attacktimer") == 0 && entity.getPersistentData().m_128459_("skilltimer1") == 0 && entity.getPersistentData().m_128459_("skilltimer2") == 0
						&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82554_(entity.m_20182_()) < 12) {
					{
						Entity _ent = entity;
						// The facing command is only issued when m_5776_ is false and a server
						// object exists. It runs at permission level 4 from the entity's own
						// position and rotation.
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							// Teleports the dragon to its own spot (~ ~ ~) with "facing entity",
							// which turns it toward the target without moving it. Both entities
							// are named in the command by the strings m_20149_ returns.
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.f_19853_ instanceof ServerLevel _serverLevel ? _serverLevel : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									"execute as " + (entity.m_20149_()) + " at @s run tp @s ~ ~ ~ facing entity "
											+ ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20149_()));
						}
					}
					// Kept so the damage calculation receives the same target that was just faced.
					entt = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					// This overwrites skilltimer with 30 even while a larger skill cooldown is
					// still counting, so a strike can shorten the wait for the next roll. It also
					// makes the roll just below fail in this same call, since that roll needs
					// skilltimer at 0.
					entity.getPersistentData().m_128347_("skilltimer", 30);
					entity.getPersistentData().m_128347_("attacktimer", 40);
					if (entity instanceof DragonEntity ae)
						ae.setAnimation("itch");
					// Damage grows with the "time" value only while the world flag Gamestart is
					// set. For example, at time 20000 it is 8 + 10 = 18, and it reaches the cap of
					// 28 at time 40000. Without the flag it is a flat 10.
					Damage = AnimeassemblyModVariables.WorldVariables.get(world).Gamestart ? Math.min(8 + entity.getPersistentData().m_128459_("time") * 0.0005, 28) : 10;
					DamageSource _damageSource = new EntityDamageSource("generic", entity) {
						@Override
						public Component m_6157_(LivingEntity _livingentity) {
							Component _attackerName = null;
							Component _entityName = _livingentity.m_5446_();
							Component _itemName = null;
							Entity _attacker = this.m_7639_();
							ItemStack _itemstack = ItemStack.f_41583_;
							if (_attacker != null)
								_attackerName = _attacker.m_5446_();
							if (_attacker instanceof LivingEntity _livingAttacker)
								_itemstack = _livingAttacker.m_21205_();
							if (!_itemstack.m_41619_() && _itemstack.m_41788_())
								_itemName = _itemstack.m_41611_();
							if (_attacker != null && _itemName != null) {
								return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
							} else if (_attacker != null) {
								return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
							} else {
								return Component.m_237110_("death.attack.generic", _entityName);
							}
						}
					}.m_19380_();
					// The hit is dealt to the target with a newly built source of the same kind.
					// The amount is whatever PenetrateCalculateCommonProcedure returns for this
					// attacker, target and base damage.
					if (_damageSource != null)
						(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_6469_(new EntityDamageSource("generic", entity) {
							@Override
							public Component m_6157_(LivingEntity _livingentity) {
								Component _attackerName = null;
								Component _entityName = _livingentity.m_5446_();
								Component _itemName = null;
								Entity _attacker = this.m_7639_();
								ItemStack _itemstack = ItemStack.f_41583_;
								if (_attacker != null)
									_attackerName = _attacker.m_5446_();
								if (_attacker instanceof LivingEntity _livingAttacker)
									_itemstack = _livingAttacker.m_21205_();
								if (!_itemstack.m_41619_() && _itemstack.m_41788_())
									_itemName = _itemstack.m_41611_();
								if (_attacker != null && _itemName != null) {
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
								} else if (_attacker != null) {
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
								} else {
									return Component.m_237110_("death.attack.generic", _entityName);
								}
							}
						}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entt, Damage));
					// The flap sound is played at the block position under the entity's
					// coordinates, in the HOSTILE category, at volume 1 and pitch 1.
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.flap")), SoundSource.HOSTILE, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.flap")), SoundSource.HOSTILE, 1,
									1, false);
						}
					}
				}
				// The roll only happens once skilltimer has counted down to 0. It uses rand: 0 to
				// 0.1 starts skill 1, above 0.1 up to 0.2 starts skill 2, and anything higher
				// (about 80% of rolls) starts nothing. For example, rand = 0.15 starts skill 2.
				// Either skill sets a 100-call cooldown.
				if (entity.getPersistentData().m_128459_("skilltimer") == 0) {
					if (rand <= 0.1) {
						entity.getPersistentData().m_128347_("skilltimer", 100);
						// The counter becomes 19 at the end of this call, so the slam window
						// (value 3) is reached on the 17th call after this one. While it counts,
						// skilltimer1 is nonzero and blocks the close strike.
						entity.getPersistentData().m_128347_("skilltimer1", 20);
						if (entity instanceof DragonEntity ae)
							ae.setAnimation("attack");
					} else if (rand > 0.1 && rand <= 0.2) {
						if (entity instanceof DragonEntity ae)
							ae.setAnimation("attack2");
						entity.getPersistentData().m_128347_("skilltimer", 100);
						// The counter becomes 34 at the end of this call. The damage window (14
						// down to 4) then covers calls 21 to 31 after this one, and the particle
						// sweep (15 down to 3) covers calls 20 to 32.
						entity.getPersistentData().m_128347_("skilltimer2", 35);
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.HOSTILE, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.HOSTILE, 1,
										1, false);
							}
						}
						// Six particles with a spread of 0.3 and speed 0.1 are placed one block
						// above the target's position. The target is known to be non-null here
						// because of the check at the top of this block.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123797_, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(),
									1 + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 6, 0.3, 0.3, 0.3, 0.1);
					}
				}
			}
			// Damage windows run only when m_5776_ is false. The particle stages after this block
			// have no such check.
			if (!world.m_5776_()) {
				// The range (2, 3] admits only the value 3 among the whole numbers this method
				// writes, so the slam hits once per skill 1 use.
				if (entity.getPersistentData().m_128459_("skilltimer1") <= 3 && entity.getPersistentData().m_128459_("skilltimer1") > 2) {
					// For example, at time 30000 the damage is 10 + 15 = 25. The cap of 35 is
					// reached at time 50000. Without Gamestart the damage is a flat 12.
					Damage = AnimeassemblyModVariables.WorldVariables.get(world).Gamestart ? Math.min(10 + entity.getPersistentData().m_128459_("time") * 0.0005, 35) : 12;
					if (!world.m_5776_() && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.HOSTILE, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.HOSTILE, 1, 1, false);
						}
					}
					// Six particles are spread 3 blocks along x and z, at zero height spread, 0.2
					// above the entity's feet.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), 0.2 + entity.m_20186_(), entity.m_20189_(), 6, 3, 0, 3, 0);
					{
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The search box is a single point at the entity, grown by 10. The
						// entities found are sorted by squared distance, so the nearest are
						// damaged first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// The filter skips entities in the forge:skill_entity tag, spectators,
							// anything that is not a LivingEntity, and the dragon itself.
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									&& !(new Object() {
										// A ServerPlayer is checked through its own game mode. A
										// Player is checked through the client connection's player
										// info for its profile id, and only where m_5776_ is true;
										// a missing entry counts as not spectator. Every other
										// entity returns false.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator)) && entityiterator instanceof LivingEntity && entity != entityiterator) {
								// Uses the "cramming" key family, picked with the same attacker
								// and item rules as the strike's source.
								DamageSource _damageSource = new EntityDamageSource("cramming", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingentity) {
										Component _attackerName = null;
										Component _entityName = _livingentity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
										ItemStack _itemstack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker)
											_itemstack = _livingAttacker.m_21205_();
										if (!_itemstack.m_41619_() && _itemstack.m_41788_())
											_itemName = _itemstack.m_41611_();
										if (_attacker != null && _itemName != null) {
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack.cramming", _entityName);
										}
									}
								}.m_19380_();
								if (_damageSource != null)
									entityiterator.m_6469_(new EntityDamageSource("cramming", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingentity) {
											Component _attackerName = null;
											Component _entityName = _livingentity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemstack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemstack = _livingAttacker.m_21205_();
											if (!_itemstack.m_41619_() && _itemstack.m_41788_())
												_itemName = _itemstack.m_41611_();
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.cramming", _entityName);
											}
										}
									}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, Damage));
								// The damage has already been applied at this point. SUPER_ARMOR
								// only prevents the DIZZY effect; it does not prevent the damage.
								if (entityiterator instanceof LivingEntity _entity ? _entity.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false)
									continue;
								// DIZZY is applied for 20 with amplifier 1.
								if (entityiterator instanceof LivingEntity _livEnt)
									_livEnt.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1));
							}
						}
					}
				}
				// Among the whole numbers this method writes, the window covers 14 down to 4. That
				// is 11 calls, and each one hits every entity in range again.
				if (entity.getPersistentData().m_128459_("skilltimer2") < 15 && entity.getPersistentData().m_128459_("skilltimer2") > 3) {
					// For example, at time 20000 the damage is 6 + 12 = 18. The cap of 25 is
					// reached at about time 31667. Without Gamestart it is a flat 8.
					Damage = AnimeassemblyModVariables.WorldVariables.get(world).Gamestart ? Math.min(6 + entity.getPersistentData().m_128459_("time") * 0.0006, 25) : 8;
					// Of the values in the window, only 14, 10 and 6 leave a remainder of 2 when
					// divided by 4. The shoot sound therefore plays three times per use.
					if (!world.m_5776_() && entity.getPersistentData().m_128459_("skilltimer2") % 4 == 2 && world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.shoot")), SoundSource.HOSTILE, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.shoot")), SoundSource.HOSTILE, 1,
									1, false);
						}
					}
					{
						// The area is centred 5 blocks ahead along the unit facing direction. For
						// example, with xdir 0 and zdir 1 the centre is at z + 5, and a box grown
						// by 5 then reaches from the dragon's own z out to z + 10.
						Vec3 _center = new Vec3(entity.m_20185_() + 5 * xdir, entity.m_20186_(), entity.m_20189_() + 5 * zdir);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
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
									}.checkGamemode(entityiterator)) && entityiterator instanceof LivingEntity && entity != entityiterator) {
								// Uses the "magic" key family. The extra m_19389_ call is made on
								// both the checked source and the one that is applied.
								DamageSource _damageSource = new EntityDamageSource("magic", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingentity) {
										Component _attackerName = null;
										Component _entityName = _livingentity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
										ItemStack _itemstack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity _livingAttacker)
											_itemstack = _livingAttacker.m_21205_();
										if (!_itemstack.m_41619_() && _itemstack.m_41788_())
											_itemName = _itemstack.m_41611_();
										if (_attacker != null && _itemName != null) {
											return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack.magic", _entityName);
										}
									}
								}.m_19380_().m_19389_();
								if (_damageSource != null)
									entityiterator.m_6469_(new EntityDamageSource("magic", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingentity) {
											Component _attackerName = null;
											Component _entityName = _livingentity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemstack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity _livingAttacker)
												_itemstack = _livingAttacker.m_21205_();
											if (!_itemstack.m_41619_() && _itemstack.m_41788_())
												_itemName = _itemstack.m_41611_();
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.magic", _entityName);
											}
										}
									}.m_19380_().m_19389_(), (float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, Damage));
								// As with the slam, SUPER_ARMOR skips only the effect that
								// follows; it does not skip the damage just dealt.
								if (entityiterator instanceof LivingEntity _entity ? _entity.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()) : false)
									continue;
								// The effect MobEffects.f_19615_ is applied for 60 with amplifier
								// 2.
								if (entityiterator instanceof LivingEntity _livEnt)
									_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 60, 2));
							}
						}
					}
				}
			}
			// Stage 1 of the sweep covers values 15 to 12, which is four calls. Each later stage
			// matches one value, down to 6, and the last covers 5 to 3. The sweep therefore runs
			// alongside the damage window above.
			if (entity.getPersistentData().m_128459_("skilltimer2") <= 15 && entity.getPersistentData().m_128459_("skilltimer2") > 11) {
				// The offset is given in sixteenths of a block and is turned with the yaw minus
				// 180. For example, (-29, 55, -52) × 0.0625 = (-1.8125, 3.4375, -3.25) blocks
				// before the turn.
				pos = entity.m_20182_().m_82549_(new Object() {
					// Splits the vector into a yaw angle, taken from acos of z over m_165924_ and
					// negated when x ≥ 0, and a pitch angle, taken from acos of y over the full
					// length minus 90. Both are added to the given angles, and the result is
					// rebuilt at the same length.
					public Vec3 rotate(Vec3 vec3, double yaw, double pitch) {
						double radius = vec3.m_165924_();
						double x = vec3.m_82553_();
						boolean front = vec3.m_7096_() >= 0;
						double yawOffset = 0;
						double pitchOffset = 0;
						// This guard leaves the offset at 0 when the divisor is zero. A vector of
						// zero length therefore comes back with no NaN angles.
						if (radius > 0)
							yawOffset = Math.toDegrees((front ? -1 : 1) * Math.acos(vec3.m_7094_() / radius));
						if (x > 0)
							pitchOffset = Math.toDegrees(Math.acos(vec3.m_7098_() / x)) - 90;
						return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(x);
					}
				}.rotate(new Vec3(-29, 55, -52), (float) (entity.m_146908_() - 180), 0).m_82490_(0.0625));
				// Each of the four passes emits one particle with its own jittered velocity. On a
				// ServerLevel it also sends two more with speed 0.05.
				for (int index0 = 0; index0 < 4; index0++) {
					// Both angles are jittered by a random amount between -2 and 2 each time.
					// Across the stages the base of the second angle rises from -75 to 77.5, which
					// sweeps the particle direction across.
					velo = Vec3.m_82498_((float) (40 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)), (float) (-75 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)));
					world.m_7106_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), velo.m_7096_(), velo.m_7098_(), velo.m_7094_());
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), 2, 0, 0, 0, 0.05);
				}
			}
			// Stage 2 matches only the value 11. The offset is (-25, 54, -55)/16 and the base
			// angles are 42.5 and -67.5.
			if (entity.getPersistentData().m_128459_("skilltimer2") <= 11 && entity.getPersistentData().m_128459_("skilltimer2") > 10) {
				pos = entity.m_20182_().m_82549_(new Object() {
					public Vec3 rotate(Vec3 vec3, double yaw, double pitch) {
						double radius = vec3.m_165924_();
						double x = vec3.m_82553_();
						boolean front = vec3.m_7096_() >= 0;
						double yawOffset = 0;
						double pitchOffset = 0;
						if (radius > 0)
							yawOffset = Math.toDegrees((front ? -1 : 1) * Math.acos(vec3.m_7094_() / radius));
						if (x > 0)
							pitchOffset = Math.toDegrees(Math.acos(vec3.m_7098_() / x)) - 90;
						return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(x);
					}
				}.rotate(new Vec3(-25, 54, -55), (float) (entity.m_146908_() - 180), 0).m_82490_(0.0625));
				for (int index1 = 0; index1 < 4; index1++) {
					velo = Vec3.m_82498_((float) (42.5 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)), (float) (-67.5 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), 2, 0, 0, 0, 0.05);
					world.m_7106_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), velo.m_7096_(), velo.m_7098_(), velo.m_7094_());
				}
			}
			// Stage 3 matches only the value 10. The offset is (-22, 51, -58)/16 and the base
			// angles are 45 and -55.
			if (entity.getPersistentData().m_128459_("skilltimer2") <= 10 && entity.getPersistentData().m_128459_("skilltimer2") > 9) {
				pos = entity.m_20182_().m_82549_(new Object() {
					public Vec3 rotate(Vec3 vec3, double yaw, double pitch) {
						double radius = vec3.m_165924_();
						double x = vec3.m_82553_();
						boolean front = vec3.m_7096_() >= 0;
						double yawOffset = 0;
						double pitchOffset = 0;
						if (radius > 0)
							yawOffset = Math.toDegrees((front ? -1 : 1) * Math.acos(vec3.m_7094_() / radius));
						if (x > 0)
							pitchOffset = Math.toDegrees(Math.acos(vec3.m_7098_() / x)) - 90;
						return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(x);
					}
				}.rotate(new Vec3(-22, 51, -58), (float) (entity.m_146908_() - 180), 0).m_82490_(0.0625));
				for (int index2 = 0; index2 < 4; index2++) {
					velo = Vec3.m_82498_((float) (45 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)), (float) (-55 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), 2, 0, 0, 0, 0.05);
					world.m_7106_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), velo.m_7096_(), velo.m_7098_(), velo.m_7094_());
				}
			}
			// Stage 4 matches only the value 9. The offset is (-15, 49, -60)/16 and the base
			// angles are 45 and -47.5.
			if (entity.getPersistentData().m_128459_("skilltimer2") <= 9 && entity.getPersistentData().m_128459_("skilltimer2") > 8) {
				pos = entity.m_20182_().m_82549_(new Object() {
					public Vec3 rotate(Vec3 vec3, double yaw, double pitch) {
						double radius = vec3.m_165924_();
						double x = vec3.m_82553_();
						boolean front = vec3.m_7096_() >= 0;
						double yawOffset = 0;
						double pitchOffset = 0;
						if (radius > 0)
							yawOffset = Math.toDegrees((front ? -1 : 1) * Math.acos(vec3.m_7094_() / radius));
						if (x > 0)
							pitchOffset = Math.toDegrees(Math.acos(vec3.m_7098_() / x)) - 90;
						return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(x);
					}
				}.rotate(new Vec3(-15, 49, -60), (float) (entity.m_146908_() - 180), 0).m_82490_(0.0625));
				for (int index3 = 0; index3 < 4; index3++) {
					velo = Vec3.m_82498_((float) (45 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)), (float) (-47.5 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), 2, 0, 0, 0, 0.05);
					world.m_7106_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), velo.m_7096_(), velo.m_7098_(), velo.m_7094_());
				}
			}
			// Stage 5 matches only the value 8. The offset is (-5, 46, -62)/16 and the base angles
			// are 55 and -12.5.
			if (entity.getPersistentData().m_128459_("skilltimer2") <= 8 && entity.getPersistentData().m_128459_("skilltimer2") > 7) {
				pos = entity.m_20182_().m_82549_(new Object() {
					public Vec3 rotate(Vec3 vec3, double yaw, double pitch) {
						double radius = vec3.m_165924_();
						double x = vec3.m_82553_();
						boolean front = vec3.m_7096_() >= 0;
						double yawOffset = 0;
						double pitchOffset = 0;
						if (radius > 0)
							yawOffset = Math.toDegrees((front ? -1 : 1) * Math.acos(vec3.m_7094_() / radius));
						if (x > 0)
							pitchOffset = Math.toDegrees(Math.acos(vec3.m_7098_() / x)) - 90;
						return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(x);
					}
				}.rotate(new Vec3(-5, 46, -62), (float) (entity.m_146908_() - 180), 0).m_82490_(0.0625));
				for (int index4 = 0; index4 < 4; index4++) {
					velo = Vec3.m_82498_((float) (55 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)), (float) (-12.5 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), 2, 0, 0, 0, 0.05);
					world.m_7106_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), velo.m_7096_(), velo.m_7098_(), velo.m_7094_());
				}
			}
			// Stage 6 matches only the value 7. The offset moves to positive x, at (7, 47,
			// -60)/16, and the second base angle becomes positive at 12.5.
			if (entity.getPersistentData().m_128459_("skilltimer2") <= 7 && entity.getPersistentData().m_128459_("skilltimer2") > 6) {
				pos = entity.m_20182_().m_82549_(new Object() {
					public Vec3 rotate(Vec3 vec3, double yaw, double pitch) {
						double radius = vec3.m_165924_();
						double x = vec3.m_82553_();
						boolean front = vec3.m_7096_() >= 0;
						double yawOffset = 0;
						double pitchOffset = 0;
						if (radius > 0)
							yawOffset = Math.toDegrees((front ? -1 : 1) * Math.acos(vec3.m_7094_() / radius));
						if (x > 0)
							pitchOffset = Math.toDegrees(Math.acos(vec3.m_7098_() / x)) - 90;
						return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(x);
					}
				}.rotate(new Vec3(7, 47, -60), (float) (entity.m_146908_() - 180), 0).m_82490_(0.0625));
				for (int index5 = 0; index5 < 4; index5++) {
					velo = Vec3.m_82498_((float) (55 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)), (float) (12.5 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), 2, 0, 0, 0, 0.05);
					world.m_7106_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), velo.m_7096_(), velo.m_7098_(), velo.m_7094_());
				}
			}
			// Stage 7 matches only the value 6. The offset is (20, 50, -55)/16 and the base angles
			// are 47.5 and 50.
			if (entity.getPersistentData().m_128459_("skilltimer2") <= 6 && entity.getPersistentData().m_128459_("skilltimer2") > 5) {
				pos = entity.m_20182_().m_82549_(new Object() {
					public Vec3 rotate(Vec3 vec3, double yaw, double pitch) {
						double radius = vec3.m_165924_();
						double x = vec3.m_82553_();
						boolean front = vec3.m_7096_() >= 0;
						double yawOffset = 0;
						double pitchOffset = 0;
						if (radius > 0)
							yawOffset = Math.toDegrees((front ? -1 : 1) * Math.acos(vec3.m_7094_() / radius));
						if (x > 0)
							pitchOffset = Math.toDegrees(Math.acos(vec3.m_7098_() / x)) - 90;
						return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(x);
					}
				}.rotate(new Vec3(20, 50, -55), (float) (entity.m_146908_() - 180), 0).m_82490_(0.0625));
				for (int index6 = 0; index6 < 4; index6++) {
					velo = Vec3.m_82498_((float) (47.5 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)), (float) (50 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), 2, 0, 0, 0, 0.05);
					world.m_7106_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), velo.m_7096_(), velo.m_7098_(), velo.m_7094_());
				}
			}
			// The last stage holds for three calls (5, 4 and 3) at offset (31, 52, -49)/16 and
			// base angles 42.5 and 77.5. No stage is active at 2 or below.
			if (entity.getPersistentData().m_128459_("skilltimer2") <= 5 && entity.getPersistentData().m_128459_("skilltimer2") > 2) {
				pos = entity.m_20182_().m_82549_(new Object() {
					public Vec3 rotate(Vec3 vec3, double yaw, double pitch) {
						double radius = vec3.m_165924_();
						double x = vec3.m_82553_();
						boolean front = vec3.m_7096_() >= 0;
						double yawOffset = 0;
						double pitchOffset = 0;
						if (radius > 0)
							yawOffset = Math.toDegrees((front ? -1 : 1) * Math.acos(vec3.m_7094_() / radius));
						if (x > 0)
							pitchOffset = Math.toDegrees(Math.acos(vec3.m_7098_() / x)) - 90;
						return Vec3.m_82498_((float) (pitch + pitchOffset), (float) (yaw + yawOffset)).m_82490_(x);
					}
				}.rotate(new Vec3(31, 52, -49), (float) (entity.m_146908_() - 180), 0).m_82490_(0.0625));
				for (int index7 = 0; index7 < 4; index7++) {
					velo = Vec3.m_82498_((float) (42.5 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)), (float) (77.5 + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), 2, 0, 0, 0, 0.05);
					world.m_7106_(ParticleTypes.f_123799_, pos.m_7096_(), pos.m_7098_(), pos.m_7094_(), velo.m_7096_(), velo.m_7098_(), velo.m_7094_());
				}
			}
			// The countdown must stay after every window check. If it moved earlier, each window
			// would see values one lower, and the one-value windows such as skilltimer1 at 3 would
			// shift by a call. Each timer stops at 0 and never goes negative here.
			if (!world.m_5776_()) {
				if (entity.getPersistentData().m_128459_("skilltimer") > 0)
					entity.getPersistentData().m_128347_("skilltimer", (entity.getPersistentData().m_128459_("skilltimer") - 1));
				if (entity.getPersistentData().m_128459_("skilltimer1") > 0)
					entity.getPersistentData().m_128347_("skilltimer1", (entity.getPersistentData().m_128459_("skilltimer1") - 1));
				if (entity.getPersistentData().m_128459_("skilltimer2") > 0)
					entity.getPersistentData().m_128347_("skilltimer2", (entity.getPersistentData().m_128459_("skilltimer2") - 1));
				if (entity.getPersistentData().m_128459_("attacktimer") > 0)
					entity.getPersistentData().m_128347_("attacktimer", (entity.getPersistentData().m_128459_("attacktimer") - 1));
				// hitTimer counts down like the others. Only when it is exactly 0 is "behit"
				// cleared, so a negative value would leave "behit" unchanged.
				if (entity.getPersistentData().m_128459_("hitTimer") > 0) {
					entity.getPersistentData().m_128347_("hitTimer", (entity.getPersistentData().m_128459_("hitTimer") - 1));
				} else if (entity.getPersistentData().m_128459_("hitTimer") == 0) {
					// The write only happens when "behit" is not already empty, so an empty string
					// is left alone.
					if (!entity.getPersistentData().m_128461_("behit").equals(""))
						entity.getPersistentData().m_128359_("behit", "");
				}
			}
		}
	}
}
