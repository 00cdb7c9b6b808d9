// Stand-in for software.bernie.geckolib3.renderers.geo.GeoArmorRenderer (host API not served by any registry): only what the mod calls.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.model.AnimatedGeoModel;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

// Armour drawn from a geo model: the registry maps each armour item class to its renderer; the bone
// names tie the model's bones to the body parts.
public class GeoArmorRenderer<T extends net.minecraft.world.item.Item & software.bernie.geckolib3.core.IAnimatable> extends net.minecraft.client.model.HumanoidModel<net.minecraft.world.entity.LivingEntity> implements IGeoRenderer<T> {
	private static final Map<Class<?>, Supplier<GeoArmorRenderer>> RENDERERS = new HashMap<>();
	protected final AnimatedGeoModel<T> modelProvider;
	public String headBone = "armorHead";
	public String bodyBone = "armorBody";
	public String rightArmBone = "armorRightArm";
	public String leftArmBone = "armorLeftArm";
	public String rightLegBone = "armorRightLeg";
	public String leftLegBone = "armorLeftLeg";
	public String rightBootBone = "armorRightBoot";
	public String leftBootBone = "armorLeftBoot";

	public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) {
		super();
		this.modelProvider = modelProvider;
	}

	public static void registerArmorRenderer(Class<? extends net.minecraft.world.item.Item> itemClass, Supplier<GeoArmorRenderer> renderer) {
		RENDERERS.put(itemClass, renderer);
	}

	// the renderer registered for an item class (a new one each call, as GeckoLib's supplier), or null
	public static GeoArmorRenderer getRenderer(Class<? extends net.minecraft.world.item.Item> itemClass) {
		Supplier<GeoArmorRenderer> s = RENDERERS.get(itemClass);
		return s == null ? null : s.get();
	}

	@Override
	public AnimatedGeoModel getGeoModelProvider() {
		return modelProvider;
	}

	@Override
	public ResourceLocation getTextureLocation(T animatable) {
		return modelProvider.getTextureResource(animatable);
	}
}
