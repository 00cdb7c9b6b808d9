// Stand-in for net.minecraftforge.common.capabilities.ICapabilitySerializable (host API not served by any registry): only what the mod calls.
package net.minecraftforge.common.capabilities;

public interface ICapabilitySerializable<T extends net.minecraft.nbt.Tag> extends ICapabilityProvider, net.minecraftforge.common.util.INBTSerializable<T> {
}
