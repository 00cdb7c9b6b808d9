// Stand-in for net.minecraft.world.food.FoodProperties (host API not served by any registry): what Item.getFoodProperties returns.
package net.minecraft.world.food;

public class FoodProperties {
	private final int nutrition;

	public FoodProperties(int nutrition, float saturationModifier) {
		this.nutrition = nutrition;
	}

	// getNutrition
	public int m_38744_() {
		return nutrition;
	}
}
