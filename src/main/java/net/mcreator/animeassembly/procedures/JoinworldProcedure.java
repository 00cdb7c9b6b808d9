/*
 * Prepares a player at login, either through the Forge PlayerLoggedInEvent subscription or a
 * direct call to the public execute. It hands out GO_HOME, only once the world's Time is above 0,
 * and FULL_LEVEL whenever the inventory lacks them. It also restores saved movementspeed and luck
 * onto attributes and copies the MANA attribute into the synced Mana variable. When the f_22278_
 * attribute differs from 1, it saves the position and then resets the attribute to 1. Last, it
 * applies f_19618_ for 10000000 with both effect flags false.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class JoinworldProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The logged-in entity and its f_19853_ level are passed on together with the event
		// itself.
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	/**
	 * The public entry point passes a null event, which the private overload never reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The m_36063_ check against a fresh stack stops a second GO_HOME from going to a player
		// who already holds one; a world Time of 0 or less skips this gift entirely.
		if ((!((entity instanceof Player _plrCldCheck1) && _plrCldCheck1.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.GO_HOME.get()))))
				&& (AnimeassemblyModVariables.WorldVariables.get(world).Time > 0)) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.GO_HOME.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		if ((!((entity instanceof Player _plrCldCheck1) && _plrCldCheck1.m_150109_().m_36063_(new ItemStack(AnimeassemblyModItems.FULL_LEVEL.get()))))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.FULL_LEVEL.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		// The capability falls back to a new PlayerVariables when absent, and a stored 0 is
		// treated as unset, so only a nonzero saved movementspeed or luck overwrites the
		// attribute's base value.
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movementspeed != 0) {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_)
					.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).movementspeed);
		}
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).luck != 0) {
			((LivingEntity) entity).m_21051_(Attributes.f_22286_)
					.m_22100_((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).luck);
		}
		{
			// The MANA attribute's m_22115_ value is written into the capability, and
			// syncPlayerVariables is called right after the write so the synced copy carries it.
			double _setval = ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22115_();
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The position goes into "positionx", "positiony" and "positionz" only when f_22278_
		// differs from 1. The check must come before the reset below, because once the value is
		// forced to 1 the difference can no longer be detected.
		if (((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22135_() != 1) {
			{
				double _setval = entity.m_20185_();
				entity.getPersistentData().m_128347_("positionx", _setval);
			}
			{
				double _setval = entity.m_20186_();
				entity.getPersistentData().m_128347_("positiony", _setval);
			}
			{
				double _setval = entity.m_20189_();
				entity.getPersistentData().m_128347_("positionz", _setval);
			}
		}
		((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(1);
		// The effect uses duration 10000000 and amplifier 0, with the ambient and visible flags
		// both false.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 10000000, 0, false, false));
	}
}
