/*
 * Defines a tameable, GeckoLib-animated combat mob. Its AI avoids a fixed list of entity types
 * whenever FlashavoidCondProcedure allows, and its melee, targeting, wandering and looking goals
 * run only when StartcondProcedure allows. Spawn, tick and death hooks hand control to the mod's
 * procedure classes, and the base tick also refreshes the hitbox. Three animation controllers read
 * shared state: movementPredicate and procedurePredicate both key off the animationprocedure
 * field, with "empty" meaning no scripted animation. attackingPredicate times the attack clip from
 * the arm-swing progress, which aiStep advances.
 */
package net.mcreator.animeassembly.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.CustomMeleeAttackGoal;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.procedures.FlashOnEntityTickUpdateProcedure;
import net.mcreator.animeassembly.procedures.FlashOnInitialEntitySpawnProcedure;
import net.mcreator.animeassembly.procedures.FlashavoidCondProcedure;
import net.mcreator.animeassembly.procedures.GojoEntityDiesProcedure;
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
 * Extends TamableAnimal so the owner checks, taming and breeding used in mobInteract and
 * getBreedOffspring are available, and implements IAnimatable so GeckoLib calls
 * registerControllers and getFactory.
 */
public class FlashEntity extends TamableAnimal implements IAnimatable {

