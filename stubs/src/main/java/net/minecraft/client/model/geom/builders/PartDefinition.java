// Stand-in for net.minecraft.client.model.geom.builders.PartDefinition (host API not served by any registry): only what the mod calls.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PartDefinition {
	private final List<float[]> cubes;
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(List<float[]> cubes, PartPose pose) {
		this.cubes = cubes;
		this.pose = pose;
	}

	// addOrReplaceChild
	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition d = new PartDefinition(new ArrayList<>(cubes.cubes), pose);
		children.put(name, d);
		return d;
	}

	// bake
	public ModelPart m_171583_(int texW, int texH) {
		// texW and texH are only passed down to the children, while the game bakes cube UVs
		// against them.
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		children.forEach((n, d) -> baked.put(n, d.m_171583_(texW, texH)));
		ModelPart p = new ModelPart(cubes, baked);
		p.m_171322_(pose);
		return p;
	}
}
