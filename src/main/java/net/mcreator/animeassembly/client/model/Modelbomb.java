/*
 * Builds and draws a bomb that spins in place. createBodyLayer defines one body part with the fuse
 * as its child, and the constructor fetches the body by name. Each frame, the pose method sets the
 * spin and the render method draws the body. Because the fuse is attached under the body, it turns
 * with it without being posed on its own.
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
 * A round bomb built from three crossing boxes with a short fuse on top, turning as it ages.
 */
public class Modelbomb<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's
	// constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("animeassembly", "modelbomb"), "main");
	/**
	 * Only the body part is kept; the fuse is reached through it as its child.
	 */
	public final ModelPart bomb;

	public Modelbomb(ModelPart root) {
		this.bomb = root.m_171324_("bomb");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Three boxes overlap at the centre: a 6-unit cube, a 4×8×4 column and an 8×4×4 bar.
		// Together they give an outline 8 units across on x and y and 6 on z. With the pivot at y
		// 20, the column's lower end reaches 20 + 4 = 24.
		PartDefinition bomb = partdefinition.m_171599_("bomb", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(0, 12).m_171488_(-2.0F, -4.0F, -2.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 24).m_171488_(-4.0F, -2.0F, -2.0F, 8.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 20.0F, 0.0F));
		// The fuse runs from 7 to 4 units above the centre, so it starts where the column ends at
		// -4. Its zero offset keeps it on the body's pivot, so it spins around the same axis.
		bomb.m_171599_("fuse", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-0.5F, -7.0F, -0.5F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
		// On the 32 by 32 sheet, the three body boxes start at v 0, 12 and 24, and the fuse starts
		// at u 24.
		return LayerDefinition.m_171565_(meshdefinition, 32, 32);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// One full turn every 40 ticks (2 seconds), whatever the entity does.
		this.bomb.f_104204_ = ageInTicks * ((float) Math.PI * 2F / 40F);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering the body part also draws its fuse child.
		bomb.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
