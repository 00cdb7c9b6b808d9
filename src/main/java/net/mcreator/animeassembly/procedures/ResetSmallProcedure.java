/*
 * Wipes one entity's mod state back to a starting point in a single straight pass with no early
 * exits after the null check. It first looks up the entity whose string id is stored in the
 * SkillUUID player variable, clears the HasYaka flag, and calls m_146870_ on the found entity when
 * its f_19853_.m_5776_() is false. It then resets every registered Pehkui scale and blanks the
 * equipment, assistant, id and numeric fields of the player-variables capability, syncing after
 * each write. It also replaces the four armor slots, strips a fixed set of mod items from a
 * player's inventory, zeroes experience through commands, and sets two scoreboard scores to 0. The
 * lookup must run before SkillUUID is cleared, because the clearing step erases the id that the
 * lookup depends on.
 */
package net.mcreator.animeassembly.procedures;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

import virtuoel.pehkui.api.ScaleRegistries;
import virtuoel.pehkui.api.ScaleType;

/**
 * Stateless holder for the reset. The only state it touches outside the entity is the static
 * timestop field on AnimeassemblyModVariables, which is shared by all callers.
 */
public class ResetSmallProcedure {
	/**
	 * The world is used only by the SkillUUID lookups, and the entity is the target of every other
	 * step. Player-only steps are guarded by instanceof checks. Capability writes go through
	 * ifPresent, so an entity without the capability still gets its scale, armor-slot and
	 * scoreboard steps.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Guard against a null entity, because every later step dereferences it, starting with the
		// capability read in the lookup argument below.
		if (entity == null)
			return;
		// Remove the skill entity whose UUID is stored in SkillUUID, if it still exists on the server
		if (null != new Object() {
			// Anonymous helper that returns the entity whose m_20149_() string equals _uuid, or
			// null. It is written out three times in this method, so each use makes its own full
			// scan of the level. If the capability is missing, orElse supplies a fresh
			// PlayerVariables, and its SkillUUID value is what gets searched for.
			public Entity get(LevelAccessor _world, String _uuid) {
				try {
					// Only a ServerLevel can be scanned here. Any other LevelAccessor returns
					// null, which sends control to the else branch that merely clears HasYaka.
					if (!(_world instanceof ServerLevel))
						return null;
					// Wraps the iterable returned by m_8583_() in a sequential (non-parallel)
					// stream, so the filter sees entities one at a time in iteration order.
					java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
							.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
					// Optional.get() throws NoSuchElementException when no entity matches. The
					// catch below turns that, and any other failure during the scan, into a null
					// result.
					return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
				} catch (Exception e) {
					// Every exception collapses to null, so "not found" and "scan failed" look the
					// same to the caller.
					return null;
				}
			}
		}.get(world,
				(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)) {
			// HasYaka is set to false on this path and also in the else branch, so the flag ends
			// up false whether or not the stored entity was found.
			entity.getPersistentData().m_128379_("HasYaka", false);
			// A second, independent scan for the same id. The code reads f_19853_.m_5776_() from
			// the found entity and only continues when that value is false.
			if (!new Object() {
				public Entity get(LevelAccessor _world, String _uuid) {
					try {
						if (!(_world instanceof ServerLevel))
							return null;
						java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
								.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
						return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world,
					(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).f_19853_
									.m_5776_()) {
				// A third scan resolves the entity once more, and m_146870_ is called on that
				// result. Nothing caches the earlier results, so each of the three lookups walks
				// the entire entity list again.
				new Object() {
					public Entity get(LevelAccessor _world, String _uuid) {
						try {
							if (!(_world instanceof ServerLevel))
								return null;
							java.util.stream.Stream<Entity> _entities = java.util.stream.StreamSupport
									.stream(((ServerLevel) _world).m_8583_().spliterator(), false);
							return _entities.filter(_e -> _e.m_20149_().equals(_uuid)).findFirst().get();
						} catch (Exception e) {
							return null;
						}
					}
				}.get(world,
						(entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID).m_146870_();
			}
		} else {
			// Reached when the world is not a ServerLevel, when no entity carries the stored id,
			// or when the scan threw.
			entity.getPersistentData().m_128379_("HasYaka", false);
		}
		// Iterates over every scale type in Pehkui's registry rather than a fixed list, so any
		// registered type is covered, not only the base scale.
		for (ScaleType type : ScaleRegistries.SCALE_TYPES.values()) {
			// Reads the current persistence setting and writes the same value back before the
			// reset, so resetScale runs with persistence unchanged.
			type.getScaleData(entity).setPersistence(type.getScaleData(entity).getPersistence());
			// Each call to getScaleData(entity) fetches the data again. Persistence and reset
			// therefore act on whatever object the registry returns for this entity and type.
			type.getScaleData(entity).resetScale();
		}
		{
			// Each reset sits in its own brace block so the local name _setval can be declared
			// again with a different type. Here it is an ItemStack built from Blocks.f_50016_, and
			// every block creates a new stack instead of sharing one instance across the six
			// Equipment fields.
			final ItemStack _setval = new ItemStack(Blocks.f_50016_);
			// ifPresent skips the write silently when the entity has no player-variables
			// capability. The value is captured as an effectively final local because the lambda
			// cannot capture a variable that is reassigned.
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Equipment1 = _setval;
				// syncPlayerVariables is called after every single field write, not once at the
				// end. Resetting all the fields in this method therefore triggers one sync per
				// field, in the order the fields appear here.
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = new ItemStack(Blocks.f_50016_);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Equipment2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = new ItemStack(Blocks.f_50016_);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Equipment3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = new ItemStack(Blocks.f_50016_);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Equipment4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = new ItemStack(Blocks.f_50016_);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Equipment5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final ItemStack _setval = new ItemStack(Blocks.f_50016_);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Equipment6 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The five assistant slots, weapon, uuident, teleuuid, UuidSee and SkillUUID all go to
			// the empty string, using the same one-block-per-field pattern.
			final String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.assistant1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.assistant2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.assistant3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.assistant4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.assistant5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.weapon = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.uuident = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.teleuuid = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.UuidSee = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// SkillUUID is cleared only after the three lookups at the top have used it. Moving
			// this write above them would make them search for the cleared value instead of the
			// stored id.
			final String _setval = "";
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillUUID = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Armor reset, done one slot per block. A Player has its inventory list f_35975_
			// written directly by index, while any other LivingEntity goes through m_8061_ with
			// the matching EquipmentSlot. Entities that are neither are left untouched.
			Entity _ent = entity;
			if (_ent instanceof Player) {
				Player _player = (Player) _ent;
				// The code pairs list index 3 with EquipmentSlot.HEAD. The following blocks pair 2
				// with CHEST, 1 with LEGS and 0 with FEET, so the index falls by one as the slot
				// moves down the body.
				_player.m_150109_().f_35975_.set(3, new ItemStack(Blocks.f_50016_));
				// m_6596_() is called on the inventory right after the direct list write, once per
				// slot, because f_35975_.set bypasses the inventory's own setters.
				_player.m_150109_().m_6596_();
			} else if (_ent instanceof LivingEntity) {
				((LivingEntity) _ent).m_8061_(EquipmentSlot.HEAD, new ItemStack(Blocks.f_50016_));
			}
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player) {
				Player _player = (Player) _ent;
				_player.m_150109_().f_35975_.set(2, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else if (_ent instanceof LivingEntity) {
				((LivingEntity) _ent).m_8061_(EquipmentSlot.CHEST, new ItemStack(Blocks.f_50016_));
			}
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player) {
				Player _player = (Player) _ent;
				_player.m_150109_().f_35975_.set(1, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else if (_ent instanceof LivingEntity) {
				((LivingEntity) _ent).m_8061_(EquipmentSlot.LEGS, new ItemStack(Blocks.f_50016_));
			}
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player) {
				Player _player = (Player) _ent;
				// Last armor block: index 0 for a Player, EquipmentSlot.FEET for other living
				// entities.
				_player.m_150109_().f_35975_.set(0, new ItemStack(Blocks.f_50016_));
				_player.m_150109_().m_6596_();
			} else if (_ent instanceof LivingEntity) {
				((LivingEntity) _ent).m_8061_(EquipmentSlot.FEET, new ItemStack(Blocks.f_50016_));
			}
		}
		// Start of a run of per-item removals that apply only to players, one item type per block.
		// Each block creates a template stack of the mod item and passes a predicate to m_36022_
		// along with the literal 10 and _player.f_36095_.m_39730_().
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND_2.get());
			// The predicate compares the m_41720_() result of the template with that of each
			// candidate stack by reference (==), so matching depends only on that value and not on
			// the stack's count or other data.
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.WOLVERINE_CLAWS_CHESTPLATE.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.ELUCIDATOR_1.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR_1.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.ELUCIDATOR.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DARK_REPULSOR.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.ELUCIDATOR_4.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DARKREPULSOR_4.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CAPTAIN_AMERICA_SHIELD.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SHUSUI_3.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KITETSU_3.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SHUSUI.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KITETSU.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CANNON.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.HAND_CANNONNPC.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.HAND_CANNON.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE_3.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE_2.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE_1.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CAMAEL_3.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CAMAEL_2.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CAMAEL.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESPERATE.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.DESERT_EAGLE.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.RPG_17.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MP_7.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_PINK.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.SENBON_ZAKURA_NOBLADE.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KOKOROWATARI.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.KOKORO_WATARI_V.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SHIELD.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD_2.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.WONDER_WOMAN_SWORD_3.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.LASSO_OF_TRUTH.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FERN_WAND_3.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FERN_WAND_2.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FERN_WAND.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.YAKA_ARROW_CONTROLL.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.CALICULUS_BLOOM.get());
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
		}
		{
			// Numeric stats, cooldowns, levels, timers, potion counters and coin are set to 0,
			// each followed by its own sync.
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skilldistance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.attackdamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skilldamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.hitcd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill1CD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill2CD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// lefthand is the one boolean in this group and is reset to false.
			final boolean _setval = false;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.lefthand = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill3CD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill4CD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.addiTimer1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.addiTimer2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.donsan = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speedPotion = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.strengthPotion = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.weakPotion = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ressistancePotion = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AbsorbPotion = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.overtoughness = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.overarmor = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.tpcd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.healingcd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill1Level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill2Level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill3Level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill4Level = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// timestop is a static field on AnimeassemblyModVariables rather than a capability field.
		// Resetting it here clears it for every entity and player, not only the one passed in, and
		// no sync call follows it.
		AnimeassemblyModVariables.timestop = 0;
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ManaRecover = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CriiticalDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CooldownCD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AdditionAS = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AttackCD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.coin = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.additionflying = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// externalDamage is set to 1 rather than 0. If other code multiplies damage by this
			// value, 1 keeps the damage unchanged, for example 7 × 1 = 7, where 0 would cancel it.
			final double _setval = 1;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.externalDamage = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// blackflash is also restored to 1, not 0, like externalDamage above.
			final double _setval = 1;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.blackflash = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.assistTimer = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.assistTimer2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.assistTimer3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.assistTimer4 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.assistTimer5 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.healingcd = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sSkillCD = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
		}
		{
			// Same removal pattern as the earlier item blocks, wrapped in a scoped block with a
			// local alias. It runs only for players.
			Entity _ent = entity;
			if (_ent instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
		}
		{
			// Experience is cleared by issuing commands through the server's command dispatcher
			// rather than by editing fields.
			Entity _ent = entity;
			// The command runs only when f_19853_.m_5776_() is false and m_20194_() is non-null.
			// The source stack uses the entity itself as its executing entity, so @s in the
			// command resolves to this entity. Permission level 4 is passed, and the level is cast
			// only when it is a ServerLevel, otherwise null is passed.
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
						_ent.f_19853_.m_7654_(), _ent),
						("xp set @s 0 levels"));
		}
		// Passes the negated value of the player's f_36078_ to m_6749_. A player with a value of
		// 12 receives m_6749_(-12). The inner ternary always takes its Player branch here because
		// the outer check has already established that.
		if (entity instanceof Player _player)
			_player.m_6749_(-(entity instanceof Player _plr ? _plr.f_36078_ : 0));
		{
			// Second command for the remaining points, run under the same server-side guard and
			// with the same source construction as the levels command.
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
						_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
						_ent.f_19853_.m_7654_(), _ent),
						("xp set @s 0 points"));
		}
		{
			// skillLevel is restored to 1, while the four per-skill levels above go to 0.
			final double _setval = 1;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skillLevel = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Mind-control and view-lock counters go back to 0.
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MindControlled = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _setval = 0;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.lockview = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// KDA, skillVec1 and skillrendervec1 are each set to a new Vec3 at the origin (0, 0,
			// 0).
			final Vec3 _setval = new Vec3(0, 0, 0);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.KDA = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final Vec3 _setval = new Vec3(0, 0, 0);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skillVec1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final Vec3 _setval = new Vec3(0, 0, 0);
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skillrendervec1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Scoreboard reset for the "damage" objective on the scoreboard of the entity's
			// m_9236_() level.
			Entity _ent = entity;
			Scoreboard _sc = _ent.m_9236_().m_6188_();
			Objective _so = _sc.m_83477_("damage");
			// When the objective does not exist yet, it is created with criteria f_83588_ and
			// INTEGER display, so the score write below always has an objective and never sees
			// null.
			if (_so == null)
				_so = _sc.m_83436_("damage", ObjectiveCriteria.f_83588_, Component.m_237113_("damage"), ObjectiveCriteria.RenderType.INTEGER);
			// The score is keyed by m_6302_(), so it works for any entity type, and it is set to 0
			// whether or not a score existed before.
			_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
		}
		{
			// Same look-up-or-create step and zeroing as above, applied to the separate "damaged"
			// objective.
			Entity _ent = entity;
			Scoreboard _sc = _ent.m_9236_().m_6188_();
			Objective _so = _sc.m_83477_("damaged");
			if (_so == null)
				_so = _sc.m_83436_("damaged", ObjectiveCriteria.f_83588_, Component.m_237113_("damaged"), ObjectiveCriteria.RenderType.INTEGER);
			_sc.m_83471_(_ent.m_6302_(), _so).m_83402_(0);
		}
	}
}
