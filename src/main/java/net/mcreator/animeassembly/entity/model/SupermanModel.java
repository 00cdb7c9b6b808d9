package net.mcreator.animeassembly.entity.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.animeassembly.entity.SupermanEntity;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * GeckoLib model of SupermanEntity: geometry and animations named after the entity, texture chosen
 * by the entity's synced texture name. It also holds the cape that SupermanRenderer draws after the
 * body.
 */
public class SupermanModel extends AnimatedGeoModel<SupermanEntity> {
	@Override
	public ResourceLocation getAnimationResource(SupermanEntity entity) {
		return new ResourceLocation("animeassembly", "animations/superman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SupermanEntity entity) {
		return new ResourceLocation("animeassembly", "geo/superman.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SupermanEntity entity) {
		return new ResourceLocation("animeassembly", "textures/entities/" + entity.getTexture() + ".png");
	}

	/**
	 * The cape is one 10 x 16 x 1 box on a 64 x 32 texture, the size of a player cape.
	 */
	private final ModelPart cloak = createCloakLayer().m_171564_().m_171324_("cloak");

	public static LayerDefinition createCloakLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		partdefinition.m_171599_("cloak", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.0F, 0.0F, -1.0F, 10.0F, 16.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 32);
	}

	public void renderCloak(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay) {
		this.cloak.m_104306_(poseStack, buffer, packedLight, packedOverlay, 1, 1, 1, 1);
	}
}
