/*
 * Moves a flying entity each call and makes it strike other entities on behalf of a source entity.
 * While the persistent flag projStop is unset, the entity is pushed along its stored xdir, ydir
 * and zdir and hits the nearest qualifying entity, first near its own position and then 0.8
 * further along that direction. One branch serves the entity returned by m_21826_ on a
 * TamableAnimal and keeps its numbers in that source's PlayerVariables capability as game-time
 * stamps. The other serves the entity returned by m_5448_ on a Mob and keeps plain countdowns in
 * that source's persistent data. After a hit, if the skill 5 cooldown and the other skill timer
 * are both zero, a blast of radius 3 damages, dazes and pushes every qualifying entity nearby and
 * restarts that cooldown. The Timer countdown at the end runs whenever either source exists, even
 * while projStop is set.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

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
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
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
 * Holds only the static execute entry point and keeps no state of its own, so each call depends
 * only on the world, the entity and the data stored on the entity and its source.
 */
public class BakugoAOnEntityTickUpdateProcedure {
	/**
	 * The sequence is fixed: motion first, then probe one, then probe two only if probe one hit
	 * nothing, then the blast only if one of the probes hit, and the Timer countdown last. ishit,
	 * target, tmp and damage are locals that carry results from one stage to the next within a
	 * single call.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity is ignored before any world or persistent data is read.
		if (entity == null)
			return;
		// Set by whichever probe lands a hit. It keeps probe two from running after probe one
		// hits, and it is required before the area blast may fire.
		boolean ishit = false;
		// Records the entity hit by probe two in the tamable branch. The blast skips damage for
		// whatever entity target holds.
		Entity target = null;
		// In the mob branch this holds the entity returned by m_5448_, so the damage math can
		// reuse it as attacker and as the attribute source.
		Entity tmp = null;
		double gametime = 0;
		// Damage figure for the mob branch. It is chosen per hit and passed to
		// PenetrateCalculateCommonProcedure. The tamable branch keeps its figure in the capability
		// field damage instead.
		double damage = 0;
		// Read once per call. The tamable branch stores its timers as absolute values on this
		// scale. For example, a skill5CD of 1300 at gametime 1000 means 300 more ticks to go.
		gametime = world.m_6106_().m_6793_();
		// While projStop is true the entity is neither moved nor checked for hits, but the Timer
		// countdown at the bottom still runs.
		if (!entity.getPersistentData().m_128471_("projStop")) {
			// The tamable branch runs when entity is a TamableAnimal whose m_21826_ result is
			// non-null. Every later use of that ternary in this branch therefore gets that same
			// non-null source. The mob branch below is tried only when this branch is not taken.
			if (null != (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
				// Emits one f_123756_ particle at the entity's own position on every call, with
				// zero spread and speed, which traces its flight path.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0, 0, 0, 0);
				// Speed is 2.4 times the stored direction. For example, xdir 0.6, ydir 0 and zdir
				// 0.8 give (1.44, 0, 1.92). The same vector is set on every call, so the stored
				// direction fully controls the path.
				entity.m_20256_(new Vec3(2.4 * entity.getPersistentData().m_128459_("xdir"), 2.4 * entity.getPersistentData().m_128459_("ydir"), 2.4 * entity.getPersistentData().m_128459_("zdir")));
				// direct hit at the current position
				{
					// Probe one is centred exactly on the entity's current coordinates.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The search box is the point at _center grown by 0.75 with m_82400_. The
					// results are sorted ascending by m_20238_ to the centre, so the loop meets
					// the closest candidates first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					// Only the first candidate that passes the filter is handled, because the body
					// ends with break. A single call through this probe therefore hits at most one
					// entity.
					for (Entity entityiterator : _entfound) {
						// A candidate is skipped if any of these holds: both it and the source
						// have a non-null m_5647_ and the two are equal; its type is in the
						// forge:skill_entity tag; it is a spectator; it is not a LivingEntity; it
						// is the entity itself or the source; AdditionSkillAttackCondProcedure
						// rejects it; or BulletsHitGojoProcedure returns true.
						if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null
								&& ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_())

								|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
									// Tests for spectator mode on either side. A ServerPlayer is
									// read from its game-mode object. Otherwise a Player on the
									// client is looked up by profile id in the client's player
									// list. Anything else counts as not spectating.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											// On the server side the answer comes straight from
											// the player's game-mode field.
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											// A missing player-list entry returns false rather
											// than failing, because the null test comes before
											// m_105325_ is read.
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										// Non-player entities, and players not matched above, are
										// never treated as spectators.
										return false;
									}
								}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity) || entity == entityiterator)
								|| ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entityiterator
										|| !(AdditionSkillAttackCondProcedure.execute(entity, entityiterator)) || BulletsHitGojoProcedure.execute(entity, entityiterator))) {
							// A skipped candidate does not set ishit, so the next closest
							// candidate is tried.
							continue;
						}
						{
							// A snapshot of the source's capability, or a new default
							// PlayerVariables if the capability is absent. The writes made below
							// through ifPresent do not change this snapshot.
							AnimeassemblyModVariables.PlayerVariables _vars = (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
									.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables());
							// The empowered path runs while skill1Timer is more than one tick
							// ahead of gametime. For example, with skill1Timer 1005 and gametime
							// 1000, 5 > 1 is true; at 1001 the difference is 1 and the plain path
							// is used.
							if (_vars.skill1Timer - gametime > 1) {
								// The three capability writes, each followed by
								// syncPlayerVariables, happen only when world.m_5776_() is false.
								// When it is true, the damage figure used below is whatever value
								// the damage field already holds.
								if (!(world.m_5776_())) {
									{
										// Copies the current target's f_22284_ attribute value
										// into the source's defence field. It is written before
										// PenetrateCalculator3Procedure is called, so any read of
										// that field during the call sees this target.
										double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
										(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.defence = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null));
												});
									}
									{
										// Copies the current target's f_22285_ attribute value
										// into defencetough, with the same ordering reason as
										// defence.
										double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
										(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.defencetough = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null));
												});
									}
									{
										// The formula is damage = attack × (0.4 + 0.06 ×
										// skill1Level) × (1 + 0.02 × max(-2, 10 − d)). Here attack
										// is the source's f_22281_ value and d is m_82554_ between
										// the source's and the target's m_20182_. For example,
										// attack 10, level 5 and d 4 give 10 × 0.7 × 1.12 = 7.84.
										// Any d of 12 or more hits the floor factor of 0.96.
										double _setval = ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_()
												* (0.4
														+ (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
																.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
																* 0.06)
												* (1 + 0.02
														* Math.max(-2, 10 - (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20182_().m_82554_(entityiterator.m_20182_())));
										(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.damage = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null));
												});
									}
								}
								// A source of type "generic" whose attacker is the source entity,
								// followed by m_19380_. The non-null test below then gates the
								// real damage call, which builds an identical source.
								DamageSource _damageSource = new EntityDamageSource("generic", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
									// The death message is built from translation keys. It names
									// the dying entity and the attacker when one exists, and also
									// the attacker's main-hand item when that item qualifies.
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
										ItemStack _itemStack = ItemStack.f_41583_;
										if (_attacker != null) {
											_attackerName = _attacker.m_5446_();
										}
										if (_attacker instanceof LivingEntity _livingAttacker) {
											_itemStack = _livingAttacker.m_21205_();
										}
										// An item name is used only when the main-hand stack fails
										// m_41619_ and passes m_41788_. Otherwise the shorter
										// two-argument message is used.
										if (!_itemStack.m_41619_() && _itemStack.m_41788_()) {
											_itemName = _itemStack.m_41611_();
										}
										// There are three outcomes: attacker plus item uses
										// death.attack.generic.player with three arguments;
										// attacker alone uses the same key with two; no attacker
										// uses death.attack.generic with the victim only.
										if (_attacker != null && _itemName != null) {
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack." + "generic", _entityName);
										}
									}
								}.m_19380_();
								if (_damageSource != null) {
									// The amount applied is the capability's damage field times
									// PenetrateCalculator3Procedure.execute(entity), cast to
									// float. For example, a stored 7.84 with a factor of 0.5 deals
									// 3.92.
									entityiterator.m_6469_(new EntityDamageSource("generic", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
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
												return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack." + "generic", _entityName);
											}
										}
									}.m_19380_(), (float) (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
											* PenetrateCalculator3Procedure.execute(entity)));
								}
							} else {
								// Plain path when skill1Timer is not running. It uses a "player"
								// type source without m_19380_, and the capability fields are not
								// touched.
								DamageSource _damageSource = new EntityDamageSource("player", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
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
											// These keys take the player form:
											// death.attack.player.item with the item, otherwise
											// death.attack.player with either two arguments or
											// one.
											return Component.m_237110_("death.attack." + "player" + ".item", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack." + "player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack." + "player", _entityName);
										}
									}
								};
								if (_damageSource != null) {
									// The amount is the source's raw f_22281_ attribute value,
									// with no skill multiplier and no penetration factor. For
									// example, an attack of 10 deals 10.
									entityiterator.m_6469_(new EntityDamageSource("player", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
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
												return Component.m_237110_("death.attack." + "player" + ".item", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack." + "player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack." + "player", _entityName);
											}
										}
									}, (float) ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_());
								}
							}
						}
						// When skill5CD is positive, m_146870_ is called on the entity after the
						// hit, except where m_5776_ is true. When skill5CD is 0 the entity stays,
						// so the blast below can still fire this call.
						if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD > 0 && !entity.f_19853_.m_5776_()) {
							entity.m_146870_();
						}
						// The explode sound plays at the struck entity's block position, with
						// volume 0.6 and pitch 1.2, and only when world.m_5776_() is false.
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.6, 1.2f);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.6, 1.2f, false);
							}
						}
						// One SMALL_EXPLODE particle appears at 0.6 of the target's m_20206_ above
						// its base, with 0.1 spread on each axis.
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SMALL_EXPLODE.get()), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.6),
									entityiterator.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
						// A hit takes 15 off skill3CD but never sets it below the current
						// gametime. For example, at gametime 1000 a value of 1040 becomes 1025,
						// while 1010 becomes 1000. A value of 0 is left alone.
						if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD > 0) {
							{
								// Math.max with gametime is the floor that stops the stamp from
								// dropping into the past.
								double _setval = Math.max(gametime, ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD - 15);
								(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.skill3CD = _setval;
											capability.syncPlayerVariables((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null));
										});
							}
						}
						// Marks that a hit landed. This stops probe two and allows the blast
						// check.
						ishit = true;
						// Stops after the nearest qualifying candidate, so farther entities in the
						// box are not hit by this probe.
						break;
					}
				}
				// hit slightly ahead along the flight direction
				if (!ishit) {
					{
						// Probe two is centred 0.8 times the stored direction ahead of the entity.
						// For example, from x = 10 with xdir 0.6 the centre is at x = 10.48.
						// Nothing is recorded in target when probe one already hit.
						Vec3 _center = new Vec3((entity.m_20185_() + (0.8) * (entity.getPersistentData().m_128459_("xdir"))), (entity.m_20186_() + (0.8) * (entity.getPersistentData().m_128459_("ydir"))),
								(entity.m_20189_() + (0.8) * (entity.getPersistentData().m_128459_("zdir"))));
						// The box size and the nearest-first ordering match probe one, so only the
						// centre differs.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// The exclusion rules are the same as probe one's, including the
							// identity test against the entity itself.
							if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null
									&& ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
									&& (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_())

									|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity) || entity == entityiterator)
									|| ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entityiterator
											|| !(AdditionSkillAttackCondProcedure.execute(entity, entityiterator)) || BulletsHitGojoProcedure.execute(entity, entityiterator))) {
								continue;
							}
							{
								// A fresh snapshot of the source's variables, taken after any
								// changes made by probe one on an earlier call.
								AnimeassemblyModVariables.PlayerVariables _vars = (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
										.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables());
								// Same thresholds and formula as the first probe. As there, the
								// three capability writes are limited to the server side.
								if (_vars.skill1Timer - gametime > 1) {
									if (!(world.m_5776_())) {
									{
										double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
										(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.defence = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null));
												});
									}
									{
										double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
										(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.defencetough = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null));
												});
									}
									{
										// d is still measured between the source and the target,
										// not from the probe centre. The extra 0.8 of lookahead
										// therefore does not change the distance factor.
										double _setval = ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_()
												* (0.4
														+ (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
																.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
																* 0.06)
												* (1 + 0.02
														* Math.max(-2, 10 - (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_20182_().m_82554_(entityiterator.m_20182_())));
										(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.damage = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null));
												});
									}
									}
									// From here on the damage source and message logic match probe
									// one's empowered path.
									DamageSource _damageSource = new EntityDamageSource("generic", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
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
												return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack." + "generic", _entityName);
											}
										}
									}.m_19380_();
									if (_damageSource != null) {
										entityiterator.m_6469_(new EntityDamageSource("generic", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = this.m_7639_();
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
													return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
												} else {
													return Component.m_237110_("death.attack." + "generic", _entityName);
												}
											}
										}.m_19380_(), (float) (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
												* PenetrateCalculator3Procedure.execute(entity)));
									}
								} else {
									// The plain-path fallback for probe two is the same as probe
									// one's: a "player" source and the source's raw f_22281_
									// value.
									DamageSource _damageSource = new EntityDamageSource("player", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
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
												return Component.m_237110_("death.attack." + "player" + ".item", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack." + "player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack." + "player", _entityName);
											}
										}
									};
									if (_damageSource != null) {
										entityiterator.m_6469_(new EntityDamageSource("player", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _attackerName = null;
												Component _entityName = _livingEntity.m_5446_();
												Component _itemName = null;
												Entity _attacker = this.m_7639_();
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
													return Component.m_237110_("death.attack." + "player" + ".item", _entityName, _attackerName, _itemName);
												} else if (_attacker != null) {
													return Component.m_237110_("death.attack." + "player", _entityName, _attackerName);
												} else {
													return Component.m_237110_("death.attack." + "player", _entityName);
												}
											}
										}, (float) ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_());
									}
								}
							}
							// Unlike probe one, this probe records the struck entity in target
							// when skill5CD is positive, before m_146870_ is called on the entity.
							if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD > 0) {
								// target keeps this reference for the rest of the call. The blast
								// compares each candidate against it.
								target = entityiterator;
								if (!entity.f_19853_.m_5776_()) {
									entity.m_146870_();
								}
							}
							// Same sound as probe one: explode at volume 0.6 and pitch 1.2, only
							// when world.m_5776_() is false.
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.6, 1.2f);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.6, 1.2f,
											false);
								}
							}
							// Same SMALL_EXPLODE marker as probe one, at 0.6 of the target's
							// height.
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SMALL_EXPLODE.get()), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.6),
										entityiterator.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
							// The skill3CD reduction follows the same rule as probe one: minus 15,
							// floored at gametime, applied only when the value is positive.
							if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD > 0) {
								{
									double _setval = Math.max(gametime, ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3CD - 15);
									(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.skill3CD = _setval;
												capability.syncPlayerVariables((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null));
											});
								}
							}
							// Lets the blast check below see that this probe landed.
							ishit = true;
							break;
						}
					}
				}
				// area blast once skill 5 is ready
				if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD == 0 && ishit
						&& ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
								.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer == 0) {
					{
						// The cooldown is stored as an absolute stamp 300 ticks after now. For
						// example, gametime 1000 stores 1300, and the value is synced to the
						// source through syncPlayerVariables.
						double _setval = 300 + gametime;
						(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
								.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skill5CD = _setval;
									capability.syncPlayerVariables((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null));
								});
					}
					// One f_123812_ particle appears one block above the entity, with a speed
					// argument of 1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 1);
					// Fifteen f_123777_ particles spread 1.5 on each axis around the same point.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 15, 1.5, 1.5, 1.5, 0.05);
					{
						// The blast is centred on the entity's current position, not on the struck
						// entity.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The box is grown by 3 instead of 0.75, and there is no break in the loop
						// below, so every qualifying entity inside is processed.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						// Each candidate that passes the filter is both damaged, unless it is
						// target, and knocked back.
						for (Entity entityiterator : _entfound) {
							// Uses the same exclusion rules as the probes: same team, skill_entity
							// tag, spectators, non-living entities, the source,
							// AdditionSkillAttackCondProcedure and BulletsHitGojoProcedure.
							if (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null
									&& ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
									&& (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_())

									|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity) || (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) == entityiterator
									|| !(AdditionSkillAttackCondProcedure.execute(entity, entityiterator)) || BulletsHitGojoProcedure.execute(entity, entityiterator)))
								continue;
							// An entity held in target gets no blast damage but still receives the
							// dizzy and knockback below. Probe one never sets target.
							if (target != entityiterator) {
								// The defence, defencetough and damage writes are limited to the
								// case where world.m_5776_() is false, as in the probes.
								if (!(world.m_5776_())) {
									{
										// The current candidate's defence values are stored just
										// before its own damage call, so each loop pass overwrites
										// the previous candidate's values.
										double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
										(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.defence = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null));
												});
									}
									{
										double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
										(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.defencetough = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null));
												});
									}
									// The crit chance is min(0.8, 0.1 × the source's f_22286_
									// value). For example, a value of 5 gives 0.5, while any value
									// of 8 or more caps at 0.8. Math.random() falls in [0, 1), so
									// a chance of 0 can still pass when the roll is exactly 0.
									if (Math.random() <= Math.min(0.8, 0.1 * ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(Attributes.f_22286_)
											.m_22135_())) {
										// Crit damage is attack × 0.85 × (1.75 + CriiticalDamage).
										// For example, attack 10 and CriiticalDamage 0.5 give 10 ×
										// 0.85 × 2.25 = 19.125.
										double _setval = ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_() * (0.85)
												* (1.75 + (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
														.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).CriiticalDamage));
										(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.damage = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null));
												});
									} else {
										// Non-crit damage is 0.85 × attack. For example, attack 10
										// gives 8.5.
										double _setval = ((LivingEntity) (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_() * (0.85);
										(entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
												.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.damage = _setval;
													capability.syncPlayerVariables((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null));
												});
									}
								}
								// The blast uses the generic source with m_19380_, and the same
								// message rules as the probes' empowered path.
								DamageSource _damageSource = new EntityDamageSource("generic", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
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
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack." + "generic", _entityName);
										}
									}
								}.m_19380_();
								if (_damageSource != null) {
									// The applied amount is the stored damage times
									// PenetrateCalculator3Procedure.execute(entity), as in the
									// probes.
									entityiterator.m_6469_(new EntityDamageSource("generic", (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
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
												return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack." + "generic", _entityName);
											}
										}
									}.m_19380_(), (float) (((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)
											.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
											* PenetrateCalculator3Procedure.execute(entity)));
								}
							}
							// Entities carrying SUPER_ARMOR skip both the dizzy and the knockback,
							// but they were still damaged above.
							if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) {
							} else {
								// DIZZY is applied for 10 ticks at amplifier 1, with the two
								// boolean flags set to true.
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, (true), (true)));
								// Players are not moved directly. Their push is written into their
								// own capability as knockbackX, knockbackY and knockbackZ, each
								// synced to that player.
								if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
									{
										// The horizontal push equals the entity's own xdir, so
										// players are pushed along the flight direction.
										double _setval = entity.getPersistentData().m_128459_("xdir");
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackX = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										// The vertical push is a fixed 0.1, whatever ydir holds.
										double _setval = 0.1;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackY = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										// The z component comes from the entity's zdir, matching
										// the x component.
										double _setval = entity.getPersistentData().m_128459_("zdir");
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackZ = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									// A 2-tick KNOCK_BACK effect follows the three writes, with
									// both boolean flags false.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
								} else {
									// Non-players get the push directly through m_20256_ as (xdir,
									// 0.1, zdir). For example, xdir 0.6 and zdir 0.8 give (0.6,
									// 0.1, 0.8).
									entityiterator.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.1, entity.getPersistentData().m_128459_("zdir")));
								}
							}
							// m_146870_ is called on the entity for each processed candidate when
							// m_5776_ is false. If every candidate was filtered out, the call is
							// not made here.
							if (!entity.f_19853_.m_5776_()) {
								entity.m_146870_();
							}
						}
					}
				}
			} else if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
				// Mob branch: the source is the entity returned by m_5448_, and its state lives in
				// persistent data, not in a capability. The trail particle matches the tamable
				// branch.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123756_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, 0, 0, 0, 0);
				// The motion is again 2.4 times the stored direction, set on every call.
				entity.m_20256_(new Vec3(2.4 * entity.getPersistentData().m_128459_("xdir"), 2.4 * entity.getPersistentData().m_128459_("ydir"), 2.4 * entity.getPersistentData().m_128459_("zdir")));
				// tmp holds the source so the damage math and the sources below reuse it as the
				// attacker.
				tmp = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
				// direct hit at the current position
				{
					// Probe one for the mob branch, centred on the entity's position.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// Box and ordering are the same as the tamable probes: grown by 0.75, nearest
					// first.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// The exclusion list matches the tamable branch, except that
						// AdditionAttTargetCondProcedure replaces
						// AdditionSkillAttackCondProcedure.
						if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null
								&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
								&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())

								|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity) || entity == entityiterator)
								|| ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator
										|| !(AdditionAttTargetCondProcedure.execute(entity, entityiterator)) || BulletsHitGojoProcedure.execute(entity, entityiterator))) {
							continue;
						}
						// While the source's skilltimerR is positive, hits use the reduced 0.7
						// factor and skip the crit roll.
						if (tmp.getPersistentData().m_128459_("skilltimerR") > 0) {
							// For example, attack 10 gives 7 before penetration.
							damage = 0.7 * ((LivingEntity) tmp).m_21051_(Attributes.f_22281_).m_22135_();
							DamageSource _damageSource = new EntityDamageSource("generic", tmp) {
								@Override
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = this.m_7639_();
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
										return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
									} else if (_attacker != null) {
										return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
									} else {
										return Component.m_237110_("death.attack." + "generic", _entityName);
									}
								}
							}.m_19380_();
							if (_damageSource != null) {
								// The amount is PenetrateCalculateCommonProcedure.execute(tmp,
								// target, damage), which receives the attacker, the victim and the
								// raw figure.
								entityiterator.m_6469_(new EntityDamageSource("generic", tmp) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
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
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack." + "generic", _entityName);
										}
									}
								}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
							}
							// A single f_123797_ particle at 0.7 of the target's height marks this
							// reduced hit.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123797_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.7), entityiterator.m_20189_(), 1, 0, 0, 0, 0.2);
						} else if (Math.random() <= Math.min(0.8, 0.1 * ((LivingEntity) tmp).m_21051_(Attributes.f_22286_).m_22135_())) {
							// 1.4875 equals 0.85 × 1.75, the base factor times the crit
							// multiplier, with no added crit bonus. For example, attack 10 gives
							// 14.875. The roll uses the same min(0.8, 0.1 × f_22286_) chance as
							// the tamable blast.
							damage = 1.4875 * ((LivingEntity) tmp).m_21051_(Attributes.f_22281_).m_22135_();
							DamageSource _damageSource = new EntityDamageSource("generic", tmp) {
								@Override
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = this.m_7639_();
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
										return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
									} else if (_attacker != null) {
										return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
									} else {
										return Component.m_237110_("death.attack." + "generic", _entityName);
									}
								}
							}.m_19380_();
							if (_damageSource != null) {
								entityiterator.m_6469_(new EntityDamageSource("generic", tmp) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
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
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack." + "generic", _entityName);
										}
									}
								}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
							}
							// A crit shows eight f_123797_ particles instead of one.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123797_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.7), entityiterator.m_20189_(), 8, 0, 0, 0, 0.2);
							// Only crits play entity.player.attack.crit, at volume 0.6 and pitch
							// 1, when world.m_5776_() is false.
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, (float) 0.6, 1);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, (float) 0.6, 1, false);
								}
							}
						} else {
							// The normal hit uses 0.85 × attack. For example, attack 10 gives 8.5.
							damage = 0.85 * ((LivingEntity) tmp).m_21051_(Attributes.f_22281_).m_22135_();
							DamageSource _damageSource = new EntityDamageSource("generic", tmp) {
								@Override
								public Component m_6157_(LivingEntity _livingEntity) {
									Component _attackerName = null;
									Component _entityName = _livingEntity.m_5446_();
									Component _itemName = null;
									Entity _attacker = this.m_7639_();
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
										return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
									} else if (_attacker != null) {
										return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
									} else {
										return Component.m_237110_("death.attack." + "generic", _entityName);
									}
								}
							}.m_19380_();
							if (_damageSource != null) {
								entityiterator.m_6469_(new EntityDamageSource("generic", tmp) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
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
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack." + "generic", _entityName);
										}
									}
								}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
							}
						}
						// skillcd5 works like skill5CD in the tamable branch: while positive,
						// m_146870_ is called on the entity after the hit; at 0 the entity remains
						// for the blast.
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skillcd5") > 0 && !entity.f_19853_.m_5776_()) {
							entity.m_146870_();
						}
						// The explode sound is the same as in the tamable branch and plays for
						// every hit type.
						if (!world.m_5776_() && world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.6, 1.2f);
							} else {
								_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.6, 1.2f,
										false);
							}
						}
						// The SMALL_EXPLODE marker sits at 0.6 of the target's height.
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SMALL_EXPLODE.get()), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.6),
									entityiterator.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
						// skilltimerbetweenc is a relative countdown, so it is floored at 0, not
						// at gametime. For example, 40 becomes 25 and 10 becomes 0.
						if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerbetweenc") > 0) {
							(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128347_("skilltimerbetweenc",
									(Math.max(0, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerbetweenc") - 15)));
						}
						// Blocks probe two and enables the blast check for this branch.
						ishit = true;
						break;
					}
				}
				// hit slightly ahead along the flight direction
				if (!ishit) {
					{
						// Probe two for the mob branch, centred 0.8 times the direction ahead, as
						// in the tamable branch.
						Vec3 _center = new Vec3((entity.m_20185_() + (0.8) * (entity.getPersistentData().m_128459_("xdir"))), (entity.m_20186_() + (0.8) * (entity.getPersistentData().m_128459_("ydir"))),
								(entity.m_20189_() + (0.8) * (entity.getPersistentData().m_128459_("zdir"))));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Same exclusion list as mob probe one, including
							// AdditionAttTargetCondProcedure.
							if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null
									&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
									&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())

									|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity) || entity == entityiterator)
									|| ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator
											|| !(AdditionAttTargetCondProcedure.execute(entity, entityiterator)) || BulletsHitGojoProcedure.execute(entity, entityiterator))) {
								continue;
							}
							// The three-way damage choice, the particles and the crit sound repeat
							// mob probe one.
							if (tmp.getPersistentData().m_128459_("skilltimerR") > 0) {
								damage = 0.7 * ((LivingEntity) tmp).m_21051_(Attributes.f_22281_).m_22135_();
								DamageSource _damageSource = new EntityDamageSource("generic", tmp) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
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
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack." + "generic", _entityName);
										}
									}
								}.m_19380_();
								if (_damageSource != null) {
									entityiterator.m_6469_(new EntityDamageSource("generic", tmp) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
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
												return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack." + "generic", _entityName);
											}
										}
									}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123797_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.7), entityiterator.m_20189_(), 1, 0, 0, 0, 0.2);
							} else if (Math.random() <= Math.min(0.8, 0.1 * ((LivingEntity) tmp).m_21051_(Attributes.f_22286_).m_22135_())) {
								// Crit damage again uses 1.4875 × attack.
								damage = 1.4875 * ((LivingEntity) tmp).m_21051_(Attributes.f_22281_).m_22135_();
								DamageSource _damageSource = new EntityDamageSource("generic", tmp) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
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
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack." + "generic", _entityName);
										}
									}
								}.m_19380_();
								if (_damageSource != null) {
									entityiterator.m_6469_(new EntityDamageSource("generic", tmp) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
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
												return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack." + "generic", _entityName);
											}
										}
									}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
								}
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123797_, entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.7), entityiterator.m_20189_(), 8, 0, 0, 0, 0.2);
								if (!world.m_5776_() && world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, (float) 0.6, 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.NEUTRAL, (float) 0.6, 1,
												false);
									}
								}
							} else {
								// The normal hit again uses 0.85 × attack.
								damage = 0.85 * ((LivingEntity) tmp).m_21051_(Attributes.f_22281_).m_22135_();
								DamageSource _damageSource = new EntityDamageSource("generic", tmp) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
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
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack." + "generic", _entityName);
										}
									}
								}.m_19380_();
								if (_damageSource != null) {
									entityiterator.m_6469_(new EntityDamageSource("generic", tmp) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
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
												return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack." + "generic", _entityName);
											}
										}
									}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
								}
							}
							// Unlike the tamable probe two, this path does not set target before
							// m_146870_, so target stays null through the whole mob branch.
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skillcd5") > 0 && !entity.f_19853_.m_5776_()) {
								entity.m_146870_();
							}
							if (!world.m_5776_() && world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.6, 1.2f);
								} else {
									_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
											(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.6, 1.2f,
											false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.SMALL_EXPLODE.get()), entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.6),
										entityiterator.m_20189_(), 1, 0.1, 0.1, 0.1, 0);
							// The 15-tick reduction of skilltimerbetweenc, floored at 0, repeats
							// here.
							if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerbetweenc") > 0) {
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128347_("skilltimerbetweenc",
										(Math.max(0, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerbetweenc") - 15)));
							}
							// Marks the hit so the blast condition can pass.
							ishit = true;
							break;
						}
					}
				}
				// area blast once skill 5 is ready
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skillcd5") == 0 && ishit
						&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128459_("skilltimerR") == 0) {
					// tmp is refreshed from m_5448_ before the blast uses it as attacker and
					// attribute source.
					tmp = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
					(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).getPersistentData().m_128347_("skillcd5", 300);
					// The blast uses a flat 0.85 × attack with no crit roll. skillcd5 was set to
					// 300 just above as a plain count, not as a gametime stamp.
					damage = 0.85 * ((LivingEntity) tmp).m_21051_(Attributes.f_22281_).m_22135_();
					// The blast visuals match the tamable branch: one f_123812_ and fifteen spread
					// f_123777_ particles one block up.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 1, 0.1, 0.1, 0.1, 1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123777_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 15, 1.5, 1.5, 1.5, 0.05);
					{
						// The blast is centred on the entity.
						Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// The radius-3 box has no break, so all qualifying entities are processed.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// The exclusions match the mob probes, using
							// AdditionAttTargetCondProcedure.
							if (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null
									&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
									&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())

									|| (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) || new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator)) || !(entityiterator instanceof LivingEntity) || (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entityiterator
									|| !(AdditionAttTargetCondProcedure.execute(entity, entityiterator)) || BulletsHitGojoProcedure.execute(entity, entityiterator)))
								continue;
							// target is never assigned in the mob branch, so every candidate that
							// passes the filter is damaged.
							if (target != entityiterator) {
								DamageSource _damageSource = new EntityDamageSource("generic", tmp) {
									@Override
									public Component m_6157_(LivingEntity _livingEntity) {
										Component _attackerName = null;
										Component _entityName = _livingEntity.m_5446_();
										Component _itemName = null;
										Entity _attacker = this.m_7639_();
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
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
										} else {
											return Component.m_237110_("death.attack." + "generic", _entityName);
										}
									}
								}.m_19380_();
								if (_damageSource != null) {
									// Each candidate's amount goes through
									// PenetrateCalculateCommonProcedure with the same 0.85 ×
									// attack base. For example, attack 10 gives 8.5 before
									// penetration.
									entityiterator.m_6469_(new EntityDamageSource("generic", tmp) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _attackerName = null;
											Component _entityName = _livingEntity.m_5446_();
											Component _itemName = null;
											Entity _attacker = this.m_7639_();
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
												return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName, _itemName);
											} else if (_attacker != null) {
												return Component.m_237110_("death.attack." + "generic" + ".player", _entityName, _attackerName);
											} else {
												return Component.m_237110_("death.attack." + "generic", _entityName);
											}
										}
									}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
								}
							}
							// SUPER_ARMOR again blocks the dizzy and the knockback, but not the
							// damage.
							if (entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())) {
							} else {
								if (entityiterator instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 10, 1, (true), (true)));
								// Knockback follows the tamable rules: players get capability
								// fields plus KNOCK_BACK, and others get m_20256_ with (xdir, 0.1,
								// zdir).
								if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
									{
										double _setval = entity.getPersistentData().m_128459_("xdir");
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackX = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										double _setval = 0.1;
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackY = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										double _setval = entity.getPersistentData().m_128459_("zdir");
										entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockbackZ = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, (false), (false)));
								} else {
									// The vertical 0.1 is fixed, so ydir never affects the blast
									// push.
									entityiterator.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.1, entity.getPersistentData().m_128459_("zdir")));
								}
							}
							// As in the tamable blast, m_146870_ is called on the entity once per
							// processed candidate when m_5776_ is false.
							if (!entity.f_19853_.m_5776_()) {
								entity.m_146870_();
							}
						}
					}
				}
			}
		}
		// lifetime countdown
		if (null != (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) || null != (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
			// Only entities with a m_5448_ or m_21826_ source count down. One with neither never
			// reaches this check.
			if (entity.getPersistentData().m_128459_("Timer") > 0) {
				// Takes one off Timer per call. For example, Timer 3 goes 2, 1, 0 over three
				// calls.
				entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") - 1));
			} else if (entity.getPersistentData().m_128459_("Timer") <= 0 && !entity.f_19853_.m_5776_()) {
				// On the next call after reaching 0, or at once if Timer is negative or absent at
				// 0, m_146870_ is called on the entity when m_5776_ is false. A Timer of 3
				// therefore reaches this step on the fourth call.
				entity.m_146870_();
			}
		}
	}
}
