// Stand-in for net.minecraft.world.damagesource.EntityDamageSource (host API not served by any registry): only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EntityDamageSource extends DamageSource {
	// entity: the attacker
	private final Entity entity;

	public EntityDamageSource(String msgId, Entity entity) {
		super(msgId);
		this.entity = entity;
	}

	// getEntity
	@Override
	public Entity m_7639_() {
		return entity;
	}

	// getLocalizedDeathMessage
	@Override
	public Component getLocalizedDeathMessage(LivingEntity killed) {
		String key = "death.attack." + f_19326_;
		return entity == null ? Component.m_237110_(key, killed.m_5446_()) : Component.m_237110_(key + ".player", killed.m_5446_(), entity.m_5446_());
	}

	@Override
	public String toString() {
		return "EntityDamageSource (" + f_19326_ + ", " + entity + ")";
	}
}
