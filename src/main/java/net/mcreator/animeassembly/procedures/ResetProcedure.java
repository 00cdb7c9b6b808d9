/*
 * Puts an entity back into a starting state. Two mod effects are passed to m_21195_ first.
 * Everything else runs only when world.m_5776_() is false and the entity does not carry SKILLING.
 * That remaining reset does the following: it calls m_146870_ on the entity whose UUID SkillUUID
 * holds, sets HasYaka false and resets every Pehkui scale type. It writes default values into the
 * player-variables capability field by field, empties the four armour positions and strips a fixed
 * list of mod items. It then zeroes experience, writes fixed values into ten attributes and zeroes
 * the entity's score in two scoreboard objectives. Per-entity state lives in the capability, and
 * each field write syncs on its own. Beyond the entity, the call touches the static timestop field
 * and the world scoreboard. The SkillUUID lookup must run before SkillUUID is cleared further
 * down.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Iterator;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import net.mcreator.animeassembly.init.AnimeassemblyModAttributes;
import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Score;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.ForgeMod;

import virtuoel.pehkui.api.ScaleRegistries;
import virtuoel.pehkui.api.ScaleType;

/**
 * Holds a single static entry point. Nothing here creates an instance, and all state it touches
 * belongs to the entity, the world or static fields of AnimeassemblyModVariables.
 */
