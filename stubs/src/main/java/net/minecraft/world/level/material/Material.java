// Stand-in for net.minecraft.world.level.material.Material (host API not served by any registry): only what the mod calls.
package net.minecraft.world.level.material;

public final class Material {
	public static final Material AIR = new Material("air");
	// PLANT
	public static final Material f_76300_ = new Material("plant");
	// REPLACEABLE_PLANT
	public static final Material f_76302_ = new Material("replaceable_plant");
	// STONE
	public static final Material f_76278_ = new Material("stone");
	// BARRIER
	public static final Material f_76282_ = new Material("barrier");

	private final String name;

	// host: a material known by its name
	public Material(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
