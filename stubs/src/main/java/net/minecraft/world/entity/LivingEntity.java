// Stand-in for net.minecraft.world.entity.LivingEntity (host API not served by any registry): only what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.launcher.HostLog;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class LivingEntity extends Entity {
	// yBodyRot / yBodyRotO / yHeadRot / yHeadRotO (the readable and SRG "O" fields are both set each tick)
	public float f_20883_;
	// yBodyRotO
	public float f_20884_, yBodyRotO;
	// yHeadRot
	public float f_20885_;
	// yHeadRotO
	public float f_20886_, yHeadRotO;
	// deathTime
	public int f_20919_;
	// hurtTime
	public int f_20916_;

	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final ItemStack[] handItems = { ItemStack.f_41583_, ItemStack.f_41583_ };
	private final ItemStack[] armorItems = { ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_ };
	private float health;
	private int arrowCount;
	private ItemStack useItem = ItemStack.f_41583_;
	private int useItemRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	private float absorption;
	private float lastHurt;
	private boolean dead;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private Player lastHurtByPlayer;
	private LivingEntity lastHurtMob;
	private int lastHurtMobTimestamp;
	private boolean swinging;
	private int swingTime;
	private float attackAnim, oAttackAnim;
	// per slot: the stack whose attribute modifiers are applied, and those modifiers
	private final ItemStack[] lastEquipment = new ItemStack[EquipmentSlot.values().length];
	private final List<Map<Attribute, List<AttributeModifier>>> appliedModifiers = new ArrayList<>(Collections.nCopies(lastEquipment.length, Map.of()));

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		// (DefaultAttributes gives the player type its own set)
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		if (supplier == null)
			supplier = m_21183_().m_22265_();
		this.attributes = new AttributeMap(supplier);
		this.health = m_21233_();
		this.f_20883_ = this.f_20885_ = m_146908_();
	}

	// createLivingAttributes
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_)
				.m_22266_(Attributes.f_22285_);
	}

	// getAttributes
	public AttributeMap m_21204_() {
		return attributes;
	}

	// getAttribute
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return m_21051_(attribute);
	}

	// getAttributeValue
	public double m_21133_(Attribute attribute) {
		AttributeInstance instance = m_21051_(attribute);
		return instance == null ? 0.0 : instance.m_22135_();
	}

	// getHealth / getMaxHealth / setHealth
	public float m_21223_() {
		return health;
	}

	public float getHealth() {
		return health;
	}

	// getMaxHealth
	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public float getMaxHealth() {
		return m_21233_();
	}

	// setHealth
	public void m_21153_(float health) {
		this.health = Math.max(0.0f, Math.min(health, m_21233_()));
	}

	public void setHealth(float health) {
		m_21153_(health);
	}

	// getAbsorptionAmount / setAbsorptionAmount
	public float m_6103_() {
		return absorption;
	}

	// setAbsorptionAmount
	public void m_7911_(float amount) {
		absorption = Math.max(0.0f, amount);
	}

	// getArmorValue
	public int m_21230_() {
		return (int) Math.floor(m_21133_(Attributes.f_22284_));
	}

	// isDeadOrDying
	public boolean m_21224_() {
		return health <= 0.0f;
	}

	// isAlive
	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0.0f;
	}

	// getMobType
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// ---- effects ----

	// addEffect
	public boolean m_7292_(MobEffectInstance instance) {
		return m_147207_(instance, null);
	}

	public boolean addEffect(MobEffectInstance instance) {
		return m_7292_(instance);
	}

	// addEffect(instance, source): a new effect starts (its attribute modifiers go on); an existing one is updated
	public boolean m_147207_(MobEffectInstance instance, Entity source) {
		MobEffect effect = instance.m_19544_();
		MobEffectInstance old = activeEffects.get(effect);
		if (old == null) {
			activeEffects.put(effect, instance);
			if (!f_19853_.m_5776_())
				effect.m_6385_(this, attributes, instance.m_19564_());
			updateEffectFlags();
			return true;
		}
		int oldAmplifier = old.m_19564_();
		if (old.m_19558_(instance)) {
			if (!f_19853_.m_5776_()) {
				effect.m_6386_(this, attributes, oldAmplifier);
				effect.m_6385_(this, attributes, old.m_19564_());
			}
			return true;
		}
		return false;
	}

	// hasEffect
	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	// getEffect
	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return m_21124_(effect);
	}

	// getActiveEffects
	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	// removeEffect: its attribute modifiers come off
	public boolean m_21195_(MobEffect effect) {
		MobEffectInstance removed = activeEffects.remove(effect);
		if (removed == null)
			return false;
		if (!f_19853_.m_5776_())
			effect.m_6386_(this, attributes, removed.m_19564_());
		updateEffectFlags();
		return true;
	}

	public boolean removeEffect(MobEffect effect) {
		return m_21195_(effect);
	}

	// tickEffects: each effect ticks (MobEffect.m_6584_/m_6742_) and counts down; those that ran out are removed
	protected void m_21217_() {
		for (MobEffect effect : new ArrayList<>(activeEffects.keySet())) {
			MobEffectInstance instance = activeEffects.get(effect);
			if (instance != null && !instance.m_19552_(this) && activeEffects.get(effect) == instance)
				m_21195_(effect);
		}
	}

	// host: the client copy takes the server entity's effects as they are (as vanilla's effect packets do)
	public void copyEffectsFrom(LivingEntity other) {
		activeEffects.clear();
		for (MobEffectInstance i : other.activeEffects.values())
			activeEffects.put(i.m_19544_(), new MobEffectInstance(i.m_19544_(), i.m_19557_(), i.m_19564_(), i.m_19571_(), i.m_19572_(), i.m_19575_()));
		updateEffectFlags();
	}

	private void updateEffectFlags() {
		invisible = m_21023_(MobEffects.f_19609_);
	}

	// ---- equipment ----

	// getItemBySlot
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems[slot.m_20749_()] : armorItems[slot.m_20749_()];
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return m_6844_(slot);
	}

	// setItemSlot
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot.m_20743_() == EquipmentSlot.Type.HAND)
			handItems[slot.m_20749_()] = stack;
		else
			armorItems[slot.m_20749_()] = stack;
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		m_8061_(slot, stack);
	}

	// getMainHandItem / getOffhandItem
	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	// getOffhandItem
	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack getOffhandItem() {
		return m_21206_();
	}

	// getItemInHand / setItemInHand
	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	// setItemInHand
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		m_21008_(hand, stack);
	}

	// getUsedItemHand
	public InteractionHand m_7655_() {
		return usedHand;
	}

	// ---- using items ----

	// startUsingItem: the hand's stack is used for its use duration
	public void m_6672_(InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_() && useItem.m_41619_()) {
			useItem = stack;
			useItemRemaining = stack.m_41720_().m_8105_(stack);
			usedHand = hand;
		}
	}

	// isUsingItem
	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	// releaseUsingItem: the item's releaseUsing runs, then the use stops
	public void m_5810_() {
		if (!useItem.m_41619_())
			useItem.m_41720_().m_5551_(useItem, f_19853_, this, useItemRemaining);
		m_21253_();
	}

	// stopUsingItem
	public void m_21253_() {
		useItem = ItemStack.f_41583_;
		useItemRemaining = 0;
	}

	// updatingUsingItem: the used item ticks (onUseTick) until its time runs out or it leaves the hand
	private void updateUsingItem() {
		if (useItem.m_41619_())
			return;
		if (m_21120_(usedHand) != useItem) {
			m_21253_();
			return;
		}
		ItemStack stack = useItem;
		if (useItemRemaining > 0)
			stack.m_41720_().m_5929_(f_19853_, this, stack, useItemRemaining);
		if (useItem == stack && --useItemRemaining <= 0 && !f_19853_.m_5776_())
			m_21253_();
	}

	// broadcastBreakEvent: the item in that hand broke (its sound is recorded)
	public void m_21190_(InteractionHand hand) {
		recordSound("minecraft:entity.item.break");
	}

	// host (detectEquipmentUpdates): when a slot's stack changes (ItemStack.matches: item, count or tag differ from the
	// copy kept last tick), the old stack's attribute modifiers come off and the new one's go on: an armour item's
	// defense and toughness, plus what ItemAttributeModifierEvent handlers add
	private void detectEquipmentUpdates() {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack current = m_6844_(slot);
			int i = slot.ordinal();
			ItemStack last = lastEquipment[i] == null ? ItemStack.f_41583_ : lastEquipment[i];
			if (ItemStack.m_41728_(current, last))
				continue;
			lastEquipment[i] = current.m_41777_();
			appliedModifiers.get(i).forEach((attribute, mods) -> {
				AttributeInstance instance = m_21051_(attribute);
				if (instance != null)
					mods.forEach(instance::m_22130_);
			});
			Map<Attribute, List<AttributeModifier>> mods = Map.of();
			if (!current.m_41619_()) {
				Map<Attribute, List<AttributeModifier>> own = new LinkedHashMap<>();
				if (current.m_41720_() instanceof ArmorItem armor && armor.m_40402_() == slot) {
					UUID id = ARMOR_MODIFIER_UUIDS[slot.m_20749_()];
					own.put(Attributes.f_22284_, List.of(new AttributeModifier(id, "Armor modifier", armor.m_40404_(), AttributeModifier.Operation.ADDITION)));
					own.put(Attributes.f_22285_, List.of(new AttributeModifier(id, "Armor toughness", armor.m_40405_(), AttributeModifier.Operation.ADDITION)));
				}
				ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(current, slot, own);
				MinecraftForge.EVENT_BUS.post(event);
				mods = event.getModifiers();
				mods.forEach((attribute, list) -> {
					AttributeInstance instance = m_21051_(attribute);
					if (instance != null)
						for (AttributeModifier m : list)
							if (!instance.m_22109_(m))
								instance.m_22118_(m);
				});
			}
			appliedModifiers.set(i, mods);
		}
		if (health > m_21233_())
			m_21153_(health);
	}

	// armour modifier ids for feet, legs, chest, head
	private static final UUID[] ARMOR_MODIFIER_UUIDS = { UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
			UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") };

	// getArrowCount / setArrowCount: arrows stuck in it
	public final int m_21234_() {
		return arrowCount;
	}

	// setArrowCount
	public final void m_21317_(int count) {
		arrowCount = Math.max(0, count);
	}

	// ---- damage, death, healing ----

	// hurt: LivingAttackEvent, invulnerability window, then actuallyHurt; dies at 0 health
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_6673_(source) || f_19853_.m_5776_() || m_21224_())
			return false;
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (source.m_19384_() && m_21023_(MobEffects.f_19607_))
			return false;
		if (f_19802_ > 10) {
			if (amount <= lastHurt)
				return false;
			m_6475_(source, amount - lastHurt);
			lastHurt = amount;
		} else {
			lastHurt = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
			f_20916_ = 10;
		}
		Entity attacker = source.m_7639_();
		if (attacker instanceof LivingEntity living) {
			m_6703_(living);
			if (attacker instanceof Player player)
				lastHurtByPlayer = player;
		}
		Entity direct = source.m_7640_();
		if (direct != null) {
			double dx = direct.m_20185_() - m_20185_(), dz = direct.m_20189_() - m_20189_();
			if (dx * dx + dz * dz >= 1.0E-4)
				m_147240_(0.4, dx, dz);
		}
		if (m_21224_()) {
			m_6667_(source);
		} else {
			SoundEvent sound = m_7975_(source);
			if (sound != null)
				recordSound(ForgeRegistries.SOUND_EVENTS.getKey(sound));
		}
		return true;
	}

	// actuallyHurt: LivingHurtEvent, armour, resistance, absorption, LivingDamageEvent, then the health drops
	protected void m_6475_(DamageSource source, float amount) {
		if (m_6673_(source))
			return;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return;
		amount = hurt.getAmount();
		if (amount <= 0)
			return;
		if (!source.m_19376_()) {
			float armor = m_21230_();
			float toughness = (float) m_21133_(Attributes.f_22285_);
			float f = 2.0f + toughness / 4.0f;
			float reduced = Math.max(armor * 0.2f, Math.min(armor - amount / f, 20.0f));
			amount *= 1.0f - reduced / 25.0f;
		}
		if (!source.m_19379_() && m_21023_(MobEffects.f_19606_) && source != DamageSource.f_19317_) {
			int level = (m_21124_(MobEffects.f_19606_).m_19564_() + 1) * 5;
			amount = Math.max(amount * (25 - level) / 25.0f, 0.0f);
		}
		float afterAbsorption = Math.max(amount - absorption, 0.0f);
		m_7911_(absorption - (amount - afterAbsorption));
		LivingDamageEvent damage = new LivingDamageEvent(this, source, afterAbsorption);
		if (MinecraftForge.EVENT_BUS.post(damage))
			return;
		amount = damage.getAmount();
		if (amount != 0.0f)
			m_21153_(health - amount);
	}

	// die: LivingDeathEvent (cancelled: stays alive), then dead, in the DYING pose
	public void m_6667_(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
			return;
		if (m_213877_() || dead)
			return;
		dead = true;
		pose = Pose.DYING;
		SoundEvent sound = m_5592_();
		if (sound != null)
			recordSound(ForgeRegistries.SOUND_EVENTS.getKey(sound));
		HostLog.record(source.m_6157_(this).getString());
	}

	// tickDeath: removed 20 ticks after death
	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ == 20 && !f_19853_.m_5776_() && !m_213877_()) {
			m_142687_(RemovalReason.KILLED);
			m_21226_();
		}
	}

	// dropExperience: the host has no experience orbs, so this is recorded
	protected void m_21226_() {
		HostLog.record("experience dropped by " + m_5446_().getString() + " at " + m_20185_() + " " + m_20186_() + " " + m_20189_());
	}

	// heal: LivingHealEvent (cancelled: no healing), then the health rises
	public void m_5634_(float amount) {
		LivingHealEvent event = new LivingHealEvent(this, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return;
		amount = event.getAmount();
		if (health > 0.0f)
			m_21153_(health + amount);
	}

	public void heal(float amount) {
		m_5634_(amount);
	}

	// getHurtSound
	protected SoundEvent m_7975_(DamageSource source) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:entity.generic.hurt"));
	}

	// getDeathSound
	protected SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:entity.generic.death"));
	}

	// causeFallDamage: 1 per block fallen beyond 3 (jump boost raises the safe height)
	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		MobEffectInstance jump = m_21124_(MobEffects.f_19603_);
		int damage = (int) Math.ceil((fallDistance - 3.0f - (jump == null ? 0 : jump.m_19564_() + 1)) * multiplier);
		return damage > 0 && m_6469_(source, damage);
	}

	// knockback: pushed away from (x, z), less with knockback resistance
	public void m_147240_(double strength, double x, double z) {
		strength *= 1.0 - m_21133_(Attributes.f_22278_);
		if (strength <= 0)
			return;
		Vec3 motion = m_20184_();
		double len = Math.sqrt(x * x + z * z);
		double kx = x / len * strength, kz = z / len * strength;
		m_20334_(motion.f_82479_ / 2.0 - kx, m_20096_() ? Math.min(0.4, motion.f_82480_ / 2.0 + strength) : motion.f_82480_, motion.f_82481_ / 2.0 - kz);
	}

	// getLastHurtByMob / setLastHurtByMob
	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	// setLastHurtByMob
	public void m_6703_(LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = f_19797_;
	}

	// getLastHurtByMobTimestamp
	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	// getLastHurtMob / setLastHurtMob / getLastHurtMobTimestamp
	public LivingEntity m_21214_() {
		return lastHurtMob;
	}

	// setLastHurtMob
	public void m_21335_(Entity target) {
		lastHurtMob = target instanceof LivingEntity living ? living : null;
		lastHurtMobTimestamp = f_19797_;
	}

	// getLastHurtMobTimestamp
	public int m_21215_() {
		return lastHurtMobTimestamp;
	}

	// getKillCredit: the last player to hurt it, else the last mob
	public LivingEntity m_21232_() {
		if (lastHurtByPlayer != null)
			return lastHurtByPlayer;
		return lastHurtByMob;
	}

	// ---- swinging ----

	// swing(hand, updateSelf)
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		// Forge: the held item's onEntitySwing runs first and may cancel the swing
		ItemStack held = m_21120_(hand);
		if (!held.m_41619_() && held.m_41720_().onEntitySwing(held, this))
			return;
		if (!swinging || swingTime >= 3 || swingTime < 0) {
			swingTime = -1;
			swinging = true;
			HostLog.record("swing " + hand + " by " + m_5446_().getString());
		}
	}

	// swing(hand)
	public void m_6674_(InteractionHand hand) {
		m_21011_(hand, false);
	}

	// updateSwingTime: a swing lasts 6 ticks
	protected void m_21203_() {
		if (swinging) {
			++swingTime;
			if (swingTime >= 6) {
				swingTime = 0;
				swinging = false;
			}
		} else {
			swingTime = 0;
		}
		attackAnim = swingTime / 6.0f;
	}

	// getAttackAnim
	public float m_21324_(float partialTick) {
		float diff = attackAnim - oAttackAnim;
		if (diff < 0.0f)
			++diff;
		return oAttackAnim + diff * partialTick;
	}

	// ---- rotation ----

	// setYHeadRot / setYBodyRot
	@Override
	public void m_5616_(float rot) {
		f_20885_ = rot;
	}

	@Override
	public void m_5618_(float rot) {
		f_20883_ = rot;
	}

	// hasLineOfSight: no block between the two eyes
	public boolean m_142582_(Entity other) {
		if (other.f_19853_ != f_19853_)
			return false;
		Vec3 from = m_20299_(1.0f);
		Vec3 to = other.m_20299_(1.0f);
		if (to.m_82554_(from) > 128.0)
			return false;
		return f_19853_.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).m_6662_() == HitResult.Type.MISS;
	}

	// isFallFlying / isSleeping: the host has neither elytra nor beds
	public boolean m_21255_() {
		return false;
	}

	// isSleeping
	public boolean m_5803_() {
		return false;
	}

	// ---- ticking ----

	// tick: LivingTickEvent (cancelled: no tick), baseTick, aiStep
	@Override
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
			return;
		super.m_8119_();
		updateUsingItem();
		if (!f_19853_.m_5776_())
			detectEquipmentUpdates();
		m_8107_();
	}

	// baseTick: invulnerability and hurt time count down, effects tick, death ticks
	@Override
	public void m_6075_() {
		oAttackAnim = attackAnim;
		f_20884_ = yBodyRotO = f_20883_;
		f_20886_ = yHeadRotO = f_20885_;
		super.m_6075_();
		if (f_19802_ > 0)
			--f_19802_;
		if (f_20916_ > 0)
			--f_20916_;
		if (m_21224_())
			m_6153_();
		if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100)) {
			m_6703_(null);
			lastHurtByPlayer = null;
		}
		if (!f_19853_.m_5776_())
			m_21217_();
	}

	// aiStep: the motion is applied; levitation lifts, slow falling slows the fall
	public void m_8107_() {
		if (m_21224_())
			return;
		Vec3 motion = m_20184_();
		MobEffectInstance levitation = m_21124_(MobEffects.f_19620_);
		double gravity = 0.08;
		if (levitation != null) {
			m_20334_(motion.f_82479_, motion.f_82480_ + (0.05 * (levitation.m_19564_() + 1) - motion.f_82480_) * 0.2, motion.f_82481_);
			gravity = 0.0;
		} else if (motion.f_82480_ <= 0 && m_21023_(MobEffects.f_19591_)) {
			gravity = 0.01;
			f_19789_ = 0;
		}
		hostMove(gravity);
	}
}
