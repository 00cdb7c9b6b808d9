// Stand-in for net.minecraft.commands.Commands (host API not served by any registry): only what the mod calls.
package net.minecraft.commands;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraft.world.scores.Scoreboard;
import net.minecraftforge.launcher.HostLog;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Carries out the few commands a job's result depends on: {@code team add NAME}, {@code team join NAME [targets]},
 * {@code kill [targets]}, {@code item replace entity <targets> armor.head|chest|legs|feet with ID [count]},
 * {@code xp set <targets> N [levels|points]} (levels set; points recorded), {@code xp add <targets> N [points|levels]},
 * {@code gamerule doImmediateRespawn true|false}; prints {@code title}/{@code tellraw}
 * through HostLog and records every other command. Targets: @s, @p, @a, @e with [type=ID|#TAG|!ID, distance=..N|N..|A..B,
 * limit=N, sort=nearest|furthest|random|arbitrary] (@p: nearest player not in spectator mode, @e: living ones),
 * a player name or an entity UUID.
 */
public class Commands {
	private static final Random RANDOM = new Random();

	// performPrefixedCommand: returns the number of targets affected (0 when nothing happened)
	public int m_230957_(CommandSourceStack source, String command) {
		String cmd = command.startsWith("/") ? command.substring(1) : command;
		cmd = cmd.trim();
		try {
			return run(source, cmd);
		} catch (RuntimeException e) {
			// The game sends a failure message to the source instead; here the error only reaches
			// the host log.
			HostLog.record("command failed: " + cmd + " (" + e.getMessage() + ")");
			return 0;
		}
	}

	// performPrefixedCommand
	public int performPrefixedCommand(CommandSourceStack source, String command) {
		return m_230957_(source, command);
	}

	private int run(CommandSourceStack source, String cmd) {
		String[] w = cmd.split("\\s+");
		if (source.level == null && source.server == null)
			throw new IllegalStateException("no level");
		Scoreboard board = source.server != null ? source.server.m_129896_() : source.level.m_6188_();
		switch (w[0]) {
			case "team":
				if (w.length >= 3 && w[1].equals("add")) {
					// An existing team gives 0 silently, where the game reports a failure that the
					// team already exists.
					if (board.m_83489_(w[2]) != null)
						return 0;
					board.m_83492_(w[2]);
					return 1;
				}
				if (w.length >= 3 && w[1].equals("join")) {
					PlayerTeam team = board.m_83489_(w[2]);
					if (team == null)
						throw new IllegalArgumentException("unknown team " + w[2]);
					List<Entity> targets = w.length >= 4 ? select(source, w[3]) : self(source);
					for (Entity e : targets)
						board.m_83474_(e.m_6302_(), team);
					return targets.size();
				}
				break;
			case "kill": {
				List<Entity> targets = w.length >= 2 ? select(source, w[1]) : self(source);
				for (Entity e : targets) {
					if (e instanceof LivingEntity le)
						le.m_6469_(new DamageSource("outOfWorld"), Float.MAX_VALUE);
					else
						e.m_146870_();
				}
				return targets.size();
			}
			case "item":
				if (w.length >= 7 && w[1].equals("replace") && w[2].equals("entity") && w[4].startsWith("armor.") && w[5].equals("with")) {
					EquipmentSlot slot = switch (w[4]) {
						case "armor.head" -> EquipmentSlot.HEAD;
						case "armor.chest" -> EquipmentSlot.CHEST;
						case "armor.legs" -> EquipmentSlot.LEGS;
						case "armor.feet" -> EquipmentSlot.FEET;
						default -> throw new IllegalArgumentException("unknown slot " + w[4]);
					};
					// Everything from the first brace on is dropped, so NBT given with the item is
					// ignored; the game applies it to the stack.
					String id = w[6].contains("{") ? w[6].substring(0, w[6].indexOf('{')) : w[6];
					Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
					if (item == null)
						throw new IllegalArgumentException("unknown item " + id);
					int count = w.length >= 8 ? Integer.parseInt(w[7]) : 1;
					List<Entity> targets = select(source, w[3]);
					int n = 0;
					for (Entity e : targets)
						if (e instanceof LivingEntity le) {
							le.m_8061_(slot, new ItemStack(item, count));
							n++;
						}
					return n;
				}
				break;
			case "xp":
				if (w.length >= 4 && w[1].equals("set") && (w.length < 5 || w[4].equals("levels"))) {
					int levels = Integer.parseInt(w[3]);
					int n = 0;
					for (Entity e : select(source, w[2]))
						if (e instanceof Player p) {
							// The level field is set directly, not through the game's
							// setExperienceLevels.
							p.f_36078_ = levels;
							n++;
						}
					return n;
				}
				// xp add: giveExperiencePoints, or giveExperienceLevels with "levels"
				if (w.length >= 4 && w[1].equals("add")) {
					int amount = Integer.parseInt(w[3]);
					int n = 0;
					for (Entity e : select(source, w[2]))
						if (e instanceof Player p) {
							if (w.length >= 5 && w[4].equals("levels"))
								p.m_6749_(amount);
							else
								p.m_6756_(amount);
							n++;
						}
					return n;
				}
				break;
			// Only one rule can be set here; the game takes any registered rule, and with no value
			// it queries the rule instead of failing.
			case "gamerule": {
				// the boolean rules the mod reads, stored in the level's GameRules
				if (w.length < 2 || !w[1].equals(GameRules.f_46156_.id))
					throw new IllegalArgumentException("unknown game rule " + (w.length < 2 ? "" : w[1]));
				if (w.length < 3 || !w[2].matches("true|false"))
					throw new IllegalArgumentException("expected true or false");
				level(source).m_6106_().m_5470_().set(GameRules.f_46156_, Boolean.parseBoolean(w[2]));
				return 1;
			}
			case "tellraw":
				if (w.length >= 3) {
					HostLog.record("tellraw " + w[1] + ": " + text(cmd.split("\\s+", 3)[2]));
					return 1;
				}
				break;
			case "title":
				if (w.length >= 3) {
					String[] parts = cmd.split("\\s+", 4);
					String rest = parts.length > 3 ? parts[3] : "";
					HostLog.record("title " + w[1] + " " + w[2] + (rest.isEmpty() ? "" : ": " + (rest.startsWith("{") || rest.startsWith("[") || rest.startsWith("\"") ? text(rest) : rest)));
					return 1;
				}
				break;
			default:
		}
		HostLog.record("command " + cmd);
		return 0;
	}

