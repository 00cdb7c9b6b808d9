// Stand-in for net.minecraft.world.item.Item (host API not served by any registry): only what the mod calls.
package net.minecraft.world.item;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements net.minecraft.world.level.ItemLike {
	private final int maxStackSize;
	private final int maxDamage;
	private final Rarity rarity;
	private final FoodProperties foodProperties;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.rarity = properties.rarity;
		this.foodProperties = properties.foodProperties;
	}

	// asItem
	public Item m_5456_() {
		return this;
	}

	// getMaxStackSize
	public int m_41459_() {
		return maxStackSize;
	}

	// getMaxDamage
	public int m_41462_() {
		return maxDamage;
	}

	// getRarity: enchanted common/uncommon items show as rare
	public Rarity m_41460_(ItemStack stack) {
		if (!stack.m_41793_())
			return rarity;
		return rarity == Rarity.COMMON || rarity == Rarity.UNCOMMON ? Rarity.RARE : rarity == Rarity.RARE ? Rarity.EPIC : rarity;
	}

	// isEdible
	public boolean m_41472_() {
		return foodProperties != null;
	}

	// getFoodProperties (null unless edible)
	@Nullable
	public FoodProperties m_41473_() {
		return foodProperties;
	}

	// getDescriptionId: item.<namespace>.<path> from the item registry
	public String m_5524_() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? "item.unregistered" : "item." + id.toString().replace(':', '.').replace('/', '.');
	}

	// getName: the stack's default name
	public Component m_7626_(ItemStack stack) {
		return Component.m_237115_(m_5524_());
	}

	// appendHoverText: tooltip lines (none by default)
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	// use: right click in the air; passes with the held stack by default
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}

	// useOn: right click on a block
	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	// getUseAnimation
	public UseAnim m_6164_(ItemStack stack) {
		return m_41472_() ? UseAnim.EAT : UseAnim.NONE;
	}

	// getUseDuration
	public int m_8105_(ItemStack stack) {
		return m_41472_() ? 32 : 0;
	}

	// onUseTick: each tick while the stack is being used; count is the ticks left
	public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int count) {
	}

	// releaseUsing
	public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
	}

	// hurtEnemy: the stack hit target
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	// inventoryTick
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	// isFoil: glint when enchanted
	public boolean m_5812_(ItemStack stack) {
		return stack.m_41793_();
	}

	// onEntitySwing (Forge): true cancels the swing
	public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		return false;
	}

	// onArmorTick (Forge): each tick while worn by a player
	public void onArmorTick(ItemStack stack, Level level, Player player) {
	}

	// getArmorTexture (Forge): the armour texture for an entity wearing the stack; null uses the material's
	@Nullable
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return null;
	}

	public String toString() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? getClass().getSimpleName() : id.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		Rarity rarity = Rarity.COMMON;
		FoodProperties foodProperties;

		// tab
		public Item.Properties m_41491_(CreativeModeTab tab) {
			return this;
		}

		// stacksTo
		public Item.Properties m_41487_(int size) {
			if (maxDamage > 0)
				throw new RuntimeException("Unable to have damage AND stack.");
			this.maxStackSize = size;
			return this;
		}

		// durability
		public Item.Properties m_41503_(int damage) {
			this.maxDamage = damage;
			this.maxStackSize = 1;
			return this;
		}

		// defaultDurability: durability unless one is set
		public Item.Properties m_41499_(int damage) {
			return maxDamage == 0 ? m_41503_(damage) : this;
		}

		// rarity
		public Item.Properties m_41497_(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
