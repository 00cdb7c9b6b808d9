package net.mcreator.animeassembly.procedures;

import com.mojang.datafixers.util.Pair;

import java.util.List;

import net.minecraft.network.protocol.game.ClientboundSetEquipmentPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Sets the same <tt>geckoAnim</tt> NBT string on matching held items and, on the server,
 * sends the changed equipment to tracking clients.
 */
public class GeoItemAnimationProcedure {

	/**
	 * @param entity        owner entity (must be {@link LivingEntity}); ignored if null
	 * @param animationHoldItem stack to match (item type must equal held candidate)
	 * @param animation_str animation name to store; null or empty does nothing
	 * @param types         itemhand: "main" / "right", "off" / "left", or "both"
	 */
	public static void execute(Entity entity, ItemStack animationHoldItem, String animation_str, String types) {
		if (entity == null || animationHoldItem == null || animationHoldItem.m_41619_())
			return;
		if (animation_str == null || animation_str.isEmpty())
			return;
		// A non-living entity is ignored quietly, like the null and empty-string checks above.
		if (!(entity instanceof LivingEntity living))
			return;
		// A null hand type counts as "main", and case is ignored, so "BOTH" works. Any other value
		// matches neither hand and changes nothing.
		String t = types == null ? "main" : types.toLowerCase();
		boolean doMain = t.equals("main") || t.equals("both") || t.equals("right");
		boolean doOff = t.equals("off") || t.equals("both") || t.equals("left");
		// Hands match by item type alone, so a held stack with another count or other tags still
		// takes the animation.
		Item targetItem = animationHoldItem.m_41720_();
		// Each hand is checked on its own. With "both", each matching hand is tagged and synced
		// separately, which can mean two packets.
		if (doMain) {
			ItemStack main = living.m_21205_();
			if (!main.m_41619_() && main.m_41720_() == targetItem) {
				main.m_41784_().m_128359_("geckoAnim", animation_str);
				syncEquipmentIfServer(entity, EquipmentSlot.MAINHAND, main);
			}
		}
		if (doOff) {
			ItemStack off = living.m_21206_();
			if (!off.m_41619_() && off.m_41720_() == targetItem) {
				off.m_41784_().m_128359_("geckoAnim", animation_str);
				syncEquipmentIfServer(entity, EquipmentSlot.OFFHAND, off);
			}
		}
	}

	/**
	 * Server side only, tells clients tracking the entity about the slot's new stack. Writing the
	 * tag alone reaches no client.
	 */
	private static void syncEquipmentIfServer(Entity entity, EquipmentSlot slot, ItemStack stack) {
		if (entity.f_19853_.m_5776_())
			return;
		if (entity.f_19853_ instanceof ServerLevel serverLevel) {
			List<Pair<EquipmentSlot, ItemStack>> equipment = List.of(Pair.of(slot, stack.m_41777_()));
			serverLevel.m_7726_().m_8394_(entity, new ClientboundSetEquipmentPacket(entity.m_19879_(), equipment));
		}
	}
}
