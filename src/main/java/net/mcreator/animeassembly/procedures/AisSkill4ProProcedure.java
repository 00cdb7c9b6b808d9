/*
 * Runs one activation of an area skill. It draws particle rings around a point offset from the
 * caster by the caster's stored velocity, then hits each living entity in a 3.5-block box around
 * that point that passes the team, tag and spectator filters. Each hit first writes damage inputs
 * into the caster's synced player-variables capability, then deals magic damage and applies
 * knockback and effects. On the server, hits on a target alternate between marking the sector it
 * was struck from and a payoff that clears the mark. The payoff heals the caster, caps skill1CD
 * and skill2CD, may extend skill3Timer, and queues a second hit 15 ticks later.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AisSkill4ProProcedure {
	/**
	 * Returns at once for a null caster. Elsewhere the code casts the caster to LivingEntity for
	 * attribute reads, so callers are expected to pass a living entity.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Angle and Height drive the particle rings only. gameTime is read once here, and the
		// cooldown and timer caps below are measured from it.
		double Angle = 0;
		double Height = 0;
		double gameTime = 0;
		gameTime = world.m_6106_().m_6793_();
		// five stacked particle rings around the point behind the caster
		for (int index0 = 0; index0 < 5; index0++) {
			for (int index1 = 0; index1 < 30; index1++) {
				// Thirty steps of 12 degrees make one full 360-degree ring. Angle is never reset,
				// so later rings run from 372 to 720 degrees and so on, and sin/cos land on the
				// same 30 points each time.
				Angle = Angle + 12;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123748_,
							entity.m_20185_()-1*(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX + 3.5 * Math.sin(Math.toRadians(Angle)), (entity.m_20186_() + Height),
							entity.m_20189_()-1*(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ + 3.5 * Math.cos(Math.toRadians(Angle)), 1, 0.01, 0.01, 0.01, 0);
			}
			// Rings sit at heights 0, 0.5, 1.0, 1.5 and 2.0 above the caster's feet, all with
			// radius 3.5.
			Height = Height + 0.5;
		}
		// The hit area uses the same centre as the rings: the caster's position minus one step of
		// the stored velocityX/velocityZ. For example, x = 10 with velocityX = 0.5 gives a centre
		// x of 9.5.
		Vec3 _center = new Vec3(
				(entity.m_20185_()-1*(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX), (entity.m_20186_()), (entity.m_20189_()-1*(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ));
		// The box is a cube reaching 3.5 blocks from the centre on each axis, not a sphere, so a
		// corner can sit about 4.95 blocks away horizontally, outside the particle ring. Targets
		// are sorted nearest first by squared distance, so closer targets are processed first.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
		for (Entity entityiterator : _entfound) {
			// By operator precedence, the target is skipped if it shares a non-null team with the
			// caster, has the forge:skill_entity type tag, is in spectator mode, or is not a
			// LivingEntity. Every target past this point is therefore living.
			if (entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_())
					|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| new Object() {
								// A server player's mode is read from its own game-mode manager.
								// On the client side, a player's mode is looked up in the
								// connection's player list, and a missing entry counts as not
								// spectator.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									return false;
								}
							}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity))
				continue;
			// The caster lies inside its own box and is only skipped here, unless the team check
			// above already dropped it.
			if (!(entity == entityiterator)) {
				// All effects, damage and marks for this target depend on this extra condition
				// from another procedure.
				if (AdditionAttackCondProcedure.execute(entity, entityiterator)) {
					// The caster gains PERCENT_REGENERATION for 120 ticks at amplifier 1 once per
					// accepted target. With several targets the same effect is simply re-applied.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 120, 1, true, true));
					// Capability fields are written and synced only on the server. A client-side
					// run uses whatever damage value was last synced.
					if (!world.m_5776_()) {
						{
							// The target's armour value is stored on the caster before the hit
							// below, so anything that reads defence during that hit sees this
							// target's armour. The -1 fallback cannot occur, because only living
							// targets reach here.
							double _setval = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_).m_22135_() : -1);
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defence = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// The target's armour toughness is stored the same way and in the same
							// order, before the damage call.
							double _setval = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22285_).m_22135_() : -1);
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defencetough = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Damage is (10 + 1.5 × skill4Level + 0.68 × SKILLDAMAGE + 0.3 ×
							// attack damage) × externalDamage × ReturnNeuProcedure(target). For
							// example, level 2, SKILLDAMAGE 10 and attack 20 give 10 + 3 + 6.8 + 6
							// = 25.8 before the two multipliers.
							double _setval = ((10 + 1.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level + 0.68
									* ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.3 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_())
									* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
									* (ReturnNeuProcedure.execute(entityiterator)));
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.damage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// The death message uses the key death.attack.magic.player, filled with the
					// victim and damager names plus the damager's main-hand item name when that
					// item is non-empty and custom-named. With no damager it falls back to
					// death.attack.magic.
					DamageSource _damageSource = new EntityDamageSource(("magic"), entity) {
						@Override
						public Component m_6157_(LivingEntity _msgLivEnt) {

							Component _replacementlocalizedDeathMessage = null;
							Component _entityName = _msgLivEnt.m_5446_();
							Component _itemName = null;

							Entity _damager = this.m_7639_();

							ItemStack _mainhandItem = ItemStack.f_41583_;

							if (_damager != null) {
								_replacementlocalizedDeathMessage = _damager.m_5446_();
							}

							if (_damager instanceof LivingEntity _livingDamager)
								_mainhandItem = _livingDamager.m_21205_();

							if (!_mainhandItem.m_41619_() && _mainhandItem.m_41788_())
								_itemName = _mainhandItem.m_41611_();

							if (_damager != null && _itemName != null)
								return Component.m_237110_("death.attack." + "magic" + ".player", _entityName, _replacementlocalizedDeathMessage, _itemName);
							else if (_damager != null)
								return Component.m_237110_("death.attack." + "magic" + ".player", _entityName, _replacementlocalizedDeathMessage);
							else
								return Component.m_237110_("death.attack." + "magic", _entityName);
						}
					}.m_19380_().m_19389_();
					if (_damageSource != null) {
						// The hit applies the stored damage times
						// PenetrateCalculationProcedure(caster), using a source with the same
						// death-message logic as above. Because defence and defencetough were just
						// written, their order relative to this call matters.
						entityiterator.m_6469_(new EntityDamageSource(("magic"), entity) {
							@Override
							public Component m_6157_(LivingEntity _msgLivEnt) {

								Component _replacementlocalizedDeathMessage = null;
								Component _entityName = _msgLivEnt.m_5446_();
								Component _itemName = null;

								Entity _damager = this.m_7639_();

								ItemStack _mainhandItem = ItemStack.f_41583_;

								if (_damager != null) {
									_replacementlocalizedDeathMessage = _damager.m_5446_();
								}

								if (_damager instanceof LivingEntity _livingDamager)
									_mainhandItem = _livingDamager.m_21205_();

								if (!_mainhandItem.m_41619_() && _mainhandItem.m_41788_())
									_itemName = _mainhandItem.m_41611_();

								if (_damager != null && _itemName != null)
									return Component.m_237110_("death.attack." + "magic" + ".player", _entityName, _replacementlocalizedDeathMessage, _itemName);
								else if (_damager != null)
									return Component.m_237110_("death.attack." + "magic" + ".player", _entityName, _replacementlocalizedDeathMessage);
								else
									return Component.m_237110_("death.attack." + "magic", _entityName);
							}
						}.m_19380_().m_19389_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
								* PenetrateCalculationProcedure.execute(entity)));
					}
					// Targets carrying SUPER_ARMOR skip this knockback block.
					if (!(entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
						// ServerPlayer is a Player, so the first test alone decides this branch.
						if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
							{
								double _setval = 0;
								entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.knockbackX = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								// Players get a purely vertical push of 0.3 through their
								// capability fields, followed by a 2-tick KNOCK_BACK effect. X and
								// Z are set to 0 so no stale horizontal value from an earlier
								// skill remains.
								double _setval = 0.3;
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
							// Non-players have their whole motion replaced by 0.4 upward, which
							// also cancels any horizontal speed they had.
							entityiterator.m_20256_(new Vec3(0, 0.4, 0));
						}
					}
					if (!world.m_5776_()) {
						// the first hits record which sector around the caster the target was struck from
						if (!(entityiterator.getPersistentData().m_128471_("AisAngle1") || entityiterator.getPersistentData().m_128471_("AisAngle3") || entityiterator.getPersistentData().m_128471_("AisAngle2"))) {
							{
								// The sector reference point lies two velocity steps behind the
								// caster, not the single step used for the rings. For example,
								// velocityX 0.5 at x = 10 puts the ring centre at 9.5 and this
								// reference at 9.0. These offsets are stored on the caster for the
								// converter call below.
								double _setval = (entityiterator.m_20185_() - (entity.m_20185_() - 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.XPosYoDeg = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = (entityiterator.m_20189_() - (entity.m_20189_() - 2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ZPosToDeg = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// The converter is called after both offsets are stored, so the
								// yaw in skillVar1 is based on this target's offsets.
								double _setval = (PosToYawDegConverterProcedure.execute(entity));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skillVar1 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// A new mark also sets AisTimer to 180 in the target's persistent
							// data. This method never reads it back.
							entityiterator.getPersistentData().m_128347_("AisTimer", 180);
							// Sectors are [-180, -60], (-60, 60] and (60, 180]. A value outside
							// that range sets no mark, and the target stays unmarked. In this
							// branch no mark is set yet, so the inner checks always pass.
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 >= (-180)
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 <= -60) {
								// The marks are kept in the target's persistent data, not on the
								// caster. A target marked by one caster will therefore trigger the
								// payoff on the next hit from any caster using this skill.
								if (!entityiterator.getPersistentData().m_128471_("AisAngle1")) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
													SoundSource.PLAYERS, 0.6f, 1.2f);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
													SoundSource.PLAYERS, 0.6f, 1.2f, false);
										}
									}
									entityiterator.getPersistentData().m_128379_("AisAngle1", true);
								}
							} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 > -60
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 <= 60) {
								if (!entityiterator.getPersistentData().m_128471_("AisAngle2")) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
													SoundSource.PLAYERS, 0.6f, 1.2f);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
													SoundSource.PLAYERS, 0.6f, 1.2f, false);
										}
									}
									entityiterator.getPersistentData().m_128379_("AisAngle2", true);
								}
							} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 > 60
									&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 <= 180) {
								if (!entityiterator.getPersistentData().m_128471_("AisAngle3")) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
													SoundSource.NEUTRAL, 0.6f, 1.2f);
										} else {
											_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
													SoundSource.NEUTRAL, 0.6f, 1.2f, false);
										}
									}
									entityiterator.getPersistentData().m_128379_("AisAngle3", true);
								}
							}
						} else {
							// This branch is the payoff: it runs on any hit to a target that
							// already holds one of the three marks, whichever sector it holds.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
											SoundSource.PLAYERS, 0.6f, 1.2f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
											SoundSource.PLAYERS, 0.6f, 1.2f, false);
								}
							}
							{
								// If skill1CD holds a game-time tick, this leaves at most 15 ticks
								// to wait. For example, gameTime 1000 with skill1CD 1200 becomes
								// 1015, while a value of 900 stays 900 because min never raises
								// it. skill2CD is capped the same way.
								double _setval = Math.min(15 + gameTime, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD);
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skill1CD = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								double _setval = Math.min(15 + gameTime, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2CD);
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skill2CD = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Healing happens only while the caster is alive, and vanilla
							// setHealth clamps the result to maximum health.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
								if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
									// Against a player, the heal is (maxHealth × 0.12 + 0.2 × base
									// SKILLDAMAGE) × (1 + 0.1 × (HEAL_INCREASING amplifier −
									// HEAL_REDUCTION amplifier)). For example, max health 40 and
									// base 10 heal 6.8, or 8.16 with a HEAL_INCREASING amplifier
									// of 2. This uses the base attribute value, while the damage
									// uses the full value.
									if (entity instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.12 + 0.2 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_())
														* (1 + 0.1 * (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())) ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
																: 0)
														- ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
																: 0)))));
								} else {
									// Against a non-player, the factors drop to 0.03 and 0.08.
									// With max health 40 and base SKILLDAMAGE 10 that heals 1.2 +
									// 0.8 = 2.0 before the effect multiplier.
									if (entity instanceof LivingEntity _entity)
										_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
												+ ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.03 + 0.08 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_())
														* (1 + 0.1 * (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())) ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
																: 0)
														- ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())) ? _livEnt.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
																: 0)))));
								}
							}
							// All three marks are cleared, so the target's next hit starts a new
							// mark-then-payoff cycle.
							entityiterator.getPersistentData().m_128379_("AisAngle1", false);
							entityiterator.getPersistentData().m_128379_("AisAngle2", false);
							entityiterator.getPersistentData().m_128379_("AisAngle3", false);
							// WIND lasts 15 ticks, matching the delay of the queued second hit.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.WIND.get(), 15, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
							// The skill3Timer bonus applies only while it is above 1, and
							// IsCharacterProcedure decides whether a stronger 15-tick
							// PERCENT_REGENERATION is also given.
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 1) {
								if (IsCharacterProcedure.execute(entity, entityiterator)) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.PERCENT_REGENERATION.get(), 15, 4, true, true));
								}
								{
									// skill3Timer grows by 30 + 6 × skill3Level but is capped at
									// gameTime + 100. For example, level 2, timer 5000 and
									// gameTime 4990 give min(5042, 5090) = 5042.
									double _setval = Math
											.min(30 + 6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
													+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer, 100 + gameTime);
									entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.skill3Timer = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
							// This vanilla effect lasts 15 ticks, the same length as the queued
							// delay.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 15, 3, true, true));
							// The queued work runs 15 ticks later and re-reads the capability at
							// that time, not the values seen here. Its amplifier is round(0.2 ×
							// skill1Level), so level 7 gives round(1.4) = 1.
							AnimeassemblyMod.queueServerWork(15, () -> {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100,
											(int) Math.round(0.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level), true, true));
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 3, false, false));
								// The SUPER_ARMOR length depends on skill3Timer as it stands when
								// the queued work runs: 60 ticks if still above 1, otherwise 2.
								if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 1) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 60, 1, true, true));
								} else {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 2, 1, false, false));
								}
								DamageSource _damageSource1 = new EntityDamageSource(("magic"), entity) {
									@Override
									public Component m_6157_(LivingEntity _msgLivEnt) {

										Component _replacementlocalizedDeathMessage = null;
										Component _entityName = _msgLivEnt.m_5446_();
										Component _itemName = null;

										Entity _damager = this.m_7639_();

										ItemStack _mainhandItem = ItemStack.f_41583_;

										if (_damager != null) {
											_replacementlocalizedDeathMessage = _damager.m_5446_();
										}

										if (_damager instanceof LivingEntity _livingDamager)
											_mainhandItem = _livingDamager.m_21205_();

										if (!_mainhandItem.m_41619_() && _mainhandItem.m_41788_())
											_itemName = _mainhandItem.m_41611_();

										if (_damager != null && _itemName != null)
											return Component.m_237110_("death.attack." + "magic" + ".player", _entityName, _replacementlocalizedDeathMessage, _itemName);
										else if (_damager != null)
											return Component.m_237110_("death.attack." + "magic" + ".player", _entityName, _replacementlocalizedDeathMessage);
										else
											return Component.m_237110_("death.attack." + "magic", _entityName);
									}
								}.m_19380_().m_19389_();
								if (_damageSource1 != null) {
									// The delayed hit deals (10 + skill1Level + 0.68 ×
									// SKILLDAMAGE) × externalDamage × ReturnNeuProcedure(target),
									// without the penetration multiplier. For example, level 3 and
									// SKILLDAMAGE 10 give 19.8 before the multipliers.
									entityiterator.m_6469_(new EntityDamageSource(("magic"), entity) {
										@Override
										public Component m_6157_(LivingEntity _msgLivEnt) {

											Component _replacementlocalizedDeathMessage = null;
											Component _entityName = _msgLivEnt.m_5446_();
											Component _itemName = null;

											Entity _damager = this.m_7639_();

											ItemStack _mainhandItem = ItemStack.f_41583_;

											if (_damager != null) {
												_replacementlocalizedDeathMessage = _damager.m_5446_();
											}

											if (_damager instanceof LivingEntity _livingDamager)
												_mainhandItem = _livingDamager.m_21205_();

											if (!_mainhandItem.m_41619_() && _mainhandItem.m_41788_())
												_itemName = _mainhandItem.m_41611_();

											if (_damager != null && _itemName != null)
												return Component.m_237110_("death.attack." + "magic" + ".player", _entityName, _replacementlocalizedDeathMessage, _itemName);
											else if (_damager != null)
												return Component.m_237110_("death.attack." + "magic" + ".player", _entityName, _replacementlocalizedDeathMessage);
											else
												return Component.m_237110_("death.attack." + "magic", _entityName);
										}
									}.m_19380_().m_19389_(),
											(float) ((10 + 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level + 0.68
													* ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
													* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
													* (ReturnNeuProcedure.execute(entityiterator))));
								}
							});
						}
					}
					// These two effects are applied on every accepted hit on both sides, whether
					// or not the target has SUPER_ARMOR or a sector mark.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.KNOCK_BACK.get(), 2, 1, false, false));
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.DIZZY.get(), 20, 1, true, true));
				}
			}
		}
	}
}
