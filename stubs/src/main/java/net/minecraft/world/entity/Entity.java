// Stand-in for net.minecraft.world.entity.Entity (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Team;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.launcher.HostLog;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity implements net.minecraft.commands.CommandSource {
	public enum RemovalReason {
		KILLED, DISCARDED, CHANGED_DIMENSION
	}

	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

	// level (both names hold the same object)
	public Level f_19853_;
	public Level level;
	// entityData
	protected final SynchedEntityData f_19804_;
	// random
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	// yRotO / xRotO: previous-tick rotation (the readable and SRG fields are both set each tick)
	public float f_19859_, yRotO;
	// xRotO
	public float f_19860_, xRotO;
	// xo / yo / zo: previous-tick position
	public double f_19790_, f_19791_, f_19792_;
	// fallDistance
	public float f_19789_;
	// invulnerableTime
	public int f_19802_;
	// tickCount
	public int f_19797_;

	private final EntityType<?> type;
	private int id = ENTITY_COUNTER.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private float yRot, xRot;
	private final CompoundTag persistentData = new CompoundTag();
	private Component customName;
	private RemovalReason removalReason;
	private boolean onGround, noGravity, shiftKeyDown, sprinting;
	// invisible: set by LivingEntity from its invisibility effect
	boolean invisible;
	private int remainingFireTicks;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	private EntityDimensions dimensions;
	// pose: DYING once a living entity dies
	Pose pose = Pose.STANDING;
	private BlockState stuckInBlock;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	// Forge invalidates an entity's capabilities when it is removed; reviveCaps makes them answer again
	private boolean capabilitiesValid = true;
	private int ticksFrozen;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
		this.level = level;
		this.dimensions = type != null ? type.m_20680_() : EntityDimensions.m_20395_(0.6f, 1.8f);
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	// defineSynchedData
	protected void m_8097_() {
	}

	// getAddEntityPacket: the host has no vanilla network connection, so there is no packet
	public Packet<?> m_5654_() {
		return null;
	}

	// getCapability: asks each attached provider in turn
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (!capabilitiesValid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> result = provider.getCapability(cap, side);
			if (result != null && result.isPresent())
				return result;
		}
		return LazyOptional.empty();
	}

	// getCapability
	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	public void invalidateCaps() {
		capabilitiesValid = false;
	}

	public void reviveCaps() {
		capabilitiesValid = true;
	}

	// getPersistentData
	public CompoundTag getPersistentData() {
		return persistentData;
	}

	// tick
	public void m_8119_() {
		m_6075_();
	}

	// baseTick
	public void m_6075_() {
		f_19790_ = x;
		f_19791_ = y;
		f_19792_ = z;
		f_19859_ = yRotO = yRot;
		f_19860_ = xRotO = xRot;
		f_19797_++;
		if (remainingFireTicks > 0 && !f_19853_.m_5776_()) {
			if (remainingFireTicks % 20 == 0)
				m_6469_(DamageSource.f_19307_, 1.0f);
			remainingFireTicks--;
		}
		if (y < -128)
			m_6469_(DamageSource.f_19317_, 4.0f);
	}

	// host: applies the motion to the position, then gravity (unless noGravity) and drag; the ground is the plane y = 0;
	// a passenger follows its vehicle instead
	protected void hostMove(double gravity) {
		if (vehicle != null) {
			// a passenger sits on its vehicle (positionRider)
			if (vehicle.m_213877_()) {
				m_8127_();
			} else {
				m_6034_(vehicle.x, vehicle.y + vehicle.dimensions.f_20378_ * 0.75, vehicle.z);
				deltaMovement = Vec3.f_82478_;
				f_19789_ = 0;
				return;
			}
		}
		Vec3 motion = deltaMovement;
		if (stuckInBlock != null) {
			motion = new Vec3(motion.f_82479_ * 0.25, motion.f_82480_ * 0.05, motion.f_82481_ * 0.25);
			stuckInBlock = null;
		}
		double nx = x + motion.f_82479_, ny = y + motion.f_82480_, nz = z + motion.f_82481_;
		double dy = motion.f_82480_;
		onGround = false;
		if (y >= 0 && ny <= 0) {
			ny = 0;
			dy = 0;
			onGround = true;
			if (f_19789_ > 0)
				m_142535_(f_19789_, 1.0f, DamageSource.f_19315_);
			f_19789_ = 0;
		} else if (dy < 0) {
			f_19789_ -= (float) dy;
		}
		m_6034_(nx, ny, nz);
		if (!noGravity && !onGround)
			dy -= gravity;
		double drag = onGround ? 0.546 : 0.91;
		deltaMovement = new Vec3(motion.f_82479_ * drag, dy * 0.98, motion.f_82481_ * drag);
	}

	// host: a sound played at the entity is recorded
	protected void recordSound(Object soundId) {
		HostLog.record("sound " + soundId + " at " + x + " " + y + " " + z);
	}

	// causeFallDamage: only living entities take fall damage
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	// hurt
	public boolean m_6469_(DamageSource source, float amount) {
		return !m_6673_(source) && !f_19853_.m_5776_();
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	// isInvulnerableTo
	public boolean m_6673_(DamageSource source) {
		return m_213877_();
	}

	// getX / getY / getZ
	public double m_20185_() {
		return x;
	}

	// getY
	public double m_20186_() {
		return y;
	}

	// getZ
	public double m_20189_() {
		return z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	// setPos
	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	// moveTo(x, y, z, yRot, xRot)
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		f_19790_ = x;
		f_19791_ = y;
		f_19792_ = z;
		m_146922_(yRot);
		m_146926_(xRot);
		f_19859_ = yRotO = this.yRot;
		f_19860_ = xRotO = this.xRot;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		m_7678_(x, y, z, yRot, xRot);
	}

	// moveTo(Vec3)
	public void m_20219_(Vec3 pos) {
		m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, xRot);
	}

	// teleportTo
	public void m_6021_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	// position
	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public Vec3 position() {
		return m_20182_();
	}

	// getPosition(partialTick): interpolated between the previous and the current position
	public Vec3 m_20318_(float partialTick) {
		return new Vec3(f_19790_ + (x - f_19790_) * partialTick, f_19791_ + (y - f_19791_) * partialTick, f_19792_ + (z - f_19792_) * partialTick);
	}

	// blockPosition
	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos blockPosition() {
		return m_20183_();
	}

	// getBoundingBox
	public AABB m_20191_() {
		double w = dimensions.f_20377_ / 2.0;
		return new AABB(x - w, y, z - w, x + w, y + dimensions.f_20378_, z + w);
	}

	// getDeltaMovement
	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	// setDeltaMovement
	public void m_20256_(Vec3 motion) {
		deltaMovement = motion;
	}

	public void setDeltaMovement(Vec3 motion) {
		m_20256_(motion);
	}

	// setDeltaMovement(x, y, z)
	public void m_20334_(double dx, double dy, double dz) {
		deltaMovement = new Vec3(dx, dy, dz);
	}

	// makeStuckInBlock: motion is scaled down on the next move
	public void m_7601_(BlockState state, Vec3 multiplier) {
		f_19789_ = 0;
		stuckInBlock = state;
	}

	// getYRot / getXRot
	public float m_146908_() {
		return yRot;
	}

	public float getYRot() {
		return yRot;
	}

	// getXRot
	public float m_146909_() {
		return xRot;
	}

	public float getXRot() {
		return xRot;
	}

	// setYRot
	public void m_146922_(float yRot) {
		if (Float.isFinite(yRot))
			this.yRot = yRot;
	}

	public void setYRot(float yRot) {
		m_146922_(yRot);
	}

	// setXRot
	public void m_146926_(float xRot) {
		if (Float.isFinite(xRot))
			this.xRot = xRot % 360.0f;
	}

	public void setXRot(float xRot) {
		m_146926_(xRot);
	}

	// setYHeadRot (living entities keep a head rotation)
	public void m_5616_(float rot) {
	}

	public void setYHeadRot(float rot) {
		m_5616_(rot);
	}

	// setYBodyRot (living entities keep a body rotation)
	public void m_5618_(float rot) {
	}

	public void setYBodyRot(float rot) {
		m_5618_(rot);
	}

	// getViewYRot
	public float m_5675_(float partialTick) {
		return partialTick == 1.0f ? yRot : f_19859_ + (yRot - f_19859_) * partialTick;
	}

	// getViewXRot
	public float m_5686_(float partialTick) {
		return partialTick == 1.0f ? xRot : f_19860_ + (xRot - f_19860_) * partialTick;
	}

	// getRotationVector
	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Vec2 getRotationVector() {
		return m_20155_();
	}

	// calculateViewVector
	protected final Vec3 calculateViewVector(float xRot, float yRot) {
		float f = xRot * ((float) Math.PI / 180f);
		float f1 = -yRot * ((float) Math.PI / 180f);
		float f2 = (float) Math.cos(f1);
		float f3 = (float) Math.sin(f1);
		float f4 = (float) Math.cos(f);
		float f5 = (float) Math.sin(f);
		return new Vec3(f3 * f4, -f5, f2 * f4);
	}

	// getViewVector
	public Vec3 m_20252_(float partialTick) {
		return calculateViewVector(m_5686_(partialTick), m_5675_(partialTick));
	}

	// getLookAngle
	public Vec3 m_20154_() {
		return m_20252_(1.0f);
	}

	public Vec3 getLookAngle() {
		return m_20154_();
	}

	// getEyeHeight
	public float m_20192_() {
		return dimensions.f_20378_ * 0.85f;
	}

	public float getEyeHeight() {
		return m_20192_();
	}

	// getEyePosition(partialTick)
	public Vec3 m_20299_(float partialTick) {
		Vec3 p = m_20318_(partialTick);
		return new Vec3(p.f_82479_, p.f_82480_ + m_20192_(), p.f_82481_);
	}

	// getBbWidth / getBbHeight
	public float m_20205_() {
		return dimensions.f_20377_;
	}

	// getBbHeight
	public float m_20206_() {
		return dimensions.f_20378_;
	}

	public float getBbHeight() {
		return m_20206_();
	}

	// getDimensions
	public EntityDimensions m_6972_(Pose pose) {
		return type != null ? type.m_20680_() : EntityDimensions.m_20395_(0.6f, 1.8f);
	}

	// refreshDimensions
	public void m_6210_() {
		dimensions = m_6972_(pose);
	}

	// distanceToSqr(x, y, z)
	public double m_20275_(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(double px, double py, double pz) {
		return m_20275_(px, py, pz);
	}

	// distanceToSqr(Vec3)
	public double m_20238_(Vec3 v) {
		return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public double distanceToSqr(Vec3 v) {
		return m_20238_(v);
	}

	// distanceTo
	public float m_20270_(Entity e) {
		return (float) Math.sqrt(m_20275_(e.x, e.y, e.z));
	}

	// getId / setId (the client copy of the player takes the server player's id)
	public int m_19879_() {
		return id;
	}

	// setId
	public void m_20234_(int id) {
		this.id = id;
	}

	// getUUID
	public UUID m_20148_() {
		return uuid;
	}

	// setUUID
	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	// getStringUUID
	public String m_20149_() {
		return uuid.toString();
	}

	public String getStringUUID() {
		return m_20149_();
	}

	// getType
	public EntityType<?> m_6095_() {
		return type;
	}

	public EntityType<?> getType() {
		return type;
	}

	// getScoreboardName: the UUID string (players use their name)
	public String m_6302_() {
		return m_20149_();
	}

	// getTeam
	public Team m_5647_() {
		return f_19853_.m_6188_().m_83500_(m_6302_());
	}

	public Team getTeam() {
		return m_5647_();
	}

	// getTypeName: the entity type's translation key
	protected Component m_5677_() {
		ResourceLocation key = type != null ? ForgeRegistries.ENTITY_TYPES.getKey(type) : null;
		return Component.m_237115_("entity." + (key == null ? "unknown" : key.toString().replace(':', '.')));
	}

	// getName
	public Component m_7755_() {
		return customName != null ? customName : m_5677_();
	}

	public Component getName() {
		return m_7755_();
	}

	// getDisplayName
	public Component m_5446_() {
		return m_7755_();
	}

	public Component getDisplayName() {
		return m_5446_();
	}

	// setCustomName
	public void m_6593_(Component name) {
		customName = name;
	}

	public void setCustomName(Component name) {
		m_6593_(name);
	}

	// remove(RemovalReason)
	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		m_20153_();
		invalidateCaps();
	}

	// discard
	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void discard() {
		m_146870_();
	}

	// isRemoved
	public boolean m_213877_() {
		return removalReason != null;
	}

	// isAlive
	public boolean m_6084_() {
		return !m_213877_();
	}

	public boolean isAlive() {
		return m_6084_();
	}

	// isAddedToWorld: the entity is in its level's entity list
	public boolean isAddedToWorld() {
		return f_19853_ != null && f_19853_.allEntities().contains(this);
	}

	// isOnGround / setOnGround
	public boolean m_20096_() {
		return onGround;
	}

	public boolean isOnGround() {
		return onGround;
	}

	// setNoGravity
	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		m_20242_(noGravity);
	}

	// isInvisibleTo: spectators and teammates see through invisibility
	public boolean m_20177_(Player player) {
		if (player != null && player.m_5833_())
			return false;
		Team team = m_5647_();
		return invisible && (team == null || player == null || player.m_5647_() != team);
	}

	// setSilent: nothing in the host reads it
	public void m_20225_(boolean silent) {
	}

	// isSpectator: only players can spectate
	public boolean m_5833_() {
		return false;
	}

	// isInvulnerable: nothing in the host makes an entity invulnerable
	public boolean m_20147_() {
		return false;
	}

	// getRemainingFireTicks / setSecondsOnFire
	public int m_20094_() {
		return remainingFireTicks;
	}

	// setSecondsOnFire
	public void m_20254_(int seconds) {
		int ticks = seconds * 20;
		if (remainingFireTicks < ticks)
			remainingFireTicks = ticks;
	}

	// getTicksFrozen
	public int m_146888_() {
		return ticksFrozen;
	}

	// setTicksFrozen
	public void m_146917_(int ticks) {
		ticksFrozen = ticks;
	}

	// isShiftKeyDown / setShiftKeyDown
	public boolean m_6144_() {
		return shiftKeyDown;
	}

	// setShiftKeyDown
	public void m_20260_(boolean down) {
		shiftKeyDown = down;
	}

	public void setShiftKeyDown(boolean down) {
		m_20260_(down);
	}

	// isCrouching
	public boolean m_6047_() {
		return shiftKeyDown;
	}

	// isSwimming: the host level has no fluids
	public boolean m_6069_() {
		return false;
	}

	// interact: what a player's right click on this entity does (mobs answer through mobInteract)
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// isSprinting / setSprinting
	public boolean m_20142_() {
		return sprinting;
	}

	// setSprinting
	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	// isInWater: the host level has no fluids
	public boolean m_20069_() {
		return false;
	}

	// getVehicle
	public Entity m_20202_() {
		return vehicle;
	}

	// startRiding
	public boolean m_20329_(Entity mount) {
		if (mount == this || mount == vehicle)
			return false;
		m_8127_();
		vehicle = mount;
		mount.passengers.add(this);
		return true;
	}

	// stopRiding
	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	// ejectPassengers
	public void m_20153_() {
		for (Entity passenger : new ArrayList<>(passengers))
			passenger.m_8127_();
	}

	// getServer
	public MinecraftServer m_20194_() {
		return f_19853_ == null ? null : f_19853_.m_7654_();
	}

	public MinecraftServer getServer() {
		return m_20194_();
	}

	// getLevel
	public Level m_9236_() {
		return f_19853_;
	}

	public Level getLevel() {
		return f_19853_;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "#" + id + "[" + x + ", " + y + ", " + z + "]";
	}
}
