// Stand-in for net.minecraft.world.entity.Mob (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

public abstract class Mob extends LivingEntity {
	// goalSelector
	public final GoalSelector f_21345_ = new GoalSelector();
	// targetSelector
	public final GoalSelector f_21346_ = new GoalSelector();
	// xpReward
	protected int f_21364_;
	// navigation
	protected PathNavigation f_21344_;
	@Nullable
	private LivingEntity target;
	private boolean noAi;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21344_ = this.m_6037_(level);
		if (level != null && !level.m_5776_())
			this.m_8099_();
	}

	// registerGoals
	protected void m_8099_() {
	}

	// createNavigation
	protected PathNavigation m_6037_(Level level) {
		return new PathNavigation(this, level);
	}

	// createMobAttributes: the living set plus follow range 16 and attack knockback
	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
	}

	// checkMobSpawnRules: the block below must not be air
	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		return level.m_8055_(pos.m_7495_()).m_60734_() != Blocks.f_50016_;
	}

	// getNavigation
	public PathNavigation m_21573_() {
		return f_21344_;
	}

	// getTarget
	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	// setTarget: Forge then posts LivingSetAttackTargetEvent
	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
		MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
	}

	// setTarget
	public void setTarget(@Nullable LivingEntity target) {
		m_6710_(target);
	}

	// setPersistenceRequired (nothing in the host reads it)
	public void m_21530_() {
	}

	// removeWhenFarAway
	public boolean m_6785_(double distanceToClosestPlayer) {
		return true;
	}

	// setNoAi
	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	// finalizeSpawn: a random follow-range bonus (triangle around 0, width 0.11485), as vanilla gives every mob
	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData groupData,
			@Nullable CompoundTag tag) {
		AttributeInstance followRange = this.m_21051_(Attributes.f_22277_);
		if (followRange != null) {
			double bonus = 0.11485D * (this.f_19796_.m_188501_() - this.f_19796_.m_188501_());
			followRange.m_22125_(new AttributeModifier("Random spawn bonus", bonus, AttributeModifier.Operation.MULTIPLY_BASE));
		}
		return groupData;
	}

	// finalizeSpawn
	@Nullable
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData groupData,
			@Nullable CompoundTag tag) {
		return m_6518_(level, difficulty, reason, groupData, tag);
	}

	// interact: a living mob answers the player's right-click through mobInteract
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		if (!this.m_6084_())
			return InteractionResult.PASS;
		return this.m_6071_(player, hand);
	}

	// mobInteract
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// doHurtTarget: hurts the target by the attack damage attribute with a mob damage source; a hit
	// knocks a living target back by half the attack knockback attribute
	public boolean m_7327_(Entity target) {
		float damage = (float) this.m_21133_(Attributes.f_22281_);
		float knockback = (float) this.m_21133_(Attributes.f_22282_);
		boolean hurt = target.m_6469_(DamageSource.m_19370_(this), damage);
		if (hurt) {
			if (knockback > 0.0F && target instanceof LivingEntity living) {
				double yaw = this.m_146908_() * (Math.PI / 180.0D);
				living.m_147240_(knockback * 0.5F, Math.sin(yaw), -Math.cos(yaw));
				Vec3 motion = this.m_20184_();
				this.m_20256_(new Vec3(motion.f_82479_ * 0.6D, motion.f_82480_, motion.f_82481_ * 0.6D));
			}
			this.m_21335_(target);
		}
		return hurt;
	}

	// aiStep: after the living step, a live mob with AI on the server side runs its target and goal selectors and its navigation
	@Override
	public void m_8107_() {
		super.m_8107_();
		if (!this.f_19853_.m_5776_() && !noAi && this.m_6084_()) {
			this.f_21346_.m_25373_();
			this.f_21345_.m_25373_();
			this.f_21344_.m_7638_();
		}
	}
}
