// Stand-in for net.minecraft.client.OptionInstance (host API not served by any registry): only what the mod calls.
package net.minecraft.client;

public final class OptionInstance<T> {
	private T value;

	public OptionInstance(T value) {
		this.value = value;
	}

	// get
	public T m_231551_() {
		return value;
	}
}
