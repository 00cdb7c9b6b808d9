// Stand-in for net.minecraft.world.food.FoodProperties (host API not served by any registry): what Item.getFoodProperties returns.
package net.minecraft.world.food;

public class FoodProperties {
	private final int nutrition;
	private final float saturationModifier;

	public FoodProperties(int nutrition, float saturationModifier) {
		this.nutrition = nutrition;
		this.saturationModifier = saturationModifier;
	}

	// getNutrition
	public int m_38744_() {
		return nutrition;
	}

	// getSaturationModifier
	public float m_38745_() {
		return saturationModifier;
	}
}
