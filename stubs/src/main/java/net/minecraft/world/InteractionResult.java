// Stand-in for net.minecraft.world.InteractionResult (host API not served by any registry): only what the mod calls.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, CONSUME_PARTIAL, PASS, FAIL;

	// sidedSuccess: SUCCESS on the client, CONSUME on the server
	public static InteractionResult m_19078_(boolean clientSide) {
		return clientSide ? SUCCESS : CONSUME;
	}
}
