/*
 * Gives a Kirito mob a chance to counter when it is attacked: the Forge attack event is forwarded
 * to the private execute, which checks the entity type, the hit size, life and that the mob has a
 * target. When both skill cooldowns stored in its persistent data are zero and it is neither dizzy
 * nor silenced, a random roll scaled by the hit's amount decides whether to counter. A counter
 * plays the kirito_s3 animation and a slash sound, applies two short effects, stores the dash
 * direction and skill timers, and launches the mob horizontally along its facing.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.KiritoEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class KiritoishitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// sourceentity comes from the damage source and may be null, which the private execute
		// rejects.
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			Entity sourceentity = event.getSource().m_7639_();
			double amount = event.getAmount();
			execute(event, entity.m_9236_(), entity, sourceentity, amount);
		}
	}

	/**
	 * Entry for callers without an event; it passes null as the event.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		double xSped = 0;
		double zSped = 0;
		double xx1 = 0;
		double zz1 = 0;
		x = entity.m_20185_();
		y = entity.m_20186_();
		z = entity.m_20189_();
		// Hits of 1 or less never trigger anything; the mob must be alive and currently have a
		// target.
		if (entity instanceof KiritoEntity && sourceentity != null && amount > 1 && entity.m_6084_() && (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
			xSped = entity.m_20154_().f_82479_;
			zSped = entity.m_20154_().f_82481_;
			// horizontal unit vector of the look direction
			xx1 = xSped / Math.sqrt(Math.pow(xSped, 2) + Math.pow(zSped, 2));
			zz1 = zSped / Math.sqrt(Math.pow(xSped, 2) + Math.pow(zSped, 2));
			// Fallback from yaw: for a yaw of 90 degrees, xx1 = -sin(90°) = -1 and zz1 = cos(90°)
			// = 0, a unit vector along negative x.
			if (Double.isNaN(xx1) || Double.isNaN(zz1)) {
				xx1 = -Math.sin(Math.toRadians(entity.m_146908_()));
				zz1 = Math.cos(Math.toRadians(entity.m_146908_()));
			}
			// Two independent rolls: a hit above 5 and up to 10 counters 20% of the time, one
			// above 10 counters 50% of the time, and hits of 5 or less never counter.
			if (0 == entity.getPersistentData().m_128459_("skilltimerbetween")
					&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.DIZZY.get()))
					&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AnimeassemblyModMobEffects.SILENT.get()))
					&& (Math.random() < 0.2 && 5 < amount && 10 >= amount || Math.random() >= 0.5 && 10 < amount)
					&& ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null && 0 == entity.getPersistentData().m_128459_("skilltimerbetweenc"))) {
				// The animation is set to "empty" before "kirito_s3", both only for KiritoEntity.
				if (entity instanceof KiritoEntity) {
					((KiritoEntity) entity).setAnimation("empty");
				}
				if (entity instanceof KiritoEntity) {
					((KiritoEntity) entity).setAnimation("kirito_s3");
				}
				// Setting skilltimerbetween to 5 makes it non-zero, which blocks another counter
				// through the check above while it stays so.
				entity.getPersistentData().m_128347_("skilltimerbetween", 5);
				// Both effects last 12 ticks, with amplifiers 1 and 3 and their two boolean flags
				// set to true.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.SUPER_ARMOR.get(), 12, 1, true, true));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 12, 3, true, true));
				if (world instanceof Level _level) {
					// The server plays the sound for nearby players; a client only plays it
					// locally at the same position.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")),
								SoundSource.NEUTRAL, 1, 1.5f);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:slash1")), SoundSource.NEUTRAL, 1,
								1.5f, false);
					}
				}
				// movx and movz store the unit dash direction in persistent data for code that
				// reads them later.
				entity.getPersistentData().m_128347_("movx", xx1);
				entity.getPersistentData().m_128347_("movz", zz1);
				// Horizontal speed becomes 2 blocks per tick along the unit direction while the
				// current vertical velocity is kept.
				entity.m_20256_(new Vec3(2 * xx1, entity.m_20184_().m_7098_(), 2 * zz1));
				entity.getPersistentData().m_128347_("skilltimerC", 4);
				// skilltimerbetweenc at 90 is the second cooldown the trigger requires to be zero.
				entity.getPersistentData().m_128347_("skilltimerbetweenc", 90);
			}
		}
	}
}
