// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeInstance (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

/**
 * Permanent and transient modifiers share one store here, whereas Minecraft also keeps permanent
 * ones in a separate set that its save code writes out.
 */
public class AttributeInstance {
	private final Attribute attribute;
	private final Map<AttributeModifier.Operation, Set<AttributeModifier>> modifiersByOperation = new EnumMap<>(AttributeModifier.Operation.class);
	private final Map<UUID, AttributeModifier> modifierById = new LinkedHashMap<>();
	private final Consumer<AttributeInstance> onDirty;
	private double baseValue;
	private boolean dirty = true;
	private double cachedValue;

	public AttributeInstance(Attribute attribute, Consumer<AttributeInstance> onDirty) {
		this.attribute = attribute;
		this.onDirty = onDirty;
		this.baseValue = attribute.m_22082_();
	}

	// getAttribute
	public Attribute m_22099_() {
		return attribute;
	}

	// getBaseValue
	public double m_22115_() {
		return baseValue;
	}

	// getBaseValue
	public double getBaseValue() {
		return m_22115_();
	}

	// setBaseValue
	public void m_22100_(double value) {
		if (value != baseValue) {
			baseValue = value;
			setDirty();
		}
	}

	// setBaseValue
	public void setBaseValue(double value) {
		m_22100_(value);
	}

	// getModifiers(Operation)
	public Set<AttributeModifier> m_22116_(AttributeModifier.Operation operation) {
		return modifiersByOperation.computeIfAbsent(operation, o -> new LinkedHashSet<>());
	}

	// hasModifier
	public boolean m_22109_(AttributeModifier modifier) {
		return modifierById.get(modifier.m_22209_()) != null;
	}

	private void addModifier(AttributeModifier modifier) {
		if (modifierById.putIfAbsent(modifier.m_22209_(), modifier) != null)
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		m_22116_(modifier.m_22217_()).add(modifier);
		setDirty();
	}

	// addTransientModifier
	public void m_22118_(AttributeModifier modifier) {
		addModifier(modifier);
	}

	// addPermanentModifier (the host saves nothing, so it is kept as a transient one is)
	public void m_22125_(AttributeModifier modifier) {
		addModifier(modifier);
	}

	// removeModifier(AttributeModifier)
	public void m_22130_(AttributeModifier modifier) {
		m_22116_(modifier.m_22217_()).remove(modifier);
		modifierById.remove(modifier.m_22209_());
		setDirty();
	}

	// getValue
	public double m_22135_() {
		if (dirty) {
			cachedValue = calculateValue();
			dirty = false;
		}
		return cachedValue;
	}

	// getValue
	public double getValue() {
		return m_22135_();
	}

	// replaceFrom: copies base value and modifiers of another instance
	public void m_22102_(AttributeInstance other) {
		baseValue = other.baseValue;
		modifierById.clear();
		modifiersByOperation.clear();
		// Copying goes through addModifier, so the dirty callback fires once per copied modifier
		// and again at the end; Minecraft copies the maps directly and calls setDirty once.
		for (AttributeModifier modifier : other.modifierById.values())
			addModifier(modifier);
		setDirty();
	}

	protected void setDirty() {
		dirty = true;
		if (onDirty != null)
			onDirty.accept(this);
	}

	// ADDITION adds to the base, MULTIPLY_BASE adds base*amount, MULTIPLY_TOTAL multiplies by (1 + amount)
	private double calculateValue() {
		double base = baseValue;
		for (AttributeModifier m : m_22116_(AttributeModifier.Operation.ADDITION))
			base += m.m_22218_();
		double value = base;
		for (AttributeModifier m : m_22116_(AttributeModifier.Operation.MULTIPLY_BASE))
			value += base * m.m_22218_();
		for (AttributeModifier m : m_22116_(AttributeModifier.Operation.MULTIPLY_TOTAL))
			value *= 1.0D + m.m_22218_();
		return attribute.m_6740_(value);
	}
}
