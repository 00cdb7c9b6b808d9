/*
 * Builds a second two-part model, under layer name modellightning_2, with the same entry sizes and
 * y spacing as Modellightning1. Its "lightning2" part carries no entries of its own. Instead it
 * has a nested child "cube_r1" with its own pose. The constructor keeps only the two top-level
 * parts. m_6973_ writes their fields from netHeadYaw and headPitch in radians, and m_7695_
 * forwards the render arguments to lightning and then lightning2.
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

public class Modellightning2<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's
	// constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("animeassembly", "modellightning_2"), "main");
	public final ModelPart lightning;
	public final ModelPart lightning2;

	/**
	 * cube_r1 is not stored; it is reachable only beneath lightning2, so no method here assigns to
	 * it directly.
	 */
	public Modellightning2(ModelPart root) {
		this.lightning = root.m_171324_("lightning");
		this.lightning2 = root.m_171324_("lightning2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Four entries at x -1.5442, z -0.5684 and y 10, 3, -4, -11. Compared with
		// Modellightning1, the pose z here is -8 rather than -7, and the fifth pose value is
		// 0.1309 rather than -0.1309.
		partdefinition.m_171599_("lightning", CubeListBuilder.m_171558_().m_171514_(7, 11).m_171488_(-1.5442F, 10.0F, -0.5684F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F)).m_171514_(7, 11).m_171488_(-1.5442F, 3.0F, -0.5684F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F)).m_171514_(7, 11).m_171488_(-1.5442F, -4.0F, -0.5684F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-1.5442F, -11.0F, -0.5684F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 17.0F, -8.0F, 0.0F, 0.1309F, 0.0F));

		// The builder is empty and the returned definition is kept only so that cube_r1 can be
		// added beneath it; its pose (0, 15, -8, 0, 0.0873, 0) matches Modellightning1's
		// lightning2 except for z.
		PartDefinition lightning2 = partdefinition.m_171599_("lightning2", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 15.0F, -8.0F, 0.0F, 0.0873F, 0.0F));

		// The same four y values appear here in reverse order (-11, -4, 3, 10), at x -0.5 and z
		// -8.5. The child's own pose is (-0.6972, 0, 7.9696, 0, -0.2182, 0).
		lightning2.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(7, 11).m_171488_(-0.5F, -11.0F, -8.5F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F)).m_171514_(7, 11).m_171488_(-0.5F, -4.0F, -8.5F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F)).m_171514_(7, 11).m_171488_(-0.5F, 3.0F, -8.5F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-0.5F, 10.0F, -8.5F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.6972F, 0.0F, 7.9696F, 0.0F, -0.2182F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Degrees to radians via 180/π: headPitch -45 gives about -0.7854, and the same pair of
		// values goes to lightning2 below.
		this.lightning.f_104204_ = netHeadYaw / 57.295776F;
		this.lightning.f_104203_ = headPitch / 57.295776F;

		this.lightning2.f_104204_ = netHeadYaw / 57.295776F;
		this.lightning2.f_104203_ = headPitch / 57.295776F;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// lightning is forwarded first and lightning2 second; cube_r1 is reached only through
		// lightning2's call.
		lightning.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		lightning2.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
