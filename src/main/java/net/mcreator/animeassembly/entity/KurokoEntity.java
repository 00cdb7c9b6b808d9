/*
 * Defines a tamable GeckoLib-animated mob whose behaviour is switched on and off by outside
 * procedures. The goal setup adds flee goals that run only while KurokoavoidcondProcedure agrees,
 * and combat, targeting and wandering goals that run only while StartcondProcedure holds for the
 * world. Each tick hands the entity to KurokoOnEntityTickUpdateProcedure and then refreshes its
 * size. Three animation controllers share the public animationprocedure field: "empty" lets the
 * movement controller choose walk or idle, and any other value is played once by the procedure
 * controller, which then sets it back to "empty". The interaction handler covers client
 * prediction, owner healing and chance-based taming.
 */
package net.mcreator.animeassembly.entity;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.CustomMeleeAttackGoal;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.procedures.KurokoOnEntityTickUpdateProcedure;
import net.mcreator.animeassembly.procedures.KurokoOnInitialEntitySpawnProcedure;
import net.mcreator.animeassembly.procedures.KurokoavoidcondProcedure;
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

public class KurokoEntity extends TamableAnimal implements IAnimatable {
	/**
	 * Keys are created against this class; each one needs a default in m_8097_ before it is read
	 * or written.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT =
	        SynchedEntityData.m_135353_(KurokoEntity.class, EntityDataSerializers.f_135035_);

	public static final EntityDataAccessor<String> ANIMATION =
	        SynchedEntityData.m_135353_(KurokoEntity.class, EntityDataSerializers.f_135030_);

	public static final EntityDataAccessor<String> TEXTURE =
	        SynchedEntityData.m_135353_(KurokoEntity.class, EntityDataSerializers.f_135030_);

	/**
	 * Holds this entity's GeckoLib animation state; getFactory hands back this same instance each
	 * time.
	 */
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * True from the tick an attack swing is first seen until spd ticks of world time have passed;
	 * it blocks a new swing from being logged meanwhile.
	 */
	private boolean swinging;
	/**
	 * Set only by the looping branch of procedurePredicate; it makes the next call replay the
	 * current animation once and stop the controller.
	 */
	private boolean lastloop;
	/**
	 * World game time at which the current swing began, compared with spd in attackingPredicate.
	 */
	private long lastSwing;
	/**
	 * Name of a one-shot animation for the procedure controller. The value "empty" means none is
	 * queued, and movementPredicate only drives walk or idle while it holds that value.
	 */
	public String animationprocedure = "empty";

