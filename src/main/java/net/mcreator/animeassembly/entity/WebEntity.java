/*
 * Defines a TamableAnimal that is created from the registered WEB type and steered on every tick
 * by WebOnEntityTickUpdateProcedure after the inherited tick. The PlayMessages constructor lets a
 * client rebuild the entity from the packet made in m_5654_. Breeding through m_142606_ yields a
 * new WEB entity, and createAttributes gives fixed values for speed-like and combat attributes
 * alike.
 */
package net.mcreator.animeassembly.entity;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.procedures.WebOnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Tamable mob drawn by a plain model renderer; the procedures that summon it tame it to its caster
 * and read that owner.
 */
public class WebEntity extends TamableAnimal {
	public WebEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The packet argument is unused; the registered WEB type drives construction so client and
		// server instances match.
		this(AnimeassemblyModEntities.WEB.get(), world);
	}

	public WebEntity(EntityType<WebEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		// m_21557_(false) and m_21530_() run in every construction path, including client copies
		// built from the spawn packet.
		m_21530_();
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Ordering matters: the base tick completes before the procedure can move or modify this
		// entity.
		WebOnEntityTickUpdateProcedure.execute(this.f_19853_, this);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// m_20615_ builds the child in the given server level without copying anything from this
		// parent or the partner passed as ageable. m_6518_ is then called with the BREEDING reason
		// at the child's block position, using the difficulty that m_6436_ reports there.
		WebEntity retval = AnimeassemblyModEntities.WEB.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	public static void init() {
		// No natural spawning: this type only appears where a procedure or command summons it.
	}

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
