/*
 * Assigns the clicked entity to a team when it is right-clicked: a display name of red or blue
 * picks the other colour, and any other name gets a coin flip. The entity is renamed to the chosen
 * colour. The clicking entity runs a command that creates the team of that name, and the clicked
 * entity then runs one to join it. TestdeadProcedure colours its damage report by these team
 * names.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class TestentityRightClickedOnEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The name is compared as plain text, so only a name of exactly blue or red flips it; any
		// other name goes to the random branch.
		if ((entity.m_5446_().getString()).equals("blue")) {
			// Renaming keeps the name and the joined team the same colour, so the next click flips
			// both together.
			entity.m_6593_(Component.m_237113_("red"));
			{
				// team add runs as the clicking entity at permission level 4 and comes before the
				// join so the team exists when it is joined; it is issued on every click.
				Entity _ent = sourceentity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "team add red");
				}
			}
			{
				// The join runs as the clicked entity so @s selects it; like the add, it is
				// skipped on the client or when no server is available.
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "team join red @s");
				}
			}
		} else if ((entity.m_5446_().getString()).equals("red")) {
			entity.m_6593_(Component.m_237113_("blue"));
			{
				Entity _ent = sourceentity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "team add blue");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "team join blue @s");
				}
			}
		} else {
			// Math.random() is uniform in [0, 1), so each colour is chosen half the time: for
			// example, 0.3 gives blue and 0.5 gives red.
			if (Math.random() < 0.5) {
				entity.m_6593_(Component.m_237113_("blue"));
				{
					Entity _ent = sourceentity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								"team add blue");
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								"team join blue @s");
					}
				}
			} else {
				// This branch repeats the blue one with red in the name and in both commands.
				entity.m_6593_(Component.m_237113_("red"));
				{
					Entity _ent = sourceentity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								"team add red");
					}
				}
				{
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.f_19853_ instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								"team join red @s");
					}
				}
			}
		}
	}
}
