// Stand-in for virtuoel.pehkui.api.ScaleData (host API not served by any registry): only what the mod calls.
package virtuoel.pehkui.api;

import net.minecraft.world.entity.Entity;

// One entity's scale of one type: the scale moves from where it was to the target scale over
// scaleTickDelay ticks of its level's game time.
public class ScaleData {
	private final ScaleType type;
	private final Entity entity;
	private float baseScale = 1, initialScale = 1, targetScale = 1;
	private int scaleTickDelay = 20;
	private long changeTime;
	private Boolean persistence;

	ScaleData(ScaleType type, Entity entity) {
		this.type = type;
		this.entity = entity;
	}

	private long now() {
		return entity.f_19853_ == null ? 0 : entity.f_19853_.m_46467_();
	}

	public float getBaseScale() {
		long t = now() - changeTime;
		if (t >= scaleTickDelay)
			baseScale = targetScale;
		else
			baseScale = initialScale + (targetScale - initialScale) * t / (float) scaleTickDelay;
		return baseScale;
	}

	public float getScale() {
		return getBaseScale();
	}

	public void setScale(float scale) {
		initialScale = targetScale = baseScale = scale;
		changeTime = now();
	}

	public void setBaseScale(float scale) {
		setScale(scale);
	}

	public float getTargetScale() {
		return targetScale;
	}

	public void setTargetScale(float target) {
		initialScale = getBaseScale();
		targetScale = target;
		changeTime = now();
	}

	public int getScaleTickDelay() {
		return scaleTickDelay;
	}

	public void setScaleTickDelay(int ticks) {
		scaleTickDelay = ticks;
	}

	public Boolean getPersistence() {
		return persistence;
	}

	public void setPersistence(Boolean persistent) {
		persistence = persistent;
	}

	public void resetScale() {
		setScale(1);
		scaleTickDelay = 20;
		persistence = null;
	}

	public ScaleType getScaleType() {
		return type;
	}
}
