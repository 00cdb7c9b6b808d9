// Stand-in for com.mojang.blaze3d.vertex.BufferBuilder (host API not served by any registry): only what the mod calls.
package com.mojang.blaze3d.vertex;

import net.minecraftforge.launcher.HostLog;

// Counts the vertices between begin and end; end records the shape that would be drawn.
public class BufferBuilder implements VertexConsumer {
	private VertexFormat.Mode mode;
	private int vertices;

	// begin
	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
		this.mode = mode;
		this.vertices = 0;
	}

	// vertex
	@Override
	public VertexConsumer m_5483_(double x, double y, double z) {
		vertices++;
		return this;
	}

	// end
	public RenderedBuffer m_231175_() {
		RenderedBuffer r = new RenderedBuffer(mode, vertices);
		vertices = 0;
		return r;
	}

	public static class RenderedBuffer {
		final VertexFormat.Mode mode;
		final int vertices;

		RenderedBuffer(VertexFormat.Mode mode, int vertices) {
			this.mode = mode;
			this.vertices = vertices;
		}

		void record() {
			HostLog.record("draw " + vertices + " vertices as " + mode);
		}
	}
}
