/*
 * A tamable mob with GeckoLib animations that flees a set of entity classes and players, fights
 * mobs and players once a level condition holds, and can be fed or tamed by hand. Goal checks add
 * conditions from external procedures: the avoid goals pass this entity to GilavoidcondProcedure
 * or Aisavoidcond1Procedure, and the combat, wander and look goals pass the level to
 * StartcondProcedure. Each tick runs the parent tick, then GilgameshOnEntityTickUpdateProcedure,
 * then m_6210_. Three animation controllers share the field animationprocedure. The movement
 * controller plays only while that field is "empty", and the procedure controller plays the
 * one-shot animation it names and then resets it to "empty".
 */
package net.mcreator.animeassembly.entity;

import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.procedures.Aisavoidcond1Procedure;
import net.mcreator.animeassembly.procedures.GilavoidcondProcedure;
import net.mcreator.animeassembly.procedures.GilgameshOnEntityTickUpdateProcedure;
import net.mcreator.animeassembly.procedures.StartcondProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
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
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.scores.Team;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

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

/**
 * Extends TamableAnimal for owner and taming support, and implements IAnimatable so GeckoLib can
 * query registerControllers and getFactory.
 */
public class GilgameshEntity extends TamableAnimal implements IAnimatable {
	/**
	 * Keys for synced entity data, registered against this class; their defaults are supplied in
	 * m_8097_, and the get and set calls below go through f_19804_.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(GilgameshEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(GilgameshEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GilgameshEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Animation state holder created once per instance and handed to GeckoLib through getFactory.
	 */
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * Set when attackingPredicate sees a swing begin and cleared 15 game ticks later; while it is
	 * true, another swing does not restart the timer.
	 */
	private boolean swinging;
	/**
	 * Set when procedurePredicate starts a looping procedure animation, so that a later call can
	 * swap it for a one-shot play and stop the controller.
	 */
	private boolean lastloop;
	/**
	 * Game time at which the current swing started, compared against the current game time to end
	 * the swing window.
	 */
	private long lastSwing;
	/**
	 * Name of a one-shot animation to play on the procedure controller, or "empty" for none; it is
	 * public so code elsewhere can request an animation by assigning it.
	 */
	public String animationprocedure = "empty";

