/*
 * Defines a tamable, GeckoLib-animated mob whose behaviour is split between goals and outside
 * procedures. Goal setup puts fifteen avoidance goals, gated by SpidermanavoidcondProcedure, ahead
 * of attack, targeting and wandering goals gated by StartcondProcedure, so those procedures decide
 * when the mob flees or fights. Each tick runs SpidermanOnEntityTickUpdateProcedure after the
 * superclass tick. Three GeckoLib controllers pick animations. The movement and procedure
 * controllers share the public animationprocedure field, where "empty" hands control to movement
 * and any other name is played once by the procedure controller. The attacking controller times
 * swing animations with the swinging and lastSwing fields.
 */
package net.mcreator.animeassembly.entity;

import java.util.List;

import net.mcreator.animeassembly.CustomMeleeAttackGoal;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.procedures.SpidermanOnEntityTickUpdateProcedure;
import net.mcreator.animeassembly.procedures.SpidermanavoidcondProcedure;
import net.mcreator.animeassembly.procedures.StartcondProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
 * Extends TamableAnimal for owner-based taming and implements GeckoLib's IAnimatable, which is why
 * registerControllers and getFactory are present.
 */
public class SpidermanEntity extends TamableAnimal implements IAnimatable {

	/**
	 * Three values kept in the entity's synched store f_19804_, given the defaults false,
	 * "undefined" and "spiderman" in m_8097_. The animation predicates below read the plain
	 * animationprocedure field, not ANIMATION, so setting ANIMATION alone does not choose what the
	 * controllers play.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(SpidermanEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SpidermanEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SpidermanEntity.class, EntityDataSerializers.f_135030_);

	/**
	 * Per-instance GeckoLib factory built from this entity when the object is created and handed
	 * out unchanged by getFactory.
	 */
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);

	/**
	 * Attack-animation state for attackingPredicate: swinging stays true from the start of a swing
	 * until attackInv counter steps have passed since lastSwing.
	 */
	private boolean swinging;
	/**
	 * Read and cleared at the top of procedurePredicate, which then plays animationprocedure once
	 * and returns STOP.
	 */
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Name of the animation the procedure controller plays once; "empty" means none and is the
	 * only value that lets movementPredicate drive the movement controller. Public so outside code
	 * can set it. procedurePredicate resets it to "empty" when the controller reports Stopped
	 * right after setting it.
	 */
	public String animationprocedure = "empty";

	/**
	 * Network-spawn constructor: the packet is not read, and the entity is built from the
	 * registered SPIDERMAN type like any other.
	 */
	public SpidermanEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.SPIDERMAN.get(), world);
	}

	/**
	 * Sets f_21364_ to 10, calls m_21557_(false) and m_21530_, then places a JFXFJX_HELMET stack
	 * in the HEAD slot, so every new instance starts wearing it.
	 */
	public SpidermanEntity(EntityType<SpidermanEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		m_21557_(false);
		m_21530_();
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
	}

	/**
	 * Registers the three accessors with their starting values after the superclass entries; get
	 * and set calls on SHOOT, ANIMATION or TEXTURE depend on this registration having run first.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "spiderman");
	}
	/**
	 * Writes TEXTURE into the synched store, so the name travels with the entity's data rather
	 * than living in a field.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Returns Forge's entity spawning packet instead of the superclass one.
	 */
	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Numbers 1 to 15 are AvoidEntityGoals on f_21345_, one per class, each with distance 6 and
	 * both speeds 1. Number 16 is the melee goal, 17 to 22 are target goals on f_21346_, 23 and 24
	 * are wandering goals and 25 is a FloatGoal. The avoid goals add
	 * SpidermanavoidcondProcedure.execute(this) to the library check, goals 16 to 24 add
	 * StartcondProcedure.execute(world), and FloatGoal has no extra condition.
	 */
	protected void m_8099_() {
		super.m_8099_();
		// The predicate drops any entity whose team passes myTeam.m_83536_; if either side has no
		// team, the entity counts as one to flee. The same lambda is repeated for every avoided
		// class below.
		this.f_21345_.m_25352_(1, new AvoidEntityGoal<Warden>(this, Warden.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			// Both checks must pass, and because of && the procedure runs only after
			// super.m_8036_() has already returned true.
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<AisEntity>(this, AisEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<ZoroEntity>(this, ZoroEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(4, new AvoidEntityGoal<CaptainAmericaEntity>(this, CaptainAmericaEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(5, new AvoidEntityGoal<KotorimobEntity>(this, KotorimobEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new AvoidEntityGoal<WolverineEntity>(this, WolverineEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new AvoidEntityGoal<FlashEntity>(this, FlashEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(8, new AvoidEntityGoal<SupermanEntity>(this, SupermanEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new AvoidEntityGoal<KiritoEntity>(this, KiritoEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(10, new AvoidEntityGoal<NarutoCloneEntity>(this, NarutoCloneEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(11, new AvoidEntityGoal<NarutoEntity>(this, NarutoEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});
		// Other SpidermanEntity instances are on the list too, filtered by the same team rule.
		this.f_21345_.m_25352_(12, new AvoidEntityGoal<SpidermanEntity>(this, SpidermanEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(13, new AvoidEntityGoal<ShinobuEntity>(this, ShinobuEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});
		// Player and ServerPlayer each get their own goal; a ServerPlayer is also a Player, so
		// either goal can start for one.
		this.f_21345_.m_25352_(14, new AvoidEntityGoal<Player>(this, Player.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(15, new AvoidEntityGoal<ServerPlayer>(this, ServerPlayer.class, (float) 6, 1, 1, entity -> {
			Team myTeam = m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				return false;
			}
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && SpidermanavoidcondProcedure.execute(entity);
			}
		});

		// Melee goal with speed 1.2 and true as its third argument; it starts only while
		// StartcondProcedure.execute(world) holds.
		this.f_21345_.m_25352_(16, new CustomMeleeAttackGoal(this, 1.2, true) {
			// The reach value is this goal's f_25540_.m_20205_() squared plus the target's
			// m_20205_(), which is not squared. For example, 0.6 for both gives 0.6 × 0.6 + 0.6 =
			// 0.96.
			@Override
			protected double m_6639_(LivingEntity entity) {
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}

			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;

				return super.m_8036_() && StartcondProcedure.execute(world);
			}

		});
		// Target goals for Warden, any Mob and Player, each with both flags false and all waiting
		// on StartcondProcedure.
		this.f_21346_.m_25352_(17, new NearestAttackableTargetGoal<>(this, Warden.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(18, new NearestAttackableTargetGoal<>(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(19, new NearestAttackableTargetGoal<>(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// HurtByTargetGoal, with m_26044_ applied before it is added, and the two owner-based
		// goals share the StartcondProcedure gate, so while it is false this mob neither
		// retaliates nor joins its owner's fights.
		this.f_21346_.m_25352_(20, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		}.m_26044_());
		this.f_21346_.m_25352_(21, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(22, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Wandering at speed 1 and looking around also pause while StartcondProcedure returns
		// false.
		this.f_21345_.m_25352_(23, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(24, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = SpidermanEntity.this.m_20185_();
				double y = SpidermanEntity.this.m_20186_();
				double z = SpidermanEntity.this.m_20189_();
				Entity entity = SpidermanEntity.this;
				Level world = SpidermanEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// The only goal without an added condition.
		this.f_21345_.m_25352_(25, new FloatGoal(this));
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false whatever distance is passed in.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Looks up the generic hurt sound by name in the Forge registry on every call; the
	 * DamageSource is not read.
	 */
	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	/**
	 * Branch order decides the result. A spawn egg in hand goes straight to the superclass. When
	 * f_19853_.m_5776_() is true, only a read-only check is made. Otherwise a tamed mob heals for
	 * its owner, an untamed mob may be tamed with an item m_6898_ accepts, and everything else
	 * goes to the superclass.
	 */
	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		if (itemstack.m_41720_()instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// Mirrors the later branches without changing state: the owner of a tamed mob, or an
			// accepted item, gets the m_19078_ result, and anyone else gets PASS.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack)) ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// Food items heal by their m_41473_().m_38744_() value and other accepted
					// items heal a flat 4. Both need health below m_21233_(), and both run
					// m_142075_ on the held stack first.
					if (item.m_41472_() && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_((float) item.m_41473_().m_38744_());
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_((float) 4);
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else {
						retval = super.m_6071_(sourceentity, hand);
					}
				}
			} else if (this.m_6898_(itemstack)) {
				this.m_142075_(sourceentity, hand, itemstack);
				// Taming needs m_188503_(3) to return 0 and the Forge tame event not to be
				// cancelled, since onAnimalTame returning true skips taming. Each outcome
				// broadcasts its own byte through m_7605_.
				if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					this.f_19853_.m_7605_(this, (byte) 7);
				} else {
					this.f_19853_.m_7605_(this, (byte) 6);
				}
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				// m_21530_ follows the superclass call only when it reports SUCCESS or CONSUME.
				retval = super.m_6071_(sourceentity, hand);
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	/**
	 * Runs the superclass tick first, so the tick procedure works on state it has already updated,
	 * then calls m_6210_.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		SpidermanOnEntityTickUpdateProcedure.execute(this.f_19853_, this);
		this.m_6210_();
	}

	/**
	 * Takes the superclass dimensions for the pose and passes them through m_20388_ with 0.95F.
	 */
	@Override
	public EntityDimensions m_6972_(Pose p_21047_) {
		return super.m_6972_(p_21047_).m_20388_(0.95F);
	}

	/**
	 * The partner argument is not read. The offspring is a new entity of the SPIDERMAN type, set
	 * up with m_6518_ as BREEDING, using serverWorld.m_6436_ at its own position and null for the
	 * last two arguments.
	 */
	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		SpidermanEntity retval = (SpidermanEntity) AnimeassemblyModEntities.SPIDERMAN.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	/**
	 * List.of() is empty, so this returns false for every stack.
	 */
	public boolean m_6898_(ItemStack stack) {
		return List.of().contains(stack.m_41720_());
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
	}

	/**
	 * Registers the spawn rule with ON_GROUND placement and the MOTION_BLOCKING_NO_LEAVES
	 * heightmap. Spawning is allowed only off PEACEFUL difficulty and only when both
	 * Monster.m_219009_ and Mob.m_217057_ pass; the && order skips those later checks on peaceful.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(AnimeassemblyModEntities.SPIDERMAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	/**
	 * Starts from Mob.m_21552_() and sets eight attributes. The f_22283_ value of 4 equals the
	 * fallback attackingPredicate uses when that attribute is missing, so both cases give the same
	 * swing interval.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.335);
		builder = builder.m_22268_(Attributes.f_22276_, 135);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 100);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22283_, 4);
		builder = builder.m_22268_(Attributes.f_22286_, 0);
		return builder;
	}

	/**
	 * Drives the movement controller only while animationprocedure is "empty"; otherwise it
	 * returns STOP so the procedure controller's one-shot plays alone. The checks run in order:
	 * moving, then sneaking via m_6144_, then a nonzero skilltimerC in persistent data, then idle.
	 */
	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		if (this.animationprocedure.equals("empty")) {
			// Counts as walking if GeckoLib reports movement or the limb swing amount is at least
			// 0.15 either way. An amount of -0.2 walks even when isMoving is false, while 0.1
			// falls through to the next checks.
			if (event.isMoving() || event.getLimbSwingAmount() <= -0.15F || event.getLimbSwingAmount() >= 0.15F) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			if (this.m_6144_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("sneak", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			// Any nonzero skilltimerC value, positive or negative, selects the looping
			// spiderman_s3_1 animation.
			if (!(this.getPersistentData().m_128459_("skilltimerC") == 0.0)) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("spiderman_s3_1", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	/**
	 * attackInv is 20 divided by 0.6 + 0.1 × attack speed, with the divisor floored at 0.5 and the
	 * result floored at 8. With the default 4: 0.6 + 0.4 = 1.0, and 20 / 1.0 = 20. With 20: 20 /
	 * 2.6 = 7.69, raised to 8. With 0: 20 / 0.6 = 33.3, cut to 33 by the long cast. The method
	 * returns CONTINUE in every case, so this controller never stops itself.
	 */
	private <E extends IAnimatable> PlayState attackingPredicate(AnimationEvent<E> event) {
		double d1 = this.m_20185_() - this.f_19790_;
		double d0 = this.m_20189_() - this.f_19792_;
		float velocity = (float) Math.sqrt(d1 * d1 + d0 * d0);
		double attackSpeed = m_21051_(Attributes.f_22283_) != null ? m_21051_(Attributes.f_22283_).m_22135_() : 4;
		long attackInv = (long) Math.max(8, 20 / Math.max(0.5, (0.6 + 0.1 * attackSpeed)));

		// A swing starts when m_21324_ for this partial tick is above 0, none is running and
		// skilltimerbetween is 0.0; lastSwing records m_46467_() at that moment.
		if (m_21324_(event.getPartialTick()) > 0 && !this.swinging && this.getPersistentData().m_128459_("skilltimerbetween") == 0.0) {
			this.swinging = true;
			this.lastSwing = this.f_19853_.m_46467_();
		}
        // Ends the swing once attackInv has passed. A swing started at 1000 with attackInv 20
        // clears at 1020, so a new swing can start after that.
        if (this.swinging && this.lastSwing + attackInv <= this.f_19853_.m_46467_()) {
	        this.swinging = false;
        }
		// Restarts only once the controller has stopped, so a playing attack is not cut short;
		// markNeedsReload lets the same PLAY_ONCE animation play again.
		if (this.swinging && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().markNeedsReload();
			event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			return PlayState.CONTINUE;
		}
		return PlayState.CONTINUE;
	}

	/**
	 * loop is fixed at false here, so the PLAY_ONCE path is the one taken below.
	 */
	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = entity.f_19853_;
		boolean loop = false;

		// If lastloop was set on an earlier call, it is cleared here; the animation is set to play
		// once, the controller's cache is cleared and the controller stops.
		if ((!loop) && (this.lastloop)) {
			this.lastloop = false;
			location: {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(this.animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
				event.getController().clearAnimationCache();
				return PlayState.STOP;
			}
		}
		// Sets the named animation only while the controller is stopped, so one already running is
		// not restarted on every call.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			if (!loop) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(this.animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
				// If the controller still reports Stopped right after the set, the name goes back
				// to "empty" and the controller is marked for reload, letting movementPredicate
				// take over again.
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

	/**
	 * Counts f_20919_ up once per call. At exactly 40 it calls m_142687_ with
	 * RemovalReason.KILLED, then m_21226_; the == test makes this happen only on the call that
	 * reaches 40.
	 */
	@Override
	protected void m_6153_() {
		++this.f_20919_;
		if (this.f_20919_ == 40) {
			this.m_142687_(RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Getter and setter for the synched ANIMATION value; neither one touches animationprocedure.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Adds three controllers with zero transition ticks. Movement and procedure both read
	 * animationprocedure and hand off to each other through the "empty" value, while attacking
	 * runs alongside either one.
	 */
	@Override
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController(this, "movement", 0, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "attacking", 0, this::attackingPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 0, this::procedurePredicate));
	}

	/**
	 * Returns the factory created once per instance when the field was set up.
	 */
	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}

}