	/**
	 * Synced boolean whose default is false, set in m_8097_; nothing in this class reads or writes
	 * it after that.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FlashEntity.class,
			EntityDataSerializers.f_135035_);
	/**
	 * Synced animation name that defaults to "undefined"; it is separate from animationprocedure,
	 * and none of the three predicates read it.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FlashEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * Synced texture key that defaults to "flash"; the setters below write it on one side and it
	 * reaches the other side through entity data.
	 */
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FlashEntity.class,
			EntityDataSerializers.f_135030_);
	/**
	 * GeckoLib per-instance animation state, built with this entity as its owner and returned by
	 * getFactory.
	 */
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * True from the tick an attack swing is seen until attackInv game ticks have passed; it keeps
	 * attackingPredicate from restarting the clip on every frame.
	 */
	private boolean swinging;
	/**
	 * Only ever set inside procedurePredicate's looping branch, and only read there.
	 */
	private boolean lastloop;
	/**
	 * Game time at which the current swing began; attackingPredicate compares it with the world
	 * time to end the swing.
	 */
	private long lastSwing;
	/**
	 * Name of a scripted animation to play once, or the sentinel "empty" when none is queued;
	 * movementPredicate returns STOP while it holds anything else.
	 */
	public String animationprocedure = "empty";

	/**
	 * Network constructor: builds the entity from the registered FLASH type, ignoring the packet
	 * contents.
	 */
	public FlashEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.FLASH.get(), world);
	}

	/**
	 * Every new instance gets XP reward 10, AI switched on, despawn protection and the mod helmet
	 * in the head slot, whether it is spawned naturally, bred or created from a packet.
	 */
	public FlashEntity(EntityType<FlashEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		m_21557_(false);
		// Marks the mob persistent so it is kept across unloads; mobInteract repeats this call
		// after interactions.
		this.m_21530_();
		// Equips the head slot when the entity is constructed, so any spawn path starts wearing
		// the helmet.
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
	}

	/**
	 * Registers the three synced values with their defaults; the super call must come first so the
	 * parent's data entries are defined before these.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "flash");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	/**
	 * Reads the synced value, so on the client it shows whatever the server last set.
	 */
	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * Uses Forge's spawn packet so the client builds this entity through the PlayMessages
	 * constructor above.
	 */
	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Fills the goal selector and target selector. A lower number means higher priority, so the
	 * sixteen avoid goals (1 to 16) outrank melee at 17, wandering at 24, looking at 25 and
	 * floating at 26.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Each avoid goal flees within 6 blocks at walk and sprint speed 1. The predicate skips an
		// entity only when both sides have a team and this mob's team is allied to the other's, so
		// teamless entities are always eligible.
		this.f_21345_.m_25352_(1,
				new AvoidEntityGoal<Warden>(this, Warden.class, (float) 6, 1, 1,
						entity -> !(this.m_5647_() != null && entity.m_5647_() != null && this.m_5647_().m_83536_(entity.m_5647_()))) {
					// Starting requires both the vanilla "a threat is near" check and the
					// procedure's approval; the same pair is checked again in m_8045_, so fleeing
					// stops as soon as the procedure says no.
					public boolean m_8036_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						// The && short-circuits, so the procedure is only asked when a threat of
						// this class is actually nearby.
						return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(2,
				new AvoidEntityGoal<Player>(this, Player.class, (float) 6, 1, 1,
						entity -> !(this.m_5647_() != null && entity.m_5647_() != null && this.m_5647_().m_83536_(entity.m_5647_()))) {
					public boolean m_8036_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(3,
				new AvoidEntityGoal<ServerPlayer>(this, ServerPlayer.class, (float) 6, 1, 1,
						entity -> !(this.m_5647_() != null && entity.m_5647_() != null && this.m_5647_().m_83536_(entity.m_5647_()))) {
					public boolean m_8036_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(4,
				new AvoidEntityGoal<AisEntity>(this, AisEntity.class, (float) 6, 1, 1,
						entity -> !(this.m_5647_() != null && entity.m_5647_() != null && this.m_5647_().m_83536_(entity.m_5647_()))) {
					public boolean m_8036_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(5, new AvoidEntityGoal<CaptainAmericaEntity>(this, CaptainAmericaEntity.class, (float) 6,
				1, 1,
				entity -> !(this.m_5647_() != null && entity.m_5647_() != null && this.m_5647_().m_83536_(entity.m_5647_()))) {
			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new AvoidEntityGoal<WolverineEntity>(this, WolverineEntity.class, (float) 6, 1, 1,
				entity -> !(this.m_5647_() != null && entity.m_5647_() != null && this.m_5647_().m_83536_(entity.m_5647_()))) {
			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new AvoidEntityGoal<SupermanEntity>(this, SupermanEntity.class, (float) 6, 1, 1,
				entity -> !(this.m_5647_() != null && entity.m_5647_() != null && this.m_5647_().m_83536_(entity.m_5647_()))) {
			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(8, new AvoidEntityGoal<ZoroEntity>(this, ZoroEntity.class, (float) 6, 1, 1,
				entity -> !(this.m_5647_() != null && entity.m_5647_() != null && this.m_5647_().m_83536_(entity.m_5647_()))) {
			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new AvoidEntityGoal<SpidermanEntity>(this, SpidermanEntity.class, (float) 6, 1, 1,
				entity -> !(this.m_5647_() != null && entity.m_5647_() != null && this.m_5647_().m_83536_(entity.m_5647_()))) {
			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(10,
				new AvoidEntityGoal<WonderWomanEntity>(this, WonderWomanEntity.class, (float) 6, 1, 1,
						entity -> !(this.m_5647_() != null && entity.m_5647_() != null
								&& this.m_5647_().m_83536_(entity.m_5647_()))) {
					public boolean m_8036_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(11,
				new AvoidEntityGoal<KiritoEntity>(this, KiritoEntity.class, (float) 6, 1, 1,
						entity -> !(this.m_5647_() != null && entity.m_5647_() != null && this.m_5647_().m_83536_(entity.m_5647_()))) {
					public boolean m_8036_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(12,
				new AvoidEntityGoal<NarutoEntity>(this, NarutoEntity.class, (float) 6, 1, 1,
						entity -> !(this.m_5647_() != null && entity.m_5647_() != null && this.m_5647_().m_83536_(entity.m_5647_()))) {
					public boolean m_8036_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(13,
				new AvoidEntityGoal<NarutoCloneEntity>(this, NarutoCloneEntity.class, (float) 6, 1, 1,
						entity -> !(this.m_5647_() != null && entity.m_5647_() != null && this.m_5647_().m_83536_(entity.m_5647_()))) {
					public boolean m_8036_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(14,
				new AvoidEntityGoal<NarutoMultiCloneEntity>(this, NarutoMultiCloneEntity.class, (float) 6, 1, 1,
						entity -> !(this.m_5647_() != null && entity.m_5647_() != null
								&& this.m_5647_().m_83536_(entity.m_5647_()))) {
					public boolean m_8036_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
					}
				});
		this.f_21345_.m_25352_(15,
				new AvoidEntityGoal<KotorimobEntity>(this, KotorimobEntity.class, (float) 6, 1, 1,
						entity -> !(this.m_5647_() != null && entity.m_5647_() != null && this.m_5647_().m_83536_(entity.m_5647_()))) {
					public boolean m_8036_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
					}

					@Override
					public boolean m_8045_() {
						double x = FlashEntity.this.m_20185_();
						double y = FlashEntity.this.m_20186_();
						double z = FlashEntity.this.m_20189_();
						Entity entity = FlashEntity.this;
						Level world = FlashEntity.this.f_19853_;
						return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
					}
				});
		// Includes its own class, so two of these mobs on different teams, or both without a team,
		// can end up fleeing each other.
		this.f_21345_.m_25352_(16, new AvoidEntityGoal<FlashEntity>(this, FlashEntity.class, (float) 6, 1, 1,
				entity -> !(this.m_5647_() != null && entity.m_5647_() != null && this.m_5647_().m_83536_(entity.m_5647_()))) {
			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8036_() && FlashavoidCondProcedure.execute(entity);
			}

			@Override
			public boolean m_8045_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8045_() && FlashavoidCondProcedure.execute(entity);
			}
		});
		// Melee at speed 1.2; the true argument follows the target even when it is out of sight,
		// per the vanilla melee goal constructor this class extends.
		this.f_21345_.m_25352_(17, new CustomMeleeAttackGoal(this, 1.2, true) {
			// Reach is the squared distance within which a hit can land: own width squared plus
			// the target's width. For example, widths of 0.6 for both give 0.36 + 0.6 = 0.96,
			// about 0.98 blocks.
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				// Passes only the world to StartcondProcedure, so this gate, like the ones below,
				// does not depend on this particular mob.
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Target goals go into the second selector and are numbered after the movement goals.
		// Their numbers only rank them against each other: Warden first, then any Mob, then
		// players.
		this.f_21346_.m_25352_(18, new NearestAttackableTargetGoal(this, Warden.class, false, false) {
			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Mob.class covers every mob, including other mobs of this type and tamed allies, apart
		// from what the goal's own vanilla checks exclude.
		this.f_21346_.m_25352_(19, new NearestAttackableTargetGoal(this, Mob.class, false, false) {
			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(20, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Retaliates against whatever last hurt it; the chained call configures the goal before it
		// is added.
		this.f_21346_.m_25352_(21, new HurtByTargetGoal(this) {
			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		}.m_26044_());
		// Owner-based targeting only matters once the mob is tamed; until then the owner is null
		// and these goals do nothing.
		this.f_21346_.m_25352_(22, new OwnerHurtByTargetGoal(this) {
			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(23, new OwnerHurtTargetGoal(this) {
			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(24, new RandomStrollGoal(this, 1) {
			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(25, new RandomLookAroundGoal(this) {
			public boolean m_8036_() {
				double x = FlashEntity.this.m_20185_();
				double y = FlashEntity.this.m_20186_();
				double z = FlashEntity.this.m_20189_();
				Entity entity = FlashEntity.this;
				Level world = FlashEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// The only goal without a StartcondProcedure gate, so the mob keeps swimming up in water
		// even when everything else is switched off.
		this.f_21345_.m_25352_(26, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returning false means the mob is never removed for being far from players, which fits the
	 * persistence set in the constructor.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Looks up the generic hurt sound by its registry id on each call, not from a cached field.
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
	 * The parent's death logic runs before the mod procedure, so the procedure sees the entity
	 * already marked as dying.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		GojoEntityDiesProcedure.execute(this.f_19853_, this);
	}

	/**
	 * Runs the procedure after the parent has finished initial setup and returns the parent's
	 * group data unchanged; the procedure gets no arguments, so it cannot tell which mob spawned.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
			@Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		FlashOnInitialEntitySpawnProcedure.execute();
		return retval;
	}

	/**
	 * Routes a right-click by side and tame state, returning the sided success result (SUCCESS on
	 * the client, CONSUME on the server) whenever the interaction is handled here.
	 */
	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// Default result; it is kept as-is when a tamed mob is clicked by someone other than its
		// owner on the server.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		// Spawn eggs always go to the parent handler first, so spawn-egg behaviour is never
		// intercepted.
		if (itemstack.m_41720_()instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack))
					? InteractionResult.m_19078_(this.f_19853_.m_5776_())
					: InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// Food that the item says is edible heals by its nutrition value, but only
					// when the mob is below max health; the held stack is consumed first.
					if (item.m_41472_() && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
						this.m_142075_(sourceentity, hand, itemstack);
						this.m_5634_(item.m_41473_().m_38744_());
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
				// Taming needs a 1-in-3 roll (nextInt(3) returns 0 to 2) and a Forge tame event
				// that was not cancelled; on success the player becomes the owner.
				if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					this.f_19853_.m_7605_(this, (byte) 7);
				} else {
					this.f_19853_.m_7605_(this, (byte) 6);
				}
				// Both the success and failure paths end up persistent.
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				// Falls back to the parent; a handled result (SUCCESS or CONSUME) also makes the
				// mob persistent.
				retval = super.m_6071_(sourceentity, hand);
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	/**
	 * Runs the per-tick procedure after the parent's base tick, then refreshes the hitbox, so any
	 * pose or size change the procedure makes is applied the same tick.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		FlashOnEntityTickUpdateProcedure.execute(this.f_19853_, this);
		this.m_6210_();
	}

	/**
	 * Scaling by 1 leaves the parent's size unchanged; it is the place to change the scale.
	 */
	@Override
	public EntityDimensions m_6972_(Pose p_33597_) {
		return super.m_6972_(p_33597_).m_20388_((float) 1);
	}

	/**
	 * Always produces a fresh mob of this type with BREEDING as the spawn reason and no group data
	 * or tag, whatever the other parent is; finalize runs the spawn procedure too.
	 */
	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		FlashEntity retval = AnimeassemblyModEntities.FLASH.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING,
				null, null);
		return retval;
	}

	/**
	 * List.of() is empty, so this returns false for every stack, and every food branch in
	 * mobInteract depends on it.
	 */
	@Override
	public boolean m_6898_(ItemStack stack) {
		return List.of().contains(stack.m_41720_());
	}

	/**
	 * Advances the arm-swing timer each AI step; the swing progress read in attackingPredicate
	 * depends on it moving.
	 */
	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
	}

	/**
	 * Must run after the entity type is registered. Natural spawns go on the ground at the
	 * motion-blocking-no-leaves height and need a non-peaceful world, the monster light check and
	 * the general mob rules, all three together.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(AnimeassemblyModEntities.FLASH.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
						random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random)
								&& Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	/**
	 * Builds on the base mob attributes and overrides eight of them. The value 5 set at 699 is the
	 * attack-speed attribute that attackingPredicate reads.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.34);
		builder = builder.m_22268_(Attributes.f_22276_, 125);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 100);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		builder = builder.m_22268_(Attributes.f_22283_, 5);
		builder = builder.m_22268_(Attributes.f_22286_, 0);
		return builder;
	}

	/**
	 * Handles idle, walk and death only while no scripted animation is queued, and returns STOP
	 * otherwise so the procedure controller's clip is not overridden.
	 */
	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		if (animationprocedure.equals("empty")) {
			// Treated as standing still when not moving and limb swing is strictly between -0.15
			// and 0.15; any other case falls through to walk.
			if (!event.isMoving() && event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F) {
				// Death is only chosen inside the standing-still branch, so a mob dying while its
				// limbs still swing shows the walk loop.
				if (this.m_21224_()) {
					event.getController().setAnimation(
							(new AnimationBuilder()).addAnimation("death", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
					return PlayState.CONTINUE;
				}
				event.getController()
						.setAnimation((new AnimationBuilder()).addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			event.getController()
					.setAnimation((new AnimationBuilder()).addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	/**
	 * Plays the attack clip once per swing, with the swing length derived from the attack-speed
	 * attribute (4 if the attribute is absent).
	 */
	private <E extends IAnimatable> PlayState attackingPredicate(AnimationEvent<E> event) {
		double d1 = this.m_20185_() - this.f_19790_;
		double d0 = this.m_20189_() - this.f_19792_;
		float velocity = (float) Math.sqrt(d1 * d1 + d0 * d0);
		double attackSpeed = this.m_21051_(Attributes.f_22283_) != null ? this
				.m_21051_(Attributes.f_22283_).m_22135_() : (double) 4f;
		// Swing length in ticks is 20 / max(0.5, 0.6 + 0.1 × speed), floored at 8 and truncated to
		// a long. With speed 5: 0.6 + 0.5 = 1.1, 20 / 1.1 ≈ 18.18, giving 18. With the fallback 4
		// it is 20, and with speed 100 the floor of 8 applies.
		long attackInv = (long) Math.max(8D, (20D / Math.max(0.5D, (0.6D + 0.1D * attackSpeed))));
		// A new swing starts only when arm-swing progress is above zero, no swing is running, and
		// the persistent "skilltimerbetween" value is 0; a missing key reads as 0.0, so it does
		// not block.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging
				&& this.getPersistentData().m_128459_("skilltimerbetween") == 0) {
			this.swinging = true;
			this.lastSwing = this.f_19853_.m_46467_();
		}

		// Ends the swing once its length has elapsed in game time; this uses world time rather
		// than frames, so render rate does not change it.
		if (this.swinging && this.lastSwing + attackInv <= this.f_19853_.m_46467_()) {
			this.swinging = false;
		}

		// Restarts the clip only after the previous one has stopped; the reload forces GeckoLib to
		// play it again instead of keeping the finished state.
		if (this.swinging && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().markNeedsReload();
			event.getController()
					.setAnimation((new AnimationBuilder()).addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			return PlayState.CONTINUE;

		}
		// Returns CONTINUE on every path, so this controller never stops on its own.
		return PlayState.CONTINUE;
	}

	/**
	 * Plays the animation named by animationprocedure once, then clears the name back to "empty"
	 * so movementPredicate takes over again.
	 */
	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.f_19853_;
		// loop is always false here, so the PLAY_ONCE branch below is the one taken.
		boolean loop = false;
		// Only fires if lastloop was left true; it replays the named clip once, clears the cache
		// and stops the controller.
		if (!loop && lastloop) {
			lastloop = false;
			event.getController().setAnimation(
					(new AnimationBuilder()).addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			event.getController().clearAnimationCache();
			return PlayState.STOP;
		} else if (!animationprocedure.equals("empty")
				&& event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			// Starts a queued clip only once the controller is idle, so a running clip is not cut
			// short.
			if (!loop) {
				event.getController().setAnimation(
						(new AnimationBuilder()).addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
				// Checked right after setting the clip: if the controller still reports Stopped,
				// the name is reset to "empty" and a reload is requested for the next run.
				if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
					animationprocedure = "empty";
					event.getController().markNeedsReload();
				}
			} else {
				event.getController()
						.setAnimation((new AnimationBuilder()).addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.LOOP));
				lastloop = true;
			}
		}
		return PlayState.CONTINUE;
	}

	/**
	 * Replaces the parent's death tick: the body stays for 80 ticks (4 seconds at 20 ticks per
	 * second), which leaves time for the death clip, and is then removed with reason KILLED.
	 */
	@Override
	protected void m_6153_() {
		++this.f_20919_;
		// The == 80 test fires on exactly one tick, so the removal steps run only once.
		if (this.f_20919_ == 80) {
			this.m_142687_(FlashEntity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	// Custom animation
	public String getSyncedAnimation() {
		// Returns the synced value, not animationprocedure; the two are not linked in this class.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Writes the synced value only; the animation controllers do not react to it directly.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	/**
	 * Registers three controllers, each with a 1-tick transition. movement and procedure hand off
	 * through animationprocedure, while attacking runs alongside them.
	 */
	@Override
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController(this, "movement", 1, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "attacking", 1, this::attackingPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 1, this::procedurePredicate));
	}

	/**
	 * Returns the same factory instance every time, so GeckoLib keeps this entity's animation
	 * state between frames.
	 */
	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
