/*
 * Removes the stat bonuses of the equipment item sitting in slot 21 of a server player's open
 * menu, when that item carries the forge:equipment_tag item tag. Armor-like bonuses are first
 * taken out of the overarmor and overtoughness buffers in the player-variables capability, and
 * only the shortfall comes off the attributes. Ten further attributes and three capability stats
 * are then reduced by the amounts stored in the item's tag. After that, one matching Equipment1 to
 * Equipment6 record is cleared, EquipmentTriggerProcedure runs, and the player's inventory and the
 * slot are updated last.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;

public class SellequipProcedure {
	/**
	 * Does nothing for a null entity. For anything but a ServerPlayer whose menu field is a
	 * Supplier yielding a Map, every slot lookup falls back to ItemStack.f_41583_, so the tag test
	 * decides whether any work happens.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Records whether one of the Equipment1 to Equipment6 records has already been cleared in
		// this call.
		boolean current = false;
		// Scratch value reused for the armor and then the toughness arithmetic. It is reset to 0
		// before each use.
		double original = 0;
		// Every later step repeats this same slot-21 lookup rather than caching the stack. The
		// stack must therefore stay in slot 21 until the final inventory step at the end of the
		// method.
		if ((entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("forge:equipment_tag")))) {
			original = 0;
			// An empty buffer means the whole ArmorEq amount was applied to the attribute, so the
			// whole amount comes off Attributes.f_22284_. Reads use orElse(new PlayerVariables()),
			// so a missing capability reads as default values, while the ifPresent writes below
			// then change nothing.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).overarmor <= 0) {
				((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() - (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ArmorEq"));
				{
					// Pins the buffer at 0 in case it had gone negative. Each capability write is
					// followed by syncPlayerVariables, which sends the changed value through the
					// variables class.
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.overarmor = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// With a positive buffer, the item's ArmorEq is drawn from overarmor first. For
				// example, with overarmor 7 and ArmorEq 5, original is 2 and only the buffer
				// shrinks.
				original = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).overarmor
						- (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ArmorEq");
				{
					// The buffer never drops below 0. With overarmor 3 and ArmorEq 5, original is
					// -2 and overarmor becomes 0.
					double _setval = Math.max(0, original);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.overarmor = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A negative original is the part the buffer could not cover. Adding it lowers
				// Attributes.f_22284_ by exactly that shortfall: in the 3 and 5 example, the
				// attribute drops by 2.
				if (original < 0) {
					((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22115_() + original);
				}
			}
			// Reset so the toughness pass does not start from the armor result.
			original = 0;
			// Same buffer-first rule as armor, applied to overtoughness, the item's
			// ArmorToughnessEq value and Attributes.f_22285_.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).overtoughness <= 0) {
				((LivingEntity) entity).m_21051_(Attributes.f_22285_)
						.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_() - (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ArmorToughnessEq"));
				{
					double _setval = 0;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.overtoughness = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// For example, overtoughness 1 with ArmorToughnessEq 4 gives original -3, so the
				// buffer goes to 0 and the attribute loses 3.
				original = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).overtoughness
						- (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ArmorToughnessEq");
				{
					double _setval = Math.max(0, original);
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.overtoughness = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Only the uncovered remainder is taken from the attribute. A buffer at or above
				// the tag value leaves Attributes.f_22285_ as it was.
				if (original < 0) {
					((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22115_() + original);
				}
			}
			((LivingEntity) entity).m_21051_(Attributes.f_22281_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() - (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("AttackDamageEq"));
			((LivingEntity) entity).m_21051_(Attributes.f_22283_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22115_() - (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("AttackSpeedEq"));
			((LivingEntity) entity).m_21051_(Attributes.f_22276_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22115_() - (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("MaxHealthEq"));
			((LivingEntity) entity).m_21051_(Attributes.f_22279_)
					.m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() - (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("MovementSpeedEq"));
			((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get())
					.m_22100_(((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22115_() - (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ReachDistanceEq"));
			((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get())
					.m_22100_(((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.MANA.get()).m_22115_() - (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ManaEq"));
			((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22100_(
					((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22115_() - (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("SkillDamageEq"));
			((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get())
					.m_22100_(((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.PENETRATE.get()).m_22115_() - (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("PenetrateEq"));
			((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22115_() - (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("LuckEq"));
			((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get())
					.m_22100_(((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22115_() - (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("BloodDrainEq"));
			{
				// The ten attribute updates above each subtract their tag value directly, with no
				// buffer and no floor. A missing key reads as whatever m_128459_ returns for it.
				// The three capability stats below follow the same rule: the current value minus
				// the item's tag value, written back and synced.
				double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ManaRecover
						- (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ManaRecoverEq");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManaRecover = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The field is CooldownCD but the tag key is CoolDownEq. Both spellings are used
				// as they stand, and renaming either would break the pairing.
				double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).CooldownCD
						- (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("CoolDownEq");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CooldownCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The field keeps its spelling CriiticalDamage while the key is CriticalDamageEq.
				// Both must match the names used where they are stored.
				double _setval = (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).CriiticalDamage
						- (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("CriticalDamageEq");
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CriiticalDamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The chain below clears at most one record. The first EquipmentN whose item equals
			// the slot-21 item, and differs from the item in that record's own slot, is emptied.
			current = false;
			// Equipment1 is paired with slot 15, Equipment2 with 16, and so on up to Equipment6
			// with 20. A record is cleared only when it matches slot 21 and its paired slot no
			// longer holds the same item. For example, if Equipment2 and slot 21 both hold the
			// same item while slot 16 holds another, Equipment2 is emptied.
			if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment1.m_41720_() == (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41720_()
					&& !current
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment1.m_41720_() != (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(15)).m_7993_() : ItemStack.f_41583_).m_41720_()) {
				{
					// ItemStack.f_41583_ is the value left in the record in place of the sold
					// item.
					ItemStack _setstack = ItemStack.f_41583_;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Equipment1 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				// Marks that a record was cleared, which the !current tests of the later branches
				// check.
				current = true;
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment2.m_41720_() == (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41720_()
					&& !current
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment2.m_41720_() != (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(16)).m_7993_() : ItemStack.f_41583_).m_41720_()) {
				{
					// Same clearing step for Equipment2, reached only when Equipment1 did not
					// match.
					ItemStack _setstack = ItemStack.f_41583_;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Equipment2 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				current = true;
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment3.m_41720_() == (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41720_()
					&& !current
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment3.m_41720_() != (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(17)).m_7993_() : ItemStack.f_41583_).m_41720_()) {
				{
					// Clears Equipment3 when the earlier records did not match and slot 17
					// differs.
					ItemStack _setstack = ItemStack.f_41583_;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Equipment3 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				current = true;
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment4.m_41720_() == (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41720_()
					&& !current
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment4.m_41720_() != (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(18)).m_7993_() : ItemStack.f_41583_).m_41720_()) {
				{
					// Clears Equipment4 under the same rule, using slot 18 as its paired slot.
					ItemStack _setstack = ItemStack.f_41583_;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Equipment4 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				current = true;
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment5.m_41720_() == (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41720_()
					&& !current
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment5.m_41720_() != (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(19)).m_7993_() : ItemStack.f_41583_).m_41720_()) {
				{
					// Clears Equipment5 under the same rule, using slot 19 as its paired slot.
					ItemStack _setstack = ItemStack.f_41583_;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Equipment5 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				current = true;
			} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment6.m_41720_() == (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_).m_41720_()
					&& !current
					&& (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Equipment6.m_41720_() != (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(20)).m_7993_() : ItemStack.f_41583_).m_41720_()) {
				{
					// Clears Equipment6, the last candidate, using slot 20. If no record matches,
					// none of the six is changed.
					ItemStack _setstack = ItemStack.f_41583_;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Equipment6 = _setstack;
						capability.syncPlayerVariables(entity);
					});
				}
				current = true;
			}
			// Runs after all stats and records are updated, so it sees the reduced values and the
			// cleared record.
			EquipmentTriggerProcedure.execute(entity);
			if (entity instanceof Player _player) {
				// Captures the slot-21 stack before the inventory call, so the predicate compares
				// against the item being sold.
				ItemStack _setstack = (entity instanceof ServerPlayer _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(21)).m_7993_() : ItemStack.f_41583_);
				// The predicate matches any stack of the same item as slot 21, regardless of its
				// tag. The count argument is 1 and the third argument comes from the player's
				// inventoryMenu field.
				_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// This step only reaches a ServerPlayer whose menu field is a Supplier yielding a Map,
			// the same shape that the slot lookups require.
			if (entity instanceof ServerPlayer _ent && _ent.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				((Slot) _slots.get(21)).m_6201_(2);
				// Called on the open menu right after slot 21 is changed, as the last step of the
				// method.
				_ent.f_36096_.m_38946_();
			}
		}
	}
}
