/*
 * Drives a tamable mob with GeckoLib animations whose AI, spawning, ticking and death each hand
 * off to procedure classes. Every avoid goal except the final FloatGoal is gated by a procedure;
 * these are Bakugonpccond1Procedure, StartcondProcedure or BakugomeleecondProcedure, and each is
 * checked after the goal's own start test. Texture, the SHOOT flag and a named animation live in
 * synced entity data keyed to this class. The plain animationprocedure field is separate from that
 * data, and the three animation controllers coordinate through it: the movement controller stops
 * whenever it holds anything but "empty", which leaves the procedure controller to play that
 * animation once.
 */
package net.mcreator.animeassembly.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.procedures.BakugoOnEntityTickUpdateProcedure;
import net.mcreator.animeassembly.procedures.BakugoOnInitialEntitySpawnProcedure;
import net.mcreator.animeassembly.procedures.BakugomeleecondProcedure;
import net.mcreator.animeassembly.procedures.Bakugonpccond1Procedure;
import net.mcreator.animeassembly.procedures.GojoEntityDiesProcedure;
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
 * Combines TamableAnimal's owner and taming logic with GeckoLib's IAnimatable. State is split
 * between accessors stored in f_19804_ and plain instance fields that only the animation
 * predicates read and write.
 */
public class BakugoEntity extends TamableAnimal implements IAnimatable {
	/**
	 * Keyed to BakugoEntity.class and given the default false in m_8097_. It is public, so callers
	 * can read or write it through f_19804_.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BakugoEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Defaults to "undefined" and is read and written by getSyncedAnimation and setAnimation. The
	 * GeckoLib predicates below read animationprocedure, not this accessor, so setting this value
	 * alone does not pick an animation in them.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BakugoEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Defaults to "bakugo" in m_8097_ and is exposed through getTexture and setTexture.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BakugoEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Created once per instance from this entity and returned unchanged by getFactory, so all
	 * three controllers share it.
	 */
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * True from the moment attackingPredicate sees a swing until 15 units of f_19853_.m_46467_()
	 * have passed since lastSwing.
	 */
	private boolean swinging;
	/**
	 * Consumed by the first branch of procedurePredicate, which clears it, replays
	 * animationprocedure once and stops the controller.
	 */
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Holds the name of a one-shot animation. The sentinel "empty" means none is pending; while it
	 * holds any other value, movementPredicate returns STOP and procedurePredicate plays that
	 * name.
	 */
	public String animationprocedure = "empty";

