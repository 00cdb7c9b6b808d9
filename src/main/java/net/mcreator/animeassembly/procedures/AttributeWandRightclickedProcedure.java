/*
 * Right-clicking raises the item's AttriType tag by one and wraps any value not below 9 to 0, so 3
 * becomes 4 and 9 becomes 0. A Player sees the new value, such as "4.0", only when
 * f_19853_.m_5776_() is false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AttributeWandRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		itemstack.m_41784_().m_128347_("AttriType", itemstack.m_41784_().m_128459_("AttriType") < 9 ? itemstack.m_41784_().m_128459_("AttriType") + 1 : 0);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("" + itemstack.m_41784_().m_128459_("AttriType")), true);
	}
}
