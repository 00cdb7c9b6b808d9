/*
 * Writes fixed numeric stat values onto the items in six consecutive slots of a player's shop
 * screen, choosing the keys and numbers by which item each slot holds. The single static entry
 * point first checks which of three shop menu classes the player's f_36096_ field holds, then
 * walks slot keys 15 through 20 with one shared double counter. For each key it reads the Slot out
 * of the Map supplied by that same f_36096_ object and compares the slot's stack against a list of
 * registered mod items. It then writes the matching values under keys ending in Eq, returning
 * nothing and keeping no state between calls.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.world.inventory.Shop1Menu;
import net.mcreator.animeassembly.world.inventory.Shop2Menu;
import net.mcreator.animeassembly.world.inventory.Shop3Menu;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Has only the static execute method and no fields, so every call stands alone and whatever it
 * changes lives on the item stacks it reaches through the player. The three shop branches inside
 * share one lookup and write pattern. They differ only in which fifteen item constants they test
 * and which key and value pairs they write. A new item therefore needs its own else-if arm in the
 * branch of the shop that offers it.
 */
public class EquipmentNBTsProcedure {
	/**
	 * Takes any entity but acts only on a Player whose f_36096_ is a Shop1Menu, Shop2Menu or
	 * Shop3Menu. These are tested in that order, so at most one branch runs per call. Inside a
	 * branch, each slot lookup also needs the entity to be a ServerPlayer whose f_36096_ is a
	 * Supplier yielding a Map. Otherwise every lookup falls back to ItemStack.f_41583_ and no slot
	 * stack is read. A non-player, or a player with any other f_36096_ value, passes through with
	 * no effect, and calling again on the same slots writes the same numbers again.
	 */
	public static void execute(Entity entity) {
		// A null entity leaves at once. Every instanceof test below is also false for null, so a
		// null call changes no item either way; the guard just makes that case end before any
		// branch is considered.
		if (entity == null)
			return;
		// i is the slot key. It is kept as a double and cast to int at each Map lookup. The values
		// it takes, 15 through 21, are whole numbers a double holds exactly, so (int) i always
		// lands on the intended key: 15.0 gives 15 and 20.0 gives 20. It is separate from the loop
		// indexes index0, index1 and index2, which only count six passes and are never read inside
		// the loops. The starting 0 is replaced before any use.
		double i = 0;
		// the six shop slots start at menu index 15
		i = 15;
		// Shop1Menu branch, checked first. Its chain tests fifteen constants from SOLDIER_BOOTS to
		// DWARF_LEGGINGS, and each match writes two to four keys drawn from names such as
		// MaxHealthEq, ArmorEq, ArmorToughnessEq, ManaEq and CoolDownEq. Because the arms are
		// joined by else-if, a stack matches at most one item per pass. A slot whose item is none
		// of the listed ones is left as it was while the counter still moves on.
		if (entity instanceof Player _plr1 && _plr1.f_36096_ instanceof Shop1Menu) {
			// Six passes, one per slot key. For example, pass 0 reads key 15. If that stack is
			// SOLDIER_BOOTS it receives MaxHealthEq 22 and ArmorEq 4, then i becomes 16 and pass 1
			// reads key 16. If key 16 holds COSMO_HELMET, that stack gets ArmorToughnessEq 3,
			// ManaEq 70 and MaxHealthEq 26. After pass 5 reads key 20, i is 21 and the loop ends
			// without reading it.
			for (int index0 = 0; index0 < 6; index0++) {
				// Each comparison and each write rebuilds the slot lookup from scratch: the
				// ServerPlayer pattern, the Supplier get call, the Map get with (int) i, the cast
				// to Slot and m_7993_. Since i does not change within one pass, all these lookups
				// reach the same slot, so one arm's several writes land on one stack. The test
				// compares the stack's m_41720_ result with the registered item by ==, so only
				// that same instance matches. If the Map gives null for the key, the m_7993_ call
				// on it throws a NullPointerException and the later slots are not handled.
				if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.SOLDIER_BOOTS.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 22);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorEq", 4);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.CRYSTAL_BOOTS.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorToughnessEq", 3);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("CoolDownEq", 1.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 3.5);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.ANGEL_BOOTS.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 2.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("LuckEq", 1.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackSpeedEq", 3);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.SPARTAN_HELMET.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorEq", 5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 20);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.SPIRIT_HELMET.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorToughnessEq", 5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MovementSpeedEq", 0.005);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 16);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.DRAGON_SLAYER_HELMET.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorEq", 3.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorToughnessEq", 3.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("PenetrateEq", 2.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 14);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.FROST_ROBE.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorEq", 2);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorToughnessEq", 4);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 18);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.LAVA_HELMET.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorEq", 4.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 1.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 18);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.COSMO_HELMET.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorToughnessEq", 3);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ManaEq", 70);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 26);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.NECRO_HOOD.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 16);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ManaEq", 100);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ManaRecoverEq", 4);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorToughnessEq", 4);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.REBIRTH_CHESTPLATE.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 30);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("CoolDownEq", 1);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.EXPLOSIVE_CHESTPLATE.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorEq", 2.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorToughnessEq", 2.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 22);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.SONIC_BARRIER_SHIELD.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 2.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorToughnessEq", 3);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 13);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.CAVALIER_CUIRASS.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorEq", 2.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 20);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorToughnessEq", 2.5);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.DWARF_LEGGINGS.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("CoolDownEq", 1);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorEq", 3);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 28);
				}
				// Moves to the next slot key after the whole if-else chain, whether or not any
				// item matched, so an empty or unlisted slot still uses up one of the six passes.
				// Placing this inside one arm would leave i fixed on an unmatched slot, which
				// would then be read again on every remaining pass. The sum is cast back to double
				// only to match the type of i.
				i = (double) ((i) + 1);
			}
		} else if (entity instanceof Player _plr2 && _plr2.f_36096_ instanceof Shop2Menu) {
			// Shop2Menu branch, reached only when f_36096_ is not a Shop1Menu. It makes the same
			// six passes over keys 15 to 20 but tests FIRE_SWORD through ECHO_RIFLE. For example,
			// a FIRE_SWORD at key 15 receives AttackDamageEq 4, PenetrateEq 2, CoolDownEq 1 and
			// MaxHealthEq 6. A POISON_BOW at key 16 receives AttackSpeedEq 6, CoolDownEq 1, LuckEq
			// 1 and MovementSpeedEq 0.005. POSEIDON_TRIDENT is the only item in this chain that
			// gets a single key, AttackDamageEq 6.5.
			for (int index1 = 0; index1 < 6; index1++) {
				// As in the first shop, this rebuilds the lookup for key i and compares the
				// stack's m_41720_ result against each constant in turn with ==, stopping at the
				// first match. A matched arm writes only the keys it lists; it does not remove
				// keys another arm would write, so anything already stored under other names stays
				// as it was. Every write is one chained call, m_41784_ followed by m_128347_ with
				// the key string and the number. Whole values like 4 and fractional ones like 3.5
				// are passed the same way.
				if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.FIRE_SWORD.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 4);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("PenetrateEq", 2);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("CoolDownEq", 1);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 6);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.MASTER_SWORD.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("BloodDrainEq", 2);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 3);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackSpeedEq", 2);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.HACKER_SWORD.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 3.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorEq", 4);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("CoolDownEq", 1);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.GREAT_SWORD.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 4);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 12);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ReackDistanceEq", 0.5);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.POISON_BOW.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackSpeedEq", 6);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("CoolDownEq", 1);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("LuckEq", 1);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MovementSpeedEq", 0.005);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.DEMON_BOW.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 2);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackSpeedEq", 4);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("BloodDrainEq", 0.5);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.SNIPER_RIFLE.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 3.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ReachDistanceEq", 1);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("PenetrateEq", 3);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.EARTH_SPEAR.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("PenetrateEq", 2);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 2.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ManaEq", 130);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.POSEIDON_TRIDENT.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 6.5);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.NIGHTMARE_AXE.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 2);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 13);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorEq", 3);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.ICE_BATTLE_AXE.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 2.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 13);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorToughnessEq", 3);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.DEATH_SCYTHE.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 2.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("CoolDownEq", 1.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 2);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.ELECTRIC_KATANA.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("LuckEq", 2);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackSpeedEq", 2);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 1);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.ASSASSIN_DAGGER.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("LuckEq", 2);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("CriticalDamageEq", 0.3);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackSpeedEq", 2);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MovementSpeedEq", 0.01);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.ECHO_RIFLE.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackDamageEq", 3);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 14);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackSpeedEq", 2);
				}
				// Advances the slot key exactly as in the first shop, after the chain and
				// regardless of a match, so the six Shop2Menu passes read keys 15 to 20 in order.
				// After the last pass i is 21, and nothing reads it afterwards because the method
				// ends once this loop finishes.
				i = (double) ((i) + 1);
			}
		} else if (entity instanceof Player _plr3 && _plr3.f_36096_ instanceof Shop3Menu) {
			// Shop3Menu branch, reached only when f_36096_ is neither of the first two menu types.
			// It makes six passes over keys 15 to 20 and tests fifteen constants from HEAT_WAND to
			// MAGICAL_BRANCH. Every arm in this chain writes SkillDamageEq, from 2 for HEAL_WAND
			// and BISHOP_RING up to 8 for MAGIC_GIRL_WAND. Most arms add two or three more keys
			// from ManaEq, ManaRecoverEq, MaxHealthEq, PenetrateEq and CoolDownEq.
			for (int index2 = 0; index2 < 6; index2++) {
				// The same per-key lookup and == comparison, first match wins. For example, a
				// HEAT_WAND at key 15 gets SkillDamageEq 5, ArmorToughnessEq 3, CoolDownEq 1 and
				// PenetrateEq 1. A COLD_WAND gets the same numbers except ArmorEq 3 in place of
				// ArmorToughnessEq. A MAGICAL_BRANCH gets SkillDamageEq 2.5, ManaEq 100 and
				// ManaRecoverEq 5. Any stack whose item is not in the list, including the
				// ItemStack.f_41583_ fallback when the player is not a ServerPlayer, falls through
				// every arm unless it compares equal to one of them.
				if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.HEAT_WAND.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorToughnessEq", 3);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("CoolDownEq", 1);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("PenetrateEq", 1);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.COLD_WAND.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorEq", 3);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("CoolDownEq", 1);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("PenetrateEq", 1);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.HEAL_WAND.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ManaRecoverEq", 4);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorEq", 2);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 10);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 2);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.MAGIC_GIRL_WAND.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 8);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ManaEq", 50);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.ANCIENT_LEGACY.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 6);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ManaRecoverEq", 2);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 11);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.DARK_RUNES.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 6);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("BloodDrainEq", 0.5);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.HOLY_RUNES.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 4);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 6);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("PenetrateEq", 2);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.LIGHTNING_WAND.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("CoolDownEq", 1);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 4);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("PenetrateEq", 3);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.SACRED_CROWN.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 3);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MaxHealthEq", 13);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ManaRecoverEq", 3);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ManaEq", 30);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.BISHOP_RING.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 2);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ManaRecoverEq", 3);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ManaEq", 130);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.TECH_RING.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("AttackSpeedEq", 3);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("LuckEq", 2);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.VAMPIRE_WAND.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 4.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("BloodDrainEq", 2);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.SORCERER_HAT.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ArmorToughnessEq", 3);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.SCARLET_CURSE.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 4);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("CoolDownEq", 1);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("MovementSpeedEq", 0.005);
				} else if ((entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
						? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41720_() == AnimeassemblyModItems.MAGICAL_BRANCH.get()) {
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("SkillDamageEq", 2.5);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ManaEq", 100);
					(entity instanceof ServerPlayer _plrSlotEql && _plrSlotEql.f_36096_ instanceof Supplier _slotSup && _slotSup.get() instanceof Map _slotMap
							? ((Slot) _slotMap.get((int) i)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128347_("ManaRecoverEq", 5);
				}
				// Last step of each Shop3Menu pass; like the other two branches it advances i
				// unconditionally so each of the six passes reads a new key. When the loop ends
				// the method returns, and any slot beyond key 20 in the menu's Map is never looked
				// at.
				i = (double) ((i) + 1);
			}
		}
	}
}
