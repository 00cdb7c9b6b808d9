/*
 * Defines a vanilla-tab item whose use-on override hands the context's two values to
 * StackNPCStuffRightclickedOnBlockProcedure and always reports success.
 */
package net.mcreator.animeassembly.item;

import net.mcreator.animeassembly.procedures.StackNPCStuffRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class StackNPCStuffItem extends Item {
	public StackNPCStuffItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * The super call's result is discarded. The procedure runs on every call, and SUCCESS is
	 * returned regardless of what it does.
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		// Passes m_43723_ and m_43722_ from the context unchanged, so any null handling is left to
		// the procedure.
		StackNPCStuffRightclickedOnBlockProcedure.execute(context.m_43723_(), context.m_43722_());
		return InteractionResult.SUCCESS;
	}
}
