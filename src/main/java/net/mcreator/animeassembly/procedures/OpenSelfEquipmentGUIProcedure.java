/*
 * Fills the slots of a server player's open menu, first with a fixed set of items and then with up
 * to six stored equipment stacks. The menu object in f_36096_ must be a Supplier whose result is a
 * Map from integer keys to Slot objects. Keys 0 to 14 each receive a single new stack of a
 * hard-coded mod item. Keys 15 to 20 receive the player variables Equipment1 to Equipment6, but
 * only the stacks that pass m_204117_ with the forge:equipment_tag tag key. Every slot write is
 * followed by a call to m_38946_ on the same menu object.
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

public class OpenSelfEquipmentGUIProcedure {
	/**
	 * The menu map must hold a Slot under every key that gets written. For a missing key Map.get
	 * returns null, and calling m_5852_ on it throws a NullPointerException. Writes happen in key
	 * order, from 0 up to 20.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any menu or capability is touched, so the capability
		// lookups below can rely on a non-null entity.
		if (entity == null)
			return;
		// The three-part pattern test skips the block silently when the entity is not a
		// ServerPlayer, when f_36096_ is not a Supplier, or when the supplier yields something
		// other than a Map. Every block repeats this test, so for a non-player entity all the
		// fixed-item blocks do nothing.
		if (entity instanceof ServerPlayer _plr1 && _plr1.f_36096_ instanceof Supplier _current1 && _current1.get() instanceof Map _stkbs1) {
			// A fresh stack is built for each slot, so no two slots share one ItemStack object.
			ItemStack _setstack2 = new ItemStack(AnimeassemblyModItems.SOLDIER_BOOTS.get());
			_setstack2.m_41764_(1);
			((Slot) _stkbs1.get(0)).m_5852_(_setstack2);
			// m_38946_ runs after each write rather than once at the end: 15 times for the fixed
			// items plus once per matching equipment stack, so up to 21 times per call.
			_plr1.f_36096_.m_38946_();
		}
		// Keys must stay distinct across blocks; if two blocks used the same key, the later block
		// would overwrite the earlier item in that slot.
		if (entity instanceof ServerPlayer _plr3 && _plr3.f_36096_ instanceof Supplier _current3 && _current3.get() instanceof Map _stkbs3) {
			ItemStack _setstack4 = new ItemStack(AnimeassemblyModItems.CRYSTAL_BOOTS.get());
			_setstack4.m_41764_(1);
			((Slot) _stkbs3.get(1)).m_5852_(_setstack4);
			_plr3.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr5 && _plr5.f_36096_ instanceof Supplier _current5 && _current5.get() instanceof Map _stkbs5) {
			ItemStack _setstack6 = new ItemStack(AnimeassemblyModItems.ANGEL_BOOTS.get());
			_setstack6.m_41764_(1);
			((Slot) _stkbs5.get(2)).m_5852_(_setstack6);
			_plr5.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr7 && _plr7.f_36096_ instanceof Supplier _current7 && _current7.get() instanceof Map _stkbs7) {
			ItemStack _setstack8 = new ItemStack(AnimeassemblyModItems.SPARTAN_HELMET.get());
			_setstack8.m_41764_(1);
			((Slot) _stkbs7.get(3)).m_5852_(_setstack8);
			_plr7.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr9 && _plr9.f_36096_ instanceof Supplier _current9 && _current9.get() instanceof Map _stkbs9) {
			ItemStack _setstack10 = new ItemStack(AnimeassemblyModItems.SPIRIT_HELMET.get());
			_setstack10.m_41764_(1);
			((Slot) _stkbs9.get(4)).m_5852_(_setstack10);
			_plr9.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr11 && _plr11.f_36096_ instanceof Supplier _current11 && _current11.get() instanceof Map _stkbs11) {
			ItemStack _setstack12 = new ItemStack(AnimeassemblyModItems.DRAGON_SLAYER_HELMET.get());
			_setstack12.m_41764_(1);
			((Slot) _stkbs11.get(5)).m_5852_(_setstack12);
			_plr11.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr13 && _plr13.f_36096_ instanceof Supplier _current13 && _current13.get() instanceof Map _stkbs13) {
			ItemStack _setstack14 = new ItemStack(AnimeassemblyModItems.FROST_ROBE.get());
			_setstack14.m_41764_(1);
			((Slot) _stkbs13.get(6)).m_5852_(_setstack14);
			_plr13.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr15 && _plr15.f_36096_ instanceof Supplier _current15 && _current15.get() instanceof Map _stkbs15) {
			ItemStack _setstack16 = new ItemStack(AnimeassemblyModItems.LAVA_HELMET.get());
			_setstack16.m_41764_(1);
			((Slot) _stkbs15.get(7)).m_5852_(_setstack16);
			_plr15.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr17 && _plr17.f_36096_ instanceof Supplier _current17 && _current17.get() instanceof Map _stkbs17) {
			ItemStack _setstack18 = new ItemStack(AnimeassemblyModItems.COSMO_HELMET.get());
			_setstack18.m_41764_(1);
			((Slot) _stkbs17.get(8)).m_5852_(_setstack18);
			_plr17.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr19 && _plr19.f_36096_ instanceof Supplier _current19 && _current19.get() instanceof Map _stkbs19) {
			ItemStack _setstack20 = new ItemStack(AnimeassemblyModItems.NECRO_HOOD.get());
			_setstack20.m_41764_(1);
			((Slot) _stkbs19.get(9)).m_5852_(_setstack20);
			_plr19.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr21 && _plr21.f_36096_ instanceof Supplier _current21 && _current21.get() instanceof Map _stkbs21) {
			ItemStack _setstack22 = new ItemStack(AnimeassemblyModItems.REBIRTH_CHESTPLATE.get());
			_setstack22.m_41764_(1);
			((Slot) _stkbs21.get(10)).m_5852_(_setstack22);
			_plr21.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr23 && _plr23.f_36096_ instanceof Supplier _current23 && _current23.get() instanceof Map _stkbs23) {
			ItemStack _setstack24 = new ItemStack(AnimeassemblyModItems.EXPLOSIVE_CHESTPLATE.get());
			_setstack24.m_41764_(1);
			((Slot) _stkbs23.get(11)).m_5852_(_setstack24);
			_plr23.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr25 && _plr25.f_36096_ instanceof Supplier _current25 && _current25.get() instanceof Map _stkbs25) {
			ItemStack _setstack26 = new ItemStack(AnimeassemblyModItems.SONIC_BARRIER_SHIELD.get());
			_setstack26.m_41764_(1);
			((Slot) _stkbs25.get(12)).m_5852_(_setstack26);
			_plr25.f_36096_.m_38946_();
		}
		if (entity instanceof ServerPlayer _plr27 && _plr27.f_36096_ instanceof Supplier _current27 && _current27.get() instanceof Map _stkbs27) {
			ItemStack _setstack28 = new ItemStack(AnimeassemblyModItems.CAVALIER_CUIRASS.get());
			_setstack28.m_41764_(1);
			((Slot) _stkbs27.get(13)).m_5852_(_setstack28);
			_plr27.f_36096_.m_38946_();
		}
		// Key 14 is the last fixed-item slot, and keys 15 to 20 are left for the stored equipment
		// stacks below.
		if (entity instanceof ServerPlayer _plr29 && _plr29.f_36096_ instanceof Supplier _current29 && _current29.get() instanceof Map _stkbs29) {
			ItemStack _setstack30 = new ItemStack(AnimeassemblyModItems.DWARF_LEGGINGS.get());
			_setstack30.m_41764_(1);
			((Slot) _stkbs29.get(14)).m_5852_(_setstack30);
			_plr29.f_36096_.m_38946_();
		}
		// When Equipment1 fails the tag test, slot 15 is not written at all, so the menu keeps
		// whatever it already held there. If the entity lacks the capability, orElse supplies a
		// new default PlayerVariables and that object's Equipment1 is tested instead.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment1
				.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _plr31 && _plr31.f_36096_ instanceof Supplier _current31 && _current31.get() instanceof Map _stkbs31) {
				// The capability is looked up a second time. When it is present, _setstack32 is
				// the very ItemStack object held in the Equipment1 field, not a new stack, so
				// whatever m_41764_ changes on it is also seen through Equipment1.
				ItemStack _setstack32 = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))).Equipment1;
				_setstack32.m_41764_(1);
				((Slot) _stkbs31.get(15)).m_5852_(_setstack32);
				_plr31.f_36096_.m_38946_();
			}
		}
		// EquipmentN goes to key 14 + N, so Equipment2 lands in key 16 and Equipment6 in key 20.
		// Each check is independent, so a failing stack leaves only its own slot untouched.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment2
				.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _plr33 && _plr33.f_36096_ instanceof Supplier _current33 && _current33.get() instanceof Map _stkbs33) {
				ItemStack _setstack34 = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))).Equipment2;
				_setstack34.m_41764_(1);
				((Slot) _stkbs33.get(16)).m_5852_(_setstack34);
				_plr33.f_36096_.m_38946_();
			}
		}
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment3
				.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _plr35 && _plr35.f_36096_ instanceof Supplier _current35 && _current35.get() instanceof Map _stkbs35) {
				ItemStack _setstack36 = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))).Equipment3;
				_setstack36.m_41764_(1);
				((Slot) _stkbs35.get(17)).m_5852_(_setstack36);
				_plr35.f_36096_.m_38946_();
			}
		}
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment4
				.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _plr37 && _plr37.f_36096_ instanceof Supplier _current37 && _current37.get() instanceof Map _stkbs37) {
				ItemStack _setstack38 = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))).Equipment4;
				_setstack38.m_41764_(1);
				((Slot) _stkbs37.get(18)).m_5852_(_setstack38);
				_plr37.f_36096_.m_38946_();
			}
		}
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment5
				.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _plr39 && _plr39.f_36096_ instanceof Supplier _current39 && _current39.get() instanceof Map _stkbs39) {
				ItemStack _setstack40 = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))).Equipment5;
				_setstack40.m_41764_(1);
				((Slot) _stkbs39.get(19)).m_5852_(_setstack40);
				_plr39.f_36096_.m_38946_();
			}
		}
		// With all six stacks matching, keys 15 through 20 are all filled; with none matching,
		// only keys 0 through 14 change.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment6
				.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			if (entity instanceof ServerPlayer _plr41 && _plr41.f_36096_ instanceof Supplier _current41 && _current41.get() instanceof Map _stkbs41) {
				ItemStack _setstack42 = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))).Equipment6;
				_setstack42.m_41764_(1);
				((Slot) _stkbs41.get(20)).m_5852_(_setstack42);
				_plr41.f_36096_.m_38946_();
			}
		}
	}
}
