// Stand-in for net.minecraft.world.entity.TamableAnimal (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends net.minecraft.world.entity.animal.Animal {
	@Nullable
	private UUID ownerUUID;
	private boolean tame;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	// isTame
	public boolean m_21824_() {
		return tame;
	}

	// setTame
	public void m_7105_(boolean tame) {
		this.tame = tame;
	}

	// setOwnerUUID
	public void m_21816_(@Nullable UUID uuid) {
		this.ownerUUID = uuid;
	}

	// tame: the player becomes the owner
	public void m_21828_(Player player) {
		this.m_7105_(true);
		this.m_21816_(player.m_20148_());
	}

	// tame
	public void tame(Player player) {
		m_21828_(player);
	}

	// getOwner: the player in this level whose UUID is the owner's, or null
	@Nullable
	public LivingEntity m_21826_() {
		if (ownerUUID == null || this.f_19853_ == null)
			return null;
		for (Entity entity : this.f_19853_.allEntities())
			if (entity instanceof Player player && ownerUUID.equals(player.m_20148_()))
				return player;
		return null;
	}

	// getOwner
	@Nullable
	public LivingEntity getOwner() {
		return m_21826_();
	}

	// isOwnedBy
	public boolean m_21830_(LivingEntity entity) {
		return entity == this.m_21826_();
	}

	// isOrderedToSit: nothing in the host orders it to sit
	public boolean m_21827_() {
		return false;
	}

	// wantsToAttack
	public boolean m_7757_(LivingEntity target, LivingEntity owner) {
		return true;
	}
}
