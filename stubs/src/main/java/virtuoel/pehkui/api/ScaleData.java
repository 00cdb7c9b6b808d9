// Stand-in for virtuoel.pehkui.api.ScaleData (host API not served by any registry): only what the mod calls.
package virtuoel.pehkui.api;

import net.minecraft.world.entity.Entity;

// One entity's scale of one type: the scale moves from where it was to the target scale over
// SCALE_TICK_DELAY ticks of its level's game time.
public class ScaleData {
	private final Entity entity;
	private float initialScale = 1, targetScale = 1;
	private static final int SCALE_TICK_DELAY = 20;
	private long changeTime;
	private Boolean persistence;

	ScaleData(Entity entity) {
		this.entity = entity;
	}

	private long now() {
		return entity.f_19853_ == null ? 0 : entity.f_19853_.m_46467_();
	}

	public float getBaseScale() {
		long t = now() - changeTime;
		if (t >= SCALE_TICK_DELAY)
			return targetScale;
		return initialScale + (targetScale - initialScale) * t / (float) SCALE_TICK_DELAY;
	}

	public float getTargetScale() {
		return targetScale;
	}

	public void setTargetScale(float target) {
		initialScale = getBaseScale();
		targetScale = target;
		changeTime = now();
	}

	public Boolean getPersistence() {
		return persistence;
	}

	public void setPersistence(Boolean persistent) {
		persistence = persistent;
	}

	public void resetScale() {
		initialScale = targetScale = 1;
		changeTime = now();
		persistence = null;
	}
}
