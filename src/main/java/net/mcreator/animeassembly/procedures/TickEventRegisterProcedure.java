/*
 * Runs the per-tick upkeep for each player at the end of its tick, once gametime is at least 1. A
 * player with a non-empty character name gets a fixed sequence of timer, velocity, mana,
 * equipment, death-time, cooldown, animation and GUI procedures. When m_5776_ is false, that
 * player also gets CheckAbs every tick and, every fourth tick, the DRAGON_EFFECT aura and the ad
 * resync. The revueTimer reset and IfInvisible run for every player regardless of name.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TickEventRegisterProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on the END phase runs the upkeep once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		boolean gs = false;
		gametime = world.m_6106_().m_6793_();
		if (gametime >= 1) {
			// An empty name skips all character upkeep; when the capability is absent, the default
			// PlayerVariables' name is tested.
			if (!entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).name.equals("")) {
				entity.f_19789_ = 0;
				// These procedures run in this fixed order each tick, outside the m_5776_ check,
				// so they run on whichever side posts the event.
				TimerProcedure.execute(world, entity);
				VelocityCalculatingProcedure.execute(entity);
				AssistTimerProcedure.execute(world, entity);
				ManaCalculateProcedure.execute(world, entity);
				EquipmentEffectProcedure.execute(world, entity);
				DeadtimeProcedure.execute(world, entity);
				DisplayNPCCdProcedure.execute(world, entity);
				TickAnimationProcedure.execute(world, entity);
				CloseGUIsProcedure.execute(entity);
				if (!world.m_5776_()) {
					CheckAbsProcedure.execute(world, entity);
					// gametime % 4 == 0 limits the aura and the ad check to one tick in four:
					// gametime 100 and 104 pass, 101 to 103 do not.
					if ((gametime % 4) == 0) {
						if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) AnimeassemblyModMobEffects.DRAGON_EFFECT.get()))) {
							{
								Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
								// Collects every entity in a box reaching 6 blocks from the player
								// on each axis, ordered nearest first by squared distance.
								List<Entity> foundEntities = world
										.m_6443_(Entity.class,
												new AABB(center, center).m_82400_(6),
												e -> true)
										.stream()
										.sorted(Comparator
												.comparingDouble(
														candidate -> candidate.m_20238_(center)))
										.collect(Collectors.toList());
								for (Entity entityiterator : foundEntities) {

									// Skipped entities: those that already have f_19617_, those
									// without the forge:soldier_entity type tag, and those whose
									// m_5647_ value is null on either side or differs from the
									// player's.
									if ((entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19617_))) {
										continue;
									}
									if (!entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:soldier_entity")))) {
										continue;
									}
									if ((entity.m_5647_() == null || entityiterator.m_5647_() == null)
											|| !(entity.m_5647_()).equals(entityiterator.m_5647_())) {
										continue;
									}
									if (!(entity instanceof LivingEntity)) {
										continue;
									}
									if (((LivingEntity) entityiterator).m_21051_(Attributes.f_22276_) == null) {
										continue;
									}
									if ((entityiterator instanceof LivingEntity _livEnt2)) {
										// The effect lasts 600 ticks with an amplifier of
										// round(m_21233_ / 16). For an m_21233_ value of 40 this
										// is round(2.5) = 3, and any value under 8 gives 0.
										_livEnt2.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600,
												(int) Math.round(0.0625
														* (entityiterator instanceof LivingEntity _lvLiving ? _lvLiving.m_21233_() : -1))));
									}
								}
							}
						}
						// ad mirrors the f_22281_ attribute value; it is written and synced only
						// when the two differ, so an unchanged value causes no sync.
						if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).ad != ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_()) {
							{
								double _setval = ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.ad = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
						}
					}
				}
			}
			// Any revueTimer at or below gametime is written back as 0 and synced; this check runs
			// on both sides and also for players with no character.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).revueTimer <= gametime) {
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.revueTimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// IfInvisible runs every tick once gametime reaches 1, even for a player with no
			// character name.
			IfInvisibleProcedure.execute(world, entity);
		}
	}
}
