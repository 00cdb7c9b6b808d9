/*
 * Defines a tamable fighting mob: a long goal list decides what it flees and what it attacks,
 * overridden hooks run its tick and first-spawn procedures, and three GeckoLib controllers animate
 * it. The flee goals can start only when ZoroavoidcondProcedure passes for this entity. The melee,
 * targeting, stroll and look goals need StartcondProcedure to pass for the world, so those two
 * procedures switch whole behaviours on and off. The movement and procedure controllers share the
 * animationprocedure field, and the attacking controller keeps its own swing state in swinging and
 * lastSwing.
 */
package net.mcreator.animeassembly.entity;

import java.util.List;
import javax.annotation.Nullable;

import net.mcreator.animeassembly.CustomMeleeAttackGoal;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.procedures.StartcondProcedure;
import net.mcreator.animeassembly.procedures.ZoroOnEntityTickUpdateProcedure;
import net.mcreator.animeassembly.procedures.ZoroOnInitialEntitySpawnProcedure;
import net.mcreator.animeassembly.procedures.ZoroavoidcondProcedure;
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
 * Tamable mob with GeckoLib animations; a playable character fought as an NPC, with the same goals
 * as the other characters.
 */
public class ZoroEntity extends TamableAnimal implements IAnimatable {
	/**
	 * One slot per entity for each of these three values; m_8097_ gives each its starting value
	 * and the accessor methods below use them.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(ZoroEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(ZoroEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(ZoroEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Made once per entity from this instance and handed back unchanged by getFactory.
	 */
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * Set when a swing is detected and cleared once attackInv ticks of world time have passed;
	 * only attackingPredicate reads or writes it.
	 */
	private boolean swinging;
	/**
	 * World game time at which the current swing started, compared with attackInv to decide when
	 * the swing ends.
	 */
	private long lastSwing;
	/**
	 * The "empty" value means no procedure animation is playing.
	 */
	public String animationprocedure = "empty";

