package net.mcreator.animeassembly.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.animeassembly.init.AnimeassemblyModMenus;
import net.mcreator.animeassembly.procedures.AccidentlyQuitShopProcedure;
import net.mcreator.animeassembly.procedures.EquipmentGUIWhileThisGUIIsOpenTick2Procedure;
import net.mcreator.animeassembly.procedures.Shop1ThisGUIIsClosedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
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
 * Menu of shop page 2 (the weapons, EquipmentGUIWhileThisGUIIsOpenTick2Procedure on the tick).
 * Slots 0 to 14 show the goods that the tick procedure puts there, beside their buy buttons (column
 * * 5 + row); 15 to 20 hold the player's six equipment stacks (Equipment1 to 6, filled by the same
 * procedure); 21 is the sell slot that SellequipProcedure empties. No player inventory: the 360 by
 * 190 panel is all buttons. Closing stores 15 to 20 back with Shop1ThisGUIIsClosedProcedure,
 * returns what is left in the sell slot and lets AccidentlyQuitShopProcedure put a stray equipment
 * item back.
 */
public class Shop2Menu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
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

	public Shop2Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AnimeassemblyModMenus.SHOP_2.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.f_19853_;
		this.internal = new ItemStackHandler(22);
		// The position the opener wrote (the player's block); the client reads the same buffer.
		if (extraData != null) {
			BlockPos pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Goods: left of their buy buttons (columns 90 apart, rows 30 apart); shown only, never taken.
		for (int i = 0; i < 15; i++)
			this.customSlots.put(i, this.m_38897_(new SlotItemHandler(internal, i, 25 + i / 5 * 90, 38 + i % 5 * 30) {
				@Override
				public boolean m_8010_(Player player) {
					return false;
				}

				@Override
				public boolean m_5857_(ItemStack stack) {
					return false;
				}
			}));
		// The player's six equipment stacks, two columns of three right of the goods.
		for (int i = 15; i < 21; i++)
			this.customSlots.put(i, this.m_38897_(new SlotItemHandler(internal, i, 301 + (i - 15) % 2 * 22, 36 + (i - 15) / 2 * 22)));
		// The sell slot, below them.
		this.customSlots.put(21, this.m_38897_(new SlotItemHandler(internal, 21, 312, 108)));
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
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		Shop1ThisGUIIsClosedProcedure.execute(entity);
		// The goods (0 to 14) are only shown and the equipment (15 to 20) was just stored, so only the
		// sell slot gives its stack back, to the inventory or, when it is full, to the ground.
		if (playerIn instanceof ServerPlayer) {
			ItemStack _left = this.customSlots.get(21).m_7993_();
			this.customSlots.get(21).m_5852_(ItemStack.f_41583_);
			if (!_left.m_41619_() && !playerIn.m_150109_().m_36054_(_left))
				playerIn.m_36176_(_left, false);
		}
		AccidentlyQuitShopProcedure.execute(world, entity);
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * While this menu is its player's open menu, EquipmentGUIWhileThisGUIIsOpenTick2Procedure runs at
	 * the end of each player tick.
	 */
	@Mod.EventBusSubscriber
	public static class WhileOpen {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			Player entity = event.player;
			if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof Shop2Menu) {
				EquipmentGUIWhileThisGUIIsOpenTick2Procedure.execute(entity);
			}
		}
	}
}
