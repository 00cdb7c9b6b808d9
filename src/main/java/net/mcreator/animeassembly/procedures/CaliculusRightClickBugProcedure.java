/*
 * Sets revueTimer to 1800 plus amount in the entity's player-variable capability and syncs it. For
 * entity types in the forge:character_entity tag, it also stores 1800 in the head-slot item's tag.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CaliculusRightClickBugProcedure {
	public static void execute(Entity entity, double amount) {
		if (entity == null)
			return;
		double newTimer = 0;
		newTimer = 30 * 60 + amount;
		{
			double _setval = newTimer;
			// Entities without the capability skip both the assignment and the sync.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.revueTimer = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The head item always gets 1800 without amount; for example, amount 20 gives the
		// capability 1820 but the item 1800.
		if (entity.getType().is(TagKey.create(Registry.ENTITY_TYPE_REGISTRY, new ResourceLocation("forge:character_entity")))) {
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putDouble("revueTimer", 30 * 60);
		}
	}
}
