/*
 * Marks the given stack's tag as "Unbreakable" right away. It then asks queueServerWork to remove
 * one matching item from the player's inventory after a delay of 3.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SkilltriggertickProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		// A null entity returns before the tag is touched. A non-Player still gets the tag, but
		// nothing is removed later.
		if (entity == null)
			return;
		{
			CompoundTag _tag = itemstack.m_41784_();
			_tag.m_128379_("Unbreakable", true);
		}
		AnimeassemblyMod.queueServerWork(3, () -> {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = itemstack;
				// The predicate compares items with m_41720_ when the queued task runs. Any
				// inventory stack of the same item as itemstack can be the one reduced by 1, not
				// only this stack.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
		});
	}
}
