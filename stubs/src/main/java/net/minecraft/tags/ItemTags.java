// Stand-in for net.minecraft.tags.ItemTags (host API not served by any registry): only what the mod calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
	private static final ResourceKey<Registry<Item>> ITEM_REGISTRY = ResourceKey.m_135788_(new ResourceLocation("item"));

	private ItemTags() {
	}

	// create (Forge's ItemTags.create): item tag with this id
	public static TagKey<Item> create(ResourceLocation id) {
		return TagKey.m_203882_(ITEM_REGISTRY, id);
	}
}
