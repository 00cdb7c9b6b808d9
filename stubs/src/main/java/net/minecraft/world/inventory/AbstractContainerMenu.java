// Stand-in for net.minecraft.world.inventory.AbstractContainerMenu (host API not served by any registry): only what the mod calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	// slots
	public final List<Slot> f_38839_ = new ArrayList<>();
	// containerId
	public final int f_38840_;
	@Nullable
	private final MenuType<?> menuType;
	// lastSlots: what broadcastChanges last sent
	private final List<ItemStack> lastSlots = new ArrayList<>();
	private int stateId;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.f_38840_ = containerId;
	}

	// getType
	public MenuType<?> m_6772_() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	// addSlot
	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		lastSlots.add(ItemStack.f_41583_);
		return slot;
	}

	// getSlot
	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	// stillValid
	public abstract boolean m_6875_(Player player);

	// removed: the menu was closed
	public void m_6877_(Player player) {
	}

	// quickMoveStack (shift-click): moves nothing by default
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}

	// moveItemStackTo: shift-click move of stack into slots start..end-1 (backwards when reverse), merging first, then
	// into the first empty slot that takes it; true when anything moved
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.m_41753_()) {
			for (int i = reverse ? end - 1 : start; !stack.m_41619_() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = f_38839_.get(i);
				ItemStack there = slot.m_7993_();
				if (!there.m_41619_() && ItemStack.m_150942_(stack, there)) {
					int sum = there.m_41613_() + stack.m_41613_();
					int max = Math.min(slot.m_6641_(), stack.m_41741_());
					if (sum <= max) {
						stack.m_41764_(0);
						there.m_41764_(sum);
						slot.m_6654_();
						moved = true;
					} else if (there.m_41613_() < max) {
						stack.m_41774_(max - there.m_41613_());
						there.m_41764_(max);
						slot.m_6654_();
						moved = true;
					}
				}
			}
		}
		if (!stack.m_41619_()) {
			for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
				Slot slot = f_38839_.get(i);
				if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
					slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), slot.m_6641_())));
					slot.m_6654_();
					moved = true;
					break;
				}
			}
		}
		return moved;
	}

	// broadcastChanges: records each changed slot as sent, bumps the state id and sends the slot to the client's menu
	public void m_38946_() {
		for (int i = 0; i < f_38839_.size(); i++) {
			ItemStack now = f_38839_.get(i).m_7993_();
			ItemStack last = lastSlots.get(i);
			if (!ItemStack.m_41728_(now, last)) {
				lastSlots.set(i, now.m_41777_());
				stateId++;
				if (synchronizer != null)
					synchronizer.accept(i, now.m_41777_());
			}
		}
	}

	// host: the server player's container synchronizer (slot index, stack), set when the menu is opened (setSynchronizer)
	private java.util.function.BiConsumer<Integer, ItemStack> synchronizer;

	// setSynchronizer: from now on, changed slots reach the client's menu
	public void setSynchronizer(java.util.function.BiConsumer<Integer, ItemStack> synchronizer) {
		this.synchronizer = synchronizer;
	}
}
