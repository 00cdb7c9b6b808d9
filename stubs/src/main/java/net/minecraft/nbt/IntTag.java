// Stand-in for net.minecraft.nbt.IntTag (host API not served by any registry): holds CompoundTag int values.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	private final int data;

	private IntTag(int data) {
		this.data = data;
	}

	// valueOf
	public static IntTag m_128679_(int data) {
		return new IntTag(data);
	}

	public Number value() {
		return data;
	}

	// getId
	public byte m_7060_() {
		return 3;
	}

	// copy
	public Tag m_6426_() {
		return this;
	}
}
