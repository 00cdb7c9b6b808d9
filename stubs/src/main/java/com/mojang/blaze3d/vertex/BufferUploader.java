// Stand-in for com.mojang.blaze3d.vertex.BufferUploader (host API not served by any registry): only what the mod calls.
package com.mojang.blaze3d.vertex;

public class BufferUploader {
	// drawWithShader
	public static void m_231202_(BufferBuilder.RenderedBuffer buffer) {
		buffer.record();
	}
}
