// Stand-in for net.minecraft.world.item.SpawnEggItem (host API not served by any registry): only what the mod calls.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
	// BY_ID: the egg of each entity type
	private static final Map<EntityType<? extends Mob>, SpawnEggItem> BY_ID = new IdentityHashMap<>();
	private final int backgroundColor;
	private final int highlightColor;
	private final EntityType<?> defaultType;

	// a null type (Forge's eggs pass their type lazily) is not recorded in BY_ID
	public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.defaultType = type;
		this.backgroundColor = backgroundColor;
		this.highlightColor = highlightColor;
		if (type != null)
			BY_ID.put(type, this);
	}

	// getColor: 0 background, else highlight
	public int m_43211_(int tintIndex) {
		return tintIndex == 0 ? backgroundColor : highlightColor;
	}

	// byId
	@Nullable
	public static SpawnEggItem m_43213_(@Nullable EntityType<?> type) {
		return BY_ID.get(type);
	}

	// getType: the entity type the egg spawns (EntityTag ids are not read by the host)
	public EntityType<?> m_43228_(@Nullable CompoundTag tag) {
		return defaultType;
	}
}
