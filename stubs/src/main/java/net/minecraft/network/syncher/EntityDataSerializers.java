// Stand-in for net.minecraft.network.syncher.EntityDataSerializers (host API not served by any registry): only what the mod calls.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	// INT
	public static final EntityDataSerializer<Integer> f_135028_ = v -> v;
	// STRING
	public static final EntityDataSerializer<String> f_135030_ = v -> v;
	// BOOLEAN
	public static final EntityDataSerializer<Boolean> f_135035_ = v -> v;
}
