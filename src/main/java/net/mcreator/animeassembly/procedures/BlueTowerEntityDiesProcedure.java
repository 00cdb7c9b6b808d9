/*
 * Handles the tower's death by applying MobEffects.f_19619_ to it for 80 ticks at amplifier 1. It
 * then messages every player on the team named "blue" that their tower was destroyed. It also
 * queues an explosion of strength 2, seven blocks above the entity, using
 * Explosion.BlockInteraction.NONE, to run after queueServerWork's delay of 20.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BlueTowerEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 80, 1, (false), (false)));
		// The loop walks a new ArrayList copy of m_6907_'s list, with players selected by team
		// name below.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			// m_5647_ must be non-null before its name is read; the comparison with "blue" is
			// case-sensitive.
			if (entityiterator.m_5647_() != null && entityiterator.m_5647_().m_5758_().equals("blue")) {
				if (entityiterator instanceof Player _player && !_player.f_19853_.m_5776_()) {
					_player.m_5661_(Component.m_237113_("Your team\'s tower has been destroyed"), true);
				}
			}
		}
		// The lambda captures world and entity, so the explosion uses the entity's coordinates as
		// they are when the queued task runs, and only on a Level whose m_5776_ is false.
		AnimeassemblyMod.queueServerWork(20, () -> {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_46511_(null, entity.m_20185_(), (entity.m_20186_() + 7), entity.m_20189_(), (float) 2, Explosion.BlockInteraction.NONE);
				}
			}
		});
	}
}
