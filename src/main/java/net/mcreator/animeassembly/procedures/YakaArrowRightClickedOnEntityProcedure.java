/*
 * Lets the owner of a tamed arrow right-click it to recall it. The arrow is removed on the server,
 * the owner's HasYaka flag and addiTimer2 are cleared, and the arrow entity is then passed to
 * YakaArrowControllItemInHandTickProcedure.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;

public class YakaArrowRightClickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A non-tamable entity yields a null owner, which a non-null sourceentity never equals, so
		// only the arrow's own owner gets past this check.
		if (sourceentity == (entity instanceof TamableAnimal _tamIsTamedBy ? _tamIsTamedBy.m_21826_() : null)) {
			{
				Entity _entity = entity;
				if (!_entity.f_19853_.m_5776_())
					_entity.m_146870_();
			}
			sourceentity.getPersistentData().m_128379_("HasYaka", false);
			// sync timer
			{
				double _setval = (double) 0;
				sourceentity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer2 = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// The argument is the arrow entity, not the player who clicked it.
			YakaArrowControllItemInHandTickProcedure.execute(entity);
		}
	}
}
