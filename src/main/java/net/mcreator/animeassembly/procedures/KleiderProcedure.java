/*
 * Replaces how some living entities are drawn on the client, based on the equipped head or chest
 * item and on the player variables. RenderLivingEvent reaches onEventTriggered, which passes to
 * the private execute. That method checks a few cases in a fixed order: a clone, a golem, a player
 * with a head item, and entities tagged as characters. Each match either cancels the Pre event and
 * draws the entity with a different renderer, or draws a cape on top. Every replacement draw goes
 * through guardedRender. Its thread-local flag makes the render events fired by that inner draw
 * return early, so the handler does not call itself again.
 */
package net.mcreator.animeassembly.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersEntityRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerRenderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

import net.mcreator.animeassembly.client.model.Modelgolem;
import net.mcreator.animeassembly.client.model.Modelplayer;
import net.mcreator.animeassembly.client.model.Modelrevue_cape;
import net.mcreator.animeassembly.entity.NarutoMultiCloneEntity;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class KleiderProcedure {
	// Guard raw-render / alternate-render calls against re-entry while we are already inside a Pre event.
	private static final java.lang.ThreadLocal<Boolean> AA_RENDER_GUARD = java.lang.ThreadLocal.withInitial(() -> false);

	// ——— Player renderer with forced texture (no per-frame mutation) ———
	private static class TextureSwapPlayerRenderer extends PlayerRenderer {
		private final ResourceLocation texture;

		public TextureSwapPlayerRenderer(EntityRendererProvider.Context ctx, boolean slim, ResourceLocation texture) {
			super(ctx, slim);
			this.texture = texture;
		}

		/**
		 * Overrides the renderer's texture lookup for a player. Every player drawn by this
		 * renderer uses the fixed texture, whatever skin they have.
		 */
		@Override
		public ResourceLocation m_5478_(AbstractClientPlayer p) {
			return this.texture;
		}
	}

	// Cache: one PlayerRenderer per (slim + texture).
	private static final java.util.Map<String, PlayerRenderer> PLAYER_RENDERER_CACHE = new java.util.concurrent.ConcurrentHashMap<>();

	/**
	 * Reuses one renderer per pair of arm model and texture instead of building one every frame.
	 * For example, a slim player and a given texture give the key "slim|" followed by that texture
	 * path. The renderer is built with the context from the first request for a key, and later
	 * contexts are not used.
	 */
	private static PlayerRenderer getOrCreatePlayerRenderer(EntityRendererProvider.Context ctx, AbstractClientPlayer player, ResourceLocation texture) {
		boolean slim = "slim".equals(player.m_108564_());
		String key = (slim ? "slim" : "default") + "|" + texture.toString();
		return PLAYER_RENDERER_CACHE.computeIfAbsent(key, k -> new TextureSwapPlayerRenderer(ctx, slim, texture));
	}

	/**
	 * Returns without drawing if a guarded draw is already running on this thread. The finally
	 * block clears the flag even if the draw throws, so later frames still render.
	 */
	private static void guardedRender(Runnable r) {
		if (AA_RENDER_GUARD.get())
			return;
		AA_RENDER_GUARD.set(true);
		try {
			r.run();
		} finally {
			AA_RENDER_GUARD.set(false);
		}
	}

	/**
	 * Returns true only when it has cancelled a Pre event and drawn the player itself. It returns
	 * false for Post events and for calls made inside a guarded draw, and then the normal render
	 * goes ahead.
	 */
	private static boolean renderPlayerWithTexture(RenderLivingEvent evt, EntityRendererProvider.Context ctx, AbstractClientPlayer player, ResourceLocation tex) {
		if (evt instanceof RenderLivingEvent.Pre pre) {
			if (AA_RENDER_GUARD.get())
				return false;
			// The event is cancelled before the draw, so the standard player render is skipped and
			// the player does not appear twice.
			pre.setCanceled(true);
			PlayerRenderer r = getOrCreatePlayerRenderer(ctx, player, tex);
			// Works out the yaw from the event's partial tick and two of the player's rotation
			// values. This is passed to the renderer so the body turns smoothly between ticks.
			float yaw = Mth.m_14189_(evt.getPartialTick(), player.f_19859_, player.m_146908_());
			guardedRender(() -> r.m_7392_(player, yaw, evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(), evt.getPackedLight()));
			return true;
		}
		return false;
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	/**
	 * Public entry without an event: because the event is null, nothing past the null check runs.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (event instanceof RenderLivingEvent _evt) {
			// Events fired by a guarded draw stop here. Without this, each replacement draw would
			// set off the same replacement again.
			if (AA_RENDER_GUARD.get())
				return;
			Minecraft mc0 = Minecraft.m_91087_();
			EntityRenderDispatcher dis0 = mc0.m_91290_();
			// A new renderer context is built from the client's current managers on every render
			// event. The uncached renderers below use it.
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis0, mc0.m_91291_(), mc0.m_91289_(), dis0.m_234586_(), mc0.m_91098_(), mc0.m_167973_(), mc0.f_91062_);
			ItemStack mHead = entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_;
			// Clone case: applies only to the clone entity wearing a particular vanilla head item
			// whose HideFlags value is 15.
			if (Items.f_42472_ == (mHead).m_41720_()) {
				if (entity instanceof NarutoMultiCloneEntity) {
					ItemStack mHead1 = entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_;
					if (mHead1.m_41784_().m_128459_("HideFlags") == 15) {
						if (_evt instanceof RenderLivingEvent.Pre pre) {
							pre.setCanceled(true);
							guardedRender(() -> new KleidersEntityRenderer(context, new ResourceLocation("animeassembly:textures/entities/narutoninetail.png"), new Modelplayer<>(context.m_174023_(Modelplayer.LAYER_LOCATION)))
									.m_7392_((Mob) (_evt).getEntity(), (_evt).getEntity().m_146908_(), (_evt).getPartialTick(), (_evt).getPoseStack(), (_evt).getMultiBufferSource(), (_evt).getPackedLight()));
						}
					}
				}
			}
			// Golem case: an iron golem wearing a particular vanilla chest item. HideFlags 1 and 2
			// each pick a different golem texture, and any other value leaves the golem as it is.
			if (Items.f_42473_ == (entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_()) {
				if (entity instanceof IronGolem) {
					ItemStack mChest = entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_;
					if (mChest.m_41784_().m_128459_("HideFlags") == 1) {
						if (_evt instanceof RenderLivingEvent.Pre pre) {
							pre.setCanceled(true);
							guardedRender(() -> new KleidersEntityRenderer(context, new ResourceLocation("animeassembly:textures/entities/magma_golem_minecraft_story_mode_season_2_remake.png"), new Modelgolem<>(context.m_174023_(Modelgolem.LAYER_LOCATION)))
									.m_7392_((Mob) (_evt).getEntity(), (_evt).getEntity().m_146908_(), (_evt).getPartialTick(), (_evt).getPoseStack(), (_evt).getMultiBufferSource(), (_evt).getPackedLight()));
						}
					} else if (mChest.m_41784_().m_128459_("HideFlags") == 2) {
						if (_evt instanceof RenderLivingEvent.Pre pre) {
							pre.setCanceled(true);
							guardedRender(() -> new KleidersEntityRenderer(context, new ResourceLocation("animeassembly:textures/entities/s_k_i_n.png"), new Modelgolem<>(context.m_174023_(Modelgolem.LAYER_LOCATION)))
									.m_7392_((Mob) (_evt).getEntity(), (_evt).getEntity().m_146908_(), (_evt).getPartialTick(), (_evt).getPoseStack(), (_evt).getMultiBufferSource(), (_evt).getPackedLight()));
						}
					}
				}
			}
			ItemStack mHead2 = entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_;
			// Player skin swap: needs a non-empty head item, a client player and a player
			// renderer.
			if (!mHead2.m_41619_()) {
				if (entity instanceof AbstractClientPlayer _abstractPlayer && _evt.getRenderer() instanceof PlayerRenderer _player) {
					// The head item's HideFlags value picks the texture. Values 1 to 30 and 1000
					// each map to a file, with 21 and 22 sharing one. Any other value leaves tex
					// null, so the normal skin is drawn.
					double fl = mHead2.m_41784_().m_128459_("HideFlags");
					ResourceLocation tex = null;
					if (fl == 1) {
						tex = new ResourceLocation("animeassembly:textures/entities/superman.png");
					} else if (fl == 2) {
						tex = new ResourceLocation("animeassembly:textures/entities/flash.png");
					} else if (fl == 3) {
						tex = new ResourceLocation("animeassembly:textures/entities/ais.png");
					} else if (fl == 4) {
						tex = new ResourceLocation("animeassembly:textures/entities/kotori.png");
					} else if (fl == 5) {
						tex = new ResourceLocation("animeassembly:textures/entities/bakugo.png");
					} else if (fl == 6) {
						tex = new ResourceLocation("animeassembly:textures/entities/gojo.png");
					} else if (fl == 7) {
						tex = new ResourceLocation("animeassembly:textures/entities/gojonomask.png");
					} else if (fl == 8) {
						tex = new ResourceLocation("animeassembly:textures/entities/zoro.png");
					} else if (fl == 9) {
						tex = new ResourceLocation("animeassembly:textures/entities/captainamerica.png");
					} else if (fl == 10) {
						tex = new ResourceLocation("animeassembly:textures/entities/kirito.png");
					} else if (fl == 11) {
						tex = new ResourceLocation("animeassembly:textures/entities/wolverine.png");
					} else if (fl == 12) {
						tex = new ResourceLocation("animeassembly:textures/entities/kuroko.png");
					} else if (fl == 13) {
						tex = new ResourceLocation("animeassembly:textures/entities/gilgamesh.png");
					} else if (fl == 14) {
						tex = new ResourceLocation("animeassembly:textures/entities/naruto.png");
					} else if (fl == 15) {
						tex = new ResourceLocation("animeassembly:textures/entities/narutoninetail.png");
					} else if (fl == 16) {
						tex = new ResourceLocation("animeassembly:textures/entities/megumin.png");
					} else if (fl == 17) {
						tex = new ResourceLocation("animeassembly:textures/entities/homura.png");
					} else if (fl == 18) {
						tex = new ResourceLocation("animeassembly:textures/entities/byakuya.png");
					} else if (fl == 19) {
						tex = new ResourceLocation("animeassembly:textures/entities/fern.png");
					} else if (fl == 20) {
						tex = new ResourceLocation("animeassembly:textures/entities/ferntrans.png");
					} else if (fl == 21 || fl == 22) {
						tex = new ResourceLocation("animeassembly:textures/entities/spiderman.png");
					} else if (fl == 23) {
						tex = new ResourceLocation("animeassembly:textures/entities/wonderwoman.png");
					} else if (fl == 24) {
						tex = new ResourceLocation("animeassembly:textures/entities/shinobu_b.png");
					} else if (fl == 25) {
						tex = new ResourceLocation("animeassembly:textures/entities/shinobu_m.png");
					} else if (fl == 26) {
						tex = new ResourceLocation("animeassembly:textures/entities/shinobu_s.png");
					} else if (fl == 27) {
						tex = new ResourceLocation("animeassembly:textures/entities/shinobu_b_na.png");
					} else if (fl == 28) {
						tex = new ResourceLocation("animeassembly:textures/entities/shinobu_m_na.png");
					} else if (fl == 29) {
						tex = new ResourceLocation("animeassembly:textures/entities/yondu.png");
					} else if (fl == 30) {
						tex = new ResourceLocation("animeassembly:textures/entities/hikari.png");
					} else if (fl == 1000) {
						tex = new ResourceLocation("animeassembly:textures/entities/blankplayer.png");
					}

					if (tex != null) {
						renderPlayerWithTexture(_evt, context, _abstractPlayer, tex);
					}
					// The cape is drawn on the Pre event only if all of these hold: the player's
					// revueTimer is positive, their name variable is not "hikari", their animation
					// layer is not active, and the block check one above their position passes.
					// The event is not cancelled here, so the cape is added to the player's body
					// rather than replacing it. A missing capability falls back to a fresh
					// PlayerVariables.
					if (((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))).revueTimer > 0 && !((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()))).name.equals("hikari")
							&& !(KleiderXPlayerAnimProcedure.execute(entity)) && world.m_46859_(new BlockPos(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_())) && _evt instanceof RenderLivingEvent.Pre) {
						guardedRender(() -> new KleidersPlayerRenderer(context, new ResourceLocation("animeassembly:textures/entities/revue_cape.png"), new Modelrevue_cape<>(context.m_174023_(Modelrevue_cape.LAYER_LOCATION)))
								.render(_abstractPlayer, _abstractPlayer.m_146908_(), (_evt).getPartialTick(), (_evt).getPoseStack(), (_evt).getMultiBufferSource(), (_evt).getPackedLight()));
					}
				}
			}
			// Character case: applies to entities whose type is in the forge:character_entity tag
			// and which are both LivingEntity and Mob.
			if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))) {
				if (entity instanceof LivingEntity _l && entity instanceof Mob _m) {
					ItemStack mHead3 = entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_;
					// The default of 0 applies unless both item checks pass, and the second check
					// guards the tag read. An empty or tagless head item therefore means no cape.
					double revueTimerNBT = 0;
					if (!mHead3.m_41619_() && mHead3.m_41782_()) {
						revueTimerNBT = mHead3.m_41783_().m_128459_("revueTimer");
					}
					// Unlike the player cape, this one is drawn on the Post event. It is skipped
					// while the mob has a particular vanilla effect or while the block check above
					// it fails.
					if (revueTimerNBT > 0 && world.m_46859_(new BlockPos(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_())) && !(_l.m_21023_(MobEffects.f_19609_)) && _evt instanceof RenderLivingEvent.Post) {
						float yaw = Mth.m_14189_((_evt).getPartialTick(), _m.f_19859_, _m.m_146908_());
						guardedRender(() -> new KleidersEntityRenderer(context, new ResourceLocation("animeassembly:textures/entities/revue_cape.png"), new Modelrevue_cape<>(context.m_174023_(Modelrevue_cape.LAYER_LOCATION)))
								.m_7392_(_m, yaw, (_evt).getPartialTick(), (_evt).getPoseStack(), (_evt).getMultiBufferSource(), (_evt).getPackedLight()));
					}
				}
			}
		}
	}
}
