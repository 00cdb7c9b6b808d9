/*
 * Lowers a damaged entity's armor when TestIfContainsProcedure accepts its attacker for an Earth
 * Spear stack. Forge hands each LivingDamageEvent to onEntityAttacked, which feeds the victim, its
 * level, the damage source and the attacking entity into the private execute. The public overload
 * runs the same path without an event. The cooldown and counters live in persistent data: ESPCD on
 * the attacker, and BypassArmorTimer and BypassArmorValue on the victim.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EquipmentDamagedProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingDamageEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The attacking entity taken from the source may be null, and execute then returns
			// without doing anything.
			execute(event, entity.m_9236_(), event.getSource(), entity, event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		ItemStack equip = ItemStack.f_41583_;
		double i = 0;
		equip = new ItemStack(AnimeassemblyModItems.EARTH_SPEAR.get());
		if (TestIfContainsProcedure.execute(sourceentity, equip)) {
			// Only a hit whose message id equals that fixed source's id counts, and only while
			// ESPCD is zero or less. The cooldown is set to 10 before the client-side check, so it
			// is written on both sides.
			if (damagesource.m_19385_().equals(DamageSource.f_19318_.m_19385_()) && sourceentity.getPersistentData().m_128459_("ESPCD") <= 0) {
				sourceentity.getPersistentData().m_128347_("ESPCD", 10);
				if (!world.m_5776_()) {
					i = 0;
					entity.getPersistentData().m_128347_("BypassArmorTimer", 80);
					// Once BypassArmorValue reaches 3, no more armor is removed, though the timer
					// above is still reset to 80.
					if (entity.getPersistentData().m_128459_("BypassArmorValue") < 3) {
						if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).overarmor == 0) {
							// With no overarmor, the base armor drops by 1 but never below 0. For
							// example, base 2 becomes 1, and the counter goes from 0 to 1.
							if (((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() > 0) {
								((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(Math.max(0, ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() - 1));
								entity.getPersistentData().m_128347_("BypassArmorValue", Math.min(3, entity.getPersistentData().m_128459_("BypassArmorValue") + 1));
							} else if (((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() == 0) {
								entity.getPersistentData().m_128347_("BypassArmorValue", entity.getPersistentData().m_128459_("BypassArmorValue"));
							}
						} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).overarmor > 0) {
							// Overarmor is spent first. i is its value minus 1, which is negative
							// only for overarmor between 0 and 1; for example, 0.5 gives i = -0.5,
							// and that shortfall comes off the base armor.
							i = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).overarmor - 1;
							if (i < 0) {
								((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + i);
							}
							{
								// Overarmor is lowered by 1 and clamped at 0, then synced through
								// the capability if one is present.
								double _setval = Math.max((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).overarmor - 1, 0);
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.overarmor = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							entity.getPersistentData().m_128347_("BypassArmorValue", Math.min(3, entity.getPersistentData().m_128459_("BypassArmorValue") + 1));
						}
					}
				}
			}
		}
	}
}
