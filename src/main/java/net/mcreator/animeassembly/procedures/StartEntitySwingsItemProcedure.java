/*
 * Toggles the calling entity's ready flag and starts the match once every non-spectator among the
 * entities returned by world.m_6907_() is ready. The per-entity `start` flag lives in the
 * player-variables capability and is synced after each change. When the two counts agree, the
 * method does the rest in order. While world.m_5776_() is false it spawns towers from a fixed
 * 35-entry position table and heals them. It then resets each entity's title, items and hotbar
 * slots. Last, it sets the shared world variables `Gamestart` and `Time`.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class StartEntitySwingsItemProcedure {
	/**
	 * A null entity returns at once, so neither the flag nor the world changes.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		List<Entity> entitylist = new ArrayList<>();
		List<Vec3> veclist = new ArrayList<>();
		double type = 0;
		double i = 0;
		double gametime = 0;
		double total = 0;
		double j = 0;
		double posx = 0;
		double posy = 0;
		double posz = 0;
		// Flips `start`. A missing capability reads as a fresh PlayerVariables, whose field is
		// presumably false, so the flag becomes true, but `ifPresent` then writes nothing. Calling
		// twice therefore readies and then unreadies the caller.
		if (!((entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables())).start)) {
			{
				boolean _setval = (true);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.start = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = (false);
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.start = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The caller's new flag is already set before this count, so its own toggle decides
		// whether this call can start the game.
		i = 0;
		veclist.clear();
		// Two counts over the same list: `i` counts ready non-spectators and `total` counts all
		// non-spectators. For example, with three entities where one is a spectator and the other
		// two are ready, i = 2 and total = 2, and the game starts. If only one of those two is
		// ready, i = 1 and nothing below runs.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			if (entityiterator.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).start) {
				// A ready spectator is left out of `i`, just as spectators are left out of
				// `total`, so spectators neither block nor count toward the start.
				if (!(new Object() {
					public boolean checkGamemode(Entity _ent) {
						// A ServerPlayer is checked through its own game mode. Another Player,
						// when its level reports m_5776_(), is checked through the client's
						// player-info lookup by profile id. A missing info entry, or any
						// non-player entity, counts as not spectating.
						if (_ent instanceof ServerPlayer _serverPlayer)
							return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
						else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
							return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
									&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
						return false;
					}
				}.checkGamemode(entityiterator)))
					i = i + 1;
			}
			// Same spectator test as above, applied to every entity whether or not it is ready.
			if (!(new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
					else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
					return false;
				}
			}.checkGamemode(entityiterator))) {
				total = total + 1;
			}
		}
		// Equality, not "at least one ready", is the start rule. If no entity qualifies, both
		// counts are 0 and the game also starts.
		if (total == i) {
			if (!world.m_5776_()) {
				// tower positions, consumed in order by the spawn loops below
				veclist.add(new Vec3(178, 12, 170));
				veclist.add(new Vec3(188, 12, 160));
				veclist.add(new Vec3(199, 12, 119));
				veclist.add(new Vec3(150, 12, 132));
				veclist.add(new Vec3(137, 12, 181));
				veclist.add(new Vec3(96, 11, 180));
				veclist.add(new Vec3(31, 11, 180));
				veclist.add(new Vec3(130, 11, 114));
				veclist.add(new Vec3(107, 11, 90));
				veclist.add(new Vec3(198, 11, 72));
				veclist.add(new Vec3(199, 11, 17));
				veclist.add(new Vec3(-4, 12, -32));
				veclist.add(new Vec3(-14, 12, -22));
				veclist.add(new Vec3(-25, 12, 19));
				veclist.add(new Vec3(24, 12, 6));
				veclist.add(new Vec3(36, 12, -43));
				veclist.add(new Vec3(78, 11, -42));
				veclist.add(new Vec3(141, 11, -42));
				veclist.add(new Vec3(44, 11, 24));
				veclist.add(new Vec3(67, 11, 48));
				veclist.add(new Vec3(-24, 11, 66));
				veclist.add(new Vec3(-25, 11, 125));
				veclist.add(new Vec3(2, 11, 89));
				veclist.add(new Vec3(102, 11, 133));
				veclist.add(new Vec3(172, 11, 50));
				veclist.add(new Vec3(72, 11, 7));
				veclist.add(new Vec3(51, 11, 63));
				veclist.add(new Vec3(65, 11, 161));
				veclist.add(new Vec3(124, 11, 75));
				veclist.add(new Vec3(108, 11, -23));
				veclist.add(new Vec3(99, 11, 2));
				veclist.add(new Vec3(75, 11, 135));
				veclist.add(new Vec3(149, 11, 62));
				veclist.add(new Vec3(25, 11, 79));
				veclist.add(new Vec3(27, 10, 111));
				// The seven loops draw 11 + 11 + 4 + 4 + 2 + 2 + 1 = 35 positions, exactly the
				// table's size. Because `j` is shared and only ever increases, each type takes the
				// next slice of the table: type 0 uses indices 0 to 10, type 1 uses 11 to 21, and
				// type 6 uses index 34. Changing a loop count or reordering entries shifts every
				// later type's positions.
				for (int index0 = 0; index0 < 11; index0++) {
					type = 0;
					// The helper returns Vec3.f_82478_ instead of throwing when the index is
					// outside the list, so an overlong loop would spawn at that fallback vector.
					posx = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7096_();
					posy = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7098_();
					posz = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7094_();
					// Receives the type index together with the unpacked coordinates of the
					// current table entry.
					SpawnTowerProcedure.execute(world, type, posx, posy, posz);
					j = j + 1;
				}
				for (int index1 = 0; index1 < 11; index1++) {
					type = 1;
					posx = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7096_();
					posy = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7098_();
					posz = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7094_();
					SpawnTowerProcedure.execute(world, type, posx, posy, posz);
					j = j + 1;
				}
				for (int index2 = 0; index2 < 4; index2++) {
					type = 2;
					posx = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7096_();
					posy = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7098_();
					posz = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7094_();
					SpawnTowerProcedure.execute(world, type, posx, posy, posz);
					j = j + 1;
				}
				for (int index3 = 0; index3 < 4; index3++) {
					type = 3;
					posx = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7096_();
					posy = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7098_();
					posz = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7094_();
					SpawnTowerProcedure.execute(world, type, posx, posy, posz);
					j = j + 1;
				}
				for (int index4 = 0; index4 < 2; index4++) {
					type = 4;
					posx = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7096_();
					posy = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7098_();
					posz = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7094_();
					SpawnTowerProcedure.execute(world, type, posx, posy, posz);
					j = j + 1;
				}
				for (int index5 = 0; index5 < 2; index5++) {
					type = 5;
					posx = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7096_();
					posy = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7098_();
					posz = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7094_();
					SpawnTowerProcedure.execute(world, type, posx, posy, posz);
					j = j + 1;
				}
				for (int index6 = 0; index6 < 1; index6++) {
					type = 6;
					posx = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7096_();
					posy = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7098_();
					posz = new Object() {
						public Vec3 get(List<Vec3> _list, int _index) {
							Vec3 _vec3 = Vec3.f_82478_;
							if (_index >= 0 && _index < _list.size())
								_vec3 = _list.get(_index);
							return _vec3;
						}
					}.get(veclist, (int) j).m_7094_();
					SpawnTowerProcedure.execute(world, type, posx, posy, posz);
					j = j + 1;
				}
				{
					// Runs with permission level 4 as the calling entity, once, after every tower
					// is spawned, so the instant_health effect reaches the towers that were just
					// created.
					Entity _ent = entity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								"effect give @e[type=#forge:tower] minecraft:instant_health 1 10 true");
				}
			}
			// This runs whenever the counts matched, even when the tower block above was skipped.
			// Title timing is sent before the title text, so the text uses the 20/60/20 fade and
			// stay times.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				{
					Entity _ent = entityiterator;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "title @s times 20 60 20");
				}
				{
					Entity _ent = entityiterator;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.f_19853_ instanceof ServerLevel _slevel ? _slevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent), "title @s title {\"text\":\"\\u226a START \\u226b\",\"bold\":false,\"color\":\"yellow\"}");
				}
				// Clears items whose type equals INFO, passing a limit of 3. The START and
				// FULL_LEVEL removals that follow pass 10. Entities that are not players skip all
				// three.
				if (entityiterator instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.INFO.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 3, _player.f_36095_.m_39730_());
				}
				if (entityiterator instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.START.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
				}
				if (entityiterator instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(AnimeassemblyModItems.FULL_LEVEL.get());
					_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 10, _player.f_36095_.m_39730_());
				}
				{
					// Slot 7 gets a single INFO and slot 6 a single GO_HOME, overwriting whatever
					// was there. This works only when the entity's item handler is an
					// IItemHandlerModifiable; otherwise the slot stays unchanged.
					int _slotid = 7;
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.INFO.get());
					_setstack.m_41764_(1);
					entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(cap -> {
						if (cap instanceof IItemHandlerModifiable _modHandler)
							_modHandler.setStackInSlot(_slotid, _setstack);
					});
				}
				{
					int _slotid = 6;
					ItemStack _setstack = new ItemStack(AnimeassemblyModItems.GO_HOME.get());
					_setstack.m_41764_(1);
					entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(cap -> {
						if (cap instanceof IItemHandlerModifiable _modHandler)
							_modHandler.setStackInSlot(_slotid, _setstack);
					});
				}
			}
			// Runs as the server at the caller's position, without an entity, with permission
			// level 4. The command puts go_home into hotbar.6 for all players, including any not
			// reached by the loop above.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
								_level.m_7654_(), null).m_81324_(),
						"item replace entity @a hotbar.6 with animeassembly:go_home 1");
			// `Gamestart` is set and synced whichever way m_5776_() answers, and then set and
			// synced once more unconditionally.
			if (world.m_5776_()) {
				AnimeassemblyModVariables.WorldVariables.get(world).Gamestart = true;
				AnimeassemblyModVariables.WorldVariables.get(world).syncData(world);
			}
			if (!world.m_5776_()) {
				AnimeassemblyModVariables.WorldVariables.get(world).Gamestart = true;
				AnimeassemblyModVariables.WorldVariables.get(world).syncData(world);
			}
			AnimeassemblyModVariables.WorldVariables.get(world).Gamestart = true;
			AnimeassemblyModVariables.WorldVariables.get(world).syncData(world);
			// Records world.m_6106_().m_6793_() as `Time` at the moment of starting, then syncs so
			// the stored value matches the flag set just before.
			AnimeassemblyModVariables.WorldVariables.get(world).Time = (world.m_6106_().m_6793_());
			AnimeassemblyModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
