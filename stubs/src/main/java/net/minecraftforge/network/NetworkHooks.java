// Stand-in for net.minecraftforge.network.NetworkHooks (host API not served by any registry): only what the mod calls.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.launcher.HostLog;

public class NetworkHooks {
	private static int containerCounter;

	// getEntitySpawningPacket: the spawn message of a modded entity
	public static Packet<?> getEntitySpawningPacket(Entity entity) {
		return new PlayMessages.SpawnEntity(entity);
	}

	// openScreen: the server makes the menu with the provider and makes it the player's open menu; the client (next
	// client tick) makes its own menu of the same type from the extra data (the block position) and opens its screen
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		if (player.f_19853_.m_5776_())
			return;
		containerCounter = containerCounter % 100 + 1;
		int windowId = containerCounter;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraData.m_130064_(pos);
		AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.m_150109_(), player);
		if (menu == null)
			return;
		MenuType<?> type = menu.m_6772_();
		Component title = containerSupplier.m_5446_();
		if (player.f_36096_ != null && player.f_36096_ != player.f_36095_)
			player.f_36096_.m_6877_(player);
		player.f_36096_ = menu;
		Minecraft mc = Minecraft.m_91087_();
		if (mc == null) {
			HostLog.record("screen not opened: no client");
			return;
		}
		mc.execute(() -> {
			if (mc.f_91074_ == null)
				return;
			AbstractContainerMenu clientMenu = type.supplier() instanceof IContainerFactory<?> f ? f.create(windowId, mc.f_91074_.m_150109_(), extraData)
					: type.m_39985_(windowId, mc.f_91074_.m_150109_());
			if (MenuScreens.open(type, clientMenu, title) != null)
				mc.f_91074_.f_36096_ = clientMenu;
			else
				HostLog.record("no screen registered for menu " + nameOf(type));
		});
		// initMenu: the menu's slots reach the client's menu of the same container id (the slot packets)
		menu.setSynchronizer((slot, stack) -> mc.execute(() -> {
			if (mc.f_91074_ != null && mc.f_91074_.f_36096_.f_38840_ == windowId)
				mc.f_91074_.f_36096_.m_38853_(slot).m_5852_(stack);
		}));
		menu.m_38946_();
	}

	private static String nameOf(MenuType<?> type) {
		ResourceLocation id = ForgeRegistries.MENU_TYPES.getKey(type);
		return id != null ? id.toString() : String.valueOf(type);
	}
}
