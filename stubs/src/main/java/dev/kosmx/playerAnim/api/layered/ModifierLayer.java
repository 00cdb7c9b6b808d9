// Stand-in for dev.kosmx.playerAnim.api.layered.ModifierLayer (host API not served by any registry): only what the mod calls.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.api.layered.modifier.AbstractModifier;
import net.minecraftforge.launcher.HostLog;

import java.util.ArrayList;
import java.util.List;

// An animation slot with modifiers (speed modifiers scale how fast the animation ticks).
public class ModifierLayer<T extends IAnimation> implements IAnimation {
	private final List<AbstractModifier> modifiers = new ArrayList<>();
	private T animation;
	private float progress;

	public ModifierLayer() {
	}

	public ModifierLayer(T animation, AbstractModifier... modifiers) {
		this.animation = animation;
		this.modifiers.addAll(List.of(modifiers));
	}

	public T getAnimation() {
		return animation;
	}

	public void setAnimation(T animation) {
		this.animation = animation;
		this.progress = 0;
		// Only this stub logs each new animation; the library's setAnimation records nothing.
		HostLog.record("player animation " + (animation instanceof KeyframeAnimationPlayer k ? k.getData() : animation));
	}

	public void addModifier(AbstractModifier modifier, int idx) {
		modifiers.add(idx, modifier);
	}

	public void removeModifier(int idx) {
		modifiers.remove(idx);
	}

	public int size() {
		return modifiers.size();
	}

	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}

	@Override
	public void tick() {
		if (animation == null)
			return;
		float rate = 1;
		for (AbstractModifier m : modifiers)
			rate *= m.rate();
		progress += rate;
		while (progress >= 1) {
			progress -= 1;
			animation.tick();
		}
	}
}
