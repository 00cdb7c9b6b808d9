/*
 * On a level whose m_5776_ is false, passes a SKILL_DAMAGE_UP instance lasting 20 ticks to m_7292_
 * on a LivingEntity. It uses amplifier 3 when TestIfContainsProcedure returns true for the entity
 * and a SORCERER_HAT stack, and amplifier 1 otherwise.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;

public class DragonEffectOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack equip = ItemStack.f_41583_;
		if (!world.m_5776_()) {
			equip = new ItemStack((ItemLike) AnimeassemblyModItems.SORCERER_HAT.get());
			// Amplifier 3 is effect level IV and amplifier 1 is level II, and 20 ticks is one
			// second at the standard 20 ticks per second.
			if (TestIfContainsProcedure.execute(entity, equip)) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get(), 20, 3, true, true));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SKILL_DAMAGE_UP.get(), 20, 1, true, true));
			}
		}
	}
}
