// Stand-in for net.minecraft.nbt.CompoundTag (host API not served by any registry): only what the mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new HashMap<>();

	// getId
	public byte m_7060_() {
		return 10;
	}

	// copy (deep)
	public CompoundTag m_6426_() {
		CompoundTag c = new CompoundTag();
		tags.forEach((k, v) -> c.tags.put(k, v.m_6426_()));
		return c;
	}

	// getAsString
	public String m_7916_() {
		return toString();
	}

	// getAllKeys
	public Set<String> m_128431_() {
		return tags.keySet();
	}

	// get
	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	// put
	public Tag m_128365_(String key, Tag value) {
		if (value == null)
			throw new NullPointerException("Invalid null NBT value with key " + key);
		return tags.put(key, value);
	}

	// put
	public Tag put(String key, Tag value) {
		return m_128365_(key, value);
	}

	// contains
	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	// contains(key, type): type 99 matches any number
	public boolean m_128425_(String key, int type) {
		Tag t = tags.get(key);
		if (t == null)
			return false;
		return t.m_7060_() == type || (type == 99 && t instanceof NumericTag);
	}

	// remove
	public void m_128473_(String key) {
		tags.remove(key);
	}

	// isEmpty
	public boolean m_128456_() {
		return tags.isEmpty();
	}

	private NumericTag number(String key) {
		return tags.get(key) instanceof NumericTag n ? n : null;
	}

	// putDouble
	public void m_128347_(String key, double value) {
		tags.put(key, DoubleTag.m_128500_(value));
	}

	// putDouble
	public void putDouble(String key, double value) {
		m_128347_(key, value);
	}

	// getDouble (0 when missing or not a number)
	public double m_128459_(String key) {
		NumericTag n = number(key);
		return n == null ? 0 : n.m_7061_();
	}

	// getDouble
	public double getDouble(String key) {
		return m_128459_(key);
	}

	// putInt
	public void m_128405_(String key, int value) {
		tags.put(key, IntTag.m_128679_(value));
	}

	// getInt
	public int m_128451_(String key) {
		NumericTag n = number(key);
		return n == null ? 0 : n.m_7047_();
	}

	// putByte
	public void m_128344_(String key, byte value) {
		tags.put(key, ByteTag.m_128266_(value));
	}

	// getByte
	public byte m_128445_(String key) {
		NumericTag n = number(key);
		return n == null ? 0 : n.m_7063_();
	}

	// putBoolean
	public void m_128379_(String key, boolean value) {
		tags.put(key, ByteTag.m_128273_(value));
	}

	// putBoolean
	public void putBoolean(String key, boolean value) {
		m_128379_(key, value);
	}

	// getBoolean
	public boolean m_128471_(String key) {
		NumericTag n = number(key);
		return n != null && n.m_7063_() != 0;
	}

	// getBoolean
	public boolean getBoolean(String key) {
		return m_128471_(key);
	}

	// putString
	public void m_128359_(String key, String value) {
		tags.put(key, StringTag.m_129297_(value));
	}

	// getString ("" when missing or not a string)
	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.m_7916_() : "";
	}

	// getString
	public String getString(String key) {
		return m_128461_(key);
	}

	// getCompound (a fresh, unattached tag when missing)
	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	// getList(key, elementType): a fresh, unattached list when missing or of another element type
	public ListTag m_128437_(String key, int type) {
		if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == type))
			return l;
		return new ListTag();
	}

	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	public int hashCode() {
		return tags.hashCode();
	}

	public String toString() {
		StringBuilder b = new StringBuilder("{");
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			if (b.length() > 1)
				b.append(',');
			b.append(e.getKey()).append(':').append(e.getValue());
		}
		return b.append('}').toString();
	}
}
