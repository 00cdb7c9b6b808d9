/*
 * On a key press, gives the entity the TIME_STOPS effect, puts TIMESTOP_BOOTS on its feet, then
 * runs TriggerProcedure with the same world and entity, in that order.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class AOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The effect lasts 60 ticks at amplifier 1, with both boolean flags set true; entities
		// that are not living get no effect.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.TIME_STOPS.get(), 60, 1, true, true));
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				// Index 0 of the player's f_35975_ list is overwritten, replacing whatever was
				// there, and m_6596_ is then called on the inventory.
				_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.TIMESTOP_BOOTS.get()));
				_player.m_150109_().m_6596_();
			} else if (_ent instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.TIMESTOP_BOOTS.get()));
		}
		// Runs after the effect and boots are set, so TriggerProcedure sees them already in place.
		TriggerProcedure.execute(world, entity);
	}
}
