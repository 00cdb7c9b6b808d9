/*
 * Defines a GeckoLib-animated armour item whose ArmorMaterial is an anonymous class built inside
 * the constructor, so every instance gets its own material object. The per-slot int values come
 * from fixed four-entry tables, and both float methods return 0. GeckoLib calls
 * registerControllers once to attach a single controller. That controller asks idlePredicate for
 * its animation and always gets the looping "idle". The animation state lives in the factory that
 * getFactory returns.
 */
package net.mcreator.animeassembly.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.item.GeoArmorItem;
import software.bernie.geckolib3.util.GeckoLibUtil;

/**
 * Ais's armour, worn as a chestplate. GeckoLib armour drawn by AisarmorArmorRenderer; the slot
 * comes from AnimeassemblyModGeckoLibArmors. It gives no armour points.
 */
public class AisarmorItem extends GeoArmorItem implements IAnimatable {
	/**
	 * Created once from this. getFactory must keep returning this same object, because a fresh
	 * factory would lose the controller state GeckoLib keeps in it.
	 */
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);

	public AisarmorItem(EquipmentSlot slot, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_7366_(EquipmentSlot slot) {
				// Takes the table entry at the slot's m_20749_ index and multiplies it by 25, so
				// an index of 2 gives 16 * 25 = 400. An index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 25;
			}

			@Override
			public int m_7365_(EquipmentSlot slot) {
				return new int[]{0, 0, 0, 0}[slot.m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				// A ResourceLocation written without a namespace falls in the minecraft namespace,
				// so this looks up the vanilla generic equip sound.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43929_();
			}

			@Override
			public String m_6082_() {
				return "aisarmor";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, slot, properties);
	}

	/**
	 * Plays the model's looping "idle" animation.
	 */
	private PlayState idlePredicate(AnimationEvent<AisarmorItem> event) {
		event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// A transition length of 0 ticks means no blending when the predicate switches animations.
		data.addAnimationController(new AnimationController<>(this, "idleController", 0, this::idlePredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
