/*
 * Reacts to Forge living-hurt events by checking the hurt entity (defender) and the causing entity
 * (attacker) for particular mod items, then applying each item's effect in a fixed order. The
 * event handler passes the level, the damage source, its causing entity and the amount to a public
 * execute overload, which forwards to a private one that holds all the logic. Item checks go
 * through TestIfContainsProcedure. Cooldowns are doubles kept in each entity's persistent data,
 * and stat snapshots go through the player-variables capability. Several branches deal damage of
 * their own, which raises further hurt events that come back into this same handler.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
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
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EquipmentHurtProcedure {
	/**
	 * Takes the attacker from event.getSource().m_7639_(); when an attack has no causing entity,
	 * that value is null and execute returns at once.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The amount is handed on as a double and only read; the effects below add their own
			// damage or status instead of changing the event's amount.
			execute(event, entity.m_9236_(), event.getSource(), entity, event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double damageAmount) {
		execute(null, world, damagesource, entity, sourceentity, damageAmount);
	}

	/**
	 * The three object arguments must all be non-null, so a hit with no attacker triggers none of
	 * the effects, including the ones that only check the defender's items. Blocks run top to
	 * bottom, so a later block sees effects and health changes made by earlier ones.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity, double damageAmount) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// IS holds the stack under test; each block reassigns it before its own check.
		ItemStack IS = ItemStack.f_41583_;
		// Used only by the great sword block, which sets it before its splash loop.
		double damage = 0;
		// Runs before every item check, so anything it changes is already in place when the checks
		// below read effects or health.
		EquipmentOnProjectileProcedure.execute(world, damagesource, entity, sourceentity);
		IS = new ItemStack(AnimeassemblyModItems.DWARF_LEGGINGS.get());
		// Each hit on a wearer resets DWACD to 140; the value is overwritten, not added to.
		if (TestIfContainsProcedure.execute(entity, IS)) {
			entity.getPersistentData().m_128347_("DWACD", 140);
		}
		IS = new ItemStack(AnimeassemblyModItems.DRAGON_SLAYER_HELMET.get());
		// The same reset to 200 happens for the defender here and for the attacker in the next
		// check, so both taking and dealing a hit refresh DSHCD.
		if (TestIfContainsProcedure.execute(entity, IS)) {
			entity.getPersistentData().m_128347_("DSHCD", 200);
		}
		if (TestIfContainsProcedure.execute(sourceentity, IS)) {
			sourceentity.getPersistentData().m_128347_("DSHCD", 200);
		}
		IS = new ItemStack(AnimeassemblyModItems.COSMO_HELMET.get());
		// COSCD is set to 5 before the reflected hit is dealt. If both sides wear the helmet, the
		// reflected hit comes back as an event with the roles swapped; the attacker may reflect
		// once, but the defender's cooldown is now positive, so the exchange stops there.
		if (TestIfContainsProcedure.execute(entity, IS) && sourceentity instanceof LivingEntity && entity.getPersistentData().m_128459_("COSCD") <= 0) {
			entity.getPersistentData().m_128347_("COSCD", 5);
			// The three snapshots are written only when the level is not client-side, and each
			// write is followed by syncPlayerVariables. If the defender lacks the capability,
			// ifPresent does nothing.
			if (!world.m_5776_()) {
				{
					// Copies the attacker's current f_22284_ attribute value into the defender's
					// defence field.
					double _setval = ((LivingEntity) sourceentity).m_21051_(Attributes.f_22284_).m_22135_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.defence = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Copies the attacker's f_22285_ attribute value into defencetough.
					double _setval = ((LivingEntity) sourceentity).m_21051_(Attributes.f_22285_).m_22135_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.defencetough = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Stores 8% of the incoming hit; for example, a 20-point hit stores 1.6.
					double _setval = damageAmount * 0.08;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.damage = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// reflect part of the hit back at the attacker
			DamageSource dmg = new EntityDamageSource("cactus", entity) {
				// Builds the death message: death.attack.cactus.player with the victim, the killer
				// and the killer's held item when the stack is non-empty and passes m_41788_;
				// without the item when it does not; and plain death.attack.cactus when there is
				// no killer.
				@Override
				public Component m_6157_(LivingEntity entity) {
					Component unformattedText1 = null;
					Component unformattedText0 = entity.m_5446_();
					Component unformattedText2 = null;
					Entity subentity = this.m_7639_();
					ItemStack heldItem = ItemStack.f_41583_;
					if (subentity != null)
						unformattedText1 = subentity.m_5446_();
					if (subentity instanceof LivingEntity)
						heldItem = ((LivingEntity) subentity).m_21205_();
					if (!heldItem.m_41619_() && heldItem.m_41788_())
						unformattedText2 = heldItem.m_41611_();
					if (subentity != null && unformattedText2 != null)
						return Component.m_237110_("death.attack.cactus.player", unformattedText0, unformattedText1, unformattedText2);
					else if (subentity != null)
						return Component.m_237110_("death.attack.cactus.player", unformattedText0, unformattedText1);
					else
						return Component.m_237110_("death.attack.cactus", unformattedText0);
				}
			};
			// The reflected amount is the damage read from the defender's capability, or from a
			// fresh PlayerVariables when it is absent, times
			// PenetrateCalculationProcedure.execute(entity). For example, a stored 1.6 and a
			// factor of 0.5 reflect 0.8. The source's causing entity is the defender, so its hurt
			// event has attacker and defender swapped.
			if (dmg != null)
				sourceentity.m_6469_(new EntityDamageSource("cactus", entity) {
					@Override
					public Component m_6157_(LivingEntity entity) {
						Component unformattedText1 = null;
						Component unformattedText0 = entity.m_5446_();
						Component unformattedText2 = null;
						Entity subentity = this.m_7639_();
						ItemStack heldItem = ItemStack.f_41583_;
						if (subentity != null)
							unformattedText1 = subentity.m_5446_();
						if (subentity instanceof LivingEntity)
							heldItem = ((LivingEntity) subentity).m_21205_();
						if (!heldItem.m_41619_() && heldItem.m_41788_())
							unformattedText2 = heldItem.m_41611_();
						if (subentity != null && unformattedText2 != null)
							return Component.m_237110_("death.attack.cactus.player", unformattedText0, unformattedText1, unformattedText2);
						else if (subentity != null)
							return Component.m_237110_("death.attack.cactus.player", unformattedText0, unformattedText1);
						else
							return Component.m_237110_("death.attack.cactus", unformattedText0);
					}
				}, (float) (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).damage
						* PenetrateCalculationProcedure.execute(entity))));
		}
		IS = new ItemStack(AnimeassemblyModItems.NECRO_HOOD.get());
		// The attacker receives HEAL_REDUCTION at amplifier 4 and SKILL_DAMAGE_DOWN at amplifier
		// 2, both for 100 ticks, with the ambient and visible flags set.
		if (TestIfContainsProcedure.execute(entity, IS)) {
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.HEAL_REDUCTION.get(), 100, 4, true, true));
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILL_DAMAGE_DOWN.get(), 100, 2, true, true));
		}
		IS = new ItemStack(AnimeassemblyModItems.FIRE_SWORD.get());
		// Like the other weapon blocks, this one fires only when the source's message id equals
		// that of DamageSource.f_19318_. It calls m_20254_ with 5 on the defender.
		if (TestIfContainsProcedure.execute(sourceentity, IS) && (damagesource.m_19385_().equals((DamageSource.f_19318_.m_19385_())))) {
			{
				Entity _ent = entity;
				_ent.m_20254_(5);
			}
		}
		IS = new ItemStack(AnimeassemblyModItems.MASTER_SWORD.get());
		// MasCD 40 limits this to one trigger while it stays positive. The amplifier is
		// speedPotion + 2, truncated to int; for example, speedPotion 1.7 gives 3. The effect
		// lasts only 5 ticks, so it needs steady hits to stay up.
		if (TestIfContainsProcedure.execute(sourceentity, IS) && (damagesource.m_19385_().equals((DamageSource.f_19318_.m_19385_())))
				&& sourceentity.getPersistentData().m_128459_("MasCD") <= 0) {
			if (sourceentity instanceof LivingEntity _entity) {
				int _amplifier = (int) ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).speedPotion
						+ 2);
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 5, _amplifier, true, true));
			}
			sourceentity.getPersistentData().m_128347_("MasCD", 40);
		}
		IS = new ItemStack(AnimeassemblyModItems.NIGHTMARE_AXE.get());
		// NACD2 is reset to 30 on every hit. NACD counts hits up to a cap of 3; for example,
		// 0→1→2→3, and the third hit and every one after it while the count stays 3 grant f_19600_
		// for 30 ticks.
		if (TestIfContainsProcedure.execute(sourceentity, IS) && (damagesource.m_19385_().equals((DamageSource.f_19318_.m_19385_())))) {
			sourceentity.getPersistentData().m_128347_("NACD2", 30);
			sourceentity.getPersistentData().m_128347_("NACD", Math.min(3, sourceentity.getPersistentData().m_128459_("NACD") + 1));
			if (sourceentity.getPersistentData().m_128459_("NACD") >= 3) {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 30, 0, true, true));
			}
		}
		IS = new ItemStack(AnimeassemblyModItems.ASSASSIN_DAGGER.get());
		if (TestIfContainsProcedure.execute(sourceentity, IS) && (damagesource.m_19385_().equals((DamageSource.f_19318_.m_19385_())))) {
			// The stronger amplifier 3 needs both a skill4Timer above 1 and the name "shinobu";
			// otherwise amplifier 1 is used. Either way the effect lasts 100 ticks and uses the
			// constructor without the ambient and visible flags.
			if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer > 1
					&& (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("shinobu")) {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 100, 3));
			} else {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 100, 1));
			}
		}
		IS = new ItemStack(AnimeassemblyModItems.ICE_BATTLE_AXE.get());
		// Skipped when the defender has SUPER_ARMOR. Amplifier trace: none present gives 0, 0
		// gives 1, 1 gives 2, and 2 gives min(3, 2) = 2. Each hit also resets the duration to 40
		// ticks.
		if (TestIfContainsProcedure.execute(sourceentity, IS) && (damagesource.m_19385_().equals((DamageSource.f_19318_.m_19385_())))
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
			// slowness stacks up one level per hit, capped at level 2
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40,
						Math.min(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19597_)
								? (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19597_)
										? _livEnt2.m_21124_(MobEffects.f_19597_).m_19564_()
										: 0) + 1
								: 0, 2)));
		}
		// Besides the health ratio, the target must have health above 0, the source id must match
		// neither f_19323_'s nor f_19314_'s, and the target must be a player or be tagged
		// forge:character_entity. A non-living entity reads as -1 health and fails the first test.
		// Example: max 40 and health 3.6 gives a ratio of exactly 0.09, which qualifies.
		IS = new ItemStack(AnimeassemblyModItems.DEATH_SCYTHE.get());
		// execute living targets at or below 9% health
		if (TestIfContainsProcedure.execute(sourceentity, IS) && ((entity instanceof LivingEntity _livEntity0 ? _livEntity0.m_21223_() : -1) > 0
				&& ((entity instanceof LivingEntity _livEntity1 ? _livEntity1.m_21223_() : -1) / (entity instanceof LivingEntity _livEntity2 ? _livEntity2.m_21233_() : -1) <= 0.09)
				&& !(damagesource.m_19385_().equals((DamageSource.f_19323_.m_19385_())) || damagesource.m_19385_().equals((DamageSource.f_19314_.m_19385_())))
				&& ((entity instanceof ServerPlayer) || (entity instanceof Player) || entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))))) {
			// The extra hit is dealt only when the incoming damage is below current health. It
			// deals damageAmount + 0.3 × max health; for example, a 2-point hit on a 40-max target
			// deals 2 + 12 = 14. The particles and sound below still play when this test fails.
			if (damageAmount < (entity instanceof LivingEntity _livEntity4 ? _livEntity4.m_21223_() : -1)) {
				DamageSource damageSource = (new EntityDamageSource("dragonBreath", sourceentity) {
					@Override
					public Component m_6157_(LivingEntity entity) {
						Component unformattedText1 = null;
						Component unformattedText0 = entity.m_5446_();
						Component unformattedText2 = null;
						Entity subentity = this.m_7639_();
						ItemStack heldItem = ItemStack.f_41583_;
						if (subentity != null)
							unformattedText1 = subentity.m_5446_();
						if (subentity instanceof LivingEntity)
							heldItem = ((LivingEntity) subentity).m_21205_();
						if (!heldItem.m_41619_() && heldItem.m_41788_())
							unformattedText2 = heldItem.m_41611_();
						if (subentity != null && unformattedText2 != null)
							return Component.m_237110_("death.attack.dragonBreath.player", unformattedText0, unformattedText1, unformattedText2);
						else if (subentity != null)
							return Component.m_237110_("death.attack.dragonBreath.player", unformattedText0, unformattedText1);
						else
							return Component.m_237110_("death.attack.dragonBreath", unformattedText0);
					}
				}).m_19380_();
				// The hit names the attacker as causing entity, so its death message and kill
				// credit go to them.
				if (damageSource != null)
					entity.m_6469_(new EntityDamageSource("dragonBreath", sourceentity) {
						@Override
						public Component m_6157_(LivingEntity entity) {
							Component unformattedText1 = null;
							Component unformattedText0 = entity.m_5446_();
							Component unformattedText2 = null;
							Entity subentity = this.m_7639_();
							ItemStack heldItem = ItemStack.f_41583_;
							if (subentity != null)
								unformattedText1 = subentity.m_5446_();
							if (subentity instanceof LivingEntity)
								heldItem = ((LivingEntity) subentity).m_21205_();
							if (!heldItem.m_41619_() && heldItem.m_41788_())
								unformattedText2 = heldItem.m_41611_();
							if (subentity != null && unformattedText2 != null)
								return Component.m_237110_("death.attack.dragonBreath.player", unformattedText0, unformattedText1, unformattedText2);
							else if (subentity != null)
								return Component.m_237110_("death.attack.dragonBreath.player", unformattedText0, unformattedText1);
							else
								return Component.m_237110_("death.attack.dragonBreath", unformattedText0);
						}
					}.m_19380_(), (float) (damageAmount + 0.3 * (entity instanceof LivingEntity _livEntity4 ? _livEntity4.m_21233_() : -1)));
			}
			// Thirty particles spread 0.8 in x and z, 0.3 above the feet; they are sent only from
			// a server level.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123765_, entity.m_20185_(), (entity.m_20186_() + 0.3), entity.m_20189_(), 30, 0.8, 0, 0.8, 0);
			// The outer test already requires a non-client level, so the sound goes through
			// m_5594_ with a null player and is heard by players nearby.
			if (!world.m_5776_() && (world instanceof Level _level)) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.PLAYERS, 0.9f, 1.1f);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.PLAYERS, 0.9f, 1.1f, false);
				}
			}
		}
		IS = new ItemStack(AnimeassemblyModItems.DARK_RUNES.get());
		// Fires for hits whose id is not f_19318_'s and whose damage is strictly above 1, so a 1.0
		// hit does nothing. The defender gets HEAL_REDUCTION amplifier 4 and f_19615_ amplifier 0
		// for 100 ticks.
		if (TestIfContainsProcedure.execute(sourceentity, IS) && !(damagesource.m_19385_().equals((DamageSource.f_19318_.m_19385_())))
				&& damageAmount > 1) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.HEAL_REDUCTION.get(), 100, 4));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 100, 0));
		}
		IS = new ItemStack(AnimeassemblyModItems.SACRED_CROWN.get());
		// Works both ways: whoever hits a crown wearer, and whoever a crown wearer hits, gets
		// f_19590_ amplifier 1 for 60 ticks.
		if (TestIfContainsProcedure.execute(entity, IS) && sourceentity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 60, 1));
		if (TestIfContainsProcedure.execute(sourceentity, IS) && entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 60, 1));
		IS = new ItemStack(AnimeassemblyModItems.VAMPIRE_WAND.get());
		// VAMWCD 200 gates this. The new health is current health + target max × 0.06 × (1 + 0.1 ×
		// (HEAL_INCREASING amp − HEAL_REDUCTION amp)). For example, a 20-max target gives +1.2,
		// and with HEAL_REDUCTION amplifier 4 the factor is 0.6, giving +0.72. Health is set
		// through m_21153_, not through a heal call.
		if (TestIfContainsProcedure.execute(sourceentity, IS) && sourceentity.getPersistentData().m_128459_("VAMWCD") <= 0) {
			sourceentity.getPersistentData().m_128347_("VAMWCD", 200);
			// heal by a share of the target's max health, scaled by heal modifiers
			if (sourceentity instanceof LivingEntity _entity)
				_entity
						.m_21153_(
								(float) ((sourceentity instanceof LivingEntity _livEntity0 ? _livEntity0.m_21223_() : -1) + ((entity instanceof LivingEntity _livEntity1 ? _livEntity1.m_21233_() : -1) * 0.06
										* (1 + 0.1 * ((sourceentity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(AnimeassemblyModMobEffects.HEAL_INCREASING.get())
												? _livEnt5.m_21124_(AnimeassemblyModMobEffects.HEAL_INCREASING.get()).m_19564_()
												: 0)
												- (sourceentity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get())
														? _livEnt6.m_21124_(AnimeassemblyModMobEffects.HEAL_REDUCTION.get()).m_19564_()
														: 0))))));
		}
		IS = new ItemStack(AnimeassemblyModItems.HEAT_WAND.get());
		// For hits whose id is not f_19318_'s, it calls m_20254_ with 5 on the defender, the same
		// call as the fire sword.
		if (TestIfContainsProcedure.execute(sourceentity, IS) && !(damagesource.m_19385_().equals((DamageSource.f_19318_.m_19385_())))) {
			{
				Entity _ent = entity;
				_ent.m_20254_(5);
			}
		}
		IS = new ItemStack(AnimeassemblyModItems.COLD_WAND.get());
		// Unless the defender has SUPER_ARMOR, it applies f_19597_ amplifier 1 for 100 ticks, and
		// it calls m_146917_(100) only when m_20094_ is at most 0.
		if (TestIfContainsProcedure.execute(sourceentity, IS) && !(damagesource.m_19385_().equals((DamageSource.f_19318_.m_19385_())))
				&& !(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 1));
			if (entity.m_20094_() <= 0) {
				{
					Entity _ent = entity;
					_ent.m_146917_(100);
				}
			}
		}
		IS = new ItemStack(AnimeassemblyModItems.LIGHTNING_WAND.get());
		// LIGWCD 260 gates this, and hits whose id matches f_19318_'s, f_19314_'s or f_19323_'s
		// are excluded.
		if (TestIfContainsProcedure.execute(sourceentity, IS) && sourceentity.getPersistentData().m_128459_("LIGWCD") <= 0
				&& !(damagesource.m_19385_().equals((DamageSource.f_19318_.m_19385_())) || damagesource.m_19385_().equals((DamageSource.f_19314_.m_19385_()))
						|| damagesource.m_19385_().equals((DamageSource.f_19323_.m_19385_())))) {
			sourceentity.getPersistentData().m_128347_("LIGWCD", 260);
			// visual-only lightning; the damage is applied below
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				// The bolt is placed with Vec3.m_82539_ on the BlockPos under the target, so it
				// lands on that block rather than at the exact coordinates.
				entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			// The target must be alive, must not pass m_20147_, must not be a player whose
			// abilities have f_35937_ set, and must not have f_19606_ above amplifier 3. Health
			// drops to max(0, health − (0.07 × max + 0.13 × the attacker's SKILLDAMAGE)); for
			// example, max 20 and SKILLDAMAGE 10 remove 1.4 + 1.3 = 2.7. Setting health directly
			// raises no hurt event, so this block cannot re-trigger itself.
			if (entity.m_6084_() && !entity.m_20147_() && !((entity instanceof Player _plr) && _plr.m_150110_().f_35937_)
					&& (((entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_(MobEffects.f_19606_)) ? _livEnt4.m_21124_(MobEffects.f_19606_).m_19564_() : 0) <= 3)) {
				if (entity instanceof LivingEntity _entity)
					_entity
							.m_21153_((float) (Math.max(0, (entity instanceof LivingEntity _livEnt6 ? _livEnt6.m_21223_() : -1)
									- ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21233_() : -1) * 0.07 + 0.13 * ((LivingEntity) sourceentity)
											.m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))));
			}
		}
		IS = new ItemStack(AnimeassemblyModItems.SACRED_CROWN.get());
		// This second crown block checks the defender. It triggers at a health ratio of 0.4 or
		// less while SACCD is not positive; for example, 8 of 20 qualifies. A non-living entity
		// reads -1/-1 = 1 and never does. It then sets SACCD to 700 and applies f_19617_ amplifier
		// 7 for 80 ticks.
		if (TestIfContainsProcedure.execute(entity, IS) && entity.getPersistentData().m_128459_("SACCD") <= 0
				&& (entity instanceof LivingEntity _livEntity2 ? _livEntity2.m_21223_() : -1) / (entity instanceof LivingEntity _livEntity3 ? _livEntity3.m_21233_() : -1) <= 0.4) {
			entity.getPersistentData().m_128347_("SACCD", 700);
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 80, 7, true, true));
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.YELLOW_LIGHT.get()), entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 30, 0.5, 0.5, 0.5, 0);
			if (!world.m_5776_() && (world instanceof Level _level)) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
		}
		IS = new ItemStack(AnimeassemblyModItems.GREAT_SWORD.get());
		// Needs an f_19318_-id hit, a class other than "archer" and GSCD not positive.
		if (TestIfContainsProcedure.execute(sourceentity, IS) && damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_())
				&& !(sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).classes.equals("archer")
				&& sourceentity.getPersistentData().m_128459_("GSCD") <= 0) {
			// GSCD is set before the splash hits. Those hits raise hurt events with the same
			// attacker, and the positive cooldown stops them from splashing again.
			sourceentity.getPersistentData().m_128347_("GSCD", 5);
			// Splash damage is 40% of the attacker's f_22281_ attribute, with a floor of 0.5; for
			// example, 7 gives 2.8 and 1 gives 0.5.
			damage = Math.max(0.5, 0.4 * ((LivingEntity) sourceentity).m_21051_(Attributes.f_22281_).m_22135_());
			// splash damage to other living entities around the target
			{
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				// Collects every entity in a box 1.75 blocks each way around the target's
				// position, nearest first; the loop below does the filtering.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.75), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Skips entities on the attacker's team; an entity with no team on either side
					// is not skipped.
					if ((sourceentity.m_5647_() != null && entityiterator.m_5647_() != null)
							&& ((sourceentity.m_5647_() != null && entityiterator.m_5647_() != null) && sourceentity.m_5647_().equals(entityiterator.m_5647_())))
						continue;
					// Skips entities tagged forge:skill_entity and spectators.
					if (((entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
							|| (new Object() {
								// On the server it reads the player's game mode; on a client it
								// looks the player up in the connection's player list and returns
								// false when there is no entry.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer)
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									return false;
								}
							}.checkGamemode(entityiterator))))
						continue;
					if (entityiterator instanceof LivingEntity) {
						// Excludes the original target, which already took the main hit, and the
						// attacker.
						if (entity != entityiterator && sourceentity != entityiterator) {
							DamageSource dmg = new EntityDamageSource("generic", sourceentity) {
								@Override
								public Component m_6157_(LivingEntity entity) {
									Component unformattedText1 = null;
									Component unformattedText0 = entity.m_5446_();
									Component unformattedText2 = null;
									Entity subentity = this.m_7639_();
									ItemStack heldItem = ItemStack.f_41583_;
									if (subentity != null)
										unformattedText1 = subentity.m_5446_();
									if (subentity instanceof LivingEntity)
										heldItem = ((LivingEntity) subentity).m_21205_();
									if (!heldItem.m_41619_() && heldItem.m_41788_())
										unformattedText2 = heldItem.m_41611_();
									if (subentity != null && unformattedText2 != null)
										return Component.m_237110_("death.attack.generic.player", unformattedText0, unformattedText1, unformattedText2);
									else if (subentity != null)
										return Component.m_237110_("death.attack.generic.player", unformattedText0, unformattedText1);
									else
										return Component.m_237110_("death.attack.generic", unformattedText0);
								}
							}.m_19380_();
							// The final splash amount for each victim comes from
							// PenetrateCalculateCommonProcedure.execute with the attacker, the
							// victim and the base damage.
							if (dmg != null)
								entityiterator.m_6469_(new EntityDamageSource("generic", sourceentity) {
									@Override
									public Component m_6157_(LivingEntity entity) {
										Component unformattedText1 = null;
										Component unformattedText0 = entity.m_5446_();
										Component unformattedText2 = null;
										Entity subentity = this.m_7639_();
										ItemStack heldItem = ItemStack.f_41583_;
										if (subentity != null)
											unformattedText1 = subentity.m_5446_();
										if (subentity instanceof LivingEntity)
											heldItem = ((LivingEntity) subentity).m_21205_();
										if (!heldItem.m_41619_() && heldItem.m_41788_())
											unformattedText2 = heldItem.m_41611_();
										if (subentity != null && unformattedText2 != null)
											return Component.m_237110_("death.attack.generic.player", unformattedText0, unformattedText1, unformattedText2);
										else if (subentity != null)
											return Component.m_237110_("death.attack.generic.player", unformattedText0, unformattedText1);
										else
											return Component.m_237110_("death.attack.generic", unformattedText0);
									}
								}.m_19380_(), (float) PenetrateCalculateCommonProcedure.execute(sourceentity, entityiterator, damage));
						}
					}
				}
			}
		}
	}
}
