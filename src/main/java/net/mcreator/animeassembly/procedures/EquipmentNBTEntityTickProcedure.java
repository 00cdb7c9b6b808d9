/*
 * Advances two countdowns for living entities on every tick. Entities whose type has the
 * forge:character_entity tag get a revueTimer on their head-slot stack ticked down and clamped at
 * zero. When the persistent BypassArmorTimer expires, BypassArmorValue is added back to the
 * attribute Attributes.f_22284_. For players, any amount above 30 goes into the overarmor
 * capability value instead.
 */
package net.mcreator.animeassembly.procedures;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EquipmentNBTEntityTickProcedure {

    /**
     * Forge calls this for each LivingTickEvent, and the entity's f_19853_ field serves as the
     * world.
     */
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        execute(event, event.getEntity().f_19853_, event.getEntity());
    }

    /**
     * Entry point for callers without an event; it passes null as the event, which the shared body
     * never reads.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        execute(null, world, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
        if (entity == null) return;
        double i = 0;
        // Stops when m_5776_ reports true, so the timers only advance where it is false.
        if ((world.m_5776_())) return;

        if (entity.m_6095_().m_204039_((TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity"))))) {
            // Skips a head slot whose item matches the fallback stack's item; non-living entities
            // read as that fallback and are skipped too.
            if (!((((entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41720_() == ItemStack.f_41583_.m_41720_()))) {
                // Each tick lowers a positive revueTimer by 1 and resets a negative one to 0; a
                // zero timer is left alone.
                if (((((entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128459_("revueTimer")) > 0)) {
                    (((entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_()).m_128347_("revueTimer", (((entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128459_("revueTimer")) - 1);
                } else if (((((entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_().m_128459_("revueTimer")) < 0)) {
                    (((entity instanceof LivingEntity _living ? _living.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)).m_41784_()).m_128347_("revueTimer", 0);
                }
            }
        }
        if ((entity.getPersistentData().m_128459_("BypassArmorTimer")) > 0) {
            entity.getPersistentData().m_128347_("BypassArmorTimer", (entity.getPersistentData().m_128459_("BypassArmorTimer")) - 1);
        }
        // Checked after the decrement, so the restore fires on the tick the timer drops from 2 to
        // 1.
        if ((entity.getPersistentData().m_128459_("BypassArmorTimer")) == 1) {
            i = 0;
            if ((entity instanceof Player || entity instanceof ServerPlayer)) {
                // Example: m_22115_ gives 25 and BypassArmorValue is 10, so 25 + 10 - 30 = 5. Then
                // i is 5, overarmor grows by 5 and m_22100_ sets 30; a non-player keeps i at 0 and
                // gets 35.
                if (((((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()) + (entity.getPersistentData().m_128459_("BypassArmorValue")) - 30) > 0) {
                    i = ((((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()) + (entity.getPersistentData().m_128459_("BypassArmorValue")) - 30);
                    {
                        double _setval = (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).overarmor) + i);
                        entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.overarmor = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
            }
            ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(((((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()) + (entity.getPersistentData().m_128459_("BypassArmorValue")) - i));
            // Cleared so a later restore does not add the same value back again.
            entity.getPersistentData().m_128347_("BypassArmorValue", 0);
        }
    }
}