	/**
	 * Builds the entity from a Forge spawn message by delegating to the main constructor with the
	 * registered BAKUGO type, so both paths share the same setup.
	 */
	public BakugoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.BAKUGO.get(), world);
	}

	public BakugoEntity(EntityType<BakugoEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		m_21557_(false);
		this.m_21530_();
		// Every instance, including offspring from m_142606_ and entities built from a spawn
		// message, starts with a fresh HAND_CANNONNPC stack in the OFFHAND slot.
		this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(AnimeassemblyModItems.HAND_CANNONNPC.get()));
	}

	@Override
	protected void m_8097_() {
		// Calls the parent first so its own entries exist before the three accessors of this class
		// are given their defaults.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "bakugo");
	}

	public void setTexture(String texture) {
		// Accepts any string without checks, including an empty one, and stores it under TEXTURE.
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<?> m_5654_() {
		// Uses Forge's spawning packet; on the receiving side the PlayMessages.SpawnEntity
		// constructor turns such a message back into an entity.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Registers 26 goals. Twenty go into f_21345_: the 16 avoid goals, melee, stroll,
		// look-around and float. Six go into f_21346_: the three nearest-target goals plus the
		// hurt-by and two owner goals. Priorities are numbered 1 to 26 across both selectors, and
		// each selector orders only its own entries.
		super.m_8099_();
		// The AvoidEntityGoal arguments are a 10-block maximum distance and walk and sprint speed
		// modifiers of 1 each. Priorities 1 to 16 repeat this same pattern and differ only in the
		// class to avoid.
		this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Warden.class, (float) 10, 1, 1, entity -> {
			// Excludes an entity from avoidance only when both teams are non-null and
			// myTeam.m_83536_(otherTeam) holds. If either side has no team, the entity is always a
			// candidate to avoid.
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				// Because && short-circuits, Bakugonpccond1Procedure runs only after the parent's
				// start test succeeds. It receives the level and this entity, and the goal can
				// start only if both checks pass.
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, AisEntity.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, SpidermanEntity.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(4, new AvoidEntityGoal<>(this, ZoroEntity.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(5, new AvoidEntityGoal<>(this, CaptainAmericaEntity.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(6, new AvoidEntityGoal<>(this, SupermanEntity.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(7, new AvoidEntityGoal<>(this, KiritoEntity.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(8, new AvoidEntityGoal<>(this, KotorimobEntity.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(9, new AvoidEntityGoal<>(this, WolverineEntity.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(10, new AvoidEntityGoal<>(this, FlashEntity.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(11, new AvoidEntityGoal<>(this, NarutoEntity.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(12, new AvoidEntityGoal<>(this, SpidermanEntity.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(13, new AvoidEntityGoal<>(this, WonderWomanEntity.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(14, new AvoidEntityGoal<>(this, NarutoCloneEntity.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(15, new AvoidEntityGoal<>(this, ShinobuEntity.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		// Players go through the same team check as the mod entities, so a player on a team that
		// passes m_83536_ is not avoided.
		this.f_21345_.m_25352_(16, new AvoidEntityGoal<>(this, Player.class, (float) 10, 1, 1, entity -> {
			Team myTeam = this.m_5647_();
			Team otherTeam = entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && Bakugonpccond1Procedure.execute(world, entity);
			}
		});
		// Both booleans are false, so the target search requires neither line of sight nor a
		// reachable path.
		this.f_21346_.m_25352_(17, new NearestAttackableTargetGoal(this, Warden.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				// StartcondProcedure receives only the level, not this entity, and it gates every
				// target goal as well as the stroll and look-around goals.
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Mob.class matches any mob, so this goal can pick any mob nearby that passes the parent's
		// own target checks.
		this.f_21346_.m_25352_(18, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(19, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// The melee goal uses speed modifier 1, and the true flag makes it keep pursuing a target
		// that is out of sight.
		this.f_21345_.m_25352_(20, new MeleeAttackGoal(this, 1, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squares this mob's m_20205_() and adds the target's. For example, a value of
				// 0.54 for this mob and 0.6 for the target gives 0.2916 + 0.6 = 0.8916.
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}

			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				// Only the melee goal is gated by BakugomeleecondProcedure, which receives the
				// entity rather than the level.
				return super.m_8036_() && BakugomeleecondProcedure.execute(entity);
			}
		});
		// Registers the object that m_26044_() returns on the anonymous HurtByTargetGoal, so the
		// start-test override travels with it.
		this.f_21346_.m_25352_(21, (new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		}).m_26044_());
		// The owner-based goals come from TamableAnimal and are further gated by
		// StartcondProcedure.
		this.f_21346_.m_25352_(22, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(23, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Wanders at speed modifier 1, but only while StartcondProcedure allows it.
		this.f_21345_.m_25352_(24, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(25, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = BakugoEntity.this.m_20185_();
				double y = BakugoEntity.this.m_20186_();
				double z = BakugoEntity.this.m_20189_();
				Entity entity = BakugoEntity.this;
				Level world = BakugoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// The float goal is the only goal with no procedure gate, so it can run whatever the
		// procedures return.
		this.f_21345_.m_25352_(26, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false for every distance, no matter how far away the nearest player is.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Looks the sound up in the Forge registry on each call, and the damage source is ignored.
		return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt")));
	}

	@Override
	public SoundEvent m_5592_() {
		return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death")));
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The parent's handling runs first, and then GojoEntityDiesProcedure receives the level
		// and this entity.
		super.m_6667_(source);
		GojoEntityDiesProcedure.execute(this.f_19853_, this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Keeps the parent's spawn data as the result and runs BakugoOnInitialEntitySpawnProcedure
		// afterwards with no arguments, so that procedure cannot change the returned value.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		BakugoOnInitialEntitySpawnProcedure.execute();
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// This default is the final result whenever no later branch assigns retval, as happens for
		// a tamed entity that m_21830_ rejects for this player.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		// Spawn eggs skip every taming and feeding check and go straight to the parent.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// When f_19853_.m_5776_() is true, nothing is consumed or changed. The result depends
			// only on whether the entity is tamed and owned by this player, or whether m_6898_
			// accepts the item.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack)) ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// This branch heals by the value that item.m_41473_().m_38744_() yields, and
					// only if m_41472_ holds, m_6898_ accepts the stack and m_21223_ is below
					// m_21233_.
					if (item.m_41472_() && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_((float) item.m_41473_().m_38744_());
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						// Items that pass m_6898_ without m_41472_ heal by a fixed 4 under the
						// same m_21223_ check.
						this.m_5634_(4);
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else {
						retval = super.m_6071_(sourceentity, hand);
					}
				}
			} else if (this.m_6898_(itemstack)) {
				this.m_142075_(sourceentity, hand, itemstack);
				// The random roll runs first, so the Forge tame event fires only when m_188503_(3)
				// returns 0. Taming then proceeds only if onAnimalTame reports that the event was
				// not cancelled, and it sends byte 7; otherwise byte 6 is sent.
				if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					this.f_19853_.m_7605_(this, (byte) 7);
				} else {
					this.f_19853_.m_7605_(this, (byte) 6);
				}
				// Runs after both outcomes of the taming attempt, once the item has been consumed.
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				retval = super.m_6071_(sourceentity, hand);
				// m_21530_ follows a parent interaction only when the parent returned SUCCESS or
				// CONSUME.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	@Override
	public void m_6075_() {
		// The parent tick runs before the tick procedure, and m_6210_ runs last so it sees any
		// changes the procedure made.
		super.m_6075_();
		BakugoOnEntityTickUpdateProcedure.execute(this.f_19853_, this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_21047_) {
		// Passes the parent's dimensions for this pose through m_20388_ with a factor of 0.9.
		return super.m_6972_(p_21047_).m_20388_(0.9f);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The partner argument is ignored. The offspring goes through m_6518_ with BREEDING and
		// null data and tag, so BakugoOnInitialEntitySpawnProcedure runs for it too, and its
		// constructor equips its own offhand item.
		BakugoEntity retval = AnimeassemblyModEntities.BAKUGO.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// List.of() is empty, so this returns false for every stack, and each interaction branch
		// that tests it sees false.
		return List.of().contains(stack.m_41720_());
	}

	@Override
	public void m_8107_() {
		// The parent's step runs before m_21203_.
		super.m_8107_();
		this.m_21203_();
	}

	public static void init() {
		// Ground placement uses the MOTION_BLOCKING_NO_LEAVES heightmap. A spawn needs difficulty
		// other than PEACEFUL and both the Monster and Mob checks, and && stops at the first one
		// that fails.
		SpawnPlacements.m_21754_(AnimeassemblyModEntities.BAKUGO.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and reassigns builder after each m_22268_ call, so the returned
		// builder carries all eight values from 0.33 down to 0.0.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.33);
		builder = builder.m_22268_(Attributes.f_22276_, 120);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 100);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22283_, 5);
		builder = builder.m_22268_(Attributes.f_22286_, 0.0);
		return builder;
	}

	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		if (animationprocedure.equals("empty")) {
			// The ±0.15 bounds are exclusive, so they count as movement. For an amount of -0.15,
			// the test -0.15 > -0.15 is false, the inner condition is false, the negation is true,
			// and walk is chosen even when isMoving is false.
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			// Walk is tested before death, so a dying entity whose limb swing is still outside
			// ±0.15 keeps the walk animation.
			if (this.m_21224_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("death", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
				return PlayState.CONTINUE;
			}
			if (this.m_6144_()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("sneak", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
			return PlayState.CONTINUE;
		}
		// Stopping here leaves the procedure controller free to play the named animation without
		// the movement controller competing.
		return PlayState.STOP;
	}

	private <E extends IAnimatable> PlayState attackingPredicate(AnimationEvent<E> event) {
		double d1 = this.m_20185_() - this.f_19790_;
		double d0 = this.m_20189_() - this.f_19792_;
		float velocity = (float) Math.sqrt(d1 * d1 + d0 * d0);
		// A swing is recorded only on its rising edge, and m_21324_ is read at the event's partial
		// tick. While swinging stays true, later positive readings do not move lastSwing.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging) {
			this.swinging = true;
			this.lastSwing = f_19853_.m_46467_();
		}
		// Example: with lastSwing 100, swinging stays true while f_19853_.m_46467_() returns 100
		// to 114 and clears once it returns 115 or more.
		if (this.swinging && this.lastSwing + 15L <= f_19853_.m_46467_())
			this.swinging = false;
		// The attack restarts only when the controller has stopped. markNeedsReload comes before
		// setAnimation so the same PLAY_ONCE animation plays again on a later swing.
		if (this.swinging && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().markNeedsReload();
			event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			return PlayState.CONTINUE;
		}
		// Returns CONTINUE on every path, so this controller never stops itself.
		return PlayState.CONTINUE;
	}

	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
		// With shouldLoop fixed to false, every procedure animation set below uses PLAY_ONCE.
		boolean shouldLoop = false;
		Level world = this.f_19853_;
		Entity entity = this;
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		// Clears lastloop before replaying the animation once and clearing the controller's cache,
		// then returns STOP for this call.
		if (!shouldLoop && lastloop) {
			this.lastloop = false;
			event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			event.getController().clearAnimationCache();
			return PlayState.STOP;
		}
		// A new procedure animation is set only when the controller has stopped, so a running
		// one-shot is never cut off mid-play.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			if (!shouldLoop) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
				// If the controller still reports Stopped right after setAnimation,
				// animationprocedure falls back to "empty" and the controller is marked for
				// reload, which hands control back to movementPredicate.
				if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
					animationprocedure = "empty";
					event.getController().markNeedsReload();
				}
			} else {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.LOOP));
				this.lastloop = true;
			}
		}
		return PlayState.CONTINUE;
	}

	@Override
	protected void m_6153_() {
		// The counter rises once per call and uses ==, so removal with KILLED and m_21226_ happen
		// exactly once, on the 80th call; later calls only keep incrementing it.
		++this.f_20919_;
		if (this.f_20919_ == 80) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		// Reads the ANIMATION accessor, which stays "undefined" until setAnimation stores a value.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		// Any string is stored under ANIMATION without checks.
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimationData data) {
		// Registers three controllers with a transition length of 0. Movement and procedure take
		// turns through animationprocedure, while attacking runs on its own and is driven by
		// swinging and lastSwing.
		data.addAnimationController(new AnimationController(this, "movement", 0, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "attacking", 0, this::attackingPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 0, this::procedurePredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		// Returns the factory created when the field was initialised; no other code in this class
		// replaces it.
		return this.factory;
	}
}
