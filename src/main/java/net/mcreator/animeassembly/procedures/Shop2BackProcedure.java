/*
 * Returns a player to the Shop1 menu when ShowOverlay is true. The player must be a ServerPlayer.
 * Otherwise nothing happens.
 */
package net.mcreator.animeassembly.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.mcreator.animeassembly.world.inventory.Shop1Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class Shop2BackProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (AnimeassemblyModVariables.ShowOverlay == true) {
			if (entity instanceof ServerPlayer _ent) {
				// The same block position goes into openScreen and into the buffer handed to the
				// Shop1Menu constructor.
				BlockPos _bpos = new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// The screen's title is the literal text Shop1.
						return Component.m_237113_("Shop1");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new Shop1Menu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
