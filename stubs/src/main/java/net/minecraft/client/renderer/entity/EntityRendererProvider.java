// Stand-in for net.minecraft.client.renderer.entity.EntityRendererProvider (host API not served by any registry): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
	// create
	EntityRenderer<T> m_174009_(Context context);

	public static class Context {
		private final EntityRenderDispatcher dispatcher;
		private final ItemRenderer itemRenderer;
		private final BlockRenderDispatcher blockRenderer;
		private final ItemInHandRenderer itemInHandRenderer;
		/**
		 * Held as any Object, unlike the game's ResourceManager; this stub has getters only for
		 * the dispatcher and baked layers, while the game's Context has one per field.
		 */
		private final Object resourceManager;
		private final EntityModelSet modelSet;
		private final Font font;

		public Context(EntityRenderDispatcher dispatcher, ItemRenderer itemRenderer, BlockRenderDispatcher blockRenderer, ItemInHandRenderer itemInHandRenderer, Object resourceManager, EntityModelSet modelSet, Font font) {
			this.dispatcher = dispatcher;
			this.itemRenderer = itemRenderer;
			this.blockRenderer = blockRenderer;
			this.itemInHandRenderer = itemInHandRenderer;
			this.resourceManager = resourceManager;
			this.modelSet = modelSet;
			this.font = font;
		}

		// getEntityRenderDispatcher
		public EntityRenderDispatcher m_174022_() {
			return dispatcher;
		}

		// bakeLayer
		public ModelPart m_174023_(ModelLayerLocation loc) {
			return modelSet.m_171103_(loc);
		}
	}
}
