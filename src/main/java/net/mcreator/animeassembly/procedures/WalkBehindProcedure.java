/*
 * Every living entity's tick event is routed here. Once every 40 game ticks, on the side where
 * world.m_5776_() is false, a mob tagged forge:normal_character that is within 1.5 blocks of a
 * forge:character_entity target is sent to walk past it. The move is skipped while the persistent
 * value skilltimerbetween is positive, or while DodgeCondProcedure or SkillWillDamageProcedure
 * returns true.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WalkBehindProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The level is read from the event's entity, so the check runs in whatever level that
		// entity is currently in.
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	/**
	 * Public entry point for callers that have no event; it passes null as the event, which the
	 * logic below never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		// Game time comes from the level data, so every entity is checked on the same tick, for
		// example times 0, 40 and 80, not staggered per entity.
		gametime = world.m_6106_().m_6793_();
		// The conditions short-circuit in order, so the target is known to be non-null before its
		// type and distance are read. The mirrored point is 2·target − self on x and z at the
		// target's y: a mob at x=9 next to a target at x=10 heads for x=11, passed at speed
		// argument 1.
		if (gametime % 40 == 0 && !world.m_5776_()
				&& entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:normal_character")))
				&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null
				&& (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))
				&& 1.5 > (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20182_().m_82554_(entity.m_20182_()) && !(entity.getPersistentData().m_128459_("skilltimerbetween") > 0)
				&& !DodgeCondProcedure.execute(entity) && !SkillWillDamageProcedure.execute(entity)) {
			// Walk to the point mirrored on the far side of the target
			if (entity instanceof Mob _entity)
				_entity.m_21573_()
						.m_26519_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20185_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() + (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20189_(), 1);
		}
	}
}
