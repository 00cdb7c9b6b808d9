/*
 * Handles a player's experience level change, keyed on f_36078_ and on whether the capability's
 * name is non-empty. At 18 or more the event is cancelled; below 18, skillLevel rises by one.
 * Levels 1 to 17 raise attribute f_22276_ by GrowingMH, heal by the same amount up to m_21233_ and
 * play a sound. Levels 5, 9, 13 and 17 also raise MANA, f_22284_ and f_22281_. Every check reads
 * f_36078_ as it stands when the handler runs.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerXpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class LevelProcedure {
	@SubscribeEvent
	public static void onPlayerXPLevelChange(PlayerXpEvent.LevelChange event) {
		// The world passed on is the entity's own f_19853_, so both sound branches below follow
		// that entity's level.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity());
		}
	}

	/**
	 * Calls through here have no event, so the negative-levels guard and the cancellation do
	 * nothing. The remaining steps run on the current f_36078_.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Steps run in a fixed order: skill point or cancel, then the 1 to 17 growth, then the
	 * milestone block. The milestone block fires at exactly 5, 9, 13 or 17 with a non-empty name.
	 * It adds GrowingMANA to MANA, GrowingARM to f_22284_ and GrowingAD to f_22281_, each added to
	 * that attribute's current m_22115_. For example, base 4 with GrowingARM 1 becomes 5 at level
	 * 5 and 6 at level 9. The four branches differ only in the order of the three adds, which does
	 * not change the result. Reaching the same milestone level twice adds twice.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only LevelChange events with getLevels() below zero return early here. Gains and zero
		// changes go on, and so do calls with no event.
		if (event instanceof PlayerXpEvent.LevelChange _lvlChange && _lvlChange.getLevels() < 0)
			return;
		// At 18 or more with a non-empty name a level gain is cancelled. An empty name skips both
		// this and the skill point branch.
		if (((entity instanceof Player _plrCldRem0 ? _plrCldRem0.f_36078_ : 0) >= 18) && !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("")) {
			// Cancelling does not stop this call. The code below still runs, but at 18 or more
			// none of its level conditions match, so nothing else changes.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
		} else if (((entity instanceof Player _plrCldRem1 ? _plrCldRem1.f_36078_ : 0) < 18) && !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("")) {
			{
				// One skill point is granted per level gain event below 18. Firing twice at the same level
				// grants two.
				double _setval = ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skillLevel + 1);
				// The new value comes from a snapshot read just above, for example skillLevel 2
				// giving 3. If the capability is absent, the snapshot uses defaults and ifPresent
				// stores nothing.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This range is not tied to the name check, so an empty name still gets the health growth.
		// Non-players read level 0 and are excluded. For example, base 20 with GrowingMH 2 becomes
		// 22.
		if (((entity instanceof Player _plrCldRem2 ? _plrCldRem2.f_36078_ : 0) >= 1) && ((entity instanceof Player _plrCldRem3 ? _plrCldRem3.f_36078_ : 0) <= 17)) {
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).GrowingMH
							+ ((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_()));
			// This runs after the base change, so the cap uses the raised value. With max 22 and
			// GrowingMH 2, health 15 becomes 17, while health 21 stops at 22 instead of 23.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(
						((float) Math.min((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1), ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
								+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).GrowingMH))));
			// The sound plays only when world is a Level. On the server it goes through m_5594_
			// with no excluded player; on the client m_7785_ plays it locally at the entity's
			// position.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 0.4f, 0.9f);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 0.4f, 0.9f,
							false);
				}
			}
		}
		// milestone levels also grow mana, armor and attack damage
		if (((entity instanceof Player _plrCldRem4 ? _plrCldRem4.f_36078_ : 0) == 5) && !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("")) {
			((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get())
					.m_22100_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).GrowingMANA
							+ ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22115_()));
			((LivingEntity) entity).m_21051_(Attributes.f_22284_)
					.m_22100_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).GrowingARM
							+ ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()));
			((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22100_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).GrowingAD
							+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_()));
		} else if (((entity instanceof Player _plrCldRem5 ? _plrCldRem5.f_36078_ : 0) == 9) && !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22284_)
					.m_22100_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).GrowingARM
							+ ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()));
			((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22100_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).GrowingAD
							+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_()));
			((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get())
					.m_22100_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).GrowingMANA
							+ ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22115_()));
		} else if (((entity instanceof Player _plrCldRem6 ? _plrCldRem6.f_36078_ : 0) == 13) && !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22100_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).GrowingAD
							+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_()));
			((LivingEntity) entity).m_21051_(Attributes.f_22284_)
					.m_22100_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).GrowingARM
							+ ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()));
			((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get())
					.m_22100_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).GrowingMANA
							+ ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22115_()));
		} else if (((entity instanceof Player _plrCldRem7 ? _plrCldRem7.f_36078_ : 0) == 17) && !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new AnimeassemblyModVariables.PlayerVariables())).name).equals("")) {
			((LivingEntity) entity).m_21051_(Attributes.f_22284_)
					.m_22100_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).GrowingARM
							+ ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()));
			((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22100_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).GrowingAD
							+ ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_()));
			((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get())
					.m_22100_(((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).GrowingMANA
							+ ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22115_()));
		}
	}
}
