// Stand-in for net.minecraft.nbt.DoubleTag (host API not served by any registry): only what the mod calls.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
	private final double data;

	private DoubleTag(double data) {
		this.data = data;
	}

	// valueOf
	public static DoubleTag m_128500_(double data) {
		return new DoubleTag(data);
	}

	// valueOf
	public static DoubleTag valueOf(double data) {
		return m_128500_(data);
	}

	public Number value() {
		return data;
	}

	// getId
	public byte m_7060_() {
		return 6;
	}

	// copy
	public Tag m_6426_() {
		return this;
	}

	public String toString() {
		return data + "d";
	}
}
