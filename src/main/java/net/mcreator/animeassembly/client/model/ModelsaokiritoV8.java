/*
 * Builds and draws one fixed pose of a humanoid with a sword in each hand. createBodyLayer
 * describes the mesh, the renderer bakes it under LAYER_LOCATION, and the baked root reaches the
 * constructor, which keeps the six top-level parts. Each frame, m_6973_ aims the head and m_7695_
 * then draws the parts. The swords are children of the arms, so they follow them. The arm angles
 * are baked in and here sum to -2.8 rad.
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
 * Frame 8 of the Kirito dual-sword combo: the biped holding two swords, arms posed at -1.60 and
 * -1.20 rad.
 */
public class ModelsaokiritoV8<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's
	// constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("animeassembly", "modelsaokirito_v_8"), "main");
	/**
	 * Handles to the baked parts. Being final, they keep pointing at the same parts for the
	 * model's lifetime, and only the head's rotation is written through them.
	 */
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart right_arm;
	public final ModelPart left_arm;
	public final ModelPart right_leg;
	public final ModelPart left_leg;

	/**
	 * root must be the part baked from createBodyLayer's mesh. The swords are not stored, because
	 * they stay reachable as children of the arms.
	 */
	public ModelsaokiritoV8(ModelPart root) {
		// These names must match the child names added in createBodyLayer.
		this.head = root.m_171324_("head");
		this.body = root.m_171324_("body");
		this.right_arm = root.m_171324_("right_arm");
		this.left_arm = root.m_171324_("left_arm");
		this.right_leg = root.m_171324_("right_leg");
		this.left_leg = root.m_171324_("left_leg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The head gets two 8x8x8 boxes on the same bounds. The second, from texture column 32 and
		// inflated by 0.5, sits half a unit outside the first on every face.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// The shoulder pivot is at (-5, 2, 0), and -1.6 rad about X (about -91.7 degrees) puts the
		// right arm just past the roughly -1.57 rad that points straight ahead. The left arm's
		// -1.2 rad, about -68.8 degrees, holds it lower.
		PartDefinition right_arm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 2.0F, 0.0F, -1.6F, 0.0F, 0.0F));
		PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, 2.0F, 0.0F, -1.2F, 0.0F, 0.0F));
		partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
		partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));
		// The sword is attached at (-1, 10, 0) in arm space, the hand end, since the arm box spans
		// y -2 to 10. It has a 1x1x3 grip at z -2..1, a 3x2x1 guard at z -3..-2 and a 16-long
		// blade at z -19..-3, so the blade points along the arm's -Z.
		right_arm.m_171599_("sword", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(8, 32).m_171488_(-1.5F, -1.0F, -3.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 36).m_171488_(-0.5F, -0.25F, -19.0F, 1.0F, 0.5F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 10.0F, 0.0F));
		left_arm.m_171599_("sword2", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(8, 32).m_171488_(-1.5F, -1.0F, -3.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 36).m_171488_(-0.5F, -0.25F, -19.0F, 1.0F, 0.5F, 16.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 10.0F, 0.0F));
		// Every texture offset above, such as (16, 48) for the left leg, is a pixel position on
		// this 64 by 64 sheet.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * The look angles arrive in degrees, and dividing by 57.295776, the degrees per radian,
	 * converts them. A 180-degree yaw gives about 3.1416 rad. The three motion arguments are not
	 * read.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only the head follows the look; the rest keeps the pose it was built with.
		this.head.f_104204_ = netHeadYaw / 57.295776F;
		this.head.f_104203_ = headPitch / 57.295776F;
	}

	/**
	 * Passes the caller's pose stack, light, overlay and colour to each top-level part. Each part
	 * applies its pivot and rotation, then draws its children, so the swords are drawn with the
	 * arms. A part missing here is not drawn.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
