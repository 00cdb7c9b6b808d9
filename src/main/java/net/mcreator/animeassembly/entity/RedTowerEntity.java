/*
 * Describes a hostile, GeckoLib-animated mob that picks the nearest non-allied living entity as
 * its target and fires RedTowerBulletEntity shots at it from its m_6075_ override. Between shots
 * it keeps the last target in lastShot and a running "additimer1" count in its persistent data,
 * and each new bullet copies that count. Its f_22277_ value is 12, the same figure as the distance
 * limit on firing. On death RedTowerEntityDiesProcedure runs after the inherited handling.
 * Animation uses the same movement and procedure controller pair as the bullet.
 */
package net.mcreator.animeassembly.entity;

import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.procedures.RedTowerEntityDiesProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Team;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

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
 * Hostile mob with GeckoLib animations.
 */
public class RedTowerEntity extends Monster implements IAnimatable {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(RedTowerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(RedTowerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(RedTowerEntity.class, EntityDataSerializers.f_135030_);
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * The "empty" value means no procedure animation is playing.
	 */
	public String animationprocedure = "empty";
	/**
	 * Compared by reference with the current target. As a plain field it starts null in every new
	 * instance, so the first shot after loading always resets the counter.
	 */
	private LivingEntity lastShot;

	public RedTowerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(AnimeassemblyModEntities.RED_TOWER.get(), world);
	}

	public RedTowerEntity(EntityType<RedTowerEntity> type, Level world) {
		// The three calls after super run for every tower, including those built from a spawn
		// packet.
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults are set after super defines the inherited entries; the texture defaults to this
		// type's own name.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "red_tower");
	}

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
		// The nearest living entity within the follow range (12) that is not its own bullet or on an allied team
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, false, false, entity -> {
			// Bullets are rejected before any team check, so no RedTowerBulletEntity is ever
			// chosen, even one without a team.
			if (entity instanceof RedTowerBulletEntity)
				return false;
			Team ownTeam = RedTowerEntity.this.m_5647_();
			Team otherTeam = entity.m_5647_();
			// If either side has no team the entity is accepted; only when both have teams can
			// m_83536_ reject it.
			return ownTeam == null || otherTeam == null || !ownTeam.m_83536_(otherTeam);
		}));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Every 20 ticks a target within 12 blocks is shot: the team's bullet leaves the tower's top
		// chasing it for up to 40 ticks, and "additimer1" counts the shots in a row at this target
		// (the bullet's damage grows with it).
		LivingEntity target = this.m_5448_();
		// All conditions are checked on the same call. With a target 8 blocks away, a shot fires
		// at f_19797_ 40 but not at 41, and a target that comes into range at 41 waits until 60. A
		// distance of exactly 12 never fires, and only the server side spawns bullets.
		if (this.f_19853_ instanceof ServerLevel _level && target != null && this.f_19797_ % 20 == 0 && this.m_20182_().m_82554_(target.m_20182_()) < 12) {
			if (target != lastShot)
				this.getPersistentData().m_128347_("additimer1", 0);
			lastShot = target;
			RedTowerBulletEntity bullet = new RedTowerBulletEntity(AnimeassemblyModEntities.RED_TOWER_BULLET.get(), _level);
			// Placed at the tower's x and z, raised m_20206_ above its y, with both angles set to
			// 0.
			bullet.m_7678_(this.m_20185_(), this.m_20186_() + this.m_20206_(), this.m_20189_(), 0, 0);
			bullet.m_6710_(target);
			bullet.getPersistentData().m_128347_("Timer", 40);
			// The bullet gets the count before the increment: the first shot at a new target
			// carries 0, the second 1, the third 2, while the tower always holds one more.
			bullet.getPersistentData().m_128347_("additimer1", this.getPersistentData().m_128459_("additimer1"));
			this.getPersistentData().m_128347_("additimer1", this.getPersistentData().m_128459_("additimer1") + 1);
			// Added last, once its target, Timer and count are already in place.
			_level.m_7967_(bullet);
		}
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
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// The procedure runs only after the inherited m_6667_ has finished, and it receives the
		// level and the tower but not the DamageSource.
		RedTowerEntityDiesProcedure.execute(this.f_19853_, this);
	}

	public static void init() {
		// No natural spawning: this type only appears where a procedure or command summons it.
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		// Set to 12 here, rather than the 16 the other types use.
		builder = builder.m_22268_(Attributes.f_22277_, 12);
		return builder;
	}

	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		if (animationprocedure.equals("empty")) {
			// Still means not moving and a limb swing strictly inside -0.15 to 0.15; for example,
			// 0.15 itself picks walk.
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

	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
		// The name in animationprocedure plays once, and only when the controller has stopped.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			// If the controller is still stopped after the animation is set, the request is
			// cleared back to "empty" so movementPredicate takes over again.
			if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
				animationprocedure = "empty";
				event.getController().markNeedsReload();
			}
		}
		// Always CONTINUE, so the controller keeps being polled.
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		// The synced ANIMATION value is independent of animationprocedure.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	public void registerControllers(AnimationData data) {
		data.addAnimationController(new AnimationController(this, "movement", 1, this::movementPredicate));
		// Two controllers with transition length 1; movement stops itself while a procedure
		// animation is requested.
		data.addAnimationController(new AnimationController(this, "procedure", 1, this::procedurePredicate));
	}

	public AnimationFactory getFactory() {
		return this.factory;
	}
}
