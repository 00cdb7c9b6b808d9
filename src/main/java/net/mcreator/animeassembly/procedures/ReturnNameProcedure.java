/*
 * Turns a number found on the entity's HEAD-slot item into a character name string. The item is
 * fetched again for every comparison, and the "HideFlags" entry is read through m_41784_ and
 * m_128459_ and tested against a fixed chain of values in order, so the first match wins. Several
 * values share a name: 1 and 1000 give superman, 6 and 7 gojo, 14 and 15 naruto, 19 and 20 fern,
 * 21–22 spiderman and 24–28 shinobu. Any value outside the chain, an unmatched item or a
 * non-living entity ends in the fallback name.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ReturnNameProcedure {
	// Maps the "HideFlags" value on the head item to a character name; defaults to "flash".
	public static String execute(Entity entity) {
		// A null entity yields the empty string, the only case that does not produce a character
		// name.
		if (entity == null)
			return "";
		// A non-living entity compares ItemStack.f_41583_ with itself, so this test fails and
		// control drops to the final return; the same happens when the HEAD-slot stack's m_41720_
		// result equals that of f_41583_.
		if (ItemStack.f_41583_.m_41720_() != (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()) {
			// Branches are tested top to bottom and the first equality returns immediately; for
			// example, a value of 3 fails the tests for 1 and 2 and returns "ais".
			if ((entity instanceof LivingEntity _entGetArmor0 ? _entGetArmor0.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 1) {
				return "superman";
			} else if ((entity instanceof LivingEntity _entGetArmor1 ? _entGetArmor1.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 2) {
				return "flash";
			} else if ((entity instanceof LivingEntity _entGetArmor2 ? _entGetArmor2.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 3) {
				return "ais";
			} else if ((entity instanceof LivingEntity _entGetArmor3 ? _entGetArmor3.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 4) {
				return "kotori";
			} else if ((entity instanceof LivingEntity _entGetArmor4 ? _entGetArmor4.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 5) {
				return "bakugo";
			} else if ((entity instanceof LivingEntity _entGetArmor5 ? _entGetArmor5.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 6) {
				return "gojo";
			} else if ((entity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 7) {
				return "gojo";
			} else if ((entity instanceof LivingEntity _entGetArmor7 ? _entGetArmor7.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 8) {
				return "zoro";
			} else if ((entity instanceof LivingEntity _entGetArmor8 ? _entGetArmor8.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 9) {
				return "captainamerica";
			} else if ((entity instanceof LivingEntity _entGetArmor9 ? _entGetArmor9.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 1000) {
				return "superman";
			} else if ((entity instanceof LivingEntity _entGetArmor10 ? _entGetArmor10.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 10) {
				return "kirito";
			} else if ((entity instanceof LivingEntity _entGetArmor11 ? _entGetArmor11.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 11) {
				return "wolverine";
			} else if ((entity instanceof LivingEntity _entGetArmor12 ? _entGetArmor12.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 12) {
				return "kuroko";
			} else if ((entity instanceof LivingEntity _entGetArmor13 ? _entGetArmor13.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 13) {
				return "gilgamesh";
			} else if ((entity instanceof LivingEntity _entGetArmor14 ? _entGetArmor14.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 14) {
				return "naruto";
			} else if ((entity instanceof LivingEntity _entGetArmor15 ? _entGetArmor15.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 15) {
				return "naruto";
			} else if ((entity instanceof LivingEntity _entGetArmor16 ? _entGetArmor16.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 16) {
				return "megumin";
			} else if ((entity instanceof LivingEntity _entGetArmor17 ? _entGetArmor17.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 17) {
				return "homura";
			} else if ((entity instanceof LivingEntity _entGetArmor18 ? _entGetArmor18.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 18) {
				return "byakuya";
			} else if ((entity instanceof LivingEntity _entGetArmor19 ? _entGetArmor19.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 19) {
				return "fern";
			} else if ((entity instanceof LivingEntity _entGetArmor20 ? _entGetArmor20.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 20) {
				return "fern";
			} else if ((entity instanceof LivingEntity _entGetArmor21 ? _entGetArmor21.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 21
					|| (entity instanceof LivingEntity _entGetArmor22 ? _entGetArmor22.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 22) {
				return "spiderman";
			} else if ((entity instanceof LivingEntity _entGetArmor23 ? _entGetArmor23.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 23) {
				return "wonderwoman";
			} else if ((entity instanceof LivingEntity _entGetArmor24 ? _entGetArmor24.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 24
					|| (entity instanceof LivingEntity _entGetArmor25 ? _entGetArmor25.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 28
					|| (entity instanceof LivingEntity _entGetArmor26 ? _entGetArmor26.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 27
					|| (entity instanceof LivingEntity _entGetArmor27 ? _entGetArmor27.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 26
					|| (entity instanceof LivingEntity _entGetArmor28 ? _entGetArmor28.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 25) {
				return "shinobu";
			} else if ((entity instanceof LivingEntity _entGetArmor29 ? _entGetArmor29.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 29) {
				return "yondu";
			} else if ((entity instanceof LivingEntity _entGetArmor30 ? _entGetArmor30.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("HideFlags") == 30) {
				// 30 is the highest value handled; 31, 0 or a negative value falls out of the
				// chain.
				return "hikari";
			}
		}
		// Reached for a non-living entity, a head item matching f_41583_, or any unlisted value,
		// so every non-null entity gets a non-empty name.
		return "flash";
	}
}
