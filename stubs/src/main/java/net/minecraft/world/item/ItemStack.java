// Stand-in for net.minecraft.world.item.ItemStack (host API not served by any registry): only what the mod calls.
package net.minecraft.world.item;

import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	// EMPTY
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	// EMPTY
	public static final ItemStack EMPTY = f_41583_;
	private final Item item;
	private int count;
	@Nullable
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	// isEmpty: no item, air or a count of 0 or less
	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	// isEmpty
	public boolean isEmpty() {
		return m_41619_();
	}

	// getItem (air when empty)
	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	// getItem
	public Item getItem() {
		return m_41720_();
	}

	// is(tag): the item's id is listed in the item tag
	public boolean m_204117_(TagKey<Item> key) {
		return key.contains(ForgeRegistries.ITEMS.getKey(m_41720_()));
	}

	// is(tag)
	public boolean is(TagKey<Item> key) {
		return m_204117_(key);
	}

	// getCount (0 when empty)
	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	// getCount
	public int getCount() {
		return m_41613_();
	}

	// setCount
	public void m_41764_(int count) {
		if (this != f_41583_)
			this.count = count;
	}

	// setCount
	public void setCount(int count) {
		m_41764_(count);
	}

	// grow
	public void m_41769_(int amount) {
		m_41764_(count + amount);
	}

	// shrink
	public void m_41774_(int amount) {
		m_41769_(-amount);
	}

	// split: takes up to amount off this stack into a new one
	public ItemStack m_41620_(int amount) {
		int n = Math.min(amount, m_41613_());
		ItemStack s = m_41777_();
		s.m_41764_(n);
		m_41774_(n);
		return s;
	}

	// getMaxStackSize
	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	// isStackable: more than one fits and it is not a damaged tool
	public boolean m_41753_() {
		return m_41741_() > 1 && (!m_41763_() || m_41773_() == 0);
	}

	// getTag (null when none)
	@Nullable
	public CompoundTag m_41783_() {
		return tag;
	}

	// hasTag
	public boolean m_41782_() {
		return !m_41619_() && tag != null && !tag.m_128456_();
	}

	// setTag
	public void m_41751_(@Nullable CompoundTag tag) {
		if (this != f_41583_)
			this.tag = tag;
	}

	// getOrCreateTag
	public CompoundTag m_41784_() {
		if (tag == null) {
			CompoundTag t = new CompoundTag();
			if (this == f_41583_)
				return t;
			tag = t;
		}
		return tag;
	}

	// getOrCreateTag
	public CompoundTag getOrCreateTag() {
		return m_41784_();
	}

	// getDamageValue (tag "Damage")
	public int m_41773_() {
		return tag == null ? 0 : tag.m_128451_("Damage");
	}

	// setDamageValue
	public void m_41721_(int damage) {
		m_41784_().m_128405_("Damage", Math.max(0, damage));
	}

	// getMaxDamage
	public int m_41776_() {
		return m_41720_().m_41462_();
	}

	// isDamageableItem: has durability and is not Unbreakable
	public boolean m_41763_() {
		return !m_41619_() && m_41720_().m_41462_() > 0 && (tag == null || !tag.m_128471_("Unbreakable"));
	}

	// hurtAndBreak: on the server, unless a creative player holds it, adds damage; at the maximum the stack breaks
	// (onBroken runs, one item is used up, the damage resets)
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (entity.f_19853_.m_5776_() || entity instanceof Player p && p.m_150110_().f_35937_ || !m_41763_())
			return;
		int damage = m_41773_() + amount;
		m_41721_(damage);
		if (damage >= m_41776_()) {
			onBroken.accept(entity);
			m_41774_(1);
			m_41721_(0);
		}
	}

	// isEnchanted: a non-empty "Enchantments" list
	public boolean m_41793_() {
		return tag != null && tag.m_128425_("Enchantments", 9) && !tag.m_128437_("Enchantments", 10).isEmpty();
	}

	// getHoverName: the custom name (tag display.Name, JSON) or the item's name
	public Component m_41611_() {
		CompoundTag display = tag != null && tag.m_128425_("display", 10) ? tag.m_128469_("display") : null;
		if (display != null && display.m_128425_("Name", 8)) {
			try {
				Component c = Component.Serializer.m_130701_(display.m_128461_("Name"));
				if (c != null)
					return c;
			} catch (RuntimeException e) {
				display.m_128473_("Name");
			}
		}
		return m_41720_().m_7626_(this);
	}

	// hasCustomHoverName
	public boolean m_41788_() {
		return tag != null && tag.m_128425_("display", 10) && tag.m_128469_("display").m_128425_("Name", 8);
	}

	// hasCustomHoverName
	public boolean hasCustomHoverName() {
		return m_41788_();
	}

	// getDisplayName: the hover name in square brackets
	public Component getDisplayName() {
		return Component.m_237113_("[" + m_41611_().getString() + "]");
	}

	// use: the item's use
	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
		return m_41720_().m_7203_(level, player, hand);
	}

	// save: id, Count and tag into the given tag
	public CompoundTag m_41739_(CompoundTag out) {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
		out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
		out.m_128344_("Count", (byte) m_41613_());
		if (tag != null)
			out.m_128365_("tag", tag.m_6426_());
		return out;
	}

	// of: the stack saved by save (EMPTY when the id is unknown)
	public static ItemStack m_41712_(CompoundTag in) {
		Item item = in.m_128441_("id") ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id"))) : null;
		if (item == null || item == Items.f_41852_)
			return f_41583_;
		ItemStack s = new ItemStack(item, in.m_128445_("Count"));
		if (in.m_128425_("tag", 10))
			s.tag = in.m_128469_("tag").m_6426_();
		return s;
	}

	// copy (EMPTY stays EMPTY)
	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack s = new ItemStack(item, count);
		if (tag != null)
			s.tag = tag.m_6426_();
		return s;
	}

	// copy
	public ItemStack copy() {
		return m_41777_();
	}

	// sameItem
	public boolean m_41656_(ItemStack other) {
		return !other.m_41619_() && m_41720_() == other.m_41720_();
	}

	// matches: same count, item and tags
	public static boolean m_41728_(ItemStack a, ItemStack b) {
		return a.m_41613_() == b.m_41613_() && m_150942_(a, b);
	}

	// isSameItemSameTags
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.tag, b.tag);
	}

	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
