package net.mcreator.animeassembly;

/**
 * What the server reports for one entity for the health bars drawn over it: the absorption amount,
 * the passive timer (additimer1), the level (exp; for Naruto clones the owner's entity id) and the
 * mana. Sent by SyncEntityAbsorptionPacket, kept on the client in ClientDataStore.
 */
public class AbsEntityData {
	public final float absorptionAmount;
	public final double additimer1;
	public final int exp;
	public final int mana;

	public AbsEntityData(float absorptionAmount, double additimer1, int exp, int mana) {
		this.absorptionAmount = absorptionAmount;
		this.additimer1 = additimer1;
		this.exp = exp;
		this.mana = mana;
	}
}
