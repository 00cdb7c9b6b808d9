/*
 * Defines four numeric attributes in the animeassembly namespace, attaches them to entity types,
 * and carries their values over to a replacement player. The static fields fill a deferred
 * register when the class loads. register then attaches that register to the mod event bus during
 * mod construction, and only after that do the RegistryObject handles resolve. addAttributes runs
 * later on the mod bus and calls get on those handles, so it depends on registration having
 * already happened. The nested Utils listener runs on the game event bus and copies each
 * attribute's value from the old player to the new one.
 */
package net.mcreator.animeassembly.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The MOD bus delivers both the construct event and the attribute modification event handled
 * below; the player clone event is handled by the separately annotated Utils class.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnimeassemblyModAttributes {

    /**
     * This field must stay above the register calls that follow, because static fields initialize
     * in text order and those calls would otherwise run against a null register.
     */
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "animeassembly");

    @SubscribeEvent
    public static void register(FMLConstructModEvent event) {
        // enqueueWork runs the bus registration from the loader's work queue rather than inside
        // this handler. All four suppliers are already queued by then, since calling this static
        // method first runs the class's static initializers.
        event.enqueueWork(() -> ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus()));
    }

    /**
     * The RangedAttribute arguments are translation key, default, minimum and maximum. A mana
     * holder starts at 300, and RangedAttribute clamps values into 0 to 3000, so 3500 becomes 3000
     * and -5 becomes 0. All four attributes get the same m_22084_(true) call.
     */
    public static final RegistryObject<Attribute> MANA = ATTRIBUTES.register("mana", () -> new RangedAttribute("attribute.animeassembly.mana", 300.0d, 0.0d, 3000.0d).m_22084_(true));

    public static final RegistryObject<Attribute> PENETRATE = ATTRIBUTES.register("penetrate", () -> new RangedAttribute("attribute.animeassembly.penetrate", 0.0d, 0.0d, 1024.0d).m_22084_(true));

    /**
     * Skill damage defaults to 2 rather than 0, so an entity given it with no change already
     * reports 2; the range is 0 to 1024.
     */
    public static final RegistryObject<Attribute> SKILLDAMAGE = ATTRIBUTES.register("skill_damage", () -> new RangedAttribute("attribute.animeassembly.skill_damage", 2.0d, 0.0d, 1024.0d).m_22084_(true));

    /**
     * Blood drain has the narrowest range, 0 to 10, so a value of 15 is clamped to 10.
     */
    public static final RegistryObject<Attribute> BLOODDRAIN = ATTRIBUTES.register("blood_drain", () -> new RangedAttribute("attribute.animeassembly.blood_drain", 0.0d, 0.0d, 10.0d).m_22084_(true));

    @SubscribeEvent
    public static void addAttributes(EntityAttributeModificationEvent event) {
        event.add(EntityType.f_20532_, MANA.get());
        event.add(EntityType.f_20532_, MANA.get());
        event.add(EntityType.f_20532_, PENETRATE.get());
        event.add(EntityType.f_20532_, PENETRATE.get());
        event.add(EntityType.f_20501_, PENETRATE.get());
        event.add(AnimeassemblyModEntities.AIS.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.BAKUGO.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.BYAKUYA.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.CAPTAIN_AMERICA.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.FERN.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.FLASH.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.GILGAMESH.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.GOJO.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.HOMURA.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.KIRITO.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.KOTORIMOB.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.KUROKO.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.MEGUMIN.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.NARUTO.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.NARUTO.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.NARUTO_CLONE.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.SPIDERMAN.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.SUPERMAN.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.WOLVERINE.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.WONDER_WOMAN.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.ZORO.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.SHINOBU.get(), PENETRATE.get());
        event.add(AnimeassemblyModEntities.YONDU.get(), PENETRATE.get());
        event.add(EntityType.f_20532_, SKILLDAMAGE.get());
        event.add(EntityType.f_20532_, SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.AIS.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.BAKUGO.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.BYAKUYA.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.CAPTAIN_AMERICA.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.FLASH.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.FERN.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.GILGAMESH.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.GOJO.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.HOMURA.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.KIRITO.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.KUROKO.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.KOTORIMOB.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.MEGUMIN.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.NARUTO.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.NARUTO_CLONE.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.SPIDERMAN.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.SUPERMAN.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.WOLVERINE.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.WONDER_WOMAN.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.ZORO.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.SHINOBU.get(), SKILLDAMAGE.get());
        event.add(AnimeassemblyModEntities.YONDU.get(), SKILLDAMAGE.get());
        event.add(EntityType.f_20532_, BLOODDRAIN.get());
        event.add(EntityType.f_20501_, BLOODDRAIN.get());
        event.add(EntityType.f_20501_, BLOODDRAIN.get());
        event.add(EntityType.f_20501_, BLOODDRAIN.get());
        event.add(EntityType.f_20532_, BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.AIS.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.BAKUGO.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.BYAKUYA.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.CAPTAIN_AMERICA.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.FERN.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.FLASH.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.GILGAMESH.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.GOJO.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.HOMURA.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.MEGUMIN.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.KIRITO.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.KOTORIMOB.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.KUROKO.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.NARUTO.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.NARUTO_CLONE.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.SPIDERMAN.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.SUPERMAN.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.WOLVERINE.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.WONDER_WOMAN.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.ZORO.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.SHINOBU.get(), BLOODDRAIN.get());
        event.add(AnimeassemblyModEntities.YONDU.get(), BLOODDRAIN.get());
    }

    /**
     * With no bus argument, this subscriber uses the default game event bus, which is where
     * PlayerEvent.Clone is posted.
     */
    @Mod.EventBusSubscriber
    private static class Utils {
        @SubscribeEvent
        public static void persistAttributes(PlayerEvent.Clone event) {
            Player oldP = event.getOriginal();
            Player newP = event.getEntity();
            // Each line reads m_22115_ from the old player's m_21051_ instance and passes it to
            // m_22100_ on the new player's instance for the same attribute.
            newP.m_21051_(MANA.get()).m_22100_(oldP.m_21051_(MANA.get()).m_22115_());
            newP.m_21051_(PENETRATE.get()).m_22100_(oldP.m_21051_(PENETRATE.get()).m_22115_());
            newP.m_21051_(SKILLDAMAGE.get()).m_22100_(oldP.m_21051_(SKILLDAMAGE.get()).m_22115_());
            newP.m_21051_(BLOODDRAIN.get()).m_22100_(oldP.m_21051_(BLOODDRAIN.get()).m_22115_());
        }
    }
}
