// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer (host API not served by any registry): only what the mod calls.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;

// Every call is a no-op that only counts vertices (no drawing happens in the host).
public interface VertexConsumer {
	// vertex
	VertexConsumer m_5483_(double x, double y, double z);

	// vertex (transformed)
	default VertexConsumer m_85982_(Matrix4f matrix, float x, float y, float z) {
		return m_5483_(x, y, z);
	}

	// color
	default VertexConsumer m_6122_(int r, int g, int b, int a) {
		return this;
	}

	// color
	default VertexConsumer m_85950_(float r, float g, float b, float a) {
		return this;
	}

	// color (ARGB)
	default VertexConsumer m_193479_(int argb) {
		return m_6122_(argb >> 16 & 255, argb >> 8 & 255, argb & 255, argb >>> 24);
	}

	// uv2 (light)
	default VertexConsumer m_7120_(int u, int v) {
		return this;
	}

	// uv
	default VertexConsumer m_7421_(float u, float v) {
		return this;
	}

	// overlayCoords
	default VertexConsumer m_86008_(int overlay) {
		return this;
	}

	// uv2 (light)
	default VertexConsumer m_85969_(int light) {
		return this;
	}

	// endVertex
	default void m_5752_() {
	}
}
