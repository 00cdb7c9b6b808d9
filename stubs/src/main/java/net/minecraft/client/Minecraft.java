// Stand-in for net.minecraft.client.Minecraft (host API not served by any registry): only what the mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.launcher.HostLog;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import java.util.ArrayDeque;
import java.util.Queue;

// The client side of the one process: its player, level, open screen and HUD, ticked by the launcher.
public class Minecraft {
	private static Minecraft instance;
	// player
	public LocalPlayer f_91074_;
	// level
	public ClientLevel f_91073_;
	// screen
	public Screen f_91080_;
	// font
	public final Font f_91062_ = new Font();
	// gui (the HUD)
	public final Gui f_91065_ = new Gui(this);
	// gameRenderer
	public final GameRenderer f_91063_ = new GameRenderer(this);
	// options
	public final Options f_91066_ = new Options();
	// keyboardHandler
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	private final Window window = new Window();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(this);
	private final RenderBuffers renderBuffers = new RenderBuffers();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final LanguageManager languageManager = new LanguageManager();
	private final ClientPacketListener connection = new ClientPacketListener(this);
	private final Queue<Runnable> queue = new ArrayDeque<>();
	private final float partialTick = 0; // the host draws whole ticks
	// mouse position in GUI coordinates (host)
	public int mouseX, mouseY;

	public Minecraft() {
	}

	// set by the launcher
	public static void setInstance(Minecraft mc) {
		instance = mc;
	}

	// getInstance
	public static Minecraft m_91087_() {
		return instance;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	// queues work for the next client tick
	public void execute(Runnable r) {
		synchronized (queue) {
			queue.add(r);
		}
	}

	// one client tick: the queued work (as vanilla runs its tasks first), the server's new entities, ClientTickEvent START, screen tick, the local
	// player's tick, the client level's own entities, the players' animation layers, ClientTickEvent END, then one frame
	public void tickClient() {
		while (true) {
			Runnable r;
			synchronized (queue) {
				r = queue.poll();
			}
			if (r == null)
				break;
			r.run();
		}
		if (f_91073_ != null)
			f_91073_.receiveServerEntities();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91080_ != null)
			f_91080_.m_96624_();
		if (f_91074_ != null && !f_91074_.m_213877_())
			f_91074_.m_8119_();
		if (f_91073_ != null)
			f_91073_.tickClientEntities();
		dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess.tickAll();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		renderFrame();
	}

	// one frame: RenderTickEvent START, camera, level, HUD (RenderGuiEvent.Pre/Post), the open screen, RenderTickEvent END
	public void renderFrame() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, partialTick));
		f_91063_.m_109153_().setup(f_91074_, f_91066_.m_92176_());
		renderLevel();
		renderHud();
		renderScreen();
		MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, partialTick));
	}

	// renders the level as a frame would: the camera (ViewportEvent.ComputeCameraAngles and ComputeFov), each
	// entity in view through its renderer (RenderLivingEvent, GeckoLib animations; vertices are not recorded),
	// then RenderLevelStageEvent AFTER_PARTICLES and AFTER_WEATHER
	public void renderLevel() {
		if (f_91073_ == null || f_91074_ == null)
			return;
		Camera camera = f_91063_.m_109153_();
		ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(f_91063_, camera, partialTick, camera.m_90590_(), camera.m_90589_(), 0);
		MinecraftForge.EVENT_BUS.post(angles);
		camera.m_90572_(angles.getYaw(), angles.getPitch());
		f_91063_.roll = angles.getRoll();
		ViewportEvent.ComputeFov fov = new ViewportEvent.ComputeFov(f_91063_, camera, partialTick, f_91066_.m_231837_().m_231551_(), true);
		MinecraftForge.EVENT_BUS.post(fov);
		f_91063_.fov = fov.getFOV();
		Vec3 cam = camera.m_90583_();
		Frustum frustum = new Frustum();
		MultiBufferSource.BufferSource quiet = new MultiBufferSource.BufferSource();
		for (Entity e : f_91073_.allEntities()) {
			if (e.m_213877_() || (e == f_91074_ && !camera.m_90594_()))
				continue;
			EntityRenderer<? super Entity> r = entityRenderDispatcher.m_114382_(e);
			if (r == null || !r.m_5523_(e, frustum, cam.f_82479_, cam.f_82480_, cam.f_82481_))
				continue;
			try {
				entityRenderDispatcher.m_114384_(e, e.m_20185_() - cam.f_82479_, e.m_20186_() - cam.f_82480_, e.m_20189_() - cam.f_82481_, e.m_146908_(), partialTick, new PoseStack(), quiet, entityRenderDispatcher.m_114394_(e, partialTick));
			} catch (RuntimeException ex) {
				HostLog.record("render error for entity " + e.m_19879_() + ": " + ex);
			}
		}
		PoseStack pose = new PoseStack();
		MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_PARTICLES, pose, partialTick, camera));
		MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_WEATHER, pose, partialTick, camera));
	}

	// draws the HUD: RenderGuiEvent.Pre (cancelled: nothing more), the Gui, RenderGuiEvent.Post
	public void renderHud() {
		if (f_91074_ == null)
			return;
		PoseStack pose = new PoseStack();
		if (MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, pose, partialTick)))
			return;
		f_91065_.m_93030_(pose, partialTick);
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(window, pose, partialTick));
	}

	// draws the open screen
	public void renderScreen() {
		if (f_91080_ != null)
			f_91080_.m_6305_(new PoseStack(), mouseX, mouseY, partialTick);
	}

	// setScreen: the old screen is removed, the new one initialised to the window's GUI size
	public void m_91152_(Screen screen) {
		if (f_91080_ != null && f_91080_ != screen)
			f_91080_.m_7379_();
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	// getPartialTick
	public float getPartialTick() {
		return partialTick;
	}

	// getFrameTime
	public float m_91296_() {
		return partialTick;
	}

	// isPaused: a pausing screen is open (single player)
	public boolean m_91104_() {
		return f_91080_ != null && f_91080_.m_7043_();
	}

	// getEntityRenderDispatcher
	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}

	// renderBuffers
	public RenderBuffers m_91269_() {
		return renderBuffers;
	}

	// getItemRenderer
	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	// getBlockRenderer
	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}

	// getResourceManager (no resource packs in the host)
	public Object m_91098_() {
		return null;
	}

	// getEntityModels
	public EntityModelSet m_167973_() {
		return EntityModelSet.INSTANCE;
	}

	// getLanguageManager
	public LanguageManager m_91102_() {
		return languageManager;
	}

	// getConnection
	public ClientPacketListener m_91403_() {
		return connection;
	}

	public ClientPacketListener getConnection() {
		return connection;
	}
}
