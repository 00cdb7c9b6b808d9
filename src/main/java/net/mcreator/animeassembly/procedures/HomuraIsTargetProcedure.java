/*
 * Handles a mob choosing an attack target when that target is either a "homura" entity or a
 * HomuraEntity, and is under TIME_STOP_EFFECT. The targeting mob gets m_6710_(null) called on it
 * if it is not under that effect itself, passes the entertimestop test and is not tagged
 * forge:skill_entity. Both cases apply the same tests except for the entertimestop comparison.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.HomuraEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HomuraIsTargetProcedure {
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingSetAttackTargetEvent event) {
		// event.getTarget() becomes entity and the mob doing the targeting becomes sourceentity. A
		// null target is turned into a no-op by the null check below.
		execute(event, event.getEntity().f_19853_, event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double skilltimer = 0;
		skilltimer = world.m_6106_().m_6793_();
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("homura")) {
			if (entity instanceof LivingEntity _entity && _entity.m_21023_((MobEffect) AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get())) {
				if (!(sourceentity instanceof LivingEntity _entity1 && _entity1.m_21023_((MobEffect) AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get()))) {
					// Requires entertimestop at or below zero and a sourceentity type outside the
					// forge:skill_entity tag. sourceentity must also be a Mob, since the call is
					// made through the Mob cast.
					if ((sourceentity.getPersistentData().m_128459_("entertimestop")) <= 0 && !sourceentity
							.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && sourceentity instanceof LivingEntity
							&& sourceentity instanceof Mob _mob) {
						// Any exception from the call is printed and swallowed, so the targeting
						// event still completes.
						try {
							_mob.m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		if (entity instanceof HomuraEntity) {
			if (entity instanceof LivingEntity _entity && _entity.m_21023_((MobEffect) AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get())) {
				if (!(sourceentity instanceof LivingEntity _entity1 && _entity1.m_21023_((MobEffect) AnimeassemblyModMobEffects.TIME_STOP_EFFECT.get()))) {
					// Unlike the branch above, entertimestop must equal zero here, so a negative
					// value leaves the target in place.
					if ((sourceentity.getPersistentData().m_128459_("entertimestop")) == 0 && !sourceentity
							.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))) && sourceentity instanceof LivingEntity
							&& sourceentity instanceof Mob _mob) {
						try {
							_mob.m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		if (!world.m_5776_()) {
			skilltimer = world.m_6106_().m_6793_();
		}
	}
}
