/*
 * Scans the entity's item-handler capability slot by slot and moves the first item tagged
 * forge:equipment_tag into the player variables. The target is the first of Equipment1 to
 * Equipment6, checked in that order, whose stored stack lacks the tag. The chosen field is set and
 * synced through syncPlayerVariables, then, for a Player, one matching item is removed from the
 * inventory and the scan stops. If all six fields already hold tagged items, no branch matches,
 * the scan continues to later slots, and nothing changes.
 */
package net.mcreator.animeassembly.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class AccidentlyQuitShopProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
		entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
		// Without the item-handler capability the reference stays null and the method does
		// nothing.
		if (_iitemhandlerref.get() != null) {
			// Move the first equipment item found into the first free equipment slot
			forloop1: for (int index0 = 0; index0 < (_iitemhandlerref.get().getSlots()); index0++) {
				// itemstack holds the m_41777_ result for this slot, and that result is what gets
				// stored and matched.
				ItemStack itemstack = _iitemhandlerref.get().getStackInSlot(index0).m_41777_();
				// Untagged stacks are passed over; only a tagged stack can end the loop.
				if (itemstack.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
					// When the capability is absent, orElse supplies a new PlayerVariables for
					// this check, and the ifPresent write below is skipped. Example: Equipment1
					// and Equipment2 hold tagged items, Equipment3 does not, and the first tagged
					// stack is found at slot 5; that stack goes to Equipment3, one of that item is
					// removed and the loop ends.
					if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment1
							.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag"))))) {
						{
							ItemStack _setstack = itemstack;
							// The field is written and synced inside ifPresent, so the client copy
							// is updated only when the capability exists.
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability2 -> {
								AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability2;
								_vars.Equipment1 = _setstack;
								_vars.syncPlayerVariables(entity);
							});
						}
						{
							Entity _ent2 = entity;
							if (_ent2 instanceof Player _player) {
								ItemStack _stktoremove = itemstack;
								// The predicate compares only the item, so any stack of that item
								// in the inventory can lose one unit, not necessarily the scanned
								// slot; a count of 1 removes at most one, whatever the stored
								// stack's count.
								_player.m_150109_().m_36022_(
										p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						// Leaving the whole loop stops a second tagged item from filling another
						// field in the same call.
						break forloop1;
					} else if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment2
							.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag"))))) {
						{
							// Same steps as the Equipment1 branch, taken only when Equipment1
							// already holds a tagged item.
							ItemStack _setstack = itemstack;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability2 -> {
								AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability2;
								_vars.Equipment2 = _setstack;
								_vars.syncPlayerVariables(entity);
							});
						}
						{
							Entity _ent2 = entity;
							if (_ent2 instanceof Player _player) {
								ItemStack _stktoremove = itemstack;
								_player.m_150109_().m_36022_(
										p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						break forloop1;
					} else if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment3
							.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag"))))) {
						{
							// Taken only when Equipment1 and Equipment2 both already hold tagged
							// items.
							ItemStack _setstack = itemstack;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability2 -> {
								AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability2;
								_vars.Equipment3 = _setstack;
								_vars.syncPlayerVariables(entity);
							});
						}
						{
							Entity _ent2 = entity;
							if (_ent2 instanceof Player _player) {
								ItemStack _stktoremove = itemstack;
								_player.m_150109_().m_36022_(
										p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						break forloop1;
					} else if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment4
							.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag"))))) {
						{
							// Taken only when Equipment1 to Equipment3 already hold tagged items.
							ItemStack _setstack = itemstack;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability2 -> {
								AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability2;
								_vars.Equipment4 = _setstack;
								_vars.syncPlayerVariables(entity);
							});
						}
						{
							Entity _ent2 = entity;
							if (_ent2 instanceof Player _player) {
								ItemStack _stktoremove = itemstack;
								_player.m_150109_().m_36022_(
										p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						break forloop1;
					} else if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment5
							.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag"))))) {
						{
							// Taken only when Equipment1 to Equipment4 already hold tagged items.
							ItemStack _setstack = itemstack;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability2 -> {
								AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability2;
								_vars.Equipment5 = _setstack;
								_vars.syncPlayerVariables(entity);
							});
						}
						{
							Entity _ent2 = entity;
							if (_ent2 instanceof Player _player) {
								ItemStack _stktoremove = itemstack;
								_player.m_150109_().m_36022_(
										p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						break forloop1;
					} else if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment6
							.m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag"))))) {
						{
							// Last fallback, reached only when Equipment1 to Equipment5 already
							// hold tagged items; if Equipment6 is tagged too, this slot is left
							// alone.
							ItemStack _setstack = itemstack;
							entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability2 -> {
								AnimeassemblyModVariables.PlayerVariables _vars = (AnimeassemblyModVariables.PlayerVariables) capability2;
								_vars.Equipment6 = _setstack;
								_vars.syncPlayerVariables(entity);
							});
						}
						{
							Entity _ent2 = entity;
							if (_ent2 instanceof Player _player) {
								ItemStack _stktoremove = itemstack;
								_player.m_150109_().m_36022_(
										p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						// Ends the scan once the sixth field has been filled.
						break forloop1;
					}
				}
			}
		}
	}
}
