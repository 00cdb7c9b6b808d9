/*
 * Fills the slots of the menu a server player currently has open. Slots 0 to 14 each get one fixed
 * weapon, and slots 15 to 20 get the six stacks stored as Equipment1 to Equipment6 in the player's
 * PlayerVariables capability. The open menu is reached as a Supplier whose value is a Map from
 * slot index to Slot, and m_38946_ is called on that menu after every write. A stored stack is
 * placed only when it carries the forge:equipment_tag item tag; otherwise its slot keeps what it
 * held.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class OpenSelfEquipmentGUI2Procedure {
	/**
	 * A null entity returns at once. For any other non-ServerPlayer, every pattern check is false,
	 * so no slot is touched, though the capability tag checks still run.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Slots 0-14 hold one of each weapon
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				// Each weapon block builds a new stack from the registered item, so the player's
				// inventory and capability play no part in slots 0 to 14.
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.FIRE_SWORD.get());
				// The count is set to exactly one, as it is for every slot from 0 to 20.
				_setstack.m_41764_(1);
				((Slot) _slots.get(0)).m_5852_(_setstack);
				// Called after each of the twenty-one slot writes, not once at the end.
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.MASTER_SWORD.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(1)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.HACKER_SWORD.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(2)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.GREAT_SWORD.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(3)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				// From here on the pattern is identical; only the item and the slot key change,
				// counting up from 0 to 14.
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.POISON_BOW.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(4)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DEMON_BOW.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(5)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.SNIPER_RIFLE.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(6)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				// Weapons are never compared with what the slot already holds; whatever was there
				// is replaced.
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.EARTH_SPEAR.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(7)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.POSEIDON_TRIDENT.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(8)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				// Slot keys are boxed Integer values, so get finds a slot only if the map is keyed
				// by Integer.
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.NIGHTMARE_AXE.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(9)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.ICE_BATTLE_AXE.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(10)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DEATH_SCYTHE.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(11)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.ELECTRIC_KATANA.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(12)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.ASSASSIN_DAGGER.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(13)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
			{
				// Slot 14 takes the last fixed weapon, and the stored equipment starts at 15.
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.ECHO_RIFLE.get());
				_setstack.m_41764_(1);
				((Slot) _slots.get(14)).m_5852_(_setstack);
				_player.f_36096_.m_38946_();
			}
		}
		// Slots 15-20 show the player's stored equipment if it is tagged as equipment
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment1
				.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			// The tag test above reads the capability's stack, or a fresh PlayerVariables default
			// when the capability is absent, and runs before the ServerPlayer check.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				{
					// The stack placed is the object held in the capability's Equipment1 field, so
					// setting its count on the next line also changes the stored stack. For
					// example, a stored count of 3 becomes 1 there too.
					ItemStack _setstack = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment1;
					_setstack.m_41764_(1);
					((Slot) _slots.get(15)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// Equipment2 to Equipment6 follow the same pattern into slots 16 to 20. Each field is read
		// from the capability twice: once for the tag test and once for the stack.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment2
				.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				{
					ItemStack _setstack = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment2;
					// As with slot 15, the count is forced to one on the capability's own stack
					// before it is placed.
					_setstack.m_41764_(1);
					((Slot) _slots.get(16)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		// An untagged stored stack leaves its slot as it was, so this method never clears a stack
		// placed there earlier.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment3
				.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				{
					ItemStack _setstack = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment3;
					_setstack.m_41764_(1);
					((Slot) _slots.get(17)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment4
				.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				{
					ItemStack _setstack = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment4;
					_setstack.m_41764_(1);
					((Slot) _slots.get(18)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment5
				.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				{
					// The slot index is 14 plus the field number, so Equipment5 goes to 19.
					ItemStack _setstack = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment5;
					_setstack.m_41764_(1);
					((Slot) _slots.get(19)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment6
				.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				{
					// Equipment6 into slot 20 is the final write; no slot past 20 is ever set
					// here.
					ItemStack _setstack = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment6;
					_setstack.m_41764_(1);
					((Slot) _slots.get(20)).m_5852_(_setstack);
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
