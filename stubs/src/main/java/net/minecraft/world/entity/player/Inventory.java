// Stand-in for net.minecraft.world.entity.player.Inventory (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	// items: 36 main slots, 0-8 the hotbar
	public final List<ItemStack> f_35974_ = slots(36);
	// armor: feet, legs, chest, head
	public final List<ItemStack> f_35975_ = slots(4);
	// offhand
	public final List<ItemStack> f_35976_ = slots(1);
	// armor
	public final List<ItemStack> armor = f_35975_;
	private final List<List<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
	// selected: the hotbar slot in hand
	public int f_35977_;
	// player
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	private static List<ItemStack> slots(int n) {
		ItemStack[] a = new ItemStack[n];
		Arrays.fill(a, ItemStack.f_41583_);
		return Arrays.asList(a);
	}

	// getSelected: the main-hand stack
	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	// add: merges into stacks of the same item and tags (hand first), then fills free main slots; false when some is left
	public boolean m_36054_(ItemStack stack) {
		if (stack.m_41619_())
			return false;
		if (stack.m_41773_() == 0) {
			for (int slot : mergeOrder()) {
				ItemStack s = m_8020_(slot);
				if (!s.m_41619_() && ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) {
					int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
					s.m_41769_(n);
					stack.m_41774_(n);
					if (stack.m_41619_())
						break;
				}
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				int n = Math.min(stack.m_41613_(), stack.m_41741_());
				f_35974_.set(i, stack.m_41620_(n));
			}
		}
		m_6596_();
		return stack.m_41619_();
	}

	// placeItemBackInInventory: adds the stack, and drops what does not fit
	public void placeItemBackInInventory(ItemStack stack) {
		if (!m_36054_(stack) && !stack.m_41619_())
			f_35978_.m_36176_(stack, false);
	}

	private int[] mergeOrder() {
		int[] order = new int[f_35974_.size() + 2];
		int k = 0;
		order[k++] = f_35977_;
		order[k++] = 40;
		for (int i = 0; i < f_35974_.size(); i++)
			if (i != f_35977_)
				order[k++] = i;
		return Arrays.copyOf(order, k);
	}

	// contains: some stack has the same item
	public boolean m_36063_(ItemStack stack) {
		for (List<ItemStack> list : compartments)
			for (ItemStack s : list)
				if (!s.m_41619_() && s.m_41656_(stack))
					return true;
		return false;
	}

	// contains
	public boolean contains(ItemStack stack) {
		return m_36063_(stack);
	}

	// clearOrCountMatchingItems: removes up to max matching items (0 only counts, -1 removes all) from this inventory and
	// then the crafting grid; returns how many matched
	public int m_36022_(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		int done = 0;
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				done += take(list.get(i), predicate, max, done);
		if (craftSlots != null)
			for (int i = 0; i < craftSlots.m_6643_(); i++)
				done += take(craftSlots.m_8020_(i), predicate, max, done);
		if (done > 0 && max != 0)
			m_6596_();
		return done;
	}

	private static int take(ItemStack s, Predicate<ItemStack> predicate, int max, int done) {
		if (s.m_41619_() || !predicate.test(s))
			return 0;
		int n = max < 0 ? s.m_41613_() : Math.min(max - done, s.m_41613_());
		if (max == 0)
			return s.m_41613_();
		s.m_41774_(n);
		return n;
	}

	// clearOrCountMatchingItems
	public int clearOrCountMatchingItems(Predicate<ItemStack> predicate, int max, Container craftSlots) {
		return m_36022_(predicate, max, craftSlots);
	}

	private List<ItemStack> listOf(int slot) {
		return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_;
	}

	private static int indexOf(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	// getContainerSize: 36 main, 4 armour (36-39), offhand (40)
	public int m_6643_() {
		return 41;
	}

	// isEmpty
	public boolean m_7983_() {
		for (List<ItemStack> list : compartments)
			for (ItemStack s : list)
				if (!s.m_41619_())
					return false;
		return true;
	}

	// getItem
	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < 41 ? listOf(slot).get(indexOf(slot)) : ItemStack.f_41583_;
	}

	// removeItem
	public ItemStack m_7407_(int slot, int amount) {
		ItemStack s = m_8020_(slot);
		if (s.m_41619_() || amount <= 0)
			return ItemStack.f_41583_;
		ItemStack taken = s.m_41620_(amount);
		if (s.m_41619_())
			m_6836_(slot, ItemStack.f_41583_);
		return taken;
	}

	// removeItemNoUpdate
	public ItemStack m_8016_(int slot) {
		ItemStack s = m_8020_(slot);
		m_6836_(slot, ItemStack.f_41583_);
		return s;
	}

	// setItem
	public void m_6836_(int slot, ItemStack stack) {
		if (slot >= 0 && slot < 41)
			listOf(slot).set(indexOf(slot), stack == null ? ItemStack.f_41583_ : stack);
	}

	// tick: each stack's inventoryTick (its slot in its compartment, selected for the held hotbar slot), then Forge's
	// onArmorTick for each worn armour stack
	public void tick() {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).m_41619_())
					list.get(i).m_41720_().m_6883_(list.get(i), f_35978_.f_19853_, f_35978_, i, f_35977_ == i);
		for (ItemStack s : f_35975_)
			s.m_41720_().onArmorTick(s, f_35978_.f_19853_, f_35978_);
	}

	// setChanged: nothing in the host counts the changes
	public void m_6596_() {
	}

	// setChanged
	public void setChanged() {
		m_6596_();
	}

	// stillValid
	public boolean m_6542_(Player player) {
		return !f_35978_.m_213877_() && player == f_35978_;
	}

	// clearContent
	public void m_6211_() {
		for (List<ItemStack> list : compartments)
			for (int i = 0; i < list.size(); i++)
				list.set(i, ItemStack.f_41583_);
	}
}
