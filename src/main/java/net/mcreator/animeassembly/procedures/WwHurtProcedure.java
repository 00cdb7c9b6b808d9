/*
 * Reacts to attacks on a WonderWomanEntity by sometimes starting one of two counter skills. The
 * Forge LivingAttackEvent handler forwards the entity's level and damage amount into execute.
 * execute uses damage-range and effect checks, then random rolls, and keeps timers in the entity's
 * persistent data. The first branch starts skill 1 and sets several timers, and those timers then
 * decide when the second branch, skill 5, may fire.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.WonderWomanEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WwHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The world passed on is the attacked entity's own level from m_9236_, and the amount
			// comes from the event.
			execute(event, entity.m_9236_(), entity, event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, double amount) {
		// Public entry point without an event; it delegates with a null event.
		execute(null, world, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double amount) {
		if (entity == null)
			return;
		// Only hits strictly between 8 and 800 count, so 8 and 800 themselves are ignored and 9
		// passes. A super-armor effect allows the reaction even while SILENT or DIZZY is active.
		if (entity instanceof WonderWomanEntity && ((amount < 800) && (amount > 8))
				&& ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get()))
						|| (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SUPER_ARMOR.get()))
						|| !((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(AnimeassemblyModMobEffects.SILENT.get()))
								|| (entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(AnimeassemblyModMobEffects.DIZZY.get()))))) {
			// There is a 60% roll, and skilltimerbetweenr, additimer2 and skilltimerbetween must
			// all read 0.
			if ((Math.random() <= 0.6) && (0 == entity.getPersistentData().m_128459_("skilltimerbetweenr"))
					&& (0 == entity.getPersistentData().m_128459_("additimer2")) && (0 == entity.getPersistentData().m_128459_("skilltimerbetween"))) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The anvil landing sound is played at the entity's position with volume
						// 0.7 and pitch 0.85.
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, (float) 0.7, (float) 0.85);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")),
								SoundSource.PLAYERS, (float) 0.7, (float) 0.85, false);
					}
				}
				// The animation is set to "empty" and then to the skill animation, so the last
				// name set is the skill's.
				if (entity instanceof WonderWomanEntity animatable)
					animatable.setAnimation("empty");
				if (entity instanceof WonderWomanEntity animatable)
					animatable.setAnimation("wonderwoman_s1_1");
				{
					double _setval = 0;
					entity.getPersistentData().m_128347_("skill1Y", _setval);
				}
				{
					double _setval = 20;
					entity.getPersistentData().m_128347_("skilltimerR", _setval);
				}
				{
					double _setval = 1;
					entity.getPersistentData().m_128347_("additimer2", _setval);
				}
				{
					double _setval = 20;
					// Setting skilltimerbetweenr to 20 blocks this branch on later hits until the
					// value is 0 again, and it also meets the skill-5 need of at least 1.
					entity.getPersistentData().m_128347_("skilltimerbetweenr", _setval);
				}
				{
					double _setval = 20;
					// Because skilltimerbetween becomes 20 here, the skill-5 check below needs it
					// at 0 and cannot pass in the same call.
					entity.getPersistentData().m_128347_("skilltimerbetween", _setval);
				}
				if (entity instanceof LivingEntity _entity) {
					// These effects last 20 ticks, except the one at amplifier 0, which lasts 60.
					// Unlike the player skill, they are marked ambient and visible.
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 100, false, false));
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SUPER_ARMOR_SHIELD.get(), 20, 1, true, true));
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 60, 0, true, true));
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 3, true, true));
				}
			}
			// A 50% roll; skill 5 needs a nonzero skilltimerbetweenr, so it can only follow a
			// skill-1 reaction that has not yet run out.
			if ((Math.random() <= 0.5) && (0 == entity.getPersistentData().m_128459_("skillcd5")) && (1 <= entity.getPersistentData().m_128459_("skilltimerbetweenr"))
					&& (0 == entity.getPersistentData().m_128459_("skilltimerbetween"))) {
				if (entity instanceof WonderWomanEntity animatable)
					animatable.setAnimation("empty");
				if (entity instanceof WonderWomanEntity animatable)
					animatable.setAnimation("wonderwoman_s5_1");
				{
					double _setval = 220;
					// Unlike the player version, skillcd5 is stored as a plain count of 220, not
					// added to the game time.
					entity.getPersistentData().m_128347_("skillcd5", _setval);
				}
				{
					double _setval = 20;
					entity.getPersistentData().m_128347_("skilltimerbetween", _setval);
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 4, false, false));
				}
				if (entity instanceof LivingEntity _entity) {
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 1, true, true));
				}
			}
		}
	}
}
