/*
 * Requires a LivingEntity, since the unchecked casts throw ClassCastException otherwise. It passes
 * drag to m_22130_ on f_22281_ and f_22283_, and drag2 on f_22284_ and f_22285_. These are the
 * same attribute and modifier pairs that DragonEffectEffectStartedappliedProcedure passes to
 * m_22118_.
 */
package net.mcreator.animeassembly.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class DragonEffectEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		AttributeModifier drag = null;
		AttributeModifier drag2 = null;
		// The UUIDs, names, amounts and operations here equal those built in
		// DragonEffectEffectStartedappliedProcedure, and the two pairings must stay in step.
		drag = new AttributeModifier(UUID.fromString("270a2b48-35ac-425c-bf57-0321bb930b94"), "animeassembly.dragonBuff", 0.12, AttributeModifier.Operation.MULTIPLY_BASE);
		drag2 = new AttributeModifier(UUID.fromString("69a844c9-a244-4555-884f-e9cfbcd26cc7"), "animeassembly.dragonBuff2", (double) 1, AttributeModifier.Operation.ADDITION);
		((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22130_(drag2);
		((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22130_(drag);
		((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22130_(drag);
		((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22130_(drag2);
	}
}
