/*
 * Makes the entity the Homura character on the server while no game is running. It resets, equips
 * the helmet, shows the choice and writes the weapon, name, series and class to the capability.
 * Then it runs a server command to put the shield chestplate on and lowers both width and height
 * target scales by 0.1. Last it puts a Desert Eagle in the main hand, tags the helmet with
 * HideFlags 17 and applies the Homura base attributes.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import virtuoel.pehkui.api.ScaleOperations;
import virtuoel.pehkui.api.ScaleTypes;

public class ChooseHomuraProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The character is locked once Gamestart is true, and client calls never change state.
		if (AnimeassemblyModVariables.WorldVariables.get(world).Gamestart || world.isClientSide()) {
			return;
		}
		ResetSmallProcedure.execute(world, entity);
		if (entity instanceof Player _player) {
			// Slot 3 is the head; other living entities get the helmet through setItemSlot.
			_player.getInventory().armor.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			_player.getInventory().setChanged();
		} else if (entity instanceof LivingEntity _entity)
			_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
		if (entity instanceof Player _player && !_player.level.isClientSide())
			_player.displayClientMessage(Component.literal("You choose Homura"), true);
		{
			// The weapon id matches the item given to the main hand below.
			String _setval = "deserteagle";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.weapon = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "homura";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.name = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "madoka";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.series = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "archer";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.classes = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The command runs as the entity at its own position, with permission level 4, so @s
		// resolves to the entity; CommandSource.NULL discards the command's feedback messages.
		if (!entity.level.isClientSide() && entity.getServer() != null)
			entity.getServer().getCommands().performPrefixedCommand(
					new CommandSourceStack(CommandSource.NULL, entity.position(), entity.getRotationVector(), entity.level instanceof ServerLevel _ser ? _ser : null, 4, entity.getName().getString(),
							entity.getDisplayName(), entity.level.getServer(), entity),
					"item replace entity @s armor.chest with animeassembly:homura_shield_chestplate");
		// The new target is taken from the current target, not set outright, so a target of 1.0
		// becomes 0.9, and a target of 0.9 would become 0.8.
		ScaleTypes.WIDTH.getScaleData(entity).setTargetScale(
				(float) ScaleOperations.SUBTRACT.applyAsDouble(ScaleTypes.WIDTH.getScaleData(entity).getTargetScale(), 0.1));
		// Height is reduced by the same 0.1 so that width and height stay in step.
		ScaleTypes.HEIGHT.getScaleData(entity).setTargetScale(
				(float) ScaleOperations.SUBTRACT.applyAsDouble(ScaleTypes.HEIGHT.getScaleData(entity).getTargetScale(), 0.1));
		if (entity instanceof LivingEntity _entity) {
			ItemStack _setstack = new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get());
			_setstack.setCount(1);
			// setItemInHand replaces whatever the main hand held, and the stack count is one.
			_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
			if (_entity instanceof Player _player)
				_player.getInventory().setChanged();
		}
		(entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrCreateTag().putDouble("HideFlags", 17);
		// The base attributes come last, after the scale and equipment changes.
		HomuraBaseAttributeProcedure.execute(entity);
	}
}
