// Stand-in for net.minecraft.world.InteractionResultHolder (host API not served by any registry): only what the mod calls.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	private final InteractionResult result;
	private final T object;

	public InteractionResultHolder(InteractionResult result, T object) {
		this.result = result;
		this.object = object;
	}

	// getObject
	public T m_19095_() {
		return object;
	}

	// pass
	public static <T> InteractionResultHolder<T> m_19098_(T object) {
		return new InteractionResultHolder<>(InteractionResult.PASS, object);
	}
}
