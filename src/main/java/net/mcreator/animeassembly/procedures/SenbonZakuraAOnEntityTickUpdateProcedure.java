/*
 * Runs one tick of a travelling sakura projectile. It leaves a particle trail, resets its velocity
 * from stored direction values, and looks for the first eligible living entity in a small box
 * around itself. It then damages and debuffs that entity and removes itself. The caster is either
 * the m_21826_ of a TamableAnimal projectile, whose damage goes through the owner's
 * PlayerVariables capability and PenetrateCalculator3Procedure, or the m_5448_ of a Mob
 * projectile, whose damage is computed here and passed to PenetrateCalculateCommonProcedure. The
 * persistent values projStop, isstr, ishit, xdir/ydir/zdir and Timer on the projectile choose the
 * branch and its lifetime, so whatever spawns it has to set them first.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SenbonZakuraAOnEntityTickUpdateProcedure {
	/**
	 * Called once per tick for the projectile and does nothing for a null entity. The world
	 * argument serves the entity search, particles, sounds and m_5776_() checks, while the removal
	 * calls are guarded by the projectile's own entity.f_19853_.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean ishit = false;
		double gametime = 0;
		// Holds the mob branch's base amount before it is scaled by 1.75 on a bonus roll and
		// passed to PenetrateCalculateCommonProcedure; the owner branch keeps its amount in the
		// capability's damage field instead.
		double damage = 0;
		Entity target = null;
		// Set only in the mob branch, to the mob's m_5448_, and handed to
		// PenetrateCalculateCommonProcedure as its first argument.
		Entity tmp = null;
		// Read once per tick. The owner branch's ishit path stores 40 plus this reading as
		// skill3Timer, an absolute value, while the mob branch writes a plain 40 into skilltimerC.
		gametime = (world.m_6106_().m_6793_());
		// Two sakura puffs of 2 particles each, with 0.1 spread, are sent each tick, and only when
		// the world is a ServerLevel: one at the projectile and one a single xdir/zdir step behind
		// it. For example, at (10, 64, 10) with xdir 0.6 and zdir 0.8, the second puff lands at
		// (9.4, 64, 9.2); ydir is left out, so it stays at the projectile's height.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 2, 0.1, 0.1, 0.1, 0.01);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SAKURA.get()), (entity.m_20185_() - 1 * entity.getPersistentData().m_128459_("xdir")), (entity.m_20186_()),
					(entity.m_20189_() - 1 * entity.getPersistentData().m_128459_("zdir")), 2, 0.1, 0.1, 0.1, 0.01);
		// With projStop true the projectile neither moves nor hits anything here, but it still
		// runs the lifetime countdown at the end. At most one caster branch runs: a TamableAnimal
		// with a non-null m_21826_ takes the first, otherwise a Mob with a non-null m_5448_ takes
		// the second.
		if ((entity.getPersistentData().m_128471_("projStop")) == false) {
			// Projectile owned by a tamable caster: stats come from the owner's capability
			if (null != (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
				// Velocity is rewritten every tick as twice the stored direction, so nothing in
				// this file slows or bends it; for example, direction (0.6, 0, 0.8) gives motion
				// (1.2, 0, 1.6).
				entity.m_20256_(new Vec3(2 * entity.getPersistentData().m_128459_("xdir"), 2 * entity.getPersistentData().m_128459_("ydir"), 2 * entity.getPersistentData().m_128459_("zdir")));
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// A zero-size box at the projectile's centre, inflated by 0.75 on every side,
					// gives a 1.5-block cube of candidates. Sorting ascending by m_20238_ from the
					// centre decides which entity is tried first, which matters because most hit
					// paths below break after the first eligible one.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// First filter: skips candidates on the same m_5647_ team as the owner
						// (tested only when both have one), any whose type carries the
						// forge:skill_entity tag, spectators, non-living entities and the
						// projectile itself. The non-living test is what lets the later
						// (LivingEntity) casts on entityiterator hold.
						if ((((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null
								&& (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_()))
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
									// The spectator test works on both sides. A ServerPlayer's
									// game mode is read directly, while a client-side Player is
									// looked up by profile id in the client connection's player
									// info, and a missing entry counts as not spectating.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity) || entity == entityiterator))
							continue;
						// Second filter: the owner is never hit by its own projectile.
						// AdditionSkillAttackCondProcedure must accept the projectile and
						// candidate pair, and a true result from BulletsHitGojoProcedure also
						// skips the candidate.
						if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entityiterator || (AdditionSkillAttackCondProcedure.execute(entity, entityiterator)) == false
								|| (BulletsHitGojoProcedure.execute(entity, entityiterator)) == true)
							continue;
						// isstr false leads to one of two hit paths chosen by the owner's
						// skill4Timer; isstr true falls through to the block after this if, which
						// also applies effects and records the hit.
						if ((entity.getPersistentData().m_128471_("isstr")) == false) {
							// A positive skill4Timer on the owner's capability picks the
							// capability-damage path. orElse supplies a fresh PlayerVariables when
							// the capability is absent, and that object's fields then decide the
							// branch and the damage read later.
							if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
									.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 0) {
								// The capability values are refreshed only when world.m_5776_() is
								// false. Otherwise the hurt call below reads whatever damage the
								// capability already held. Each write is followed by
								// syncPlayerVariables on the owner.
								if (!world.m_5776_()) {
									// defence and defencetough take the target's f_22284_ and
									// f_22285_ attribute values. They are written before the hurt
									// call, so any helper that reads them during that call sees
									// this target's values.
									final double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
									(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
									});
									final double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
									(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _setval1;
										capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
									});
									// The stored damage is the owner's f_22281_ attribute value
									// times externalDamage; for example, 6 × 1.5 stores 9.
									final double _setval2 = ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_()
											* ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
									(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval2;
										capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
									});
								}
								// The anonymous EntityDamageSource names the owner as the source
								// entity and overrides the death message, keyed on whether an
								// attacker exists. The same class is built once for the null check
								// and again for the actual hurt call.
								if (((new EntityDamageSource("generic", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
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
										// The item name is added only when the attacker is living
										// and its m_21205_ stack is non-empty and passes m_41788_.
										// An attacker without such a stack gets the two-argument
										// message, and no attacker gives the victim-only
										// death.attack.generic key.
										if (!_itemStack.m_41619_() && _itemStack.m_41788_())
											_itemName = _itemStack.m_41611_();
										if (_attacker != null && _itemName != null)
											return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
										else if (_attacker != null)
											return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
										return Component.m_237110_("death.attack.generic", _entityName);
									}
								}.m_19380_())) != null) {
									// The amount is the capability damage times
									// PenetrateCalculator3Procedure's factor for this projectile,
									// cast to float; for example, damage 9 and a factor of 0.8
									// give 7.2.
									entityiterator.m_6469_(((new EntityDamageSource("generic", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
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
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.generic", _entityName);
										}
									}.m_19380_())), (float) (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
											* PenetrateCalculator3Procedure.execute(entity)));
								}
								// After the hit, ByakuyaAparticleProcedure runs, the projectile is
								// removed if its level's m_5776_() is false, and a sweep sound
								// plays at the target at volume 0.8 and pitch 1.2.
								ByakuyaAparticleProcedure.execute(world, entity);
								if (!entity.f_19853_.m_5776_())
									entity.m_146870_();
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.8f, 1.2f);
										} else {
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.8f, 1.2f, false);
										}
									}
								}
								// continue rather than break: the loop moves on to the next
								// candidate in the same tick. With skill4Timer active, every
								// eligible entity inside the box is hit, even though the
								// projectile was already removed above.
								continue;
							} else {
								// With skill4Timer not positive, the hit uses a "player" damage
								// source with player-attack message keys. Its amount is the
								// owner's raw f_22281_ value, with neither externalDamage nor
								// PenetrateCalculator3Procedure applied, so a value of 6 deals 6.
								if (((new EntityDamageSource("player", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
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
										if (_attacker != null && _itemName != null)
											return Component.m_237110_("death.attack.player.item", _entityName, _attackerName, _itemName);
										else if (_attacker != null)
											return Component.m_237110_("death.attack.player", _entityName, _attackerName);
										// Without an attacker this still uses the
										// death.attack.player key, but with only the victim's name
										// as argument.
										return Component.m_237110_("death.attack.player", _entityName);
									}
								})) != null) {
									entityiterator.m_6469_(((new EntityDamageSource("player", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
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
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.player.item", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.player", _entityName);
										}
									})), (float) ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null))
											.m_21051_(Attributes.f_22281_).m_22135_());
								}
								// Same particle, removal and sweep sound as the skill4Timer path,
								// but here the loop does not continue, so only this one target is
								// hit.
								ByakuyaAparticleProcedure.execute(world, entity);
								if (!entity.f_19853_.m_5776_())
									entity.m_146870_();
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.8f, 1.2f);
										} else {
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.8f, 1.2f, false);
										}
									}
								}
							}
							// Reached only from the skill4Timer-not-positive path, and ends the
							// search after the first target it hit.
							break;
						}
						// isstr true: defence and defencetough are copied as above. Then damage is
						// rebuilt from the owner's skill3Level, SKILLDAMAGE attribute and f_22281_
						// value, all scaled by externalDamage, again only when world.m_5776_() is
						// false.
						if (!world.m_5776_()) {
							final double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
							(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defence = _setval;
								capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
							});
							final double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
							(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defencetough = _setval1;
								capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
							});
							// Worked example: skill3Level 2, SKILLDAMAGE 10 and f_22281_ 4 give 3
							// + 1 + 3 + 2 = 9, and with externalDamage 1 the stored damage is 9.
							final double _setval2 = ((3
									+ 0.5 * ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
									+ ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
											* 0.3
									+ ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_() * 0.5))
									* ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
							(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.damage = _setval2;
								capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
							});
						}
						// Deals the stored damage times PenetrateCalculator3Procedure's factor,
						// using the same generic source and message rules as the skill4Timer path.
						if (((new EntityDamageSource("generic", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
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
								if (_attacker != null && _itemName != null)
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
								else if (_attacker != null)
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
								return Component.m_237110_("death.attack.generic", _entityName);
							}
						}.m_19380_())) != null) {
							entityiterator.m_6469_(((new EntityDamageSource("generic", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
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
									if (_attacker != null && _itemName != null)
										return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
									else if (_attacker != null)
										return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
									return Component.m_237110_("death.attack.generic", _entityName);
								}
							}.m_19380_())), (float) (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
									.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
									* PenetrateCalculator3Procedure.execute(entity)));
						}
						// Every isstr hit applies GROUNDED for 40 ticks at amplifier 1; the two
						// trailing true arguments are MobEffectInstance's ambient and visible
						// flags.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.GROUNDED.get(), 40, 1, true, true));
						// ishit sets the strength of SAKURA_EFFECT: amplifier 3 plus recording the
						// hit, or otherwise amplifier 2, both lasting 40 ticks.
						if (entity.getPersistentData().m_128471_("ishit")) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SAKURA_EFFECT.get(), 40, 3, true, true));
							// The target's x, y and z are written into the owner's skill1X,
							// skill1Y and skill1Z, each write synced on its own.
							final double _setval = entityiterator.m_20185_();
							(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill1X = _setval;
								capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
							});
							final double _setval1 = entityiterator.m_20186_();
							(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill1Y = _setval1;
								capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
							});
							final double _setval2 = entityiterator.m_20189_();
							(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill1Z = _setval2;
								capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null);
							});
							// skill3Timer goes to the projectile entity's own capability, not the
							// owner's, as 40 plus the game-time reading; for example, a reading of
							// 12000 stores 12040. If the projectile has no such capability,
							// ifPresent skips the write.
							final double _setval3 = 40 + gametime;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill3Timer = _setval3;
								capability.syncPlayerVariables(entity);
							});
						} else if (entityiterator instanceof LivingEntity _livEnt) {
							_livEnt.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SAKURA_EFFECT.get(), 40, 2, true, true));
						}
						// The projectile removes itself and plays the byakuyac sound at its own
						// position in the players category at volume and pitch 1, unlike the sweep
						// sounds of the isstr-false paths, which play at the target.
						if (!entity.f_19853_.m_5776_())
							entity.m_146870_();
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyac")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyac")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
						}
						// A single f_123747_ particle at 60% of the target's m_20206_ height marks
						// the hit; for example, a target 1.8 tall at y 64 gets it at y 65.08.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.6), (entityiterator.m_20189_()), 1, 0.1, 0.1, 0.1,
									0);
						// Ends the search after the first target hit on the isstr path.
						break;
					}
				}
			} else if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
				// Projectile fired by a mob: stats come from the mob's stored target entity
				tmp = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
				// Same movement and search as the owner branch. Here the caster is the mob's
				// m_5448_, just checked to be non-null and also kept in tmp.
				entity.m_20256_(new Vec3(2 * entity.getPersistentData().m_128459_("xdir"), 2 * entity.getPersistentData().m_128459_("ydir"), 2 * entity.getPersistentData().m_128459_("zdir")));
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Same first filter as the owner branch, with the m_5448_ entity's team
						// compared to each candidate's.
						if ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null
								&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_()))
								|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || (new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity) || entity == entityiterator))
							continue;
						// Skips the m_5448_ entity itself, candidates that
						// AdditionAttTargetCondProcedure rejects, and those for which
						// BulletsHitGojoProcedure returns true.
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator || (AdditionAttTargetCondProcedure.execute(entity, entityiterator)) == false
								|| (BulletsHitGojoProcedure.execute(entity, entityiterator)) == true)
							continue;
						if ((entity.getPersistentData().m_128471_("isstr")) == false) {
							// A persistent skilltimerV of at least 1.0 on the m_5448_ entity picks
							// the path that hits every eligible candidate. A lower value picks a
							// single hit whose damage is just the f_22281_ value.
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerV") >= 1.0) {
								// Base damage is 2 + 0.2 × SKILLDAMAGE + f_22281_ of the m_5448_
								// entity; for example, SKILLDAMAGE 10 and f_22281_ 5 give 2 + 2 +
								// 5 = 9.
								damage = 2 + 0.2 * ((LivingEntity) (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
										+ ((LivingEntity) (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).m_21051_(Attributes.f_22281_).m_22135_();
								// Bonus roll: 10 × Math.random() lies in [0, 10), and the plain
								// hit happens when it is at least the m_5448_ entity's f_22286_
								// value capped at 8; below that threshold the damage is multiplied
								// by 1.75. A value of 2 gives a 20% bonus chance, 8 or more gives
								// 80%, and 0 gives none. The attribute is read only when the
								// projectile itself is a LivingEntity; otherwise the threshold is
								// 0.
								if (10 * Math.random() >= Math.min(
										entity instanceof LivingEntity && ((LivingEntity) (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).m_21051_(Attributes.f_22286_) != null
												? ((LivingEntity) (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).m_21051_(Attributes.f_22286_).m_22135_()
												: 0,
										8)) {
									if (((new EntityDamageSource("generic", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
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
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.generic", _entityName);
										}
									}.m_19380_())) != null) {
										// PenetrateCalculateCommonProcedure receives the m_5448_
										// entity (tmp), the target and the base damage, and its
										// result, cast to float, is the hurt amount.
										entityiterator.m_6469_(((new EntityDamageSource("generic", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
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
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
												else if (_attacker != null)
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.generic", _entityName);
											}
										}.m_19380_())), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
									}
								} else {
									if (((new EntityDamageSource("generic", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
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
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.generic", _entityName);
										}
									}.m_19380_())) != null) {
										// Bonus side of the roll: a base of 9 becomes 15.75 before
										// PenetrateCalculateCommonProcedure.
										entityiterator.m_6469_(((new EntityDamageSource("generic", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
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
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
												else if (_attacker != null)
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.generic", _entityName);
											}
										}.m_19380_())), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage * 1.75));
									}
								}
								// Cleanup uses ByakuyaAnpcParticleProcedure instead, then
								// continue, so, as with the owner's skill4Timer path, every
								// eligible entity in the box is hit this tick.
								ByakuyaAnpcParticleProcedure.execute(world, entity);
								if (!entity.f_19853_.m_5776_())
									entity.m_146870_();
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.8f, 1.2f);
										} else {
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.8f, 1.2f, false);
										}
									}
								}
								continue;
							} else {
								// skilltimerV below 1.0: damage is the m_5448_ entity's f_22281_
								// value. The particle, removal and sweep sound come before the
								// damage roll, the reverse of the order in the path above.
								damage = ((LivingEntity) (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).m_21051_(Attributes.f_22281_).m_22135_();
								ByakuyaAnpcParticleProcedure.execute(world, entity);
								if (!entity.f_19853_.m_5776_())
									entity.m_146870_();
								if (!world.m_5776_()) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.8f, 1.2f);
										} else {
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
													(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 0.8f, 1.2f, false);
										}
									}
								}
								// Same threshold rule as the roll above. For example, f_22281_ 5
								// stays 5 before PenetrateCalculateCommonProcedure on the plain
								// side and becomes 8.75 on the bonus side.
								if (10 * Math.random() >= Math.min(
										entity instanceof LivingEntity && ((LivingEntity) (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).m_21051_(Attributes.f_22286_) != null
												? ((LivingEntity) (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).m_21051_(Attributes.f_22286_).m_22135_()
												: 0,
										8)) {
									if (((new EntityDamageSource("generic", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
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
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.generic", _entityName);
										}
									}.m_19380_())) != null) {
										entityiterator.m_6469_(((new EntityDamageSource("generic", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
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
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
												else if (_attacker != null)
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.generic", _entityName);
											}
										}.m_19380_())), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
									}
								} else {
									// Critical hit: extra damage with spark particles and crit sound
									if (((new EntityDamageSource("generic", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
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
											if (_attacker != null && _itemName != null)
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
											else if (_attacker != null)
												return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
											return Component.m_237110_("death.attack.generic", _entityName);
										}
									}.m_19380_())) != null) {
										entityiterator.m_6469_(((new EntityDamageSource("generic", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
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
												if (_attacker != null && _itemName != null)
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
												else if (_attacker != null)
													return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
												return Component.m_237110_("death.attack.generic", _entityName);
											}
										}.m_19380_())), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage * 1.75));
									}
									// The 13 particles sit at 60% of the target's height with 0.1
									// spread and speed; the crit sound that follows has pitch 0.8,
									// lower than the sweep's 1.2.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123797_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.6), (entityiterator.m_20189_()), 13, 0.1,
												0.1, 0.1, 0.1);
									if (!world.m_5776_()) {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 0.8f, 0.8f);
											} else {
												_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, 0.8f, 0.8f, false);
											}
										}
									}
								}
							}
							// Reached only from the skilltimerV-below-1.0 path, and ends the
							// search after one target.
							break;
						}
						// isstr true: damage is 4.5 + 0.3 × SKILLDAMAGE + 0.5 × f_22281_ of the
						// m_5448_ entity, with no externalDamage factor and no capability
						// involved; for example, 10 and 4 give 4.5 + 3 + 2 = 9.5.
						damage = (4.5 + 0.3 * ((LivingEntity) (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).m_21051_((Attribute) AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
								+ 0.5 * ((LivingEntity) (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)).m_21051_(Attributes.f_22281_).m_22135_());
						if (((new EntityDamageSource("generic", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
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
								if (_attacker != null && _itemName != null)
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
								else if (_attacker != null)
									return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
								return Component.m_237110_("death.attack.generic", _entityName);
							}
						}.m_19380_())) != null) {
							// The computed damage goes straight through
							// PenetrateCalculateCommonProcedure with tmp and the target, using the
							// same generic source as the other mob paths.
							entityiterator.m_6469_(((new EntityDamageSource("generic", (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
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
									if (_attacker != null && _itemName != null)
										return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName, _itemName);
									else if (_attacker != null)
										return Component.m_237110_("death.attack.generic.player", _entityName, _attackerName);
									return Component.m_237110_("death.attack.generic", _entityName);
								}
							}.m_19380_())), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
						}
						// The GROUNDED duration and amplifier, and the ishit-dependent
						// SAKURA_EFFECT levels, match the owner branch.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.GROUNDED.get(), 40, 1, true, true));
						// With ishit, the hit position is stored in the m_5448_ entity's
						// persistent data as skill1x, skill1y and skill1z, and skilltimerC is set
						// to a plain 40; no capability or sync is involved.
						if (entity.getPersistentData().m_128471_("ishit")) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SAKURA_EFFECT.get(), 40, 3, true, true));
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128347_("skill1x", entityiterator.m_20185_());
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128347_("skill1y", entityiterator.m_20186_());
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128347_("skill1z", entityiterator.m_20189_());
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128347_("skilltimerC", 40);
						} else if (entityiterator instanceof LivingEntity _livEnt) {
							_livEnt.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SAKURA_EFFECT.get(), 40, 2, true, true));
						}
						// Removal, the byakuyac sound at the projectile and the single hit
						// particle follow as in the owner branch, then break after this one
						// target.
						if (!entity.f_19853_.m_5776_())
							entity.m_146870_();
						if (!world.m_5776_()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyac")), SoundSource.PLAYERS, 1, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:byakuyac")), SoundSource.PLAYERS, 1, 1, false);
								}
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123747_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.6), (entityiterator.m_20189_()), 1, 0.1, 0.1, 0.1,
									0);
						break;
					}
				}
			}
		}
		// Lifetime countdown; the projectile is removed once the timer runs out
		if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null || (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) != null) {
			// Timer drops by 1 per call. For example, a start of 60 reaches 0 on the 60th tick,
			// and removal happens on the 61st, when the value is no longer above 0.
			if (entity.getPersistentData().m_128459_("Timer") > 0) {
				entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") - 1));
			} else if (entity.getPersistentData().m_128459_("Timer") <= 0) {
				// Removal happens only where the projectile's level m_5776_() is false; elsewhere
				// Timer stays at or below 0 and this check repeats each tick.
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		}
	}
}
