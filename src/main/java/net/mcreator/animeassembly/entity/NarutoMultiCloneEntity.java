/*
 * Defines a tamable mob without GeckoLib animation that fights for its owner. Its goals in m_8099_
 * pair each normal start check with StartcondProcedure for the current world, except the float
 * goal, which uses its own check alone. When it dies it remains for 40 ticks before removal.
 * m_6898_ accepts no item.
 */
package net.mcreator.animeassembly.entity;

import java.util.List;

import net.mcreator.animeassembly.CustomMeleeAttackGoal;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.procedures.StartcondProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Tamable mob drawn by a plain model renderer; fights for its owner.
 */
public class NarutoMultiCloneEntity extends TamableAnimal {
	/**
	 * Does not read the spawn message; builds from the registered NARUTO_MULTI_CLONE type and the
	 * level.
	 */
	public NarutoMultiCloneEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.NARUTO_MULTI_CLONE.get(), world);
	}

	public NarutoMultiCloneEntity(EntityType<NarutoMultiCloneEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	/**
	 * Uses Forge's spawning packet so the receiving side can construct this entity through the
	 * PlayMessages.SpawnEntity constructor.
	 */
	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Runs after the superclass's goals; melee, stroll, look-around and float go into
		// f_21345_, and hurt-by, owner-hurt and owner-hurt-by targeting go into f_21346_, each at
		// the given priority.
		super.m_8099_();
		// The melee goal and every goal after it also need StartcondProcedure to pass for the
		// current world.
		this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, 1.2, true) {
			// Returns the attacker's m_20205_ value squared plus the target's; for 0.6 and 0.6
			// that gives 0.36 + 0.6 = 0.96.
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			// The superclass check is evaluated first, so StartcondProcedure is only consulted
			// when the base goal would start.
			@Override
			public boolean m_8036_() {
				double x = NarutoMultiCloneEntity.this.m_20185_();
				double y = NarutoMultiCloneEntity.this.m_20186_();
				double z = NarutoMultiCloneEntity.this.m_20189_();
				Entity entity = NarutoMultiCloneEntity.this;
				Level world = NarutoMultiCloneEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = NarutoMultiCloneEntity.this.m_20185_();
				double y = NarutoMultiCloneEntity.this.m_20186_();
				double z = NarutoMultiCloneEntity.this.m_20189_();
				Entity entity = NarutoMultiCloneEntity.this;
				Level world = NarutoMultiCloneEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		}.m_26044_());
		this.f_21346_.m_25352_(3, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = NarutoMultiCloneEntity.this.m_20185_();
				double y = NarutoMultiCloneEntity.this.m_20186_();
				double z = NarutoMultiCloneEntity.this.m_20189_();
				Entity entity = NarutoMultiCloneEntity.this;
				Level world = NarutoMultiCloneEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(4, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = NarutoMultiCloneEntity.this.m_20185_();
				double y = NarutoMultiCloneEntity.this.m_20186_();
				double z = NarutoMultiCloneEntity.this.m_20189_();
				Entity entity = NarutoMultiCloneEntity.this;
				Level world = NarutoMultiCloneEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = NarutoMultiCloneEntity.this.m_20185_();
				double y = NarutoMultiCloneEntity.this.m_20186_();
				double z = NarutoMultiCloneEntity.this.m_20189_();
				Entity entity = NarutoMultiCloneEntity.this;
				Level world = NarutoMultiCloneEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = NarutoMultiCloneEntity.this.m_20185_();
				double y = NarutoMultiCloneEntity.this.m_20186_();
				double z = NarutoMultiCloneEntity.this.m_20189_();
				Entity entity = NarutoMultiCloneEntity.this;
				Level world = NarutoMultiCloneEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Added without an override, so StartcondProcedure plays no part in whether it starts.
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false whatever distance to the closest player is passed in.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Creates a new NARUTO_MULTI_CLONE in the server level and runs its spawn setup as BREEDING
	 * with null extras; the partner argument is not consulted.
	 */
	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		NarutoMultiCloneEntity retval = AnimeassemblyModEntities.NARUTO_MULTI_CLONE.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// The list is empty, so this returns false for every stack.
		return List.of().contains(stack.m_41720_());
	}

	/**
	 * f_20919_ is bumped on each call, and only the call that makes it exactly 40 removes the
	 * entity with reason KILLED and then runs m_21226_; the 1st through 39th calls do nothing
	 * else.
	 */
	@Override
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 40) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * m_21203_ runs after the superclass step on each call, never before it.
	 */
	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
	}

	public static void init() {
		// No natural spawning: this type only appears where a procedure or command summons it.
	}

	/**
	 * Starts from the shared mob attribute builder and overrides five attributes with fixed
	 * values; each m_22268_ call returns the builder, which is reassigned and handed back.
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
