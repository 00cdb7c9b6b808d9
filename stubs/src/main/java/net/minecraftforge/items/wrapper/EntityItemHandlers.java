// Stand-in for Forge's entity item handlers (net.minecraftforge.items.wrapper.PlayerInvWrapper, CombinedInvWrapper of
// EntityHandsInvWrapper and EntityArmorInvWrapper; Forge, not served by any registry): what ForgeCapabilities.ITEM_HANDLER
// answers on a living entity. Attached to each LivingEntity through AttachCapabilitiesEvent<Entity> on the Forge bus.
package net.minecraftforge.items.wrapper;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public final class EntityItemHandlers {
	private static final ResourceLocation KEY = new ResourceLocation("forge", "item_handler");
	// the non-player order: hands, then armour from the feet up
	private static final EquipmentSlot[] LIVING_SLOTS = { EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND, EquipmentSlot.FEET, EquipmentSlot.LEGS,
			EquipmentSlot.CHEST, EquipmentSlot.HEAD };

	private EntityItemHandlers() {
	}

	// host: listens for AttachCapabilitiesEvent<Entity> on the Forge bus (MinecraftForge does it as it loads)
	@SuppressWarnings("unchecked")
	public static void register(IEventBus forgeBus) {
		forgeBus.addListener(EventPriority.HIGHEST, AttachCapabilitiesEvent.class, e -> {
			AttachCapabilitiesEvent<?> event = e;
			if (event.getGenericType() == Entity.class && event.getObject() instanceof LivingEntity living)
				event.addCapability(KEY, provider(living));
		});
	}

	private static ICapabilityProvider provider(LivingEntity entity) {
		// made on first use: the event is posted from Entity's constructor, before the player's inventory exists
		LazyOptional<IItemHandler> opt = LazyOptional.of(() -> entity instanceof Player player ? new PlayerInvWrapper(player.m_150109_()) : new LivingWrapper(entity));
		return new ICapabilityProvider() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				// as Forge: only while the entity is alive
				return cap == ForgeCapabilities.ITEM_HANDLER && entity.m_6084_() ? opt.cast() : LazyOptional.empty();
			}
		};
	}

	// the player's Inventory as 41 slots: main 0-35, armour 36-39, offhand 40 (the Inventory's own numbering)
	public static class PlayerInvWrapper implements IItemHandlerModifiable {
		private final Inventory inv;

		public PlayerInvWrapper(Inventory inv) {
			this.inv = inv;
		}

		@Override
		public int getSlots() {
			return inv.m_6643_();
		}

		@Override
		public ItemStack getStackInSlot(int slot) {
			return slot >= 0 && slot < getSlots() ? inv.m_8020_(slot) : ItemStack.f_41583_;
		}

		@Override
		public void setStackInSlot(int slot, ItemStack stack) {
			if (slot < 0 || slot >= getSlots())
				throw new RuntimeException("Slot " + slot + " not in valid range - [0," + getSlots() + ")");
			inv.m_6836_(slot, stack);
		}
	}

	// a living entity's hands and armour: main hand, offhand, feet, legs, chest, head
	public static class LivingWrapper implements IItemHandlerModifiable {
		private final LivingEntity entity;

		public LivingWrapper(LivingEntity entity) {
			this.entity = entity;
		}

		@Override
		public int getSlots() {
			return LIVING_SLOTS.length;
		}

		@Override
		public ItemStack getStackInSlot(int slot) {
			return slot >= 0 && slot < LIVING_SLOTS.length ? entity.m_6844_(LIVING_SLOTS[slot]) : ItemStack.f_41583_;
		}

		@Override
		public void setStackInSlot(int slot, ItemStack stack) {
			if (slot < 0 || slot >= LIVING_SLOTS.length)
				throw new RuntimeException("Slot " + slot + " not in valid range - [0," + LIVING_SLOTS.length + ")");
			entity.m_8061_(LIVING_SLOTS[slot], stack);
		}
	}
}
