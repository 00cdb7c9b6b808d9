/*
 * For a LivingEntity, prepares two modifiers: drag (0.12, MULTIPLY_BASE) and drag2 (1, ADDITION).
 * It passes drag to m_22118_ on f_22283_ and f_22281_, and drag2 on f_22284_ and f_22285_.
 * DragonEffectEffectExpiresProcedure uses the same UUIDs on the same attributes.
 */
package net.mcreator.animeassembly.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DragonEffectEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		AttributeModifier drag = null;
		AttributeModifier drag2 = null;
		// Under MULTIPLY_BASE the amount adds the base times 0.12, so a base of 10 gains 1.2,
		// while drag2 under ADDITION adds a flat 1.
		drag = new AttributeModifier(UUID.fromString("270a2b48-35ac-425c-bf57-0321bb930b94"), "animeassembly.dragonBuff", 0.12, AttributeModifier.Operation.MULTIPLY_BASE);
		drag2 = new AttributeModifier(UUID.fromString("69a844c9-a244-4555-884f-e9cfbcd26cc7"), "animeassembly.dragonBuff2", (double) 1, AttributeModifier.Operation.ADDITION);
		// Each m_22118_ call runs only when m_22109_ with the same modifier returns false, so
		// every attribute is checked on its own.
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22109_(drag2)) {
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22118_(drag2);
		}
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22109_(drag)) {
			((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22118_(drag);
		}
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22109_(drag)) {
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22118_(drag);
		}
		if (!((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22109_(drag2)) {
			((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22118_(drag2);
		}
	}
}
