/*
 * Builds a model with three top-level parts, left_arm, right_arm and torso, of which only the two
 * arms carry entries. On the left these sit in left_claws. On the right they sit one level deeper,
 * in cube_r1 under right_claws. Each side has three rows of five entries whose widths narrow 0.8,
 * 0.7, 0.5, 0.3, 0.1, and the rows are set apart along z at 1.0, -1.2 and -0.1 (right side listed
 * as -0.1, -1.2, 1.0). m_6973_ sets f_104203_ on both arms from limbSwing and limbSwingAmount half
 * a cycle apart, and m_7695_ forwards rendering to left_arm, right_arm and torso in that order.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelwolverineclaws<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's
	// constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("animeassembly", "modelwolverineclaws"), "main");
	public final ModelPart left_arm;
	public final ModelPart right_arm;
	public final ModelPart torso;

	/**
	 * All three names must match those registered in createBodyLayer; the nested claw parts are
	 * not stored and are reached only through the arms.
	 */
	public Modelwolverineclaws(ModelPart root) {
		this.left_arm = root.m_171324_("left_arm");
		this.right_arm = root.m_171324_("right_arm");
		this.torso = root.m_171324_("torso");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// left_arm has an empty builder and a three-value pose (5, 2, 0); its entries live in
		// left_claws, added as its child.
		PartDefinition left_arm = partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// Five entries per row, listed widest first: a 0.8 by 3.6 entry at y 1.0, then 0.7, 0.5,
		// 0.3 and 0.1 wide entries at y 4.5, 4.8, 5.1 and 5.3, with x moving from -0.5 to 0.2 as
		// width shrinks. Rows repeat at z 1.0, -1.2 and -0.1.
		left_arm.m_171599_("left_claws",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, 1.0F, 1.0F, 0.8F, 3.6F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.4F, 4.5F, 1.0F, 0.7F, 0.4F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.2F, 4.8F, 1.0F, 0.5F, 0.4F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0)
				.m_171488_(0.0F, 5.1F, 1.0F, 0.3F, 0.3F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(0.2F, 5.3F, 1.0F, 0.1F, 0.2F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.5F, 1.0F, -1.2F, 0.8F, 3.6F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0)
				.m_171488_(-0.4F, 4.5F, -1.2F, 0.7F, 0.4F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.2F, 4.8F, -1.2F, 0.5F, 0.4F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(0.0F, 5.1F, -1.2F, 0.3F, 0.3F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0)
				.m_171488_(0.2F, 5.3F, -1.2F, 0.1F, 0.2F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.5F, 1.0F, -0.1F, 0.8F, 3.6F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.4F, 4.5F, -0.1F, 0.7F, 0.4F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0)
				.m_171488_(-0.2F, 4.8F, -0.1F, 0.5F, 0.4F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(0.0F, 5.1F, -0.1F, 0.3F, 0.3F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(0.2F, 5.3F, -0.1F, 0.1F, 0.2F, 0.3F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.7F, 9.0F, 0.0F));

		// Pose (-5, 2, 0) mirrors left_arm's x of 5; this call uses the six-value form with three
		// trailing zeros where left_arm uses the three-value form.
		PartDefinition right_arm = partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-5.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F));

		// right_claws has an empty builder and pose (-2.7, 9, 0), the x-mirror of left_claws'
		// (2.7, 9, 0); its entries sit one level further down in cube_r1.
		PartDefinition right_claws = right_arm.m_171599_("right_claws", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.7F, 9.0F, 0.0F));

		// Each row lists the narrowest entry first: widths 0.1, 0.3, 0.5, 0.7 at y 3.3, 3.1, 2.8,
		// 2.5, then the 0.8 by 3.6 entry at y -1.0, all in rows at z -0.1, -1.2 and 1.0. The
		// pose's fourth and sixth values are -3.1416 and 3.1416, π to four places.
		right_claws.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.1F, 3.3F, -0.1F, 0.1F, 0.2F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.3F, 3.1F, -0.1F, 0.3F, 0.3F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.5F, 2.8F, -0.1F, 0.5F, 0.4F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0)
						.m_171488_(-0.7F, 2.5F, -0.1F, 0.7F, 0.4F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.8F, -1.0F, -0.1F, 0.8F, 3.6F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.1F, 3.3F, -1.2F, 0.1F, 0.2F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0)
						.m_171488_(-0.3F, 3.1F, -1.2F, 0.3F, 0.3F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.5F, 2.8F, -1.2F, 0.5F, 0.4F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.7F, 2.5F, -1.2F, 0.7F, 0.4F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0)
						.m_171488_(-0.8F, -1.0F, -1.2F, 0.8F, 3.6F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.1F, 3.3F, 1.0F, 0.1F, 0.2F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.3F, 3.1F, 1.0F, 0.3F, 0.3F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0)
						.m_171488_(-0.5F, 2.8F, 1.0F, 0.5F, 0.4F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.7F, 2.5F, 1.0F, 0.7F, 0.4F, 0.3F, new CubeDeformation(0.0F)).m_171514_(0, 0).m_171488_(-0.8F, -1.0F, 1.0F, 0.8F, 3.6F, 0.3F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.3F, 2.0F, 0.0F, -3.1416F, 0.0F, 3.1416F));

		// torso gets an empty builder, a zero pose and no children, so it adds no entries even
		// though it is looked up and forwarded in m_7695_.
		partdefinition.m_171599_("torso", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Adding π puts the right arm's argument half a cycle ahead of the left's: at limbSwing 0
		// the arguments are π and 0. limbSwing is scaled by 0.6662, and the result is multiplied
		// by limbSwingAmount, so an amount of 0 sets both arms to 0.
		this.right_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		// Same formula without the π offset; ageInTicks, netHeadYaw and headPitch are not used by
		// this model.
		this.left_arm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Forwarded in the order left_arm, right_arm, torso, with every argument passed through
		// unchanged; the claw parts are reached only through the two arm calls.
		left_arm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		torso.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
