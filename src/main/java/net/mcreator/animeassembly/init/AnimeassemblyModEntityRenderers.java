/*
 * Pairs each of the mod's entity types with the factory that builds its client-side renderer. One
 * static handler runs when Forge posts EntityRenderersEvent.RegisterRenderers on the client. For
 * each entity type it reads the EntityType from AnimeassemblyModEntities through its registry
 * holder, and hands the event either a constructor reference to a mod renderer class or the
 * library's ThrownItemRenderer. No renderer objects are built here: the event keeps the factories
 * and the game calls them later, when it creates its entity renderers, so a faulty renderer
 * constructor fails then rather than inside this method.
 */
package net.mcreator.animeassembly.init;

import net.mcreator.animeassembly.client.renderer.AisRenderer;
import net.mcreator.animeassembly.client.renderer.AisV1Renderer;
import net.mcreator.animeassembly.client.renderer.AisV2Renderer;
import net.mcreator.animeassembly.client.renderer.AisV3Renderer;
import net.mcreator.animeassembly.client.renderer.AisV4Renderer;
import net.mcreator.animeassembly.client.renderer.AisV5Renderer;
import net.mcreator.animeassembly.client.renderer.AisV6Renderer;
import net.mcreator.animeassembly.client.renderer.AisV7Renderer;
import net.mcreator.animeassembly.client.renderer.AisgfakeRenderer;
import net.mcreator.animeassembly.client.renderer.AisvfxRenderer;
import net.mcreator.animeassembly.client.renderer.AttackRasenganRenderer;
import net.mcreator.animeassembly.client.renderer.BakugoARenderer;
import net.mcreator.animeassembly.client.renderer.BakugoRenderer;
import net.mcreator.animeassembly.client.renderer.BeelzebubRenderer;
import net.mcreator.animeassembly.client.renderer.BiglasereyenpcRenderer;
import net.mcreator.animeassembly.client.renderer.BiglasereyesRenderer;
import net.mcreator.animeassembly.client.renderer.BlueArcherRenderer;
import net.mcreator.animeassembly.client.renderer.BlueSoldierRenderer;
import net.mcreator.animeassembly.client.renderer.BlueTowerBulletRenderer;
import net.mcreator.animeassembly.client.renderer.BlueTowerRenderer;
import net.mcreator.animeassembly.client.renderer.BluebulleteffectRenderer;
import net.mcreator.animeassembly.client.renderer.BlueteamRenderer;
import net.mcreator.animeassembly.client.renderer.BombRenderer;
import net.mcreator.animeassembly.client.renderer.BombnpcRenderer;
import net.mcreator.animeassembly.client.renderer.BulletRenderer;
import net.mcreator.animeassembly.client.renderer.ByakuyaRenderer;
import net.mcreator.animeassembly.client.renderer.CaliculusDaggerBloomRenderer;
import net.mcreator.animeassembly.client.renderer.CaliculusDaggerRenderer;
import net.mcreator.animeassembly.client.renderer.CaptainAmericaRenderer;
import net.mcreator.animeassembly.client.renderer.CaptainAmericaShieldEntityRenderer;
import net.mcreator.animeassembly.client.renderer.CursedTechniqueLapseBlueCubeRenderer;
import net.mcreator.animeassembly.client.renderer.CursedTechniqueLapseBlueRenderer;
import net.mcreator.animeassembly.client.renderer.CursedTechniqueLapseBluenpcRenderer;
import net.mcreator.animeassembly.client.renderer.CursedTechniqueReverseRedCubeRenderer;
import net.mcreator.animeassembly.client.renderer.CursedTechniqueReverseRedRenderer;
import net.mcreator.animeassembly.client.renderer.CursedTechniqueReverseRednpcRenderer;
import net.mcreator.animeassembly.client.renderer.DeadAisRenderer;
import net.mcreator.animeassembly.client.renderer.DeadBakugoRenderer;
import net.mcreator.animeassembly.client.renderer.DeadByakuyaRenderer;
import net.mcreator.animeassembly.client.renderer.DeadCapRenderer;
import net.mcreator.animeassembly.client.renderer.DeadFernRenderer;
import net.mcreator.animeassembly.client.renderer.DeadFlashRenderer;
import net.mcreator.animeassembly.client.renderer.DeadGilgameshRenderer;
import net.mcreator.animeassembly.client.renderer.DeadGojoRenderer;
import net.mcreator.animeassembly.client.renderer.DeadHikariRenderer;
import net.mcreator.animeassembly.client.renderer.DeadHomuraRenderer;
import net.mcreator.animeassembly.client.renderer.DeadKiritoRenderer;
import net.mcreator.animeassembly.client.renderer.DeadKotoriRenderer;
import net.mcreator.animeassembly.client.renderer.DeadKurukoRenderer;
import net.mcreator.animeassembly.client.renderer.DeadMeguminRenderer;
import net.mcreator.animeassembly.client.renderer.DeadNarutoRenderer;
import net.mcreator.animeassembly.client.renderer.DeadShinobuRenderer;
import net.mcreator.animeassembly.client.renderer.DeadSpidermanRenderer;
import net.mcreator.animeassembly.client.renderer.DeadSupermanRenderer;
import net.mcreator.animeassembly.client.renderer.DeadWolverineRenderer;
import net.mcreator.animeassembly.client.renderer.DeadWonderwomanRenderer;
import net.mcreator.animeassembly.client.renderer.DeadYonduRenderer;
import net.mcreator.animeassembly.client.renderer.DeadZoroRenderer;
import net.mcreator.animeassembly.client.renderer.DizzyeffectRenderer;
import net.mcreator.animeassembly.client.renderer.DomainExpRenderer;
import net.mcreator.animeassembly.client.renderer.DragonRenderer;
import net.mcreator.animeassembly.client.renderer.DroneRenderer;
import net.mcreator.animeassembly.client.renderer.EaVRenderer;
import net.mcreator.animeassembly.client.renderer.FernRenderer;
import net.mcreator.animeassembly.client.renderer.FireBallRenderer;
import net.mcreator.animeassembly.client.renderer.FirewheelRenderer;
import net.mcreator.animeassembly.client.renderer.FlashRenderer;
import net.mcreator.animeassembly.client.renderer.Flashlight1Renderer;
import net.mcreator.animeassembly.client.renderer.Flashlight2Renderer;
import net.mcreator.animeassembly.client.renderer.Flashs3Renderer;
import net.mcreator.animeassembly.client.renderer.Flashs4Renderer;
import net.mcreator.animeassembly.client.renderer.GilBeamRenderer;
import net.mcreator.animeassembly.client.renderer.GilChainRenderer;
import net.mcreator.animeassembly.client.renderer.GilTrapRenderer;
import net.mcreator.animeassembly.client.renderer.GilWeapon1Renderer;
import net.mcreator.animeassembly.client.renderer.GilWeapon2Renderer;
import net.mcreator.animeassembly.client.renderer.GilWeapon3Renderer;
import net.mcreator.animeassembly.client.renderer.GilWeapon4Renderer;
import net.mcreator.animeassembly.client.renderer.GilWeapon5Renderer;
import net.mcreator.animeassembly.client.renderer.GilgameshRenderer;
import net.mcreator.animeassembly.client.renderer.GilgateRenderer;
import net.mcreator.animeassembly.client.renderer.GiltraptransRenderer;
import net.mcreator.animeassembly.client.renderer.GilvfakeRenderer;
import net.mcreator.animeassembly.client.renderer.GojoRenderer;
import net.mcreator.animeassembly.client.renderer.GroundWebRenderer;
import net.mcreator.animeassembly.client.renderer.HandCannonnpcRenderer;
import net.mcreator.animeassembly.client.renderer.HomuraRenderer;
import net.mcreator.animeassembly.client.renderer.HomurabulletRenderer;
import net.mcreator.animeassembly.client.renderer.Jgentity1Renderer;
import net.mcreator.animeassembly.client.renderer.Jgentity2Renderer;
import net.mcreator.animeassembly.client.renderer.JgentityBlueBuffRenderer;
import net.mcreator.animeassembly.client.renderer.JgentityDragonRenderer;
import net.mcreator.animeassembly.client.renderer.JgentityRedBuffRenderer;
import net.mcreator.animeassembly.client.renderer.JungleEntity1Renderer;
import net.mcreator.animeassembly.client.renderer.KiritoRRenderer;
import net.mcreator.animeassembly.client.renderer.KiritoRenderer;
import net.mcreator.animeassembly.client.renderer.KotorimobRenderer;
import net.mcreator.animeassembly.client.renderer.KurokoRenderer;
import net.mcreator.animeassembly.client.renderer.LasereyeRenderer;
import net.mcreator.animeassembly.client.renderer.LasereyenpcRenderer;
import net.mcreator.animeassembly.client.renderer.MagicBarrierRenderer;
import net.mcreator.animeassembly.client.renderer.MeguminDownCircleRenderer;
import net.mcreator.animeassembly.client.renderer.MeguminExpBallRenderer;
import net.mcreator.animeassembly.client.renderer.MeguminExpCircleRenderer;
import net.mcreator.animeassembly.client.renderer.MeguminExpEffectRenderer;
import net.mcreator.animeassembly.client.renderer.MeguminExpMidRenderer;
import net.mcreator.animeassembly.client.renderer.MeguminHollowCircleRenderer;
import net.mcreator.animeassembly.client.renderer.MeguminRenderer;
import net.mcreator.animeassembly.client.renderer.MeguminVertiClrcleRenderer;
import net.mcreator.animeassembly.client.renderer.MurasakiCubeRenderer;
import net.mcreator.animeassembly.client.renderer.MurasakiNoLimitRenderer;
import net.mcreator.animeassembly.client.renderer.MurasakiRenderer;
import net.mcreator.animeassembly.client.renderer.MurasakinpcRenderer;
import net.mcreator.animeassembly.client.renderer.NarutoCloneRenderer;
import net.mcreator.animeassembly.client.renderer.NarutoMultiCloneRenderer;
import net.mcreator.animeassembly.client.renderer.NarutoRenderer;
import net.mcreator.animeassembly.client.renderer.RasenShurikenRenderer;
import net.mcreator.animeassembly.client.renderer.RedArcherRenderer;
import net.mcreator.animeassembly.client.renderer.RedSoldierRenderer;
import net.mcreator.animeassembly.client.renderer.RedTowerBulletRenderer;
import net.mcreator.animeassembly.client.renderer.RedTowerRenderer;
import net.mcreator.animeassembly.client.renderer.RedteamRenderer;
import net.mcreator.animeassembly.client.renderer.Rpg17RocketRenderer;
import net.mcreator.animeassembly.client.renderer.Rpg17withstandRenderer;
import net.mcreator.animeassembly.client.renderer.SenbonZakuraARenderer;
import net.mcreator.animeassembly.client.renderer.SenbonZakuraBankai2Renderer;
import net.mcreator.animeassembly.client.renderer.SenbonZakuraBankaiBladeRenderer;
import net.mcreator.animeassembly.client.renderer.SenbonZakuraGRenderer;
import net.mcreator.animeassembly.client.renderer.SenbonZakuraRouteRenderer;
import net.mcreator.animeassembly.client.renderer.SenbonZakuraVRenderer;
import net.mcreator.animeassembly.client.renderer.ShinobuArmRenderer;
import net.mcreator.animeassembly.client.renderer.ShinobuRenderer;
import net.mcreator.animeassembly.client.renderer.SkillBipedRenderer;
import net.mcreator.animeassembly.client.renderer.SkillCircleRenderer;
import net.mcreator.animeassembly.client.renderer.SkillGreenSectorRenderer;
import net.mcreator.animeassembly.client.renderer.SkillIndCircleRenderer;
import net.mcreator.animeassembly.client.renderer.SkillRasenganRenderer;
import net.mcreator.animeassembly.client.renderer.SkillRedSectorRenderer;
import net.mcreator.animeassembly.client.renderer.SkillRetangleRenderer;
import net.mcreator.animeassembly.client.renderer.SkillSectorRenderer;
import net.mcreator.animeassembly.client.renderer.SkillSectorWidthRedRenderer;
import net.mcreator.animeassembly.client.renderer.SkillSectorWidthRenderer;
import net.mcreator.animeassembly.client.renderer.SkillSemiRenderer;
import net.mcreator.animeassembly.client.renderer.SkillSphereRenderer;
import net.mcreator.animeassembly.client.renderer.SkillStraightRenderer;
import net.mcreator.animeassembly.client.renderer.SmallAkaCubeRenderer;
import net.mcreator.animeassembly.client.renderer.SmallAkaRenderer;
import net.mcreator.animeassembly.client.renderer.SmallAoCubeRenderer;
import net.mcreator.animeassembly.client.renderer.SmallAoRenderer;
import net.mcreator.animeassembly.client.renderer.SonicboomRenderer;
import net.mcreator.animeassembly.client.renderer.SpiderSenceEffectRenderer;
import net.mcreator.animeassembly.client.renderer.SpiderWeb2Renderer;
import net.mcreator.animeassembly.client.renderer.SpiderWebNpc2Renderer;
import net.mcreator.animeassembly.client.renderer.SpiderWebNpcRenderer;
import net.mcreator.animeassembly.client.renderer.SpiderWebOwnerRenderer;
import net.mcreator.animeassembly.client.renderer.SpiderWebRenderer;
import net.mcreator.animeassembly.client.renderer.SpidermanRenderer;
import net.mcreator.animeassembly.client.renderer.SrtjsryjRenderer;
import net.mcreator.animeassembly.client.renderer.SteelWireRenderer;
import net.mcreator.animeassembly.client.renderer.StringRenderer;
import net.mcreator.animeassembly.client.renderer.StripRenderer;
import net.mcreator.animeassembly.client.renderer.SupermanRenderer;
import net.mcreator.animeassembly.client.renderer.TestCustomGroupRenderer;
import net.mcreator.animeassembly.client.renderer.TestEntity2Renderer;
import net.mcreator.animeassembly.client.renderer.TestGroup2Renderer;
import net.mcreator.animeassembly.client.renderer.TestTargetRenderer;
import net.mcreator.animeassembly.client.renderer.TestentityRenderer;
import net.mcreator.animeassembly.client.renderer.TokyoTowerRenderer;
import net.mcreator.animeassembly.client.renderer.TowerBlueCircleRenderer;
import net.mcreator.animeassembly.client.renderer.TowerRedCircleRenderer;
import net.mcreator.animeassembly.client.renderer.TrainingDummyRenderer;
import net.mcreator.animeassembly.client.renderer.WWlassoRenderer;
import net.mcreator.animeassembly.client.renderer.Wall1x6Renderer;
import net.mcreator.animeassembly.client.renderer.WavesRenderer;
import net.mcreator.animeassembly.client.renderer.Way2Renderer;
import net.mcreator.animeassembly.client.renderer.WayFlagRenderer;
import net.mcreator.animeassembly.client.renderer.WebRenderer;
import net.mcreator.animeassembly.client.renderer.WhiteCircleRenderer;
import net.mcreator.animeassembly.client.renderer.WolverineRenderer;
import net.mcreator.animeassembly.client.renderer.WonderWomanRenderer;
import net.mcreator.animeassembly.client.renderer.WwRingRenderer;
import net.mcreator.animeassembly.client.renderer.YakaArrowRenderer;
import net.mcreator.animeassembly.client.renderer.YonduRenderer;
import net.mcreator.animeassembly.client.renderer.ZoltraakBeamRenderer;
import net.mcreator.animeassembly.client.renderer.ZoltraakBeamVRenderer;
import net.mcreator.animeassembly.client.renderer.ZoltraakRenderer;
import net.mcreator.animeassembly.client.renderer.ZoltraakVRenderer;
import net.mcreator.animeassembly.client.renderer.ZoroAsuraRenderer;
import net.mcreator.animeassembly.client.renderer.ZoroRenderer;
import net.mcreator.animeassembly.client.renderer.ZoroWindRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * bus = MOD puts the handler on the mod event bus, which is where RegisterRenderers is posted. On
 * the game (FORGE) bus the method would never run and none of these pairings would be made. value
 * = Dist.CLIENT keeps Forge from loading this class on a dedicated server. That matters because
 * every renderer referenced below, ThrownItemRenderer included, depends on client-only classes,
 * and loading them on a server would fail at startup.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AnimeassemblyModEntityRenderers {
	/**
	 * Forge finds this method through the class-level annotation, which only registers static
	 * methods because no instance of the class is ever created. Making it an instance method would
	 * silently stop it from being called. The parameter type,
	 * EntityRenderersEvent.RegisterRenderers, is what selects the event that triggers it.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Worked example for BULLET. AnimeassemblyModEntities.BULLET is a registry holder, and
		// get() returns the registered EntityType; it would throw if that type had not been
		// registered yet, which Forge rules out by firing registry events first.
		// BulletRenderer::new is accepted as an EntityRendererProvider because the constructor
		// takes the provider's context argument. When the client builds its renderers it calls
		// that constructor, and the resulting BulletRenderer draws every BULLET entity. The
		// generic types must line up, so pairing a type with a renderer for a different entity
		// class fails to compile.
		event.registerEntityRenderer(AnimeassemblyModEntities.BULLET.get(), BulletRenderer::new);
		// HAND_CANNON uses the library's ThrownItemRenderer rather than a mod class. DESERT_EAGLE,
		// RS and FAKEARROW are the only other entries here that do the same. That renderer draws
		// the entity as a camera-facing item sprite taken from the entity itself, so its type
		// bound requires the entity class to supply an item. An entity class without that ability
		// would make this line fail to compile.
		event.registerEntityRenderer(AnimeassemblyModEntities.HAND_CANNON.get(), ThrownItemRenderer::new);
		// HAND_CANNONNPC is a separate entity type from HAND_CANNON and gets its own renderer
		// class instead of ThrownItemRenderer, so the two can look different and be changed
		// independently. The same split, a base type and an NPC-suffixed type each with its own
		// renderer, recurs below for lasers, bombs and the cursed-technique types.
		event.registerEntityRenderer(AnimeassemblyModEntities.HAND_CANNONNPC.get(), HandCannonnpcRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DESERT_EAGLE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.RS.get(), ThrownItemRenderer::new);
		// Apart from the four ThrownItemRenderer entries, every line follows one pattern: the
		// field in AnimeassemblyModEntities and the renderer class share a name stem, and no
		// entity type is registered twice in this method. Deleting a line leaves that entity type
		// registered and spawnable, but with no renderer supplied by this handler.
		event.registerEntityRenderer(AnimeassemblyModEntities.SRTJSRYJ.get(), SrtjsryjRenderer::new);
		// LASEREYE and BIGLASEREYES each have an NPC counterpart, LASEREYENPC and BIGLASEREYENPC,
		// registered further down with their own renderers. Editing one of these renderer classes
		// does not change how its NPC counterpart is drawn.
		event.registerEntityRenderer(AnimeassemblyModEntities.LASEREYE.get(), LasereyeRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.WAY_FLAG.get(), WayFlagRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.BIGLASEREYES.get(), BiglasereyesRenderer::new);
		// FLASHS_3, FLASHS_4, FLASHLIGHT_1 and FLASHLIGHT_2 are four distinct entity types, each
		// tied to its own renderer class. Nothing here shares a renderer among them.
		event.registerEntityRenderer(AnimeassemblyModEntities.FLASHS_3.get(), Flashs3Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.FLASHS_4.get(), Flashs4Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.FLASHLIGHT_1.get(), Flashlight1Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.FLASHLIGHT_2.get(), Flashlight2Renderer::new);
		// The seven numbered AIS_V types each get a dedicated renderer class. Nothing in this
		// method loops over the series, so adding another numbered type needs both an entity
		// registration in AnimeassemblyModEntities and a new line with its own import here.
		event.registerEntityRenderer(AnimeassemblyModEntities.AIS_V_1.get(), AisV1Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.AIS_V_2.get(), AisV2Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.AIS_V_3.get(), AisV3Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.AIS_V_4.get(), AisV4Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.AIS_V_5.get(), AisV5Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.AIS_V_6.get(), AisV6Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.AIS_V_7.get(), AisV7Renderer::new);
		// The SKILL_ types here and further down are each bound to their own renderer. Field and
		// class names must match their declarations exactly, as with SKILL_RETANGLE and
		// SkillRetangleRenderer, so renaming either side means editing this line in step or the
		// method stops compiling.
		event.registerEntityRenderer(AnimeassemblyModEntities.SKILL_CIRCLE.get(), SkillCircleRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SKILL_STRAIGHT.get(), SkillStraightRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SKILL_SECTOR.get(), SkillSectorRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SKILL_SECTOR_WIDTH.get(), SkillSectorWidthRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SKILL_RETANGLE.get(), SkillRetangleRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.BOMB.get(), BombRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.FIREWHEEL.get(), FirewheelRenderer::new);
		// This line sits apart from SKILL_SECTOR_WIDTH above, but its position has no effect. Each
		// call only records a factory for its own entity type, and the entries in this method name
		// distinct types, so the lines can be reordered freely.
		event.registerEntityRenderer(AnimeassemblyModEntities.SKILL_SECTOR_WIDTH_RED.get(), SkillSectorWidthRedRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.AISVFX.get(), AisvfxRenderer::new);
		// TRAINING_DUMMY and DRONE get their renderers the same way as the projectile and effect
		// types around them. The event treats every kind of entity alike, whether it has a body or
		// is a flat effect.
		event.registerEntityRenderer(AnimeassemblyModEntities.TRAINING_DUMMY.get(), TrainingDummyRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DRONE.get(), DroneRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.AISGFAKE.get(), AisgfakeRenderer::new);
		// MURASAKI, the two cursed-technique types, SMALL_AO and SMALL_AKA each appear again below
		// with a _CUBE suffix. Every cube type has its own renderer class, so the plain and cube
		// forms of one name are drawn independently and must each keep their own line.
		event.registerEntityRenderer(AnimeassemblyModEntities.MURASAKI.get(), MurasakiRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.CURSED_TECHNIQUE_LAPSE_BLUE.get(), CursedTechniqueLapseBlueRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.CURSED_TECHNIQUE_REVERSE_RED.get(), CursedTechniqueReverseRedRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SMALL_AO.get(), SmallAoRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SMALL_AKA.get(), SmallAkaRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.CURSED_TECHNIQUE_LAPSE_BLUE_CUBE.get(), CursedTechniqueLapseBlueCubeRenderer::new);
		// The provider argument continues on the next line only because the call is long. It
		// behaves like the single-line calls around it.
		event.registerEntityRenderer(AnimeassemblyModEntities.CURSED_TECHNIQUE_REVERSE_RED_CUBE.get(),
				CursedTechniqueReverseRedCubeRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.MURASAKI_CUBE.get(), MurasakiCubeRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SMALL_AO_CUBE.get(), SmallAoCubeRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SMALL_AKA_CUBE.get(), SmallAkaCubeRenderer::new);
		// These NPC-suffixed cursed-technique and murasaki types, like BOMBNPC and the laser NPC
		// types after them, are separate registrations. Their renderers are distinct from the base
		// and cube renderers above.
		event.registerEntityRenderer(AnimeassemblyModEntities.CURSED_TECHNIQUE_LAPSE_BLUENPC.get(), CursedTechniqueLapseBluenpcRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.CURSED_TECHNIQUE_REVERSE_REDNPC.get(), CursedTechniqueReverseRednpcRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.MURASAKINPC.get(), MurasakinpcRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.BOMBNPC.get(), BombnpcRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.LASEREYENPC.get(), LasereyenpcRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.BIGLASEREYENPC.get(), BiglasereyenpcRenderer::new);
		// ZORO_WIND and ZORO_ASURA are registered independently of ZORO, whose renderer is set
		// much further down. Changing ZoroRenderer does not affect these two.
		event.registerEntityRenderer(AnimeassemblyModEntities.ZORO_WIND.get(), ZoroWindRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.ZORO_ASURA.get(), ZoroAsuraRenderer::new);
		// Blue and red forms are always separate entity types with separate renderer classes,
		// never one renderer parameterised by colour. The pattern runs through BLUETEAM/REDTEAM,
		// the soldiers, archers, towers, tower bullets and tower circles, so a change to one
		// colour's look has to be made in both classes.
		event.registerEntityRenderer(AnimeassemblyModEntities.BLUETEAM.get(), BlueteamRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.REDTEAM.get(), RedteamRenderer::new);
		// CAPTAIN_AMERICA_SHIELD_ENTITY is paired with its own renderer, distinct from the one
		// registered later for CAPTAIN_AMERICA.
		event.registerEntityRenderer(AnimeassemblyModEntities.CAPTAIN_AMERICA_SHIELD_ENTITY.get(), CaptainAmericaShieldEntityRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SKILL_SEMI.get(), SkillSemiRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SKILL_SPHERE.get(), SkillSphereRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.KIRITO_R.get(), KiritoRRenderer::new);
		// TESTENTITY, like TEST_GROUP_2, TEST_ENTITY_2, TEST_TARGET and TEST_CUSTOM_GROUP below,
		// is registered the same way as every other type. Nothing in this method sets test types
		// apart, so they receive renderers in every client run.
		event.registerEntityRenderer(AnimeassemblyModEntities.TESTENTITY.get(), TestentityRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SKILL_BIPED.get(), SkillBipedRenderer::new);
		// GILGATE, the five numbered GIL_WEAPON types, GIL_CHAIN, GIL_TRAP, GILTRAPTRANS, GIL_BEAM
		// and GILVFAKE each have a dedicated renderer class. Adding another numbered weapon type
		// needs its own import and line, as with the AIS_V series.
		event.registerEntityRenderer(AnimeassemblyModEntities.GILGATE.get(), GilgateRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.GIL_WEAPON_1.get(), GilWeapon1Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.GIL_WEAPON_2.get(), GilWeapon2Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.GIL_WEAPON_3.get(), GilWeapon3Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.GIL_WEAPON_4.get(), GilWeapon4Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.GIL_WEAPON_5.get(), GilWeapon5Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.GIL_CHAIN.get(), GilChainRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.GIL_TRAP.get(), GilTrapRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.GILTRAPTRANS.get(), GiltraptransRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.GIL_BEAM.get(), GilBeamRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.GILVFAKE.get(), GilvfakeRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.EA_V.get(), EaVRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.MURASAKI_NO_LIMIT.get(), MurasakiNoLimitRenderer::new);
		// JUNGLE_ENTITY_1 and JGENTITY_1 are two different entity types with two different
		// renderers. Despite the similar names, neither line can stand in for the other.
		event.registerEntityRenderer(AnimeassemblyModEntities.JUNGLE_ENTITY_1.get(), JungleEntity1Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.JGENTITY_1.get(), Jgentity1Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.BLUE_SOLDIER.get(), BlueSoldierRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.RED_SOLDIER.get(), RedSoldierRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.BLUE_ARCHER.get(), BlueArcherRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.RED_ARCHER.get(), RedArcherRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.JGENTITY_2.get(), Jgentity2Renderer::new);
		// The two buff types, like JGENTITY_DRAGON further down, each keep their own renderer.
		// JGENTITY_DRAGON is also separate from DRAGON.
		event.registerEntityRenderer(AnimeassemblyModEntities.JGENTITY_BLUE_BUFF.get(), JgentityBlueBuffRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.JGENTITY_RED_BUFF.get(), JgentityRedBuffRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SKILL_IND_CIRCLE.get(), SkillIndCircleRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.TOWER_BLUE_CIRCLE.get(), TowerBlueCircleRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.TOWER_RED_CIRCLE.get(), TowerRedCircleRenderer::new);
		// Each tower and its bullet are distinct types. A tower's renderer does not draw the
		// bullets it is paired with by name, so both lines are needed for each colour.
		event.registerEntityRenderer(AnimeassemblyModEntities.BLUE_TOWER.get(), BlueTowerRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.BLUE_TOWER_BULLET.get(), BlueTowerBulletRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.RED_TOWER.get(), RedTowerRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.RED_TOWER_BULLET.get(), RedTowerBulletRenderer::new);
		// The DEAD_-prefixed types start here and continue later in the method. Each has its own
		// renderer class, separate from the renderer of the matching unprefixed type, so the two
		// can be changed independently. Each line must use the exact spelling of its own field and
		// class.
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_AIS.get(), DeadAisRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_BAKUGO.get(), DeadBakugoRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_CAP.get(), DeadCapRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_FLASH.get(), DeadFlashRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_GOJO.get(), DeadGojoRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_GILGAMESH.get(), DeadGilgameshRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_KIRITO.get(), DeadKiritoRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_KOTORI.get(), DeadKotoriRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_KURUKO.get(), DeadKurukoRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_SUPERMAN.get(), DeadSupermanRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_WOLVERINE.get(), DeadWolverineRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_ZORO.get(), DeadZoroRenderer::new);
		// WHITE_CIRCLE, WAY_2 and BAKUGO_A are separate registrations. BAKUGO_A does not reuse the
		// renderer bound to BAKUGO below.
		event.registerEntityRenderer(AnimeassemblyModEntities.WHITE_CIRCLE.get(), WhiteCircleRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.WAY_2.get(), Way2Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.BAKUGO_A.get(), BakugoARenderer::new);
		// SKILL_RASENGAN, ATTACK_RASENGAN, the two clone types and RASEN_SHURIKEN each get their
		// own renderer. The two clone types stay separate from NARUTO and from each other.
		event.registerEntityRenderer(AnimeassemblyModEntities.SKILL_RASENGAN.get(), SkillRasenganRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.ATTACK_RASENGAN.get(), AttackRasenganRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.NARUTO_CLONE.get(), NarutoCloneRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.NARUTO_MULTI_CLONE.get(), NarutoMultiCloneRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.RASEN_SHURIKEN.get(), RasenShurikenRenderer::new);
		// The seven MEGUMIN_ effect types each have a dedicated renderer class, all distinct from
		// MeguminRenderer, which is registered later for MEGUMIN itself.
		event.registerEntityRenderer(AnimeassemblyModEntities.MEGUMIN_EXP_CIRCLE.get(), MeguminExpCircleRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.MEGUMIN_EXP_MID.get(), MeguminExpMidRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.MEGUMIN_EXP_EFFECT.get(), MeguminExpEffectRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.MEGUMIN_EXP_BALL.get(), MeguminExpBallRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.MEGUMIN_DOWN_CIRCLE.get(), MeguminDownCircleRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.MEGUMIN_HOLLOW_CIRCLE.get(), MeguminHollowCircleRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.MEGUMIN_VERTI_CLRCLE.get(), MeguminVertiClrcleRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_NARUTO.get(), DeadNarutoRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_MEGUMIN.get(), DeadMeguminRenderer::new);
		// BLUEBULLETEFFECT, the two RPG_17 types and HOMURABULLET are registered with their own
		// renderer classes, independent of HOMURA's renderer below.
		event.registerEntityRenderer(AnimeassemblyModEntities.BLUEBULLETEFFECT.get(), BluebulleteffectRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.RPG_17WITHSTAND.get(), Rpg17withstandRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.HOMURABULLET.get(), HomurabulletRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.RPG_17_ROCKET.get(), Rpg17RocketRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_HOMURA.get(), DeadHomuraRenderer::new);
		// The six SENBON_ZAKURA types are each bound to their own renderer class. None of them
		// shares BYAKUYA's renderer.
		event.registerEntityRenderer(AnimeassemblyModEntities.SENBON_ZAKURA_BANKAI_BLADE.get(), SenbonZakuraBankaiBladeRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SENBON_ZAKURA_V.get(), SenbonZakuraVRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SENBON_ZAKURA_G.get(), SenbonZakuraGRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SENBON_ZAKURA_ROUTE.get(), SenbonZakuraRouteRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SENBON_ZAKURA_A.get(), SenbonZakuraARenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SENBON_ZAKURA_BANKAI_2.get(), SenbonZakuraBankai2Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.WALL_1X_6.get(), Wall1x6Renderer::new);
		// These sixteen entries pair the unprefixed character types with their renderers, in
		// alphabetical order by field name. The order has no effect here. Each class is separate
		// from the DEAD_ renderer of the same name, and from the renderers of that name's skill
		// and effect types.
		event.registerEntityRenderer(AnimeassemblyModEntities.AIS.get(), AisRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.BAKUGO.get(), BakugoRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.BYAKUYA.get(), ByakuyaRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.CAPTAIN_AMERICA.get(), CaptainAmericaRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.FLASH.get(), FlashRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.GILGAMESH.get(), GilgameshRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.GOJO.get(), GojoRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.HOMURA.get(), HomuraRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.KIRITO.get(), KiritoRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.KOTORIMOB.get(), KotorimobRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.KUROKO.get(), KurokoRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.MEGUMIN.get(), MeguminRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.NARUTO.get(), NarutoRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SUPERMAN.get(), SupermanRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.WOLVERINE.get(), WolverineRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.ZORO.get(), ZoroRenderer::new);
		// FAKEARROW is the fourth and last type here to use ThrownItemRenderer. Like HAND_CANNON,
		// it compiles only if its entity class can supply the item that the renderer draws.
		event.registerEntityRenderer(AnimeassemblyModEntities.FAKEARROW.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.STRIP.get(), StripRenderer::new);
		// ZOLTRAAK, ZOLTRAAK_BEAM and their _V forms are four separate types with four renderer
		// classes. MAGIC_BARRIER, BEELZEBUB, FERN and DEAD_FERN follow with their own.
		event.registerEntityRenderer(AnimeassemblyModEntities.ZOLTRAAK.get(), ZoltraakRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_BYAKUYA.get(), DeadByakuyaRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.ZOLTRAAK_BEAM.get(), ZoltraakBeamRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.MAGIC_BARRIER.get(), MagicBarrierRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.ZOLTRAAK_V.get(), ZoltraakVRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.ZOLTRAAK_BEAM_V.get(), ZoltraakBeamVRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.BEELZEBUB.get(), BeelzebubRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.FERN.get(), FernRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_FERN.get(), DeadFernRenderer::new);
		// SKILL_GREEN_SECTOR and SKILL_RED_SECTOR are distinct from SKILL_SECTOR and the two width
		// types registered earlier. Each sector variant keeps its own renderer.
		event.registerEntityRenderer(AnimeassemblyModEntities.SKILL_GREEN_SECTOR.get(), SkillGreenSectorRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SKILL_RED_SECTOR.get(), SkillRedSectorRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.TEST_GROUP_2.get(), TestGroup2Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.TEST_ENTITY_2.get(), TestEntity2Renderer::new);
		// STRING, the web types and SPIDER_WEB_OWNER are each a separate entity type with its own
		// renderer. The two SPIDER_WEB_NPC types stay separate from the plain web types, following
		// the NPC split used earlier.
		event.registerEntityRenderer(AnimeassemblyModEntities.STRING.get(), StringRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SPIDER_WEB.get(), SpiderWebRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.WEB.get(), WebRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SPIDER_WEB_2.get(), SpiderWeb2Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.GROUND_WEB.get(), GroundWebRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SPIDER_WEB_OWNER.get(), SpiderWebOwnerRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SPIDER_WEB_NPC.get(), SpiderWebNpcRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SPIDER_WEB_NPC_2.get(), SpiderWebNpc2Renderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SPIDERMAN.get(), SpidermanRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_SPIDERMAN.get(), DeadSpidermanRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SONICBOOM.get(), SonicboomRenderer::new);
		// W_WLASSO is paired with WWlassoRenderer. Like WW_RING, it is a separate type from
		// WONDER_WOMAN and DEAD_WONDERWOMAN, each with its own renderer.
		event.registerEntityRenderer(AnimeassemblyModEntities.W_WLASSO.get(), WWlassoRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.WONDER_WOMAN.get(), WonderWomanRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_WONDERWOMAN.get(), DeadWonderwomanRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.WW_RING.get(), WwRingRenderer::new);
		// DIZZYEFFECT, DOMAIN_EXP, SHINOBU_ARM and SPIDER_SENCE_EFFECT get their renderers here,
		// like the character types. None of them shares a renderer with a character.
		event.registerEntityRenderer(AnimeassemblyModEntities.DIZZYEFFECT.get(), DizzyeffectRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DOMAIN_EXP.get(), DomainExpRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SHINOBU_ARM.get(), ShinobuArmRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SHINOBU.get(), ShinobuRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_SHINOBU.get(), DeadShinobuRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.YAKA_ARROW.get(), YakaArrowRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_YONDU.get(), DeadYonduRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.YONDU.get(), YonduRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.TEST_TARGET.get(), TestTargetRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.JGENTITY_DRAGON.get(), JgentityDragonRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.DRAGON.get(), DragonRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.SPIDER_SENCE_EFFECT.get(), SpiderSenceEffectRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.TEST_CUSTOM_GROUP.get(), TestCustomGroupRenderer::new);
		// FIRE_BALL, CALICULUS_DAGGER, WAVES, STEEL_WIRE and TOKYO_TOWER are registered with their
		// own renderer classes. CALICULUS_DAGGER_BLOOM, on the next lines, is a separate type from
		// CALICULUS_DAGGER.
		event.registerEntityRenderer(AnimeassemblyModEntities.FIRE_BALL.get(), FireBallRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.CALICULUS_DAGGER.get(), CaliculusDaggerRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.WAVES.get(), WavesRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.STEEL_WIRE.get(), SteelWireRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.TOKYO_TOWER.get(), TokyoTowerRenderer::new);
		event.registerEntityRenderer(AnimeassemblyModEntities.CALICULUS_DAGGER_BLOOM.get(), CaliculusDaggerBloomRenderer::new);
		// DEAD_HIKARI closes the list. Any entity type added to AnimeassemblyModEntities later
		// needs its own registerEntityRenderer call somewhere in this method, plus an import for a
		// mod renderer class, or this handler supplies no renderer for it.
		event.registerEntityRenderer(AnimeassemblyModEntities.DEAD_HIKARI.get(), DeadHikariRenderer::new);
	}
}
