/*
 * A tamable, GeckoLib-animated mob whose AI, combat gating, spawn rules and animation choice are
 * set up here while most game logic runs in separate procedure classes. Goals in two lists are
 * each gated by a procedure check: flee goals by Gojoavoidcond1Procedure on the entity, all other
 * goals but one by StartcondProcedure on the level. Death, initial spawn and each m_6075_ call
 * hand off to their own procedures. Three animation controllers share the animationprocedure
 * field. While it is "empty" the movement controller picks walk, death or idle. Once it holds a
 * clip name, the procedure controller plays that clip once and then resets the field to "empty".
 */
package net.mcreator.animeassembly.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.CustomMeleeAttackGoal;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.procedures.GojoEntityDiesProcedure;
import net.mcreator.animeassembly.procedures.GojoOnEntityTickUpdateProcedure;
import net.mcreator.animeassembly.procedures.GojoOnInitialEntitySpawnProcedure;
import net.mcreator.animeassembly.procedures.Gojoavoidcond1Procedure;
import net.mcreator.animeassembly.procedures.StartcondProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraftforge.event.ForgeEventFactory;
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

/**
 * Extends TamableAnimal for owner handling and implements IAnimatable so GeckoLib asks
 * registerControllers and getFactory for its animation setup.
 */
public class GojoEntity extends TamableAnimal implements IAnimatable {
	/**
	 * Synced data keys shared by server and client. Their starting values are false, "undefined"
	 * and "gojo", set in m_8097_.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(GojoEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Read and written only through getSyncedAnimation and setAnimation. The animation predicates
	 * below read the plain animationprocedure field, not this key.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(GojoEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(GojoEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Built once per instance from this entity and returned unchanged by getFactory.
	 */
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * swinging and lastSwing form the attack window kept by attackingPredicate. A swing opens when
	 * it is false and closes attackInv time units after lastSwing.
	 */
	private boolean swinging;
	/**
	 * Set only in the looping branch of procedurePredicate and cleared by its first branch.
	 */
	private boolean lastloop;
	private long lastSwing;
	/**
	 * The sentinel "empty" means no named clip is queued. Any other value is played once by
	 * procedurePredicate and suppresses movementPredicate until it is reset.
	 */
	public String animationprocedure = "empty";

