/*
 * Defines a tamable mob animated with GeckoLib. Its synced data holds a shoot flag, an animation
 * name and a texture name, and the texture starts as "yondu". m_8099_ registers fifteen avoid
 * goals gated by YonduAvoidCondProcedure and a set of attack, targeting and wandering goals gated
 * by StartcondProcedure, ordered by priorities 1 to 25. m_6075_ runs
 * YonduOnEntityTickUpdateProcedure after the parent. Three animation controllers share the
 * animationprocedure field: the movement controller plays idle or walk only while it is "empty",
 * the procedure controller plays the named animation once and then resets the field, and the
 * attacking controller tracks swings by game time.
 */
package net.mcreator.animeassembly.entity;

import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.procedures.StartcondProcedure;
import net.mcreator.animeassembly.procedures.YonduAvoidCondProcedure;
import net.mcreator.animeassembly.procedures.YonduOnEntityTickUpdateProcedure;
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

public class YonduEntity extends TamableAnimal implements IAnimatable {
	/**
	 * Three synced keys registered against YonduEntity. Each gets its default in m_8097_, and that
	 * must happen before any getter or setter below reads or writes them. SHOOT holds a Boolean;
	 * ANIMATION and TEXTURE hold Strings.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(YonduEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(YonduEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(YonduEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Per-instance GeckoLib animation state, created when the field is initialized and handed out
	 * by getFactory.
	 */
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * swinging and lastSwing form the attack latch used by attackingPredicate. swinging turns on
	 * at the first frame with a positive swing value and turns off once 15 game ticks have passed
	 * since lastSwing.
	 */
	private boolean swinging;
	/**
	 * Set only when the procedure controller starts a looping animation. The next call to
	 * procedurePredicate then replays that animation once and stops the controller.
	 */
	private boolean lastloop;
	private long lastSwing;
	/**
	 * Public field, and this class only ever sets it back to "empty". Any other value names an
	 * animation that procedurePredicate plays once. While it is not "empty", movementPredicate
	 * stops its own controller.
	 */
	public String animationprocedure = "empty";

