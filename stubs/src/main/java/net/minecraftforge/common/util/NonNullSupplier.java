// Stand-in for net.minecraftforge.common.util.NonNullSupplier (Forge, not served by any registry): a supplier that never returns null.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullSupplier<T> {
	// get
	T get();
}
