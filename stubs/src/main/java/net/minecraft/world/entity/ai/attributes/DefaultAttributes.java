// Stand-in for net.minecraft.world.entity.ai.attributes.DefaultAttributes (host API not served by any registry): the attribute set of each entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	static {
		SUPPLIERS.put(EntityType.f_20501_, Zombie.m_34328_().m_22265_());
		SUPPLIERS.put(EntityType.f_20460_, IronGolem.m_28883_().m_22265_());
		SUPPLIERS.put(EntityType.f_20479_, Spider.m_33815_().m_22265_());
		SUPPLIERS.put(EntityType.f_20514_, PolarBear.m_29560_().m_22265_());
		SUPPLIERS.put(EntityType.f_217015_, Warden.m_219465_().m_22265_());
	}

	// getSupplier: the type's supplier, or null when nobody gave the type attributes
	public static AttributeSupplier m_22297_(EntityType<?> type) {
		return lookup(type);
	}

	// host (EntityAttributeCreationEvent.put): sets the type's supplier
	public static void put(EntityType<?> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}

	// host (EntityAttributeModificationEvent.add): adds or replaces one attribute of an existing supplier
	public static void add(EntityType<?> type, Attribute attribute, double value) {
		AttributeSupplier existing = lookup(type);
		AttributeSupplier.Builder builder = existing != null ? new AttributeSupplier.Builder(existing) : LivingEntity.m_21183_();
		SUPPLIERS.put(type, builder.m_22268_(attribute, value).m_22265_());
	}

	// host (EntityAttributeModificationEvent.add without a value): the attribute's default value
	public static void add(EntityType<?> type, Attribute attribute) {
		add(type, attribute, attribute.m_22082_());
	}

	// the player's set (Player.createAttributes, with Forge's reach distance) is built when first asked for,
	// after the registries have filled ForgeMod.REACH_DISTANCE
	private static AttributeSupplier lookup(EntityType<?> type) {
		if (type == EntityType.f_20532_ && !SUPPLIERS.containsKey(type))
			SUPPLIERS.put(type, Player.m_36340_().m_22265_());
		return SUPPLIERS.get(type);
	}
}
