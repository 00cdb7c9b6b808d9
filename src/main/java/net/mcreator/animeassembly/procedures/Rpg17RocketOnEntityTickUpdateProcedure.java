/*
 * Drives one tick of a rocket entity that flies straight and explodes on the first valid target it
 * touches. The rocket is steered by its persistent doubles xdir, ydir and zdir and by a yaw stored
 * on its head-slot item. The tamed-with-owner branch credits the owner's synced player capability.
 * The other branch runs when the entity is a Mob with a target; it credits that target through
 * plain persistent data. Each branch runs a 2-block contact scan and then a 3-block blast scan
 * ahead of the rocket, which applies damage and knockback. The timer procedure always runs last.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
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

public class Rpg17RocketOnEntityTickUpdateProcedure {
	/**
	 * Runs once per tick on both logical sides, so each world write below is guarded by a server
	 * check or a ServerLevel cast.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// ishit is set only by the contact scan and decides whether the blast happens on this
		// tick.
		boolean ishit = false;
		boolean sweep = false;
		Entity tmp = null;
		// count caps the combo-timer credit at 3 per blast; it starts at zero each tick, so the
		// cap is per blast rather than per rocket.
		double count = 0;
		// Only the Mob branch uses this local; the owner branch stores its damage in the owner's
		// capability instead.
		double damage = 0;
		// The owner branch takes priority: a tamed rocket with an owner never reaches the
		// Mob-target branch, even when it also has a target.
		if ((entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null) != null) {
			// Two smoke-like trail particles, one at the rocket and one a direction step behind
			// it, drawn only from the server level.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_() - entity.getPersistentData().m_128459_("xdir")), (entity.m_20186_()), (entity.m_20189_() - entity.getPersistentData().m_128459_("zdir")), 1, 0, 0,
						0, 0);
			{
				Entity _ent = entity;
				// The rocket faces the yaw saved on its head-slot item, so its heading comes from
				// that item tag rather than from its motion. A missing tag value reads as 0.
				_ent.m_146922_((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128459_("yaw")));
				_ent.m_146926_((float) 0);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				// The previous-tick rotation fields get the same values, so clients draw no turn
				// between frames.
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _ent2) {
					_ent2.f_20884_ = _ent2.m_146908_();
					_ent2.f_20886_ = _ent2.m_146908_();
				}
			}
			// Motion is reset every tick to twice the stored direction, with no vertical part. For
			// example, xdir 0.6 and zdir 0.8 give a velocity of (1.2, 0, 1.6).
			entity.m_20256_(new Vec3(2 * entity.getPersistentData().m_128459_("xdir"), 0, 2 * entity.getPersistentData().m_128459_("zdir")));
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				// inflate(2) on a point box gives a 4-block cube centred on the rocket, spanning
				// x-2 to x+2 on each axis; sorting by squared distance makes the nearest candidate
				// win.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Skip the owner's teammates unless the owner is mind-controlled
					if ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null
							&& ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_())
							&& !(((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1))
						continue;
					// A candidate counts only if it is not tagged skill_entity, is not a
					// spectator, is a LivingEntity and is not the rocket itself.
					if (!((entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| new Object() {
								// The spectator test reads the game mode from the server player
								// object, or on the client from the tab-list info; any other
								// entity counts as not a spectator.
								public boolean checkGamemode(Entity ent) {
									if (ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (ent.f_19853_.m_5776_() && ent instanceof Player _player) {
										PlayerInfo _pi = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
										return _pi != null && _pi.m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator))
							&& (entityiterator instanceof LivingEntity) && !(entity == entityiterator)) {
						// The owner can never trigger their own rocket.
						if ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null) != entityiterator) {
							// The external condition procedure has the final say on whether this
							// candidate may be attacked.
							if (AdditionSkillAttackCondProcedure.execute(entity, entityiterator)) {
								ishit = true;
								// On the server the sound is sent to everyone nearby; on the
								// client it plays only locally.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 1.5f, 0.6f);
									} else {
										_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")),
												SoundSource.PLAYERS, 1.5f, 0.6f, false);
									}
								}
								// One valid contact is enough to detonate, so the scan stops at
								// the first match.
								break;
							}
						}
					}
				}
				// With no contact the rocket keeps flying and is not removed on this tick.
				if (ishit) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123812_, (entity.m_20185_() + 2.5 * entity.getPersistentData().m_128459_("xdir")), (entity.m_20186_()), (entity.m_20189_() + 2.5 * entity.getPersistentData().m_128459_("zdir")), 2, 0,
								0, 0, 1);
					{
						// The blast is centred 2.5 direction units ahead of the rocket; with xdir
						// 0.6 and zdir 0.8 that is x+1.5, z+2.0.
						Vec3 _center1 = new Vec3((entity.m_20185_() + 2.5 * entity.getPersistentData().m_128459_("xdir")), (entity.m_20186_()), (entity.m_20189_() + 2.5 * entity.getPersistentData().m_128459_("zdir")));
						// inflate(3) makes a 6-block cube around the blast point, wider than the
						// contact cube.
						List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound1) {
							// The same teammate rule as the contact scan; the owner's
							// MindControlled value of 1 or more lets teammates be hit.
							if ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null
									&& ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
									&& (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).m_5647_().equals(entityiterator.m_5647_())
									&& !(((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).MindControlled >= 1))
								continue;
							if (!((entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									|| new Object() {
										public boolean checkGamemode(Entity ent) {
											if (ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (ent.f_19853_.m_5776_() && ent instanceof Player _player) {
												PlayerInfo _pi = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
												return _pi != null && _pi.m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator))
									&& (entityiterator instanceof LivingEntity) && !(entity == entityiterator)
									&& !((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null) == entityiterator)
									&& AdditionSkillAttackCondProcedure.execute(entity, entityiterator)) {
								// The victim's attribute values become the owner's defence and
								// defencetough before the damage call, so each victim is handled
								// with its own values.
								if (!world.m_5776_()) {
									double _setval = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22284_).m_22135_();
									(entity instanceof TamableAnimal _tamSetOwner ? _tamSetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defence = _setval;
										capability.syncPlayerVariables((entity instanceof TamableAnimal _tamSetOwner ? _tamSetOwner.m_21826_() : null));
									});
									double _setval1 = ((LivingEntity) entityiterator).m_21051_(Attributes.f_22285_).m_22135_();
									(entity instanceof TamableAnimal _tamSetOwner ? _tamSetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.defencetough = _setval1;
										capability.syncPlayerVariables((entity instanceof TamableAnimal _tamSetOwner ? _tamSetOwner.m_21826_() : null));
									});
									// Owner damage is (7 + skill3Level + 0.48 × attack attribute +
									// 0.48 × SKILLDAMAGE) × externalDamage. With level 2, attack
									// 10, skill damage 5 and externalDamage 1 this gives 7 + 2 +
									// 4.8 + 2.4 = 16.2.
									double _setval2 = (7 + 1 * ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
											+ 0.48 * ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null)).m_21051_(Attributes.f_22281_).m_22135_()
											+ 0.48 * ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null)).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
											* ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage;
									(entity instanceof TamableAnimal _tamSetOwner ? _tamSetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.damage = _setval2;
										capability.syncPlayerVariables((entity instanceof TamableAnimal _tamSetOwner ? _tamSetOwner.m_21826_() : null));
									});
								}
								// Only players and character_entity victims raise the owner's
								// addiTimer1, on the server like the writes above. At most 3
								// increments happen per explosion, however many are hit.
								if ((entityiterator instanceof Player || entityiterator instanceof ServerPlayer
										|| (entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))
										&& count < 3 && !world.m_5776_()) {
									double _setval = ((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1 + 1;
									(entity instanceof TamableAnimal _tamSetOwner ? _tamSetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.addiTimer1 = _setval;
										capability.syncPlayerVariables((entity instanceof TamableAnimal _tamSetOwner ? _tamSetOwner.m_21826_() : null));
									});
									count = count + 1;
								}
								{
									// The damage source is attributed to the owner, not the
									// rocket, so death messages and kill credit name the owner.
									// Its message names the owner's held item when that item has a
									// custom name.
									DamageSource _dsrc = new EntityDamageSource("cramming", (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null)) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _component = null;
											Component _comp = _livingEntity.m_5446_();
											Component _tool = null;
											Entity _damager = m_7639_();
											ItemStack _item = ItemStack.f_41583_;
											if (_damager != null)
												_component = _damager.m_5446_();
											if (_damager instanceof LivingEntity _livingDamager)
												_item = _livingDamager.m_21205_();
											if (!_item.m_41619_() && _item.m_41788_())
												_tool = _item.m_41611_();
											if (_damager != null && _tool != null)
												return Component.m_237110_("death.attack.cramming.player", _comp, _component, _tool);
											else if (_damager != null)
												return Component.m_237110_("death.attack.cramming.player", _comp, _component);
											else
												return Component.m_237110_("death.attack.cramming", _comp);
										}
									}.m_19380_();
									// The hit reads the damage value that was just stored on the
									// owner's capability, multiplied by
									// PenetrateCalculator3Procedure. On the client the capability
									// is not rewritten here, so the stored value is used.
									if (_dsrc != null)
										entityiterator.m_6469_(new EntityDamageSource("cramming", (entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null)) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _component = null;
												Component _comp = _livingEntity.m_5446_();
												Component _tool = null;
												Entity _damager = m_7639_();
												ItemStack _item = ItemStack.f_41583_;
												if (_damager != null)
													_component = _damager.m_5446_();
												if (_damager instanceof LivingEntity _livingDamager)
													_item = _livingDamager.m_21205_();
												if (!_item.m_41619_() && _item.m_41788_())
													_tool = _item.m_41611_();
												if (_damager != null && _tool != null)
													return Component.m_237110_("death.attack.cramming.player", _comp, _component, _tool);
												else if (_damager != null)
													return Component.m_237110_("death.attack.cramming.player", _comp, _component);
												else
													return Component.m_237110_("death.attack.cramming", _comp);
											}
										}.m_19380_(), (float) (((entity instanceof TamableAnimal _tamGetOwner ? _tamGetOwner.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables())).damage * PenetrateCalculator3Procedure.execute(entity)));
								}
								// Reads as "the victim has SUPER_ARMOR"; such victims take the
								// damage but skip the knockback below.
								if ((entityiterator instanceof LivingEntity _livingEntity ? _livingEntity.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR).get()) == false : true) == false)
									continue;
								// Non-player victims are pushed directly with a fixed upward 0.1
								// and the rocket's horizontal direction.
								if (!(entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
									entityiterator.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.1, entity.getPersistentData().m_128459_("zdir")));
								} else {
									// Players are knocked back through their synced variables
									double _setval = entity.getPersistentData().m_128459_("xdir");
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackX = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
									double _setval1 = 0.1;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackY = _setval1;
										capability.syncPlayerVariables(entityiterator);
									});
									double _setval2 = entity.getPersistentData().m_128459_("zdir");
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackZ = _setval2;
										capability.syncPlayerVariables(entityiterator);
									});
									// The KNOCK_BACK effect lasts 2 ticks at amplifier 1, with its
									// ambient and visible flags false; it goes with the knockback
									// values written just above.
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.KNOCK_BACK).get(), 2, 1, false, false));
								}
							}
						}
					}
					// The rocket is removed only on the server, and only after a blast, so a
					// single contact ends it.
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
				}
			}
		} else if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != null) {
			// Mob-target branch: the same flight and blast as above, but credited to the Mob's
			// current target, read from plain persistent data.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), 1, 0, 0, 0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, (entity.m_20185_() - entity.getPersistentData().m_128459_("xdir")), (entity.m_20186_()), (entity.m_20189_() - entity.getPersistentData().m_128459_("zdir")), 1, 0, 0,
						0, 0);
			{
				Entity _ent = entity;
				// The head-item yaw and the previous-tick copies are pinned the same way as in the
				// owner branch.
				_ent.m_146922_((float) (((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128459_("yaw")));
				_ent.m_146926_((float) 0);
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _ent2) {
					_ent2.f_20884_ = _ent2.m_146908_();
					_ent2.f_20886_ = _ent2.m_146908_();
				}
			}
			// Unlike the owner branch, this velocity also uses ydir, so this rocket can climb or
			// dive.
			entity.m_20256_(new Vec3(2 * entity.getPersistentData().m_128459_("xdir"), 2 * entity.getPersistentData().m_128459_("ydir"), 2 * entity.getPersistentData().m_128459_("zdir")));
			// The target is cached once in tmp for the damage formula and damage source; the
			// filters below re-read the target live.
			tmp = entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null;
			{
				Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
				// Contact cube of the same 4-block size, centred on the rocket.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Skip the target's teammates unless the target is mind-controlled
					if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null
							&& ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())
							&& !(((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).getPersistentData().m_128459_("mindcontrolled")) >= 1))
						continue;
					if (!((entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| new Object() {
								public boolean checkGamemode(Entity ent) {
									if (ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (ent.f_19853_.m_5776_() && ent instanceof Player _player) {
										PlayerInfo _pi = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
										return _pi != null && _pi.m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator))
							&& (entityiterator instanceof LivingEntity) && !(entity == entityiterator)) {
						if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) != entityiterator) {
							// This branch uses a different attack-condition procedure from the
							// owner branch.
							if (AdditionAttTargetCondProcedure.execute(entity, entityiterator)) {
								ishit = true;
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 1.5f, 0.6f);
									} else {
										_level.m_7785_((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")),
												SoundSource.PLAYERS, 1.5f, 0.6f, false);
									}
								}
								// Stops at the first valid contact, as in the owner branch.
								break;
							}
						}
					}
				}
				if (ishit) {
					// Flat damage is 12 + 0.48 × SKILLDAMAGE + 0.48 × attack attribute of the
					// target. With skill damage 5 and attack 10 it is 12 + 2.4 + 4.8 = 19.2. The
					// cast holds because a Mob's target is a LivingEntity.
					damage = 12 + 0.48 * ((LivingEntity) tmp).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_() + 0.48 * ((LivingEntity) tmp).m_21051_(Attributes.f_22281_).m_22135_();
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123812_, (entity.m_20185_() + 2.5 * entity.getPersistentData().m_128459_("xdir")), (entity.m_20186_()), (entity.m_20189_() + 2.5 * entity.getPersistentData().m_128459_("zdir")), 2, 0,
								0, 0, 1);
					{
						Vec3 _center1 = new Vec3((entity.m_20185_() + 2.5 * entity.getPersistentData().m_128459_("xdir")), (entity.m_20186_()), (entity.m_20189_() + 2.5 * entity.getPersistentData().m_128459_("zdir")));
						// Blast cube of 6 blocks, 2.5 direction units ahead, as in the owner
						// branch.
						List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound1) {
							// Teammates of the target are skipped unless its persistent
							// mindcontrolled value is 1 or more.
							if ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null
									&& ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_5647_() != null && entityiterator.m_5647_() != null)
									&& (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_5647_().equals(entityiterator.m_5647_())
									&& !(((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).getPersistentData().m_128459_("mindcontrolled")) >= 1))
								continue;
							if (!((entityiterator.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									|| new Object() {
										public boolean checkGamemode(Entity ent) {
											if (ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											else if (ent.f_19853_.m_5776_() && ent instanceof Player _player) {
												PlayerInfo _pi = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
												return _pi != null && _pi.m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator))
									&& (entityiterator instanceof LivingEntity) && !(entity == entityiterator)
									&& !((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null) == entityiterator)
									&& AdditionAttTargetCondProcedure.execute(entity, entityiterator)) {
								// Up to 3 victims per blast each add 1 to the target's additimer1.
								// Unlike the owner branch, there is no victim-type filter and no
								// server check.
								if (count < 3) {
									((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)).getPersistentData()
											.m_128347_("additimer1", ((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).getPersistentData().m_128459_("additimer1")) + 1);
									count = count + 1;
								}
								{
									// The source is attributed to the cached target tmp, so the
									// kill credit goes to it.
									DamageSource _dsrc = new EntityDamageSource("cramming", tmp) {
										@Override
										public Component m_6157_(LivingEntity _livingEntity) {
											Component _component = null;
											Component _comp = _livingEntity.m_5446_();
											Component _tool = null;
											Entity _damager = m_7639_();
											ItemStack _item = ItemStack.f_41583_;
											if (_damager != null)
												_component = _damager.m_5446_();
											if (_damager instanceof LivingEntity _livingDamager)
												_item = _livingDamager.m_21205_();
											if (!_item.m_41619_() && _item.m_41788_())
												_tool = _item.m_41611_();
											if (_damager != null && _tool != null)
												return Component.m_237110_("death.attack.cramming.player", _comp, _component, _tool);
											else if (_damager != null)
												return Component.m_237110_("death.attack.cramming.player", _comp, _component);
											else
												return Component.m_237110_("death.attack.cramming", _comp);
										}
									}.m_19380_();
									// The final amount comes from
									// PenetrateCalculateCommonProcedure, which gets the attacker,
									// the victim and the flat damage computed above.
									if (_dsrc != null)
										entityiterator.m_6469_(new EntityDamageSource("cramming", tmp) {
											@Override
											public Component m_6157_(LivingEntity _livingEntity) {
												Component _component = null;
												Component _comp = _livingEntity.m_5446_();
												Component _tool = null;
												Entity _damager = m_7639_();
												ItemStack _item = ItemStack.f_41583_;
												if (_damager != null)
													_component = _damager.m_5446_();
												if (_damager instanceof LivingEntity _livingDamager)
													_item = _livingDamager.m_21205_();
												if (!_item.m_41619_() && _item.m_41788_())
													_tool = _item.m_41611_();
												if (_damager != null && _tool != null)
													return Component.m_237110_("death.attack.cramming.player", _comp, _component, _tool);
												else if (_damager != null)
													return Component.m_237110_("death.attack.cramming.player", _comp, _component);
												else
													return Component.m_237110_("death.attack.cramming", _comp);
											}
										}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(tmp, entityiterator, damage));
								}
								// Victims under SUPER_ARMOR keep the damage but skip the
								// knockback.
								if ((entityiterator instanceof LivingEntity _livingEntity ? _livingEntity.m_21023_((AnimeassemblyModMobEffects.SUPER_ARMOR).get()) == false : true) == false)
									continue;
								// Knockback is split the same way: direct velocity for mobs,
								// synced capability values and a short effect for players.
								if (!(entityiterator instanceof Player || entityiterator instanceof ServerPlayer)) {
									entityiterator.m_20256_(new Vec3(entity.getPersistentData().m_128459_("xdir"), 0.1, entity.getPersistentData().m_128459_("zdir")));
								} else {
									// Players are knocked back through their synced variables
									double _setval = entity.getPersistentData().m_128459_("xdir");
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackX = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
									double _setval1 = 0.1;
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackY = _setval1;
										capability.syncPlayerVariables(entityiterator);
									});
									double _setval2 = entity.getPersistentData().m_128459_("zdir");
									entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.knockbackZ = _setval2;
										capability.syncPlayerVariables(entityiterator);
									});
									if (entityiterator instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance((AnimeassemblyModMobEffects.KNOCK_BACK).get(), 2, 1, false, false));
								}
							}
						}
					}
					// The rocket is removed on the server once it has exploded.
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
				}
			}
		}
		// Runs for every non-null entity, including one that matched neither branch or was just
		// removed above.
		EntTimerProcedure.execute(world, entity);
	}
}
