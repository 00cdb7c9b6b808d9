/*
 * Handles a living entity's death by checking for two chestplates through TestIfContainsProcedure,
 * each gated by its own cooldown value in the entity's persistent data. The rebirth branch cancels
 * the death event, applies particles, effects, boots and a sound, and queues a follow-up task 25
 * later that resets a player flag. The explosive branch damages nearby living entities. Both
 * branches run in sequence on the same call, so one death can trigger both. The damage step first
 * writes per-target values into the dying entity's player-variables capability and then reads them
 * back.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registers the static handler below on the Forge event bus.
 */
@Mod.EventBusSubscriber
public class EquipmentEntityDiesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The entity's own f_19853_ is passed as the world, so both branches act in the level
			// where the death happened.
			execute(event, event.getEntity().f_19853_, event.getEntity());
		}
	}

	/**
	 * Passes a null event, so cancelling the death only happens through the event handler; every
	 * other step still runs when called this way.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack equip = ItemStack.f_41583_;
		// This stack only serves as a probe for TestIfContainsProcedure and is reassigned before
		// the explosive check.
		equip = new ItemStack(AnimeassemblyModItems.REBIRTH_CHESTPLATE.get());
		// Rebirth chestplate: cancel the death and revive with a quarter of max health
		if (TestIfContainsProcedure.execute(entity, equip) && (entity.getPersistentData().m_128459_("REBCD") <= 0.0
				&& (!(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("kotori"))
						|| !(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables()).skill4Timer > 0.0)))) {
			{
				// Cancelling the LivingDeathEvent stops the death; everything after this line
				// assumes the entity stays alive.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
			}
			if (entity instanceof LivingEntity _entity) {
				// The new value is a quarter of m_21233_, so 20 gives 5.0.
				_entity.m_21153_((float) (0.25 * (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
			}
			if (entity instanceof Player _player) {
				// The flag is set to true at once and is set back to false by the queued task only
				// for players who are in neither creative nor spectator mode.
				_player.m_150110_().f_35934_ = true;
				_player.m_6885_();
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 50, 0.5, 0.5, 0.5, 0.1);
			// All three effects last 25, matching the delay of the queued task below.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.STOP.get(), 25, 1, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 50, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 25, 50, false, false));
			Entity entityRef = entity;
			// Players get the boots at index 0 of f_35975_; other living entities get them in the
			// FEET slot.
			if (entityRef instanceof Player _player) {
				((Player) entityRef).m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.REBIRTH_BOOTS.get()));
				_player.m_150109_().m_6596_();
			} else if (entityRef instanceof LivingEntity ent)
				ent.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.REBIRTH_BOOTS.get()));
			TriggerProcedure.execute(world, entity);
			// The task runs later, so it re-checks the game mode at that time rather than at
			// death.
			AnimeassemblyMod.queueServerWork(25, () -> {
				if (!(new Object() {
					// On the server, the mode comes from the server player; on a client, it comes
					// from the connection's player info, which is null-checked. Anything else
					// counts as not creative.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
						else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
						return false;
					}
				}.checkGamemode(entity) || new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						return false;
					}
				}.checkGamemode(entity)) && entity instanceof Player _player) {
					_player.m_150110_().f_35934_ = false;
					_player.m_6885_();
				}
			});
			// The sound and the cooldown happen only off the client, so a client-side call revives
			// without starting the cooldown.
			if (!world.m_5776_()) {
				{
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.PLAYERS, 1, 0.8f);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.PLAYERS, 1, 0.8f, false);
					}
				}
				// After this, the gate above fails until REBCD is brought back to 0 or below.
				entity.getPersistentData().m_128347_("REBCD", 3000.0);
			}
		}
		equip = new ItemStack(AnimeassemblyModItems.EXPLOSIVE_CHESTPLATE.get());
		// Explosive chestplate: damage nearby living entities that are not teammates
		if (TestIfContainsProcedure.execute(entity, equip) && (entity.getPersistentData().m_128459_("TNTCD") <= 0.0)) {
			if (!world.m_5776_()) {
				{
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 2, 0.5f);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 2, 0.5f, false);
					}
				}
				entity.getPersistentData().m_128347_("TNTCD", 2000.0);
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// The box is the death point grown by 4 on each side, an 8-wide cube, and the
				// entities found are sorted ascending by m_20238_ against that center.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Skipped: entities on the same non-null team, entities tagged
					// forge:skill_entity, spectators, non-living entities and the dying entity
					// itself.
					if (((entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_() != null && entityiterator.m_5647_() != null)
							&& (entity.m_5647_()).equals(entityiterator.m_5647_())) || entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
							|| new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									return false;
								}
							}.checkGamemode(entityiterator) || !(entityiterator instanceof LivingEntity) || entity == entityiterator)
						continue;
					// The target's two attribute values are stored as defence and defencetough on
					// the dying entity's capability before the damage is computed, so each
					// iteration overwrites the previous target's values. Entities without the
					// capability store nothing.
					if (!world.m_5776_()) {
						{
							double _setval = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22284_).m_22135_() : -1);
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defence = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22285_).m_22135_() : -1);
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.defencetough = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Damage is 0.2 × m_21233_ + 0.6 × the f_22281_ value + 0.6 ×
							// SKILLDAMAGE. For example, 20, 4 and 0 give 4 + 2.4 + 0 = 6.4.
							double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.2
									+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_() * 0.6
									+ 0.6 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_();
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.damage = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					{
						Entity _sourceEnt = entity;
						Entity _immediateSrc = entity;
						// Death message keys: with no attacker, death.attack.explosion with one
						// argument; with an attacker, death.attack.explosion.player with two
						// arguments; and if the attacker's m_21205_ stack has a custom name,
						// death.attack.explosion.player.item with three arguments.
						DamageSource _dsrc = new EntityDamageSource("explosion", _sourceEnt) {
							public Component m_6157_(LivingEntity _ent) {
								var _src = "explosion";
								Component _sourceName = null;
								Component _entityName = _ent.m_5446_();
								Component _itemName = null;

								// Get entity who caused the damage
								Entity _attacker = m_7639_();
								ItemStack _stack = ItemStack.f_41583_;
								if (_attacker != null)
									_sourceName = _attacker.m_5446_();
								// Get stack of LivingEntity who attacked
								if (_attacker instanceof LivingEntity _livingAttacker)
									_stack = _livingAttacker.m_21205_();
								// If stack isn't empty, and has a custom name, use the stack's name
								if (!_stack.m_41619_() && _stack.m_41788_()) {
									_itemName = _stack.m_41611_();
									_src = "explosion.player.item";
								} else if (_attacker != null)
									_src += ".player";

								// Return a translated death message
								return _itemName != null ? Component.m_237110_("death.attack." + _src, _entityName, _sourceName, _itemName)
										: _attacker != null ? Component.m_237110_("death.attack." + _src, _entityName, _sourceName) : Component.m_237110_("death.attack." + _src, _entityName);
							}
						}.m_19386_().m_19375_();
						// The amount is the capability's damage times
						// PenetrateCalculationProcedure's result. Without the capability, a fresh
						// PlayerVariables supplies the damage value.
						if (_dsrc != null)
							entityiterator.m_6469_(new EntityDamageSource("explosion", _immediateSrc) {
								public Component m_6157_(LivingEntity _ent) {
									var _src = "explosion";
									Component _sourceName = null;
									Component _entityName = _ent.m_5446_();
									Component _itemName = null;

									// Get entity who caused the damage
									Entity _attacker = m_7639_();
									ItemStack _stack = ItemStack.f_41583_;
									if (_attacker != null)
										_sourceName = _attacker.m_5446_();
									// Get stack of LivingEntity who attacked
									if (_attacker instanceof LivingEntity _livingAttacker)
										_stack = _livingAttacker.m_21205_();
									// If stack isn't empty, and has a custom name, use the stack's name
									if (!_stack.m_41619_() && _stack.m_41788_()) {
										_itemName = _stack.m_41611_();
										_src = "explosion.player.item";
									} else if (_attacker != null)
										_src += ".player";

									// Return a translated death message
									return _itemName != null ? Component.m_237110_("death.attack." + _src, _entityName, _sourceName, _itemName)
											: _attacker != null ? Component.m_237110_("death.attack." + _src, _entityName, _sourceName) : Component.m_237110_("death.attack." + _src, _entityName);
								}
							}.m_19386_().m_19375_(), (float) ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).damage)
									* (PenetrateCalculationProcedure.execute(entity))));
					}
				}
			}
			// The particles are spawned only on a ServerLevel and appear even when no entity was
			// hit.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 20, 1, 1, 1, 1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123812_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 1, 0.01, 0.01, 0.01, 0);
		}
	}
}
