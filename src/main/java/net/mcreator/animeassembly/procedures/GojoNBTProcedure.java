/*
 * Handles each LivingAttackEvent in two independent branches, each gated on the world's m_5776_
 * being false, that share state only through the entities' persistent data. When the attacked
 * entity is a GojoEntity, a skill5 charge (seeded to 2 by GojoOnInitialEntitySpawnProcedure)
 * cancels the attack and sets skilltimer5 to 10, and while skilltimer5 stays above zero each
 * further attack is canceled too. When the attacker is a GojoEntity, a black flash may cancel the
 * hit and deal three times its amount again, with a 50% chance after a recent trigger and 1%
 * otherwise. Only the event path can cancel, since the public overload passes no event.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.GojoEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class GojoNBTProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The attacker passed on is the source's m_7639_ entity; when that is null, execute
		// returns at its first guard and the attack is left unchanged.
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			execute(event, entity.m_9236_(), event.getSource(), entity, event.getSource().m_7639_(), event.getAmount());
		}
	}

	/**
	 * Entry for callers that have no event: it forwards null, so every cancel step is skipped and
	 * only the data changes, effects, particles and sounds happen.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, damagesource, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double amount) {
		// One guard covers both branches, so an attack with no source entity also skips the skill5
		// block, even though that block reads only entity.
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		if (entity instanceof GojoEntity && !world.m_5776_()) {
			// A charge is spent only when skill5 is positive and skilltimer5 is exactly zero; with
			// the spawn value of 2 this blocks two hits, after which only a still-positive
			// skilltimer5 cancels attacks.
			if (entity.getPersistentData().m_128459_("skill5") > 0 && entity.getPersistentData().m_128459_("skilltimer5") == 0) {
				// Adds f_19607_ for 11 ticks at amplifier 3 with both boolean flags false, then
				// removes four effects; the instanceof test is repeated because each pattern
				// variable is scoped to its own if.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 11, 3, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19612_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19615_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19613_);
				entity.m_20254_(0);
				entity.m_146917_(0);
				// Splits on the level's m_5776_: the first call takes a null player and a
				// BlockPos, the other exact coordinates; pitch is 0.7 plus an m_216263_ draw
				// between -0.1 and 0.1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:infinity"))), SoundSource.NEUTRAL, 0.7f,
								(float) (0.7 + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:infinity"))), SoundSource.NEUTRAL, 0.7f,
								(float) (0.7 + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)), false);
					}
				}
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
				// Order matters: skill5 is lowered first so additimer1 copies the remaining count
				// (2 becomes 1, additimer1 becomes 1), and only then is skilltimer5 set to 10,
				// which makes the next check true in this same call.
				entity.getPersistentData().m_128347_("skill5", (entity.getPersistentData().m_128459_("skill5") - 1));
				entity.getPersistentData().m_128347_("additimer1", entity.getPersistentData().m_128459_("skill5"));
				entity.getPersistentData().m_128347_("skilltimer5", 10);
			}
			// Also runs on the hit that just spent a charge, because skilltimer5 was set above, so
			// that hit is canceled twice and plays both the 0.7- and 0.4-volume sounds; later hits
			// while the timer is positive get only this block, with no charge spent and no
			// f_19607_.
			if (entity.getPersistentData().m_128459_("skilltimer5") > 0) {
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19612_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19615_);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19614_);
				entity.m_20254_(0);
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(MobEffects.f_19613_);
				entity.m_146917_(0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:infinity"))), SoundSource.NEUTRAL, 0.4f,
								(float) (0.7 + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(SoundEvent) (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:infinity"))), SoundSource.NEUTRAL, 0.4f,
								(float) (0.7 + Mth.m_216263_(RandomSource.m_216327_(), -0.1, 0.1)), false);
					}
				}
			}
		}
		// Requires a GojoEntity attacker and a source whose message id differs from f_19318_'s but
		// equals the id m_19370_ builds for that same attacker; the instanceof test comes before
		// the cast in the && chain, so the cast runs only for GojoEntity attackers.
		if (!(world.m_5776_()) && sourceentity instanceof GojoEntity && !damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_())
				&& damagesource.m_19385_().equals(DamageSource.m_19370_((LivingEntity) sourceentity).m_19385_())) {
			// blackflash is set to 40 on every trigger, so while it stays positive the next hits
			// trigger at 50% instead of 1%.
			if (sourceentity.getPersistentData().m_128459_("blackflash") > 0) {
				if (Math.random() <= 0.5) {
					sourceentity.getPersistentData().m_128347_("blackflash", 40);
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					// Only tested for null, since the damage call builds its own equal source.
					// Both override the death message: key "death.attack.<id>.player" with the
					// victim's name, the owner's name and, when the owner's m_21205_ stack is
					// non-empty and passes m_41788_, its m_41611_ component; with no owner the key
					// drops ".player".
					DamageSource _dsErs0 = new EntityDamageSource("generic", sourceentity) {
						@Override
						public Component m_6157_(LivingEntity _level) {
							Component _component = null;
							Component _entity = _level.m_5446_();
							Component _item = null;
							Entity _sourceEntity = this.m_7639_();
							ItemStack _itemstack = ItemStack.f_41583_;
							if (_sourceEntity != null)
								_component = _sourceEntity.m_5446_();
							if (_sourceEntity instanceof LivingEntity _livingEntity)
								_itemstack = _livingEntity.m_21205_();
							if (!_itemstack.m_41619_() && _itemstack.m_41788_())
								_item = _itemstack.m_41611_();
							if (_sourceEntity != null && _item != null)
								return Component.m_237110_("death.attack." + m_19385_() + ".player", _entity, _component, _item);
							if (_sourceEntity != null)
								return Component.m_237110_("death.attack." + m_19385_() + ".player", _entity, _component);
							return Component.m_237110_("death.attack." + m_19385_(), _entity);
						}
					}.m_19380_();
					if (_dsErs0 != null) {
						// The canceled original is replaced by a hit of three times its amount,
						// for example 6 becomes 18, from a "generic" source owned by the attacker
						// and passed through m_19380_.
						entity.m_6469_(new EntityDamageSource("generic", sourceentity) {
							@Override
							public Component m_6157_(LivingEntity _level) {
								Component _component = null;
								Component _entity = _level.m_5446_();
								Component _item = null;
								Entity _sourceEntity = this.m_7639_();
								ItemStack _itemstack = ItemStack.f_41583_;
								if (_sourceEntity != null)
									_component = _sourceEntity.m_5446_();
								if (_sourceEntity instanceof LivingEntity _livingEntity)
									_itemstack = _livingEntity.m_21205_();
								if (!_itemstack.m_41619_() && _itemstack.m_41788_())
									_item = _itemstack.m_41611_();
								if (_sourceEntity != null && _item != null)
									return Component.m_237110_("death.attack." + m_19385_() + ".player", _entity, _component, _item);
								if (_sourceEntity != null)
									return Component.m_237110_("death.attack." + m_19385_() + ".player", _entity, _component);
								return Component.m_237110_("death.attack." + m_19385_(), _entity);
							}
						}.m_19380_(), (float) (amount * 3));
					}
					// The target also gets f_19600_ for 40 ticks at amplifier 0, three BLACK_FLASH
					// particles at m_20186_ plus 0.6 times m_20206_, and the blackflash sound at
					// volume and pitch 1.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 0));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(AnimeassemblyModParticleTypes.BLACK_FLASH.get(), entity.m_20185_(),
								entity.m_20186_() + (0.6 * entity.m_20206_()), entity.m_20189_(), 3, 0.1, 0.2, 0.1, 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blackflash")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blackflash")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			} else if (Math.random() <= 0.01) {
				// Same effects as the 50% path, reached with a 1% chance only while blackflash is
				// not above zero; setting it to 40 here is what opens the 50% path for the
				// following hits.
				sourceentity.getPersistentData().m_128347_("blackflash", 40);
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				}
				DamageSource _dsErs1 = new EntityDamageSource("generic", sourceentity) {
					@Override
					public Component m_6157_(LivingEntity _level) {
						Component _component = null;
						Component _entity = _level.m_5446_();
						Component _item = null;
						Entity _sourceEntity = this.m_7639_();
						ItemStack _itemstack = ItemStack.f_41583_;
						if (_sourceEntity != null)
							_component = _sourceEntity.m_5446_();
						if (_sourceEntity instanceof LivingEntity _livingEntity)
							_itemstack = _livingEntity.m_21205_();
						if (!_itemstack.m_41619_() && _itemstack.m_41788_())
							_item = _itemstack.m_41611_();
						if (_sourceEntity != null && _item != null)
							return Component.m_237110_("death.attack." + m_19385_() + ".player", _entity, _component, _item);
						if (_sourceEntity != null)
							return Component.m_237110_("death.attack." + m_19385_() + ".player", _entity, _component);
						return Component.m_237110_("death.attack." + m_19385_(), _entity);
					}
				}.m_19380_();
				if (_dsErs1 != null) {
					entity.m_6469_(new EntityDamageSource("generic", sourceentity) {
						@Override
						public Component m_6157_(LivingEntity _level) {
							Component _component = null;
							Component _entity = _level.m_5446_();
							Component _item = null;
							Entity _sourceEntity = this.m_7639_();
							ItemStack _itemstack = ItemStack.f_41583_;
							if (_sourceEntity != null)
								_component = _sourceEntity.m_5446_();
							if (_sourceEntity instanceof LivingEntity _livingEntity)
								_itemstack = _livingEntity.m_21205_();
							if (!_itemstack.m_41619_() && _itemstack.m_41788_())
								_item = _itemstack.m_41611_();
							if (_sourceEntity != null && _item != null)
								return Component.m_237110_("death.attack." + m_19385_() + ".player", _entity, _component, _item);
							if (_sourceEntity != null)
								return Component.m_237110_("death.attack." + m_19385_() + ".player", _entity, _component);
							return Component.m_237110_("death.attack." + m_19385_(), _entity);
						}
					}.m_19380_(), (float) (amount * 3));
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 0));
				if (world instanceof ServerLevel _level)
					_level.m_8767_(AnimeassemblyModParticleTypes.BLACK_FLASH.get(), entity.m_20185_(),
							entity.m_20186_() + (0.6 * entity.m_20206_()), entity.m_20189_(), 3, 0.1, 0.2, 0.1, 0);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blackflash")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blackflash")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
	}
}
