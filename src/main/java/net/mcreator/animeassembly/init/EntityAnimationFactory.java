/*
 * Moves pending animation names from the synced slot into the entity's animationprocedure field on
 * every living-entity tick. The single static handler receives Forge's LivingTickEvent for each
 * living entity on each tick, on both logical sides, since no side is checked. For each of the 136
 * entity types tested below, it reads getSyncedAnimation(). When the result is anything other than
 * the literal "undefined", it writes "undefined" back through setAnimation and stores the name it
 * read in animationprocedure. The class keeps no state of its own; the pending name and the stored
 * name both live on each entity.
 */
package net.mcreator.animeassembly.init;

import net.mcreator.animeassembly.entity.AisEntity;
import net.mcreator.animeassembly.entity.AttackRasenganEntity;
import net.mcreator.animeassembly.entity.BakugoEntity;
import net.mcreator.animeassembly.entity.BeelzebubEntity;
import net.mcreator.animeassembly.entity.BiglasereyenpcEntity;
import net.mcreator.animeassembly.entity.BiglasereyesEntity;
import net.mcreator.animeassembly.entity.BlueTowerBulletEntity;
import net.mcreator.animeassembly.entity.BlueTowerEntity;
import net.mcreator.animeassembly.entity.BluebulleteffectEntity;
import net.mcreator.animeassembly.entity.ByakuyaEntity;
import net.mcreator.animeassembly.entity.CaliculusDaggerBloomEntity;
import net.mcreator.animeassembly.entity.CaliculusDaggerEntity;
import net.mcreator.animeassembly.entity.CaptainAmericaEntity;
import net.mcreator.animeassembly.entity.CaptainAmericaShieldEntityEntity;
import net.mcreator.animeassembly.entity.CursedTechniqueLapseBlueEntity;
import net.mcreator.animeassembly.entity.CursedTechniqueLapseBluenpcEntity;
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
import net.mcreator.animeassembly.entity.DragonEntity;
import net.mcreator.animeassembly.entity.DroneEntity;
import net.mcreator.animeassembly.entity.EaVEntity;
import net.mcreator.animeassembly.entity.FernEntity;
import net.mcreator.animeassembly.entity.FirewheelEntity;
import net.mcreator.animeassembly.entity.FlashEntity;
import net.mcreator.animeassembly.entity.Flashlight1Entity;
import net.mcreator.animeassembly.entity.Flashlight2Entity;
import net.mcreator.animeassembly.entity.Flashs3Entity;
import net.mcreator.animeassembly.entity.Flashs4Entity;
import net.mcreator.animeassembly.entity.GilBeamEntity;
import net.mcreator.animeassembly.entity.GilChainEntity;
import net.mcreator.animeassembly.entity.GilWeapon1Entity;
import net.mcreator.animeassembly.entity.GilWeapon2Entity;
import net.mcreator.animeassembly.entity.GilWeapon3Entity;
import net.mcreator.animeassembly.entity.GilWeapon4Entity;
import net.mcreator.animeassembly.entity.GilWeapon5Entity;
import net.mcreator.animeassembly.entity.GilgameshEntity;
import net.mcreator.animeassembly.entity.GilgateEntity;
import net.mcreator.animeassembly.entity.GojoEntity;
import net.mcreator.animeassembly.entity.GroundWebEntity;
import net.mcreator.animeassembly.entity.HomuraEntity;
import net.mcreator.animeassembly.entity.HomurabulletEntity;
import net.mcreator.animeassembly.entity.Jgentity1Entity;
import net.mcreator.animeassembly.entity.Jgentity2Entity;
import net.mcreator.animeassembly.entity.JgentityBlueBuffEntity;
import net.mcreator.animeassembly.entity.JgentityDragonEntity;
import net.mcreator.animeassembly.entity.JgentityRedBuffEntity;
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
import net.mcreator.animeassembly.entity.MurasakiEntity;
import net.mcreator.animeassembly.entity.MurasakiNoLimitEntity;
import net.mcreator.animeassembly.entity.MurasakinpcEntity;
import net.mcreator.animeassembly.entity.NarutoCloneEntity;
import net.mcreator.animeassembly.entity.NarutoEntity;
import net.mcreator.animeassembly.entity.RasenShurikenEntity;
import net.mcreator.animeassembly.entity.RedTowerBulletEntity;
import net.mcreator.animeassembly.entity.RedTowerEntity;
import net.mcreator.animeassembly.entity.Rpg17RocketEntity;
import net.mcreator.animeassembly.entity.Rpg17withstandEntity;
import net.mcreator.animeassembly.entity.SenbonZakuraBankai2Entity;
import net.mcreator.animeassembly.entity.SenbonZakuraBankaiBladeEntity;
import net.mcreator.animeassembly.entity.SenbonZakuraVEntity;
import net.mcreator.animeassembly.entity.ShinobuArmEntity;
import net.mcreator.animeassembly.entity.ShinobuEntity;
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
import net.mcreator.animeassembly.entity.SmallAkaEntity;
import net.mcreator.animeassembly.entity.SmallAoEntity;
import net.mcreator.animeassembly.entity.SonicboomEntity;
import net.mcreator.animeassembly.entity.SpiderSenceEffectEntity;
import net.mcreator.animeassembly.entity.SpidermanEntity;
import net.mcreator.animeassembly.entity.SteelWireEntity;
import net.mcreator.animeassembly.entity.StringEntity;
import net.mcreator.animeassembly.entity.StripEntity;
import net.mcreator.animeassembly.entity.SupermanEntity;
import net.mcreator.animeassembly.entity.TokyoTowerEntity;
import net.mcreator.animeassembly.entity.TowerBlueCircleEntity;
import net.mcreator.animeassembly.entity.TowerRedCircleEntity;
import net.mcreator.animeassembly.entity.WavesEntity;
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
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus argument, this annotation makes Forge scan the class at load time and subscribe its
 * static SubscribeEvent methods to the main Forge event bus. For that reason onEntityTick has to
 * stay static, or it will never be registered.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	/**
	 * Runs once for each living entity on every tick. Each check below is a separate if, not an
	 * else-if, and none returns early, so all 136 type tests run for every entity. With 200 living
	 * entities that is 27,200 instanceof tests per tick per side.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// When the event or its entity is null, nothing runs. Otherwise the blocks below all share
		// one shape, so adding another animated type means importing it and adding a block with
		// its name.
		if (event != null && event.getEntity() != null) {
			// Worked example of the shared shape: if getSyncedAnimation returns "attack", the
			// sentinel is written back and animationprocedure becomes "attack". If it returns
			// "undefined", nothing changes and animationprocedure keeps whatever it held before.
			if (event.getEntity() instanceof LasereyeEntity) {
				// This cast cannot throw ClassCastException, because the instanceof test just
				// above has already confirmed the type.
				LasereyeEntity animatable = (LasereyeEntity) event.getEntity();
				// The name is captured in a local before the reset below. Writing the sentinel
				// first therefore cannot lose the value that is stored afterwards.
				String animation = animatable.getSyncedAnimation();
				// The comparison is exact and case-sensitive, so only the lowercase literal
				// "undefined" means nothing is pending. An empty string "" or "Undefined" counts
				// as a real name and is handed over. Because equals is called on the result,
				// getSyncedAnimation must return a non-null string.
				if (!animation.equals("undefined")) {
					// Writing the sentinel back marks the request as consumed. As long as
					// getSyncedAnimation reflects this call, the same name is not handed over
					// again on the next tick.
					animatable.setAnimation("undefined");
					// The field is assigned from another package, so it has to be public on the
					// entity type. It is not cleared on ticks where this branch is skipped.
					animatable.animationprocedure = animation;
				}
			}
			// Handoff for BiglasereyesEntity. It is tested separately from LasereyeEntity, so each
			// type needs its own block even when the names are alike.
			if (event.getEntity() instanceof BiglasereyesEntity) {
				BiglasereyesEntity animatable = (BiglasereyesEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// Flashs3Entity is read and reset through its own members. The cast gives access to
			// getSyncedAnimation, setAnimation and animationprocedure on this type.
			if (event.getEntity() instanceof Flashs3Entity) {
				Flashs3Entity animatable = (Flashs3Entity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// Flashs4Entity must expose getSyncedAnimation, setAnimation and a public
			// animationprocedure, because all three are reached through this cast.
			if (event.getEntity() instanceof Flashs4Entity) {
				Flashs4Entity animatable = (Flashs4Entity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// For Flashlight1Entity, a pending name is moved into animationprocedure once. After
			// that, the sentinel stops the same request from being moved again on later ticks.
			if (event.getEntity() instanceof Flashlight1Entity) {
				Flashlight1Entity animatable = (Flashlight1Entity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// Flashlight2Entity gets its own block. Removing a block would leave that type's
			// synced names never copied into animationprocedure by this handler.
			if (event.getEntity() instanceof Flashlight2Entity) {
				Flashlight2Entity animatable = (Flashlight2Entity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SkillCircleEntity: a synced value of " undefined" with a leading space does not
			// equal the sentinel, so it would be stored as a name.
			if (event.getEntity() instanceof SkillCircleEntity) {
				SkillCircleEntity animatable = (SkillCircleEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SkillStraightEntity is handled the same way. Only an entity that reaches
			// LivingTickEvent can match here, because the event supplies living entities only.
			if (event.getEntity() instanceof SkillStraightEntity) {
				SkillStraightEntity animatable = (SkillStraightEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// For SkillSectorEntity, if the same name arrives twice in a row after being consumed,
			// it is handed over again and animationprocedure is simply reassigned to that same
			// value.
			if (event.getEntity() instanceof SkillSectorEntity) {
				SkillSectorEntity animatable = (SkillSectorEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SkillSectorWidthEntity and SkillSectorWidthRedEntity, tested further down, are
			// separate types. Each block matches only its own type, unless one of them extends the
			// other.
			if (event.getEntity() instanceof SkillSectorWidthEntity) {
				SkillSectorWidthEntity animatable = (SkillSectorWidthEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SkillRetangleEntity uses the name exactly as written in the entity package. The
			// handoff reads and resets its synced animation on every tick it is alive.
			if (event.getEntity() instanceof SkillRetangleEntity) {
				SkillRetangleEntity animatable = (SkillRetangleEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// FirewheelEntity: because there is no side check, this handoff runs in both the
			// client and the server tick of the entity.
			if (event.getEntity() instanceof FirewheelEntity) {
				FirewheelEntity animatable = (FirewheelEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SkillSectorWidthRedEntity: the value stored in animationprocedure is the exact
			// string read this tick, with no trimming or case change.
			if (event.getEntity() instanceof SkillSectorWidthRedEntity) {
				SkillSectorWidthRedEntity animatable = (SkillSectorWidthRedEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DroneEntity. If no name is pending, the branch is skipped and the field keeps its
			// earlier value, which may be a name handed over many ticks ago.
			if (event.getEntity() instanceof DroneEntity) {
				DroneEntity animatable = (DroneEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// MurasakiEntity. The local holds the name across the reset, so it does not matter
			// that setAnimation runs before the field is assigned.
			if (event.getEntity() instanceof MurasakiEntity) {
				MurasakiEntity animatable = (MurasakiEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// CursedTechniqueLapseBlueEntity is checked here. Its npc-suffixed counterpart is a
			// different type with its own block further down.
			if (event.getEntity() instanceof CursedTechniqueLapseBlueEntity) {
				CursedTechniqueLapseBlueEntity animatable = (CursedTechniqueLapseBlueEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// CursedTechniqueReverseRedEntity follows the same read, compare, reset and store
			// sequence as every other block in this method.
			if (event.getEntity() instanceof CursedTechniqueReverseRedEntity) {
				CursedTechniqueReverseRedEntity animatable = (CursedTechniqueReverseRedEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SmallAoEntity. Any non-sentinel string, including an empty one, replaces the
			// previous contents of animationprocedure.
			if (event.getEntity() instanceof SmallAoEntity) {
				SmallAoEntity animatable = (SmallAoEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SmallAkaEntity. The sentinel is written through setAnimation, not directly to a
			// field, so whatever setAnimation does on this type applies.
			if (event.getEntity() instanceof SmallAkaEntity) {
				SmallAkaEntity animatable = (SmallAkaEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// CursedTechniqueLapseBluenpcEntity is matched by its own instanceof test, independent
			// of the non-npc type tested above.
			if (event.getEntity() instanceof CursedTechniqueLapseBluenpcEntity) {
				CursedTechniqueLapseBluenpcEntity animatable = (CursedTechniqueLapseBluenpcEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// CursedTechniqueReverseRednpcEntity. Because the checks are independent ifs, an
			// entity matching two listed types is processed by the earlier block first and then by
			// the later one.
			if (event.getEntity() instanceof CursedTechniqueReverseRednpcEntity) {
				CursedTechniqueReverseRednpcEntity animatable = (CursedTechniqueReverseRednpcEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// MurasakinpcEntity. As the name is used as it stands, lowercase "npc" is part of the
			// class name the import resolves.
			if (event.getEntity() instanceof MurasakinpcEntity) {
				MurasakinpcEntity animatable = (MurasakinpcEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// LasereyenpcEntity: the pending name is consumed at most once per tick by this block,
			// on whichever side is ticking.
			if (event.getEntity() instanceof LasereyenpcEntity) {
				LasereyenpcEntity animatable = (LasereyenpcEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// BiglasereyenpcEntity has the same precondition as the rest: getSyncedAnimation must
			// not return null, or the equals call throws.
			if (event.getEntity() instanceof BiglasereyenpcEntity) {
				BiglasereyenpcEntity animatable = (BiglasereyenpcEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// ZoroWindEntity. Example: a synced "spin" becomes animationprocedure "spin", and the
			// synced slot is set to "undefined".
			if (event.getEntity() instanceof ZoroWindEntity) {
				ZoroWindEntity animatable = (ZoroWindEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// ZoroAsuraEntity is handled by this block alone. Nothing else in the method touches
			// its animation state.
			if (event.getEntity() instanceof ZoroAsuraEntity) {
				ZoroAsuraEntity animatable = (ZoroAsuraEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// CaptainAmericaShieldEntityEntity keeps its doubled suffix as declared. The cast and
			// member access follow the class exactly as it is named.
			if (event.getEntity() instanceof CaptainAmericaShieldEntityEntity) {
				CaptainAmericaShieldEntityEntity animatable = (CaptainAmericaShieldEntityEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SkillSemiEntity. The field receives the string that was read, so later code that
			// reads animationprocedure sees exactly the synced name.
			if (event.getEntity() instanceof SkillSemiEntity) {
				SkillSemiEntity animatable = (SkillSemiEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SkillSphereEntity. A tick where the entity is not this type simply falls through to
			// the next independent check.
			if (event.getEntity() instanceof SkillSphereEntity) {
				SkillSphereEntity animatable = (SkillSphereEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// KiritoREntity is a separate type from KiritoEntity, which is tested much later in
			// the list with its own block.
			if (event.getEntity() instanceof KiritoREntity) {
				KiritoREntity animatable = (KiritoREntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// GilgateEntity. The handoff runs every tick while a name is pending, but once the
			// sentinel is visible it does nothing until a new name is synced.
			if (event.getEntity() instanceof GilgateEntity) {
				GilgateEntity animatable = (GilgateEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// GilWeapon1Entity begins five numbered types, each with its own instanceof test. No
			// numbered loop or shared helper is used.
			if (event.getEntity() instanceof GilWeapon1Entity) {
				GilWeapon1Entity animatable = (GilWeapon1Entity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// GilWeapon2Entity: a match here does not stop evaluation, so the following GilWeapon
			// checks still run against this entity.
			if (event.getEntity() instanceof GilWeapon2Entity) {
				GilWeapon2Entity animatable = (GilWeapon2Entity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// GilWeapon3Entity. If the synced value is already the sentinel, setAnimation is not
			// called at all for this tick.
			if (event.getEntity() instanceof GilWeapon3Entity) {
				GilWeapon3Entity animatable = (GilWeapon3Entity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// GilWeapon4Entity. The write to animationprocedure happens only inside the branch, so
			// it never receives the sentinel from this method.
			if (event.getEntity() instanceof GilWeapon4Entity) {
				GilWeapon4Entity animatable = (GilWeapon4Entity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// GilWeapon5Entity closes the numbered weapon run. Adding a sixth would need a new
			// import and a new block.
			if (event.getEntity() instanceof GilWeapon5Entity) {
				GilWeapon5Entity animatable = (GilWeapon5Entity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// GilChainEntity. A pending name survives in the synced slot until the first tick on
			// which this block sees it.
			if (event.getEntity() instanceof GilChainEntity) {
				GilChainEntity animatable = (GilChainEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// GilBeamEntity. Its animation handoff depends only on its own synced value, not on
			// any other entity's state.
			if (event.getEntity() instanceof GilBeamEntity) {
				GilBeamEntity animatable = (GilBeamEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// EaVEntity, named as it stands. It is read, compared against the sentinel, reset and
			// stored like the others.
			if (event.getEntity() instanceof EaVEntity) {
				EaVEntity animatable = (EaVEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// MurasakiNoLimitEntity is tested separately from MurasakiEntity and
			// MurasakinpcEntity. Each of the three has its own block.
			if (event.getEntity() instanceof MurasakiNoLimitEntity) {
				MurasakiNoLimitEntity animatable = (MurasakiNoLimitEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// Jgentity1Entity. Example with an empty name: a synced "" is not "undefined", so the
			// sentinel is written and animationprocedure becomes "".
			if (event.getEntity() instanceof Jgentity1Entity) {
				Jgentity1Entity animatable = (Jgentity1Entity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// Jgentity2Entity receives the same handling. Its members are accessed through this
			// cast, so they must be visible from this package.
			if (event.getEntity() instanceof Jgentity2Entity) {
				Jgentity2Entity animatable = (Jgentity2Entity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// JgentityBlueBuffEntity. The order of blocks has no effect on a single entity unless
			// it is an instance of more than one listed type.
			if (event.getEntity() instanceof JgentityBlueBuffEntity) {
				JgentityBlueBuffEntity animatable = (JgentityBlueBuffEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// JgentityRedBuffEntity. Only the lowercase sentinel is skipped; every other string is
			// treated as a request to hand over.
			if (event.getEntity() instanceof JgentityRedBuffEntity) {
				JgentityRedBuffEntity animatable = (JgentityRedBuffEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SkillIndCircleEntity. The same stored name stays in animationprocedure until another
			// non-sentinel value is synced and consumed.
			if (event.getEntity() instanceof SkillIndCircleEntity) {
				SkillIndCircleEntity animatable = (SkillIndCircleEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// TowerBlueCircleEntity and TowerRedCircleEntity, in the next block, are handled one
			// after the other with identical logic.
			if (event.getEntity() instanceof TowerBlueCircleEntity) {
				TowerBlueCircleEntity animatable = (TowerBlueCircleEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// TowerRedCircleEntity. Resetting through setAnimation before storing keeps each
			// synced request from being applied on consecutive ticks.
			if (event.getEntity() instanceof TowerRedCircleEntity) {
				TowerRedCircleEntity animatable = (TowerRedCircleEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// BlueTowerEntity. Like every block here, it changes nothing when the entity's synced
			// slot already holds the sentinel.
			if (event.getEntity() instanceof BlueTowerEntity) {
				BlueTowerEntity animatable = (BlueTowerEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// BlueTowerBulletEntity is a different type from BlueTowerEntity and matches only
			// through its own instanceof test.
			if (event.getEntity() instanceof BlueTowerBulletEntity) {
				BlueTowerBulletEntity animatable = (BlueTowerBulletEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// RedTowerEntity. The handler has no knowledge of which names are valid; any string
			// other than the sentinel is passed through unchanged.
			if (event.getEntity() instanceof RedTowerEntity) {
				RedTowerEntity animatable = (RedTowerEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// RedTowerBulletEntity: one handoff per tick at most, since this block runs once per
			// event for the entity.
			if (event.getEntity() instanceof RedTowerBulletEntity) {
				RedTowerBulletEntity animatable = (RedTowerBulletEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadAisEntity starts a run of Dead-prefixed types. Each is tested on its own,
			// separately from the type without the prefix.
			if (event.getEntity() instanceof DeadAisEntity) {
				DeadAisEntity animatable = (DeadAisEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadBakugoEntity. Its synced name moves into animationprocedure the first tick it is
			// seen, then the slot is reset.
			if (event.getEntity() instanceof DeadBakugoEntity) {
				DeadBakugoEntity animatable = (DeadBakugoEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadCapEntity. Dead-prefixed and unprefixed types are related here only if one
			// extends the other; the checks do not assume either way.
			if (event.getEntity() instanceof DeadCapEntity) {
				DeadCapEntity animatable = (DeadCapEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadFlashEntity and FlashEntity, further down, are matched by separate blocks. An
			// instance of FlashEntity alone never enters this branch.
			if (event.getEntity() instanceof DeadFlashEntity) {
				DeadFlashEntity animatable = (DeadFlashEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadGojoEntity follows the shared shape. A null from getSyncedAnimation would throw
			// before any reset happened.
			if (event.getEntity() instanceof DeadGojoEntity) {
				DeadGojoEntity animatable = (DeadGojoEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadGilgameshEntity. The stored value is replaced only when a new non-sentinel name
			// arrives.
			if (event.getEntity() instanceof DeadGilgameshEntity) {
				DeadGilgameshEntity animatable = (DeadGilgameshEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadKiritoEntity. A synced "idle" would be stored as "idle" exactly, with the synced
			// slot reset to the sentinel.
			if (event.getEntity() instanceof DeadKiritoEntity) {
				DeadKiritoEntity animatable = (DeadKiritoEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadKotoriEntity is checked independently of KotorimobEntity, which has its own
			// block later.
			if (event.getEntity() instanceof DeadKotoriEntity) {
				DeadKotoriEntity animatable = (DeadKotoriEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadKurukoEntity uses the name as declared. KurokoEntity, tested later, is a
			// separately named type.
			if (event.getEntity() instanceof DeadKurukoEntity) {
				DeadKurukoEntity animatable = (DeadKurukoEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadSupermanEntity. The handler touches nothing on this entity besides the three
			// members used in the block.
			if (event.getEntity() instanceof DeadSupermanEntity) {
				DeadSupermanEntity animatable = (DeadSupermanEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadWolverineEntity is handled identically. Because both sides tick, the client and
			// the server each consume their own view of the synced value.
			if (event.getEntity() instanceof DeadWolverineEntity) {
				DeadWolverineEntity animatable = (DeadWolverineEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadZoroEntity closes this run of Dead-prefixed types. Later Dead-prefixed types
			// appear scattered further down the list.
			if (event.getEntity() instanceof DeadZoroEntity) {
				DeadZoroEntity animatable = (DeadZoroEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// WhiteCircleEntity. The sentinel check runs every tick, so a name synced at any time
			// is picked up on the next tick of this entity.
			if (event.getEntity() instanceof WhiteCircleEntity) {
				WhiteCircleEntity animatable = (WhiteCircleEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SkillRasenganEntity and AttackRasenganEntity, in the next block, are separate types
			// with separate handoffs.
			if (event.getEntity() instanceof SkillRasenganEntity) {
				SkillRasenganEntity animatable = (SkillRasenganEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// AttackRasenganEntity. Its pending name is copied once into animationprocedure and
			// then cleared from the synced slot by the sentinel.
			if (event.getEntity() instanceof AttackRasenganEntity) {
				AttackRasenganEntity animatable = (AttackRasenganEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// NarutoCloneEntity is matched here, separately from NarutoEntity. Each clone instance
			// carries its own synced slot and field.
			if (event.getEntity() instanceof NarutoCloneEntity) {
				NarutoCloneEntity animatable = (NarutoCloneEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// RasenShurikenEntity: a repeated identical name after a reset is handed over again,
			// because the code does not compare against the previous value.
			if (event.getEntity() instanceof RasenShurikenEntity) {
				RasenShurikenEntity animatable = (RasenShurikenEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// MeguminExpCircleEntity begins several Megumin-prefixed types, each with its own
			// block and no shared dispatch.
			if (event.getEntity() instanceof MeguminExpCircleEntity) {
				MeguminExpCircleEntity animatable = (MeguminExpCircleEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// MeguminExpMidEntity. Values are compared only against the sentinel, never against
			// the field's current contents.
			if (event.getEntity() instanceof MeguminExpMidEntity) {
				MeguminExpMidEntity animatable = (MeguminExpMidEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// MeguminExpEffectEntity. The stored string is exactly what was read, so "Boom" and
			// "boom" would be stored as different names.
			if (event.getEntity() instanceof MeguminExpEffectEntity) {
				MeguminExpEffectEntity animatable = (MeguminExpEffectEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// MeguminExpBallEntity gets the same read, compare, reset and store sequence, all
			// through this type's own members.
			if (event.getEntity() instanceof MeguminExpBallEntity) {
				MeguminExpBallEntity animatable = (MeguminExpBallEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// MeguminDownCircleEntity: when nothing is pending, the entity's animation state is
			// left exactly as it was.
			if (event.getEntity() instanceof MeguminDownCircleEntity) {
				MeguminDownCircleEntity animatable = (MeguminDownCircleEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// MeguminHollowCircleEntity. Each entity instance is handled on its own tick event, so
			// two instances never share a pending name through this method.
			if (event.getEntity() instanceof MeguminHollowCircleEntity) {
				MeguminHollowCircleEntity animatable = (MeguminHollowCircleEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// MeguminVertiClrcleEntity uses its name as declared in the entity package. The
			// handling is unchanged from the other blocks.
			if (event.getEntity() instanceof MeguminVertiClrcleEntity) {
				MeguminVertiClrcleEntity animatable = (MeguminVertiClrcleEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadNarutoEntity is tested separately from NarutoEntity and NarutoCloneEntity.
			if (event.getEntity() instanceof DeadNarutoEntity) {
				DeadNarutoEntity animatable = (DeadNarutoEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadMeguminEntity: a synced value other than the sentinel overwrites
			// animationprocedure on this tick.
			if (event.getEntity() instanceof DeadMeguminEntity) {
				DeadMeguminEntity animatable = (DeadMeguminEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// BluebulleteffectEntity. Like every block, it writes the sentinel through
			// setAnimation only when there was something to consume.
			if (event.getEntity() instanceof BluebulleteffectEntity) {
				BluebulleteffectEntity animatable = (BluebulleteffectEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// Rpg17withstandEntity and Rpg17RocketEntity, two blocks later, are distinct types
			// tested independently.
			if (event.getEntity() instanceof Rpg17withstandEntity) {
				Rpg17withstandEntity animatable = (Rpg17withstandEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// HomurabulletEntity. Its block sits between the two Rpg17 types; the position matters
			// only for an entity matching more than one listed type.
			if (event.getEntity() instanceof HomurabulletEntity) {
				HomurabulletEntity animatable = (HomurabulletEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// Rpg17RocketEntity. The local variable keeps the name even though the synced slot is
			// reset on the line before the assignment.
			if (event.getEntity() instanceof Rpg17RocketEntity) {
				Rpg17RocketEntity animatable = (Rpg17RocketEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadHomuraEntity is matched separately from HomuraEntity and HomurabulletEntity.
			if (event.getEntity() instanceof DeadHomuraEntity) {
				DeadHomuraEntity animatable = (DeadHomuraEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SenbonZakuraBankaiBladeEntity begins three SenbonZakura types, each with its own
			// independent handoff.
			if (event.getEntity() instanceof SenbonZakuraBankaiBladeEntity) {
				SenbonZakuraBankaiBladeEntity animatable = (SenbonZakuraBankaiBladeEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SenbonZakuraVEntity. A name synced on one tick and replaced before this entity ticks
			// is never seen here; only the value present at tick time is handed over.
			if (event.getEntity() instanceof SenbonZakuraVEntity) {
				SenbonZakuraVEntity animatable = (SenbonZakuraVEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SenbonZakuraBankai2Entity. The field keeps the last handed-over name until a later
			// synced request replaces it.
			if (event.getEntity() instanceof SenbonZakuraBankai2Entity) {
				SenbonZakuraBankai2Entity animatable = (SenbonZakuraBankai2Entity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// AisEntity starts a run of unprefixed types that mirror several Dead-prefixed ones
			// above. Each is still checked on its own.
			if (event.getEntity() instanceof AisEntity) {
				AisEntity animatable = (AisEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// BakugoEntity. The sentinel comparison is the only condition; there is no cooldown or
			// tick counter involved.
			if (event.getEntity() instanceof BakugoEntity) {
				BakugoEntity animatable = (BakugoEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// ByakuyaEntity. Its Dead-prefixed type is tested much further down, after
			// ZoltraakEntity.
			if (event.getEntity() instanceof ByakuyaEntity) {
				ByakuyaEntity animatable = (ByakuyaEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// CaptainAmericaEntity is separate from CaptainAmericaShieldEntityEntity and
			// DeadCapEntity, both handled earlier.
			if (event.getEntity() instanceof CaptainAmericaEntity) {
				CaptainAmericaEntity animatable = (CaptainAmericaEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// FlashEntity. Its relation to Flashs3Entity, Flashs4Entity and the Flashlight types
			// is not assumed; each has its own check.
			if (event.getEntity() instanceof FlashEntity) {
				FlashEntity animatable = (FlashEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// GilgameshEntity. The Gil-prefixed projectile and gate types above are checked
			// separately from this one.
			if (event.getEntity() instanceof GilgameshEntity) {
				GilgameshEntity animatable = (GilgameshEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// GojoEntity: example with "undefined" synced, where the branch is skipped,
			// setAnimation is not called, and animationprocedure is left untouched.
			if (event.getEntity() instanceof GojoEntity) {
				GojoEntity animatable = (GojoEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// HomuraEntity is handled like the rest, reading its own synced slot only.
			if (event.getEntity() instanceof HomuraEntity) {
				HomuraEntity animatable = (HomuraEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// KiritoEntity is tested separately from KiritoREntity, which appears earlier in the
			// list.
			if (event.getEntity() instanceof KiritoEntity) {
				KiritoEntity animatable = (KiritoEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// KotorimobEntity. Its synced name is consumed on the first tick it is seen with a
			// value other than the sentinel.
			if (event.getEntity() instanceof KotorimobEntity) {
				KotorimobEntity animatable = (KotorimobEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// KurokoEntity follows the shared shape. The string comparison is exact, with no
			// locale or case folding.
			if (event.getEntity() instanceof KurokoEntity) {
				KurokoEntity animatable = (KurokoEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// MeguminEntity is checked separately from all the Megumin-prefixed effect types
			// above.
			if (event.getEntity() instanceof MeguminEntity) {
				MeguminEntity animatable = (MeguminEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// NarutoEntity. A pending value of "" still counts as pending and is stored as an
			// empty name.
			if (event.getEntity() instanceof NarutoEntity) {
				NarutoEntity animatable = (NarutoEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SupermanEntity: every call in this block goes through the SupermanEntity type, so
			// its members must be public.
			if (event.getEntity() instanceof SupermanEntity) {
				SupermanEntity animatable = (SupermanEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// WolverineEntity. The handoff keeps no history, so only the most recent synced name
			// matters.
			if (event.getEntity() instanceof WolverineEntity) {
				WolverineEntity animatable = (WolverineEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// ZoroEntity is separate from ZoroWindEntity and ZoroAsuraEntity, which appear earlier
			// with their own blocks.
			if (event.getEntity() instanceof ZoroEntity) {
				ZoroEntity animatable = (ZoroEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// StripEntity. Running this block on a tick with nothing pending costs only the getter
			// call and one string comparison.
			if (event.getEntity() instanceof StripEntity) {
				StripEntity animatable = (StripEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// ZoltraakEntity begins several Zoltraak-prefixed types that are interleaved with
			// other types in the list.
			if (event.getEntity() instanceof ZoltraakEntity) {
				ZoltraakEntity animatable = (ZoltraakEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadByakuyaEntity sits among the Zoltraak types; the list order has no meaning
			// beyond the order in which the checks run.
			if (event.getEntity() instanceof DeadByakuyaEntity) {
				DeadByakuyaEntity animatable = (DeadByakuyaEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// ZoltraakBeamEntity is matched separately from ZoltraakBeamVEntity, which has its own
			// block below.
			if (event.getEntity() instanceof ZoltraakBeamEntity) {
				ZoltraakBeamEntity animatable = (ZoltraakBeamEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// MagicBarrierEntity. Any non-sentinel name is handed over, whether or not the entity
			// has an animation by that name.
			if (event.getEntity() instanceof MagicBarrierEntity) {
				MagicBarrierEntity animatable = (MagicBarrierEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// ZoltraakVEntity. The V-suffixed types are distinct classes, each read and reset
			// through its own members.
			if (event.getEntity() instanceof ZoltraakVEntity) {
				ZoltraakVEntity animatable = (ZoltraakVEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// ZoltraakBeamVEntity completes the Zoltraak run. The same pending name would be
			// handed over again only if it is synced again.
			if (event.getEntity() instanceof ZoltraakBeamVEntity) {
				ZoltraakBeamVEntity animatable = (ZoltraakBeamVEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// BeelzebubEntity. The entity's own tick logic is not called here; this handler only
			// moves the name between the two members.
			if (event.getEntity() instanceof BeelzebubEntity) {
				BeelzebubEntity animatable = (BeelzebubEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// FernEntity and DeadFernEntity, in the next block, are handled by separate instanceof
			// tests.
			if (event.getEntity() instanceof FernEntity) {
				FernEntity animatable = (FernEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadFernEntity. The value read is stored unchanged, whatever its length or content,
			// as long as it is not the sentinel.
			if (event.getEntity() instanceof DeadFernEntity) {
				DeadFernEntity animatable = (DeadFernEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SkillGreenSectorEntity and SkillRedSectorEntity are separate from the earlier
			// SkillSector types and from each other.
			if (event.getEntity() instanceof SkillGreenSectorEntity) {
				SkillGreenSectorEntity animatable = (SkillGreenSectorEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SkillRedSectorEntity. The sentinel reset happens only on ticks where a real name was
			// found.
			if (event.getEntity() instanceof SkillRedSectorEntity) {
				SkillRedSectorEntity animatable = (SkillRedSectorEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// StringEntity is the class imported from the entity package. The local variable still
			// uses java.lang.String, since that simple name was not imported from anywhere else.
			if (event.getEntity() instanceof StringEntity) {
				StringEntity animatable = (StringEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// GroundWebEntity: a name synced on the server is handled there, and a name synced on
			// the client is handled there, because this handler runs on both sides.
			if (event.getEntity() instanceof GroundWebEntity) {
				GroundWebEntity animatable = (GroundWebEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SpidermanEntity is checked separately from DeadSpidermanEntity and
			// SpiderSenceEffectEntity.
			if (event.getEntity() instanceof SpidermanEntity) {
				SpidermanEntity animatable = (SpidermanEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadSpidermanEntity. As with every block, the field is only ever assigned a value
			// read from getSyncedAnimation on the same tick.
			if (event.getEntity() instanceof DeadSpidermanEntity) {
				DeadSpidermanEntity animatable = (DeadSpidermanEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SonicboomEntity follows the shared read, compare, reset and store shape.
			if (event.getEntity() instanceof SonicboomEntity) {
				SonicboomEntity animatable = (SonicboomEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// WonderWomanEntity and DeadWonderwomanEntity are differently capitalised types, each
			// with its own check.
			if (event.getEntity() instanceof WonderWomanEntity) {
				WonderWomanEntity animatable = (WonderWomanEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadWonderwomanEntity. Its pending name is handed over once and then replaced by the
			// sentinel in the synced slot.
			if (event.getEntity() instanceof DeadWonderwomanEntity) {
				DeadWonderwomanEntity animatable = (DeadWonderwomanEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// WwRingEntity is named as it stands. Its block behaves exactly like the others.
			if (event.getEntity() instanceof WwRingEntity) {
				WwRingEntity animatable = (WwRingEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// ShinobuArmEntity precedes ShinobuEntity and DeadShinobuEntity. The three are tested
			// independently.
			if (event.getEntity() instanceof ShinobuArmEntity) {
				ShinobuArmEntity animatable = (ShinobuArmEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// ShinobuEntity. A synced "attack" becomes animationprocedure "attack" here, even if
			// the previous stored value was also "attack".
			if (event.getEntity() instanceof ShinobuEntity) {
				ShinobuEntity animatable = (ShinobuEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadShinobuEntity. Skipped ticks leave animationprocedure untouched, so a stale name
			// can persist on the entity indefinitely.
			if (event.getEntity() instanceof DeadShinobuEntity) {
				DeadShinobuEntity animatable = (DeadShinobuEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// YakaArrowEntity. The block reads its synced slot on every tick the arrow is alive as
			// a living entity.
			if (event.getEntity() instanceof YakaArrowEntity) {
				YakaArrowEntity animatable = (YakaArrowEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadYonduEntity is tested before YonduEntity. For an entity that is only one of the
			// two, the order makes no difference.
			if (event.getEntity() instanceof DeadYonduEntity) {
				DeadYonduEntity animatable = (DeadYonduEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// YonduEntity follows the same precondition: a non-null synced string is required for
			// the equals call.
			if (event.getEntity() instanceof YonduEntity) {
				YonduEntity animatable = (YonduEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// JgentityDragonEntity and DragonEntity, in the next block, are separate types with
			// independent handoffs.
			if (event.getEntity() instanceof JgentityDragonEntity) {
				JgentityDragonEntity animatable = (JgentityDragonEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DragonEntity. Its animation name moves from the synced slot into the field once per
			// request.
			if (event.getEntity() instanceof DragonEntity) {
				DragonEntity animatable = (DragonEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SpiderSenceEffectEntity uses its declared spelling. The handling is identical to the
			// other blocks.
			if (event.getEntity() instanceof SpiderSenceEffectEntity) {
				SpiderSenceEffectEntity animatable = (SpiderSenceEffectEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// CaliculusDaggerEntity is separate from CaliculusDaggerBloomEntity, which is tested a
			// few blocks later.
			if (event.getEntity() instanceof CaliculusDaggerEntity) {
				CaliculusDaggerEntity animatable = (CaliculusDaggerEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// WavesEntity. Only the literal lowercase sentinel leaves the field alone; every other
			// value replaces it.
			if (event.getEntity() instanceof WavesEntity) {
				WavesEntity animatable = (WavesEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// SteelWireEntity. The reset is issued before the store, and the captured local keeps
			// the order from mattering.
			if (event.getEntity() instanceof SteelWireEntity) {
				SteelWireEntity animatable = (SteelWireEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// TokyoTowerEntity is checked like the rest. Nothing in this method limits how many
			// entities of one type may be processed per tick.
			if (event.getEntity() instanceof TokyoTowerEntity) {
				TokyoTowerEntity animatable = (TokyoTowerEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// CaliculusDaggerBloomEntity. A new name synced later is consumed on the first tick
			// that sees it.
			if (event.getEntity() instanceof CaliculusDaggerBloomEntity) {
				CaliculusDaggerBloomEntity animatable = (CaliculusDaggerBloomEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
			// DeadHikariEntity is the last check. After it, the handler returns without changing
			// the event, so other subscribers receive it unaltered.
			if (event.getEntity() instanceof DeadHikariEntity) {
				DeadHikariEntity animatable = (DeadHikariEntity) event.getEntity();
				String animation = animatable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					animatable.setAnimation("undefined");
					animatable.animationprocedure = animation;
				}
			}
		}
	}
}
