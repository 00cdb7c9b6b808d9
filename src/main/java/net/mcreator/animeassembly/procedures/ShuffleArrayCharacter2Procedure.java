/*
 * Returns a shuffled copy of a list and leaves the input's order untouched. Input that is not a
 * List gives a new empty list.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShuffleArrayCharacter2Procedure {
	public static Object execute(Object inputi) {
		if (!(inputi instanceof List<?> inputList)) {
			return new ArrayList<>();
		}
		List<Object> result = new ArrayList<>(inputList.size());
		for (Object o : inputList) {
			result.add(o);
		}
		Collections.shuffle(result);
		return result;
	}
}
