/*
 * Draws chains of StringEntity models on the client between SpidermanEntity owners and the web
 * NPCs tied to them, at the AFTER_WEATHER render stage. renderWorld sets up render state and a
 * pushed pose entry, then hands execute the camera's entity, the camera coordinates and that pose.
 * execute scans a box reaching 64 out from that entity for SpiderWebNpcEntity or
 * SpiderWebNpc2Entity that wear JFXFJX_HELMET and whose helmet "owner" tag resolves to a
 * SpidermanEntity. It keeps each match in three index-aligned lists, then walks every pair and
 * places segments at half-block steps from an anchor near the owner to the far end. renderAString
 * draws each segment with a new StringEntity, built from the shared pose that renderWorld pushed.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.SpiderWebNpc2Entity;
import net.mcreator.animeassembly.entity.SpiderWebNpcEntity;
import net.mcreator.animeassembly.entity.SpidermanEntity;
import net.mcreator.animeassembly.entity.StringEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RenderNpcStringProcedure {
	/**
	 * Called for every level render stage; the stage check below limits drawing to the
	 * AFTER_WEATHER pass.
	 */
	@SubscribeEvent
	public static void renderWorld(RenderLevelStageEvent event) {
		// Any exception during setup or drawing is swallowed, and it also skips the pose pop and
		// the closing RenderSystem calls that come after the draw.
		try {
			if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_WEATHER) {
				Minecraft minecraft = Minecraft.m_91087_();
				ClientLevel clientLevel = minecraft.f_91073_;
				PoseStack poseStack = event.getPoseStack();
				Camera camera = event.getCamera();
				Entity entity = camera.m_90592_();
				Vec3 cameraPos = camera.m_90583_();
				entity.m_20318_(minecraft.getPartialTick());
				boolean renderable = true;
				RenderSystem.m_69458_(true);
				RenderSystem.m_69478_();
				RenderSystem.m_69453_();
				RenderSystem.m_157429_(1, 1, 1, 1.0f);
				RenderSystem.m_157456_(0, new ResourceLocation("minecraft", "textures/block/grass_block_side.png"));
				// This pushed entry is required: renderAString pops and re-pushes pose for every
				// segment to return to it, so without it the first pop would remove the stack's
				// base entry; the pop after execute removes it again.
				poseStack.m_85836_();
				// The eight-argument call resolves to the private overload with a null event, and
				// the camera's entity becomes the centre of the search.
				RenderNpcStringProcedure.execute(null, clientLevel, entity, renderable, cameraPos.m_7096_(), cameraPos.m_7098_(), cameraPos.m_7094_(), poseStack);
				poseStack.m_85849_();
				RenderSystem.m_157429_(1.0f, 1.0f, 1.0f, 1.0f);
				RenderSystem.m_69461_();
				RenderSystem.m_69481_();
				RenderSystem.m_69482_();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Public entry without an event; it forwards null to the private overload, which never reads
	 * its event parameter.
	 */
	public static void execute(LevelAccessor world, Entity entity, boolean renderable, double camX, double camY, double camZ, PoseStack pose) {
		execute(null, world, entity, renderable, camX, camY, camZ, pose);
	}

	/**
	 * Builds the list of string pairs, then draws them; a null entity or pose returns before any
	 * search is made.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, boolean renderable, double camX, double camY, double camZ, PoseStack pose) {
		if (entity == null || pose == null)
			return;
		Entity StringOwner = null;
		Vec3 vec = Vec3.f_82478_;
		double set = 0;
		double one = 0;
		double xdir = 0;
		double zdir = 0;
		// Three lists stay index-aligned: slot i of StringEntArray is the far end, of
		// StringOwnerArray the owner it starts from, and of StringTypeArrray the web NPC whose
		// class picks the variant; both add branches below append to all three together.
		List<Object> StringOwnerArray = new ArrayList<>();
		List<Object> StringEntArray = new ArrayList<>();
		List<Object> StringTypeArrray = new ArrayList<>();
		StringEntArray.clear();
		StringOwnerArray.clear();
		StringTypeArrray.clear();
		{
			// The centre is the entity's m_20318_ point at the current partial tick. The box is
			// that point inflated by 64, so a cube 128 across, and the hits are sorted by
			// ascending m_20238_ to the centre.
			Vec3 _center = new Vec3(entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(), entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_(), entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_());
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList());
			// An entity is kept only when all three tests hold: its head-slot item's "owner" tag
			// resolves to a loaded entity, it is a SpiderWebNpcEntity or SpiderWebNpc2Entity
			// wearing JFXFJX_HELMET, and the resolved entity is a SpidermanEntity. A non-living
			// entity reads the empty stack in place of a head item.
			for (Entity entityiterator : _entfound) {
				if (((new Object() {
					// Scans every entity of the client or server level for one whose m_20149_
					// string equals the given value. When nothing matches, findFirst().get()
					// throws, and the catch turns that and any other failure into null; any other
					// kind of level also yields null.
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (_world instanceof ClientLevel _level) {
								return StreamSupport.stream(_level.m_104735_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} else if (_world instanceof ServerLevel _level) {
								return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} else {
								return null;
							}
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (((entityiterator instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("owner")))) != null)
						&& (((entityiterator instanceof SpiderWebNpcEntity) || (entityiterator instanceof SpiderWebNpc2Entity)) && ((entityiterator instanceof LivingEntity _entGetArmor)
						? _entGetArmor.m_6844_(EquipmentSlot.HEAD)
						: ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.JFXFJX_HELMET.get()) && (new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (_world instanceof ClientLevel _level) {
								return StreamSupport.stream(_level.m_104735_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} else if (_world instanceof ServerLevel _level) {
								return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
							} else {
								return null;
							}
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world, (((entityiterator instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("owner"))) instanceof SpidermanEntity)) {
					// When m_20202_ is non-null, that entity becomes the far end in place of the
					// web NPC. The NPC still goes into StringTypeArrray so its class can pick the
					// variant.
					if (entityiterator.m_20202_() != null) {
						StringTypeArrray.add(entityiterator);
						StringEntArray.add(entityiterator.m_20202_());
						StringOwnerArray.add(new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ClientLevel _level) {
										return StreamSupport.stream(_level.m_104735_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} else if (_world instanceof ServerLevel _level) {
										return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} else {
										return null;
									}
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, (((entityiterator instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("owner"))));
					} else {
						// Otherwise the web NPC itself is both the far end and the type entry.
						StringTypeArrray.add(entityiterator);
						StringEntArray.add(entityiterator);
						StringOwnerArray.add(new Object() {
							public Entity get(LevelAccessor _world, String _uuid) {
								try {
									if (_world instanceof ClientLevel _level) {
										return StreamSupport.stream(_level.m_104735_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} else if (_world instanceof ServerLevel _level) {
										return StreamSupport.stream(_level.m_8583_().spliterator(), false).filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
									} else {
										return null;
									}
								} catch (Exception e) {
									return null;
								}
							}
						}.get(world, (((entityiterator instanceof LivingEntity _entGetArmor) ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128461_("owner"))));
					}
				}
			}
		}
		// set advances exactly once on every path through the loop body, so it always equals
		// index0 and reads the same slot from all three lists.
		if (StringEntArray.size() >= 1) {
			for (int index0 = 0; index0 < StringEntArray.size(); index0++) {
				// A slot whose far end or owner is null draws nothing but still advances set.
				if (((StringEntArray.get((int) (set)) instanceof Entity _e ? _e : null) != null
						&& (StringOwnerArray.get((int) (set)) instanceof Entity _e1 ? _e1 : null) != null)) {
					// xdir and zdir scale the x and z of the owner's m_20252_ vector to unit
					// length in the horizontal plane; x=3 and z=4 give 0.6 and 0.8.
					xdir = (StringOwnerArray.get((int) (set)) instanceof Entity _e2 ? _e2 : null).m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_()
							/ Math.sqrt(Math.pow((StringOwnerArray.get((int) (set)) instanceof Entity _e3 ? _e3 : null).m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_(), 2)
							+ Math.pow((StringOwnerArray.get((int) (set)) instanceof Entity _e4 ? _e4 : null).m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_(), 2));
					zdir = (StringOwnerArray.get((int) (set)) instanceof Entity _e5 ? _e5 : null).m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_()
							/ Math.sqrt(Math.pow((StringOwnerArray.get((int) (set)) instanceof Entity _e6 ? _e6 : null).m_20252_(Minecraft.m_91087_().getPartialTick()).m_7096_(), 2)
							+ Math.pow((StringOwnerArray.get((int) (set)) instanceof Entity _e7 ? _e7 : null).m_20252_(Minecraft.m_91087_().getPartialTick()).m_7094_(), 2));
					// When both x and z are zero the division is 0/0 and gives NaN, so the
					// direction falls back to -sin and cos of m_146908_ read as degrees; 90 gives
					// xdir -1 and zdir 0.
					if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
						xdir = -Math.sin(Math.toRadians((StringOwnerArray.get((int) (set)) instanceof Entity _e2 ? _e2 : null).m_146908_()));
						zdir = Math.cos(Math.toRadians((StringOwnerArray.get((int) (set)) instanceof Entity _e5 ? _e5 : null).m_146908_()));
					}
					// SpiderWebNpc2Entity strings start 1.2 above the owner's m_20318_ point. The
					// other type starts from that same point shifted by (zdir*0.3, -xdir*0.3),
					// which is at right angles to (xdir, zdir) in the horizontal plane.
					if ((StringTypeArrray.get((int) (set)) instanceof Entity _e8 ? _e8 : null) instanceof SpiderWebNpc2Entity) {
						// vec runs from the anchor to the far end, whose height is raised by half
						// of its m_20206_ value.
						vec = new Vec3((StringEntArray.get((int) (set)) instanceof Entity _e9 ? _e9 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(),
								(StringEntArray.get((int) (set)) instanceof Entity _e10 ? _e10 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_()
										+ ((StringEntArray.get((int) (set)) instanceof Entity _e11 ? _e11 : null).m_20206_() / 2f),
								(StringEntArray.get((int) (set)) instanceof Entity _e12 ? _e12 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_())
										.m_82546_(new Vec3((StringOwnerArray.get((int) (set)) instanceof Entity _e13 ? _e13 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(),
												(StringOwnerArray.get((int) (set)) instanceof Entity _e14 ? _e14 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_() + 1.2,
												(StringOwnerArray.get((int) (set)) instanceof Entity _e15 ? _e15 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_()));
						// A vec whose m_82553_ is under 0.5 draws nothing. Otherwise one segment
						// goes 0.5 along the unit vec from the anchor and a second sits on the far
						// end.
						if (vec.m_82553_() >= 0.5) {
							renderAString(world, 0.5 * vec.m_82541_().m_7096_()
									+ (StringOwnerArray.get((int) (set)) instanceof Entity _e16 ? _e16 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(), 1.2
									+ (StringOwnerArray.get((int) (set)) instanceof Entity _e17 ? _e17 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_()
									+ 0.5 * vec.m_82541_().m_7098_(), 0.5 * vec.m_82541_().m_7094_()
									+ (StringOwnerArray.get((int) (set)) instanceof Entity _e18 ? _e18 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_(), vec, renderable,
									camX, camY, camZ, pose, (StringEntArray.get((int) (set)) instanceof Entity _e19 ? _e19 : null));
							// This segment sits on the far end itself, so the chain reaches the
							// target even where the half steps stop short of it.
							renderAString(world, (StringEntArray.get((int) (set)) instanceof Entity _e18 ? _e18 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(),
									(StringEntArray.get((int) (set)) instanceof Entity _e19 ? _e19 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_()
											+ ((StringEntArray.get((int) (set)) instanceof Entity _e20 ? _e20 : null).m_20206_() / 2f),
									(StringEntArray.get((int) (set)) instanceof Entity _e21 ? _e21 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_(), vec,
									renderable, camX, camY, camZ, pose,
									(StringEntArray.get((int) (set)) instanceof Entity _e22 ? _e22 : null));
							one = 0;
							// floor(m_82553_) >= 0.5 holds only from 1 upward, so values in [0.5,
							// 1) draw just the two segments above. For 3.7 the loop runs 2*3 = 6
							// times, and one grows by 0.5 each pass, placing segments at 0.5
							// through 3.0 along the unit vec.
							if (Math.floor(vec.m_82553_()) >= 0.5) {
								for (int index1 = 0; index1 < (int) (2 * Math.floor(vec.m_82553_())); index1++) {
									one = one + 0.5;
									renderAString(world, one * vec.m_82541_().m_7096_()
											+ (StringOwnerArray.get((int) (set)) instanceof Entity _e18 ? _e18 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(), 1.2
											+ (StringOwnerArray.get((int) (set)) instanceof Entity _e19 ? _e19 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_()
											+ one * vec.m_82541_().m_7098_(), one * vec.m_82541_().m_7094_()
											+ (StringOwnerArray.get((int) (set)) instanceof Entity _e20 ? _e20 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_(), vec,
											renderable, camX, camY, camZ, pose,
											(StringEntArray.get((int) (set)) instanceof Entity _e21 ? _e21 : null));
								}
							}
						}
						set = set + 1;
					} else {
						// This is the same vec as the other variant but measured from the shifted
						// anchor. With xdir 0.6 and zdir 0.8, the anchor moves +0.24 in x and
						// -0.18 in z.
						vec = new Vec3((StringEntArray.get((int) (set)) instanceof Entity _e9 ? _e9 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(),
								(StringEntArray.get((int) (set)) instanceof Entity _e10 ? _e10 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_()
										+ ((StringEntArray.get((int) (set)) instanceof Entity _e11 ? _e11 : null).m_20206_() / 2f),
								(StringEntArray.get((int) (set)) instanceof Entity _e12 ? _e12 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_())
										.m_82546_(new Vec3((StringOwnerArray.get((int) (set)) instanceof Entity _e13 ? _e13 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_()
												+ zdir * 0.3, (StringOwnerArray.get((int) (set)) instanceof Entity _e14 ? _e14 : null)
														.m_20318_(Minecraft.m_91087_().getPartialTick())
														.m_7098_()
														+ 1.2,
												(StringOwnerArray.get((int) (set)) instanceof Entity _e15 ? _e15 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_()
														- xdir * 0.3));
						// Each segment position below repeats the shifted anchor, so every segment
						// of this variant lies on the line from that anchor to the far end.
						if (vec.m_82553_() >= 0.5) {
							renderAString(world, 0.5 * vec.m_82541_().m_7096_()
									+ (StringOwnerArray.get((int) (set)) instanceof Entity _e16 ? _e16 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_()
									+ zdir * 0.3, 1.2
											+ (StringOwnerArray.get((int) (set)) instanceof Entity _e17 ? _e17 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_()
											+ 0.5 * vec.m_82541_().m_7098_(), 0.5 * vec.m_82541_().m_7094_()
													+ (StringOwnerArray.get((int) (set)) instanceof Entity _e18 ? _e18 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_()
													- xdir * 0.3,
									vec, renderable, camX, camY, camZ, pose,
									(StringEntArray.get((int) (set)) instanceof Entity _e19 ? _e19 : null));
							renderAString(world, (StringEntArray.get((int) (set)) instanceof Entity _e18 ? _e18 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(),
									(StringEntArray.get((int) (set)) instanceof Entity _e19 ? _e19 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_()
											+ ((StringEntArray.get((int) (set)) instanceof Entity _e20 ? _e20 : null).m_20206_() / 2f),
									(StringEntArray.get((int) (set)) instanceof Entity _e21 ? _e21 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_(), vec,
									renderable, camX, camY, camZ, pose,
									(StringEntArray.get((int) (set)) instanceof Entity _e22 ? _e22 : null));
							one = 0;
							if (Math.floor(vec.m_82553_()) >= 0.5) {
								for (int index2 = 0; index2 < (int) (2 * Math.floor(vec.m_82553_())); index2++) {
									one = one + 0.5;
									renderAString(world, one * vec.m_82541_().m_7096_()
											+ (StringOwnerArray.get((int) (set)) instanceof Entity _e18 ? _e18 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_()
											+ zdir * 0.3, 1.2
													+ (StringOwnerArray.get((int) (set)) instanceof Entity _e19 ? _e19 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_()
													+ one * vec.m_82541_().m_7098_(), one * vec.m_82541_().m_7094_()
															+ (StringOwnerArray.get((int) (set)) instanceof Entity _e20 ? _e20 : null).m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_()
															- xdir * 0.3,
											vec, renderable, camX, camY, camZ, pose,
											(StringEntArray.get((int) (set)) instanceof Entity _e21 ? _e21 : null));
								}
							}
						}
						set = set + 1;
					}
				} else {
					set = set + 1;
				}
			}
		}
	}

	// Renders one string segment at the given world position, oriented along vec and lit like the given entity.
	private static void renderAString(LevelAccessor world, double x, double y, double z, Vec3 vec, boolean renderable, double camX, double camY, double camZ, PoseStack pose, Entity entity) {
		// A new StringEntity is built for each segment. Only a Level can construct it, so any
		// other LevelAccessor draws nothing, and renderable false draws nothing as well.
		Entity _entity = world instanceof Level _level ? new StringEntity(AnimeassemblyModEntities.STRING.get(), _level) : null;
		if (_entity != null && renderable) {
			Minecraft _minecraft = Minecraft.m_91087_();
			EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
			// _partialTick falls back to 0 for an entity not added to the world, and _f0 is read
			// with that same value.
			float _partialTick = _entity.isAddedToWorld() ? _minecraft.getPartialTick() : 0F;
			float _f0 = _entity.m_5675_(_partialTick);
			PoseStack _poseStack = new PoseStack();
			MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
			// _b0 saves the m_114377_ flag before m_114468_ and m_114473_ are both set false. The
			// end of the method gives m_114473_ the saved value back and sets m_114468_ to true.
			boolean _b0 = _entityRenderDispatcher.m_114377_();
			_entityRenderDispatcher.m_114468_(false);
			_entityRenderDispatcher.m_114473_(false);
			// Popping and then pushing resets pose's top to a fresh copy of the entry below it.
			// This relies on the caller having pushed an entry first, as renderWorld does.
			pose.m_85849_();
			pose.m_85836_();
			_poseStack.m_85836_();
			// _poseStack starts from pose's top matrix and is then offset by the segment point
			// minus camX, camY and camZ.
			_poseStack.m_166854_(pose.m_85850_().m_85861_());
			_poseStack.m_85837_(x - camX, y - camY, z - camZ);
			// Yaw in degrees is acos(z/_d0), with _d0 from m_165924_ and the sign -1 when x >= 0,
			// so x=1, z=0 and _d0 of 1 give -90. A zero _d0 leaves yaw at 0 and avoids dividing by
			// zero.
			_poseStack.m_85845_(Vector3f.f_122224_.m_122240_((float) new Object() {
				public double yaw(Vec3 _vec3) {
					double yaw = 0;
					double _d0 = _vec3.m_165924_();
					double sgn = _vec3.m_7096_() >= 0 ? -1 : 1;
					if (_d0 > 0) {
						yaw = Math.toDegrees(sgn * Math.acos(_vec3.m_7094_() / _d0));
					}
					return yaw;
				}
			}.yaw(vec)));
			// Pitch is acos(y/_d0) in degrees minus 90, with _d0 from m_82553_: a y/_d0 of 0 gives
			// 0 and a y/_d0 of 1 gives -90; a zero _d0 leaves pitch at 0.
			_poseStack.m_85845_(Vector3f.f_122223_.m_122240_((float) new Object() {
				public double pitch(Vec3 _vec3) {
					double pitch = 0;
					double _d0 = _vec3.m_82553_();
					if (_d0 > 0) {
						pitch = Math.toDegrees(Math.acos(_vec3.m_7098_() / _d0)) - 90;
					}
					return pitch;
				}
			}.pitch(vec)));
			// A rotation by 0 and a scale of 1 leave the matrix unchanged.
			_poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
			float _size = 1;
			_poseStack.m_85841_(_size, _size, _size);
			// Light is read from the entity passed in, which is the string's far end, not from the
			// new StringEntity, so every segment of a chain shares that entity's light.
			int _packedLight = Minecraft.m_91087_().m_91290_().m_114394_(entity, Minecraft.m_91087_().getPartialTick());
			// The model-view stack's top is reset by a pop and push before the draw. After the
			// flush it is reset again and given pose's top matrix, and m_157182_ follows each
			// change.
			PoseStack _modelViewStack = RenderSystem.m_157191_();
			_modelViewStack.m_85849_();
			_modelViewStack.m_85836_();
			RenderSystem.m_157182_();
			// The model is drawn at 0,0,0 because all its placement lives in _poseStack. m_109911_
			// then flushes the buffered geometry before the stacks change again.
			_entityRenderDispatcher.m_114384_(_entity, 0, 0, 0, _f0, _partialTick, _poseStack, _bufferSource, _packedLight);
			_bufferSource.m_109911_();
			_modelViewStack.m_85849_();
			_modelViewStack.m_85836_();
			_modelViewStack.m_166854_(pose.m_85850_().m_85861_());
			RenderSystem.m_157182_();
			RenderSystem.m_69482_();
			// Pops the entry pushed on _poseStack at the start; this stack is local to the call.
			_poseStack.m_85849_();
			_entityRenderDispatcher.m_114473_(_b0);
			_entityRenderDispatcher.m_114468_(true);
		}
	}
}
