// Stand-in for com.mojang.blaze3d.vertex.PoseStack (host API not served by any registry): only what the mod calls.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Matrix4f;
import com.mojang.math.Quaternion;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<Pose> stack = new ArrayDeque<>();

	public PoseStack() {
		stack.add(new Pose(new Matrix4f()));
	}

	// pushPose
	public void m_85836_() {
		Pose p = stack.getLast();
		stack.addLast(new Pose(new Matrix4f(p.pose)));
	}

	// popPose
	public void m_85849_() {
		// This stub never pops the bottom pose, so an extra pop is ignored; Minecraft's popPose
		// removes the last pose unconditionally.
		if (stack.size() > 1)
			stack.removeLast();
	}

	// last
	public Pose m_85850_() {
		return stack.getLast();
	}

	// translate
	public void m_85837_(double x, double y, double z) {
		stack.getLast().pose.m_27644_(Matrix4f.m_27653_((float) x, (float) y, (float) z));
	}

	// scale
	public void m_85841_(float x, float y, float z) {
		stack.getLast().pose.m_27644_(Matrix4f.m_27632_(x, y, z));
	}

	// mulPose
	public void m_85845_(Quaternion q) {
		stack.getLast().pose.m_27646_(q);
	}

	// mulPoseMatrix
	public void m_166854_(Matrix4f m) {
		stack.getLast().pose.m_27644_(m);
	}

	public static final class Pose {
		final Matrix4f pose;

		Pose(Matrix4f pose) {
			this.pose = pose;
		}

		// pose
		public Matrix4f m_85861_() {
			return pose;
		}
	}
}
