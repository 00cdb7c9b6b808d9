package net.mcreator.animeassembly.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.animeassembly.init.AnimeassemblyModMenus;
import net.mcreator.animeassembly.procedures.EquipmentGUIThisGUIIsClosedProcedure;
import net.mcreator.animeassembly.procedures.EquipmentGUIWhileThisGUIIsOpenTickProcedure;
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
 * Menu of the equipment screen (176 by 166 with the player's inventory below; nothing opens it
 * yet). Same slots as the shops: 0 to 14 show the goods that
 * EquipmentGUIWhileThisGUIIsOpenTickProcedure puts there, 15 to 20 hold the player's six equipment
 * stacks, 21 sells what is put in it. Closing stores 15 to 20 with
 * EquipmentGUIThisGUIIsClosedProcedure.
 */
public class EquipmentGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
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

	public EquipmentGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(AnimeassemblyModMenus.EQUIPMENT_GUI.get(), id);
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
		// Goods: two rows at the top; shown only, never taken.
		for (int i = 0; i < 15; i++)
			this.customSlots.put(i, this.m_38897_(new SlotItemHandler(internal, i, 8 + i % 9 * 18, 17 + i / 9 * 18) {
				@Override
				public boolean m_8010_(Player player) {
					return false;
				}

				@Override
				public boolean m_5857_(ItemStack stack) {
					return false;
				}
			}));
		// The player's six equipment stacks in the third row, the sell slot at its right end.
		for (int i = 15; i < 21; i++)
			this.customSlots.put(i, this.m_38897_(new SlotItemHandler(internal, i, 8 + (i - 15) * 18, 57)));
		this.customSlots.put(21, this.m_38897_(new SlotItemHandler(internal, 21, 152, 57)));
		// The player's inventory (menu slots 22 to 48) and hotbar (49 to 57).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	/**
	 * Shift-click: from the menu's slots into the inventory, from the inventory into the equipment and
	 * sell slots (15 to 21), else between inventory and hotbar.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = this.f_38839_.get(index);
		if (slot.m_6657_() && slot.m_8010_(playerIn)) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			if (index < 22) {
				if (!this.m_38903_(itemstack1, 22, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
			} else if (!this.m_38903_(itemstack1, 15, 22, false)) {
				if (index < 22 + 27) {
					if (!this.m_38903_(itemstack1, 22 + 27, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 22, 22 + 27, false))
						return ItemStack.f_41583_;
				}
				return ItemStack.f_41583_;
			}
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
		}
		return itemstack;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		EquipmentGUIThisGUIIsClosedProcedure.execute(entity);
		// The goods (0 to 14) are only shown and the equipment (15 to 20) was just stored, so only the
		// sell slot gives its stack back, to the inventory or, when it is full, to the ground.
		if (playerIn instanceof ServerPlayer) {
			ItemStack _left = this.customSlots.get(21).m_7993_();
			this.customSlots.get(21).m_5852_(ItemStack.f_41583_);
			if (!_left.m_41619_() && !playerIn.m_150109_().m_36054_(_left))
				playerIn.m_36176_(_left, false);
		}
	}

	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * While this menu is its player's open menu, EquipmentGUIWhileThisGUIIsOpenTickProcedure runs at
	 * the end of each player tick.
	 */
	@Mod.EventBusSubscriber
	public static class WhileOpen {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			Player entity = event.player;
			if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof EquipmentGUIMenu) {
				EquipmentGUIWhileThisGUIIsOpenTickProcedure.execute(entity);
			}
		}
	}
}
