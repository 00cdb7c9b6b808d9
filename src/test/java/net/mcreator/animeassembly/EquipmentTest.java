package net.mcreator.animeassembly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.launcher.Launcher;

// Job 13: equipment held or worn changes attributes and runs its right-click, use-tick or armour-tick procedure.
// One host for the class (the mod loads once a JVM); each test measures against the hand it starts from.
class EquipmentTest {
	static Launcher host;

	@BeforeAll
	static void boot() {
		host = Launcher.boot();
	}

	private static double attr(net.minecraft.world.entity.ai.attributes.Attribute a) {
		return host.player.m_21133_(a);
	}

	private static ItemStack worn(EquipmentSlot slot) {
		return host.player.m_6844_(slot);
	}

	@Test
	void equipmentChangesAttributesAndRunsItsProcedures() {
		host.run("give coin_400");
		host.run("tick 1");
		double reach = attr(ForgeMod.REACH_DISTANCE.get()), damage = attr(Attributes.f_22281_);
		host.run("give kokorowatari");
		host.run("tick 1");
		assertEquals(reach + 3.5, attr(ForgeMod.REACH_DISTANCE.get()), 1e-9);
		assertEquals(damage + 3, attr(Attributes.f_22281_), 1e-9);
		host.run("give megumin_hat_helmet head");
		host.run("tick 1");
		assertTrue(worn(EquipmentSlot.HEAD).m_41784_().m_128471_("Unbreakable"));
		host.run("give desert_eagle");
		host.run("use");
		host.run("tick 1");
		assertTrue(host.run("entities").contains("animeassembly:projectile_desert_eagle"));
		assertFalse(host.player.m_6117_(), "the shot releases the use");
	}

	// equipment bought in the shop carries the stats EquipmentNBTsProcedure writes on it, and AttributeAddProcedure adds
	// them once; put in the sell slot (21), SellequipProcedure takes them off again and clears the equipment record
	@Test
	@SuppressWarnings("unchecked")
	void shopEquipmentAddsItsStatsAndSellingTakesThemOff() {
		host.run("give coin_400");
		host.run("use");
		host.run("tick 1");
		double toughness = attr(Attributes.f_22285_), skill = attr(AnimeassemblyModAttributes.SKILLDAMAGE.get());
		host.run("key M down");
		host.run("tick 2");
		host.run("key M up");
		host.run("tick 2");
		host.run("click 1");
		host.run("tick 2");
		assertEquals(toughness + 3, attr(Attributes.f_22285_), 1e-9);
		assertEquals(skill + 3.5, attr(AnimeassemblyModAttributes.SKILLDAMAGE.get()), 1e-9);
		java.util.Map<Integer, Slot> slots = ((java.util.function.Supplier<java.util.Map<Integer, Slot>>) host.player.f_36096_).get();
		slots.get(21).m_5852_(slots.get(15).m_7993_());
		slots.get(15).m_5852_(ItemStack.f_41583_);
		host.run("tick 2");
		assertEquals(toughness, attr(Attributes.f_22285_), 1e-9);
		assertEquals(skill, attr(AnimeassemblyModAttributes.SKILLDAMAGE.get()), 1e-9);
		host.run("close");
		host.run("tick 2");
		assertTrue(host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY).orElse(null).Equipment1.m_41619_());
	}

	// ItemAttributeModifierEvent bonuses follow the stack: main hand only, gone when it leaves the hand
	@Test
	void heldBonusComesOffWithTheItem() {
		host.run("give coin_400");
		host.run("give kokorowatari offhand");
		host.run("tick 1");
		double reach = attr(ForgeMod.REACH_DISTANCE.get());
		host.run("give kokorowatari");
		host.run("tick 1");
		assertEquals(reach + 3.5, attr(ForgeMod.REACH_DISTANCE.get()), 1e-9);
		host.run("give coin_400");
		host.run("tick 1");
		assertEquals(reach, attr(ForgeMod.REACH_DISTANCE.get()), 1e-9);
		host.run("give coin_400 offhand");
	}

	// CaliculusModifierProcedure: the bloom's multiplier (0.4 + 0.1 x skill4Level of base) reads the held stack's tag,
	// so it changes when the tag does
	@Test
	void bloomBonusFollowsTheSkillLevelOnTheStack() {
		host.run("give coin_400");
		host.run("tick 1");
		double damage = attr(Attributes.f_22281_), penetrate = attr(AnimeassemblyModAttributes.PENETRATE.get());
		host.run("give caliculus_bloom");
		host.run("tick 1");
		double level0 = attr(Attributes.f_22281_) - damage;
		assertTrue(level0 > 0);
		assertEquals(penetrate + 3, attr(AnimeassemblyModAttributes.PENETRATE.get()), 1e-9);
		host.player.m_21205_().m_41784_().m_128347_("skill4Level", 3);
		host.run("tick 1");
		assertEquals(0.7 / 0.4, (attr(Attributes.f_22281_) - damage) / level0, 1e-9);
	}

	// armour-tick procedures run only for a worn piece, and Kotori's only in the head slot
	@Test
	void armourTicksOnlyWhileWornInItsSlot() {
		host.run("give megumin_hat_helmet");
		host.run("give kotori_chestplate chest");
		host.run("tick 2");
		assertFalse(host.player.m_21205_().m_41784_().m_128471_("Unbreakable"));
		assertFalse(worn(EquipmentSlot.CHEST).m_41784_().m_128441_("HideFlags"));
		host.run("give kotori_helmet head");
		host.run("tick 1");
		assertEquals(4, worn(EquipmentSlot.HEAD).m_41784_().m_128451_("HideFlags"));
	}

	// EquipmentEffectProcedure: the boots' speed passive counts a held pair (or one stored by the shop), not the feet slot
	@Test
	void bootsPassiveNeedsTheBootsInHand() {
		host.run("sprint on");
		host.run("key W down");
		host.run("tick 2");
		host.run("key W up");
		host.run("click 0");
		host.run("tick 2");
		host.run("close");
		host.run("sprint off");
		host.run("give crystal_boots feet");
		host.run("tick 2");
		assertFalse(host.player.m_21023_(MobEffects.f_19596_));
		host.run("give crystal_boots");
		host.run("tick 2");
		assertTrue(host.player.m_21023_(MobEffects.f_19596_));
	}

	// HandCannonCanUseRangedItemsProcedure: while the attack cooldown runs the cannon is not used and fires nothing
	@Test
	void rangedItemRefusedOnAttackCooldown() {
		host.run("give hand_cannon");
		host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(v -> {
			v.AttackCD = 1000;
			v.syncPlayerVariables(host.player);
		});
		host.run("tick 1");
		host.run("use");
		host.run("tick 1");
		assertFalse(host.run("entities").contains("animeassembly:projectile_hand_cannon"));
		host.player.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(v -> {
			v.AttackCD = 0;
			v.syncPlayerVariables(host.player);
		});
		host.run("tick 1");
		host.run("use");
		host.run("tick 1");
		assertTrue(host.run("entities").contains("animeassembly:projectile_hand_cannon"));
	}
}
