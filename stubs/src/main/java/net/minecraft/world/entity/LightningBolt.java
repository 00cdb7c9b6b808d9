// Stand-in for net.minecraft.world.entity.LightningBolt (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;
	private int life = 2;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	// setVisualOnly: a visual bolt hurts nothing
	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	// tick: on its first tick it strikes (5 damage and 8 seconds of fire to entities within 3 blocks), then it fades
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (life == 2) {
			recordSound("minecraft:entity.lightning_bolt.thunder");
			if (!visualOnly && !f_19853_.m_5776_()) {
				List<Entity> hit = f_19853_.m_6249_(this, m_20191_().m_82400_(3.0), Entity::m_6084_);
				for (Entity e : hit) {
					e.m_20254_(8);
					e.m_6469_(DamageSource.f_19306_, 5.0f);
				}
			}
		}
		if (--life < 0)
			m_146870_();
	}
}
