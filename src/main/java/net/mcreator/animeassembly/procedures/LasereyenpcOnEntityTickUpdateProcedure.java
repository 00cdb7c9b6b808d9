/*
 * Sets m_20242_(true) on the entity, then checks whether it is a Mob with a non-null m_5448_(). If
 * so, it runs a tp command as that entity, moves this entity onto its coordinates and queues
 * m_146870_ through queueServerWork with 40. With no such entity, m_146870_ is called at once when
 * the level is not client-side.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class LasereyenpcOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This runs before the m_5448_ check, so it also applies on calls where the entity is then
		// removed.
		entity.m_20242_(true);
		if ((entity instanceof Mob _ent ? _ent.m_5448_() : null) != null) {
			// run as the target so nearby laser eyes take the target's position and facing
			{
				Entity _ent = (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null);
				// The command is skipped when the m_5448_ entity's level is client-side or
				// m_20194_() is null. The move below still happens in that case.
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					// The selector measures 6 blocks from the m_5448_ entity, not from this one.
					// This entity is picked up only if it is already that close; the move below
					// brings it there for later calls.
					_ent.m_20194_()
							.m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4,
											_ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									" tp @e[type=animeassembly:lasereyenpc,distance=..6] ~ ~ ~ facing ^ ^ ^3");
				}
			}
			entity.m_6021_((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(),
					(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_());
			if (entity instanceof ServerPlayer _serverPlayer) {
				_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20185_(), (entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20186_(),
						(entity instanceof Mob _ent ? _ent.m_5448_() : null).m_20189_(), entity.m_146908_(), entity.m_146909_());
			}
			// Unlike the laser eye procedure, the removal task is queued only while m_5448_ is
			// non-null, once per such call.
			AnimeassemblyMod.queueServerWork(40, () -> {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			});
		} else {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
	}
}
