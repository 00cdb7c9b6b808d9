/*
 * Adds extra damage to a hurt entity, depending on which entity dealt the hit. onEntityAttacked
 * unpacks each LivingHurtEvent into the private execute. That method then runs four independent
 * checks in order. The first gives an immediate bonus hit from a clone, credited to another
 * entity. The second is a delayed half-damage hit from a clone whose skilltimerV is above 1. The
 * last two are delayed half-damage "cramming" hits, keyed to the attacker's capability variables
 * or to a NarutoEntity's skilltimerV. Each delayed hit goes through
 * AnimeassemblyMod.queueServerWork with a delay of 10 and also spawns YELLOW_LIGHT particles, and
 * a single hit can queue more than one.
 */
package net.mcreator.animeassembly.procedures;

import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoEntity;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The Forge annotation registers the class's static subscriber methods on the event bus, so no
 * instance is ever created.
 */
@Mod.EventBusSubscriber
public class NarutoCloneAttackProcedure {
	/**
	 * Passes the hurt entity, its m_9236_ level, the damage source, the source's m_7639_ entity
	 * and the event amount. That attacker may be null, and execute then returns at once.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), event.getSource(), entity, event.getSource().m_7639_(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers that have no event; the event slot is filled with null.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, damagesource, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		// Hits with no attacking entity (m_7639_ null) add nothing. The four if blocks below are
		// not exclusive: each tests the same arguments and may fire on the same hit.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// Clone hits choose between an immediate bonus hit and only lowering f_19802_.
		if (sourceentity instanceof NarutoCloneEntity || sourceentity instanceof NarutoMultiCloneEntity) {
			// A non-living target compares against -1, so any positive amount takes the bonus
			// path. Example: a target whose m_21223_ is 4 and is hit for 6 goes on (6 > 4); hit
			// for 3, it drops to the else branch.
			if (amount > (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
				// First choice of credited entity is the clone's own m_21826_, used when the clone
				// is a TamableAnimal and that value is non-null.
				if (null != (sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)) {
					{
						// This object only feeds the null check below; the hit itself is dealt
						// with a second source object built the same way.
						DamageSource _damageSource = new EntityDamageSource("generic", sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) {
							// The death message uses the ".player" key when an attacker exists. It
							// adds the item name only when the ItemStack from the attacker's
							// m_21205_ is not m_41619_ and is m_41788_. With no attacker it falls
							// back to the plain key. Every source in this file repeats this logic,
							// differing only in the key prefix.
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
						}.m_19380_();
						// The bonus equals the event amount plus one, credited to the m_21826_
						// entity rather than the clone: a 6-point hit adds 7.0f.
						if (_damageSource != null)
							entity.m_6469_(new EntityDamageSource("generic", sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) {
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
							}.m_19380_(), (float) (amount + 1));
					}
					// f_19802_ is lowered to 15 when higher; lower values are kept.
					if (entity.f_19802_ > 15)
						entity.f_19802_ = 15;
				} else if (null != new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							// Outside a ServerLevel there are no entities to scan, so the lookup
							// yields null.
							if (!(_world instanceof ServerLevel _level))
								return null;
							Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
							// findFirst().get() throws when no entity matches, and the catch turns
							// that into null. Each call walks the whole m_8583_ sequence again,
							// and this branch makes three such calls.
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, sourceentity.getPersistentData().m_128461_("owner"))) {
					{
						// The owner lookup is repeated here to supply the entity this source is
						// built with.
						DamageSource _damageSource = new EntityDamageSource("generic", new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (!(_world instanceof ServerLevel _level))
										return null;
									Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
									return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, sourceentity.getPersistentData().m_128461_("owner"))) {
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
						}.m_19380_();
						// Same amount + 1 bonus as the first branch, credited to the entity found
						// by the "owner" lookup.
						if (_damageSource != null)
							entity.m_6469_(new EntityDamageSource("generic", new Object() {
								public Entity get(LevelAccessor _world, String _uuid) {
									try {
										if (!(_world instanceof ServerLevel _level))
											return null;
										Stream<Entity> _entities = StreamSupport.stream(_level.m_8583_().spliterator(), false);
										return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} catch (Exception e) {
										return null;
									}
								}
							}.get(world, sourceentity.getPersistentData().m_128461_("owner"))) {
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
							}.m_19380_(), (float) (amount + 1));
					}
					if (entity.f_19802_ > 15)
						entity.f_19802_ = 15;
				}
			} else {
				// Hits that do not exceed the target's m_21223_ only get the f_19802_ cap, whether
				// or not the clone has an owner.
				if (entity.f_19802_ > 15)
					entity.f_19802_ = 15;
			}
		}
		// Delayed follow-up for clones whose m_21826_ is non-null. The clone's skilltimerV must be
		// above 1 (1.5 passes, exactly 1 does not), and the source's m_19385_ must differ from
		// that of DamageSource.f_19318_. The follow-up is built with the clone as its entity, so
		// any further LivingHurtEvent it raises is judged again by these same tests.
		if ((sourceentity instanceof NarutoCloneEntity || sourceentity instanceof NarutoMultiCloneEntity)
				&& (!damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_()) && sourceentity.getPersistentData().m_128459_("skilltimerV") > 1 && (null != (sourceentity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)))) {
			// The lambda captures entity, amount and world now, but the damage and particles
			// happen only after the delay of 10 given to queueServerWork.
			AnimeassemblyMod.queueServerWork(10, () -> {
				{
					DamageSource _damageSource = new EntityDamageSource("generic", sourceentity) {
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
					}.m_19380_();
					// The follow-up does half the original amount: an 8-point hit queues a 4.0f
					// follow-up.
					if (_damageSource != null)
						entity.m_6469_(new EntityDamageSource("generic", sourceentity) {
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
						}.m_19380_(), (float) (amount * 0.5));
				}
				// Particles appear at the target's m_20185_ and m_20189_, raised by 0.6 of its
				// m_20206_ above m_20186_. They are sent only when the world is a ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.YELLOW_LIGHT.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_(),
							10, 0.2, 0.3, 0.2, 0.1);
			});
		}
		// Capability-driven follow-up. The attacker's PLAYER_VARIABLES_CAPABILITY must have
		// skill4Timer above 1 and name "naruto". The source's m_19385_ must equal that of
		// DamageSource.f_19318_, the reverse of the clone block's test. An attacker without the
		// capability is judged by a freshly constructed PlayerVariables.
		if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 1
				&& ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("naruto")
				&& (damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_()))) {
			// Queues a half-damage hit under the "cramming" message keys, built with the attacker
			// as its entity, plus the same particles as the clone follow-up.
			AnimeassemblyMod.queueServerWork(10, () -> {
				{
					DamageSource _damageSource = new EntityDamageSource("cramming", sourceentity) {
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
								return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
							else if (_attacker != null)
								return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
							return Component.m_237110_("death.attack.cramming", _entityName);
						}
					}.m_19380_();
					if (_damageSource != null)
						entity.m_6469_(new EntityDamageSource("cramming", sourceentity) {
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
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
								else if (_attacker != null)
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
								return Component.m_237110_("death.attack.cramming", _entityName);
							}
						}.m_19380_(), (float) (amount * 0.5));
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.YELLOW_LIGHT.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_(),
							10, 0.2, 0.3, 0.2, 0.1);
			});
		}
		// NarutoEntity follow-up: needs the attacker's skilltimerV above 1, and any source whose
		// m_19385_ differs from that of DamageSource.f_19311_.
		if (sourceentity.getPersistentData().m_128459_("skilltimerV") > 1 && (sourceentity instanceof NarutoEntity) && !damagesource.m_19385_().equals(DamageSource.f_19311_.m_19385_())) {
			// Same delayed "cramming" hit at half the amount (an 8-point hit queues 4.0f), then
			// the same particle burst.
			AnimeassemblyMod.queueServerWork(10, () -> {
				{
					DamageSource _damageSource = new EntityDamageSource("cramming", sourceentity) {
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
								return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
							else if (_attacker != null)
								return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
							return Component.m_237110_("death.attack.cramming", _entityName);
						}
					}.m_19380_();
					if (_damageSource != null)
						entity.m_6469_(new EntityDamageSource("cramming", sourceentity) {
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
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName, _itemName);
								else if (_attacker != null)
									return Component.m_237110_("death.attack.cramming.player", _entityName, _attackerName);
								return Component.m_237110_("death.attack.cramming", _entityName);
							}
						}.m_19380_(), (float) (amount * 0.5));
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.YELLOW_LIGHT.get()), entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.6, entity.m_20189_(),
							10, 0.2, 0.3, 0.2, 0.1);
			});
		}
	}
}
