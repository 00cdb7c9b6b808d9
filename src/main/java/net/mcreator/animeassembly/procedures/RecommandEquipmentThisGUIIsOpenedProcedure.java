/*
 * Fills eighteen slots of a server player with a preset of item stacks chosen by the name held in
 * the player's capability. That name selects one of twenty-two equipment procedures, or
 * GojoEquipmentProcedure when no name matches. The first six entries of rows 0, 1 and 2 of that
 * procedure's result go into WEAPON_STKS, ACCES_STKS and DESIRE_STKS, with a missing or non-stack
 * entry replaced by f_41583_. The three lists are then written in order to slot keys 0–5, 6–11 and
 * 12–17 of the Map supplied by the player's f_36096_. Each stack first gets m_41764_ with 1, and
 * each write is followed by m_38946_.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Holds only the static execute entry point and keeps no fields, so no state carries over between
 * calls and each call rebuilds all three lists from scratch.
 */
public class RecommandEquipmentThisGUIIsOpenedProcedure {
	/**
	 * Takes the entity whose capability supplies the name and returns nothing, so its only effect
	 * is the slot writes at the end. A null entity returns before any procedure is called or any
	 * slot is touched.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Read position within a row, kept beside each loop counter. It is reset to 0 before every
		// six-step loop so each list takes row entries 0 to 5, and it is a double that is cast to
		// int at each get.
		double i = 0;
		ItemStack NULL = ItemStack.f_41583_;
		List ITEM_CATA = new ArrayList();
		// Receives six entries from row 2 of the chosen procedure's result; its positions 0 to 5
		// are written to slot keys 12 to 17.
		List DESIRE_STKS = new ArrayList();
		// Receives six entries from row 0; its positions 0 to 5 are written to slot keys 0 to 5.
		List WEAPON_STKS = new ArrayList();
		// Receives six entries from row 1; its positions 0 to 5 are written to slot keys 6 to 11.
		List ACCES_STKS = new ArrayList();
		WEAPON_STKS.clear();
		ACCES_STKS.clear();
		DESIRE_STKS.clear();
		// Each equipment procedure returns three rows of six stacks; missing entries become empty stacks
		if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("ais")) {
			i = (double) 0;
			// Exactly six iterations, so each list always ends with six elements whatever the row
			// length. The slot writes below rely on that when they call get(0) through get(5) with
			// no bounds check.
			for (int index0 = 0; index0 < 6; index0++) {
				// The procedure is called again for every element, eighteen times per branch. Only
				// the row is guarded: a row of four entries gives entries 0 to 3, then f_41583_ at
				// positions 4 and 5 because i < _row.size() fails. A non-ItemStack entry is also
				// replaced by f_41583_.
				WEAPON_STKS.add(AisEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index1 = 0; index1 < 6; index1++) {
				// Same per-element read against row 1, feeding the list that later fills slot keys
				// 6 to 11.
				ACCES_STKS.add(AisEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index2 = 0; index2 < 6; index2++) {
				// Row 2 is read here, so this get(2) needs the procedure's outer result to hold at
				// least three elements; only the inner row lengths are checked against i.
				DESIRE_STKS.add(AisEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("bakugo")) {
			// For "bakugo", BakugoEquipmentProcedure supplies all three rows, read in the same row
			// 0, 1, 2 order as the first branch.
			i = (double) 0;
			for (int index3 = 0; index3 < 6; index3++) {
				WEAPON_STKS.add(BakugoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index4 = 0; index4 < 6; index4++) {
				ACCES_STKS.add(BakugoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index5 = 0; index5 < 6; index5++) {
				DESIRE_STKS.add(BakugoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("byakuya")) {
			// For "byakuya", ByakuyaEquipmentProcedure supplies the rows; each of the three loops
			// rewinds i first so the lists stay aligned with row positions 0 to 5.
			i = (double) 0;
			for (int index6 = 0; index6 < 6; index6++) {
				WEAPON_STKS.add(ByakuyaEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index7 = 0; index7 < 6; index7++) {
				ACCES_STKS.add(ByakuyaEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index8 = 0; index8 < 6; index8++) {
				DESIRE_STKS.add(ByakuyaEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("captainamerica")) {
			// The literal "captainamerica" maps to CapEquipmentProcedure, so the class name does
			// not follow the string here; renaming either side means updating this test.
			i = (double) 0;
			for (int index9 = 0; index9 < 6; index9++) {
				WEAPON_STKS.add(CapEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index10 = 0; index10 < 6; index10++) {
				ACCES_STKS.add(CapEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index11 = 0; index11 < 6; index11++) {
				DESIRE_STKS.add(CapEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("fern")) {
			// For "fern", FernEquipmentProcedure is called once per element, eighteen calls in
			// this branch.
			i = (double) 0;
			for (int index12 = 0; index12 < 6; index12++) {
				WEAPON_STKS.add(FernEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index13 = 0; index13 < 6; index13++) {
				ACCES_STKS.add(FernEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index14 = 0; index14 < 6; index14++) {
				DESIRE_STKS.add(FernEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("flash")) {
			// For "flash", FlashEquipmentProcedure supplies the rows; short rows are padded with
			// f_41583_ exactly as in the first branch.
			i = (double) 0;
			for (int index15 = 0; index15 < 6; index15++) {
				WEAPON_STKS.add(FlashEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index16 = 0; index16 < 6; index16++) {
				ACCES_STKS.add(FlashEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index17 = 0; index17 < 6; index17++) {
				DESIRE_STKS.add(FlashEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gilgamesh")) {
			// The literal "gilgamesh" maps to GilEquipmentProcedure; rows 0, 1 and 2 fill the
			// three lists in turn.
			i = (double) 0;
			for (int index18 = 0; index18 < 6; index18++) {
				WEAPON_STKS.add(GilEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index19 = 0; index19 < 6; index19++) {
				ACCES_STKS.add(GilEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index20 = 0; index20 < 6; index20++) {
				DESIRE_STKS.add(GilEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("gojo")) {
			// For "gojo", GojoEquipmentProcedure supplies the rows. The final else branch calls
			// the same procedure, so this name and any unmatched name yield identical slots.
			i = (double) 0;
			for (int index21 = 0; index21 < 6; index21++) {
				WEAPON_STKS.add(GojoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index22 = 0; index22 < 6; index22++) {
				ACCES_STKS.add(GojoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index23 = 0; index23 < 6; index23++) {
				DESIRE_STKS.add(GojoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("homura")) {
			// For "homura", HomuraEquipmentProcedure supplies the rows; its outer result must hold
			// at least three elements for the get(2) reads.
			i = (double) 0;
			for (int index24 = 0; index24 < 6; index24++) {
				WEAPON_STKS.add(HomuraEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index25 = 0; index25 < 6; index25++) {
				ACCES_STKS.add(HomuraEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index26 = 0; index26 < 6; index26++) {
				DESIRE_STKS.add(HomuraEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kirito")) {
			// For "kirito", KiritoEquipmentProcedure supplies the rows, read position by position
			// from 0 to 5.
			i = (double) 0;
			for (int index27 = 0; index27 < 6; index27++) {
				WEAPON_STKS.add(KiritoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index28 = 0; index28 < 6; index28++) {
				ACCES_STKS.add(KiritoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index29 = 0; index29 < 6; index29++) {
				DESIRE_STKS.add(KiritoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kotori")) {
			// For "kotori", KotoriEquipmentProcedure supplies the rows; a non-ItemStack entry at
			// any position becomes f_41583_ in the list.
			i = (double) 0;
			for (int index30 = 0; index30 < 6; index30++) {
				WEAPON_STKS.add(KotoriEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index31 = 0; index31 < 6; index31++) {
				ACCES_STKS.add(KotoriEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index32 = 0; index32 < 6; index32++) {
				DESIRE_STKS.add(KotoriEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("kuroko")) {
			// For "kuroko", KurokoEquipmentProcedure supplies the rows, with the same eighteen
			// separate calls as every branch.
			i = (double) 0;
			for (int index33 = 0; index33 < 6; index33++) {
				WEAPON_STKS.add(KurokoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index34 = 0; index34 < 6; index34++) {
				ACCES_STKS.add(KurokoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index35 = 0; index35 < 6; index35++) {
				DESIRE_STKS.add(KurokoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("megumin")) {
			// For "megumin", MeguminEquipmentProcedure supplies the rows; row 0 feeds WEAPON_STKS,
			// row 1 ACCES_STKS and row 2 DESIRE_STKS.
			i = (double) 0;
			for (int index36 = 0; index36 < 6; index36++) {
				WEAPON_STKS.add(MeguminEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index37 = 0; index37 < 6; index37++) {
				ACCES_STKS.add(MeguminEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index38 = 0; index38 < 6; index38++) {
				DESIRE_STKS.add(MeguminEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("naruto")) {
			// For "naruto", NarutoEquipmentProcedure supplies the rows; entries past position 5 of
			// any row are never read.
			i = (double) 0;
			for (int index39 = 0; index39 < 6; index39++) {
				WEAPON_STKS.add(NarutoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index40 = 0; index40 < 6; index40++) {
				ACCES_STKS.add(NarutoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index41 = 0; index41 < 6; index41++) {
				DESIRE_STKS.add(NarutoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("shinobu")) {
			// For "shinobu", ShinobuEquipmentProcedure supplies the rows, following the same
			// three-loop pattern.
			i = (double) 0;
			for (int index42 = 0; index42 < 6; index42++) {
				WEAPON_STKS.add(ShinobuEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index43 = 0; index43 < 6; index43++) {
				ACCES_STKS.add(ShinobuEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index44 = 0; index44 < 6; index44++) {
				DESIRE_STKS.add(ShinobuEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("spiderman")) {
			// For "spiderman", SpidermanEquipmentProcedure supplies the rows; a row of, say, two
			// entries leaves positions 2 to 5 as f_41583_.
			i = (double) 0;
			for (int index45 = 0; index45 < 6; index45++) {
				WEAPON_STKS.add(SpidermanEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index46 = 0; index46 < 6; index46++) {
				ACCES_STKS.add(SpidermanEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index47 = 0; index47 < 6; index47++) {
				DESIRE_STKS.add(SpidermanEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("superman")) {
			// For "superman", SupermanEquipmentProcedure supplies the rows, read in order into the
			// three lists.
			i = (double) 0;
			for (int index48 = 0; index48 < 6; index48++) {
				WEAPON_STKS.add(SupermanEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index49 = 0; index49 < 6; index49++) {
				ACCES_STKS.add(SupermanEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index50 = 0; index50 < 6; index50++) {
				DESIRE_STKS.add(SupermanEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wolverine")) {
			// For "wolverine", WolverineEquipmentProcedure supplies the rows, with i rewound
			// before each of its three loops.
			i = (double) 0;
			for (int index51 = 0; index51 < 6; index51++) {
				WEAPON_STKS.add(WolverineEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index52 = 0; index52 < 6; index52++) {
				ACCES_STKS.add(WolverineEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index53 = 0; index53 < 6; index53++) {
				DESIRE_STKS.add(WolverineEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("wonderwoman")) {
			// The literal "wonderwoman" maps to WWEquipmentProcedure; the string and class name
			// differ, so both must be kept in step when either changes.
			i = (double) 0;
			for (int index54 = 0; index54 < 6; index54++) {
				WEAPON_STKS.add(WWEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index55 = 0; index55 < 6; index55++) {
				ACCES_STKS.add(WWEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index56 = 0; index56 < 6; index56++) {
				DESIRE_STKS.add(WWEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("yondu")) {
			// For "yondu", YonduEquipmentProcedure supplies the rows through the same guarded
			// per-element reads.
			i = (double) 0;
			for (int index57 = 0; index57 < 6; index57++) {
				WEAPON_STKS.add(YonduEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index58 = 0; index58 < 6; index58++) {
				ACCES_STKS.add(YonduEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index59 = 0; index59 < 6; index59++) {
				DESIRE_STKS.add(YonduEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("zoro")) {
			// For "zoro", ZoroEquipmentProcedure supplies the rows, eighteen calls in all for this
			// branch.
			i = (double) 0;
			for (int index60 = 0; index60 < 6; index60++) {
				WEAPON_STKS.add(ZoroEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index61 = 0; index61 < 6; index61++) {
				ACCES_STKS.add(ZoroEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index62 = 0; index62 < 6; index62++) {
				DESIRE_STKS.add(ZoroEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else if ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).name.equals("hikari")) {
			// For "hikari", HikariEquipmentProcedure supplies the rows. This is the last named
			// test, so any later name added to the chain needs its own branch before the else.
			i = (double) 0;
			for (int index63 = 0; index63 < 6; index63++) {
				WEAPON_STKS.add(HikariEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index64 = 0; index64 < 6; index64++) {
				ACCES_STKS.add(HikariEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index65 = 0; index65 < 6; index65++) {
				DESIRE_STKS.add(HikariEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		} else {
			// No listed name matched, including the default name used when the capability is
			// absent, so GojoEquipmentProcedure fills the lists.
			i = (double) 0;
			for (int index66 = 0; index66 < 6; index66++) {
				WEAPON_STKS.add(GojoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(0) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index67 = 0; index67 < 6; index67++) {
				ACCES_STKS.add(GojoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(1) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
			i = (double) 0;
			for (int index68 = 0; index68 < 6; index68++) {
				DESIRE_STKS.add(GojoEquipmentProcedure.execute() instanceof List<?> _all && _all.get(2) instanceof List<?> _row && i < _row.size() && _row.get((int) (i)) instanceof ItemStack _bs ? _bs : ItemStack.f_41583_);
				i = i + 1;
			}
		}
		// Writes WEAPON_STKS position 0 to slot key 0. The chain needs a ServerPlayer whose
		// f_36096_ is a Supplier returning a Map; if any check fails, this write is skipped with
		// no error. The int key is boxed to Integer and the value found is cast to Slot, so the
		// Map is expected to hold a Slot under each key 0 to 17.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					// The list holds six elements by construction, so this get cannot go out of
					// range; the instanceof test only re-types the raw List element.
					ItemStack _setstack = (WEAPON_STKS.get(0)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					// m_41764_ is called with 1 on the stack object from the list itself, before
					// that same object is passed to the slot.
					_setstack.m_41764_(1);
					((Slot) _slots.get(0)).m_5852_(_setstack);
					// m_38946_ is called after each single write rather than once at the end,
					// eighteen times per call when every check passes.
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// WEAPON_STKS position 1 goes to key 1; the guard chain and the Supplier lookup are
		// evaluated again for this slot.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (WEAPON_STKS.get(1)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// WEAPON_STKS position 2 goes to key 2; within this group the list position and the slot
		// key are equal.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (WEAPON_STKS.get(2)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(2)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// WEAPON_STKS position 3 goes to key 3, through the same guard chain.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (WEAPON_STKS.get(3)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(3)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// WEAPON_STKS position 4 goes to key 4, through the same guard chain.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (WEAPON_STKS.get(4)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(4)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// WEAPON_STKS position 5 goes to key 5, the last key taken from row 0.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (WEAPON_STKS.get(5)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(5)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// ACCES_STKS fills the next six keys: list position p goes to key 6 + p, so position 0
		// lands in key 6.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (ACCES_STKS.get(0)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(6)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// ACCES_STKS position 1 goes to key 7, that is 6 + 1.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (ACCES_STKS.get(1)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(7)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// ACCES_STKS position 2 goes to key 8, that is 6 + 2.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (ACCES_STKS.get(2)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(8)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// ACCES_STKS position 3 goes to key 9, that is 6 + 3.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (ACCES_STKS.get(3)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(9)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// ACCES_STKS position 4 goes to key 10, that is 6 + 4.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (ACCES_STKS.get(4)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(10)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// ACCES_STKS position 5 goes to key 11, closing the row 1 group.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (ACCES_STKS.get(5)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(11)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// DESIRE_STKS fills the last group: position p goes to key 12 + p, so position 0 lands in
		// key 12.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (DESIRE_STKS.get(0)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(12)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// DESIRE_STKS position 1 goes to key 13, that is 12 + 1.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (DESIRE_STKS.get(1)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(13)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// DESIRE_STKS position 2 goes to key 14, that is 12 + 2.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (DESIRE_STKS.get(2)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(14)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// DESIRE_STKS position 3 goes to key 15, that is 12 + 3.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (DESIRE_STKS.get(3)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(15)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// DESIRE_STKS position 4 goes to key 16, that is 12 + 4.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (DESIRE_STKS.get(4)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(16)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
		// Final write: DESIRE_STKS position 5 goes to key 17, the highest key used, followed by
		// the eighteenth m_38946_ call.
		if (entity instanceof ServerPlayer _ent) {
			if (_ent.f_36096_ instanceof Supplier _slotSupplier) {
				if (_slotSupplier.get() instanceof Map _slots) {
					ItemStack _setstack = (DESIRE_STKS.get(5)) instanceof ItemStack _item ? _item : ItemStack.f_41583_;
					_setstack.m_41764_(1);
					((Slot) _slots.get(17)).m_5852_(_setstack);
					_ent.f_36096_.m_38946_();
				}
			}
		}
	}
}