	/**
	 * Constructor taking Forge's spawn message; it ignores the packet and builds the entity from
	 * the registered GILGAMESH type.
	 */
	public GilgameshEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.GILGAMESH.get(), world);
	}

	/**
	 * Every instance, whether built here or through the packet constructor, gets the helmet in its
	 * HEAD slot at construction.
	 */
	public GilgameshEntity(EntityType<GilgameshEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		m_21557_(false);
		m_21530_();
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "gilgamesh");
	}

	/**
	 * TEXTURE is synced, so a value set on the server reaches clients; it starts as "gilgamesh".
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// each avoid goal ignores entities on an allied team
		this.f_21345_.m_25352_(1, new AvoidEntityGoal<Warden>(this, Warden.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && GilavoidcondProcedure.execute(entity);
			}
		});
		// Priorities 2 to 14 repeat the Warden goal's shape for each listed entity class, with the
		// same distance, speeds, team filter and GilavoidcondProcedure check.
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<AisEntity>(this, AisEntity.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && GilavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<CaptainAmericaEntity>(this, CaptainAmericaEntity.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && GilavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(4, new AvoidEntityGoal<KiritoEntity>(this, KiritoEntity.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && GilavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(5, new AvoidEntityGoal<FlashEntity>(this, FlashEntity.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && GilavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new AvoidEntityGoal<NarutoEntity>(this, NarutoEntity.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && GilavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new AvoidEntityGoal<NarutoCloneEntity>(this, NarutoCloneEntity.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && GilavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(8, new AvoidEntityGoal<SupermanEntity>(this, SupermanEntity.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && GilavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new AvoidEntityGoal<WolverineEntity>(this, WolverineEntity.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && GilavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(10, new AvoidEntityGoal<SpidermanEntity>(this, SpidermanEntity.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && GilavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(11, new AvoidEntityGoal<ZoroEntity>(this, ZoroEntity.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && GilavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(12, new AvoidEntityGoal<WonderWomanEntity>(this, WonderWomanEntity.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && GilavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(13, new AvoidEntityGoal<KotorimobEntity>(this, KotorimobEntity.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && GilavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(14, new AvoidEntityGoal<ShinobuEntity>(this, ShinobuEntity.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && GilavoidcondProcedure.execute(entity);
			}
		});
		// Fleeing players uses Aisavoidcond1Procedure instead of GilavoidcondProcedure, so this
		// goal can be switched separately from the other avoid goals.
		this.f_21345_.m_25352_(15, new AvoidEntityGoal<Player>(this, Player.class, (float) 10, 1.0, 1.0, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			return myTeam == null || otherTeam == null || !myTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
			}
		});
		// The targeting goals pass the level, not this entity, to StartcondProcedure, so their
		// gate depends only on what that procedure reads from the level. Warden at priority 16 is
		// checked before the wider Mob search at 17.
		this.f_21346_.m_25352_(16, new NearestAttackableTargetGoal(this, Warden.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Mob.class matches any mob, which includes Warden; it also includes other instances of
		// this class unless a check outside this goal excludes them.
		this.f_21346_.m_25352_(17, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(18, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Melee attacks move at speed 1.0, and the true argument keeps the goal pursuing a target
		// even when it is out of sight.
		this.f_21345_.m_25352_(19, new MeleeAttackGoal(this, 1.0, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// The reach is this mob's m_20205_ squared plus the target's m_20205_. With values
				// of 0.6 and 0.6 this gives 0.36 + 0.6 = 0.96, and the parent compares it against
				// a squared distance, so the hit range is about 0.98 blocks.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Retaliates against whoever hurt it, gated by the same level condition as the other
		// combat goals.
		this.f_21346_.m_25352_(20, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		}.m_26044_());
		// The two owner goals have a parent check that needs an owner, so they only take part
		// after taming.
		this.f_21346_.m_25352_(21, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(22, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Wandering and looking around also wait on StartcondProcedure, so before the condition
		// holds the entity does neither.
		this.f_21345_.m_25352_(23, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(24, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = GilgameshEntity.this.m_20185_();
				double y = GilgameshEntity.this.m_20186_();
				double z = GilgameshEntity.this.m_20189_();
				Entity entity = GilgameshEntity.this;
				Level world = GilgameshEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Swimming has no procedure gate, so it stays active whatever the procedures return.
		this.f_21345_.m_25352_(25, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// never despawns because of distance to players
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Hurt and death sounds are looked up by name in Forge's sound registry on every call, using
	 * the generic entries.
	 */
	public SoundEvent m_7975_(DamageSource ds) {
		return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));
	}

	public SoundEvent m_5592_() {
		return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack)) ? InteractionResult.m_19078_(this.f_19853_.m_5776_())
					: InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// Both feeding branches need health below the maximum; an edible accepted item
					// heals by the value read from its m_41473_ object, and a non-edible accepted
					// item heals by a fixed 4.
					if (item.m_41472_() && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_((float) item.m_41473_().m_38744_());
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_(4);
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else {
						retval = super.m_6071_(sourceentity, hand);
					}
				}
			} else if (this.m_6898_(itemstack)) {
				this.m_142075_(sourceentity, hand, itemstack);
				// Taming succeeds on a 1 in 3 roll, and only if Forge's onAnimalTame returns
				// false. On success the player becomes owner and entity event 7 is broadcast;
				// otherwise event 6 is broadcast. The item is used up in both cases.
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
				// m_21530_ runs only when the parent reports SUCCESS or CONSUME, so a passed or
				// failed interaction leaves that state alone.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		GilgameshOnEntityTickUpdateProcedure.execute(this.f_19853_, this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		return super.m_6972_(p_33597_).m_20388_(0.95f);
	}

	/**
	 * Builds the offspring from the registered type whatever the partner is, and runs m_6518_ with
	 * MobSpawnType.BREEDING and null extra data at the offspring's own position.
	 */
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		GilgameshEntity retval = (GilgameshEntity) AnimeassemblyModEntities.GILGAMESH.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// Tests the item against an empty list, so no stack is accepted here; the feeding and
		// taming branches in m_6071_ depend on this result.
		return List.of().contains(stack.m_41720_());
	}

	// advances the arm swing used by the attack animation
	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
	}

	/**
	 * Natural spawns are placed on the ground using the motion-blocking, no-leaves heightmap. They
	 * are refused on peaceful difficulty and must also pass the Monster and Mob spawn checks,
	 * which are combined with logical and.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(AnimeassemblyModEntities.GILGAMESH.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random)
						&& Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_() defaults and overrides eight attributes; each m_22268_ call
		// returns the builder, which is reassigned at every step.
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
		// The movement controller plays only while no procedure animation is requested; returning
		// STOP otherwise leaves the procedure controller in charge.
		if ((animationprocedure).equals("empty")) {
			// Walking wins if the entity is moving or the limb swing magnitude reaches 0.15: a
			// value of -0.2 counts, while 0.1 does not. Because this check comes before the death
			// check, a dying entity that is still moving shows walk.
			if (event.isMoving() || event.getLimbSwingAmount() <= -0.15F || event.getLimbSwingAmount() >= 0.15F) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			if (this.m_21224_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("death", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
				return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	private <E extends IAnimatable> PlayState attackingPredicate(AnimationEvent<E> event) {
		double d1 = this.m_20185_() - this.f_19790_;
		double d0 = this.m_20189_() - this.f_19792_;
		float velocity = (float) Math.sqrt(d1 * d1 + d0 * d0);
		// A swing starts when m_21324_ at the frame's partial tick is above zero and none is
		// active. For example, a start at game time 1000 stays active until the check at time
		// 1015, where 1000 + 15 <= 1015 clears it.
		if (m_21324_(event.getPartialTick()) > 0f && !this.swinging) {
			this.swinging = true;
			this.lastSwing = f_19853_.m_46467_();
		}
		if (this.swinging && this.lastSwing + 15L <= f_19853_.m_46467_()) {
			this.swinging = false;
		}
		// The attack animation restarts only once the controller has stopped; markNeedsReload
		// forces the one-shot clip to play again rather than staying on its finished state.
		if (this.swinging && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().markNeedsReload();
			event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
		}
		return PlayState.CONTINUE;
	}

	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
		Entity entity = this;
		Level world = entity.f_19853_;
		boolean loop = false;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// After a looping procedure animation, the next call plays the same name once, clears the
		// controller's cache and stops the controller.
		if (!loop && lastloop) {
			lastloop = false;
			event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			event.getController().clearAnimationCache();
			return PlayState.STOP;
		}
		// A requested animation starts only when the controller has stopped, so a new name
		// assigned mid-play waits for the current clip to end.
		if (!(animationprocedure).equals("empty") && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			if (!loop) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
				// If the controller still reports Stopped after the request, the name is reset to
				// "empty" so that movementPredicate resumes on its next call.
				if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
					animationprocedure = "empty";
					event.getController().markNeedsReload();
				}
			} else {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.LOOP));
				lastloop = true;
			}
		}
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 70) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Accessors for the synced ANIMATION value, which starts as "undefined"; the predicates in
	 * this class read the plain field animationprocedure, not this value.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController(this, "movement", 1, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "attacking", 1, this::attackingPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 1, this::procedurePredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