public class ResetProcedure {
	/**
	 * Takes the world for side checks, entity lookup and scoreboard access, and the entity to
	 * reset. A null entity returns at once with nothing changed. Apart from the guard below, the
	 * only branches are the SkillUUID lookup, the Player versus LivingEntity split for armour and
	 * inventory, and the missing-objective checks, so each step runs once per call in the order
	 * written.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// These two calls sit before the outer guard, so they run whatever world.m_5776_()
		// returns, even while SKILLING is present. Entities that are not LivingEntity skip both.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(AnimeassemblyModMobEffects.DIZZY.get());
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(AnimeassemblyModMobEffects.KNOCK_BACK.get());
		// The full reset runs only when world.m_5776_() is false and the entity is not a
		// LivingEntity for which m_21023_ reports SKILLING. A non-living entity passes the second
		// test. The attribute block near the end casts to LivingEntity without a check, so it
		// relies on the entity being living.
		if (!world.m_5776_() && !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(AnimeassemblyModMobEffects.SKILLING.get()))) {
			// the entity whose UUID is stored in SkillUUID is removed if it still exists
			if (null != new Object() {
				// Anonymous lookup that scans every entity m_8583_ yields in the ServerLevel and
				// returns the first whose m_20149_ string equals the given text. It returns null
				// when the world is not a ServerLevel, when nothing matches, and when the scan
				// throws, because the exception is swallowed. The scan is linear in the number of
				// entities, and this reset can run it up to three times.
				public Entity get(LevelAccessor levelAccessor, String uuid) {
					try {
						if (!(levelAccessor instanceof ServerLevel _slevel))
							return null;
						Stream<Entity> stream = StreamSupport.stream(_slevel.m_8583_().spliterator(), false);
						Iterator<Entity> iterator = stream.iterator();
						while (iterator.hasNext()) {
							Entity next = iterator.next();
							// Matching is plain String equality, so the stored text must equal the
							// m_20149_ value character for character, including case.
							if (next.m_20149_().equals(uuid))
								return next;
						}
					} catch (Exception e) {
					}
					// Reached when nothing matched or the scan threw; callers cannot tell these
					// cases apart.
					return null;
				}
			}.get(world,
					((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID))) {
				// HasYaka is set false on both branches, so after a reset it is false whether or
				// not the tracked entity was found.
				entity.getPersistentData().m_128379_("HasYaka", (false));
				// The second lookup repeats the same scan and applies the outer side test to the
				// found entity's own level, read through f_19853_. Only when that m_5776_ call
				// returns false does the third lookup run and call m_146870_ on the result.
				if (!new Object() {
					public Entity get(LevelAccessor levelAccessor, String uuid) {
						try {
							if (!(levelAccessor instanceof ServerLevel _slevel))
								return null;
							// This copy is identical to the first one; its result is used only to
							// reach the found entity's level.
							Stream<Entity> stream = StreamSupport.stream(_slevel.m_8583_().spliterator(), false);
							Iterator<Entity> iterator = stream.iterator();
							while (iterator.hasNext()) {
								Entity next = iterator.next();
								if (next.m_20149_().equals(uuid))
									return next;
							}
						} catch (Exception e) {
						}
						return null;
					}
				}.get(world,
						((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID)).f_19853_
								.m_5776_())
					new Object() {
						public Entity get(LevelAccessor levelAccessor, String uuid) {
							try {
								if (!(levelAccessor instanceof ServerLevel _slevel))
									return null;
								Stream<Entity> stream = StreamSupport.stream(_slevel.m_8583_().spliterator(), false);
								Iterator<Entity> iterator = stream.iterator();
								while (iterator.hasNext()) {
									Entity next = iterator.next();
									if (next.m_20149_().equals(uuid))
										return next;
								}
							} catch (Exception e) {
							}
							return null;
						}
					}.get(world,
							((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).SkillUUID))
							.m_146870_();
			} else {
				// Reached when nothing matches the stored SkillUUID or the world is not a
				// ServerLevel; only the flag is cleared.
				entity.getPersistentData().m_128379_("HasYaka", (false));
			}
			// Iterates every ScaleType in Pehkui's registry, not only this mod's, so scales that
			// other mods set on this entity are reset too.
			for (ScaleType types : ScaleRegistries.SCALE_TYPES.values()) {
				// getScaleData is fetched afresh for each call. Persistence is written back with
				// the value it reads, and then resetScale runs on the same scale data.
				types.getScaleData(entity).setPersistence(types.getScaleData(entity).getPersistence());
				types.getScaleData(entity).resetScale();
			}
			{
				// Each block below follows one pattern: capture the new value in a local, then
				// write one field and call syncPlayerVariables, but only if the entity has
				// PLAYER_VARIABLES_CAPABILITY. Entities without it skip every such block silently.
				// Because each block syncs on its own, a full reset issues one sync per field
				// rather than one at the end.
				ItemStack _setval = ItemStack.f_41583_;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// All six equipment fields receive the shared ItemStack.f_41583_ value, not a
					// new stack each.
					capability.Equipment1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = ItemStack.f_41583_;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Equipment2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = ItemStack.f_41583_;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Equipment3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = ItemStack.f_41583_;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Equipment4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = ItemStack.f_41583_;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Equipment5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				ItemStack _setval = ItemStack.f_41583_;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Equipment6 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The five assistant fields are set to the empty string, the same value used below
				// for weapon and the three UUID-holding fields.
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistant1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistant2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistant3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistant4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistant5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Unlike the cleared string fields, name, series and classes receive fixed
				// non-empty values: superman, dc and tank. Anything reading these fields right
				// after a reset sees that combination rather than blanks.
				String _setval = "superman";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.name = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "dc";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.series = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "tank";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.classes = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weapon = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// uuident, teleuuid and UuidSee are emptied here, and SkillUUID follows last.
					capability.uuident = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.teleuuid = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.UuidSee = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "";
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// SkillUUID is cleared only after the lookup at the top has used it. Moving
					// this write above that lookup would make the search use the cleared value
					// instead of the stored one.
					capability.SkillUUID = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				// Players have their armour list written directly: index 3 here, then 2, 1 and 0.
				// These positions match the HEAD, CHEST, LEGS and FEET slots that the else
				// branches set for other living entities. m_6596_ follows each list write, and
				// non-living entities skip all four.
				_player.m_150109_().f_35975_.set(3, ItemStack.f_41583_);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(2, ItemStack.f_41583_);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(1, ItemStack.f_41583_);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.LEGS, ItemStack.f_41583_);
			if (entity instanceof Player _player) {
				_player.m_150109_().f_35975_.set(0, ItemStack.f_41583_);
				_player.m_150109_().m_6596_();
			} else if (entity instanceof LivingEntity _entity)
				_entity.m_8061_(EquipmentSlot.FEET, ItemStack.f_41583_);
			// Each removal builds a one-count stack only to get its m_41720_ value. It then passes
			// m_36022_ a predicate that compares each inventory stack's m_41720_ to that value by
			// reference, so stack count and other stack data play no part in matching. The third
			// argument comes from the player's f_36095_ menu via m_39730_.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FAKEARROW.get());
				// FAKEARROW alone passes -1 as the count argument; every later removal in this
				// method passes 10.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), -1, _player.f_36095_.m_39730_());
			}
			// The item list is fixed in code, so an item only leaves the inventory on reset if it
			// has its own block here or near the end.
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.GILWEAPON.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.MEGUMIN_WAND_2.get());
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
			{
				// Numeric fields from here on are set to 0, except externalDamage, blackflash and
				// skillLevel, which are set to 1.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skilldistance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attackdamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skilldamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hitcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hitcdL = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cooldown fields are not written in one run: lefthand falls between skill2CD
				// and skill3CD, so edits to cooldown resets must look on both sides of it.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// lefthand is the only boolean among these fields and is set false.
				boolean _setval = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lefthand = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill5CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill5Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.donsan = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.speedPotion = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.strengthPotion = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.weakPotion = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ressistancePotion = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AbsorbPotion = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.overtoughness = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.overarmor = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.tpcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.healingcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// skill1Level to skill4Level go to 0, while the separate skillLevel field further
				// down goes to 1.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill1Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill3Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill4Level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// timestop is a static field on AnimeassemblyModVariables, not part of this entity's
			// capability. Resetting any one entity therefore sets it to 0 for every reader, and it
			// bypasses the per-field sync used for capability writes.
			AnimeassemblyModVariables.timestop = 0;
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ManaRecover = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CriiticalDamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CooldownCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AdditionAS = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AttackCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// coin is zeroed with the rest, so a reset discards the stored coin value.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.coin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.additionflying = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// externalDamage is set to 1 rather than 0; blackflash in the next block gets the
				// same value.
				double _setval = 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.externalDamage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.blackflash = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistTimer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistTimer2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistTimer3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistTimer4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.assistTimer5 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.healingcd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sSkillCD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
			if (entity instanceof Player _player) {
				// BAKUGO_GLOVES_CHESTPLATE is removed after the capability resets, with the same
				// predicate shape and count of 10 as the earlier list.
				ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.BAKUGO_GLOVES_CHESTPLATE.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
			}
			// Runs the vanilla xp command as the entity itself. The source is built from the
			// entity's values and its level when that is a ServerLevel, otherwise null, with
			// permission level 4. It names the entity so that @s resolves to it. The command runs
			// only when the entity's own level returns false from m_5776_ and m_20194_ gives a
			// server.
			Entity ent = entity;
			if (!ent.f_19853_.m_5776_() && ent.m_20194_() != null)
				ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent.m_20182_(), ent.m_20155_(),
						ent.f_19853_ instanceof ServerLevel ? (ServerLevel) ent.f_19853_ : null, 4, ent.m_7755_().getString(), ent.m_5446_(), ent.f_19853_.m_7654_(), ent),
						"xp set @s 0 levels");
			// For players, m_6749_ is passed the negative of f_36078_. The inner pattern test
			// repeats the outer one, so the 0 fallback is never taken here.
			if (entity instanceof Player _player)
				_player.m_6749_(-(entity instanceof Player _plrRdLvl ? _plrRdLvl.f_36078_ : 0));
			// The second command sets the points within the current level to zero, so together
			// with the levels command the experience total ends at nothing. It uses the same
			// source construction and guards as the first.
			Entity ent1 = entity;
			if (!ent1.f_19853_.m_5776_() && ent1.m_20194_() != null)
				ent1.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, ent1.m_20182_(), ent1.m_20155_(),
						ent1.f_19853_ instanceof ServerLevel ? (ServerLevel) ent1.f_19853_ : null, 4, ent1.m_7755_().getString(), ent1.m_5446_(), ent1.f_19853_.m_7654_(), ent1),
						"xp set @s 0 points");
			{
				// skillLevel is reset to 1, not 0, unlike the four per-skill level fields above.
				double _setval = 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillLevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// MindControlled and lockview are numeric fields and go to 0 like the other
				// counters.
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MindControlled = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lockview = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			((LivingEntity) entity).m_21051_(Attributes.f_22284_).m_22100_(0);
			((LivingEntity) entity).m_21051_(Attributes.f_22285_).m_22100_(0);
			((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(20);
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(2);
			((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22100_(0);
			((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22100_(4);
			((LivingEntity) entity).m_21051_(ForgeMod.REACH_DISTANCE.get()).m_22100_(3);
			((LivingEntity) entity).m_21051_(Attributes.f_22286_).m_22100_(0);
			((LivingEntity) entity).m_21051_(AnimeassemblyModAttributes.BLOODDRAIN.get()).m_22100_(0);
			{
				// KDA, skillVec1 and skillrendervec1 each receive their own new Vec3 at the
				// origin.
				Vec3 _setval = new Vec3(0, 0, 0);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.KDA = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Vec3 _setval = new Vec3(0, 0, 0);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillVec1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Vec3 _setval = new Vec3(0, 0, 0);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skillrendervec1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Looks up the objective named damage and creates it when missing, with criteria
			// f_83588_, a literal display name and integer rendering. The first reset in a world
			// without that objective adds it to the world scoreboard, which every entity there
			// shares.
			Entity ent2 = entity;
			Scoreboard scoreboard = ent2.m_9236_().m_6188_();
			Objective _sco = scoreboard.m_83477_("damage");
			if (_sco == null) {
				_sco = scoreboard.m_83436_("damage", ObjectiveCriteria.f_83588_, Component.m_237113_("damage"), ObjectiveCriteria.RenderType.INTEGER);
			}
			{
				// The score is keyed by the entity's m_6302_ string: m_83471_ returns the Score
				// for that key and objective, and m_83402_ writes 0 into it.
				Score _sco2 = scoreboard.m_83471_(ent2.m_6302_(), _sco);
				_sco2.m_83402_(0);
			}
			// The damaged objective goes through the same steps with its own locals. The two
			// objectives are handled independently, so either can be missing without affecting the
			// other.
			Entity ent3 = entity;
			Scoreboard scoreboard1 = ent3.m_9236_().m_6188_();
			Objective _sco1 = scoreboard1.m_83477_("damaged");
			if (_sco1 == null) {
				_sco1 = scoreboard1.m_83436_("damaged", ObjectiveCriteria.f_83588_, Component.m_237113_("damaged"), ObjectiveCriteria.RenderType.INTEGER);
			}
			{
				Score _sco2 = scoreboard1.m_83471_(ent3.m_6302_(), _sco1);
				_sco2.m_83402_(0);
			}
		}
	}
}
