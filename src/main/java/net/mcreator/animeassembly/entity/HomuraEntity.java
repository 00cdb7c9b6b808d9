/*
 * Defines a tameable mob that plays GeckoLib animations, keeps three synced values (a shoot flag,
 * an animation name and a texture name), and hooks its AI, interaction, spawning and death into
 * Minecraft and Forge. Its goal setup adds avoidance goals gated by HomuraavoidcondProcedure and
 * attack, targeting, wander and look goals gated by StartcondProcedure, so those procedures decide
 * when each behaviour may start. First spawn, breeding and every tick also hand off to procedure
 * classes. The public animationprocedure string is shared by the animation predicates: while it is
 * "empty" the movement controller picks walk, idle or sprint, and any other value makes the
 * procedure controller play that animation once. The static createAttributes and init methods
 * supply the attribute set and the spawn placement rule for the registered entity type.
 */
package net.mcreator.animeassembly.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.procedures.HomuraOnEntityTickUpdateProcedure;
import net.mcreator.animeassembly.procedures.HomuraOnInitialEntitySpawnProcedure;
import net.mcreator.animeassembly.procedures.HomuraavoidcondProcedure;
import net.mcreator.animeassembly.procedures.StartcondProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.scores.Team;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class HomuraEntity extends TamableAnimal implements IAnimatable {
	/**
	 * Keys into the synced data store f_19804_; they are created once for the class, and their
	 * starting values are set in m_8097_.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(HomuraEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(HomuraEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(HomuraEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * GeckoLib factory built for this instance and handed back by getFactory.
	 */
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * swinging and lastSwing hold the attack animation window in attackingPredicate: the level
	 * time when a swing was first seen, kept for 15 ticks.
	 */
	private boolean swinging;
	/**
	 * Set only by the loop branch of procedurePredicate; when true, that predicate plays the
	 * pending animation once more and stops.
	 */
	private boolean lastloop;
	private long lastSwing;
	/**
	 * "empty" means no scripted animation is pending; movementPredicate runs only while it holds
	 * that value, and procedurePredicate puts it back once the animation it started has stopped.
	 */
	public String animationprocedure = "empty";

	/**
	 * The contents of the spawn packet are not read; the entity is rebuilt from the registered
	 * HOMURA type in the given level.
	 */
	public HomuraEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.HOMURA.get(), world);
	}

	public HomuraEntity(EntityType<HomuraEntity> type, Level world) {
		super(type, world);
		// Runs on every construction, so the helmet is put in the HEAD slot each time an instance
		// is created.
		f_21364_ = 10;
		m_21557_(false);
		m_21530_();
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
	}

	@Override
	protected void m_8097_() {
		// The parent must register its own keys first; the three keys below are then defined with
		// starting values "undefined" for the animation and "mobhomuradeagle" for the texture.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "mobhomuradeagle");
	}

	/**
	 * Writes through the synced store, so a texture name set on the server is carried to clients
	 * and read back by getTexture.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<?> m_5654_() {
		// Uses Forge's spawn packet, which pairs with the PlayMessages.SpawnEntity constructor
		// above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Goals go into two selectors, f_21345_ and f_21346_; each priority number only ranks a
		// goal against others in the same selector, so the shared 1 to 25 sequence does not order
		// goals across the two.
		super.m_8099_();
		// Each avoid goal flees one entity class within 8 blocks at speed 1. The predicate avoids
		// only entities that fail the team check m_83536_, and any entity when either side has no
		// team.
		this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Warden.class, (float) 8, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null) {
				return !myTeam.m_83536_(otherTeam);
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				// super.m_8036_() is tested first, so the procedure is only asked when the base
				// goal could start; if it returns false the mob does not flee even with a Warden
				// in range.
				return super.m_8036_() && HomuraavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, AisEntity.class, (float) 8, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null) {
				return !myTeam.m_83536_(otherTeam);
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && HomuraavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, ZoroEntity.class, (float) 8, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null) {
				return !myTeam.m_83536_(otherTeam);
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && HomuraavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(4, new AvoidEntityGoal<>(this, CaptainAmericaEntity.class, (float) 8, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null) {
				return !myTeam.m_83536_(otherTeam);
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && HomuraavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(5, new AvoidEntityGoal<>(this, SupermanEntity.class, (float) 8, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null) {
				return !myTeam.m_83536_(otherTeam);
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && HomuraavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new AvoidEntityGoal<>(this, KiritoEntity.class, (float) 8, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null) {
				return !myTeam.m_83536_(otherTeam);
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && HomuraavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new AvoidEntityGoal<>(this, KotorimobEntity.class, (float) 8, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null) {
				return !myTeam.m_83536_(otherTeam);
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && HomuraavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(8, new AvoidEntityGoal<>(this, WolverineEntity.class, (float) 8, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null) {
				return !myTeam.m_83536_(otherTeam);
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && HomuraavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new AvoidEntityGoal<>(this, FlashEntity.class, (float) 8, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null) {
				return !myTeam.m_83536_(otherTeam);
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && HomuraavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(10, new AvoidEntityGoal<>(this, NarutoEntity.class, (float) 8, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null) {
				return !myTeam.m_83536_(otherTeam);
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && HomuraavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(11, new AvoidEntityGoal<>(this, NarutoCloneEntity.class, (float) 8, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null) {
				return !myTeam.m_83536_(otherTeam);
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && HomuraavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(12, new AvoidEntityGoal<>(this, WonderWomanEntity.class, (float) 8, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null) {
				return !myTeam.m_83536_(otherTeam);
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && HomuraavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(13, new AvoidEntityGoal<>(this, SpidermanEntity.class, (float) 8, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null) {
				return !myTeam.m_83536_(otherTeam);
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && HomuraavoidcondProcedure.execute(entity);
			}
		});
		// Players are also avoided under the same team and procedure rule, at the lowest avoid
		// priority, 14.
		this.f_21345_.m_25352_(14, new AvoidEntityGoal<>(this, Player.class, (float) 8, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null) {
				return !myTeam.m_83536_(otherTeam);
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && HomuraavoidcondProcedure.execute(entity);
			}
		});
		// Target goals: each picks the nearest entity of its class, but only while
		// StartcondProcedure allows it for this level; the procedure takes the world, not this
		// entity.
		this.f_21346_.m_25352_(15, new NearestAttackableTargetGoal(this, Warden.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Mob.class matches any mob, including this type and the other classes it avoids, so the
		// team filter above is the only thing that separates targets from fled entities.
		this.f_21346_.m_25352_(16, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(17, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// ServerPlayer is a subclass of Player, so this goal can match the same players as the one
		// at priority 17.
		this.f_21346_.m_25352_(18, new NearestAttackableTargetGoal(this, ServerPlayer.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Melee goal at speed 1 with the flag true, gated by the same StartcondProcedure check as
		// the target goals.
		this.f_21345_.m_25352_(19, new MeleeAttackGoal(this, 1, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squares this mob's width and adds the target's width unsquared. For example,
				// widths 0.5 and 0.6 give 0.25 + 0.6 = 0.85.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// m_26044_ is called on the goal, and its return value is what gets registered.
		this.f_21346_.m_25352_(20, (new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		}).m_26044_());
		this.f_21346_.m_25352_(21, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(22, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(23, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(24, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = HomuraEntity.this.m_20185_();
				double y = HomuraEntity.this.m_20186_();
				double z = HomuraEntity.this.m_20189_();
				Entity entity = HomuraEntity.this;
				Level world = HomuraEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// The float goal has no procedure gate and may run at any time.
		this.f_21345_.m_25352_(25, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// The distance argument is ignored; the answer is false for every distance.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Both sounds are looked up by name in Forge's sound registry on each call, not cached.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		// The parent's spawn setup runs first, then the first-spawn procedure; the parent's group
		// data is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		HomuraOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The hand's stack is read once; every later branch works on this same stack.
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// Default result, built from the client-side flag; a tamed mob clicked by someone who
		// fails m_21830_ falls through to this value.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		// Spawn eggs always go to the parent handler, before any side or tame check.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// The client only predicts: it reports the side-dependent result when the mob passes
			// m_21824_ and the player passes m_21830_, or when the item is accepted by m_6898_,
			// and PASS otherwise. All real changes happen on the server branch.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack)) ? InteractionResult.m_19078_(this.f_19853_.m_5776_())
					: InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// For the owner, an accepted item that is edible heals by its food value; this
					// needs health m_21223_ below m_21233_, so a mob at full health falls to the
					// parent handler.
					if (item.m_41472_() && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_(item.m_41473_().m_38744_());
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						// Accepted items that are not edible heal a fixed 4 instead.
						this.m_5634_(4);
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else {
						retval = super.m_6071_(sourceentity, hand);
					}
				}
			} else if (this.m_6898_(itemstack)) {
				// The item is used up before the roll, so a failed taming attempt still costs one
				// item.
				this.m_142075_(sourceentity, hand, itemstack);
				// Taming succeeds when the random roll m_188503_(3) returns 0, one chance in
				// three, and the Forge onAnimalTame event is not cancelled. Success and failure
				// broadcast different entity event bytes, 7 and 6.
				if (this.f_19796_.m_188503_(3) == 0 && !net.minecraftforge.event.ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					this.f_19853_.m_7605_(this, (byte) 7);
				} else {
					this.f_19853_.m_7605_(this, (byte) 6);
				}
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				retval = super.m_6071_(sourceentity, hand);
				// When the parent handler reports SUCCESS or CONSUME, m_21530_ is called, the same
				// call used after a taming attempt and in the constructor.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The tick procedure runs after the parent tick and gets the level and this entity;
		// m_6210_ is called after it.
		HomuraOnEntityTickUpdateProcedure.execute(f_19853_, this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scales the parent's size for every pose by 0.85. For example, 0.6 by 1.8 becomes 0.51 by
		// 1.53.
		return super.m_6972_(pose).m_20388_((float) 0.85);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The partner argument is not used; the child is always a new HOMURA, and its m_6518_ runs
		// with the BREEDING reason so the first-spawn procedure also runs for offspring.
		HomuraEntity retval = (HomuraEntity) AnimeassemblyModEntities.HOMURA.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, (SpawnGroupData) null, (CompoundTag) null);
		return retval;
	}

	public boolean m_6898_(ItemStack stack) {
		// The list is empty, so no stack is found and the method returns false for every stack;
		// each branch in m_6071_ that needs it true is therefore skipped.
		return List.of().contains(stack.m_41720_());
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// m_21203_ is called after the parent's update on each call.
		this.m_21203_();
	}

	public static void init() {
		// Spawning needs all three checks to pass: a difficulty other than PEACEFUL,
		// Monster.m_219009_ and Mob.m_217057_. Placement is on the ground, using the
		// MOTION_BLOCKING_NO_LEAVES heightmap.
		SpawnPlacements.m_21754_(AnimeassemblyModEntities.HOMURA.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random)
						&& Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attributes and overrides eight of them with the fixed values
		// below; the builder is returned for the caller to register.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.33);
		builder = builder.m_22268_(Attributes.f_22276_, 120);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 100);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22283_, 5);
		builder = builder.m_22268_(Attributes.f_22286_, 0);
		return builder;
	}

	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		// Any scripted animation name makes this controller return STOP, leaving playback to the
		// procedure controller.
		if (animationprocedure.equals("empty")) {
			// A still mob has limb swing strictly between -0.15 and 0.15. A value of 0.2, or any
			// reported movement, selects "walk" instead.
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
				if (this.m_20142_()) {
					event.getController().setAnimation(
							new AnimationBuilder().addAnimation("sprint", ILoopType.EDefaultLoopTypes.LOOP));
					return PlayState.CONTINUE;
				}
				event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	private <E extends IAnimatable> PlayState attackingPredicate(AnimationEvent<E> event) {
		double d1 = this.m_20185_() - this.f_19790_;
		double d0 = this.m_20189_() - this.f_19792_;
		float velocity = (float) Math.sqrt(d1 * d1 + d0 * d0);
		// A swing value above zero at this partial tick starts the window only once; later frames
		// of the same swing do not reset lastSwing.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging) {
			this.swinging = true;
			this.lastSwing = f_19853_.m_46467_();
		}
		// The window closes 15 ticks after it opened. A swing seen at time 1000 stays active
		// through 999 + 15 and clears once the time reaches 1015.
		if (this.swinging && this.lastSwing + 15L <= f_19853_.m_46467_()) {
			this.swinging = false;
		}
		// The attack clip restarts only when the controller has stopped, so one swing does not
		// interrupt a clip that is still playing; the reload lets the same PLAY_ONCE clip be
		// played again.
		if (this.swinging && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().markNeedsReload();
			event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			return PlayState.CONTINUE;
		}
		return PlayState.CONTINUE;
	}

	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
		Entity entity = this;
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		boolean animationLoop = false;
		// animationLoop is false here, so only this branch runs.
		if (!animationLoop) {
			// One final play of the pending name, then the cache is cleared and the controller
			// stops.
			if (lastloop) {
				lastloop = false;
				event.getController().setAnimation(
						new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
				event.getController().clearAnimationCache();
				return PlayState.STOP;
			}
			// A new scripted animation starts only once the controller has stopped, so a name set
			// while another clip is playing waits for that clip to end.
			if (!animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
				// If the controller still reports Stopped right after the clip is set, the name is
				// reset to "empty" and the controller marked for reload, giving control back to
				// movementPredicate.
				if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
					animationprocedure = "empty";
					event.getController().markNeedsReload();
				}
				return PlayState.CONTINUE;
			}
		} else {
			if (!animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.LOOP));
				lastloop = true;
			}
			return PlayState.CONTINUE;
		}
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// f_20919_ grows by one per call, and the entity is removed only when it equals exactly
		// 40, so the removal and the m_21226_ call after it happen once.
		++this.f_20919_;
		if (this.f_20919_ == 40) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		// Read from the synced store, so it returns the last name written by setAnimation on the
		// side that owns the value.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimationData data) {
		// The three controllers run side by side with no transition time, each with its own
		// predicate; movement and procedure hand off to each other through animationprocedure.
		data.addAnimationController(new AnimationController(this, "movement", 0, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "attacking", 0, this::attackingPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 0, this::procedurePredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		// Returns the single factory created when the field was set, not a new one per call.
		return this.factory;
	}
}
