/*
 * Defines a thin square web mesh for an entity renderer and draws it with no animation.
 * createBodyLayer builds a root "web" part that holds a 16×16 sheet and two crossing strands, plus
 * a child "strands" box turned about the z axis. The constructor then fetches "web" from the baked
 * root, so both name strings must match. Rendering draws only that root part, and its child is
 * drawn along with it.
 */
package net.mcreator.animeassembly.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * A flat square web with cross and diagonal strands, standing upright.
 */
public class Modelweb<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's
	// constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("animeassembly", "modelweb"), "main");
	/**
	 * Root of the mesh; the diagonal child has no field of its own and is reached only through
	 * this part.
	 */
	public final ModelPart web;

	public Modelweb(ModelPart root) {
		// These names must match the child names added in createBodyLayer.
		this.web = root.m_171324_("web");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The sheet spans -8 to 8 on x and y but is only 0.1 deep, and each strand runs from 0.1
		// in front of it to 0.1 behind it, so the strands show from both sides; both strands share
		// texture offset (0, 16). The pivot at y 16 puts the centre of the square at that height.
		PartDefinition web = partdefinition.m_171599_("web", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -8.0F, 0.0F, 16.0F, 16.0F, 0.1F, new CubeDeformation(0.0F)).m_171514_(0, 16).m_171488_(-0.5F, -8.0F, -0.1F, 1.0F, 16.0F, 0.2F, new CubeDeformation(0.0F)).m_171514_(0, 16).m_171488_(-8.0F, -0.5F, -0.1F, 16.0F, 1.0F, 0.2F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 16.0F, 0.0F));
		// The diagonal is 22 units long so that, turned by 0.7854 rad (45°), it nearly reaches the
		// corners of the 16-unit square, whose diagonal is about 22.6.
		web.m_171599_("strands", CubeListBuilder.m_171558_().m_171514_(2, 16).m_171488_(-0.5F, -11.0F, -0.1F, 1.0F, 22.0F, 0.2F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));
		// The texture sheet is 32×32 pixels, so every texture offset above must fit inside it.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The parts keep the pose they were built with.
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		web.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
