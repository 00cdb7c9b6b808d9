/*
 * Runs each tick for an entity whose persistent "Timer" counts down, and drives a staged area
 * attack on behalf of the entity that m_21826_ returns when this entity is a TamableAnimal (the
 * linked entity below). Odd Timer values from 99 to 71 run GojoCparticle2Procedure. Timer 70 makes
 * one full-strength hit within 2.5. Timer 69 to 30 moves the entity along its stored "xdir" and
 * "zdir" and hits again each tick with damage that shrinks as Timer falls. Below 30 the entity
 * calls m_146870_ on itself. Every hit first writes per-target values and the computed damage into
 * the linked entity's player-variables capability and then makes the damage call, so those shared
 * fields always describe the target being hit.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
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
 * Holds one static procedure and no state; all state lives in the entity's persistent data and in
 * capabilities.
 */
public class MurasakiOnEntityTickUpdateProcedure {
	/**
	 * Only "Timer" is written back here, at the end, so "xdir" and "zdir" stay as they were stored
	 * for the whole sequence.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		(entity).m_20242_(true);
		// The sequence runs only when the entity is a TamableAnimal whose m_21826_ is non-null;
		// otherwise the else branch ends it. This check is what lets the many later calls on
		// m_21826_() (m_5647_, getCapability, the cast to LivingEntity) run without their own null
		// guard.
		if (null != (entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_21826_() : null)) {
			// While AnimeassemblyModVariables.timeStop is true nothing below runs, not even the
			// Timer decrement at the end, so the entity keeps its phase and position until the
			// flag clears.
			if (!world.m_5776_() && !AnimeassemblyModVariables.timeStop) {
				// One particle at the entity's position on every active tick, whatever the Timer
				// value.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123747_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 1, 0, 0, 0, 1);
				// Wind-up: odd values from 99 down to 71, which is at most 15 calls; Timer 70 is
				// even and falls outside this range anyway.
				if ((entity.getPersistentData().m_128459_("Timer") < 100) && (entity.getPersistentData().m_128459_("Timer") >= 70)
						&& ((entity.getPersistentData().m_128459_("Timer")) % 2 == 1)) {
					GojoCparticle2Procedure.execute(world, entity);
				}
				// Explosion sound at volume 3 and pitch 0.6 on odd sweep values 69 down to 31, so
				// on every second tick of the sweep.
				if ((entity.getPersistentData().m_128459_("Timer") < 70) && (entity.getPersistentData().m_128459_("Timer") >= 30)
						&& ((entity.getPersistentData().m_128459_("Timer")) % 2 == 1)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 0.6f);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL,
									3, 0.6f, false);
						}
					}
				}
				// Full-strength hit on the first tick of the sweep
				if (entity.getPersistentData().m_128459_("Timer") == 70) {
					{
						// Centre is the entity's position on this tick; the sweep block does not
						// run at Timer 70, so the entity has not moved yet.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						// Collects every entity in a box made from _center with m_82400_(2.5) and
						// sorts them ascending by m_20238_(_center). Order matters because each
						// target overwrites the same defence, defencetough and damage fields on
						// the linked entity's capability just before it is hit.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// A candidate is skipped when its m_5647_ and the linked entity's are
							// both non-null and equal, when its type carries the
							// forge:skill_entity tag, when checkGamemode reports spectator, when
							// it is not a LivingEntity or is this entity itself, or when it is the
							// linked entity. Because && binds tighter than ||, the m_5647_ test
							// forms one clause and each other test skips on its own.
							if ((entity instanceof TamableAnimal _tamEnt2 ? _tamEnt2.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null
									&& (((entity instanceof TamableAnimal _tamEnt3 ? _tamEnt3.m_21826_() : null).m_5647_() != null
											&& entityiterator.m_5647_() != null)
											&& ((entity instanceof TamableAnimal _tamEnt4 ? _tamEnt4.m_21826_() : null).m_5647_())
													.equals(entityiterator.m_5647_()))
									|| (entityiterator.m_6095_().m_204039_(
											TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| new Object() {
												// A ServerPlayer is tested by its own game mode. A
												// Player on a level where m_5776_ is true is looked
												// up by profile id through
												// Minecraft.m_91087_().m_91403_().m_104949_, and an
												// entry that is not found counts as not spectating.
												// Anything else gives false.
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer)
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
														return Minecraft.m_91087_().m_91403_().m_104949_(((Player) _player).m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _player).m_36316_().getId())
																		.m_105325_() == GameType.SPECTATOR;
													return false;
												}
											}.checkGamemode(entityiterator))
									|| !((entityiterator instanceof LivingEntity) && !(entity == entityiterator))
									|| ((entity instanceof TamableAnimal _tamEnt5 ? _tamEnt5.m_21826_() : null) == entityiterator))
									continue;
								// AdditionSkillAttackCondProcedure decides per target whether the
								// hit lands; when it returns false the target gets no stat writes,
								// knockback, damage or DIZZY.
								if (AdditionSkillAttackCondProcedure.execute(entity, entityiterator)) {
									// These writes go to the linked entity's capability, not the
									// target's, and happen only when world.m_5776_() is false;
									// ifPresent skips them with no error if the capability is
									// absent.
									if (!world.m_5776_()) {
										{
											// The target's Attributes.f_22284_ and f_22285_ values
											// are copied into defence and defencetough right
											// before the damage call below, so these fields hold
											// the current target's values only.
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
											(entity instanceof TamableAnimal _tamEnt6 ? _tamEnt6.m_21826_() : null)
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.defence = _setval;
														capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt1
																? _tamEnt1.m_21826_()
																: null);
													});
										}
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
											(entity instanceof TamableAnimal _tamEnt7 ? _tamEnt7.m_21826_() : null)
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.defencetough = _setval;
														capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt1
																? _tamEnt1.m_21826_()
																: null);
													});
										}
										{
											// Base damage is (14 + 2.6 × skill3Level + 1.3 × the
											// linked entity's SKILLDAMAGE value) × externalDamage.
											// For skill3Level 2, SKILLDAMAGE 10 and externalDamage
											// 1 this is 14 + 5.2 + 13 = 32.2. A missing capability
											// falls back through orElse to a new PlayerVariables
											// and its default fields.
											double _setval = (14 + (((entity instanceof TamableAnimal _tamEnt8 ? _tamEnt8.m_21826_() : null)
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level) * 2.6
													+ 1.3 * ((LivingEntity) (entity instanceof TamableAnimal _tamEnt9 ? _tamEnt9.m_21826_() : null))
															.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
													* ((entity instanceof TamableAnimal _tamEnt10 ? _tamEnt10.m_21826_() : null)
															.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
											(entity instanceof TamableAnimal _tamEnt11 ? _tamEnt11.m_21826_() : null)
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.damage = _setval;
														capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt1
																? _tamEnt1.m_21826_()
																: null);
													});
										}
									}
									// Players are pushed by writing knockbackX, knockbackY and
									// knockbackZ into their own capability and adding KNOCK_BACK,
									// not by setting velocity. The vertical part is fixed at 0.1
									// and the horizontal parts are "xdir" and "zdir" unscaled.
									if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
										if (!world.m_5776_()) {
											{
												double _setval = (entity.getPersistentData().m_128459_("xdir"));
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackX = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = (0.1);
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackY = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = (entity.getPersistentData().m_128459_("zdir"));
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackZ = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
										}
										// KNOCK_BACK lasts 2 ticks at amplifier 1 with both flags
										// false; unlike the capability writes above, this is not
										// gated on m_5776_.
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
									} else if ((!(entityiterator instanceof LivingEntity _livEnt13 && _livEnt13.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))
											&& (!(entityiterator instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(AnimeassemblyModMobEffects.SUPER_SKILL.get())))) {
										// Non-players get (xdir, 0.1, zdir) set directly through
										// m_20256_, but only when they have neither SUPER_ARMOR
										// nor SUPER_SKILL; these effects do not exempt players.
										entityiterator.m_20256_(new Vec3((entity.getPersistentData().m_128459_("xdir")), 0.1, (entity.getPersistentData().m_128459_("zdir"))));
									}
									// A "magic" damage source attributed to the linked entity is
									// built here only for the null test on m_19380_().m_19389_(),
									// and a second identical one is built for the m_6469_ call.
									if (((new EntityDamageSource("magic", (entity instanceof TamableAnimal _tamEnt16 ? _tamEnt16.m_21826_() : null)) {
										@Override
										public Component m_6157_(LivingEntity e) {
											// The local named entity holds the victim's m_5446_
											// and shadows the outer parameter only inside this
											// method. With an attacker the message key is
											// death.attack.magic.player, and the attacker's held
											// item name is added when the stack is not empty and
											// m_41788_ is true; with no attacker it is
											// death.attack.magic with the victim alone.
											Component attacker = null;
											Component entity = e.m_5446_();
											Component itemstack = null;
											Entity damager = this.m_7639_();
											ItemStack stack = ItemStack.f_41583_;
											if (damager != null) {
												attacker = damager.m_5446_();
											}
											if (damager instanceof LivingEntity _livingEntity) {
												stack = _livingEntity.m_21205_();
											}
											if (!stack.m_41619_() && stack.m_41788_()) {
												itemstack = stack.m_41611_();
											}
											if (damager != null && itemstack != null) {
												return Component.m_237110_("death.attack.magic" + ".player", entity, attacker, itemstack);
											} else if (damager != null) {
												return Component.m_237110_("death.attack.magic" + ".player", entity, attacker);
											} else {
												return Component.m_237110_("death.attack.magic", entity);
											}
										}
									}.m_19380_().m_19389_())) != null) {
										// The amount is the damage just stored on the linked
										// entity's capability times
										// PenetrateCalculator3Procedure.execute(entity), narrowed
										// to float. With the 32.2 example and a factor of 0.5,
										// this hit deals 16.1.
										entityiterator.m_6469_(
												(new EntityDamageSource("magic", (entity instanceof TamableAnimal _tamEnt17 ? _tamEnt17.m_21826_() : null)) {
													@Override
													public Component m_6157_(LivingEntity e) {
														Component attacker = null;
														Component entity = e.m_5446_();
														Component itemstack = null;
														Entity damager = this.m_7639_();
														ItemStack stack = ItemStack.f_41583_;
														if (damager != null) {
															attacker = damager.m_5446_();
														}
														if (damager instanceof LivingEntity _livingEntity) {
															stack = _livingEntity.m_21205_();
														}
														if (!stack.m_41619_() && stack.m_41788_()) {
															itemstack = stack.m_41611_();
														}
														if (damager != null && itemstack != null) {
															return Component.m_237110_("death.attack.magic" + ".player", entity, attacker, itemstack);
														} else if (damager != null) {
															return Component.m_237110_("death.attack.magic" + ".player", entity, attacker);
														} else {
															return Component.m_237110_("death.attack.magic", entity);
														}
													}
												}.m_19380_().m_19389_()),
												(float) (((entity instanceof TamableAnimal _tamEnt18 ? _tamEnt18.m_21826_() : null)
														.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
														* PenetrateCalculator3Procedure.execute(entity)));
									}
									// DIZZY lasts 15 ticks on this full-strength hit against 5 on
									// sweep hits; only SUPER_ARMOR blocks it, SUPER_SKILL does
									// not.
									if (!(entityiterator instanceof LivingEntity _livEnt23 && _livEnt23.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
											&& entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 15, 1, true, true));
								}
							}
					}
				}
				// Sweep phase: move forward each tick and hit with damage falling off over time
				if ((entity.getPersistentData().m_128459_("Timer") < 70) && (entity.getPersistentData().m_128459_("Timer") >= 30)) {
					// 80 particles spread 2.5 on each axis at speed 0.1 on every sweep tick.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123760_, (entity.m_20185_()), (entity.m_20186_() + 0), (entity.m_20189_()), 80, 2.5, 2.5, 2.5, 0.1);
					// Runs every sweep tick, before the move below.
					GojoCparticleProcedure.execute(world, entity);
					{
						// Moves the entity by 2 × xdir and 2 × zdir each tick through m_6021_.
						// Over the 40 sweep ticks (69 to 30), xdir 0.5 and zdir 0 add up to 40
						// blocks along x.
						Entity _ent = entity;
						_ent.m_6021_((entity.m_20185_() + 2 * (entity.getPersistentData().m_128459_("xdir"))), (entity.m_20186_() + 0),
								(entity.m_20189_() + 2 * (entity.getPersistentData().m_128459_("zdir"))));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((entity.m_20185_() + 2 * (entity.getPersistentData().m_128459_("xdir"))), (entity.m_20186_() + 0),
									(entity.m_20189_() + 2 * (entity.getPersistentData().m_128459_("zdir"))), _ent.m_146908_(), _ent.m_146909_());
					}
					{
						// The centre is read after the move above, so the box follows the entity
						// along its path and the same target can be picked again on later ticks
						// while it stays within 2.5.
						final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Same skip rules as the Timer 70 hit.
							if ((entity instanceof TamableAnimal _tamEnt24 ? _tamEnt24.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null
									&& (((entity instanceof TamableAnimal _tamEnt25 ? _tamEnt25.m_21826_() : null).m_5647_() != null
											&& entityiterator.m_5647_() != null)
											&& ((entity instanceof TamableAnimal _tamEnt26 ? _tamEnt26.m_21826_() : null).m_5647_())
													.equals(entityiterator.m_5647_()))
									|| (entityiterator.m_6095_().m_204039_(
											TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
											|| new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer)
														return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
													else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
														return Minecraft.m_91087_().m_91403_().m_104949_(((Player) _player).m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(((Player) _player).m_36316_().getId())
																		.m_105325_() == GameType.SPECTATOR;
													return false;
												}
											}.checkGamemode(entityiterator))
									|| !((entityiterator instanceof LivingEntity) && !(entity == entityiterator))
									|| ((entity instanceof TamableAnimal _tamEnt27 ? _tamEnt27.m_21826_() : null) == entityiterator))
									continue;
								// The same per-target gate as the full-strength hit, checked again
								// on each sweep tick.
								if (AdditionSkillAttackCondProcedure.execute(entity, entityiterator)) {
									if (!world.m_5776_()) {
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
											(entity instanceof TamableAnimal _tamEnt28 ? _tamEnt28.m_21826_() : null)
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.defence = _setval;
														capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt24
																? _tamEnt24.m_21826_()
																: null);
													});
										}
										{
											double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
											(entity instanceof TamableAnimal _tamEnt29 ? _tamEnt29.m_21826_() : null)
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.defencetough = _setval;
														capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt24
																? _tamEnt24.m_21826_()
																: null);
													});
										}
										{
											// The same base as the Timer 70 formula, times a
											// falloff of 1 − (70 − Timer) × 0.016: Timer 69 gives
											// 0.984, 50 gives 0.68 and 30 gives 0.36. With the
											// 32.2 example base, Timer 50 stores about 21.9.
											double _setval = (14 + ((((entity instanceof TamableAnimal _tamEnt30 ? _tamEnt30.m_21826_() : null)
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level) * 2.6
													+ 1.3 * ((LivingEntity) (entity instanceof TamableAnimal _tamEnt31 ? _tamEnt31.m_21826_() : null))
															.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
													* (1 - (70 - (entity.getPersistentData().m_128459_("Timer"))) * 0.016)
													* ((entity instanceof TamableAnimal _tamEnt32 ? _tamEnt32.m_21826_() : null)
															.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
											(entity instanceof TamableAnimal _tamEnt33 ? _tamEnt33.m_21826_() : null)
													.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.ifPresent(capability -> {
														capability.damage = _setval;
														capability.syncPlayerVariables(entity instanceof TamableAnimal _tamEnt24
																? _tamEnt24.m_21826_()
																: null);
													});
										}
									}
									// Knockback works as in the Timer 70 hit and is applied again
									// on every sweep tick a target is chosen.
									if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
										if (!world.m_5776_()) {
											{
												double _setval = (entity.getPersistentData().m_128459_("xdir"));
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackX = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = (0.1);
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackY = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
											{
												double _setval = (entity.getPersistentData().m_128459_("zdir"));
												entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.knockbackZ = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
										}
										if (entityiterator instanceof LivingEntity _entity)
											_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
									} else if ((!(entityiterator instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get())))
											&& (!(entityiterator instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_(AnimeassemblyModMobEffects.SUPER_SKILL.get())))) {
										entityiterator.m_20256_(new Vec3((entity.getPersistentData().m_128459_("xdir")), 0.1, (entity.getPersistentData().m_128459_("zdir"))));
									}
									if (((new EntityDamageSource("magic", (entity instanceof TamableAnimal _tamEnt36 ? _tamEnt36.m_21826_() : null)) {
										@Override
										public Component m_6157_(LivingEntity e) {
											Component attacker = null;
											Component entity = e.m_5446_();
											Component itemstack = null;
											Entity damager = this.m_7639_();
											ItemStack stack = ItemStack.f_41583_;
											if (damager != null) {
												attacker = damager.m_5446_();
											}
											if (damager instanceof LivingEntity _livingEntity) {
												stack = _livingEntity.m_21205_();
											}
											if (!stack.m_41619_() && stack.m_41788_()) {
												itemstack = stack.m_41611_();
											}
											if (damager != null && itemstack != null) {
												return Component.m_237110_("death.attack.magic" + ".player", entity, attacker, itemstack);
											} else if (damager != null) {
												return Component.m_237110_("death.attack.magic" + ".player", entity, attacker);
											} else {
												return Component.m_237110_("death.attack.magic", entity);
											}
										}
									}.m_19380_().m_19389_())) != null) {
										// Uses the falloff damage just stored for this target,
										// times the same PenetrateCalculator3Procedure factor.
										entityiterator.m_6469_(
												(new EntityDamageSource("magic", (entity instanceof TamableAnimal _tamEnt37 ? _tamEnt37.m_21826_() : null)) {
													@Override
													public Component m_6157_(LivingEntity e) {
														Component attacker = null;
														Component entity = e.m_5446_();
														Component itemstack = null;
														Entity damager = this.m_7639_();
														ItemStack stack = ItemStack.f_41583_;
														if (damager != null) {
															attacker = damager.m_5446_();
														}
														if (damager instanceof LivingEntity _livingEntity) {
															stack = _livingEntity.m_21205_();
														}
														if (!stack.m_41619_() && stack.m_41788_()) {
															itemstack = stack.m_41611_();
														}
														if (damager != null && itemstack != null) {
															return Component.m_237110_("death.attack.magic" + ".player", entity, attacker, itemstack);
														} else if (damager != null) {
															return Component.m_237110_("death.attack.magic" + ".player", entity, attacker);
														} else {
															return Component.m_237110_("death.attack.magic", entity);
														}
													}
												}.m_19380_().m_19389_()),
												(float) (((entity instanceof TamableAnimal _tamEnt38 ? _tamEnt38.m_21826_() : null)
														.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
														* PenetrateCalculator3Procedure.execute(entity)));
									}
									// Only 5 ticks of DIZZY here, applied again on each tick the
									// target is hit.
									if (!(entityiterator instanceof LivingEntity _livEnt43 && _livEnt43.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
											&& entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 5, 1, true, true));
								}
							}
					}
				} else if (entity.getPersistentData().m_128459_("Timer") <= 30) {
					// Reached only for Timer below 30, since 30 itself belongs to the sweep
					// branch; Timer 0 also lands here because the guard below stops the countdown
					// at 0.
					if (!entity.f_19853_.m_5776_())
						(entity).m_146870_();
				}
				// The decrement comes last, after every phase test has read the current value, so
				// a boundary such as 70 is acted on for exactly one tick. The > 0 guard stops the
				// countdown at 0.
				if (entity.getPersistentData().m_128459_("Timer") > 0) {
					// Stored back as a double, matching how every test above reads it.
					entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") - 1));
				}
			}
		} else {
			// With no TamableAnimal link the entity calls m_146870_ on itself right away, when its
			// level's m_5776_ is false; this path ignores timeStop.
			if (!entity.f_19853_.m_5776_())
				(entity).m_146870_();
		}
	}
}
