// Stand-in for net.minecraft.client.model.SlimeModel (host API not served by any registry): only what the mod calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Unlike vanilla, where SlimeModel extends HierarchicalModel and also has root() and the
 * outer-body layer, this stub extends EntityModel directly and builds only the inner-body layer.
 */
public class SlimeModel<T extends net.minecraft.world.entity.Entity> extends EntityModel<T> {
	private final ModelPart root;

	public SlimeModel(ModelPart root) {
		this.root = root;
	}

	// createInnerBodyLayer
	public static LayerDefinition m_170955_() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition p = mesh.m_171576_();
		p.m_171599_("cube", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171481_(-3, 17, -3, 6, 6, 6), PartPose.f_171404_);
		p.m_171599_("right_eye", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171481_(-3.25F, 18, -3.5F, 2, 2, 2), PartPose.f_171404_);
		p.m_171599_("left_eye", CubeListBuilder.m_171558_().m_171514_(32, 4).m_171481_(1.25F, 18, -3.5F, 2, 2, 2), PartPose.f_171404_);
		p.m_171599_("mouth", CubeListBuilder.m_171558_().m_171514_(32, 8).m_171481_(0, 21, -3.5F, 1, 1, 1), PartPose.f_171404_);
		return LayerDefinition.m_171565_(mesh, 64, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float amount, float age, float headYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
		root.m_104306_(pose, buffer, light, overlay, r, g, b, a);
	}
}
