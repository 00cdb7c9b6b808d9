/*
 * Toggles a gear set on the clicked entity, acting only when the clicking entity's m_6144_ is
 * true. If the head slot already holds JFXFJX_HELMET, all four armor slots get Blocks.f_50016_
 * stacks and the f_22284_ and f_22285_ attributes drop to 0. Otherwise the helmet goes on the
 * head, is marked Unbreakable, and those attributes are set to 30 and 20. Each slot write goes to
 * the inventory's f_35975_ list for a Player and through m_8061_ for other living entities.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class TrainingDummyRightClickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (!sourceentity.m_6144_()) {
			return;
		}
		// The head item alone decides the branch, so repeated clicks alternate between the two
		// states.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.JFXFJX_HELMET.get()) {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					// For players, f_35975_ index 3 pairs with HEAD, and indices 2, 1 and 0 below
					// pair with CHEST, LEGS and FEET; m_6596_ follows each write.
					_player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_50016_));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
				}
			}
			{
				// Chest, legs and feet are cleared too, although the other branch fills only the
				// head, so any armor already in those slots is removed.
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(0, new ItemStack(Blocks.f_50016_));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Blocks.f_50016_));
				}
			}
			// An attribute the entity does not have is skipped rather than created.
			if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21051_(Attributes.f_22284_) != null)
				_livingEntity6.m_21051_(Attributes.f_22284_).m_22100_(0);
			if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21051_(Attributes.f_22285_) != null)
				_livingEntity7.m_21051_(Attributes.f_22285_).m_22100_(0);
		} else {
			{
				Entity _ent = entity;
				if (_ent instanceof Player _player) {
					_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
					_player.m_150109_().m_6596_();
				} else if (_ent instanceof LivingEntity _entity) {
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
				}
			}
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128379_("Unbreakable", (true));
			if (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.m_21051_(Attributes.f_22284_) != null)
				_livingEntity12.m_21051_(Attributes.f_22284_).m_22100_(30);
			if (entity instanceof LivingEntity _livingEntity13 && _livingEntity13.m_21051_(Attributes.f_22285_) != null)
				_livingEntity13.m_21051_(Attributes.f_22285_).m_22100_(20);
		}
	}
}
