/*
 * Builds and draws a trap that lies on the ground. createBodyLayer makes the plate part with the
 * chains as its child, and the constructor fetches the plate part by name. The render method draws
 * the plate together with its chains. The pose method sets no angle, so the model keeps its built
 * pose for every entity.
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
 * A golden trap on the ground: two flat rings with four chains rising from their edges.
 */
public class Modelgiltraps<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's
	// constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("animeassembly", "modelgiltraps"), "main");
	/**
	 * The chains are children of this part, so drawing or moving it takes them along.
	 */
	public final ModelPart traps;

	public Modelgiltraps(ModelPart root) {
		this.traps = root.m_171324_("traps");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The outer plate is 16×1×16, and the inner 12×1×12 plate sits one unit above it. With the
		// pivot at 23.5, the outer plate spans y 23 to 24 and the inner one y 22 to 23.
		PartDefinition traps = partdefinition.m_171599_("traps", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -0.5F, -8.0F, 16.0F, 1.0F, 16.0F, new CubeDeformation(0.0F)).m_171514_(0, 17).m_171488_(-6.0F, -1.5F, -6.0F, 12.0F, 1.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 23.5F, 0.0F));
		// Each chain is a 1×12×1 post centred 6.5 units out on one axis, between the inner plate's
		// edge at 6 and the outer plate's edge at 8. Each post rises from y 23.5 to 11.5. The x
		// pair shares texture column u 48 and the z pair u 52.
		traps.m_171599_("chains", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-7.0F, -12.0F, -0.5F, 1.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(48, 0).m_171488_(6.0F, -12.0F, -0.5F, 1.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0).m_171488_(-0.5F, -12.0F, -7.0F, 1.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(52, 0).m_171488_(-0.5F, -12.0F, 6.0F, 1.0F, 12.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The outer plate unwraps to 2 × (16 + 16) = 64 wide, which fills the sheet's full width.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Every argument is ignored, so each trap looks the same whatever its age or movement.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The parts keep the pose they were built with.
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing the plate part also draws the chains attached to it.
		traps.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
