/*
 * Defines a tameable mob whose looks are driven by GeckoLib and whose behaviour is split between
 * vanilla goals and outside procedure classes. Sixteen avoid goals make it keep away from the
 * listed entity classes when Aisavoidcond1Procedure allows, while its fighting, targeting,
 * wandering and looking goals wait on a level-wide StartcondProcedure check. Other procedures run
 * on first spawn, on every tick and on death, and m_6071_ handles healing and a one-in-three
 * taming roll. Three animation controllers share the animationprocedure field: "empty" lets the
 * movement controller loop idle or walk, and any other name is played once by the procedure
 * controller. The attack controller runs alongside them, timing swings against level game time.
 */
package net.mcreator.animeassembly.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.CustomMeleeAttackGoal;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.procedures.AisOnEntityTickUpdateProcedure;
import net.mcreator.animeassembly.procedures.AisOnInitialEntitySpawnProcedure;
import net.mcreator.animeassembly.procedures.Aisavoidcond1Procedure;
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
 * Extends TamableAnimal, so the owner-based target goals and the owner checks in m_6071_ have an
 * owner to work with, and implements IAnimatable through registerControllers and getFactory.
 */
public class AisEntity extends TamableAnimal implements IAnimatable {
	/**
	 * Four keys kept in this class's synced entity data; m_8097_ gives each key its starting
	 * value, and the typed getters and setters below read and write it.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.<Boolean>m_135353_(AisEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Kept apart from the animationprocedure field: the three animation predicates read that
	 * field, while this key is reached only through getSyncedAnimation and setAnimation.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.<String>m_135353_(AisEntity.class,
			EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.<String>m_135353_(AisEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * YAW holds an Integer, so any fractional part passed to setYawG is lost before it is stored.
	 */
	public static final EntityDataAccessor<Integer> YAW = SynchedEntityData.<Integer>m_135353_(AisEntity.class,
			EntityDataSerializers.f_135028_);
	/**
	 * Built once for each instance by GeckoLibUtil and returned unchanged by getFactory.
	 */
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);

	/**
	 * Used when the entity arrives through a spawn packet; the packet's contents are not read, and
	 * the instance is built from the registered AIS type, so it gets the same setup as the main
	 * constructor.
	 */
	public AisEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.AIS.get(), world);
	}

	/**
	 * Every instance, whether built from a packet, bred or spawned, starts with a new
	 * JFXFJX_HELMET stack in its head slot.
	 */
	public AisEntity(EntityType<AisEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		m_21557_(false);
		m_21530_();
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
	}

	@Override
	protected void m_8097_() {
		// The superclass keys are defined first; a key of this class has to be defined here before
		// setYawG, setTexture or setAnimation can write it.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "aismob");
		this.f_19804_.m_135372_(YAW, 0);
	}

	/**
	 * The cast truncates toward zero: 45.7f is stored as 45 and -45.7f as -45, and getYawG then
	 * returns 45.0f or -45.0f.
	 */
	public void setYawG(float value) {
		this.f_19804_.m_135381_(YAW, (int) value);
	}

	public float getYawG() {
		return ((Integer) this.f_19804_.m_135370_(YAW)).intValue();
	}

	/**
	 * Replaces the "aismob" default that m_8097_ sets; getTexture returns whatever was written
	 * last.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return (String) this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Forge's NetworkHooks builds the spawn packet; the constructor that takes a
	 * PlayMessages.SpawnEntity is its counterpart when the entity is created from that packet.
	 */
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Movement and action goals go into f_21345_ and target-choosing goals into f_21346_.
		// Priorities are compared only within one selector, and a lower number wins, so the avoid
		// goals (1 to 16) come before melee (17), which comes before wandering (24), looking
		// around (25) and FloatGoal (26).
		super.m_8099_();
		// Each avoid goal keeps away from its class within a distance of 6, with both speed
		// modifiers at 1. The lambda rejects a candidate only when both sides have a team and
		// myTeam.m_83536_(otherTeam) is true; if either team is null, the candidate can always be
		// avoided.
		this.f_21345_.m_25352_(1, new AvoidEntityGoal<Warden>(this, Warden.class, (float) 6, 1, 1, entity -> {
			Team myTeam = (Team) m_5647_();
			Team otherTeam = (Team) entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				// && short-circuits, so Aisavoidcond1Procedure, which gets this mob, is asked only
				// after the stock AvoidEntityGoal check passes; all sixteen avoid goals use this
				// same pair of checks.
				return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
			}
		});
		// Priority 2 names this same class, so one AisEntity moves away from another unless the
		// team filter above finds their teams related.
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<AisEntity>(this, AisEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = (Team) m_5647_();
			Team otherTeam = (Team) entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(3,
				new AvoidEntityGoal<SpidermanEntity>(this, SpidermanEntity.class, (float) 6, 1, 1, entity -> {
					Team myTeam = (Team) m_5647_();
					Team otherTeam = (Team) entity.m_5647_();
					if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
						return false;
					return true;
				}) {
					@Override
					public boolean m_8036_() {
						double x = AisEntity.this.m_20185_();
						double y = AisEntity.this.m_20186_();
						double z = AisEntity.this.m_20189_();
						Entity entity = AisEntity.this;
						Level world = AisEntity.this.f_19853_;
						return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(4, new AvoidEntityGoal<ZoroEntity>(this, ZoroEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = (Team) m_5647_();
			Team otherTeam = (Team) entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(5, new AvoidEntityGoal<CaptainAmericaEntity>(this, CaptainAmericaEntity.class,
				(float) 6, 1, 1, entity -> {
					Team myTeam = (Team) m_5647_();
					Team otherTeam = (Team) entity.m_5647_();
					if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
						return false;
					return true;
				}) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6,
				new AvoidEntityGoal<KotorimobEntity>(this, KotorimobEntity.class, (float) 6, 1, 1, entity -> {
					Team myTeam = (Team) m_5647_();
					Team otherTeam = (Team) entity.m_5647_();
					if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
						return false;
					return true;
				}) {
					@Override
					public boolean m_8036_() {
						double x = AisEntity.this.m_20185_();
						double y = AisEntity.this.m_20186_();
						double z = AisEntity.this.m_20189_();
						Entity entity = AisEntity.this;
						Level world = AisEntity.this.f_19853_;
						return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(7,
				new AvoidEntityGoal<WonderWomanEntity>(this, WonderWomanEntity.class, (float) 6, 1, 1, entity -> {
					Team myTeam = (Team) m_5647_();
					Team otherTeam = (Team) entity.m_5647_();
					if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
						return false;
					return true;
				}) {
					@Override
					public boolean m_8036_() {
						double x = AisEntity.this.m_20185_();
						double y = AisEntity.this.m_20186_();
						double z = AisEntity.this.m_20189_();
						Entity entity = AisEntity.this;
						Level world = AisEntity.this.f_19853_;
						return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(8,
				new AvoidEntityGoal<WolverineEntity>(this, WolverineEntity.class, (float) 6, 1, 1, entity -> {
					Team myTeam = (Team) m_5647_();
					Team otherTeam = (Team) entity.m_5647_();
					if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
						return false;
					return true;
				}) {
					@Override
					public boolean m_8036_() {
						double x = AisEntity.this.m_20185_();
						double y = AisEntity.this.m_20186_();
						double z = AisEntity.this.m_20189_();
						Entity entity = AisEntity.this;
						Level world = AisEntity.this.f_19853_;
						return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(9, new AvoidEntityGoal<FlashEntity>(this, FlashEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = (Team) m_5647_();
			Team otherTeam = (Team) entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(10,
				new AvoidEntityGoal<NarutoCloneEntity>(this, NarutoCloneEntity.class, (float) 6, 1, 1, entity -> {
					Team myTeam = (Team) m_5647_();
					Team otherTeam = (Team) entity.m_5647_();
					if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
						return false;
					return true;
				}) {
					@Override
					public boolean m_8036_() {
						double x = AisEntity.this.m_20185_();
						double y = AisEntity.this.m_20186_();
						double z = AisEntity.this.m_20189_();
						Entity entity = AisEntity.this;
						Level world = AisEntity.this.f_19853_;
						return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(11,
				new AvoidEntityGoal<NarutoMultiCloneEntity>(this, NarutoMultiCloneEntity.class, (float) 6, 1, 1, entity -> {
					Team myTeam = (Team) m_5647_();
					Team otherTeam = (Team) entity.m_5647_();
					if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
						return false;
					return true;
				}) {
					@Override
					public boolean m_8036_() {
						double x = AisEntity.this.m_20185_();
						double y = AisEntity.this.m_20186_();
						double z = AisEntity.this.m_20189_();
						Entity entity = AisEntity.this;
						Level world = AisEntity.this.f_19853_;
						return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(12, new AvoidEntityGoal<NarutoEntity>(this, NarutoEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = (Team) m_5647_();
			Team otherTeam = (Team) entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(13,
				new AvoidEntityGoal<SupermanEntity>(this, SupermanEntity.class, (float) 6, 1, 1, entity -> {
					Team myTeam = (Team) m_5647_();
					Team otherTeam = (Team) entity.m_5647_();
					if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
						return false;
					return true;
				}) {
					@Override
					public boolean m_8036_() {
						double x = AisEntity.this.m_20185_();
						double y = AisEntity.this.m_20186_();
						double z = AisEntity.this.m_20189_();
						Entity entity = AisEntity.this;
						Level world = AisEntity.this.f_19853_;
						return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(14, new AvoidEntityGoal<KiritoEntity>(this, KiritoEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = (Team) m_5647_();
			Team otherTeam = (Team) entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(15, new AvoidEntityGoal<ShinobuEntity>(this, ShinobuEntity.class, (float) 6, 1, 1, entity -> {
			Team myTeam = (Team) m_5647_();
			Team otherTeam = (Team) entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
			}
		});
		// Players are the last avoid target at priority 16; a player whose team passes the
		// m_83536_ test against this mob's team is not avoided.
		this.f_21345_.m_25352_(16, new AvoidEntityGoal<Player>(this, Player.class, (float) 6, 1, 1, entity -> {
			Team myTeam = (Team) m_5647_();
			Team otherTeam = (Team) entity.m_5647_();
			if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam))
				return false;
			return true;
		}) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && Aisavoidcond1Procedure.execute(entity);
			}
		});

		// Chases with speed modifier 1.2. From here on, every goal except FloatGoal is gated by
		// StartcondProcedure, which receives only the level and not this mob, so it cannot tell
		// one AisEntity from another.
		this.f_21345_.m_25352_(17, new CustomMeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// f_25540_ is the goal's own mob; the result is its m_20205_ squared plus the
				// target's m_20205_, so 0.6 for both gives 0.36 + 0.6 = 0.96.
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}

			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Raw NearestAttackableTargetGoal types with both boolean flags false; the Warden goal has
		// a lower number than the broader Mob goal at 19, so it is preferred when both can start.
		this.f_21346_.m_25352_(18, new NearestAttackableTargetGoal(this, Warden.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(19, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(20, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// m_26044_ returns the goal itself, which is why the call can be chained inside m_25352_;
		// it is given an empty class array.
		this.f_21346_.m_25352_(21, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		}.m_26044_(new Class[] {}));
		// Goals 22 and 23 act on behalf of the owner, who is set by m_21828_ in the taming branch
		// of m_6071_.
		this.f_21346_.m_25352_(22, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(23, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(24, new RandomStrollGoal(this, 1.0) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(25, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = AisEntity.this.m_20185_();
				double y = AisEntity.this.m_20186_();
				double z = AisEntity.this.m_20189_();
				Entity entity = AisEntity.this;
				Level world = AisEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// FloatGoal is the only goal added without an extra procedure check, so it can run
		// whatever StartcondProcedure or Aisavoidcond1Procedure report.
		this.f_21345_.m_25352_(26, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Returns false whatever distance is passed, so the distance to the closest player never
		// changes this answer.
		return false;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Both sounds are looked up by name in Forge's sound registry; a ResourceLocation written
		// without a namespace resolves to the minecraft namespace.
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// The superclass death handling runs before GojoEntityDiesProcedure, which receives the
		// level and this mob.
		GojoEntityDiesProcedure.execute(this.f_19853_, this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The superclass result is kept and returned unchanged; the procedure gets no arguments,
		// so it sees neither this mob nor the level.
		AisOnInitialEntitySpawnProcedure.execute();
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// Starting result, built from the level's m_5776_ flag, is replaced by whichever branch
		// below applies; a held SpawnEggItem goes straight to the superclass.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// When m_5776_ is true, nothing is changed here: the interaction is claimed if
			// m_21824_ and m_21830_(sourceentity) both hold, or if the stack passes m_6898_, and
			// PASS is returned otherwise.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack)) ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS;
		} else {
			// On the other path, a mob for which m_21824_ holds can only be healed by a player who
			// passes m_21830_; any other player gets the starting result, because no branch sets
			// retval for them.
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// An item for which m_41472_ holds heals by m_41473_().m_38744_(); another
					// accepted item heals a flat 4. Both branches need m_21223_ to be below
					// m_21233_ and call m_142075_ before healing.
					if (item.m_41472_() && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_((float) item.m_41473_().m_38744_());
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_(4);
						retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
					} else {
						// Used when the stack is not accepted by m_6898_ or when m_21223_ has
						// already reached m_21233_.
						retval = super.m_6071_(sourceentity, hand);
					}
				}
			} else if (this.m_6898_(itemstack)) {
				this.m_142075_(sourceentity, hand, itemstack);
				// one in three chance to tame, unless a Forge event handler cancels it
				if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					// After a successful roll, m_21828_ records this player, and later
					// interactions take the m_21824_ branch above; byte 7 is sent on success and
					// byte 6 on failure, and m_21530_ runs either way.
					this.m_21828_(sourceentity);
					this.f_19853_.m_7605_(this, (byte) 7);
				} else {
					this.f_19853_.m_7605_(this, (byte) 6);
				}
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				// For a mob with neither m_21824_ nor an accepted stack, the superclass decides,
				// and m_21530_ runs only when that result is SUCCESS or CONSUME.
				retval = super.m_6071_(sourceentity, hand);
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	@Override
	public void m_6075_() {
		// Each tick runs the superclass tick, then AisOnEntityTickUpdateProcedure with the level
		// and this mob, then m_6210_, so m_6210_ sees any change the procedure made during the
		// same tick.
		super.m_6075_();
		AisOnEntityTickUpdateProcedure.execute(this.f_19853_, this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Every pose starts from the superclass dimensions, which are passed through m_20388_ with
		// 0.9f, so changing that factor affects all poses at once.
		return super.m_6972_(pose).m_20388_(0.9f);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The partner argument is not used. The child is made from the registered AIS type and
		// then finished with MobSpawnType.BREEDING and null group data and tag, so m_6518_ above
		// also runs AisOnInitialEntitySpawnProcedure for it, using the difficulty at the child's
		// own position.
		AisEntity retval = (AisEntity) AnimeassemblyModEntities.AIS.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING,
				(SpawnGroupData) null, (CompoundTag) null);
		return retval;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// Checks membership in an empty List.of(), so it returns false for every stack; the
		// healing and taming branches of m_6071_ depend on this result.
		return List.of().contains(stack.m_41720_());
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// m_21203_ runs after the superclass step on each call.
		this.m_21203_();
	}

	public static void init() {
		// Natural spawns are placed on the ground using the MOTION_BLOCKING_NO_LEAVES heightmap.
		// All three conditions must hold, and && stops at the first failure, so in PEACEFUL
		// neither Monster.m_219009_ nor Mob.m_217057_ is evaluated.
		SpawnPlacements.m_21754_(AnimeassemblyModEntities.AIS.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos,
						random) -> (world.m_46791_() != Difficulty.PEACEFUL
								&& Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and sets eight attribute values, reassigning the builder each
		// time; the 4 given to f_22283_ is the value attackingPredicate reads for its swing
		// window.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.335);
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
	 * Shared by the animation controllers: "empty" means no named animation is pending. Any other
	 * value is played once by procedurePredicate while movementPredicate returns STOP, until the
	 * field is set back to "empty".
	 */
	public String animationprocedure = "empty";
	/**
	 * swinging and lastSwing keep the attack window open between controller calls; lastSwing holds
	 * the level's m_46467_ value from when the swing began.
	 */
	private boolean swinging;
	/**
	 * Set to true only in procedurePredicate's looping branch and cleared in its first branch.
	 */
	private boolean lastloop;
	private long lastSwing;

	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		// Idle plays only when the event reports no movement and limb swing is strictly between
		// -0.15 and 0.15, so 0.1 gives idle and 0.15 gives walk; every other case loops walk.
		if (animationprocedure.equals("empty")) {
			if (!(event.isMoving()) && (((event.getLimbSwingAmount() > -0.15F) && (event.getLimbSwingAmount() < 0.15F)))) {
				event.getController().setAnimation(
						new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			event.getController()
					.setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
			return PlayState.CONTINUE;
		}
		// Any value other than "empty" stops this controller, leaving the procedure controller to
		// play that name.
		return PlayState.STOP;
	}

	private <E extends IAnimatable> PlayState attackingPredicate(AnimationEvent<E> event) {
		double d1 = this.m_20185_() - this.f_19790_;
		double d0 = this.m_20189_() - this.f_19792_;
		float vel = (float) Math.sqrt(d1 * d1 + d0 * d0);
		// Falls back to 4 when the mob has no f_22283_ instance, which matches createAttributes.
		// With tick 4 the window is 20 / (0.6 + 0.4) = 20 ticks, with tick 10 it is 20 / 1.6 =
		// 12.5, cast to 12, and with tick 20 it is about 7.7, raised to the floor of 8. The inner
		// max caps the window at 20 / 0.5 = 40 ticks.
		double tick = this.m_21051_(Attributes.f_22283_) != null ? this.m_21051_(Attributes.f_22283_).m_22135_() : 4;
		// minimum number of ticks a swing animation stays active, derived from attack speed
		long inv = (long) Math.max(8, (20 / Math.max(0.5, 0.6 + 0.1 * tick)));
		// A swing starts only when m_21324_ is positive for this partial tick, no swing is
		// running, and the persistent double "skilltimerbetween" is 0, which is also what a
		// missing key reads as.
		if (this.m_21324_(event.getPartialTick()) > 0f && swinging == false
				&& (this.getPersistentData().m_128459_("skilltimerbetween") == 0)) {
			swinging = true;
			lastSwing = this.f_19853_.m_46467_();
		}
		// The window closes once game time reaches lastSwing + inv; with inv 20 and lastSwing
		// 1000, swinging is cleared at time 1020.
		if (swinging && lastSwing + inv <= this.f_19853_.m_46467_())
			swinging = false;
		// The attack clip restarts only after the controller has stopped, so a swing that is still
		// playing is not cut off; markNeedsReload makes the same clip play again from the start.
		if (swinging && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().markNeedsReload();
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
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
		boolean loop = false;
		if (loop == false && lastloop == true) {
			lastloop = false;
			event.getController().setAnimation(
					new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			event.getController().clearAnimationCache();
			return PlayState.STOP;
		}
		// A pending name starts only while the controller is Stopped, so a running clip is not
		// replaced. If the controller still reports Stopped right after setAnimation, the name
		// goes back to "empty" and the controller is marked for reload, which hands control back
		// to movementPredicate.
		if ((!animationprocedure.equals("empty")) && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			if (loop == false) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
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

	protected void m_6153_() {
		++this.f_20919_;
		// Counts up in f_20919_ on each call; at exactly 40 the mob is removed with
		// RemovalReason.KILLED and m_21226_ runs. Because the test is ==, a counter that is
		// already past 40 does not trigger it.
		if (this.f_20919_ == 40) {
			this.m_142687_(AisEntity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		// Reads the synced ANIMATION key that setAnimation writes; neither method touches
		// animationprocedure.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimationData data) {
		// Three controllers with a transition length of 1 tick each; movement and procedure take
		// turns through animationprocedure, while attacking runs alongside both.
		data.addAnimationController(new AnimationController(this, "movement", 1, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "attacking", 1, this::attackingPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 1, this::procedurePredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		// Returns the factory created at construction, the same object on every call.
		return this.factory;
	}
}
