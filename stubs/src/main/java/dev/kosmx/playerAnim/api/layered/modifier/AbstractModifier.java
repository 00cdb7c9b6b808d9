// Stand-in for dev.kosmx.playerAnim.api.layered.modifier.AbstractModifier (host API not served by any registry): only what the mod calls.
package dev.kosmx.playerAnim.api.layered.modifier;

public abstract class AbstractModifier {
	// how many animation ticks one game tick makes through this modifier
	public float rate() {
		return 1;
	}
}
