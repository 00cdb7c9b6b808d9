// Stand-in for com.mojang.blaze3d.vertex.DefaultVertexFormat (host API not served by any registry): only what the mod calls.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
	// POSITION_COLOR
	public static final VertexFormat f_85815_ = new VertexFormat("POSITION_COLOR"); // POSITION_COLOR
	// POSITION_TEX
	public static final VertexFormat f_85817_ = new VertexFormat("POSITION_TEX"); // POSITION_TEX
	// POSITION_TEX_COLOR
	public static final VertexFormat f_85819_ = new VertexFormat("POSITION_TEX_COLOR"); // POSITION_TEX_COLOR
}
