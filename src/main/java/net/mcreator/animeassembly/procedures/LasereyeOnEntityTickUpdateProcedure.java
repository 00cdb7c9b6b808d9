/*
 * Each call moves nearby animeassembly:lasereye entities and this entity to an entity read through
 * m_21826_ and sets this entity's motion from that entity's player-variables capability. It also
 * queues a task that calls m_146870_ on this entity. The move happens only when the entity is a
 * TamableAnimal whose m_21824_() is true and whose m_21826_() is non-null. The removal task is
 * queued on every call, whichever branch runs.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class LasereyeOnEntityTickUpdateProcedure {
	/**
	 * world is not read here. Every position and velocity comes from m_21826_(), which is called
	 * again for each coordinate and each velocity component.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof TamableAnimal _tamIsT0 && _tamIsT0.m_21824_() && (entity instanceof TamableAnimal _tamGetO0 ? _tamGetO0.m_21826_() : null) != null) {
			// run as the owner so nearby laser eyes take the owner's position and facing
			{
				Entity _ent = (entity instanceof TamableAnimal _tamGetO1 ? _tamGetO1.m_21826_() : null);
				// The command runs only when f_19853_.m_5776_() is false and m_20194_() returns a
				// server. The move and velocity steps below still run when this is skipped.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					// The tp picks every animeassembly:lasereye within 6 blocks of the source,
					// including this entity if it is that close. It puts each one at the source
					// position, turned toward the point 3 blocks ahead of the source's facing. The
					// source is built with permission level 4.
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
									_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							" tp @e[type=animeassembly:lasereye,distance=..6] ~ ~ ~ facing ^ ^ ^3");
				}
			}
			// After the move, the entity's motion is set from velocityX, velocityY and velocityZ
			// in the m_21826_ entity's capability. If that capability is absent, orElse supplies a
			// new PlayerVariables and its default field values are used.
			entity.m_6021_((entity instanceof TamableAnimal _tamGetO10 ? _tamGetO10.m_21826_() : null).m_20185_(), (entity instanceof TamableAnimal _tamGetO11 ? _tamGetO11.m_21826_() : null).m_20186_(),
					(entity instanceof TamableAnimal _tamGetO12 ? _tamGetO12.m_21826_() : null).m_20189_());
			if (entity instanceof ServerPlayer _serverPlayer) {
				_serverPlayer.f_8906_
						.m_9774_((entity instanceof TamableAnimal _tamGetO13 ? _tamGetO13.m_21826_() : null).m_20185_(), (entity instanceof TamableAnimal _tamGetO14 ? _tamGetO14.m_21826_() : null).m_20186_(),
								(entity instanceof TamableAnimal _tamGetO15 ? _tamGetO15.m_21826_() : null).m_20189_(), entity.m_146908_(), entity.m_146909_());
			}
			// follow the owner's stored velocity
			entity.m_20256_(new Vec3((entity instanceof TamableAnimal _tamGetO16 ? _tamGetO16.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new AnimeassemblyModVariables.PlayerVariables()).velocityX,
					(entity instanceof TamableAnimal _tamGetO17 ? _tamGetO17.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables()).velocityY,
					(entity instanceof TamableAnimal _tamGetO18 ? _tamGetO18.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables()).velocityZ));
		}
		// Each call queues another task, so repeated calls leave several pending at once.
		AnimeassemblyMod.queueServerWork(40, () -> {
			// The side check runs when the task runs, reading f_19853_ from the captured entity at
			// that moment.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		});
	}
}
