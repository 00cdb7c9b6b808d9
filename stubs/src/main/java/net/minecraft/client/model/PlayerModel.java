// Stand-in for net.minecraft.client.model.PlayerModel (host API not served by any registry): only what the mod calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class PlayerModel<T extends net.minecraft.world.entity.LivingEntity> extends HumanoidModel<T> {
	private final ModelPart cloak;
	private final boolean slim;

	/**
	 * Only the cloak is fetched, so sleeves, pants and jacket are never drawn, unlike the game's
	 * player model.
	 */
	public PlayerModel(ModelPart root, boolean slim) {
		super(root);
		this.slim = slim;
		this.cloak = root.m_171324_("cloak");
	}

	// createMesh
	public static MeshDefinition m_170825_(CubeDeformation d, boolean slim) {
		MeshDefinition mesh = HumanoidModel.m_170681_(d, 0);
		PartDefinition root = mesh.m_171576_();
		root.m_171599_("ear", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-3, -6, -1, 6, 6, 1, d), PartPose.f_171404_);
		root.m_171599_("cloak", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5, 0, -1, 10, 16, 1, d), PartPose.m_171419_(0, 0, 0));
		// The arms stay the humanoid ones, so a slim mesh narrows only the sleeves, unlike the
		// game.
		float arm = slim ? 3 : 4;
		root.m_171599_("left_sleeve", CubeListBuilder.m_171558_().m_171514_(48, 48).m_171488_(-1, -2, -2, arm, 12, 4, d.m_171469_(0.25F)), PartPose.m_171419_(5, 2, 0));
		root.m_171599_("right_sleeve", CubeListBuilder.m_171558_().m_171514_(40, 32).m_171488_(-arm + 1, -2, -2, arm, 12, 4, d.m_171469_(0.25F)), PartPose.m_171419_(-5, 2, 0));
		root.m_171599_("left_pants", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(-2, 0, -2, 4, 12, 4, d.m_171469_(0.25F)), PartPose.m_171419_(1.9F, 12, 0));
		root.m_171599_("right_pants", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-2, 0, -2, 4, 12, 4, d.m_171469_(0.25F)), PartPose.m_171419_(-1.9F, 12, 0));
		root.m_171599_("jacket", CubeListBuilder.m_171558_().m_171514_(16, 32).m_171488_(-4, 0, -2, 8, 12, 4, d.m_171469_(0.25F)), PartPose.f_171404_);
		return mesh;
	}

	// renderCloak
	public void m_103411_(PoseStack pose, VertexConsumer buffer, int light, int overlay) {
		cloak.m_104301_(pose, buffer, light, overlay);
	}
}
