/*
 * Damages entityiterator on behalf of entity. The base amount scales with two of the caster's
 * attributes, and both entities are passed with it to PenetrateCalculateCommonProcedure. Its
 * result is dealt through a "cramming" EntityDamageSource owned by the caster and passed through
 * m_19380_. The overridden death message names the victim, the caster and, when the caster's
 * m_21205_ stack is non-empty and passes m_41788_, that stack's m_41611_ component.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GojoRDamageProcedure {
	/**
	 * entity must be a LivingEntity or the attribute reads fail on the cast; entityiterator only
	 * receives the hit.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity entityiterator) {
		if (entity == null || entityiterator == null)
			return;
		Entity caster = null;
		double damage = 0.0;
		// caster is entity. Both the damage scaling and the damage source's
		// owner come from caster.
		caster = entity;
		// Damage is 7 + 0.32 × SKILLDAMAGE + 0.05 × f_22281_, both read from caster. With values of
		// 10 and 20 this gives 7 + 3.2 + 1 = 11.2.
		damage = 7 + (0.32 * ((LivingEntity) caster).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + (0.05 * ((LivingEntity) caster).m_21051_(Attributes.f_22281_).m_22135_());
		// _dsErs3 serves only the null test, and the damage call builds an equal source of its
		// own.
		DamageSource _dsErs3 = new EntityDamageSource("cramming", caster) {
			@Override
			public Component m_6157_(LivingEntity _level) {
				Component _component = null;
				Component _entity = _level.m_5446_();
				Component _item = null;
				Entity _sourceEntity = this.m_7639_();
				ItemStack _itemstack = ItemStack.f_41583_;
				if (_sourceEntity != null)
					_component = _sourceEntity.m_5446_();
				if (_sourceEntity instanceof LivingEntity _livingEntity)
					_itemstack = _livingEntity.m_21205_();
				if (!_itemstack.m_41619_() && _itemstack.m_41788_())
					_item = _itemstack.m_41611_();
				if (_sourceEntity != null && _item != null)
					return Component.m_237110_("death.attack." + m_19385_() + ".player", _entity, _component, _item);
				if (_sourceEntity != null)
					return Component.m_237110_("death.attack." + m_19385_() + ".player", _entity, _component);
				return Component.m_237110_("death.attack." + m_19385_(), _entity);
			}
		}.m_19380_();
		if (_dsErs3 != null) {
			// PenetrateCalculateCommonProcedure receives the caster, the target and the base
			// amount, such as 11.2, and its return value, narrowed to float, is the damage dealt.
			entityiterator.m_6469_(new EntityDamageSource("cramming", caster) {
				@Override
				public Component m_6157_(LivingEntity _level) {
					Component _component = null;
					Component _entity = _level.m_5446_();
					Component _item = null;
					Entity _sourceEntity = this.m_7639_();
					ItemStack _itemstack = ItemStack.f_41583_;
					if (_sourceEntity != null)
						_component = _sourceEntity.m_5446_();
					if (_sourceEntity instanceof LivingEntity _livingEntity)
						_itemstack = _livingEntity.m_21205_();
					if (!_itemstack.m_41619_() && _itemstack.m_41788_())
						_item = _itemstack.m_41611_();
					if (_sourceEntity != null && _item != null)
						return Component.m_237110_("death.attack." + m_19385_() + ".player", _entity, _component, _item);
					if (_sourceEntity != null)
						return Component.m_237110_("death.attack." + m_19385_() + ".player", _entity, _component);
					return Component.m_237110_("death.attack." + m_19385_(), _entity);
				}
			}.m_19380_(),
					(float) PenetrateCalculateCommonProcedure.execute(entity, entityiterator, damage));
		}
	}
}
