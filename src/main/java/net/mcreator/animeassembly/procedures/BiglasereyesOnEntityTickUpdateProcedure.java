/*
 * Runs each tick for a laser entity that belongs to a tamable owner. With an owner, it faces the
 * yaw and pitch stored in the tag of the item in its own head slot. It follows the point just
 * ahead of the owner while the owner's skill4Timer is more than 38 ticks ahead of world game time,
 * and it sets the "ishit" flag in its persistent data. With or without an owner, it queues its own
 * removal 60 ticks later.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BiglasereyesOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double gametime = 0;
		if ((entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null) != null) {
			// Game time is read only when there is an owner, because it is needed only for the
			// skill4Timer comparison below.
			gametime = world.m_6106_().m_6793_();
			{
				Entity _ent = entity;
				// An empty head slot gives an empty tag, so a missing yaw or pitch reads as 0.
				_ent.m_146922_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("yaw"));
				_ent.m_146926_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128459_("pitch"));
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
			// If the owner lacks the capability, a fresh default PlayerVariables is used instead.
			// For example, skill4Timer 1000 at game time 950 gives 50 > 38, so the entity follows.
			// From game time 962 the difference is 38, so the entity stays where it was last
			// placed.
			if (((entity instanceof TamableAnimal _tamepl ? _tamepl.m_21826_() : null).getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Timer
					- gametime > 38) {
				{
					Entity _ent = entity;
					_ent.m_6021_((entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_20185_() + (0.3) * (entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_20154_().f_82479_,
							(entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_20186_() + 0.25 + (0.3) * (entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_20154_().f_82480_,
							(entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_20189_() + (0.3) * (entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_20154_().f_82481_);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_((entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_20185_() + (0.3) * (entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_20154_().f_82479_,
								(entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_20186_() + 0.25 + (0.3) * (entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_20154_().f_82480_,
								(entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_20189_() + (0.3) * (entity instanceof TamableAnimal _owner ? _owner.m_21826_() : null).m_20154_().f_82481_, _ent.m_146908_(), _ent.m_146909_());
				}
			}
			entity.getPersistentData().m_128379_("ishit", (true));
		}
		// This is queued on every tick, even without an owner, so the earliest queued call
		// discards the entity about 60 ticks after its first tick. The removal only happens on the
		// server side.
		AnimeassemblyMod.queueServerWork(60, () -> {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		});
	}
}
