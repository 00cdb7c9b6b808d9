/*
 * Defines a second arrow-like projectile, built the same way as the hand cannon shot but tied to
 * the HAND_CANNONNPC entity type. `shoot` launches it from a living entity's view with the given
 * damage and knockback. Each tick runs base motion, then the flying procedure with the level, and
 * removes the projectile once it is in a block. Its hit procedure gets the level, the struck
 * entity, the projectile and its owner, but no damage source.
 */
package net.mcreator.animeassembly.entity;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.procedures.HandCannonnpcProjectileHitsLivingEntityProcedure;
import net.mcreator.animeassembly.procedures.HandCannonnpcWhileProjectileFlyingTickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Arrow-like projectile shown as the BULLET item; it is removed as soon as it lands in a block.
 */
public class HandCannonnpcEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Packet constructor for the client; it ignores the packet and always uses the HAND_CANNONNPC
	 * type.
	 */
	public HandCannonnpcEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(AnimeassemblyModEntities.HAND_CANNONNPC.get(), world);
	}

	public HandCannonnpcEntity(EntityType<? extends HandCannonnpcEntity> type, Level world) {
		super(type, world);
	}

	public HandCannonnpcEntity(EntityType<? extends HandCannonnpcEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public HandCannonnpcEntity(EntityType<? extends HandCannonnpcEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<?> m_5654_() {
		// Needed so the client can create this modded entity through the packet constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(AnimeassemblyModItems.BULLET.get());
	}

	@Override
	protected ItemStack m_7941_() {
		// Nothing can be picked up from this projectile.
		return ItemStack.f_41583_;
	}

	@Override
	protected void m_7761_(LivingEntity entity) {
		super.m_7761_(entity);
		// Cancels the one stuck arrow the base hit added to the target's count, so nothing appears
		// lodged in it.
		entity.m_21317_(entity.m_21234_() - 1);
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Runs after the base hit, so damage and knockback are already applied; unlike the player
		// version, no damage source is handed to the procedure.
		HandCannonnpcProjectileHitsLivingEntityProcedure.execute(this.f_19853_, entityHitResult.m_82443_(), this, this.m_37282_());
	}

	@Override
	public void m_8119_() {
		// Base motion first keeps the in-ground flag current; the procedure runs even on the
		// landing tick, just before the entity is discarded.
		super.m_8119_();
		HandCannonnpcWhileProjectileFlyingTickProcedure.execute(this.f_19853_, this);
		if (this.f_36703_)
			this.m_146870_();
	}

	/**
	 * Fires one projectile along the shooter's view, as the ranged items do.
	 */
	public static HandCannonnpcEntity shoot(Level world, LivingEntity entity, RandomSource random, float power, double damage, int knockback) {
		HandCannonnpcEntity entityarrow = new HandCannonnpcEntity(AnimeassemblyModEntities.HAND_CANNONNPC.get(), entity, world);
		// Launch speed is power * 2 with no spread; power 0.5 gives speed 1.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		// Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0, 1); at r = 0 and power 2 it is 1 +
		// 1 = 2.
		world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.PLAYERS, 1,
				1f / (random.m_188501_() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
}
