// Stand-in for net.minecraft.client.model.geom.ModelPart (host API not served by any registry): only what the mod calls.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

// A baked model part: its cubes (as boxes), children by name, and pose (position, rotation, visibility).
public final class ModelPart {
	// x, y, z
	public float f_104200_, f_104201_, f_104202_;
	// xRot, yRot, zRot
	public float f_104203_, f_104204_, f_104205_;
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	// getChild
	public ModelPart m_171324_(String name) {
		ModelPart p = children.get(name);
		if (p == null)
			throw new NoSuchElementException("Can't find part " + name);
		return p;
	}

	// host: the children
	public Map<String, ModelPart> children() {
		return children;
	}

	// loadPose
	public void m_171322_(PartPose p) {
		f_104200_ = p.f_171405_; f_104201_ = p.f_171406_; f_104202_ = p.f_171407_;
		f_104203_ = p.f_171408_; f_104204_ = p.f_171409_; f_104205_ = p.f_171410_;
	}

	// copyFrom
	public void m_104315_(ModelPart o) {
		f_104203_ = o.f_104203_; f_104204_ = o.f_104204_; f_104205_ = o.f_104205_;
		f_104200_ = o.f_104200_; f_104201_ = o.f_104201_; f_104202_ = o.f_104202_;
	}

	// render
	public void m_104301_(PoseStack pose, VertexConsumer buffer, int light, int overlay) {
		m_104306_(pose, buffer, light, overlay, 1, 1, 1, 1);
	}

	// render: emits 4 vertices per face of each cube, then its children, in its own pose
	public void m_104306_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
		pose.m_85836_();
		pose.m_85837_(f_104200_ / 16f, f_104201_ / 16f, f_104202_ / 16f);
		if (f_104205_ != 0)
			pose.m_85845_(com.mojang.math.Vector3f.f_122227_.m_122270_(f_104205_));
		if (f_104204_ != 0)
			pose.m_85845_(com.mojang.math.Vector3f.f_122225_.m_122270_(f_104204_));
		if (f_104203_ != 0)
			pose.m_85845_(com.mojang.math.Vector3f.f_122223_.m_122270_(f_104203_));
		for (float[] c : cubes)
			for (int i = 0; i < 24; i++)
				buffer.m_85982_(pose.m_85850_().m_85861_(), c[0] / 16f, c[1] / 16f, c[2] / 16f).m_85950_(r, g, b, a).m_86008_(overlay).m_85969_(light).m_5752_();
		for (ModelPart c : children.values())
			c.m_104306_(pose, buffer, light, overlay, r, g, b, a);
		pose.m_85849_();
	}
}
