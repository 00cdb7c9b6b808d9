/*
 * Turns a fatal hit on a "homura" entity whose varDistance is exactly 100 into a rewind. The death
 * event is cancelled and health drops to a quarter of m_21233_(). The entity also gets timed
 * effects, a new skill 5 cooldown, replacement boots tagged with an animation name, a sound and a
 * delayed TriggerProcedure call. All bookkeeping lives in the PlayerVariables capability, which is
 * changed and synced before the effects read varDistance back as their duration.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class HomuraDeadProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// Passes the event on so the rewind can cancel the death. The public overload below
			// passes null, so its callers get every other step but cannot stop the death.
			execute(event, event.getEntity().f_19853_, event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double skilltimer = 0;
		skilltimer = world.m_6106_().m_6793_();
		// Runs only when m_5776_() is false and varDistance equals exactly 100. The new value set
		// below is at most 50, so a second death cannot rewind again until other code puts 100
		// back.
		if (!world.m_5776_() && (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance == 100
				&& "homura".equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name)) {
			{
				// The time left is Skill5Timer minus skilltimer, floored at zero, and the new
				// varDistance is half of 100 minus that. Example: 30 left gives floor(70 / 2) =
				// 35, and an expired timer gives 50.
				final double _newDouble = Math.floor((100 - Math.max(
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Skill5Timer - skilltimer, 0))
						/ 2);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.varDistance = _newDouble;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cooldown ends 3000 past the current skilltimer, and Skill5Timer is then
				// zeroed.
				final double _newDouble = 50 * 60 + skilltimer;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill5CD = _newDouble;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final double _newDouble = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill5Timer = _newDouble;
					capability.syncPlayerVariables(entity);
				});
			}
			// Must come after the varDistance update, since the effect length is read back from it
			// (35 in the example above); the amplifier is 5.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_,
						(int) Math.ceil((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance), 5, true,
						true));
			// Cancel the death and rewind instead
			if (event != null && event.isCancelable()) {
				// Cancelling keeps the entity alive, so the health, armor and effect changes below
				// act on an entity that stays in the world.
				event.setCanceled(true);
			}
			(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).animevectorlist
					.add(new Vec3(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityX),
							((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityY),
							((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).velocityZ)));
			(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillvectorlist1.add(entity.m_20182_());
			(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillveclist2
					.add(new Vec3(entity.m_146908_(), entity.m_146909_(), world.m_8044_()));
			// Health becomes a quarter of m_21233_(), e.g. 5 when that returns 20.
			if (entity instanceof LivingEntity _livEnt)
				_livEnt.m_21153_((float) (0.25 * (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1)));
			if (entity instanceof Player _player) {
				// Players get the boots through slot 0 of inventory list f_35975_, followed by
				// m_6596_(). Other living entities get them through the FEET slot.
				_player.m_150109_().f_35975_.set(0, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimeassemblyModItems.SKILL_RECOGNIZER_2_BOOTS.get()));
			(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41784_().m_128359_("AnimationName", "homura_s1_2");
			// TriggerProcedure runs later through the server work queue with a delay of 1, not
			// inside this death handler.
			AnimeassemblyMod.queueServerWork(1, () -> {
				TriggerProcedure.execute(world, entity);
			});
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// When m_5776_() is false the sound is played at the entity's block position;
					// otherwise the second call plays it. In both cases the volume is 1 and the
					// pitch 0.5.
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:timereverse")), SoundSource.NEUTRAL, 1, 0.5f);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:timereverse")), SoundSource.NEUTRAL, 1,
							0.5f, false);
				}
			}
			// SKILLING lasts as long as the first effect (the ceiling of varDistance), with
			// amplifier 1 and both trailing flags false.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.SKILLING.get(),
						(int) Math.ceil((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).varDistance), 1, false, false));
		}
	}
}
