// Stand-in for net.minecraft.nbt.Tag (host API not served by any registry): only what the mod calls.
package net.minecraft.nbt;

public interface Tag {
	// getId: the vanilla type id (1 byte, 3 int, 6 double, 8 string, 9 list, 10 compound)
	byte m_7060_();

	// copy
	Tag m_6426_();

	// getAsString
	String m_7916_();
}
