/*
 * Defines a usable item whose m_6225_ override passes two values read from the UseOnContext to
 * FLWandRightclickedOnBlockProcedure.execute and then reports success.
 */
package net.mcreator.animeassembly.item;

import net.mcreator.animeassembly.procedures.FLWandRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class FLWandItem extends Item {
	public FLWandItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(16).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The superclass result is discarded; SUCCESS is returned whatever it or the procedure
		// did.
		super.m_6225_(context);
		FLWandRightclickedOnBlockProcedure.execute(context.m_43723_(), context.m_43722_());
		return InteractionResult.SUCCESS;
	}
}
