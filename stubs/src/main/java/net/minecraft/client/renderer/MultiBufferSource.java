// Stand-in for net.minecraft.client.renderer.MultiBufferSource (host API not served by any registry): only what the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraftforge.launcher.HostLog;

import java.util.LinkedHashMap;
import java.util.Map;

public interface MultiBufferSource {
	// getBuffer
	VertexConsumer m_6299_(RenderType type);

	// One buffer per render type; endBatch records what was drawn with each.
	public static class BufferSource implements MultiBufferSource {
		private final Map<RenderType, Counter> buffers = new LinkedHashMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			return buffers.computeIfAbsent(type, t -> new Counter());
		}

		// endBatch
		public void m_109911_() {
			for (Map.Entry<RenderType, Counter> e : buffers.entrySet())
				if (e.getValue().vertices > 0)
					HostLog.record("draw " + e.getValue().vertices + " vertices with " + e.getKey());
			buffers.clear();
		}
	}

	class Counter extends BufferBuilder {
		int vertices;

		@Override
		public VertexConsumer m_5483_(double x, double y, double z) {
			vertices++;
			return this;
		}
	}
}
