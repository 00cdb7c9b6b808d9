// Stand-in for net.minecraft.network.protocol.game.ClientboundSetEquipmentPacket (host API not served by any registry): only what the mod calls.
package net.minecraft.network.protocol.game;

import com.mojang.datafixers.util.Pair;
import java.util.List;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class ClientboundSetEquipmentPacket implements net.minecraft.network.protocol.Packet<Object> {
	public ClientboundSetEquipmentPacket(int entity, List<Pair<EquipmentSlot, ItemStack>> slots) {
	}
}
