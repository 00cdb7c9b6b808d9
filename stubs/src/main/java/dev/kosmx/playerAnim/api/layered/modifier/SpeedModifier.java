// Stand-in for dev.kosmx.playerAnim.api.layered.modifier.SpeedModifier (host API not served by any registry): only what the mod calls.
package dev.kosmx.playerAnim.api.layered.modifier;

public class SpeedModifier extends AbstractModifier {
	public float speed;

	public SpeedModifier(float speed) {
		this.speed = speed;
	}

	@Override
	public float rate() {
		return speed;
	}
}
