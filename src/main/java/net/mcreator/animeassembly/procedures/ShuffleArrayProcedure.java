package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shuffles the given list in place and returns that same object. Null gives a new empty list.
 * Non-null input must be an ArrayList.
 */
public class ShuffleArrayProcedure {
	public static Object execute(Object inputi) {
		if (inputi == null) {
			return new ArrayList<>();
		}
		List<Object> arraaa = new ArrayList<>();
		arraaa = (ArrayList) inputi;
		Collections.shuffle(arraaa);
		return arraaa;
	}
}
