/*
 * Draws team markers, tower range circles and soldier markers into the client world each frame,
 * using custom entity models as the shapes. renderWorld reacts to one render stage, sets render
 * state, takes the camera's entity as the viewer and the camera position as the origin, and calls
 * execute inside a push/pop pair that its finally block always undoes. execute gathers every
 * entity in a box around the viewer, nearest first. For each entity it checks tags, team names,
 * armour, game mode and a player-capability value, then draws a freshly built marker entity at
 * that entity's interpolated position, relative to the camera. Each draw saves and restores
 * dispatcher flags and the shared model-view stack, so one draw leaves state as the next one
 * expects.
 */
package net.mcreator.animeassembly.procedures;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.entity.BlueteamEntity;
import net.mcreator.animeassembly.entity.RedteamEntity;
import net.mcreator.animeassembly.entity.TowerBlueCircleEntity;
import net.mcreator.animeassembly.entity.TowerRedCircleEntity;
import net.mcreator.animeassembly.entity.WhiteCircleEntity;
import net.mcreator.animeassembly.init.AnimeassemblyModEntities;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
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
public class TeamdisplayProcedure {
	/**
	 * Static handler that the client-side event-bus subscription above registers; it runs for
	 * every stage of every frame but does work only at one stage.
	 */
	@SubscribeEvent
	public static void renderWorld(RenderLevelStageEvent event) {
		// Any exception thrown while drawing, including ones from execute, lands in the empty
		// catch below, so that frame's remaining markers are skipped and nothing is reported.
		try {
			// Only AFTER_WEATHER passes, so markers are drawn once per frame rather than once for
			// each stage.
			if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_WEATHER) {
				final Minecraft minecraft = Minecraft.m_91087_();
				ClientLevel world = minecraft.f_91073_;
				PoseStack pose = event.getPoseStack();
				Camera renderInfo = event.getCamera();
				// The camera's entity is the viewer: its team decides which towers count as own or
				// enemy, and its capability data feeds the soldier health threshold.
				Entity entity = renderInfo.m_90592_();
				// The camera position becomes x, y and z in execute, which subtracts it from each
				// target's position to place markers relative to the view.
				Vec3 projectedView = renderInfo.m_90583_();
				entity.m_20318_(minecraft.getPartialTick());
				boolean renderable = true;
				RenderSystem.m_69478_();
				RenderSystem.m_69458_(true);
				RenderSystem.m_69453_();
				// The same colour call with 1, 1, 1, 1 runs again in the finally block, so later
				// rendering sees these values whatever execute did.
				RenderSystem.m_157429_(1, 1, 1, 1);
				// Binds a texture in slot 0 before any marker is drawn; the marker entities'
				// renderers are then called with this state in place.
				RenderSystem.m_157456_(0, new ResourceLocation("minecraft", "textures/block/grass_block_side.png"));
				// Paired with the call in the finally block below; execute pops and pushes pose in
				// the same depth-neutral pair, so this pairing still holds after any number of
				// markers.
				pose.m_85836_();
				try {
					execute(null, world, entity, renderable, projectedView.m_7096_(), projectedView.m_7098_(), projectedView.m_7094_(), pose);
				} finally {
					// Runs even when execute throws, so the pose stack depth and the render state
					// set above return to what they were before this handler ran.
					pose.m_85849_();
					RenderSystem.m_157429_(1, 1, 1, 1);
					RenderSystem.m_69481_();
					RenderSystem.m_69461_();
					RenderSystem.m_69482_();
				}
			}
		} catch (Exception engineEx) {

		}
	}

	/**
	 * Public entry point that passes no event; it forwards to the private overload, which ignores
	 * the event argument.
	 */
	public static void execute(LevelAccessor world, Entity entity, boolean renderable, double x, double y, double z, PoseStack pose) {
		execute(null, world, entity, renderable, x, y, z, pose);
	}

	/**
	 * Visits each nearby entity once and may draw up to three shapes for it: a team marker, a
	 * tower circle, and a soldier marker. renderable gates every draw; renderWorld always passes
	 * true.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, boolean renderable, double x, double y, double z, PoseStack pose) {
		// No viewer or no pose stack means nothing can be positioned, so the method draws nothing.
		if (entity == null || pose == null)
			return;
		double i = 0;
		{
			// Centre of the search is the viewer's position interpolated at the current partial
			// tick, the same kind of position later used for each target.
			Vec3 _center = new Vec3(entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_(), entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_(),
					entity.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_());
			// Inflating a zero-size box at the centre by 50 gives a cube 100 wide on each axis;
			// the predicate accepts every entity, the viewer included. Sorting ascending by
			// m_20238_ from the centre means nearer entities are drawn first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			// The three checks below are independent ifs, so one entity can get several shapes in
			// the same frame.
			for (Entity entityiterator : _entfound) {
				// Team marker above team members, skipping the viewer itself in first person
				if (entityiterator.m_5647_() != null
						&& !(((Entity) entityiterator).m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity"))))
						&& !(((Entity) entityiterator).m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:soldier_entity"))))
						&& !(((Entity) entityiterator).m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower"))))
						&& !((entity == entityiterator) && Minecraft.m_91087_().f_91066_.m_92176_().m_90612_())) {
					// Blue marker rule: team name exactly "blue", not a spectator, and visible.
					// Visible means (head item is neither of the two helmet items) or (same team
					// object as the viewer) or (chest item is KIRITO_ARMOR_CHESTPLATE), because &&
					// binds tighter than ||. So a blue player wearing a listed helmet is still
					// marked for a blue viewer.
					if ("blue".equals(entityiterator.m_5647_().m_5758_()) && !(new Object() {
						// On the server side a ServerPlayer's own game mode is read. On a client
						// level a Player's mode is looked up through the connection's player info
						// by profile id, and a missing entry counts as not spectator. Any other
						// entity is never a spectator.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							}
							return false;
						}
					}.checkGamemode(entityiterator))
							&& (!(AnimeassemblyModItems.INV_HELMET_HELMET.get() == (entityiterator instanceof LivingEntity _entGetArmor
									? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_())
									&& !(AnimeassemblyModItems.HALF_INV_HELMET.get() == (entityiterator instanceof LivingEntity _entGetArmor
											? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_())
									|| ((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entityiterator.m_5647_() == entity.m_5647_()))
									|| AnimeassemblyModItems.KIRITO_ARMOR_CHESTPLATE.get() == (entityiterator instanceof LivingEntity _entGetArmor
											? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_())) {
						// A new marker entity is built each frame for each match and never added
						// to the level; it is used only as a model to render. When world is not a
						// Level, _ent is null and the draw is skipped.
						Entity _ent = world instanceof Level _level ? new BlueteamEntity(AnimeassemblyModEntities.BLUETEAM.get(), _level) : null;
						if (_ent != null && renderable) {
							Minecraft _minecraft = Minecraft.m_91087_();
							EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
							// The partial tick and the _f0 angle come from the fresh marker
							// entity, not from entityiterator; the target's own angle is applied
							// through the rotation below instead.
							float _partialTick = _ent.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
							float _f0 = _ent.m_5675_(_partialTick);
							PoseStack _poseStack = new PoseStack();
							MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
							// The dispatcher flag read here is set to false for this draw and
							// restored from _b0 at the end, so callers outside this procedure keep
							// their setting.
							boolean _b0 = _entityRenderDispatcher.m_114377_();
							_entityRenderDispatcher.m_114473_(false);
							_entityRenderDispatcher.m_114468_(false);
							// Pop then push on the caller's pose stack keeps its depth unchanged,
							// which the pop in renderWorld's finally block depends on, while
							// resetting the top entry to the one saved below it.
							pose.m_85849_();
							pose.m_85836_();
							_poseStack.m_85836_();
							// The private _poseStack starts from the matrix on top of pose, so the
							// marker is drawn in the same camera space as the world.
							_poseStack.m_166854_(pose.m_85850_().m_85861_());
							// Target position minus camera position, lifted 0.2 on the vertical
							// axis: a target at (105, 64, 200) with the camera at (100, 65.6, 198)
							// gives (5, -1.4, 2).
							_poseStack.m_85837_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - x,
									(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_()) + 0.2D - y,
									entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - z);
							// The angle is 2 × world.m_8044_() plus the target's m_5675_ value at
							// the current partial tick; the next two rotations receive 0.
							_poseStack.m_85845_(Vector3f.f_122224_.m_122240_(2 * world.m_8044_() + entityiterator.m_5675_(Minecraft.m_91087_().getPartialTick())));
							_poseStack.m_85845_(Vector3f.f_122223_.m_122240_(0));
							_poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
							float _size = (1F);
							_poseStack.m_85841_(_size, _size, _size);
							// Light for the team marker is taken from entityiterator at the
							// current partial tick, so the marker is lit like the entity under it.
							int _packedLight = Minecraft.m_91087_().m_91290_().m_114394_(entityiterator, Minecraft.m_91087_().getPartialTick());
							// The shared model-view stack is popped and pushed, then
							// RenderSystem.m_157182_ is called before the draw, so the draw does
							// not use whatever matrix an earlier marker left on that stack.
							PoseStack _modelViewStack = RenderSystem.m_157191_();
							_modelViewStack.m_85849_();
							_modelViewStack.m_85836_();
							RenderSystem.m_157182_();
							_entityRenderDispatcher.m_114384_(_ent, 0, 0, 0, _f0, _partialTick, _poseStack, _bufferSource, _packedLight);
							// Called right after the draw, before the model-view stack is changed
							// again.
							_bufferSource.m_109911_();
							_modelViewStack.m_85849_();
							_modelViewStack.m_85836_();
							// After the draw the model-view stack is reloaded with pose's current
							// matrix and passed to RenderSystem again, leaving it as the next
							// marker or the rest of the frame expects.
							_modelViewStack.m_166854_(pose.m_85850_().m_85861_());
							RenderSystem.m_157182_();
							RenderSystem.m_69482_();
							_poseStack.m_85849_();
							// Puts back the flag read into _b0 so the setting outside this
							// procedure is unchanged, and switches shadows back on.
							_entityRenderDispatcher.m_114473_(_b0);
							_entityRenderDispatcher.m_114468_(true);
						}
					} else if ("red".equals(entityiterator.m_5647_().m_5758_()) && !(new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							}
							return false;
						}
					}.checkGamemode(entityiterator))
							&& (!(AnimeassemblyModItems.INV_HELMET_HELMET.get() == (entityiterator instanceof LivingEntity _entGetArmor
									? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_())
									&& !(AnimeassemblyModItems.HALF_INV_HELMET.get() == (entityiterator instanceof LivingEntity _entGetArmor
											? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_())
									|| ((entity.m_5647_() != null && entityiterator.m_5647_() != null) && (entityiterator.m_5647_() == entity.m_5647_()))
									|| AnimeassemblyModItems.KIRITO_ARMOR_CHESTPLATE.get() == (entityiterator instanceof LivingEntity _entGetArmor
											? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_())) {
						// Same null-on-non-Level rule as the blue branch: no Level, no red marker.
						Entity _ent = world instanceof Level _level ? new RedteamEntity(AnimeassemblyModEntities.REDTEAM.get(), _level) : null;
						if (_ent != null && renderable) {
							Minecraft _minecraft = Minecraft.m_91087_();
							EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
							float _partialTick = _ent.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
							float _f0 = _ent.m_5675_(_partialTick);
							PoseStack _poseStack = new PoseStack();
							MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
							boolean _b0 = _entityRenderDispatcher.m_114377_();
							_entityRenderDispatcher.m_114473_(false);
							_entityRenderDispatcher.m_114468_(false);
							pose.m_85849_();
							pose.m_85836_();
							_poseStack.m_85836_();
							_poseStack.m_166854_(pose.m_85850_().m_85861_());
							// Same 0.2 lift and camera-relative offset as the blue marker, so both
							// colours sit at the same height above their targets.
							_poseStack.m_85837_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - x,
									(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_()) + 0.2D - y,
									entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - z);
							_poseStack.m_85845_(Vector3f.f_122224_.m_122240_(2 * world.m_8044_() + entityiterator.m_5675_(Minecraft.m_91087_().getPartialTick())));
							_poseStack.m_85845_(Vector3f.f_122223_.m_122240_(0));
							_poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
							float _size = (1F);
							_poseStack.m_85841_(_size, _size, _size);
							int _packedLight = Minecraft.m_91087_().m_91290_().m_114394_(entityiterator, Minecraft.m_91087_().getPartialTick());
							PoseStack _modelViewStack = RenderSystem.m_157191_();
							_modelViewStack.m_85849_();
							_modelViewStack.m_85836_();
							RenderSystem.m_157182_();
							_entityRenderDispatcher.m_114384_(_ent, 0, 0, 0, _f0, _partialTick, _poseStack, _bufferSource, _packedLight);
							_bufferSource.m_109911_();
							_modelViewStack.m_85849_();
							_modelViewStack.m_85836_();
							_modelViewStack.m_166854_(pose.m_85850_().m_85861_());
							RenderSystem.m_157182_();
							RenderSystem.m_69482_();
							_poseStack.m_85849_();
							_entityRenderDispatcher.m_114473_(_b0);
							_entityRenderDispatcher.m_114468_(true);
						}
					}
				}
				// Range circle around nearby towers of the viewer's own team
				if (entityiterator.m_20182_().m_82554_(entity.m_20182_()) <= 15
						&& (((Entity) entityiterator).m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower"))))
						&& (entityiterator.m_5647_() != null && (entityiterator.m_5647_() == entity.m_5647_()))) {
					// A tower within 15 of the viewer, by m_82554_ between the two positions, gets
					// a blue circle when it holds the very same team object as the viewer (==
					// compares references). A tower with no team is skipped here and in the next
					// check.
					Entity _ent = world instanceof Level _level ? new TowerBlueCircleEntity(AnimeassemblyModEntities.TOWER_BLUE_CIRCLE.get(), _level) : null;
					if (_ent != null && renderable) {
						Minecraft _minecraft = Minecraft.m_91087_();
						EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
						float _partialTick = _ent.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
						float _f0 = _ent.m_5675_(_partialTick);
						PoseStack _poseStack = new PoseStack();
						MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
						boolean _b0 = _entityRenderDispatcher.m_114377_();
						_entityRenderDispatcher.m_114473_(false);
						_entityRenderDispatcher.m_114468_(false);
						pose.m_85849_();
						pose.m_85836_();
						_poseStack.m_85836_();
						_poseStack.m_166854_(pose.m_85850_().m_85861_());
						// A 0.05 lift keeps the circle just above the tower's base position
						// instead of at the same height.
						_poseStack.m_85837_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - x,
								(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_()) + 0.05D - y,
								entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - z);
						_poseStack.m_85845_(Vector3f.f_122224_.m_122240_(0));
						_poseStack.m_85845_(Vector3f.f_122223_.m_122240_(0));
						_poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
						// Scale 2.25 applies on all three axes, so the circle model is drawn 2.25
						// times its modelled size.
						float _size = (2.25F);
						_poseStack.m_85841_(_size, _size, _size);
						// Tower circles use fixed light built from 15 and 15 rather than light
						// sampled at the tower, so their lighting does not vary with the
						// surroundings.
						int _packedLight = LightTexture.m_109885_(15, 15);
						PoseStack _modelViewStack = RenderSystem.m_157191_();
						_modelViewStack.m_85849_();
						_modelViewStack.m_85836_();
						RenderSystem.m_157182_();
						_entityRenderDispatcher.m_114384_(_ent, 0, 0, 0, _f0, _partialTick, _poseStack, _bufferSource, _packedLight);
						_bufferSource.m_109911_();
						_modelViewStack.m_85849_();
						_modelViewStack.m_85836_();
						_modelViewStack.m_166854_(pose.m_85850_().m_85861_());
						RenderSystem.m_157182_();
						RenderSystem.m_69482_();
						_poseStack.m_85849_();
						_entityRenderDispatcher.m_114473_(_b0);
						_entityRenderDispatcher.m_114468_(true);
					}
				}
				// Range circle around nearby towers of other teams
				if (entityiterator.m_20182_().m_82554_(entity.m_20182_()) <= 15
						&& (((Entity) entityiterator).m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower"))))
						&& (entityiterator.m_5647_() != null && (entityiterator.m_5647_() != entity.m_5647_()))) {
					// Complement of the check above: a teamed tower whose team object differs from
					// the viewer's gets a red circle. Because one test uses == and the other !=, a
					// tower never gets both, and a viewer with no team sees every teamed nearby
					// tower as other.
					Entity _ent = world instanceof Level _level ? new TowerRedCircleEntity(AnimeassemblyModEntities.TOWER_RED_CIRCLE.get(), _level) : null;
					if (_ent != null && renderable) {
						Minecraft _minecraft = Minecraft.m_91087_();
						EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
						float _partialTick = _ent.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
						float _f0 = _ent.m_5675_(_partialTick);
						PoseStack _poseStack = new PoseStack();
						MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
						boolean _b0 = _entityRenderDispatcher.m_114377_();
						_entityRenderDispatcher.m_114473_(false);
						_entityRenderDispatcher.m_114468_(false);
						pose.m_85849_();
						pose.m_85836_();
						_poseStack.m_85836_();
						_poseStack.m_166854_(pose.m_85850_().m_85861_());
						_poseStack.m_85837_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - x,
								(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_()) + 0.05D - y,
								entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - z);
						_poseStack.m_85845_(Vector3f.f_122224_.m_122240_(0));
						_poseStack.m_85845_(Vector3f.f_122223_.m_122240_(0));
						_poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
						float _size = (2.25F);
						_poseStack.m_85841_(_size, _size, _size);
						int _packedLight = LightTexture.m_109885_(15, 15);
						PoseStack _modelViewStack = RenderSystem.m_157191_();
						_modelViewStack.m_85849_();
						_modelViewStack.m_85836_();
						RenderSystem.m_157182_();
						_entityRenderDispatcher.m_114384_(_ent, 0, 0, 0, _f0, _partialTick, _poseStack, _bufferSource, _packedLight);
						_bufferSource.m_109911_();
						_modelViewStack.m_85849_();
						_modelViewStack.m_85836_();
						_modelViewStack.m_166854_(pose.m_85850_().m_85861_());
						RenderSystem.m_157182_();
						RenderSystem.m_69482_();
						_poseStack.m_85849_();
						_entityRenderDispatcher.m_114473_(_b0);
						_entityRenderDispatcher.m_114468_(true);
					}
				}
				// Marker on enemy soldiers whose health is at most 0.85 times the viewer's "ad" value
				if ((((Entity) entityiterator).m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:soldier_entity"))))
						&& entityiterator.m_5647_() != null && entity.m_5647_() != null
						&& (("blue".equals(entityiterator.m_5647_().m_5758_()) && "red".equals(entity.m_5647_().m_5758_()) && !(new Object() {
							// The soldier marker needs a soldier-tagged target and a non-spectator
							// viewer on the opposite team ("blue" target with "red" viewer, or the
							// reverse). The target's m_21223_ value must also be at most 0.85 ×
							// the viewer's ad: with ad 20 the limit is 17, so 16 qualifies and 18
							// does not.
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
											&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
													.m_105325_() == GameType.SPECTATOR;
								}
								return false;
							}
						}.checkGamemode(entity))
								&& ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (0.85 * entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY,
										null).orElse(new AnimeassemblyModVariables.PlayerVariables()).ad)))
								|| ("red".equals(entityiterator.m_5647_().m_5758_()) && "blue".equals(entity.m_5647_().m_5758_())) && !(new Object() {
									// In this second alternative the parentheses close after the
									// team test, yet && still binds tighter than ||, so the
									// spectator and health checks apply to this alternative just
									// as they do to the first.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
															.m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entity))
										&& ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= (0.85
												* entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).ad)))) {
					// Drawn with a WhiteCircleEntity. Unlike the team markers, no armour or target
					// spectator check applies, only the viewer's mode.
					Entity _ent = world instanceof Level _level ? new WhiteCircleEntity(AnimeassemblyModEntities.WHITE_CIRCLE.get(), _level) : null;
					if (_ent != null && renderable) {
						Minecraft _minecraft = Minecraft.m_91087_();
						EntityRenderDispatcher _entityRenderDispatcher = _minecraft.m_91290_();
						float _partialTick = _ent.isAddedToWorld() ? _minecraft.getPartialTick() : 0;
						float _f0 = _ent.m_5675_(_partialTick);
						PoseStack _poseStack = new PoseStack();
						MultiBufferSource.BufferSource _bufferSource = _minecraft.m_91269_().m_110104_();
						boolean _b0 = _entityRenderDispatcher.m_114377_();
						_entityRenderDispatcher.m_114473_(false);
						_entityRenderDispatcher.m_114468_(false);
						pose.m_85849_();
						pose.m_85836_();
						_poseStack.m_85836_();
						_poseStack.m_166854_(pose.m_85850_().m_85861_());
						// No vertical lift here, so the marker sits exactly at the soldier's
						// interpolated position.
						_poseStack.m_85837_(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7096_() - x,
								(entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7098_()) + 0 - y,
								entityiterator.m_20318_(Minecraft.m_91087_().getPartialTick()).m_7094_() - z);
						_poseStack.m_85845_(Vector3f.f_122224_.m_122240_(0));
						_poseStack.m_85845_(Vector3f.f_122223_.m_122240_(0));
						_poseStack.m_85845_(Vector3f.f_122226_.m_122240_(0));
						// Scale 0.25 on all axes makes this marker a quarter of its modelled size,
						// much smaller than the 2.25 tower circles.
						float _size = (0.25F);
						_poseStack.m_85841_(_size, _size, _size);
						int _packedLight = LightTexture.m_109885_(15, 15);
						PoseStack _modelViewStack = RenderSystem.m_157191_();
						_modelViewStack.m_85849_();
						_modelViewStack.m_85836_();
						RenderSystem.m_157182_();
						_entityRenderDispatcher.m_114384_(_ent, 0, 0, 0, _f0, _partialTick, _poseStack, _bufferSource, _packedLight);
						_bufferSource.m_109911_();
						_modelViewStack.m_85849_();
						_modelViewStack.m_85836_();
						_modelViewStack.m_166854_(pose.m_85850_().m_85861_());
						RenderSystem.m_157182_();
						RenderSystem.m_69482_();
						_poseStack.m_85849_();
						// Restoring the saved flag and setting the second flag back to true ends
						// the draw in the same state as the other draws, ready for the next entity
						// in the loop.
						_entityRenderDispatcher.m_114473_(_b0);
						_entityRenderDispatcher.m_114468_(true);
					}
				}
			}
		}
	}
}
