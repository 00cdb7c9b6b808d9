// Stand-in for net.minecraftforge.common.util.INBTSerializable (Forge, not served by any registry): state saved to and read from NBT.
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag> {
	// serializeNBT
	T serializeNBT();

	// deserializeNBT
	void deserializeNBT(T nbt);
}
