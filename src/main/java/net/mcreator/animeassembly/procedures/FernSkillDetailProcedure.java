/*
 * Runs one tick of a character's skills, timed by absolute deadlines kept in the player-variables
 * capability and compared with the world's game time. The first skill's strike tick fires an area
 * burst and two or three sampled beams. These damage living, non-allied targets, and an enemy
 * barrier cuts a beam short. The third skill's window swaps head and chest armour and changes the
 * held wand. The fourth skill, chosen by subskillnumber, fires either a long straight beam or a
 * lift followed by spawned projectile pairs and delayed aimed strikes. Before each hit the
 * target's defence values and the computed damage are written into the capability, and the hit
 * amount is read back from it.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.MagicBarrierEntity;
import net.mcreator.animeassembly.entity.ZoltraakBeamEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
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
import net.minecraft.world.InteractionHand;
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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds a single static entry point and no fields. All state it reads or changes lives in the
 * caster's capability, item tags, entity persistent data and the world.
 */
public class FernSkillDetailProcedure {
	/**
	 * Meant to be called once per tick for the caster; a null entity returns at once. Every branch
	 * compares a stored deadline with the current game time, so two calls in one tick repeat the
	 * strikes, and a skipped tick can miss a window that is only one tick wide. The capability is
	 * fetched afresh at each read, and a new default PlayerVariables is used when it is absent.
	 * Writes go through ifPresent, so with no capability they are dropped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean hit = false;
		boolean target = false;
		// temp is reused. It first holds the unit direction from the skill2 point to the skill1
		// point, then the direction from the skill3 point to the skill1 point, and in the spinning
		// branch the rotated spawn offset.
		Vec3 rotatevec = Vec3.f_82478_;
		Vec3 temp = Vec3.f_82478_;
		Vec3 unitK = Vec3.f_82478_;
		Vec3 tes = Vec3.f_82478_;
		Vec3 mov = Vec3.f_82478_;
		double gametime = 0;
		// i is the distance along a beam, stepping by 3, and in the spinning branch it holds an
		// angle in degrees instead.
		double i = 0;
		double zdir = 0;
		double xdir = 0;
		double j = 0;
		double rand = 0;
		double randr = 0;
		double rand2 = 0;
		xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		// Timers are stored as absolute game times, so timer minus gametime is the number of ticks
		// left. For example, with skill1Timer 1007 the strike below runs at game time 1000 (7
		// left) and the sound runs at 994 (13 left).
		gametime = (world.m_6106_().m_6793_());
		// Removes the effect f_19619_ from a living caster on every call, before any skill timing
		// is checked.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19619_)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19619_);
		}
		// With whole-number timers the window (6, 7] is open for exactly one tick, when 7 ticks
		// remain; at 6 remaining the lower bound fails. Everything in this branch, every beam
		// included, therefore runs once per cast.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime) > 6
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime) <= 7) {
			// An addiTimer1 of 3 or more enables both the burst at the skill1 point and the beam
			// from the skill2 point. With a lower count both are skipped, but the skill3 beam and
			// the forward beam still fire.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1) >= 3) {
				{
					// The burst is centred on the stored skill1 X and Z, but its height follows
					// the caster's current feet position plus 0.5, not a stored Y.
					Vec3 _center = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X,
							(entity.m_20186_() + 0.5),
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z);
					// Inflating a zero-size box by 2.5 gives a 5-block cube around the centre. The
					// list is sorted by squared distance to the centre, so closer entities are
					// processed first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Skips an entity when it shares the caster's team while the caster's
						// MindControlled is below 1, when its type carries the forge:skill_entity
						// tag, or when it is a spectator. If either team is null the team clause
						// is false. With MindControlled at 1 or more, teammates become valid
						// targets.
						if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& entity.m_5647_().equals(entityiterator.m_5647_()) && !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| new Object() {
									// On the server the game mode comes straight from the
									// ServerPlayer. On the logical client it is looked up in the
									// client connection's player list by profile id, and a missing
									// entry counts as not spectating. Any other entity is never
									// treated as a spectator.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)))
							continue;
						// Only living entities other than the caster go on to the damage step.
						if (!(entityiterator instanceof LivingEntity) || entity == entityiterator)
							continue;
						// AdditionAttackCondProcedure has the final say on whether this target is
						// struck. When it returns false nothing below runs for this entity and
						// target is left as it was.
						if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							// One f_123813_ particle with zero spread and speed is sent one block
							// above the target's feet, only when the world is a ServerLevel.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 1, 0, 0, 0, 0);
							// The target's two armour attribute values are written into the
							// caster's capability before the damage call, so they are in place
							// when PenetrateCalculationProcedure.execute(entity) runs for this
							// hit. A non-living target would store -1, but the earlier check
							// already excludes that case.
							if (!world.m_5776_()) {
								double _setval = entityiterator instanceof LivingEntity _level ? _level.m_21051_(Attributes.f_22284_).m_22135_() : -1;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defence = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (!world.m_5776_()) {
								double _setval = entityiterator instanceof LivingEntity _level ? _level.m_21051_(Attributes.f_22285_).m_22135_() : -1;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defencetough = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (!world.m_5776_()) {
								// Burst damage is (8 + 1.1 x skill1Level + 0.72 x SKILLDAMAGE) x
								// externalDamage. For skill1Level 3, SKILLDAMAGE 5 and
								// externalDamage 1.2 this is (8 + 3.3 + 3.6) x 1.2 = 17.88. The
								// value is written only on the server, then read back below for
								// the hit.
								double _setval = (8 + 1.1
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
										+ 0.72 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.damage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Builds a magic damage source credited to the caster, with its
								// own death message and the chained m_19380_ and m_19389_
								// settings. This first instance serves only the null check; the
								// source passed to m_6469_ is a second instance built the same
								// way.
								DamageSource _dsc = new EntityDamageSource("magic", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity) {
											_itemStack = ((LivingEntity) _attacker).m_21205_();
										}
										// The attacker's main-hand item name joins the death
										// message only when that stack is not empty and m_41788_
										// is true for it. Otherwise the message names the victim
										// and attacker, or just the victim when there is no
										// attacker.
										if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
											_itemName = _itemStack.m_41611_();
										}
										if (_attacker != null && _itemName != null) {
											return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack.magic", _entityName);
										}
									}
								}.m_19380_().m_19389_();
								// The amount is the stored damage times
								// PenetrateCalculationProcedure.execute(entity), cast to float. On
								// the server the stored damage is the value written just above for
								// this target.
								if (_dsc != null)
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
											if (_attacker instanceof LivingEntity) {
												_itemStack = ((LivingEntity) _attacker).m_21205_();
											}
											if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
												_itemName = _itemStack.m_41611_();
											}
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.magic", _entityName);
											}
										}
									}.m_19380_().m_19389_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
							}
							// Unless the target has SUPER_ARMOR, it gets DIZZY for 20 ticks at
							// amplifier 1. This comes after the damage call and does not depend on
							// the amount dealt.
							if ((!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, (true), (true)));
							}
							// Records that at least one entity in the burst passed every check and
							// was struck.
							target = true;
						}
					}
					// Only a burst that struck something sets skill1CD to 10 ticks from now; a
					// burst that hit nothing leaves the cooldown untouched.
					if (target) {
						double _setval = 10 + gametime;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1CD = _setval;
							capability.syncPlayerVariables(entity);
						});
						// NO_SKILL_1 lasts 9 ticks at amplifier 1 with both boolean flags false,
						// one tick shorter than the cooldown just set.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.NO_SKILL_1.get(), 9, 1, (false), (false)));
					}
					{
						// addiTimer1 is reset to 0 after every burst, hit or miss. A later cast
						// runs the burst and the skill2 beam again only once the counter is back
						// at 3 or more.
						double _setval = 0;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Unit horizontal direction from the skill2 point towards the skill1 point, with Y
				// fixed at 0. If the two points coincide, the vector cannot be scaled to length 1
				// and comes out zero, so all nine samples sit on the skill2 point.
				temp = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X
						- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2X, 0,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z
								- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Z)
						.m_82541_();
				hit = false;
				i = 0;
				// Walks from the skill2 point towards the skill1 point in nine samples at
				// distances 0, 3, ..., 24. The length does not depend on how far apart the points
				// are: with the points 10 apart, the samples from 12 to 24 lie beyond the skill1
				// point.
				for (int index0 = 0; index0 < 9; index0++) {
					{
						// Each sample centre is skill2 plus temp times i, at the caster's current
						// feet height plus 0.5.
						Vec3 _center = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2X + temp.m_7096_() * (i),
								(entity.m_20186_() + 0.5),
								(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Z + temp.m_7094_() * (i));
						// Each sample box is 3 blocks wide and the samples are 3 apart, so
						// neighbouring boxes touch. An entity whose bounding box straddles a seam
						// is found by both samples and goes through the damage path twice.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						// Entities arrive nearest first. A barrier closer to the sample centre
						// than a target ends the beam before that target is reached, while targets
						// closer than the barrier are still struck.
						for (Entity entityiterator : _entfound) {
							// an enemy barrier stops the beam here
							if (((entityiterator instanceof MagicBarrierEntity) && ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_()))))
									&& (null != (((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)))
											&& !(entity == ((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null))))) {
								{
									Entity _ent = entityiterator;
									// Sets the boolean ishit in the barrier's persistent data;
									// this procedure never clears it.
									_ent.getPersistentData().m_128379_("ishit", true);
								}
								// hit stops scanning this sample at once and, after i is advanced,
								// ends the whole beam, so later samples are never checked.
								hit = true;
								break;
							}
							// Same skip rules as the burst: allied while not mind controlled,
							// tagged forge:skill_entity, or spectating.
							if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
									&& entity.m_5647_().equals(entityiterator.m_5647_())
									&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
									|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									|| new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator)))
								continue;
							// Only reached for entities that did not stop the beam as a barrier.
							// Non-living entities and the caster are passed over.
							if (!(entityiterator instanceof LivingEntity) || entity == entityiterator)
								continue;
							// AdditionAttackCondProcedure gates each side-beam hit just as it
							// gates the burst.
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								if (!world.m_5776_()) {
									double _setval = entityiterator instanceof LivingEntity _level ? _level.m_21051_(Attributes.f_22284_).m_22135_() : -1;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (!world.m_5776_()) {
									double _setval = entityiterator instanceof LivingEntity _level ? _level.m_21051_(Attributes.f_22285_).m_22135_() : -1;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Side-beam damage is (4.5 + 0.7 x skill1Level + 0.44 x
								// SKILLDAMAGE) x externalDamage. For skill1Level 5, SKILLDAMAGE 10
								// and externalDamage 1 this is 4.5 + 3.5 + 4.4 = 12.4 before the
								// penetration factor. Unlike the burst, a side-beam hit has no
								// particle, no DIZZY and does not set target.
								if (!world.m_5776_()) {
									double _setval = (4.5 + 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
											+ 0.44 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
											* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									DamageSource _dsc = new EntityDamageSource("magic", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity) {
												_itemStack = ((LivingEntity) _attacker).m_21205_();
											}
											if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
												_itemName = _itemStack.m_41611_();
											}
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.magic", _entityName);
											}
										}
									}.m_19380_().m_19389_();
									// The same double construction as the burst: the null-checked
									// source is dropped, and a freshly built one carries the hit.
									if (_dsc != null)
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
												if (_attacker instanceof LivingEntity) {
													_itemStack = ((LivingEntity) _attacker).m_21205_();
												}
												if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
													_itemName = _itemStack.m_41611_();
												}
												if (_attacker != null && _itemName != null) {
													return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
												} else {
													return Component.m_237110_("death.attack.magic", _entityName);
												}
											}
										}.m_19380_().m_19389_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
								}
							}
						}
					}
					// The step is added before hit is checked, so a stop on the first sample
					// leaves i at 3. i is reset before the next beam, so this value never carries
					// over.
					i = i + 3;
					if (hit) {
						break;
					}
				}
			}
			// Runs on every strike tick, whether or not addiTimer1 reached 3. It stores in temp
			// the unit horizontal direction from the skill3 point to the skill1 point.
			temp = new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X
					- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3X, 0,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z
							- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Z)
					.m_82541_();
			// hit must be cleared here. Otherwise a barrier stop in the skill2 beam would end this
			// beam right after its first sample.
			hit = false;
			i = 0;
			// Nine samples from the skill3 point at distances 0 to 24 in steps of 3, the same
			// layout as the skill2 beam.
			for (int index1 = 0; index1 < 9; index1++) {
				{
					Vec3 _center = new Vec3(
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3X + temp.m_7096_() * (i),
							(entity.m_20186_() + 0.5),
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Z
									+ temp.m_7094_() * (i));
					// Same 3-block cube per sample as the other side beam, sorted nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// A barrier blocks only when it is a MagicBarrierEntity, is not on the
						// caster's team (or either side has no team), and, read as a
						// TamableAnimal, has an owner that is not the caster. A barrier that is
						// not a TamableAnimal gives a null owner, so it neither blocks nor is
						// flagged.
						if (((entityiterator instanceof MagicBarrierEntity) && ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null
								|| entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_()))))
								&& (null != (((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)))
										&& !(entity == ((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null))))) {
							{
								Entity _ent = entityiterator;
								// The barrier is flagged with ishit before the beam stops.
								_ent.getPersistentData().m_128379_("ishit", true);
							}
							hit = true;
							break;
						}
						// The usual skip rules for allies, tagged skill entities and spectators.
						if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& entity.m_5647_().equals(entityiterator.m_5647_())
								&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)))
							continue;
						// Non-living entities and the caster cannot be struck by this beam.
						if (!(entityiterator instanceof LivingEntity) || entity == entityiterator)
							continue;
						// AdditionAttackCondProcedure decides each hit of the skill3 beam.
						if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							// The defence pair is stored per target, so after the loop the
							// capability holds the values of the last entity struck, not the
							// first.
							if (!world.m_5776_()) {
								double _setval = entityiterator instanceof LivingEntity _level ? _level.m_21051_(Attributes.f_22284_).m_22135_() : -1;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defence = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (!world.m_5776_()) {
								double _setval = entityiterator instanceof LivingEntity _level ? _level.m_21051_(Attributes.f_22285_).m_22135_() : -1;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defencetough = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (!world.m_5776_()) {
								// Same formula as the skill2 beam, still scaled by skill1Level, so
								// both side beams deal equal base damage to a target.
								double _setval = (4.5 + 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
										+ 0.44 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.damage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								DamageSource _dsc = new EntityDamageSource("magic", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity) {
											_itemStack = ((LivingEntity) _attacker).m_21205_();
										}
										if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
											_itemName = _itemStack.m_41611_();
										}
										if (_attacker != null && _itemName != null) {
											return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack.magic", _entityName);
										}
									}
								}.m_19380_().m_19389_();
								// The hit amount is the stored damage times the penetration
								// factor, as everywhere else in this procedure.
								if (_dsc != null)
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
											if (_attacker instanceof LivingEntity) {
												_itemStack = ((LivingEntity) _attacker).m_21205_();
											}
											if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
												_itemName = _itemStack.m_41611_();
											}
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.magic", _entityName);
											}
										}
									}.m_19380_().m_19389_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
							}
						}
					}
				}
				// The loop ends after nine samples or at the first blocking barrier.
				i = i + 3;
				if (hit) {
					break;
				}
			}
			// Cleared again so that a barrier in the skill3 beam does not cut the forward beam
			// short. i starts at 1, so the first sample is one (movX, movZ) step ahead of the
			// caster rather than on the caster.
			hit = false;
			i = 1;
			// Nine samples at 1, 4, ..., 25 times the (movX, movZ) vector from the caster's
			// current position. If that vector is not unit length, the spacing scales with it; for
			// example, length 0.5 puts the samples from 0.5 to 12.5 blocks out.
			for (int index2 = 0; index2 < 9; index2++) {
				{
					Vec3 _center = new Vec3(
							entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX * (i),
							(entity.m_20186_() + 0.5),
							entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * (i));
					// Each forward sample searches a 3-block cube around its centre, sorted
					// nearest first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Same barrier rule as the side beams. A blocking barrier is flagged with
						// ishit and ends the forward beam.
						if (((entityiterator instanceof MagicBarrierEntity) && ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null
								|| entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_()))))
								&& (null != (((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)))
										&& !(entity == ((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null))))) {
							{
								Entity _ent = entityiterator;
								_ent.getPersistentData().m_128379_("ishit", true);
							}
							hit = true;
							break;
						}
						// The usual skip rules for allies, tagged skill entities and spectators.
						if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
								&& entity.m_5647_().equals(entityiterator.m_5647_())
								&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
								|| new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)))
							continue;
						// Non-living entities and the caster are passed over.
						if (!(entityiterator instanceof LivingEntity) || entity == entityiterator)
							continue;
						// AdditionAttackCondProcedure gates each forward-beam hit.
						if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
							if (!world.m_5776_()) {
								double _setval = entityiterator instanceof LivingEntity _level ? _level.m_21051_(Attributes.f_22284_).m_22135_() : -1;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defence = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (!world.m_5776_()) {
								double _setval = entityiterator instanceof LivingEntity _level ? _level.m_21051_(Attributes.f_22285_).m_22135_() : -1;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.defencetough = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							if (!world.m_5776_()) {
								// The forward beam uses the same skill1Level formula as the side
								// beams, for example 12.4 for level 5, SKILLDAMAGE 10 and
								// externalDamage 1.
								double _setval = (4.5 + 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
										+ 0.44 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
										* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.damage = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Seven f_123762_ particles, spread 0.2 on each axis, mark a
							// forward-beam hit 1.2 blocks above the target's feet; side-beam hits
							// show no particle.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123762_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1.2), (entityiterator.m_20189_()), 7, 0.2, 0.2, 0.2, 0.1);
							{
								DamageSource _dsc = new EntityDamageSource("magic", entity) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null)
											_attackerName = _attacker.m_5446_();
										if (_attacker instanceof LivingEntity) {
											_itemStack = ((LivingEntity) _attacker).m_21205_();
										}
										if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
											_itemName = _itemStack.m_41611_();
										}
										if (_attacker != null && _itemName != null) {
											return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack.magic", _entityName);
										}
									}
								}.m_19380_().m_19389_();
								// Null-checked source is dropped and a second identical source
								// carries the hit.
								if (_dsc != null)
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
											if (_attacker instanceof LivingEntity) {
												_itemStack = ((LivingEntity) _attacker).m_21205_();
											}
											if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
												_itemName = _itemStack.m_41611_();
											}
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.magic", _entityName);
											}
										}
									}.m_19380_().m_19389_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
							}
							// Forward-beam targets without SUPER_ARMOR get effect f_19597_ for 20
							// ticks at amplifier 1 instead of DIZZY.
							if ((!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1, (true), (true)));
							}
						}
					}
				}
				// No later sample is checked once a barrier has stopped the beam.
				i = i + 3;
				if (hit) {
					break;
				}
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer - gametime) == 13
				&& (!world.m_5776_())) {
			// At 13 ticks left the zoltraak sound plays at the caster, six ticks before the strike
			// at 7 left. The outer test already limits this to the server, so the sound goes out
			// through m_5594_ with a null player.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:zoltraak")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:zoltraak")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
		}
		// When skill3Timer is 0 and the head slot holds HALF_INV_HELMET, the head becomes
		// JFXFJX_HELMET marked with HideFlags 19, and the chest is filled by command. The else-if
		// below tests for the other helmet, so at most one swap direction runs per call.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer == 0
				&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.HALF_INV_HELMET.get()))) {
			 {
			   // For players, armour index 3 is set directly and the inventory is marked changed;
			   // other living entities get the same head slot through EquipmentSlot.HEAD. The
			   // HideFlags tag is written after this swap so that it lands on the new helmet.
			   Entity _ent = entity;
			   if (_ent instanceof Player _player) {
			     _player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			     _player.m_150109_().m_6596_();
			   } else if (_ent instanceof LivingEntity _living) {
			     _living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			   }
			 }
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 19);
			{
				Entity _ent = entity;
				// The chestplate is placed by running an item replace command as the caster at
				// permission level 4, only on the server side and only when a server is available.
				// The HideFlags write above happens on both sides.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"item replace entity @s armor.chest with animeassembly:fern_armor_chestplate");
				}
			}
		}
		else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) <= 111
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) >= 1
				&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.JFXFJX_HELMET
						.get()))) {
			 {
			   // While 1 to 111 ticks remain and the head holds JFXFJX_HELMET, the head goes back
			   // to HALF_INV_HELMET, and the tag written afterwards marks it with HideFlags 20.
			   Entity _ent = entity;
			   if (_ent instanceof Player _player) {
			     _player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.HALF_INV_HELMET.get()));
			     _player.m_150109_().m_6596_();
			   } else if (_ent instanceof LivingEntity _living) {
			     _living.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.HALF_INV_HELMET.get()));
			   }
			 }
			 {
			  // The chest is emptied: player armour index 2, or EquipmentSlot.CHEST for other
			  // living entities.
			  Entity _ent = entity;
			  if (_ent instanceof Player _player) {
			       _player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
			    _player.m_150109_().m_6596_();
			    } else if (_ent instanceof LivingEntity _living) {
			        _living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			    }
			   }
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 20);
		}
		// At exactly 111 ticks left the caster gets effect f_19596_ for 111 ticks, covering the
		// rest of the window, and effect f_19609_ for 15 ticks, both with flags off.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) == 111) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 111, 0, (false), (false)));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 15, 0, (false), (false)));
			// A main-hand FERN_WAND whose CustomModelData reads 0 is switched to 1, and any other
			// value is left alone. The same check repeats on every tick of the window below, so a
			// wand put in the hand mid-window is switched as well.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.FERN_WAND.get())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CustomModelData") == 0)) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 1);
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
				- gametime) < 111
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
						- gametime) > 1) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.FERN_WAND.get())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("CustomModelData") == 0)) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("CustomModelData", 1);
			}
			// When the caster's stored velocity has length 0.01 or less, m_20260_(true) is called
			// on it. While moving the flag is left as it is, and this procedure clears it only at
			// 1 tick left.
			if (0.01 >= new Vec3((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityY,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ).m_82553_()) {
				entity.m_20260_(true);
			}
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer
				- gametime) == 1) {
			// At 1 tick left the main hand receives a new single FERN_WAND stack, whose tag does
			// not carry the CustomModelData set above, and the m_20260_ flag is cleared. Whatever
			// the main hand held is replaced, wand or not.
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.FERN_WAND.get());
				_setstack.m_41764_(1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			entity.m_20260_(false);
		}
		// Second pass over the head item. If the window is open and the head is HALF_INV_HELMET
		// still marked 19, the mark becomes 20 and the chest is emptied. If the timer is 0 and the
		// head is JFXFJX_HELMET marked 20, the mark becomes 19 and the chestplate command runs.
		// Each step changes the mark it tested, so the next call does not repeat it.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) <= 111
				&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer - gametime) >= 1
				&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.HALF_INV_HELMET
						.get())) && ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 19)) {
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 20);
			 {
			  Entity _ent = entity;
			  if (_ent instanceof Player _player) {
			       _player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
			    _player.m_150109_().m_6596_();
			    } else if (_ent instanceof LivingEntity _living) {
			        _living.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			    }
			   }
		} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer == 0)
				&& (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.JFXFJX_HELMET.get())
						&& ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 20))) {
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_()
					.m_128347_("HideFlags", 19);
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					// Same server-only chestplate command as in the first swap.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_()), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"item replace entity @s armor.chest with animeassembly:fern_armor_chestplate");
				}
			}
		}
		// subskillnumber picks which fourth-skill variant the shared skill4Timer drives: 1 for the
		// straight beam, 2 for the lift with spawned projectiles. Other values do nothing here.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber == 1) {
			// FernVParticleProcedure runs on odd game times while 13 or fewer ticks remain and
			// skill4Timer is positive. The test has no lower bound on ticks left, so it keeps
			// running past the deadline for as long as skill4Timer stays above 0.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) <= 13
					&& (gametime % 2 == 1)) {
				FernVParticleProcedure.execute(world, entity);
			}
			// The window (6, 8] holds for two whole-number ticks, 8 and 7 left, so this beam fires
			// twice, and a target that stays in place can be struck on both ticks.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) > 6
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
							- gametime) <= 8) {
				i = 1;
				// Twenty-three samples at i = 1, 4, ..., 67 along (movX, movZ) from the caster's
				// current position. With a unit vector this reaches 67 blocks ahead, plus the 1.5
				// box margin.
				for (int index3 = 0; index3 < 23; index3++) {
					{
						Vec3 _center = new Vec3(
								entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX * (i),
								(entity.m_20186_() + 0.5),
								entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ * (i));
						// Each sample searches a 3-block cube, sorted nearest first, so a target
						// straddling two cubes is reached twice.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						// This loop has no early exit. An enemy barrier only gets ishit set, and
						// then the normal skip checks are applied to it like any other entity.
						for (Entity entityiterator : _entfound) {
							// this beam marks enemy barriers as hit but passes through them
							if (((entityiterator instanceof MagicBarrierEntity) && ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_()))))
									&& (null != (((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)))
											&& !(entity == ((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null))))) {
								{
									Entity _ent = entityiterator;
									_ent.getPersistentData().m_128379_("ishit", true);
								}
							}
							// The usual skip rules for allies, tagged skill entities and
							// spectators.
							if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
									&& entity.m_5647_().equals(entityiterator.m_5647_())
									&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
									|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									|| new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator)))
								continue;
							if (!(entityiterator instanceof LivingEntity) || entity == entityiterator)
								continue;
							// AdditionAttackCondProcedure gates each straight-beam hit.
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								// A hit shows five f_123762_ particles with 0.2 spread and one
								// f_123813_ particle, both 1.2 blocks above the target's feet.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123762_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1.2), (entityiterator.m_20189_()), 5, 0.2, 0.2, 0.2, 0.1);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1.2), (entityiterator.m_20189_()), 1, 0, 0, 0, 0.1);
								if (!world.m_5776_()) {
									double _setval = entityiterator instanceof LivingEntity _level ? _level.m_21051_(Attributes.f_22284_).m_22135_() : -1;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (!world.m_5776_()) {
									double _setval = entityiterator instanceof LivingEntity _level ? _level.m_21051_(Attributes.f_22285_).m_22135_() : -1;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Example: skill4Level 4, SKILLDAMAGE 10, externalDamage 1, and a
								// target with max health 40 and health 10. This gives (10 + 4.8 +
								// 8.5) x 1 = 23.3, plus (0.075 + 0.1) x 30 = 5.25, for 28.55. The
								// missing-health part is not scaled by externalDamage, and on the
								// second tick it grows by whatever the first hit removed.
								if (!world.m_5776_()) {
									// base damage plus a share of the target's missing health
									double _setval = (10
											+ 1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
											+ 0.85 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
											* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
											+ (0.075 + 0.025 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level)
													* ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) - (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									DamageSource _dsc = new EntityDamageSource("magic", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity) {
												_itemStack = ((LivingEntity) _attacker).m_21205_();
											}
											if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
												_itemName = _itemStack.m_41611_();
											}
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.magic", _entityName);
											}
										}
									}.m_19380_().m_19389_();
									if (_dsc != null)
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
												if (_attacker instanceof LivingEntity) {
													_itemStack = ((LivingEntity) _attacker).m_21205_();
												}
												if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
													_itemName = _itemStack.m_41611_();
												}
												if (_attacker != null && _itemName != null) {
													return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
												} else {
													return Component.m_237110_("death.attack.magic", _entityName);
												}
											}
										}.m_19380_().m_19389_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
								}
								// Targets without SUPER_ARMOR get effect f_19597_ for 30 ticks at
								// amplifier 4.
								if ((!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 4, (true), (true)));
								}
							}
						}
					}
					// No hit flag is checked, so all 23 samples always run.
					i = i + 3;
				}
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
					- gametime) > 14 && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
							- gametime) <= 15) {
				// At exactly 15 ticks left the sound is queued for 2 ticks later, at the caster's
				// position at that later time. The lambda checks the side again because it runs
				// outside this call.
				AnimeassemblyMod.queueServerWork(2, () -> {
					if ((!world.m_5776_())) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:zoltraak")), SoundSource.PLAYERS, 2, (float) 0.9);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:zoltraak")),
										SoundSource.PLAYERS, 2, (float) 0.9, false);
							}
						}
					}
				});
				// On a ServerLevel a ZOLTRAAK_BEAM_V is spawned one (movX, movZ) step ahead of the
				// caster, 1.2 above the feet. This is seven ticks before the straight beam's first
				// damage tick at 8 left.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.ZOLTRAAK_BEAM_V.get().m_20615_(_level);
					// The random yaw given here at placement is replaced just below by the stored
					// yaw.
					entityToSpawn.m_7678_(
							(entity.m_20185_()
									+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movX),
							(entity.m_20186_() + 1.2),
							(entity.m_20189_()
									+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movZ),
							world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					{
						Entity _ent = entityToSpawn;
						// Yaw comes from the capability's stored yaw and pitch is forced to 0. The
						// body, head and previous-tick rotations are copied from it, so the
						// interpolated rotation on the first tick matches the new one.
						_ent.m_146922_((float) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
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
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yaw",
							(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).yaw);
					// A TamableAnimal beam takes the caster as owner only when the caster is a
					// Player.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// m_20242_(true) and a Timer of 29 in persistent data are set before the
					// entity is added to the level, so both are in place from its first tick.
					entityToSpawn.m_20242_(true);
					entityToSpawn.getPersistentData().m_128347_("Timer", 29);
					_level.m_7967_(entityToSpawn);
				}
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
					- gametime) > 15 && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
							- gametime) <= 28) {
				// From 28 down to 16 ticks left, three f_123808_ particles are spawned around the
				// caster 1.1 blocks up on each tick.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123808_, (entity.m_20185_()), (entity.m_20186_() + 1.1), (entity.m_20189_()), 3, 0.2, 0.2, 0.2, 0.2);
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).subskillnumber == 2) {
			// From 35 down to 1 tick left the caster's vertical motion is zeroed each tick while
			// horizontal motion is kept; this also covers the ticks in which projectiles are
			// spawned.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) >= 1 && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) < 36) {
				entity.m_20256_(new Vec3((entity.m_20184_().m_7096_()), 0, (entity.m_20184_().m_7094_())));
				{
					Entity _ent = entity;
					// The caster's yaw and pitch are written back to themselves and copied into
					// the body, head and previous-tick fields, which aligns them with the current
					// view.
					_ent.m_146922_((float) entity.m_146908_());
					_ent.m_146926_((float) entity.m_146909_());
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
			// For the first five ticks of the window, 40 down to 36 left, motion is set to 2
			// straight up on each tick, replacing any horizontal motion.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) >= 36 && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer - gametime) <= 40) {
				entity.m_20256_(new Vec3(0, 2, 0));
			} else if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
					- gametime) > 3 && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
							- gametime) <= 35 && (gametime % 3 == 1)) {
				// From 35 down to 4 left, on game times where gametime mod 3 is 1, one ZOLTRAAK
				// and one ZOLTRAAK_BEAM are spawned at a point on a ring around the caster's look
				// axis.
				rand = entity.m_146908_();
				rand2 = entity.m_146909_();
				// A random whole-number angle in the range -360 to -1 degrees chooses where on
				// that ring this pair appears.
				i = Mth.m_216271_(RandomSource.m_216327_(), -360, -1);
				// unitK is the unit direction built from the current pitch and yaw.
				unitK = (Vec3.m_82498_((float) rand2, (float) rand));
				// offset perpendicular to the look direction
				mov = (new Object() {
					// Recovers the yaw and pitch of _vec3, adds the given offsets and rebuilds a
					// vector of the original length. With a pitch offset of 90 on the look vector,
					// it turns the look 90 degrees downwards in its vertical plane, giving a
					// perpendicular vector: for a level look it points straight down. The result
					// is then scaled to length 2 or 3.
					public Vec3 rotate(Vec3 _vec3, double _yaw0, double _pitch0) {
						double _d0 = _vec3.m_165924_();
						double _d1 = _vec3.m_82553_();
						// acos alone only yields 0 to 180 degrees, so the sign comes from X. A
						// vector along positive X maps to a yaw of -90, and one along negative X
						// to +90.
						double _sgn = (_vec3.m_7096_() >= 0) ? -1 : 1;
						double _yaw1 = 0;
						double _pitch1 = 0;
						// For a vertical vector the horizontal length is 0, so the yaw term stays
						// 0 and only the pitch is recovered; a zero vector keeps both terms at 0.
						if (_d0 > 0)
							_yaw1 = Math.toDegrees(_sgn * Math.acos(_vec3.m_7094_() / _d0));
						if (_d1 > 0)
							_pitch1 = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d1)) - 90;
						return Vec3.m_82498_((float) (_pitch0 + _pitch1), (float) (_yaw0 + _yaw1)).m_82490_(_d1);
					}
				}.rotate(unitK, 0, 90).m_82490_(Mth.m_216271_(RandomSource.m_216327_(), 2, 3)));
				// rotate the offset around the look direction by i degrees
				temp = mov.m_82490_(Math.cos(Math.toRadians(i))).m_82549_(unitK.m_82537_(mov).m_82490_(Math.sin(Math.toRadians(i))))
						.m_82549_(unitK.m_82490_(unitK.m_82526_(mov) * (1 - Math.cos(Math.toRadians(i)))));
				// temp is mov rotated about unitK by i degrees using Rodrigues' formula. Because
				// mov is perpendicular to unitK, the last term is about zero, so temp lies on a
				// circle of radius 2 or 3 around the look axis. The entity is placed at that
				// offset, 1.5 along the look and 1.5 above the feet.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = AnimeassemblyModEntities.ZOLTRAAK.get().m_20615_(_level);
					entityToSpawn.m_7678_(
							(entity.m_20185_() + temp.m_7096_() + 1.5 * entity.m_20154_().f_82479_),
							(entity.m_20186_() + 1.5 + temp.m_7098_() + 1.5 * entity.m_20154_().f_82480_),
							(entity.m_20189_() + temp.m_7094_() + 1.5 * entity.m_20154_().f_82481_),
							world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					{
						Entity _ent = entityToSpawn;
						// Both spawned entities take the caster's current yaw and pitch, unlike
						// the straight-beam variant, which forces pitch 0.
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
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yaw", entity.m_146908_());
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("pitch", entity.m_146909_());
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					entityToSpawn.m_20242_(true);
					// The ZOLTRAAK entity gets Timer 25 and the beam below gets Timer 31, both
					// written to persistent data before the entity joins the level.
					entityToSpawn.getPersistentData().m_128347_("Timer", 25);
					_level.m_7967_(entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					// The ZOLTRAAK_BEAM is placed at exactly the same point as the ZOLTRAAK
					// spawned above.
					Entity entityToSpawn = AnimeassemblyModEntities.ZOLTRAAK_BEAM.get().m_20615_(_level);
					entityToSpawn.m_7678_(
							(entity.m_20185_() + temp.m_7096_() + 1.5 * entity.m_20154_().f_82479_),
							(entity.m_20186_() + 1.5 + temp.m_7098_() + 1.5 * entity.m_20154_().f_82480_),
							(entity.m_20189_() + temp.m_7094_() + 1.5 * entity.m_20154_().f_82481_),
							world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					if (entityToSpawn instanceof ZoltraakBeamEntity) {
						((ZoltraakBeamEntity) entityToSpawn).setAnimation("empty");
					}
					if (entityToSpawn instanceof ZoltraakBeamEntity) {
						((ZoltraakBeamEntity) entityToSpawn).setAnimation("idle3");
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
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("yaw", entity.m_146908_());
					(entityToSpawn instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("pitch", entity.m_146909_());
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					entityToSpawn.m_20242_(true);
					entityToSpawn.getPersistentData().m_128347_("Timer", 31);
					_level.m_7967_(entityToSpawn);
				}
				// Five ticks after each spawn tick a delayed strike plays the sound, then hits the
				// area where the caster's view ray meets a block. It uses the caster's position
				// and look at that later time, not at spawn time.
				AnimeassemblyMod.queueServerWork(5, () -> {
					if ((!world.m_5776_())) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:zoltraak")), SoundSource.PLAYERS, 2, (float) 0.9);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:zoltraak")),
										SoundSource.PLAYERS, 2, (float) 0.9, false);
							}
						}
					}
					{
						// The ray starts at m_20299_(1) and runs 40 blocks along m_20252_(1),
						// stopping at block outlines and ignoring fluids. The same ray is traced
						// three times, once per coordinate, and the centre takes the integer block
						// position of the result.
						Vec3 _center = new Vec3(entity.f_19853_.m_45547_(
								new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(40)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
										.m_82425_().m_123341_(),
								entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(40)), ClipContext.Block.OUTLINE,
										ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
								entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_(40)), ClipContext.Block.OUTLINE,
										ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
						// The search box reaches 4 blocks each way from that block corner, an
						// 8-block cube sorted nearest first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// An enemy barrier here is flagged with ishit and ends this strike
							// with break, so entities farther from the centre than the barrier are
							// spared.
							if (((entityiterator instanceof MagicBarrierEntity) && ((entity.m_5647_() == null || entityiterator.m_5647_() == null || entity.m_5647_() == null
									|| entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_()))))
									&& (null != (((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)))
											&& !(entity == ((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null))))) {
								{
									Entity _ent = entityiterator;
									_ent.getPersistentData().m_128379_("ishit", true);
								}
								break;
							}
							if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
									&& entity.m_5647_().equals(entityiterator.m_5647_())
									&& !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1)
									|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									|| new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator)))
								continue;
							if (!(entityiterator instanceof LivingEntity) || entity == entityiterator)
								continue;
							// AdditionAttackCondProcedure gates each delayed-strike hit.
							if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
								if (!world.m_5776_()) {
									double _setval = entityiterator instanceof LivingEntity _level ? _level.m_21051_(Attributes.f_22284_).m_22135_() : -1;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (!world.m_5776_()) {
									double _setval = entityiterator instanceof LivingEntity _level ? _level.m_21051_(Attributes.f_22285_).m_22135_() : -1;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								if (!world.m_5776_()) {
									// Damage is (4.5 + 0.85 x skill4Level + 0.44 x SKILLDAMAGE) x
									// externalDamage. For skill4Level 4, SKILLDAMAGE 10 and
									// externalDamage 1 this is 4.5 + 3.4 + 4.4 = 12.3 before the
									// penetration factor.
									double _setval = (4.5 + 0.85 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
											+ 0.44 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
											* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// Before the damage call a struck target shows one f_123813_
								// particle 0.5 up and five f_123762_ particles 1.2 up.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 0.5), (entityiterator.m_20189_()), 1, 0, 0, 0, 0.1);
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123762_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1.2), (entityiterator.m_20189_()), 5, 0.2, 0.2, 0.2, 0.1);
								{
									DamageSource _dsc = new EntityDamageSource("magic", entity) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
											ItemStack _itemStack = ItemStack.f_41583_;
											if (_attacker != null)
												_attackerName = _attacker.m_5446_();
											if (_attacker instanceof LivingEntity) {
												_itemStack = ((LivingEntity) _attacker).m_21205_();
											}
											if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
												_itemName = _itemStack.m_41611_();
											}
											if (_attacker != null && _itemName != null) {
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack.magic", _entityName);
											}
										}
									}.m_19380_().m_19389_();
									// Each pair spawned every third tick schedules its own strike,
									// so strikes overlap in time, each hitting wherever the caster
									// is looking five ticks after its spawn.
									if (_dsc != null)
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
												if (_attacker instanceof LivingEntity) {
													_itemStack = ((LivingEntity) _attacker).m_21205_();
												}
												if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
													_itemName = _itemStack.m_41611_();
												}
												if (_attacker != null && _itemName != null) {
													return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack.magic.player", _entityName, _attackerName);
												} else {
													return Component.m_237110_("death.attack.magic", _entityName);
												}
											}
										}.m_19380_().m_19389_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculationProcedure.execute(entity)));
								}
								// Targets without SUPER_ARMOR get effect f_19597_ for 20 ticks at
								// amplifier 2.
								if ((!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))) {
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 2, (true), (true)));
								}
							}
						}
					}
				});
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0
					&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
							- gametime) <= 1) {
				{
					// Once 1 or fewer ticks remain and skill4Timer is positive, donsan is set to 0
					// and synced on every such call, not just once. The test belongs to the same
					// else-if chain as the launch and spawn steps, so it runs only when neither of
					// those did.
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.donsan = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
