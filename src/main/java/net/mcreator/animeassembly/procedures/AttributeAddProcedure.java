/*
 * Adds the stat bonuses stored in one item's tag to an entity's attributes and to fields of its
 * player-variables capability. The item comes from the ServerPlayer's f_36096_ when that is a
 * Supplier yielding a Map of Slots, keyed by the capability's equipmentGUIslot; any other entity
 * reads ItemStack.f_41583_ instead. Armor and toughness are held to 30 and 20, with any excess
 * added to overarmor and overtoughness. The remaining attributes and ManaRecover, CooldownCD and
 * CriiticalDamage grow with no bound. Every call adds the values again, so calling it twice for
 * one item counts that item twice.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;

/**
 * Holds only the static execute below and keeps no state between calls, so anything carried from
 * one call to the next lives in the entity's attributes or its capability.
 */
public class AttributeAddProcedure {

	/**
	 * The entity must be a LivingEntity, since every step casts it without a check. The slot
	 * lookup runs again for each tag read, so all reads see one stack only while the slot contents
	 * and equipmentGUIslot stay the same during the call. Without the capability, orElse gives a
	 * fresh PlayerVariables for reading and ifPresent skips every capability write. The attributes
	 * still change, but no excess is banked and the three capability-only values stay as they
	 * were.
	 */
	public static void execute(Entity entity) {
		// A null entity returns before any attribute or capability field is touched.
		if (entity == null)
			return;
		// intdif holds the part of a capped sum that lies above its cap, and it stays 0 whenever
		// the sum fits.
		double intdif = 0;
		intdif = 0;
		// Armor is capped at 30; whatever goes above is stored in overarmor
		if (((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()
				+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
						? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128459_("ArmorEq") <= 30) {
			((LivingEntity) entity).m_21051_(Attributes.f_22284_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()
							+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
									? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
									: ItemStack.f_41583_).m_41784_().m_128459_("ArmorEq"));
		} else if (((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()
				+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
						? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128459_("ArmorEq") > 30.0) {
			// This branch is taken only when current armor plus ArmorEq is above 30, and intdif is
			// that excess. For example, 25 plus ArmorEq 8 gives 33, so intdif is 3, and the write
			// below sets 33 - 3 = 30, exactly the cap.
			intdif = ((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()
					+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
							: ItemStack.f_41583_).m_41784_().m_128459_("ArmorEq") - 30;
			((LivingEntity) entity).m_21051_(Attributes.f_22284_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_()
							+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
									? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
									: ItemStack.f_41583_).m_41784_().m_128459_("ArmorEq") - intdif);
			{
				// The excess adds to whatever overarmor already holds, so 2 already banked plus 3
				// gives 5. The sum goes into a final local so the ifPresent lambda can capture it.
				final double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).overarmor + intdif;
				// Because of ifPresent, an entity without the capability still has its armor held
				// at 30, but the excess is dropped instead of being added to overarmor.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.overarmor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		intdif = 0;
		// Armor toughness is capped at 20; whatever goes above is stored in overtoughness
		if (((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_()
				+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
						? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128459_("ArmorToughnessEq") <= 20) {
			((LivingEntity) entity).m_21051_(Attributes.f_22285_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_()
							+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
									? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
									: ItemStack.f_41583_).m_41784_().m_128459_("ArmorToughnessEq"));
		} else if (((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_()
				+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
						? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128459_("ArmorToughnessEq") > 20.0) {
			// Same scheme as armor with a cap of 20. For example, 18 current plus ArmorToughnessEq
			// 5 gives 23, so intdif is 3 and the write below sets 23 - 3 = 20.
			intdif = ((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_()
					+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
							: ItemStack.f_41583_).m_41784_().m_128459_("ArmorToughnessEq") - 20;
			((LivingEntity) entity).m_21051_(Attributes.f_22285_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_()
							+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
									? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
									: ItemStack.f_41583_).m_41784_().m_128459_("ArmorToughnessEq") - intdif);
			{
				// The toughness excess is added to the previous overtoughness, so 1 already banked
				// plus 3 becomes 4.
				final double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).overtoughness + intdif;
				// As with armor, an entity without the capability has its toughness held at 20,
				// while the excess is lost.
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.overtoughness = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		((LivingEntity) entity).m_21051_(Attributes.f_22281_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_()
						+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
								: ItemStack.f_41583_).m_41784_().m_128459_("AttackDamageEq"));
		((LivingEntity) entity).m_21051_(Attributes.f_22283_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_()
						+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
								: ItemStack.f_41583_).m_41784_().m_128459_("AttackSpeedEq"));
		((LivingEntity) entity).m_21051_(Attributes.f_22276_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_()
						+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
								: ItemStack.f_41583_).m_41784_().m_128459_("MaxHealthEq"));
		((LivingEntity) entity).m_21051_(Attributes.f_22279_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_()
						+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
								: ItemStack.f_41583_).m_41784_().m_128459_("MovementSpeedEq"));
		((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get())
				.m_22100_(((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22115_()
						+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
								: ItemStack.f_41583_).m_41784_().m_128459_("ReachDistanceEq"));
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get())
				.m_22100_(((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22115_()
						+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
								: ItemStack.f_41583_).m_41784_().m_128459_("ManaEq"));
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22100_(
				((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22115_()
						+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
								: ItemStack.f_41583_).m_41784_()
										.m_128459_("PenetrateEq"));
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get())
				.m_22100_(((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_()
						+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
								: ItemStack.f_41583_).m_41784_().m_128459_("SkillDamageEq"));
		((LivingEntity) entity).m_21051_(Attributes.f_22286_)
				.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22115_()
						+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
								: ItemStack.f_41583_).m_41784_().m_128459_("LuckEq"));
		((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get())
				.m_22100_(((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_()
						+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
								? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
								: ItemStack.f_41583_).m_41784_().m_128459_("BloodDrainEq"));
		{
			// ManaRecover is a capability field rather than an attribute, so the attribute steps
			// above (m_21051_ then m_22100_) do not cover it. It grows by ManaRecoverEq with no
			// cap. When the capability is missing, the sum is built from a default PlayerVariables
			// and then thrown away by ifPresent.
			final double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ManaRecover
					+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
							: ItemStack.f_41583_).m_41784_().m_128459_("ManaRecoverEq");
			// Each capability block syncs on its own. One call can therefore run
			// syncPlayerVariables up to five times: overarmor and overtoughness when over their
			// caps, plus ManaRecover, CooldownCD and CriiticalDamage every time.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ManaRecover = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// CooldownCD grows by the value stored under the key spelled CoolDownEq. An item must
			// use that exact spelling for its cooldown bonus to be picked up here.
			final double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).CooldownCD
					+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
							: ItemStack.f_41583_).m_41784_().m_128459_("CoolDownEq");
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CooldownCD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The field is spelled CriiticalDamage while the tag key is CriticalDamageEq. Both
			// spellings must stay as they are for the bonus to reach the field that other code
			// reads by that name.
			final double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).CriiticalDamage
					+ (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
							? ((Slot) _slt.get((int) (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new AnimeassemblyModVariables.PlayerVariables())).equipmentGUIslot)).m_7993_()
							: ItemStack.f_41583_).m_41784_().m_128459_("CriticalDamageEq");
			// Like the blocks above, the new value is only stored and synced when the capability
			// is present.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CriiticalDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
