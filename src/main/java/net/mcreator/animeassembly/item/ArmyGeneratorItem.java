/*
 * Defines an item that, when used through a UseOnContext, hands context.m_43725_(), two values
 * read from context.m_8083_() and context.m_43723_() to ArmyGeneratorRightclickedOnBlockProcedure.
 */
package net.mcreator.animeassembly.item;

import net.mcreator.animeassembly.procedures.ArmyGeneratorRightclickedOnBlockProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

public class ArmyGeneratorItem extends Item {
	public ArmyGeneratorItem() {
		super(new Item.Properties().m_41491_(null).m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The superclass result is discarded, and SUCCESS is returned whatever the procedure does,
		// so the outcome never depends on it.
		super.m_6225_(context);
		ArmyGeneratorRightclickedOnBlockProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123343_(), context.m_43723_());
		return InteractionResult.SUCCESS;
	}
}
