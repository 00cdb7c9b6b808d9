/*
 * Resolves one skill hit at a point offset from the caster by the capability's skill1X and
 * skill1Z. Each qualifying living entity in a cube reaching 1.5 out from that point takes generic
 * damage scaled by skill level and attributes, and the yaw sector it was struck from is recorded
 * as a flag in the target's persistent data. When one target carries all three sector flags, the
 * flags reset, both skill cooldowns are capped at gametime + 15, effects go to both sides, and a
 * second, magic-type hit lands later through queueServerWork. The caster's PlayerVariables
 * capability serves as a scratch area: fields such as damage and skillVar1 are written and synced,
 * then read back from the capability by later steps.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;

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

/**
 * Holds no state; all the work happens in the static execute.
 */
public class AisSkill1proProcedure {

	/**
	 * Called with the caster, and a null caster returns at once. Capability reads fall back to a
	 * fresh PlayerVariables through orElse, so an entity without the capability reads default
	 * field values and its ifPresent writes are dropped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;

		// gametime is read once and is the base for the cooldown and skill3Timer caps in the
		// finisher below.
		gametime = world.m_6106_().m_6793_();
		// A single particle marks the hit point, lifted by 1 above the caster's base height, with
		// 0.1 spread on each axis and zero speed; only a ServerLevel emits it.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123766_, (entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X), (entity.m_20186_() + 1), (entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z), 1, 0.1, 0.1, 0.1, 0);
		// The search center uses the same skill1X/skill1Z offset as the particle but without the
		// vertical lift of 1.
		Vec3 _center = new Vec3((entity.m_20185_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1X), entity.m_20186_(), (entity.m_20189_() + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Z));
		// A zero-size box at the center inflated by 1.5 gives a 3 by 3 by 3 cube. The predicate
		// accepts everything, and the list is sorted ascending by m_20238_ measured against the
		// center.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
		for (Entity entityiterator : _entfound) {

			// Skipped here: teammates (both teams non-null and equal), anything tagged
			// forge:skill_entity, and spectators. The caster is not filtered at this point; the
			// identity check further down excludes it.
			if ((entity.m_5647_() != null && entityiterator.m_5647_() != null
					&& (entity.m_5647_() != null ? entity.m_5647_().equals(entityiterator.m_5647_()) : false))
					|| entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
					|| (new Object() {
						// Spectator test that works on either side. A ServerPlayer is judged by
						// its game mode, and on the client a Player is looked up by profile id in
						// the connection's player info, where a missing entry counts as not
						// spectating. Non-players return false.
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
				continue;
			}
			// Only living entities other than the caster that pass AdditionAttackCondProcedure are
			// hit, and any other entity in range is passed over.
			if (entityiterator instanceof LivingEntity && entity != entityiterator && (AdditionAttackCondProcedure.execute(entity, entityiterator))) {
				if (!world.m_5776_()) {
					{
						// Two attribute values of the target are stored in the caster's defence
						// and defencetough fields, each synced, before the damage is computed, so
						// during this hit they hold this target's values.
						final double _value = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.defence = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						final double _value = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.defencetough = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Damage is (4 + 0.4*skill1Level + 0.35*SKILLDAMAGE + 0.4*f_22281_) *
						// externalDamage * ReturnNeu(target). Example: level 5, SKILLDAMAGE 20,
						// f_22281_ 6, externalDamage 1 and ReturnNeu 1 give 4 + 2 + 7 + 2.4 =
						// 15.4.
						final double _value = ((4 + (0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level) + (0.35 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
								+ (0.4 * ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()))
								* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage)
										* ReturnNeuProcedure.execute(entityiterator);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.damage = _value;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					Entity _entity = entity;
					Entity _ent = entityiterator;
					// Generic EntityDamageSource credited to the caster. Its death message names
					// the killer, and also the item when the stack from m_21205_ is non-empty and
					// passes m_41788_. Without a killer it falls back to the plain key. This
					// instance only feeds the null test below.
					DamageSource _dso = new EntityDamageSource("generic", _entity) {
						public Component m_6157_(LivingEntity _er) {
							Component _killerName = null;
							Component _deadName = _er.m_5446_();
							Component _itemName = null;
							Entity _killerEntity = this.m_7639_();
							ItemStack _stack = ItemStack.f_41583_;
							if (_killerEntity != null) {
								_killerName = _killerEntity.m_5446_();
							}
							if (_killerEntity instanceof LivingEntity _livingEntity) {
								_stack = _livingEntity.m_21205_();
							}
							if (!_stack.m_41619_() && _stack.m_41788_()) {
								_itemName = _stack.m_41611_();
							}
							return _killerEntity != null && _itemName != null
									? Component.m_237110_("death.attack." + "generic" + ".player", _deadName, _killerName, _itemName)
									: (_killerEntity != null ? Component.m_237110_("death.attack." + "generic" + ".player", _deadName, _killerName)
											: Component.m_237110_("death.attack." + "generic", _deadName));
						}
					}.m_19380_();
					// The hit reads damage back from the capability, so it uses the value stored
					// above on the server. The amount is that value times
					// PenetrateCalculationProcedure's factor for the caster; for example 15.4 *
					// 0.8 = 12.32.
					if (_dso != null)
						_ent.m_6469_(new EntityDamageSource("generic", _entity) {
							public Component m_6157_(LivingEntity _er) {
								Component _killerName = null;
								Component _deadName = _er.m_5446_();
								Component _itemName = null;
								Entity _killerEntity = this.m_7639_();
								ItemStack _stack = ItemStack.f_41583_;
								if (_killerEntity != null) {
									_killerName = _killerEntity.m_5446_();
								}
								if (_killerEntity instanceof LivingEntity _livingEntity) {
									_stack = _livingEntity.m_21205_();
								}
								if (!_stack.m_41619_() && _stack.m_41788_()) {
									_itemName = _stack.m_41611_();
								}
								return _killerEntity != null && _itemName != null
										? Component.m_237110_("death.attack." + "generic" + ".player", _deadName, _killerName, _itemName)
										: (_killerEntity != null ? Component.m_237110_("death.attack." + "generic" + ".player", _deadName, _killerName)
												: Component.m_237110_("death.attack." + "generic", _deadName));
							}
						}.m_19380_(),
								(float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
										* PenetrateCalculationProcedure.execute(entity)));
				}
				if (!world.m_5776_()) {
					{
						// Target-minus-caster offsets on the same two axes as skill1X and skill1Z.
						// Both are stored before PosToYawDegConverterProcedure runs, because that
						// call receives only the caster.
						final double _value = (entityiterator.m_20185_() - entity.m_20185_());
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.XPosYoDeg = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						final double _value = (entityiterator.m_20189_() - entity.m_20189_());
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ZPosToDeg = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The converter's result goes into skillVar1, and each sector test below
						// reads it back from the capability.
						final double _value = PosToYawDegConverterProcedure.execute(entity);
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skillVar1 = _value;
							capability.syncPlayerVariables(entity);
						});
					}
					// Every hit resets the target's AisTimer to 180, stored as a double; this
					// procedure never reads it.
					entityiterator.getPersistentData().m_128347_("AisTimer", 180);
					// Each hit marks the angle sector (in yaw degrees) the target was struck from
					if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 >= -180
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 <= -60) {
						// The sectors are [-180, -60], (-60, 60] and (60, 180]. A skillVar1
						// outside that range marks nothing. Only the first hit from a sector
						// plays the sound and sets the flag, and repeats from the same sector
						// add nothing.
						if ((entityiterator.getPersistentData().m_128471_("AisAngle1")) == false) {
							// On the server the sound plays at the caster with a null player; the
							// else branch is local client playback.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
											SoundSource.PLAYERS, 0.6f, 1.2f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
											SoundSource.PLAYERS, 0.6f, 1.2f, false);
								}
							}
							// The flag lives in the target's persistent data, so marks left by any
							// caster that runs this procedure build up on the same target.
							entityiterator.getPersistentData().m_128379_("AisAngle1", true);
						}
					} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 > -60
							&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillVar1 <= 60) {
						// Middle sector, with the same sound-once-then-flag pattern as the first.
						if ((entityiterator.getPersistentData().m_128471_("AisAngle2")) == false) {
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
						// Upper sector, with the same pattern; a value above 180 falls through all
						// three tests.
						if ((entityiterator.getPersistentData().m_128471_("AisAngle3")) == false) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
											SoundSource.PLAYERS, 0.6f, 1.2f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
											SoundSource.PLAYERS, 0.6f, 1.2f, false);
								}
							}
							entityiterator.getPersistentData().m_128379_("AisAngle3", true);
						}
					}
					// Once all three sectors are marked, the finisher triggers and the marks reset
					if (entityiterator.getPersistentData().m_128471_("AisAngle1") && entityiterator.getPersistentData().m_128471_("AisAngle3")
							&& entityiterator.getPersistentData().m_128471_("AisAngle2")) {
						{
							// Both cooldowns are only ever lowered, to at most gametime + 15. With
							// gametime 1000, a skill1CD of 1200 becomes 1015, while 1005 stays
							// 1005.
							final double _value = Math.min((15 + gametime), (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1CD);
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill1CD = _value;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							final double _value = Math.min((15 + gametime), (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2CD);
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.skill2CD = _value;
								capability.syncPlayerVariables(entity);
							});
						}
						// The flags are cleared at once, so a new three-sector cycle can start
						// before the delayed hit below has landed.
						entityiterator.getPersistentData().m_128379_("AisAngle3", false);
						entityiterator.getPersistentData().m_128379_("AisAngle2", false);
						entityiterator.getPersistentData().m_128379_("AisAngle1", false);
						// The target gets WIND for 15 ticks and DIZZY for 20, both at amplifier 1,
						// not ambient and without particles. The caster gets f_19606_ for 15 ticks
						// at amplifier 3, with particles shown.
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.WIND.get()), 15, 1, (false), (false)));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.DIZZY.get()), 20, 1, (false), (false)));
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 15, 3, (true), (true)));
						// With IsCharacterProcedure true and skill3Timer above 1, the caster also
						// gets PERCENT_REGENERATION and a flat heal.
						if ((IsCharacterProcedure.execute(entity, entityiterator)) && ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 1)) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.PERCENT_REGENERATION.get()), 15, 4, (true), (true)));
							// The new value is m_21223_ plus (0.15*SKILLDAMAGE read with m_22115_
							// + 0.7*skill1Level) * (1 + 0.1*(HEAL_INCREASING amplifier -
							// HEAL_REDUCTION amplifier)), where an absent effect counts as 0.
							// Example: SKILLDAMAGE 20, level 5 and HEAL_INCREASING amplifier 2
							// give (3 + 3.5) * 1.2 = 7.8. A reduction amplifier more than 10 above
							// the increase makes the factor negative and lowers the value.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
										+ ((0.15 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_()
												+ (0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level))
												* (1 + (0.1 * (((entity instanceof LivingEntity _livEntEff38 && _livEntEff38.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()))
														? _livEntEff38.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
														: 0)
														- ((entity instanceof LivingEntity _livEntEff39 && _livEntEff39.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()))
																? _livEntEff39.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
																: 0)))))));
						}
						// skill3Timer grows by 30 + 6*skill3Level, capped at gametime + 100. With
						// gametime 1000 and skill3Level 2, a timer of 1050 becomes 1092, and one
						// of 1080 is capped at 1100. Timers of 1 or less stay as they are.
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 1) {
							{
								final double _value = Math.min((30 + ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level * 6) + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer),
										(100 + gametime));
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skill3Timer = _value;
									capability.syncPlayerVariables(entity);
								});
							}
						}
						// The follow-up goes through queueServerWork with 15. It reads the
						// capability again when it runs, so skill1Level, skill3Timer and
						// externalDamage are taken at that later moment.
						AnimeassemblyMod.queueServerWork(15, () -> {
							// f_19606_ for 100 ticks at amplifier round(0.2*skill1Level); for
							// example, level 7 gives round(1.4) = 1. Then f_19596_ follows for 10
							// ticks at amplifier 3.
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, (int) Math.round(0.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level), (true), (true)));
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 3, (false), (false)));
							// SUPER_ARMOR lasts 60 ticks and is shown while skill3Timer is above
							// 1; otherwise it lasts only 2 ticks and is hidden.
							if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer > 1) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 60, 1, (true), (true)));
							} else {
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.SUPER_ARMOR.get()), 2, 1, (false), (false)));
							}
							{
								Entity _entity = entity;
								Entity _ent = entityiterator;
								// Same death-message source as the first hit but of type magic,
								// also passed through m_19389_.
								DamageSource _dso = new EntityDamageSource("magic", _entity) {
									public Component m_6157_(LivingEntity _er) {
										Component _killerName = null;
										Component _deadName = _er.m_5446_();
										Component _itemName = null;
										Entity _killerEntity = this.m_7639_();
										ItemStack _stack = ItemStack.f_41583_;
										if (_killerEntity != null) {
											_killerName = _killerEntity.m_5446_();
										}
										if (_killerEntity instanceof LivingEntity _livingEntity) {
											_stack = _livingEntity.m_21205_();
										}
										if (!_stack.m_41619_() && _stack.m_41788_()) {
											_itemName = _stack.m_41611_();
										}
										return _killerEntity != null && _itemName != null ? Component.m_237110_("death.attack." + "magic" + ".player", _deadName, _killerName, _itemName)
												: (_killerEntity != null ? Component.m_237110_("death.attack." + "magic" + ".player", _deadName, _killerName)
														: Component.m_237110_("death.attack." + "magic", _deadName));
									}
								}.m_19380_().m_19389_();
								// Delayed magic damage is (10 + skill1Level + 0.68*SKILLDAMAGE) *
								// externalDamage * ReturnNeu(target). With level 5, SKILLDAMAGE 10
								// and both factors at 1 that is 21.8. It is not multiplied by
								// PenetrateCalculationProcedure and does not use the stored damage
								// field.
								if (_dso != null)
									_ent.m_6469_(new EntityDamageSource("magic", _entity) {
										public Component m_6157_(LivingEntity _er) {
											Component _killerName = null;
											Component _deadName = _er.m_5446_();
											Component _itemName = null;
											Entity _killerEntity = this.m_7639_();
											ItemStack _stack = ItemStack.f_41583_;
											if (_killerEntity != null) {
												_killerName = _killerEntity.m_5446_();
											}
											if (_killerEntity instanceof LivingEntity _livingEntity) {
												_stack = _livingEntity.m_21205_();
											}
											if (!_stack.m_41619_() && _stack.m_41788_()) {
												_itemName = _stack.m_41611_();
											}
											return _killerEntity != null && _itemName != null
													? Component.m_237110_("death.attack." + "magic" + ".player", _deadName, _killerName, _itemName)
													: (_killerEntity != null ? Component.m_237110_("death.attack." + "magic" + ".player", _deadName, _killerName)
															: Component.m_237110_("death.attack." + "magic", _deadName));
										}
									}.m_19380_().m_19389_(),
											(float) ((10 + (1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
													+ (0.68 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))
													* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
													* ReturnNeuProcedure.execute(entityiterator)));
							}
						});
					}
				}
			}
		}
	}
}
