// Stand-in for net.minecraftforge.registries.ForgeRegistries (host API not served by any registry): only what the mod calls.
// Vanilla constants register themselves here from their static initialisers; the mod's DeferredRegisters fill them when
// fireRegisterEvents posts a RegisterEvent per registry on the mod bus.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;

public class ForgeRegistries {
	// SOUND_EVENTS: minecraft:sound_event
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event");
	// MOB_EFFECTS: minecraft:mob_effect
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect");
	// BLOCKS: minecraft:block
	public static final IForgeRegistry<Block> BLOCKS = make("block");
	// ENTITY_TYPES: minecraft:entity_type
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type");
	// ITEMS: minecraft:item
	public static final IForgeRegistry<Item> ITEMS = make("item");
	// PARTICLE_TYPES: minecraft:particle_type
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = make("particle_type");
	// MENU_TYPES: minecraft:menu
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make("menu");
	// ATTRIBUTES: minecraft:attribute
	public static final IForgeRegistry<Attribute> ATTRIBUTES = make("attribute");

	// the order Forge fires RegisterEvent in (vanilla's registry order)
	private static final List<IForgeRegistry<?>> ORDER = List.of(SOUND_EVENTS, MOB_EFFECTS, BLOCKS, ENTITY_TYPES, ITEMS, PARTICLE_TYPES, MENU_TYPES, ATTRIBUTES);

	private static <V> IForgeRegistry<V> make(String path) {
		return new ForgeRegistry<>(new ResourceLocation("minecraft", path));
	}

	// host: posts one RegisterEvent per registry, in order, on the mod bus (the DeferredRegisters fill their entries)
	public static void fireRegisterEvents(IEventBus modBus) {
		for (IForgeRegistry<?> registry : ORDER)
			modBus.post(new RegisterEvent(registry));
	}
}