	private static List<Entity> self(CommandSourceStack source) {
		List<Entity> out = new ArrayList<>();
		if (source.entity != null)
			out.add(source.entity);
		return out;
	}

	// the level the command runs in
	private static ServerLevel level(CommandSourceStack source) {
		return source.level != null ? source.level : source.server.m_129783_();
	}

	// the entities a target argument names
	private static List<Entity> select(CommandSourceStack source, String arg) {
		ServerLevel level = level(source);
		if (!arg.startsWith("@")) {
			List<Entity> out = new ArrayList<>();
			for (Entity e : level.allEntities())
				if (!e.m_213877_() && (arg.equals(e.m_6302_()) || arg.equals(e.m_20149_())))
					out.add(e);
			return out;
		}
		char kind = arg.charAt(1);
		List<Entity> found = new ArrayList<>();
		if (kind == 's') {
			found.addAll(self(source));
		} else if (kind == 'a') {
			found.addAll(level.m_6907_());
		} else if (kind == 'p') {
			for (Player p : level.m_6907_())
				if (!p.m_5833_())
					found.add(p);
		} else if (kind == 'e') {
			for (Entity e : level.allEntities())
				if (!e.m_213877_() && e.m_6084_())
					found.add(e);
		}
		Vec3 at = source.position;
		String sort = kind == 'p' ? "nearest" : "arbitrary";
		int limit = kind == 'p' ? 1 : Integer.MAX_VALUE;
		if (arg.length() > 2 && arg.charAt(2) == '[' && arg.endsWith("]")) {
			for (String opt : arg.substring(3, arg.length() - 1).split(",")) {
				String[] kv = opt.split("=", 2);
				if (kv.length < 2)
					continue;
				String k = kv[0].trim(), v = kv[1].trim();
				switch (k) {
					case "type" -> found.removeIf(e -> !typeMatches(e, v));
					case "distance" -> {
						double min = 0, max = Double.MAX_VALUE;
						int dots = v.indexOf("..");
						if (dots < 0)
							min = max = Double.parseDouble(v);
						else {
							if (dots > 0)
								min = Double.parseDouble(v.substring(0, dots));
							if (dots + 2 < v.length())
								max = Double.parseDouble(v.substring(dots + 2));
						}
						double lo = min, hi = max;
						found.removeIf(e -> {
							double d = Math.sqrt(e.m_20238_(at));
							return d < lo || d > hi;
						});
					}
					case "limit" -> limit = Integer.parseInt(v);
					case "sort" -> sort = v;
					// Selector options the game also supports, such as tag, name or scores, throw
					// here.
					default -> throw new IllegalArgumentException("selector option " + k + " not supported");
				}
			}
		}
		switch (sort) {
			case "nearest" -> found.sort(Comparator.comparingDouble(e -> e.m_20238_(at)));
			case "furthest" -> found.sort(Comparator.comparingDouble(e -> -e.m_20238_(at)));
			case "random" -> java.util.Collections.shuffle(found, RANDOM);
			default -> {
			}
		}
		return found.size() > limit ? new ArrayList<>(found.subList(0, limit)) : found;
	}

	private static boolean typeMatches(Entity e, String v) {
		boolean negate = v.startsWith("!");
		String t = negate ? v.substring(1) : v;
		boolean match;
		if (t.startsWith("#"))
			match = e.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation(t.substring(1))));
		else
			match = new ResourceLocation(t).equals(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()));
		return match != negate;
	}

	// the plain text of a JSON text component (raw when it does not parse)
	private static String text(String json) {
		try {
			StringBuilder sb = new StringBuilder();
			collect(JsonParser.parseString(json), sb);
			return sb.toString();
		} catch (RuntimeException e) {
			return json;
		}
	}

	/**
	 * Only text and extra are read, so translate, score and selector components add nothing, where
	 * the game resolves them.
	 */
	private static void collect(JsonElement e, StringBuilder sb) {
		if (e.isJsonPrimitive())
			sb.append(e.getAsString());
		else if (e.isJsonArray())
			e.getAsJsonArray().forEach(x -> collect(x, sb));
		else if (e.isJsonObject()) {
			var o = e.getAsJsonObject();
			if (o.has("text"))
				sb.append(o.get("text").getAsString());
			if (o.has("extra"))
				collect(o.get("extra"), sb);
		}
	}
}
