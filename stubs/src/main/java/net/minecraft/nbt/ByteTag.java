// Stand-in for net.minecraft.nbt.ByteTag (host API not served by any registry): holds CompoundTag booleans and bytes.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	private final byte data;

	private ByteTag(byte data) {
		this.data = data;
	}

	// valueOf
	public static ByteTag m_128266_(byte data) {
		return new ByteTag(data);
	}

	// valueOf(boolean)
	public static ByteTag m_128273_(boolean data) {
		return new ByteTag((byte) (data ? 1 : 0));
	}

	public Number value() {
		return data;
	}

	// getId
	public byte m_7060_() {
		return 1;
	}

	// copy
	public Tag m_6426_() {
		return this;
	}

	public String toString() {
		return data + "b";
	}
}
