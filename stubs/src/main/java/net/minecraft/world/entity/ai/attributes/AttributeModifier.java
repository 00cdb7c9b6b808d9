// Stand-in for net.minecraft.world.entity.ai.attributes.AttributeModifier (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final Operation operation;

	public AttributeModifier(UUID id, String name, double amount, Operation operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public AttributeModifier(String name, double amount, Operation operation) {
		this(UUID.randomUUID(), name, amount, operation);
	}

	// getId
	public UUID m_22209_() {
		return id;
	}

	// getOperation
	public Operation m_22217_() {
		return operation;
	}

	// getAmount
	public double m_22218_() {
		return amount;
	}

	// modifiers are the same when their UUIDs are
	@Override
	public boolean equals(Object o) {
		return o instanceof AttributeModifier m && id.equals(m.id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}

	@Override
	public String toString() {
		return "AttributeModifier{amount=" + amount + ", operation=" + operation + ", name='" + name + "', id=" + id + "}";
	}

	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
	}
}
