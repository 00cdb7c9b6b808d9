/*
 * Defines a two-part entity model whose parts, "lightning" and "lightning2", are registered in
 * createBodyLayer and looked up by those same names in the constructor. Each part gets four
 * entries of size 0.5, 0.5, 16, at y values 10, 3, -4 and -11, so they sit 7 apart. The two parts
 * differ only in their x and z offsets and pose values. m_6973_ writes the same two fields on both
 * parts from netHeadYaw and headPitch converted to radians, and m_7695_ passes the render
 * arguments unchanged to each part.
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

public class Modellightning1<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's
	// constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("animeassembly", "modellightning_1"), "main");
	public final ModelPart lightning;
	public final ModelPart lightning2;

	/**
	 * The two names fetched from root are the same strings createBodyLayer passes to m_171599_, so
	 * renaming a part on one side means renaming it on the other.
	 */
	public Modellightning1(ModelPart root) {
		this.lightning = root.m_171324_("lightning");
		this.lightning2 = root.m_171324_("lightning2");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// All four entries share x 0.4137 and z -1.5599 and use the pair 7, 11 before each; only y
		// changes, stepping by 7 from 10 down to -11.
		partdefinition.m_171599_("lightning", CubeListBuilder.m_171558_().m_171514_(7, 11).m_171488_(0.4137F, 10.0F, -1.5599F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F)).m_171514_(7, 11).m_171488_(0.4137F, 3.0F, -1.5599F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F)).m_171514_(7, 11).m_171488_(0.4137F, -4.0F, -1.5599F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(0.4137F, -11.0F, -1.5599F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 17.0F, -7.0F, 0.0F, -0.1309F, 0.0F));

		// Same sizes and y values as "lightning", but with x -1.1101 and z -1.5266, and pose
		// values (0, 15, -7, 0, 0.0873, 0) instead of (0, 17, -7, 0, -0.1309, 0).
		partdefinition.m_171599_("lightning2", CubeListBuilder.m_171558_().m_171514_(7, 11).m_171488_(-1.1101F, 10.0F, -1.5266F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F)).m_171514_(7, 11).m_171488_(-1.1101F, 3.0F, -1.5266F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F)).m_171514_(7, 11).m_171488_(-1.1101F, -4.0F, -1.5266F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(7, 11).m_171488_(-1.1101F, -11.0F, -1.5266F, 0.5F, 0.5F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 15.0F, -7.0F, 0.0F, 0.0873F, 0.0F));
		// The 64, 64 pair passed with the mesh is the same in all three models of this package.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// 57.295776 is 180/π, so dividing turns a degree value into radians: netHeadYaw 90 gives
		// about 1.5708. Plain assignment means each call replaces the previous value rather than
		// adding to it.
		this.lightning.f_104204_ = netHeadYaw / 57.295776F;
		this.lightning.f_104203_ = headPitch / 57.295776F;

		// lightning2 receives exactly the values given to lightning, so after every call both
		// parts hold identical numbers in these two fields.
		this.lightning2.f_104204_ = netHeadYaw / 57.295776F;
		this.lightning2.f_104203_ = headPitch / 57.295776F;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Arguments are forwarded in the same order and unchanged, lightning first, so both parts
		// get the same light, overlay and colour values.
		lightning.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		lightning2.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
