/*
 * Applies the branchBuff modifiers when the effect starts. One attribute gets a +2 additive
 * modifier, and five others, including the mod's SKILLDAMAGE, get +1. Each modifier is added only
 * if that attribute does not already hold it, so reapplying the effect never stacks or duplicates
 * the bonus. BranchEffectEffectExpiresProcedure removes them by the same UUIDs.
 */
package net.mcreator.animeassembly.procedures;

import java.util.UUID;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BranchEffectEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		AttributeModifier drag = null;
		AttributeModifier drag2 = null;
		// These UUIDs act as the identity of the modifiers, and the expiry procedure depends on
		// matching them exactly.
		drag = new AttributeModifier(UUID.fromString("e05ed465-1e26-448a-8414-2abbc36e95c8"), "animeassembly.branchBuff", 2, AttributeModifier.Operation.ADDITION);
		drag2 = new AttributeModifier(UUID.fromString("58b72926-0d3c-4d9c-8b87-5f9689e24c7a"), "animeassembly.branchBuff2", 1, AttributeModifier.Operation.ADDITION);
		// The entity must be a LivingEntity carrying all six attributes. Adding a permanent
		// modifier whose UUID is already present is rejected by the attribute system, which is why
		// each add is guarded.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(drag2))
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22118_(drag2);
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22109_(drag))
			((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22118_(drag);
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(drag2))
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22118_(drag2);
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22109_(drag2))
			((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22118_(drag2);
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22109_(drag2))
			((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22118_(drag2);
		if (!((LivingEntity) entity).m_21051_((AnimeassemblyModAttributes.SKILLDAMAGE.get())).m_22109_(drag2))
			((LivingEntity) entity).m_21051_((AnimeassemblyModAttributes.SKILLDAMAGE.get())).m_22118_(drag2);
	}
}
