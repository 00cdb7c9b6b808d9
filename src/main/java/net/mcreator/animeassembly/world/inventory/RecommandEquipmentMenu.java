package net.mcreator.animeassembly.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.animeassembly.init.AnimeassemblyModMenus;
import net.mcreator.animeassembly.procedures.RecommandEquipmentThisGUIIsOpenedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Menu of the recommended equipment page (from the character info page). Its 18 slots only show the
 * stacks that RecommandEquipmentThisGUIIsOpenedProcedure puts there, six a row beside the screen's
 * three labels: 0 to 5 weapons, 6 to 11 accessories, 12 to 17 wanted items. Nothing can be taken or
 * placed, and nothing goes back to the player on closing.
 */
public class RecommandEquipmentMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Shared with the screen, which keeps its buttons here by name.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private final IItemHandler internal;
	/**
	 * The menu's own slots by index, as the procedures find them through get().
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	// Set once the opening procedure has run for this menu.
	private boolean opened = false;

	public RecommandEquipmentMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AnimeassemblyModMenus.RECOMMAND_EQUIPMENT.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		this.internal = new ItemStackHandler(18);
		// The position the opener wrote (the player's block); the client reads the same buffer.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Three rows of six, each under its label (at y 32, 86 and 140); shown only.
		for (int i = 0; i < 18; i++)
			this.customSlots.put(i, this.m_38897_(new SlotItemHandler(internal, i, 179 + i % 6 * 18, 44 + i / 6 * 54) {
				@Override
				public boolean m_8010_(Player player) {
					return false;
				}

				@Override
				public boolean m_5857_(ItemStack stack) {
					return false;
				}
			}));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Shift-click moves nothing: the menu shows no inventory to move into.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * Runs RecommandEquipmentThisGUIIsOpenedProcedure once the menu has opened, at the end of the
	 * first player tick that finds it open: the procedure fills the player's open menu, which is not
	 * yet this one while the constructor runs.
	 */
	@Mod.EventBusSubscriber
	public static class WhenOpened {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			Player entity = event.player;
			if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof RecommandEquipmentMenu menu && !menu.opened) {
				menu.opened = true;
				RecommandEquipmentThisGUIIsOpenedProcedure.execute(entity);
			}
		}
	}
}
