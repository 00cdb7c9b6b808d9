/*
 * Switches the given entity to Spiderman while Gamestart is false and world.m_5776_() is false. It
 * resets via ResetSmallProcedure, puts the JFXFJX helmet on, shows a pick message and writes
 * weapon, name, series and classes into the player-variables capability. It then tags the head
 * item with HideFlags 21 and applies SpidermanBaseAttributeProcedure. No chestplate, hand item or
 * scale change is made here.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ChooseSpidermanProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// Null entities are dropped before any world variable lookup.
		if (entity == null)
			return;
		if (!AnimeassemblyModVariables.WorldVariables.get(world).Gamestart && !world.m_5776_()) {
			ResetSmallProcedure.execute(world, entity);
			if (entity instanceof Player _player) {
				// Index 3 of the armor list lines up with EquipmentSlot.HEAD, which the else
				// branch uses for other living entities.
				_player.m_150109_().f_35975_.set(3, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimeassemblyModItems.JFXFJX_HELMET.get()));
			if (entity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You choose Spiderman"), true);
			}
			{
				// Spiderman gets no weapon, so the field is overwritten with an empty string
				// instead of keeping a weapon from an earlier pick.
				String _setval = "";
				// Every assignment triggers its own sync; if the capability is absent, nothing is
				// stored.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "spiderman";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "marvel";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.series = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "assassin";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.classes = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128347_("HideFlags", 21);
			// Applied last, once all four capability fields hold Spiderman's values.
			SpidermanBaseAttributeProcedure.execute(entity);
		}
	}
}
