/*
 * Runs one activation of a skill whose branch is picked by skillnumber in the caster's
 * player-variables capability, with each write followed by syncPlayerVariables. Every call first
 * derives a unit horizontal direction, reads the game time that cooldown deadlines are built on,
 * and sets animateCover. Branch 2 probes forward for a landing point, moves the entity and gives
 * an IRON_NEEDLE. Branch 4 scans ahead for a target and stores its id and position, while branches
 * 3 and 1 arm timers and store a direction or position. Mana is taken up front for every
 * skillnumber except 4, which pays only once a target is found.
 */
package net.mcreator.animeassembly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.animeassembly.init.AnimeassemblyModItems;
import net.mcreator.animeassembly.init.AnimeassemblyModMobEffects;
import net.mcreator.animeassembly.init.AnimeassemblyModParticleTypes;
import net.mcreator.animeassembly.network.AnimeassemblyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no fields; all state read or written lives in the entity's capability and in the world.
 */
public class KurokoCoverProcedure {
	/**
	 * Can be called on either side. Reads go through orElse(new PlayerVariables()), so an entity
	 * without the capability reads default values, while writes through ifPresent are then
	 * skipped. Movement is only applied when world.m_5776_() is false.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// isliv turns true once branch 4 stores a target; it is not reset between the two scan
		// passes, so the second pass runs only when the first found nothing.
		boolean isliv = false;
		// cantele marks that the forward probe in branch 2 hit its stop condition before using up
		// its 60 steps.
		boolean cantele = false;
		// i is the distance walked along the direction (0.2 steps in branch 2, whole steps in
		// branch 4); j is the height offset being searched at each step, and k is the last offset
		// accepted.
		double i = 0;
		double zdir = 0;
		double xdir = 0;
		double size = 0;
		double j = 0;
		double k = 0;
		double gametime = 0;
		if (true) {
			// Normalises the x and z parts of m_20154_() to a unit horizontal vector; for x 0.3
			// and z 0.4 the length is 0.5, giving xdir 0.6 and zdir 0.8.
			xdir = entity.m_20154_().f_82479_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		}
		if (true) {
			zdir = entity.m_20154_().f_82481_ / Math.sqrt(Math.pow(entity.m_20154_().f_82479_, 2) + Math.pow(entity.m_20154_().f_82481_, 2));
		}
		// When both parts are 0 the division is 0/0 and yields NaN, so the direction falls back to
		// -sin and cos of m_146908_() taken as degrees; 90 gives xdir -1 and zdir about 0.
		if (Double.isNaN(xdir) || Double.isNaN(zdir)) {
			xdir = -Math.sin(Math.toRadians(entity.m_146908_()));
			zdir = Math.cos(Math.toRadians(entity.m_146908_()));
		}
		// Cooldowns below are stored as absolute deadlines, each being this tick count plus a
		// duration.
		gametime = world.m_6106_().m_6793_();
		{
			// Set on every call, whichever branch follows and even when that branch later does
			// nothing.
			boolean _setval = true;
			entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.animateCover = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Charges mana before any branch check. Skillnumber 3 or 1 therefore pays even when its
		// timer field is nonzero and nothing else happens, and an unlisted skillnumber pays with
		// only animateCover set.
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber != 4) {
			MinusManaProcedure.execute(entity);
		}
		if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 2) {
			// Plays the tp4 sound through the server-side call with a null player when m_5776_()
			// is false, otherwise through the local client call at the same position.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4")), SoundSource.PLAYERS,
							1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animeassembly:tp4")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			{
				boolean _setval = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Particles are emitted at body height before the move and again after it, so the two
			// bursts mark the start and end points; both run only on a ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.TELEPORT.get()), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 8, 0.2, 0.8, 0.2, 0.1);
			{
				// The deadline is (180 - 14 * skill2Level) scaled by CoolDownPercentProcedure,
				// plus gametime. At level 5, with a factor of 1 and gametime 1000, this is 110 +
				// 1000 = 1110.
				double _setval = (180 - 14 * (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill2Level))
						* CoolDownPercentProcedure.execute(entity) + gametime;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill2CD = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// step forward along the look direction, adjusting height, until a blocked spot is found
			i = 0;
			// Takes up to 60 steps of 0.2, so i can reach about 12. Each probe sits (1+i) times
			// m_20154_() away from the entity, m_20192_() above its feet. Because of min(y, 0), an
			// upward vector never lifts the probe, while a downward one lowers it.
			for (int index0 = 0; index0 < 60; index0++) {
				j = 0;
				// Searches up to 30 height offsets of 0.1. A cell counts as blocking when m_46859_
				// is false and its material is neither f_76300_ nor f_76302_. BlockPos floors the
				// doubles, so several 0.1 offsets can fall in the same cell. j restarts at 0 at
				// each step, but k keeps its last accepted value (starting at 0) if no break
				// happens.
				for (int index1 = 0; index1 < 30; index1++) {
					if (!world.m_46859_(
							new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)), (entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j),
									(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
							&& world
									.m_8055_(
											new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
													(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j),
													(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
									.m_60767_() != Material.f_76300_
							&& world
									.m_8055_(
											new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
													(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j),
													(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
									.m_60767_() != Material.f_76302_
							|| !world.m_46859_(
									new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)), (entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j + 1),
											(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
									&& world.m_8055_(
											new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
													(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j + 1),
													(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
											.m_60767_() != Material.f_76300_
									&& world.m_8055_(
											new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
													(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j + 1),
													(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
											.m_60767_() != Material.f_76302_) {
						// Blocked at j or j+1: climb until the cell at j stops blocking, then keep
						// that offset. Example: a blocking cell whose top is 0.25 above the probe
						// is still hit at j 0.1 and 0.2 and left at j 0.3, so k becomes 0.3.
						j = (0.1) + j;
						if (!world.m_46859_(new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
								(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j), (entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
								&& world.m_8055_(
										new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
												(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j),
												(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
										.m_60767_() != Material.f_76300_
								&& world.m_8055_(
										new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
												(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j),
												(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
										.m_60767_() != Material.f_76302_
								|| !world.m_46859_(new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
										(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j), (entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
										&& world.m_8055_(
												new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
														(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j),
														(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
												.m_60767_() != Material.f_76300_
										&& world.m_8055_(
												new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
														(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j),
														(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
												.m_60767_() != Material.f_76302_) {
							continue;
						} else {
							k = j;
							break;
						}
					} else {
						// Clear at both heights: descend in 0.1 steps while the cell stays
						// non-blocking, and the first blocking cell ends the search with k set 0.6
						// above that offset. Example: blocking first met at j -1.2 gives k -0.6.
						// If 30 steps pass without meeting one, k keeps its earlier value.
						j = j - (0.1);
						if (world.m_46859_(
								new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
										(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j),
										(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
								|| world
										.m_8055_(new BlockPos(
												(entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
												(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j),
												(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
										.m_60767_() == Material.f_76300_
								|| world.m_8055_(new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
										(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + j),
										(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_)))).m_60767_() == Material.f_76302_) {
							continue;
						} else {
							k = j + 0.6;
							break;
						}
					}
				}
				// i advances before the stop test, so the test below looks at the next step's
				// point, at offsets 0 and 1 with no j added.
				i = (0.2) + i;
				// Stops only when both cells, at the probe height and one above it, are blocking.
				if (!world
						.m_46859_(new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
								(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + 0),
								(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
						&& world
								.m_8055_(
										new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
												(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + 0),
												(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
								.m_60767_() != Material.f_76300_
						&& world
								.m_8055_(
										new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
												(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + 0),
												(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
								.m_60767_() != Material.f_76302_
						&& !world.m_46859_(
								new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
										(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + 1),
										(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
						&& world.m_8055_(
								new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
										(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + 1),
										(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
								.m_60767_() != Material.f_76300_
						&& world.m_8055_(
								new BlockPos((entity.m_20185_() + (1 + i) * (entity.m_20154_().f_82479_)),
										(entity.m_20186_() + (entity.m_20192_()) + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + 1),
										(entity.m_20189_() + (1 + i) * (entity.m_20154_().f_82481_))))
								.m_60767_() != Material.f_76302_) {
					{
						Entity _ent = entity;
						if (!world.m_5776_()) {
							// Moves to half the walked distance: x and z change by i * component /
							// 2, and y by (m_20192_() + (1+i) * min(y,0) + k + 0.2) / 2. With a
							// component of 1, i 4, m_20192_() 1.62, a level vector and k 0, x
							// moves 2 and y rises by 0.91.
							_ent.m_6021_(entity.m_20185_() + (i - 0) * (entity.m_20154_().f_82479_) / 2,
									entity.m_20186_() + (entity.m_20192_() + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + k + 0.2) / 2,
									entity.m_20189_() + (i - 0) * (entity.m_20154_().f_82481_) / 2);
							// A ServerPlayer also gets the same coordinates through
							// f_8906_.m_9774_, passing its current m_146908_() and m_146909_()
							// values.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + (i - 0) * (entity.m_20154_().f_82479_) / 2,
										entity.m_20186_() + (entity.m_20192_() + (1 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + k + 0.2) / 2,
										entity.m_20189_() + (i - 0) * (entity.m_20154_().f_82481_) / 2, _ent.m_146908_(), _ent.m_146909_());
						}
					}
					cantele = true;
					break;
				}
			}
			// Reached after all 60 steps without a stop, with i at about 12. The y term here uses
			// (0+i) instead of (1+i), and a level vector with an x component of 1 moves the entity
			// about 6 blocks.
			if (!cantele) {
				{
					Entity _ent = entity;
					if (!world.m_5776_()) {
						_ent.m_6021_(entity.m_20185_() + (i - 0) * (entity.m_20154_().f_82479_) / 2,
								entity.m_20186_() + (entity.m_20192_() + (0 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + k + 0.2) / 2,
								entity.m_20189_() + (i - 0) * (entity.m_20154_().f_82481_) / 2);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + (i - 0) * (entity.m_20154_().f_82479_) / 2,
									entity.m_20186_() + (entity.m_20192_() + (0 + i) * (Math.min(entity.m_20154_().f_82480_, 0)) + k + 0.2) / 2,
									entity.m_20189_() + (i - 0) * (entity.m_20154_().f_82481_) / 2, _ent.m_146908_(), _ent.m_146909_());
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (AnimeassemblyModParticleTypes.TELEPORT.get()), entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), 8, 0.2, 0.8, 0.2, 0.1);
			// Each branch-2 use grants one IRON_NEEDLE to a Player, after the move.
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(AnimeassemblyModItems.IRON_NEEDLE.get());
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// addiTimer1 counts branch-2 uses, starting from the default value when the
				// capability is absent, in which case the write is skipped.
				double _setval = entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).addiTimer1 + 1;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.addiTimer1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 4) {
			{
				boolean _setval = false;
				entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animated = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// look for an enemy player in front first
			i = 0;
			// First pass: probes points 1 to 10 units along xdir/zdir at y+1, each with a box
			// grown by 1 on every side. Results are sorted nearest-first to the probe point, so
			// the earliest matching entity wins.
			for (int index2 = 0; index2 < 10; index2++) {
				i = 1 + i;
				{
					final Vec3 _center = new Vec3((entity.m_20185_() + i * (xdir)), (entity.m_20186_() + 1), (entity.m_20189_() + i * (zdir)));
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// A player is accepted when either side has no team or the teams differ,
						// it is not a spectator, and it is not the caster. This pass stores both
						// uuident and skillVec1.
						if ((entityiterator instanceof ServerPlayer || entityiterator instanceof Player) && !entityiterator.m_5833_()
								&& (entity.m_5647_() == null || entityiterator.m_5647_() == null || !entity.m_5647_().equals(entityiterator.m_5647_())) && !(entity == entityiterator)) {
							{
								String _setval = entityiterator.m_20149_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.uuident = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								Vec3 _setval = entityiterator.m_20182_();
								entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skillVec1 = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							isliv = true;
							break;
						}
					}
				}
				// Stopping at the first distance with a match means a nearer player wins. A player
				// anywhere in range still beats a non-player at distance 1, because the second
				// pass runs only after this one finds nothing.
				if (isliv)
					break;
			}
			if (isliv) {
				// STOP is applied for 1 tick at amplifier 1, with ambient and visible both false.
				// Mana is charged only here and in the matching block below, so a miss costs
				// nothing.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
				{
					boolean _setval = true;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				MinusManaProcedure.execute(entity);
			} else {
				// otherwise take any other living target that is not a teammate, skill entity, tower or spectator
				i = 0;
				for (int index3 = 0; index3 < 10; index3++) {
					i = 1 + i;
					{
						final Vec3 _center = new Vec3((entity.m_20185_() + i * (xdir)), (entity.m_20186_() + 1), (entity.m_20189_() + i * (zdir)));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Rejects only when both sides have a team and the teams are equal,
							// and rejects entity types tagged skill_entity or tower. Non-living
							// entities pass these tests and are filtered further down.
							if (!(entity.m_5647_() != null && entityiterator.m_5647_() != null && entity.m_5647_().equals(entityiterator.m_5647_()))
									&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:skill_entity")))
									&& !entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("forge:tower")))) {
								// The spectator test is an inline helper. A ServerPlayer reports
								// its own game mode, a Player on a client-side level is looked up
								// in the client connection by profile id with a null guard, and
								// any other entity counts as not a spectator.
								if (!(new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
													.m_105325_() == GameType.SPECTATOR;
										} else {
											return false;
										}
									}
								}.checkGamemode(entityiterator))) {
									// Only living entities other than the caster become targets;
									// uuident holds the id string and skillVec1 the position at
									// this moment.
									if (entityiterator instanceof LivingEntity && (entity != entityiterator)) {
										{
											String _setval = entityiterator.m_20149_();
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.uuident = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										{
											Vec3 _setval = entityiterator.m_20182_();
											entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.skillVec1 = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										isliv = true;
										break;
									}
								}
							}
						}
					}
					if (isliv)
						break;
				}
				// Same outcome as the first pass: brief STOP, animated set, mana charged.
				if (isliv) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((MobEffect) AnimeassemblyModMobEffects.STOP.get(), 1, 1, false, false));
					{
						boolean _setval = true;
						entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.animated = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					MinusManaProcedure.execute(entity);
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 3) {
			// Runs only when Skill5Timer is exactly 0; any other value skips the branch, although
			// mana was already taken.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).Skill5Timer == 0) {
				{
					// With gametime 500 this sets skill3CD to 520 and Skill5Timer to 620, and
					// stores the unit direction in skill2X and skill2Z.
					double _setval = 20 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill3CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = false;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = xdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2X = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = zdir;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill2Z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 120 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Skill5Timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skillnumber == 1) {
			// Runs only when skill5CD is exactly 0, following the same rule as branch 3.
			if (entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AnimeassemblyModVariables.PlayerVariables()).skill5CD == 0) {
				{
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// A Player gets the leggings in armor index 1 and its inventory is marked
						// changed; other living entities receive them in the LEGS slot. The stack
						// in that slot is replaced.
						_player.m_150109_().f_35975_.set(1, new ItemStack(AnimeassemblyModItems.DISPLAYPANTS_LEGGINGS.get()));
						_player.m_150109_().m_6596_();
					} else if (_ent instanceof LivingEntity _living) {
						_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(AnimeassemblyModItems.DISPLAYPANTS_LEGGINGS.get()));
					}
				}
				{
					boolean _setval = false;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.animated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.OFF_HAND, true);
				{
					// skill1CD becomes gametime + 20 and skill5CD gametime + 120, so skill5CD is
					// nonzero after this use and blocks this branch until it is set back to 0.
					double _setval = 20 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 120 + gametime;
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill5CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Stores the entity's current coordinates in skill1X/Y/Z; nothing in this
					// branch moves the entity first.
					double _setval = entity.m_20185_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1X = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20186_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Y = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = entity.m_20189_();
					entity.getCapability(AnimeassemblyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.skill1Z = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
