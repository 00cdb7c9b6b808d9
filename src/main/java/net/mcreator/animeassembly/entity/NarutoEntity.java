/*
 * Defines a tameable combat mob that GeckoLib animates and whose AI is switched on and off by
 * external condition procedures. Registration sets up avoid goals for a list of rival entity
 * types, a melee goal, and target goals, each gated by NarutoavoidcondProcedure or
 * StartcondProcedure. Three animation controllers share the animationprocedure field: movement
 * plays walk or idle only while it is "empty", procedure plays the named clip once and then resets
 * it, and attacking runs on its own swing timer. Texture and an animation name are kept in synced
 * entity data, while spawn, tick and interaction hooks hand off to the mod's procedure classes.
 */
package net.mcreator.animeassembly.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.CustomMeleeAttackGoal;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.procedures.NarutoOnEntityTickUpdateProcedure;
import net.mcreator.animeassembly.procedures.NarutoOnInitialEntitySpawnProcedure;
import net.mcreator.animeassembly.procedures.NarutoavoidcondProcedure;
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

public class NarutoEntity extends TamableAnimal implements IAnimatable {
	/**
	 * Synced data keys registered against this class; their default values are set in m_8097_ and
	 * must be defined there before any get or set call on them.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(NarutoEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(NarutoEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(NarutoEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Holds this entity's GeckoLib animation state; getFactory hands the same instance back on
	 * every call.
	 */
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * True while an attack swing animation is in progress; attackingPredicate sets it and clears
	 * it once attackInv game ticks have passed.
	 */
	private boolean swinging;
	/**
	 * Only ever set to false by the code shown, so the early-return branch in procedurePredicate
	 * is not entered.
	 */
	private boolean lastloop;
	/**
	 * Game time at which the current swing started, compared against the world's game time to end
	 * the swing.
	 */
	private long lastSwing;
	/**
	 * Name of a one-shot clip for the procedure controller; "empty" means no clip is pending,
	 * which lets the movement controller play walk or idle.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet is not read; the entity is built from the registered NARUTO type, matching the
	 * spawn packet sent by m_5654_.
	 */
	public NarutoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.NARUTO.get(), world);
	}

	public NarutoEntity(EntityType<NarutoEntity> type, Level world) {
		super(type, world);
		// Initial state: this field is set to 10, the second boolean call is given false, and a
		// JFXFJX_HELMET stack is put in the head slot, so every new instance starts wearing it.
		f_21364_ = 10;
		m_21557_(false);
		m_21530_();
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
	}

	@Override
	protected void m_8097_() {
		// Super must run first so the base entity's own synced keys exist before these three
		// defaults are added.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "naruto");
	}

	/**
	 * Writes the synced TEXTURE value, so the new name reaches clients through the entity data; it
	 * starts as "naruto".
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Uses Forge's spawn packet so the client builds the entity through the
	 * PlayMessages.SpawnEntity constructor.
	 */
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Each avoid goal ignores entities on an allied team
		this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Warden.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = NarutoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				// Fleeing starts only when the base goal finds a rival and
				// NarutoavoidcondProcedure, given this entity and its level, also agrees; the x, y
				// and z locals are not used by the check.
				return super.m_8036_() && NarutoavoidcondProcedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, ZoroEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = NarutoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && NarutoavoidcondProcedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, SupermanEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = NarutoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && NarutoavoidcondProcedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(4, new AvoidEntityGoal<>(this, AisEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = NarutoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && NarutoavoidcondProcedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(5, new AvoidEntityGoal<>(this, FlashEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = NarutoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && NarutoavoidcondProcedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(6, new AvoidEntityGoal<>(this, KiritoEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = NarutoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && NarutoavoidcondProcedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(7, new AvoidEntityGoal<>(this, WolverineEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = NarutoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && NarutoavoidcondProcedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(8, new AvoidEntityGoal<>(this, CaptainAmericaEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = NarutoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && NarutoavoidcondProcedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(9, new AvoidEntityGoal<>(this, KotorimobEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = NarutoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && NarutoavoidcondProcedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(10, new AvoidEntityGoal<>(this, SpidermanEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = NarutoEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && NarutoavoidcondProcedure.execute(world, entity);
			}
		});
		// Melee at speed 1.2 with the boolean flag true, started only when StartcondProcedure
		// allows it for the whole level.
		this.f_21345_.m_25352_(11, new CustomMeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach value is own width squared plus target width; for example an own width of
				// 0.57 and a target width of 0.6 give 0.3249 + 0.6 = 0.9249.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Target goals look for Warden first, then any Mob, then Player, with both boolean flags
		// false; Mob is a supertype, so priority 13 also covers the rival types avoided above.
		this.f_21346_.m_25352_(12, new NearestAttackableTargetGoal(this, Warden.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				// Every target goal and the stroll and look goals share this gate:
				// StartcondProcedure takes only the level, so one level-wide condition turns all
				// of them on or off together.
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(13, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(14, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Retaliation target goal, built with the extra m_26044_ call applied before it is
		// registered; it is gated like the other target goals.
		this.f_21346_.m_25352_(15, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		}.m_26044_());
		// Owner-linked target goals at 16 and 17 follow the owner's fights; they only find a
		// target once the entity has been tamed.
		this.f_21346_.m_25352_(16, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(17, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(18, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(19, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = NarutoEntity.this.m_20185_();
				double y = NarutoEntity.this.m_20186_();
				double z = NarutoEntity.this.m_20189_();
				Entity entity = NarutoEntity.this;
				Level world = NarutoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Floating has no gate, so it stays active even while StartcondProcedure blocks every
		// other movement goal.
		this.f_21345_.m_25352_(20, new FloatGoal(this));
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
		// Looks up the generic hurt and death sounds by resource location in the Forge sound
		// registry and casts the result.
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Super runs first so the base spawn setup is finished before
		// NarutoOnInitialEntitySpawnProcedure acts on this entity; super's group data is returned
		// unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		NarutoOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// Default result, SUCCESS on the client and CONSUME on the server; it is returned as-is
		// when a tamed entity is clicked by someone other than its owner.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		// Spawn eggs always go to the parent handler, ahead of any taming or feeding logic.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// Client side only predicts the outcome: it claims the click for the owner of a tamed
			// entity or for an accepted food item, and passes otherwise.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack)) ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// Owner feeding: a food item heals by its nutrition value, and any other
					// accepted item heals a flat 4, but only while health is below the maximum; at
					// full health the click goes to the parent handler.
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
				// Taming succeeds on a random roll of 0 out of 3, a one-in-three chance, and only
				// if the Forge tame event is not cancelled; the two byte values broadcast the
				// success or failure outcome to the level.
				if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					this.f_19853_.m_7605_(this, (byte) 7);
				} else {
					this.f_19853_.m_7605_(this, (byte) 6);
				}
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				retval = super.m_6071_(sourceentity, hand);
				// Plain clicks that the parent handler accepts (SUCCESS or CONSUME) also trigger
				// the m_21530_ call.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	@Override
	public void m_6075_() {
		// Each tick runs the base update, then NarutoOnEntityTickUpdateProcedure, then m_6210_ so
		// the size is recomputed through m_6972_.
		super.m_6075_();
		NarutoOnEntityTickUpdateProcedure.execute(this.f_19853_, this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		// Scales the base size for every pose by 0.95, so for example a 0.6 by 1.8 box becomes
		// 0.57 by 1.71.
		return super.m_6972_(p_33597_).m_20388_((float) 0.95);
	}

	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Offspring is a fresh NARUTO entity run through m_6518_ with the BREEDING spawn type, so
		// the initial spawn procedure also runs for bred entities.
		NarutoEntity retval = (NarutoEntity) AnimeassemblyModEntities.NARUTO.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, (SpawnGroupData) null, (CompoundTag) null);
		return retval;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		return List.of().contains(stack.m_41720_());
	}

	protected void m_6153_() {
		// The counter rises by one per call and fires exactly when it equals 40, removing the
		// entity with the KILLED reason and then calling m_21226_.
		++this.f_20919_;
		if (this.f_20919_ == 40) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	@Override
	public void m_8107_() {
		// Super runs first, then m_21203_ is called on every one of these updates.
		super.m_8107_();
		this.m_21203_();
	}

	public static void init() {
		// Ground spawns use the MOTION_BLOCKING_NO_LEAVES heightmap and need all three checks:
		// difficulty not PEACEFUL, the Monster position check, and the general Mob spawn check.
		SpawnPlacements.m_21754_(AnimeassemblyModEntities.NARUTO.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob base attributes and overrides eight values; the 4 given to f_22283_
		// is what attackingPredicate reads to size the swing interval.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.335);
		builder = builder.m_22268_(Attributes.f_22276_, 132);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 100);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22283_, 4);
		builder = builder.m_22268_(Attributes.f_22286_, 0);
		return builder;
	}

	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		// Walk or idle is chosen only while no procedure clip is pending; otherwise STOP leaves
		// the model to the procedure controller.
		if (animationprocedure.equals("empty")) {
			// Walk plays when moving or when the limb swing amount is outside the open band from
			// -0.15 to 0.15; for example 0.2 gives walk, while 0.1 with no movement gives idle.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f)) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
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
		// Reads the f_22283_ attribute value, falling back to 4.0 when the attribute instance is
		// absent.
		double attackSpeed = m_21051_(Attributes.f_22283_) != null ? m_21051_(Attributes.f_22283_).m_22135_() : 4.0D;
		// Swing length in game ticks; an attribute value of 4 gives 20 / (0.6 + 0.4) = 20, a value
		// of 20 gives 20 / 2.6, about 7.7, raised to the floor of 8, and a value of 0 gives 20 /
		// 0.6, cast to 33.
		long attackInv = (long) Math.max(8, 20 / Math.max(0.5, 0.6 + (0.1 * attackSpeed)));
		// A swing starts only when the value for this partial tick is above zero, no swing is
		// running, and the persistent skilltimerbetween number is 0; CompoundTag reads a missing
		// key as 0.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging && getPersistentData().m_128459_("skilltimerbetween") == 0) {
			this.swinging = true;
			this.lastSwing = this.f_19853_.m_46467_();
		}
		// The swing ends once game time reaches lastSwing + attackInv; for example, starting at
		// 1000 with attackInv 20, it clears at time 1020 or later.
		if (this.swinging && this.lastSwing + attackInv <= this.f_19853_.m_46467_()) {
			this.swinging = false;
		}
		// The attack clip is restarted only after the controller has stopped, so a running
		// play-once attack is never cut short.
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
		boolean loop = false;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		if (!loop && lastloop) {
			lastloop = false;
			event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			event.getController().clearAnimationCache();
			return PlayState.STOP;
		}
		// A pending clip starts only when the controller has stopped, so a new name set while a
		// clip plays waits for it to finish.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			if (!loop) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
				// If the controller is still stopped right after the clip is set, the name is
				// reset to "empty" and the controller is marked for reload, which hands control
				// back to the movement controller.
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

	/**
	 * Reads and writes the synced ANIMATION value; the predicates in this class read
	 * animationprocedure, not this value.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public void registerControllers(AnimationData data) {
		// Three controllers, each with a transition length of 1, run side by side, and all read
		// the shared animationprocedure and swing fields.
		data.addAnimationController(new AnimationController(this, "movement", 1, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "attacking", 1, this::attackingPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 1, this::procedurePredicate));
	}

	public AnimationFactory getFactory() {
		return this.factory;
	}
}
