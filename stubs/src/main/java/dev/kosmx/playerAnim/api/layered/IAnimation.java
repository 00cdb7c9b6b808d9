// Stand-in for dev.kosmx.playerAnim.api.layered.IAnimation (host API not served by any registry): only what the mod calls.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();

	// one animation tick
	default void tick() {
	}
}
