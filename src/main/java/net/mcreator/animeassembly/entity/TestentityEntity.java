/*
 * Defines a hostile mob with no natural spawning that is driven by procedures. A right-click runs
 * one procedure with the mob and the clicking player, and each tick runs two update procedures in
 * a fixed order after the base tick. Construction sets f_21364_ to 0, passes false to m_21557_ and
 * calls m_21530_.
 */
package net.mcreator.animeassembly.entity;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.procedures.TestEntityUpdate2Procedure;
import net.mcreator.animeassembly.procedures.TestentityRightClickedOnEntityProcedure;
import net.mcreator.animeassembly.procedures.TestentityUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Hostile mob drawn by a plain model renderer.
 */
public class TestentityEntity extends Monster {
	/**
	 * Delegates to the main constructor with the registered TESTENTITY type, so packet-built
	 * instances match.
	 */
	public TestentityEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.TESTENTITY.get(), world);
	}

	public TestentityEntity(EntityType<TestentityEntity> type, Level world) {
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
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returning false for any distance keeps this mob from being removed for being far from
	 * players.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The returned value is fixed before anything else runs. The base interaction is called
		// but its result is dropped, and the procedure then gets this entity and the player on
		// every call.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		super.m_6071_(sourceentity, hand);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.f_19853_;
		TestentityRightClickedOnEntityProcedure.execute(entity, sourceentity);
		return retval;
	}

	@Override
	public void m_6075_() {
		// TestentityUpdateProcedure always runs before TestEntityUpdate2Procedure, and both run
		// after the base tick. The second one sees any changes the first made in the same tick.
		super.m_6075_();
		TestentityUpdateProcedure.execute(this.f_19853_, this);
		TestEntityUpdate2Procedure.execute(this.f_19853_, this);
	}

	public static void init() {
		// No natural spawning: this type only appears where a procedure or command summons it.
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults and sets five keys to the values the sibling test mobs use.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}
