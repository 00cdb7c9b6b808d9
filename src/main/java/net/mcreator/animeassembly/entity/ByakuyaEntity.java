/*
 * A tameable GeckoLib-animated mob whose behaviour is driven by goals, a per-tick procedure and
 * three animation controllers. m_8099_ registers flee goals, which start only when
 * ByakuyaavoidCondProcedure agrees, and target, melee and wander goals, which start only when
 * StartcondProcedure agrees for the world. Server-side state reaches clients through three synced
 * keys; the animation predicates instead share the plain fields animationprocedure, swinging,
 * lastSwing and lastloop. The movement controller plays walk or idle only while animationprocedure
 * is "empty". The procedure controller plays any other value once and then resets it to "empty",
 * handing control back.
 */
package net.mcreator.animeassembly.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.CustomMeleeAttackGoal;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.procedures.ByakuyaOnEntityTickUpdateProcedure;
import net.mcreator.animeassembly.procedures.ByakuyaOnInitialEntitySpawnProcedure;
import net.mcreator.animeassembly.procedures.ByakuyaavoidCondProcedure;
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
 * Tameable mob that also supplies GeckoLib animation data; its spawn rules and attributes come
 * from the static init and createAttributes methods.
 */
public class ByakuyaEntity extends TamableAnimal implements IAnimatable {
	/**
	 * Synced boolean key, given the starting value false in m_8097_.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(ByakuyaEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Synced string key that starts as "undefined" and is read and written only through
	 * getSyncedAnimation and setAnimation; the animation predicates never read it, as they use the
	 * animationprocedure field instead.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ByakuyaEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Synced string key that starts as "mobbyakuya"; getTexture and setTexture are its only
	 * accessors here.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ByakuyaEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Per-instance GeckoLib factory, created once and handed out unchanged by getFactory.
	 */
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * True while an attack swing window is open; attackingPredicate both sets it and clears it.
	 */
	private boolean swinging;
	/**
	 * Set when a looping procedure animation starts, so a later call can end the loop by playing
	 * the animation once and stopping.
	 */
	private boolean lastloop;
	/**
	 * World game time at which the current swing window opened; used with the computed swing
	 * length to decide when the window closes.
	 */
	private long lastSwing;
	/**
	 * Name of a one-shot animation for the procedure controller; "empty" means none is pending,
	 * and it is also the value movementPredicate needs before it plays walk or idle.
	 */
	public String animationprocedure = "empty";