	/**
	 * Ignores the packet's contents and builds the entity from the registered ZORO type and the
	 * given world.
	 */
	public ZoroEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.ZORO.get(), world);
	}

	/**
	 * Every instance, including one built from a spawn packet, gets f_21364_ set to 10 and a
	 * JFXFJX_HELMET stack put in the head slot through m_8061_ after super.
	 */
	public ZoroEntity(EntityType<ZoroEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		m_21557_(false);
		m_21530_();
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
	}

	/**
	 * super runs first so the base entries exist before SHOOT, ANIMATION and TEXTURE are added.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "zoro");
	}

	/**
	 * getTexture returns the last name stored here, or "zoro" if none was set.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * The spawn packet comes from Forge's NetworkHooks in place of the base class's packet.
	 */
	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * After super, goals get priorities 1 to 33 through m_25352_: 1 to 24 and 31 to 33 go on
	 * f_21345_, and 25 to 30 on f_21346_.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Each avoid goal ignores entities on an allied team; ZoroavoidcondProcedure gates
		// starting.
		this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Warden.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			// The base check runs first and && short-circuits, so ZoroavoidcondProcedure is called
			// only after the base goal has already agreed to start.
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		// Priorities 2 to 23 repeat the Warden goal for other classes. Each one is a separate
		// anonymous subclass with its own copy of the predicate and start check, so any change to
		// range, speed or the team rule must be made in every copy.
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<>(this, Player.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<>(this, ServerPlayer.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		// Character classes run from priority 4 to 23, one class per goal in alphabetical order.
		// None of these goals names ZoroEntity, so a newly added character needs its own goal here
		// to be fled from.
		this.f_21345_.m_25352_(4, new AvoidEntityGoal<>(this, AisEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(5, new AvoidEntityGoal<>(this, BakugoEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new AvoidEntityGoal<>(this, ByakuyaEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new AvoidEntityGoal<>(this, CaptainAmericaEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(8, new AvoidEntityGoal<>(this, FernEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new AvoidEntityGoal<>(this, FlashEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(10, new AvoidEntityGoal<>(this, GilgameshEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(11, new AvoidEntityGoal<>(this, GojoEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(12, new AvoidEntityGoal<>(this, HomuraEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(13, new AvoidEntityGoal<>(this, KiritoEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(14, new AvoidEntityGoal<>(this, KotorimobEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(15, new AvoidEntityGoal<>(this, KurokoEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(16, new AvoidEntityGoal<>(this, MeguminEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(17, new AvoidEntityGoal<>(this, NarutoEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(18, new AvoidEntityGoal<>(this, ShinobuEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(19, new AvoidEntityGoal<>(this, SpidermanEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(20, new AvoidEntityGoal<>(this, SupermanEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(21, new AvoidEntityGoal<>(this, WolverineEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(22, new AvoidEntityGoal<>(this, WonderWomanEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		// This is the last flee goal. All of them have lower numbers than the melee goal at 24,
		// and a lower number takes precedence when goals compete, so a flee goal that can start
		// can displace the attack.
		this.f_21345_.m_25352_(23, new AvoidEntityGoal<>(this, YonduEntity.class, (float) 6, 1, 1, entity -> {
			Team ownTeam = ZoroEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && ZoroavoidcondProcedure.execute(entity);
			}
		});
		// The melee goal and every goal after it also need StartcondProcedure to pass for the
		// current world.
		this.f_21345_.m_25352_(24, new CustomMeleeAttackGoal(this, 1.2, true) {
			// The reach is this mob's m_20205_ squared plus the target's m_20205_. For example, if
			// both return 0.6, the reach is 0.36 + 0.6 = 0.96.
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			// StartcondProcedure receives only the world, so it turns this goal and the goals up
			// to 32 on or off for every ZoroEntity in that world at once, never per entity.
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Target goals 25 to 27 pick the nearest Warden, any Mob, or a Player, with both boolean
		// flags false. A Mob candidate can also be a class fled by the goals above.
		this.f_21346_.m_25352_(25, new NearestAttackableTargetGoal(this, Warden.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(26, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(27, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// The anonymous goal is passed through m_26044_ before registration, and the object that
		// call returns is what is added at priority 28.
		this.f_21346_.m_25352_(28, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		}.m_26044_());
		// Priorities 29 and 30 take their targets from the owner this TamableAnimal records, which
		// m_6071_ sets through m_21828_ when taming succeeds.
		this.f_21346_.m_25352_(29, new OwnerHurtTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(30, new OwnerHurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Wanders at a speed modifier of 1, only while StartcondProcedure passes.
		this.f_21345_.m_25352_(31, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(32, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				double x = ZoroEntity.this.m_20185_();
				double y = ZoroEntity.this.m_20186_();
				double z = ZoroEntity.this.m_20189_();
				Entity entity = ZoroEntity.this;
				Level world = ZoroEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// FloatGoal is the only goal added without an override, so it can start whatever either
		// procedure returns.
		this.f_21345_.m_25352_(33, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false for every distance.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Each call looks the sound up by name in the Forge sound registry; the hurt and death
	 * overrides use the generic ids.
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
	 * super runs first so the base spawn setup is done. The procedure is then called with no
	 * arguments, and super's result is returned unchanged.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		ZoroOnInitialEntitySpawnProcedure.execute();
		return retval;
	}

	/**
	 * Spawn eggs go to the base class. On the client nothing changes and only a result is
	 * predicted. On the server, a tamed mob can be healed only by a player for whom m_21830_ is
	 * true, and an untamed mob can be tamed with an item that m_6898_ accepts.
	 */
	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// Default result for any path that does not replace it, such as a tamed mob clicked by a
		// player for whom m_21830_ is false.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		// Spawn eggs are left to the base class so they behave as they do on any mob.
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack)) ? InteractionResult.m_19078_(this.f_19853_.m_5776_()) : InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// m_41472_ is tested first, so m_41473_ is only read from items for which it
					// returned true. The heal amount then comes from that value's m_38744_, and
					// m_142075_ runs before the heal.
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
				// m_188503_(3) returns 0, 1 or 2, so only 0 passes, a one-in-three chance; the
				// Forge tame event must also not be cancelled. Success calls m_21828_ and
				// broadcasts event byte 7, and any failure broadcasts 6. The item is already used
				// through m_142075_ before the roll.
				if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					this.f_19853_.m_7605_(this, (byte) 7);
				} else {
					this.f_19853_.m_7605_(this, (byte) 6);
				}
				// Runs after both the success and the failure outcome.
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				// Any other item on an untamed mob is left to the base handling, and m_21530_
				// follows only when that returns SUCCESS or CONSUME.
				retval = super.m_6071_(sourceentity, hand);
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	/**
	 * Base tick, then the tick procedure with this world, then m_6210_, so m_6210_ sees what the
	 * procedure changed in the same tick.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		ZoroOnEntityTickUpdateProcedure.execute(this.f_19853_, this);
		this.m_6210_();
	}

	/**
	 * Every pose uses the base dimensions passed through m_20388_ with 0.95f.
	 */
	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return super.m_6972_(pose).m_20388_(0.95f);
	}

	/**
	 * The ageable argument is unused: a new ZORO is created in the server level and set up with
	 * the BREEDING reason, the local difficulty and null group data and tag.
	 */
	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		ZoroEntity retval = AnimeassemblyModEntities.ZORO.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// The list is empty, so this returns false for every stack.
		return List.of().contains(stack.m_41720_());
	}

	/**
	 * f_20919_ is incremented before the check, so removal and m_21226_ run once, on the call that
	 * brings it to exactly 40. Later calls pass 40 without repeating them.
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
	 * m_21203_ runs after super on every call.
	 */
	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
	}

	/**
	 * A ground spawn is allowed only when all three tests pass: difficulty is not PEACEFUL,
	 * Monster.m_219009_ accepts the position, and Mob.m_217057_ accepts it. Candidate heights come
	 * from MOTION_BLOCKING_NO_LEAVES.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(AnimeassemblyModEntities.ZORO.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	/**
	 * Overrides eight values over the Mob defaults. f_22283_ is set to 4 here, and
	 * attackingPredicate reads the same attribute with a fallback of 4.0, so both cases give a
	 * 20-tick swing.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.335);
		builder = builder.m_22268_(Attributes.f_22276_, 125);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 100);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22283_, 4);
		builder = builder.m_22268_(Attributes.f_22286_, 0);
		return builder;
	}

	/**
	 * Loops walk while moving or while the limb swing is outside the open range -0.15 to 0.15
	 * (0.15 itself gives walk). Otherwise it loops idle, for example at 0.1 when not moving.
	 */
	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		if (animationprocedure.equals("empty")) {
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15f && event.getLimbSwingAmount() < 0.15f)) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
			return PlayState.CONTINUE;
		}
		// While a procedure animation is set, this controller stops and leaves the model to the
		// procedure controller.
		return PlayState.STOP;
	}

	/**
	 * Runs alongside the movement controller rather than replacing it, and returns CONTINUE on
	 * every path.
	 */
	private <E extends IAnimatable> PlayState attackingPredicate(AnimationEvent<E> event) {
		double attackSpeed = m_21051_(Attributes.f_22283_) != null ? m_21051_(Attributes.f_22283_).m_22135_() : 4.0D;
		// The interval is 20 divided by the larger of 0.5 and 0.6 + 0.1 × speed, truncated to
		// whole ticks and never below 8. Speed 4 gives 20 / 1.0 = 20. Speed 14 gives 20 / 2.0 =
		// 10. Speed 30 gives 20 / 3.6 ≈ 5.6, raised to 8. A negative speed such as -10 hits the
		// 0.5 floor and gives 40.
		long attackInv = (long) Math.max(8, 20 / Math.max(0.5, 0.6 + (0.1 * attackSpeed)));
		// A swing starts only when none is active and the "skilltimerbetween" persistent value is
		// exactly 0, so the attack animation does not play during a skill cooldown.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging && getPersistentData().m_128459_("skilltimerbetween") == 0) {
			this.swinging = true;
			this.lastSwing = this.f_19853_.m_46467_();
		}
		// Ends the swing once attackInv ticks have passed since lastSwing. For example, with
		// lastSwing 1000 and attackInv 20, it ends once game time reaches 1020.
		if (this.swinging && this.lastSwing + attackInv <= this.f_19853_.m_46467_()) {
			this.swinging = false;
		}
		// A new attack play starts only after the previous one has stopped. markNeedsReload comes
		// before setAnimation so the same "attack" animation can begin again.
		if (this.swinging && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().markNeedsReload();
			event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			return PlayState.CONTINUE;
		}
		return PlayState.CONTINUE;
	}

	/**
	 * Acts only when a procedure animation is requested and this controller has stopped, so a
	 * request made during a play waits until that play ends.
	 */
	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			// If the controller is still stopped after the animation is set, the request is
			// cleared back to "empty" so movementPredicate takes over again.
			if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
				animationprocedure = "empty";
				event.getController().markNeedsReload();
			}
		}
		return PlayState.CONTINUE;
	}

	/**
	 * Returns the ANIMATION slot, which is separate from animationprocedure; none of the
	 * predicates read it.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Three controllers, each with a transition length of 1, added in the order movement,
	 * attacking, procedure.
	 */
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController(this, "movement", 1, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "attacking", 1, this::attackingPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 1, this::procedurePredicate));
	}

	/**
	 * Always returns the single factory created when the entity was constructed.
	 */
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
