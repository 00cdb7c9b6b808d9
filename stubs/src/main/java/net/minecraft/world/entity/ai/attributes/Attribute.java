// Stand-in for net.minecraft.world.entity.ai.attributes.Attribute (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;
	private final String descriptionId;
	private boolean syncable;

	protected Attribute(String descriptionId, double defaultValue) {
		this.descriptionId = descriptionId;
		this.defaultValue = defaultValue;
	}

	// getDefaultValue
	public double m_22082_() {
		return defaultValue;
	}

	// setSyncable
	public Attribute m_22084_(boolean syncable) {
		this.syncable = syncable;
		return this;
	}

	// host: isClientSyncable, whether the server sends this attribute to the client's copy
	public boolean isClientSyncable() {
		return syncable;
	}

	// sanitizeValue
	public double m_6740_(double value) {
		return value;
	}

	// getDescriptionId
	public String m_22087_() {
		return descriptionId;
	}
}