	/**
	 * Network spawn constructor. It ignores the packet and builds the entity from the registered
	 * YONDU type, so it goes through the same setup as the main constructor.
	 */
	public YonduEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.YONDU.get(), world);
	}

	public YonduEntity(EntityType<YonduEntity> type, Level world) {
		super(type, world);
		// Every instance built by either constructor gets f_21364_ set to 10, the m_21557_(false)
		// and m_21530_ calls, and a JFXFJX_HELMET in the HEAD slot.
		f_21364_ = 10;
		m_21557_(false);
		m_21530_();
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
	}

	@Override
	protected void m_8097_() {
		// The parent must define its keys first. The defaults here are what a fresh entity
		// reports; for example, getTexture returns "yondu" until setTexture is called.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "yondu");
	}

	public void setTexture(String texture) {
		// Stored in synced data rather than in a field, so a value set on the server is sent to
		// clients. Any string is accepted.
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<?> m_5654_() {
		// Uses Forge's NetworkHooks spawning packet instead of the parent's packet.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Movement goals go on f_21345_ and target goals on f_21346_, all numbered in one sequence
		// from 1 to 25. A lower number ranks higher within its selector, so the avoid goals
		// outrank melee and wandering.
		super.m_8099_();
		this.f_21345_.m_25352_(1,
				new AvoidEntityGoal<>(this, Warden.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						// The parent check runs first and && short-circuits, so
						// YonduAvoidCondProcedure is consulted only when a warden is already in
						// range. The same shape repeats in every avoid goal below.
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		// Priorities 2 to 15 repeat the warden pattern for other classes, with the same 10-block
		// radius, team filter and procedure gate. When several apply at once, the lowest number
		// wins.
		this.f_21345_.m_25352_(2,
				new AvoidEntityGoal<>(this, AisEntity.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(3,
				new AvoidEntityGoal<>(this, ZoroEntity.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(4,
				new AvoidEntityGoal<>(this, CaptainAmericaEntity.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(5,
				new AvoidEntityGoal<>(this, SupermanEntity.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(6,
				new AvoidEntityGoal<>(this, KiritoEntity.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(7,
				new AvoidEntityGoal<>(this, KotorimobEntity.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(8,
				new AvoidEntityGoal<>(this, WolverineEntity.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(9,
				new AvoidEntityGoal<>(this, FlashEntity.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(10,
				new AvoidEntityGoal<>(this, NarutoEntity.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(11,
				new AvoidEntityGoal<>(this, NarutoCloneEntity.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(12,
				new AvoidEntityGoal<>(this, Player.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(13,
				new AvoidEntityGoal<>(this, SpidermanEntity.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(14,
				new AvoidEntityGoal<>(this, ShinobuEntity.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(15,
				new AvoidEntityGoal<>(this, WonderWomanEntity.class, (float) 10, 1, 1, entity -> {
					Team myTeam = m_5647_();
					Team otherTeam = entity.m_5647_();
					return !(myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam));
				}) {
					@Override
					public boolean m_8036_() {
						double x = YonduEntity.this.m_20185_();
						double y = YonduEntity.this.m_20186_();
						double z = YonduEntity.this.m_20189_();
						Entity entity = YonduEntity.this;
						Level world = YonduEntity.this.f_19853_;
						return super.m_8036_() && YonduAvoidCondProcedure.execute(entity);
					}
				});
		// Each target goal is gated by StartcondProcedure, which takes only the level. It
		// therefore cannot single out this entity and switches targeting for every instance in
		// that level alike. The two false flags mean neither sight nor a reachable path is
		// required.
		this.f_21346_.m_25352_(16, new NearestAttackableTargetGoal(this, Warden.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = YonduEntity.this.m_20185_();
				double y = YonduEntity.this.m_20186_();
				double z = YonduEntity.this.m_20189_();
				Entity entity = YonduEntity.this;
				Level world = YonduEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Mob.class is the widest class registered here. Any mob in range is a candidate, limited
		// only by the parent goal's own checks.
		this.f_21346_.m_25352_(17, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = YonduEntity.this.m_20185_();
				double y = YonduEntity.this.m_20186_();
				double z = YonduEntity.this.m_20189_();
				Entity entity = YonduEntity.this;
				Level world = YonduEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Players are both a target here and an avoid target at priority 12. The two goals sit in
		// different selectors, so the behavior seen depends on what the two gating procedures
		// return at the time.
		this.f_21346_.m_25352_(18, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = YonduEntity.this.m_20185_();
				double y = YonduEntity.this.m_20186_();
				double z = YonduEntity.this.m_20189_();
				Entity entity = YonduEntity.this;
				Level world = YonduEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Chases at speed 1. The true flag keeps pursuit going even when the target is out of
		// sight.
		this.f_21345_.m_25352_(19, new MeleeAttackGoal(this, 1, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is this entity's width squared plus the target's width. If both widths
				// were 0.6, the result is 0.6*0.6+0.6 = 0.96. The *1 factors leave the widths
				// unchanged.
				return (double) (this.f_25540_.m_20205_() * 1 * (this.f_25540_.m_20205_() * 1) + entity.m_20205_());
			}

			@Override
			public boolean m_8036_() {
				double x = YonduEntity.this.m_20185_();
				double y = YonduEntity.this.m_20186_();
				double z = YonduEntity.this.m_20189_();
				Entity entity = YonduEntity.this;
				Level world = YonduEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Retaliates against whatever hurt it. m_26044_ is applied to the new goal before it is
		// added, and the returned value is what gets registered.
		this.f_21346_.m_25352_(20, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = YonduEntity.this.m_20185_();
				double y = YonduEntity.this.m_20186_();
				double z = YonduEntity.this.m_20189_();
				Entity entity = YonduEntity.this;
				Level world = YonduEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		}.m_26044_());
		// The owner-based goals only come into play once the entity is tamed, and they use the
		// same level gate as the other targeting goals.
		this.f_21346_.m_25352_(21, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = YonduEntity.this.m_20185_();
				double y = YonduEntity.this.m_20186_();
				double z = YonduEntity.this.m_20189_();
				Entity entity = YonduEntity.this;
				Level world = YonduEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(22, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = YonduEntity.this.m_20185_();
				double y = YonduEntity.this.m_20186_();
				double z = YonduEntity.this.m_20189_();
				Entity entity = YonduEntity.this;
				Level world = YonduEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(23, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = YonduEntity.this.m_20185_();
				double y = YonduEntity.this.m_20186_();
				double z = YonduEntity.this.m_20189_();
				Entity entity = YonduEntity.this;
				Level world = YonduEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(24, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = YonduEntity.this.m_20185_();
				double y = YonduEntity.this.m_20186_();
				double z = YonduEntity.this.m_20189_();
				Entity entity = YonduEntity.this;
				Level world = YonduEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// FloatGoal has no override, so it is the only goal here that neither procedure gates.
		this.f_21345_.m_25352_(25, new FloatGoal(this));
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
		// Both sounds are looked up by name in the Forge registry on every call rather than kept
		// in a field.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// On the client it only predicts an outcome. On the server, an owner can heal it with
		// accepted items, an untamed entity can be tamed with them, and anything else goes to the
		// parent. Spawn eggs always go straight to the parent, on both sides.
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// Sided success result from m_5776_, kept whenever no branch below replaces it.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// Changes no state. It mirrors the server's owner and food tests so that both sides
			// agree on SUCCESS versus PASS.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack)) ? InteractionResult.m_19078_(this.f_19853_.m_5776_())
					: InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				// If the entity is tamed but the player is not its owner, the default result
				// stands and nothing happens.
				if (this.m_21830_(sourceentity)) {
					// Edible accepted items heal by the amount read from the item's food
					// properties; other accepted items heal a flat 4. Both need health below
					// maximum, so at full health the click falls through to the parent.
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
				// The item is used whether or not the taming roll succeeds, and m_21530_ follows
				// in both cases.
				this.m_142075_(sourceentity, hand, itemstack);
				// one in three chance to tame, unless a Forge event handler cancels it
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
				// m_21530_ is called only when the parent returns SUCCESS or CONSUME, not on PASS
				// or FAIL.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs after the parent's tick each time, and m_6210_ follows it every tick.
		YonduOnEntityTickUpdateProcedure.execute(this.f_19853_, this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Every pose is scaled to 0.95 of the parent size, so a 0.6 by 1.8 box becomes 0.57 by
		// 1.71. This also shrinks the width used in the melee reach formula.
		return super.m_6972_(pose).m_20388_((float) 0.95);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The offspring is always a new YonduEntity, whatever the partner. It is set up as a
		// BREEDING spawn using the difficulty at its own position, with null spawn data and a null
		// tag.
		YonduEntity retval = AnimeassemblyModEntities.YONDU.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// Tests membership in List.of(), which holds no items, so the result is false for every
		// stack, including an empty one. The food branches of m_6071_ act only on items this
		// method accepts.
		return List.of().contains(stack.m_41720_());
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
	}

	public static void init() {
		// Registers ground spawning, placed using the motion-blocking, no-leaves heightmap.
		// Spawning needs a difficulty other than peaceful, then the Monster check, then the Mob
		// check; && stops at the first one that fails.
		SpawnPlacements.m_21754_(AnimeassemblyModEntities.YONDU.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos,
						random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults and overrides eight attributes. Each m_22268_ returns the
		// builder, which is reassigned each time.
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
		if (this.animationprocedure.equals("empty")) {
			// Idle needs the entity not moving and limb swing strictly between -0.15 and 0.15; for
			// example, 0.2 plays walk. Returning STOP while a procedure animation is set halts
			// this controller until animationprocedure is "empty" again.
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f) {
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
		// A positive m_21324_ at this partial tick starts a swing and records the game time. The
		// swing clears 15 ticks later; for example, a swing started at 1000 clears at 1015. No new
		// swing can start while one is active.
		if ((this.m_21324_(event.getPartialTick()) > 0f) && !this.swinging) {
			this.swinging = true;
			this.lastSwing = this.f_19853_.m_46467_();
		}
		if (this.swinging && this.lastSwing + 15 <= this.f_19853_.m_46467_())
			this.swinging = false;
		// The attack animation restarts only when the controller has stopped, so a running attack
		// is never cut off. markNeedsReload lets the same PLAY_ONCE animation play again.
		if (this.swinging && event.getController().getAnimationState() == AnimationState.Stopped) {
			event.getController().markNeedsReload();
			event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
		}
		return PlayState.CONTINUE;
	}

	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
		final Entity entity = this;
		Level world = entity.f_19853_;
		// loop is a local that stays false, so a requested animation plays once in this method.
		boolean loop = false;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// If the previous call started a loop, this call swaps it for a single play, clears the
		// cached animation and stops the controller for this frame.
		if (!loop && this.lastloop) {
			this.lastloop = false;
			event.getController().setAnimation(new AnimationBuilder().addAnimation(this.animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			event.getController().clearAnimationCache();
			return PlayState.STOP;
		}
		// A request is picked up only once the controller has stopped, so a running animation
		// finishes first. If the controller still reports Stopped right after setAnimation, the
		// request is reset to "empty", which lets movementPredicate run again, and the controller
		// is marked for reload.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationState.Stopped) {
			if (!loop) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(this.animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
				if (event.getController().getAnimationState() == AnimationState.Stopped) {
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

	// keeps the body around for 60 ticks before removing it
	@Override
	protected void m_6153_() {
		++this.f_20919_;
		// The test is equality, so removal happens only when the counter lands exactly on 60. A
		// counter already past 60 would not trigger it.
		if (this.f_20919_ == 60) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		// This synced name is separate from animationprocedure. The controllers read only the
		// field, so setAnimation does not change what procedurePredicate plays.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimationData data) {
		// All three controllers use a transition length of 0. movement and procedure both depend
		// on animationprocedure, while attacking depends only on swing progress and game time.
		data.addAnimationController(new AnimationController(this, "movement", 0, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "attacking", 0, this::attackingPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 0, this::procedurePredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
