/*
 * Declares the mod's entity types as deferred registry entries under the animeassembly namespace
 * and connects their per-class setup and attribute suppliers to Forge's mod lifecycle. Each static
 * field runs an EntityType.Builder chain while the class loads and passes it to register. register
 * holds back only the final m_20712_ call until Forge fills the entity type registry, which
 * happens only after REGISTRY has been attached to the mod event bus. Once the types exist, init
 * queues each listed class's static init() onto the main thread during common setup.
 * registerAttributes calls get() on the listed RegistryObjects and stores each type with the
 * supplier finished from its class's createAttributes(). Both lists follow field order and skip
 * the entries whose registry names start with projectile_, so a new type built like the others
 * needs a field, an init() call and a put entry kept in step.
 */
package net.mcreator.animeassembly.init;

import net.mcreator.animeassembly.entity.AisEntity;
import net.mcreator.animeassembly.entity.AisV1Entity;
import net.mcreator.animeassembly.entity.AisV2Entity;
import net.mcreator.animeassembly.entity.AisV3Entity;
import net.mcreator.animeassembly.entity.AisV4Entity;
import net.mcreator.animeassembly.entity.AisV5Entity;
import net.mcreator.animeassembly.entity.AisV6Entity;
import net.mcreator.animeassembly.entity.AisV7Entity;
import net.mcreator.animeassembly.entity.AisgfakeEntity;
import net.mcreator.animeassembly.entity.AisvfxEntity;
import net.mcreator.animeassembly.entity.AttackRasenganEntity;
import net.mcreator.animeassembly.entity.BakugoAEntity;
import net.mcreator.animeassembly.entity.BakugoEntity;
import net.mcreator.animeassembly.entity.BeelzebubEntity;
import net.mcreator.animeassembly.entity.BiglasereyenpcEntity;
import net.mcreator.animeassembly.entity.BiglasereyesEntity;
import net.mcreator.animeassembly.entity.BlueArcherEntity;
import net.mcreator.animeassembly.entity.BlueSoldierEntity;
import net.mcreator.animeassembly.entity.BlueTowerBulletEntity;
import net.mcreator.animeassembly.entity.BlueTowerEntity;
import net.mcreator.animeassembly.entity.BluebulleteffectEntity;
import net.mcreator.animeassembly.entity.BlueteamEntity;
import net.mcreator.animeassembly.entity.BombEntity;
import net.mcreator.animeassembly.entity.BombnpcEntity;
import net.mcreator.animeassembly.entity.BulletEntity;
import net.mcreator.animeassembly.entity.ByakuyaEntity;
import net.mcreator.animeassembly.entity.CaliculusDaggerBloomEntity;
import net.mcreator.animeassembly.entity.CaliculusDaggerEntity;
import net.mcreator.animeassembly.entity.CaptainAmericaEntity;
import net.mcreator.animeassembly.entity.CaptainAmericaShieldEntityEntity;
import net.mcreator.animeassembly.entity.CursedTechniqueLapseBlueCubeEntity;
import net.mcreator.animeassembly.entity.CursedTechniqueLapseBlueEntity;
import net.mcreator.animeassembly.entity.CursedTechniqueLapseBluenpcEntity;
import net.mcreator.animeassembly.entity.CursedTechniqueReverseRedCubeEntity;
import net.mcreator.animeassembly.entity.CursedTechniqueReverseRedEntity;
import net.mcreator.animeassembly.entity.CursedTechniqueReverseRednpcEntity;
import net.mcreator.animeassembly.entity.DeadAisEntity;
import net.mcreator.animeassembly.entity.DeadBakugoEntity;
import net.mcreator.animeassembly.entity.DeadByakuyaEntity;
import net.mcreator.animeassembly.entity.DeadCapEntity;
import net.mcreator.animeassembly.entity.DeadFernEntity;
import net.mcreator.animeassembly.entity.DeadFlashEntity;
import net.mcreator.animeassembly.entity.DeadGilgameshEntity;
import net.mcreator.animeassembly.entity.DeadGojoEntity;
import net.mcreator.animeassembly.entity.DeadHikariEntity;
import net.mcreator.animeassembly.entity.DeadHomuraEntity;
import net.mcreator.animeassembly.entity.DeadKiritoEntity;
import net.mcreator.animeassembly.entity.DeadKotoriEntity;
import net.mcreator.animeassembly.entity.DeadKurukoEntity;
import net.mcreator.animeassembly.entity.DeadMeguminEntity;
import net.mcreator.animeassembly.entity.DeadNarutoEntity;
import net.mcreator.animeassembly.entity.DeadShinobuEntity;
import net.mcreator.animeassembly.entity.DeadSpidermanEntity;
import net.mcreator.animeassembly.entity.DeadSupermanEntity;
import net.mcreator.animeassembly.entity.DeadWolverineEntity;
import net.mcreator.animeassembly.entity.DeadWonderwomanEntity;
import net.mcreator.animeassembly.entity.DeadYonduEntity;
import net.mcreator.animeassembly.entity.DeadZoroEntity;
import net.mcreator.animeassembly.entity.DesertEagleEntity;
import net.mcreator.animeassembly.entity.DizzyeffectEntity;
import net.mcreator.animeassembly.entity.DomainExpEntity;
import net.mcreator.animeassembly.entity.DragonEntity;
import net.mcreator.animeassembly.entity.DroneEntity;
import net.mcreator.animeassembly.entity.EaVEntity;
import net.mcreator.animeassembly.entity.FakearrowEntity;
import net.mcreator.animeassembly.entity.FernEntity;
import net.mcreator.animeassembly.entity.FireBallEntity;
import net.mcreator.animeassembly.entity.FirewheelEntity;
import net.mcreator.animeassembly.entity.FlashEntity;
import net.mcreator.animeassembly.entity.Flashlight1Entity;
import net.mcreator.animeassembly.entity.Flashlight2Entity;
import net.mcreator.animeassembly.entity.Flashs3Entity;
import net.mcreator.animeassembly.entity.Flashs4Entity;
import net.mcreator.animeassembly.entity.GilBeamEntity;
import net.mcreator.animeassembly.entity.GilChainEntity;
import net.mcreator.animeassembly.entity.GilTrapEntity;
import net.mcreator.animeassembly.entity.GilWeapon1Entity;
import net.mcreator.animeassembly.entity.GilWeapon2Entity;
import net.mcreator.animeassembly.entity.GilWeapon3Entity;
import net.mcreator.animeassembly.entity.GilWeapon4Entity;
import net.mcreator.animeassembly.entity.GilWeapon5Entity;
import net.mcreator.animeassembly.entity.GilgameshEntity;
import net.mcreator.animeassembly.entity.GilgateEntity;
import net.mcreator.animeassembly.entity.GiltraptransEntity;
import net.mcreator.animeassembly.entity.GilvfakeEntity;
import net.mcreator.animeassembly.entity.GojoEntity;
import net.mcreator.animeassembly.entity.GroundWebEntity;
import net.mcreator.animeassembly.entity.HandCannonEntity;
import net.mcreator.animeassembly.entity.HandCannonnpcEntity;
import net.mcreator.animeassembly.entity.HomuraEntity;
import net.mcreator.animeassembly.entity.HomurabulletEntity;
import net.mcreator.animeassembly.entity.Jgentity1Entity;
import net.mcreator.animeassembly.entity.Jgentity2Entity;
import net.mcreator.animeassembly.entity.JgentityBlueBuffEntity;
import net.mcreator.animeassembly.entity.JgentityDragonEntity;
import net.mcreator.animeassembly.entity.JgentityRedBuffEntity;
import net.mcreator.animeassembly.entity.JungleEntity1Entity;
import net.mcreator.animeassembly.entity.KiritoEntity;
import net.mcreator.animeassembly.entity.KiritoREntity;
import net.mcreator.animeassembly.entity.KotorimobEntity;
import net.mcreator.animeassembly.entity.KurokoEntity;
import net.mcreator.animeassembly.entity.LasereyeEntity;
import net.mcreator.animeassembly.entity.LasereyenpcEntity;
import net.mcreator.animeassembly.entity.MagicBarrierEntity;
import net.mcreator.animeassembly.entity.MeguminDownCircleEntity;
import net.mcreator.animeassembly.entity.MeguminEntity;
import net.mcreator.animeassembly.entity.MeguminExpBallEntity;
import net.mcreator.animeassembly.entity.MeguminExpCircleEntity;
import net.mcreator.animeassembly.entity.MeguminExpEffectEntity;
import net.mcreator.animeassembly.entity.MeguminExpMidEntity;
import net.mcreator.animeassembly.entity.MeguminHollowCircleEntity;
import net.mcreator.animeassembly.entity.MeguminVertiClrcleEntity;
import net.mcreator.animeassembly.entity.MurasakiCubeEntity;
import net.mcreator.animeassembly.entity.MurasakiEntity;
import net.mcreator.animeassembly.entity.MurasakiNoLimitEntity;
import net.mcreator.animeassembly.entity.MurasakinpcEntity;
import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoEntity;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.mcreator.animeassembly.entity.RasenShurikenEntity;
import net.mcreator.animeassembly.entity.RedArcherEntity;
import net.mcreator.animeassembly.entity.RedSoldierEntity;
import net.mcreator.animeassembly.entity.RedTowerBulletEntity;
import net.mcreator.animeassembly.entity.RedTowerEntity;
import net.mcreator.animeassembly.entity.RedteamEntity;
import net.mcreator.animeassembly.entity.Rpg17RocketEntity;
import net.mcreator.animeassembly.entity.Rpg17withstandEntity;
import net.mcreator.animeassembly.entity.RsEntity;
import net.mcreator.animeassembly.entity.SenbonZakuraAEntity;
import net.mcreator.animeassembly.entity.SenbonZakuraBankai2Entity;
import net.mcreator.animeassembly.entity.SenbonZakuraBankaiBladeEntity;
import net.mcreator.animeassembly.entity.SenbonZakuraGEntity;
import net.mcreator.animeassembly.entity.SenbonZakuraRouteEntity;
import net.mcreator.animeassembly.entity.SenbonZakuraVEntity;
import net.mcreator.animeassembly.entity.ShinobuArmEntity;
import net.mcreator.animeassembly.entity.ShinobuEntity;
import net.mcreator.animeassembly.entity.SkillBipedEntity;
import net.mcreator.animeassembly.entity.SkillCircleEntity;
import net.mcreator.animeassembly.entity.SkillGreenSectorEntity;
import net.mcreator.animeassembly.entity.SkillIndCircleEntity;
import net.mcreator.animeassembly.entity.SkillRasenganEntity;
import net.mcreator.animeassembly.entity.SkillRedSectorEntity;
import net.mcreator.animeassembly.entity.SkillRetangleEntity;
import net.mcreator.animeassembly.entity.SkillSectorEntity;
import net.mcreator.animeassembly.entity.SkillSectorWidthEntity;
import net.mcreator.animeassembly.entity.SkillSectorWidthRedEntity;
import net.mcreator.animeassembly.entity.SkillSemiEntity;
import net.mcreator.animeassembly.entity.SkillSphereEntity;
import net.mcreator.animeassembly.entity.SkillStraightEntity;
import net.mcreator.animeassembly.entity.SmallAkaCubeEntity;
import net.mcreator.animeassembly.entity.SmallAkaEntity;
import net.mcreator.animeassembly.entity.SmallAoCubeEntity;
import net.mcreator.animeassembly.entity.SmallAoEntity;
import net.mcreator.animeassembly.entity.SonicboomEntity;
import net.mcreator.animeassembly.entity.SpiderSenceEffectEntity;
import net.mcreator.animeassembly.entity.SpiderWeb2Entity;
import net.mcreator.animeassembly.entity.SpiderWebEntity;
import net.mcreator.animeassembly.entity.SpiderWebNpc2Entity;
import net.mcreator.animeassembly.entity.SpiderWebNpcEntity;
import net.mcreator.animeassembly.entity.SpiderWebOwnerEntity;
import net.mcreator.animeassembly.entity.SpidermanEntity;
import net.mcreator.animeassembly.entity.SrtjsryjEntity;
import net.mcreator.animeassembly.entity.SteelWireEntity;
import net.mcreator.animeassembly.entity.StringEntity;
import net.mcreator.animeassembly.entity.StripEntity;
import net.mcreator.animeassembly.entity.SupermanEntity;
import net.mcreator.animeassembly.entity.TestCustomGroupEntity;
import net.mcreator.animeassembly.entity.TestEntity2Entity;
import net.mcreator.animeassembly.entity.TestGroup2Entity;
import net.mcreator.animeassembly.entity.TestTargetEntity;
import net.mcreator.animeassembly.entity.TestentityEntity;
import net.mcreator.animeassembly.entity.TokyoTowerEntity;
import net.mcreator.animeassembly.entity.TowerBlueCircleEntity;
import net.mcreator.animeassembly.entity.TowerRedCircleEntity;
import net.mcreator.animeassembly.entity.TrainingDummyEntity;
import net.mcreator.animeassembly.entity.WWlassoEntity;
import net.mcreator.animeassembly.entity.Wall1x6Entity;
import net.mcreator.animeassembly.entity.WavesEntity;
import net.mcreator.animeassembly.entity.Way2Entity;
import net.mcreator.animeassembly.entity.WayFlagEntity;
import net.mcreator.animeassembly.entity.WebEntity;
import net.mcreator.animeassembly.entity.WhiteCircleEntity;
import net.mcreator.animeassembly.entity.WolverineEntity;
import net.mcreator.animeassembly.entity.WonderWomanEntity;
import net.mcreator.animeassembly.entity.WwRingEntity;
import net.mcreator.animeassembly.entity.YakaArrowEntity;
import net.mcreator.animeassembly.entity.YonduEntity;
import net.mcreator.animeassembly.entity.ZoltraakBeamEntity;
import net.mcreator.animeassembly.entity.ZoltraakBeamVEntity;
import net.mcreator.animeassembly.entity.ZoltraakEntity;
import net.mcreator.animeassembly.entity.ZoltraakVEntity;
import net.mcreator.animeassembly.entity.ZoroAsuraEntity;
import net.mcreator.animeassembly.entity.ZoroEntity;
import net.mcreator.animeassembly.entity.ZoroWindEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnimeassemblyModEntities {
	/**
	 * Must stay the first static field. Java runs static initialisers from top to bottom, and
	 * every field below calls register, which reads REGISTRY. If it were moved lower it would
	 * still be null at those calls, and loading the class would fail. The namespace string turns
	 * each name below into an ID such as animeassembly:projectile_bullet.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "animeassembly");
	/**
	 * Projectile-style entry: MISC category, the custom client factory set first, and an update
	 * interval of 1, so position updates go out every tick (20 per second) rather than every third
	 * tick as in the MONSTER entries. A tracking range of 64 chunks is 64 × 16 = 1024 blocks, far
	 * past a normal view distance, so in practice the view distance sets the limit. Neither init
	 * nor registerAttributes mentions it.
	 */
	public static final RegistryObject<EntityType<BulletEntity>> BULLET = register("projectile_bullet",
			EntityType.Builder.<BulletEntity>m_20704_(BulletEntity::new, MobCategory.MISC).setCustomClientFactory(BulletEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * HandCannonEntity::new appears twice with different target types. The first must fit the
	 * (EntityType, Level) factory of m_20704_, and the second the (SpawnEntity, Level) function of
	 * setCustomClientFactory, so the class needs a constructor for each. Otherwise the settings
	 * and the exclusions match BULLET.
	 */
	public static final RegistryObject<EntityType<HandCannonEntity>> HAND_CANNON = register("projectile_hand_cannon",
			EntityType.Builder.<HandCannonEntity>m_20704_(HandCannonEntity::new, MobCategory.MISC).setCustomClientFactory(HandCannonEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * A separate type with its own class and the ID animeassembly:projectile_hand_cannonnpc. Its
	 * builder settings copy HAND_CANNON's, but nothing links the two, so changing one leaves the
	 * other as it was.
	 */
	public static final RegistryObject<EntityType<HandCannonnpcEntity>> HAND_CANNONNPC = register("projectile_hand_cannonnpc",
			EntityType.Builder.<HandCannonnpcEntity>m_20704_(HandCannonnpcEntity::new, MobCategory.MISC).setCustomClientFactory(HandCannonnpcEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Same MISC, interval-1 projectile settings as BULLET, under the ID
	 * animeassembly:projectile_desert_eagle. The client factory is used when the client builds the
	 * entity from Forge's spawn message instead of the plain type factory.
	 */
	public static final RegistryObject<EntityType<DesertEagleEntity>> DESERT_EAGLE = register("projectile_desert_eagle",
			EntityType.Builder.<DesertEagleEntity>m_20704_(DesertEagleEntity::new, MobCategory.MISC).setCustomClientFactory(DesertEagleEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * Built exactly like the other projectile_ entries: 64-chunk range, interval 1, velocity
	 * updates on. Like them it has no init() call and no attribute supplier in this class.
	 */
	public static final RegistryObject<EntityType<RsEntity>> RS = register("projectile_rs",
			EntityType.Builder.<RsEntity>m_20704_(RsEntity::new, MobCategory.MISC).setCustomClientFactory(RsEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * First MONSTER entry and the first name in both lists further down, which keep field order
	 * from here on. A range of 20 chunks is 320 blocks. Interval 3 means a position update every 3
	 * ticks, 0.15 s at 20 ticks per second. There is no m_20719_ in its chain.
	 */
	public static final RegistryObject<EntityType<SrtjsryjEntity>> SRTJSRYJ = register("srtjsryj",
			EntityType.Builder.<SrtjsryjEntity>m_20704_(SrtjsryjEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(20).setUpdateInterval(3).setCustomClientFactory(SrtjsryjEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * Tracking range 100 chunks, i.e. 1600 blocks. Only the four MURASAKI entries, at 128, go
	 * higher. m_20719_ comes before m_20699_(1f, 1f). The order of the Forge setters before it
	 * does not matter, since each sets its own builder field.
	 */
	public static final RegistryObject<EntityType<LasereyeEntity>> LASEREYE = register("lasereye",
			EntityType.Builder.<LasereyeEntity>m_20704_(LasereyeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3).setCustomClientFactory(LasereyeEntity::new)
					.m_20719_().m_20699_(1f, 1f));
	/**
	 * m_20699_ gets 0f, 0f here, a pair used otherwise only by JUNGLE_ENTITY_1 and WAY_2. The
	 * range of 16 chunks works out to 256 blocks, the same as SENBON_ZAKURA_A.
	 */
	public static final RegistryObject<EntityType<WayFlagEntity>> WAY_FLAG = register("way_flag",
			EntityType.Builder.<WayFlagEntity>m_20704_(WayFlagEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(16).setUpdateInterval(3).setCustomClientFactory(WayFlagEntity::new)
					.m_20719_().m_20699_(0f, 0f));
	/**
	 * Although it shares LASEREYE's (1f, 1f) pair and m_20719_, this one tracks at 64 chunks (1024
	 * blocks), not 100. The npc counterpart BIGLASEREYENPC uses 100.
	 */
	public static final RegistryObject<EntityType<BiglasereyesEntity>> BIGLASEREYES = register("biglasereyes",
			EntityType.Builder.<BiglasereyesEntity>m_20704_(BiglasereyesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BiglasereyesEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * Range 100 with m_20699_(0.6f, 1f), a pair no other entry uses. FLASHS_4 directly below
	 * differs in both settings, so the two cannot be treated as copies.
	 */
	public static final RegistryObject<EntityType<Flashs3Entity>> FLASHS_3 = register("flashs_3",
			EntityType.Builder.<Flashs3Entity>m_20704_(Flashs3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(Flashs3Entity::new).m_20719_().m_20699_(0.6f, 1f));
	/**
	 * Range 64 with (1f, 1f) and m_20719_. Apart from the class and ID, these settings equal
	 * BIGLASEREYES's.
	 */
	public static final RegistryObject<EntityType<Flashs4Entity>> FLASHS_4 = register("flashs_4",
			EntityType.Builder.<Flashs4Entity>m_20704_(Flashs4Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Flashs4Entity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * Both FLASHLIGHT entries pass (1f, 1.2f) to m_20699_, a pair found only here. If one is
	 * changed, the other has to be changed to keep them matched.
	 */
	public static final RegistryObject<EntityType<Flashlight1Entity>> FLASHLIGHT_1 = register("flashlight_1",
			EntityType.Builder.<Flashlight1Entity>m_20704_(Flashlight1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Flashlight1Entity::new).m_20719_().m_20699_(1f, 1.2f));
	/**
	 * Identical chain to FLASHLIGHT_1. Its init() and put entries sit right after FLASHLIGHT_1's
	 * in both lists.
	 */
	public static final RegistryObject<EntityType<Flashlight2Entity>> FLASHLIGHT_2 = register("flashlight_2",
			EntityType.Builder.<Flashlight2Entity>m_20704_(Flashlight2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Flashlight2Entity::new).m_20719_().m_20699_(1f, 1.2f));
	/**
	 * AIS_V_1 through AIS_V_7 share every setting: MONSTER, 64 chunks, interval 3, m_20719_, and
	 * (0.6f, 1.2f). Only the class and the numbered ID differ, e.g. animeassembly:ais_v_3.
	 */
	public static final RegistryObject<EntityType<AisV1Entity>> AIS_V_1 = register("ais_v_1",
			EntityType.Builder.<AisV1Entity>m_20704_(AisV1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AisV1Entity::new).m_20719_().m_20699_(0.6f, 1.2f));
	/**
	 * Second of the seven numbered AIS_V types. Its init() and put entries keep the same numeric
	 * order as the fields.
	 */
	public static final RegistryObject<EntityType<AisV2Entity>> AIS_V_2 = register("ais_v_2",
			EntityType.Builder.<AisV2Entity>m_20704_(AisV2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AisV2Entity::new).m_20719_().m_20699_(0.6f, 1.2f));
	/**
	 * Same settings as AIS_V_1. The ID suffix _3 comes straight from the string passed to
	 * register.
	 */
	public static final RegistryObject<EntityType<AisV3Entity>> AIS_V_3 = register("ais_v_3",
			EntityType.Builder.<AisV3Entity>m_20704_(AisV3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AisV3Entity::new).m_20719_().m_20699_(0.6f, 1.2f));
	/**
	 * Fourth of the AIS_V series. A change made to the builder settings of one of the seven does
	 * not reach the others.
	 */
	public static final RegistryObject<EntityType<AisV4Entity>> AIS_V_4 = register("ais_v_4",
			EntityType.Builder.<AisV4Entity>m_20704_(AisV4Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AisV4Entity::new).m_20719_().m_20699_(0.6f, 1.2f));
	/**
	 * Fifth AIS_V entry. Like its siblings it gets m_20719_, which AISVFX further down does not.
	 */
	public static final RegistryObject<EntityType<AisV5Entity>> AIS_V_5 = register("ais_v_5",
			EntityType.Builder.<AisV5Entity>m_20704_(AisV5Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AisV5Entity::new).m_20719_().m_20699_(0.6f, 1.2f));
	/**
	 * Sixth AIS_V entry. Its range of 64 × 16 = 1024 blocks matches most MONSTER entries here.
	 */
	public static final RegistryObject<EntityType<AisV6Entity>> AIS_V_6 = register("ais_v_6",
			EntityType.Builder.<AisV6Entity>m_20704_(AisV6Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AisV6Entity::new).m_20719_().m_20699_(0.6f, 1.2f));
	/**
	 * Last of the AIS_V series. Its init() and attribute lines come just before
	 * SkillCircleEntity's in both lists.
	 */
	public static final RegistryObject<EntityType<AisV7Entity>> AIS_V_7 = register("ais_v_7",
			EntityType.Builder.<AisV7Entity>m_20704_(AisV7Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AisV7Entity::new).m_20719_().m_20699_(0.6f, 1.2f));
	/**
	 * First of the SKILL_ shapes. CIRCLE, STRAIGHT, SECTOR, SECTOR_WIDTH, RETANGLE,
	 * SECTOR_WIDTH_RED, SEMI, SPHERE, GREEN_SECTOR and RED_SECTOR all omit m_20719_ and take (1f,
	 * 1f). SKILL_BIPED, SKILL_IND_CIRCLE and SKILL_RASENGAN have other settings.
	 */
	public static final RegistryObject<EntityType<SkillCircleEntity>> SKILL_CIRCLE = register("skill_circle",
			EntityType.Builder.<SkillCircleEntity>m_20704_(SkillCircleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkillCircleEntity::new).m_20699_(1f, 1f));
	/**
	 * Same shape settings as SKILL_CIRCLE: 64-chunk range, interval 3, no m_20719_.
	 */
	public static final RegistryObject<EntityType<SkillStraightEntity>> SKILL_STRAIGHT = register("skill_straight",
			EntityType.Builder.<SkillStraightEntity>m_20704_(SkillStraightEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkillStraightEntity::new).m_20699_(1f, 1f));
	/**
	 * One of the ten SKILL_ entries that share (1f, 1f) without m_20719_. The registry name and
	 * the field name differ only in case.
	 */
	public static final RegistryObject<EntityType<SkillSectorEntity>> SKILL_SECTOR = register("skill_sector",
			EntityType.Builder.<SkillSectorEntity>m_20704_(SkillSectorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkillSectorEntity::new).m_20699_(1f, 1f));
	/**
	 * Its settings match SKILL_SECTOR. SKILL_SECTOR_WIDTH_RED is a separate type further down with
	 * the same chain.
	 */
	public static final RegistryObject<EntityType<SkillSectorWidthEntity>> SKILL_SECTOR_WIDTH = register("skill_sector_width",
			EntityType.Builder.<SkillSectorWidthEntity>m_20704_(SkillSectorWidthEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkillSectorWidthEntity::new).m_20699_(1f, 1f));
	/**
	 * Registered as animeassembly:skill_retangle. The same spelling shows up in the class and the
	 * field, so any rename would have to change all three together, and an ID change would affect
	 * anything already stored under the old one.
	 */
	public static final RegistryObject<EntityType<SkillRetangleEntity>> SKILL_RETANGLE = register("skill_retangle",
			EntityType.Builder.<SkillRetangleEntity>m_20704_(SkillRetangleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkillRetangleEntity::new).m_20699_(1f, 1f));
	/**
	 * (0.5f, 0.5f) with m_20719_. BOMBNPC repeats these settings as its own type, so each needs
	 * its own init() and put entry.
	 */
	public static final RegistryObject<EntityType<BombEntity>> BOMB = register("bomb",
			EntityType.Builder.<BombEntity>m_20704_(BombEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BombEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * Same chain as BOMB. Registry name and field name differ only in case: firewheel / FIREWHEEL.
	 */
	public static final RegistryObject<EntityType<FirewheelEntity>> FIREWHEEL = register("firewheel",
			EntityType.Builder.<FirewheelEntity>m_20704_(FirewheelEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FirewheelEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * Copies SKILL_SECTOR_WIDTH's settings: (1f, 1f), no m_20719_, 64 chunks.
	 */
	public static final RegistryObject<EntityType<SkillSectorWidthRedEntity>> SKILL_SECTOR_WIDTH_RED = register("skill_sector_width_red",
			EntityType.Builder.<SkillSectorWidthRedEntity>m_20704_(SkillSectorWidthRedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkillSectorWidthRedEntity::new).m_20699_(1f, 1f));
	/**
	 * (0.6f, 1.8f) without m_20719_. The AIS_V entries above include it and use 1.2f as the second
	 * value.
	 */
	public static final RegistryObject<EntityType<AisvfxEntity>> AISVFX = register("aisvfx",
			EntityType.Builder.<AisvfxEntity>m_20704_(AisvfxEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AisvfxEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Same (0.6f, 1.8f) pair without m_20719_ as AISVFX. It tracks at 1024 blocks like most
	 * MONSTER entries.
	 */
	public static final RegistryObject<EntityType<TrainingDummyEntity>> TRAINING_DUMMY = register("training_dummy",
			EntityType.Builder.<TrainingDummyEntity>m_20704_(TrainingDummyEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TrainingDummyEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * (1f, 1f) with no m_20719_, the same chain as the SKILL_ shapes but a different class and ID.
	 */
	public static final RegistryObject<EntityType<DroneEntity>> DRONE = register("drone",
			EntityType.Builder.<DroneEntity>m_20704_(DroneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DroneEntity::new).m_20699_(1f, 1f));
	/**
	 * (0.5f, 0.5f) with m_20719_ at the standard 64-chunk range. Its init() and put entries come
	 * right after DroneEntity's.
	 */
	public static final RegistryObject<EntityType<AisgfakeEntity>> AISGFAKE = register("aisgfake",
			EntityType.Builder.<AisgfakeEntity>m_20704_(AisgfakeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AisgfakeEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * Range 128 chunks, 128 × 16 = 2048 blocks, the largest value in this class. MURASAKI_CUBE,
	 * MURASAKINPC and MURASAKI_NO_LIMIT share it.
	 */
	public static final RegistryObject<EntityType<MurasakiEntity>> MURASAKI = register("murasaki",
			EntityType.Builder.<MurasakiEntity>m_20704_(MurasakiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(MurasakiEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * CREATURE rather than MONSTER, which puts the type in a different spawn-cap group.
	 * LAPSE_BLUE, REVERSE_RED, LAPSE_BLUE_CUBE, LAPSE_BLUENPC and REVERSE_REDNPC use CREATURE,
	 * while CURSED_TECHNIQUE_REVERSE_RED_CUBE uses MONSTER.
	 */
	public static final RegistryObject<EntityType<CursedTechniqueLapseBlueEntity>> CURSED_TECHNIQUE_LAPSE_BLUE = register("cursed_technique_lapse_blue",
			EntityType.Builder.<CursedTechniqueLapseBlueEntity>m_20704_(CursedTechniqueLapseBlueEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CursedTechniqueLapseBlueEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * CREATURE with (0.2f, 0.2f), smaller than LAPSE_BLUE's 0.5f pair. Both REVERSE_RED variants,
	 * the cube and the npc, repeat 0.2f.
	 */
	public static final RegistryObject<EntityType<CursedTechniqueReverseRedEntity>> CURSED_TECHNIQUE_REVERSE_RED = register("cursed_technique_reverse_red",
			EntityType.Builder.<CursedTechniqueReverseRedEntity>m_20704_(CursedTechniqueReverseRedEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CursedTechniqueReverseRedEntity::new).m_20719_().m_20699_(0.2f, 0.2f));
	/**
	 * MONSTER with (0.5f, 0.5f) and m_20719_. SMALL_AKA just below is set up the same way.
	 */
	public static final RegistryObject<EntityType<SmallAoEntity>> SMALL_AO = register("small_ao",
			EntityType.Builder.<SmallAoEntity>m_20704_(SmallAoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SmallAoEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * Same chain as SMALL_AO. The pair is kept apart only by class and ID.
	 */
	public static final RegistryObject<EntityType<SmallAkaEntity>> SMALL_AKA = register("small_aka",
			EntityType.Builder.<SmallAkaEntity>m_20704_(SmallAkaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SmallAkaEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * CREATURE category like LAPSE_BLUE, and the same (0.5f, 0.5f) pair. The long ID is
	 * animeassembly:cursed_technique_lapse_blue_cube.
	 */
	public static final RegistryObject<EntityType<CursedTechniqueLapseBlueCubeEntity>> CURSED_TECHNIQUE_LAPSE_BLUE_CUBE = register("cursed_technique_lapse_blue_cube",
			EntityType.Builder.<CursedTechniqueLapseBlueCubeEntity>m_20704_(CursedTechniqueLapseBlueCubeEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CursedTechniqueLapseBlueCubeEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * Unlike the other CURSED_TECHNIQUE entries this one is MONSTER, while keeping REVERSE_RED's
	 * (0.2f, 0.2f) pair.
	 */
	public static final RegistryObject<EntityType<CursedTechniqueReverseRedCubeEntity>> CURSED_TECHNIQUE_REVERSE_RED_CUBE = register("cursed_technique_reverse_red_cube",
			EntityType.Builder.<CursedTechniqueReverseRedCubeEntity>m_20704_(CursedTechniqueReverseRedCubeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CursedTechniqueReverseRedCubeEntity::new).m_20719_().m_20699_(0.2f, 0.2f));
	/**
	 * Range 128 like MURASAKI, with (1f, 1f) and m_20719_. Its put entry reads
	 * MURASAKI_CUBE.get(), not MURASAKI.get().
	 */
	public static final RegistryObject<EntityType<MurasakiCubeEntity>> MURASAKI_CUBE = register("murasaki_cube",
			EntityType.Builder.<MurasakiCubeEntity>m_20704_(MurasakiCubeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(MurasakiCubeEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * (0.5f, 0.5f) with m_20719_, the same chain as SMALL_AO.
	 */
	public static final RegistryObject<EntityType<SmallAoCubeEntity>> SMALL_AO_CUBE = register("small_ao_cube",
			EntityType.Builder.<SmallAoCubeEntity>m_20704_(SmallAoCubeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SmallAoCubeEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * Mirrors SMALL_AKA with the _cube suffix. Both use interval 3, so position updates go out
	 * every 0.15 s.
	 */
	public static final RegistryObject<EntityType<SmallAkaCubeEntity>> SMALL_AKA_CUBE = register("small_aka_cube",
			EntityType.Builder.<SmallAkaCubeEntity>m_20704_(SmallAkaCubeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SmallAkaCubeEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * CREATURE with the 0.5f pair. Its chain matches LAPSE_BLUE exactly, and only the class and ID
	 * differ.
	 */
	public static final RegistryObject<EntityType<CursedTechniqueLapseBluenpcEntity>> CURSED_TECHNIQUE_LAPSE_BLUENPC = register("cursed_technique_lapse_bluenpc",
			EntityType.Builder.<CursedTechniqueLapseBluenpcEntity>m_20704_(CursedTechniqueLapseBluenpcEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CursedTechniqueLapseBluenpcEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * CREATURE with (0.2f, 0.2f), following CURSED_TECHNIQUE_REVERSE_RED rather than the MONSTER
	 * cube variant.
	 */
	public static final RegistryObject<EntityType<CursedTechniqueReverseRednpcEntity>> CURSED_TECHNIQUE_REVERSE_REDNPC = register("cursed_technique_reverse_rednpc",
			EntityType.Builder.<CursedTechniqueReverseRednpcEntity>m_20704_(CursedTechniqueReverseRednpcEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CursedTechniqueReverseRednpcEntity::new).m_20719_().m_20699_(0.2f, 0.2f));
	/**
	 * MONSTER at 128 chunks, the third of the four 2048-block entries.
	 */
	public static final RegistryObject<EntityType<MurasakinpcEntity>> MURASAKINPC = register("murasakinpc",
			EntityType.Builder.<MurasakinpcEntity>m_20704_(MurasakinpcEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3)
					.setCustomClientFactory(MurasakinpcEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * A separate type with BOMB's exact settings. Its put entry pairs BOMBNPC.get() with
	 * BombnpcEntity's own supplier.
	 */
	public static final RegistryObject<EntityType<BombnpcEntity>> BOMBNPC = register("bombnpc",
			EntityType.Builder.<BombnpcEntity>m_20704_(BombnpcEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BombnpcEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * Tracks at 100 chunks like LASEREYE, i.e. 1600 blocks, with (1f, 1f) and m_20719_.
	 */
	public static final RegistryObject<EntityType<LasereyenpcEntity>> LASEREYENPC = register("lasereyenpc",
			EntityType.Builder.<LasereyenpcEntity>m_20704_(LasereyenpcEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(LasereyenpcEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * Uses 100 chunks, although BIGLASEREYES, which has the same pair, uses 64. The two range
	 * settings are independent.
	 */
	public static final RegistryObject<EntityType<BiglasereyenpcEntity>> BIGLASEREYENPC = register("biglasereyenpc",
			EntityType.Builder.<BiglasereyenpcEntity>m_20704_(BiglasereyenpcEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(BiglasereyenpcEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * (0.5f, 0.5f) with m_20719_ at 64 chunks.
	 */
	public static final RegistryObject<EntityType<ZoroWindEntity>> ZORO_WIND = register("zoro_wind",
			EntityType.Builder.<ZoroWindEntity>m_20704_(ZoroWindEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZoroWindEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * m_20699_ gets (0.8f, 0.8f), a pair no other entry uses.
	 */
	public static final RegistryObject<EntityType<ZoroAsuraEntity>> ZORO_ASURA = register("zoro_asura",
			EntityType.Builder.<ZoroAsuraEntity>m_20704_(ZoroAsuraEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZoroAsuraEntity::new).m_20719_().m_20699_(0.8f, 0.8f));
	/**
	 * No m_20719_ and (1f, 1f), like the SKILL_ shapes. REDTEAM below is its twin.
	 */
	public static final RegistryObject<EntityType<BlueteamEntity>> BLUETEAM = register("blueteam",
			EntityType.Builder.<BlueteamEntity>m_20704_(BlueteamEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BlueteamEntity::new).m_20699_(1f, 1f));
	/**
	 * Same chain as BLUETEAM. The two are registered and given attributes side by side in both
	 * lists.
	 */
	public static final RegistryObject<EntityType<RedteamEntity>> REDTEAM = register("redteam",
			EntityType.Builder.<RedteamEntity>m_20704_(RedteamEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RedteamEntity::new).m_20699_(1f, 1f));
	/**
	 * The field and the ID keep the doubled Entity wording, captain_america_shield_entity. Its
	 * chain has m_20719_ with (0.5f, 0.5f).
	 */
	public static final RegistryObject<EntityType<CaptainAmericaShieldEntityEntity>> CAPTAIN_AMERICA_SHIELD_ENTITY = register("captain_america_shield_entity",
			EntityType.Builder.<CaptainAmericaShieldEntityEntity>m_20704_(CaptainAmericaShieldEntityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(CaptainAmericaShieldEntityEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * One of the ten SKILL_ shapes sharing (1f, 1f) without m_20719_.
	 */
	public static final RegistryObject<EntityType<SkillSemiEntity>> SKILL_SEMI = register("skill_semi",
			EntityType.Builder.<SkillSemiEntity>m_20704_(SkillSemiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkillSemiEntity::new).m_20699_(1f, 1f));
	/**
	 * Same shape settings as SKILL_SEMI.
	 */
	public static final RegistryObject<EntityType<SkillSphereEntity>> SKILL_SPHERE = register("skill_sphere",
			EntityType.Builder.<SkillSphereEntity>m_20704_(SkillSphereEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkillSphereEntity::new).m_20699_(1f, 1f));
	/**
	 * (0.6f, 1.8f) with m_20719_ at 64 chunks, the same chain as the DEAD_ entries.
	 */
	public static final RegistryObject<EntityType<KiritoREntity>> KIRITO_R = register("kirito_r",
			EntityType.Builder.<KiritoREntity>m_20704_(KiritoREntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(KiritoREntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Range 100 chunks (1600 blocks) with (0.5f, 0.5f) and m_20719_. TEST_GROUP_2 and
	 * TEST_ENTITY_2 later use the same chain.
	 */
	public static final RegistryObject<EntityType<TestentityEntity>> TESTENTITY = register("testentity",
			EntityType.Builder.<TestentityEntity>m_20704_(TestentityEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(TestentityEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * The SKILL_ entry that breaks the (1f, 1f) pattern: (0.6f, 1.8f), still without m_20719_.
	 */
	public static final RegistryObject<EntityType<SkillBipedEntity>> SKILL_BIPED = register("skill_biped",
			EntityType.Builder.<SkillBipedEntity>m_20704_(SkillBipedEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkillBipedEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * MISC like the projectile_ entries, but built in the MONSTER style: interval 3, client
	 * factory after the range, and m_20719_. Unlike them it appears in both lists below. Its
	 * (0.5f, 0.1f) pair is shared with the two RASENGAN entries and RASEN_SHURIKEN.
	 */
	public static final RegistryObject<EntityType<GilgateEntity>> GILGATE = register("gilgate",
			EntityType.Builder.<GilgateEntity>m_20704_(GilgateEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GilgateEntity::new).m_20719_().m_20699_(0.5f, 0.1f));
	/**
	 * GIL_WEAPON_1 through GIL_WEAPON_5 and GIL_CHAIN share (0.5f, 0.5f), m_20719_ and 64 chunks.
	 */
	public static final RegistryObject<EntityType<GilWeapon1Entity>> GIL_WEAPON_1 = register("gil_weapon_1",
			EntityType.Builder.<GilWeapon1Entity>m_20704_(GilWeapon1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GilWeapon1Entity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * Second of the five numbered GIL_WEAPON types. In both lists they keep their numeric order.
	 */
	public static final RegistryObject<EntityType<GilWeapon2Entity>> GIL_WEAPON_2 = register("gil_weapon_2",
			EntityType.Builder.<GilWeapon2Entity>m_20704_(GilWeapon2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GilWeapon2Entity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * Same settings as GIL_WEAPON_1. Its ID is animeassembly:gil_weapon_3.
	 */
	public static final RegistryObject<EntityType<GilWeapon3Entity>> GIL_WEAPON_3 = register("gil_weapon_3",
			EntityType.Builder.<GilWeapon3Entity>m_20704_(GilWeapon3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GilWeapon3Entity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * Fourth GIL_WEAPON entry. Each of the five needs its own init() and put entry, and each has
	 * one below.
	 */
	public static final RegistryObject<EntityType<GilWeapon4Entity>> GIL_WEAPON_4 = register("gil_weapon_4",
			EntityType.Builder.<GilWeapon4Entity>m_20704_(GilWeapon4Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GilWeapon4Entity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * Last GIL_WEAPON entry. The same chain continues with GIL_CHAIN.
	 */
	public static final RegistryObject<EntityType<GilWeapon5Entity>> GIL_WEAPON_5 = register("gil_weapon_5",
			EntityType.Builder.<GilWeapon5Entity>m_20704_(GilWeapon5Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GilWeapon5Entity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * (0.5f, 0.5f) with m_20719_, matching the GIL_WEAPON series.
	 */
	public static final RegistryObject<EntityType<GilChainEntity>> GIL_CHAIN = register("gil_chain",
			EntityType.Builder.<GilChainEntity>m_20704_(GilChainEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GilChainEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * (0.3f, 0.1f) is used only here. The next entry, GILTRAPTRANS, doubles the first value to
	 * 0.6f.
	 */
	public static final RegistryObject<EntityType<GilTrapEntity>> GIL_TRAP = register("gil_trap",
			EntityType.Builder.<GilTrapEntity>m_20704_(GilTrapEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GilTrapEntity::new).m_20719_().m_20699_(0.3f, 0.1f));
	/**
	 * (0.6f, 0.1f), a pair no other entry uses. The ID is the single word giltraptrans, with no
	 * underscores.
	 */
	public static final RegistryObject<EntityType<GiltraptransEntity>> GILTRAPTRANS = register("giltraptrans",
			EntityType.Builder.<GiltraptransEntity>m_20704_(GiltraptransEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GiltraptransEntity::new).m_20719_().m_20699_(0.6f, 0.1f));
	/**
	 * (1f, 1f) with m_20719_ at 64 chunks.
	 */
	public static final RegistryObject<EntityType<GilBeamEntity>> GIL_BEAM = register("gil_beam",
			EntityType.Builder.<GilBeamEntity>m_20704_(GilBeamEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GilBeamEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * (0.5f, 0.5f) with m_20719_. Same chain as AISGFAKE.
	 */
	public static final RegistryObject<EntityType<GilvfakeEntity>> GILVFAKE = register("gilvfake",
			EntityType.Builder.<GilvfakeEntity>m_20704_(GilvfakeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GilvfakeEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * The field EA_V maps to the ID animeassembly:ea_v. Its settings match the GIL_WEAPON entries.
	 */
	public static final RegistryObject<EntityType<EaVEntity>> EA_V = register("ea_v",
			EntityType.Builder.<EaVEntity>m_20704_(EaVEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EaVEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * The fourth 128-chunk entry (2048 blocks). The others are MURASAKI, MURASAKI_CUBE and
	 * MURASAKINPC.
	 */
	public static final RegistryObject<EntityType<MurasakiNoLimitEntity>> MURASAKI_NO_LIMIT = register("murasaki_no_limit",
			EntityType.Builder.<MurasakiNoLimitEntity>m_20704_(MurasakiNoLimitEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128)
					.setUpdateInterval(3).setCustomClientFactory(MurasakiNoLimitEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * (0f, 0f) like WAY_FLAG and WAY_2, at the usual 64-chunk range.
	 */
	public static final RegistryObject<EntityType<JungleEntity1Entity>> JUNGLE_ENTITY_1 = register("jungle_entity_1",
			EntityType.Builder.<JungleEntity1Entity>m_20704_(JungleEntity1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(JungleEntity1Entity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * Range 18 chunks, 18 × 16 = 288 blocks, shared only with JGENTITY_2. Its (0.2f, 0.1f) pair
	 * also appears on the other JGENTITY entries and both tower bullets.
	 */
	public static final RegistryObject<EntityType<Jgentity1Entity>> JGENTITY_1 = register("jgentity_1",
			EntityType.Builder.<Jgentity1Entity>m_20704_(Jgentity1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(18).setUpdateInterval(3)
					.setCustomClientFactory(Jgentity1Entity::new).m_20719_().m_20699_(0.2f, 0.1f));
	/**
	 * Range 100 chunks with no m_20719_ and (0.6f, 1.8f). The soldier and archer entries all use
	 * this chain.
	 */
	public static final RegistryObject<EntityType<BlueSoldierEntity>> BLUE_SOLDIER = register("blue_soldier",
			EntityType.Builder.<BlueSoldierEntity>m_20704_(BlueSoldierEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(BlueSoldierEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Same chain as BLUE_SOLDIER, with a separate class and attribute supplier.
	 */
	public static final RegistryObject<EntityType<RedSoldierEntity>> RED_SOLDIER = register("red_soldier",
			EntityType.Builder.<RedSoldierEntity>m_20704_(RedSoldierEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(RedSoldierEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Same chain as BLUE_SOLDIER. Each team variant gets its own put line.
	 */
	public static final RegistryObject<EntityType<BlueArcherEntity>> BLUE_ARCHER = register("blue_archer",
			EntityType.Builder.<BlueArcherEntity>m_20704_(BlueArcherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(BlueArcherEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Last of the four soldier and archer entries. All four track at 1600 blocks.
	 */
	public static final RegistryObject<EntityType<RedArcherEntity>> RED_ARCHER = register("red_archer",
			EntityType.Builder.<RedArcherEntity>m_20704_(RedArcherEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(RedArcherEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * 18-chunk range like JGENTITY_1. The BLUE_BUFF, RED_BUFF and DRAGON variants use 20 instead
	 * (320 blocks).
	 */
	public static final RegistryObject<EntityType<Jgentity2Entity>> JGENTITY_2 = register("jgentity_2",
			EntityType.Builder.<Jgentity2Entity>m_20704_(Jgentity2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(18).setUpdateInterval(3)
					.setCustomClientFactory(Jgentity2Entity::new).m_20719_().m_20699_(0.2f, 0.1f));
	/**
	 * Range 20, so 320 blocks, with (0.2f, 0.1f) and m_20719_.
	 */
	public static final RegistryObject<EntityType<JgentityBlueBuffEntity>> JGENTITY_BLUE_BUFF = register("jgentity_blue_buff",
			EntityType.Builder.<JgentityBlueBuffEntity>m_20704_(JgentityBlueBuffEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(20).setUpdateInterval(3)
					.setCustomClientFactory(JgentityBlueBuffEntity::new).m_20719_().m_20699_(0.2f, 0.1f));
	/**
	 * Same as JGENTITY_BLUE_BUFF. Its attribute line sits right after BLUE_BUFF's.
	 */
	public static final RegistryObject<EntityType<JgentityRedBuffEntity>> JGENTITY_RED_BUFF = register("jgentity_red_buff",
			EntityType.Builder.<JgentityRedBuffEntity>m_20704_(JgentityRedBuffEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(20).setUpdateInterval(3)
					.setCustomClientFactory(JgentityRedBuffEntity::new).m_20719_().m_20699_(0.2f, 0.1f));
	/**
	 * The SKILL_ entry that does include m_20719_, with (1f, 0.1f), a pair used nowhere else.
	 */
	public static final RegistryObject<EntityType<SkillIndCircleEntity>> SKILL_IND_CIRCLE = register("skill_ind_circle",
			EntityType.Builder.<SkillIndCircleEntity>m_20704_(SkillIndCircleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkillIndCircleEntity::new).m_20719_().m_20699_(1f, 0.1f));
	/**
	 * (0.1f, 0.1f), a pair shared with TOWER_RED_CIRCLE, WHITE_CIRCLE, SENBON_ZAKURA_G,
	 * SENBON_ZAKURA_ROUTE, SENBON_ZAKURA_A and STEEL_WIRE.
	 */
	public static final RegistryObject<EntityType<TowerBlueCircleEntity>> TOWER_BLUE_CIRCLE = register("tower_blue_circle",
			EntityType.Builder.<TowerBlueCircleEntity>m_20704_(TowerBlueCircleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TowerBlueCircleEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Same chain as TOWER_BLUE_CIRCLE.
	 */
	public static final RegistryObject<EntityType<TowerRedCircleEntity>> TOWER_RED_CIRCLE = register("tower_red_circle",
			EntityType.Builder.<TowerRedCircleEntity>m_20704_(TowerRedCircleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TowerRedCircleEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * (0.8f, 9.5f), shared only with RED_TOWER. Only MEGUMIN_EXP_MID at 9f and TOKYO_TOWER at 10f
	 * have a second value of the same order.
	 */
	public static final RegistryObject<EntityType<BlueTowerEntity>> BLUE_TOWER = register("blue_tower",
			EntityType.Builder.<BlueTowerEntity>m_20704_(BlueTowerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BlueTowerEntity::new).m_20719_().m_20699_(0.8f, 9.5f));
	/**
	 * MONSTER with interval 3, unlike the MISC projectile_ entries that update every tick. (0.2f,
	 * 0.1f) with m_20719_.
	 */
	public static final RegistryObject<EntityType<BlueTowerBulletEntity>> BLUE_TOWER_BULLET = register("blue_tower_bullet",
			EntityType.Builder.<BlueTowerBulletEntity>m_20704_(BlueTowerBulletEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BlueTowerBulletEntity::new).m_20719_().m_20699_(0.2f, 0.1f));
	/**
	 * Same chain as BLUE_TOWER, including the 9.5f second value.
	 */
	public static final RegistryObject<EntityType<RedTowerEntity>> RED_TOWER = register("red_tower",
			EntityType.Builder.<RedTowerEntity>m_20704_(RedTowerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RedTowerEntity::new).m_20719_().m_20699_(0.8f, 9.5f));
	/**
	 * Same chain as BLUE_TOWER_BULLET.
	 */
	public static final RegistryObject<EntityType<RedTowerBulletEntity>> RED_TOWER_BULLET = register("red_tower_bullet",
			EntityType.Builder.<RedTowerBulletEntity>m_20704_(RedTowerBulletEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RedTowerBulletEntity::new).m_20719_().m_20699_(0.2f, 0.1f));
	/**
	 * Every DEAD_ entry in this class uses the same chain: MONSTER, 64 chunks, interval 3,
	 * m_20719_, (0.6f, 1.8f). The living character entries use 100 chunks and omit m_20719_.
	 */
	public static final RegistryObject<EntityType<DeadAisEntity>> DEAD_AIS = register("dead_ais",
			EntityType.Builder.<DeadAisEntity>m_20704_(DeadAisEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadAisEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The DEAD_ chain as described at DEAD_AIS. The ID is animeassembly:dead_bakugo.
	 */
	public static final RegistryObject<EntityType<DeadBakugoEntity>> DEAD_BAKUGO = register("dead_bakugo",
			EntityType.Builder.<DeadBakugoEntity>m_20704_(DeadBakugoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadBakugoEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The field DEAD_CAP with the ID animeassembly:dead_cap. Its class name also uses the short
	 * form.
	 */
	public static final RegistryObject<EntityType<DeadCapEntity>> DEAD_CAP = register("dead_cap",
			EntityType.Builder.<DeadCapEntity>m_20704_(DeadCapEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadCapEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * DEAD_ chain. Each DEAD_ type has its own init() and put line below.
	 */
	public static final RegistryObject<EntityType<DeadFlashEntity>> DEAD_FLASH = register("dead_flash",
			EntityType.Builder.<DeadFlashEntity>m_20704_(DeadFlashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadFlashEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * DEAD_ chain. Its put line reads DEAD_GOJO.get(), which works only once registration has
	 * finished.
	 */
	public static final RegistryObject<EntityType<DeadGojoEntity>> DEAD_GOJO = register("dead_gojo",
			EntityType.Builder.<DeadGojoEntity>m_20704_(DeadGojoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadGojoEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * DEAD_ chain. It is listed after DEAD_GOJO here and in both lists.
	 */
	public static final RegistryObject<EntityType<DeadGilgameshEntity>> DEAD_GILGAMESH = register("dead_gilgamesh",
			EntityType.Builder.<DeadGilgameshEntity>m_20704_(DeadGilgameshEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadGilgameshEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * DEAD_ chain, tracked at 1024 blocks.
	 */
	public static final RegistryObject<EntityType<DeadKiritoEntity>> DEAD_KIRITO = register("dead_kirito",
			EntityType.Builder.<DeadKiritoEntity>m_20704_(DeadKiritoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadKiritoEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * DEAD_ chain. The ID is animeassembly:dead_kotori.
	 */
	public static final RegistryObject<EntityType<DeadKotoriEntity>> DEAD_KOTORI = register("dead_kotori",
			EntityType.Builder.<DeadKotoriEntity>m_20704_(DeadKotoriEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadKotoriEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The field, class and ID all spell it KURUKO / Kuruko / kuruko. A put line that referred to
	 * the field by a different spelling would not compile.
	 */
	public static final RegistryObject<EntityType<DeadKurukoEntity>> DEAD_KURUKO = register("dead_kuruko",
			EntityType.Builder.<DeadKurukoEntity>m_20704_(DeadKurukoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadKurukoEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * DEAD_ chain. The player-facing counterpart SUPERMAN is declared much later.
	 */
	public static final RegistryObject<EntityType<DeadSupermanEntity>> DEAD_SUPERMAN = register("dead_superman",
			EntityType.Builder.<DeadSupermanEntity>m_20704_(DeadSupermanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadSupermanEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * DEAD_ chain.
	 */
	public static final RegistryObject<EntityType<DeadWolverineEntity>> DEAD_WOLVERINE = register("dead_wolverine",
			EntityType.Builder.<DeadWolverineEntity>m_20704_(DeadWolverineEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadWolverineEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Last DEAD_ entry in this run. The next DEAD_ entries are DEAD_NARUTO and DEAD_MEGUMIN.
	 */
	public static final RegistryObject<EntityType<DeadZoroEntity>> DEAD_ZORO = register("dead_zoro",
			EntityType.Builder.<DeadZoroEntity>m_20704_(DeadZoroEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadZoroEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * (0.1f, 0.1f) with m_20719_, the same pair as the tower circles.
	 */
	public static final RegistryObject<EntityType<WhiteCircleEntity>> WHITE_CIRCLE = register("white_circle",
			EntityType.Builder.<WhiteCircleEntity>m_20704_(WhiteCircleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WhiteCircleEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Tracking range 0 chunks gives 0 × 16 = 0 blocks of tracking distance, the smallest value
	 * here, shared with SENBON_ZAKURA_ROUTE. The (0f, 0f) pair matches WAY_FLAG.
	 */
	public static final RegistryObject<EntityType<Way2Entity>> WAY_2 = register("way_2",
			EntityType.Builder.<Way2Entity>m_20704_(Way2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(0).setUpdateInterval(3)
					.setCustomClientFactory(Way2Entity::new).m_20719_().m_20699_(0f, 0f));
	/**
	 * Range 32 chunks, 512 blocks, used only here. (0.2f, 0.2f) with m_20719_.
	 */
	public static final RegistryObject<EntityType<BakugoAEntity>> BAKUGO_A = register("bakugo_a",
			EntityType.Builder.<BakugoAEntity>m_20704_(BakugoAEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3)
					.setCustomClientFactory(BakugoAEntity::new).m_20719_().m_20699_(0.2f, 0.2f));
	/**
	 * (0.5f, 0.1f) with m_20719_. The ATTACK_RASENGAN entry below is set up the same way.
	 */
	public static final RegistryObject<EntityType<SkillRasenganEntity>> SKILL_RASENGAN = register("skill_rasengan",
			EntityType.Builder.<SkillRasenganEntity>m_20704_(SkillRasenganEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkillRasenganEntity::new).m_20719_().m_20699_(0.5f, 0.1f));
	/**
	 * Same chain as SKILL_RASENGAN.
	 */
	public static final RegistryObject<EntityType<AttackRasenganEntity>> ATTACK_RASENGAN = register("attack_rasengan",
			EntityType.Builder.<AttackRasenganEntity>m_20704_(AttackRasenganEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AttackRasenganEntity::new).m_20719_().m_20699_(0.5f, 0.1f));
	/**
	 * (0.6f, 1.8f) without m_20719_. NARUTO_MULTI_CLONE has the same chain.
	 */
	public static final RegistryObject<EntityType<NarutoCloneEntity>> NARUTO_CLONE = register("naruto_clone",
			EntityType.Builder.<NarutoCloneEntity>m_20704_(NarutoCloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(NarutoCloneEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Same chain as NARUTO_CLONE.
	 */
	public static final RegistryObject<EntityType<NarutoMultiCloneEntity>> NARUTO_MULTI_CLONE = register("naruto_multi_clone",
			EntityType.Builder.<NarutoMultiCloneEntity>m_20704_(NarutoMultiCloneEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(NarutoMultiCloneEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * (0.5f, 0.1f) with m_20719_, the pair also used by the two RASENGAN entries and GILGATE.
	 */
	public static final RegistryObject<EntityType<RasenShurikenEntity>> RASEN_SHURIKEN = register("rasen_shuriken",
			EntityType.Builder.<RasenShurikenEntity>m_20704_(RasenShurikenEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(RasenShurikenEntity::new).m_20719_().m_20699_(0.5f, 0.1f));
	/**
	 * (6f, 0.05f), shared with MEGUMIN_DOWN_CIRCLE and MEGUMIN_HOLLOW_CIRCLE.
	 */
	public static final RegistryObject<EntityType<MeguminExpCircleEntity>> MEGUMIN_EXP_CIRCLE = register("megumin_exp_circle",
			EntityType.Builder.<MeguminExpCircleEntity>m_20704_(MeguminExpCircleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MeguminExpCircleEntity::new).m_20719_().m_20699_(6f, 0.05f));
	/**
	 * (0.1f, 9f) is used only here, and it reverses the usual small-first, large-second pattern of
	 * the other MEGUMIN_ circles.
	 */
	public static final RegistryObject<EntityType<MeguminExpMidEntity>> MEGUMIN_EXP_MID = register("megumin_exp_mid",
			EntityType.Builder.<MeguminExpMidEntity>m_20704_(MeguminExpMidEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MeguminExpMidEntity::new).m_20719_().m_20699_(0.1f, 9f));
	/**
	 * (15f, 0.05f) has the largest first value passed to m_20699_ anywhere in this class.
	 */
	public static final RegistryObject<EntityType<MeguminExpEffectEntity>> MEGUMIN_EXP_EFFECT = register("megumin_exp_effect",
			EntityType.Builder.<MeguminExpEffectEntity>m_20704_(MeguminExpEffectEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MeguminExpEffectEntity::new).m_20719_().m_20699_(15f, 0.05f));
	/**
	 * (9f, 0.1f), used only here.
	 */
	public static final RegistryObject<EntityType<MeguminExpBallEntity>> MEGUMIN_EXP_BALL = register("megumin_exp_ball",
			EntityType.Builder.<MeguminExpBallEntity>m_20704_(MeguminExpBallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MeguminExpBallEntity::new).m_20719_().m_20699_(9f, 0.1f));
	/**
	 * (6f, 0.05f) with m_20719_, like MEGUMIN_EXP_CIRCLE.
	 */
	public static final RegistryObject<EntityType<MeguminDownCircleEntity>> MEGUMIN_DOWN_CIRCLE = register("megumin_down_circle",
			EntityType.Builder.<MeguminDownCircleEntity>m_20704_(MeguminDownCircleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MeguminDownCircleEntity::new).m_20719_().m_20699_(6f, 0.05f));
	/**
	 * Same chain as MEGUMIN_DOWN_CIRCLE.
	 */
	public static final RegistryObject<EntityType<MeguminHollowCircleEntity>> MEGUMIN_HOLLOW_CIRCLE = register("megumin_hollow_circle",
			EntityType.Builder.<MeguminHollowCircleEntity>m_20704_(MeguminHollowCircleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MeguminHollowCircleEntity::new).m_20719_().m_20699_(6f, 0.05f));
	/**
	 * The field, class and ID all spell it clrcle. (0.1f, 3f) is used only here.
	 */
	public static final RegistryObject<EntityType<MeguminVertiClrcleEntity>> MEGUMIN_VERTI_CLRCLE = register("megumin_verti_clrcle",
			EntityType.Builder.<MeguminVertiClrcleEntity>m_20704_(MeguminVertiClrcleEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(MeguminVertiClrcleEntity::new).m_20719_().m_20699_(0.1f, 3f));
	/**
	 * DEAD_ chain as described at DEAD_AIS.
	 */
	public static final RegistryObject<EntityType<DeadNarutoEntity>> DEAD_NARUTO = register("dead_naruto",
			EntityType.Builder.<DeadNarutoEntity>m_20704_(DeadNarutoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadNarutoEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * DEAD_ chain.
	 */
	public static final RegistryObject<EntityType<DeadMeguminEntity>> DEAD_MEGUMIN = register("dead_megumin",
			EntityType.Builder.<DeadMeguminEntity>m_20704_(DeadMeguminEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadMeguminEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * A (0.6f, 1.8f) pair with m_20719_, the same chain as the DEAD_ entries.
	 */
	public static final RegistryObject<EntityType<BluebulleteffectEntity>> BLUEBULLETEFFECT = register("bluebulleteffect",
			EntityType.Builder.<BluebulleteffectEntity>m_20704_(BluebulleteffectEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(BluebulleteffectEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * The ID is rpg_17withstand, with no underscore before withstand, while the rocket below uses
	 * rpg_17_rocket. Each ID is exactly the string passed to register.
	 */
	public static final RegistryObject<EntityType<Rpg17withstandEntity>> RPG_17WITHSTAND = register("rpg_17withstand",
			EntityType.Builder.<Rpg17withstandEntity>m_20704_(Rpg17withstandEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Rpg17withstandEntity::new).m_20719_().m_20699_(0.8f, 1f));
	/**
	 * (0.2f, 0.2f) with m_20719_ at 64 chunks. MONSTER interval 3, not the interval 1 of the
	 * projectile_ entries.
	 */
	public static final RegistryObject<EntityType<HomurabulletEntity>> HOMURABULLET = register("homurabullet",
			EntityType.Builder.<HomurabulletEntity>m_20704_(HomurabulletEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HomurabulletEntity::new).m_20719_().m_20699_(0.2f, 0.2f));
	/**
	 * Same chain as HOMURABULLET.
	 */
	public static final RegistryObject<EntityType<Rpg17RocketEntity>> RPG_17_ROCKET = register("rpg_17_rocket",
			EntityType.Builder.<Rpg17RocketEntity>m_20704_(Rpg17RocketEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Rpg17RocketEntity::new).m_20719_().m_20699_(0.2f, 0.2f));
	/**
	 * DEAD_ chain.
	 */
	public static final RegistryObject<EntityType<DeadHomuraEntity>> DEAD_HOMURA = register("dead_homura",
			EntityType.Builder.<DeadHomuraEntity>m_20704_(DeadHomuraEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadHomuraEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * (3f, 3f), shared only with ZOLTRAAK_BEAM.
	 */
	public static final RegistryObject<EntityType<SenbonZakuraBankaiBladeEntity>> SENBON_ZAKURA_BANKAI_BLADE = register("senbon_zakura_bankai_blade",
			EntityType.Builder.<SenbonZakuraBankaiBladeEntity>m_20704_(SenbonZakuraBankaiBladeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SenbonZakuraBankaiBladeEntity::new).m_20719_().m_20699_(3f, 3f));
	/**
	 * (0.1f, 1f), shared only with MAGIC_BARRIER.
	 */
	public static final RegistryObject<EntityType<SenbonZakuraVEntity>> SENBON_ZAKURA_V = register("senbon_zakura_v",
			EntityType.Builder.<SenbonZakuraVEntity>m_20704_(SenbonZakuraVEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SenbonZakuraVEntity::new).m_20719_().m_20699_(0.1f, 1f));
	/**
	 * Range 40 chunks, 640 blocks, used only here. (0.1f, 0.1f) with m_20719_.
	 */
	public static final RegistryObject<EntityType<SenbonZakuraGEntity>> SENBON_ZAKURA_G = register("senbon_zakura_g",
			EntityType.Builder.<SenbonZakuraGEntity>m_20704_(SenbonZakuraGEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(40).setUpdateInterval(3)
					.setCustomClientFactory(SenbonZakuraGEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Range 0 chunks, like WAY_2, so its tracking distance works out to 0 blocks.
	 */
	public static final RegistryObject<EntityType<SenbonZakuraRouteEntity>> SENBON_ZAKURA_ROUTE = register("senbon_zakura_route",
			EntityType.Builder.<SenbonZakuraRouteEntity>m_20704_(SenbonZakuraRouteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(0).setUpdateInterval(3)
					.setCustomClientFactory(SenbonZakuraRouteEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * Range 16 chunks, 256 blocks, the same as WAY_FLAG.
	 */
	public static final RegistryObject<EntityType<SenbonZakuraAEntity>> SENBON_ZAKURA_A = register("senbon_zakura_a",
			EntityType.Builder.<SenbonZakuraAEntity>m_20704_(SenbonZakuraAEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(16).setUpdateInterval(3)
					.setCustomClientFactory(SenbonZakuraAEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * (10f, 0.1f), used only here, the second-largest first value after MEGUMIN_EXP_EFFECT's 15f.
	 */
	public static final RegistryObject<EntityType<SenbonZakuraBankai2Entity>> SENBON_ZAKURA_BANKAI_2 = register("senbon_zakura_bankai_2",
			EntityType.Builder.<SenbonZakuraBankai2Entity>m_20704_(SenbonZakuraBankai2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SenbonZakuraBankai2Entity::new).m_20719_().m_20699_(10f, 0.1f));
	/**
	 * Range 1 chunk, 16 blocks, the smallest non-zero range in this class. (1f, 6f) is used only
	 * here.
	 */
	public static final RegistryObject<EntityType<Wall1x6Entity>> WALL_1X_6 = register("wall_1x_6",
			EntityType.Builder.<Wall1x6Entity>m_20704_(Wall1x6Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1).setUpdateInterval(3)
					.setCustomClientFactory(Wall1x6Entity::new).m_20719_().m_20699_(1f, 6f));
	/**
	 * The character types AIS through ZORO use range 100, no m_20719_ and (0.6f, 1.8f). FERN,
	 * SPIDERMAN, WONDER_WOMAN, SHINOBU and YONDU further down use the same chain.
	 */
	public static final RegistryObject<EntityType<AisEntity>> AIS = register("ais",
			EntityType.Builder.<AisEntity>m_20704_(AisEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(AisEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Character chain. Its DEAD_ counterpart DEAD_BAKUGO tracks at 64 instead.
	 */
	public static final RegistryObject<EntityType<BakugoEntity>> BAKUGO = register("bakugo",
			EntityType.Builder.<BakugoEntity>m_20704_(BakugoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(BakugoEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Character chain. DEAD_BYAKUYA is declared later, next to ZOLTRAAK.
	 */
	public static final RegistryObject<EntityType<ByakuyaEntity>> BYAKUYA = register("byakuya",
			EntityType.Builder.<ByakuyaEntity>m_20704_(ByakuyaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(ByakuyaEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Character chain, tracked at 1600 blocks.
	 */
	public static final RegistryObject<EntityType<CaptainAmericaEntity>> CAPTAIN_AMERICA = register("captain_america",
			EntityType.Builder.<CaptainAmericaEntity>m_20704_(CaptainAmericaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(CaptainAmericaEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Character chain. It is separate from FLASHS_3, FLASHS_4 and the FLASHLIGHT entries.
	 */
	public static final RegistryObject<EntityType<FlashEntity>> FLASH = register("flash",
			EntityType.Builder.<FlashEntity>m_20704_(FlashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(FlashEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Character chain.
	 */
	public static final RegistryObject<EntityType<GilgameshEntity>> GILGAMESH = register("gilgamesh",
			EntityType.Builder.<GilgameshEntity>m_20704_(GilgameshEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(GilgameshEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Character chain.
	 */
	public static final RegistryObject<EntityType<GojoEntity>> GOJO = register("gojo",
			EntityType.Builder.<GojoEntity>m_20704_(GojoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(GojoEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Character chain.
	 */
	public static final RegistryObject<EntityType<HomuraEntity>> HOMURA = register("homura",
			EntityType.Builder.<HomuraEntity>m_20704_(HomuraEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(HomuraEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Character chain. KIRITO_R is a different type with m_20719_ and 64 chunks.
	 */
	public static final RegistryObject<EntityType<KiritoEntity>> KIRITO = register("kirito",
			EntityType.Builder.<KiritoEntity>m_20704_(KiritoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(KiritoEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The field KOTORIMOB and the ID kotorimob keep the mob suffix, unlike DEAD_KOTORI.
	 */
	public static final RegistryObject<EntityType<KotorimobEntity>> KOTORIMOB = register("kotorimob",
			EntityType.Builder.<KotorimobEntity>m_20704_(KotorimobEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(KotorimobEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Character chain.
	 */
	public static final RegistryObject<EntityType<KurokoEntity>> KUROKO = register("kuroko",
			EntityType.Builder.<KurokoEntity>m_20704_(KurokoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(KurokoEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Character chain. Separate from the seven MEGUMIN_ circle and ball types.
	 */
	public static final RegistryObject<EntityType<MeguminEntity>> MEGUMIN = register("megumin",
			EntityType.Builder.<MeguminEntity>m_20704_(MeguminEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(MeguminEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Character chain. Separate from NARUTO_CLONE and NARUTO_MULTI_CLONE.
	 */
	public static final RegistryObject<EntityType<NarutoEntity>> NARUTO = register("naruto",
			EntityType.Builder.<NarutoEntity>m_20704_(NarutoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(NarutoEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Character chain.
	 */
	public static final RegistryObject<EntityType<SupermanEntity>> SUPERMAN = register("superman",
			EntityType.Builder.<SupermanEntity>m_20704_(SupermanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(SupermanEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Character chain.
	 */
	public static final RegistryObject<EntityType<WolverineEntity>> WOLVERINE = register("wolverine",
			EntityType.Builder.<WolverineEntity>m_20704_(WolverineEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(WolverineEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Last of the contiguous character run. The next field, FAKEARROW, is a projectile_ entry.
	 */
	public static final RegistryObject<EntityType<ZoroEntity>> ZORO = register("zoro",
			EntityType.Builder.<ZoroEntity>m_20704_(ZoroEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(ZoroEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * A projectile_ entry placed among MONSTER types. Where it sits only changes the order in
	 * which entries reach the registry. Like BULLET it updates every tick and is skipped in both
	 * lists below.
	 */
	public static final RegistryObject<EntityType<FakearrowEntity>> FAKEARROW = register("projectile_fakearrow",
			EntityType.Builder.<FakearrowEntity>m_20704_(FakearrowEntity::new, MobCategory.MISC).setCustomClientFactory(FakearrowEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	/**
	 * (0.5f, 0.5f) with m_20719_. Its init() call follows ZoroEntity's, since FAKEARROW has none.
	 */
	public static final RegistryObject<EntityType<StripEntity>> STRIP = register("strip",
			EntityType.Builder.<StripEntity>m_20704_(StripEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(StripEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * (0.2f, 1f) is used only here.
	 */
	public static final RegistryObject<EntityType<ZoltraakEntity>> ZOLTRAAK = register("zoltraak",
			EntityType.Builder.<ZoltraakEntity>m_20704_(ZoltraakEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZoltraakEntity::new).m_20719_().m_20699_(0.2f, 1f));
	/**
	 * DEAD_ chain.
	 */
	public static final RegistryObject<EntityType<DeadByakuyaEntity>> DEAD_BYAKUYA = register("dead_byakuya",
			EntityType.Builder.<DeadByakuyaEntity>m_20704_(DeadByakuyaEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadByakuyaEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * (3f, 3f) like SENBON_ZAKURA_BANKAI_BLADE.
	 */
	public static final RegistryObject<EntityType<ZoltraakBeamEntity>> ZOLTRAAK_BEAM = register("zoltraak_beam",
			EntityType.Builder.<ZoltraakBeamEntity>m_20704_(ZoltraakBeamEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZoltraakBeamEntity::new).m_20719_().m_20699_(3f, 3f));
	/**
	 * Same (0.1f, 1f) pair as SENBON_ZAKURA_V.
	 */
	public static final RegistryObject<EntityType<MagicBarrierEntity>> MAGIC_BARRIER = register("magic_barrier",
			EntityType.Builder.<MagicBarrierEntity>m_20704_(MagicBarrierEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MagicBarrierEntity::new).m_20719_().m_20699_(0.1f, 1f));
	/**
	 * (1f, 1f) with m_20719_.
	 */
	public static final RegistryObject<EntityType<ZoltraakVEntity>> ZOLTRAAK_V = register("zoltraak_v",
			EntityType.Builder.<ZoltraakVEntity>m_20704_(ZoltraakVEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZoltraakVEntity::new).m_20719_().m_20699_(1f, 1f));
	/**
	 * (5f, 5f) is used only here.
	 */
	public static final RegistryObject<EntityType<ZoltraakBeamVEntity>> ZOLTRAAK_BEAM_V = register("zoltraak_beam_v",
			EntityType.Builder.<ZoltraakBeamVEntity>m_20704_(ZoltraakBeamVEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ZoltraakBeamVEntity::new).m_20719_().m_20699_(5f, 5f));
	/**
	 * (0.2f, 0.2f) with m_20719_.
	 */
	public static final RegistryObject<EntityType<BeelzebubEntity>> BEELZEBUB = register("beelzebub",
			EntityType.Builder.<BeelzebubEntity>m_20704_(BeelzebubEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(BeelzebubEntity::new).m_20719_().m_20699_(0.2f, 0.2f));
	/**
	 * Character chain: 100 chunks, no m_20719_, (0.6f, 1.8f).
	 */
	public static final RegistryObject<EntityType<FernEntity>> FERN = register("fern",
			EntityType.Builder.<FernEntity>m_20704_(FernEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(FernEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * DEAD_ chain.
	 */
	public static final RegistryObject<EntityType<DeadFernEntity>> DEAD_FERN = register("dead_fern",
			EntityType.Builder.<DeadFernEntity>m_20704_(DeadFernEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadFernEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * One of the ten SKILL_ shapes with (1f, 1f) and no m_20719_.
	 */
	public static final RegistryObject<EntityType<SkillGreenSectorEntity>> SKILL_GREEN_SECTOR = register("skill_green_sector",
			EntityType.Builder.<SkillGreenSectorEntity>m_20704_(SkillGreenSectorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkillGreenSectorEntity::new).m_20699_(1f, 1f));
	/**
	 * Same as SKILL_GREEN_SECTOR.
	 */
	public static final RegistryObject<EntityType<SkillRedSectorEntity>> SKILL_RED_SECTOR = register("skill_red_sector",
			EntityType.Builder.<SkillRedSectorEntity>m_20704_(SkillRedSectorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SkillRedSectorEntity::new).m_20699_(1f, 1f));
	/**
	 * Range 100 with (0.5f, 0.5f) and m_20719_, like TESTENTITY.
	 */
	public static final RegistryObject<EntityType<TestGroup2Entity>> TEST_GROUP_2 = register("test_group_2",
			EntityType.Builder.<TestGroup2Entity>m_20704_(TestGroup2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(TestGroup2Entity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * Same chain as TEST_GROUP_2.
	 */
	public static final RegistryObject<EntityType<TestEntity2Entity>> TEST_ENTITY_2 = register("test_entity_2",
			EntityType.Builder.<TestEntity2Entity>m_20704_(TestEntity2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(TestEntity2Entity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * (0.2f, 0.2f) without m_20719_.
	 */
	public static final RegistryObject<EntityType<StringEntity>> STRING = register("string",
			EntityType.Builder.<StringEntity>m_20704_(StringEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(StringEntity::new).m_20699_(0.2f, 0.2f));
	/**
	 * (0.3f, 0.3f) without m_20719_. SPIDER_WEB_2, SPIDER_WEB_OWNER, SPIDER_WEB_NPC,
	 * SPIDER_WEB_NPC_2, SPIDER_SENCE_EFFECT and YAKA_ARROW share this chain, with YAKA_ARROW at a
	 * different range.
	 */
	public static final RegistryObject<EntityType<SpiderWebEntity>> SPIDER_WEB = register("spider_web",
			EntityType.Builder.<SpiderWebEntity>m_20704_(SpiderWebEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiderWebEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * The one 0.3f web entry that does include m_20719_.
	 */
	public static final RegistryObject<EntityType<WebEntity>> WEB = register("web",
			EntityType.Builder.<WebEntity>m_20704_(WebEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WebEntity::new).m_20719_().m_20699_(0.3f, 0.3f));
	/**
	 * Same chain as SPIDER_WEB.
	 */
	public static final RegistryObject<EntityType<SpiderWeb2Entity>> SPIDER_WEB_2 = register("spider_web_2",
			EntityType.Builder.<SpiderWeb2Entity>m_20704_(SpiderWeb2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiderWeb2Entity::new).m_20699_(0.3f, 0.3f));
	/**
	 * (2f, 0.1f) is used only here.
	 */
	public static final RegistryObject<EntityType<GroundWebEntity>> GROUND_WEB = register("ground_web",
			EntityType.Builder.<GroundWebEntity>m_20704_(GroundWebEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GroundWebEntity::new).m_20719_().m_20699_(2f, 0.1f));
	/**
	 * Same chain as SPIDER_WEB.
	 */
	public static final RegistryObject<EntityType<SpiderWebOwnerEntity>> SPIDER_WEB_OWNER = register("spider_web_owner",
			EntityType.Builder.<SpiderWebOwnerEntity>m_20704_(SpiderWebOwnerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiderWebOwnerEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Same chain as SPIDER_WEB.
	 */
	public static final RegistryObject<EntityType<SpiderWebNpcEntity>> SPIDER_WEB_NPC = register("spider_web_npc",
			EntityType.Builder.<SpiderWebNpcEntity>m_20704_(SpiderWebNpcEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiderWebNpcEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Same chain as SPIDER_WEB.
	 */
	public static final RegistryObject<EntityType<SpiderWebNpc2Entity>> SPIDER_WEB_NPC_2 = register("spider_web_npc_2",
			EntityType.Builder.<SpiderWebNpc2Entity>m_20704_(SpiderWebNpc2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiderWebNpc2Entity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Character chain.
	 */
	public static final RegistryObject<EntityType<SpidermanEntity>> SPIDERMAN = register("spiderman",
			EntityType.Builder.<SpidermanEntity>m_20704_(SpidermanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(SpidermanEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * DEAD_ chain.
	 */
	public static final RegistryObject<EntityType<DeadSpidermanEntity>> DEAD_SPIDERMAN = register("dead_spiderman",
			EntityType.Builder.<DeadSpidermanEntity>m_20704_(DeadSpidermanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadSpidermanEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * (5f, 0.1f) is used only here.
	 */
	public static final RegistryObject<EntityType<SonicboomEntity>> SONICBOOM = register("sonicboom",
			EntityType.Builder.<SonicboomEntity>m_20704_(SonicboomEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SonicboomEntity::new).m_20719_().m_20699_(5f, 0.1f));
	/**
	 * The ID is w_wlasso, derived from the field W_WLASSO, and it differs in form from ww_ring.
	 */
	public static final RegistryObject<EntityType<WWlassoEntity>> W_WLASSO = register("w_wlasso",
			EntityType.Builder.<WWlassoEntity>m_20704_(WWlassoEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WWlassoEntity::new).m_20719_().m_20699_(0.5f, 0.5f));
	/**
	 * Character chain.
	 */
	public static final RegistryObject<EntityType<WonderWomanEntity>> WONDER_WOMAN = register("wonder_woman",
			EntityType.Builder.<WonderWomanEntity>m_20704_(WonderWomanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(WonderWomanEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * DEAD_ chain. The ID is dead_wonderwoman, without the underscore used in wonder_woman.
	 */
	public static final RegistryObject<EntityType<DeadWonderwomanEntity>> DEAD_WONDERWOMAN = register("dead_wonderwoman",
			EntityType.Builder.<DeadWonderwomanEntity>m_20704_(DeadWonderwomanEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadWonderwomanEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * (0.6f, 1.8f) without m_20719_ at 64 chunks, not the 100 of the character chain.
	 */
	public static final RegistryObject<EntityType<WwRingEntity>> WW_RING = register("ww_ring",
			EntityType.Builder.<WwRingEntity>m_20704_(WwRingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WwRingEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * (0.5f, 0.5f) without m_20719_.
	 */
	public static final RegistryObject<EntityType<DizzyeffectEntity>> DIZZYEFFECT = register("dizzyeffect",
			EntityType.Builder.<DizzyeffectEntity>m_20704_(DizzyeffectEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DizzyeffectEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * (0.6f, 0.2f), shared only with SHINOBU_ARM.
	 */
	public static final RegistryObject<EntityType<DomainExpEntity>> DOMAIN_EXP = register("domain_exp",
			EntityType.Builder.<DomainExpEntity>m_20704_(DomainExpEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DomainExpEntity::new).m_20719_().m_20699_(0.6f, 0.2f));
	/**
	 * Same chain as DOMAIN_EXP.
	 */
	public static final RegistryObject<EntityType<ShinobuArmEntity>> SHINOBU_ARM = register("shinobu_arm",
			EntityType.Builder.<ShinobuArmEntity>m_20704_(ShinobuArmEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShinobuArmEntity::new).m_20719_().m_20699_(0.6f, 0.2f));
	/**
	 * Character chain.
	 */
	public static final RegistryObject<EntityType<ShinobuEntity>> SHINOBU = register("shinobu",
			EntityType.Builder.<ShinobuEntity>m_20704_(ShinobuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(ShinobuEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * DEAD_ chain.
	 */
	public static final RegistryObject<EntityType<DeadShinobuEntity>> DEAD_SHINOBU = register("dead_shinobu",
			EntityType.Builder.<DeadShinobuEntity>m_20704_(DeadShinobuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadShinobuEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Range 80 chunks, 1280 blocks, used only here. Otherwise it has the 0.3f web chain.
	 */
	public static final RegistryObject<EntityType<YakaArrowEntity>> YAKA_ARROW = register("yaka_arrow",
			EntityType.Builder.<YakaArrowEntity>m_20704_(YakaArrowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(80).setUpdateInterval(3)
					.setCustomClientFactory(YakaArrowEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * DEAD_ chain. It is declared before its character entry YONDU, and both lists keep that
	 * order.
	 */
	public static final RegistryObject<EntityType<DeadYonduEntity>> DEAD_YONDU = register("dead_yondu",
			EntityType.Builder.<DeadYonduEntity>m_20704_(DeadYonduEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadYonduEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Character chain.
	 */
	public static final RegistryObject<EntityType<YonduEntity>> YONDU = register("yondu",
			EntityType.Builder.<YonduEntity>m_20704_(YonduEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
					.setCustomClientFactory(YonduEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * (0.6f, 1.8f) without m_20719_ at 64 chunks.
	 */
	public static final RegistryObject<EntityType<TestTargetEntity>> TEST_TARGET = register("test_target",
			EntityType.Builder.<TestTargetEntity>m_20704_(TestTargetEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TestTargetEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * Range 20 like the BUFF entries, with (0.2f, 0.1f) and m_20719_.
	 */
	public static final RegistryObject<EntityType<JgentityDragonEntity>> JGENTITY_DRAGON = register("jgentity_dragon",
			EntityType.Builder.<JgentityDragonEntity>m_20704_(JgentityDragonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(20).setUpdateInterval(3)
					.setCustomClientFactory(JgentityDragonEntity::new).m_20719_().m_20699_(0.2f, 0.1f));
	/**
	 * (3f, 4f) is used only here. Separate from JGENTITY_DRAGON.
	 */
	public static final RegistryObject<EntityType<DragonEntity>> DRAGON = register("dragon",
			EntityType.Builder.<DragonEntity>m_20704_(DragonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DragonEntity::new).m_20719_().m_20699_(3f, 4f));
	/**
	 * The field, class and ID all spell it sence. It uses the 0.3f web chain.
	 */
	public static final RegistryObject<EntityType<SpiderSenceEffectEntity>> SPIDER_SENCE_EFFECT = register("spider_sence_effect",
			EntityType.Builder.<SpiderSenceEffectEntity>m_20704_(SpiderSenceEffectEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SpiderSenceEffectEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * (0.6f, 1.8f) with m_20719_ at 64 chunks.
	 */
	public static final RegistryObject<EntityType<TestCustomGroupEntity>> TEST_CUSTOM_GROUP = register("test_custom_group",
			EntityType.Builder.<TestCustomGroupEntity>m_20704_(TestCustomGroupEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TestCustomGroupEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * (0.5f, 0.5f) without m_20719_.
	 */
	public static final RegistryObject<EntityType<FireBallEntity>> FIRE_BALL = register("fire_ball",
			EntityType.Builder.<FireBallEntity>m_20704_(FireBallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(FireBallEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * (0.2f, 0.2f) with m_20719_. CALICULUS_DAGGER_BLOOM repeats it.
	 */
	public static final RegistryObject<EntityType<CaliculusDaggerEntity>> CALICULUS_DAGGER = register("caliculus_dagger",
			EntityType.Builder.<CaliculusDaggerEntity>m_20704_(CaliculusDaggerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CaliculusDaggerEntity::new).m_20719_().m_20699_(0.2f, 0.2f));
	/**
	 * (1f, 2f) is used only here.
	 */
	public static final RegistryObject<EntityType<WavesEntity>> WAVES = register("waves",
			EntityType.Builder.<WavesEntity>m_20704_(WavesEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WavesEntity::new).m_20719_().m_20699_(1f, 2f));
	/**
	 * (0.1f, 0.1f) with m_20719_, like the tower circles.
	 */
	public static final RegistryObject<EntityType<SteelWireEntity>> STEEL_WIRE = register("steel_wire",
			EntityType.Builder.<SteelWireEntity>m_20704_(SteelWireEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SteelWireEntity::new).m_20719_().m_20699_(0.1f, 0.1f));
	/**
	 * (3f, 10f) has the largest second value in this class, ahead of BLUE_TOWER's 9.5f.
	 */
	public static final RegistryObject<EntityType<TokyoTowerEntity>> TOKYO_TOWER = register("tokyo_tower",
			EntityType.Builder.<TokyoTowerEntity>m_20704_(TokyoTowerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(TokyoTowerEntity::new).m_20719_().m_20699_(3f, 10f));
	/**
	 * Same chain as CALICULUS_DAGGER.
	 */
	public static final RegistryObject<EntityType<CaliculusDaggerBloomEntity>> CALICULUS_DAGGER_BLOOM = register("caliculus_dagger_bloom",
			EntityType.Builder.<CaliculusDaggerBloomEntity>m_20704_(CaliculusDaggerBloomEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CaliculusDaggerBloomEntity::new).m_20719_().m_20699_(0.2f, 0.2f));
	/**
	 * Last field and the last name in both lists. A new type added after it keeps all three
	 * sequences in line.
	 */
	public static final RegistryObject<EntityType<DeadHikariEntity>> DEAD_HIKARI = register("dead_hikari",
			EntityType.Builder.<DeadHikariEntity>m_20704_(DeadHikariEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(DeadHikariEntity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * 处理单个实体注册
	 **/
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// Only the final m_20712_ call is deferred. The builder chain in each field initialiser
		// has already run when the class loaded, and this lambda captures that builder and the
		// name. DeferredRegister calls the supplier when Forge fills the entity type registry, so
		// the returned RegistryObject has no value until then. Registering a name already used
		// here throws. The same string is passed to m_20712_ and becomes the ID path, e.g.
		// "dragon" becomes animeassembly:dragon.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Common setup is posted on the mod bus after the registries have been filled, so every
	 * RegistryObject above already holds its type when this runs.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// FMLCommonSetupEvent is dispatched to mods in parallel, so the init() calls are handed to
		// enqueueWork, which runs the lambda on the main thread after that parallel phase. The
		// calls run one after another in the listed order, and an exception from one skips every
		// call after it inside the lambda.
		event.enqueueWork(() -> {
			// Calls follow field declaration order but skip BULLET, HAND_CANNON, HAND_CANNONNPC,
			// DESERT_EAGLE, RS and FAKEARROW, which get no init() call here. Keeping this order
			// makes a missing entry easy to spot against the fields and registerAttributes.
			SrtjsryjEntity.init();
			LasereyeEntity.init();
			WayFlagEntity.init();
			BiglasereyesEntity.init();
			Flashs3Entity.init();
			Flashs4Entity.init();
			Flashlight1Entity.init();
			Flashlight2Entity.init();
			// AIS_V_1 to AIS_V_7 are called in numeric order, matching their fields.
			AisV1Entity.init();
			AisV2Entity.init();
			AisV3Entity.init();
			AisV4Entity.init();
			AisV5Entity.init();
			AisV6Entity.init();
			AisV7Entity.init();
			SkillCircleEntity.init();
			SkillStraightEntity.init();
			SkillSectorEntity.init();
			SkillSectorWidthEntity.init();
			SkillRetangleEntity.init();
			BombEntity.init();
			FirewheelEntity.init();
			SkillSectorWidthRedEntity.init();
			AisvfxEntity.init();
			TrainingDummyEntity.init();
			DroneEntity.init();
			AisgfakeEntity.init();
			MurasakiEntity.init();
			// The CURSED_TECHNIQUE classes are called here in the same order as their fields,
			// whatever their MobCategory.
			CursedTechniqueLapseBlueEntity.init();
			CursedTechniqueReverseRedEntity.init();
			SmallAoEntity.init();
			SmallAkaEntity.init();
			CursedTechniqueLapseBlueCubeEntity.init();
			CursedTechniqueReverseRedCubeEntity.init();
			MurasakiCubeEntity.init();
			SmallAoCubeEntity.init();
			SmallAkaCubeEntity.init();
			CursedTechniqueLapseBluenpcEntity.init();
			CursedTechniqueReverseRednpcEntity.init();
			MurasakinpcEntity.init();
			BombnpcEntity.init();
			LasereyenpcEntity.init();
			BiglasereyenpcEntity.init();
			ZoroWindEntity.init();
			ZoroAsuraEntity.init();
			BlueteamEntity.init();
			RedteamEntity.init();
			CaptainAmericaShieldEntityEntity.init();
			SkillSemiEntity.init();
			SkillSphereEntity.init();
			KiritoREntity.init();
			TestentityEntity.init();
			SkillBipedEntity.init();
			// GilgateEntity is called even though its type is MISC. What excludes the projectile_
			// types is their name pattern, not their category.
			GilgateEntity.init();
			GilWeapon1Entity.init();
			GilWeapon2Entity.init();
			GilWeapon3Entity.init();
			GilWeapon4Entity.init();
			GilWeapon5Entity.init();
			GilChainEntity.init();
			GilTrapEntity.init();
			GiltraptransEntity.init();
			GilBeamEntity.init();
			GilvfakeEntity.init();
			EaVEntity.init();
			MurasakiNoLimitEntity.init();
			JungleEntity1Entity.init();
			Jgentity1Entity.init();
			BlueSoldierEntity.init();
			RedSoldierEntity.init();
			BlueArcherEntity.init();
			RedArcherEntity.init();
			Jgentity2Entity.init();
			JgentityBlueBuffEntity.init();
			JgentityRedBuffEntity.init();
			SkillIndCircleEntity.init();
			TowerBlueCircleEntity.init();
			TowerRedCircleEntity.init();
			BlueTowerEntity.init();
			BlueTowerBulletEntity.init();
			RedTowerEntity.init();
			RedTowerBulletEntity.init();
			// The DEAD_ calls are split across the list, just as their fields are: this run covers
			// DeadAis to DeadZoro, and the rest follow their own field positions.
			DeadAisEntity.init();
			DeadBakugoEntity.init();
			DeadCapEntity.init();
			DeadFlashEntity.init();
			DeadGojoEntity.init();
			DeadGilgameshEntity.init();
			DeadKiritoEntity.init();
			DeadKotoriEntity.init();
			DeadKurukoEntity.init();
			DeadSupermanEntity.init();
			DeadWolverineEntity.init();
			DeadZoroEntity.init();
			WhiteCircleEntity.init();
			Way2Entity.init();
			BakugoAEntity.init();
			SkillRasenganEntity.init();
			AttackRasenganEntity.init();
			NarutoCloneEntity.init();
			NarutoMultiCloneEntity.init();
			RasenShurikenEntity.init();
			MeguminExpCircleEntity.init();
			MeguminExpMidEntity.init();
			MeguminExpEffectEntity.init();
			MeguminExpBallEntity.init();
			MeguminDownCircleEntity.init();
			MeguminHollowCircleEntity.init();
			MeguminVertiClrcleEntity.init();
			DeadNarutoEntity.init();
			DeadMeguminEntity.init();
			BluebulleteffectEntity.init();
			Rpg17withstandEntity.init();
			HomurabulletEntity.init();
			Rpg17RocketEntity.init();
			DeadHomuraEntity.init();
			SenbonZakuraBankaiBladeEntity.init();
			SenbonZakuraVEntity.init();
			SenbonZakuraGEntity.init();
			SenbonZakuraRouteEntity.init();
			SenbonZakuraAEntity.init();
			SenbonZakuraBankai2Entity.init();
			Wall1x6Entity.init();
			// The character types start here, after the SENBON_ZAKURA and WALL entries, in the
			// same place as their fields.
			AisEntity.init();
			BakugoEntity.init();
			ByakuyaEntity.init();
			CaptainAmericaEntity.init();
			FlashEntity.init();
			GilgameshEntity.init();
			GojoEntity.init();
			HomuraEntity.init();
			KiritoEntity.init();
			KotorimobEntity.init();
			KurokoEntity.init();
			MeguminEntity.init();
			NarutoEntity.init();
			SupermanEntity.init();
			WolverineEntity.init();
			ZoroEntity.init();
			// No call for FakearrowEntity comes between ZoroEntity and StripEntity, matching its
			// absence from registerAttributes.
			StripEntity.init();
			ZoltraakEntity.init();
			DeadByakuyaEntity.init();
			ZoltraakBeamEntity.init();
			MagicBarrierEntity.init();
			ZoltraakVEntity.init();
			ZoltraakBeamVEntity.init();
			BeelzebubEntity.init();
			FernEntity.init();
			DeadFernEntity.init();
			SkillGreenSectorEntity.init();
			SkillRedSectorEntity.init();
			TestGroup2Entity.init();
			TestEntity2Entity.init();
			StringEntity.init();
			SpiderWebEntity.init();
			WebEntity.init();
			SpiderWeb2Entity.init();
			GroundWebEntity.init();
			SpiderWebOwnerEntity.init();
			SpiderWebNpcEntity.init();
			SpiderWebNpc2Entity.init();
			SpidermanEntity.init();
			DeadSpidermanEntity.init();
			SonicboomEntity.init();
			WWlassoEntity.init();
			WonderWomanEntity.init();
			DeadWonderwomanEntity.init();
			WwRingEntity.init();
			DizzyeffectEntity.init();
			DomainExpEntity.init();
			ShinobuArmEntity.init();
			ShinobuEntity.init();
			DeadShinobuEntity.init();
			YakaArrowEntity.init();
			DeadYonduEntity.init();
			YonduEntity.init();
			TestTargetEntity.init();
			JgentityDragonEntity.init();
			DragonEntity.init();
			SpiderSenceEffectEntity.init();
			TestCustomGroupEntity.init();
			FireBallEntity.init();
			CaliculusDaggerEntity.init();
			WavesEntity.init();
			SteelWireEntity.init();
			TokyoTowerEntity.init();
			CaliculusDaggerBloomEntity.init();
			// Last call. A new type's init() goes after it so the list stays aligned with the
			// fields.
			DeadHikariEntity.init();
		});
	}

	/**
	 * 所有实体的属性一次性注册监听器
	 **/
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// This event is posted after registration, so get() returns the built type. Each put pairs
		// one type with the supplier finished from its own class's createAttributes(). The order
		// and the exclusions are the same as in init.
		event.put(SRTJSRYJ.get(), SrtjsryjEntity.createAttributes().m_22265_());
		event.put(LASEREYE.get(), LasereyeEntity.createAttributes().m_22265_());
		event.put(WAY_FLAG.get(), WayFlagEntity.createAttributes().m_22265_());
		event.put(BIGLASEREYES.get(), BiglasereyesEntity.createAttributes().m_22265_());
		event.put(FLASHS_3.get(), Flashs3Entity.createAttributes().m_22265_());
		event.put(FLASHS_4.get(), Flashs4Entity.createAttributes().m_22265_());
		event.put(FLASHLIGHT_1.get(), Flashlight1Entity.createAttributes().m_22265_());
		event.put(FLASHLIGHT_2.get(), Flashlight2Entity.createAttributes().m_22265_());
		// The seven AIS_V entries are put in numeric order. A type paired here with another
		// class's supplier would receive that class's attribute set.
		event.put(AIS_V_1.get(), AisV1Entity.createAttributes().m_22265_());
		event.put(AIS_V_2.get(), AisV2Entity.createAttributes().m_22265_());
		event.put(AIS_V_3.get(), AisV3Entity.createAttributes().m_22265_());
		event.put(AIS_V_4.get(), AisV4Entity.createAttributes().m_22265_());
		event.put(AIS_V_5.get(), AisV5Entity.createAttributes().m_22265_());
		event.put(AIS_V_6.get(), AisV6Entity.createAttributes().m_22265_());
		event.put(AIS_V_7.get(), AisV7Entity.createAttributes().m_22265_());
		event.put(SKILL_CIRCLE.get(), SkillCircleEntity.createAttributes().m_22265_());
		event.put(SKILL_STRAIGHT.get(), SkillStraightEntity.createAttributes().m_22265_());
		event.put(SKILL_SECTOR.get(), SkillSectorEntity.createAttributes().m_22265_());
		event.put(SKILL_SECTOR_WIDTH.get(), SkillSectorWidthEntity.createAttributes().m_22265_());
		event.put(SKILL_RETANGLE.get(), SkillRetangleEntity.createAttributes().m_22265_());
		event.put(BOMB.get(), BombEntity.createAttributes().m_22265_());
		event.put(FIREWHEEL.get(), FirewheelEntity.createAttributes().m_22265_());
		event.put(SKILL_SECTOR_WIDTH_RED.get(), SkillSectorWidthRedEntity.createAttributes().m_22265_());
		event.put(AISVFX.get(), AisvfxEntity.createAttributes().m_22265_());
		event.put(TRAINING_DUMMY.get(), TrainingDummyEntity.createAttributes().m_22265_());
		event.put(DRONE.get(), DroneEntity.createAttributes().m_22265_());
		event.put(AISGFAKE.get(), AisgfakeEntity.createAttributes().m_22265_());
		event.put(MURASAKI.get(), MurasakiEntity.createAttributes().m_22265_());
		event.put(CURSED_TECHNIQUE_LAPSE_BLUE.get(), CursedTechniqueLapseBlueEntity.createAttributes().m_22265_());
		event.put(CURSED_TECHNIQUE_REVERSE_RED.get(), CursedTechniqueReverseRedEntity.createAttributes().m_22265_());
		event.put(SMALL_AO.get(), SmallAoEntity.createAttributes().m_22265_());
		event.put(SMALL_AKA.get(), SmallAkaEntity.createAttributes().m_22265_());
		event.put(CURSED_TECHNIQUE_LAPSE_BLUE_CUBE.get(), CursedTechniqueLapseBlueCubeEntity.createAttributes().m_22265_());
		event.put(CURSED_TECHNIQUE_REVERSE_RED_CUBE.get(), CursedTechniqueReverseRedCubeEntity.createAttributes().m_22265_());
		event.put(MURASAKI_CUBE.get(), MurasakiCubeEntity.createAttributes().m_22265_());
		event.put(SMALL_AO_CUBE.get(), SmallAoCubeEntity.createAttributes().m_22265_());
		event.put(SMALL_AKA_CUBE.get(), SmallAkaCubeEntity.createAttributes().m_22265_());
		event.put(CURSED_TECHNIQUE_LAPSE_BLUENPC.get(), CursedTechniqueLapseBluenpcEntity.createAttributes().m_22265_());
		event.put(CURSED_TECHNIQUE_REVERSE_REDNPC.get(), CursedTechniqueReverseRednpcEntity.createAttributes().m_22265_());
		event.put(MURASAKINPC.get(), MurasakinpcEntity.createAttributes().m_22265_());
		event.put(BOMBNPC.get(), BombnpcEntity.createAttributes().m_22265_());
		event.put(LASEREYENPC.get(), LasereyenpcEntity.createAttributes().m_22265_());
		event.put(BIGLASEREYENPC.get(), BiglasereyenpcEntity.createAttributes().m_22265_());
		event.put(ZORO_WIND.get(), ZoroWindEntity.createAttributes().m_22265_());
		event.put(ZORO_ASURA.get(), ZoroAsuraEntity.createAttributes().m_22265_());
		event.put(BLUETEAM.get(), BlueteamEntity.createAttributes().m_22265_());
		event.put(REDTEAM.get(), RedteamEntity.createAttributes().m_22265_());
		event.put(CAPTAIN_AMERICA_SHIELD_ENTITY.get(), CaptainAmericaShieldEntityEntity.createAttributes().m_22265_());
		event.put(SKILL_SEMI.get(), SkillSemiEntity.createAttributes().m_22265_());
		event.put(SKILL_SPHERE.get(), SkillSphereEntity.createAttributes().m_22265_());
		event.put(KIRITO_R.get(), KiritoREntity.createAttributes().m_22265_());
		event.put(TESTENTITY.get(), TestentityEntity.createAttributes().m_22265_());
		event.put(SKILL_BIPED.get(), SkillBipedEntity.createAttributes().m_22265_());
		// GILGATE is MISC like the projectile_ entries but still gets attributes here, because it
		// was built in the MONSTER style.
		event.put(GILGATE.get(), GilgateEntity.createAttributes().m_22265_());
		event.put(GIL_WEAPON_1.get(), GilWeapon1Entity.createAttributes().m_22265_());
		event.put(GIL_WEAPON_2.get(), GilWeapon2Entity.createAttributes().m_22265_());
		event.put(GIL_WEAPON_3.get(), GilWeapon3Entity.createAttributes().m_22265_());
		event.put(GIL_WEAPON_4.get(), GilWeapon4Entity.createAttributes().m_22265_());
		event.put(GIL_WEAPON_5.get(), GilWeapon5Entity.createAttributes().m_22265_());
		event.put(GIL_CHAIN.get(), GilChainEntity.createAttributes().m_22265_());
		event.put(GIL_TRAP.get(), GilTrapEntity.createAttributes().m_22265_());
		event.put(GILTRAPTRANS.get(), GiltraptransEntity.createAttributes().m_22265_());
		event.put(GIL_BEAM.get(), GilBeamEntity.createAttributes().m_22265_());
		event.put(GILVFAKE.get(), GilvfakeEntity.createAttributes().m_22265_());
		event.put(EA_V.get(), EaVEntity.createAttributes().m_22265_());
		event.put(MURASAKI_NO_LIMIT.get(), MurasakiNoLimitEntity.createAttributes().m_22265_());
		event.put(JUNGLE_ENTITY_1.get(), JungleEntity1Entity.createAttributes().m_22265_());
		event.put(JGENTITY_1.get(), Jgentity1Entity.createAttributes().m_22265_());
		event.put(BLUE_SOLDIER.get(), BlueSoldierEntity.createAttributes().m_22265_());
		event.put(RED_SOLDIER.get(), RedSoldierEntity.createAttributes().m_22265_());
		event.put(BLUE_ARCHER.get(), BlueArcherEntity.createAttributes().m_22265_());
		event.put(RED_ARCHER.get(), RedArcherEntity.createAttributes().m_22265_());
		event.put(JGENTITY_2.get(), Jgentity2Entity.createAttributes().m_22265_());
		event.put(JGENTITY_BLUE_BUFF.get(), JgentityBlueBuffEntity.createAttributes().m_22265_());
		event.put(JGENTITY_RED_BUFF.get(), JgentityRedBuffEntity.createAttributes().m_22265_());
		event.put(SKILL_IND_CIRCLE.get(), SkillIndCircleEntity.createAttributes().m_22265_());
		event.put(TOWER_BLUE_CIRCLE.get(), TowerBlueCircleEntity.createAttributes().m_22265_());
		event.put(TOWER_RED_CIRCLE.get(), TowerRedCircleEntity.createAttributes().m_22265_());
		event.put(BLUE_TOWER.get(), BlueTowerEntity.createAttributes().m_22265_());
		event.put(BLUE_TOWER_BULLET.get(), BlueTowerBulletEntity.createAttributes().m_22265_());
		event.put(RED_TOWER.get(), RedTowerEntity.createAttributes().m_22265_());
		event.put(RED_TOWER_BULLET.get(), RedTowerBulletEntity.createAttributes().m_22265_());
		// The first run of DEAD_ suppliers. Each reads its own class's createAttributes() even
		// though the builder chains of all DEAD_ types match.
		event.put(DEAD_AIS.get(), DeadAisEntity.createAttributes().m_22265_());
		event.put(DEAD_BAKUGO.get(), DeadBakugoEntity.createAttributes().m_22265_());
		event.put(DEAD_CAP.get(), DeadCapEntity.createAttributes().m_22265_());
		event.put(DEAD_FLASH.get(), DeadFlashEntity.createAttributes().m_22265_());
		event.put(DEAD_GOJO.get(), DeadGojoEntity.createAttributes().m_22265_());
		event.put(DEAD_GILGAMESH.get(), DeadGilgameshEntity.createAttributes().m_22265_());
		event.put(DEAD_KIRITO.get(), DeadKiritoEntity.createAttributes().m_22265_());
		event.put(DEAD_KOTORI.get(), DeadKotoriEntity.createAttributes().m_22265_());
		event.put(DEAD_KURUKO.get(), DeadKurukoEntity.createAttributes().m_22265_());
		event.put(DEAD_SUPERMAN.get(), DeadSupermanEntity.createAttributes().m_22265_());
		event.put(DEAD_WOLVERINE.get(), DeadWolverineEntity.createAttributes().m_22265_());
		event.put(DEAD_ZORO.get(), DeadZoroEntity.createAttributes().m_22265_());
		event.put(WHITE_CIRCLE.get(), WhiteCircleEntity.createAttributes().m_22265_());
		event.put(WAY_2.get(), Way2Entity.createAttributes().m_22265_());
		event.put(BAKUGO_A.get(), BakugoAEntity.createAttributes().m_22265_());
		event.put(SKILL_RASENGAN.get(), SkillRasenganEntity.createAttributes().m_22265_());
		event.put(ATTACK_RASENGAN.get(), AttackRasenganEntity.createAttributes().m_22265_());
		event.put(NARUTO_CLONE.get(), NarutoCloneEntity.createAttributes().m_22265_());
		event.put(NARUTO_MULTI_CLONE.get(), NarutoMultiCloneEntity.createAttributes().m_22265_());
		event.put(RASEN_SHURIKEN.get(), RasenShurikenEntity.createAttributes().m_22265_());
		event.put(MEGUMIN_EXP_CIRCLE.get(), MeguminExpCircleEntity.createAttributes().m_22265_());
		event.put(MEGUMIN_EXP_MID.get(), MeguminExpMidEntity.createAttributes().m_22265_());
		event.put(MEGUMIN_EXP_EFFECT.get(), MeguminExpEffectEntity.createAttributes().m_22265_());
		event.put(MEGUMIN_EXP_BALL.get(), MeguminExpBallEntity.createAttributes().m_22265_());
		event.put(MEGUMIN_DOWN_CIRCLE.get(), MeguminDownCircleEntity.createAttributes().m_22265_());
		event.put(MEGUMIN_HOLLOW_CIRCLE.get(), MeguminHollowCircleEntity.createAttributes().m_22265_());
		event.put(MEGUMIN_VERTI_CLRCLE.get(), MeguminVertiClrcleEntity.createAttributes().m_22265_());
		event.put(DEAD_NARUTO.get(), DeadNarutoEntity.createAttributes().m_22265_());
		event.put(DEAD_MEGUMIN.get(), DeadMeguminEntity.createAttributes().m_22265_());
		event.put(BLUEBULLETEFFECT.get(), BluebulleteffectEntity.createAttributes().m_22265_());
		event.put(RPG_17WITHSTAND.get(), Rpg17withstandEntity.createAttributes().m_22265_());
		event.put(HOMURABULLET.get(), HomurabulletEntity.createAttributes().m_22265_());
		event.put(RPG_17_ROCKET.get(), Rpg17RocketEntity.createAttributes().m_22265_());
		event.put(DEAD_HOMURA.get(), DeadHomuraEntity.createAttributes().m_22265_());
		event.put(SENBON_ZAKURA_BANKAI_BLADE.get(), SenbonZakuraBankaiBladeEntity.createAttributes().m_22265_());
		event.put(SENBON_ZAKURA_V.get(), SenbonZakuraVEntity.createAttributes().m_22265_());
		event.put(SENBON_ZAKURA_G.get(), SenbonZakuraGEntity.createAttributes().m_22265_());
		event.put(SENBON_ZAKURA_ROUTE.get(), SenbonZakuraRouteEntity.createAttributes().m_22265_());
		event.put(SENBON_ZAKURA_A.get(), SenbonZakuraAEntity.createAttributes().m_22265_());
		event.put(SENBON_ZAKURA_BANKAI_2.get(), SenbonZakuraBankai2Entity.createAttributes().m_22265_());
		event.put(WALL_1X_6.get(), Wall1x6Entity.createAttributes().m_22265_());
		// The character suppliers start here, in the same field order as in init.
		event.put(AIS.get(), AisEntity.createAttributes().m_22265_());
		event.put(BAKUGO.get(), BakugoEntity.createAttributes().m_22265_());
		event.put(BYAKUYA.get(), ByakuyaEntity.createAttributes().m_22265_());
		event.put(CAPTAIN_AMERICA.get(), CaptainAmericaEntity.createAttributes().m_22265_());
		event.put(FLASH.get(), FlashEntity.createAttributes().m_22265_());
		event.put(GILGAMESH.get(), GilgameshEntity.createAttributes().m_22265_());
		event.put(GOJO.get(), GojoEntity.createAttributes().m_22265_());
		event.put(HOMURA.get(), HomuraEntity.createAttributes().m_22265_());
		event.put(KIRITO.get(), KiritoEntity.createAttributes().m_22265_());
		event.put(KOTORIMOB.get(), KotorimobEntity.createAttributes().m_22265_());
		event.put(KUROKO.get(), KurokoEntity.createAttributes().m_22265_());
		event.put(MEGUMIN.get(), MeguminEntity.createAttributes().m_22265_());
		event.put(NARUTO.get(), NarutoEntity.createAttributes().m_22265_());
		event.put(SUPERMAN.get(), SupermanEntity.createAttributes().m_22265_());
		event.put(WOLVERINE.get(), WolverineEntity.createAttributes().m_22265_());
		event.put(ZORO.get(), ZoroEntity.createAttributes().m_22265_());
		// FAKEARROW has no entry between ZORO and STRIP, the same gap as in init.
		event.put(STRIP.get(), StripEntity.createAttributes().m_22265_());
		event.put(ZOLTRAAK.get(), ZoltraakEntity.createAttributes().m_22265_());
		event.put(DEAD_BYAKUYA.get(), DeadByakuyaEntity.createAttributes().m_22265_());
		event.put(ZOLTRAAK_BEAM.get(), ZoltraakBeamEntity.createAttributes().m_22265_());
		event.put(MAGIC_BARRIER.get(), MagicBarrierEntity.createAttributes().m_22265_());
		event.put(ZOLTRAAK_V.get(), ZoltraakVEntity.createAttributes().m_22265_());
		event.put(ZOLTRAAK_BEAM_V.get(), ZoltraakBeamVEntity.createAttributes().m_22265_());
		event.put(BEELZEBUB.get(), BeelzebubEntity.createAttributes().m_22265_());
		event.put(FERN.get(), FernEntity.createAttributes().m_22265_());
		event.put(DEAD_FERN.get(), DeadFernEntity.createAttributes().m_22265_());
		event.put(SKILL_GREEN_SECTOR.get(), SkillGreenSectorEntity.createAttributes().m_22265_());
		event.put(SKILL_RED_SECTOR.get(), SkillRedSectorEntity.createAttributes().m_22265_());
		event.put(TEST_GROUP_2.get(), TestGroup2Entity.createAttributes().m_22265_());
		event.put(TEST_ENTITY_2.get(), TestEntity2Entity.createAttributes().m_22265_());
		event.put(STRING.get(), StringEntity.createAttributes().m_22265_());
		event.put(SPIDER_WEB.get(), SpiderWebEntity.createAttributes().m_22265_());
		event.put(WEB.get(), WebEntity.createAttributes().m_22265_());
		event.put(SPIDER_WEB_2.get(), SpiderWeb2Entity.createAttributes().m_22265_());
		event.put(GROUND_WEB.get(), GroundWebEntity.createAttributes().m_22265_());
		event.put(SPIDER_WEB_OWNER.get(), SpiderWebOwnerEntity.createAttributes().m_22265_());
		event.put(SPIDER_WEB_NPC.get(), SpiderWebNpcEntity.createAttributes().m_22265_());
		event.put(SPIDER_WEB_NPC_2.get(), SpiderWebNpc2Entity.createAttributes().m_22265_());
		event.put(SPIDERMAN.get(), SpidermanEntity.createAttributes().m_22265_());
		event.put(DEAD_SPIDERMAN.get(), DeadSpidermanEntity.createAttributes().m_22265_());
		event.put(SONICBOOM.get(), SonicboomEntity.createAttributes().m_22265_());
		event.put(W_WLASSO.get(), WWlassoEntity.createAttributes().m_22265_());
		event.put(WONDER_WOMAN.get(), WonderWomanEntity.createAttributes().m_22265_());
		event.put(DEAD_WONDERWOMAN.get(), DeadWonderwomanEntity.createAttributes().m_22265_());
		event.put(WW_RING.get(), WwRingEntity.createAttributes().m_22265_());
		event.put(DIZZYEFFECT.get(), DizzyeffectEntity.createAttributes().m_22265_());
		event.put(DOMAIN_EXP.get(), DomainExpEntity.createAttributes().m_22265_());
		event.put(SHINOBU_ARM.get(), ShinobuArmEntity.createAttributes().m_22265_());
		event.put(SHINOBU.get(), ShinobuEntity.createAttributes().m_22265_());
		event.put(DEAD_SHINOBU.get(), DeadShinobuEntity.createAttributes().m_22265_());
		event.put(YAKA_ARROW.get(), YakaArrowEntity.createAttributes().m_22265_());
		event.put(DEAD_YONDU.get(), DeadYonduEntity.createAttributes().m_22265_());
		event.put(YONDU.get(), YonduEntity.createAttributes().m_22265_());
		event.put(TEST_TARGET.get(), TestTargetEntity.createAttributes().m_22265_());
		event.put(JGENTITY_DRAGON.get(), JgentityDragonEntity.createAttributes().m_22265_());
		event.put(DRAGON.get(), DragonEntity.createAttributes().m_22265_());
		event.put(SPIDER_SENCE_EFFECT.get(), SpiderSenceEffectEntity.createAttributes().m_22265_());
		event.put(TEST_CUSTOM_GROUP.get(), TestCustomGroupEntity.createAttributes().m_22265_());
		event.put(FIRE_BALL.get(), FireBallEntity.createAttributes().m_22265_());
		event.put(CALICULUS_DAGGER.get(), CaliculusDaggerEntity.createAttributes().m_22265_());
		event.put(WAVES.get(), WavesEntity.createAttributes().m_22265_());
		event.put(STEEL_WIRE.get(), SteelWireEntity.createAttributes().m_22265_());
		event.put(TOKYO_TOWER.get(), TokyoTowerEntity.createAttributes().m_22265_());
		event.put(CALICULUS_DAGGER_BLOOM.get(), CaliculusDaggerBloomEntity.createAttributes().m_22265_());
		// Last put. A new type added at the end of the fields gets its line after this one.
		event.put(DEAD_HIKARI.get(), DeadHikariEntity.createAttributes().m_22265_());
	}
}
