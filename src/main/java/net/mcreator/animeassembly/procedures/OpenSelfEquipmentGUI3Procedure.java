/*
 * Puts fifteen fixed items into slots 0 to 14 of the menu the player has open, then copies up to
 * six stored equipment stacks from the player's capability into slots 15 to 20. Every block needs
 * the same condition: the entity is a ServerPlayer, its open menu is a Supplier, and the Supplier
 * yields a Map of slots. The single method runs top to bottom with no shared state beyond that
 * menu and the capability, so slot contents depend only on the order of the blocks.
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
import net.minecraft.world.level.ItemLike;

/**
 * Holds only static code; callers use execute and never create an instance.
 */
public class OpenSelfEquipmentGUI3Procedure {
	// Fills the open menu's slots (exposed as a Supplier of a slot map) with the fixed items and the player's stored equipment
	public static void execute(Entity entity) {
		// A null entity returns here, before any of the blocks below read the capability.
		if (entity == null)
			return;
		// The pattern match is repeated in every block, so if the player has a menu that does not
		// expose a slot map, every block is skipped and nothing is written. Keys are autoboxed
		// ints, so the map must hold a Slot under each key 0 to 20 that is used.
		if (entity instanceof ServerPlayer _plr0 && _plr0.f_36096_ instanceof Supplier _current0 && _current0.get() instanceof Map _slots0) {
			// Each fixed item comes from a registry supplier through get(), so these items must
			// already be registered when the menu is filled.
			ItemStack _setstack0 = new ItemStack((ItemLike) AnimeassemblyModItems.HEAT_WAND.get());
			// The count is forced to 1, so each display slot shows a single item.
			_setstack0.m_41764_(1);
			((Slot) _slots0.get(0)).m_5852_(_setstack0);
			// The menu's change broadcast runs after every slot write. With all checks passing it
			// runs 21 times in one call, once per filled slot.
			_plr0.f_36096_.m_38946_();
		}
		// Slots 1 to 14 repeat the block above with a different item and key. Slot n always gets
		// the item named in its own block.
		if (entity instanceof ServerPlayer _plr1 && _plr1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _slots1) {
			ItemStack _setstack1 = new ItemStack((ItemLike) AnimeassemblyModItems.COLD_WAND.get());
			_setstack1.m_41764_(1);
			((Slot) _slots1.get(1)).m_5852_(_setstack1);
			_plr1.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr2 && _plr2.f_36096_ instanceof Supplier _current2 && _current2.get() instanceof Map _slots2) {
			ItemStack _setstack2 = new ItemStack((ItemLike) AnimeassemblyModItems.HEAL_WAND.get());
			_setstack2.m_41764_(1);
			((Slot) _slots2.get(2)).m_5852_(_setstack2);
			_plr2.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr3 && _plr3.f_36096_ instanceof Supplier _current3 && _current3.get() instanceof Map _slots3) {
			ItemStack _setstack3 = new ItemStack((ItemLike) AnimeassemblyModItems.MAGIC_GIRL_WAND.get());
			_setstack3.m_41764_(1);
			((Slot) _slots3.get(3)).m_5852_(_setstack3);
			_plr3.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr4 && _plr4.f_36096_ instanceof Supplier _current4 && _current4.get() instanceof Map _slots4) {
			ItemStack _setstack4 = new ItemStack((ItemLike) AnimeassemblyModItems.ANCIENT_LEGACY.get());
			_setstack4.m_41764_(1);
			((Slot) _slots4.get(4)).m_5852_(_setstack4);
			_plr4.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr5 && _plr5.f_36096_ instanceof Supplier _current5 && _current5.get() instanceof Map _slots5) {
			ItemStack _setstack5 = new ItemStack((ItemLike) AnimeassemblyModItems.DARK_RUNES.get());
			_setstack5.m_41764_(1);
			((Slot) _slots5.get(5)).m_5852_(_setstack5);
			_plr5.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr6 && _plr6.f_36096_ instanceof Supplier _current6 && _current6.get() instanceof Map _slots6) {
			ItemStack _setstack6 = new ItemStack((ItemLike) AnimeassemblyModItems.HOLY_RUNES.get());
			_setstack6.m_41764_(1);
			((Slot) _slots6.get(6)).m_5852_(_setstack6);
			_plr6.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr7 && _plr7.f_36096_ instanceof Supplier _current7 && _current7.get() instanceof Map _slots7) {
			ItemStack _setstack7 = new ItemStack((ItemLike) AnimeassemblyModItems.LIGHTNING_WAND.get());
			_setstack7.m_41764_(1);
			((Slot) _slots7.get(7)).m_5852_(_setstack7);
			_plr7.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr8 && _plr8.f_36096_ instanceof Supplier _current8 && _current8.get() instanceof Map _slots8) {
			ItemStack _setstack8 = new ItemStack((ItemLike) AnimeassemblyModItems.SACRED_CROWN.get());
			_setstack8.m_41764_(1);
			((Slot) _slots8.get(8)).m_5852_(_setstack8);
			_plr8.f_36096_.m_38946_();
		}
		// The fixed entries go up to key 14. Key 15 is the first slot taken by player equipment
		// below.
		if (entity instanceof ServerPlayer _plr9 && _plr9.f_36096_ instanceof Supplier _current9 && _current9.get() instanceof Map _slots9) {
			ItemStack _setstack9 = new ItemStack((ItemLike) AnimeassemblyModItems.BISHOP_RING.get());
			_setstack9.m_41764_(1);
			((Slot) _slots9.get(9)).m_5852_(_setstack9);
			_plr9.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr10 && _plr10.f_36096_ instanceof Supplier _current10 && _current10.get() instanceof Map _slots10) {
			ItemStack _setstack10 = new ItemStack((ItemLike) AnimeassemblyModItems.TECH_RING.get());
			_setstack10.m_41764_(1);
			((Slot) _slots10.get(10)).m_5852_(_setstack10);
			_plr10.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr11 && _plr11.f_36096_ instanceof Supplier _current11 && _current11.get() instanceof Map _slots11) {
			ItemStack _setstack11 = new ItemStack((ItemLike) AnimeassemblyModItems.VAMPIRE_WAND.get());
			_setstack11.m_41764_(1);
			((Slot) _slots11.get(11)).m_5852_(_setstack11);
			_plr11.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr12 && _plr12.f_36096_ instanceof Supplier _current12 && _current12.get() instanceof Map _slots12) {
			ItemStack _setstack12 = new ItemStack((ItemLike) AnimeassemblyModItems.SORCERER_HAT.get());
			_setstack12.m_41764_(1);
			((Slot) _slots12.get(12)).m_5852_(_setstack12);
			_plr12.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr13 && _plr13.f_36096_ instanceof Supplier _current13 && _current13.get() instanceof Map _slots13) {
			ItemStack _setstack13 = new ItemStack((ItemLike) AnimeassemblyModItems.SCARLET_CURSE.get());
			_setstack13.m_41764_(1);
			((Slot) _slots13.get(13)).m_5852_(_setstack13);
			_plr13.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr14 && _plr14.f_36096_ instanceof Supplier _current14 && _current14.get() instanceof Map _slots14) {
			ItemStack _setstack14 = new ItemStack((ItemLike) AnimeassemblyModItems.MAGICAL_BRANCH.get());
			_setstack14.m_41764_(1);
			((Slot) _slots14.get(14)).m_5852_(_setstack14);
			_plr14.f_36096_.m_38946_();
		}
		// Reads Equipment1 from the player capability. If the capability is absent, orElse returns
		// a fresh PlayerVariables and its default stack is tested instead. Only stacks tagged
		// forge:equipment_tag are shown. If the test fails, slot 15 keeps whatever it held before,
		// because no branch clears it.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment1).m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _plr16 && _plr16.f_36096_ instanceof Supplier _current15 && _current15.get() instanceof Map _slots15) {
				// The stack is read again through the capability rather than reused from the test
				// above, so it is the same field lookup done a second time.
				ItemStack _setstack15 = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment1;
				// m_41764_(1) is called on the stack read from the field, and no copy is taken
				// here before the slot gets it.
				_setstack15.m_41764_(1);
				((Slot) _slots15.get(15)).m_5852_(_setstack15);
				// Each equipment slot gets its own broadcast, matching the fixed slots above.
				_plr16.f_36096_.m_38946_();
			}
		}
		// Equipment2 follows the same tag test and maps to slot 16. In general EquipmentN maps to
		// slot 14 + N, so Equipment2 gives 14 + 2 = 16.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment2).m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _plr18 && _plr18.f_36096_ instanceof Supplier _current16 && _current16.get() instanceof Map _slots16) {
				ItemStack _setstack16 = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment2;
				_setstack16.m_41764_(1);
				((Slot) _slots16.get(16)).m_5852_(_setstack16);
				_plr18.f_36096_.m_38946_();
			}
		}
		// Equipment3 maps to slot 17 under the same rule.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment3).m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _plr20 && _plr20.f_36096_ instanceof Supplier _current17 && _current17.get() instanceof Map _slots17) {
				ItemStack _setstack17 = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment3;
				_setstack17.m_41764_(1);
				((Slot) _slots17.get(17)).m_5852_(_setstack17);
				_plr20.f_36096_.m_38946_();
			}
		}
		// Equipment4 maps to slot 18. A failed tag test leaves that slot unchanged.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment4).m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _plr22 && _plr22.f_36096_ instanceof Supplier _current18 && _current18.get() instanceof Map _slots18) {
				ItemStack _setstack18 = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment4;
				_setstack18.m_41764_(1);
				((Slot) _slots18.get(18)).m_5852_(_setstack18);
				_plr22.f_36096_.m_38946_();
			}
		}
		// Equipment5 maps to slot 19.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment5).m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _plr24 && _plr24.f_36096_ instanceof Supplier _current19 && _current19.get() instanceof Map _slots19) {
				ItemStack _setstack19 = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment5;
				_setstack19.m_41764_(1);
				((Slot) _slots19.get(19)).m_5852_(_setstack19);
				_plr24.f_36096_.m_38946_();
			}
		}
		// Equipment6 fills the last key, 20, so the menu's map needs at least 21 Slot entries,
		// keyed 0 to 20, for every branch to succeed.
		if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment6).m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _plr26 && _plr26.f_36096_ instanceof Supplier _current20 && _current20.get() instanceof Map _slots20) {
				ItemStack _setstack20 = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment6;
				_setstack20.m_41764_(1);
				((Slot) _slots20.get(20)).m_5852_(_setstack20);
				_plr26.f_36096_.m_38946_();
			}
		}
	}
}
