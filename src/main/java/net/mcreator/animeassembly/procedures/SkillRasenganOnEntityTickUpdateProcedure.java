/*
 * Runs on each call for a Rasengan skill entity. If the entity is a TamableAnimal with a non-null
 * m_21826_() result, it is moved to 10 above that result. Otherwise, if it is a Mob with a
 * non-null m_5448_() result, it is moved to 10 above that one. It then counts down its persistent
 * "Timer", and once the timer is no longer positive it calls the entity's m_146870_(), but only
 * when its level's m_5776_() is false.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;

public class SkillRasenganOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A TamableAnimal whose m_21826_() is null drops to the else branch, and can still follow
		// its m_5448_() result there.
		if (null != (entity instanceof TamableAnimal _tamIsSit ? _tamIsSit.m_21826_() : null)) {
			{
				Entity _ent = entity;
				_ent.m_6021_((entity instanceof TamableAnimal _tamTpOwner ? _tamTpOwner.m_21826_() : null).m_20185_(),
						(entity instanceof TamableAnimal _tamTpOwner ? _tamTpOwner.m_21826_() : null).m_20186_() + 10,
						(entity instanceof TamableAnimal _tamTpOwner ? _tamTpOwner.m_21826_() : null).m_20189_());
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity instanceof TamableAnimal _tamTpOwner ? _tamTpOwner.m_21826_() : null).m_20185_(),
							(entity instanceof TamableAnimal _tamTpOwner ? _tamTpOwner.m_21826_() : null).m_20186_() + 10,
							(entity instanceof TamableAnimal _tamTpOwner ? _tamTpOwner.m_21826_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
			}
		} else {
			if (null != (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null)) {
				{
					Entity _ent = entity;
					_ent.m_6021_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
							(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_() + 10,
							(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
								(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_() + 10,
								(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_(), _ent.m_146908_(), _ent.m_146909_());
				}
			}
		}
		// Timer drops by 1 per call. For example, a Timer of 3 gives 2, 1, then 0 over three
		// calls, and the fourth call reaches the else branch.
		if (entity.getPersistentData().m_128459_("Timer") > 0) {
			entity.getPersistentData().m_128347_("Timer", (entity.getPersistentData().m_128459_("Timer") - 1));
		} else {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
	}
}