	/**
	 * Used when a spawn packet arrives. It delegates to the main constructor with the registered
	 * GOJO type, so both paths give the same setup.
	 */
	public GojoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.GOJO.get(), world);
	}

	/**
	 * Every new instance, whether spawned, loaded or bred, starts with the JFXFJX_HELMET item in
	 * its HEAD equipment slot.
	 */
	public GojoEntity(EntityType<GojoEntity> type, Level world) {
		super(type, world);
		f_21364_ = 20;
		m_21557_(false);
		m_21530_();
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "gojo");
	}

	/**
	 * Writes through the synced data, so a change made on the server also reaches clients. Without
	 * a call it reads "gojo".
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
		// Flees from a Warden within 6 blocks at speed factor 1 for walk and sprint. The filter
		// skips a Warden only when both teams are non-null and myTeam.m_83536_ accepts the other
		// team, so an entity without a team is always fled from.
		this.f_21345_.m_25352_(1, new AvoidEntityGoal<Warden>(this, Warden.class, (float) 6, 1, 1, entity -> {
			Team myTeam = GojoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				// The && evaluates the parent's check first, so Gojoavoidcond1Procedure runs only
				// when a nearby entity to flee from already qualifies.
				return super.m_8036_() && Gojoavoidcond1Procedure.execute(entity);
			}
		});
		// Priorities 2 through 14 repeat the same flee goal, with the same team filter and
		// procedure gate, for one other entity class each.
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<AisEntity>(this, AisEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = GojoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && Gojoavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<KotorimobEntity>(this, KotorimobEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = GojoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && Gojoavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(4, new AvoidEntityGoal<SpidermanEntity>(this, SpidermanEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = GojoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && Gojoavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(5, new AvoidEntityGoal<SupermanEntity>(this, SupermanEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = GojoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && Gojoavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new AvoidEntityGoal<CaptainAmericaEntity>(this, CaptainAmericaEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = GojoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && Gojoavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new AvoidEntityGoal<ZoroEntity>(this, ZoroEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = GojoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && Gojoavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(8, new AvoidEntityGoal<KiritoEntity>(this, KiritoEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = GojoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && Gojoavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new AvoidEntityGoal<WolverineEntity>(this, WolverineEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = GojoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && Gojoavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(10, new AvoidEntityGoal<FlashEntity>(this, FlashEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = GojoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && Gojoavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(11, new AvoidEntityGoal<WonderWomanEntity>(this, WonderWomanEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = GojoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && Gojoavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(12, new AvoidEntityGoal<NarutoEntity>(this, NarutoEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = GojoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && Gojoavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(13, new AvoidEntityGoal<ShinobuEntity>(this, ShinobuEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = GojoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && Gojoavoidcond1Procedure.execute(entity);
			}
		});
		// Priority 14 flees from players, while priority 17 in the target list can also pick a
		// player. The two can both apply, and Gojoavoidcond1Procedure and StartcondProcedure
		// decide which ones may start.
		this.f_21345_.m_25352_(14, new AvoidEntityGoal<Player>(this, Player.class, (float) 6, 1, 1, entity -> {
			Team myTeam = GojoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && Gojoavoidcond1Procedure.execute(entity);
			}
		});
		// Target goals 15 to 17 pick the nearest Warden, Mob or Player, passing false for both
		// mustSee and mustReach. Each may start only while StartcondProcedure.execute holds for
		// the level, so one level-wide condition switches all of them at once.
		this.f_21346_.m_25352_(15, new NearestAttackableTargetGoal(this, Warden.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Mob.class also matches many other mob classes, including the Warden already covered at
		// priority 15.
		this.f_21346_.m_25352_(16, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(17, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// The melee goal moves at speed factor 1.2 and shares the level-wide StartcondProcedure
		// gate.
		this.f_21345_.m_25352_(18, new CustomMeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squares the attacker's m_20205_ but adds the target's unsquared. For example,
				// 0.6 for both gives 0.36 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// m_26044_ is applied to the gated goal instance before it is added, so the overridden
		// m_8036_ stays in effect.
		this.f_21346_.m_25352_(19, (new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		}).m_26044_());
		// Both owner-related target goals keep their parent checks and add the same
		// StartcondProcedure gate.
		this.f_21346_.m_25352_(20, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(21, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Wandering uses speed factor 0.8 and looking around uses the same gate, so both stop
		// while the level condition is false.
		this.f_21345_.m_25352_(22, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(23, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = GojoEntity.this.m_20185_();
				double y = GojoEntity.this.m_20186_();
				double z = GojoEntity.this.m_20189_();
				Entity entity = GojoEntity.this;
				Level world = GojoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// FloatGoal is the only goal registered here without a procedure gate, so it can run
		// whatever the procedures return.
		this.f_21345_.m_25352_(24, new FloatGoal(this));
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
	public SoundEvent m_7975_(DamageSource ds) {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		GojoEntityDiesProcedure.execute(this.f_19853_, this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		GojoOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// The client answers m_19078_(true) when m_21824_ and m_21830_ hold for the player or
			// the stack passes m_6898_, and PASS otherwise. The server makes the actual change.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack)) ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// Heals by the item's own value from m_41473_().m_38744_() when it has one.
					// Otherwise the next branch heals a flat 4. Both require health from m_21223_
					// to be below m_21233_.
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
				// Succeeds when m_188503_(3) returns 0, one of three possible results, and Forge's
				// onAnimalTame does not report the tame as cancelled. Because && short-circuits,
				// the Forge event fires only on that roll.
				if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					// Status bytes 7 and 6 are broadcast to the level for the two outcomes.
					this.f_19853_.m_7605_(this, (byte) 7);
				} else {
					this.f_19853_.m_7605_(this, (byte) 6);
				}
				// Runs after either outcome, the same call the constructor makes.
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				retval = super.m_6071_(sourceentity, hand);
				// m_21530_ follows the parent's handling only when it reports SUCCESS or CONSUME.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		GojoOnEntityTickUpdateProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		return super.m_6972_(p_33597_).m_20388_(0.95f);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		GojoEntity retval = AnimeassemblyModEntities.GOJO.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		List<Item> items = List.of();
		return items.contains(stack.m_41720_());
	}

	@Override
	public void m_8107_() {
		// Parent work runs first, then m_21203_ on each call.
		super.m_8107_();
		this.m_21203_();
	}

	/**
	 * Registers ground spawning on the MOTION_BLOCKING_NO_LEAVES heightmap. The && chain rejects
	 * Peaceful difficulty before the Monster and Mob checks are consulted.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(AnimeassemblyModEntities.GOJO.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
						&& Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	/**
	 * Starts from Mob.m_21552_ and sets eight attributes to 0.33, 120, 10, 6, 100, 1, 4 and 0. The
	 * value 4 for f_22283_ is what attackingPredicate reads, and it equals that method's fallback.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.33);
		builder = builder.m_22268_(Attributes.f_22276_, 120);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 100);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22283_, 4);
		builder = builder.m_22268_(Attributes.f_22286_, 0);
		return builder;
	}

	/**
	 * Only acts while no procedure clip is queued and returns STOP otherwise. Walk wins when
	 * moving or when limb swing is outside -0.15 to 0.15. For example, 0.2 plays walk even if
	 * isMoving is false, and -0.1 does not. Next comes a one-shot death clip when m_21224_ holds,
	 * and idle otherwise.
	 */
	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		if (animationprocedure.equals("empty")) {
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f))) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			if (this.animationprocedure.equals("empty") && this.m_21224_()) {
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
		// Falls back to 4.0 when the entity has no f_22283_ attribute instance.
		double attackSpeed = this.m_21051_(Attributes.f_22283_) != null ? this.m_21051_(Attributes.f_22283_).m_22135_() : 4.0;
		// Window length is max(8, 20 / max(0.5, 0.6 + 0.1 * speed)), truncated to a long. Speed 4
		// gives 20/1.0 = 20. Speed 0 gives 20/0.6 = 33.3, so 33. Speed 20 gives 20/2.6 = 7.7,
		// raised to 8.
		long attackInv = (long) Math.max(8, 20 / Math.max(0.5, 0.6 + 0.1 * attackSpeed));
		// A swing opens only when m_21324_ is positive, none is open, and the persistent
		// "skilltimerbetween" value is 0. While that value is non-zero no attack clip starts.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging && this.getPersistentData().m_128459_("skilltimerbetween") == 0) {
			this.swinging = true;
			this.lastSwing = f_19853_.m_46467_();
		}
		// Closes the window once f_19853_.m_46467_() has moved attackInv past lastSwing, which
		// allows the next swing to open.
		if (this.swinging && this.lastSwing + attackInv <= f_19853_.m_46467_())
			this.swinging = false;
		// Starts the clip only when the controller has stopped, so a running attack is not cut
		// off. markNeedsReload comes first so that the same "attack" clip is set up again rather
		// than kept as already chosen.
		if (this.swinging && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().markNeedsReload();
			event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
		}
		return PlayState.CONTINUE;
	}

	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
		Entity entity = this;
		Level world = entity.f_19853_;
		// loop is fixed at false here, so a queued clip is always set as PLAY_ONCE through the
		// branch below.
		boolean loop = false;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Plays the current clip once, clears the controller cache and stops the controller,
		// clearing lastloop first so this runs a single time.
		if (!loop && this.lastloop) {
			this.lastloop = false;
			event.getController().setAnimation(new AnimationBuilder().addAnimation(this.animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			event.getController().clearAnimationCache();
			return PlayState.STOP;
		}
		// Acts only when a clip is queued and the controller has stopped, so a clip that is still
		// playing is not restarted.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			if (!loop) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(this.animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
				// If the state still reads Stopped after setAnimation, the field returns to
				// "empty" and reload is marked, which lets movementPredicate pick walk, death or
				// idle again.
				if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
					this.animationprocedure = "empty";
					event.getController().markNeedsReload();
				}
			} else {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(this.animationprocedure, ILoopType.EDefaultLoopTypes.LOOP));
				this.lastloop = true;
			}
		}
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 90) {
			this.m_142687_(GojoEntity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Reads the synced ANIMATION key, which is "undefined" until setAnimation writes another
	 * value.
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
