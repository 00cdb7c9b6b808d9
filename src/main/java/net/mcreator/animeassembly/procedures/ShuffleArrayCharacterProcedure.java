package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Returns a 21-slot list. Four group1 values go at 0, 1, 5 and 6; four group2 values at 2, 3, 7
 * and 8; two group3 values at 4 and 9. Shuffled extra values fill from 10 on, and unset slots stay
 * 0.0.
 */
public class ShuffleArrayCharacterProcedure {
	public static Object execute(Object inputi) {
		if (!(inputi instanceof List<?> inputList)) {
			return new ArrayList<>();
		}
		// Extract Double values from the inputList
		List<Double> doubleList = new ArrayList<>();
		for (Object o : inputList) {
			if (o instanceof Double) {
				doubleList.add((Double) o);
			}
		}
		// Define the groups of numbers
		List<Double> group1 = List.of(2.0, 3.0, 5.0, 7.0, 8.0, 9.0, 17.0, 21.0);
		List<Double> group2 = List.of(1.0, 4.0, 6.0, 10.0, 12.0, 15.0, 16.0, 18.0);
		List<Double> group3 = List.of(11.0, 13.0, 14.0, 19.0, 20.0);
		// Get the remaining values excluding those in groups
		List<Double> others = new ArrayList<>(doubleList);
		// removeAll drops every equal copy, so grouped values in the input vanish while duplicates
		// among the others remain.
		others.removeAll(group1);
		others.removeAll(group2);
		others.removeAll(group3);
		// Shuffle each group and 'others'
		List<Double> shuffledGroup1 = new ArrayList<>(group1);
		List<Double> shuffledGroup2 = new ArrayList<>(group2);
		List<Double> shuffledGroup3 = new ArrayList<>(group3);
		Collections.shuffle(shuffledGroup1);
		Collections.shuffle(shuffledGroup2);
		Collections.shuffle(shuffledGroup3);
		Collections.shuffle(others);
		// Prepare the result list with a size of 21
		List<Object> result = new ArrayList<>(Collections.nCopies(21, 0.0)); // fill with zeros
		// Place shuffled values back into their positions
		// Group 1 should be placed at positions 0, 1, 5, 6
		int[] indicesGroup1 = { 0, 1, 5, 6 };
		for (int i = 0; i < indicesGroup1.length; i++) {
			result.set(indicesGroup1[i], shuffledGroup1.get(i));
		}
		// Group 2 should be placed at positions 2, 3, 7, 8
		int[] indicesGroup2 = { 2, 3, 7, 8 };
		for (int i = 0; i < indicesGroup2.length; i++) {
			result.set(indicesGroup2[i], shuffledGroup2.get(i));
		}
		// Group 3 should be placed at positions 4, 9
		int[] indicesGroup3 = { 4, 9 };
		for (int i = 0; i < indicesGroup3.length; i++) {
			result.set(indicesGroup3[i], shuffledGroup3.get(i));
		}
		// Place others in the remaining positions
		int index = 10; // start after the first 10 places
		// At most 11 others fit, because a twelfth would run past index 20 and throw. Input 1.0 to
		// 21.0 leaves others empty, so slots 10 to 20 stay 0.0.
		for (Double num : others) {
			result.set(index++, num);
		}
		return result;
	}
}
