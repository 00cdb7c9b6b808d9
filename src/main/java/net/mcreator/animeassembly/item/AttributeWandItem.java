/*
 * Defines an item built with CreativeModeTab.f_40753_ and Rarity.UNCOMMON that shows ten numbered
 * attribute names and, when used through a UseOnContext, passes context.m_43723_() and
 * context.m_43722_() to AttributeWandRightclickedProcedure.
 */
package net.mcreator.animeassembly.item;

import java.util.List;

import net.mcreator.animeassembly.procedures.AttributeWandRightclickedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class AttributeWandItem extends Item {
	public AttributeWandItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40753_).m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The indices 0 to 9 are plain text; nothing in this class reads them, so renumbering
		// these lines changes only what is displayed.
		list.add(Component.m_237113_("0.BloodDrain"));
		list.add(Component.m_237113_("1.Penetrate"));
		list.add(Component.m_237113_("2.SkillDamage"));
		list.add(Component.m_237113_("3.Armor"));
		list.add(Component.m_237113_("4.Toughness"));
		list.add(Component.m_237113_("5.AttackDamage"));
		list.add(Component.m_237113_("6.AttackSpeed"));
		list.add(Component.m_237113_("7.Luck"));
		list.add(Component.m_237113_("8.MaxHealth"));
		list.add(Component.m_237113_("9.CoolDown"));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The superclass result is ignored and SUCCESS is returned whether or not the procedure
		// changed anything.
		super.m_6225_(context);
		AttributeWandRightclickedProcedure.execute(context.m_43723_(), context.m_43722_());
		return InteractionResult.SUCCESS;
	}
}
