/*
 * Cycles a wand item through seven class roles held in the stack's FLType tag. Each right-click on
 * a block advances the role, rewrites the stack's one-line lore to describe it, and, away from the
 * client side, tells the player the role's name. The lore text is built by updateItemDescription.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class FLWandRightclickedOnBlockProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// FLType wraps within 0–6: 5 becomes 6, and 6 or anything higher becomes 0. A stack with
		// no FLType reads 0, so its first click selects 1, Mage.
		if (6 > itemstack.m_41784_().m_128459_("FLType")) {
			itemstack.m_41784_().m_128347_("FLType", (itemstack.m_41784_().m_128459_("FLType") + 1));
		} else {
			itemstack.m_41784_().m_128347_("FLType", 0);
		}
		if (itemstack.m_41784_().m_128459_("FLType") == 0) {
			updateItemDescription(itemstack, "Archer: A master of ranged combat, skilled in archery.");
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Archer"), false);
		} else if (itemstack.m_41784_().m_128459_("FLType") == 1) {
			updateItemDescription(itemstack, "Mage: A wielder of powerful spells and magic.");
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Mage"), false);
		} else if (itemstack.m_41784_().m_128459_("FLType") == 2) {
			updateItemDescription(itemstack, "Tank: A defender with high durability and strength.");
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Tank"), false);
		} else if (itemstack.m_41784_().m_128459_("FLType") == 3) {
			updateItemDescription(itemstack, "WarriorA: An agile warrior with swift attacks.");
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("WarriorA"), false);
		} else if (itemstack.m_41784_().m_128459_("FLType") == 4) {
			updateItemDescription(itemstack, "WarriorC: A close combat expert with devastating critical strikes.");
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("WarriorC"), false);
		} else if (itemstack.m_41784_().m_128459_("FLType") == 5) {
			updateItemDescription(itemstack, "WarriorM: A warrior strengthened with the powers of magic.");
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("WarriorM"), false);
		} else if (itemstack.m_41784_().m_128459_("FLType") == 6) {
			updateItemDescription(itemstack, "Assassin: A stealthy killer with deadly precision.");
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Assassin"), false);
		}
	}

	/**
	 * Replaces the stack's display Lore with one JSON-serialized text line. The line is replaced
	 * rather than appended, so repeated clicks never pile up lore.
	 */
	private static void updateItemDescription(ItemStack itemstack, String description) {
		CompoundTag tag = itemstack.m_41784_();
		CompoundTag displayTag = tag.m_128469_("display");

		// The display compound fetched above is only attached here when the tag lacked one.
		// Without this step, the Lore written below would land in a detached compound.
		if (!tag.m_128441_("display")) {
			tag.m_128365_("display", displayTag);
		}

		ListTag loreList = new ListTag();
		loreList.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237113_(description))));

		displayTag.m_128365_("Lore", loreList);

		// Stores the edited tag back on the stack, so the lore change is kept.
		itemstack.m_41751_(tag);
	}
}
