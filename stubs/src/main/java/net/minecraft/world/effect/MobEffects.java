// Stand-in for net.minecraft.world.effect.MobEffects (host API not served by any registry): only what the mod calls.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	// MOVEMENT_SPEED (speed)
	public static final MobEffect f_19596_ = register("speed", new MobEffect(MobEffectCategory.BENEFICIAL, 8171462)
			.m_19472_(Attributes.f_22279_, "91AEAA56-376B-4498-935B-2F7F68070635", 0.2, AttributeModifier.Operation.MULTIPLY_TOTAL));
	public static final MobEffect MOVEMENT_SPEED = f_19596_;
	// MOVEMENT_SLOWDOWN (slowness)
	public static final MobEffect f_19597_ = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 5926017)
			.m_19472_(Attributes.f_22279_, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15, AttributeModifier.Operation.MULTIPLY_TOTAL));
	public static final MobEffect MOVEMENT_SLOWDOWN = f_19597_;
	// DIG_SPEED (haste)
	public static final MobEffect f_19598_ = register("haste", new MobEffect(MobEffectCategory.BENEFICIAL, 14270531)
			.m_19472_(Attributes.f_22283_, "AF8B6E3F-3328-4C0A-AA36-5BA2BB9DBEF3", 0.1, AttributeModifier.Operation.MULTIPLY_TOTAL));
	// DIG_SLOWDOWN (mining_fatigue)
	public static final MobEffect f_19599_ = register("mining_fatigue", new MobEffect(MobEffectCategory.HARMFUL, 4866583)
			.m_19472_(Attributes.f_22283_, "55FCED67-E92A-486E-9800-B47F202C4386", -0.1, AttributeModifier.Operation.MULTIPLY_TOTAL));
	// DAMAGE_BOOST (strength): +3 attack damage per level
	public static final MobEffect f_19600_ = register("strength", new MobEffect(MobEffectCategory.BENEFICIAL, 9643043)
			.m_19472_(Attributes.f_22281_, "648D7064-6A60-4F59-8ABE-C2C23A6DD7A9", 3.0, AttributeModifier.Operation.ADDITION));
	public static final MobEffect DAMAGE_BOOST = f_19600_;
	// HEAL (instant_health)
	public static final MobEffect f_19601_ = register("instant_health", new MobEffect(MobEffectCategory.BENEFICIAL, 16262179) {
		@Override
		public boolean m_6584_(int duration, int amplifier) {
			return duration >= 1;
		}

		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			// Heals 4 << amplifier on every entity, so amplifier 0 heals 4 and amplifier 1 heals
			// 8; unlike Minecraft, this stub never checks for undead, which the real effect hurts
			// with magic damage (6 << amplifier) instead of healing.
			entity.m_5634_((float) Math.max(4 << amplifier, 0));
		}
	});
	// JUMP (jump_boost)
	public static final MobEffect f_19603_ = register("jump_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 2293580));
	// CONFUSION (nausea)
	public static final MobEffect f_19604_ = register("nausea", new MobEffect(MobEffectCategory.HARMFUL, 5578058));
	// REGENERATION: heals 1 every 50 >> amplifier ticks
	public static final MobEffect f_19605_ = register("regeneration", new MobEffect(MobEffectCategory.BENEFICIAL, 13458603) {
		@Override
		public boolean m_6584_(int duration, int amplifier) {
			int k = 50 >> amplifier;
			return k <= 0 || duration % k == 0;
		}

		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			if (entity.m_21223_() < entity.m_21233_())
				entity.m_5634_(1.0f);
		}
	});
	// DAMAGE_RESISTANCE (resistance): LivingEntity takes 20% less damage per level
	public static final MobEffect f_19606_ = register("resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 10044730));
	public static final MobEffect DAMAGE_RESISTANCE = f_19606_;
	// FIRE_RESISTANCE: LivingEntity ignores fire damage
	public static final MobEffect f_19607_ = register("fire_resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 14981690));
	// WATER_BREATHING
	public static final MobEffect f_19608_ = register("water_breathing", new MobEffect(MobEffectCategory.BENEFICIAL, 3035801));
	// INVISIBILITY: LivingEntity turns invisible while it lasts
	public static final MobEffect f_19609_ = register("invisibility", new MobEffect(MobEffectCategory.BENEFICIAL, 8356754));
	public static final MobEffect INVISIBILITY = f_19609_;
	// BLINDNESS
	public static final MobEffect f_19610_ = register("blindness", new MobEffect(MobEffectCategory.HARMFUL, 2039587));
	// HUNGER (the host keeps no food level)
	public static final MobEffect f_19612_ = register("hunger", new MobEffect(MobEffectCategory.HARMFUL, 5797459));
	// WEAKNESS: -4 attack damage per level
	public static final MobEffect f_19613_ = register("weakness", new MobEffect(MobEffectCategory.HARMFUL, 4738376)
			.m_19472_(Attributes.f_22281_, "22653B89-116E-49DC-9B6B-9971489B5BE5", -4.0, AttributeModifier.Operation.ADDITION));
	// POISON: 1 magic damage every 25 >> amplifier ticks while health is above 1
	public static final MobEffect f_19614_ = register("poison", new MobEffect(MobEffectCategory.HARMFUL, 5149489) {
		@Override
		public boolean m_6584_(int duration, int amplifier) {
			int k = 25 >> amplifier;
			return k <= 0 || duration % k == 0;
		}

		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			if (entity.m_21223_() > 1.0f)
				entity.m_6469_(DamageSource.f_19319_, 1.0f);
		}
	});
	// WITHER: 1 wither damage every 40 >> amplifier ticks
	public static final MobEffect f_19615_ = register("wither", new MobEffect(MobEffectCategory.HARMFUL, 3484199) {
		@Override
		public boolean m_6584_(int duration, int amplifier) {
			int k = 40 >> amplifier;
			return k <= 0 || duration % k == 0;
		}

		@Override
		public void m_6742_(LivingEntity entity, int amplifier) {
			entity.m_6469_(DamageSource.f_19320_, 1.0f);
		}
	});
	// HEALTH_BOOST: +4 max health per level
	public static final MobEffect f_19616_ = register("health_boost", new MobEffect(MobEffectCategory.BENEFICIAL, 16284963) {
		@Override
		public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
			super.m_6386_(entity, attributeMap, amplifier);
			if (entity.m_21223_() > entity.m_21233_())
				entity.m_21153_(entity.m_21233_());
		}
	}.m_19472_(Attributes.f_22276_, "5D6F0BA2-1186-46AC-B896-C61C5CEE99CC", 4.0, AttributeModifier.Operation.ADDITION));
	// ABSORPTION: 4 absorption per level while it lasts
	public static final MobEffect f_19617_ = register("absorption", new MobEffect(MobEffectCategory.BENEFICIAL, 2445989) {
		@Override
		public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
			entity.m_7911_(entity.m_6103_() + (float) (4 * (amplifier + 1)));
			super.m_6385_(entity, attributeMap, amplifier);
		}

		@Override
		public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
			entity.m_7911_(entity.m_6103_() - (float) (4 * (amplifier + 1)));
			super.m_6386_(entity, attributeMap, amplifier);
		}
	});
	public static final MobEffect ABSORPTION = f_19617_;
	// SATURATION (the host keeps no food level)
	public static final MobEffect f_19618_ = register("saturation", new MobEffect(MobEffectCategory.BENEFICIAL, 16262179));
	// GLOWING: LivingEntity glows while it lasts
	public static final MobEffect f_19619_ = register("glowing", new MobEffect(MobEffectCategory.NEUTRAL, 9740385));
	// LEVITATION: LivingEntity rises while it lasts
	public static final MobEffect f_19620_ = register("levitation", new MobEffect(MobEffectCategory.HARMFUL, 13565951));
	// LUCK
	public static final MobEffect f_19621_ = register("luck", new MobEffect(MobEffectCategory.BENEFICIAL, 3381504)
			.m_19472_(Attributes.f_22286_, "03C3C89D-7037-4B42-869F-B146BCB64D2E", 1.0, AttributeModifier.Operation.ADDITION));
	// UNLUCK
	public static final MobEffect f_19590_ = register("unluck", new MobEffect(MobEffectCategory.HARMFUL, 12624973)
			.m_19472_(Attributes.f_22286_, "CC5AF142-2BD2-4215-B636-2605AED11727", -1.0, AttributeModifier.Operation.ADDITION));
	// SLOW_FALLING: LivingEntity falls slowly while it lasts
	public static final MobEffect f_19591_ = register("slow_falling", new MobEffect(MobEffectCategory.BENEFICIAL, 16773073));

	private static MobEffect register(String id, MobEffect effect) {
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation("minecraft:" + id), effect);
		return effect;
	}
}
