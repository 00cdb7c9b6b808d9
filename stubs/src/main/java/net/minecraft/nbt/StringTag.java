// Stand-in for net.minecraft.nbt.StringTag (host API not served by any registry): only what the mod calls.
package net.minecraft.nbt;

public class StringTag implements Tag {
	private final String data;

	private StringTag(String data) {
		this.data = data;
	}

	// valueOf
	public static StringTag m_129297_(String data) {
		return new StringTag(data);
	}

	// getId
	public byte m_7060_() {
		return 8;
	}

	// copy
	public Tag m_6426_() {
		return this;
	}

	// getAsString
	public String m_7916_() {
		return data;
	}

	public boolean equals(Object o) {
		return o instanceof StringTag s && s.data.equals(data);
	}

	public int hashCode() {
		return data.hashCode();
	}

	public String toString() {
		return '"' + data.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}
}
