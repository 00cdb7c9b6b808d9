// Stand-in for net.minecraft.world.scores.criteria.ObjectiveCriteria (host API not served by any registry): only what the mod calls.
package net.minecraft.world.scores.criteria;

public class ObjectiveCriteria {
	// DUMMY
	public static final ObjectiveCriteria f_83588_ = new ObjectiveCriteria("dummy");

	private final String name;

	private ObjectiveCriteria(String name) {
		this.name = name;
	}

	public enum RenderType {
		INTEGER
	}
}
