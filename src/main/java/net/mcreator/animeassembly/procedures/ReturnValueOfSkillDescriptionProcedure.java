/*
 * Builds the ordered list of numbers that a character's skill description shows. The values are
 * worked out live from the entity's player-variables capability and its attributes. The character
 * string picks exactly one branch by exact, case-sensitive match. That branch first adds its count
 * and then that many values, each a formula over skill levels, ad, externalDamage, addiTimer1, the
 * SKILLDAMAGE attribute and a few other readings. Nothing is written back, and every term re-reads
 * the capability, so the list reflects the entity at the moment of the call. The result is typed
 * Object but is a List mixing Double and Long entries, so callers should read entries as Number.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * There are no fields; all working state lives in locals created per call, so one call's list
 * never leaks into another's.
 */
public class ReturnValueOfSkillDescriptionProcedure {
	/**
	 * Returns a new list on every call. A null entity or character gives an empty list with no
	 * count entry, and so does a name that no branch matches. Callers must therefore check for
	 * emptiness before reading index 0. Otherwise index 0 holds the count n and indexes 1 to n
	 * hold the values. In every branch the count equals the number of values added after it, so
	 * value k of a character sits at index k.
	 */
	public static Object execute(Entity entity, String character) {
		// This guard runs before any capability or attribute read, so neither getCapability nor
		// the LivingEntity casts below ever see a null entity.
		if (entity == null || character == null) return new ArrayList<>();
		// Declared as List of Object because the branches add both Double and Long values, and in
		// megumin's first value the boxed type follows the field's own type.
		List<Object> arr = new ArrayList<>();
		// x is a double, so the count at index 0 is boxed as a Double (7.0 for ais, not Integer
		// 7); a caller comparing it with an int must convert it first.
		double x = 0;
		// Only the shinobu branch assigns factor, where it multiplies several entries; every other
		// branch leaves it at 0 and never reads it.
		double factor = 0;
		arr.clear();
		// the first entry holds the number of values that follow it
		if (character.equals("ais")) {
			// ais adds seven values after this count.
			x = 7;
			arr.add(x);
			// Every capability read in this method falls back, through orElse, to a freshly built
			// PlayerVariables when the entity lacks the capability, so the formulas then use that
			// new object's starting field values. The skill-damage value is m_21051_ called with
			// SKILLDAMAGE and then m_22135_. Here the whole sum (4 + 0.4·skill1Level + 0.35·skill
			// damage + 0.4·ad) is multiplied by externalDamage. For example, skill1Level 2, skill
			// damage 10, ad 5 and externalDamage 1 give 4 + 0.8 + 3.5 + 2 = 10.3.
			arr.add(((4 + 0.4
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.35 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Uses no ad term. With skill2Level 3, skill damage 10 and externalDamage 1.2 it gives
			// (6 + 2.4 + 5)·1.2 = 16.08.
			arr.add(((6 + 0.8
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// floor is applied before the 4× scale, so the result is always a multiple of 4, and
			// externalDamage plays no part. For example, skill3Level 3 gives floor(2.1) = 2, so
			// 4·3 = 12; skill3Level 1 gives floor(0.7) = 0, so 4.
			arr.add(4 * (1
					+ Math.floor(0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)));
			// For example, skill4Level 2, skill damage 10, ad 10 and externalDamage 1 give 10 + 3
			// + 6.8 + 3 = 22.8.
			arr.add(((10 + 1.5
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.68 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Not multiplied by externalDamage. It takes 12% of the m_21233_ value, or of -1 when
			// the entity is not a LivingEntity, plus 0.2·skill damage. For example, 20 and 10 give
			// 2.4 + 2 = 4.4.
			arr.add(0.12 * (entity instanceof LivingEntity _entGetMaxHP ? _entGetMaxHP.m_21233_() : -1)
					+ 0.2 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_());
			// skill1Level enters at a coefficient of 1 here. With skill1Level 3, skill damage 10
			// and externalDamage 1 it gives 10 + 3 + 6.8 = 19.8.
			arr.add((10 + (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.68 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
			// Also unscaled by externalDamage. With an m_21233_ value of 20, skill1Level 2 and
			// skill damage 10 it gives 0.9 + 1.4 + 1.5 = 3.8.
			arr.add(0.045 * (entity instanceof LivingEntity _entGetMaxHP ? _entGetMaxHP.m_21233_() : -1)
					+ 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.15 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_());
		} else if (character.equals("bakugo")) {
			// bakugo adds six values after this count.
			x = 6;
			arr.add(x);
			// Depends only on skill1Level: the base 0.4 + 0.06·skill1Level is multiplied by 0.96.
			// Skill1Level 5 gives 0.7·0.96 = 0.672.
			arr.add((0.4 + 0.06 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
					* 0.96);
			// The same base as the previous value but multiplied by 1.2, so it is always 1.25
			// times that value. Skill1Level 5 gives 0.84.
			arr.add((0.4 + 0.06 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
					* 1.2);
			// For example, skill3Level 2, skill damage 10, ad 5 and externalDamage 1 give 6 + 1.6
			// + 4 + 2 = 13.6.
			arr.add(((6 + 0.8
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// The only skill4 value here that is not multiplied by externalDamage. Skill4Level 1,
			// skill damage 10 and ad 10 give 8 + 2.2 + 6 + 7 = 23.2.
			arr.add(8 + 2.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.6 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad);
			// Uses the same inputs as the previous value with larger coefficients and is scaled by
			// externalDamage. The same example gives 10 + 2.5 + 6 + 9 = 27.5 at externalDamage 1.
			arr.add(((10 + 2.5
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.6 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.9 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Simply 85% of ad, so ad 10 gives 8.5.
			arr.add(0.85 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad);
		} else if (character.equals("byakuya")) {
			// byakuya adds four values after this count.
			x = 4;
			arr.add(x);
			// Both this value and the next scale with skill1Level. Skill1Level 2, skill damage 10,
			// ad 10 and externalDamage 1 give 1.5 + 0.4 + 1.6 + 1.8 = 5.3.
			arr.add(((1.5 + 0.2
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.16 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.18 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// The same example gives 2 + 0.8 + 1.9 + 2.3 = 7.0, so with those inputs this value
			// stays above the previous one.
			arr.add(((2 + 0.4
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.19 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.23 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// skill2Level enters at a coefficient of 1. Skill2Level 2, skill damage 10, ad 10 and
			// externalDamage 1 give 5 + 2 + 4.5 + 4.5 = 16.
			arr.add(((5 + 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.45 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.45 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With skill3Level 2 and the same other inputs it gives 3 + 1 + 3 + 4 = 11.
			arr.add(((3 + 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
		} else if (character.equals("captainamerica")) {
			// captainamerica adds six values after this count.
			x = 6;
			arr.add(x);
			// Skill1Level 2, skill damage 10, ad 10 and externalDamage 1 give 4 + 0.9 + 4.5 + 3 =
			// 12.4.
			arr.add(((4 + 0.45
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.45 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// This sum, before externalDamage, is repeated inside the next value as a subtrahend.
			// The example above gives 6 + 1.4 + 5.9 + 4 = 17.3 at skill2Level 2.
			arr.add(((6 + 0.7
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.59 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// A larger skill2 sum minus the previous value's unscaled sum, then scaled. Term by
			// term, this equals (2 + 0.2·skill2Level + 0.04·skill damage +
			// 0.05·ad)·externalDamage, which gives 3.3 in the same example. The subtracted copy is
			// written out on its own, so editing only the previous value leaves this one using the
			// old terms.
			arr.add(((8 + 0.9
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.63 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.45 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					- ((6 + 0.7
							* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
							+ 0.59 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
							+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)))
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Small coefficients on every term. Skill3Level 2, skill damage 10, ad 10 and
			// externalDamage 1 give 2 + 0.2 + 0.9 + 1 = 4.1.
			arr.add(((2 + 0.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.09 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Math.round runs before the 4× scale, and the cast stores a Long that is always a
			// multiple of 4. Skill3Level 3 gives round(1.2) = 1, so 8; skill3Level 4 gives
			// round(1.6) = 2, so 12.
			arr.add((long) (4 * (Math.round(0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level) + 1)));
			// Skill4Level 2, skill damage 10, ad 10 and externalDamage 1 give 9 + 3 + 7 + 6.5 =
			// 25.5.
			arr.add(((9 + 1.5
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.7 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.65 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
		} else if (character.equals("fern")) {
			// fern adds five values after this count.
			x = 5;
			arr.add(x);
			// None of fern's values read ad. Skill1Level 2, skill damage 10 and externalDamage 1
			// give 4.5 + 1.4 + 4.4 = 10.3.
			arr.add((4.5 + 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.44 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
			// With the same inputs it gives 8 + 2.2 + 7.2 = 17.4.
			arr.add((8 + 1.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.72 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
			// Rounds a mix of skill2Level and skill damage, adds 1, multiplies by 4 and stores a
			// Long. Skill2Level 2 and skill damage 10 give round(0.7 + 1) = 2, so 12.
			arr.add((long) (4 * (Math.round(0.35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.1 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + 1)));
			// skill4Level enters at a coefficient of 1. Skill4Level 2, skill damage 10 and
			// externalDamage 1 give 10 + 2 + 8.5 = 20.5.
			arr.add((10 + 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.85 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
			// Shares the 4.5 base and 0.44 skill-damage weight of the first fern value but scales
			// with skill4Level. Level 2 gives 4.5 + 1.7 + 4.4 = 10.6.
			arr.add((4.5 + 0.85 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.44 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
		} else if (character.equals("flash")) {
			// flash adds five values after this count.
			x = 5;
			arr.add(x);
			// Skill1Level 2, skill damage 10, ad 10 and externalDamage 1 give 5 + 1.6 + 5.3 + 1 =
			// 12.9.
			arr.add(((5 + 0.8
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.53 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With skill2Level 2 and the same inputs it gives 2 + 0.6 + 2.5 + 0.5 = 5.6.
			arr.add(((2 + 0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.25 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ 0.05 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad)
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Has no ad term. Skill3Level 2, skill damage 10 and externalDamage 1 give 2 + 0.4 + 1
			// = 3.4.
			arr.add(((2 + 0.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.1 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// addiTimer1 raises this value twice: it adds 4 per unit, and it lifts the
			// skill-damage weight by 0.1 per unit. Skill4Level 1, skill damage 10 and
			// externalDamage 1 give 16.3 at addiTimer1 0 and 9 + 1.3 + 8 + 0.8·10 = 26.3 at
			// addiTimer1 2.
			arr.add(((9 + 1.3
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
					+ (0.6 + 0.1
							* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1)
							* ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Multiplying by the double 3.4 stores a Double in steps of 3.4. Skill damage 7 gives
			// round(0.462) = 0, so 3.4; skill damage 10 gives round(0.66) = 1, so 6.8.
			arr.add(3.4 * (Math.round(0.066 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()) + 1));
		} else if (character.equals("gojo")) {
			// gojo adds three values after this count.
			x = 3;
			arr.add(x);
			// gojo's values read neither ad nor any timer. Skill1Level 1, skill damage 10 and
			// externalDamage 1 give 3 + 0.8 + 3.2 = 7.
			arr.add(((3 + 0.8
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.32 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With skill2Level 1 and the same inputs it gives 7 + 1.8 + 7 = 15.8.
			arr.add(((7 + 1.8
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.7 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With skill3Level 1 and the same inputs it gives 14 + 2.6 + 12 = 28.6.
			arr.add(((14 + 2.6
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 1.2 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
		} else if (character.equals("gilgamesh")) {
			// gilgamesh adds four values after this count.
			x = 4;
			arr.add(x);
			// Adds the value read through m_21051_(Attributes.f_22286_) and m_22135_ to ad. By
			// operator precedence only the 0.25·skill-damage term is multiplied by externalDamage.
			// A read of 5, ad 3, skill damage 10 and externalDamage 2 give 5 + 3 + 5 = 13.
			arr.add(((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22135_()
					+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.25 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
							* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
			// Here the whole sum is scaled. Skill3Level 2, ad 10, skill damage 10 and
			// externalDamage 1 give 2.5 + 0.8 + 4 + 3 = 10.3.
			arr.add(((2.5 + 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Capped at 5 by Math.min and never scaled by externalDamage. Ad 10 and skill damage
			// 20 give 3.7; ad 30 and skill damage 30 would give 6.1 but store 5.
			arr.add((Math.min(5, (1 + 0.07 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.1 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()))));
			// Skill4Level 2, ad 10, skill damage 10 and externalDamage 1 give 8 + 2.5 + 7 + 5 =
			// 22.5.
			arr.add(((8 + 1.25 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
		} else if (character.equals("homura")) {
			// homura adds three values after this count.
			x = 3;
			arr.add(x);
			// 85% of ad, with no scaling, so ad 10 gives 8.5.
			arr.add((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad * 0.85);
			// Skill3Level 2, ad 10, skill damage 10 and externalDamage 1 give 7 + 1.9 + 4.8 + 4.8
			// = 18.5.
			arr.add(((7
					+ 0.95 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.48 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.48 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With skill4Level 2 and the same inputs it gives 7 + 2.2 + 5 + 4.5 = 18.7.
			arr.add(((7 + 1.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.45 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
		} else if (character.equals("kirito")) {
			// kirito adds three values after this count.
			x = 3;
			arr.add(x);
			// Skill1Level 2, ad 10, skill damage 10 and externalDamage 1 give 7 + 2 + 6 + 6 = 21.
			arr.add(((7 + 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.6 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// max clamps levels at or below 1 to 0. f_36078_ is read only when the entity is a
			// Player and counts as 0 otherwise. There is no +1, so this value can be 0.0.
			// Skill2Level 1 on a non-player gives 0.0; skill2Level 4 with f_36078_ 10 gives
			// round(1.9) = 2, so 6.8.
			arr.add(3.4 * (Math.round(0.3 * Math.max(0,
					((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level - 1))
					+ 0.1 * (entity instanceof Player _plr ? _plr.f_36078_ : 0))));
			// Stored as a Long multiple of 4. Skill3Level 1 gives round(0.3) = 0, so 4;
			// skill3Level 2 gives round(0.6) = 1, so 8.
			arr.add((long) (4 * (Math
					.round(0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level) + 1)));
		} else if (character.equals("kotori")) {
			// kotori adds six values after this count.
			x = 6;
			arr.add(x);
			// The m_21233_ reading (or -1 for a non-LivingEntity) is weighted by 0.04 +
			// 0.008·skill1Level. Skill1Level 5, a reading of 20, skill damage 10 and
			// externalDamage 1 give 5 + 3 + 1.6 = 9.6.
			arr.add(((5 + 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ (0.04 + 0.008 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level)
							* (entity instanceof LivingEntity _entGetMaxHP ? _entGetMaxHP.m_21233_() : -1))
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Not scaled by externalDamage. Skill2Level 2, skill damage 10 and an m_21233_ reading
			// of 20 give 2 + 0.03·20 = 2.6.
			arr.add(0.2 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ (0.02 + 0.005 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
							* (entity instanceof LivingEntity _entGetMaxHP ? _entGetMaxHP.m_21233_() : -1));
			// Uses smaller weights than the previous value but is not exactly half of it, since
			// the level weight is 0.002, not 0.0025. The same inputs give 1 + 0.014·20 = 1.28.
			arr.add(0.1 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ (0.01 + 0.002 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
							* (entity instanceof LivingEntity _entGetMaxHP ? _entGetMaxHP.m_21233_() : -1));
			// Repeats the formula of the value two places back and multiplies it by 5, giving 13
			// in that example. The copy is separate, so editing one of them leaves the other
			// unchanged.
			arr.add((0.2 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_()
					+ (0.02 + 0.005 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level)
							* (entity instanceof LivingEntity _entGetMaxHP ? _entGetMaxHP.m_21233_() : -1))
					* 5);
			// Skill2Level 2, an m_21233_ reading of 20, skill damage 10 and externalDamage 1 give
			// 1 + 0.4 + 0.4 + 1 = 2.8.
			arr.add(((1 + 0.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.02 * (entity instanceof LivingEntity _entGetMaxHP ? _entGetMaxHP.m_21233_() : -1)
					+ 0.1 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// addiTimer1 adds 0.4 per unit, the same weight as skill3Level. Skill3Level 2,
			// addiTimer1 3, skill damage 10 and externalDamage 1 give 6 + 0.8 + 1.2 + 4 = 12.
			arr.add(((6
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
					+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
		} else if (character.equals("kuroko")) {
			// kuroko adds seven values after this count.
			x = 7;
			arr.add(x);
			// No kuroko value reads ad. Skill1Level 2, skill damage 10 and externalDamage 1 give 6
			// + 1.6 + 4 = 11.6.
			arr.add(((6 + 0.8
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With skill3Level 2 and the same inputs it gives 5 + 1.6 + 3.5 = 10.1.
			arr.add(((5 + 0.8
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.35 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// This value and the next use the same skill4 formula, so indexes 3 and 4 always hold
			// equal numbers. Skill4Level 2 gives 6 + 1.6 + 4 = 11.6.
			arr.add(((6 + 0.8 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			arr.add(((6 + 0.8 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// The highest skill-damage weight among the kuroko values. Skill4Level 2, skill damage
			// 10 and externalDamage 1 give 4 + 1 + 6.2 = 11.2.
			arr.add(((4 + 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.62 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With the same inputs it gives 8 + 1.8 + 5 = 14.8.
			arr.add(((8 + 0.9 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Reads no skill level. Skill damage 10 and externalDamage 1 give 4 + 4.2 = 8.2.
			arr.add(((4 + 0.42 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
		} else if (character.equals("megumin")) {
			// megumin adds six values after this count.
			x = 6;
			arr.add(x);
			// Has no double constant, so the boxed type of this entry follows the type of
			// skill1Level itself.
			arr.add((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level + 1);
			// Rounds skill1Level + 5 and stores a Long, so a skill1Level of 3 gives 8.
			arr.add((long) Math.round(1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level + 5));
			// Plain skill2Level scalings with no externalDamage: skill2Level 2 gives 0.9 here and
			// 7.0 in the next entry.
			arr.add((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 0.45);
			arr.add((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level * 3.5);
			// The base 7.5 loses 2 unless a Player's f_36078_ is at least 5; non-players count as
			// 0 and always lose it. Mana is capped at 300 before weighting. Example: f_36078_ 10,
			// skill4Level 1, Mana 500, addiTimer1 0, skill damage 10 and externalDamage 1 give 7.5
			// + 0.5 + 5.4 + 0 + 1.8 = 15.2.
			arr.add((7.5 - ((entity instanceof Player _plr ? _plr.f_36078_ : 0) >= 5 ? 0 : 2)
					+ 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.018 * Math.min(300, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana)
					+ 0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
					+ (0.18 + 0.005 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1)
							* ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
			// Uses the same threshold, with a 3 penalty, and the same Mana cap. The whole sum is
			// multiplied by 0.01·addiTimer1 + externalDamage, so the timer raises both factors.
			// The earlier example gives 15 + 1.2 + 12 + 6 = 34.2; at addiTimer1 10 it gives
			// 41.2·1.1 = 45.32.
			arr.add((15 - ((entity instanceof Player _plr1 ? _plr1.f_36078_ : 0) >= 5 ? 0 : 3)
					+ 1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.04 * Math.min(300, (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).Mana)
					+ 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
					+ (0.6 + 0.01 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1)
							* ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (0.01 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
							+ (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
		} else if (character.equals("naruto")) {
			// naruto adds eleven values after this count, the longest list here.
			x = 11;
			arr.add(x);
			// Skill1Level 2, ad 10, skill damage 10 and externalDamage 1 give 3 + 1.2 + 2 + 2.7 =
			// 8.9.
			arr.add(((3 + 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.27 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With the same inputs it gives 6 + 1.4 + 3 + 5 = 15.4.
			arr.add(((6 + 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Unscaled and linear in skill2Level: level 2 gives 6.2.
			arr.add(0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level + 5);
			// Skill2Level 2, ad 10, skill damage 10 and externalDamage 1 give 4 + 1.2 + 3 + 3 =
			// 11.2.
			arr.add(((4 + 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Also unscaled: skill2Level 2 gives 3.8.
			arr.add(0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level + 3);
			// skill2Level enters at a coefficient of 1. The same example gives 9 + 2 + 4 + 5.3 =
			// 20.3.
			arr.add(((9 + 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.53 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Math.round rounds halves up, so skill3Level 1 gives round(0.5) = 1, so 3, and
			// skill3Level 3 gives round(1.5) = 2, so 4. The result is stored as a Long.
			arr.add((long) (Math.round(0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level)
					+ 2));
			// Not scaled by externalDamage. Ad 10 and skill damage 10 give 6.5 + 1 = 7.5.
			arr.add(0.65 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.1 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_());
			// Linear in skill3Level: level 2 gives 6.7.
			arr.add(0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level + 5.5);
			// Grows by 20 per skill4Level from 80, so level 2 gives 120.
			arr.add(20 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level + 80);
			// Ad 10 and skill damage 10 give 8.5 + 2 = 10.5.
			arr.add(0.85 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.2 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_());
		} else if (character.equals("shinobu")) {
			// factor multiplies the second, third, fourth and sixth to ninth shinobu values; at 1
			// they pass through unchanged.
			factor = 1;
			// shinobu adds nine values after this count.
			x = 9;
			arr.add(x);
			// addiTimer1 lowers both the base and the multiplier 1 + 0.05·(2 − addiTimer1), which
			// drops below 1 once addiTimer1 exceeds 2. With ad 10, skill damage 10 and
			// externalDamage 1: addiTimer1 0 gives 13·1.1 = 14.3, and addiTimer1 2 gives 11·1 =
			// 11.
			arr.add((7 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
					+ 0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (1 + 0.05 * (2 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1))
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
			// This value and the fourth shinobu value use the same formula; skill1Level 2 gives 30
			// for both.
			arr.add(factor * (5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level + 20));
			// Scales the m_21233_ reading (or -1 for a non-LivingEntity). Skill1Level 2 and a
			// reading of 20 give 0.11·20 = 2.2.
			arr.add(factor * (0.015 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level + 0.08)
					* (entity instanceof LivingEntity _entGetMaxHP ? _entGetMaxHP.m_21233_() : -1));
			arr.add(factor * (5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level + 20));
			// Constant 6 + 2 = 8 before the timer is subtracted, with a 0.06 multiplier step.
			// Skill2Level 1, addiTimer1 0, ad 10, skill damage 10 and externalDamage 1 give
			// 16.6·1.12 = 18.592.
			arr.add(((6 + 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level + 2
					- (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (1 + 0.06 * (2 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1))
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Multiplying the rounded long by the double factor stores a Double; skill3Level 2
			// gives 7.0.
			arr.add((factor * Math.round((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level + 5)));
			// These three entries each give 20 or 0 depending on a strict threshold on
			// skill4Level. Skill4Level 3 gives 20, 20, 0, and skill4Level 1 gives three zeros.
			arr.add((factor * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level > 1 ? 20 : 0)));
			arr.add((factor * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level > 2 ? 20 : 0)));
			arr.add((factor * ((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level > 3 ? 20 : 0)));
		} else if (character.equals("superman")) {
			// superman adds six values after this count.
			x = 6;
			arr.add(x);
			// max clamps levels at or below 1, so the base multiplier starts at 1 and only levels
			// above 1 raise it. Skill1Level 3, ad 10, skill damage 10 and externalDamage 1 give
			// 2.5·1.4 + 3 + 2.8 = 9.3.
			arr.add((2.5 * (1 + 0.2 * Math.max(0,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level - 1))
					+ 0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.28 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
			// With skill2Level 3 and the same inputs it gives 6·1.32 + 6 + 3.5 = 17.42.
			arr.add((6 * (1 + 0.16 * Math.max(0,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level - 1))
					+ 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.35 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
			// This value and the next both scale with skill3Level. Level 3 gives 2.8·1.5 + 1.8 +
			// 3.2 = 9.2.
			arr.add((2.8 * (1 + 0.25 * Math.max(0,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level - 1))
					+ 0.18 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.32 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
			// With the same inputs it gives 2·1.4 + 1.5 + 2.5 = 6.8.
			arr.add((2 * (1 + 0.2 * Math.max(0,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level - 1))
					+ 0.15 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.25 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
			// This value and the next both scale with skill4Level. Level 3 gives 7·1.36 + 2 + 2.5
			// = 14.02.
			arr.add((7 * (1 + 0.18 * Math.max(0,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level - 1))
					+ 0.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.25 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
			// With the same inputs it gives 8·1.4 + 3 + 3 = 17.2.
			arr.add((8 * (1 + 0.2 * Math.max(0,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level - 1))
					+ 0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
		} else if (character.equals("spiderman")) {
			// spiderman adds seven values after this count.
			x = 7;
			arr.add(x);
			// Skill1Level 2, ad 10, skill damage 10 and externalDamage 1 give 4 + 0.8 + 3 + 3 =
			// 10.8.
			arr.add(((4 + 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With the same inputs it gives 5 + 1.2 + 4 + 4 = 14.2.
			arr.add(((5 + 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With skill2Level 2 it gives 4.5 + 1 + 4 + 3 = 12.5.
			arr.add(((4.5 + 0.5
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With skill3Level 2 it gives 7 + 1.2 + 7 + 7 = 22.2.
			arr.add(((7 + 0.6
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.7 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// The last three spiderman values all scale with skill4Level. Level 2 gives 10 + 2.4 +
			// 6.5 + 6 = 24.9.
			arr.add(((10 + 1.2
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.65 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.6 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With skill4Level 2 it gives 4 + 1.2 + 3 + 3 = 11.2.
			arr.add(((4 + 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With skill4Level 2 it gives 8 + 2.4 + 6 + 5.5 = 21.9.
			arr.add(((8 + 1.2 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.55 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
		} else if (character.equals("wolverine")) {
			// wolverine adds six values after this count.
			x = 6;
			arr.add(x);
			// Skill1Level 2, ad 10, skill damage 10 and externalDamage 1 give 4.5 + 1.4 + 5 + 2 =
			// 12.9.
			arr.add(((4.5 + 0.7
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.2 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// This skill2 value and the next skill3 value share coefficients. Level 2 gives 3 +
			// 1.4 + 4 + 3 = 11.4 for each.
			arr.add(((3 + 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			arr.add(((3 + 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With skill3Level 2 it gives 7 + 2 + 6 + 3 = 18.
			arr.add(((7 + 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With skill4Level 2 it gives 5 + 2 + 5.5 + 3 = 15.5.
			arr.add(((5 + 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.55 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Ad enters at a coefficient of 1. Skill4Level 2 gives 12 + 3 + 10 + 5 = 30.
			arr.add(((12 + 1.5
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
		} else if (character.equals("wonderwoman")) {
			// wonderwoman adds seven values after this count.
			x = 7;
			arr.add(x);
			// Rounds first and then multiplies by 20, storing a Long that is a multiple of 20.
			// Skill1Level 0 gives round(3.01) = 3, so 60; skill1Level 4 gives round(3.61) = 4, so
			// 80.
			arr.add((long) (20 * (Math.round(3.01 + 0.15 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level))));
			// The only value here that reads skill1Y, at half weight. Skill1Level 2, skill1Y 0, ad
			// 10, skill damage 10 and externalDamage 1 give 5 + 1.2 + 0 + 5 + 3 = 14.2.
			arr.add(((5 + 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Y
					+ 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// This skill2 value and the next skill3 value share coefficients. Level 2 gives 5 +
			// 1.2 + 4 + 4 = 14.2.
			arr.add(((5 + 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			arr.add(((5 + 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With skill3Level 2 it gives 7 + 1.6 + 5 + 5 = 18.6.
			arr.add(((7 + 0.8 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// addiTimer1 adds 0.35 per unit. Skill4Level 2, addiTimer1 4, ad 10, skill damage 10
			// and externalDamage 1 give 9 + 2.4 + 1.4 + 6 + 5 = 23.8.
			arr.add(((9 + 1.2
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
					+ 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With the same inputs it gives 5 + 1.8 + 0.6 + 4 + 3.8 = 15.2.
			arr.add(((5 + 0.9
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.15 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.38 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
		} else if (character.equals("yondu")) {
			// yondu adds four values after this count.
			x = 4;
			arr.add(x);
			// Not scaled by externalDamage. Skill1Level 2, ad 10 and skill damage 10 give 2 + 8.5
			// + 3 = 13.5.
			arr.add(
					1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
							+ 0.85 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
							+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_());
			// Depends only on skill3Level: level 2 gives 6.5.
			arr.add(5 + 0.75 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level);
			// Has no constant term, so zero level, ad and skill damage give 0. Skill3Level 2, ad
			// 10, skill damage 10 and externalDamage 1 give 0.8 + 3 + 2 = 5.8.
			arr.add((0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.2 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage);
			// Uses the same 85% of ad as the last bakugo value; ad 10 gives 8.5.
			arr.add(0.85 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad);
		} else if (character.equals("zoro")) {
			// zoro adds five values after this count.
			x = 5;
			arr.add(x);
			// Skill1Level 2, ad 10, skill damage 10 and externalDamage 1 give 4 + 1.2 + 3.5 + 3.5
			// = 12.2.
			arr.add(((4 + 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.35 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Unscaled and linear in skill1Level: level 2 gives 5.5.
			arr.add(4.5 + 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level);
			// With skill2Level 2 it gives 5 + 1.6 + 3.5 + 4 = 14.1.
			arr.add(((5 + 0.8
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.35 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// With skill3Level 2 it gives 8 + 2.4 + 4 + 6 = 20.4.
			arr.add(((8 + 1.2
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.6 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
			// Ad enters at a coefficient of 1. Skill4Level 2 gives 13 + 4 + 10 + 7 = 34.
			arr.add(((13 + 2
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.7 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage));
		} else if (character.equals("hikari")) {
			// hikari adds seven values after this count.
			x = 7;
			arr.add(x);
			// The five damage values of hikari each gain the extra multiplier 1 + 0.05·(10 −
			// addiTimer1). That is 1.5 at 0, 1 at 10, and below 1 past 10. Skill1Level 2, ad 10,
			// skill damage 10, externalDamage 1 and addiTimer1 4 give 14.4·1.3 = 18.72.
			arr.add(((5 + 0.7 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill1Level
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
					* (1 + 0.05 * (10 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1))));
			// With skill2Level 2 and the same inputs it gives (4 + 0.8 + 3 + 3)·1.3 = 14.04.
			arr.add(((4 + 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.3 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
					* (1 + 0.05 * (10 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1))));
			// With the same inputs it gives (6 + 1.6 + 6 + 5)·1.3 = 24.18.
			arr.add(((6 + 0.8 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill2Level
					+ 0.6 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.5 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
					* (1 + 0.05 * (10 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1))));
			// With skill3Level 2 it gives (5 + 1 + 4 + 3)·1.3 = 16.9.
			arr.add(((5 + 0.5 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill3Level
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.3 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
					* (1 + 0.05 * (10 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1))));
			// With skill4Level 2 it gives (8 + 3 + 4 + 4)·1.3 = 24.7.
			arr.add(((8 + 1.5
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level
					+ 0.4 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).ad
					+ 0.4 * ((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.SKILLDAMAGE.get()).m_22135_())
					* (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).externalDamage
					* (1 + 0.05 * (10 - (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).addiTimer1))));
			// Dividing by 20D keeps the fraction until Math.round, which rounds halves up.
			// Skill4Level 1 gives 150/20 = 7.5, which rounds to 8; skill4Level 2 gives exactly 10.
			// The result is stored as a Long.
			arr.add((long) Math
					.round((100 + 50 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level) / 20D));
			// Linear in skill4Level with no other inputs: level 2 gives 1.6.
			arr.add(1.4 + 0.1 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).skill4Level);
		}
		// Every path after the null guard ends here; a name that matches no branch returns the
		// list still empty.
		return arr;
	}
}
