/*
 * Reacts to each LivingHurtEvent by storing part of the damage taken in capped meters, for a
 * "wonderwoman" player and for WonderWomanEntity mobs. onEntityAttacked passes the entity's level,
 * the entity and the damage amount to the private execute. The public overload reaches the same
 * code with a null event. Players keep their meters in the PLAYER_VARIABLES capability, which is
 * synced after every write, while the mob branch stores the same meters as doubles in persistent
 * NBT. A hit of 0.1 damage or less changes nothing.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.WonderWomanEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class WwIsHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			Entity entity = event.getEntity();
			double amount = event.getAmount();
			execute(event, entity.m_9236_(), entity, amount);
		}
	}

	/**
	 * Entry point for callers that have no event; the event is passed as null, and nothing below
	 * reads it.
	 */
	public static void execute(LevelAccessor world, Entity entity, double amount) {
		execute(null, world, entity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, double amount) {
		if (entity == null)
			return;
		double gametime = 0;
		// Read once here; only the shield cooldown check below uses it.
		gametime = (world.m_6106_().m_6793_());
		// When the capability is absent, each read falls back to a fresh default PlayerVariables,
		// and the ifPresent writes below are skipped.
		if ((("wonderwoman").equals((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name))) {
			// Meters fill only once skill4Level is at least 1 and the hit exceeds 0.1; otherwise
			// none of the three checks below run.
			if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) >= 1
					&& (amount) > 0.1) {
				// With skill1Timer running and addiTimer2 at 1, the full hit goes into both
				// skill1Y and addiTimer1.
				if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Timer) > 0
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2) == 1) {
					{
						// Capped at the entity's m_21233_ value, or -1 for an entity that is not a
						// LivingEntity; e.g. skill1Y 15, amount 8, cap 20 stores 20, not 23.
						double _setval = Math.min(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y) + amount, 1 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
						// The write happens only when the capability exists, and
						// syncPlayerVariables runs after each field change rather than once at the
						// end.
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.skill1Y = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = Math.min(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1) + amount, 1 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Anvil-land sound at the entity, volume 0.3, pitch 0.85 + 0.2 × (random −
					// 0.5), so between 0.75 and 0.95; m_5776_ picks which of the two playback
					// calls is used.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, 0.3f, (float) (0.2 * (Math.random() - 0.5) + 0.85));
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.PLAYERS, 0.3f,
									(float) (0.2 * (Math.random() - 0.5) + 0.85), false);
						}
					}
				}
				// In the addiTimer2 == 0 mode with skill3Timer running, only half the hit is
				// stored; e.g. amount 6 adds 3 to addiTimer1, still under the same cap.
				if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Timer) > 0
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer2) == 0) {
					{
						double _setval = Math.min(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1) + amount / 2, 1 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Applies when the Wonder Woman shield is the item from m_21206_ and skill5CD −
				// gametime is above 200 and at most 220; e.g. skill5CD 1210 at gametime 1000 gives
				// 210, which qualifies. This check does not depend on the two above, so one hit
				// can add to addiTimer1 up to three times.
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get()))
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD - gametime) > 200
						&& ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill5CD - gametime) <= 220) {
					{
						double _setval = Math.min(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1) + amount / 2, 1 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.addiTimer1 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// The mob branch has no skill-level gate and plays its sound under NEUTRAL rather than
		// PLAYERS; otherwise it follows the player rules with NBT keys.
		if (entity instanceof WonderWomanEntity && (amount) > 0.1) {
			// The timer test here is skilltimerR >= 1, not > 0 as for players.
			if ((entity.getPersistentData().m_128459_("skilltimerR")) >= 1 && (entity.getPersistentData().m_128459_("additimer2")) == 1) {
				{
					double _setval = Math.min((entity.getPersistentData().m_128459_("skill1Y")) + amount, 1 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
					entity.getPersistentData().m_128347_("skill1Y", _setval);
				}
				{
					double _setval = Math.min((entity.getPersistentData().m_128459_("additimer1")) + amount, 1 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
					entity.getPersistentData().m_128347_("additimer1", _setval);
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.NEUTRAL, 0.3f, (float) (0.2 * (Math.random() - 0.5) + 0.85));
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.land")), SoundSource.NEUTRAL, 0.3f,
								(float) (0.2 * (Math.random() - 0.5) + 0.85), false);
					}
				}
			}
			if ((entity.getPersistentData().m_128459_("skilltimerC")) >= 1 && (entity.getPersistentData().m_128459_("additimer2")) == 0) {
				{
					// Half the hit, capped like the others; e.g. additimer1 4 and amount 10 give 9
					// when the cap is 20.
					double _setval = Math.min((entity.getPersistentData().m_128459_("additimer1")) + amount / 2, 1 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
					entity.getPersistentData().m_128347_("additimer1", _setval);
				}
			}
			// Unlike the player branch, skillcd5 is compared directly rather than as a difference
			// from gametime, and both 200 and 220 are included.
			if ((entity.getPersistentData().m_128459_("skillcd5")) >= 200 && (entity.getPersistentData().m_128459_("skillcd5")) <= 220) {
				{
					double _setval = Math.min((entity.getPersistentData().m_128459_("additimer1")) + amount / 2, 1 * ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1)));
					entity.getPersistentData().m_128347_("additimer1", _setval);
				}
			}
		}
	}
}
