/*
 * Replaces vanilla player melee damage with a custom hit. It listens for player attacks and always
 * cancels hits on teammates and on entities tagged forge:skill_entity. For a player hitting a
 * living target, when NoAttackProProcedure allows it, it cancels the vanilla attack. If the
 * attacker's per-player cooldown has elapsed, it rolls a luck-based critical and, for the
 * "jujutsu" series, a black flash. The server side writes the target's armor values and the
 * computed damage into the attacker's capability, and the target is then hurt for that damage,
 * bypassing vanilla armor. The last step stores the next allowed hit tick.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class PlayerAttackCancelProcedure {
	@SubscribeEvent
	public static void onPlayerAttack(AttackEntityEvent event) {
		// For AttackEntityEvent, getEntity is the attacking player and getTarget is the entity
		// being hit; the world passed on is the target's level.
		Entity sourceentity = event.getEntity();
		Entity entity = event.getTarget();
		if (event != null && entity != null)
			PlayerAttackCancelProcedure.execute(event, entity.getLevel(), entity, sourceentity);
	}

	/**
	 * Entry point without an event: passing null makes every cancel step below a no-op, so only
	 * the custom damage and cooldown logic runs.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	/**
	 * The event may be null; it is only cancelled when present and cancelable.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double rand = 0;
		double rand2 = 0;
		double gametime = 0;
		// Game time is in ticks and is compared against the attacker's stored hitcd, which holds
		// the tick at which the next hit is allowed.
		gametime = world.getLevelData().getGameTime();
		// teammates and skill entities cannot be hit
		if (entity.getTeam() != null && sourceentity.getTeam() != null && entity.getTeam().equals(sourceentity.getTeam())
				|| entity.getType().is(TagKey.create(Registry.ENTITY_TYPE_REGISTRY, new ResourceLocation("forge:skill_entity")))) {
			// Cancelling stops the vanilla attack, so teammates and skill entities take no melee
			// damage at all.
			if (event == null || !event.isCancelable()) {
			} else {
				{
					event.setCanceled(true);
				}
			}
		} else {
			if (!entity.getType().is(TagKey.create(Registry.ENTITY_TYPE_REGISTRY, new ResourceLocation("forge:skill_entity")))) {
				// The target must be a LivingEntity, since later casts read its ARMOR and
				// ARMOR_TOUGHNESS attributes.
				if (entity instanceof LivingEntity || entity instanceof Player || entity instanceof ServerPlayer) {
					if (sourceentity instanceof Player || sourceentity instanceof ServerPlayer) {
						// When NoAttackProProcedure returns false nothing below runs and the event
						// is not cancelled, so the vanilla attack goes through unchanged.
						if (NoAttackProProcedure.execute(sourceentity)) {
							// rand is in [0,1) and decides the critical. With luck 3 the chance is
							// min(0.8, 0.3) = 30%, and with luck 8 or more it is capped at 80%.
							// Luck of 0 or less only passes if rand is exactly 0.
							rand = Math.random();
							// Hit allowed only once the game time has reached hitcd. For example,
							// with hitcd 1020 at game time 1000 the difference is 20 > 0, so no
							// damage is dealt, but the event is still cancelled further down.
							if ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).hitcd) - gametime <= 0) {
								// Runs on every hit past the cooldown, critical or not, before any
								// damage values are computed.
								SpidermanWebOnHitProcedure.execute(world, entity, sourceentity);
								// critical hit chance grows with luck, capped at 80%
								if (rand <= Math.min(0.8, 0.1 * ((LivingEntity) sourceentity).getAttribute(Attributes.LUCK).getValue())) {
									// Capability writes and the addition procedures run only on
									// the server; the hurt call after this block runs on both
									// sides and reads whatever damage the capability currently
									// holds.
									if (!world.isClientSide()) {
										{
											// The target's armor and toughness are stored on the
											// attacker's capability before the damage is applied,
											// so later procedures in this hit can read them.
											double _setval = ((LivingEntity) entity).getAttribute(Attributes.ARMOR).getValue();
											sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.defence = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
										{
											double _setval = ((LivingEntity) entity).getAttribute(Attributes.ARMOR_TOUGHNESS).getValue();
											sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.defencetough = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
										{
											// Critical damage: attack damage × 0.85 × (1.75 +
											// CriiticalDamage). For example, attack 10 with
											// CriiticalDamage 0.5 gives 10 × 0.85 × 2.25 = 19.125.
											double _setval = ((LivingEntity) sourceentity).getAttribute(Attributes.ATTACK_DAMAGE).getValue() * 0.85
													* (1.75 + (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new AnimeassemblyModVariables.PlayerVariables()).CriiticalDamage));
											sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.damage = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
										// A second, independent roll that decides the black flash
										// on top of the critical.
										rand2 = Math.random();
										// The server broadcasts the crit sound to nearby players;
										// a client level plays it only locally.
										if (world instanceof Level _level) {
											if (!_level.isClientSide()) {
												_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1, 1);
											} else {
												_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
														(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.PLAYERS, 1,
														1, false);
											}
										}
										// 15 crit particles are spawned at 70% of the target's
										// height, and only from a ServerLevel.
										if (world instanceof ServerLevel _level)
											_level.sendParticles(ParticleTypes.CRIT, entity.getX(), (entity.getY() + (entity.getBbHeight() * 0.7)), entity.getZ(), 15, 0.1, 0.15, 0.1, 0.3);
										// blackflash is a percentage: a value of 25 gives a 0.25
										// chance. It also needs the attacker's series to be
										// exactly "jujutsu".
										if (rand2 <= (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables()).blackflash) * 0.01
												&& (sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new AnimeassemblyModVariables.PlayerVariables()).series).equals("jujutsu")) {
											{
												// Black flash overwrites the critical damage,
												// without the 0.85 factor: attack 10 with
												// CriiticalDamage 0.5 gives 10 × (2.5 + 0.5) = 30.
												double _setval = ((LivingEntity) sourceentity).getAttribute(Attributes.ATTACK_DAMAGE).getValue() * (2.5 + (sourceentity
														.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).CriiticalDamage));
												sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.damage = _setval;
													capability.syncPlayerVariables(sourceentity);
												});
											}
											if (world instanceof ServerLevel _level)
												_level.sendParticles((SimpleParticleType) (AnimeassemblyModParticleTypes.BLACK_FLASH.get()), entity.getX(),
														(entity.getY() + (entity.getBbHeight() * 0.7)), entity.getZ(), 3, 0.2, 0.2, 0.2, 0);
											if (world instanceof Level _level) {
												if (!_level.isClientSide()) {
													_level.playSound(null, new BlockPos(entity.getX(), entity.getY(), entity.getZ()),
															(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blackflash")), SoundSource.PLAYERS, (float) 0.6, 1);
												} else {
													_level.playLocalSound(entity.getX(), entity.getY(), entity.getZ(),
															(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:blackflash")), SoundSource.PLAYERS,
															(float) 0.6, 1, false);
												}
											}
										}
										// Runs after the final damage value is stored and before
										// the target is hurt.
										CriticalAttackAdditionProcedure.execute(world, entity, sourceentity);
									}
									// A newly constructed object is never null, so this test
									// always passes and the hurt below always runs.
									if ((new EntityDamageSource("generic", sourceentity) {
										@Override
										public net.minecraft.network.chat.Component getLocalizedDeathMessage(LivingEntity _entity) {
											Component attackerName = null;
											Component entityName = _entity.getDisplayName();
											Component itemName = null;
											Entity attacker = this.getEntity();
											ItemStack itemStack = ItemStack.EMPTY;
											if (attacker != null)
												attackerName = attacker.getDisplayName();
											if (attacker instanceof LivingEntity)
												itemStack = ((LivingEntity) attacker).getMainHandItem();
											if (!itemStack.isEmpty() && itemStack.hasCustomHoverName())
												itemName = itemStack.getDisplayName();
											if (attacker != null && itemName != null)
												return Component.translatable("death.attack.generic.player", entityName, attackerName, itemName);
											if (attacker != null)
												return Component.translatable("death.attack." + this.msgId + ".player", entityName, attackerName);
											return Component.translatable("death.attack." + this.msgId, entityName);
										}
									}.bypassArmor()) != null) {
										// bypassArmor skips vanilla armor reduction. The amount is
										// the capability's damage times the factor from
										// PenetrateCalculation2Procedure.
										entity.hurt(new EntityDamageSource("generic", sourceentity) {
											@Override
											public net.minecraft.network.chat.Component getLocalizedDeathMessage(LivingEntity _entity) {
												Component attackerName = null;
												Component entityName = _entity.getDisplayName();
												Component itemName = null;
												Entity attacker = this.getEntity();
												ItemStack itemStack = ItemStack.EMPTY;
												if (attacker != null)
													attackerName = attacker.getDisplayName();
												if (attacker instanceof LivingEntity)
													itemStack = ((LivingEntity) attacker).getMainHandItem();
												if (!itemStack.isEmpty() && itemStack.hasCustomHoverName())
													itemName = itemStack.getDisplayName();
												if (attacker != null && itemName != null)
													return Component.translatable("death.attack.generic.player", entityName, attackerName, itemName);
												if (attacker != null)
													return Component.translatable("death.attack." + this.msgId + ".player", entityName, attackerName);
												return Component.translatable("death.attack." + this.msgId, entityName);
											}
										}.bypassArmor(), (float) ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables()).damage)
												* PenetrateCalculation2Procedure.execute(sourceentity)));
									}
								} else {
									// Non-critical hit: same armor bookkeeping as the critical
									// branch, but with a plain damage value.
									if (!world.isClientSide()) {
										{
											double _setval = ((LivingEntity) entity).getAttribute(Attributes.ARMOR).getValue();
											sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.defence = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
										{
											double _setval = ((LivingEntity) entity).getAttribute(Attributes.ARMOR_TOUGHNESS).getValue();
											sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.defencetough = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
										{
											// Normal damage is 85% of attack damage; for example,
											// attack 10 gives 8.5.
											double _setval = ((LivingEntity) sourceentity).getAttribute(Attributes.ATTACK_DAMAGE).getValue() * 0.85;
											sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.damage = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
										// Runs after the damage is stored and before the target is
										// hurt, matching the order in the critical branch.
										NormalAttackAdditionProcedure.execute(world, entity, sourceentity);
									}
									if ((new EntityDamageSource("generic", sourceentity) {
										@Override
										public net.minecraft.network.chat.Component getLocalizedDeathMessage(LivingEntity _entity) {
											Component attackerName = null;
											Component entityName = _entity.getDisplayName();
											Component itemName = null;
											Entity attacker = this.getEntity();
											ItemStack itemStack = ItemStack.EMPTY;
											if (attacker != null)
												attackerName = attacker.getDisplayName();
											if (attacker instanceof LivingEntity)
												itemStack = ((LivingEntity) attacker).getMainHandItem();
											if (!itemStack.isEmpty() && itemStack.hasCustomHoverName())
												itemName = itemStack.getDisplayName();
											if (attacker != null && itemName != null)
												return Component.translatable("death.attack.generic.player", entityName, attackerName, itemName);
											if (attacker != null)
												return Component.translatable("death.attack." + this.msgId + ".player", entityName, attackerName);
											return Component.translatable("death.attack." + this.msgId, entityName);
										}
									}.bypassArmor()) != null) {
										entity.hurt(new EntityDamageSource("generic", sourceentity) {
											@Override
											public net.minecraft.network.chat.Component getLocalizedDeathMessage(LivingEntity _entity) {
												Component attackerName = null;
												Component entityName = _entity.getDisplayName();
												Component itemName = null;
												Entity attacker = this.getEntity();
												ItemStack itemStack = ItemStack.EMPTY;
												if (attacker != null)
													attackerName = attacker.getDisplayName();
												if (attacker instanceof LivingEntity)
													itemStack = ((LivingEntity) attacker).getMainHandItem();
												if (!itemStack.isEmpty() && itemStack.hasCustomHoverName())
													itemName = itemStack.getDisplayName();
												if (attacker != null && itemName != null)
													return Component.translatable("death.attack.generic.player", entityName, attackerName, itemName);
												if (attacker != null)
													return Component.translatable("death.attack." + this.msgId + ".player", entityName, attackerName);
												return Component.translatable("death.attack." + this.msgId, entityName);
											}
										}.bypassArmor(), (float) ((sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new AnimeassemblyModVariables.PlayerVariables()).damage)
												* PenetrateCalculation2Procedure.execute(sourceentity)));
									}
								}
								if ((entity.getTeam() == null || sourceentity.getTeam() == null || !entity.getTeam().equals(sourceentity.getTeam()))
										&& !(entity.getType().is(TagKey.create(Registry.ENTITY_TYPE_REGISTRY, new ResourceLocation("forge:skill_entity"))))) {
									// Spectator targets do not start the cooldown. The server
									// reads the game mode from the ServerPlayer, while a client
									// looks it up in the connection's player info.
									if (!(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer)
												return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
											else if (_ent.level.isClientSide() && _ent instanceof Player _player)
												return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
														&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
											else
												return false;
										}
									}.checkGamemode(entity)) && entity instanceof LivingEntity) {
										// next hit allowed after a cooldown that shrinks with attack speed
										{
											// Cooldown in ticks is 20 / max(0.5, 0.6 + 0.1 ×
											// attack speed). Attack speed 4 gives 20 ticks, so a
											// hit at game time 1000 sets hitcd to 1020. Speed 1.6
											// gives about 26.3 ticks, and any speed at or below -1
											// hits the 0.5 floor, giving 40 ticks.
											double _setval = gametime + (20 / Math.max(0.5,
													0.6 + 0.1 * (((LivingEntity) sourceentity).getAttribute(Attributes.ATTACK_SPEED).getValue())));
											sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.hitcd = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
										}
									}
								}
							}
							// Cancelled whether or not the cooldown allowed a hit, so vanilla
							// damage never applies to a living target hit by a player once
							// NoAttackProProcedure passes.
							if (event == null || !event.isCancelable()) {
							} else {
								{
									event.setCanceled(true);
								}
							}
						}
					}
				}
			}
		}
	}
}