	/**
	 * Constructor taking a Forge spawn message; it ignores the packet and delegates to the main
	 * constructor with the registered entity type.
	 */
	public ByakuyaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.BYAKUYA.get(), world);
	}

	/**
	 * Main constructor; every instance, including those built from a spawn packet or by breeding,
	 * starts wearing the helmet item placed in the head slot below.
	 */
	public ByakuyaEntity(EntityType<ByakuyaEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		m_21557_(false);
		m_21530_();
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
	}

	@Override
	protected void m_8097_() {
		// The super call comes first so that inherited keys are defined before this class pairs
		// its three keys with their starting values.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "mobbyakuya");
	}

	/**
	 * Writes the synced texture key; readers on either side get the new value through getTexture.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<?> m_5654_() {
		// Hands out Forge's entity-spawning packet rather than the inherited one.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Fills two selectors: flee and movement goals go to f_21345_ and targeting goals to f_21346_,
	 * each tagged with its priority number. Every goal except FloatGoal carries an extra start
	 * condition.
	 */
	protected void m_8099_() {
		super.m_8099_();
		// Flees Wardens within 7 blocks at speed 1. The filter lambda excludes a Warden only when
		// both sides have a team and m_83536_ holds between them; with either team null, the
		// Warden is always fled.
		this.f_21345_.m_25352_(1, new AvoidEntityGoal<Warden>(this, Warden.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				// The && short-circuits, so ByakuyaavoidCondProcedure is consulted only after the
				// inherited check has already found something to flee.
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		// Same flee goal and team filter as above, aimed at AisEntity one priority step lower; the
		// goals down to priority 15 repeat this pattern for the other listed entity classes.
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<AisEntity>(this, AisEntity.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<ZoroEntity>(this, ZoroEntity.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(4, new AvoidEntityGoal<SpidermanEntity>(this, SpidermanEntity.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(5, new AvoidEntityGoal<CaptainAmericaEntity>(this, CaptainAmericaEntity.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new AvoidEntityGoal<SupermanEntity>(this, SupermanEntity.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new AvoidEntityGoal<KiritoEntity>(this, KiritoEntity.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(8, new AvoidEntityGoal<KotorimobEntity>(this, KotorimobEntity.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new AvoidEntityGoal<WolverineEntity>(this, WolverineEntity.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(10, new AvoidEntityGoal<FlashEntity>(this, FlashEntity.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(11, new AvoidEntityGoal<NarutoEntity>(this, NarutoEntity.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(12, new AvoidEntityGoal<NarutoCloneEntity>(this, NarutoCloneEntity.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(13, new AvoidEntityGoal<WonderWomanEntity>(this, WonderWomanEntity.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(14, new AvoidEntityGoal<ShinobuEntity>(this, ShinobuEntity.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		// Players are the last flee target at priority 15, with the same team filter, so players
		// on an allied team are not fled.
		this.f_21345_.m_25352_(15, new AvoidEntityGoal<Player>(this, Player.class, (float) 7, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && ByakuyaavoidCondProcedure.execute(entity);
			}
		});
		// Targeting goals 16 to 18 pick the nearest Warden, any Mob, or any Player, with both
		// boolean flags false.
		this.f_21346_.m_25352_(16, new NearestAttackableTargetGoal(this, Warden.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				// StartcondProcedure takes only the world, not this entity, so when it answers
				// false every gated goal below is blocked at once.
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Mob.class matches every Mob subclass, which includes this class and the entity classes
		// fled from above.
		this.f_21346_.m_25352_(17, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(18, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Melee attack goal at speed 1.2; it shares the world-level start condition of the
		// targeting goals.
		this.f_21345_.m_25352_(19, new CustomMeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is this mob's m_20205_ squared plus the target's m_20205_; for example,
				// 0.6 on both sides gives 0.36 + 0.6 = 0.96.
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}

			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Retaliation goal, again gated on StartcondProcedure; m_26044_ is called on the goal
		// before it is registered.
		this.f_21346_.m_25352_(20, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		}.m_26044_());
		// Owner-linked targeting goals at priorities 21 and 22, gated like the others.
		this.f_21346_.m_25352_(21, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(22, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Random wandering at speed 1 and random looking around, both paused whenever
		// StartcondProcedure answers false.
		this.f_21345_.m_25352_(23, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(24, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = ByakuyaEntity.this.m_20185_();
				double y = ByakuyaEntity.this.m_20186_();
				double z = ByakuyaEntity.this.m_20189_();
				Entity entity = ByakuyaEntity.this;
				Level world = ByakuyaEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// FloatGoal is the only goal without an extra condition, so it stays eligible even while
		// StartcondProcedure blocks the rest.
		this.f_21345_.m_25352_(25, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Answers false whatever distance is passed in.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Looks the sound up by its id in Forge's sound registry on each call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
										@Nullable CompoundTag tag) {
		// Inherited spawn setup runs before ByakuyaOnInitialEntitySpawnProcedure, and its group
		// data is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ByakuyaOnInitialEntitySpawnProcedure.execute(this);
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
			retval = this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack) ? InteractionResult.m_19078_(this.f_19853_.m_5776_())
					: InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// Owner branch: an item that passes m_41472_ and m_6898_ while health is below
					// maximum is used up and heals by the number from m_41473_().m_38744_(). The
					// next branch heals a flat 4 instead, and anything else defers to super.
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
				// Taming needs m_188503_(3) to return 0, and onAnimalTame must return false; Forge
				// returns true when the tame event is cancelled. Byte 7 is broadcast on success
				// and byte 6 on failure.
				if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					this.f_19853_.m_7605_(this, (byte) 7);
				} else {
					this.f_19853_.m_7605_(this, (byte) 6);
				}
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				// Any other item defers to super, and m_21530_ is called only if that returns
				// SUCCESS or CONSUME.
				retval = super.m_6071_(sourceentity, hand);
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	@Override
	public void m_6075_() {
		// The tick procedure runs after the inherited update on each call, so it sees this tick's
		// position and state.
		super.m_6075_();
		ByakuyaOnEntityTickUpdateProcedure.execute(this.f_19853_, this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(0.95f);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Offspring is a new instance of the same registered type, initialised with reason
		// BREEDING; because the spawn override above runs, ByakuyaOnInitialEntitySpawnProcedure
		// runs for children too.
		ByakuyaEntity retval = AnimeassemblyModEntities.BYAKUYA.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, (SpawnGroupData) null, (CompoundTag) null);
		return retval;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// Membership test against an empty list, so it answers false for every stack, including
		// empty ones.
		return List.of().contains(stack.m_41720_());
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
	}

	public static void init() {
		// Ground spawns placed with the motion-blocking-no-leaves heightmap. The && chain means a
		// peaceful world rejects the spawn before the Monster and Mob checks are consulted, and
		// both of those checks must also pass.
		SpawnPlacements.m_21754_(AnimeassemblyModEntities.BYAKUYA.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos,
						random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(
						entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob attribute defaults and overrides eight of them. f_22283_ is set to
		// 4, the same value attackingPredicate falls back to when the attribute is missing.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.33);
		builder = builder.m_22268_(Attributes.f_22276_, 130);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 100);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22283_, 4);
		builder = builder.m_22268_(Attributes.f_22286_, 0);
		return builder;
	}

	/**
	 * Walk plays when GeckoLib reports movement, or when the limb swing amount falls outside the
	 * range -0.15 to 0.15. For example, 0.2 gives walk, while 0.1 with no movement gives idle.
	 */
	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		if (animationprocedure.equals("empty")) {
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f))) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
			return PlayState.CONTINUE;
		}
		// While a procedure animation is pending this controller returns STOP, leaving the model
		// to the procedure controller.
		return PlayState.STOP;
	}

	private <E extends IAnimatable> PlayState attackingPredicate(AnimationEvent<E> event) {
		double d1 = this.m_20185_() - f_19790_;
		double d0 = this.m_20189_() - f_19792_;
		float velocity = (float) Math.sqrt(d1 * d1 + d0 * d0);
		// Uses the current value of attribute f_22283_, or 4 if the mob has none. With 4: 0.6 +
		// 0.4 = 1.0 and 20 / 1.0 = 20, so a swing lasts 20 ticks. With 20: 20 / 2.6 is about 7.7,
		// raised to the floor of 8. With 0: 20 / 0.6 is about 33.3, truncated to 33.
		double attackSpeed = this.m_21051_(Attributes.f_22283_) != null ? this.m_21051_(Attributes.f_22283_).m_22135_() : 4;
		// Ticks a swing animation lasts, shorter for higher attack speed
		long attackInv = (long) Math.max(8, 20 / Math.max(0.5, 0.6 + 0.1 * attackSpeed));
		// A swing opens only when m_21324_ for this partial tick is positive, no window is already
		// open, and the persistent-data number "skilltimerbetween" equals 0; any nonzero value
		// there blocks new swings.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging && this.getPersistentData().m_128459_("skilltimerbetween") == 0) {
			this.swinging = true;
			this.lastSwing = f_19853_.m_46467_();
		}
		// Closes the window once game time reaches its end; for example, a swing opened at 1000
		// with a 20-tick length clears at 1020.
		if (this.swinging && this.lastSwing + attackInv <= f_19853_.m_46467_())
			this.swinging = false;
		// The attack is started only once the controller has stopped, so a swing already playing
		// is never cut short. markNeedsReload lets the same play-once animation start again on the
		// next swing.
		if (this.swinging && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().markNeedsReload();
			event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			return PlayState.CONTINUE;
		}
		return PlayState.CONTINUE;
	}

	/**
	 * Plays animationprocedure on the procedure controller. The local loop flag chooses a looping
	 * or play-once branch, and lastloop carries the loop state between calls.
	 */
	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = entity.f_19853_;
		boolean loop = false;
		// Ends a loop by setting the animation once more as play-once, clearing the controller's
		// cache and returning STOP.
		if (!loop && lastloop) {
			lastloop = false;
			event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			event.getController().clearAnimationCache();
			return PlayState.STOP;
		}
		// Acts only when a name is pending and the controller has stopped, so a procedure
		// animation already playing is left alone.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			if (!loop) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
				// If the controller still reports stopped after the animation is set, the name is
				// reset to "empty" so movementPredicate takes over again, and the controller is
				// marked for reload.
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

	// Keep the body for 60 ticks after death, then remove it and drop experience
	@Override
	protected void m_6153_() {
		++this.f_20919_;
		// An equality test rather than >= means removal and m_21226_ run on exactly one call.
		if (this.f_20919_ == 60) {
			this.m_142687_(ByakuyaEntity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Reads the synced ANIMATION key, so it returns "undefined" until setAnimation writes another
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
		// Three controllers, each with a transition length of 1, evaluate their predicates
		// independently. Movement and procedure hand control back and forth through
		// animationprocedure, while attacking runs alongside both.
		data.addAnimationController(new AnimationController(this, "movement", 1, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "attacking", 1, this::attackingPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 1, this::procedurePredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
