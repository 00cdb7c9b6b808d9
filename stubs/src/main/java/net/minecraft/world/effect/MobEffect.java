// Stand-in for net.minecraft.world.effect.MobEffect (host API not served by any registry): only what the mod calls.
package net.minecraft.world.effect;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	// an attribute modifier template: its amount is multiplied by (amplifier + 1)
	private record ModifierTemplate(UUID id, double amount, AttributeModifier.Operation operation) {
	}

	private final Map<Attribute, ModifierTemplate> modifiers = new LinkedHashMap<>();
	private String descriptionId;

	// the host reads neither the category nor the colour
	protected MobEffect(MobEffectCategory category, int color) {
	}

	// getDescriptionId: "effect.<namespace>.<path>" of its registry name
	public String m_19481_() {
		if (descriptionId == null) {
			ResourceLocation key = ForgeRegistries.MOB_EFFECTS.getKey(this);
			descriptionId = "effect." + (key == null ? "unknown" : key.toString().replace(':', '.'));
		}
		return descriptionId;
	}

	// isDurationEffectTick: whether m_6742_ runs this tick (vanilla effects override it)
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	// applyEffectTick
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	// addAttributeModifier: used by the vanilla effects
	public MobEffect m_19472_(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
		modifiers.put(attribute, new ModifierTemplate(UUID.fromString(uuid), amount, operation));
		return this;
	}

	// getAttributeModifierValue
	public double m_7048_(int amplifier, double amount) {
		return amount * (amplifier + 1);
	}

	// addAttributeModifiers: runs when the effect starts (and again, after removal, when it is upgraded)
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		for (Map.Entry<Attribute, ModifierTemplate> e : modifiers.entrySet()) {
			AttributeInstance instance = attributeMap.m_22146_(e.getKey());
			if (instance != null) {
				ModifierTemplate t = e.getValue();
				instance.m_22130_(new AttributeModifier(t.id(), m_19481_() + " " + amplifier, 0, t.operation()));
				instance.m_22118_(new AttributeModifier(t.id(), m_19481_() + " " + amplifier, m_7048_(amplifier, t.amount()), t.operation()));
			}
		}
	}

	// removeAttributeModifiers: runs when the effect ends or is removed
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		for (Map.Entry<Attribute, ModifierTemplate> e : modifiers.entrySet()) {
			AttributeInstance instance = attributeMap.m_22146_(e.getKey());
			if (instance != null) {
				ModifierTemplate t = e.getValue();
				instance.m_22130_(new AttributeModifier(t.id(), m_19481_() + " " + amplifier, 0, t.operation()));
			}
		}
	}

	@Override
	public String toString() {
		ResourceLocation key = ForgeRegistries.MOB_EFFECTS.getKey(this);
		return key == null ? getClass().getSimpleName() : key.toString();
	}
}
