// Stand-in for net.minecraftforge.common.util.NonNullConsumer (Forge, not served by any registry): a consumer of non-null values.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
	// accept
	void accept(T t);
}
