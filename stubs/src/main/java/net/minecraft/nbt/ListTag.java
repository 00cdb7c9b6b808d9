// Stand-in for net.minecraft.nbt.ListTag (host API not served by any registry): only what the mod calls.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list = new ArrayList<>();
	private byte type = 0;

	// getId
	public byte m_7060_() {
		return 9;
	}

	// getElementType
	public byte m_7264_() {
		return type;
	}

	// copy (deep)
	public ListTag m_6426_() {
		ListTag l = new ListTag();
		l.type = type;
		for (Tag t : list)
			l.list.add(t.m_6426_());
		return l;
	}

	// getAsString
	public String m_7916_() {
		return toString();
	}

	public Tag get(int i) {
		return list.get(i);
	}

	public int size() {
		return list.size();
	}

	private void check(Tag t) {
		if (t.m_7060_() == 0)
			throw new UnsupportedOperationException("Invalid end tag in list");
		if (type == 0 || list.isEmpty())
			type = t.m_7060_();
		else if (type != t.m_7060_())
			throw new UnsupportedOperationException("Trying to add tag of type " + t.m_7060_() + " to list of " + type);
	}

	public Tag set(int i, Tag t) {
		check(t);
		return list.set(i, t);
	}

	public void add(int i, Tag t) {
		check(t);
		list.add(i, t);
	}

	public Tag remove(int i) {
		Tag t = list.remove(i);
		if (list.isEmpty())
			type = 0;
		return t;
	}

	// getDouble(index): 0 unless a double
	public double m_128772_(int i) {
		return i >= 0 && i < list.size() && list.get(i) instanceof DoubleTag d ? d.m_7061_() : 0;
	}

	// getList(index)
	public ListTag m_128744_(int i) {
		return i >= 0 && i < list.size() && list.get(i) instanceof ListTag l ? l : new ListTag();
	}

	// getCompound(index)
	public CompoundTag m_128728_(int i) {
		return i >= 0 && i < list.size() && list.get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}
}
