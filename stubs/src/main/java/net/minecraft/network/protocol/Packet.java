// Stand-in for net.minecraft.network.protocol.Packet (host API not served by any registry): only what the mod calls.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
