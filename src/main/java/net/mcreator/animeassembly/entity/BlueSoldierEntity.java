/*
 * Defines a hostile mob that, each tick, hands itself to BlueSoldierOnEntityTickUpdateProcedure
 * after the base tick. Its goals give it melee attacks, retaliation against attackers and
 * swimming. It never despawns and gives no experience. Clients build it from the Forge spawn
 * packet through the packet constructor, and createAttributes supplies its base stats.
 */
package net.mcreator.animeassembly.entity;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.procedures.BlueSoldierOnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Hostile mob drawn by a plain model renderer.
 */
public class BlueSoldierEntity extends Monster {
	public BlueSoldierEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.BLUE_SOLDIER.get(), world);
	}

	/**
	 * No experience reward, AI left on and persistence required, so together with m_6785_ it stays
	 * in the world until it is killed or removed.
	 */
	public BlueSoldierEntity(EntityType<BlueSoldierEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Soldiers walk their lane through their tick procedures and
		// fight back when hit.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		// Sets the melee goal's target to the last entity that hurt this mob. The melee goal runs
		// at 1.2 times speed and drops targets it cannot see.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(3, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Never despawns because of distance from players.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * The procedure runs after the superclass tick, so it sees this tick's updated state. It
	 * receives only the entity, not the level.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		BlueSoldierOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
		// No natural spawning: this type only appears where a procedure or command summons it.
	}

	/**
	 * Movement speed 0.3, max health 10, armor 0, attack damage 3 and follow range 16 are added on
	 * top of the base mob attributes, in that order.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
