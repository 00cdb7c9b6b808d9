/*
 * Drives a team match around a host entity. Each call scans a box around the host for
 * character-tagged entities or Wardens whose "Owner" string equals the host's UUID, clears any
 * mob's target on the host, counts those units by team, and applies heal reduction to them once
 * the host's "CD" counter passes 300. When a team count is zero and both CheckTestCst procedures
 * pass on the server, the round ends: the winning team's objective and each slot's wins, losses
 * and win-rate scores are updated, owned units are killed, new ones are spawned from inventory
 * slots through GetCharacterEggEntityProcedure, and the "blueTeam"/"redTeam" strings are rebuilt
 * from the living units. Finally "CD" grows by one every 20 game ticks, up to 400.
 */
package net.mcreator.animeassembly.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.AnimeassemblyMod;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;

public class TestCustomGroupOnEntityTickUpdateProcedure {
	/**
	 * A null entity returns at once. The round-end branch and the CD update run only when
	 * world.m_5776_() is false, while the first scan, the target clearing and the effect run
	 * whatever that flag is.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack slotItem = ItemStack.f_41583_;
		ItemStack altItem = ItemStack.f_41583_;
		double slot = 0;
		double spawnX = 0;
		double spawnY = 0;
		double spawnZ = 0;
		double randomValue = 0;
		double baseX = 0;
		double baseZ = 0;
		double blueteam = 0;
		double redteam = 0;
		double ChNum = 0;
		String types = "";
		String tmpstr = "";
		double gametime = 0;
		List<Object> characters = new ArrayList<>();
		List<Object> redNames = new ArrayList<>();
		List<Object> blueNames = new ArrayList<>();
		boolean found = false;
		slot = 0;
		found = false;
		randomValue = Math.random();
		{
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The half-size passed here is 300, as in the removal scan further down, while the
			// roster scan passes 250. Results are sorted by distance to the centre, so roster order later
			// follows this sort.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(600 / 2d),
					e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// Any mob whose current target is the host has that target cleared on every call.
				// An exception from setTarget is only printed, and the scan carries on.
				if ((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) == entity) {
					if (entityiterator instanceof Mob _entity)
						try {
							_entity.m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
				}
				// A unit counts when its type is in the forge:character_entity entity-type tag or
				// it is a Warden. It belongs to this host only when its persisted "Owner" string
				// equals the host's UUID string.
				if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))
						|| (entityiterator instanceof Warden)) {
					if (entityiterator.getPersistentData().m_128461_("Owner").equals(entity.m_20149_())) {
						// Only the exact team names "blue" and "red" are counted; an owned unit on
						// any other team raises neither counter.
						if (entityiterator.m_5647_().m_5758_().equals("blue")) {
							blueteam = blueteam + 1;
							found = true;
						} else if (entityiterator.m_5647_().m_5758_().equals("red")) {
							redteam = redteam + 1;
							found = true;
						}
						// The effect lasts 20 ticks at amplifier 7 and is reapplied on every call
						// while CD is above 300. CD only reaches 301 after 301 increments of one
						// per 20 game ticks, and it drops back to 0 at a round end.
						if (entity.getPersistentData().m_128459_("CD") > 300) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance(AnimeassemblyModMobEffects.HEAL_REDUCTION.get(), 20, 7, true, true));
						}
					}
				}
			}
		}
		// A round ends when either count is zero, which also covers a host that owns no counted
		// units at all. When both counts are zero, the blueteam == 0 branches below are taken, so
		// the red slots receive the wins.
		if ((blueteam == 0 || redteam == 0) && CheckTestCstRedProcedure.execute(entity) && CheckTestCstBlueProcedure.execute(entity) && !world.m_5776_()) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.fall")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.chain.fall")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			{
				// Resetting CD here restarts the countdown to heal reduction for the next round.
				entity.getPersistentData().m_128347_("CD", 0);
			}
			// With blue empty, red won. The objective named by the stored "redTeam" string gains
			// one point, and slot starts at 5 so that slots 5–9 get wins. The redteam == 0 branch
			// mirrors this for blue with slots 0–4.
			if (blueteam == 0) {
				slot = 5;
				// An empty "redTeam" string skips this scoring. That string is rebuilt at the end
				// of every round end and is empty when no living red unit was found then.
				if (!"".equals(entity.getPersistentData().m_128461_("redTeam"))) {
					{
						final String _objective = entity.getPersistentData().m_128461_("redTeam");
						// getScore returns 0 when the objective does not exist yet, so a first win
						// writes 1. The objective is created if it is missing before the score is
						// set under the host's scoreboard name.
						final int _score = new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore(entity.getPersistentData().m_128461_("redTeam"), entity) + 1;
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(_objective);
						if (_so == null) {
							_so = _sc.m_83436_(_objective, ObjectiveCriteria.f_83588_,
									Component.m_237113_(entity.getPersistentData().m_128461_("redTeam")), ObjectiveCriteria.RenderType.INTEGER);
						}
						_sc.m_83471_(entity.m_6302_(), _so).m_83402_(_score);
					}
				}
			} else if (redteam == 0) {
				slot = 0;
				if (!"".equals(entity.getPersistentData().m_128461_("blueTeam"))) {
					{
						final String _objective = entity.getPersistentData().m_128461_("blueTeam");
						final int _score = new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore(entity.getPersistentData().m_128461_("blueTeam"), entity) + 1;
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(_objective);
						if (_so == null) {
							_so = _sc.m_83436_(_objective, ObjectiveCriteria.f_83588_,
									Component.m_237113_(entity.getPersistentData().m_128461_("blueTeam")), ObjectiveCriteria.RenderType.INTEGER);
						}
						_sc.m_83471_(entity.m_6302_(), _so).m_83402_(_score);
					}
				}
			}
			// slot is a double, so the keys read are "character5.0" through "character9.0" (or
			// "character0.0" through "character4.0"), not "character5". Slots whose stored string
			// is empty are skipped.
			for (int index0 = 0; index0 < 5; index0++) {
				if (!entity.getPersistentData().m_128461_("character" + slot).equals("")) {
					{
						// Wins are incremented before WR is computed, so the win rate already
						// includes this round.
						final String _objective = entity.getPersistentData().m_128461_("character" + slot) + "wins";
						final int _score = new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore(entity.getPersistentData().m_128461_("character" + slot) + "wins", entity) + 1;
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(_objective);
						if (_so == null) {
							_so = _sc.m_83436_(_objective, ObjectiveCriteria.f_83588_,
									Component.m_237113_(entity.getPersistentData().m_128461_("character" + slot) + "wins"), ObjectiveCriteria.RenderType.INTEGER);
						}
						_sc.m_83471_(entity.m_6302_(), _so).m_83402_(_score);
					}
					{
						final String _objective = entity.getPersistentData().m_128461_("character" + slot) + "WR";
						// WR is a per-mille win rate using int division, 1000 * wins / (wins +
						// lose). For example, 3 wins and 1 loss give 3000 / 4 = 750.
						final int _score = 1000
								* new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore(entity.getPersistentData().m_128461_("character" + slot) + "wins", entity)
								/ (new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore(entity.getPersistentData().m_128461_("character" + slot) + "wins", entity)
										+ new Object() {
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore(entity.getPersistentData().m_128461_("character" + slot) + "lose", entity));
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(_objective);
						if (_so == null) {
							_so = _sc.m_83436_(_objective, ObjectiveCriteria.f_83588_,
									Component.m_237113_(entity.getPersistentData().m_128461_("character" + slot) + "WR"), ObjectiveCriteria.RenderType.INTEGER);
						}
						_sc.m_83471_(entity.m_6302_(), _so).m_83402_(_score);
					}
				}
				slot = slot + 1;
			}
			// The losing side's five slots are 0–4 when blue was empty, and 5–9 otherwise.
			if (blueteam == 0) {
				slot = 0;
			} else if (redteam == 0) {
				slot = 5;
			}
			for (int index1 = 0; index1 < 5; index1++) {
				if (!entity.getPersistentData().m_128461_("character" + slot).equals("")) {
					{
						// Losses are incremented before WR is recomputed. For example, 3 wins with
						// losses going from 1 to 2 gives 3000 / 5 = 600.
						final String _objective = entity.getPersistentData().m_128461_("character" + slot) + "lose";
						final int _score = new Object() {
							public int getScore(String score, Entity _ent) {
								Scoreboard _sc = _ent.m_9236_().m_6188_();
								Objective _so = _sc.m_83477_(score);
								if (_so != null)
									return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
								return 0;
							}
						}.getScore(entity.getPersistentData().m_128461_("character" + slot) + "lose", entity) + 1;
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(_objective);
						if (_so == null) {
							_so = _sc.m_83436_(_objective, ObjectiveCriteria.f_83588_,
									Component.m_237113_(entity.getPersistentData().m_128461_("character" + slot) + "lose"), ObjectiveCriteria.RenderType.INTEGER);
						}
						_sc.m_83471_(entity.m_6302_(), _so).m_83402_(_score);
					}
					{
						final String _objective = entity.getPersistentData().m_128461_("character" + slot) + "WR";
						final int _score = 1000
								* new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore(entity.getPersistentData().m_128461_("character" + slot) + "wins", entity)
								/ (new Object() {
									public int getScore(String score, Entity _ent) {
										Scoreboard _sc = _ent.m_9236_().m_6188_();
										Objective _so = _sc.m_83477_(score);
										if (_so != null)
											return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
										return 0;
									}
								}.getScore(entity.getPersistentData().m_128461_("character" + slot) + "wins", entity)
										+ new Object() {
											public int getScore(String score, Entity _ent) {
												Scoreboard _sc = _ent.m_9236_().m_6188_();
												Objective _so = _sc.m_83477_(score);
												if (_so != null)
													return _sc.m_83471_(_ent.m_6302_(), _so).m_83400_();
												return 0;
											}
										}.getScore(entity.getPersistentData().m_128461_("character" + slot) + "lose", entity));
						Scoreboard _sc = entity.m_9236_().m_6188_();
						Objective _so = _sc.m_83477_(_objective);
						if (_so == null) {
							_so = _sc.m_83436_(_objective, ObjectiveCriteria.f_83588_,
									Component.m_237113_(entity.getPersistentData().m_128461_("character" + slot) + "WR"), ObjectiveCriteria.RenderType.INTEGER);
						}
						_sc.m_83471_(entity.m_6302_(), _so).m_83402_(_score);
					}
				}
				slot = slot + 1;
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(600 / 2d),
						e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))
							|| (entityiterator instanceof Warden)) {
						if (entityiterator.getPersistentData().m_128461_("Owner").equals(entity.m_20149_())) {
							{
								// Each owned character within the 300 scan is killed through a
								// command run at permission level 4.
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.f_19853_.m_7654_(), _ent),
											"kill @s");
							}
							// A task is queued through queueServerWork with the value 2. When it
							// runs, it repeats the kill if the unit is still alive, and then
							// discards the unit on the server whether or not it was alive.
							AnimeassemblyMod.queueServerWork(2, () -> {
								if (entityiterator.m_6084_()) {
									{
										Entity _ent = entityiterator;
										if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
											_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.f_19853_.m_7654_(), _ent),
													"kill @s");
									}
								}
								if (!entityiterator.f_19853_.m_5776_()) {
									entityiterator.m_146870_();
								}
							});
						}
					}
				}
			}
			// The new units are laid out in two rows one block above the host: blue 35 blocks
			// toward negative Z, red 35 toward positive Z. X starts at -17.5 and steps by 7,
			// giving offsets -17.5, -10.5, -3.5, 3.5 and 10.5.
			slot = 0;
			baseX = entity.m_20185_() + (-17.5);
			baseZ = entity.m_20189_() + (-35);
			spawnY = entity.m_20186_() + 1;
			spawnZ = baseZ;
			for (int index2 = 0; index2 < 5; index2++) {
				// Stacks are read through the host's item-handler capability, and both stay empty
				// if the host has none. Slot n gives the main stack and slot n + 10 the alternate
				// one, so blue uses slots 0–4 with 10–14.
				slotItem = new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) slot, entity);
				altItem = new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (slot + 10), entity);
				spawnX = baseX;
				GetCharacterEggEntityProcedure.execute(world, entity, altItem, slotItem, spawnX, spawnY, spawnZ, slot, "blue");
				baseX = baseX + 7;
				slot = slot + 1;
			}
			baseX = entity.m_20185_() + (-17.5);
			baseZ = entity.m_20189_() + 35;
			spawnZ = baseZ;
			// slot is not reset after the blue loop, so red reads slots 5–9 with 15–19 and passes
			// those slot numbers on.
			for (int index3 = 0; index3 < 5; index3++) {
				slotItem = new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) slot, entity);
				altItem = new Object() {
					public ItemStack getItemStack(int sltid, Entity entity) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack((int) (slot + 10), entity);
				spawnX = baseX;
				GetCharacterEggEntityProcedure.execute(world, entity, altItem, slotItem, spawnX, spawnY, spawnZ, slot, "red");
				baseX = baseX + 7;
				slot = slot + 1;
			}
			// briefly replace the block below with air and put it back to refresh it
			if (entity != null && !entity.f_19853_.f_46443_) {
				BlockPos _bp = entity.m_20183_().m_7495_();
				BlockState _bs = entity.f_19853_.m_8055_(_bp);
				_bs.m_60734_();
				Level _level = entity.f_19853_;
				_level.m_46597_(_bp, Blocks.f_50016_.m_49966_());
				_level.m_46597_(_bp, _bs);
			}
			// The rosters are rebuilt after the kills and the respawn, so they reflect the units
			// present at this point rather than the counts from the first scan.
			blueNames.clear();
			redNames.clear();
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(500 / 2d),
						e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:character_entity")))
							|| (entityiterator instanceof Warden)) {
						if (entityiterator.getPersistentData().m_128461_("Owner").equals(entity.m_20149_())) {
							{
								// Every owned unit in range, alive or not, is turned in place to
								// face the host by a tp command run as that unit.
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null)
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.f_19853_.m_7654_(), _ent),
											"execute as " + entityiterator.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entity.m_20149_());
							}
							// Only units that pass the m_6084_ alive check are recorded.
							if (entityiterator.m_6084_()) {
								if (entityiterator.m_5647_().m_5758_().equals("blue")) {
									// Each recorded name gets its team appended and all spaces
									// removed, so a blue unit displayed as "Ace One" becomes
									// "AceOneblue".
									blueNames.add((entityiterator.m_5446_().getString() + "blue").replace(" ", ""));
								} else if (entityiterator.m_5647_().m_5758_().equals("red")) {
									redNames.add((entityiterator.m_5446_().getString() + "red").replace(" ", ""));
								}
							}
						}
					}
				}
			}
			// Each name is prefixed with "&", so two blue names give "&Ablue&Bblue" and no names
			// give "". The stored string becomes the objective name that is scored at the next
			// round end.
			tmpstr = "";
			{
				double _setval = 0;
				for (int index4 = 0; index4 < (int) (blueNames.size()); index4++) {
					tmpstr = tmpstr + "&" + (blueNames.get((int) (_setval)) instanceof String _s ? _s : "");
					_setval = _setval + 1;
				}
			}
			entity.getPersistentData().m_128359_("blueTeam", tmpstr);
			tmpstr = "";
			{
				double _setval = 0;
				for (int index5 = 0; index5 < (int) (redNames.size()); index5++) {
					tmpstr = tmpstr + "&" + (redNames.get((int) (_setval)) instanceof String _s ? _s : "");
					_setval = _setval + 1;
				}
			}
			entity.getPersistentData().m_128359_("redTeam", tmpstr);
		}
		// CD rises only when the game time is a multiple of 20. Because 399 is the last value that
		// gets incremented, CD stops at 400.
		if (!world.m_5776_()) {
			gametime = world.m_6106_().m_6793_();
			if (gametime % 20 == 0) {
				if (entity.getPersistentData().m_128459_("CD") < 400) {
					{
						entity.getPersistentData().m_128347_("CD", entity.getPersistentData().m_128459_("CD") + 1);
					}
				}
			}
		}
	}
}