	/**
	 * Delegates to the main constructor with the registered entity type, so both construction
	 * paths share the same setup.
	 */
	public KurokoEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.KUROKO.get(), world);
	}

	public KurokoEntity(EntityType<KurokoEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		m_21557_(false);

		m_21530_();

	}

	/**
	 * Registers the three synced entries after super has registered the parent's entries; TEXTURE
	 * starts as "kuroko" and ANIMATION as "undefined".
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);

		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "kuroko");

	}

	/**
	 * Writing synced data on the server sends the new value to clients that track this entity.
	 */
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	/**
	 * This returns the synced value, so on clients it reflects the most recent update the server
	 * has sent.
	 */
	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * Goal priorities 1 to 26 are shared between two selectors, f_21345_ for movement and action
	 * goals and f_21346_ for target goals; priorities are only compared within each selector, and
	 * lower numbers are checked first.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		// First of sixteen flee goals, one per type, with priorities 1 to 16. Each uses a radius
		// of 9 and speed factors of 1 and 1, so fleeing never speeds up or slows down movement.
		this.f_21345_.m_25352_(1, new AvoidEntityGoal<Warden>(this, Warden.class, (float) 9,
		        (double) 1, (double) 1, entity -> {
			        // The filter only spares an entity when both sides have a team and m_83536_
			        // accepts it. If either side has no team, it returns true and the entity is
			        // avoided.
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			// Fleeing needs both the base goal's own check and KurokoavoidcondProcedure for this
			// entity. Either one failing keeps the goal idle, so the procedure can disable every
			// flee goal at once.
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(2, new AvoidEntityGoal<AisEntity>(this, AisEntity.class, (float) 9,
		        (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(3, new AvoidEntityGoal<CaptainAmericaEntity>(this,
		        CaptainAmericaEntity.class, (float) 9, (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(4, new AvoidEntityGoal<FlashEntity>(this, FlashEntity.class,
		        (float) 9, (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(5, new AvoidEntityGoal<KiritoEntity>(this, KiritoEntity.class,
		        (float) 9, (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(6, new AvoidEntityGoal<KotorimobEntity>(this,
		        KotorimobEntity.class, (float) 9, (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(7, new AvoidEntityGoal<ZoroEntity>(this, ZoroEntity.class,
		        (float) 9, (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(8, new AvoidEntityGoal<WolverineEntity>(this,
		        WolverineEntity.class, (float) 9, (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(9, new AvoidEntityGoal<SpidermanEntity>(this,
		        SpidermanEntity.class, (float) 9, (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(10, new AvoidEntityGoal<NarutoEntity>(this, NarutoEntity.class,
		        (float) 9, (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(11, new AvoidEntityGoal<NarutoCloneEntity>(this,
		        NarutoCloneEntity.class, (float) 9, (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(12, new AvoidEntityGoal<SupermanEntity>(this, SupermanEntity.class,
		        (float) 9, (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(13, new AvoidEntityGoal<WonderWomanEntity>(this,
		        WonderWomanEntity.class, (float) 9, (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(14, new AvoidEntityGoal<ShinobuEntity>(this, ShinobuEntity.class,
		        (float) 9, (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		// Players are filtered the same way, so a player on an allied team is not fled from even
		// when the procedure allows fleeing.
		this.f_21345_.m_25352_(15, new AvoidEntityGoal<Player>(this, Player.class, (float) 9,
		        (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		this.f_21345_.m_25352_(16, new AvoidEntityGoal<ServerPlayer>(this, ServerPlayer.class,
		        (float) 9, (double) 1, (double) 1, entity -> {
			        Team myTeam = this.m_5647_();
			        Team otherTeam = entity.m_5647_();

			        // 만약 둘 다 팀이 있다면, 서로 같은 팀인지 확인
			        if (myTeam != null && otherTeam != null && myTeam.m_83536_(otherTeam)) {
				        return false; // 같은 팀이면 AvoidEntityGoal을 실행하지 않음
			        }
			        return true;
		        }) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && KurokoavoidcondProcedure.execute(entity);
			}
		});
		// Target goals at 17 to 19 pick the nearest Warden, any Mob or any Player, with both
		// boolean flags false. They carry no team filter; only the world-wide StartcondProcedure
		// gates them.
		this.f_21346_.m_25352_(17, new NearestAttackableTargetGoal(this, Warden.class, false,
		        false) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				// The gate takes only the world, so one result switches targeting, attacking,
				// wandering and looking around for every entity that uses it at the same moment.
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(18, new NearestAttackableTargetGoal(this, Mob.class, false,
		        false) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(19, new NearestAttackableTargetGoal(this, Player.class, false,
		        false) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Chases and strikes the current target at speed factor 1.2, gated by the same world
		// condition as targeting.
		this.f_21345_.m_25352_(20, new CustomMeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is this mob's width squared plus the target's width, not squared. For
				// example, with both widths 0.6 the result is 0.36 + 0.6 = 0.96.
				return (double) (this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_());
			}

			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Retaliation against the last attacker is switched on or off together with every other
		// combat goal.
		this.f_21346_.m_25352_(21, new HurtByTargetGoal(this) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		}.m_26044_());
		// Owner goals 22 and 23 take up targets linked to the owner, and they only apply once the
		// mob is tamed.
		this.f_21346_.m_25352_(22, new OwnerHurtTargetGoal(this) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21346_.m_25352_(23, new OwnerHurtByTargetGoal(this) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// Wandering at speed factor 1 is also paused whenever StartcondProcedure returns false, so
		// the mob stands still rather than roaming.
		this.f_21345_.m_25352_(24, new RandomStrollGoal(this, 1) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		this.f_21345_.m_25352_(25, new RandomLookAroundGoal(this) {
			public boolean m_8036_() {
				double x = KurokoEntity.this.m_20185_();
				double y = KurokoEntity.this.m_20186_();
				double z = KurokoEntity.this.m_20189_();
				Entity entity = KurokoEntity.this;
				Level world = KurokoEntity.this.f_19853_;
				return super.m_8036_() && StartcondProcedure.execute(world);
			}
		});
		// FloatGoal is added without any gate, so swimming keeps working even while the world
		// condition switches off all other behaviour.
		this.f_21345_.m_25352_(26, new FloatGoal(this));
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
		// The sound is looked up in the Forge registry by id on each call rather than being
		// cached.
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	/**
	 * Super runs first so that the normal spawn setup is finished before the spawn procedure
	 * changes anything. The super result is returned unchanged.
	 */
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason,
	        @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		KurokoOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// m_19078_ gives SUCCESS on the client and CONSUME on the server; this default is what
		// comes back when a non-owner uses a tamed mob.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		Item item = itemstack.m_41720_();
		if (itemstack.m_41720_() instanceof SpawnEggItem) {
			retval = super.m_6071_(sourceentity, hand);
		} else if (this.f_19853_.m_5776_()) {
			// Client prediction: success if the player owns this tamed mob or holds an item that
			// m_6898_ accepts, otherwise PASS.
			retval = (this.m_21824_() && this.m_21830_(sourceentity) || this.m_6898_(itemstack))
			        ? InteractionResult.m_19078_(this.f_19853_.m_5776_())
			        : InteractionResult.PASS;
		} else {
			if (this.m_21824_()) {
				if (this.m_21830_(sourceentity)) {
					// An owner feeding an edible accepted item while below max health uses the
					// item and heals by its nutrition value. For example, an item with nutrition 6
					// restores 6 health.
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
				// Taming needs two things: m_188503_(3) returning 0, a one-in-three chance, and
				// the Forge tame event not being cancelled. Entity event 7 is sent on success and
				// 6 on failure.
				if (this.f_19796_.m_188503_(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.m_21828_(sourceentity);
					this.f_19853_.m_7605_(this, (byte) 7);
				} else {
					this.f_19853_.m_7605_(this, (byte) 6);
				}
				// Any feeding attempt marks the mob persistent, whether the taming roll succeeded
				// or not.
				this.m_21530_();
				retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
			} else {
				retval = super.m_6071_(sourceentity, hand);
				// A successful interaction through super also makes the mob persistent.
				if (retval == InteractionResult.SUCCESS || retval == InteractionResult.CONSUME)
					this.m_21530_();
			}
		}
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base tick so the procedure sees this tick's updated state. m_6210_ then
		// re-reads the size in case the procedure changed something that m_6972_ depends on.
		KurokoOnEntityTickUpdateProcedure.execute(this.f_19853_, this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Each dimension is scaled by 0.85; for example, a width of 0.6 becomes 0.51.
		return super.m_6972_(pose).m_20388_(0.85f);
	}

	/**
	 * The partner argument is ignored. The offspring goes through the normal spawn setup with
	 * reason BREEDING and the difficulty at its own position, so
	 * KurokoOnInitialEntitySpawnProcedure runs for it too.
	 */
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		KurokoEntity retval = AnimeassemblyModEntities.KUROKO.get().m_20615_(serverWorld);
		retval.m_6518_(serverWorld, serverWorld.m_6436_(retval.m_20183_()), MobSpawnType.BREEDING, null, null);
		return retval;
	}

	/**
	 * Accepts an item only if it appears in the list literal; every feeding and healing branch in
	 * m_6071_ depends on this check.
	 */
	public boolean m_6898_(ItemStack stack) {
		return List.of().contains(stack.m_41720_());
	}

	@Override
	public void m_8107_() {
		// m_21203_ runs after the base step on every step of this mob.
		super.m_8107_();
		this.m_21203_();
	}

	/**
	 * Spawn rule: placed on the ground, using the heightmap that ignores leaves. All three checks
	 * must pass: difficulty is not peaceful, Monster.m_219009_ agrees for the position, and
	 * Mob.m_217057_ agrees. It calls KUROKO.get(), so it can only run after entity registration
	 * has finished.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(AnimeassemblyModEntities.KUROKO.get(), SpawnPlacements.Type.ON_GROUND,
		        Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
		                && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base Mob attributes and overrides eight values. The 4 set for f_22283_
		// is also the fallback that attackingPredicate uses when that attribute is missing.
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
	 * Returns STOP whenever a procedure animation is queued, leaving that controller in charge.
	 * Otherwise it plays walk if the entity is moving or its limb swing is outside -0.15 to 0.15,
	 * and idle if not.
	 */
	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		if (this.animationprocedure.equals("empty")) {
			if ((event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))) {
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
		// Uses the value of attribute f_22283_, or 4 if the attribute is absent.
		double ats = this.m_21051_(Attributes.f_22283_) != null ? this.m_21051_(Attributes.f_22283_).m_22135_() : 4;
		// Swing length in ticks is 20 / max(0.5, 0.6 + 0.1 × ats), with a floor of 8. For ats = 4:
		// 0.6 + 0.4 = 1.0, so 20 / 1.0 = 20 ticks. For ats = 20: 20 / 2.6 ≈ 7.7, which the floor
		// raises to 8.
		long spd = (long) Math.max((double) (8), 20 / Math.max(0.5, 0.6 + 0.1 * ats));
		// A swing starts only when m_21324_ is above zero, no swing is already running, and the
		// persistent "skilltimerbetween" value is 0. A missing key reads as 0, so it does not
		// block.
		if (this.m_21324_(event.getPartialTick()) > 0f && !this.swinging && this.getPersistentData().m_128459_("skilltimerbetween") == 0) {
			this.swinging = true;
			this.lastSwing = f_19853_.m_46467_();
		}
		// Clears the flag once spd ticks of world time have passed since the swing began, which
		// allows the next swing to be detected.
		if (this.swinging && this.lastSwing + spd <= f_19853_.m_46467_()) {
			this.swinging = false;
		}
		// Only restarts the attack animation after the controller has stopped. markNeedsReload
		// lets the same one-shot animation play again instead of staying on its last frame.
		if (this.swinging && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().markNeedsReload();
			event.getController().setAnimation(new AnimationBuilder().addAnimation("attack", ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			return PlayState.CONTINUE;
		}
		return PlayState.CONTINUE;
	}

	/**
	 * Plays animationprocedure once when the controller is stopped. If the controller still
	 * reports stopped right after the animation is set, the name is reset to "empty", which hands
	 * control back to movementPredicate.
	 */
	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
		Entity entity = this;
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		boolean loop = false;
		if (!loop && lastloop) {
			lastloop = false;
			event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			event.getController().clearAnimationCache();
			return PlayState.STOP;
		} else if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			if (!loop) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
				if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
					this.animationprocedure = "empty";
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
		if (this.f_20919_ == 40) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	/**
	 * Reads the synced ANIMATION entry; none of the three predicates in this class reads it, so
	 * they run on animationprocedure alone.
	 */
	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Like setTexture, this only takes effect across the network when called on the server.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController(this, "movement", 1f, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "attacking", 1f, this::attackingPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 1f, this::procedurePredicate));

	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
