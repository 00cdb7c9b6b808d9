/*
 * While the entity is a TamableAnimal whose m_21826_ result is non-null, one angle is set to 0 and
 * the other to that object's m_146909_. The same values are then copied into the previous-tick
 * fields and, for LivingEntity, the body fields.
 */
package net.mcreator.animeassembly.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class TestlazerOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-tamable entities give null here, which also keeps the dereference on the pitch line
		// from failing.
		if (null != (entity instanceof TamableAnimal _tamIsTame1 ? _tamIsTame1.m_21826_() : null)) {
			{
				Entity _ent = entity;
				_ent.m_146922_(0);
				_ent.m_146926_((entity instanceof TamableAnimal _tamGetOwner2 ? _tamGetOwner2.m_21826_() : null).m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		}
	}
}
