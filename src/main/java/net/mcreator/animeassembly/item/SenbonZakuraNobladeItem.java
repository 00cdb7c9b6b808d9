/*
 * Item whose only behaviour is a swing hook that passes the entity's f_19853_, the entity and the
 * swung stack to SenbonZakuraNobladeEntitySwingsItemProcedure.
 */
package net.mcreator.animeassembly.item;

import net.mcreator.animeassembly.procedures.SenbonZakuraNobladeEntitySwingsItemProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

/**
 * Byakuya's hilt; swinging it sends the petals.
 */
public class SenbonZakuraNobladeItem extends Item {
	public SenbonZakuraNobladeItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		boolean retval = super.onEntitySwing(itemstack, entity);
		// Called after the parent's handling, whose result is returned as is, so the swing
		// proceeds as it would by default.
		SenbonZakuraNobladeEntitySwingsItemProcedure.execute(entity.f_19853_, entity, itemstack);
		return retval;
	}
}
