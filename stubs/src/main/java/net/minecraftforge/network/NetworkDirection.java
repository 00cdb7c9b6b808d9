// Stand-in for net.minecraftforge.network.NetworkDirection (Forge, not served by any registry): which way a message goes.
package net.minecraftforge.network;

import net.minecraftforge.fml.LogicalSide;

public enum NetworkDirection {
	PLAY_TO_SERVER(LogicalSide.SERVER), PLAY_TO_CLIENT(LogicalSide.CLIENT);

	private final LogicalSide reception;

	NetworkDirection(LogicalSide reception) {
		this.reception = reception;
	}

	// getReceptionSide: the side that receives the message
	public LogicalSide getReceptionSide() {
		return reception;
	}
}
