// Stand-in for net.minecraft.world.damagesource.IndirectEntityDamageSource (host API not served by any registry): only what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

// Damage dealt through another entity (a projectile): getEntity is the owner, getDirectEntity the projectile.
public class IndirectEntityDamageSource extends EntityDamageSource {
	private final Entity owner;

	public IndirectEntityDamageSource(String msgId, Entity direct, Entity owner) {
		super(msgId, direct);
		this.owner = owner;
	}

	// getDirectEntity
	@Override
	public Entity m_7640_() {
		return super.m_7639_();
	}

	// getEntity
	@Override
	public Entity m_7639_() {
		return owner;
	}

	// getLocalizedDeathMessage: names the owner, else the projectile
	@Override
	public Component getLocalizedDeathMessage(LivingEntity killed) {
		Entity credit = owner == null ? m_7640_() : owner;
		return Component.m_237110_("death.attack." + f_19326_, killed.m_5446_(), credit.m_5446_());
	}
}
